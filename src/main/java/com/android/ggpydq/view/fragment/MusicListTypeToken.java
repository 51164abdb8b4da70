/*
 * Captures the generic type List<BgMusicBean> so Gson can build the music list with typed
 * elements.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.BgMusicBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MusicListTypeToken extends TypeToken<List<BgMusicBean>> {
    public MusicListTypeToken() {
    }
}
