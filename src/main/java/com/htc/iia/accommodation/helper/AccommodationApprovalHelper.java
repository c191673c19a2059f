/*
 * Turns posted approval XML into approval value objects stamped with the current user's profile,
 * copies an approval into a workflow request, and builds optional date-range SQL fragments for a
 * work order listing. getApprovalDetails fills the approver fields that toWorkflowRequestVO later
 * reads as owner and role, so an approval should pass through the first before the second. The
 * date fragments reach their consumer as request attributes.
 */
package com.htc.iia.accommodation.helper;

import com.htc.iia.accommodation.constants.AccommodationApprovalConstants;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class AccommodationApprovalHelper
{

	private static final Logger	log	= Logger.getInstance(AccommodationApprovalHelper.class);

	/**
	 * Parses the XML with the mapping from the constants class, then overwrites each approval's
	 * user, approver keys, department, role, company and both timestamps with the caller's
	 * profile, so any such values in the XML are discarded; an empty list is returned unchanged.
	 */
	public static ArrayList<AccommodationApprovalVO> getApprovalDetails(String approvalXML, UserProfile userProfile) throws Exception
	{
		HashMap<String, String> hMapFields = AccommodationApprovalConstants.getApprovalMapping();

		ArrayList<AccommodationApprovalVO> approvals = DOMToVO.createValuable(approvalXML, AccommodationApprovalVO.class.getName(), hMapFields);
		int ivalue = approvals.size();
		for (int i = 0; i < ivalue; i++)
		{
			AccommodationApprovalVO approvalVO = approvals.get(i);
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

	public static WorkflowRequestVO toWorkflowRequestVO(AccommodationApprovalVO approvalVO) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The document type text is turned into a code by the constants class; the approver's
		// party becomes the workflow owner and the approval remarks become its public remarks.
		workflowRequestVO.setCode(AccommodationApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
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

	public static void setWorkOrderDateCondition(HttpServletRequest request)
	{
		// A missing parameter and an empty one both become an empty string, so the checks below
		// only need to test for empty.
		String fromDate = request.getParameter("txtFromDate") != null && !request.getParameter("txtFromDate").equals("") ? request.getParameter("txtFromDate") : "";
		String toDate = request.getParameter("txtToDate") != null && !request.getParameter("txtToDate").equals("") ? request.getParameter("txtToDate") : "";
		String condFromDate = "";
		String condToDate = "";

		// Only plain DD/MM/YYYY dates are put into the SQL condition
		if (!fromDate.equals("") && fromDate.matches("\\d{1,2}/\\d{1,2}/\\d{4}"))
		{
			// matches tests the whole string, so any trailing text fails and leaves the condition
			// empty; the pattern checks shape only, leaving day and month ranges to to_timestamp.
			// The time part of date_created is dropped, so the from day itself is included.
			condFromDate = "and to_date(to_char(bsdh.date_created,'DD/MM/YYYY'),'DD/MM/YYYY') >= to_timestamp('" + fromDate + "', 'DD/MM/YYYY')";
		}

		if (!toDate.equals("") && toDate.matches("\\d{1,2}/\\d{1,2}/\\d{4}"))
		{
			condToDate = "and to_date(to_char(bsdh.date_created,'DD/MM/YYYY'),'DD/MM/YYYY') <= to_timestamp('" + toDate + "', 'DD/MM/YYYY')";
		}

		// Both attributes are set on every call, possibly to empty strings, and each fragment
		// starts with and, so the reader can append both to an existing where clause without
		// checks.
		request.setAttribute("condFromDate", condFromDate);
		request.setAttribute("condToDate", condToDate);
	}

}
