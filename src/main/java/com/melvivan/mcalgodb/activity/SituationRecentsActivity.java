/*
 * Shows the recent situations screen: a SituationRecentsFragment placed in the shared simple
 * fragment layout, under an action bar whose Up arrow closes the screen.
 */
package com.melvivan.mcalgodb.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.fragment.SituationRecentsFragment;
import com.melvivan.mcalgodb.utils.FragmentHelper;

public class SituationRecentsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_simple);
//        Determina os elementos de texto da actionBar
        initActionBar();
//        Cria o fragmento com as listas
        SituationRecentsFragment fragment = new SituationRecentsFragment();
        // This runs after setContentView so that R.id.fragment_container exists; the tag names the
        // fragment for later lookup.
        FragmentHelper.addFragment(this, R.id.fragment_container, fragment, "SituationRecentListFragment");
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme gives no action bar, and then the title
        // and Up setup are skipped.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_situation_recents);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The Up arrow finishes this activity instead of navigating to a parent; other items get
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else result = super.onOptionsItemSelected(item);
        return result;
    }

}
