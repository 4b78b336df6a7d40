/*
 * Drives the exit flow through YMSDK.exit and presses dialog buttons via Robolectric shadows. A
 * negative press on the first dialog just dismisses it. A positive press followed by a negative
 * press leads to a cancel toast, and the Activity must still not be finishing.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.ym.sdk.YMSDK;

import ly.count.android.sdk.Countly;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@After
	public void haltCountly() {
		Countly.sharedInstance().halt();
	}

	/**
	 * Clicks the given button on the most recent dialog, then drains the main looper. This lets
	 * click handlers, follow-up dialogs and toasts take effect before the test inspects them.
	 */
	private AlertDialog press(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void cancelGoesOnAndTheSdkCancelShowsAToast() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		YMSDK.getInstance().exit();
		// The looper is idled so that anything exit posted to the main thread has run before the
		// dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("确认要退出游戏吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
		YMSDK.getInstance().exit();
		shadowOf(Looper.getMainLooper()).idle();
		// Positive opens a further dialog; pressing its negative button is what produces the
		// cancel toast checked below.
		press(DialogInterface.BUTTON_POSITIVE);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}
