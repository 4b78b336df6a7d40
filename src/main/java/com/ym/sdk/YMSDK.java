/*
 * YMSDK is the lazily created singleton through which the game reaches its plugins. init reads the
 * manifest meta-data, then builds one payment plugin and a comma-separated list of user plugins by
 * class name from string resources. pay goes to the payment plugin. exit, SendEvent and
 * CountlyLevel go to each user plugin whose isSupportMethod accepts that method name. Results
 * return through onResult to the listener the game registered, and lifecycle calls are relayed to
 * at most one registered activity callback.
 */
package com.ym.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.ym.sdk.utils.IActivityCallback;
import com.ym.sdk.utils.IPay;
import com.ym.sdk.utils.IResultListener;
import com.ym.sdk.utils.IUser;

import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.R;

/**
 * 游戏调用的唯一入口：按资源中的插件列表创建插件，转发调用，回传结果
 */
public class YMSDK implements IActivityCallback {

	private static YMSDK instance;
	private Activity context;
	private Bundle metaData;
	private IPay payPlugin;
	private List<IUser> userPlugins;
	/**
	 * Only one callback is held, so a second setActivityCallback replaces the first. While it is
	 * null, every lifecycle relay below does nothing.
	 */
	private IActivityCallback activityCallback;
	private IResultListener resultListener;

	private YMSDK() {
	}

	public static YMSDK getInstance() {
		if (instance == null) {
			instance = new YMSDK();
		}
		return instance;
	}

	public void init(Activity context) {
		this.context = context;
		// The list is rebuilt on each init, so a second init drops the earlier user plugins
		// instead of adding to them.
		userPlugins = new ArrayList<IUser>();
		try {
			metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// PAY_PLUGINS names one class. If that class does not implement IPay, the cast throws
			// ClassCastException, which is wrapped and rethrown like any other failure in this
			// block.
			payPlugin = (IPay) newPlugin(context.getString(R.string.PAY_PLUGINS));
			// Entries are split on commas and trimmed, so "a.B, c.D" yields two plugins in that
			// order. exit and the event calls later visit them in the same order.
			for (String name : context.getString(R.string.USER_PLUGINS).split(",")) {
				userPlugins.add((IUser) newPlugin(name.trim()));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each plugin class needs a public constructor taking exactly one Activity. It receives the
	 * Activity stored by init, so context must be set before this runs.
	 */
	private Object newPlugin(String className) throws Exception {
		return Class.forName(className).getConstructor(Activity.class).newInstance(context);
	}

	public Activity getContext() {
		return context;
	}

	public Bundle getMetaData() {
		return metaData;
	}

	public void setResultListener(IResultListener listener) {
		resultListener = listener;
	}

	public void setActivityCallback(IActivityCallback callback) {
		activityCallback = callback;
	}

	public void runOnMainThread(Runnable runnable) {
		context.runOnUiThread(runnable);
	}

	/**
	 * The result is logged under the tag YMSDK and then handed on. With no listener set, it is
	 * only logged.
	 */
	public void onResult(int code, String msg) {
		Log.i("YMSDK", "onResult: " + code + " " + msg);
		if (resultListener != null) {
			resultListener.onResult(code, msg);
		}
	}

	/**
	 * This needs init to have run, since payPlugin stays null until then. The index string is
	 * passed on unchanged.
	 */
	public void pay(String index) {
		payPlugin.pay(index);
	}

	/**
	 * Each supporting plugin's exit is called in list order, so if two plugins support exit, both
	 * are invoked.
	 */
	public void exit() {
		for (IUser user : userPlugins) {
			if (user.isSupportMethod("exit")) {
				user.exit();
			}
		}
	}

	/**
	 * The platform name is not filtered here. Each supporting plugin gets all three strings and
	 * decides for itself; AnalyticsTest expects "countly" events to be recorded and "other" events
	 * to be dropped.
	 */
	public void SendEvent(String PlatformName, String EventName, String Event_Paras) {
		for (IUser user : userPlugins) {
			if (user.isSupportMethod("SendEvent")) {
				user.SendEvent(PlatformName, EventName, Event_Paras);
			}
		}
	}

	public void CountlyLevel(String name, String Event_Paras) {
		for (IUser user : userPlugins) {
			if (user.isSupportMethod("CountlyLevel")) {
				user.CountlyLevel(name, Event_Paras);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activityCallback != null) {
			activityCallback.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate() {
		if (activityCallback != null) {
			activityCallback.onCreate();
		}
	}

	@Override
	public void onDestroy() {
		if (activityCallback != null) {
			activityCallback.onDestroy();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		if (activityCallback != null) {
			activityCallback.onNewIntent(intent);
		}
	}

	@Override
	public void onPause() {
		if (activityCallback != null) {
			activityCallback.onPause();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (activityCallback != null) {
			activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onRestart() {
		if (activityCallback != null) {
			activityCallback.onRestart();
		}
	}

	@Override
	public void onResume() {
		if (activityCallback != null) {
			activityCallback.onResume();
		}
	}

	@Override
	public void onStart() {
		if (activityCallback != null) {
			activityCallback.onStart();
		}
	}

	@Override
	public void onStop() {
		if (activityCallback != null) {
			activityCallback.onStop();
		}
	}
}
