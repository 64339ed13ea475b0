/*
 * Fills the preference list from R.xml.settings and then checks the lock flag. The flag is read
 * once per onCreate, so a switch turned on here starts the PIN lock only when the launcher is
 * created again.
 */
package com.elmefen.lite;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The launcher: the switches of R.xml.settings, which write under AppPreferences' own keys. Opens
 * the PIN lock over itself when the lock is on.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // Read only at creation: turning the lock on does not cover the open screen.
        if (AppPreferences.INSTANCE.isLockSecurity()) {
            startActivity(new Intent(this, CustomPinActivity.class));
        }
    }
}
