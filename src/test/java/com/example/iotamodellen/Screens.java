package com.example.iotamodellen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Checks that the screen from has just asked to start a screen of class to. */
	static Intent started(Activity from, Class<?> to) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Starts the screen of class to that the screen from has just asked for. */
	static <T extends Activity> T next(Activity from, Class<T> to) {
		return Robolectric.buildActivity(to, started(from, to)).setup().get();
	}

	/** Picks the item of that id in the screen's options menu. */
	static void pick(Activity screen, int itemId) {
		assertTrue(screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0));
	}

	/** The text of a text screen: a ScrollView holding one TextView. */
	static String text(Activity screen) {
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		ViewGroup scroll = (ViewGroup) content.getChildAt(0);
		return ((TextView) scroll.getChildAt(0)).getText().toString();
	}
}
