/*
 * Stand-in for the OpenUDID library, which no registry serves: hands on to the OpenUDID that
 * Countly's SDK keeps, filled when Countly is initialised with DeviceId.Type.OPEN_UDID.
 */
package org.openudid;

import ly.count.android.sdk.OpenUDIDAdapter;

public class OpenUDID_manager {

	public static boolean isInitialized() {
		return OpenUDIDAdapter.OpenUDID != null;
	}

	public static String getOpenUDID() {
		return OpenUDIDAdapter.OpenUDID;
	}
}
