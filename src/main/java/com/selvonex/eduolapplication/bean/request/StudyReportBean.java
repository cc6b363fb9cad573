package com.selvonex.eduolapplication.bean.request;

/**
 * A study record of a chapter.
 */
public class StudyReportBean {
    private String chapterId;

    public StudyReportBean(String chapterId) {
        this.chapterId = chapterId;
    }
}
