/*
 * Handles the Form16 page as a Struts action. execute picks a command, prepares request values
 * through FormSixteenHelper and hands off to processCommand. processCommand publishes the current
 * tax year, then lists, saves, validates or batch-processes Form16 structures through
 * FormSixteenService. List and save end in the "form" forward, while validate and processbatch
 * also write XML straight to the response. Every failure that reaches execute becomes
 * Message/MessageValue request attributes instead of propagating.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.FormSixteenException;
import com.htc.iia.payroll.form.FormSixteenForm;
import com.htc.iia.payroll.helper.FormSixteenHelper;
import com.htc.iia.payroll.service.EmployeeTaxDeclarationService;
import com.htc.iia.payroll.service.FormSixteenService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is an action class associated with Form16 Page.
 */
public class FormSixteenAction extends BaseAction {

	private static final Logger log = Logger.getInstance(FormSixteenAction.class);
	/*
	 * (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		FormSixteenForm formSixteenForm = (FormSixteenForm) form;
		// Default forward, kept for open and validate; list and save switch it to "form", and
		// processbatch switches it to null.
		String forwardPath = "success";

		try {
			// The form's command wins; the request parameter "command" is used only when the form
			// holds none, as judged by Utilities.isNull.
			String command = (Utilities.isNull(formSixteenForm.getCommand())) ? request.getParameter("command") : formSixteenForm.getCommand();
			log.info(" Command in action --->"+command);
			// With no command at all nothing is processed and the request forwards to "success".
			if (!Utilities.isNull(command)) {
				FormSixteenHelper.setRequestValues(request);
				processCommand(request, response, formSixteenForm);
				if (command.equals("list") || command.equals("save")) {
					forwardPath = "form";
				}
				else if (command.equals("processbatch")) {
					// The response XML has already been written
					forwardPath = null;
				}
			}
			
		} catch (FormSixteenException e) {
			// A FormSixteenException keeps whatever forward was chosen before the failure; since
			// forwardPath is switched only after processCommand returns, a failing list still goes
			// to "success".
			e.printStackTrace();
			request.setAttribute("Message", "Label.Info");
			request.setAttribute("MessageValue", e.getLocalizedMessage());
		} 
		catch (Exception e) {
			// Any other failure is shown as a transaction error and always goes to "form". For
			// example, a non-numeric person key makes new Long throw NumberFormatException in
			// searchFormSixteenForEmployee and lands here.
			e.printStackTrace();
			request.setAttribute("Message", "Label.TransactionError");
			request.setAttribute("MessageValue", e.getLocalizedMessage());
			forwardPath = "form";
		}
		log.info(forwardPath);
		return mapping.findForward(forwardPath);
	}

	/**
	 * @param request The servlet request we are processing
	 * @param response The servlet response we are producing
	 */
	private void processCommand(HttpServletRequest request, HttpServletResponse response, FormSixteenForm formSixteenForm) throws Exception {
		String personSk = null;
		String taxYearSk = null;
		HashMap<String,String> params = new HashMap<String,String>();
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = formSixteenForm.getCommand();
		personSk = request.getParameter("hdnPrsSk");
		taxYearSk = request.getParameter("hdnTaxYearSk");
		String hdnPersonSK = request.getParameter("hdnpersonSK");
		 params.put("personSk", personSk); params.put("taxYearSk", taxYearSk);
		 // The current tax year is fetched before dispatch, so its key, code and date range reach
		 // the page for every command, including open, which does nothing else.
		 TaxYear currentTaxYear = getCurrentTaxYear();
		request.setAttribute("taxYearSK", currentTaxYear.getTaxYearSK());
		request.setAttribute("taxYearCode", currentTaxYear.getTaxYear());
		request.setAttribute("dateFrom", currentTaxYear.getStartDate().toString());
		request.setAttribute("dateTo", currentTaxYear.getEndDate().toString());
		if (command.equals("open")) {
			
		} else if (command.equals("list")) {
			// Retrieve the Form16 structures of the person for the tax year
			searchFormSixteenForEmployee(formSixteenForm,request);	
		} else if(command.equals("validate")){
			validatePersonDetails(formSixteenForm, request, response);
		} else if (command.equals("save")) {
			//save XMLDATA
			HashMap<String,String> otherMapParams = new HashMap<String,String>();
			String xmlData = formSixteenForm.getIncomeReportXML();
			String formTypeSk = request.getParameter("formTypeSk");
			// Structures built from the posted income report XML are stored under the form's tax
			// year, then re-read by searchFormSixteenForEmployee so the page shows what was
			// stored.
			ArrayList<FormStructure> formstructures = FormSixteenHelper.toEntity(xmlData, otherMapParams, formTypeSk, formSixteenForm);
			FormSixteenService.saveFormStructure(formstructures, Utilities.convertToLong(formSixteenForm.getTaxyearsk()));
			searchFormSixteenForEmployee(formSixteenForm,request);	
			request.setAttribute("Message", "Label.TransactionCompleted");
			request.setAttribute("MessageValue", "Transaction Completed Successfully");
		} else if ("processbatch".equals(command)) {
			try{
				formSixteenForm.getFromDate();
				Long taxYear = new Long(formSixteenForm.getTaxyearsk());
				ArrayList<Employee> employees = new ArrayList<Employee>();
				// An empty hdnpersonSK selects every employee the service returns for the tax
				// year; otherwise the fetch is narrowed by that person key.
				if(Utilities.isNull(hdnPersonSK)){
					employees = FormSixteenService.getInstance().fetchEmployeeForFormSixteen(Utilities.convertToLong(formSixteenForm.getTaxyearsk()));
				}else{
					employees = FormSixteenService.getInstance().fetchEmployeeForFormSixteen(Utilities.convertToLong(formSixteenForm.getTaxyearsk()),hdnPersonSK);	
				}
				
				System.out.println("employees.size()  "+employees.size());
				// Each employee is sent in its own one-element list, so batchProcessFormSixteen
				// runs once per employee. An exception from one stops the loop, and its message
				// replaces the success reply.
				for(Employee employee:employees){
					ArrayList<Employee> tempEmployeeList = new ArrayList<Employee>();
					tempEmployeeList.add(employee);
					FormSixteenService.batchProcessFormSixteen(taxYear, tempEmployeeList);
				}
				setResponseXML(response, this.prepareResponseXML("Transaction Completed Successfully"));
			}catch(Exception e){
				// Batch failures are answered as XML here and not rethrown, so execute still
				// returns the null forward.
				setResponseXML(response, this.prepareResponseXML(e.getLocalizedMessage()));
				e.printStackTrace();
			}
		}
	}

	/**
	 * @return TaxYear
	 * @exception Exception
	 */
	private static TaxYear getCurrentTaxYear() throws Exception {
		return EmployeeTaxDeclarationService.getInstance().getCurrentTaxYear();
	}

	/**
	 * This method searches the Form16 for a particular person
	 * 
	 * @param formSixteenForm
	 * @param request
	 * @exception Exception
	 */
	private void searchFormSixteenForEmployee(FormSixteenForm formSixteenForm, HttpServletRequest request) throws Exception {
		// Both keys come from the form, not from the hdn request parameters read in
		// processCommand.
		Long personSK = new Long(formSixteenForm.getPersonsk());
		Long taxYearSk = new Long(formSixteenForm.getTaxyearsk());
		ArrayList<FormStructure> formStructures = FormSixteenService.getInstance().getFormSixteenForEmployee(personSK, taxYearSk);
		request.setAttribute("FORM_STRUCTURE", formStructures);
	}
	
	/**
	 * On success the helper's conversion serves only as a check: the structure is dropped and an
	 * empty response is written. A FormSixteenException becomes its message in response XML, while
	 * other exceptions propagate to execute.
	 */
	private void validatePersonDetails(FormSixteenForm formSixteenForm,HttpServletRequest request, HttpServletResponse response) throws Exception{
		String responseXML = new String();
		
		try{
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			FormStructure formStructure = new FormStructure();
			FormSixteenHelper.toDomainObject(formStructure,formSixteenForm,userProfile);
			
		}catch(FormSixteenException fse) {
			responseXML = this.prepareResponseXML(fse.getLocalizedMessage());
		}
		
		this.setResponseXML(response, responseXML);
	}
}
