/*
 * Contract for the payment plugin, to which YMSDK.pay hands each item index.
 */
package com.ym.sdk.utils;

public interface IPay {
	boolean isSupportMethod(String method);

	void pay(String index);
}
