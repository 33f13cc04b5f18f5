/*
 * Binds PremiumActivity's buy button. It finds the view, casts it into premiumBuyButton and routes
 * its clicks to buyClick; unbind clears all of this once.
 */
package com.melvivan.mcalgodb.premium;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class PremiumActivity_ViewBinding implements Unbinder {
	private PremiumActivity target;

	private View  premiumBuyButtonView;


	public PremiumActivity_ViewBinding(PremiumActivity target) {
		// Searches the activity's whole window, starting from the decor view.
		this(target, target.getWindow().getDecorView());
	}

	public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing. The string only names the field and method
		// in that error message.
		view = Utils.findRequiredView(source, R.id.premium_buy_button, "field 'premiumBuyButton' and method 'buyClick'");
		target.premiumBuyButton = Utils.castView(view, R.id.premium_buy_button, "field 'premiumBuyButton'", TextView.class);
		premiumBuyButtonView = view;
		// DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not start
		// two purchases.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.buyClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		PremiumActivity target = this.target;
		// Bindings are single-use; a second unbind fails here.
		if(target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.premiumBuyButton = null;

		premiumBuyButtonView.setOnClickListener(null);
		premiumBuyButtonView = null;
	}
}
