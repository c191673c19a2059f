package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.db.TripDetails;
import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.form.TripDetailsForm;
import com.htc.iia.vehicle.helper.TripDetailsHelper;
import com.htc.iia.vehicle.service.TripDetailsService;
import com.htc.iia.vehicle.service.VehicleAllocationService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for trip details, dispatched on "Cmd". Only "Open" forwards to a page; the other
 * commands write XML and return a null forward.
 */
public class TripDetailsAction extends BaseAction 
{
	/**
	 * Framework Logger Object.
	 */
	private static final Logger	log	= Logger.getInstance(TripDetailsAction.class);
	
	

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
			HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		String forward = null;
		TripDetailsForm tripDetailsForm = (TripDetailsForm) form;
	
		try
		{
			forward = processCommand(request, response, tripDetailsForm);
		}
		catch (Exception exception)
		{
			// Save, Find, Delete and Close catch their own errors, so this handles a missing
			// command and failures in the Open branch.
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// Redirect the page to the intended page.
		return mapping.findForward(forward);
	}

	/**
	 * This method is used to process each command and returns a forward if
	 * required.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @param tripDetailsForm The trip details form bean.
	 * @return <code>String</code>, forward. Apply forward if any.
	 * @throws Exception The exception caused during processing of request.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, TripDetailsForm tripDetailsForm)
	throws Exception
	{
		// Not checked for null here; the Open branch calls userProfile.getPrimaryRole(), so a
		// missing profile throws there.
		UserProfile userProfile = (UserProfile)request.getSession()
			.getAttribute("userProfile");
		String forward = null;
		String command = request.getParameter("Cmd");
		log.info("Command: " + command);
		// A command that matches none of the branches returns a null forward and writes nothing.
		if (!Utilities.isNull(command))
		{
			if ("Save".equals(command))
			{
				forward = processSave(request, response, tripDetailsForm, userProfile);
			}
			else if ("Find".equals(command))
			{
				forward = processSearch(request, response, tripDetailsForm, userProfile);
			}
			else if ("Open".equals(command)) 
			{
				// The result is stored on the request under "isVehicleAdmin" for the page that
				// "success" forwards to; a null result removes the attribute instead, since
				// setAttribute with null acts as removeAttribute.
				Boolean isVehicleAdmin = isVehicleAdmin(userProfile);
				request.setAttribute("isVehicleAdmin", isVehicleAdmin);
				
	            forward = "success";
	        }
			else if("Delete".equals(command)) 
			{
				forward = processDelete(request, response, tripDetailsForm, userProfile);
			}
			else if("Close".equals(command)) 
			{
				forward = processClose(request, response);
			}

		}
		else
		{
			throw new Exception("Command is null from the request");
		}
		return forward;
	}
	
	/**
	 * Saves the trip details and writes the saved record as XML.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @param tripDetailsForm The trip details form bean.
	 * @param userProfile Logged in user profile details.
	 * @return <code>String</code>, always null.
	 * @throws Exception The exception caused during processing of request.
	 */
	private String processSave(HttpServletRequest request,
			HttpServletResponse response, TripDetailsForm tripDetailsForm,
			UserProfile userProfile) throws Exception
	{
		String forward = null;
		String responseXML = null;
		
		TripDetails tripDetails = new TripDetails();
		try		    
		{
			TripDetailsHelper.toDomainObject(tripDetailsForm, tripDetails, userProfile);
				// The returned object replaces the one built from the form, and the success text
				// is set on it so it travels inside the record XML.
				tripDetails = TripDetailsService.getInstance().saveTripDetails(tripDetails);
				tripDetails.setTxtMessage("Transaction completed successfully");
				responseXML = XMLGenerationUtil.toXML(tripDetails);
		}
		catch (Exception exception)
		{	
			exception.printStackTrace();
			// On failure the client receives only the message, without a record.
			responseXML = prepareResponseXML("Unable to complete the transaction.");
		}
		// Outside the try, so exactly one response body is written whether the save succeeded or
		// not.
		setResponseXML(response, responseXML);
		return forward;
		
	}
	
	/**
	 * Fetches the trip details and writes them as XML.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @param tripDetailsForm The trip details form bean.
	 * @param userProfile Logged in user profile details.
	 * @return <code>String</code>, always null.
	 * @throws Exception The exception caused during processing of request.
	 */
	private String processSearch(HttpServletRequest request,
			HttpServletResponse response, TripDetailsForm tripDetailsForm,
			UserProfile userProfile) throws Exception
	{
		String forward = null;
		TripDetails tripDetails = new TripDetails();
		String responseXML = null;
		try		    {
			// The search key comes from the form through the same conversion used for save and
			// delete.
			TripDetailsHelper.toDomainObject(tripDetailsForm, tripDetails, userProfile);
			
			tripDetails = TripDetailsService.getInstance().fetchTripDetails(tripDetails);
			responseXML = XMLGenerationUtil.toXML(tripDetails);
			log.info("Action--->"+responseXML);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Find failures use their own message, distinct from the save and delete failure text.
			responseXML = prepareResponseXML("Unable to fetch the record.");
				
			}
		setResponseXML(response, responseXML);
		return forward;
	}
	
	/**
	 * Deletes the trip details.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @param tripDetailsForm The trip details form bean.
	 * @param userProfile Logged in user profile details.
	 * @return <code>String</code>, always null.
	 * @throws Exception The exception caused during processing of request.
	 */
	private String processDelete(HttpServletRequest request,
			HttpServletResponse response, TripDetailsForm tripDetailsForm,
			UserProfile userProfile) throws Exception
	{
		String forward = null;
		String responseXML	= null;
		TripDetails tripDetails = new TripDetails();
		try
		{
			TripDetailsHelper.toDomainObject(tripDetailsForm, tripDetails, userProfile);
			TripDetailsService.getInstance().deleteTripDetails(tripDetails);
			responseXML = prepareResponseXML("Transaction completed successfully");				
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			responseXML = prepareResponseXML("Unable to complete the transaction.");			
		}

		setResponseXML(response, responseXML);
		return forward;
		
	}
	
	/**
	 * This method will find out isVehicleAdmin or not.
	 * 
	 * @param userProfile Logged in user profile details.
	 * @return <code>Boolean</code>, true if vehicle admin, false otherwise.
	 * 
	 */
	private Boolean isVehicleAdmin(UserProfile userProfile) throws Exception
	{
		VehicleAllocation vehicleAllocation = new VehicleAllocation();
		vehicleAllocation.setPrimaryRole(userProfile.getPrimaryRole());
		
		return VehicleAllocationService.getInstance().isVehicleAdmin(vehicleAllocation);
	}
	
	/**
	 * Writes the "Closed" message to the response.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @return <code>String</code>, always null.
	 * @throws Exception The exception caused during processing of request.
	 */
	private String processClose(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		String forward = null;
		String responseXML	= null;
		
		try
		{
			// Close does no server work and only answers with the "Closed" message. If
			// prepareResponseXML throws again in the catch, the exception reaches execute.
			responseXML = prepareResponseXML("Closed");				
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			responseXML = prepareResponseXML("Unable to complete the transaction.");			
		}

		setResponseXML(response, responseXML);
		return forward;
		
	}
}
