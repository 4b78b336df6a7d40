/*
 * Exposes the Countly wrapper as a user module: constructing it runs CountlySDK.init with the
 * given activity, only SendEvent and CountlyLevel are reported supported, and those two are
 * forwarded unchanged while the rest do nothing.
 */
package com.ym.sdk.countly;

import android.app.Activity;
import android.util.Log;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

 public class CountlyUser implements IUser{

	private String[] supportedmethod = new String[]{
			"SendEvent",
			"CountlyLevel"
			};
	
	public CountlyUser(Activity actcontext){	
		CountlySDK.getInstance().init(actcontext);	
	}
	
	@Override
	public boolean isSupportMethod(String method) {
		// Logs the name with the lookup result, then repeats the same lookup for the return value.
		Log.e("YMMID", "supported method "+method+Arrays.contain(supportedmethod, method));
		return Arrays.contain(supportedmethod, method);
	}

	@Override
	public void login() {
		
	}

	@Override
	public void exit() {
		
	}

	
	@Override
	public void moreGame() {
	}

	@Override
	public void aboutInfo() {			
	}

	@Override
	public void SendEvent(String PlatformName, String EventName, String Event_Paras) {
		CountlySDK.getInstance().SendEvent(PlatformName,EventName,Event_Paras);		
	}

	@Override
	public void CountlyLevel(String name, String Event_Paras) {
		CountlySDK.getInstance().CountlyLevel(name,Event_Paras);
		
	}

}
