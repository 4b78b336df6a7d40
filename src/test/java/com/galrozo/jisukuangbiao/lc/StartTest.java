/*
 * Checks that setting up MainActivity initialises Countly and queues a first request carrying the
 * channel ID and the OpenUDID held by Countly's adapter. Countly is halted after the test.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.net.URLDecoder;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.OpenUDIDAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void haltCountly() {
		Countly.sharedInstance().halt();
	}

	@Test
	public void startCreatesThePluginsAndInitialisesCountly() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(Countly.sharedInstance().isInitialized());
		// Queued requests are stored URL-encoded, so the quoted JSON pairs only match after
		// decoding.
		String queued = URLDecoder.decode(activity.getSharedPreferences("COUNTLY_STORE", Context.MODE_PRIVATE)
				.getString("CONNECTIONS", ""), "UTF-8");
		assertTrue(queued.contains("\"ChannelID\":\"10086\""));
		assertTrue(queued.contains("\"openUDID\":\"" + OpenUDIDAdapter.OpenUDID + "\""));
	}
}
