package com.selvonex.eduolapplication.bean.request;

/**
 * Watch progress of a chapter, as a fraction of its length.
 */
public class ChapterRecordBean {
    private String chapterId;
    private String progress;

    public ChapterRecordBean(String chapterId, String progress) {
        this.chapterId = chapterId;
        this.progress = progress;
    }
}
