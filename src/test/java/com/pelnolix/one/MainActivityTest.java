/*
 * Robolectric test that clicking spin disables the button until the reel's spin finishes and the
 * button comes back.
 */
package com.pelnolix.one;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void spinDisablesTheButtonUntilTheReelStops() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Button spin = activity.findViewById(R.id.spin);
		spin.performClick();
		assertFalse(spin.isEnabled());
		// Advancing the paused main looper ten simulated seconds lets the spin's scheduled steps
		// run and its end callback fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(spin.isEnabled());
	}
}
