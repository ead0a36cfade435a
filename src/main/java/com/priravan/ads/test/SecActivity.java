/*
 * Fills the screen with one TextView built in code and holding a string resource, with no layout
 * file and no use of its intent.
 */
package com.priravan.ads.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import miravan.com.randremind.R;

/**
 * The screen the ad-test buttons open.
 */
public class SecActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.ad_test_second_screen);
		setContentView(text);
	}
}
