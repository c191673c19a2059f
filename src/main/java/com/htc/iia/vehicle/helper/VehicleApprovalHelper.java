/*
 * Prepares approval records for the workflow. getApprovalDetails parses an approval XML string
 * into VehicleApprovalVO objects through DOMToVO and a field mapping, then stamps each with the
 * approving user's identity, company and the current time. toWorkflowRequestVO converts one such
 * VO into a WorkflowRequestVO, using the approver's party and role as owner and role. Stamping
 * must come before conversion, because the conversion reads the stamped fields.
 */
package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.constants.VehicleApprovalConstants;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

public class VehicleApprovalHelper {
	
	private static final Logger log = Logger.getInstance(VehicleApprovalHelper.class);

	@SuppressWarnings("unchecked")
	public static ArrayList<VehicleApprovalVO> getApprovalDetails(String approvalXML, UserProfile user)
			throws Exception {
		
		@SuppressWarnings("rawtypes")
		HashMap hMapFields = VehicleApprovalConstants.getApprovalMapping();

		
		ArrayList<VehicleApprovalVO> approvals = DOMToVO.createValuable(approvalXML,
				"com.htc.iia.vehicle.vo.VehicleApprovalVO", hMapFields);
		
		int ivalue = approvals.size();
		VehicleApprovalVO approvalVO;
		
		
		// Every parsed approval gets the same user data. Long.valueOf throws NumberFormatException
		// if a profile id is not numeric text. Approved and created dates come from separate now()
		// calls.
		for(int i=0; i<ivalue; i++)
		{		
			approvalVO = approvals.get(i);
			approvalVO.setApprovedDate(Utilities.now());
			approvalVO.setUser(user.getUserName());
			approvalVO.setUserModified(user.getUserName());
			approvalVO.setApproverPartySK(Long.valueOf(user.getPartySK()));
			approvalVO.setDepartmentSK(Long.valueOf(user.getDepartmentSK()));
			approvalVO.setApproverRoleSK(Long.valueOf(user.getPrimaryRoleSK()));
			approvalVO.setCompanyID(user.getCompanyID());
			approvalVO.setDateCreated(Utilities.now());
			approvalVO.setApproverSK(Long.valueOf(user.getPrsSK()));
		}
		return approvals;
	}

	public static WorkflowRequestVO toWorkflowRequestVO(VehicleApprovalVO approvalVO)
			throws Exception {
		
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		
		// The workflow code is derived from the approval's document type through
		// VehicleApprovalConstants.getDocumentCode.
		workflowRequestVO.setCode(VehicleApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());

	
		if(approvalVO.getDocumentSubTypeSK() != null)
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
	
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());	
		workflowRequestVO.setDepartmentSK(approvalVO.getDepartmentSK());		
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		// The approver, not the document's owner, becomes the request's owner party.
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());	
		workflowRequestVO.setRoleSK(approvalVO.getApproverRoleSK());		
		workflowRequestVO.setUser(approvalVO.getUser());
		  workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setDateCreated(approvalVO.getDateCreated());
		workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		// Approval remarks are passed on as public remarks.
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		return workflowRequestVO;
		
	}
}
