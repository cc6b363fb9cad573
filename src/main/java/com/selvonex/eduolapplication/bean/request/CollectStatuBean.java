package com.selvonex.eduolapplication.bean.request;

/**
 * Whether the course is a favourite.
 */
public class CollectStatuBean {
    private Boolean favorite;

    public Boolean getFavorite() {
        return favorite;
    }
}
