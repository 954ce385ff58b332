package com.belvoza.taozhischool.bean;

/**
 * One day of the live calendar.
 */
public class LiveCalendarBean {

    /**
     * The day as "yyyy-MM-dd HH:mm:ss".
     */
    private String times;
    /**
     * Lessons on that day.
     */
    private int numbers;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }
}
