package com.selvonex.eduolapplication.bean;

/**
 * A student in the study ranking; rankNum is set from the order of the list.
 */
public class ClassRankBean {
    private int rankNum;
    private String nickName;
    private String studyHours;

    public String getRankStr() {
        return String.valueOf(rankNum);
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStudyHours() {
        return studyHours;
    }
}
