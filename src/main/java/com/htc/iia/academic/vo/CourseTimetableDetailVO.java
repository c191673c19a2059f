/*
 * Holds one timetable slot's count, session date and subject, all as strings, and renders them in
 * toString.
 */
package com.htc.iia.academic.vo;

public class CourseTimetableDetailVO {
 
	private String slotcount;
	
	private String sessiondate;
	
	private String subject;
	
	

	public String getSlotcount() {
		return slotcount;
	}

	public void setSlotcount(String slotcount) {
		this.slotcount = slotcount;
	}

	public String getSessiondate() {
		return sessiondate;
	}

	public void setSessiondate(String sessiondate) {
		this.sessiondate = sessiondate;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}


	/**
	 * Null fields print as the word null, e.g. CourseTimetableDetailVO [slotcount=2,
	 * sessiondate=null, subject=null].
	 */
	@Override
	public String toString() {
		return "CourseTimetableDetailVO ["
				+ "slotcount=" + slotcount + ", sessiondate=" + sessiondate
				+ ", subject=" + subject + "]";
	}


}
