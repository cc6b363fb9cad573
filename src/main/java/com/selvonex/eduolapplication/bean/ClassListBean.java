/*
 * Holds one course as a list row shows it. watchNumber is an Integer, so a missing count stays
 * null until getWatchStr formats it.
 */
package com.selvonex.eduolapplication.bean;

/**
 * A course as a list row shows it.
 */
public class ClassListBean {
    private String courseId;
    private String courseTitle;
    private String courseDesc;
    private String coverPicture;
    private Integer watchNumber;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public Integer getWatchNumber() {
        return watchNumber;
    }

    public String getDesc() {
        return courseDesc;
    }

    /**
     * A null count is shown as zero: null gives "0人观看", and 12 gives "12人观看".
     */
    public String getWatchStr() {
        return (watchNumber == null ? 0 : watchNumber) + "人观看";
    }
}
