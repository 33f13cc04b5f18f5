/*
 * Binds the four views of ItemSituationPresenter by id and nulls them on unbind. A missing view or
 * a wrong type makes the lookup fail with the quoted field name, and a second unbind throws.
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

public class ItemSituationPresenter_ViewBinding implements Unbinder {
  private ItemSituationPresenter target;

  @UiThread
  public ItemSituationPresenter_ViewBinding(ItemSituationPresenter target, View source) {
    this.target = target;

    target.situationImage = Utils.findRequiredViewAsType(source, R.id.situation_image, "field 'situationImage'", ImageView.class);
    target.situationTitre = Utils.findRequiredViewAsType(source, R.id.situation_titre, "field 'situationTitre'", TextView.class);
    // The learning view is required here even though the presenter always hides it, so
    // item_situation must still contain it.
    target.situationLearning = Utils.findRequiredViewAsType(source, R.id.situation_learning, "field 'situationLearning'", ImageView.class);
    target.menuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menuDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSituationPresenter target = this.target;
    // Guards against a second unbind call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.situationImage = null;
    target.situationTitre = null;
    target.situationLearning = null;
    target.menuDelete = null;
  }
}
