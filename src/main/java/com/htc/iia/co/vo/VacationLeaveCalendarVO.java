package com.htc.iia.co.vo;

import java.io.Serializable;

/**
 * Holds one leave day for a person as keys plus a date String. The date keeps whatever format the
 * caller supplied.
 */
public  class VacationLeaveCalendarVO implements Serializable {

	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long personSK;
	private Long leaveSK;
	private Long leaveTypeSK;
	private Long companyID;
	private String leaveDate;
	private String workingDaysSK;
	
	/**
	 * The matching setter is spelled setWorkingDaysSk, and callers and name-based mapping must use
	 * that exact spelling.
	 */
	public String getWorkingDaysSK() {
		return workingDaysSK;
	}
	public void setWorkingDaysSk(String workingDaysSK) {
		this.workingDaysSK = workingDaysSK;
	}
	/**Gets the personSK
	* @return Returns a Long
	**/
	public Long getPersonSK() {
		return personSK;
	}
	
	/**Sets the personSK
	* @param personSK	The personSK to set.
	**/
	public void setPersonSK(Long personSK){
		this.personSK=personSK;
	}
	
	/**Gets the leaveSK
	* @return Returns a Long
	**/
	public Long getLeaveSK() {
		return leaveSK;
	}
	
	/**Sets the leaveSK
	* @param leaveSK	The leaveSK to set.
	**/
	public void setLeaveSK(Long leaveSK){
		this.leaveSK=leaveSK;
	}
	
	/**Gets the leaveTypeSK
	* @return Returns a Long
	**/
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}
	
	/**Sets the leaveTypeSK
	* @param leaveTypeSK	The leaveTypeSK to set.
	**/
	public void setLeaveTypeSK(Long leaveTypeSK){
		this.leaveTypeSK=leaveTypeSK;
	}
	
	/**Gets the companyID
	* @return Returns a Long
	**/
	public Long getCompanyID() {
		return companyID;
	}
	
	/**Sets the companyID
	* @param companyID	The companyID to set.
	**/
	public void setCompanyID(Long companyID){
		this.companyID=companyID;
	}
	
	/**Gets the leaveDate
	* @return Returns a String
	**/
	public String getLeaveDate() {
		return leaveDate;
	}
	
	/**Sets the leaveDate
	* @param leaveDate	The leaveDate to set.
	**/
	public void setLeaveDate(String leaveDate){
		this.leaveDate=leaveDate;
	}	

	
}//end of VacationLeaveCalendarVO.java
