/*
 * Wraps a result as code, msg and a nested BodyBean; callers read code and msg before reaching
 * into body for title and video_url.
 */
package com.android.ggpydq.bean;

public class VideoWatermarkResponse {
    /**
     * Null until set, so calling getBody().getVideo_url() without first checking code and body can
     * throw a NullPointerException.
     */
    private BodyBean body;
    private int code;
    private String msg;

    public VideoWatermarkResponse() {
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class BodyBean {
        private String title;
        private String video_url;

        public BodyBean() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
