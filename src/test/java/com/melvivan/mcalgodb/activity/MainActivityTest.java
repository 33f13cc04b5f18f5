package com.melvivan.mcalgodb.activity;

import android.support.v4.widget.DrawerLayout;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.TestSupport;
import com.melvivan.mcalgodb.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        TestSupport.resetSingletons();
    }

    @Test
    public void startShowsHomeInDrawerLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertNotNull(drawer);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }
}
