/*
 * Checks, under Robolectric, that analytics calls made through YMSDK land in the COUNTLY_STORE
 * shared preferences: events under EVENTS and queued requests under CONNECTIONS. Countly is halted
 * after each test so that its state does not carry into the next one.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ym.sdk.YMSDK;

import ly.count.android.sdk.Countly;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/**
	 * As a field initialiser, this runs once per test before the test body, giving YMSDK a freshly
	 * set-up Activity and new plugins.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

	@After
	public void haltCountly() {
		Countly.sharedInstance().halt();
	}

	private static String store(String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences("COUNTLY_STORE", 0).getString(key, "");
	}

	@Test
	public void onlyCountlyEventsAreRecordedWithTheirSegmentation() {
		YMSDK.getInstance().SendEvent("countly", "Login", "uid-7|lv-3");
		YMSDK.getInstance().SendEvent("other", "Logout", "uid-7");
		assertTrue(store("EVENTS").contains("\"key\":\"Login\""));
		// The segmentation string "uid-7|lv-3" is expected to be stored as the pairs uid 7 and lv
		// 3.
		assertTrue(store("EVENTS").contains("\"uid\":\"7\""));
		assertTrue(store("EVENTS").contains("\"lv\":\"3\""));
		assertFalse(store("EVENTS").contains("Logout"));
	}

	@Test
	public void aFinishedLevelIsRecordedAndStoppingEndsTheSession() {
		YMSDK.getInstance().CountlyLevel("StartLevel", "3");
		YMSDK.getInstance().CountlyLevel("FinishLevel", "3");
		assertTrue(store("EVENTS").contains("\"key\":\"Level3\""));
		assertTrue(store("EVENTS").contains("\"segmentation\":{\"LevelState\":\"Finish\"}"));
		// Pausing and then stopping the Activity is expected to queue a request that carries
		// end_session=1.
		controller.pause().stop();
		assertTrue(store("CONNECTIONS").contains("end_session=1"));
	}
}
