/*
 * Pairs a homePage flag with speakerStr, a speaker passed as one string rather than an object, so
 * receivers must turn the text back into whatever form they need.
 */
package com.android.ggpydq.event;

public class UseSpeakerEvent {
    private boolean homePage;
    private String speakerStr;

    public UseSpeakerEvent(boolean homePage, String speakerStr) {
        this.homePage = homePage;
        this.speakerStr = speakerStr;
    }

    public boolean isHomePage() {
        return homePage;
    }

    public void setHomePage(boolean homePage) {
        this.homePage = homePage;
    }

    public String getSpeakerStr() {
        return speakerStr;
    }

    public void setSpeakerStr(String speakerStr) {
        this.speakerStr = speakerStr;
    }
}
