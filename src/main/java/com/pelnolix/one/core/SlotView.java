/*
 * A single slot-machine reel. setValueRandom slides the current image up and the next image in,
 * and repeats this short animation once per step until its counter reaches rotateCount. It then
 * shows the requested image and notifies the GameAction set through setEventEnd. The result and
 * oldResult fields carry state between these chained animation callbacks.
 */
package com.pelnolix.one.core;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelnolix.one.R;

public class SlotView extends FrameLayout {
	private static int ANIMATION_DURATION = 150;
	int result = 0;
	int oldResult = 0;
	ImageView currImageView;
	ImageView nextImageView;
	GameAction eventEnd;


	public SlotView(Context context) {
		super(context);
		init(context);
	}

	public SlotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.image_slot, this);
		currImageView = getRootView().findViewById(R.id.currentImage);
		nextImageView = getRootView().findViewById(R.id.nextImage);
		nextImageView.setTranslationY(getHeight());
	}

	/**
	 * Each call runs one pass, and its end listener starts the next. With rotateCount 3, passes
	 * ending at counter 0, 1 and 2 recurse, and the fourth pass, at 3, stops, so rotateCount + 1
	 * passes run. setEventEnd must be called before the final pass ends.
	 */
	public void setValueRandom(final int image ,final int rotateCount) {
		currImageView.setVisibility(VISIBLE);
		currImageView.animate().translationY(-getHeight()).setDuration(ANIMATION_DURATION).start();
		nextImageView.setTranslationY(nextImageView.getHeight());
		nextImageView.animate().translationY(0f).setDuration(ANIMATION_DURATION).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Cycles the visible frame through drawables 0 to 7. This also updates result, so
				// getValue follows the spinning frame.
				setImage(currImageView, oldResult % 8);
				currImageView.setTranslationY(0);

				if (oldResult != rotateCount) {
					setValueRandom(image, rotateCount);
					// The increment comes after the recursive call but still lands before the new
					// pass ends, because that listener only fires later.
					oldResult++;
				} else {
					// Resetting the counter lets the next spin start again from zero.
					result = 0;
					oldResult = 0;
					// Setting the image also sets result, so getValue returns the final image
					// rather than the 0 assigned just above.
					setImage(nextImageView, image);
					eventEnd.eventEnd(image, rotateCount, nextImageView);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});

	}

	/**
	 * Maps 0 to 8 onto nine drawables. Any other value leaves the picture unchanged but is still
	 * stored as the tag and the result.
	 */
	private void setImage(ImageView img, int image) {
		switch (image) {
			case 0:
				img.setImageResource(R.drawable.img_1);
				break;
			case 1:
				img.setImageResource(R.drawable.img_2);
				break;
			case 2:
				img.setImageResource(R.drawable.img_3);
				break;
			case 3:
				img.setImageResource(R.drawable.img_4);
				break;
			case 4:
				img.setImageResource(R.drawable.img_5);
				break;
			case 5:
				img.setImageResource(R.drawable.img_6);
				break;
			case 6:
				img.setImageResource(R.drawable.img_7);
				break;
			case 7:
				img.setImageResource(R.drawable.img_8);
				break;
			case 8:
				img.setImageResource(R.drawable.img_9);
				break;
		}
		img.setTag(image);
		this.result = image;
	}

	public int getValue() {
		return this.result;
	}

	public void setEventEnd(GameAction eventEnd) {
		this.eventEnd = eventEnd;
	}

	public ImageView getCurrImageView() {
		return currImageView;
	}

	public void setCurrImageView(ImageView currImageView) {
		this.currImageView = currImageView;
	}
}
