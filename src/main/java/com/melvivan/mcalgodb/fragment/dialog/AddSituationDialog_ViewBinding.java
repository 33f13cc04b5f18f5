/*
 * Connects AddSituationDialog to its layout. The constructor finds seven views and stores them in
 * the dialog's fields, and attaches listeners that call onClickCancel and onClickAdd. unbind
 * clears every field and both listeners. The two clickable views are also kept here so their
 * listeners can be removed later.
 */
package com.melvivan.mcalgodb.fragment.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AddSituationDialog_ViewBinding implements Unbinder {
  private AddSituationDialog target;

  private View view2131689640;

  private View view2131689641;

  public AddSituationDialog_ViewBinding(final AddSituationDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view is not the
    // expected type.
    target.addSituationTitreEdit = Utils.findRequiredViewAsType(source, R.id.addSituationTitreEdit, "field 'addSituationTitreEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addSituationCancel, "field 'addSituationCancel' and method 'onClickCancel'");
    target.addSituationCancel = Utils.castView(view, R.id.addSituationCancel, "field 'addSituationCancel'", TextView.class);
    view2131689640 = view;
    // The debouncing listener passes a tap on to the dialog only when it is not a rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.addSituationAdd, "field 'addSituationAdd' and method 'onClickAdd'");
    // The same found view is cast, stored in the field and given the listener, so both bindings
    // point at one object.
    target.addSituationAdd = Utils.castView(view, R.id.addSituationAdd, "field 'addSituationAdd'", TextView.class);
    view2131689641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The spinner and both checkboxes get no listeners. Their state is read only when onClickAdd
    // runs.
    target.addSituationType = Utils.findRequiredViewAsType(source, R.id.addSituationType, "field 'addSituationType'", Spinner.class);
    target.addSituationCrossOnTop = Utils.findRequiredViewAsType(source, R.id.addSituationCrossOnTop, "field 'addSituationCrossOnTop'", CheckBox.class);
    target.addSituationViewFromTop = Utils.findRequiredViewAsType(source, R.id.addSituationViewFromTop, "field 'addSituationViewFromTop'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddSituationDialog target = this.target;
    // A null target shows that unbind already ran, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven dialog fields are nulled so the dialog keeps no views past onDestroyView.
    target.addSituationTitreEdit = null;
    target.addSituationCancel = null;
    target.addSituationAdd = null;
    target.progressBar = null;
    target.addSituationType = null;
    target.addSituationCrossOnTop = null;
    target.addSituationViewFromTop = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog.
    view2131689640.setOnClickListener(null);
    view2131689640 = null;
    view2131689641.setOnClickListener(null);
    view2131689641 = null;
  }
}
