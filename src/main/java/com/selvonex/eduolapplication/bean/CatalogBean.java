/*
 * Holds one course catalogue: its id, its title and its list of ChapterBean. The class has no
 * setters, so these fields are only ever read here.
 */
package com.selvonex.eduolapplication.bean;

import java.util.List;

/**
 * One catalogue of a course with its chapters.
 */
public class CatalogBean {
    private String catalogueId;
    private String catalogueTitle;
    private List<ChapterBean> chapterList;

    public String getCatalogueId() {
        return catalogueId;
    }

    public String getCatalogueTitle() {
        return catalogueTitle;
    }

    public List<ChapterBean> getChapterList() {
        return chapterList;
    }
}
