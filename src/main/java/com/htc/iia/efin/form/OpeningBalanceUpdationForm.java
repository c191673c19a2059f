package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class OpeningBalanceUpdationForm extends ActionForm {

	private static final long serialVersionUID = 0L;
	
	/**
	 * Wrapper types let these fields hold null when no value is bound; unboxing a null into a
	 * primitive throws NullPointerException.
	 */
	private Long	majorACHeadSK;
	private Long	periodSK;
	private Long	glAccountSK;
	private Long	slAccountSK;
	/**
	 * The field name starts with a capital letter, but the bean property name comes from the
	 * accessors, so Struts binds it as "openingBalance".
	 */
	private Double	OpeningBalance;
	/**
	 * Carries XML as one string; nothing here parses it.
	 */
	private String hdnXML;
	
	/**
	 * @return the majorACHeadSK
	 */
	public Long getMajorACHeadSK() {
		return majorACHeadSK;
	}
	/**
	 * @param majorACHeadSK the majorACHeadSK to set
	 */
	public void setMajorACHeadSK(Long majorACHeadSK) {
		this.majorACHeadSK = majorACHeadSK;
	}
	/**
	 * @return the periodSK
	 */
	public Long getPeriodSK() {
		return periodSK;
	}
	/**
	 * @param periodSK the periodSK to set
	 */
	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}
	/**
	 * @return the glAccountSK
	 */
	public Long getGlAccountSK() {
		return glAccountSK;
	}
	/**
	 * @param glAccountSK the glAccountSK to set
	 */
	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}
	/**
	 * @return the slAccountSK
	 */
	public Long getSlAccountSK() {
		return slAccountSK;
	}
	/**
	 * @param slAccountSK the slAccountSK to set
	 */
	public void setSlAccountSK(Long slAccountSK) {
		this.slAccountSK = slAccountSK;
	}
	/**
	 * @return the openingBalance
	 */
	public Double getOpeningBalance() {
		return OpeningBalance;
	}
	/**
	 * @param openingBalance the openingBalance to set
	 */
	public void setOpeningBalance(Double openingBalance) {
		OpeningBalance = openingBalance;
	}
	/**
	 * @return the hdnXML
	 */
	public String getHdnXML() {
		return hdnXML;
	}
	/**
	 * @param hdnXML the hdnXML to set
	 */
	public void setHdnXML(String hdnXML) {
		this.hdnXML = hdnXML;
	}
	

	
	
	
}
