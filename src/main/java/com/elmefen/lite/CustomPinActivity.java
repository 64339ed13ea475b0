/*
 * Adapts the app-lock PIN screen: the forgot-PIN dialog is disabled, failures and successes only
 * write a log line, and PIN length is the parent's.
 */
package com.elmefen.lite;

import android.util.Log;

import com.elmefen.lite.pinlock.managers.AppLockActivity;

public class CustomPinActivity extends AppLockActivity {

    @Override
    public void showForgotDialog() {
        // Do Nothing
    }

    @Override
    public void onPinFailure(int attempts) {
        Log.i("CustomPin", "onPinFailure");
    }

    @Override
    public void onPinSuccess(int attempts) {
        Log.i("CustomPin", "onPinSuccess");


    }

    @Override
    public int getPinLength() {
        return super.getPinLength();
    }
}
