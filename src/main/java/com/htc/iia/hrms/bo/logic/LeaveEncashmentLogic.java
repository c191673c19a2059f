/*
 * Saves leave encashment headers and drives their workflow. save rounds the three amounts to the
 * SALARY_ROUND_TO project parameter, gives a new header a generated document number, persists it
 * and then calls createWorkflow. createWorkflow reloads the header, restores the logged-in person
 * and builds a request with buildWorkflowRequestVO. By status, a submitted header with no next
 * role starts a workflow and sends mail, while drafts and approved headers record an anonymous
 * transaction. The other public methods hand work to the LeaveEncashmentDAO singleton.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.LeaveEncashHeader;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LeaveEncashmentLogic {
	
	 final static Logger log = Logger.getInstance(LeaveEncashmentLogic.class);

	private static com.htc.iia.hrms.dao.LeaveEncashmentDAO getLeaveEncashmentDAO(){
		return com.htc.iia.hrms.dao.impl.LeaveEncashmentDAOImpl.getInstance();
	}
	
	/**
	 * Rounding happens before the save, so both the stored amounts and the returned header carry
	 * rounded values.
	 */
	public static LeaveEncashHeader save(LeaveEncashHeader leaveEncashHeader, EntityManager entityManager) throws Exception{
		BigDecimal totalAmount = leaveEncashHeader.getTotalAmount();
		BigDecimal netAmount = leaveEncashHeader.getNetAmount();
		BigDecimal deductionAmount = leaveEncashHeader.getOtherDeductions();
		BigDecimal roundTo=getRoundingValue("SALARY_ROUND_TO",entityManager);
		totalAmount = Utilities.roundTo(totalAmount, roundTo);
	    netAmount=Utilities.roundTo(netAmount, roundTo);
	    deductionAmount = Utilities.roundTo(deductionAmount, roundTo);
	    
	    leaveEncashHeader.setTotalAmount(totalAmount);
	    leaveEncashHeader.setOtherDeductions(deductionAmount);
	    leaveEncashHeader.setNetAmount(netAmount);
	    // The logged-in person is captured before the DAO save replaces the header reference. It
	    // is restored on the returned object when set, so createWorkflow can still read it.
	    Long loggedInPerson = leaveEncashHeader.getLoggedInPerson();
	    
		// Only a header without an SK gets a number from generateLeaveEncashNumber; an existing
		// header keeps its document number.
		if(leaveEncashHeader.getHeaderSK() == null){
			
			String leaveEncashCode = generateLeaveEncashNumber(entityManager,leaveEncashHeader);
			leaveEncashHeader.setDocumentNumber(leaveEncashCode);
			leaveEncashHeader = getLeaveEncashmentDAO().save(entityManager, leaveEncashHeader);
			
		}
		else{
			
			leaveEncashHeader = getLeaveEncashmentDAO().save(entityManager, leaveEncashHeader);
			
		}
		 
		 
		if(loggedInPerson != null) {
			leaveEncashHeader.setLoggedInPerson(loggedInPerson);
		}
		
		 // The workflow step runs after the save, so the header has an SK to reload and to use as
		 // the document SK.
		 createWorkflow(entityManager, leaveEncashHeader);
		
		return leaveEncashHeader ;
	}
	
	
	/**
	 * Reads the named project parameter as a decimal. For example, a stored "0.05" gives 0.05, and
	 * a missing parameter gives 1.
	 */
	public static BigDecimal getRoundingValue(String code,EntityManager entityManager){
		BigDecimal roundTo;
		String value = ProjectParameterLogic.getParameters(code, entityManager);
	    if(value != null)
	    {
	    roundTo=new BigDecimal(value);
	    } else {
		roundTo=new BigDecimal(1);
		}
	    return roundTo;
	}
	
	public static void delete(EntityManager entityManager, LeaveEncashHeader header) {
		getLeaveEncashmentDAO().delete(entityManager, header);
	}
	
	
	private static void createWorkflow(EntityManager entityManager, LeaveEncashHeader leaveEncashHeader) throws Exception 
	{
		
		// The reload below replaces the local header, so the logged-in person is held aside and
		// copied onto the fetched one.
		Long loggenInPerson=leaveEncashHeader.getLoggedInPerson();
		
		//Fetch the saved header from database
		leaveEncashHeader = getLeaveEncashmentDAO().fetchLeaveEncashHeader(entityManager,leaveEncashHeader.getHeaderSK());
		
		if(loggenInPerson != null)
		{
			leaveEncashHeader.setLoggedInPerson(loggenInPerson);
		}
		
		WorkflowRequestVO requestVO = buildWorkflowRequestVO(leaveEncashHeader);
		
        // Status is compared with each enum's code. A submitted header that already has a next
        // assigned role is skipped, so saving it again does not start a second workflow.
        if (HRMSProcessStatusEnum.SUBMITTED.getCode().equals(leaveEncashHeader.getStatus()) && Utilities.isNull(leaveEncashHeader.getNextAssignedRole()))
	    {					
			//Create the workflow with the WorkflowRequestVO
			HashMap<String,String> workflowDetails = WorkflowManager.createWorkflow(requestVO);
			leaveEncashHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			
			//Sending mail for submission
			WorkflowManager.sendMailForSubmit(requestVO, workflowDetails);
		}
       	
        
        
        // Drafts record an anonymous transaction with the same arguments used for approved
        // headers, without creating a workflow.
        if ( HRMSProcessStatusEnum.DRAFT.getCode().equals(leaveEncashHeader.getStatus()) )
		{
			//if it is a draft create Anonymous workflow transaction
        	WorkflowManager.createAnonymousTransaction(requestVO, true, "-1");
		}
        
        // For an approved header, the request built from the employee is pointed at the logged-in
        // person's owner party, department, role and person, and given a fixed public remark.
        if(HRMSProcessStatusEnum.APPROVED.getCode().equals(leaveEncashHeader.getStatus()))
        {
        	requestVO.setPublicRemarks("EL Encashed from LTA");
        	
        	HashMap params = new HashMap();
			params.put("personSK", leaveEncashHeader.getLoggedInPerson().toString());
			
			// Person-detail rows hold string columns in the order owner party SK, department SK,
			// role SK, person SK. With no row, the employee's values set by buildWorkflowRequestVO
			// stay in place.
			java.util.ArrayList personDetails=WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,params);
			if(personDetails.size() > 0){
					java.util.ArrayList columns = (java.util.ArrayList)personDetails.get(0);
				
					requestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
					requestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
					requestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
					requestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
				}
        	
        	WorkflowManager.createAnonymousTransaction(requestVO, true, "-1");
        }
			
	}
	
    
    
    /**
     * Prepare the Workflow Request object
     * @param leaveEncashHeader
     * @return
     * @throws Exception 
     */
	public static WorkflowRequestVO buildWorkflowRequestVO(LeaveEncashHeader leaveEncashHeader) throws Exception
	{
		// The request is filled from the header: document SK and number, the HR_LEAVE_ENCASH code,
		// the employee's person details, status, company and creation data. The creating user
		// serves as both workflow user and login person.
		String loginUser=null;

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		
		HashMap<String, String> emplParams = new HashMap<String, String>();
		
		//Setting the Document SK
		workflowRequestVO.setDocumentSK(leaveEncashHeader.getHeaderSK() );
		workflowRequestVO.setDocumentNumber(leaveEncashHeader.getDocumentNumber());
		
		//Setting the type of Document
		workflowRequestVO.setCode("HR_LEAVE_ENCASH");
		
		//Getting Person Details
		emplParams.put("personSK", leaveEncashHeader.getEmployeeSK().toString());		
		java.util.ArrayList personDetails=WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,emplParams);
		
		// Only the first person-detail row is used; with none, the owner, department, role and
		// person fields stay unset.
		if(personDetails.size() > 0){
				java.util.ArrayList columns = (java.util.ArrayList)personDetails.get(0);
			
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
				workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
				workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
				workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
			}
		
		//Set the Workflow status
		workflowRequestVO.setStatus(leaveEncashHeader.getStatus());
		
		//Setting the Company ID
		workflowRequestVO.setCompanyID(leaveEncashHeader.getCompanyID());
		
		//Setting the Date created
		workflowRequestVO.setDateCreated(leaveEncashHeader.getDateCreated());
		workflowRequestVO.setUserCreated(leaveEncashHeader.getUserCreated());
		
		//Set the Workflow User
		workflowRequestVO.setUser(leaveEncashHeader.getUserCreated());
		
		loginUser=leaveEncashHeader.getUserCreated();		
		workflowRequestVO.setLoginPerson(loginUser);
	
				
		//Return the WorkflowRequestVO
		return workflowRequestVO;
	}



	public static void checkForNewEncashment(EntityManager entityManager,
			LeaveEncashHeader header) throws Exception {
		
		
		getLeaveEncashmentDAO().checkForNewEncashment(entityManager, header);
		
			
		
	}
	
	public static void updateApprovedLeaveEncashment(
			EntityManager entityManager, LeaveEncashHeader header) throws Exception{
		
		getLeaveEncashmentDAO().updateApprovedLeaveEncashment(entityManager,header);
		
	}
	
	public static LeaveEncashHeader fetchEncashAmount(LeaveEncashHeader leaveEncashHeader, EntityManager entityManager) throws Exception{
		return getLeaveEncashmentDAO().fetchEncashAmount(entityManager,leaveEncashHeader);
	}
	
	
	/**
	 * Generates the Leave Encashment Number
	 * @param entityManager
	 * @param leaveEncashHeader
	 * @return
	 * @throws Exception
	 */
	public static String generateLeaveEncashNumber(EntityManager entityManager,LeaveEncashHeader leaveEncashHeader) throws Exception{
	         
		//Creating the Number Generator IB object
		 NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		 
		 //Setting the values
		 numberInfo.setNumberGenCode("LEAVE_ENCASH");
		 // The year and document date both come from the current time, not from the header. The
		 // company ID string is parsed with Long.parseLong, so a non-numeric ID throws
		 // NumberFormatException.
		 numberInfo.setYear(new java.math.BigDecimal(Utilities.getYear(Utilities.now())));
		 numberInfo.setDocumentDate(Utilities.now());
		 numberInfo.setCompanyID(Long.parseLong(leaveEncashHeader.getCompanyID()));
		 
		 //Retrieving the generated code from NumberGeneratorDAO
		 String generatedNo =NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		 
		 return generatedNo;
		 
	 }
	
}
