/*
 * Saves, deletes and fetches employee joining forms through the DAO, recording a workflow
 * transaction for saves and deletes. Both workflow helpers build the request from the form and set
 * a fixed status text. They create an anonymous workflow transaction only when the form's status
 * is APPROVED.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.hrms.dao.EmployeeJoiningFormDAO;
import com.htc.iia.hrms.dao.impl.EmployeeJoiningFormDAOImpl;
import com.htc.iia.hrms.helper.EmployeeJoiningFormHelper;

import javax.persistence.EntityManager;

public class EmployeeJoiningFormLogic {

	private static EmployeeJoiningFormDAO getEmployeeJoiningFormDAO() {
		return EmployeeJoiningFormDAOImpl.getInstance();
	}

	public static JoiningForm saveEmployeeJoiningForm(JoiningForm joiningForm, EntityManager entityManager) throws Exception {
		// The DAO's returned form replaces the argument, so both the workflow step and the caller
		// work with that returned object.
		joiningForm = getEmployeeJoiningFormDAO().saveEmployeeJoiningForm(joiningForm, entityManager);
		createWorkflow(joiningForm, entityManager);
		return joiningForm;
	}

	public static void deleteEmployeeJoiningForm(Long joiningFormSK, EntityManager entityManager) throws Exception {
		// The form is loaded before deletion so its data can still feed the workflow request
		// afterwards; an unknown key gives null from find.
		JoiningForm joiningForm = entityManager.find(JoiningForm.class, joiningFormSK);
		getEmployeeJoiningFormDAO().deleteEmployeeJoiningForm(joiningForm, entityManager);
		createWorkflowForDeleteJoiningForm(joiningForm, entityManager);
	}

	public static JoiningForm fetchEmployeeJoiningForm(Long leaveSK, EntityManager entityManager) throws Exception {
		return getEmployeeJoiningFormDAO().fetchEmployeeJoiningForm(leaveSK, entityManager);
	}

	private static void createWorkflow(JoiningForm joiningForm, EntityManager entityManager) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		EmployeeJoiningFormHelper.buildWorkflowRequestVO(joiningForm, workflowRequestVO);
		workflowRequestVO.setStatus("Joining Form is Submitted.");
		workflowRequestVO.setPublicRemarks("Joining Form is Submitted.");
		// The comparison is made on the form's status, so a null status throws here, and any
		// status other than APPROVED records no workflow at all.
		if (joiningForm.getStatus().equals(HRMSProcessStatusEnum.APPROVED)) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}

	private static void createWorkflowForDeleteJoiningForm(JoiningForm joiningForm, EntityManager entityManager) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		EmployeeJoiningFormHelper.buildWorkflowRequestVO(joiningForm, workflowRequestVO);
		workflowRequestVO.setStatus("Joining Form is Deleted.");
		workflowRequestVO.setPublicRemarks("Joining Form is Deleted.");
		if (joiningForm.getStatus().equals(HRMSProcessStatusEnum.APPROVED)) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}
}
