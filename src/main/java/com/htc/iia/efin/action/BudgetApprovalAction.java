/*
 * Handles the budget approval screens. Find puts the search context on the request as attributes:
 * GL type, company, user, the user's role keys and a site filter. Save parses approval decisions
 * posted as XML into GLBudgetAssignment or BudgetTransfer records, stamps them with the approver's
 * profile data and passes them to BudgetApprovalService. The hdnApprovalFor parameter selects
 * budget or budget transfer handling for both commands. Any exception leads to the Save view, with
 * budgetError set and MessageValue holding the exception text or one of a few known messages.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.BudgetApprovalConstants;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.service.BudgetApprovalService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BudgetApprovalAction extends Action {
	static final Logger log = Logger.getInstance(BudgetApprovalAction.class);

	public BudgetApprovalAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Stays empty for a command that no branch matches, so findForward is asked for an empty
		// name.
		String forwardPath = "";
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {
			String command = request.getParameter("Cmd");
			// Role keys are collected for every command but are only used by Find.
			ArrayList arrListRoles = userProfile.getPmaRole();
			StringBuffer strBufferRole = buildQueryCriteria(arrListRoles);
			String approvalFor = request.getParameter("hdnApprovalFor");
			if ("Find".equals(command)) {
				String strGLTypeSK = request.getParameter("hdnGLTypeSK");
				String userID = userProfile.getUserName();
				request.setAttribute("glTypeSK", strGLTypeSK);
				request.setAttribute("CompanyID", userProfile.getCompanyID());
				request.setAttribute("roleID", strBufferRole);
				request.setAttribute("userID", userID);
				
				String siteSK = (request.getParameter("siteSK") == null ? "" : request.getParameter("siteSK"));
				// the site key goes straight into the SQL criteria, so only plain numbers are accepted
				if (Utilities.isNull(siteSK) || !siteSK.trim().matches("-?\\d+"))
				{
					// Without a numeric site, the filter keeps rows that have no site or any site
					// other than -1.
					request.setAttribute("searchCriteria", "  and (ste_sk is null or ste_sk != -1) ");
				}
				else
				{					
					
					// With a site such as 7, a row passes if its ste_sk is 7, or if an active,
					// accessible fin_gl_account_role_access row exists for site 7 or for site 0;
					// the two subqueries are not tied to the current row, so when either finds a
					// match the condition holds for all rows.
					request.setAttribute("searchCriteria", " and ( ste_sk = " + siteSK 
							+ " or case when (select count(*) from fin_gl_account_role_access where ste_sk = " + siteSK + " and status_flag = 'Y' and is_accessible = 'Y') > 0 then true else false end "
							+ " or  case when (select count(*) from fin_gl_account_role_access where ste_sk = 0 and status_flag = 'Y'  and is_accessible = 'Y') > 0 then true else false end)");
				}

				// Transfer approvals use their own search view.
				if ("BudgetTransfer".equals(approvalFor)) {
					forwardPath = "TransferSearch";
				} else {
					forwardPath = "Search";
				}
			} else if ("Save".equalsIgnoreCase(command)) {
				if ("BudgetTransfer".equals(approvalFor)) {
					forwardPath = processBudgetTransferApproval(request, userProfile);
				} else {
					forwardPath = processBudgetApproval(request, userProfile);
				}

			} else if ("Open".equalsIgnoreCase(command)) {
				forwardPath = "open";

			}
		} catch (Exception exception) {
			log.error(exception);
			request.setAttribute("budgetError", "Label.BudgetApprovalError");
			// MessageValue defaults to the exception text; the four exact matches below set the
			// same text, while the final approver case keeps only the matched phrase out of a
			// longer message.
			request.setAttribute("MessageValue", exception.getLocalizedMessage());

			if ("Unable to get the Budget transfer records".equals(exception.getLocalizedMessage())) {
				request.setAttribute("MessageValue", "Unable to get the Budget transfer records");
			} else if ("Unable to transfer the budget amount".equals(exception.getLocalizedMessage())) {
				request.setAttribute("MessageValue", "Unable to transfer the budget amount");
			} else if ("Unable to transfer the requested amount from  revised amount".equals(exception.getLocalizedMessage())) {
				request.setAttribute("MessageValue", "Unable to transfer the requested amount from  revised amount");
			} else if ("Unable to transfer the requested amount from budget amount".equals(exception.getLocalizedMessage())) {
				request.setAttribute("MessageValue", "Unable to transfer the requested amount from budget amount");
			} else if (exception.getLocalizedMessage() != null && exception.getLocalizedMessage().indexOf(" No final approver found for this transaction. ") != -1) {
				request.setAttribute("MessageValue", " No final approver found for this transaction. ");
			}
			// Every error ends on the Save view, whatever command was requested.
			forwardPath = "Save";
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Joins the role keys with commas and removes the last comma, so roles 3 and 8 give "3,8"; a
	 * null or empty list yields the text "null" instead.
	 */
	public StringBuffer buildQueryCriteria(ArrayList arrListRoles) throws Exception {
		StringBuffer strBufferRole = new StringBuffer();
		if (arrListRoles != null && arrListRoles.size() > 0) {
			for (int i = 0; i < arrListRoles.size(); i++) {
				Role role = (Role) arrListRoles.get(i);
				strBufferRole.append(role.getRoleSK());
				strBufferRole.append(",");
			}

			if (strBufferRole != null) {
				int position = strBufferRole.lastIndexOf(",");
				strBufferRole.replace(position, position + 1, "");
			}
		} else {
			strBufferRole.append("null");
		}
		return strBufferRole;
	}

	/**
	 * Each parsed assignment takes its approved flag from its own status, and its department,
	 * party, company and primary role keys from the profile; the list is updated in place and
	 * passed to the service together with the profile.
	 */
	public String processBudgetApproval(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String forwardString = "Save";
		String approvalXML = request.getParameter("hdnBudgetApprovalXML");
		log.info("approvalXML----->" + approvalXML);
		HashMap hMapFields = BudgetApprovalConstants.getApprovalMapping();
		ArrayList<GLBudgetAssignment> glBudgetAssignments = DOMToVO.createValuable(approvalXML, "com.htc.iia.efin.db.GLBudgetAssignment", hMapFields);
		for (GLBudgetAssignment glBudgetAssign : glBudgetAssignments) {
			glBudgetAssign.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
			glBudgetAssign.setApprovedFlag(glBudgetAssign.getStatus());
			glBudgetAssign.setUserModified(userProfile.getUserName());
			glBudgetAssign.setUser(userProfile.getUserName());
			glBudgetAssign.setApproverPartySK(Long.valueOf(userProfile.getPartySK()));
			glBudgetAssign.setCompanyID(userProfile.getCompanyID());
			glBudgetAssign.setApproverRoleSK(new Long(userProfile.getPrimaryRoleSK()));
		}

		BudgetApprovalService.approveBudget(glBudgetAssignments, userProfile);
		request.setAttribute("success", "Transaction completed successfully");
		return forwardString;

	}

	/**
	 * Works like processBudgetApproval but for transfers; each record is copied into a new list
	 * before the service call, the party key is passed without conversion, and no profile goes to
	 * the service.
	 */
	public String processBudgetTransferApproval(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String forwardPath = "Save";
		ArrayList<BudgetTransfer> budgetTransfers = new ArrayList();
		String approvalXML = request.getParameter("hdnBudgetApprovalXML");

		log.info("Transfer approvalXML----->" + approvalXML);

		HashMap<String, String> transferMappings = BudgetApprovalConstants.getTransferApprovalMapping();

		ArrayList<BudgetTransfer> budgetTransferList = DOMToVO.createValuable(approvalXML, "com.htc.iia.efin.db.BudgetTransfer", transferMappings);

		for (BudgetTransfer budgetTransfer : budgetTransferList) {

			budgetTransfer.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
			budgetTransfer.setApprovedFlag(budgetTransfer.getStatus());
			budgetTransfer.setUserModified(userProfile.getUserName());
			budgetTransfer.setUser(userProfile.getUserName());
			budgetTransfer.setApproverPartySK(userProfile.getPartySK());
			budgetTransfer.setCompanyID(userProfile.getCompanyID());
			budgetTransfer.setApproverRoleSK(new Long(userProfile.getPrimaryRoleSK()));
			budgetTransfers.add(budgetTransfer);
		}
		BudgetApprovalService.approveBudgetTransfer(budgetTransfers);
		request.setAttribute("success", "Transaction completed successfully");
		return forwardPath;

	}

}
