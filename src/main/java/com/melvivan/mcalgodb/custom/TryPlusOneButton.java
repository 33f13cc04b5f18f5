package com.melvivan.mcalgodb.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.plus.PlusOneButton;

/**
 * Wraps a {@link PlusOneButton} whose creation may throw. Any failure is ignored,
 * in which case {@link #getButton()} returns null.
 * */
public class TryPlusOneButton extends FrameLayout{

	private PlusOneButton plusOneButton;

	public TryPlusOneButton(Context context) {
		super(context);
		init();
	}

	public TryPlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TryPlusOneButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		try{
			// Every exception is swallowed. The field stays null only if the constructor throws;
			// if addView throws, getButton still returns the detached button.
			plusOneButton = new PlusOneButton(getContext());
			addView(plusOneButton);
		}catch (Exception e) {}
	}

	public PlusOneButton getButton() {
		return plusOneButton;
	}

	
	
}
