package com.htc.iia.efin.batchprocess;

import com.htc.iia.efin.db.Parameters;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This class is used two pass the values between the DAO and the Business
 * layers
 * 
 *
 */
public class BatchProcessParameters implements Serializable {
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 8596066158708511275L;
	// Holds Parameters table object
	private Parameters parameters;
	
	// Holds the list of Period values that needs to be converted
	private ArrayList<Period> period;
	
	// All period types are loaded into this collection from 'Finance-Period_type' table.
	private ArrayList<PeriodType> financePeriodTypes;
	
	// Holds the process code
	private String processCode;
	
	// Holds the las execution date of the batch process
	private Timestamp lastExecutedDate;
	
	/**
	 * Boxed, so it stays null until set.
	 */
	private Long companyID;

	/**
	 * Returns the process code
	 * 
	 * @return Returns the processCode.
	 */
	public String getProcessCode() {
		return processCode;
	}

	/**
	 * Sets the batch process code
	 * 
	 * @param processCode
	 *            The processCode to set.
	 */
	public void setProcessCode(String processCode) {
		this.processCode = processCode;
	}

	/**
	 * Gets the last executed date 
	 * 
	 * @return Returns the lastExecuted date
	 */
	public Timestamp getLastExecutedDate() {
		// Returns null until setLastExecutedDate has been called.
		return lastExecutedDate;
	}

	/**
	 * Sets the last executed date
	 * 
	 * @param lastExecutedDate
	 *            The lastExecutedDate to set
	 */
	public void setLastExecutedDate(Timestamp lastExecutedDate) {
		this.lastExecutedDate = lastExecutedDate;
	}

	/**
	 * Returns the Parameters object
	 * 
	 * @return Returns the Parameters Object.
	 */
	public Parameters getParameters() {
		return parameters;
	}

	/**
	 * Sets the Parameters object
	 * 
	 * @param parameters
	 *            object to set
	 */
	public void setParameters(Parameters parameters) {
		this.parameters = parameters;
	}

	/**
	 * Gets the FinancePeriodTypes from the Finance-PeriodType table
	 * 
	 * @return Returns the financePeriodTypes.
	 */
	public ArrayList<PeriodType> getFinancePeriodTypes() {
		return financePeriodTypes;
	}

	/**
	 * Sets the FinancePeriodTypes
	 * 
	 * @param financePeriodTypes
	 *            List<PeriodType> object
	 */
	public void setFinancePeriodTypes(ArrayList<PeriodType> financePeriodTypes) {
		// Stores the caller's list itself, not a copy. Changes made later by either side are
		// shared.
		this.financePeriodTypes = financePeriodTypes;
	}

	/**
	 * Sets the period collection 
	 * 
	 * @param period
	 */
	public void setPeriod(ArrayList<Period> period) {
		// Same as the other list setter: the list is shared by reference, not copied.
		this.period = period;
	}

	/**
	 * Gets the period collection
	 * 
	 * @return Returns the period list
	 */
	public ArrayList<Period> getPeriod() {
		return period;
	}

	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}
	
	
}
