package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;
import com.htc.iia.academic.form.ScheduleMeetingForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class ScheduleMeetingHelper {

	/**
	 * Builds the extra parameter map handed to DOMToVO, keyed companyID, userCreated, dateCreated,
	 * userModified and dateModified; each date comes from its own Utilities.now() call, formatted
	 * by getDateFromTimestamp.
	 */
	public HashMap<String,String> getOtherParameters(UserProfile userProfile) {
		
		HashMap<String,String> otherMapParams = new HashMap<String,String>();
		otherMapParams.put("companyID",userProfile.getCompanyID());
        otherMapParams.put("userCreated",userProfile.getUserName());
        otherMapParams.put("dateCreated",Utilities.getDateFromTimestamp(Utilities.now()));
        otherMapParams.put("userModified",userProfile.getUserName());
        otherMapParams.put("dateModified",Utilities.getDateFromTimestamp(Utilities.now()));
		return otherMapParams;
	}
	
	public ScheduleHeader getotherParams(ScheduleHeader scheduleHeader,UserProfile userProfile,ScheduleMeetingForm scheduleForm){
		
		
		 System.out.println(scheduleForm.getScheduleIdSK());
		 // A non-blank header key marks an edit of an existing schedule, so only the modified
		 // stamps are set; otherwise the creation stamps are set. Long.parseLong throws
		 // NumberFormatException if the key is not numeric.
		 if (!(Utilities.isNull(scheduleForm.getScheduleIdSK()))) {
			 scheduleHeader.setScheduleheaderSK(Long.parseLong(scheduleForm.getScheduleIdSK()));
			 scheduleHeader.setScheduleId(scheduleForm.getScheduleId());
			 scheduleHeader.setDateModified(Utilities.getCurrentDateWithoutTime());
			 scheduleHeader.setUserModified(userProfile.getPrsID());
		 }else
			{
			 scheduleHeader.setUserCreated(userProfile.getPrsID());
			 scheduleHeader.setDateCreated(Utilities.getCurrentDateWithoutTime());
			}
			// Each optional field below is copied only when the form value is not blank according
			// to Utilities.isNull, so a blank input leaves the header's current value in place.
			if (!(Utilities.isNull(scheduleForm.getBatchSK()))){
				scheduleHeader.setBatchSK(Long.parseLong(scheduleForm.getBatchSK()));
			}
			if (!(Utilities.isNull(scheduleForm.getCourseSK()))){
				scheduleHeader.setCourseSK(Long.parseLong(scheduleForm.getCourseSK()));
			}
			if (!(Utilities.isNull(scheduleForm.getCourseCategorySK()))){
				scheduleHeader.setCourseCategorySK(Long.parseLong(scheduleForm.getCourseCategorySK()));
			}
			if (!(Utilities.isNull(scheduleForm.getCourseTypeSk()))){
				scheduleHeader.setCourseTypeSK(Long.parseLong(scheduleForm.getCourseTypeSk()));
			}
			if (!(Utilities.isNull(scheduleForm.getMeetingType()))){
				scheduleHeader.setMeetingType(scheduleForm.getMeetingType());
			}
			if (!(Utilities.isNull(scheduleForm.getCompanyID()))){
				scheduleHeader.setCompanyId(scheduleForm.getCompanyID());
			}
			if (!(Utilities.isNull(scheduleForm.getMeetingType()))) {
				scheduleHeader.setMeetingType(scheduleForm.getMeetingType());
			}
			// Timestamp.valueOf throws IllegalArgumentException for any converted text that is not
			// in yyyy-mm-dd hh:mm:ss form, so form dates must have the year last.
			if (!(Utilities.isNull(scheduleForm.getToDate()))) {
				scheduleHeader.setToDate(Timestamp.valueOf(toTimestampFormat(scheduleForm.getToDate())));
			}
			if (!(Utilities.isNull(scheduleForm.getFromDate()))) {
				scheduleHeader.setFromDate(Timestamp.valueOf(toTimestampFormat(scheduleForm.getFromDate())));
			}
		return scheduleHeader;
		
	}
	/**
	 * Splits on the character class of apostrophe and slash, joins the parts in reverse order with
	 * hyphens and appends midnight, so d/m/yyyy becomes yyyy-m-d 00:00:00; input with no separator
	 * only gains the time suffix.
	 */
	public static String toTimestampFormat(String strDate){
		String date="";
		String[] dateArray = strDate.split("['/']");
		for (int i = dateArray.length - 1; i >= 0; i--) {
		 if(i==0){
			 date = date + dateArray[i]; 
			}else{
			date = date + dateArray[i] + "-";
			}
		}
		date = date + " 00:00:00";
		return date;
	}
	
	
	
	public ArrayList<ScheduleDetails> toDomainObject(String xmlData, UserProfile userProfile,ScheduleHeader schedule)	throws Exception {
		Long scheduleIdSk = schedule.getScheduleheaderSK();
		// DOMToVO builds one ScheduleDetails per XML row from the meeting field mapping and the
		// audit map.
		ArrayList<ScheduleDetails> studentDetailsList = DOMToVO.createValuable(xmlData, AcademicConstants.className.get("ScheduleDetails"), AcademicConstants.scheduleMeetingStudentParams, getOtherParameters(userProfile));
		for(ScheduleDetails scheduleDetail : studentDetailsList) {
			// A null detail key marks a new row, which takes its company, creator and creation
			// date from the profile.
			if(scheduleDetail.getScheduleDetailSK()==null) {
				scheduleDetail.setCompanyId(userProfile.getCompanyID());
				scheduleDetail.setUserCreated(userProfile.getPrsID());
				scheduleDetail.setDateCreated(Utilities.getCurrentDateWithoutTime());
				}
			// Rows not yet linked to a header take the header's key; if the header has no key yet,
			// the value stays null.
			if (scheduleDetail.getScheduleHeaderSK()==null) {
				scheduleDetail.setScheduleHeaderSK(scheduleIdSk);
			}
			// A zero person key and empty time or status strings are replaced with null, so later
			// code sees null rather than zero or empty text.
			if (scheduleDetail.getPrsSK()==0){
				scheduleDetail.setPrsSK(null);
			}
			if (scheduleDetail.getScheduledTime().length()==0){
				scheduleDetail.setScheduledTime(null);
			}
			if (scheduleDetail.getStatus().length()==0){
				scheduleDetail.setStatus(null);
			}
		}	
		return studentDetailsList;
		}
	
	public ArrayList<ScheduleDetails> toDomainObjectForAssessment(String xmlData, UserProfile userProfile,ScheduleHeader schedule)	throws Exception {
		Long scheduleIdSk = schedule.getScheduleheaderSK();
		ArrayList<ScheduleDetails> studentDetailsList = DOMToVO.createValuable(xmlData, AcademicConstants.className.get("ScheduleDetails"), AcademicConstants.assessmentStudentParams, getOtherParameters(userProfile));
		System.out.println("-->"+studentDetailsList);
		for(ScheduleDetails scheduleDetail : studentDetailsList) {
			if (scheduleDetail.getScheduleDetailSK()==null) {
			scheduleDetail.setCompanyId(userProfile.getCompanyID());
			scheduleDetail.setUserCreated(userProfile.getPrsID());
			scheduleDetail.setDateCreated(Utilities.getCurrentDateWithoutTime());
			}
			
			if (scheduleDetail.getScheduleHeaderSK()==null) {
				scheduleDetail.setScheduleHeaderSK(scheduleIdSk);
			}
			if (scheduleDetail.getPrsSK()==0){
				scheduleDetail.setPrsSK(null);
			}
			if (scheduleDetail.getAttendance().length()==0){
				scheduleDetail.setAttendance(null);
			}
			if (scheduleDetail.getPerformance().length()==0){
				scheduleDetail.setPerformance(null);
			}
			
		}
		return studentDetailsList;
		}
	
	
}
