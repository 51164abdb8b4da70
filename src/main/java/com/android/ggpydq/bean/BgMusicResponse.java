/*
 * Groups a list of BgMusicBean tracks under a catsubname. The list is stored as given, so a null
 * list stays null rather than becoming empty.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class BgMusicResponse {
    private List<BgMusicBean> bgmusicList;
    private String catsubname;

    public BgMusicResponse() {
    }

    public List<BgMusicBean> getBgmusicList() {
        return bgmusicList;
    }

    public void setBgmusicList(List<BgMusicBean> bgmusicList) {
        this.bgmusicList = bgmusicList;
    }

    public String getCatsubname() {
        return catsubname;
    }

    public void setCatsubname(String catsubname) {
        this.catsubname = catsubname;
    }
}
