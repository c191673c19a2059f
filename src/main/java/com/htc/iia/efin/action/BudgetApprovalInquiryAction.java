/*
 * Shows the approval history of one budget assignment, identified by the BUDGET_SK request
 * parameter, as two lists: approvals of the budget estimate (BUDGET_ESTM) and of the revised
 * estimate (REVISED_ESTM). Each list is fetched through BudgetApprovalService and stored as a
 * request attribute before forwarding to success.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.service.BudgetApprovalService;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BudgetApprovalInquiryAction extends Action {
	private static Logger log = Logger.getInstance(BudgetApprovalInquiryAction.class);

	public BudgetApprovalInquiryAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		ArrayList arrListBudgetApprovals = fetchHistory(request, "BUDGET_ESTM");
		request.setAttribute("BUDGET_APPROVALS", arrListBudgetApprovals);
		ArrayList arrListRevisedEstmApprovals = fetchHistory(request, "REVISED_ESTM");
		request.setAttribute("REVISED_ESTM_APPROVALS", arrListRevisedEstmApprovals);
		return mapping.findForward("success");
	}

	/**
	 * BUDGET_SK must be a numeric string, since new Long throws NumberFormatException otherwise
	 * and execute does not catch it; the key and profile are read again on each call, so both
	 * lists use the same budget and user.
	 */
	private ArrayList fetchHistory(HttpServletRequest request, String documentSubType) throws Exception {
		ArrayList approvalList = new ArrayList();
		Long glBudgetAssignSK = new Long(request.getParameter("BUDGET_SK"));
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		approvalList = BudgetApprovalService.fetchHistory(glBudgetAssignSK, documentSubType, userProfile);
		return approvalList;

	}

}
