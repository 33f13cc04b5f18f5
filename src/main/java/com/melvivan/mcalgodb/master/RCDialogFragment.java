package com.melvivan.mcalgodb.master;

import android.support.v7.app.AppCompatDialogFragment;

/**
 * Base class for dialog fragments; onDestroy only calls through to the superclass.
 */
public abstract class RCDialogFragment extends AppCompatDialogFragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
