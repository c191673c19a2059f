/*
 * Static service for CMS enrollment requisitions. save numbers new headers, creates the approval
 * workflow transaction, saves the header with its details and strips rows marked for deletion from
 * the returned list. Director requests go through a default approver or an anonymous transaction,
 * and other requests go through the regular workflow. Cancellation closes the workflow
 * transaction, records an anonymous CANCELLED transaction, then saves the header as CANCELLED. The
 * other methods delegate to the DAO, the number generator or project parameter logic.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.dao.CMSEnrollmentDAO;
import com.htc.iia.claimsandbills.dao.impl.CMSEnrollmentDAOImpl;
import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.helper.CMSEnrollmentHelper;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class CMSEnrollmentLogic
{
	static final Logger log = Logger.getInstance(CMSEnrollmentLogic.class);
	private static CMSEnrollmentDAO getCMSEnrollmentDAO()
	{
		return CMSEnrollmentDAOImpl.getInstance();
	}
	/**
	 * The workflow step can change the header's next assigned role and status, and the later save
	 * writes those changes.
	 */
	public static CMSRequestHeader save(EntityManager entityManager, CMSRequestHeader cmsRequestHeader, ArrayList<CMSRequestDetail> requestDetails) 
	throws Exception
	{
		CMSEnrollmentDAO cmsEnrollmentDAO = getCMSEnrollmentDAO();
		// Only headers without a key are new. Their number comes from the requisition date and the
		// company of the first detail row, so an empty detail list throws here. New headers are
		// saved here and again after the workflow step.
		if(cmsRequestHeader.getRequisitionSK()==null)
		{
			String generateCMSNumber = generateRequisitionNumber(entityManager,cmsRequestHeader.getRequisitionDate(),(new Long(requestDetails.get(0).getCompanyID())));
		cmsRequestHeader.setRequisitionNO(generateCMSNumber);
		cmsRequestHeader =  cmsEnrollmentDAO.save(entityManager, cmsRequestHeader, requestDetails);
		}

		/*To get the default approving person details from the workflow table*/
			 Long defaultApprovingPersonSK = null;
		
			WorkflowRequestVO 	tempWorkflowRequestVO = new WorkflowRequestVO();
			tempWorkflowRequestVO.setCode("CL_CMS_ENRL_REQ");
		if(!Utilities.isNull(tempWorkflowRequestVO.getDocumentSubTypeCode()))
		{
		defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySKForSubType(tempWorkflowRequestVO.getDocumentSubTypeCode(),tempWorkflowRequestVO.getCode());
		}
		// Falls back to the approver configured for the document code alone when no subtype
		// approver was found.
		if(defaultApprovingPersonSK==null)
		{
			defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySK(tempWorkflowRequestVO.getCode());
		}
		log.info("defaultApprovingPersonSK log "+defaultApprovingPersonSK);
		try
		{
		// The director flag is unboxed, so a null value throws before any workflow call.
		if(!cmsRequestHeader.getDirector())
		{
		createWorkflow(cmsRequestHeader,entityManager);
		}
		else
		{
			// A director request without a configured default approver gets an anonymous
			// transaction. DRAFT is recorded as it is, APPROVED is recorded under the status text
			// "Auto Approved", and any other status records nothing.
			if(defaultApprovingPersonSK!=null)
			{
				createDefaultApproverTransaction(cmsRequestHeader,entityManager); 
			}
			else
			{

				WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
				workflowRequestVO = CMSEnrollmentHelper.buildWorkflowRequestVO(cmsRequestHeader);
				if(cmsRequestHeader.getRequistionStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.DRAFT.
						getCode()))
				{
				WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
			}
				if(cmsRequestHeader.getRequistionStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.APPROVED.
						getCode()))
				{
					workflowRequestVO.setStatus("Auto Approved");
				WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
			}
			}
		}
		}
		catch (Exception e)
		{
			// Recovery happens only for the exact "No final approver found for this transaction."
			// message when a default approver exists. For example, a non-director SUBMITTED
			// request with no workflow approver but a configured default approver gets a default
			// approver transaction instead of failing. Every other exception is rethrown.
			if(!"No final approver found for this transaction.".equals(e.getMessage()))
			{
				throw e;
			}
			else if(defaultApprovingPersonSK!=null)
			{
				createDefaultApproverTransaction(cmsRequestHeader,entityManager);
			}
			else
			{
				throw e;
			}
			 	
		}
		// Saves the header again so that roles and statuses set during the workflow step are
		// written.
		cmsRequestHeader = cmsEnrollmentDAO.save(entityManager, cmsRequestHeader, requestDetails);
		ArrayList<CMSRequestDetail> requestDetail = cmsRequestHeader.getCmsRequestDetails();
		for(int i = 0; i<requestDetail.size();i++)
		{
			CMSRequestDetail cmsRequestDetail = requestDetail.get(i);
			// After a removal the next row has shifted into index i, so i-- makes the loop check
			// it. With rows [A, B(delete), C], removing B at i=1 sets i to 0, and the increment
			// brings it back to 1, which is now C.
			if("delete".equals(cmsRequestDetail.getMode()))
			{
				requestDetail.remove(cmsRequestDetail);
				i--;
			}
		}
		cmsRequestHeader.setCmsRequestDetails(requestDetail);
		return cmsRequestHeader;
	}
	public static CMSRequestHeader findByRequisitionID(EntityManager entityManager, Long requisitionSK, Long personSK) 
	throws Exception 
	{
		return getCMSEnrollmentDAO().findByRequisitionID(entityManager, requisitionSK, personSK);
	}
	public static ArrayList fetchCMSEnrollmentRequestWithEmployeeDetails(EntityManager entityManager, Long personSK)
	throws Exception
	{
		return getCMSEnrollmentDAO().fetchCMSEnrollmentRequestWithEmployeeDetails(entityManager, personSK);
	}
	public static ArrayList fetchCMSEnrollmentRequestEmployeeDetails(EntityManager entityManager, Long personSK) 
	throws Exception
	{
		return getCMSEnrollmentDAO().fetchCMSEnrollmentRequestEmployeeDetails(entityManager, personSK);
	}
	public static void delete(EntityManager entityManager, Long requistionSK, Long personSK) 
	{
		getCMSEnrollmentDAO().delete(entityManager, requistionSK, personSK);
	}
	/**
	 * The login person is the last modifier, or the creator when no modifier is set. A SUBMITTED
	 * header with no assigned role starts the workflow, stores the returned ROLE_ID and mails that
	 * role. DRAFT records an anonymous transaction. Other statuses do nothing.
	 */
	private static void createWorkflow(CMSRequestHeader cmsRequestHeader, EntityManager entityManager) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = CMSEnrollmentHelper.buildWorkflowRequestVO(cmsRequestHeader);
		String loginPerson = null;
		if(!Utilities.isNull(cmsRequestHeader.getUserModified()))
		{
			loginPerson = cmsRequestHeader.getUserModified();
		}
		else
		{
			loginPerson = cmsRequestHeader.getUserCreated();
		}
		workflowRequestVO.setLoginPerson(loginPerson);
		if(cmsRequestHeader.getRequisitionProcessStatus().equals(ClaimsandBillsProcessStatusEnum.SUBMITTED) && Utilities.isNull(cmsRequestHeader.getRequisitionNextAssignedRole()))
		{
			HashMap<String,String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			cmsRequestHeader.setRequisitionNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}
		if(cmsRequestHeader.getRequisitionProcessStatus().equals(ClaimsandBillsProcessStatusEnum.DRAFT))
		{
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}
	/**
	 * Director counterpart of createWorkflow, using the configured default approver and sending
	 * submit mail with an empty role map.
	 */
	private static void createDefaultApproverTransaction(CMSRequestHeader cmsRequestHeader, EntityManager entityManager) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = CMSEnrollmentHelper.buildWorkflowRequestVO(cmsRequestHeader);
		String loginPerson = null;
		if(!Utilities.isNull(cmsRequestHeader.getUserModified()))
		{
			loginPerson = cmsRequestHeader.getUserModified();
}
		else
		{
			loginPerson = cmsRequestHeader.getUserCreated();
		}
		workflowRequestVO.setLoginPerson(loginPerson);
		if(cmsRequestHeader.getRequisitionProcessStatus().equals(ClaimsandBillsProcessStatusEnum.SUBMITTED) && Utilities.isNull(cmsRequestHeader.getRequisitionNextAssignedRole()))
		{
			HashMap<String,String> workflowDetails = WorkflowManager.createDefaultApproverTransaction(workflowRequestVO);
			cmsRequestHeader.setRequisitionNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO,new HashMap());
		}
		// An APPROVED director request without a role is turned back to SUBMITTED on both the
		// request and the header, then routed to the default approver. The SUBMITTED check above
		// has already run, so only one default approver transaction is created in this call.
		if(cmsRequestHeader.getRequisitionProcessStatus().equals(ClaimsandBillsProcessStatusEnum.APPROVED) && Utilities.isNull(cmsRequestHeader.getRequisitionNextAssignedRole()) &&cmsRequestHeader.getDirector())
		{
			workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED.getCode());
			cmsRequestHeader.setRequisitionProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			cmsRequestHeader.setRequistionStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			HashMap<String,String> workflowDetails = WorkflowManager.createDefaultApproverTransaction(workflowRequestVO);
			cmsRequestHeader.setRequisitionNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO,new HashMap());
		}
		if(cmsRequestHeader.getRequisitionProcessStatus().equals(ClaimsandBillsProcessStatusEnum.DRAFT))
		{
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}

	/**
	 * Delegates to ProjectParameterLogic to test whether the parameter code matches any of the
	 * given roles.
	 */
	public static Boolean isRoleExist(EntityManager em, String code,ArrayList<Role> roles) {
		
		return ProjectParameterLogic.containsParameter(code, roles, em);
	}
	public static void saveCmsCardDetails(EntityManager entityManager,ArrayList<CMSRequestDetail> cmsRequestDetails, Long requistionSK, UserProfile userProfile) 
	{
		getCMSEnrollmentDAO().saveCmsCardDetails(entityManager, cmsRequestDetails,requistionSK,userProfile);
	}
	/**
	 * Uses the number generator code "cmsenrollment". The year is taken from the current time,
	 * while the document date is passed separately.
	 */
	public static String generateRequisitionNumber(EntityManager entityManager, Timestamp documentDate, Long companyID)
	throws Exception {
	NumberGeneratorIB numberInfo = new NumberGeneratorIB();
	numberInfo.setNumberGenCode("cmsenrollment");
	numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
	numberInfo.setDocumentDate(documentDate);
	numberInfo.setCompanyID(companyID);
	String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);

	return generatedNo;
}
	
	/**
	 * Loads the header, closes its workflow and records the cancellation. It then sets both status
	 * fields to CANCELLED and saves with an empty detail list.
	 */
	public static CMSRequestHeader cancelCMSEnrollmentDetail(EntityManager entityManager, Long requisitionSK, Long personSK,String documentCode)
	throws Exception
	{
		ArrayList<CMSRequestDetail> requestDetails = new ArrayList<CMSRequestDetail>();
		CMSRequestHeader cmsRequestHeader = findByRequisitionID(entityManager, requisitionSK, personSK);
		cancelTransaction(cmsRequestHeader,documentCode);
		cmsRequestHeader.setRequisitionProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
		cmsRequestHeader.setRequistionStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
		cmsRequestHeader =  getCMSEnrollmentDAO().save(entityManager, cmsRequestHeader, requestDetails);
		return cmsRequestHeader;
	}
	/**
	 * The cancel call needs only the document key and code. The request is then rebuilt from the
	 * header so the anonymous CANCELLED transaction carries its full details.
	 */
	public static void cancelTransaction(CMSRequestHeader cmsRequestHeader,String documentCode)
	throws Exception
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(cmsRequestHeader.getRequisitionSK());
		workflowRequestVO.setCode(documentCode);
		WorkflowManager.cancelTransaction(workflowRequestVO);
		workflowRequestVO = CMSEnrollmentHelper.buildWorkflowRequestVO(cmsRequestHeader);
		workflowRequestVO.setCode(documentCode);
		workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		
	}
	
	/**
	 * Binds the workflow DAO to the caller's EntityManager, so lookups share its persistence
	 * context.
	 */
	public static WorkflowDAO getWorkflowDAO(EntityManager em)
	{
		return WorkflowDAOImpl.getInstance(em);
	}
}
