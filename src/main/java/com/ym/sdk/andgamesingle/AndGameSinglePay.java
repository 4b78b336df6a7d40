/*
 * Adapts the pay interface to the billing singleton: every method is reported supported, and pay
 * forwards the index.
 */
package com.ym.sdk.andgamesingle;

import android.app.Activity;

import com.ym.sdk.utils.IPay;

public class AndGameSinglePay implements IPay{
	public AndGameSinglePay (Activity actcontext){
	}

	@Override
	public boolean isSupportMethod(String method) {
		return true;
	}

	@Override
	public void pay(String index) {
		AndGameSingleSDK.getInstance().pay(index);
	}
}
