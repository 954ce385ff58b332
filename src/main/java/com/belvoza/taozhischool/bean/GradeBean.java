/*
 * Immutable values set once through the constructors. There are no setters, so changing a section
 * or grade means building a new one. BookType is nested inside Grade, but no Grade holds BookType
 * values, so volumes are built and kept apart from grades.
 */
package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * A school section (学段) with its grades, built in GradeActivity.
 */
public class GradeBean {

    /**
     * The numeric id and the code string are separate values; neither is derived from the other
     * here.
     */
    private int id;
    private String xdCode;
    private String xdName;
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through getGrades.
     */
    private List<Grade> grades;

    public GradeBean(int id, String xdCode, String xdName, List<Grade> grades) {
        this.id = id;
        this.xdCode = xdCode;
        this.xdName = xdName;
        this.grades = grades;
    }

    public int getId() {
        return id;
    }

    public String getXdCode() {
        return xdCode;
    }

    public String getXdName() {
        return xdName;
    }

    public List<Grade> getGrades() {
        return grades;
    }

    public static class Grade {

        private int id;
        private String gradeCode;
        private String gradeName;

        public Grade(int id, String gradeCode, String gradeName) {
            this.id = id;
            this.gradeCode = gradeCode;
            this.gradeName = gradeName;
        }

        public int getId() {
            return id;
        }

        public String getGradeCode() {
            return gradeCode;
        }

        public String getGradeName() {
            return gradeName;
        }

        /**
         * A volume (册别) of the textbooks.
         */
        public static class BookType {

            /**
             * As with sections and grades, the numeric id is kept apart from jdCode.
             */
            private int id;
            private String jdCode;
            private String jdName;

            public BookType(int id, String jdCode, String jdName) {
                this.id = id;
                this.jdCode = jdCode;
                this.jdName = jdName;
            }

            public int getId() {
                return id;
            }

            public String getJdCode() {
                return jdCode;
            }

            public String getJdName() {
                return jdName;
            }
        }
    }
}
