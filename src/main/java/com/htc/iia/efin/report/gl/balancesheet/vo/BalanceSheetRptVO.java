/*
 * Holds one formatted row of the balance sheet report, with every amount already rendered as text,
 * so no arithmetic or rounding happens here.
 */
package com.htc.iia.efin.report.gl.balancesheet.vo;

import java.io.Serializable;

/**
 * One row of the balance sheet report: a left-hand description with three balances and a
 * right-hand description with two, as formatted text.
 */
public class BalanceSheetRptVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String description;
	/**
	 * Each balance is a string, so a blank cell may be null or an empty string. Summing across
	 * rows needs a parse that handles both.
	 */
	private String balance;
	private String balance1;
	private String balance2;
	private String description1;
	private String balance3;
	private String balance4;
	/**
	 * Free text with no default. Its values are set by whatever builds the rows and are not
	 * checked here.
	 */
	private String type;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getBalance1() {
		return balance1;
	}

	public void setBalance1(String balance1) {
		this.balance1 = balance1;
	}

	public String getBalance2() {
		return balance2;
	}

	public void setBalance2(String balance2) {
		this.balance2 = balance2;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getBalance3() {
		return balance3;
	}

	public void setBalance3(String balance3) {
		this.balance3 = balance3;
	}

	public String getBalance4() {
		return balance4;
	}

	public void setBalance4(String balance4) {
		this.balance4 = balance4;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
