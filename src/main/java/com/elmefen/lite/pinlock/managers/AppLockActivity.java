/*
 * Each full entry of getPinLength() characters triggers one PIN check. A text watcher calls
 * checkPin only when the field reaches that length, and a length filter keeps the field from going
 * past it. The stored code lives in AppPreferences, so the first entry on a store with no code
 * sets the code. Subclasses get each outcome through the abstract callbacks, which run before the
 * result is set or the field is cleared.
 */
package com.elmefen.lite.pinlock.managers;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.elmefen.lite.AppPreferences;
import com.elmefen.lite.R;

/**
 * PIN lock screen. Each full entry of getPinLength() digits is one attempt, numbered from 1. With
 * no code stored the entry becomes the code; otherwise the right PIN unlocks (result OK, screen
 * closes) and a wrong one clears the field and keeps the screen.
 */
public abstract class AppLockActivity extends Activity {

    private EditText pinCode;
    /**
     * Starts at 0 and rises by one per full entry, so the first check is reported as attempt 1.
     */
    private int attempts;

    public abstract void showForgotDialog();

    public abstract void onPinFailure(int attempts);

    public abstract void onPinSuccess(int attempts);

    /**
     * Both the length filter and the completion check read this value, so an override changes both
     * together.
     */
    public int getPinLength() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        pinCode = findViewById(R.id.pin_code);
        // Cuts typed or pasted text at getPinLength(), so a six-digit paste becomes its first four
        // digits and is checked once.
        pinCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getPinLength())});
        pinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field after a failure fires this again with length 0, and that call
                // is ignored.
                if (s.length() == getPinLength()) {
                    checkPin(s.toString());
                }
            }
        });
        findViewById(R.id.pin_forgot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotDialog();
            }
        });
    }

    private void checkPin(String pin) {
        attempts++;
        String code = AppPreferences.INSTANCE.getLockSecurityCode();
        // With no stored code, the entry is saved and then compared with itself, so the first
        // entry always unlocks.
        if (code == null) {
            AppPreferences.INSTANCE.setLockSecurityCode(pin);
            code = pin;
        }
        if (code.equals(pin)) {
            onPinSuccess(attempts);
            setResult(RESULT_OK);
            finish();
        } else {
            onPinFailure(attempts);
            // The field is emptied for the next attempt, and the stored code stays as it was.
            pinCode.setText("");
        }
    }

    /**
     * Stays on the lock, so Back does not reveal the screen beneath it.
     */
    @Override
    public void onBackPressed() {
    }
}
