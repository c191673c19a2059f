/*
 * Handles the voucher and finance transaction screens, on top of helpers in
 * FinanceTransactionBaseAction. processVoucher picks the screen from a hidden form field or the
 * "ScreenName" parameter and sets a default forward from FinanceTransactionForwardMapping. It then
 * runs one step for the "Command" parameter, storing the transaction and approval data in the
 * session for the JSP. processApproval, processPosting and processCancelTransaction hand the "Cmd"
 * parameter to inherited command processors. On failure they store the exception as
 * "approvalError" and forward to a fixed name. checkFieldStationAccessbility refreshes the head
 * office session flags used by several commands.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.form.VoucherProcessingForm;
import com.htc.iia.efin.helper.FinanceTransactionForwardMapping;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VoucherProcessingAction extends FinanceTransactionBaseAction {

	private static final Logger log = Logger.getInstance(VoucherProcessingAction.class);

	/**
	 * Process Journal Voucher - Initial, Find, New, Clear, Save, Copy, Delete, Post
	 */
	public ActionForward processVoucher(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		HttpSession session = request.getSession();
		Transaction transaction = null;
		String forwardPath = null;

		VoucherProcessingForm voucherForm = (VoucherProcessingForm) form;
		// The hidden form field wins; the ScreenName parameter is used only when the field is null
		// per Utilities.isNull.
		String screenName = !Utilities.isNull(voucherForm.getHdnScreenName()) ?voucherForm.getHdnScreenName() : request.getParameter("ScreenName");
		log.info(" screenName ----- >  "    + screenName);
		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		try {
			String command = request.getParameter("Command");
			log.info(" Command ----- >  "    + command);
			// The default forward for every command. Only "initial" replaces it, so if this lookup
			// throws, forwardPath stays null.
			forwardPath = FinanceTransactionForwardMapping .findForward(screenName);
			if (!Utilities.isNull(command)) {
				if ("find".equals(command)) {
					transaction = fetchTransaction(voucherForm, request);
					// The false flag here differs from the true passed by "new" and "clear", which
					// start a fresh document for the current user.
					setDocumentOwner(transaction, session, userProfile, false);
					loadParentDocumentDetails(transaction);
					setTransactionInSession(transaction, session);
					// The supplier invoice edit screen also loads finance approval info into the
					// session; other screens load only general approval info.
					if(!Utilities.isNull(screenName) && screenName.equals("editsupplierinvoice")){
						setApprovalInfoInSession(transaction, session);
						setFinanceApprovalInfoInSession(transaction, session);
					
					}else{
						setApprovalInfoInSession(transaction, session);
					}
				} else if ("initial".equals(command)) {
					setTranTypeDetailsInSession(voucherForm, request, userProfile);
					// EDT_VEN_INV_ADM is set only for that screen and a permitted role; otherwise
					// it is removed, so a flag from an earlier screen never carries over.
					if(screenName.equals("editsupplierinvoice") && ProjectParameterService.getProjectParameterService().checkAccessbility("EDT_VEN_INV_ADM", userProfile.getPmaRole())){
						session.setAttribute("EDT_VEN_INV_ADM", "true" );
					}else{
						session.removeAttribute("EDT_VEN_INV_ADM");
					}
					checkFieldStationAccessbility(request, userProfile);
					forwardPath = FinanceTransactionForwardMapping .findInitialForward(screenName);
				} else if ("save".equals(command)) {
					transaction = processTransaction(request, voucherForm, userProfile, command);
					// After saving on the supplier invoice edit screen, only finance approval info
					// is refreshed, not general approval info.
					if(!Utilities.isNull(screenName) && screenName.equals("editsupplierinvoice")){
						setFinanceApprovalInfoInSession(transaction, session);
					}
					
				} else if ("copy".equals(command)) {
					copyTransaction(voucherForm, request, userProfile);
				} else if ("new".equals(command)) {
					transaction = createTransaction(voucherForm, request);
					transaction.setMode(command);
					setDocumentOwner(transaction, session, userProfile, true);
					setTransactionInSession(transaction, session);
				} else if ("clear".equals(command)) {
					transaction = createTransaction(voucherForm, request);
					// "clear" does the same as "new" except that it also sets errorFlag to "NO" on
					// the request.
					transaction.setMode(command);
					request.setAttribute("errorFlag", "NO");
					setDocumentOwner(transaction, session, userProfile, true);
					setTransactionInSession(transaction, session);
				} else if("delete".equals(command)) {				
					deleteTransaction(voucherForm, request,userProfile);
				} else if ("post".equals(command)) {
					postTransaction(voucherForm, request);
				} else if ("openApproval".equals(command) || "openPosting".equals(command)|| "openCancelling".equals(command)||"bankdeposit".equals(command)||"bankreconcile".equals(command)||"chequeprinting".equals(command) 
					|| "chequecancellation".equals(command) ||"bankaccounts".equals(command) || "projectsetup".equals(command)
					||"yearlybudget".equals(command) ||"budgetapproval".equals(command) ) {
					// These navigation commands change no transaction; they only refresh
					// HEAD_OFF_APPVR and HEAD_OFF_EMPL before the default forward.
					checkFieldStationAccessbility(request, userProfile);
				}
				// Runs for every non-null command, giving the target page the AR/AP type and
				// category codes from the hidden fields.
				if (voucherForm != null) {
					request.setAttribute("arApType", voucherForm.getHdnArApType());
					request.setAttribute("tranCategory", voucherForm.getHdnCategoryCode());
				}
			}
		} catch (Exception exception) {
			log.error("Exception trying to process journal voucher",
					exception);
		}
		log.info(" Vourcher processing action forwardPath ----- >  "    + forwardPath);
		return mapping.findForward(forwardPath);
	}

	// ---------------------- Process Document Approval -------------------------
	public ActionForward processApproval(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = "";
		try {
			String command = request.getParameter("Cmd");
			UserProfile profile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			forwardPath = processApprovalCommand(request, profile, command);
		} catch (Exception exception) {
			log
					.error("Exception while approving the transactions ---- > "
							+ exception);
			request.setAttribute("approvalError", exception);
			forwardPath = "Save";
		}
		return mapping.findForward(forwardPath);
	}

	// ------------------------- Process Document Posting -----------------------
	public ActionForward processPosting(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = "";
		try {
			String command = request.getParameter("Cmd");

			UserProfile profile = (UserProfile) request.getSession()
					.getAttribute("userProfile");

			forwardPath = processPostingCommand(request, profile, command);
		} catch (Exception exception) {
			log.error("Journal Posting Action----------------->" + exception);
			request.setAttribute("approvalError", exception);
			forwardPath = "Post";
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Same pattern again, with the error forward "Cancel".
	 */
	public ActionForward processCancelTransaction(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = "";
		try {
			String command = request.getParameter("Cmd");
			log
					.info("Inside process cancel action method command ---- > "
							+ command);
			UserProfile profile = (UserProfile) request.getSession()
					.getAttribute("userProfile");

			forwardPath = processCancelTransactionCommand(request, profile,
					command);
		} catch (Exception exception) {

			log.error("Cancel Action----------------->" + exception);
			request.setAttribute("approvalError", exception);
			forwardPath = "Cancel";

		}
		return mapping.findForward(forwardPath);
	}
	
	
	/**
	 * Writes both session flags as "true" or "false" on every call, so stale values are always
	 * overwritten.
	 */
	public void checkFieldStationAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception{
		ProjectParameter headOfficeProjectParameter = ProjectParameterService
				.getProjectParameterService().getProjectParameter(
						"HEAD_OFF_APPVR");
		// HEAD_OFF_APPVR is taken from the EDT_VEN_INV_ADM access check for the user's role; a
		// null profile gives "false".
		if(userProfile != null && ProjectParameterService.getProjectParameterService().checkAccessbility("EDT_VEN_INV_ADM", userProfile.getPmaRole())){
			request.getSession().setAttribute("HEAD_OFF_APPVR", "true" );
		}else{
			request.getSession().setAttribute("HEAD_OFF_APPVR", "false" );
		}	
		// HEAD_OFF_EMPL is "true" only when the HEAD_OFF_APPVR parameter's first user-defined
		// value matches the user's site ID, ignoring case, so "HQ" and "hq" match. Any null or
		// empty part gives "false".
		if (headOfficeProjectParameter != null
				&& userProfile != null
				&& !Utilities.isNull(headOfficeProjectParameter
						.getUserDefined1())
				&& !Utilities.isNull(userProfile.getSiteID())
				&& headOfficeProjectParameter.getUserDefined1()
						.equalsIgnoreCase(userProfile.getSiteID())) {
			request.getSession().setAttribute("HEAD_OFF_EMPL", "true");

		} else {
			request.getSession().setAttribute("HEAD_OFF_EMPL", "false");
		}
	}

}
