/*
 * Holds one row of the receipts-and-payments report as plain String properties: seven values whose
 * names end in Sk, two descriptions, four amounts and a type. Each field is reached only through
 * its own getter and setter pair, which store and return the value unchanged, with no validation,
 * parsing or formatting.
 */
package com.htc.iia.efin.report.gl.receiptsandpayments.vo;

import com.htc.iia.framework.AbstractVO;

public class ReceiptsAndPaymentsRptVO extends AbstractVO{
	
	/**
	 * Every Sk field is a String and starts as null, so a row can leave any of them unset, and
	 * readers must allow for null.
	 */
	private String currentassetSk;
	private String currentliabilitySk;
	private String fixedassetSk;
	private String endowmentSk;
	private String reserveSk;
	private String pensionSk;
	private String pfSk;
	private String description;
	private String description1;
	/**
	 * The four amounts are kept as Strings rather than numbers, so any arithmetic, rounding or
	 * display format is left to the caller; an amount that was never set reads back as null.
	 */
	private String amount1;
	private String amount2;
	private String amount3;
	private String amount4;
	private String type;
	
	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAmount1() {
		return amount1;
	}
	public void setAmount1(String amount1) {
		this.amount1 = amount1;
	}
	public String getAmount2() {
		return amount2;
	}
	public void setAmount2(String amount2) {
		this.amount2 = amount2;
	}
	public String getAmount3() {
		return amount3;
	}
	public void setAmount3(String amount3) {
		this.amount3 = amount3;
	}
	public String getAmount4() {
		return amount4;
	}
	public void setAmount4(String amount4) {
		this.amount4 = amount4;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCurrentassetSk() {
		return currentassetSk;
	}
	public void setCurrentassetSk(String currentassetSk) {
		this.currentassetSk = currentassetSk;
	}
	public String getCurrentliabilitySk() {
		return currentliabilitySk;
	}
	public void setCurrentliabilitySk(String currentliabilitySk) {
		this.currentliabilitySk = currentliabilitySk;
	}
	public String getFixedassetSk() {
		return fixedassetSk;
	}
	public void setFixedassetSk(String fixedassetSk) {
		this.fixedassetSk = fixedassetSk;
	}
	public String getEndowmentSk() {
		return endowmentSk;
	}
	public void setEndowmentSk(String endowmentSk) {
		this.endowmentSk = endowmentSk;
	}
	public String getDescription1() {
		return description1;
	}
	public void setDescription1(String description1) {
		this.description1 = description1;
	}
	public String getPensionSk() {
		return pensionSk;
	}
	public void setPensionSk(String pensionSk) {
		this.pensionSk = pensionSk;
	}
	public String getPfSk() {
		return pfSk;
	}
	public void setPfSk(String pfSk) {
		this.pfSk = pfSk;
	}
	public String getReserveSk() {
		return reserveSk;
	}
	public void setReserveSk(String reserveSk) {
		this.reserveSk = reserveSk;
	}
	
	
	
		

}
