/*
 * Struts action for case-master records. The inherited execute reads the Cmd parameter and calls
 * processCommand, which acts only when a UserProfile is in the session. Each data command maps the
 * form onto a CaseMaster, calls the CaseMasterService singleton, and then either writes XML
 * straight to the response or stores it as a request attribute. Each successful command logs an
 * audit string through the base class. Only Open and load return the "success" forward; the other
 * commands return null, so execute gives a null ActionForward and the written response stands.
 */
package com.htc.elcot.legal.action;

import com.htc.elcot.legal.db.CaseMaster;
import com.htc.elcot.legal.form.CaseMasterForm;
import com.htc.elcot.legal.helper.CaseMasterHelper;
import com.htc.elcot.legal.service.CaseMasterService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.XMLGenerationUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class CaseMasterAction extends LegalCaseBaseAction {

	/**
	 * LOG
	 */
	private static final Logger LOG = Logger.getInstance(CaseMasterAction.class);

	/**
	 * delete Case Master details.
	 * 
	 * @param caseMasterForm
	 * @param profile
	 * @param response
	 * @throws Exception
	 */
	
	public void deleteCaseMaster(final CaseMasterForm caseMasterForm, final UserProfile profile,
			HttpServletResponse response) throws Exception {
		// An exception whose message is exactly the child-record text becomes a reply to the
		// client. Any other exception is rethrown as a new plain Exception that carries only the
		// message, so its original type and stack trace are lost before the base ExceptionHandler
		// sees it.
		try {
			final CaseMaster caseMaster = new CaseMaster();
			CaseMasterHelper.toDomainObject(caseMasterForm, caseMaster,profile);
			CaseMasterService.getCaseMasterService().deleteCaseMaster(caseMaster);
			setResponseXML(response, prepareResponseXML("Deleted"));
			// The audit entry is written only after the delete and the response both succeed, and
			// it describes the input object built from the form.
			createAuditLog(getAuditString(caseMaster, COMMAND_DELETE, profile));
		} catch (Exception e) {
			String message = e.getMessage();
			if ("Unable to delete the record while child record exists.".equals(message)) {
				setResponseXML(response, prepareResponseXML(message));
			} else {
				throw new Exception(message);
			}
		}
	}

	/**
	 * 
	 * @return LOG
	 */
	protected Logger getLog() {
		return LOG;
	}

	/**
	 * load the CaseMaster details.
	 * 
	 * @param caseMasterForm
	 * @param profile
	 * @return
	 * @throws Exception
	 */
	public String loadCaseMaster(final CaseMasterForm caseMasterForm,final UserProfile profile) throws Exception {
		final CaseMaster caseMaster = new CaseMaster();
		// Only the case ID is copied here, unlike searchCaseMaster, which maps the whole form
		// through the helper.
		caseMaster.setCaseID(caseMasterForm.getCaseID());
		final CaseMaster vo = CaseMasterService.getCaseMasterService().searchCaseMaster(caseMaster);
		// The audit uses the query object holding just the ID, not the loaded record in vo.
		createAuditLog(getAuditString(caseMaster, COMMAND_SEARCH, profile));
		return XMLGenerationUtil.toXML(vo);
	}

	/**
	 * @param request
	 * @param response
	 * @param command
	 * @param actionForm
	 * @return forwardPath
	 * @throws Exception
	 */
	protected String processCommand(final HttpServletRequest request, final HttpServletResponse response,
			final String command, final ActionForm actionForm) throws Exception {
		final CaseMasterForm caseMasterForm = (CaseMasterForm) actionForm;
		String forwardPath = null;
		final UserProfile profile = getUserProfile(request);
		// With no profile in the session, nothing is written and null is returned.
		if (profile != null) {
			if ("Open".equals(command)) {
				// The attachment lists are cleared from the session so lists left from an earlier
				// visit do not carry into the screen being opened.
				HttpSession session = request.getSession(true);
				session.removeAttribute("AttachedFileObjectsList");
				session.removeAttribute("AttachedFileNamesList");
				forwardPath = "success";
			} else if (COMMAND_SEARCH.equals(command)) {
				String caseMasters = searchCaseMaster(caseMasterForm, profile);
				setResponseXML(response, caseMasters);
			} else if ("Save".equals(command)) {
				LOG.debug(">>> Inside process command = save >>>");
				saveCaseMaster(caseMasterForm, profile, request, response);
			} else if ("Delete".equals(command)) {
				LOG.debug(">>> Inside process command = delete >>>");
				deleteCaseMaster(caseMasterForm, profile, response);
			} else if ("load".equals(command)) {
				// The request parameter overwrites any case ID already bound on the form.
				String caseID = request.getParameter("caseID");
				caseMasterForm.setCaseID(caseID);
				String caseMastersXML = loadCaseMaster(caseMasterForm, profile);
				// The XML is placed on the request for the forwarded page to read, rather than
				// being written to the response.
				request.setAttribute("caseMasterXML", caseMastersXML);
				forwardPath = "success";
			}
		}
		// Stays null for Search, Save, Delete, unknown commands and a missing profile.
		return forwardPath;
	}

	/**
	 * save the case master details.
	 * 
	 * @param caseMasterForm
	 * @param profile
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveCaseMaster(final CaseMasterForm caseMasterForm, final UserProfile profile,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		try {
			CaseMaster caseMaster = new CaseMaster();
			CaseMasterHelper.toDomainObject(caseMasterForm, caseMaster,profile);
			final CaseMaster caseMasterAfterSave = CaseMasterService.getCaseMasterService()
					.saveCaseMaster(caseMaster);
			setResponseXML(response, XMLGenerationUtil.toXML(caseMasterAfterSave));
			// This overload reads the profile again from the session through the request, and it
			// audits the pre-save object rather than caseMasterAfterSave.
			createAuditLog(getAuditString(caseMaster, COMMAND_CREATE, request));
		} catch (Exception e) {
			String message = e.getMessage();
			// Only this exact duplicate-reference message is sent back to the client; any other
			// failure is rewrapped and rethrown, as in deleteCaseMaster.
			if ("Case Internal Ref Number already exists. Please insert different Case Internal Ref Number."
					.equals(message)) {
				setResponseXML(response, prepareResponseXML(message));
			} else {
				throw new Exception(message);
			}
		}
	}

	/**
	 * Search Case Master details.
	 * 
	 * @param caseMasterForm
	 * @param profile
	 * @return XML from caseMaster
	 * @throws Exception
	 */
	public String searchCaseMaster(final CaseMasterForm caseMasterForm, final UserProfile profile) throws Exception {
		CaseMaster caseMaster = new CaseMaster();
		CaseMasterHelper.toDomainObject(caseMasterForm, caseMaster,profile);
		final CaseMaster caseMasterAfterSearch = CaseMasterService.getCaseMasterService()
				.searchCaseMaster(caseMaster);
		// Besides returning XML, the search copies the found record back into the form bean.
		CaseMasterHelper.toFormBean(caseMasterForm, caseMasterAfterSearch);
		createAuditLog(getAuditString(caseMaster, COMMAND_SEARCH, profile));
		return XMLGenerationUtil.toXML(caseMasterAfterSearch);
	}
}
