/*
 * Adapts the user interface to the billing SDK: creating it initializes the SDK, only "exit" is
 * reported supported and is forwarded, and the other methods do nothing.
 */
package com.ym.sdk.andgamesingle;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

public class AndGameSingleUser implements IUser{

	private String[] supportedmethod = new String[]{
			"exit"
			};
	
	/**
	 * Construction is what runs the SDK's init, so this object must exist before any pay call.
	 */
	public AndGameSingleUser(Activity actcontext){
		AndGameSingleSDK.getInstance().init();
	}
	
	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedmethod, method);
	}

	@Override
	public void login() {
	
	}

	@Override
	public void exit() {
		AndGameSingleSDK.getInstance().exit();
	}
	

	@Override
	public void moreGame() {
	}

	@Override
	public void aboutInfo() {			
	}

	@Override
	public void SendEvent(String PlatformName, String EventName, String Event_Paras) {
	}

	@Override
	public void CountlyLevel(String PlatformName, String Event_Paras) {
		
	}

}
