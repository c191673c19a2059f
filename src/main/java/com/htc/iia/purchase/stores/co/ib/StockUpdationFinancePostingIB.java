/*
 * Holds the four string values of one stock-update finance posting, glAccount, product, drCrType
 * and amount, with plain getters and setters.
 */
package com.htc.iia.purchase.stores.co.ib;

public class StockUpdationFinancePostingIB {
	
	private String glAccount;
	private String product;
	private String drCrType;
	/**
	 * The amount is kept as text: nothing here parses or checks it, and the setter accepts any
	 * string, null included.
	 */
	private String amount;
	
	public String getGlAccount() {
		return glAccount;
	}
	public void setGlAccount(String glAccount) {
		this.glAccount = glAccount;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public String getDrCrType() {
		return drCrType;
	}
	public void setDrCrType(String drCrType) {
		this.drCrType = drCrType;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}

	

}
