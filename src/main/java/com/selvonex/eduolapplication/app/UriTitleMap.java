package com.selvonex.eduolapplication.app;

import java.util.HashMap;
import java.util.Map;

/**
 * Titles of the app's own web pages, for a page opened without a title.
 */
public class UriTitleMap {
    private static final Map<String, String> TITLES = new HashMap<>();

    public UriTitleMap() {
        TITLES.put("http://pages.app.example/#/pages/ly/rankingList", "排行榜");
        TITLES.put("http://pages.app.example/#/pages/train/inform", "新闻资讯");
        TITLES.put("http://pages.app.example/#/pages/train/otner", "用户协议");
        TITLES.put("http://pages.app.example/#/pages/train/feedback", "意见反馈");
        TITLES.put("http://h5.portal.example/#/pages/ly/integralSubsidiary", "积分明细");
        TITLES.put("http://h5.portal.example/#/pages/ly/record", "兑换记录");
        TITLES.put("http://h5.portal.example/#/pages/ly/rankingList", "积分排行");
        TITLES.put("http://h5.portal.example/#/pages/ly/conversion", "积分兑换");
        TITLES.put("http://h5.portal.example/#/pages/ly/schoolSubsidiary", "学时明细");
        TITLES.put("http://h5.portal.example/#/pages/ly/learnRecord", "学习档案");
        TITLES.put("http://h5.portal.example/#/pages/train/myFiles", "我的档案");
        TITLES.put("http://h5.portal.example/#/pages/train/feedback", "意见反馈");
        TITLES.put("http://h5.portal.example/#/pages/train/otner", "服务条款");
    }

    /**
     * The title of the page, or null for an address that is not one of the app's pages.
     */
    public static String getTitle(String url) {
        return TITLES.get(url);
    }
}
