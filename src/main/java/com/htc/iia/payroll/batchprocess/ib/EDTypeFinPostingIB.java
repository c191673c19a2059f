/*
 * A serializable carrier of one posting line that holds every value, amount included, as a String.
 */
package com.htc.iia.payroll.batchprocess.ib;

import java.io.Serializable;

/**
 * A summed amount of the temporary financial posting table, to be posted to the general ledger.
 */
public class EDTypeFinPostingIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String period;
	private String usageType;
	private String glAccount;
	private String drCrType;
	/**
	 * Because amount is text, sums and comparisons must parse it first, for example with new
	 * BigDecimal("1500.50"). That constructor throws NullPointerException on null and
	 * NumberFormatException on a blank string.
	 */
	private String amount;
	private String description;

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	public String getGlAccount() {
		return glAccount;
	}

	public void setGlAccount(String glAccount) {
		this.glAccount = glAccount;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
