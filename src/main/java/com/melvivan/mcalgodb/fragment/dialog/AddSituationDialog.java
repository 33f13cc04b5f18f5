/*
 * Dialog that builds a new situation from a name, a type spinner and two checkboxes, and sends
 * them to the situation list presenter. The presenter must be set with setPresenter first. The
 * presenter then reports back through showSuccess. While waiting, both buttons are hidden behind
 * the progress bar. Success dismisses the dialog, and failure restores the buttons and flags the
 * name as already used. Adds and resumes are tracked with GATracker.
 */
package com.melvivan.mcalgodb.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.master.RCDialogFragment;
import com.melvivan.mcalgodb.presenter.SituationListPresenter;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;

public class AddSituationDialog extends RCDialogFragment {

    private SituationListPresenter situationListPresenter;

    private View rootView;
    private Unbinder unbinder;

    @BindView(R.id.addSituationViewFromTop)CheckBox addSituationViewFromTop;
    @BindView(R.id.addSituationCrossOnTop) CheckBox addSituationCrossOnTop;
    @BindView(R.id.addSituationType) Spinner addSituationType;
    @BindView(R.id.addSituationTitreEdit) EditText addSituationTitreEdit;
    @BindView(R.id.addSituationCancel) TextView addSituationCancel;
    @BindView(R.id.addSituationAdd) TextView addSituationAdd;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    public void setPresenter(SituationListPresenter situationListPresenter){
        this.situationListPresenter = situationListPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_add_situation,container,false);
        unbinder = ButterKnife.bind(this,rootView);
        getDialog().setTitle(R.string.edit_algo);

        return rootView;
    }

    @OnClick(R.id.addSituationCancel) protected void onClickCancel(){
        dismiss();
    }

    @OnClick(R.id.addSituationAdd) protected void onClickAdd(){

        String titre = addSituationTitreEdit.getText().toString();
        String type = addSituationType.getSelectedItem().toString();
        // Both checkbox states are read before validation but used only when the name is present.
        boolean viewFromTop = addSituationViewFromTop.isChecked();
        boolean crossOnTop = addSituationCrossOnTop.isChecked();

        // An empty name shows an inline error and leaves the buttons visible, with no call to the
        // presenter.
        if (TextUtils.isEmpty(titre)) {
            addSituationTitreEdit.setError(getString(R.string.name_is_missing));
        } else {

            // Hiding both buttons prevents a second submission or a cancel until showSuccess runs.
            progressBar.setVisibility(View.VISIBLE);
            addSituationAdd.setVisibility(View.GONE);
            addSituationCancel.setVisibility(View.GONE);

            // The cross-on-top box changes the type string itself by appending "-x2", so type F
            // with the box checked is sent as "F-x2". viewFromTop travels as a separate boolean.
            situationListPresenter.addSituation(titre,type+(crossOnTop?"-x2":""),viewFromTop);

            // The analytics label repeats the same values, so the case above with viewFromTop
            // checked gives "Name - F-x2 - true".
            GATracker.tagAction(getContext(), Constants.ACTION_ADD,Constants.TYPE_SITUATION,titre+" - "+type+(crossOnTop?"-x2":"")+" - "+viewFromTop);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        GATracker.trackScreen(getContext(),Constants.TAG_DIALOG_ADD_SITUATION);

    }

    @Override
    public void onDestroyView() {
        // The binder is released before super, and a second unbind would throw.
        unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * False brings the buttons back and reports that the situation name already exists.
     */
    public void showSuccess(Boolean success) {

        if(success){
            dismiss();
        } else {
            progressBar.setVisibility(View.GONE);
            addSituationAdd.setVisibility(View.VISIBLE);
            addSituationCancel.setVisibility(View.VISIBLE);
            addSituationTitreEdit.setError(getString(R.string.situation_name_already));
        }

    }

}
