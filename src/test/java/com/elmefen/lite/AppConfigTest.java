/*
 * Writes the default URL before reading AppConfig, because the asserts expect DEFAULT and the JS
 * strings to follow the stored value; a read of AppConfig earlier in the process could fix them to
 * the old default.
 */
package com.elmefen.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The navigation config. The only test that touches AppConfig's initialized fields. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void defaultAndTabFallbacksFollowTheStoredDefaultUrl() {
        AppPreferences.INSTANCE.setDefaultUrl(AppConfig.FACEBOOK_MBASIC);

        assertEquals(AppConfig.FACEBOOK_MBASIC, AppConfig.DEFAULT);
        assertTrue(AppConfig.URL_NEWSFEED_JS.contains("'https://mbasic.facebook.com/home.php'"));
        assertTrue(AppConfig.URL_MENU_JS.contains("'https://mbasic.facebook.com/settings'"));
    }
}
