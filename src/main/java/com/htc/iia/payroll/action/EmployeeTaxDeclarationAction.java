/*
 * Serves the employee tax declaration screen: one command picks between finding, saving and
 * calculating declarations, loading tax exemption limits, and opening the screen or its TDS
 * report. Find, Save and Calculate are refused unless the form's person key matches the logged-in
 * user or the user's role is an administrator role. The data commands write XML or HTML straight
 * into the response and return no forward path. The open commands load the current tax year into
 * request attributes and record in the session whether the user is an administrator. The
 * calculation builds a payslip stack for the declared period, overrides its income tax deductions
 * with a looked-up monthly figure and hands it to the deduction-period builder.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.constants.EmployeeTaxDeclarationConstants;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.form.EmployeeTaxDeclarationForm;
import com.htc.iia.payroll.helper.CalculateEmployeeTaxDeclaration;
import com.htc.iia.payroll.helper.EmployeeTaxDeclarationHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.service.EmployeeTaxDeclarationService;
import com.htc.iia.payroll.service.IncomeStatementService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for employee tax declaration screen.
 */
public class EmployeeTaxDeclarationAction extends BaseAction {
	private final static Logger log = Logger.getInstance(EmployeeTaxDeclarationAction.class);

	/**
	 * This is the main action called from the Struts framework.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		EmployeeTaxDeclarationForm employeeTaxDeclarationForm = (EmployeeTaxDeclarationForm) form;
		try {
			forwardPath = processCommand(employeeTaxDeclarationForm, request, response);
		} catch (Exception e) {
			// An exception from any command is turned by ExceptionHandler into the forward to
			// return, in place of the mapping lookup below.
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(forwardPath);

	}

	/*
	 * This is for processing EmployeeTaxDeclarationAction
	 */
	private String processCommand(EmployeeTaxDeclarationForm employeeTaxDeclarationForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		// The form's command field takes precedence. The Cmd request parameter is used only when
		// the form carries none.
		String command = (employeeTaxDeclarationForm.getCommand() != null) ? employeeTaxDeclarationForm.getCommand()
				: request.getParameter("Cmd");

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// Every command needs a logged-in session. Without a profile nothing is dispatched and
		// execute hands the exception to ExceptionHandler.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}

		// An employee finds, saves and calculates his own declarations; a payroll administrator (by any of his roles) those of any employee.
		if (("Find".equals(command) || "Save".equals(command) || "Calculate".equals(command))
				&& !String.valueOf(employeeTaxDeclarationForm.getPersonSK()).equals(userProfile.getPrsSK())
				&& !EmployeeTaxDeclarationService.getInstance().isAdministrator(
						EmployeeTaxDeclarationConstants.FORM_PARAM_VALUE_CHECK_ADMIN, userProfile.getRole())) {
			throw new Exception("Document not found");
		}

		// Find is tested on its own. It cannot also match the chain below, so it ends with a null
		// forward path.
		if ("Find".equals(command)) {
			searchEmpTaxDeclarationDetails(employeeTaxDeclarationForm, response);
		}

		if ("Save".equals(command)) {
			saveEmpTaxDeclarationDetails(employeeTaxDeclarationForm, userProfile, response);

		} else if ("Calculate".equals(command)) {
			calculateTaxDeductionPeriods(employeeTaxDeclarationForm, response);

		}else if ("taxExemption".equals(command)){
			taxExemption(response);
		}
		
		else if ("Open".equals(command)) {
			forwardPath = this.processOpen(request, userProfile);
		} else if ("openTDSReport".equals(command)) {
			// openTDSReport does the same loading as Open, but discards that forward and uses
			// openTDSReport instead.
			processOpen(request, userProfile);
			forwardPath = "openTDSReport";
		}
		// This stays null for Find, Save, Calculate and taxExemption, whose output is already in
		// the response, and for any unknown command.
		return forwardPath;
	}

	/**
	 * This is for searching the tax declaration details.
	 */
	private void searchEmpTaxDeclarationDetails(EmployeeTaxDeclarationForm employeeTaxDeclarationForm,
			HttpServletResponse response) throws Exception {
		String responseXML = null;

		HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap = new HashMap<String, ArrayList<EmployeeTaxDeclaration>>();

		try {
			ArrayList<EmployeeTaxDeclaration> empTaxDeclarationFetchList = EmployeeTaxDeclarationService.getInstance()
					.fetchByEmployeeTaxDeclarationID(employeeTaxDeclarationForm.getPersonSK(),
							employeeTaxDeclarationForm.getTaxYearSK());
			// A null or empty list is answered with a NORECORDFOUND message rather than empty XML.
			if (null != empTaxDeclarationFetchList && empTaxDeclarationFetchList.size() > 0) {

				// Declarations are grouped into the map by usage type, and the grouped map is what
				// gets serialised.
				EmployeeTaxDeclarationHelper.splitBasedOnUsageType(declarationMap, empTaxDeclarationFetchList);
				responseXML = XMLGenerationUtil.toXML(declarationMap);
				setResponseXML(response, responseXML);
			} else {
				responseXML = prepareResponseXML("NORECORDFOUND");
				setResponseXML(response, responseXML);

			}
			log.debug("XML generated successfully" + responseXML);

		} catch (Exception e) {
			log.fatal("Exception occured in the searchEmpTaxDeclarationDetails method of EmployeeTaxDeclarationAction : "
					+ e);
			// Errors go back as XML whose message tags are renamed to exception tags, the same
			// convention the other commands use.
			responseXML = prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception");
			setResponseXML(response, responseXML);

		}
	}

	/**
	 * This is for saving the tax declaration details.
	 */
	private void saveEmpTaxDeclarationDetails(EmployeeTaxDeclarationForm employeeTaxDeclarationForm,
			UserProfile userProfile, HttpServletResponse response) throws Exception {

		try {
			HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap = new HashMap<String, ArrayList<EmployeeTaxDeclaration>>();
			EmployeeTaxDeclaration employeeTaxDeclaration = new EmployeeTaxDeclaration();
			// The main declaration rows come from the form, and the other-income rows are appended
			// after them so that both are saved in one call.
			ArrayList<EmployeeTaxDeclaration> empTaxDeclarationList = EmployeeTaxDeclarationHelper.toDomainObject(
					employeeTaxDeclarationForm, employeeTaxDeclaration, userProfile);
			ArrayList<EmployeeTaxDeclaration> otherIncomeDeclarationList = EmployeeTaxDeclarationHelper
					.toDomainObjectForOtherIncome(employeeTaxDeclarationForm, userProfile);

			for (int i = 0; i < otherIncomeDeclarationList.size(); i++) {
				empTaxDeclarationList.add(otherIncomeDeclarationList.get(i));
			}

			// When neither source yields any rows, nothing is saved and no response is written.
			if (empTaxDeclarationList != null && empTaxDeclarationList.size() > 0) {
				// The list returned by the service replaces the built one, so the reply is grouped
				// from the saved data.
				empTaxDeclarationList = EmployeeTaxDeclarationService.getInstance().save(empTaxDeclarationList);
				EmployeeTaxDeclarationHelper.splitBasedOnUsageType(declarationMap, empTaxDeclarationList);
				String responseXML = XMLGenerationUtil.toXML(declarationMap);
				log.debug("XML generated successfully" + responseXML);
				setResponseXML(response, responseXML);

			}

		} catch (Exception e) {
			log.fatal("Exception occured in the saveEmpTaxDeclarationDetails method of EmployeeTaxDeclarationAction : "
					+ e);

			// Any failure gives a generic message. The cause goes only to the log.
			setResponseXML(response, prepareResponseXML("Unable to Save the record"));
		}
	}

	/**
	 * This is for calculating the tax deduction details.
	 */
	private void calculateTaxDeductionPeriods(EmployeeTaxDeclarationForm employeeTaxDeclarationForm,
			HttpServletResponse response) throws Exception {
		String htmlContent = "";
		String startDate = employeeTaxDeclarationForm.getDateFrom();
		String endDate = employeeTaxDeclarationForm.getDateTo();
		try {
			// If either date is blank nothing is computed, and the empty htmlContent is still
			// written below.
			if (!Utilities.isNull(startDate) && !Utilities.isNull(endDate)) {
				boolean taxApplicable = EmployeeTaxDeclarationService.getInstance().taxApplicableForEmployee(employeeTaxDeclarationForm.getPersonSK());
				// For an employee to whom tax does not apply, a generated message is sent instead
				// of deduction periods.
				if(taxApplicable){
				PayslipStack payslipStack = new PayslipStack();
				Employee employee = new Employee();
				TaxYear taxYear = new TaxYear();
				employee.setPersonSK(employeeTaxDeclarationForm.getPersonSK());
				taxYear.setTaxYearSK(employeeTaxDeclarationForm.getTaxYearSK());
				// The tax year carries the form's period dates converted to timestamps, not dates
				// loaded from storage.
				taxYear.setStartDate(Utilities.getTimeStamp(startDate));
				taxYear.setEndDate(Utilities.getTimeStamp(endDate));

				payslipStack.setEmployee(employee);
				payslipStack.setTaxYear(taxYear);

				// Tax already deducted is fetched before the remaining deduction periods are
				// worked out. The forPension text becomes true only for "true" in any letter case;
				// any other value gives false.
				HashMap<String, ActualPayslip> actualTax = EmployeeTaxDeclarationService.getInstance().fetchActualTaxDetails(
						payslipStack);
				PayslipStack payStack = EmployeeTaxDeclarationService.getInstance().obtainRemainingDeductionPeriods(payslipStack,
						new Boolean(employeeTaxDeclarationForm.getForPension()));

				// PROCESSING THE EMPLOYEE TAX STATEMENT
				IncomeStatementService.processEmployeeIncomeStatement(taxYear, employeeTaxDeclarationForm.getPersonSK()
						.toString());
				 // TaxPerMonthSQL is run for this tax year, person and the Tax Per Month
				 // description. The loop keeps the first column of the last row whose value is not
				 // blank: rows "1200" then blank give 1200, and no rows leave TaxAmount null.
				 ArrayList payPeriodList = new ArrayList();
				 HashMap queryParameters = new HashMap();
					queryParameters.put("taxYearSK",employeeTaxDeclarationForm.getTaxYearSK());
					queryParameters.put("prsSK", employeeTaxDeclarationForm.getPersonSK());
					queryParameters.put("desc", "Tax Per Month");
					payPeriodList = QueryManager.executeQuery("TaxPerMonthSQL", queryParameters);
					 ArrayList bASICHRAPayList= new ArrayList();
						BigDecimal TaxAmount=null;
					 for(int i=0;i<payPeriodList.size();i++)
					 {
						 ArrayList rowRecord =(ArrayList)payPeriodList.get(i);
						 if(!Utilities.isNull((String)rowRecord.get(0)))
						 TaxAmount=new BigDecimal((String)rowRecord.get(0));			 
					 }
					 // Each income-tax payslip in the remaining-periods stack gets that monthly
					 // figure as its deduction, matched on category regardless of letter case.
					 // When TaxAmount is null the computed amounts are left as they are.
					 Iterator<ActualPayslip> iterator=payStack.getActualPayHeader()
														.getActualPayslips().iterator();
				while(iterator.hasNext())
				{
					ActualPayslip actualPayslip=iterator.next();
					EarningsAndDeductions earningsAndDeductions=actualPayslip.getEdType();
					
					if(TaxAmount != null && !Utilities.isNull(earningsAndDeductions.getCategory()) && earningsAndDeductions.getCategory().equalsIgnoreCase("INCOMETAX")){
								actualPayslip.setDeductionAmount(TaxAmount);
						}
					
				}
				// The adjusted stack and the actual tax map are turned into the HTML that is
				// written as the reply.
				htmlContent = obtainTaxDeductionPeriods(startDate, actualTax, payStack);
			}else{
				htmlContent = CalculateEmployeeTaxDeclaration.generateMessage();
			}
			}
			setResponseXML(response, htmlContent);
				} catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
	}

	/**
	 * Builds the deduction-period output from the actual tax map and the stack. The rounding value
	 * comes from the PAYRL_ROUND_RS setting, replacing the initial 1. Remaining periods are filled
	 * only when the stack's header has a pay period; otherwise the map stays empty and the
	 * remaining total stays 0.0. A LinkedHashMap keeps the periods in the order the calculator
	 * adds them.
	 */
	public static String obtainTaxDeductionPeriods(String financialStartDate, HashMap<String, ActualPayslip> actualTax,
			PayslipStack payslipStack) throws Exception {
		Map<String, BigDecimal> remainingTaxPeriods = new LinkedHashMap<String, BigDecimal>();
		double remainingDeductions = 0.0;

		BigDecimal roundTo = new BigDecimal(1);
		roundTo = getRoundingValue("PAYRL_ROUND_RS");

		if (payslipStack.getActualPayHeader().getPayPeriod() != null) {
			remainingDeductions = CalculateEmployeeTaxDeclaration.createRemainingTaxDeductionPeriods(payslipStack,
					remainingTaxPeriods, roundTo);
		}

		return CalculateEmployeeTaxDeclaration.createTaxDeductionPeriods(financialStartDate, actualTax,
				remainingTaxPeriods, remainingDeductions, roundTo, payslipStack);
	}

	/**
	 * Processing the open data. To open the employee deductions and the tax
	 * statement.
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		final String PARAMETER_VALUE_PERSON_SK = "personSK";
		// The person key from the request is passed back as a request attribute for the page.
		String personSK = request.getParameter(PARAMETER_VALUE_PERSON_SK);
		request.setAttribute(PARAMETER_VALUE_PERSON_SK, personSK);

		// Load the details of the tax year.
		TaxYear taxYear = getCurrentTaxYear();
		// The page receives the tax year's key, code and the string form of its start and end
		// timestamps.
		request.setAttribute("taxYearSK", taxYear.getTaxYearSK());
		request.setAttribute("taxYearCode", taxYear.getTaxYear());
		request.setAttribute("dateFrom", taxYear.getStartDate().toString());
		request.setAttribute("dateTo", taxYear.getEndDate().toString());

		// Check the user's access to this form.
		checkAccessbility(request, userProfile);
		return "success";
	}

	/**
	 * Checking for accessibility whether the user is an administrator or a normal employee.
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String admin = null;

		// This check passes the profile's PMA role. The outcome is kept in the session as a true
		// or false status constant, under the same constant used as the admin check key.
		Boolean isAdmin = EmployeeTaxDeclarationService.getInstance().isAdministrator(
				EmployeeTaxDeclarationConstants.FORM_PARAM_VALUE_CHECK_ADMIN, userProfile.getPmaRole());

		if (isAdmin) {
			admin = EmployeeTaxDeclarationConstants.ADMIN_STATUS_TRUE;
		} else {
			admin = EmployeeTaxDeclarationConstants.ADMIN_STATUS_FALSE;
		}

		request.getSession().setAttribute(EmployeeTaxDeclarationConstants.FORM_PARAM_VALUE_CHECK_ADMIN, admin);
	}
	
	
	
	/**
	 * This is for tax exemption limits
	 * @param response
	 */
	private void taxExemption(HttpServletResponse response) throws Exception{
		
		try{
			// Both the declaration-until limit and the exemption amount must be set. The limit is
			// checked first, and the first missing value is reported as exception XML.
			SystemSetup setup = EmployeeTaxDeclarationService.getInstance().getTaxExemption();
			BigDecimal eligibleAmount = setup.getTaxExemptionLimit();
			if(setup.getTaxDeclarationUntil()==null){
				throw new Exception ("Tax decleration period limit not defined");
			}else{
				if(eligibleAmount==null){
				throw new Exception ("Unable to load the eligible tax declaration amount");
				}else{
					String responseXML = XMLGenerationUtil.toXML(setup);
					setResponseXML(response, responseXML);
					log.info(responseXML);
				}
			}
		}catch(Exception localException){
			setResponseXML(response, prepareResponseXML(localException.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
	}

	/**
	 * Get the rounding value.
	 */
	private static BigDecimal getRoundingValue(String roundTo) throws Exception {
		return EmployeeTaxDeclarationService.getInstance().getRoundingValue(roundTo);
	}

	/**
	 * Get the current Tax Year.
	 */
	private static TaxYear getCurrentTaxYear() throws Exception {
		return EmployeeTaxDeclarationService.getInstance().getCurrentTaxYear();
	}

}
