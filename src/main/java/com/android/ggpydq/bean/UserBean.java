/*
 * Declares no fields; instances hold no state beyond their type.
 */
package com.android.ggpydq.bean;

public class UserBean {

    public UserBean() {
    }
}
