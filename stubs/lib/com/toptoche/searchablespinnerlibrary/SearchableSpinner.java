/*
 * Stand-in for com.toptoche.searchablespinnerlibrary's SearchableSpinner, which no registry here
 * serves: a Spinner that can be used in a layout.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
