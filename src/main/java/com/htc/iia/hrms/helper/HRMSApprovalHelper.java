package com.htc.iia.hrms.helper;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSApprovalConstants;
import com.htc.iia.hrms.enums.HRMSVacancyStatusEnum;
import com.htc.iia.hrms.form.HRMSApprovalForm;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @This Helper Class is responsible for conversion of VO to Form bean and vice-versa
 */

public class HRMSApprovalHelper 
{
	
	private static final Logger log = Logger.getInstance(HRMSApprovalHelper.class); 

	public HRMSApprovalHelper() 
	{
		super();		
	}

	/**
	 * @This Helper method is meant for conversion of Form bean to VO bean; it currently does nothing
	 */
	public static void toVOFromForm(HRMSApprovalForm approvalForm, HRMSApprovalVO approvalVO)
	{
		
	}

	/**
	 * @This Helper method is meant for conversion of VO bean to Form bean; it currently does nothing
	 */
	public static void toFormFromVO(HRMSApprovalVO approvalVO, HRMSApprovalForm approvalForm)
	{
		
	}
	
	/**
	 * @This method is for getting various details from ApprovalXML and set it to respective fields
	 * @param approvalXML (String)
	 * @param userProfile
	 * @return ArrayList<HRMSApprovalVO>
	 */
	public static ArrayList<HRMSApprovalVO> getApprovalDetails(String approvalXML, UserProfile userProfile) throws Exception
	{
		log.info("info");
		HashMap<String, String> hMapFields = HRMSApprovalConstants.getApprovalMapping();
		ArrayList<HRMSApprovalVO> approvals = DOMToVO.createValuable(approvalXML, "com.htc.iia.hrms.vo.HRMSApprovalVO", hMapFields);
		int ivalue = approvals.size();
		for(int i = 0; i < ivalue; i++)
		{
			HRMSApprovalVO approvalVO = approvals.get(i);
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
	
	/**
	 * @This method builds a workflow request from the given approval details
	 * @param approvalVO
	 * @return WorkflowRequestVO
	 */
	public static WorkflowRequestVO toWorkflowRequestVO(HRMSApprovalVO approvalVO) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode(HRMSApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		if("HR_JOB_VACANCY".equals(workflowRequestVO.getCode()))
		{
			if(DocumentStatusEnum.OPEN.getCode().equals(approvalVO.getDocumentSubTypeCode()))
			{
				workflowRequestVO.setDocumentSubTypeCode(HRMSVacancyStatusEnum.CLOSE.getCode());
			}
			else
			{
				workflowRequestVO.setDocumentSubTypeCode(DocumentStatusEnum.OPEN.getCode());
			}
		}
		else
		{
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		}
		workflowRequestVO.setDepartmentSK(approvalVO.getDepartmentSK());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setRoleSK(approvalVO.getApproverRoleSK());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setDateCreated(approvalVO.getDateCreated());
		workflowRequestVO.setDateModified(Utilities.now());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		return workflowRequestVO;		
	}

}
