package com.selvonex.eduolapplication.bean;

/**
 * Study time of a chapter: the chapter and when its watching began (yyyy-MM-dd HH:mm:ss).
 */
public class AddStudyBean {
    private String chapterId;
    private String startTime;

    public AddStudyBean(String chapterId, String startTime) {
        this.chapterId = chapterId;
        this.startTime = startTime;
    }
}
