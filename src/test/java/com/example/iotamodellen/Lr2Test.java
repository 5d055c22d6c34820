/*
 * Drives Lr2 through its age and diameter fields and four Yes/No groups, then clicks Calculate.
 * The tests check the shown percentage and its colour across the red, orange and green cases, and
 * the error and hidden result when age is empty. One test also follows the screen in from the
 * launcher and out through Back and About.
 */
package com.example.iotamodellen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lr2Test {

	// Fills in the screen, Yes for the groups given and No for the rest, and clicks Calculate.
	private static void calculate(Lr2 lr2, String age, String diameter, int... yes) {
		Screens.type(lr2, R.id.txt_age, age);
		Screens.type(lr2, R.id.txt_diameter, diameter);
		// All four groups are set to No before the listed ones are set to Yes, so a group passed
		// as yes ends on Yes.
		Screens.answer(lr2, false, R.id.radGroupAsc, R.id.radGroupPap, R.id.radGroupCyst,
				R.id.radGroupAcou);
		Screens.answer(lr2, true, yes);
		lr2.findViewById(R.id.btn_calc).performClick();
	}

	@Test
	public void mainScreenOpensLr2WhichCalculatesGoesBackAndOpensAbout() {
		MainActivity main = Screens.launch();
		main.findViewById(R.id.btn_lr2).performClick();
		Lr2 lr2 = Screens.next(main, Lr2.class);

		// Age 50 and diameter 40, with every group on No, are expected to give 30.7 in red.
		calculate(lr2, "50", "40");
		Screens.assertPercent(lr2, "30.7", R.color.red);

		lr2.findViewById(R.id.btn_back).performClick();
		Screens.started(lr2, MainActivity.class);
		Screens.pick(lr2, R.id.about);
		Screens.started(lr2, About.class);
	}

	@Test
	public void orangeFromFiveAndGreenBelowFive() {
		Lr2 lr2 = Robolectric.buildActivity(Lr2.class).setup().get();
		// Age 40 and diameter 30, with all groups on No, are expected to give 13.4 in orange.
		calculate(lr2, "40", "30");
		Screens.assertPercent(lr2, "13.4", R.color.orange);

		// Age 30 and diameter 20, with only Acou on Yes, are expected to give 0.3 in green.
		calculate(lr2, "30", "20", R.id.radGroupAcou);
		Screens.assertPercent(lr2, "0.3", R.color.green);
	}

	@Test
	public void emptyAgeGetsItsErrorAndNoResult() {
		Lr2 lr2 = Robolectric.buildActivity(Lr2.class).setup().get();
		calculate(lr2, "", "40");

		// Only the age field is flagged. Diameter must carry no error, and the toast must show
		// while the result views stay hidden.
		assertEquals("Age is required!",
				((EditText) lr2.findViewById(R.id.txt_age)).getError().toString());
		assertNull(((EditText) lr2.findViewById(R.id.txt_diameter)).getError());
		Screens.assertNoResult(lr2);
	}
}
