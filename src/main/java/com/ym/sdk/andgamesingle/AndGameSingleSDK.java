/*
 * Wraps the billing SDK's GameInterface for item purchases and the exit flow in one lazily created
 * shared instance. init must run before pay, since it stores the activity that every billing call
 * receives. pay pads the item index into a paycode and starts billing on the main thread;
 * payCallback turns each result into a YMSDK.onResult code.
 */
package com.ym.sdk.andgamesingle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.ym.sdk.YMSDK;

public class AndGameSingleSDK{

	private static AndGameSingleSDK instance;
	private String billingIndex;
	/**
	 * Set only by init; pay passes it to doBilling as it stands.
	 */
	private Activity mainactref;
	private AndGameSingleSDK(){
		
	}
	public static AndGameSingleSDK getInstance(){
		if (instance == null) {
			instance = new AndGameSingleSDK();
		}
		return instance;
	}
	
	
	//计费结果回调
    final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
        // Only resultCode 1 counts as paid; every other code is reported as 8 with the cancel
        // text. The index in the message is the one the billing SDK passes back, not the field of
        // the same name.
        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {
            String result = "";

            switch (resultCode) {
                case 1:
                    //仅返回码1为成功，其中"10"视为短信计费超时；2失败、3取消
                    if("10".equals(obj.toString())){
                        YMSDK.getInstance().onResult(9, "短信计费超时");
                        return;
                    }
                    result = "购买道具：[" + billingIndex + "] 成功！";
                    YMSDK.getInstance().onResult(6, result);
                    break;
                default:
                    result = "购买道具：[" + billingIndex + "] 取消！";
                    YMSDK.getInstance().onResult(8, result);
                    break;
            }
        }
    };


	public void init(){
		mainactref=YMSDK.getInstance().getContext();
		GameInterface.initializeApp(mainactref);//SDK初始化
		
	}
	
	/**
	 * index must be a decimal integer string, or Integer.valueOf throws before anything is queued;
	 * "5" pads to "005" and "12" to "012".
	 */
	public void pay(String index) {
		//计费点编号补齐为三位
		if (Integer.valueOf(index)<10) {
			billingIndex="00"+index;
		}
		else 
			billingIndex="0"+index;
		final int findex=Integer.valueOf(index);
		YMSDK.getInstance().runOnMainThread(new Runnable(){
			@Override
			public void run() {
				// Index 17 is billed with the fixed paycode "018" and the value 4 instead of the
				// padded index.
				if (findex==17) {
					GameInterface.doBilling(mainactref,
							true, 
							4, 
							"018",
							null,payCallback);
				}
				else
					GameInterface.doBilling(mainactref,//Activity
						true,
						true,
						billingIndex, //paycode
						null,
						payCallback//支付监听器
						);
			}});								  				
	}
	
	private void ExitWithJidi() {
		AlertDialog.Builder builder = new AlertDialog.Builder(YMSDK.getInstance().getContext());
		builder.setTitle("温馨提示");
		builder.setMessage("确认要退出游戏吗？");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				GameInterface.exit(YMSDK.getInstance().getContext(), new GameInterface.GameExitCallback() {
					
					@Override
					public void onConfirmExit() {
						
						// Confirming finishes the activity and ends the process with
						// System.exit(0).
						YMSDK.getInstance().getContext().finish();
						System.exit(0);
					}
					
					@Override
					public void onCancelExit() {
						Toast.makeText(YMSDK.getInstance().getContext(), "取消退出", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}
	
	public void exit(){
		YMSDK.getInstance().runOnMainThread(new Runnable(){
			@Override
			public void run() {
				ExitWithJidi();
			}});
	}
	
}
