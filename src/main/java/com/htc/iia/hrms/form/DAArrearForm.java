/*
 * Carries the inputs for DA arrear work as text: old and new DA and TA percentages, a date range,
 * status and remarks, an XML payload, report filters, setup keys and a delete flag. Struts fills
 * it through the setters, and the getters hand the same strings back. No method parses a number or
 * date or checks one value against another.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class DAArrearForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The percentages are text, so a value such as 12.5 is kept as "12.5"; arithmetic needs a
	 * parse by the caller, and Double.parseDouble throws NumberFormatException on the empty string
	 * a blank field posts.
	 */
	private String oldPercent;
    private String newPercent;
    private String oldTAPercent;
    private String newTAPercent;
    private String status;
    private String remarks;
    /**
     * dateFrom and dateTo are independent strings; nothing here checks that the range is ordered
     * or non-empty.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * daarrearXML is opaque text; this class does not parse or check it.
     */
    private String daarrearXML;
    
    /**
     * fieldStation sits outside the grouped sections and, like them, is stored as posted.
     */
    private String fieldStation;
    
    // Report Level Filter Parameter
    private String arrearAmount;
    /**
     * departmentSK and designationSK are keys kept as text, so an absent filter is null while a
     * blank one is the empty string.
     */
    private String departmentSK;
    private String designationSK;
    
    // Arrear Setup Level
    private String daArrearSK;
    /**
     * daArrearCode and daArrearSK are set independently; nothing here looks one up from the other.
     */
    private String daArrearCode;
    /**
     * monthCount is text too, so nothing here limits it to a whole or positive number.
     */
    private String monthCount;
    
    // Arrear Delete Level
    private String deleteStatus;
    	
    public String getFieldStation() {
		return fieldStation;
	}
	
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
    
    public String getOldPercent() {
        return oldPercent;
    }
    
    public void setOldPercent(String oldPercent) {
        this.oldPercent = oldPercent;
    }
    
    public String getNewPercent() {
        return newPercent;
    }
    
    public void setNewPercent(String newPercent) {
        this.newPercent = newPercent;
    }
    
    public String getOldTAPercent() {
        return oldTAPercent;
    }
    
    public void setOldTAPercent(String oldTAPercent) {
        this.oldTAPercent = oldTAPercent;
    }
    
    public String getNewTAPercent() {
        return newTAPercent;
    }
    
    public void setNewTAPercent(String newTAPercent) {
        this.newTAPercent = newTAPercent;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getRemarks() {
        return remarks;
    }
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    
    public String getDateFrom() {
        return dateFrom;
    }
    
    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }
    
    public String getDateTo() {
        return dateTo;
    }
    
    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
    
    public String getDaarrearXML() {
        return daarrearXML;
    }
    
    public void setDaarrearXML(String daarrearXML) {
        this.daarrearXML = daarrearXML;
    }
    
    public String getArrearAmount() {
        return arrearAmount;
    }
    
    public void setArrearAmount(String arrearAmount) {
        this.arrearAmount = arrearAmount;
    }
    
    public String getDepartmentSK() {
        return departmentSK;
    }
    
    public void setDepartmentSK(String departmentSK) {
        this.departmentSK = departmentSK;
    }
    
    public String getDesignationSK() {
        return designationSK;
    }
    
    public void setDesignationSK(String designationSK) {
        this.designationSK = designationSK;
    }
    
    public String getDaArrearCode() {
        return daArrearCode;
    }
    
    public void setDaArrearCode(String daArrearCode) {
        this.daArrearCode = daArrearCode;
    }
    
    public String getDaArrearSK() {
        return daArrearSK;
    }
    
    public void setDaArrearSK(String daArrearSK) {
        this.daArrearSK = daArrearSK;
    }
    
    public String getMonthCount() {
        return monthCount;
    }
    
    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }
    
    public String getDeleteStatus() {
        return deleteStatus;
    }
    
    /**
     * Stores the delete flag as given; the class does nothing else when it changes.
     */
    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
