/*
 * Holds the signed-in user's cookie, ids, names and fb_dtsg token in memory, backed by
 * AppPreferences. Getters reload a field from preferences when it is null or empty, and setters
 * update both memory and storage. build preloads all five fields, and logout clears them.
 * AppPreferences.load must run first.
 */
package com.elmefen.lite;

import android.text.TextUtils;

public enum AppSession {
    CURRENT;

    public static void build() {
        CURRENT.wakeup();
    }

    String cookie;
    String userId;
    String userName;
    String fullName;
    String fbDtsg;

    public String getCookie() {
        // An empty cached value counts as missing, so a stored empty string is reread on every
        // call.
        if(TextUtils.isEmpty(cookie)){
            cookie = AppPreferences.INSTANCE.getCookie();
        }
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
        // Writes through at once; the preference setter commits synchronously.
        AppPreferences.INSTANCE.setCookie(cookie);
    }

    public String getUserId() {
        if(TextUtils.isEmpty(userId)){
            userId = AppPreferences.INSTANCE.getUserId();
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        AppPreferences.INSTANCE.setUserId(userId);
    }

    public String getUserName() {
        if(TextUtils.isEmpty(userName)){
            userName = AppPreferences.INSTANCE.getUserName();
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        AppPreferences.INSTANCE.setUserName(userName);
    }

    public String getFullName() {
        if(TextUtils.isEmpty(fullName)){
            fullName = AppPreferences.INSTANCE.getFullName();
        }

        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        AppPreferences.INSTANCE.setFullName(fullName);
    }

    public String getFbDtsg() {
        if(TextUtils.isEmpty(fbDtsg)){
            fbDtsg = AppPreferences.INSTANCE.getFbDtsg();
        }
       return  fbDtsg;
    }

    public void setFbDtsg(String fbDtsg) {
        this.fbDtsg = fbDtsg;
        AppPreferences.INSTANCE.setFbDtsg(fbDtsg);
    }

    /**
     * Passing null to putString removes each key, so later getters find nothing in storage and
     * return null.
     */
    public void logout() {
        setUserName(null);
        setUserId(null);
        setFullName(null);
        setCookie(null);
        setFbDtsg(null);
    }

    /**
     * Replaces all five cached fields with the stored values, even non-empty ones that the lazy
     * getters would keep.
     */
    void wakeup() {
        cookie = AppPreferences.INSTANCE.getCookie();
        userId = AppPreferences.INSTANCE.getUserId();
        userName = AppPreferences.INSTANCE.getUserName();
        fullName = AppPreferences.INSTANCE.getFullName();
        fbDtsg = AppPreferences.INSTANCE.getFbDtsg();
    }
}
