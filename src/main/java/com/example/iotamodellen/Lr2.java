/*
 * Calculates a percentage from a smaller logistic regression model that uses only age, diameter
 * and four Yes/No radio groups. onCreate wires a Back button to MainActivity and a Calculate
 * button. The Calculate handler checks that every input is filled, then builds a linear score and
 * converts it with the logistic function. It rounds the result to one decimal with its own round
 * and colors it by the 5 and 25 thresholds. The options menu opens About or Helplr2.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Lr2 extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lr2);
		
		Button back = (Button) findViewById(R.id.btn_back);
		back.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View view) {
				Intent myIntent = new Intent(view.getContext(), MainActivity.class);
				// This class defines no result handler, so request code 0 is never read back here.
				startActivityForResult(myIntent, 0);
			}
		});
		
		Button calc = (Button) findViewById(R.id.btn_calc);
		calc.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 
				EditText diameter = (EditText)findViewById(R.id.txt_diameter);
				String tdiameter = diameter.getText().toString();
				EditText age = (EditText)findViewById(R.id.txt_age);
				String tage = age.getText().toString();
				
				RadioGroup radGroupAsc = (RadioGroup) findViewById(R.id.radGroupAsc);
				int radiovaluesAsc = radGroupAsc.getCheckedRadioButtonId();
				RadioGroup radGroupPap = (RadioGroup) findViewById(R.id.radGroupPap);
				int radiovaluesPap = radGroupPap.getCheckedRadioButtonId();
				RadioGroup radGroupCyst = (RadioGroup) findViewById(R.id.radGroupCyst);
				int radiovaluesCyst = radGroupCyst.getCheckedRadioButtonId();					
				RadioGroup radGroupAcou = (RadioGroup) findViewById(R.id.radGroupAcou);
				int radiovaluesAcou = radGroupAcou.getCheckedRadioButtonId();
				// If age or diameter is empty or any of the four groups has no choice (-1), the
				// empty text fields get an error marker and a toast asks for all variables. The
				// handler then returns without calculating, and only emptiness is checked.
				if(age.getText().toString().length() == 0 ||
						diameter.getText().toString().length() == 0 ||
						radiovaluesAsc == -1 || radiovaluesPap == -1 ||
						radiovaluesCyst == -1 || radiovaluesAcou == -1) {
								
					if (age.getText().toString().length() == 0)
					age.setError("Age is required!");
					
					if (diameter.getText().toString().length() == 0)
					diameter.setError("Diameter is required!");
					
					
					Toast.makeText(getApplicationContext(), "Fill in all variables", 
							Toast.LENGTH_LONG).show();		
					
				return;
				} 
				// The chosen button's label decides each feature, and only the exact text "Yes"
				// adds its coefficient.
				RadioButton radAsc = (RadioButton) findViewById(radiovaluesAsc);
				String phrasevalueAsc = radAsc.getText().toString();
				RadioButton radPap = (RadioButton) findViewById(radiovaluesPap);
				String phrasevaluePap = radPap.getText().toString();	
				RadioButton radCyst = (RadioButton) findViewById(radiovaluesCyst);
				String phrasevalueCyst = radCyst.getText().toString();
				RadioButton radAcou = (RadioButton) findViewById(radiovaluesAcou);
				String phrasevalueAcou = radAcou.getText().toString();
				
				// Diameters above 50 are capped at 50, so no diameter adds more than 0.0697*50 =
				// 3.485 to the score.
				double diameterok = Double.parseDouble(tdiameter);
				if (diameterok > 50){
					diameterok = 50;
				}
				// For age 50 and diameter 30, the base score is -5.3718 + 1.77 + 2.091 = -1.5108.
				double uitkomst = ((-5.3718) + (0.0354*Double.parseDouble(tage)) + (0.0697*diameterok));
				if (phrasevalueAsc.equals("Yes")) {
					uitkomst = uitkomst + (1.6159);
				}
				if (phrasevaluePap.equals("Yes")) {
					uitkomst = uitkomst + (1.1768);
				}
				if (phrasevalueCyst.equals("Yes")) {
					uitkomst = uitkomst + (0.9586);
				}
				if (phrasevalueAcou.equals("Yes")) {
					// A Yes here subtracts 2.9486, so the example above drops to -4.4594.
					uitkomst = uitkomst + (-2.9486);
				}
				// The logistic function gives a percentage. The base example -1.5108 gives 100/(1
				// + 4.530), about 18.08, while -4.4594 gives about 1.14.
				uitkomst = (1 / (1 + Math.pow(Math.E, -uitkomst)))*100;
				// These become 18.1 and 1.1.
				uitkomst = round(uitkomst, 1);
				TextView output = (TextView)findViewById(R.id.vwOutput);
				TextView procent = (TextView)findViewById(R.id.vwProcent);
				String out = Double.toString(uitkomst);	
				output.setText(out);
				// The bands test the rounded value: below 5 is green, 5 up to under 25 is orange,
				// and 25 or more is red. The examples 18.1 and 1.1 show orange and green.
				if (uitkomst <5.0){
					output.setTextColor(getResources().getColor(R.color.green));
					procent.setTextColor(getResources().getColor(R.color.green));
				} else if (uitkomst >=5.0 && uitkomst <25){
					output.setTextColor(getResources().getColor(R.color.orange));
					procent.setTextColor(getResources().getColor(R.color.orange));
				} else { 
					output.setTextColor(getResources().getColor(R.color.red));
					procent.setTextColor(getResources().getColor(R.color.red));
				}
				procent.setText(R.string.procent);
				procent.setVisibility(View.VISIBLE);
				output.setVisibility(View.VISIBLE);
			}
		});		
	} 
   	
	/**
	 * Multiplies by 10 once per decimal, rounds to the nearest whole number with halves going up,
	 * then divides back. For example, round(18.082, 1) goes 180.82, then 181, then 18.1.
	 */
	public double round(double d, int nDecimals) {
		for (int i=0; i<nDecimals; i++) {
			d = d*10;
		}
		d = Math.round(d);
		for (int i=0; i<nDecimals; i++) {
			d = d/10;
		} 		
		return d;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lr2, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		// About and lr2Help are handled here, and every other item falls through to the default
		// handling.
		switch (item.getItemId()) {
		case R.id.about:
			startActivity(new Intent(this, About.class));
			return true;
		case R.id.lr2Help:
			startActivity(new Intent(this, Helplr2.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
