/*
 * Struts action for the balance sheet drill-down that answers each Cmd with XML written directly
 * to the response instead of a forwarded page. processCommand chooses a handler by an exact,
 * case-sensitive match on Cmd. Each data handler reads its filters from the BalanceSheetTFForm
 * plus a few raw parameters, asks BalanceSheetTFXmlBuilder for the XML, writes it and returns
 * null. Within processCommand only openPopup produces a named forward (success), and handler
 * failures are replaced by a generic error XML.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.builder.BalanceSheetTFXmlBuilder;
import com.htc.iia.efin.form.BalanceSheetTFForm;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.FileNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <P>
 * Handles the balance sheet commands and writes the generated XML to the response
 * </P>
 */

public class BalanceSheetTFAction extends BaseAction {

	private static final Logger log = Logger.getInstance(BalanceSheetTFAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// findForward receives whatever processCommand chose, usually null because the handlers
		// write their XML themselves. processCommand catches handler failures, so this catch sees
		// only exceptions raised outside its inner try, such as while writing the error XML. A
		// FileNotFoundException then maps to success, and any other exception leaves the forward
		// null.
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response, form);

		} catch (Exception exception) {

			if (exception instanceof FileNotFoundException) {
				forwardPath = "success";
			}
		}

		return mapping.findForward(forwardPath);

	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, ActionForm form) throws Exception {

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String forwardPath = null;

		// An absent Cmd is only logged, and an unrecognised Cmd matches no branch; both return a
		// null forward.
		String command = request.getParameter("Cmd");

		System.out.println("Command-------------->" + command);

		try {
			if (!Utilities.isNull(command)) {

				if ("FindChart".equals(command)) {

					forwardPath = searchChart(request, response, form, userProfile);
				} else if ("openPopup".equals(command)) {
					forwardPath = "success";

				} else if ("GLAccDetails".equals(command)) {
					forwardPath = fetchGLAccountDetails(request, response, form, userProfile);

				} else if ("MonthlyDetail".equals(command)) {
					forwardPath = fetchMonthlyDetails(request, response, form, userProfile);

				} else if ("FindGroup".equals(command)) {
					forwardPath = searchGroup(request, response, form, userProfile);

				} else if ("TransactionDetail".equals(command)) {

					forwardPath = fetchTransactionDetails(request, response, form, userProfile);

				} else if ("SubGroup".equals(command)) {
					forwardPath = searchSubGroup(request, response, form, userProfile);
				} else if ("IODetail".equals(command)) {
					forwardPath = searchIODetails(request, response, form, userProfile);
				}

			} else {
				log.info("utilities null" + command);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any handler failure is replaced by a generic message written as XML, and the forward
			// is cleared so that execute returns null.
			forwardPath = null;
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		System.out.println("forward:" + forwardPath);
		return forwardPath;
	}

	/**
	 * Produces chart XML for one GL account. The year comes from the financial year field, not
	 * cmbYear, and GLAccountSK is a raw parameter. Long.valueOf throws NumberFormatException when
	 * that parameter is absent or not numeric, and processCommand turns this into the error XML.
	 */
	private String searchChart(HttpServletRequest request, HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception {

		BalanceSheetTFForm balanceSheetTFForm = (BalanceSheetTFForm) form;
		String xmlString = "";
		String year = balanceSheetTFForm.getFinancialYear();
		String month = balanceSheetTFForm.getCmbMonth();
		Long siteSK = balanceSheetTFForm.getFieldstation();
		String accountType = balanceSheetTFForm.getAccountType();
		String drcrType = balanceSheetTFForm.getDrcrType();
		String glAccountSK = request.getParameter("GLAccountSK");
		String siteDescription = balanceSheetTFForm.getHdnSiteDescription();
		xmlString = BalanceSheetTFXmlBuilder.getInstance().generateChartXML(year, month, siteSK, accountType, Long.valueOf(glAccountSK), siteDescription);
		setResponseXML(response, xmlString);
		return null;
	}

	/**
	 * Produces top-level group XML from cmbYear, month, site, account type and the ControlType
	 * parameter, with no GL account involved.
	 */
	private String searchGroup(HttpServletRequest request, HttpServletResponse response, ActionForm form, com.htc.iia.co.security.login.UserProfile userProfile) throws Exception

	{
		BalanceSheetTFForm balanceSheetTFForm = (BalanceSheetTFForm) form;
		String xmlString = "";
		String year = balanceSheetTFForm.getCmbYear();
		String month = balanceSheetTFForm.getCmbMonth();
		String controlType = request.getParameter("ControlType");
		Long siteSK = balanceSheetTFForm.getFieldstation();
		String accountType = balanceSheetTFForm.getAccountType();
		String siteDescription = balanceSheetTFForm.getHdnSiteDescription();
		xmlString = BalanceSheetTFXmlBuilder.getInstance().generateMainGroupXML(year, month, siteSK, accountType, controlType, siteDescription);
		setResponseXML(response, xmlString);
		return null;
	}

	/**
	 * Produces month-by-month XML for one GL account and debit/credit type. Like searchChart, it
	 * is keyed by the financial year and the raw GLAccountSK parameter, so a missing or
	 * non-numeric value fails in Long.valueOf.
	 */
	private String fetchMonthlyDetails(HttpServletRequest request, HttpServletResponse response, ActionForm form, com.htc.iia.co.security.login.UserProfile userProfile)
			throws Exception

	{
		BalanceSheetTFForm balanceSheetTFForm = (BalanceSheetTFForm) form;
		String xmlString = "";
		String financialYear = balanceSheetTFForm.getFinancialYear();
		String month = balanceSheetTFForm.getCmbMonth();

		Long siteSK = balanceSheetTFForm.getFieldstation();
		String accountType = balanceSheetTFForm.getAccountType();
		String drcrType = balanceSheetTFForm.getDrcrType();
		String glAccountSK = request.getParameter("GLAccountSK");
		String siteDescription = balanceSheetTFForm.getHdnSiteDescription();
		xmlString = BalanceSheetTFXmlBuilder.getInstance().generateMonthlyDetailXML(financialYear, month, siteSK, accountType, drcrType, Long.valueOf(glAccountSK), siteDescription);
		setResponseXML(response, xmlString);
		return null;
	}

	/**
	 * Produces the GL account breakdown under one report structure node, chosen by the form's
	 * reportStructureSK, for the cmbYear and month and the debit/credit type.
	 */
	private String fetchGLAccountDetails(HttpServletRequest request, HttpServletResponse response, ActionForm form, com.htc.iia.co.security.login.UserProfile userProfile)
			throws Exception {
		BalanceSheetTFForm balanceSheetTFForm = (BalanceSheetTFForm) form;
		String xmlString = "";
		String year = balanceSheetTFForm.getCmbYear();
		String month = balanceSheetTFForm.getCmbMonth();
		Long siteSK = balanceSheetTFForm.getFieldstation();
		String accountType = balanceSheetTFForm.getAccountType();
		String drcrType = balanceSheetTFForm.getDrcrType();
		Long reportStrutureSK = balanceSheetTFForm.getReportStructureSK();
		String siteDescription = balanceSheetTFForm.getHdnSiteDescription();
		xmlString = BalanceSheetTFXmlBuilder.getInstance().generateGLAccountDetailXML(year, month, siteSK, accountType, drcrType, reportStrutureSK, siteDescription);
		setResponseXML(response, xmlString);
		return null;
	}

	/**
	 * Produces the transaction list for a GL account over the start-to-end date range. Unlike the
	 * other handlers, it runs the XML through Utilities.convertToEscapes before writing it.
	 */
	private String fetchTransactionDetails(HttpServletRequest request, HttpServletResponse response, ActionForm form, com.htc.iia.co.security.login.UserProfile userProfile)
			throws Exception {

		String xmlString = "";
		String resString = "";

		BalanceSheetTFForm balanceSheetTFForm = (BalanceSheetTFForm) form;
		Long glAccSK = balanceSheetTFForm.getHdnGLAccountSK();
		String startDate = balanceSheetTFForm.getStartDate();
		String endDate = balanceSheetTFForm.getEndDate();
		String drcrType = balanceSheetTFForm.getDrcrType();
		Long siteSK = balanceSheetTFForm.getFieldstation();
		String siteDescription = balanceSheetTFForm.getHdnSiteDescription();
		xmlString = BalanceSheetTFXmlBuilder.getInstance().generateTransactionDetails(glAccSK, drcrType, startDate, endDate, siteSK, siteDescription);
		resString = Utilities.convertToEscapes(xmlString);
		setResponseXML(response, resString);
		return null;
	}

	/**
	 * Produces the child groups of a report structure node. It passes the node SK, its reference
	 * SK, level number and code to the builder, along with cmbYear and the ControlType parameter.
	 */
	private String searchSubGroup(HttpServletRequest request, HttpServletResponse response, ActionForm form, com.htc.iia.co.security.login.UserProfile userProfile) throws Exception

	{
		BalanceSheetTFForm balanceSheetTFForm = (BalanceSheetTFForm) form;
		String xmlString = "";
		String year = balanceSheetTFForm.getCmbYear();
		String month = balanceSheetTFForm.getCmbMonth();
		String controlType = request.getParameter("ControlType");
		Long siteSK = balanceSheetTFForm.getFieldstation();
		Long reportStructureSK = balanceSheetTFForm.getHdnReportStructureSK();
		Long reportStructureRefSK = balanceSheetTFForm.getHdnReportStructureRefSK();
		Long levelNo = balanceSheetTFForm.getLevelNo();
		String accountType = balanceSheetTFForm.getAccountType();
		String code = balanceSheetTFForm.getReportStructureCode();
		String siteDescription = balanceSheetTFForm.getHdnSiteDescription();
		xmlString = BalanceSheetTFXmlBuilder.getInstance().generateSubGroupXML(reportStructureSK, reportStructureRefSK, year, siteSK, accountType, controlType, levelNo, code, siteDescription);

		setResponseXML(response, xmlString);
		return null;
	}

	/**
	 * Produces IO detail XML for a GL account and date range, using a newly constructed builder
	 * rather than the one from getInstance().
	 */
	private String searchIODetails(HttpServletRequest request, HttpServletResponse response, ActionForm form, com.htc.iia.co.security.login.UserProfile userProfile) throws Exception {

		String xmlString = "";

		BalanceSheetTFForm balanceSheetTFForm = (BalanceSheetTFForm) form;
		Long glAccountSK = balanceSheetTFForm.getHdnGLAccountSK();
		String startDate = balanceSheetTFForm.getStartDate();
		String endDate = balanceSheetTFForm.getEndDate();
		String drcrType = balanceSheetTFForm.getDrcrType();
		Long siteSK = balanceSheetTFForm.getFieldstation();
		String siteDescription = balanceSheetTFForm.getHdnSiteDescription();
		BalanceSheetTFXmlBuilder builder = new BalanceSheetTFXmlBuilder();
		xmlString = builder.generateIOXML(startDate, endDate, siteSK, glAccountSK, drcrType, siteDescription);
		setResponseXML(response, xmlString);
		return null;
	}
}
