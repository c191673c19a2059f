/*
 * Handles the eligibility screen's requests by dispatching on the Cmd request parameter: saving
 * slab structure rows, saving the amount definition, opening a record and deleting one. The save
 * and open branches reload the slab structure for the record key, render it as XML into both the
 * form and the responseXML request attribute, and put the eligibility record in the request before
 * naming a forward. Delete instead writes an XML message straight into the response and names no
 * forward. Any exception from these branches reaches execute, which sets error message attributes
 * and still forwards to success.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.Eligibility;
import com.htc.iia.payroll.form.EligibilityForm;
import com.htc.iia.payroll.helper.EligibilityHelper;
import com.htc.iia.payroll.service.EarningsAndDeductionsService;
import com.htc.iia.payroll.service.EligibilityService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EligibilityAction extends BaseAction {

	static final Logger log = Logger.getInstance(EligibilityAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String findForward = "success";
		try {

			EligibilityForm eligibilityForm = (EligibilityForm) form;
			// A missing Cmd parameter becomes the empty string, which matches no branch, so
			// processCommand returns success without touching the request.
			String command = ((request.getParameter("Cmd") != null) ? request.getParameter("Cmd").toString() : "");

			findForward = processCommand(request, command, response, eligibilityForm);

		} catch (Exception ex) {
			log.fatal("Exception occured in the execute method of EarnindAndDeductionAction: " + ex);
			ex.printStackTrace();
			// findForward keeps its initial success value here, so the error is shown on the
			// success page through these two attributes.
			request.setAttribute("Message", "Label.TransactionError");
			request.setAttribute("MessageValue", ex.getLocalizedMessage());
		}
		return mapping.findForward(findForward);
	}

	public String processCommand(HttpServletRequest request, String command, HttpServletResponse response,
			EligibilityForm eligibilityForm) throws Exception {

		String findForward = "success";
		try {
			String message = "";
			String typeIndicator = "";
			String setName = (String) request.getSession().getAttribute("SelectedName");
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			ArrayList<EDCalculationSlabStructure> eDCalculationSlabStructure = new ArrayList<EDCalculationSlabStructure>();
			Eligibility eligibility = new Eligibility();
			EarningsAndDeductions edType = new EarningsAndDeductions();

			if ("saveSlabDetails".equals(command)) {						//For Saving Slab Structure Details

				// The helper turns the form's slab rows into domain objects for the logged-in
				// user. After saving, the list is read back by the form's hidden key so the XML
				// reflects what was stored.
				eDCalculationSlabStructure = EligibilityHelper.toDomainObject(eligibilityForm, userProfile);
				EarningsAndDeductionsService.getInstance().saveEligibilitySlabStructure(edType,
						eDCalculationSlabStructure);

				eDCalculationSlabStructure = EarningsAndDeductionsService.getInstance().getEDCalculationSlabStructure(
						Utilities.convertToLong(eligibilityForm.getHdnSk()));

				String responseXML = XMLGenerationUtil.toXML(eDCalculationSlabStructure);
				eligibilityForm.setSlabXML(responseXML);
				request.setAttribute("responseXML", responseXML);

				// The amount definition is reloaded too, so the amountdefinition page shows both
				// sets of data with the slab tab selected.
				eligibility = EligibilityService.getInstance()
						.getEligibilityAmount(Utilities.convertToLong(eligibilityForm.getHdnSk()));
				request.setAttribute("eligibility", eligibility);

				request.setAttribute("TabToBeSelected", "slab");
				request.setAttribute("Message", "Transaction Completed Successfully");
				findForward = "amountdefinition";

			} else if ("saveAmountDetails".equals(command)) {

				// The helper fills the new Eligibility from the form. The key used to reload slabs
				// comes from the object the service returns after saving, not from the form.
				EligibilityHelper.eligibilityObject(eligibilityForm, eligibility, userProfile);
				eligibility = EligibilityService.getInstance().saveAmountDefinition(eligibility);

				eDCalculationSlabStructure = EarningsAndDeductionsService.getInstance().getEDCalculationSlabStructure(
						eligibility.getEligibilitySK());

				String responseXML = XMLGenerationUtil.toXML(eDCalculationSlabStructure);
				eligibilityForm.setSlabXML(responseXML);
				request.setAttribute("responseXML", responseXML);

				request.setAttribute("eligibility", eligibility);
				request.setAttribute("command", command);

				request.setAttribute("TabToBeSelected", "fixed");
				request.setAttribute("Message", "Transaction Completed Successfully");
				findForward = "success";

			} else if("Open".equals(command))
			{		
				// Open takes the key from the HdnSk request parameter, not from the form's hidden
				// field as the save branches do.
				eDCalculationSlabStructure = EarningsAndDeductionsService.getInstance().getEDCalculationSlabStructure(
						Utilities.convertToLong(request.getParameter("HdnSk")));
				
					String responseXML = XMLGenerationUtil.toXML(eDCalculationSlabStructure);
					eligibilityForm.setSlabXML(responseXML);
					request.setAttribute("responseXML", responseXML);

					eligibility = EligibilityService.getInstance().getEligibilityAmount(
							Utilities.convertToLong(request.getParameter("HdnSk")));
					request.setAttribute("eligibility", eligibility);
					
					
					findForward = "success";
			}
				
			else if ("Delete".equals(command)) {

				try {
					// The record key arrives in hiddenValue, and the outcome goes back as XML in
					// the response body rather than through a page.
					String eligibilitySK = request.getParameter("hiddenValue");
										EligibilityService.getInstance().delete(
							Utilities.convertToLong(eligibilitySK));
					setResponseXML(response, prepareResponseXML("Transaction Completed Successfully"));

				} catch (Exception ex) {
					// On failure the message tags in the generated XML are renamed, so
					// <message>...</message> becomes <exception>...</exception> and the reply is
					// marked as an error.
					setResponseXML(response,
							prepareResponseXML(ex.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
				}
				// Null forward, because the reply has already been written to the response.
				findForward = null;
			}
			return findForward;
			
		} catch (Exception ex) {
			// Rethrown so that execute sets the error attributes.
			throw ex;
		}

	}

	public String saveEligibilitySlabStructure(HttpServletRequest request, UserProfile userProfile,
			EarningsAndDeductions edType, String findForward) throws Exception {

		return findForward;
	}
}
