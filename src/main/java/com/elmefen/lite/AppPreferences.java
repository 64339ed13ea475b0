/*
 * Keeps the app's settings, session strings and usage counters in the default SharedPreferences,
 * behind a single enum instance. load(context) must be called before any other member, because
 * preferences stays null until then and every accessor dereferences it. Each getter returns a
 * fixed default when its key is absent, and each setter writes one key. All setters commit
 * synchronously except setSharedToFb and setFont, which use apply. The increase* methods are
 * synchronized read-then-write counters.
 */
package com.elmefen.lite;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public enum AppPreferences {
    INSTANCE;

    /**
     * Key names, all prefixed mbasic.; renaming one leaves any value already stored under the old
     * name unread.
     */
    private static final String DEFAULT_URL = "mbasic.default.url";
    private static final String RECREATE = "mbasic.recreate";
    private static final String RATE_APP = "mbasic.rate_app";
    private static final String SHARE_FACEBOOK = "mbasic.share.facebook";
    private static final String SHARE_UNIX_TIME = "mbasic.share.unixtime";
    private static final String OPEN_APP = "mbasic.count.open.apps";
    private static final String LOAD_IMAGES = "mbasic.load.images";
    private static final String OPEN_VIDEO = "mbasic.open.video";
    private static final String OPEN_BROWSER = "mbasic.open.browser";
    private static final String SHOW_TABBAR = "mbasic.show.tabbar";
    private static final String SHOW_FLOATBUTTON = "mbasic.show.floatbutton";
    private static final String LOCK_SECURITY = "mbasic.lock.security";
    private static final String LOCK_SECURITY_CODE = "mbasic.lock.security.code";
    private static final String USER_NAME = "mbasic.username";
    private static final String FULL_NAME = "mbasic.fullname";
    private static final String USER_ID = "mbasic.userid";
    private static final String COOKIE = "mbasic.cookie";
    private static final String FONT_SIZE_KEY = "mbasic.font_pref";
    private static final String FINISHED_TIME = "mbasic.finished.time";
    private static final String DRAWER_TIME = "mbasic.drawer.time";
    private static final String MESSAGES_TIME = "mbasic.messages.time";

    /**
     * Null until load runs; shared by every caller through INSTANCE.
     */
    private SharedPreferences preferences;

    /**
     * Binds the package's default preferences file; calling it again just rebinds the field.
     */
    public static void load(Context context) {
        INSTANCE.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Uses an explicit editor but acts like the one-line setters below: commit blocks until the
     * value is written.
     */
    public void setDefaultUrl(String url) {
        SharedPreferences.Editor edt = preferences.edit();
        edt.putString(DEFAULT_URL, url);
        edt.commit();
    }

    /**
     * AppConfig.FACEBOOK is a compile-time constant, so reading it here is inlined and does not
     * initialize AppConfig, whose DEFAULT field itself calls this method.
     */
    public String getDefaultUrl() {
        return preferences.getString(DEFAULT_URL, AppConfig.FACEBOOK);
    }

    public boolean isLockSecurity(){
        return preferences.getBoolean(LOCK_SECURITY, false);
    }

    public void setLockSecurity(boolean lock) {
        preferences.edit().putBoolean(LOCK_SECURITY, lock).commit();
    }

    /**
     * Returns null when no code has been stored.
     */
    public String getLockSecurityCode() {
        return preferences.getString(LOCK_SECURITY_CODE, null);
    }

    public void setLockSecurityCode(String code) {
        preferences.edit().putString(LOCK_SECURITY_CODE, code).commit();
    }

    /**
     * Defaults to true when never written; isLoadImages, isOpenBrowser and isShowFloatButton do
     * the same, while the other boolean getters default to false.
     */
    public boolean isRecreate() {
        return preferences.getBoolean(RECREATE, true);
    }

    public void setRecreate(boolean recreate) {
        preferences.edit().putBoolean(RECREATE, recreate).commit();
    }

    public String getCookie() {
        return preferences.getString(COOKIE, null);
    }

    public void setCookie(String cookie) {
        preferences.edit().putString(COOKIE, cookie).commit();
    }

    public String getUserName() {
        return preferences.getString(USER_NAME, null);
    }

    public void setUserName(String userName) {
        preferences.edit().putString(USER_NAME, userName).commit();
    }

    public String getFullName() {
        return preferences.getString(FULL_NAME, null);
    }

    public void setFullName(String fullName) {
        preferences.edit().putString(FULL_NAME, fullName).commit();
    }

    public String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).commit();
    }

    /**
     * Declared apart from the other keys but read and written the same way as the session strings
     * above.
     */
    private static final String FB_DTSG = "mbasic.fb_dtsg";

    public String getFbDtsg() {
        return preferences.getString(FB_DTSG, null);
    }

    public void setFbDtsg(String fb_dtsg) {
        preferences.edit().putString(FB_DTSG, fb_dtsg).commit();
    }

    public boolean isSharedToFacebook() {
        return preferences.getBoolean(SHARE_FACEBOOK, false);
    }

    /**
     * Uses apply, so the write is queued and this returns before it reaches disk, though later
     * reads in this process already see the new value.
     */
    public void setSharedToFb(boolean isShared) {
        preferences.edit().putBoolean(SHARE_FACEBOOK, isShared).apply();
    }

    public void setShareUnixTimeStamp(long timeStamp){
        preferences.edit().putLong(SHARE_UNIX_TIME, timeStamp).commit();
    }

    /**
     * Returns 0 until setShareUnixTimeStamp has stored a value.
     */
    public long getShareUnixLastTime(){
        return preferences.getLong(SHARE_UNIX_TIME, 0);
    }

    public void setRateApp(boolean rateApp){
        preferences.edit().putBoolean(RATE_APP, rateApp).commit();
    }

    public boolean isRateApp(){
        return preferences.getBoolean(RATE_APP, false);
    }

    /**
     * Reads and then writes under the instance's lock, so two callers at once each add one.
     */
    public synchronized void increaseOpenApps(){
        int count = getCountOpenApps();
        count += 1;
        preferences.edit().putInt(OPEN_APP, count).commit();
    }

    public int getCountOpenApps(){
        return preferences.getInt(OPEN_APP, 0);
    }

    /**
     * Same locked read-then-write as increaseOpenApps, under its own key; an absent key reads as
     * 0, so the first call stores 1.
     */
    public synchronized void increasePageFinishedTimes(){
        int count = getPageFinishedTimes();
        count += 1;
        preferences.edit().putInt(FINISHED_TIME, count).commit();
    }

    public int getPageFinishedTimes(){
        return preferences.getInt(FINISHED_TIME, 0);
    }

    /**
     * Two calls in a row on a fresh install leave DRAWER_TIME at 2, since each call rereads the
     * committed value.
     */
    public synchronized void increaseDrawerTimes(){
        int count = getDrawerTimes();
        count += 1;
        preferences.edit().putInt(DRAWER_TIME, count).commit();
    }

    public int getDrawerTimes(){
        return preferences.getInt(DRAWER_TIME, 0);
    }

    /**
     * All four increase methods lock the same INSTANCE monitor, so they also exclude one another.
     */
    public synchronized void increaseMessagesTimes(){
        int count = getMessagesTimes();
        count += 1;
        preferences.edit().putInt(MESSAGES_TIME, count).commit();
    }

    public int getMessagesTimes(){
        return preferences.getInt(MESSAGES_TIME, 0);
    }

    public boolean isLoadImages() {
        return preferences.getBoolean(LOAD_IMAGES, true);
    }

    public void setLoadImages(boolean loadImages) {
        preferences.edit().putBoolean(LOAD_IMAGES, loadImages).commit();
    }

    public boolean isOpenVideo() {
        return preferences.getBoolean(OPEN_VIDEO, false);
    }

    public void setOpenVideo(boolean openVideo) {
        preferences.edit().putBoolean(OPEN_VIDEO, openVideo).commit();
    }

    public boolean isOpenBrowser() {
        return preferences.getBoolean(OPEN_BROWSER, true);
    }

    public void setOpenBrowser(boolean openBrowser) {
        preferences.edit().putBoolean(OPEN_BROWSER, openBrowser).commit();
    }

    public boolean isShowTabbar(){
        return preferences.getBoolean(SHOW_TABBAR, false);
    }

    public void setShowTabbar(boolean showTabbar) {
        preferences.edit().putBoolean(SHOW_TABBAR, showTabbar).commit();
    }

    public boolean isShowFloatButton(){
        return preferences.getBoolean(SHOW_FLOATBUTTON, true);
    }

    public void setShowFloatButton(boolean showFloatButton) {
        preferences.edit().putBoolean(SHOW_FLOATBUTTON, showFloatButton).commit();
    }

    /**
     * Returns the stored string, or default_font when none is set; setFont stores it with apply.
     */
    public String getFont(){
        return preferences.getString(FONT_SIZE_KEY, "default_font");
    }

    public void setFont(String value){
        preferences.edit().putString(FONT_SIZE_KEY, value).apply();
    }
}
