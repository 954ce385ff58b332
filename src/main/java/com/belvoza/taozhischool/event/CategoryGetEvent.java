package com.belvoza.taozhischool.event;

import com.belvoza.taozhischool.bean.CategoryBean;

import java.util.List;

public class CategoryGetEvent {
    private List<CategoryBean> beans;

    public CategoryGetEvent(List<CategoryBean> beans) {
        // CategoryDetailActivity, RecommendFragment and FollowHeartFragment read this list; only
        // CategoryFragment rereads App's cache.
        this.beans = beans;
    }

    public List<CategoryBean> getBeans() {
        return beans;
    }

    public void setBeans(List<CategoryBean> beans) {
        this.beans = beans;
    }
}
