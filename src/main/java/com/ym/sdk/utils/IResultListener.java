/*
 * The game implements this to receive each code and message that YMSDK.onResult relays.
 */
package com.ym.sdk.utils;

/**
 * 游戏侧接收SDK结果
 */
public interface IResultListener {
	void onResult(int code, String msg);
}
