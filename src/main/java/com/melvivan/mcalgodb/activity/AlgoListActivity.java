/*
 * Shows the algorithms of one Situation received in the launch intent under
 * Constants.KEY_SITUATION. onCreate binds the layout's views, installs the toolbar as the action
 * bar, then sets the title, Up arrow and banner image from the situation before adding an
 * AlgoListFragment built from it to fragment_container. The Unbinder kept from binding is released
 * in onDestroy.
 */
package com.melvivan.mcalgodb.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.fragment.AlgoListFragment;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.DrawableHelper;
import com.melvivan.mcalgodb.utils.FragmentHelper;

public class AlgoListActivity extends AppCompatActivity {
    @BindView(R.id.floating_action_button)
    public FloatingActionButton floatingActionButton;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_image_view)
    ImageView toolbarImageView;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    private Unbinder unbinder;
    /**
     * Stays null when the intent carries no situation; the action bar then keeps its defaults and
     * the fragment is created with null.
     */
    private Situation situation;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Read into a local first so the field is assigned only when the extra is present.
        Situation situation = getIntent().getParcelableExtra(Constants.KEY_SITUATION);
        if(situation != null) {
            this.situation = situation;
        }

        // Must run after setSupportActionBar and after the situation is read, since it works
        // through getSupportActionBar and the situation.
        initActionBar();

        FragmentHelper.addFragment(this,
                R.id.fragment_container,
                AlgoListFragment.newInstance(this.situation),
                "AlgoListFragment"
        );
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null && situation != null) {
            actionBar.setTitle(situation.getName());
            actionBar.setDisplayHomeAsUpEnabled(true);
            setToolbarColor();
        }
    }

    /**
     * Picks the banner drawable: an empty image name, or one that DrawableHelper resolves to -1,
     * keeps R.drawable.banner; otherwise the resolved id is shown.
     */
    private void setToolbarColor() {
        int idDrawable = R.drawable.banner;
        if(!TextUtils.isEmpty(situation.getImageInternal())) {
            int id = DrawableHelper.getIdFromStringId(this, situation.getImageInternal());
            if(id != -1) {
                idDrawable = id;
            }
        }
        toolbarImageView.setImageResource(idDrawable);

    }

    /**
     * Up finishes the activity, which returns to whatever screen launched it.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {// Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unbinding before super clears the view fields as the activity is torn down.
     */
    @Override protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
