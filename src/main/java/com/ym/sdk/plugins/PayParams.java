/*
 * Holds four per-product lookup tables keyed by product ID in one lazily created shared instance;
 * setters install whole maps and getters read single entries.
 */
package com.ym.sdk.plugins;

import java.util.HashMap;
import java.util.Map;

public class PayParams {
	private Map<String, String> productName = new HashMap<String, String>();
	private Map<String, String> LCAndGameUniCode = new HashMap<String, String>();
	private Map<String, String> LCCode = new HashMap<String, String>();
	private Map<String, String> comandappName = new HashMap<String, String>();

	private static PayParams instance;
	
	private PayParams(){
		
	}
	
	public static PayParams getInstance(){
		if (instance==null) {
			instance = new PayParams();
		}
		return instance;
	}
	
	/**
	 * Returns null for an unknown product ID as well as for a key mapped to null, so callers
	 * cannot tell them apart; the other getters behave the same.
	 */
	public String getProductName(String productID) {
		if (productName.containsKey(productID)) {
			return productName.get(productID);
		}
		else 
			return null;
		
	}

	public String getLCAndGameUniCode(String productID) {
		if (LCAndGameUniCode.containsKey(productID)) {
			return LCAndGameUniCode.get(productID);
		}
		else 
			return null;
	}

	public String getLCCode(String productID) {
		if (LCCode.containsKey(productID)) {
			return LCCode.get(productID);
		}
		else 
			return null;
	}
	
	public String getcomandappNameinSDK_LC(String productID) {
		if (comandappName.containsKey(productID)) {
			return comandappName.get(productID);
		}
		else 
			return null;
	}

	/**
	 * Stores the caller's map itself, not a copy, so later changes to that map show through;
	 * passing null makes the matching getter throw NullPointerException.
	 */
	public void  setProductName(Map<String, String> paraProductNameMap) {
		productName = paraProductNameMap;
	}

	public void  setLCAndGameUniCode(Map<String, String> paraLCAndGameUniCode) {
		LCAndGameUniCode = paraLCAndGameUniCode;
	}

	public void  setLCCode(Map<String, String> paraLCCode) {
		LCCode = paraLCCode;
	}

	public void  setcomandappNameinSDK_LC(Map<String, String> paracomandappName) {
		comandappName = paracomandappName;
	}

}
