/*
 * Hosts the game's single Activity. On creation it initialises the YMSDK singleton with itself,
 * which builds the plugins, and then relays each callback it overrides to that singleton. Every
 * override calls super first and the SDK second, so the SDK sees each event after the platform has
 * handled it.
 */
package com.galrozo.jisukuangbiao.lc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ym.sdk.YMSDK;

/**
 * 主Activity：启动YMSDK，并把生命周期交给它
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init must run before the relayed onCreate because pay, exit and the event calls all use
		// the plugins it builds. If a plugin cannot be built, the failure surfaces here as a
		// RuntimeException and creation aborts.
		YMSDK.getInstance().init(this);
		YMSDK.getInstance().onCreate();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		YMSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		YMSDK.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YMSDK.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		YMSDK.getInstance().onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		YMSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		YMSDK.getInstance().onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		YMSDK.getInstance().onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		YMSDK.getInstance().onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		YMSDK.getInstance().onStop();
	}
}
