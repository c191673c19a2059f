/*
 * Serves room availability lookups for two commands, "Find" and "Load", taken from the "Cmd"
 * request parameter. Both read the same date, time range, room key and room name parameters and
 * turn the times from "HH:mm" into "HH.mm". They pass these to RoomAvailabilityService in four
 * calls and leave every result as a request attribute. "Find" forwards to "success" and "Load" to
 * "readOnly". A missing command, an expired session or any service error goes to the
 * ExceptionHandler forward.
 */
package com.htc.iia.meeting.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.form.RoomAvailabilityForm;
import com.htc.iia.meeting.service.RoomAvailabilityService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * RoomAvailabilityAction is a Controller Class, which is responsible for
 * processing the Requests forwarded from CO. It returns control to CO after
 * preparing ActionForward Instance.
 */

public class RoomAvailabilityAction extends BaseAction {
	
	/** The Constant log. */
	private static final Logger log = Logger
			.getInstance(RoomAvailabilityAction.class);

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		RoomAvailabilityForm roomAvailabilityForm = (RoomAvailabilityForm) form;

		try {

			// An absent "Cmd" parameter is turned into an exception so it takes the same error
			// path as failures further down.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}else
			{
				forwardPath = processCommand(request, response, roomAvailabilityForm,
						command);
			}
		} catch (Exception e) {			
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		
		return mapping.findForward(forwardPath);
	}

	/**
	 * Method : private String processCommand(HttpServletRequest request,
	 * HttpServletResponse response,RoomAvailabilityForm roomAvailabilityForm)
	 * 
	 * @param HttpServletRequest
	 *            -request
	 * @param HttpServletResponse
	 *            -response
	 * @param RoomAvailabilityForm
	 *            -roomAvailabilityForm
	 * @param String
	 *            -command
	 * @return String : The String which indicates forwarding pageName.
	 * @throws Exception
	 *             {@link Exception} Any Error <br>
	 */

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, RoomAvailabilityForm roomAvailabilityForm,
			String command) throws Exception {
		// The profile is only checked for presence; neither lookup uses its contents.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		
		String forwardPath = "";
		/** Null Checking for the User Profile. */
		if (userProfile == null)
			throw new Exception("Session expired.");
		
		// The two checks are separate ifs rather than else-if, but a command equals at most one
		// literal, so at most one lookup runs; any other command returns the empty forward name.
		if ("Find".equals(command)) {
			forwardPath = processSearch(request, response, userProfile,
					roomAvailabilityForm);
		}
		
		if ("Load".equals(command)) {
			forwardPath = processRead(request, response, userProfile,
					roomAvailabilityForm);
		}
		
		return forwardPath;

	}
	
	/**
	 * Does the same parameter handling and service calls as processSearch and differs only in
	 * forwarding to "readOnly", so changes to one usually belong in both.
	 */
	private String processRead(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			RoomAvailabilityForm roomAvailabilityForm) throws Exception {
		
		String responseXML = null;
		String forwardPath = null;
		String roomSk = "";
		String roomName = "";
		String startTime = "";
		String endTime = "";
		String roomAvalDate = "";
		HashMap<String,Object> hMapParam = new HashMap<String,Object>();
		// The date is not defaulted and may be null; it is passed to the service and echoed to the
		// page as received.
		roomAvalDate = (request.getParameter("roomDate"));
		startTime = ((request.getParameter("fromTime") != null) ? (request.getParameter("fromTime")) : "");
		endTime =  ((request.getParameter("toTime") != null) ? request.getParameter("toTime") : "");
		roomSk = ((request.getParameter("roomSk") != null) ? (request.getParameter("roomSk")) : "");
		roomName =  ((request.getParameter("roomName") != null) ? request.getParameter("roomName") : "");
		// The time values are stored before the defaults below are applied, so the page shows an
		// empty time box when none was entered rather than 00:00 or 24:00.
		request.setAttribute("roomName", roomName);
		request.setAttribute("fromTime", startTime);
		request.setAttribute("toTime", endTime);
		// Empty bounds default to the whole day, from 00:00 to 24:00.
		if(startTime.isEmpty()) startTime = "00:00";
		if(endTime.isEmpty()) endTime = "24:00";
		// Example: "09:30" becomes "09.30". Any part after a second colon is dropped, so "9:30:15"
		// gives "9.30". A value with no colon throws ArrayIndexOutOfBoundsException, which ends up
		// in execute's error handling.
		startTime = startTime.split("\\:")[0] + "." +startTime.split("\\:")[1] ;
		endTime = endTime.split("\\:")[0] + "." +endTime.split("\\:")[1] ;
		hMapParam.put("roomSk", roomSk);
		hMapParam.put("roomAvalDate", roomAvalDate);
		hMapParam.put("fromTime", startTime);
		hMapParam.put("toTime", endTime);
		ArrayList<?> headerDetails = getService().fetchHeaderDetails(hMapParam);
		request.setAttribute("headerList", headerDetails);
		ArrayList<?> roomDescDetails = getService().fetchRoomDescriptionDetails(hMapParam); 
		request.setAttribute("roomDescList", roomDescDetails);
		HashMap<String, Object> roomDetails = (HashMap<String, Object>) getService().fetchRoomAvailDetails(hMapParam);
		request.setAttribute("roomStatusList", roomDetails);
		// This call combines the room descriptions with the status map fetched just above, so it
		// must come after both of them.
		TreeMap roomAvailDetails = getService().mapRoomAvailDetails(roomDescDetails,roomDetails);
		request.setAttribute("roomDetails", roomAvailDetails);
		request.setAttribute("roomSk", roomSk);
		request.setAttribute("roomAvalDate", roomAvalDate);
		forwardPath = "readOnly";
		return forwardPath;
		
	}

	/**
	 * Method : private String processSearch(HttpServletRequest request,
	 * HttpServletResponse response,RoomAvailabilityForm roomAvailabilityForm)
	 * 
	 * @param HttpServletRequest
	 *            -request
	 * @param HttpServletResponse
	 *            -response
	 * @param RoomAvailabilityForm
	 *            -roomAvailabilityForm
	 * @return String : The String which indicates forwarding pageName.
	 * 
	 * @throws Exception
	 *             {@link Exception} Any Error<br>
	 */

	private String processSearch(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			RoomAvailabilityForm roomAvailabilityForm) throws Exception {
		
		// Same steps as processRead, forwarding to "success": default the empty times, convert
		// them to dotted form, run the four service lookups and store each result as a request
		// attribute.
		String responseXML = null;
		String forwardPath = null;
		String roomSk = "";
		String roomName = "";
		String startTime = "";
		String endTime = "";
		String roomAvalDate = "";
		HashMap<String,Object> hMapParam = new HashMap<String,Object>();
		roomAvalDate = (request.getParameter("roomDate"));
		startTime = ((request.getParameter("fromTime") != null) ? (request.getParameter("fromTime")) : "");
		endTime =  ((request.getParameter("toTime") != null) ? request.getParameter("toTime") : "");
		roomSk = ((request.getParameter("roomSk") != null) ? (request.getParameter("roomSk")) : "");
		roomName =  ((request.getParameter("roomName") != null) ? request.getParameter("roomName") : "");
		request.setAttribute("roomName", roomName);
		request.setAttribute("fromTime", startTime);
		request.setAttribute("toTime", endTime);
		// A missing or empty time range is widened to the whole day before conversion, so the
		// lookups always receive both bounds.
		if(startTime.isEmpty()) startTime = "00:00";
		if(endTime.isEmpty()) endTime = "24:00";
		startTime = startTime.split("\\:")[0] + "." +startTime.split("\\:")[1] ;
		endTime = endTime.split("\\:")[0] + "." +endTime.split("\\:")[1] ;
		hMapParam.put("roomSk", roomSk);
		hMapParam.put("roomAvalDate", roomAvalDate);
		hMapParam.put("fromTime", startTime);
		hMapParam.put("toTime", endTime);
		ArrayList<?> headerDetails = getService().fetchHeaderDetails(hMapParam);
		request.setAttribute("headerList", headerDetails);
		ArrayList<?> roomDescDetails = getService().fetchRoomDescriptionDetails(hMapParam); 
		request.setAttribute("roomDescList", roomDescDetails);
		HashMap<String, Object> roomDetails = (HashMap<String, Object>) getService().fetchRoomAvailDetails(hMapParam);
		request.setAttribute("roomStatusList", roomDetails);
		// The merged TreeMap depends on both earlier results and is stored as "roomDetails" next
		// to the raw "roomDescList" and "roomStatusList" attributes.
		TreeMap roomAvailDetails = getService().mapRoomAvailDetails(roomDescDetails,roomDetails);
		request.setAttribute("roomDetails", roomAvailDetails);
		request.setAttribute("roomSk", roomSk);
		request.setAttribute("roomAvalDate", roomAvalDate);
		forwardPath = "success";
		return forwardPath;

	}
	
	/**
	 * Method : getService
	 * 
	 * @return RoomAvailabilityService
	 * 
	 * 
	 * 
	 */

	private RoomAvailabilityService getService() throws Exception {

		// Called once for each service lookup, so a single request calls getInstance four times.
		return RoomAvailabilityService.getInstance();

	}
	
	
	

}
