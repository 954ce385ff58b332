package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * One section of a subject tab: the section key and name with its items.
 */
public class SubjectContentListBean {

    private String key;
    private String name;
    private List<SubjectContentBean> data;

    public SubjectContentListBean(String key, String name, List<SubjectContentBean> data) {
        this.key = key;
        this.name = name;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<SubjectContentBean> getData() {
        return data;
    }
}
