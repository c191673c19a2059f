/*
 * Struts action for a meeting room maintenance screen that dispatches on the Cmd request
 * parameter, once a user profile is found in the session. Open forwards to the success view. Find,
 * Save and Delete call RoomMaintenanceService, write an XML reply straight to the response and
 * return no forward. A failure inside those handlers becomes an XML message reply. A missing
 * command, an expired session or an unreadable roomSK goes to ExceptionHandler instead.
 */
package com.htc.iia.meeting.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;
import com.htc.iia.meeting.form.RoomMaintenanceForm;
import com.htc.iia.meeting.helper.RoomMaintenanceHelper;
import com.htc.iia.meeting.service.RoomMaintenanceService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class binds between client and server
 * 
 *
 */
public class RoomMaintenanceAction extends BaseAction {
	
	/**
	 * Logs each room key and each XML reply at info level.
	 */
	private static final Logger log = Logger.getInstance(RoomMaintenanceAction.class);

	
	/**
	 * Brief Description about the Method Name	 : execute
	 * Input params 							 : ActionMapping mapping, ActionForm form,
									HttpServletRequest request, HttpServletResponse response
	 * Return Type								 : ActionForward
	 */

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Stays null if processing throws, but that path returns from the catch before this value
		// is used.
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		RoomMaintenanceForm roomMaintenanceForm = (RoomMaintenanceForm) form;
		try {
			// Checked before the session, so a request without Cmd fails even for a logged-in
			// user.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}
			forwardPath = processCommand(request, response, roomMaintenanceForm, command);
		} catch (Exception exception) {
			exception.printStackTrace(); 
			// Every failure from validation or dispatch ends here rather than as an XML reply,
			// including a bad roomSK parameter.
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// Find, Save and Delete pass null here after writing their own XML reply, and an
		// unrecognised command passes an empty string.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response,
			RoomMaintenanceForm roomMaintenanceForm, String command) throws Exception {
		// Passed to each handler, but only save uses it, when converting the form to domain
		// objects.
		UserProfile userProfile = 
			(UserProfile) request.getSession().getAttribute("userProfile");
		String forwardPath = "";
		if(userProfile == null) {
			throw new Exception("Session expired.");
		}
		// Matching is exact and case-sensitive, so for example Cmd=find falls through and yields
		// the empty forward path.
		if ("Open".equals(command)) {
			forwardPath = "success";
		} else if ("Find".equals(command)) {
			forwardPath = processSearch(request, response, userProfile, roomMaintenanceForm);
		} else if ("Save".equals(command)) {
			forwardPath = processSave(request, response, userProfile, roomMaintenanceForm);
		} else if ("Delete".equals(command)) {
			forwardPath = processDelete(request, response, userProfile, roomMaintenanceForm);
		}
		return forwardPath;
	}

	
	
	/**
	 * Brief Description about the Method Name	 : processSearch
	 * Input params 							 :HttpServletRequest request,HttpServletResponse response,UserProfile userProfile,RoomMaintenanceForm roomMaintenanceForm
	 * Return Type								 : String
	 */
	private String processSearch(HttpServletRequest request,HttpServletResponse response,UserProfile userProfile,RoomMaintenanceForm roomMaintenanceForm) throws Exception 
	{
		String responseXML = null;
		String forwardPath  = null;
		// Parsed outside the try, so a missing or non-numeric roomSK throws NumberFormatException
		// up to execute instead of producing an XML error reply.
		Long roomSK = Long.valueOf(request.getParameter("roomSK"));
		log.info("roomSK---->"+roomSK);
		try
		{
			// Only the key is set, and the service looks up maintenance rows for the room with
			// that key.
			MeetingRoom meetingRoom = new MeetingRoom();
			meetingRoom.setRoomSK(roomSK);
			ArrayList<RoomMaintenance> roomMaintenanceList =  getService().fetchRoomMaintenance(meetingRoom);
			// the remarks are kept as typed, which toXML escapes
			responseXML = XMLGenerationUtil.toXML(roomMaintenanceList);
			log.info("responseXML for search\n"+responseXML);
			// The reply is written here through the inherited BaseAction helper; the method still
			// returns a null forward.
			setResponseXML(response, responseXML);
		}
		catch(Exception exception)
	    {
	       String exceptionMsg = null;
	       exceptionMsg = exception.getMessage();
	       log.info("Exception Message=====>"+exceptionMsg);
	       // The exception text is wrapped by the inherited prepareResponseXML and escaped with
	       // convertToEscapes, so the client gets a message reply rather than an error page.
	       responseXML = prepareResponseXML(exceptionMsg);
	       setResponseXML(response, Utilities.convertToEscapes(responseXML));
	    }
		return forwardPath;
	}


		
	/**
	 * Brief Description about the Method Name	 : processSave
	 * Input params 							 :HttpServletRequest request, HttpServletResponse response, UserProfile userProfile,RoomMaintenanceForm roomMaintenanceForm
	 * Return Type								 : String
	 */
	
	private String processSave(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			RoomMaintenanceForm roomMaintenanceForm) throws Exception {
		String responseXML = null;
		String forwardPath  = null;
		
		try
		{			
			MeetingRoom meetingRoom = new MeetingRoom();
			// The helper has one overload for the room and one for its maintenance list, both
			// reading the same form and profile. The returned objects are used, not the empty ones
			// passed in.
			meetingRoom = RoomMaintenanceHelper.toDomainObject(roomMaintenanceForm, meetingRoom, userProfile);
			ArrayList<RoomMaintenance> roomMaintenanceList = new ArrayList<RoomMaintenance>();
			roomMaintenanceList = RoomMaintenanceHelper.toDomainObject(roomMaintenanceForm, roomMaintenanceList, userProfile);
					
			// A null result is treated as a clash with an existing room code, and the reply says
			// so.
			meetingRoom = getService().saveRoomMaintenance(meetingRoom,roomMaintenanceList);
			
			if(meetingRoom == null){
				responseXML = prepareResponseXML("Please enter unique room code.");
				responseXML=Utilities.convertToEscapes(responseXML);
				log.info("responseXML for search\n"+responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}
			
			// Re-reads the stored rows so that the reply shows what the service holds after the
			// save, rather than the submitted list.
			ArrayList<RoomMaintenance> roomDetail = getService().fetchRoomMaintenance(meetingRoom);
			meetingRoom.setAccessoryDetails(roomDetail);
			
			// the room's texts are kept as typed, which toXML escapes
			responseXML = XMLGenerationUtil.toXML(meetingRoom);
			log.info("responseXML for search\n"+responseXML);
			setResponseXML(response, responseXML);
			
		}
		catch(Exception exception)
	    {
	       String exceptionMsg = null;
	       exceptionMsg = exception.getMessage();
	       log.info("Exception Message=====>"+exceptionMsg);
	       responseXML = prepareResponseXML(exceptionMsg);
	       setResponseXML(response, Utilities.convertToEscapes(responseXML));
	    }
		return forwardPath;
	}

	
	/**
	 * Brief Description about the Method Name	 : processDelete
	 * Input params 							 :HttpServletRequest request, HttpServletResponse response, UserProfile userProfile,RoomMaintenanceForm roomMaintenanceForm
	 * Return Type								 : String
	 */
	
	private String processDelete(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			RoomMaintenanceForm roomMaintenanceForm) throws Exception {
		String responseXML = null;
		String forwardPath  = null;
		// As in search, a missing or non-numeric roomSK fails here, outside the try, and reaches
		// ExceptionHandler.
		Long roomSK = Long.valueOf(request.getParameter("roomSK"));
		log.info("roomSK---->"+roomSK);
		try
		{			
			MeetingRoom meetingRoom = new MeetingRoom();
			meetingRoom.setRoomSK(roomSK);
			// No result is checked; reaching the next line counts as success.
			getService().deletRoomMaintenance(meetingRoom);
			responseXML = prepareResponseXML("Transaction completed successfully");
			responseXML=Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n"+responseXML);
			setResponseXML(response, responseXML);
		}
		catch(Exception exception)
	    {
	       String exceptionMsg = null;
	       exceptionMsg = exception.getMessage();
	       log.info("Exception Message=====>"+exceptionMsg);
	       responseXML = prepareResponseXML(exceptionMsg);
	       setResponseXML(response, Utilities.convertToEscapes(responseXML));
	    }
		return forwardPath;
	}
	
	

	/**
	 * Brief Description about the Method Name	 : getService
	 * Input params 							 : none		
	 * Return Type								 : RoomMaintenanceService
	 */
	private RoomMaintenanceService getService() throws Exception {
		// Obtained again on every call rather than held in a field.
		return RoomMaintenanceService.getInstance();
	}

}
