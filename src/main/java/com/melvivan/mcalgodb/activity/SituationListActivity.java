/*
 * Shows the situations of one Categorie passed in the intent under Constants.KEY_CATEGORIE. After
 * ButterKnife binds the views and the toolbar becomes the action bar, the category's name becomes
 * the title, an Up arrow is shown, and its image name picks the banner. A SituationListFragment
 * for the category then fills fragment_container, and the bindings are released in onDestroy.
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
import com.melvivan.mcalgodb.fragment.SituationListFragment;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.DrawableHelper;
import com.melvivan.mcalgodb.utils.FragmentHelper;

public class SituationListActivity extends AppCompatActivity {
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
     * Null when the intent has no category; the title, Up arrow and banner are then left alone,
     * and the fragment receives null.
     */
    private Categorie categorie;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The field is overwritten only when the extra exists.
        Categorie categorie = getIntent().getParcelableExtra(Constants.KEY_CATEGORIE);
        if(categorie != null) {
            this.categorie = categorie;
        }

        initActionBar();

        FragmentHelper.addFragment(this,
                R.id.fragment_container,
                SituationListFragment.newInstance(this.categorie),
                "SituationsFragment"
        );
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Both checks are needed: setToolbarColor dereferences categorie, and without an action
        // bar nothing here is configured.
        if(actionBar != null && categorie != null) {
            actionBar.setTitle(categorie.getName());
            actionBar.setDisplayHomeAsUpEnabled(true);
            setToolbarColor();
        }
    }

    /**
     * Starts from R.drawable.banner and replaces it only with a resolved id; an empty name, or one
     * that DrawableHelper maps to -1, keeps the banner.
     */
    private void setToolbarColor() {
        int idDrawable = R.drawable.banner;
        if(!TextUtils.isEmpty(categorie.getImageInternal())) {
            int id = DrawableHelper.getIdFromStringId(this, categorie.getImageInternal());
            if(id != -1) {
                idDrawable = id;
            }
        }
        toolbarImageView.setImageResource(idDrawable);

    }

    /**
     * Up closes this screen instead of building a parent stack.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {// Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unbinding before super clears the view fields while the activity is torn down.
     */
    @Override protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
