/*
 * Opened from the main screen's About menu item, it sets the about layout as its content and keeps
 * no state.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static about screen; it only shows the about layout.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}

}
