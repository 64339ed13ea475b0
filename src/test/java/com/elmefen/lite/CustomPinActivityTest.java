/*
 * Drives the lock by setting the PIN field's whole text at once, so the watcher sees each entry in
 * one change. A recording subclass captures the callbacks so their order and attempt numbers can
 * be checked. Each test starts from whatever the store holds: no code for the first-PIN case, a
 * preset code for the others.
 */
package com.elmefen.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PIN lock, opened as the manifest declares CustomPinActivity. */
@RunWith(RobolectricTestRunner.class)
public class CustomPinActivityTest {

    /** Records what the lock reports; CustomPinActivity itself only logs. */
    public static class RecordingPinActivity extends CustomPinActivity {
        /**
         * The tests compare the whole list, so an extra or missing callback fails them.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void showForgotDialog() {
            calls.add("forgot");
        }

        @Override
        public void onPinFailure(int attempts) {
            calls.add("failure " + attempts);
        }

        @Override
        public void onPinSuccess(int attempts) {
            calls.add("success " + attempts);
        }
    }

    private static void type(Activity activity, String pin) {
        EditText field = activity.findViewById(R.id.pin_code);
        // The length filter trims the text before the watcher sees it, so one call here is at most
        // one attempt.
        field.setText(pin);
    }

    @Test
    public void firstPinBecomesTheCode() {
        CustomPinActivity activity = Robolectric.setupActivity(CustomPinActivity.class);

        type(activity, "1234");

        assertEquals("1234", AppPreferences.INSTANCE.getLockSecurityCode());
        // The entry was saved as the code and matched against itself, so the lock closes on the
        // first try.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightPinUnlocks() {
        AppPreferences.INSTANCE.setLockSecurityCode("2580");
        CustomPinActivity activity = Robolectric.setupActivity(CustomPinActivity.class);

        type(activity, "2580");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongPinFailsThenRightPinUnlocksOnTheSecondAttempt() {
        AppPreferences.INSTANCE.setLockSecurityCode("2580");
        RecordingPinActivity activity = Robolectric.setupActivity(RecordingPinActivity.class);

        type(activity, "1111");
        assertFalse(activity.isFinishing());
        assertEquals("", ((EditText) activity.findViewById(R.id.pin_code)).getText().toString());
        // A wrong entry must not overwrite the stored code.
        assertEquals("2580", AppPreferences.INSTANCE.getLockSecurityCode());

        type(activity, "2580");
        assertTrue(activity.isFinishing());
        // The count carries across the failure: attempt 1 failed and attempt 2 succeeded.
        assertEquals(List.of("failure 1", "success 2"), activity.calls);
    }

    @Test
    public void fieldTakesNoMoreThanThePinLength() {
        AppPreferences.INSTANCE.setLockSecurityCode("2580");
        RecordingPinActivity activity = Robolectric.setupActivity(RecordingPinActivity.class);

        // The filter keeps "2580", which matches, so six digits give one success and no second
        // check.
        type(activity, "258012");

        assertEquals(List.of("success 1"), activity.calls);
    }

    @Test
    public void forgotAsksForTheDialogAndBackKeepsTheLock() {
        AppPreferences.INSTANCE.setLockSecurityCode("2580");
        RecordingPinActivity activity = Robolectric.setupActivity(RecordingPinActivity.class);

        activity.findViewById(R.id.pin_forgot).performClick();
        // Back is overridden to do nothing, so the activity is still not finishing afterwards.
        activity.onBackPressed();

        assertEquals(List.of("forgot"), activity.calls);
        assertFalse(activity.isFinishing());
    }
}
