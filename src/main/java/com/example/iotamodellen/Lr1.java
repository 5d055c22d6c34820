/*
 * Calculates a percentage from a logistic regression model. Its inputs are an age, a diameter and
 * a lesion value, eight Yes/No radio groups and a four-level flow spinner. onCreate fills the
 * spinner, then wires a Back button to MainActivity and a Calculate button. The Calculate handler
 * first checks that every input is filled. It then builds a linear score from fixed coefficients,
 * passes it through the logistic function, rounds it to one decimal with round, and shows it
 * colored by the 5 and 25 thresholds. The options menu opens About or Helplr1.
 */
package com.example.iotamodellen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Lr1 extends Activity {
	/**
	 * Set in addItemsOnSpinner and looked up again in the Calculate handler before its selection
	 * is read.
	 */
	private Spinner spinner;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lr1);
		// Must run after setContentView, because findViewById only finds views once the layout has
		// been inflated.
		addItemsOnSpinner();
		
		  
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
			// Checks if entry fields contain values, else advises to fill the empty fields
			@Override
			public void onClick(View v) {
				EditText diameter = (EditText)findViewById(R.id.txt_diameter);
				String tdiameter = diameter.getText().toString();
				EditText lesion = (EditText)findViewById(R.id.txt_lesion);
				String tlesion = lesion.getText().toString();
				EditText age = (EditText)findViewById(R.id.txt_age);
				String tage = age.getText().toString();
				
				RadioGroup radGroupAsc = (RadioGroup) findViewById(R.id.radGroupAsc);
				// getCheckedRadioButtonId returns -1 while no button in the group is checked,
				// which is what the test below looks for.
				int radiovaluesAsc = radGroupAsc.getCheckedRadioButtonId();
				RadioGroup radGroupOvarian = (RadioGroup) findViewById(R.id.radGroupOvarian);
				int radiovaluesOvarian = radGroupOvarian.getCheckedRadioButtonId();				
				RadioGroup radGroupHormonal = (RadioGroup) findViewById(R.id.radGroupHormonal);
				int radiovaluesHormonal = radGroupHormonal.getCheckedRadioButtonId();
				RadioGroup radGroupAbdo = (RadioGroup) findViewById(R.id.radGroupAbdo);
				int radiovaluesAbdo = radGroupAbdo.getCheckedRadioButtonId();
				RadioGroup radGroupTumor = (RadioGroup) findViewById(R.id.radGroupTumor);
				int radiovaluesTumor = radGroupTumor.getCheckedRadioButtonId();					
				RadioGroup radGroupPap = (RadioGroup) findViewById(R.id.radGroupPap);
				int radiovaluesPap = radGroupPap.getCheckedRadioButtonId();				
				RadioGroup radGroupCyst = (RadioGroup) findViewById(R.id.radGroupCyst);
				int radiovaluesCyst = radGroupCyst.getCheckedRadioButtonId();					
				RadioGroup radGroupAcou = (RadioGroup) findViewById(R.id.radGroupAcou);
				int radiovaluesAcou = radGroupAcou.getCheckedRadioButtonId();
				// If any text field is empty or any of the eight groups has no choice, the empty
				// text fields get an error marker, a toast is shown and the handler returns
				// without calculating. Radio groups get no marker of their own, and only emptiness
				// is checked, not whether the text is a number.
				if(age.getText().toString().length() == 0 ||
						diameter.getText().toString().length() == 0 ||
						lesion.getText().toString().length() == 0 ||
						radiovaluesAsc == -1 || radiovaluesPap == -1 ||
						radiovaluesCyst == -1 || radiovaluesAcou == -1 ||
						radiovaluesOvarian == -1 || radiovaluesHormonal == -1 ||
						radiovaluesAbdo == -1 || radiovaluesTumor == -1) {
								
					if (age.getText().toString().length() == 0)
					age.setError("Age is required!");
					
					if (diameter.getText().toString().length() == 0)
					diameter.setError("Diameter is required!");
					
					if (lesion.getText().toString().length() == 0)
					lesion.setError("Lesion is required!");
					
					Toast.makeText(getApplicationContext(), "Fill in all variables", 
							Toast.LENGTH_LONG).show();		
					
				return;
				} 
				// Looking up the checked id gives the chosen RadioButton, and its label is
				// compared with "Yes" below, so any other label counts as the absence of that
				// feature.
				RadioButton radAsc = (RadioButton) findViewById(radiovaluesAsc);
				String phrasevalueAsc = radAsc.getText().toString();
				RadioButton radPap = (RadioButton) findViewById(radiovaluesPap);
				String phrasevaluePap = radPap.getText().toString();	
				RadioButton radCyst = (RadioButton) findViewById(radiovaluesCyst);
				String phrasevalueCyst = radCyst.getText().toString();
				RadioButton radAcou = (RadioButton) findViewById(radiovaluesAcou);
				String phrasevalueAcou = radAcou.getText().toString();
				RadioButton radOvarian = (RadioButton) findViewById(radiovaluesOvarian);	
				String phrasevalueOvarian = radOvarian.getText().toString();
				RadioButton radHormonal = (RadioButton) findViewById(radiovaluesHormonal);
				String phrasevalueHormonal = radHormonal.getText().toString();
				RadioButton radAbdo = (RadioButton) findViewById(radiovaluesAbdo);
				String phrasevalueAbdo = radAbdo.getText().toString();
				RadioButton radTumor = (RadioButton) findViewById(radiovaluesTumor);
				String phrasevalueTumor = radTumor.getText().toString();
				spinner = (Spinner) findViewById(R.id.spinner);
				// The spinner always holds one of the four labels added in addItemsOnSpinner, so
				// exactly one flow branch below matches.
				String phrasevalueFlow = String.valueOf(spinner.getSelectedItem());
				
				// Diameters above 50 are capped at 50, so for example 72 contributes 0.0496*50 =
				// 2.48 rather than 3.57.
				double diameterok = Double.parseDouble(tdiameter);
				if (diameterok > 50){
					diameterok = 50;
				}
				
				// Model Lr1 regression formula
				double uitkomst = ((-6.7468) + (0.0326*Double.parseDouble(tage)) + (0.0496*diameterok) + (0.00841*Double.parseDouble(tlesion)));
				
				// Each Yes adds its fixed coefficient to the score, and negative coefficients
				// lower it. For age 50, diameter 30 and lesion 20, the base score is -6.7468 +
				// 1.63 + 1.488 + 0.1682 = -3.4606.
				if (phrasevalueOvarian.equals("Yes")) {
					uitkomst = uitkomst + (1.5985);
				}
				if (phrasevalueTumor.equals("Yes")) {
					uitkomst = uitkomst + (0.9281);
				}
				if (phrasevalueHormonal.equals("Yes")) {
					uitkomst = uitkomst + (-0.9983);
				}				
				if (phrasevalueAbdo.equals("Yes")) {
					uitkomst = uitkomst + (-0.8577);
				}
				if (phrasevalueAsc.equals("Yes")) {
					uitkomst = uitkomst + (1.5513);
				}
				if (phrasevaluePap.equals("Yes")) {
					uitkomst = uitkomst + (1.1737);
				}
				if (phrasevalueCyst.equals("Yes")) {
					uitkomst = uitkomst + (1.1421);
				}
				if (phrasevalueAcou.equals("Yes")) {
					uitkomst = uitkomst + (-2.3550);
				}
				// The flow term grows in equal steps of 0.4916: 1, 2, 3 or 4 times 0.4916 for no,
				// minimal, moderate and strong flow.
				if (phrasevalueFlow.equals("No flow")) {
					uitkomst = uitkomst + (0.4916);
				}
				if (phrasevalueFlow.equals("Minimal flow")) {
					uitkomst = uitkomst + (0.9832);
				}
				if (phrasevalueFlow.equals("Moderate flow")) {
					uitkomst = uitkomst + (1.4747999999999999);
				}
				if (phrasevalueFlow.equals("Strong flow")) {
					uitkomst = uitkomst + (1.9664);
				}
				// The logistic function maps the score to a value between 0 and 100. With the
				// example above, all answers No and "No flow", the score is -2.969, e^2.969 is
				// about 19.47, and 100/20.47 gives 4.885.
				uitkomst = (1 / (1 + Math.pow(Math.E, -uitkomst)))*100;
				// The example's 4.885 becomes 4.9.
				uitkomst = round(uitkomst, 1);
				TextView output = (TextView)findViewById(R.id.vwOutput);
				TextView procent = (TextView)findViewById(R.id.vwProcent);
				String out = Double.toString(uitkomst);	
				output.setText(out);
				// The bands test the rounded value: below 5 is green, 5 up to under 25 is orange,
				// and 25 or more is red. For example, 4.96 rounds to 5.0 and shows orange.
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
				// Both result views are made visible here, after the first successful calculation.
				procent.setText(R.string.procent);
				procent.setVisibility(View.VISIBLE);
				output.setVisibility(View.VISIBLE);
			}
		});		
	}
	//initiates Spinner
	public void addItemsOnSpinner() {
		// These labels must match the strings tested in the Calculate handler character for
		// character, or no flow term is added.
		spinner = (Spinner) findViewById(R.id.spinner);
		List<String> list = new ArrayList<String>();
	    list.add("No flow");
	    list.add("Minimal flow");
	    list.add("Moderate flow");
	    list.add("Strong flow");
	    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);

	    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner.setAdapter(dataAdapter);
  }
	// Rounds output values
	public double round(double d, int nDecimals) {
		// Scales d up by 10 once per decimal, rounds to the nearest whole number with halves going
		// up, then scales back down. For example, round(4.8846, 1) goes 48.846, then 49, then 4.9.
		// With nDecimals 0 or less both loops are skipped and d is rounded to a whole number.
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
		getMenuInflater().inflate(R.menu.lr1, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// About and lr1Help are handled here, and every other item falls through to the default
		// handling.
		switch (item.getItemId()) {
		case R.id.about:
			startActivity(new Intent(this, About.class));
			return true;
		case R.id.lr1Help:
			startActivity(new Intent(this, Helplr1.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
