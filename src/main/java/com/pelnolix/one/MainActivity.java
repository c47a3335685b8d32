/*
 * Wires the spin button to the slot view. A click disables the button and starts a spin, and the
 * view's end callback, delivered to this activity as its GameAction, enables the button again.
 */
package com.pelnolix.one;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.pelnolix.one.core.GameAction;
import com.pelnolix.one.core.SlotView;

import java.util.Random;

public class MainActivity extends Activity implements GameAction {
	private final Random random = new Random();
	Button spin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		SlotView slot = findViewById(R.id.slot);
		slot.setEventEnd(this);
		spin = findViewById(R.id.spin);
		spin.setOnClickListener(v -> {
			// Disabling first stops a second click from starting another spin before eventEnd
			// runs.
			spin.setEnabled(false);
			slot.setValueRandom(random.nextInt(9), 20);
		});
	}

	@Override
	public void eventEnd(int result, int slotId, ImageView callImg) {
		spin.setEnabled(true);
	}
}
