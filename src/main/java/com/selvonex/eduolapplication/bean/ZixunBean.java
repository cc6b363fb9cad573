package com.selvonex.eduolapplication.bean;

/**
 * A news item; remark holds the address of its page.
 */
public class ZixunBean {
    private String informationTitle;
    private String remark;
    private String createTime;

    public String getInformationTitle() {
        return informationTitle;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }
}
