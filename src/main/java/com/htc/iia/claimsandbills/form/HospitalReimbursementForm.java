/*
 * Adds hospital bill fields to the shared claim form: the bill details as one XML string, a
 * business partner key and a tax value, all kept as text for request binding.
 */
package com.htc.iia.claimsandbills.form;


public class HospitalReimbursementForm extends ClaimForm {

	private static final long serialVersionUID = 1L;

	private String billDetailsXML;

	private String businessPartnerSK;

	private String tax;

	public String getBillDetailsXML() {
		return billDetailsXML;
	}

	public void setBillDetailsXML(String billDetailsXML) {
		this.billDetailsXML = billDetailsXML;
	}

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}
}
