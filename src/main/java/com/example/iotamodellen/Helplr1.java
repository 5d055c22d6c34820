/*
 * Shows the help screen for the Lr1 calculator, opened from that calculator's menu, by loading the
 * lr1help layout.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.os.Bundle;

public class Helplr1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lr1help);
		
	}

}
