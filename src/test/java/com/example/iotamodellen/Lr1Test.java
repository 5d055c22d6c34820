/*
 * Drives Lr1 the way a user would: it fills the age, diameter and lesion fields, answers eight
 * Yes/No groups and picks a flow entry in the spinner, then clicks Calculate. The tests check the
 * shown percentage and its colour, or, when a field is empty, that field's error, the toast and
 * the hidden result. One test also follows the screen in from the launcher and out through Back
 * and the About menu item.
 */
package com.example.iotamodellen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lr1Test {

	/**
	 * All eight Yes/No groups of Lr1. calculate first sets every one to No, so a result depends
	 * only on the groups passed as yes.
	 */
	private static final int[] GROUPS = {R.id.radGroupOvarian, R.id.radGroupTumor,
			R.id.radGroupHormonal, R.id.radGroupAbdo, R.id.radGroupAsc, R.id.radGroupPap,
			R.id.radGroupCyst, R.id.radGroupAcou};

	// Fills in the screen, Yes for the groups given and No for the rest, and clicks Calculate.
	private static void calculate(Lr1 lr1, String age, String diameter, String lesion, String flow,
			int... yes) {
		Screens.type(lr1, R.id.txt_age, age);
		Screens.type(lr1, R.id.txt_diameter, diameter);
		Screens.type(lr1, R.id.txt_lesion, lesion);
		// No goes first so that a group listed as yes ends on Yes. Clicking its Yes button clears
		// the No in the same group.
		Screens.answer(lr1, false, GROUPS);
		Screens.answer(lr1, true, yes);
		Spinner spinner = (Spinner) lr1.findViewById(R.id.spinner);
		// Selects the spinner entry whose text equals flow. With no match the current selection
		// stays, and because there is no break, a repeated label would end on its last copy.
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(flow)) {
				spinner.setSelection(i);
			}
		}
		lr1.findViewById(R.id.btn_calc).performClick();
	}

	@Test
	public void mainScreenOpensLr1WhichCalculatesGoesBackAndOpensAbout() {
		MainActivity main = Screens.launch();
		main.findViewById(R.id.btn_lr1).performClick();
		Lr1 lr1 = Screens.next(main, Lr1.class);

		// With every group on No, age 50, diameter 40, lesion 20 and No flow, the test expects 7.8
		// shown in orange.
		calculate(lr1, "50", "40", "20", "No flow");
		Screens.assertPercent(lr1, "7.8", R.color.orange);

		// Back must ask for MainActivity. started consumes that intent, and the About pick is
		// checked on its own afterwards.
		lr1.findViewById(R.id.btn_back).performClick();
		Screens.started(lr1, MainActivity.class);
		Screens.pick(lr1, R.id.about);
		Screens.started(lr1, About.class);
	}

	@Test
	public void greenBelowFiveRedFromTwentyFiveAndDiameterCountsAtMostFifty() {
		Lr1 lr1 = Robolectric.buildActivity(Lr1.class).setup().get();
		// Age 30, diameter 20, lesion 10, No flow, with Hormonal and Acou on Yes, is expected to
		// give 0.1 in green.
		calculate(lr1, "30", "20", "10", "No flow", R.id.radGroupHormonal, R.id.radGroupAcou);
		Screens.assertPercent(lr1, "0.1", R.color.green);

		// Diameter 80 with Strong flow, and Asc and Pap on Yes, is expected to give 93.3 in red.
		calculate(lr1, "60", "80", "30", "Strong flow", R.id.radGroupAsc, R.id.radGroupPap);
		Screens.assertPercent(lr1, "93.3", R.color.red);
	}

	@Test
	public void emptyLesionGetsItsOwnErrorAndNoResult() {
		Lr1 lr1 = Robolectric.buildActivity(Lr1.class).setup().get();
		calculate(lr1, "50", "40", "", "No flow");

		// Only the lesion field is flagged. The filled age and diameter fields must carry no
		// error, and no result may show.
		assertEquals("Lesion is required!",
				((EditText) lr1.findViewById(R.id.txt_lesion)).getError().toString());
		assertNull(((EditText) lr1.findViewById(R.id.txt_age)).getError());
		assertNull(((EditText) lr1.findViewById(R.id.txt_diameter)).getError());
		Screens.assertNoResult(lr1);
	}
}
