/*
 * Hosts an AlgoRecentsFragment under an action bar titled for recent algorithms, with an Up arrow
 * that closes the activity.
 */
package com.melvivan.mcalgodb.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.fragment.AlgoRecentsFragment;
import com.melvivan.mcalgodb.utils.FragmentHelper;

public class AlgoRecentsActivity extends AppCompatActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_simple);

        initActionBar();

        // Added in each onCreate with the tag RecentListFragment; unlike the list screens, no
        // situation or other argument is passed.
        FragmentHelper.addFragment(
                this,
                R.id.fragment_container,
                new AlgoRecentsFragment(),
                "RecentListFragment"
        );
    }

    /**
     * setSupportActionBar is never called here, so the action bar comes from the theme; when there
     * is none, the title and Up arrow are skipped.
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.title_algo_recents);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Finishing rather than navigating to a parent returns to whichever screen started
            // this one.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
