package com.belvoza.taozhischool.util;

/**
 * Holds only the page-change callback that LiveFragment implements.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
