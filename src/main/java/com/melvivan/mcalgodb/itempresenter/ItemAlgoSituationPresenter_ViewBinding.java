/*
 * Binds and releases the five views of ItemAlgoSituationPresenter. The constructor finds each view
 * by id in the source view and stores it in the holder; a missing view or a wrong type makes the
 * lookup fail with the quoted field name. unbind nulls every field. It may be called only once.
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

public class ItemAlgoSituationPresenter_ViewBinding implements Unbinder {
  private ItemAlgoSituationPresenter target;

  @UiThread
  public ItemAlgoSituationPresenter_ViewBinding(ItemAlgoSituationPresenter target, View source) {
    this.target = target;

    target.algosituationImage = Utils.findRequiredViewAsType(source, R.id.algosituation_image, "field 'algosituationImage'", ImageView.class);
    target.algosituationTitre = Utils.findRequiredViewAsType(source, R.id.algosituation_titre, "field 'algosituationTitre'", TextView.class);
    // These two fields use the ids algo_learning and algo_favorite, the same ids ItemAlgoPresenter
    // binds, so item_algosituation must define views with those ids.
    target.algosituationLearning = Utils.findRequiredViewAsType(source, R.id.algo_learning, "field 'algosituationLearning'", ImageView.class);
    target.algosituationFavorite = Utils.findRequiredViewAsType(source, R.id.algo_favorite, "field 'algosituationFavorite'", ImageView.class);
    target.menuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menuDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAlgoSituationPresenter target = this.target;
    // Guards against a second unbind call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.algosituationImage = null;
    target.algosituationTitre = null;
    target.algosituationLearning = null;
    target.algosituationFavorite = null;
    target.menuDelete = null;
  }
}
