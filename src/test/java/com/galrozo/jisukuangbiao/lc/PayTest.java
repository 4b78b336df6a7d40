/*
 * Checks the results the game receives for billing. Before each test the Activity is set up and a
 * listener records each onResult as "code message". GameInterface.setResult fixes the answer for
 * the billings that follow.
 */
package com.galrozo.jisukuangbiao.lc;

import static org.junit.Assert.assertEquals;

import cn.cmgame.billing.api.GameInterface;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IResultListener;

import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.Countly;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	private final List<String> results = new ArrayList<String>();

	@Before
	public void start() {
		Robolectric.buildActivity(MainActivity.class).setup();
		YMSDK.getInstance().setResultListener(new IResultListener() {
			@Override
			public void onResult(int code, String msg) {
				results.add(code + " " + msg);
			}
		});
	}

	@After
	public void end() {
		// Restores the answer to 2 so that a success set by one test cannot reach the next one.
		GameInterface.setResult(2, "");
		Countly.sharedInstance().halt();
	}

	@Test
	public void failedOrCancelledBillingIsNotPaid() {
		YMSDK.getInstance().pay("5");
		GameInterface.setResult(3, "");
		YMSDK.getInstance().pay("5");
		// Both the default answer 2 and an explicit 3 are expected to report code 8 with the same
		// message.
		assertEquals(List.of("8 购买道具：[005] 取消！", "8 购买道具：[005] 取消！"), results);
	}

	@Test
	public void successBillsThePaddedCodeOrTimesOut() {
		GameInterface.setResult(1, "");
		YMSDK.getInstance().pay("12");
		YMSDK.getInstance().pay("17");
		GameInterface.setResult(1, "10");
		YMSDK.getInstance().pay("5");
		// Indexes 12 and 17 are expected to appear as [012] and [018] with code 6. A success
		// carrying the extra "10" is expected to report code 9 instead.
		assertEquals(List.of("6 购买道具：[012] 成功！", "6 购买道具：[018] 成功！", "9 短信计费超时"), results);
	}
}
