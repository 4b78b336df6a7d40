/*
 * Replays a script of game calls against the real Activity and YMSDK, printing each call, each new
 * dialog or toast, and each result sent back. The calls system property is split on semicolons,
 * and the first word of each call picks the YMSDK method while the rest are its arguments. After
 * each call the main looper is drained so posted work appears before it is reported. At the end
 * the Activity is paused, stopped and destroyed.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Toast;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's part (the engine is not rebuilt): starts the main Activity and makes the calls of -Dcalls,
 * such as "pay 5; exit; no; event countly Login uid-7|lv-3; level StartLevel 3"; yes and no press the
 * positive or negative button of the dialog on screen. Run by exec:exec (see README), not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		// Sends Robolectric's Log output, including the onResult line that YMSDK logs, to standard
		// output.
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		YMSDK.getInstance().setResultListener(new IResultListener() {
			@Override
			public void onResult(int code, String msg) {
				System.out.println("game <- onResult " + code + " " + msg);
			}
		});
		final MainActivity activity = controller.get();
		// At JVM exit, prints whether the Activity ended up finishing, which shows whether a
		// confirmed exit finished it.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				System.out.println("process ends; the Activity is finishing: " + activity.isFinishing());
			}
		});
		// These hold the last dialog and toast already reported. yes and no act on this dialog, so
		// an earlier call must have shown one.
		Dialog dialog = null;
		Toast toast = null;
		for (String call : System.getProperty("calls").split(";")) {
			// Words are split on single spaces, so arguments cannot contain spaces. For example,
			// "event countly Login uid-7|lv-3" gives countly, Login and uid-7|lv-3 as word[1] to
			// word[3].
			String[] word = call.trim().split(" ");
			System.out.println("game -> " + call.trim());
			// An unknown first word makes no call, but the looper is still drained and the
			// reporting below still runs.
			switch (word[0]) {
			case "pay":
				YMSDK.getInstance().pay(word[1]);
				break;
			case "exit":
				YMSDK.getInstance().exit();
				break;
			case "event":
				YMSDK.getInstance().SendEvent(word[1], word[2], word[3]);
				break;
			case "level":
				YMSDK.getInstance().CountlyLevel(word[1], word[2]);
				break;
			case "yes":
			case "no":
				((AlertDialog) dialog).getButton(word[0].equals("yes") ? DialogInterface.BUTTON_POSITIVE
						: DialogInterface.BUTTON_NEGATIVE).performClick();
				break;
			}
			shadowOf(Looper.getMainLooper()).idle();
			// A dialog is reported only when a different one is now showing, so a dialog that is
			// still up or has been dismissed is not reported twice.
			if (ShadowAlertDialog.getLatestAlertDialog() != dialog && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
				dialog = ShadowAlertDialog.getLatestAlertDialog();
				ShadowAlertDialog shown = shadowOf((AlertDialog) dialog);
				System.out.println("dialog: " + shown.getTitle() + " / " + shown.getMessage());
			}
			// A toast is reported only when the latest toast object has changed since the previous
			// call.
			if (ShadowToast.getLatestToast() != toast) {
				toast = ShadowToast.getLatestToast();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
		controller.pause().stop().destroy();
	}
}
