/*
 * Stores and reads string values encrypted as hex with the passphrase from CommonUtils, in two
 * places: a named SharedPreferences file, or a JSON object kept as text through
 * ToastUtils.readContent and saveContent. The four overloads of a form a read and a write for each
 * place. The JSON-text pair holds the class lock, so one write's read-modify-save cannot
 * interleave with another read or write of that pair. Every failure is swallowed: reads then
 * return null and writes leave storage as it was.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;

import app.analytics.CommonUtils;
import app.analytics.SettingsStore;

import util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class a_2 {
    public static String a(Context context, String prefsName, String key) {
        String result = null;
        if (context != null) {
            if (!(ToastUtils.isEmpty(prefsName) || ToastUtils.isEmpty(key))) {
                try {
                    String string = context.getSharedPreferences(prefsName, 0).getString(key, "");
                    // An empty stored value, which includes a missing key read with the default
                    // "", returns null without trying to decrypt.
                    if (ToastUtils.isEmpty(string)) {
                        return null;
                    }
                    // The hex text is decrypted with the same passphrase that the write overloads
                    // encrypt with.
                    result = CommonUtils.decryptFromHex(CommonUtils.getPassphrase(), string);
                } catch (Throwable th) {
                }
            }
        }
        return result;
    }

    public static String a(String name, String key) {
        String result = null;
        synchronized (a_2.class) {
            if (!(ToastUtils.isEmpty(name) || ToastUtils.isEmpty(key))) {
                try {
                    String content = ToastUtils.readContent(name);
                    if (ToastUtils.isEmpty(content)) {
                        content = null;
                    } else {
                        // getString throws when the key is missing, and the catch below then
                        // leaves the result null.
                        content = new JSONObject(content).getString(key);
                        if (ToastUtils.isEmpty(content)) {
                            content = null;
                        } else {
                            content = CommonUtils.decryptFromHex(CommonUtils.getPassphrase(), content);
                        }
                    }
                    result = content;
                } catch (Throwable th) {
                }
            }
        }
        return result;
    }

    public static void a(Context context, String prefsName, String key, String value) {
        if (!(ToastUtils.isEmpty(prefsName) || ToastUtils.isEmpty(key) || context == null)) {
            try {
                String encrypted = CommonUtils.encryptToHex(CommonUtils.getPassphrase(), value);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(key, encrypted);
                // SettingsStore.putAll receives a one-entry map, so only this key is written into
                // the named preferences file.
                SettingsStore.putAll(context, prefsName, hashMap);
            } catch (Throwable th) {
            }
        }
    }

    public static void a(String name, String key, String value) {
        synchronized (a_2.class) {
            if (!(ToastUtils.isEmpty(name) || ToastUtils.isEmpty(key))) {
                try {
                    String content = ToastUtils.readContent(name);
                    JSONObject jSONObject = new JSONObject();
                    if (ToastUtils.isNotEmpty(content)) {
                        // Content that does not parse starts a fresh object, so the save below
                        // replaces every key the old text held with this single key.
                        try {
                            jSONObject = new JSONObject(content);
                        } catch (Exception e) {
                            jSONObject = new JSONObject();
                        }
                    }
                    jSONObject.put(key, CommonUtils.encryptToHex(CommonUtils.getPassphrase(), value)).toString();
                    ToastUtils.saveContent(name, jSONObject.toString());
                } catch (Throwable th) {
                }
            }
        }
    }
}
