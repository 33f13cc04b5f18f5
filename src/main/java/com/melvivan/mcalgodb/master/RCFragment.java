package com.melvivan.mcalgodb.master;

import android.support.v4.app.Fragment;

/**
 * Base class for fragments; onDestroy only calls through to the superclass.
 */
public abstract class RCFragment extends Fragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
