/*
 * Struts form bean for one pay detail entry: selection keys held as Long, earnings and deduction
 * data held as text blocks, and assorted text values, each stored by its setter and returned by
 * its getter unchanged. The Long fields are filled after the framework converts the submitted
 * text, stay null until then, and must be null-checked before unboxing. The default ActionForm
 * reset and validate are inherited, so nothing is cleared or rejected here.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

public class PayDetailForm extends ActionForm {
    /**
     * Wrappers rather than primitives, so an absent selection reads null, and unboxing it into a
     * long would throw a NullPointerException.
     */
    private Long payType;
    private Long payHeader;
    private Long designation;
    private Long grade;
    private String command;
	private String payscalePeriodSK;
	private String taxApplicable;
	private Long fieldStation;
	
	/**
	 * Each block is one opaque string; this class does not split or validate it.
	 */
	private String earningsData;
	private String deductionData;
	private String basic;
	private String pension;
	private String userCreated;
	private String dateCreated;
	private String status;
	
    public String getUserCreated() {
		return userCreated;
	}

    public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getBasic() {
		return basic;
	}

	public void setBasic(String basic) {
		this.basic = basic;
	}
    
    public Long getFieldStation() {
		return fieldStation;
	}

    public void setFieldStation(Long fieldStation) {
		this.fieldStation = fieldStation;
	}

	public Long getPayType() {
        return payType;
    }

    public void setPayType(Long payType) {
        this.payType = payType;
    }

    public Long getDesignation() {
        return designation;
    }

    public void setDesignation(Long designation) {
        this.designation = designation;
    }

    public Long getGrade() {
        return grade;
    }

    public void setGrade(Long grade) {
        this.grade = grade;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

	public String getEarningsData() {
		return earningsData;
	}

	public void setEarningsData(String earningsData) {
		this.earningsData = earningsData;
	}

	public String getDeductionData() {
		return deductionData;
	}

	public void setDeductionData(String deductionData) {
		this.deductionData = deductionData;
	}

	/**
	 * Placing the setter before the getter changes nothing, because introspection pairs the two by
	 * name into the property taxApplicable.
	 */
	public void setTaxApplicable(String taxApplicable) {
		this.taxApplicable = taxApplicable;
	}

	public String getTaxApplicable() {
		return taxApplicable;
	}

	public Long getPayHeader() {
		return payHeader;
	}

	public void setPayHeader(Long payHeader) {
		this.payHeader = payHeader;
	}


	public String getPension() {
		return pension;
	}

	public void setPension(String pension) {
		this.pension = pension;
	}

	public String getPayscalePeriodSK() {
		return payscalePeriodSK;
	}

	public void setPayscalePeriodSK(String payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}
	
	
}
