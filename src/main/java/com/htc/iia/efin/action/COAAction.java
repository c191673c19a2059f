/*
 * Drives the chart of accounts screen: loading a GL type, saving, deleting or fetching a GL
 * account, and answering a lookup of a GL key by description with a small XML document. execute
 * requires a Command parameter and passes it to processCommand, which dispatches on the exact
 * command text; every branch except FindNode forwards to "success". Save and delete both build a
 * GLAccount from the form through COAHelper and attach sub-ledgers when the form's sub-ledger
 * status parses as true.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.form.COAForm;
import com.htc.iia.efin.helper.COAHelper;
import com.htc.iia.efin.service.COAService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * COAAction is used to process the chart of accounts Transact To Transact State
 */
public class COAAction extends BaseAction {
	private static final Logger log = Logger.getInstance(COAAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = "success";

		String command = request.getParameter("Command");
		HttpSession session = request.getSession();
		COAForm chartOfAccoutForm = (COAForm) form;
		String message = null;

		try {
			if (Utilities.isNull(command)) {
				// A missing command is raised as an exception so it is reported through the same
				// message path as service failures.
				throw new Exception(" Missing Command from request");
			}
			forwardPath = processCommand(request, command, chartOfAccoutForm, session, response);
		} catch (Exception exception) {
			// On any failure forwardPath remains "success", so the same page is shown again with
			// the exception message.
			message = exception.getMessage();
			request.setAttribute("message", message);
			String subLedgerMode = chartOfAccoutForm.getSubLedgerXML();
			// Every "delete" in the sub-ledger XML is rewritten to "update" before the form is
			// shown again.
			subLedgerMode = subLedgerMode.replaceAll("delete", "update");
			chartOfAccoutForm.setSubLedgerXML(subLedgerMode);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, String command, COAForm chartOfAccoutForm, HttpSession session, HttpServletResponse response)
		throws Exception {
		log.info("Command ----- > " + command);
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// Commands are compared case-sensitively; an unknown command does nothing and still
		// forwards to "success".
		if ("init".equals(command)) {
			fetchGLTypes(request, chartOfAccoutForm);
		} else if ("save".equals(command)) {
			saveChartOfAccount(chartOfAccoutForm, userProfile, request);
		} else if ("delete".equals(command)) {
			deleteGLAccount(chartOfAccoutForm, userProfile, request);
		} else if ("search".equals(command)) {
			fetchGLAccount(chartOfAccoutForm);
		} else if ("FindNode".equals(command)) {
			String description = request.getParameter("description");
			HashMap<String, Object> params = new HashMap<String, Object>();
			// The description is passed to the service wrapped in a StringBuffer under the key
			// "Description".
			params.put("Description",new StringBuffer(description));
			String generalLedgerSK = COAService.getInstance().fetchGLSKByDescription(params);
			String xmlContents = prepareResponseXML(generalLedgerSK);
			setResponseXML(response, xmlContents);
			// Null is returned because the XML has already been written to the response, so
			// execute gets no page forward.
			return null;
		} 
		return "success";
	}
	
	@Override
	protected String prepareResponseXML(String generalLedgerSK ) {		
		// The key is appended as it is, so a key of 42 ends up as the only text inside the
		// generalLedgerSK element under ROOT, and a null key appends the text null.
		StringBuffer responseXML = new StringBuffer();
		responseXML.append("<?xml version='1.0' ?>");
		responseXML.append("<ROOT>");
		responseXML.append("<generalLedgerSK>");
		responseXML.append(generalLedgerSK);
		responseXML.append("</generalLedgerSK>");				
		responseXML.append("</ROOT>");
		return responseXML.toString();
	}

	private void fetchGLTypes(HttpServletRequest request, COAForm chartOfAccoutForm) throws Exception {
		GLType glType;
		Long GLTypeSK = null;
		// A glTypeSk of "-1" loads nothing and leaves the form unchanged. The label "Chart Of
		// Accounts" maps to type key 0, and any other value must parse as a long, otherwise
		// NumberFormatException surfaces as the page message.
		if (request.getParameter("glTypeSk").equals("-1")) 
			return;
		
		if (request.getParameter("glTypeSk").equals("Chart Of Accounts")) 
			GLTypeSK = new Long(0);
		else
			GLTypeSK = Long.valueOf (request.getParameter("glTypeSk")); 
		
		glType = COAService.getInstance().fetchGLType(GLTypeSK);
		COAHelper.getGLtype(chartOfAccoutForm, glType);
	}


	private void saveChartOfAccount(COAForm chartOfAccoutForm, UserProfile userProfile, HttpServletRequest request) throws Exception {

		GLAccount glAccount = new GLAccount();
		ArrayList<SubLedger> subLedgerList = null;

		COAHelper.toChartOfAccountDomainObject(chartOfAccoutForm, glAccount, userProfile);
		
		// Boolean.parseBoolean accepts only "true" in any letter case; any other value, including
		// null, saves the account without sub-ledgers.
		if (Boolean.parseBoolean(chartOfAccoutForm.getSubLedgerStatus())) {
			subLedgerList = COAHelper.getSubLedgerList(chartOfAccoutForm, userProfile);
			glAccount.setSubLedgers(subLedgerList);
		}

		glAccount = COAService.getInstance().saveGLAccount(glAccount);
		// The account returned by the service, not the one built from the form, is copied back to
		// the form for display.
		COAHelper.toFormBean(chartOfAccoutForm, glAccount);
		request.setAttribute("message", "Transaction completed successfully.");
	}


	private void fetchGLAccount(COAForm chartOfAccoutForm) throws Exception {
		// The key comes from the form and must parse as a long, otherwise the parse error becomes
		// the page message.
		Long GLAccountSK = Long.valueOf(chartOfAccoutForm.getGLAccountSK());
		GLAccount glAccount = COAService.getInstance().fetchGLAccount(GLAccountSK);
		COAHelper.toFormBean(chartOfAccoutForm, glAccount);
	}

	private void deleteGLAccount(COAForm chartOfAccoutForm, UserProfile userProfile, HttpServletRequest request)
			throws Exception {

		GLAccount glAccount = new GLAccount();
		ArrayList<SubLedger> subLedgerList = null;

		COAHelper.toChartOfAccountDomainObject(chartOfAccoutForm, glAccount, userProfile);
		
		// Sub-ledgers are attached under the same rule as in saveChartOfAccount before the account
		// is passed to the delete call.
		if (Boolean.parseBoolean(chartOfAccoutForm.getSubLedgerStatus())) {
			subLedgerList = COAHelper.getSubLedgerList(chartOfAccoutForm, userProfile);
			glAccount.setSubLedgers(subLedgerList);
		}
		
		COAService.getInstance().deleteGLAccount(glAccount);
		request.setAttribute("message", "GL account has been deleted successfully.");
	}
}
