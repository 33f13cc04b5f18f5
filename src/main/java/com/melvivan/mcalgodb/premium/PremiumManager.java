/*
 * Tracks whether the user owns the single premium in-app product and publishes each change to that
 * status. The flag is first read from shared preferences; then the billing helper is set up
 * asynchronously, and if setup succeeds one inventory query refreshes both the price and the
 * ownership flag. A purchase started by purchasePremium comes back only through onActivityResult,
 * which the hosting activity must forward. Each status change goes through setPremium.
 */
package com.melvivan.mcalgodb.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.premium.billing.IabHelper;
import com.melvivan.mcalgodb.premium.billing.Inventory;
import com.melvivan.mcalgodb.premium.billing.SkuDetails;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PremiumManager {
    private static final String TAG = "com.melvivan.mcalgodb.premium.TAG";

    private static PremiumManager instance;

    private Context context;
    private IabHelper mHelper;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so anyone subscribing after
     * construction at once gets the state set by checkPremium.
     */
    private BehaviorSubject<PremiumState> premiumChangeSubject = BehaviorSubject.create();

    private boolean premium = false;
    private String premiumPrice = null;

    /**
     * Keeps only the application context, not the caller's own context, since the single instance
     * outlives any one caller.
     */
    public static PremiumManager getInstance(Context context) {
        if (instance == null) {
            instance = new PremiumManager(context.getApplicationContext());
        }
        return instance;
    }

    public enum PremiumState {
        PREMIUM,
        CLASSIC
    }

    private PremiumManager(Context context) {
        this.context = context;
        // The cached flag is applied before billing setup, so isPremium and the subject answer at
        // once. If setup fails, no inventory is queried and the cached value stays.
        checkPremium();
        mHelper = new IabHelper(context, PUBLIC_KEY);
        mHelper.startSetup(result -> {
            if (result.isSuccess()) {
                requestInventory();
            }
        });
    }

    /**
     * A failed query changes nothing; a successful one updates the price first and then the
     * ownership flag.
     */
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener
            = (result, inventory) -> {
        if (result.isSuccess()) {
            handlePrice(inventory);
            handlePremiumInventory(inventory);
        }
    };

    /**
     * Leaves the price untouched when the product has no details or no price, so getPremiumPrice
     * can stay null.
     */
    private void handlePrice(Inventory inventory) {
        if (inventory.hasDetails(ITEM_SKU)) {
            SkuDetails premiumSkuDetails = inventory.getSkuDetails((ITEM_SKU));
            if (premiumSkuDetails != null && premiumSkuDetails.getPrice() != null) {
                setPremiumPrice(premiumSkuDetails.getPrice());
            }
        }
    }

    private void displayLoadingToast() {
        if (!UtilsTools.getBooleanPrefs(context, "premium", "completed_1")) {
            Toast.makeText(context, R.string.loading_premium, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A successful query without a purchase of this product turns premium off, even if the cached
     * flag said true.
     */
    private void handlePremiumInventory(Inventory inventory) {
        if (inventory.getPurchase(ITEM_SKU) != null) {
            setPremium(true);
        } else {
            setPremium(false);
        }
    }

    private void checkPremium() {
        premium = UtilsTools.getBooleanPrefs(context, "bddConfig", "isReadOnly");
        setPremium(premium);
    }

    /**
     * Blocks a second purchase flow while one is open; the finish listener clears it whatever the
     * result.
     */
    private boolean purchaseInProgress = false;
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
            = (result, purchase) -> {
        // A success grants premium only when the purchase is for this product; a failed result
        // sets premium to false.
        if (result.isSuccess()) {
            if (purchase != null && purchase.getSku().equals(ITEM_SKU)) {
                setPremium(true);
            }
        } else {
            setPremium(false);
        }
        purchaseInProgress = false;
    };


    public void purchasePremium(Activity activity) {
        if (!purchaseInProgress) {
            purchaseInProgress = true;
            mHelper.launchPurchaseFlow(activity, ITEM_SKU, 10001, mPurchaseFinishedListener);
        }
    }

    /**
     * Passing true asks for product details as well as owned purchases, so one query feeds both
     * handlePrice and handlePremiumInventory.
     */
    private void requestInventory() {
        List<String> additionalSkuList = new ArrayList<>();
        additionalSkuList.add(ITEM_SKU);
        mHelper.queryInventoryAsync(true, additionalSkuList, mReceivedInventoryListener);
    }

    protected boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return mHelper.handleActivityResult(activity, requestCode, resultCode, data);
    }

    public void dispose() {
        if (mHelper != null) {
            mHelper.dispose();
        }
        mHelper = null;
    }

    public Observable<PremiumState> premiumChangeObservable() {
        return premiumChangeSubject;
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * The flag is stored before subscribers are notified. Analytics tagging and the toast run on
     * every true value, including the one re-applied from preferences at construction.
     */
    private void setPremium(boolean value) {
        UtilsTools.addBooleanPrefs(context, "bddConfig", "isReadOnly", value);
        premium = value;
        if (value) {
            GATracker.tagPremium(context);
            displayLoadingToast();
        }
        premiumChangeSubject.onNext(premium ? PremiumState.PREMIUM : PremiumState.CLASSIC);
    }

    /**
     * Public key in Base64 form
     */
    private static final String PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public String getPremiumPrice() {
        return premiumPrice;
    }

    public void setPremiumPrice(String premiumPrice) {
        this.premiumPrice = premiumPrice;
    }

    /**
     * Indentifiant de l'objet à acheter dans le store
     */
    private static final String ITEM_SKU = "com.melvivan.mcalgodb.premium";

}
