/*
 * Answers the trial balance chart screen's AJAX requests by building XML with
 * TrialBalanceChartXmlBuilder and writing it straight to the response. execute hands control to
 * processCommand, which picks a handler from the "Cmd" request parameter. Each handler reads its
 * filters from TrialBalanceChartForm, plus GLAccountSK from the request for two of them, and calls
 * one builder method. Handlers write their own output and return null, so a Struts forward is only
 * looked up for "openPopup" or for a FileNotFoundException that escapes.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.builder.TrialBalanceChartXmlBuilder;
import com.htc.iia.efin.form.TrialBalanceChartForm;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.FileNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TrialBalanceChartAction extends BaseAction {
	
	private static final Logger log = Logger.getInstance(TrialBalanceChartAction.class);
	
	public TrialBalanceChartAction(){
		
	}
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		
		
		// Stays null unless processCommand returns a path. A FileNotFoundException is the only
		// exception mapped to a forward, "success"; any other exception leaves it null.
		String forwardPath = null;
		
		try { 
			forwardPath = processCommand(request, response, form);
		} catch(Exception exception){
			if (exception instanceof FileNotFoundException){
				forwardPath = "success";
			}

		}
		
		return mapping.findForward(forwardPath);
	}
	
	/**
	 * Returns "success" only for "openPopup". Every other recognised command returns null after
	 * writing XML, and a missing or unknown Cmd also yields null without writing anything.
	 */
	private String processCommand(HttpServletRequest request,
								  HttpServletResponse response,
								  ActionForm form) throws Exception {

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		String forwardPath = null;
		
		String command = request.getParameter("Cmd");
		
		System.out.println("Command-------------->"+command);
		try {

			
			if (!Utilities.isNull(command)) {
				if ("FindChart".equals(command)) {
					forwardPath = searchChart(request, response, form, userProfile);
				}else if("openPopup".equals(command)){
					forwardPath = "success";
				}else if("GLAccDetails".equals(command)){
					forwardPath = fetchGLAccountDetails(request, response, form, userProfile);
				}else if("MonthlyDetail".equals(command)){
					forwardPath = fetchMonthlyDetails(request, response, form, userProfile);
				}else if("FindGroup".equals(command)){
					forwardPath = searchGroup(request, response, form,userProfile);
				}else if("TransactionDetail".equals(command)){
					forwardPath = fetchTransactionDetails(request, response, form,userProfile);
				}
			}else{
				log.info("utilities null"+command);
			}
		}  catch (Exception e) {
			e.printStackTrace();
			forwardPath = null;
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		System.out.println("forward:"+forwardPath);
		return forwardPath;
	}

	

	/**
	 * Chart data for one GL account, filtered by year, month, field station, account type and
	 * debit/credit type.
	 */
	private String searchChart(HttpServletRequest request,
			HttpServletResponse response, ActionForm form,
			UserProfile userProfile) throws Exception {

		TrialBalanceChartForm trailBalanceForm = (TrialBalanceChartForm) form;

		String responseXML = "";
		
		String year = trailBalanceForm.getCmbYear();
		String month = trailBalanceForm.getCmbMonth();
		Long siteSK = trailBalanceForm.getFieldstation();
		String accountType = trailBalanceForm.getAccountType();
		String drcrType = trailBalanceForm.getDrcrType();
		// GLAccountSK is read from the request rather than the form. A value such as "12a" makes
		// Long.valueOf throw NumberFormatException, which processCommand turns into the error XML.
		String glAccountSK = request.getParameter("GLAccountSK");
		
		TrialBalanceChartXmlBuilder builder = new TrialBalanceChartXmlBuilder();
		
		String xmlString = builder.generateChartXML(year,month,siteSK,accountType,drcrType,Long.valueOf(glAccountSK));
		
		setResponseXML(response, xmlString);
		
		return null;
	}
	
	/**
	 * Coarsest query: it uses only year, month, site and account type, with no debit/credit type
	 * or GL account filter.
	 */
	private String searchGroup(HttpServletRequest request,
			HttpServletResponse response, ActionForm form,
			UserProfile userProfile) throws Exception {
		
		String responseXML = "";
		
		TrialBalanceChartForm trailBalanceForm = (TrialBalanceChartForm) form;
		String year = trailBalanceForm.getCmbYear();
		String month = trailBalanceForm.getCmbMonth();
		Long siteSK = trailBalanceForm.getFieldstation();
		String accountType = trailBalanceForm.getAccountType();
		
		TrialBalanceChartXmlBuilder builder = new TrialBalanceChartXmlBuilder();
		
		String xmlString = builder.generateMainGroupXML(year,month,siteSK,accountType);
		setResponseXML(response, xmlString);
		return null;
	}
	
	/**
	 * Takes the same inputs as searchChart, including the GLAccountSK request parameter, but calls
	 * the monthly-detail builder instead.
	 */
	private String fetchMonthlyDetails(HttpServletRequest request,
			HttpServletResponse response, ActionForm form,
			UserProfile userProfile) throws Exception {
		
		TrialBalanceChartForm trailBalanceForm = (TrialBalanceChartForm) form;
		String responseXML = "";		
		String year = trailBalanceForm.getCmbYear();
		String month = trailBalanceForm.getCmbMonth();
		Long siteSK = trailBalanceForm.getFieldstation();
		String accountType = trailBalanceForm.getAccountType();
		String drcrType = trailBalanceForm.getDrcrType();
		String glAccountSK = request.getParameter("GLAccountSK");
		
		TrialBalanceChartXmlBuilder builder = new TrialBalanceChartXmlBuilder();
		
		String xmlString = builder.generateMonthlyDetailXML(year,month,siteSK,accountType,drcrType,Long.valueOf(glAccountSK));
		setResponseXML(response, xmlString);
		return null;
	}

	private String fetchGLAccountDetails(HttpServletRequest request,
			HttpServletResponse response, ActionForm form,
			UserProfile userProfile) throws Exception {

		TrialBalanceChartForm trailBalanceForm = (TrialBalanceChartForm) form;
		
		String responseXML = "";
		
		String year = trailBalanceForm.getCmbYear();
		String month = trailBalanceForm.getCmbMonth();
		Long siteSK = trailBalanceForm.getFieldstation();
		String accountType = trailBalanceForm.getAccountType();
		String drcrType = trailBalanceForm.getDrcrType();
		// This view is keyed by the hidden report structure SK from the form, not by a GL account.
		Long reportStrutureSK = trailBalanceForm.getHdnReportStructureSK();
		
		TrialBalanceChartXmlBuilder builder = new TrialBalanceChartXmlBuilder();
				
		
		String xmlString = builder.generateGLAccountDetailXML(year,month,siteSK,accountType,drcrType,reportStrutureSK);
		setResponseXML(response, xmlString);

		return null;
	}
	/**
	 * Filters by a start/end date range from the form instead of year and month, and by the hidden
	 * GL account SK.
	 */
	private String fetchTransactionDetails(HttpServletRequest request,
			HttpServletResponse response, ActionForm form,
			UserProfile userProfile) throws Exception {

		String responseXML = "";
		TrialBalanceChartForm trailBalanceForm = (TrialBalanceChartForm) form;
		
		TrialBalanceChartXmlBuilder builder = new TrialBalanceChartXmlBuilder();
		
		Long glAccSK = trailBalanceForm.getHdnGLAccountSK();
		String startDate = trailBalanceForm.getStartDate();
		String endDate = trailBalanceForm.getEndDate();
		String drcrType = trailBalanceForm.getDrcrType();
		Long siteSK = trailBalanceForm.getFieldstation();
		
		String xmlString = builder.generateTransactionDetails(glAccSK,drcrType,startDate,endDate,siteSK);		
		// Only this handler passes the builder's XML through Utilities.convertToEscapes before
		// writing it; the others send it unchanged.
		responseXML = Utilities.convertToEscapes(xmlString);
		setResponseXML(response, responseXML);		
		return null;
	}

}
