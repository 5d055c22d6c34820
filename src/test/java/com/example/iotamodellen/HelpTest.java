/*
 * For each of the three calculators, checks that picking its Help item in the options menu starts
 * its help screen. It also checks that this screen's text begins with the expected words.
 */
package com.example.iotamodellen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void eachCalculatorsHelpItemOpensItsHelp() {
		MainActivity main = Screens.launch();

		// Every calculator is opened from the same main screen. next consumes that screen's
		// pending intent, so each click must be followed by exactly one next.
		main.findViewById(R.id.btn_lr1).performClick();
		Lr1 lr1 = Screens.next(main, Lr1.class);
		Screens.pick(lr1, R.id.lr1Help);
		assertTrue(Screens.text(Screens.next(lr1, Helplr1.class)).startsWith("Lr1 gives the risk"));

		main.findViewById(R.id.btn_lr2).performClick();
		Lr2 lr2 = Screens.next(main, Lr2.class);
		Screens.pick(lr2, R.id.lr2Help);
		assertTrue(Screens.text(Screens.next(lr2, Helplr2.class)).startsWith("Lr2 gives the risk"));

		main.findViewById(R.id.btn_simple).performClick();
		Simple_rules simple = Screens.next(main, Simple_rules.class);
		Screens.pick(simple, R.id.simpleHelp);
		assertTrue(Screens.text(Screens.next(simple, HelpSimpleRules.class))
				.startsWith("The Simple rules sort"));
	}
}
