/*
 * Contract for user plugins. YMSDK calls exit, SendEvent or CountlyLevel only after
 * isSupportMethod returns true for that method name.
 */
package com.ym.sdk.utils;

public interface IUser {
	boolean isSupportMethod(String method);

	void login();

	void exit();

	void moreGame();

	void aboutInfo();

	void SendEvent(String PlatformName, String EventName, String Event_Paras);

	void CountlyLevel(String name, String Event_Paras);
}
