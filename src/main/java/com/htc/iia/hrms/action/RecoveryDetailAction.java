/*
 * Handles two Struts commands that update or close the recovery installments of a loan. Cmd "Save"
 * and "CloseAllInstallments" each read the recoveryDetailXML parameter. The helper turns it into
 * RecoveryDetail entities, using audit values taken from the session's user profile. The loan is
 * then loaded from the first entity's loan key, the list is attached to it, and the loan goes to
 * the loans service to be saved or closed. The outcome text goes in the "Message" request
 * attribute and the request forwards to "Find". Any other non-empty command forwards to "success".
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.helper.RecoveryDetailHelper;
import com.htc.iia.hrms.service.LoansandAdvancesService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RecoveryDetailAction extends BaseAction {

	static final Logger log = Logger.getInstance(RecoveryDetailAction.class);

	/**
	 * ActionMethod which intercepts the request from the JSP and based on the
	 * command will execute the processCommand method.
	 * 
	 * @param mapping  struts action mapping
	 * @param form     struts action form
	 * @param request  struts request object
	 * @param response struts response object
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		log.info("Method---->" + request.getMethod());

		String forwardPath = null;
		// The profile is read before the command is checked and passed on unchanged; both handlers
		// read the company ID and user name from it.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");

		log.info("Command---->" + command);

		try {
			// A request without Cmd is turned into an exception so it goes through
			// ExceptionHandler instead of reaching findForward with no path.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(request, command, userProfile, response);
		} catch (RecordNotFoundException recordNotFoundException) {
			return ExceptionHandler.prepareException(request, mapping, recordNotFoundException);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// The path named here is "Find" after either handled command and "success" for any other,
		// for example Cmd=Open.
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method act as a bridge between the Action & Service classes.It invokes
	 * the helper classes to populate the DTO from the Forms/requests.DTO are used
	 * to transfer the data between business service and Action.
	 * 
	 * @param request
	 * @param command
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		log.info("****inside process Command method*****");
		String forwardCommand = "success";

		if ("Save".equals(command)) {
			log.info("*****inside save if*****");
			RecoveryDetail recoveryDetail = new RecoveryDetail();
			updateRecoveryDetails(request, recoveryDetail, userProfile);
			forwardCommand = "Find";
		} else if ("CloseAllInstallments".equals(command)) {
			RecoveryDetail recoveryDetail = new RecoveryDetail();
			closeRecoveryDetails(request, recoveryDetail, userProfile);
			forwardCommand = "Find";
		}

		log.info("forward command--- > " + forwardCommand);
		return forwardCommand;
	}

	/**
	 * @param request
	 * @param recoveryDetail
	 * @param userProfile
	 * @throws Exception
	 */
	public void updateRecoveryDetails(HttpServletRequest request, RecoveryDetail recoveryDetail,
			UserProfile userProfile) throws Exception {
		log.debug("**** Inside UpdateRecoveryDetail****");
		RecoveryDetailHelper recoveryHelper = new RecoveryDetailHelper();
		// These audit values go to the helper together with the XML; the date is built from the
		// current timestamp at the time of this request.
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		String xmlData = request.getParameter("recoveryDetailXML");
		log.debug(" XML Data --->" + xmlData);
		// Only the first entity's loan key is used to fetch the loan, and the whole list becomes
		// that loan's recovery details. An empty list makes get(0) throw before the try below, so
		// the error goes to execute's ExceptionHandler path.
		ArrayList<RecoveryDetail> arrRecoveryDetailEntity = recoveryHelper.toEntity(xmlData, otherMapParams);
		LoanDetails loanDetails = LoansandAdvancesService.getInstance()
				.fetchLoanDetailsByID(arrRecoveryDetailEntity.get(0).getLoanSK());
		loanDetails.setRecoveryDetails(arrRecoveryDetailEntity);
		// A failure while saving is caught here and not rethrown, so the action still forwards to
		// "Find", with the exception's message shown in "Message" instead of the success text.
		try {
			LoansandAdvancesService.getInstance().saveRecoveryDetails(loanDetails);
			request.setAttribute("Message", "Transaction completed successfully");
		} catch (Exception e) {
			request.setAttribute("Message", e.getLocalizedMessage());

		}

	}

	/**
	 * @param request
	 * @param recoveryDetail
	 * @param userProfile
	 * @throws Exception
	 */
	public void closeRecoveryDetails(HttpServletRequest request, RecoveryDetail recoveryDetail,
			UserProfile userProfile) throws Exception {

		// This follows the same steps as updateRecoveryDetails; only the service call below
		// differs.
		RecoveryDetailHelper recoveryHelper = new RecoveryDetailHelper();
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		String xmlData = request.getParameter("recoveryDetailXML");
		ArrayList<RecoveryDetail> arrRecoveryDetailEntity = recoveryHelper.toEntity(xmlData, otherMapParams);
		LoanDetails loanDetails = LoansandAdvancesService.getInstance()
				.fetchLoanDetailsByID(arrRecoveryDetailEntity.get(0).getLoanSK());
		loanDetails.setRecoveryDetails(arrRecoveryDetailEntity);

		// As with saving, a failure while closing is turned into the "Message" text and the
		// forward stays "Find".
		try {
			LoansandAdvancesService.getInstance().closeRecoveryDetails(loanDetails);
			request.setAttribute("Message", "Transaction completed successfully");
		} catch (Exception e) {
			request.setAttribute("Message", e.getLocalizedMessage());

		}
	}

}
