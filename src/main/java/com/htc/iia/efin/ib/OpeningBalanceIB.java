package com.htc.iia.efin.ib;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The class to temporarily hold the Opening Balance for an Account for passing into the report 
 */
public class OpeningBalanceIB implements Serializable {
	
	private static final long serialVersionUID = -8877723593173984631L;
	
	private Long accountTypeSK;
	
	private Long glTypeSK;
	
	/**
	 * Starts as an empty list, so the getter returns null only after setBalanceList(null). The
	 * elements are untyped Objects.
	 */
	private ArrayList<Object> balanceList = new ArrayList<Object>();

	/**
	 * @return Returns the accountType.
	 */
	public Long getAccountTypeSK() {
		return accountTypeSK;
	}

	/**
	 * @param accountType The accountType to set.
	 */
	public void setAccountTypeSK(Long accountType) {
		accountTypeSK = accountType;
	}

	/**
	 * @return Returns the glType.
	 */
	public Long getGlTypeSK() {
		return glTypeSK;
	}

	/**
	 * @param glType The glType to set.
	 */
	public void setGlTypeSK(Long glType) {
		glTypeSK = glType;
	}

	/**
	 * @return Returns the balanceList.
	 */
	public ArrayList<Object> getBalanceList() {
		// Returns the live list, so callers add balances directly to this object.
		return balanceList;
	}

	/**
	 * @param balanceList The balanceList to set.
	 */
	public void setBalanceList(ArrayList<Object> balanceList) {
		this.balanceList = balanceList;
	}

	

}
