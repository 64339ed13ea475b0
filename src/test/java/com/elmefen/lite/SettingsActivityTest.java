/*
 * Finds the launcher through the package manager's launch intent instead of naming a class, then
 * clicks switches by key in the PreferenceActivity's list. It reads the results back through
 * AppPreferences, which checks that the XML keys match the keys the store reads.
 */
package com.elmefen.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's switches, started as the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static PreferenceActivity startLauncher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Throws if the launch activity is not a PreferenceActivity, so a changed launcher fails
        // here.
        Class<? extends PreferenceActivity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(PreferenceActivity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @SuppressWarnings("deprecation")
    private static void click(PreferenceActivity activity, String key) {
        ListView list = activity.getListView();
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            if (key.equals(((Preference) list.getAdapter().getItem(position)).getKey())) {
                // Toggles the switch at that row, which writes its new state under its key.
                list.performItemClick(null, position, position);
                return;
            }
        }
        // A key that is not in the list fails the test instead of being skipped.
        throw new AssertionError("no switch " + key);
    }

    @Test
    public void switchesWriteWhereAppPreferencesReads() throws Exception {
        PreferenceActivity activity = startLauncher();
        // Fixes the list at six switches, so adding or removing one in R.xml.settings fails here.
        assertEquals(6, activity.getListView().getAdapter().getCount());

        // Load images starts true and open video starts false, so one click each flips them.
        click(activity, "mbasic.load.images");
        click(activity, "mbasic.open.video");

        assertFalse(AppPreferences.INSTANCE.isLoadImages());
        assertTrue(AppPreferences.INSTANCE.isOpenVideo());
    }

    @Test
    public void lockSwitchOpensThePinLockAtTheNextStart() throws Exception {
        PreferenceActivity first = startLauncher();
        // The lock is off by default, so the first launch opens nothing.
        assertNull(shadowOf(first).getNextStartedActivity());

        click(first, "mbasic.lock.security");
        // Only a fresh launcher reads the flag in onCreate, so the lock shows up on the second
        // start and not on the first.
        Intent started = shadowOf(startLauncher()).getNextStartedActivity();

        assertEquals(CustomPinActivity.class.getName(), started.getComponent().getClassName());
    }
}
