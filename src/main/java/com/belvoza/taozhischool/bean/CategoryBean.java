package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * A top-level category (one subject tab) with its sub-categories. Id 0 is the client's own
 * "全部" entry, never a real category.
 */
public class CategoryBean {

    private int id;
    private String name;
    private List<ChildrenBean> children;

    public CategoryBean() {
    }

    /**
     * A tab without an id; a null name makes it an icon tab.
     */
    public CategoryBean(String name) {
        this.name = name;
    }

    public CategoryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {

        private int id;
        private String name;

        public ChildrenBean() {
        }

        public ChildrenBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
