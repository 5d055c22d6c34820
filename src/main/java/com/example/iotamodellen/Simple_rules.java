/*
 * An Android screen that sorts ten checkboxes into two groups of five and, when the calculate
 * button is pressed, labels the result Benign, Malignant or Inconclusive in a colored text view.
 * The first group is cbSolid, cbAsc, cbPapillary, cbMultilocular and cbBloodFlow, and the second
 * is cbUnilocular, cbComponents, cbAcou, cbSmooth and cbB5. An options menu opens the About and
 * help screens.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class Simple_rules extends Activity {

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_rules);

		final Button btn_back = (Button) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(v.getContext(), MainActivity.class);
				// Launches MainActivity with request code 0; this activity is not finished and
				// stays on the back stack.
				startActivityForResult(myIntent, 0);
				
			}
		});

		final Button btn_calc = (Button) findViewById(R.id.btn_calc);
		btn_calc.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The boxes are looked up inside the handler, so each click reads their current
				// state.
				CheckBox cbSolid = (CheckBox) findViewById(R.id.cbSolid);
				CheckBox cbAsc = (CheckBox) findViewById(R.id.cbAsc);
				CheckBox cbPapillary = (CheckBox) findViewById(R.id.cbPapillary);
				CheckBox cbMultilocular = (CheckBox) findViewById(R.id.cbMultilocular);
				CheckBox cbBloodFlow = (CheckBox) findViewById(R.id.cbBloodFlow);
				CheckBox cbUnilocular = (CheckBox) findViewById(R.id.cbUnilocular);
				CheckBox cbComponents = (CheckBox) findViewById(R.id.cbComponents);
				CheckBox cbAcou = (CheckBox) findViewById(R.id.cbAcou);
				CheckBox cbSmooth = (CheckBox) findViewById(R.id.cbSmooth);
				CheckBox cbB5 = (CheckBox) findViewById(R.id.cbB5);

				TextView twOutput = (TextView) findViewById(R.id.twOutput1);

				// Rule 1
				if (!cbSolid.isChecked() && !cbAsc.isChecked() && !cbPapillary.isChecked()
						&& !cbMultilocular.isChecked() && !cbBloodFlow.isChecked()) {
					// Rule 1 applies when no box in the first group is checked: with the second
					// group also empty the result is Inconclusive, and any second-group check
					// gives Benign.
					if (!cbUnilocular.isChecked() && !cbComponents.isChecked() && !cbAcou.isChecked()
							&& !cbSmooth.isChecked() && !cbB5.isChecked()) {

						twOutput.setText("Inconclusive");
					} else {
						twOutput.setText("Benign");
					}

					// Rule 2
				} else {
					// Rule 2 applies when at least one first-group box is checked: Malignant only
					// if the second group is empty, otherwise both groups have checks and the
					// result is Inconclusive.
					if (!cbUnilocular.isChecked() && !cbComponents.isChecked() && !cbAcou.isChecked()
							&& !cbSmooth.isChecked() && !cbB5.isChecked()) {

						twOutput.setText("Malignant");
					}
					else {
						twOutput.setText("Inconclusive");
					}

				}
				
				// The text was set to exactly one of three labels above, so only one color branch
				// matches.
				if (twOutput.getText().equals("Benign")) {
					twOutput.setTextColor(getResources().getColor(R.color.green));
				}
				if (twOutput.getText().equals("Malignant")) {
					twOutput.setTextColor(getResources().getColor(R.color.red));
				}
				if (twOutput.getText().equals("Inconclusive")) {
					twOutput.setTextColor(getResources().getColor(R.color.black));
				}
				
				twOutput.setVisibility(View.VISIBLE);

			}
		});
	}

	// Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.simple, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each handled menu item opens its screen and returns true; other ids go to the default
		// handling.
		case R.id.about:
			Intent i = new Intent(this, About.class);
			startActivity(i);
			return true;
		case R.id.simpleHelp:
			Intent i2 = new Intent(this, HelpSimpleRules.class);
			startActivity(i2);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
