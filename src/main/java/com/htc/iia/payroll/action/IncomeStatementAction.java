/*
 * Handles income statement requests: execute takes a command from the form or, failing that, from
 * the "command" request parameter, lets processCommand do the work, then maps the command to a
 * forward. processCommand first puts the current tax year's key, code and date range into the
 * request, then acts on the command. It either lists or saves statement form structures for one
 * employee, validates person details, or processes statements for every employee of a tax year,
 * for one site or department, or for a single person. The processing branches write their outcome
 * as response XML and catch their own exceptions. Failures from elsewhere reach execute's catch
 * blocks, which set Message and MessageValue attributes.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.IncomeStatementConstants;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.IncomeStatementException;
import com.htc.iia.payroll.form.IncomeStatementForm;
import com.htc.iia.payroll.helper.IncomeStatementHelper;
import com.htc.iia.payroll.service.EmployeeTaxDeclarationService;
import com.htc.iia.payroll.service.IncomeStatementService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class IncomeStatementAction extends BaseAction
{

	private static final Logger log = Logger.getInstance(IncomeStatementAction.class);

	/**
	 * Returns the forward for the command: "form" for list and save, and null for the batch,
	 * field-station, single-employee and mail commands, whose replies are written directly. Every
	 * other command, including open and validate, keeps "success".
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		IncomeStatementForm incomeStatementForm = (IncomeStatementForm) form;
		String forwardPath = "success";
		try
		{

			// The form's command takes precedence; the request parameter is read only when
			// Utilities.isNull reports the form value missing.
			String command = Utilities.isNull(incomeStatementForm.getCommand()) ? request.getParameter("command") : incomeStatementForm.getCommand(); // Commands
																																						// from
																																						// Client
			log.info(" Command in action --->" + command);

			// With no command at all, nothing is processed and the default "success" forward is
			// returned.
			if (!Utilities.isNull(command))
			{
				IncomeStatementHelper.setRequestValues(request);

				processCommand(request, response, incomeStatementForm);

				if (command.equals("list") || command.equals("save"))
				{
					forwardPath = "form";
				}
				else if (command.equals("processbatch") || command.equals("processemployee")
						|| command.equals(IncomeStatementConstants.CMD_PROCESS_FIELDSTATION_WISE))
				{
					forwardPath = null;
				}
				else if (command.equals(IncomeStatementConstants.CMD_SEND_MAIL) || command.equals(IncomeStatementConstants.CMD_SEND_MAIL_TO_ALL))
				{
					forwardPath = null;
				}
			}
		}
		catch (IncomeStatementException e)
		{
			e.printStackTrace();
			request.setAttribute("Message", "Label.Info");
			request.setAttribute("MessageValue", e.getLocalizedMessage());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			request.setAttribute("Message", "Label.TransactionError");
			request.setAttribute("MessageValue", e.getLocalizedMessage());
			// Any other failure is reported as a transaction error on the form page. For example,
			// a non-numeric taxyearsk on save makes new Long throw NumberFormatException, which
			// lands here.
			forwardPath = "form";
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * To process the commands from the user which has come in the request
	 */
	private void processCommand(HttpServletRequest request, HttpServletResponse response, IncomeStatementForm incomeStatementForm) throws Exception
	{
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = incomeStatementForm.getCommand();

		String personSk = request.getParameter("hdnPrsSk");
		String taxYearSk = request.getParameter("hdnTaxYearSk");
		// Looked up on every call, whatever the command; if the lookup fails, the exception goes
		// to execute.
		TaxYear currentTaxYear = getCurrentTaxYear();

		// These four attributes are set before dispatch, so the open command, which does nothing
		// else, still has the current year to show.
		request.setAttribute("taxYearSK", currentTaxYear.getTaxYearSK());
		request.setAttribute("taxYearCode", currentTaxYear.getTaxYear());
		request.setAttribute("dateFrom", currentTaxYear.getStartDate().toString());
		request.setAttribute("dateTo", currentTaxYear.getEndDate().toString());

		if (command.equals("open"))
		{
			// only the current tax year attributes are needed
		}
		else if (command.equals("list"))
		{
			searchIncomeStatementForEmployee(incomeStatementForm, request);
		}
		else if (command.equals("validate"))
		{
			validatePersonDetails(incomeStatementForm, request, response);
		}
		else if (command.equals("save"))
		{
			// The tax year being saved is built from the submitted key, dates and year name, not
			// from the current tax year read above.
			String dateFrom = request.getParameter("fromDate");
			String dateTo = request.getParameter("toDate");
			String year = request.getParameter("financialYear");

			TaxYear taxyear = new TaxYear();
			taxyear.setTaxYearSK(new Long(incomeStatementForm.getTaxyearsk()));
			taxyear.setStartDate(Utilities.getTimeStamp(dateFrom));
			taxyear.setEndDate(Utilities.getTimeStamp(dateTo));
			taxyear.setTaxYear(year);
			HashMap<String, String> otherMapParams = new HashMap<String, String>();

			String xmlData = incomeStatementForm.getIncomeReportXML();
			String formTypeSk = request.getParameter("formTypeSk");
			BigDecimal dInstallments = new BigDecimal(0);

			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("taxYearSK", taxyear.getTaxYearSK());

			ArrayList<ArrayList<?>> result = QueryManager.executeQuery("TDSDetailsInstallmentSQL", params);
			if (result != null && result.size() > 0)
			{
				// The installments value is read from the first column of each row, and each row
				// overwrites the previous one, so only the last row counts. For example, rows "10"
				// then "12" give 12.
				for (int i = 0; i < result.size(); i++)
				{
					ArrayList record = result.get(i);
					String installments = (String) record.get(0);
					dInstallments = new BigDecimal(installments);
				}
			}
			else
			{
				// No rows, or a null result, means zero installments.
				dInstallments = new BigDecimal(0.0);
			}
			// The XML posted in the form becomes form structures for the given form type;
			// otherMapParams is passed empty.
			ArrayList<IncomeStatementFormStructure> formstructures = IncomeStatementHelper.toEntity(xmlData, otherMapParams, formTypeSk, incomeStatementForm);
			IncomeStatementService.saveIncomeStatementFormStructure(dInstallments, formstructures, taxyear);
			// Searching again after the save puts the stored structures back into the request for
			// the form page.
			searchIncomeStatementForEmployee(incomeStatementForm, request);
			request.setAttribute("Message", "Label.TransactionCompleted");
			request.setAttribute("MessageValue", "Transaction Completed Successfully");
		}
		else if ("processbatch".equals(command))
		{

			// Each employee fetched for the tax year is processed in turn, and the first failure
			// stops the loop. Employees already processed are not undone here, and the error text
			// goes out as response XML instead of reaching execute.
			try
			{
				String dateFrom = request.getParameter("fromDate");
				String dateTo = request.getParameter("toDate");
				String year = request.getParameter("financialYear");
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("personSk", personSk);
				params.put("taxYearSk", taxYearSk);

				TaxYear taxyear = new TaxYear();
				taxyear.setTaxYearSK(new Long(incomeStatementForm.getTaxyearsk()));
				taxyear.setStartDate(Utilities.getTimeStamp(dateFrom));
				taxyear.setEndDate(Utilities.getTimeStamp(dateTo));
				taxyear.setTaxYear(year);

				Long taxyearSK = new Long(incomeStatementForm.getTaxyearsk());

				ArrayList<Employee> employeeList = IncomeStatementService.fetchEmployeeForIncomeStatement(taxyear);

				for (Employee employee : employeeList)
				{
					IncomeStatementService.processEmployeeIncomeStatement(taxyear, employee.getPersonSK().toString());
				}
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully"));

			}
			catch (Exception e)
			{
				setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()));
				e.printStackTrace();
			}
		}
		else if (IncomeStatementConstants.CMD_PROCESS_FIELDSTATION_WISE.equals(command))
		{

			try
			{
				String dateFrom = request.getParameter("fromDate");
				String dateTo = request.getParameter("toDate");
				String year = request.getParameter("financialYear");
				Long siteSK = null;
				Long departmentSK = null;

				// siteSK and departmentSK stay null when the form leaves the location or
				// department empty, and are passed to the service as null.
				if (!Utilities.isNull(incomeStatementForm.getLocationSK()))
				{
					siteSK = new Long(incomeStatementForm.getLocationSK());
				}
				if (!Utilities.isNull(incomeStatementForm.getDepartmentSK()))
				{
					departmentSK = new Long(incomeStatementForm.getDepartmentSK());
				}
				TaxYear taxyear = new TaxYear();
				taxyear.setTaxYearSK(new Long(incomeStatementForm.getTaxyearsk()));
				taxyear.setStartDate(Utilities.getTimeStamp(dateFrom));
				taxyear.setEndDate(Utilities.getTimeStamp(dateTo));
				taxyear.setTaxYear(year);

				Long taxyearSK = new Long(incomeStatementForm.getTaxyearsk());

				ArrayList<Employee> employeeList = IncomeStatementService.fetchEmployeeForIncomeStatement(taxyear, siteSK, departmentSK);

				for (Employee employee : employeeList)
				{
					IncomeStatementService.processEmployeeIncomeStatement(taxyear, employee.getPersonSK().toString());
				}
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully"));

			}
			catch (Exception e)
			{
				setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()));
				e.printStackTrace();
			}
		}
		else if ("processemployee".equals(command))
		{
			// Processes only the person named by the form's personsk, with the same error reply as
			// the batch branches.
			try
			{
				String dateFrom = request.getParameter("fromDate");
				String dateTo = request.getParameter("toDate");
				String year = request.getParameter("financialYear");
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("personSk", personSk);
				params.put("taxYearSk", taxYearSk);

				TaxYear taxyear = new TaxYear();
				taxyear.setTaxYearSK(new Long(incomeStatementForm.getTaxyearsk()));
				taxyear.setStartDate(Utilities.getTimeStamp(dateFrom));
				taxyear.setEndDate(Utilities.getTimeStamp(dateTo));
				taxyear.setTaxYear(year);

				Long taxyearSK = new Long(incomeStatementForm.getTaxyearsk());
				IncomeStatementService.processEmployeeIncomeStatement(taxyear, incomeStatementForm.getPersonsk());
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully"));
			}
			catch (Exception e)
			{
				setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()));
				e.printStackTrace();
			}
		}

	}

	/**
	 * Delegates to the shared instance of the tax declaration service; any exception propagates to
	 * the caller.
	 */
	private static TaxYear getCurrentTaxYear() throws Exception
	{
		return EmployeeTaxDeclarationService.getInstance().getCurrentTaxYear();
	}

	/**
	 * Both keys are parsed from the form, so a missing or non-numeric value throws
	 * NumberFormatException before the service is called. The resulting list is left in the
	 * request for the page.
	 */
	private void searchIncomeStatementForEmployee(IncomeStatementForm incomeStatementForm, HttpServletRequest request) throws Exception
	{
		Long personSK = new Long(incomeStatementForm.getPersonsk());
		Long taxYearSk = new Long(incomeStatementForm.getTaxyearsk());
		log.info("person and tax yr :" + personSK + "  " + taxYearSk);
		ArrayList<IncomeStatementFormStructure> formStructures = IncomeStatementService.getInstance().getIncomeStatementForEmployee(personSK, taxYearSk);
		request.setAttribute("INCOME_STATEMENT_FORM_STRUCTURE", formStructures);
	}

	/**
	 * To validate person details before displaying income declaration
	 * 
	 * @param incomeStatementForm
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void validatePersonDetails(IncomeStatementForm incomeStatementForm, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Stays empty when validation passes, so only an IncomeStatementException produces message
		// content; exceptions of other types propagate to execute.
		String responseXML = new String();
		try
		{
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			IncomeStatementFormStructure formStructure = new IncomeStatementFormStructure();
			IncomeStatementHelper.toDomainObject(formStructure, incomeStatementForm, userProfile);
		}
		catch (IncomeStatementException e)
		{
			responseXML = prepareResponseXML(e.getLocalizedMessage());
		}
		setResponseXML(response, responseXML);
	}

}
