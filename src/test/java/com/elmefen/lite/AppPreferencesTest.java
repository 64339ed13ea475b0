/*
 * Checks the store in four ways: defaults on a fresh store, values that come back after load
 * re-reads SharedPreferences, removal when null is put, and counters that lose no increment under
 * two threads. Every test uses the singleton INSTANCE and depends on the Application's onCreate
 * loading it from a fresh store before the test runs.
 */
package com.elmefen.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings store, loaded by the manifest's Application as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    private final AppPreferences prefs = AppPreferences.INSTANCE;

    @Test
    public void startLoadsTheStoreWithTheCodesDefaults() {
        // Confirms that the manifest's Application is the one that ran, so the defaults below come
        // from its load call.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        assertEquals(AppConfig.FACEBOOK, prefs.getDefaultUrl());
        assertTrue(prefs.isRecreate());
        assertTrue(prefs.isLoadImages());
        assertTrue(prefs.isOpenBrowser());
        assertTrue(prefs.isShowFloatButton());
        assertFalse(prefs.isOpenVideo());
        assertFalse(prefs.isShowTabbar());
        assertFalse(prefs.isLockSecurity());
        assertFalse(prefs.isRateApp());
        assertFalse(prefs.isSharedToFacebook());
        assertNull(prefs.getLockSecurityCode());
        assertNull(prefs.getCookie());
        assertEquals(0, prefs.getShareUnixLastTime());
        assertEquals(0, prefs.getCountOpenApps());
        assertEquals("default_font", prefs.getFont());
    }

    @Test
    public void settingsSurviveAReloadOfTheStore() {
        prefs.setDefaultUrl(AppConfig.FACEBOOK_MBASIC);
        prefs.setLoadImages(false);
        prefs.setShowTabbar(true);
        prefs.setLockSecurityCode("1234");
        prefs.setShareUnixTimeStamp(42L);
        prefs.setSharedToFb(true);
        prefs.setFont("large");
        // A fresh store starts this counter at 0, so one increase should read back as 1.
        prefs.increaseDrawerTimes();

        // Re-reads everything from SharedPreferences, so each assert below proves the value was
        // written through and not only held in memory.
        AppPreferences.load(RuntimeEnvironment.getApplication());

        assertEquals(AppConfig.FACEBOOK_MBASIC, prefs.getDefaultUrl());
        assertFalse(prefs.isLoadImages());
        assertTrue(prefs.isShowTabbar());
        assertEquals("1234", prefs.getLockSecurityCode());
        assertEquals(42L, prefs.getShareUnixLastTime());
        assertTrue(prefs.isSharedToFacebook());
        assertEquals("large", prefs.getFont());
        assertEquals(1, prefs.getDrawerTimes());
    }

    @Test
    public void puttingNullRemovesTheStoredValue() {
        prefs.setCookie("c_user=1");
        prefs.setCookie(null);

        assertNull(prefs.getCookie());
        // Checks the backing preferences as well as the getter, so putting null has to remove the
        // key rather than store something under it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains("mbasic.cookie"));
    }

    @Test
    public void countersCountEveryIncreaseFromTwoThreads() throws InterruptedException {
        // Each thread runs 200 rounds, so each counter should end at 2 × 200 = 400; a lost
        // read-modify-write would show as less.
        Runnable increase = () -> {
            for (int i = 0; i < 200; i++) {
                prefs.increaseOpenApps();
                prefs.increasePageFinishedTimes();
                prefs.increaseDrawerTimes();
                prefs.increaseMessagesTimes();
            }
        };
        Thread first = new Thread(increase);
        Thread second = new Thread(increase);
        first.start();
        second.start();
        // Both threads are joined before asserting, so every increase has finished.
        first.join();
        second.join();

        assertEquals(400, prefs.getCountOpenApps());
        assertEquals(400, prefs.getPageFinishedTimes());
        assertEquals(400, prefs.getDrawerTimes());
        assertEquals(400, prefs.getMessagesTimes());
    }
}
