/*
 * Checks a spin on its own: setValueRandom(8, 3) must fire the end callback exactly once,
 * reporting result 8, slotId 3 and an image tagged 8, and must leave the value at 8.
 */
package com.pelnolix.one.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlotViewTest {
	@Test
	public void spinEndsOnceOnTheGivenImageAfterEveryStep() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SlotView slot = new SlotView(activity);
		activity.setContentView(slot);
		List<Long> ends = new ArrayList<>();
		long start = SystemClock.uptimeMillis();
		slot.setEventEnd((result, slotId, callImg) -> {
			assertEquals(3, slotId);
			assertEquals(8, result);
			assertEquals(8, callImg.getTag());
			ends.add(SystemClock.uptimeMillis() - start);
		});
		slot.setValueRandom(8, 3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, ends.size());
		// With 3 as the second argument, the test expects at least four 150 ms steps, so the
		// callback must not come before 600 ms.
		assertTrue(ends.get(0) >= 4 * 150);
		assertEquals(8, slot.getValue());
	}
}
