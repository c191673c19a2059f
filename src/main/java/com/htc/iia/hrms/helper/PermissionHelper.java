package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.form.PermissionForm;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class PermissionHelper {

    /**
     * Form to Leave domain object
     * @param permissionForm
     * @param leave
     * @param userProfile
     * @return Leave object
     */
	public static Leave toDomainObject(PermissionForm permissionForm, Leave leave,UserProfile userProfile){
		// The current date is formatted as dd/MM/yyyy text and handed to Utilities.getTimeStamp
		// for both the created and modified dates.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String curDate=sdf.format(Utilities.getCurrentDate());     
		// For PERMISSION both times are joined to the from date, so start and end fall on the same
		// day. ft and tt, used for ON DUTY, join each time to its own date.
		String permissionFromTime=permissionForm.getFromDate()+" "+permissionForm.getFromTime();
		String permissionToTime=permissionForm.getFromDate()+" "+permissionForm.getToTime();
		String ft=permissionForm.getFromDate()+" "+permissionForm.getFromTime();
		String tt=permissionForm.getToDate()+" "+permissionForm.getToTime();
		// Without a leaveSK on the form, the leave keeps whatever key it already had.
		if(!Utilities.isNull(permissionForm.getLeaveSK())){
			leave.setLeaveSK(Long.parseLong(permissionForm.getLeaveSK()));
		}
		leave.setCompanyID(userProfile.getCompanyID());
         // Employee and permission type keys are parsed with Long.parseLong and throw
         // NumberFormatException on blank or non-numeric text.
         leave.setPersonSK(Long.parseLong(permissionForm.getEmployeeSK()));
		leave.setLeaveTypeSK(Long.parseLong(permissionForm.getPermissionTypeSK().toString()));
		leave.setLeaveTypeCode(permissionForm.getLeaveTypeCode());
		leave.setLeaveTypeDescription(permissionForm.getLeaveTypeDescription());
		leave.setDescription(permissionForm.getReason());
		// The leave type code must be non-null. When either date is blank, neither ON DUTY branch
		// runs and the dates and hours stay unset.
		if(permissionForm.getLeaveTypeCode().equals("ON DUTY")){
			if(!Utilities.isNull(permissionForm.getFromDate()) && !Utilities.isNull(permissionForm.getToDate()) && !permissionForm.getFromDate().equals(permissionForm.getToDate())){
				leave.setDateFrom(PermissionHelper.getTimestampFromDispDateTime(ft));
				leave.setDateTo(PermissionHelper.getTimestampFromDispDateTime(tt));
				// On different days the hours text goes to new Double as it is, so it must be
				// plain decimal text.
				leave.setNoOfDays(new Double(permissionForm.getNoOfHours())); 
			}
			if(!Utilities.isNull(permissionForm.getFromDate()) && !Utilities.isNull(permissionForm.getToDate()) && permissionForm.getFromDate().equals(permissionForm.getToDate())){
				leave.setDateFrom(PermissionHelper.getTimestampFromDispDateTime(ft));
				leave.setDateTo(PermissionHelper.getTimestampFromDispDateTime(tt));
				// On a single day the colon becomes a dot: "2:30" becomes "2.30", stored as 2.3.
				String noOfHours = permissionForm.getNoOfHours().replace(":", ".");
				leave.setNoOfDays(Double.valueOf(noOfHours));
			}
		}

		// PERMISSION needs only the from date; the to date is not read.
		if(permissionForm.getLeaveTypeCode().equals("PERMISSION") && !Utilities.isNull(permissionForm.getFromDate())){
			leave.setDateFrom(PermissionHelper.getTimestampFromDispDateTime(permissionFromTime));
			leave.setDateTo(PermissionHelper.getTimestampFromDispDateTime(permissionToTime));
			String noOfHours = permissionForm.getNoOfHours().replace(":", ".");
			leave.setNoOfDays(Double.valueOf(noOfHours));
		}

		leave.setDateCreated(Utilities.getTimeStamp(curDate));
		leave.setDateModified(Utilities.getTimeStamp(curDate));
		// The creator is the profile's PrsID, not the user name.
		leave.setUserCreated(userProfile.getPrsID());
		leave.setContactDetail(permissionForm.getContactDetails());
		leave.setSystemGenerated("N");
		leave.setWorkingDuringVacation("N");
		leave.setNilBalance(false);
		leave.setLeaveMedicalCertificateAttached(false);

		// new Boolean(String) is true only for "true", ignoring case.
		leave.setDirector(new Boolean(permissionForm.getDirector()));
		return leave;        
	}

	/**
	 * Build the workflow request for the leave approval
	 * @param leave
	 * @return WorkflowRequestVO
	 * @throws Exception
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(Leave leave) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		ArrayList personDetails;
		HashMap<String,String> hashMap = new HashMap<String,String>();
		hashMap.put("personSK",leave.getPersonSK().toString());
		// The query is keyed by the leave's person; its first row supplies owner party,
		// department, role and person in columns 0 to 3. If no row comes back, those four fields
		// stay unset. The first three throw if the text is not a number.
		personDetails=WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,hashMap);
		if(personDetails.size()>0){
			ArrayList columns=(ArrayList)personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
		}
		// The request code is fixed, and the leave type code is used as the document sub-type.
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSubTypeCode(leave.getLeaveTypeCode());
		workflowRequestVO.setCompanyID(leave.getCompanyID());
		workflowRequestVO.setDateCreated(leave.getDateCreated());
		// The leave must carry a status, since getCode() is called on it.
		workflowRequestVO.setStatus(leave.getStatus().getCode());
		workflowRequestVO.setDocumentSK(leave.getLeaveSK());
		workflowRequestVO.setUserCreated(leave.getUserCreated());
		// Both the creating user and the acting user are the leave's creator.
		workflowRequestVO.setUser(leave.getUserCreated());

		return workflowRequestVO;
	}

	/**
	 * @param strDispDate :- accept string in dd/mm/yyyy hh:mm
	 * @return timestamp in yyyy-mm-dd hh:mm:ss
	 */
	public static Timestamp getTimestampFromDispDateTime(String strDispDate){
		String[] arrDate;
		String[] arrDateTime;
		String strDate ="";

		// Null or empty input returns null. Text with no time part throws
		// ArrayIndexOutOfBoundsException. A time not in HH:mm form makes Timestamp.valueOf throw
		// IllegalArgumentException.
		if(strDispDate !=null && !strDispDate.equals("")){
			arrDateTime= strDispDate.split(" ");
			arrDate=arrDateTime[0].split("/");
			if(arrDate[0].length()==1)
				arrDate[0]="0"+arrDate[0];

			if(arrDate[1].length()==1)
				arrDate[1]="0"+arrDate[1];

			strDate=arrDate[2]+"-"+arrDate[1]+"-"+arrDate[0]+" "+ arrDateTime[1]+ ":"+"00";

			return Timestamp.valueOf(strDate);
		}
		return null;
	}
	
	

	   public static String prepareXML( Leave leave, String approvalHistory){

		  StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
		  xmlContents.append("<employee>");
		  xmlContents.append(setEmployeeDetails(leave));
		  xmlContents.append("</employee>");
		  // The history's own prolog is removed first because an XML declaration may appear only
		  // at the start of a document, not nested inside ROOT.
		  approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
		  xmlContents.append(approvalHistory);
		  xmlContents.append("</ROOT>");
		  
		  return xmlContents.toString();
		  
	   }



	   private static String setEmployeeDetails(Leave leave)
		{
			StringBuffer sb = new StringBuffer();
			
			// Dates are written through Timestamp.toString, and a null description or contact
			// detail appears as the text "null".
			sb.append("<leaveSK>"+leave.getLeaveSK()+ "</leaveSK>" );
			sb.append("<fromDate>"+leave.getDateFrom()+"</fromDate>");
			sb.append("<toDate>"+leave.getDateTo()+ "</toDate>");
			sb.append("<reason>"+escapeXml(leave.getDescription())+ "</reason>" );
			sb.append("<status>"+leave.getStatus().getCode()+ "</status>");
			sb.append("<contactDetails>"+escapeXml(leave.getContactDetail())+ "</contactDetails>" );
			// what its save reads besides: the employee, the type, the hours and the times of the dates
			sb.append("<employeeSK>"+leave.getPersonSK()+"</employeeSK><permissionTypeSK>"+leave.getLeaveTypeSK()+"</permissionTypeSK>");
			sb.append("<leaveTypeCode>"+leave.getLeaveTypeCode()+"</leaveTypeCode><noOfHours>"+leave.getNoOfDays()+"</noOfHours>");
			// Times are formatted as HH:mm, the same form getTimestampFromDispDateTime expects; a
			// null date gives an empty element.
			sb.append("<fromTime>"+(leave.getDateFrom() == null ? "" : new SimpleDateFormat("HH:mm").format(leave.getDateFrom()))+"</fromTime>");
			sb.append("<toTime>"+(leave.getDateTo() == null ? "" : new SimpleDateFormat("HH:mm").format(leave.getDateTo()))+"</toTime>");
			
			return sb.toString();
		}

	   private static String escapeXml(String text)
		{
			// Null is passed back, and string concatenation in setEmployeeDetails then writes it
			// as "null".
			if (text == null) {
				return null;
			}
			// "&" is handled first so the entities created by later replacements are not escaped
			// twice; quotes are escaped as well, unlike the organization helper's version.
			return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
					.replace("\"", "&quot;").replace("'", "&apos;");
		}



}
