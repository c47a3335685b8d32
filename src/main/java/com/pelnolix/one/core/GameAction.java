/*
 * Callback a slot uses to report its final image once spinning stops.
 */
package com.pelnolix.one.core;

import android.widget.ImageView;

public interface GameAction {
	void eventEnd(int result, int slotId, ImageView callImg);
}
