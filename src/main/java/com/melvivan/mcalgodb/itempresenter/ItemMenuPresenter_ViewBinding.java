/*
 * Binds menu_image and menu_titre to the fields of ItemMenuPresenter. A missing view or a wrong
 * type makes the lookup fail. unbind nulls both fields and may be called only once.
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

public class ItemMenuPresenter_ViewBinding implements Unbinder {
  private ItemMenuPresenter target;

  @UiThread
  public ItemMenuPresenter_ViewBinding(ItemMenuPresenter target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.menu_image, "field 'imageView'", ImageView.class);
    target.titreView = Utils.findRequiredViewAsType(source, R.id.menu_titre, "field 'titreView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMenuPresenter target = this.target;
    // Guards against a second unbind call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titreView = null;
  }
}
