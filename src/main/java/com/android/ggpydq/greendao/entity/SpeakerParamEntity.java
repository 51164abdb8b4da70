/*
 * Plain data holder for one speaker's voice settings, keyed by a nullable Long and a speaker id
 * string. The numeric settings are primitives, while the two flags and the emotion code are
 * strings. Getters and setters pass values straight through with no range checks, so any limit on
 * emotion, speed, pitch or volume must be enforced by callers.
 */
package com.android.ggpydq.greendao.entity;

/**
 * A speaker's saved voice settings: emotion, speed, pitch, volume (table SPEAKER_PARAM_ENTITY).
 */
public class SpeakerParamEntity {

    private Long nonSenseId;
    private String speakerId;
    /**
     * Primitive ints and a double: a default-constructed instance holds 0 for emotion, speed and
     * pitch and 0.0 for volume, never null, so a stored 0 cannot be told apart from an unset
     * value.
     */
    private int speakerEmotion;
    private int speakerSpeed;
    private int speakerPitch;
    private double speakerVolume;
    /**
     * Flags kept as strings, not booleans; nothing here restricts their values, and they start out
     * null.
     */
    private String isEmotion;
    private String isPitch;
    private String emotionCode;

    public SpeakerParamEntity() {
    }

    /**
     * Stores all nine arguments as given; the primitive parameters cannot be null, but speakerId,
     * both flags and emotionCode can.
     */
    public SpeakerParamEntity(Long nonSenseId, String speakerId, int speakerEmotion, int speakerSpeed, int speakerPitch, double speakerVolume, String isEmotion, String isPitch, String emotionCode) {
        this.nonSenseId = nonSenseId;
        this.speakerId = speakerId;
        this.speakerEmotion = speakerEmotion;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerVolume = speakerVolume;
        this.isEmotion = isEmotion;
        this.isPitch = isPitch;
        this.emotionCode = emotionCode;
    }

    public Long getNonSenseId() {
        return nonSenseId;
    }

    public void setNonSenseId(Long nonSenseId) {
        this.nonSenseId = nonSenseId;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public int getSpeakerEmotion() {
        return speakerEmotion;
    }

    public void setSpeakerEmotion(int speakerEmotion) {
        this.speakerEmotion = speakerEmotion;
    }

    public int getSpeakerSpeed() {
        return speakerSpeed;
    }

    public void setSpeakerSpeed(int speakerSpeed) {
        this.speakerSpeed = speakerSpeed;
    }

    public int getSpeakerPitch() {
        return speakerPitch;
    }

    public void setSpeakerPitch(int speakerPitch) {
        this.speakerPitch = speakerPitch;
    }

    public double getSpeakerVolume() {
        return speakerVolume;
    }

    public void setSpeakerVolume(double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    public String getIsEmotion() {
        return isEmotion;
    }

    public void setIsEmotion(String isEmotion) {
        this.isEmotion = isEmotion;
    }

    public String getIsPitch() {
        return isPitch;
    }

    public void setIsPitch(String isPitch) {
        this.isPitch = isPitch;
    }

    public String getEmotionCode() {
        return emotionCode;
    }

    public void setEmotionCode(String emotionCode) {
        this.emotionCode = emotionCode;
    }
}
