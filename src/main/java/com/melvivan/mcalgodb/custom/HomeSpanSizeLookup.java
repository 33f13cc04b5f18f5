/*
 * Tells the home grid how many columns each position fills, reading the view type from the home
 * adapter: the four header types fill a whole row, every other type one column.
 */
package com.melvivan.mcalgodb.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.adapter.HomeAdapter;

/**
 * Home grid spans: a section header takes the whole row, an item one cell.
 */
public class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final HomeAdapter homeAdapter;
    private final int rowSpan;

    public HomeSpanSizeLookup(Context context, HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
        // A header fills a whole row only when this resource value equals the span count of the
        // grid's layout manager.
        this.rowSpan = context.getResources().getInteger(R.integer.home_width);
    }

    @Override
    public int getSpanSize(int position) {
        switch (homeAdapter.getItemViewType(position)) {
            case HomeAdapter.SITUATION_RECENT_HEADER_TYPE:
            case HomeAdapter.ALGO_LEARNING_HEADER_TYPE:
            case HomeAdapter.ALGO_FAVORITE_HEADER_TYPE:
            case HomeAdapter.ALGO_RECENT_HEADER_TYPE:
                return rowSpan;
            default:
                return 1;
        }
    }
}
