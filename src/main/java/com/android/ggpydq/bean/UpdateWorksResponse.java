/*
 * Declares no fields; an instance carries no data beyond its type.
 */
package com.android.ggpydq.bean;

public class UpdateWorksResponse {

    public UpdateWorksResponse() {
    }
}
