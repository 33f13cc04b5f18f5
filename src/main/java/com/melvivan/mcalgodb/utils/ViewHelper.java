package com.melvivan.mcalgodb.utils;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * View hierarchy helpers.
 */
public class ViewHelper {

  /**
   * The nearest CoordinatorLayout above the view, else the window's content frame, else the
   * outermost frame met on the way up: a parent a Snackbar can be shown in.
   */
  public static View findSuitableParent(View view) {
    View fallback = null;
    View current = view;
    while (current != null) {
      if (current instanceof CoordinatorLayout) {
        return current;
      }
      if (current instanceof FrameLayout) {
        if (current.getId() == android.R.id.content) {
          return current;
        }
        fallback = current;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    return fallback;
  }
}
