/*
 * Draws one divider drawable onto the RecyclerView canvas beside each child that is currently
 * attached. Depending on the chosen Orientation, it draws below each child, at each child's left
 * edge, or both. The drawable is fixed at construction and comes either from the theme's list
 * divider attribute or from a given drawable resource. onDraw reuses that one drawable and moves
 * its bounds to each child before drawing it.
 */
package com.melvivan.mcalgodb.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only one attribute is requested, so index 0 of the TypedArray read in the first constructor
     * is the theme's listDivider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private Orientation orientation;

    /**
     * VERTICAL draws a horizontal line under each child. HORIZONTAL draws a vertical strip at each
     * child's left edge. BOTH draws the two.
     */
    public enum Orientation {
        HORIZONTAL,
        BOTH,
        VERTICAL
    }

    public DividerItemDecoration(Context context, Orientation orientation) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // The TypedArray has to be recycled once the drawable has been read from it.
        styledAttributes.recycle();
        this.orientation = orientation;
    }

    public DividerItemDecoration(Context context, Orientation orientation, int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // left and right span the padded width and are used for the lines under rows; top and
        // bottom span the padded height and are used for the strips beside columns.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == Orientation.VERTICAL || orientation == Orientation.BOTH) {
                // For example, a child with bottom 200, bottomMargin 8 and a divider of intrinsic
                // height 2 gets bounds from y 208 to y 210 across the padded width.
                int divTop = child.getBottom() + params.bottomMargin;
                int divBottom = divTop + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, divTop, right, divBottom);
                mDivider.draw(c);
            }
            if (orientation == Orientation.HORIZONTAL || orientation == Orientation.BOTH) {
                // The strip starts at the child's left edge plus leftMargin, is as wide as the
                // divider's intrinsic width, and runs the full padded height.
                int divLeft = child.getLeft() + params.leftMargin;
                int divRight = divLeft + mDivider.getIntrinsicWidth();
                mDivider.setBounds(divLeft, top, divRight, bottom);
                mDivider.draw(c);
            }
        }
    }
}
