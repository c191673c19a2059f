/*
 * Saves student conversion requests and starts their approval workflow. save persists through the
 * DAO and then runs createWorkflow, which acts on the process status. A submission opens a
 * workflow and mails the assigned role, a draft records an anonymous transaction, and the header
 * is merged afterwards. The fetch methods pass straight through to the DAO.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.StudentConversionDAO;
import com.htc.iia.academic.daoimpl.StudentConversionDAOimpl;
import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.helper.StudentConversionHelper;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class StudentConversionLogic {
	private static final Logger log = Logger.getInstance(StudentConversionLogic.class);
	
	private static StudentConversionDAO getStudentConversionDAO(){
		return StudentConversionDAOimpl.getInstance();
	}
	
	public static StudentConversion save(EntityManager em, StudentConversion studentConversion,UserProfile profile) throws Exception {
		StudentConversion conversion = new StudentConversion();
		// The DAO's result is returned, but createWorkflow works on the object passed in and
		// merges that one.
		conversion= getStudentConversionDAO().save(em, studentConversion);
		createWorkflow(em, studentConversion, profile);
		return conversion;
	}
	public static StudentConversion fetchStudentConversion(EntityManager em, long studentSK) throws Exception {
		return getStudentConversionDAO().fetchStudentConversion(em, studentSK);
	}
	public static StudentConversion fetchConversion(EntityManager em, long conversionSK)throws Exception {
		return getStudentConversionDAO().fetchConversion(em, conversionSK);
	}

public static void createWorkflow(EntityManager entityManager, StudentConversion header, UserProfile profile) throws Exception {

		WorkflowRequestVO workflowRequestVO = StudentConversionHelper.buildWorkflowRequestVO(header, profile);
		// The creator is recorded as the login person, and the code is fixed to CONVERSION after
		// the helper has built the rest of the request.
		workflowRequestVO.setLoginPerson(header.getUserCreated());
		workflowRequestVO.setCode("CONVERSION");
		if (AcademicProcessStatusEnum.SUBMITTED.getCode().equals(header.getProcessStatus())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			
			// A submission with no approver (a workflow definition's or the default approver) is
			// rejected here, so the header is not merged and no mail is sent.
			if (Utilities.isNull(workflowDetails.get("ROLE_ID"))) {
				throw new Exception("No final approver found.");
			}
			// The returned role becomes the header's next assigned role, which the approval logic
			// overwrites on final approval or when the request passes to another approver.
			header.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);

		} else if (AcademicProcessStatusEnum.DRAFT.getCode().equals(header.getProcessStatus())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO,true, "-1");
		}
		// Statuses other than SUBMITTED and DRAFT skip the workflow calls but are still merged.
		entityManager.merge(header);
	}



}
