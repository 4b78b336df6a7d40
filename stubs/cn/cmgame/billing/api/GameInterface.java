/*
 * Stand-in for China Mobile's And Game billing SDK, which no registry serves; billing is not rebuilt.
 * Result codes: 1 success, 2 failed, 3 cancelled; on success the extra "10" means the SMS billing timed out.
 * doBilling answers unpaid (2) unless a test's own call to setResult sets another answer.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameInterface {

	private static int resultCode = 2;
	private static Object resultExtra = "";

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
	}

	/** Tests only: the answer of the following billings. */
	public static void setResult(int code, Object extra) {
		resultCode = code;
		resultExtra = extra;
	}

	public static void doBilling(Context context, boolean option1, boolean option2, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(resultCode, billingIndex, resultExtra);
	}

	public static void doBilling(Context context, boolean option1, int option2, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(resultCode, billingIndex, resultExtra);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setTitle("退出").setMessage("确定退出？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("返回", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
