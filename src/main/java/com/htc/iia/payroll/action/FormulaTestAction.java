package com.htc.iia.payroll.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.constants.EarningsAndDeductionsConstants;
import com.htc.iia.payroll.form.FormulaTestForm;
import com.htc.iia.payroll.service.EarningsAndDeductionsService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class provides the facility to validate the formula syntax
 */
public class FormulaTestAction extends Action {

	static final Logger log = Logger.getInstance(FormulaTestAction.class);

	/*
	 * (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */

	public ActionForward execute(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
								 throws Exception {

		String forwardString = "success";
		String companyID = null;
		try {
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			if(userProfile != null && userProfile.getCompanyID() != null){
				companyID = userProfile.getCompanyID();
			}
			// Variable to cache the formula field
			String formulaField = "";
			// Variable to hold the command (save/validate)
			String buttonName = request.getParameter("cmd");
			FormulaTestForm formulaTestForm = (FormulaTestForm) form;
			// Variable to get the formula field
			String formula = request.getParameter("formula");
			String edTypeSk = request.getParameter("edTypeSK");

			/*
			 * Retrieving the formula from the field either from the request or
			 * from the form
			 */
			if (formulaTestForm.getFormula() != null
				&& formulaTestForm.getFormula().length() > 0) {

				formulaField = formulaTestForm.getFormula();
			}

			/*
			 * Replacing the white-space with "+" like in the case of utf-8
			 * encoding. the spaces in the request encoded as +
			 */
			if (formula != null && formula.indexOf(EarningsAndDeductionsConstants.SPACE.charValue()) != -1) {
				formula = formula.replace(EarningsAndDeductionsConstants.SPACE.charValue(), EarningsAndDeductionsConstants.PLUS_SIGN.charValue());
				formulaField = formula;
			}

			/*
			 * In javascript '%' is treated like a reserved character which gets
			 * encoded as '#;' while sending it back to the jsp page It must be
			 * replaced with '%'
			 */
			if (formula != null && formula.indexOf("#;") != -1) {
				formulaField = formula.replaceAll("#;", "%");
			}
			// Setting the formula with the one set in the field
			formulaTestForm.setFormula(formulaField);
			formulaTestForm.setEdTypeSK(edTypeSk);
			request.setAttribute("formulaTestForm", formulaTestForm);

			/*
			 * If the link button was pressed then the command would be
			 * "validate" otherwise "save" button was pressed
			 */
			if ("save".equals(buttonName) || "validate".equals(buttonName)) {

				forwardString = "success";

				EarningsAndDeductionsService.getInstance().validateFormula(formulaField,companyID);

				if ("validate".equals(buttonName)) {
					request.setAttribute("MessageValue", "Valid Expression");
				} else {
					request.setAttribute("MessageValue", "Transaction Completed Successfully");
				}

			}

		} catch (Exception ex) {
			request.setAttribute("MessageValue", "Invalid Expression");

		}

		request.setAttribute("Message", "Label.Info");

		return mapping.findForward(forwardString);
	}
}
