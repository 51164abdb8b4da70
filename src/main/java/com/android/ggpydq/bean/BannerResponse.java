/*
 * Describes one banner as an image, a name, an int bannerType and a URL, with no logic of its own.
 * bannerType reads 0 and the Strings read null when never set, so a type of 0 cannot by itself
 * tell an unset banner from one whose type really is 0.
 */
package com.android.ggpydq.bean;

public class BannerResponse {
    private String bannerImg;
    private String bannerName;
    private int bannerType;
    private String bannerUrl;

    public BannerResponse() {
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
