/*
 * Holds the four figures of the mine tab: this week's studies, favourites, wrong questions and
 * points. They are strings and are shown as received, with no parsing.
 */
package com.selvonex.eduolapplication.bean;

/**
 * The counts of the mine tab.
 */
public class MineDataBean {
    private String thisWeekStudies;
    private String favoriteNum;
    private String errorTopicNum;
    private String myIntegral;

    public String getThisWeekStudies() {
        return thisWeekStudies;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public String getErrorTopicNum() {
        return errorTopicNum;
    }

    public String getMyIntegral() {
        return myIntegral;
    }
}
