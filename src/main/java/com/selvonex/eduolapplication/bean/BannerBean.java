package com.selvonex.eduolapplication.bean;

/**
 * A home banner: its image, its title and the text its page shows.
 */
public class BannerBean {
    private String bannerTitle;
    private String bannerImgUrl;
    private String remark;

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getRemark() {
        return remark;
    }
}
