package com.selvonex.eduolapplication.bean.request;

/**
 * Favourite request: type 1 adds and 0 removes; collectType 1 is a course.
 */
public class CollectBean {
    private int type;
    private int collectType;
    private String id;

    public CollectBean(int type, int collectType, String id) {
        this.type = type;
        this.collectType = collectType;
        this.id = id;
    }
}
