package com.selvonex.eduolapplication.bean;

/**
 * A chapter in a course catalogue; choosing one posts it on RxBus.
 */
public class ChapterBean {
    private String chapterId;
    private String chapterTitle;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }
}
