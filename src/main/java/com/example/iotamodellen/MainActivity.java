/*
 * Acts as the launcher screen. onCreate wires each calculator button to an explicit intent for its
 * screen, and the options menu adds an About entry. Nothing is kept between calls, and every click
 * builds a fresh intent.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * Main screen; its three buttons open the Simple rules, Lr2 and Lr1 screens.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because open looks the buttons up by id and would find
		// nothing before it.
		setContentView(R.layout.activity_main);
		open(R.id.btn_simple, Simple_rules.class);
		open(R.id.btn_lr2, Lr2.class);
		open(R.id.btn_lr1, Lr1.class);
	}

	// Makes the button with this id start the given screen.
	private void open(int buttonId, final Class<?> screen) {
		// The screen class is final so the anonymous listener can capture it. A later click starts
		// that class from the button's context, which is this activity.
		Button button = (Button) findViewById(buttonId);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(view.getContext(), screen));
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.about) {
			startActivity(new Intent(this, About.class));
			return true;
		}
		// Items other than About go to the framework's default handling.
		return super.onOptionsItemSelected(item);
	}
}
