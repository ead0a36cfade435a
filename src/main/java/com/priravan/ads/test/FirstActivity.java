/*
 * Shows a screen whose two buttons both open SecActivity, and hands an ad container, hidden at
 * first, plus a text view and an image view to the ad SDK's singleton control.
 */
package com.priravan.ads.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priravan.adssdk.control.AzadveriseControl;

import miravan.com.randremind.R;

public class FirstActivity extends Activity implements View.OnClickListener {
	
	private LinearLayout adContainer;
	private Button bannerButton;
	private Button popButton;
	private TextView mTextView;
	private ImageView mImageView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or Android throws when content
		// already exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_first);

		adContainer = findViewById(R.id.ad_container);
		mTextView = findViewById(R.id.ad_text);
		mImageView = findViewById(R.id.ad_image);

		bannerButton = findViewById(R.id.btn_banner);
		popButton = findViewById(R.id.btn_pop);
		
		bannerButton.setOnClickListener(this);
		popButton.setOnClickListener(this);
		
		
		// The container starts out hidden when the views are handed to the ad control.
		adContainer.setVisibility(View.GONE);
		
		// This needs the layout inflated and the views looked up first, otherwise it would receive
		// null views.
		AzadveriseControl.getInstance().azInitTextLink(FirstActivity.this, adContainer, mTextView, mImageView);
		
		 
	}

	

	@Override
	public void onClick(View v) {
		// Both button ids start the same activity; clicks from any other view fall to default and
		// do nothing.
		switch (v.getId()) {
		case(R.id.btn_banner): 
			startActivity(new Intent(FirstActivity.this, SecActivity.class));
			break;
			
		case(R.id.btn_pop):
			startActivity(new Intent(FirstActivity.this, SecActivity.class));
			break;
		default:
			break;
		}
	}

	 
}
