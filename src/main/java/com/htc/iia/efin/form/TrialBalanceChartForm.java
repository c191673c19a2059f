package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

/**
 * Does not override reset, so nothing here restores defaults between requests. Values set earlier
 * stay until a request supplies new ones, and the Long fields are null until set.
 */
public class TrialBalanceChartForm extends ActionForm {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 0L;

    /** The period sk. */
    private Long periodSK;

    /** The site. */
    private String site;

    /** The gl type head. */
    private String glTypeHead;

    /** The end date. */
    private String endDate;

    /** The month. */
    private Long month;
    
    /**
     * Held as text, separate from the Long month; nothing here keeps the two in step.
     */
    private String cmbMonth;
    
    private String accountType;

    /**
     * fieldstation is a Long while site is text; the two are set independently.
     */
    private Long fieldstation;


    private String startDate;

    /**
     * Both years are held as text, with no link enforced between them.
     */
    private String lowerYear;
    private String cmbYear;

    private String drcrType;
    
    /**
     * These two keys are Longs and stay null until set.
     */
    private Long hdnGLAccountSK;
    
    private Long hdnReportStructureSK;
    
    public Long getPeriodSK() {
        return periodSK;
    }

    public void setPeriodSK(Long periodSK) {
        this.periodSK = periodSK;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getGlTypeHead() {
        return glTypeHead;
    }

    public void setGlTypeHead(String glTypeHead) {
        this.glTypeHead = glTypeHead;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Dates are stored as given, with no display conversion.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getMonth() {
        return month;
    }

    public void setMonth(Long month) {
        this.month = month;
    }

    public String getCmbMonth() {
		return cmbMonth;
	}

	public void setCmbMonth(String cmbMonth) {
		this.cmbMonth = cmbMonth;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
     * @return the fieldstation
     */
    public Long getFieldstation()
    {
        return fieldstation;
    }

    /**
     * @param fieldstation the fieldstation to set
     */
    public void setFieldstation(Long fieldstation)
    {
        this.fieldstation = fieldstation;
    }

    /**
     * Gets the start date.
     * 
     * @return the start date
     */
    public String getStartDate()
    {
        return startDate;
    }

    /**
     * Sets the start date.
     * 
     * @param startDate
     *            the new start date
     */
    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public String getLowerYear() {
		return lowerYear;
	}

	public void setLowerYear(String lowerYear) {
		this.lowerYear = lowerYear;
	}

    /**
     * @return the cmbYear
     */
    public String getCmbYear()
    {
        return cmbYear;
    }

    /**
     * @param cmbYear the cmbYear to set
     */
    public void setCmbYear(String cmbYear)
    {
        this.cmbYear = cmbYear;
    }

	public String getDrcrType() {
		return drcrType;
	}

	public void setDrcrType(String drcrType) {
		this.drcrType = drcrType;
	}

    /**
     * @return the hdnReportStructureSK
     */
    public Long getHdnReportStructureSK()
    {
        return hdnReportStructureSK;
    }

    /**
     * @param hdnReportStructureSK the hdnReportStructureSK to set
     */
    public void setHdnReportStructureSK(Long hdnReportStructureSK)
    {
        this.hdnReportStructureSK = hdnReportStructureSK;
    }

    /**
     * @return the hdnGLAccountSK
     */
    public Long getHdnGLAccountSK()
    {
        return hdnGLAccountSK;
    }

    /**
     * @param hdnGLAccountSK the hdnGLAccountSK to set
     */
    public void setHdnGLAccountSK(Long hdnGLAccountSK)
    {
        this.hdnGLAccountSK = hdnGLAccountSK;
    }
    
   
}
