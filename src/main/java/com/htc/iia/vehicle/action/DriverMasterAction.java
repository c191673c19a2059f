package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.db.DriverMaster;
import com.htc.iia.vehicle.form.DriverMasterForm;
import com.htc.iia.vehicle.helper.DriverMasterHelper;
import com.htc.iia.vehicle.service.DriverMasterService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for driver records, dispatched on the "Cmd" request parameter. Only "Open"
 * forwards to a page; "Save", "Find" and "Delete" write XML straight to the response.
 */
public class DriverMasterAction extends BaseAction
{
	/**
	 * Framework Logger Object.
	 */
	private static final Logger log = Logger.getInstance(DriverMasterAction.class);

	/**
	 * This method processes incoming requests to this action. It is recommended
	 * that each action processes only one Business Entity (Hibernate Object
	 * i.e. table).
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The ActionForm bean for this request (if any).
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @return Returns action forward.
	 * @throws Exception The exception caused during processing of request.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forward = null;
		String command = request.getParameter("Cmd");
		DriverMasterForm driverMasterForm = (DriverMasterForm)form;
		try
		{
			// A missing command is thrown rather than handled, so it ends in the same generic
			// error reply as any other failure.
			if (Utilities.isNull(command))
			{
				throw new Exception("Missing command from request.");
			}
			forward = processCommand(request, response, command, driverMasterForm);
		}
		catch (Exception exception)
		{
			// Every failure, including an expired session, collapses into this one message; the
			// exception is neither logged nor rethrown.
			String responseXML = prepareResponseXML("Unable to complete the transaction.");
			setResponseXML(response, responseXML);
			// With a null name findForward finds nothing, so execute returns null and the XML
			// already written is the whole response.
			forward = null;
		}
		// Redirect the page to the intended page.
		return mapping.findForward(forward);
	}

	/**
	 * This method is used to process each command and returns a forward if
	 * required.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @param command The command to process.
	 * @param driverMasterForm The driver Master Form Bean
	 * @return <code>String</code>, forward. Apply forward if any.
	 * @throws Exception The exception caused during processing of request.
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, String command, DriverMasterForm driverMasterForm) throws Exception
	{
		String forward = "";
		// getSession() creates a session when none exists; the profile is then null and the
		// request is rejected as expired.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		if (userProfile == null)
		{
			throw new Exception("Session expired.");
		}
		if ("Open".equals(command))
		{
			forward = "success";
		}
		else if ("Save".equals(command))
		{
			forward = processSave(driverMasterForm, request, response, userProfile);
		}
		else if ("Find".equals(command))
		{
			forward = processSearch(driverMasterForm, request, response, userProfile);
		}
		else if ("Delete".equals(command))
		{
			forward = processDelete(driverMasterForm, response, userProfile);
		}

		return forward;
	}

	private String processSave(DriverMasterForm driverMasterForm,
			HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		String forward = null;
		String responseXML = "";
		DriverMaster driverMaster = new DriverMaster();
		DriverMasterHelper.toDomainObject(driverMasterForm, driverMaster, userProfile);
		// The returned object replaces the one built from the form, so the XML shows what the
		// service gave back.
		driverMaster = DriverMasterService.getInstance().saveDriver(driverMaster);
		responseXML = XMLGenerationUtil.toXML(driverMaster);
		setResponseXML(response, responseXML);
		return forward;
	}

	private String processSearch(DriverMasterForm driverMasterForm,
			HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		DriverMaster driverMaster = new DriverMaster();
		String responseXML = "";
		
		// The photo path is carried over from the form onto the search result.
		String photo = driverMasterForm.getPhotoPath();
		
		driverMaster.setVehicleDriverPrsName(driverMasterForm.getDriverName());
		// A missing key makes this conversion throw, which execute turns into the generic error
		// reply.
		driverMaster.setDriverMasterSK(Long.valueOf(driverMasterForm.getDriverMasterSK()));
		driverMaster = DriverMasterService.getInstance().searchDriver(driverMaster);
		
		// Must come after searchDriver, because driverMaster now refers to the object that call
		// returned; if it returned null, this line throws.
		driverMaster.setPhotoPath(photo);
		
		
		responseXML = XMLGenerationUtil.toXML(driverMaster);
		
		
		setResponseXML(response, responseXML);
		return null;
	}

	private String processDelete(DriverMasterForm driverMasterForm,
			HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		String forward = null;
		String responseXML = "";
		DriverMaster driverMaster = new DriverMaster();
		DriverMasterHelper.toDomainObject(driverMasterForm, driverMaster, userProfile);

		DriverMasterService.getInstance().deleteDriver(driverMaster);
		 responseXML =
				prepareResponseXML("Transaction completed successfully");

		setResponseXML(response, responseXML);
		return forward;
	}

	

	
}
