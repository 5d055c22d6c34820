/*
 * Shows a static help screen by loading the simple_help layout when the activity is created.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.os.Bundle;

public class HelpSimpleRules extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_help);
	}
	
}
