// Stand-in for Umeng common SDK (com.umeng.commonsdk, not served): only the members this app calls.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
