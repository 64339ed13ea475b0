/*
 * Subclasses SwitchPreference with its three usual constructors, each passing its arguments
 * straight to the parent, so it acts like a plain switch preference, including when inflated from
 * XML.
 */
package com.elmefen.lite;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

public class CustomeSwitchPref extends SwitchPreference {
    public CustomeSwitchPref(Context context) {
        super(context);
    }

    public CustomeSwitchPref(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomeSwitchPref(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
