/*
 * Static service methods for vehicle requests, with every persistence call running through the
 * caller's EntityManager and a shared DAO instance. Fetch and delete pass straight to the DAO.
 * Saving first looks up the company and gives a request number to records without a surrogate key,
 * then stores the record through the DAO and drives the workflow. The workflow step either starts
 * an approval flow for a newly submitted request or records an anonymous transaction for a draft,
 * and then merges the entity back.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.VehicleRequestDAO;
import com.htc.iia.hrms.dao.impl.VehicleRequestDAOImpl;
import com.htc.iia.hrms.db.VehicleRequest;
import com.htc.iia.hrms.helper.VehicleRequestHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class VehicleRequestLogic {
	/**
	 * Every DAO call in this class goes through the single instance returned by getInstance.
	 */
	private static VehicleRequestDAO getVehicleRequestDAO() {
		return VehicleRequestDAOImpl.getInstance();
	}
	
	public static void deleteVehicleRequest(EntityManager em, Long vehicleRequestSK) throws Exception{
		getVehicleRequestDAO().deleteVehicleRequest(em, vehicleRequestSK);
	}
	
	public static VehicleRequest fetchVehicleRequestBySK(EntityManager em, Long vehicleRequestSK) throws Exception{
		return getVehicleRequestDAO().fetchVehicleRequestBySK(em, vehicleRequestSK);
	}
	
	public static ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception{
		return getVehicleRequestDAO().fetchEmployeeDetails(personSK);
	}
	
	public static VehicleRequest saveVehicleRequest(EntityManager em, VehicleRequest vehicleRequestEB) throws Exception{
		try {
			// If this company lookup throws, the request is neither numbered nor saved.
			getVehicleRequestDAO().getCompanyDetails(em, vehicleRequestEB.getCompanyID());
			// A null surrogate key marks a new record, so only new requests get a number and
			// re-saving keeps the existing one.
			if(vehicleRequestEB.getVehicleRequestSK() == null){
				// The number series is chosen by the code "vehicleRequest" and the company, with
				// the Integer company ID widened to Long through longValue.
				vehicleRequestEB.setRequestNumber(generateDocumentNumber(em, "vehicleRequest", vehicleRequestEB.getRequestDate(),new Long(vehicleRequestEB.getCompanyID().longValue())));
			}
			getVehicleRequestDAO().saveVehicleRequest(em, vehicleRequestEB);
			// The workflow runs only after the DAO save, on the same EntityManager.
			createWorkflow(vehicleRequestEB, em);
		} catch (Exception exception) {
			// Any failure in the save path is printed and then rethrown unchanged to the caller.
			exception.printStackTrace();
			throw exception;
		}
		return vehicleRequestEB;
	}
	
	public static String generateDocumentNumber(EntityManager em ,String code, Timestamp documentDate, Long companyID) throws Exception {
		NumberGeneratorIB numberGeneratorIB = new NumberGeneratorIB();
		numberGeneratorIB.setNumberGenCode(code);
		String id = null;
		// The year comes from the current clock, not from documentDate, so a request dated in
		// December but saved in January is given January's year.
		numberGeneratorIB.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberGeneratorIB.setDocumentDate(documentDate);
		numberGeneratorIB.setCompanyID(companyID);
		try {
			id = NumberGeneratorDAOImpl.getInstance().generateNumber(em,numberGeneratorIB);
		} catch (Exception e) {
			// Any generator failure is replaced by this generic exception, and the original cause
			// is not attached.
			throw new Exception("Exception occured while generating request number.");
		}
		return id;
	}
	
	public static WorkflowEmailIB createWorkFlowEmailIB(VehicleRequest vehicleRequestEB, Company companyEB) {
		WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
		workflowEmailIB.setCode("VEH_REQ");
		workflowEmailIB.setDocumentSK(vehicleRequestEB.getVehicleRequestSK());
		workflowEmailIB.setModuleName("HRMS");
		workflowEmailIB.setAction("Submitted");		
		// The company ID is turned into a string with toString, so a null company ID throws
		// NullPointerException here.
		workflowEmailIB.setCompanyID(vehicleRequestEB.getCompanyID().toString());		
		workflowEmailIB.setPersonSK(vehicleRequestEB.getPersonSK());
		// The alternate address is copied only when it is non-null and non-empty, and is left
		// unset otherwise.
		if (vehicleRequestEB.getAlternateEmailId() != null && vehicleRequestEB.getAlternateEmailId().length() > 0)
			workflowEmailIB.setAlternateEmailId(vehicleRequestEB.getAlternateEmailId().toString());
		workflowEmailIB.setCompany(companyEB);
		return workflowEmailIB;
	}
	
	private static void createWorkflow(VehicleRequest vehicleRequestEB, EntityManager em) throws Exception{
		
		WorkflowRequestVO workflowRequestVO = VehicleRequestHelper.buildWorkflowRequestVO(vehicleRequestEB);		
		
		String loginUser = null;
		loginUser = vehicleRequestEB.getUserCreated();
		
		workflowRequestVO.setLoginPerson(loginUser);
		
		// The flow is created only when the status is SUBMITTED and no next role is set yet, so a
		// later save of the same submitted request skips creation and mail. A null status throws
		// NullPointerException on equals.
		if(vehicleRequestEB.getVehicleProcessStatus().equals(HRMSProcessStatusEnum.SUBMITTED)
				&& Utilities.isNull(vehicleRequestEB.getNextAssignedRole())){
			HashMap<String, String> wfData = WorkflowManager.createWorkflow(workflowRequestVO);
			// Storing the returned "ROLE_ID" is what makes later saves skip this branch.
			vehicleRequestEB.setNextAssignedRole(wfData.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, wfData);
		}
		
		if(vehicleRequestEB.getVehicleProcessStatus().equals(HRMSProcessStatusEnum.DRAFT)){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-1");
		}
		// Merge writes the updated next role back to the persistence context.
		em.merge(vehicleRequestEB);
		
	}
	
	public static Boolean isAdmin(EntityManager em, String param, ArrayList<Role> roleList) throws Exception{
		
		Boolean isAdmin = null;
			
		isAdmin = ProjectParameterLogic.containsParameter(param, roleList, em);
		
		return isAdmin;
	}
}
