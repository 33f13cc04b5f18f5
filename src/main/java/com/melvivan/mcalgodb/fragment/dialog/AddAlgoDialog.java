/*
 * Dialog that takes a new algorithm title, passes it to the list presenter and waits for the
 * presenter to call showSuccess with the result. setPresenter must be called before the add button
 * is tapped, because onClickAdd uses the presenter directly. While a request is pending, the
 * progress bar replaces both buttons. Success closes the dialog, and failure brings the buttons
 * back and marks the title field. Each add and each resume is also reported to GATracker.
 */
package com.melvivan.mcalgodb.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.master.RCDialogFragment;
import com.melvivan.mcalgodb.presenter.AlgoListPresenter;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;

public class AddAlgoDialog extends RCDialogFragment {

    private View rootView;
    private Unbinder unbinder;
    private AlgoListPresenter algoListPresenter;

    @BindView(R.id.addAlgoTitreEdit) EditText addAlgoTitreEdit;
    @BindView(R.id.addAlgoCancel) TextView addAlgoCancel;
    @BindView(R.id.addAlgoAdd) TextView addAlgoAdd;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    public void setPresenter(AlgoListPresenter algoListPresenter){
        this.algoListPresenter = algoListPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_add_algo,container,false);
        // Binding fills the @BindView fields and attaches the click handlers. The returned
        // Unbinder is kept so that onDestroyView can release them.
        unbinder = ButterKnife.bind(this,rootView);
        getDialog().setTitle(R.string.add_a_new_algo);

        return rootView;
    }

    @OnClick(R.id.addAlgoCancel) protected void onClickCancel(){
        dismiss();
    }

    @OnClick(R.id.addAlgoAdd) protected void onClickAdd(){

        String titre = addAlgoTitreEdit.getText().toString();

        // An empty title only shows an inline error. Nothing is sent and the buttons stay visible.
        if (TextUtils.isEmpty(titre)) {
            addAlgoTitreEdit.setError(getString(R.string.algo_is_missing));
        } else {

            // Hiding both buttons blocks a second add or a cancel until showSuccess makes them
            // visible again.
            progressBar.setVisibility(View.VISIBLE);
            addAlgoAdd.setVisibility(View.GONE);
            addAlgoCancel.setVisibility(View.GONE);

            algoListPresenter.addAlgo(titre);

            GATracker.tagAction(getContext(), Constants.ACTION_ADD,Constants.TYPE_ALGO,titre);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        GATracker.trackScreen(getContext(),Constants.TAG_DIALOG_ADD_ALGO);

    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound fields while the view still exists. A second
        // unbind would throw.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * False is shown as a duplicate-name error, and the title stays editable for another try.
     */
    public void showSuccess(Boolean success) {

        if(success){
            dismiss();
        } else {
            progressBar.setVisibility(View.GONE);
            addAlgoAdd.setVisibility(View.VISIBLE);
            addAlgoCancel.setVisibility(View.VISIBLE);
            addAlgoTitreEdit.setError(getString(R.string.algo_name_already));
        }

    }
}
