/*
 * Turns a submitted approval XML list into ClaimsApprovalVO objects stamped with the approving
 * user's identity. It also converts each such approval into the WorkflowRequestVO that the
 * workflow layer takes. getApprovalDetails has to run first, since toWorkflowRequestVO reads the
 * approver, department, company and date fields that it sets.
 */
package com.htc.iia.claimsandbills.helper;

import com.htc.iia.claimsandbills.constants.ClaimsApprovalConstants;
import com.htc.iia.claimsandbills.form.ClaimsApprovalForm;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class ClaimsApprovalHelper {

	private static final Logger log = Logger.getInstance(ClaimsApprovalHelper.class);

	public static void toVOFromForm(ClaimsApprovalForm approvalForm, ClaimsApprovalVO approvalVO) {

	}

	public static void toFormFromVO(ClaimsApprovalVO approvalVO, ClaimsApprovalForm approvalForm) {

	}

	public static ArrayList<ClaimsApprovalVO> getApprovalDetails(String approvalXML, UserProfile userProfile) throws Exception {
		HashMap<String, String> hMapFields = ClaimsApprovalConstants.getApprovalMapping();
		// The mapping from ClaimsApprovalConstants tells DOMToVO.createValuable which XML fields
		// feed which ClaimsApprovalVO properties.
		ArrayList<ClaimsApprovalVO> approvals = DOMToVO.createValuable(approvalXML, "com.htc.iia.claimsandbills.vo.ClaimsApprovalVO", hMapFields);
		int ivalue = approvals.size();
		for (int i = 0; i < ivalue; i++) {
			ClaimsApprovalVO approvalVO = approvals.get(i);
			// The document type is compared ignoring case, so both InternetChargesApprovalList and
			// internetchargesapprovallist get the INTERNET_CHARGES subtype. Other types keep
			// whatever subtype the XML carried.
			if (approvalVO.getDocumenttype().equalsIgnoreCase("InternetChargesApprovalList")) {
				approvalVO.setDocumentSubTypeCode("INTERNET_CHARGES");
			}
			// Every approval in the batch gets the same approver identity and timestamps from the
			// current user profile. The party, department, role and person SKs must be numeric
			// strings, or Long.valueOf throws.
			approvalVO.setApprovedDate(Utilities.now());
			approvalVO.setUser(userProfile.getUserName());
			approvalVO.setUserModified(userProfile.getUserName());
			approvalVO.setApproverPartySK(Long.valueOf(userProfile.getPartySK()));
			approvalVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
			approvalVO.setApproverRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
			approvalVO.setCompanyID(userProfile.getCompanyID());
			approvalVO.setDateCreated(Utilities.now());
			approvalVO.setApproverSK(Long.valueOf(userProfile.getPrsSK()));
		}
		return approvals;
	}

	public static WorkflowRequestVO toWorkflowRequestVO(ClaimsApprovalVO approvalVO) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		// The workflow code is looked up from each approval's document type, so a mixed batch is
		// routed per document kind.
		workflowRequestVO.setCode(ClaimsApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setDepartmentSK(approvalVO.getDepartmentSK());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK()); //approver party sk
		workflowRequestVO.setRoleSK(approvalVO.getApproverRoleSK()); //approver role sk
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setDateCreated(approvalVO.getDateCreated());
		workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		return workflowRequestVO;
	}

}
