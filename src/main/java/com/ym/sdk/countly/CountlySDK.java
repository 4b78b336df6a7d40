/*
 * Sends game analytics to Countly through one lazily created instance. init reads app key, channel
 * and type from YMSDK meta-data, starts Countly against one of two servers, turns on view tracking
 * and crash reporting, saves the OpenUDID and channel as custom user data, then registers
 * lifecycle hooks for start and stop. The static CountlyLevel and SendEvent take parameters packed
 * into "|"-separated strings.
 */
package com.ym.sdk.countly;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IActivityCallback;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.DeviceId;

import org.openudid.OpenUDID_manager;

public class CountlySDK {

	private Activity actcontext;
	private String ChannelID;
	private String AppKey;
	
	
	private static CountlySDK instance;
	private CountlySDK(){
		
	}
	public static CountlySDK getInstance(){
		if (instance == null) {
			instance = new CountlySDK();
		}
		return instance;
	}
	
	/**
	 * 获取OpenUDID，未初始化时返回占位值
	 */
	public static String getUDID() {

		// Falls back to this fixed string whenever OpenUDID_manager is not yet initialized.
		String remoteID = "REPLACE_UDID";
		if (OpenUDID_manager.isInitialized()) {
			remoteID = OpenUDID_manager.getOpenUDID();
		}
		return remoteID;
	}
	
	public static void CountlyLevel(String name,String Event_Paras){
		Log.v("edlog","CountlyLevel:"+Event_Paras);
		
		switch(name){
		case "StartLevel":
			Log.v("edlog","执行StartLevel");
			// Starts a timed event keyed "Level" plus the parameter, so "3" gives "Level3";
			// FinishLevel and FailLevel end that same key.
			Countly.sharedInstance().startEvent("Level"+Event_Paras);
			break;
		case "FinishLevel":
			Map<String, String> levelfinish = new HashMap<String, String>();
			levelfinish.put("LevelState","Finish");
			
            // Sends count 1, sum 1 and segment LevelState=Finish; FailLevel does the same with
            // Fail.
            Countly.sharedInstance().endEvent("Level"+Event_Paras, levelfinish, 1, 1F);
			break;
		case "FailLevel":
			Map<String, String> levelfail = new HashMap<String, String>();
			levelfail.put("LevelState","Fail");
            Countly.sharedInstance().endEvent("Level"+Event_Paras, levelfail, 1, 1F);
			break;
		case "PayEvent":
			// Expects at least three fields, price|coin|item, such as "6|60|2"; fewer fields or
			// non-numbers throw. This case and "pay" only log and record nothing in Countly.
			String[] payEvent = Event_Paras.split("\\|");
			float pay_price = Float.parseFloat(payEvent[0]);
			float pay_coin = Float.parseFloat(payEvent[1]);
			int pay_item = Integer.parseInt(payEvent[2]);
			Log.v("edlog",name+":price="+pay_price+",coin="+pay_coin);
			break;
		case "pay":
			// Expects five fields: money, item, count, a second amount and a second count.
			String[] pay = Event_Paras.split("\\|");
			double PayMoney = Double.parseDouble(pay[0]);
			String PayItem = pay[1];
			int Count = Integer.parseInt(pay[2]);
			double DoubleMoney = Double.parseDouble(pay[3]);
			int Counts = Integer.parseInt(pay[4]);
			Log.v("edlog","PayEvent:pay_money="+PayMoney+",pay_item="+PayItem);
			break;
		default:
			Log.v("edlog","CountlyLevel:don't know event");
			break;			
		}
	}
	public static void SendEvent(String PlatformName, String EventName,String Event_Paras){
		Log.v("edlog", "Countly_SendEvent:" + EventName);
		// Only events addressed to "countly" are recorded, each with count 1; a null PlatformName
		// throws.
		if (PlatformName.equals("countly")) {
			Countly.sharedInstance().recordEvent(EventName, StrToHash(Event_Paras),1);
		}
	}
	/**
	 * Turns "k1-v1|k2-v2" into {k1=v1, k2=v2}. Empty segments are skipped, a repeated key keeps
	 * its last value, a segment without '-' throws, and anything after a second '-' is dropped.
	 */
	private static HashMap<String, String> StrToHash(String str) {
		HashMap<String, String> map = new HashMap<String, String>();
		String[] strs = str.split("\\|");
		for (int i = 0; i < strs.length; i++) {
			if (strs[i] != null && !"".equals(strs[i])) {
				String[] s = strs[i].split("-");
				map.put(s[0], s[1]);
			}
		}
		return map;
	}
    
	public void init(Activity actcontext){
		this.actcontext = actcontext;
		// All three meta-data values must be non-null, as substring and equals are called on them.
		AppKey = YMSDK.getInstance().getMetaData().getString("Countly_AppKey");
		ChannelID = YMSDK.getInstance().getMetaData().getString("Countly_ChID");
		String Type = YMSDK.getInstance().getMetaData().getString("Countly_Type");
		// Drops the last character of the channel value, so "1001x" becomes "1001"; setUserData
		// stores this trimmed value, so it must run after this line.
		ChannelID = ChannelID.substring(0, ChannelID.length()-1);
		Log.i("edlog","ChannelID= "+ChannelID);
		Log.i("edlog","AppKey= "+AppKey);
		Log.i("edlog","Type= "+Type);
		if (Type.equals("TV")) {
			Countly.sharedInstance().init(actcontext, "http://analytics-tv.example:2666", AppKey, null, DeviceId.Type.OPEN_UDID);
		}else {
			Countly.sharedInstance().init(actcontext, "http://analytics.example:6", AppKey, null, DeviceId.Type.OPEN_UDID);
		}
		
		Countly.sharedInstance().setViewTracking(true);
		
		Countly.sharedInstance().enableCrashReporting();
		
		setUserData();
		
		
		cbsetup();
		
		
	}
	
	public void setUserData() {
		
		Map<String, String> data = new HashMap<String,String>();
		
		Map<String, String> customData = new HashMap<String,String>();
		customData.put("openUDID", getUDID());
		Log.i("edlog","openUDID= "+getUDID());
		customData.put("ChannelID", ChannelID);
		Countly.userData.setUserData(data, customData);
		Countly.userData.save();
	}
	
	private void cbsetup() {
		try {
			YMSDK.getInstance().setActivityCallback(new IActivityCallback() {

				@Override
				public void onActivityResult(int requestCode, int resultCode, Intent data) {
				}

				@Override
				public void onCreate() {
				}

				@Override
				public void onDestroy() {
				}

				@Override
				public void onNewIntent(Intent intent) {
				}

				@Override
				public void onPause() {
				}

				@Override
				public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

				}

				@Override
				public void onRestart() {
				}

				@Override
				public void onResume() {
				}

				@Override
				public void onStart() {
					Countly.sharedInstance().onStart(
							actcontext);
				}

				@Override
				public void onStop() {
					Countly.sharedInstance().onStop();
				}
			});
		} catch (Exception e) {
			// A failure to register the hooks is reported as YMSDK result code 2 rather than
			// thrown.
			YMSDK.getInstance().onResult(2, e.getMessage());
			e.printStackTrace();
		}
	}
}
