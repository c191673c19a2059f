package com.htc.iia.components.ib;

import java.io.Serializable;

/**
 * One day of the calendar view, with the holiday or leave that falls on it.
 */
public class CalendarViewIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String date;
	private String day;
	private String dayOfMonth;
	private String month;
	private String year;
	private String dayType;
	private String description;
	private String objectRef;
	private String leaveSK;
	private String leaveType;
	private String checked;
	private String workingDaysSK;

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the day
	 */
	public String getDay() {
		return day;
	}

	/**
	 * @param day the day to set
	 */
	public void setDay(String day) {
		this.day = day;
	}

	/**
	 * @return the dayOfMonth
	 */
	public String getDayOfMonth() {
		return dayOfMonth;
	}

	/**
	 * @param dayOfMonth the dayOfMonth to set
	 */
	public void setDayOfMonth(String dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	/**
	 * @return the month
	 */
	public String getMonth() {
		return month;
	}

	/**
	 * @param month the month to set
	 */
	public void setMonth(String month) {
		this.month = month;
	}

	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}

	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * @return the dayType
	 */
	public String getDayType() {
		return dayType;
	}

	/**
	 * @param dayType the dayType to set
	 */
	public void setDayType(String dayType) {
		this.dayType = dayType;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the objectRef
	 */
	public String getObjectRef() {
		return objectRef;
	}

	/**
	 * @param objectRef the objectRef to set
	 */
	public void setObjectRef(String objectRef) {
		this.objectRef = objectRef;
	}

	/**
	 * @return the leaveSK
	 */
	public String getLeaveSK() {
		return leaveSK;
	}

	/**
	 * @param leaveSK the leaveSK to set
	 */
	public void setLeaveSK(String leaveSK) {
		this.leaveSK = leaveSK;
	}

	/**
	 * @return the leaveType
	 */
	public String getLeaveType() {
		return leaveType;
	}

	/**
	 * @param leaveType the leaveType to set
	 */
	public void setLeaveType(String leaveType) {
		this.leaveType = leaveType;
	}

	/**
	 * @return the checked
	 */
	public String getChecked() {
		return checked;
	}

	/**
	 * @param checked the checked to set
	 */
	public void setChecked(String checked) {
		this.checked = checked;
	}

	/**
	 * @return the workingDaysSK
	 */
	public String getWorkingDaysSK() {
		return workingDaysSK;
	}

	/**
	 * @param workingDaysSK the workingDaysSK to set
	 */
	public void setWorkingDaysSK(String workingDaysSK) {
		this.workingDaysSK = workingDaysSK;
	}

}
