/*
 * Prepares approval records for the workflow. getApprovalDetails turns an approval XML string into
 * AcademicApprovalVO objects and stamps each with the current time and the acting user's name,
 * party, department, role, company and prsSK. toWorkflowRequestVO then copies one such VO into a
 * WorkflowRequestVO. The request's owner and role come from the approver fields, so a VO should
 * pass through getApprovalDetails first.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicApprovalConstants;
import com.htc.iia.academic.form.AcademicApprovalForm;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class AcademicApprovalHelper {
	
	private static final Logger log = Logger.getInstance(AcademicApprovalHelper.class);

	public static void toVOFromForm(AcademicApprovalForm academicForm,
			AcademicApprovalVO academicVO) {
	}
	
	public static void toFormFromVO(AcademicApprovalVO academicVO,
			AcademicApprovalForm academicForm) {
	}
	
	/**
	 * This method will return List of AcademicApprovalVO fields whose set from 
	 * the approvalXML fields by calling DOMToVO.
	 * @param approvalXML
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<AcademicApprovalVO> getApprovalDetails(String approvalXML, UserProfile userProfile) throws Exception {
		ArrayList<AcademicApprovalVO> approvals = null;
		// Field map handed to DOMToVO together with the XML and the class name; the result list is
		// built from these three.
		HashMap<String,String> hMapFields = AcademicApprovalConstants.getApprovalMapping();
			
			approvals = DOMToVO.createValuable(approvalXML, "com.htc.iia.academic.vo.AcademicApprovalVO", hMapFields);
			// Size is read once; if createValuable returned null, this call throws
			// NullPointerException and nothing is returned.
			int ivalue = approvals.size();
			for( int i = 0; i < ivalue; i++){
				AcademicApprovalVO approvalVO = approvals.get(i);
				// now() is called separately for approvedDate and dateCreated, so the two stamps
				// can differ slightly.
				approvalVO.setApprovedDate(Utilities.now());
				approvalVO.setUser(userProfile.getUserName());
				approvalVO.setUserModified(userProfile.getUserName());
				// Any exception raised by these conversions ends the method without returning the
				// list, and VOs earlier in the list stay already stamped.
				approvalVO.setApproverPartySK(Long.valueOf((userProfile.getPartySK())));
				approvalVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
				approvalVO.setApproverRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
				approvalVO.setCompanyID(userProfile.getCompanyID());
				approvalVO.setDateCreated(Utilities.now());
				approvalVO.setApproverSK(Long.valueOf(userProfile.getPrsSK()));
			}
		return approvals;
	}

	/**
	 * This method will assign the VO's details to the WorkflowRequestVO.
	 * @param approvalVO
	 * @return workflowRequestVO
	 * @throws Exception
	 */
	public static WorkflowRequestVO toWorkflowRequestVO(AcademicApprovalVO approvalVO) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			// The document type is mapped to a workflow code through AcademicApprovalConstants
			// rather than copied directly.
			workflowRequestVO.setCode(AcademicApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
			workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
			workflowRequestVO.setDepartmentSK(approvalVO.getDepartmentSK());
			workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
			workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
			workflowRequestVO.setRoleSK(approvalVO.getApproverRoleSK());
			workflowRequestVO.setUser(approvalVO.getUser());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			workflowRequestVO.setDateCreated(approvalVO.getDateCreated());
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
			workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		return workflowRequestVO;
	}
}
