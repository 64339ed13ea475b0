/*
 * Groups the analytics key and the ad app, banner and interstitial identifiers as public string
 * constants.
 */
package com.elmefen.lite;

public class Constant {
    public static final String GOOGLE_ANALYTICS_KEY = "YOUR_GOOGLE_ANALYTICS_KEY";
    public final static String ADMOB = "YOUR_ADMOB_APP_ID";
    public final static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    public final static String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
}
