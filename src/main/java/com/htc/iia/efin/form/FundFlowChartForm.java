package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

/**
 * The property names here are the request parameter names the page must use, because Struts binds
 * by name.
 */
public class FundFlowChartForm extends ActionForm 
{
	
	private static final long serialVersionUID = 0L;

    private String cmbYear;
	private String txtAccountNo;
	/**
	 * This is the only non-String field, so Struts converts the request value to Long before the
	 * setter runs.
	 */
	private Long hdnAccountCodeSK;
	private String hdnAccountType;
	private String cashType;
	/**
	 * The start and end dates stay as text; no format or ordering check is made here.
	 */
	private String startDate;
	private String endDate;
	private String lowerYear;
	private String hdnGLAccountTypeSK;
	
	
	/**
	 * @return the hdnGLAccountTypeSK
	 */
	public String getHdnGLAccountTypeSK() {
		return hdnGLAccountTypeSK;
	}

	/**
	 * @param hdnGLAccountTypeSK the hdnGLAccountTypeSK to set
	 */
	public void setHdnGLAccountTypeSK(String hdnGLAccountTypeSK) {
		this.hdnGLAccountTypeSK = hdnGLAccountTypeSK;
	}

	/**
	 * @return the cashType
	 */
	public String getCashType() {
		return cashType;
	}

	/**
	 * @param cashType the cashType to set
	 */
	public void setCashType(String cashType) {
		this.cashType = cashType;
	}



	/**
	 * @return the cmbYear
	 */
	public String getCmbYear() {
		return cmbYear;
	}

	/**
	 * @param cmbYear the cmbYear to set
	 */
	public void setCmbYear(String cmbYear) {
		this.cmbYear = cmbYear;
	}

	/**
	 * @return the txtAccountNo
	 */
	public String getTxtAccountNo() {
		return txtAccountNo;
	}

	/**
	 * @param txtAccountNo the txtAccountNo to set
	 */
	public void setTxtAccountNo(String txtAccountNo) {
		this.txtAccountNo = txtAccountNo;
	}

	/**
	 * @return the hdnAccountCodeSK
	 */
	public Long getHdnAccountCodeSK() {
		return hdnAccountCodeSK;
	}

	/**
	 * @param hdnAccountCodeSK the hdnAccountCodeSK to set
	 */
	public void setHdnAccountCodeSK(Long hdnAccountCodeSK) {
		this.hdnAccountCodeSK = hdnAccountCodeSK;
	}

	/**
	 * @return the hdnAccountType
	 */
	public String getHdnAccountType() {
		return hdnAccountType;
	}

	/**
	 * @param hdnAccountType the hdnAccountType to set
	 */
	public void setHdnAccountType(String hdnAccountType) {
		this.hdnAccountType = hdnAccountType;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the lowerYear
	 */
	public String getLowerYear() {
		return lowerYear;
	}

	/**
	 * @param lowerYear the lowerYear to set
	 */
	public void setLowerYear(String lowerYear) {
		this.lowerYear = lowerYear;
	}


	
	
}
