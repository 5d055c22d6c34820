/*
 * Shows the help screen for the Lr2 calculator, opened from that calculator's menu, by loading the
 * lr2help layout.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.os.Bundle;

public class Helplr2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lr2help);
	}

}
