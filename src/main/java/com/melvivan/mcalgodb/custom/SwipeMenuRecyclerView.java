/*
 * A RecyclerView that adds nothing of its own: its three constructors pass straight to those of
 * RecyclerView, so it can be built from code or inflated from a layout, with or without a default
 * style.
 */
package com.melvivan.mcalgodb.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The categories list; its rows carry their own delete view.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
