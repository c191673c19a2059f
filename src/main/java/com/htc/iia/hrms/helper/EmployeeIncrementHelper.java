package com.htc.iia.hrms.helper;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.EmployeeIncrementConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.EmployeeIncrement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class EmployeeIncrementHelper {
	static final Logger log = Logger.getInstance(EmployeeIncrementHelper.class);
	public ArrayList<EmployeeIncrement> toDomainObject(String xmlData , HashMap<String, String> otherMapParams,UserProfile userProfile) throws Exception {
		
		// The companyID in otherMapParams is handed to DOMToVO alongside the XML-to-field mapping,
		// so each built record can carry the caller's company; the list is raw and cast per
		// element below.
		ArrayList convertedEntity = DOMToVO.createValuable(xmlData,"com.htc.iia.hrms.db.EmployeeIncrement",EmployeeIncrementConstants.getEmployeeIncrementXmlVoMapping(),otherMapParams);
		if(!convertedEntity.isEmpty()) {
			for (int i = 0; i < convertedEntity.size(); i++) {
				// A key of 0 marks a record not yet stored, so it gets creation audit fields; any
				// other key, say 57, gets modification fields instead. getPersonIncrementSK must
				// not be null here, since intValue is called on it.
				if (((EmployeeIncrement)convertedEntity.get(i)).getPersonIncrementSK().intValue() == 0)
				{
					((EmployeeIncrement)convertedEntity.get(i)).setUserCreated(userProfile.getUserName());
					((EmployeeIncrement)convertedEntity.get(i)).setDateCreated(Utilities.now());
				}
				if (((EmployeeIncrement)convertedEntity.get(i)).getPersonIncrementSK().intValue() != 0)
				{
					((EmployeeIncrement)convertedEntity.get(i)).setUserModified(userProfile.getUserName());
					((EmployeeIncrement)convertedEntity.get(i)).setDateModified(Utilities.now());
				}
				
				
	 		}
		}
		
		return convertedEntity;
	}
	public ArrayList<EmployeeIncrement> 
	fetchEmployeeIncrementDetails(HttpServletRequest request,UserProfile userProfile) throws Exception {
		log.debug("**** Inside fetchEmployeeIncrementDetails****");
		String xmlData;
	
		ArrayList<EmployeeIncrement> employeeIncrementEntity ;
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		// A missing parameter yields null, which is passed on to the converter unchecked.
		xmlData = request.getParameter("employeeIncrementXML");
		log.debug(" XML Data --->" + xmlData);
		employeeIncrementEntity = this.toDomainObject(xmlData, otherMapParams,userProfile);
		return employeeIncrementEntity;

	}
	/**
	 * Each incoming record is sorted by command. For "save" and "generate", a record whose hdnMode
	 * is "YES" yields a slim copy in the incrementDetails list; other records get a year, one
	 * increment and source EMP_INCREMENT, and go to the employeeIncrementDetails list. Any other
	 * command, including null, submits every record.
	 */
	public HashMap<String, ArrayList<EmployeeIncrement>> saveEmployeeIncrementDetails(HttpServletRequest request,EmployeeIncrement employeeIncrement,UserProfile userProfile,String command) throws Exception {
		
		ArrayList<EmployeeIncrement> employeeIncrementEntity = fetchEmployeeIncrementDetails(request, userProfile);
		ArrayList<EmployeeIncrement> employeeIncrements = new ArrayList<EmployeeIncrement>();
		ArrayList<EmployeeIncrement> employeeIncrementsInfo = new ArrayList<EmployeeIncrement>(); 
		
		Iterator<EmployeeIncrement> iterator = employeeIncrementEntity.iterator();
		while (iterator.hasNext()){
			 // A fresh copy is built for each record, so the incrementDetails list holds only the
			 // fields set below, not the full record.
			 EmployeeIncrement increment = new EmployeeIncrement();
			employeeIncrement = iterator.next();	
			 
			 if("save".equals(command)){
				 // hdnMode must be non-null for save and generate, because equals is called on it;
				 // only the exact value "YES" takes this branch.
				 if(employeeIncrement.getHdnMode().equals("YES")){
				 increment.setIncrementDate(employeeIncrement.getIncrementDate());
				 increment.setPersonSK(employeeIncrement.getPersonSK());
					 // Adding before the remaining setters still works because the list holds the
					 // reference, so the hdnMode and key set next appear in the entry.
					 employeeIncrements.add(increment);
				
					 increment.setHdnMode(employeeIncrement.getHdnMode());
					 increment.setPersonIncrementSK(employeeIncrement.getPersonIncrementSK());
					 
						// Under save, the full YES record also goes to the persistence list,
						// unchanged apart from its audit fields.
						employeeIncrementsInfo.add(employeeIncrement);
				}
				 else{
				 long year=Utilities.getYear(employeeIncrement.getIncrementDate());
				 employeeIncrement.setYear(year);
				 // Each entry counts as a single increment, and its year comes from the increment
				 // date via Utilities.getYear.
				 employeeIncrement.setNumberOfIncrement(new Long(1));
				 employeeIncrement.setSource("EMP_INCREMENT");
				 employeeIncrementsInfo.add(employeeIncrement);
				 
			 }
			 }
			 else if("generate".equals(command)){
				 if(employeeIncrement.getHdnMode().equals("YES")){
				 increment.setIncrementDate(employeeIncrement.getIncrementDate());
				 increment.setPersonSK(employeeIncrement.getPersonSK());
					
				 employeeIncrements.add(increment);
				 }else{
				 employeeIncrement.setProcessStatus(HRMSProcessStatusEnum.DRAFT);
				 employeeIncrement.setStatus("NOT_INCREMENTED");
				 long year=Utilities.getYear(employeeIncrement.getIncrementDate());
				 employeeIncrement.setYear(year);
				 employeeIncrement.setNumberOfIncrement(new Long(1));
				 employeeIncrement.setSource("EMP_INCREMENT");
				 
					 employeeIncrementsInfo.add( employeeIncrement); 
				 }
			 }
			 else{
				 
				
				 // Any command other than save or generate, null included, submits every record
				 // regardless of hdnMode.
				 employeeIncrement.setProcessStatus(HRMSProcessStatusEnum.SUBMITTED);
				 employeeIncrement.setStatus("SUBMITTED");
				 long year=Utilities.getYear(employeeIncrement.getIncrementDate());
				 employeeIncrement.setYear(year);
				 employeeIncrement.setNumberOfIncrement(new Long(1));
				 employeeIncrement.setSource("EMP_INCREMENT");
				 employeeIncrementsInfo.add( employeeIncrement); 

				
			 }
			 
		}
		HashMap<String, ArrayList<EmployeeIncrement>> employeeIncrementDetails = new HashMap<String, ArrayList<EmployeeIncrement>>();
		employeeIncrementDetails.put("incrementDetails", employeeIncrements);
		employeeIncrementDetails.put("employeeIncrementDetails", employeeIncrementsInfo);
		// The pay period key is echoed back into the request for the next view, and Status is
		// reset to an empty string.
		request.setAttribute("PeriodSk", request.getParameter("payPeriodSK"));
		 request.setAttribute("Status", "");
		return employeeIncrementDetails;
	}
	/**
	 * Builds a workflow request for the HR_EMP_INCREMENT process. Person details come from a named
	 * SQL lookup on personSK. Columns 0 to 3 of the first row are read as the owner party,
	 * department, role and person keys; if no row comes back, those four fields stay unset. The
	 * record's processStatus must be non-null, since its code becomes the workflow status.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(
			EmployeeIncrement employeeIncrement) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", employeeIncrement.getPersonSK()
				.toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(
				HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if (personDetails.size() > 0) {

			ArrayList columns = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long
					.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long
					.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}

		workflowRequestVO.setCode("HR_EMP_INCREMENT");
		workflowRequestVO.setCompanyID(employeeIncrement.getCompanyID());
		workflowRequestVO.setDateCreated(employeeIncrement.getDateCreated());
		workflowRequestVO.setStatus(employeeIncrement.getProcessStatus().getCode());
		// The increment's own key identifies the document, and its creator serves as both
		// userCreated and the acting user.
		workflowRequestVO.setDocumentSK(employeeIncrement.getPersonIncrementSK());
		workflowRequestVO.setUserCreated(employeeIncrement.getUserCreated());
		workflowRequestVO.setUser(employeeIncrement.getUserCreated());

		return workflowRequestVO;
	}
}
