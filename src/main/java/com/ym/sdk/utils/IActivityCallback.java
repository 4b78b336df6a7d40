/*
 * Mirrors the Activity callbacks that MainActivity relays through YMSDK, so one registered object
 * can receive them without subclassing the Activity.
 */
package com.ym.sdk.utils;

import android.content.Intent;

public interface IActivityCallback {
	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onCreate();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onPause();

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onRestart();

	void onResume();

	void onStart();

	void onStop();
}
