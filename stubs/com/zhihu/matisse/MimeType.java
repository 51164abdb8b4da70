// Stand-in for Matisse (com.zhihu.matisse, not served): only the members this app calls.
package com.zhihu.matisse;

/** The picture types a selection may be limited to. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
