/*
 * Test helpers shared by the calculator tests. They start screens through the real launcher and
 * intent path, fill fields and radio groups, pick menu items, and check the result views, toast
 * and text screens. launch starts the chain, while started and next read the intent a screen has
 * just asked for, so each request must be read exactly once, in order. performClick calls the
 * listener directly, so every check sees the click's effect at once.
 */
package com.example.iotamodellen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Follows the app from screen to screen as a person would: the launcher, a started intent, a
 * menu item.
 */
final class Screens {

	private Screens() {
	}

	/** Starts the screen that the manifest names as the launcher, which must be MainActivity. */
	static MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails if the manifest's launcher entry names another class, so the tests begin at the
		// same screen a user reaches from the home screen.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup drives create, start and resume, so the layout and listeners exist before a test
		// clicks anything.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Checks that the screen from has just asked to start a screen of class to. */
	static Intent started(Activity from, Class<?> to) {
		// getNextStartedActivity removes the intent it returns from the shadow's queue. A second
		// call for the same click sees the next request or none, and with none the getComponent
		// call fails the test.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Starts the screen of class to that the screen from has just asked for. */
	static <T extends Activity> T next(Activity from, Class<T> to) {
		// Reuses the checked intent, so the new screen receives whatever the caller put into it.
		return Robolectric.buildActivity(to, started(from, to)).setup().get();
	}

	/** Picks the item of that id in the screen's options menu. */
	static void pick(Activity screen, int itemId) {
		// The call returns false when nothing handles the item, so the assertion catches both a
		// menu without that id and a screen that ignores it.
		assertTrue(screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0));
	}

	/** Types text into the field of that id. */
	static void type(Activity screen, int fieldId, String text) {
		((EditText) screen.findViewById(fieldId)).setText(text);
	}

	/** Clicks Yes or No in each of the radio groups of those ids. */
	static void answer(Activity screen, boolean yes, int... groupIds) {
		for (int groupId : groupIds) {
			RadioGroup group = (RadioGroup) screen.findViewById(groupId);
			// Relies on child 0 being Yes and child 1 being No in every group. Clicking a radio
			// button checks it and clears its sibling.
			group.getChildAt(yes ? 0 : 1).performClick();
		}
	}

	/** Checks that vwOutput shows this percentage, vwProcent the sign, both in that colour. */
	static void assertPercent(Activity screen, String percent, int colorId) {
		int color = screen.getResources().getColor(colorId);
		for (int id : new int[] {R.id.vwOutput, R.id.vwProcent}) {
			TextView view = (TextView) screen.findViewById(id);
			// vwOutput must hold the number and vwProcent the sign, for example "7.8" and "%".
			assertEquals(id == R.id.vwOutput ? percent : "%", view.getText().toString());
			assertEquals(View.VISIBLE, view.getVisibility());
			assertEquals(color, view.getCurrentTextColor());
		}
	}

	/** Checks the path of a missing value: the toast asks for all variables and no result shows. */
	static void assertNoResult(Activity screen) {
		// getTextOfLatestToast reads only the newest toast, so earlier toasts are not checked.
		assertEquals("Fill in all variables", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.vwOutput).getVisibility());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.vwProcent).getVisibility());
	}

	/** The text of a text screen: a ScrollView holding one TextView. */
	static String text(Activity screen) {
		// android.R.id.content wraps the layout given to setContentView, so its first child is the
		// layout root. A layout of any other shape fails with a cast error.
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		ViewGroup scroll = (ViewGroup) content.getChildAt(0);
		return ((TextView) scroll.getChildAt(0)).getText().toString();
	}
}
