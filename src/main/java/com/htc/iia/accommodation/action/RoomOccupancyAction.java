/*
 * Answers a room-occupancy query for one accommodation type over a date range by collecting three
 * lists from RoomOccupancyService and returning them together as XML. execute requires Cmd and
 * routes exceptions to ExceptionHandler. processCommand requires a userProfile in the session,
 * runs processSearch for Find and returns success for Open. processSearch writes the response
 * itself and returns a null forward.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.form.RoomOccupancyForm;
import com.htc.iia.accommodation.service.RoomOccupancyService;
import com.htc.iia.accommodation.vo.RoomOccupancyVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RoomOccupancyAction extends BaseAction {
	private static final Logger log = Logger.getInstance(RoomOccupancyAction.class);

	@Override
	public ActionForward execute(	final ActionMapping mapping, 
									final ActionForm form,
									final HttpServletRequest request,
									final HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");			
		final RoomOccupancyForm roomOccupancyForm = (RoomOccupancyForm) form;
		
		try {
			// An absent command is raised as an exception, so it reaches the same error forward as
			// processing failures.
			if(Utilities.isNull(command)) 
				throw new Exception("Missing command from request.");
			forwardPath = processCommand(request, response, roomOccupancyForm, command);
		} 
		catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(
			final HttpServletRequest request, 
			final HttpServletResponse response, 
			final RoomOccupancyForm roomOccupancyForm,
			final String command) throws Exception {
		
		final UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String forwardPath = "";
		if(userProfile == null)
			throw new Exception("Session expired.");
		if ("Find".equals(command))
			forwardPath = processSearch(request, response, userProfile, roomOccupancyForm);
		else if ("Open".equals(command))
			forwardPath = "success";
		// Commands other than Find and Open yield the empty string as the forward name.
		return forwardPath;
	}		
		
	private String processSearch(final HttpServletRequest request, 
								 final HttpServletResponse response, 
								 final UserProfile userProfile, 
								 final RoomOccupancyForm roomOccupancyForm) throws Exception {
		
		String responseXML 		              = null;
		String forwardPath 		              = null;
		final HashMap<String, Object> hMapParam       = new HashMap<String, Object>();
		final RoomOccupancyVO roomOccupancyVO         = new RoomOccupancyVO();
		// Each call parses accommodationTypeSK with new Long, so a non-numeric or null value
		// throws NumberFormatException before anything is written.
		final ArrayList<?>  roomDescriptionDetails    = getService().fetchAccommodationCodeDetails(new Long(roomOccupancyForm.getAccommodationTypeSK()));
		final ArrayList<?>  roomNumberDetails         = getService().fetchRoomNumbersForAccommodationCode(new Long(roomOccupancyForm.getAccommodationTypeSK()));
		// The availability lookup uses the form's from and to dates, converted by
		// Utilities.getTimeStamp, together with the same type key.
		final ArrayList<?>  roomAvailabilityDetails   = getService().fetchRoomAvailabilityDetails(Utilities.getTimeStamp(roomOccupancyForm.getTxtFromDate()), Utilities.getTimeStamp(roomOccupancyForm.getTxtToDate()), new Long(roomOccupancyForm.getAccommodationTypeSK()));
		roomOccupancyVO.setRoomDescriptionDetails(roomDescriptionDetails);
		roomOccupancyVO.setRoomNumberDetails(roomNumberDetails);
		roomOccupancyVO.setRoomAvailabilityDetails(roomAvailabilityDetails);
		// All three lists are serialized as one value object, so the client receives descriptions,
		// room numbers and availability in a single document.
		responseXML = XMLGenerationUtil.toXML(roomOccupancyVO);
		setResponseXML(response, responseXML);
        return forwardPath;
	}
	
	/**
	 * The service is obtained through its static getService on every call, so processSearch makes
	 * three such lookups.
	 */
	private RoomOccupancyService getService() throws Exception {
		return RoomOccupancyService.getService();
	}

}
