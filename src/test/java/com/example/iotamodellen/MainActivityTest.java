/*
 * Starts the app through its launcher intent and checks that each calculator button asks for its
 * screen. It also checks that the About menu item opens a screen whose text begins with the
 * expected words.
 */
package com.example.iotamodellen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensEachCalculatorAndAbout() {
		MainActivity main = Screens.launch();

		// Each started call consumes that click's intent, so the next check sees only the
		// following click.
		main.findViewById(R.id.btn_simple).performClick();
		Screens.started(main, Simple_rules.class);
		main.findViewById(R.id.btn_lr2).performClick();
		Screens.started(main, Lr2.class);
		main.findViewById(R.id.btn_lr1).performClick();
		Screens.started(main, Lr1.class);

		Screens.pick(main, R.id.about);
		About about = Screens.next(main, About.class);
		assertTrue(Screens.text(about).startsWith("This app holds three calculators"));
	}
}
