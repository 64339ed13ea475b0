/*
 * Checks that every AppSession.CURRENT setter writes through to AppPreferences, that build
 * re-reads the cached values from storage, that an empty cached value falls back to storage, and
 * that logout clears both memory and storage.
 */
package com.elmefen.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login session, built by the manifest's Application as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class AppSessionTest {

    private final AppSession session = AppSession.CURRENT;
    private final AppPreferences prefs = AppPreferences.INSTANCE;

    @Test
    public void settersReachStorageAndBuildReloadsThem() {
        session.setCookie("c_user=1");
        session.setUserId("1");
        session.setUserName("ann");
        session.setFullName("Ann Lee");
        session.setFbDtsg("token");
        assertEquals("c_user=1", prefs.getCookie());
        assertEquals("1", prefs.getUserId());
        assertEquals("ann", prefs.getUserName());
        assertEquals("Ann Lee", prefs.getFullName());
        assertEquals("token", prefs.getFbDtsg());

        // Changes only storage, so reading "bob" afterwards shows that build replaced the cached
        // name.
        prefs.setUserName("bob");
        AppSession.build();
        assertEquals("bob", session.getUserName());
        // The cookie was left alone in storage, so build keeps the same value.
        assertEquals("c_user=1", session.getCookie());
    }

    @Test
    public void emptyCachedValueReloadsFromStorage() {
        // The setter also writes "" to storage. The next line then overwrites storage, and the
        // getter, treating the empty cached value as missing, returns "42".
        session.setUserId("");
        prefs.setUserId("42");

        assertEquals("42", session.getUserId());
    }

    @Test
    public void logoutClearsMemoryAndStorage() {
        session.setCookie("c_user=1");
        session.setUserId("1");
        session.setUserName("ann");
        session.setFullName("Ann Lee");
        session.setFbDtsg("token");

        session.logout();

        // The getters reload from storage when memory is empty, so each null means both are clear.
        assertNull(session.getCookie());
        assertNull(session.getUserId());
        assertNull(session.getUserName());
        assertNull(session.getFullName());
        assertNull(session.getFbDtsg());
    }
}
