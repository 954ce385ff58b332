package com.belvoza.taozhischool.listener;

/**
 * General callback from adapters, dialogs and animations to their host. What the arguments mean
 * is agreed between each caller and its receiver; positions arrive boxed as Integer.
 */
public interface OnDoSthListener {
    void onDoSth(Object... objs);
}
