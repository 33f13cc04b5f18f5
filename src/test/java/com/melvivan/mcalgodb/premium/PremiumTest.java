/*
 * Robolectric tests for the premium flow that starts in MainActivity. PaidStore.setPaid decides
 * whether the billing helper reports the premium SKU as owned. tearDown clears that and resets the
 * singletons so a paid state does not carry into other tests. The unpaid test follows the premium
 * button into PremiumActivity, clicks buy, and expects premium still off, a purchase analytics log
 * and the button still shown. The paid test expects the button hidden, no "Ads" logs, and 17
 * imported categories that cannot be removed and are not imported twice.
 */
package com.melvivan.mcalgodb.premium;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.TestSupport;
import com.melvivan.mcalgodb.activity.MainActivity;
import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.premium.billing.PaidStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @After
    public void tearDown() {
        PaidStore.setPaid(false);
        TestSupport.resetSingletons();
    }

    @Test
    public void premiumButtonOpensPremiumActivityWhereBuyingStaysUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle lets pending work finish before the views are read.
        TestSupport.settle();
        main.findViewById(R.id.premium_open_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());

        // PremiumActivity is started with the intent that MainActivity sent.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        TextView buy = premium.findViewById(R.id.premium_buy_button);
        assertEquals(premium.getString(R.string.buy_premium), buy.getText().toString());
        buy.performClick();
        TestSupport.settle();

        assertFalse(PremiumManager.getInstance(premium).isPremium());
        // The analytics event is checked through the log lines under the "GATracker" tag.
        assertTrue(ShadowLog.getLogsForTag("GATracker").toString().contains("category=premium_pack, action=purchase"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.premium_open_button).getVisibility());
    }

    @Test
    public void paidHidesTheButtonSkipsTheAdAndImportsUndeletablePacksOnce() {
        PaidStore.setPaid(true);
        // The cached PremiumManager is cleared so that the next one is built after the paid state
        // is set.
        TestSupport.setStatic(PremiumManager.class, "instance", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();

        assertTrue(PremiumManager.getInstance(main).isPremium());
        assertEquals(View.GONE, main.findViewById(R.id.premium_open_button).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());

        AlgoManager manager = AlgoManager.getInstance(main);
        // The import runs in the background, so the test waits until all 17 categories are stored.
        TestSupport.await(() -> manager.getCategorieList().toBlocking().single().size() == 17);
        List<Categorie> packs = manager.getCategorieList().toBlocking().single();
        // The id starts with "premium_id$$", which makes removeCategorie return false below.
        assertEquals("premium_id$$4x4x4 - parities", packs.get(0).getCategorieId());
        assertEquals("four_parity_1", packs.get(0).getImageInternal());
        assertFalse(manager.removeCategorie(packs.get(0)).toBlocking().single());

        // A second call returns true, yet the count stays at 17, so the packs are not added twice.
        assertTrue(PremiumHelper.addPremiumAlgo(RuntimeEnvironment.getApplication(), null));
        assertEquals(17, manager.getCategorieList().toBlocking().single().size());
    }
}
