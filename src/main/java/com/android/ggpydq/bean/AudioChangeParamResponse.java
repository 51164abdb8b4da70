/*
 * Wraps a list of SoundListBean entries, each holding an image, a name, an int type and a select
 * flag. The flag is plain mutable state per entry, so keeping one entry selected at a time is up
 * to the caller.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class AudioChangeParamResponse {
    private List<SoundListBean> soundList;

    public AudioChangeParamResponse() {
    }

    public List<SoundListBean> getSoundList() {
        return soundList;
    }

    public void setSoundList(List<SoundListBean> soundList) {
        this.soundList = soundList;
    }

    public static class SoundListBean {
        private String image;
        private String name;
        /**
         * type is an int and reads 0 when it was never set.
         */
        private int type;
        /**
         * select defaults to false and is independent of every other entry's flag.
         */
        private boolean select;

        public SoundListBean() {
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
