/*
 * Declares no fields, so an instance carries nothing beyond its type.
 */
package com.android.ggpydq.bean;

public class DelWorkResponse {

    public DelWorkResponse() {
    }
}
