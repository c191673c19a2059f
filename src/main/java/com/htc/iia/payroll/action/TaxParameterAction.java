package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;
import com.htc.iia.payroll.form.TaxParameterForm;
import com.htc.iia.payroll.helper.TaxParameterHelper;
import com.htc.iia.payroll.service.TaxParameterService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Action class is used for TaxParameter screen.
 * 
 */

public class TaxParameterAction extends BaseAction {

	/**
	 * Logger instance for this class.
	 */
	
	static final Logger log = Logger.getInstance(TaxParameterAction.class);
	/**
	 * This method is used to do fetch and save operations for tax parameters
	 * and field station tax.
	 * 
	 * response : HttpServletResponse
	 * 
	 * command: Cmd(String)
	 * 
	 * @param mapping
	 *            : ActionMapping
	 * @param form
	 *            : ActionForm
	 * @param request
	 *            : HttpServletRequest
	 * @param response
	 *            : HttpServletResponse
	 * @return ActionForward
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		/**
		 * Forward name used to redirect to next page
		 */

		String forwardPath = null;
		String responseXML = "";
		/**
		 * UserProfile object is declared to get the authorized user details.
		 */
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		/**
		 * TaxParameterForm object is declared to get values from the form.
		 */
		TaxParameterForm taxParameterForm = (TaxParameterForm) form;

		/**
		 * command variable is declared to get command attribute value.
		 */
		String command = (Utilities.isNull(request.getParameter("Cmd"))) ? 
				taxParameterForm.getCommand() :request.getParameter("Cmd");
				// A non-empty "Cmd" request parameter takes precedence, and the form's command is
				// used only when that parameter is missing or empty.
				log.debug("Command Value=============************"+command);

		/**
		 * Exceptions occurred during transaction are handed to the exception
		 * handler.
		 */
		try 
		{
			// When the command is empty or matches no branch, forwardPath stays null and that null
			// is what gets passed to findForward.
			if (!Utilities.isNull(command)) 
			{
				/**
				 * Perform Fetch operation if command is Open
				 */
				if ("Open".equals(command)) {
					log.debug("Processing fetch in action class.");
					/** Call tax parameter fetch service for fetching existing tax parameter details. */
					fetch(taxParameterForm,userProfile);
					forwardPath = "success";
					/**
					 * Perform Save operation if command is Save
					 */
				} else if ("Save".equals(command)) {
					log.debug("Processing save in action class.");
					// The Save branches write XML straight to the response and leave forwardPath
					// null, so no page forward is chosen for them.
					responseXML =save(taxParameterForm, userProfile);
					/**
					 * Set Tax Parameter details that has saved.
					 **/
					setResponseXML(response, responseXML);
				}

				else if ("LoadFieldStationTax".equals(command)) 
				{
					log.debug("Processing Load Field Station Tax in action class.");

					/** Fetch the field station tax details. */		
					responseXML = fetchFieldStationTax(taxParameterForm, userProfile);

					// The page behind the "fieldstationtaxsuccess" forward reads the site XML from
					// this request attribute.
					request.setAttribute("fieldStationTaxValue", responseXML);

					forwardPath = "fieldstationtaxsuccess";
				}

				// Cmd - SaveFieldStationTax
				else if ("SaveFieldStationTax".equals(command)) {
					log
					.debug("Processing Dynamic table save in action class.");

					/** Posts the data to method for saving */
					responseXML = saveFieldStationTax(taxParameterForm, userProfile);

					/**
					 * Set XML data to the HttpServletResponse
					 */
					setResponseXML(response, responseXML);

				}

			}
		} catch (Exception e) {
			// Any exception from a branch returns the exception handler's forward instead of the
			// normal one.
			return ExceptionHandler.prepareException(request, mapping, e);	
		}

		return mapping.findForward(forwardPath);
	}


	/**
	 * @param taxParameterForm
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public String save(TaxParameterForm taxParameterForm,
			UserProfile userProfile) throws Exception 
			{

		/**
		 * SystemSetup object is declared to get saved or updated domain
		 * object.
		 * 
		 * responseXML : String
		 * 
		 * taxParameterForm :TaxParameterForm
		 * 
		 * userProfile :UserProfile
		 */
		SystemSetup taxParameter = new SystemSetup();
		String responseXML = "";

		// The form values and the user profile are copied into the domain object before saving.
		// The XML is built from the object the service returns, not from the one built here.
		TaxParameterHelper.toDomainObject(taxParameterForm,taxParameter, userProfile);


		/**
		 * Calling TaxParameterService.save() method to do save operation.
		 */
		taxParameter = TaxParameterService.getTaxParameterService().save(taxParameter);
		/** Prepare response XML. */
		responseXML = XMLGenerationUtil.toXML(taxParameter);
		return responseXML;
	}

	/**
	 * This method is used to fetch the existing tax parameters.
	 * 
	 * @param taxParameterForm
	 *            : TaxParameterForm
	 * @param userProfile
	 *            : UserProfile
	 * @throws Exception
	 * 
	 */
	public void fetch(TaxParameterForm taxParameterForm,
			UserProfile userProfile) throws Exception {
		/**
		 * Tax parameter domain object.
		 */
		SystemSetup taxParameter = new SystemSetup();


		// The fresh SystemSetup is replaced by the fetch result. When that result is null, the
		// form keeps its current values.
		taxParameter = TaxParameterService.getTaxParameterService().fetch();

		/**
		 * TaxParameter is fetched, taxParameterForm is prepared to form bean.
		 */
		if(taxParameter!=null)
		{
			TaxParameterHelper.toFormBean(taxParameterForm, taxParameter);
		}

	
	}

	/**
	 * This method is used to save the ArrayList data into corresponding object
	 * and send to Service
	 * 
	 * @param taxparameterForm
	 *            : TaxParameterForm
	 * @param userProfile
	 *            :UserProfile
	 * @return responseXML :String
	 * @throws Exception
	 */		
	public String saveFieldStationTax(TaxParameterForm taxParameterForm,
			UserProfile userProfile) throws Exception {
		String responseXML = "";
		/**
		 * TaxParameterSite:TaxParameterSite type object is created to hold the
		 * DynamicTable value stored list separately
		 */
		/** taxParameterSites :ArrayList<TaxParameterSite> */
		ArrayList<TaxParameterSite> taxParameterSites;

		// The helper builds one site object per row in the form's dynamic table.
		taxParameterSites = TaxParameterHelper.toDomainObjectForTaxParameterSites(taxParameterForm,userProfile);

		/**
		 * Calling TaxParameterService.saveTaxParameterSites() method to do save operation.
		 */
		taxParameterSites = TaxParameterService.getTaxParameterService().saveTaxParameterSites(taxParameterSites);

		// A null siteREF is replaced by 0 so every site in the XML carries a numeric reference.
		for (TaxParameterSite taxParameterSite : taxParameterSites) {
			if (taxParameterSite.getSiteREF() == null) {
				taxParameterSite.setSiteREF(0L);
			}
		}
		/** Prepare response XML. */
		responseXML = XMLGenerationUtil.toXML(taxParameterSites);

		return responseXML;
	}

	public String fetchFieldStationTax(TaxParameterForm taxParameterForm,
			UserProfile userProfile) throws Exception {
		/**
		 * Fetches the field station tax sites and returns them as XML.
		 */
		String responseXML = "";

		
		ArrayList<TaxParameterSite> taxParameterSites;
		taxParameterSites = TaxParameterService.getTaxParameterService()
				.fetchFieldStationTax();

		// The same null-to-0 rule applies as in saveFieldStationTax, so load and save produce the
		// same shape of XML.
		for (TaxParameterSite taxParameterSite : taxParameterSites) {
			if (taxParameterSite.getSiteREF() == null) {
				taxParameterSite.setSiteREF(0L);
			}
		}
		responseXML = XMLGenerationUtil.toXML(taxParameterSites);
		return responseXML;

	}
}
