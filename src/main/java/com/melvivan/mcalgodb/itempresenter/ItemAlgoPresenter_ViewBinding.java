/*
 * Binds and releases the four views of ItemAlgoPresenter. The constructor looks up each view by id
 * in the source view and assigns it to the holder's field; the lookup fails if a view is missing
 * or has the wrong type. unbind nulls those fields. It can run only once, because it clears target
 * and a second call then throws.
 */
package com.melvivan.mcalgodb.itempresenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class ItemAlgoPresenter_ViewBinding implements Unbinder {
  private ItemAlgoPresenter target;

  @UiThread
  public ItemAlgoPresenter_ViewBinding(ItemAlgoPresenter target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is absent or has the wrong
    // type.
    target.algoFavorite = Utils.findRequiredViewAsType(source, R.id.algo_favorite, "field 'algoFavorite'", ImageView.class);
    target.algoLearning = Utils.findRequiredViewAsType(source, R.id.algo_learning, "field 'algoLearning'", ImageView.class);
    target.algoAlgo = Utils.findRequiredViewAsType(source, R.id.algo_algo, "field 'algoAlgo'", TextView.class);
    target.menuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menuDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAlgoPresenter target = this.target;
    // A second unbind call hits this guard, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.algoFavorite = null;
    target.algoLearning = null;
    target.algoAlgo = null;
    target.menuDelete = null;
  }
}
