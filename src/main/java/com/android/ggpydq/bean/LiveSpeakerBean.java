/*
 * Describes one entry with nine String fields, sorted by name, and a nested Firsttone object
 * holding label, playStatus, soundname and soundurl. The outer bean only keeps a reference to its
 * Firsttone, which is null until setFirsttone runs. Reading through it, as in
 * getFirsttone().getSoundurl(), therefore needs a null check first.
 */
package com.android.ggpydq.bean;

public class LiveSpeakerBean {
    private String cover;
    private String desp;
    /**
     * Stored by reference, so changes made through the object returned by getFirsttone are visible
     * from this bean.
     */
    private Firsttone firsttone;
    private String fittype;
    /**
     * isonline and price are held as text, so no flag test or number parsing happens here.
     */
    private String isonline;
    private String price;
    private String soundinfo;
    private String speakerid;
    private String speakername;
    /**
     * tonenum is a String too, and nothing links it to the single Firsttone this bean holds.
     */
    private String tonenum;

    public LiveSpeakerBean() {
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public Firsttone getFirsttone() {
        return firsttone;
    }

    public void setFirsttone(Firsttone firsttone) {
        this.firsttone = firsttone;
    }

    public String getFittype() {
        return fittype;
    }

    public void setFittype(String fittype) {
        this.fittype = fittype;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSoundinfo() {
        return soundinfo;
    }

    public void setSoundinfo(String soundinfo) {
        this.soundinfo = soundinfo;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public void setSpeakerid(String speakerid) {
        this.speakerid = speakerid;
    }

    public String getSpeakername() {
        return speakername;
    }

    public void setSpeakername(String speakername) {
        this.speakername = speakername;
    }

    public String getTonenum() {
        return tonenum;
    }

    public void setTonenum(String tonenum) {
        this.tonenum = tonenum;
    }

    /**
     * Static, so it can be created on its own with new LiveSpeakerBean.Firsttone() and no outer
     * instance.
     */
    public static class Firsttone {
        private String label;
        /**
         * Starts at 0 and accepts any int, like the playStatus fields of the other beans.
         */
        private int playStatus;
        private String soundname;

        public Firsttone() {
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public String getSoundname() {
            return soundname;
        }

        public void setSoundname(String soundname) {
            this.soundname = soundname;
        }

        /** Address of the sample's audio, which the list's play button previews. */
        private String soundurl;

        /**
         * The field is declared after the other accessors, but like the rest it is null until
         * setSoundurl runs.
         */
        public String getSoundurl() {
            return soundurl;
        }

        public void setSoundurl(String soundurl) {
            this.soundurl = soundurl;
        }
    }
}
