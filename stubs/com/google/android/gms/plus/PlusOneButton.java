/*
 * Stand-in for the Google +1 button (a sign-in service, not rebuilt here): a plain button
 * showing "+1" that keeps the page it was set up for.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {

    private String url;

    public PlusOneButton(Context context) {
        super(context);
        setText("+1");
    }

    public void initialize(String url, int activityRequestCode) {
        this.url = url;
        setContentDescription("+1 " + url);
    }

    public void setAnnotation(int annotation) {
    }

    public void setSize(int size) {
    }
}
