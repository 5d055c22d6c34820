/*
 * Checks Simple_rules by ticking its checkboxes and clicking Calculate, then reading the outcome
 * word and its colour in twOutput1. It also follows the screen in from the launcher and out
 * through Back and About.
 */
package com.example.iotamodellen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleRulesTest {

	// Clicks Calculate and checks that twOutput1 shows this outcome in that colour.
	private static void assertOutcome(Simple_rules simple, String outcome, int colorId) {
		// Calculate is clicked on every call, so the outcome reflects the boxes ticked at that
		// moment.
		simple.findViewById(R.id.btn_calc).performClick();
		TextView output = (TextView) simple.findViewById(R.id.twOutput1);
		assertEquals(outcome, output.getText().toString());
		assertEquals(View.VISIBLE, output.getVisibility());
		assertEquals(simple.getResources().getColor(colorId), output.getCurrentTextColor());
	}

	@Test
	public void mainScreenOpensSimpleRulesWhichClassifiesGoesBackAndOpensAbout() {
		MainActivity main = Screens.launch();
		main.findViewById(R.id.btn_simple).performClick();
		Simple_rules simple = Screens.next(main, Simple_rules.class);

		// performClick toggles a checkbox. With Solid and Smooth both ticked, the expected outcome
		// is Inconclusive in black.
		simple.findViewById(R.id.cbSolid).performClick();
		simple.findViewById(R.id.cbSmooth).performClick();
		assertOutcome(simple, "Inconclusive", R.color.black);
		// This second click clears Smooth and leaves only Solid, which is expected to read
		// Malignant in red.
		simple.findViewById(R.id.cbSmooth).performClick();
		assertOutcome(simple, "Malignant", R.color.red);

		simple.findViewById(R.id.btn_back).performClick();
		Screens.started(simple, MainActivity.class);
		Screens.pick(simple, R.id.about);
		Screens.started(simple, About.class);
	}

	@Test
	public void nothingTickedIsInconclusiveAndSecondGroupOnlyIsBenign() {
		Simple_rules simple = Robolectric.buildActivity(Simple_rules.class).setup().get();
		// With nothing ticked the outcome is expected to be Inconclusive in black. Ticking only
		// Unilocular should then turn it Benign in green.
		assertOutcome(simple, "Inconclusive", R.color.black);

		simple.findViewById(R.id.cbUnilocular).performClick();
		assertOutcome(simple, "Benign", R.color.green);
	}
}
