/*
 * Turns posted approval XML into PayrollApprovalVO objects and then into workflow requests.
 * getApprovalDetails parses the XML with the mapping from PayrollApprovalConstants. It then stamps
 * every resulting object with the approving user's identity, department, role, company and current
 * time. toWorkflowRequestVO copies one approval's document, approver and remark fields into a new
 * WorkflowRequestVO, with the document code looked up from the document type.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayrollApprovalConstants;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

public class PayrollApprovalHelper {
	private static final Logger log = Logger.getInstance( PayrollApprovalHelper.class );

    public static ArrayList<PayrollApprovalVO> getApprovalDetails(String approvalXML, UserProfile userProfile) throws Exception {
    	
    	log.debug ("getApprovalDetails called");

        HashMap<String, String> hMapFields = PayrollApprovalConstants.getApprovalMapping();
        
        // Each element the mapping matches becomes one PayrollApprovalVO. Empty XML data gives an
        // empty list, and the loop below then does nothing.
        ArrayList<PayrollApprovalVO> payrollApprovalVOs = DOMToVO.createValuable(approvalXML
                , "com.htc.iia.payroll.vo.PayrollApprovalVO"
                , hMapFields); 

        int ivalue = payrollApprovalVOs.size();
        // Every row gets the same profile values, so all approvals in one call are recorded as
        // made by the same person at nearly the same time. The approved date and the created date
        // come from separate now() calls.
        for (int i = 0; i < ivalue; i++) {
        	PayrollApprovalVO approvalVO = payrollApprovalVOs.get(i);

        	approvalVO.setApprovedDate(Utilities.now());
        	approvalVO.setUser(userProfile.getUserName());
        	approvalVO.setUserModified(userProfile.getUserName());
        	// The party, department and role keys are parsed as longs, so a missing or non-numeric
        	// profile value stops the whole call with an exception.
        	approvalVO.setApproverPartySK(Long.valueOf(userProfile.getPartySK()));
        	approvalVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
        	approvalVO.setApproverRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
        	approvalVO.setCompanyID(userProfile.getCompanyID());
        	approvalVO.setDateCreated(Utilities.now());
        	approvalVO.setApproverSK(Utilities.convertToLong(userProfile.getPrsSK()));
         } //end for
         return payrollApprovalVOs;
    }

    public static WorkflowRequestVO toWorkflowRequestVO(PayrollApprovalVO payrollApproval) throws Exception {
    	log.debug("********toWorkflowRequestVO called*******");
   	   WorkflowRequestVO wfrequestVO = new WorkflowRequestVO();
   		// The code is resolved from the document type through PayrollApprovalConstants, not copied
   		// from the approval.
   		wfrequestVO.setCode(PayrollApprovalConstants.getDocumentCode(payrollApproval.getDocumenttype()));
   		wfrequestVO.setDocumentSK(payrollApproval.getDocumentSK());
   		// The subtype key is turned into the text form of the key only when present, because
   		// calling toString on null would throw.
   		if(payrollApproval.getDocumentSubTypeSK()!=null){
   			wfrequestVO.setDocumentSubTypeCode(payrollApproval.getDocumentSubTypeSK().toString());
   		}
   		wfrequestVO.setDepartmentSK(payrollApproval.getDepartmentSK());
   		wfrequestVO.setCompanyID(payrollApproval.getCompanyID());
   		// The approver becomes the owner of the workflow request.
   		wfrequestVO.setOwnerPartySK(payrollApproval.getApproverPartySK());
   		
   		wfrequestVO.setRoleSK(payrollApproval.getApproverRoleSK());
   		wfrequestVO.setUser(payrollApproval.getUser());
   		wfrequestVO.setStatus(payrollApproval.getStatus());
   		wfrequestVO.setDateCreated(payrollApproval.getDateCreated());
   		// The modification time is taken now, while the creation time is kept from the approval.
   		wfrequestVO.setDateModified(Utilities.now());
   		wfrequestVO.setPublicRemarks(payrollApproval.getRemarks());
       return wfrequestVO;
   }
}
