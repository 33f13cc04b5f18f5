/*
 * Screen that offers the premium purchase. It puts the price from PremiumManager on the buy
 * button, starts the purchase on click, and lets PremiumManager handle activity results first.
 * Butter Knife binds the views in onCreate and releases them in onDestroy.
 */
package com.melvivan.mcalgodb.premium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;

public class PremiumActivity extends Activity {
	/**
	 * Set by ButterKnife.bind in onCreate and cleared to null by unbind.
	 */
	@BindView(R.id.premium_buy_button)TextView premiumBuyButton;

	private Unbinder unbinder;
	private PremiumManager premiumManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_premium);

		unbinder = ButterKnife.bind(this);
		premiumManager = PremiumManager.getInstance(this);

		String price = premiumManager.getPremiumPrice();
		// With no known price, the button keeps the text from its layout.
		if(price != null) {
			// The price is formatted into the buy_premium_price resource string.
			String originalText = getText(R.string.buy_premium_price).toString();
			premiumBuyButton.setText(String.format(originalText, price));
		}
	}

	@OnClick(R.id.premium_buy_button)
	public void buyClick(View view) {
		premiumManager.purchasePremium(this);
		// Tagged after the purchase flow has been started.
		GATracker.tagAction(this, Constants.TYPE_PREMIUM_PACK, Constants.ACTION_PURCHASE, Constants.LABEL_CLICK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// PremiumManager returns true when it handled the result; only otherwise does the default
		// handling run.
		boolean result = premiumManager.onActivityResult(this, requestCode, resultCode, data);

		if(!result) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		GATracker.trackScreen(this, Constants.TAG_PREMIUM);
	}

	@Override
	protected void onDestroy() {
		// Unbinds before super.onDestroy. A second unbind on the same binding throws
		// IllegalStateException.
		unbinder.unbind();
		super.onDestroy();
	}
}
