package com.htc.iia.meeting.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.service.MeetingHomeService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Class MeetingCalenderAction.
 */
public class MeetingCalenderAction extends BaseAction {

	/** The Constant log. */
		private static final Logger log = Logger
				.getInstance(MeetingCalenderAction.class);
			

		/**
		 * Method : execute
		 * 
		 * @param ActionMapping
		 *            - mapping
		 * @param ActionForm
		 *            - form
		 * @param HttpServletRequest -
		 *            request
		 * @param HttpServletResponse -
		 *            response
		 * 
		 * @return ActionForward : The ActionForward instance describing where and how controller has to forward to
		 * @throws Exception {@link Exception} Any error <br>
		 */
		public ActionForward execute(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response)
				throws Exception {
			String forwardPath = null;

			try {
				 forwardPath = processCommand(request, response);
			} catch (Exception e) {
				log.fatal("Exception occured in the execute method of HRMSHomeAction : ",e);
				 return ExceptionHandler.prepareException(request, mapping,
							e);
			}

			return mapping.findForward(forwardPath);

		}
		/**
		 * Method : processCommand
		 * 
		 * @param HttpServletRequest -
		 *            request
		 * @param HttpServletResponse -
		 *            response
		 * @return String:The String which indicates forwarding pageName.
		 * 
		 * @throws Exception {@link Exception} Any error <br>
		 */
		private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
			HttpSession session = request.getSession(true);
			String forwardPath = null;
			StringBuffer XMLString = null;
			UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
			
			Long prsSK = new Long(userProfile.getPrsSK());
			String compId = userProfile.getCompanyID();
			
			//Call the service
			XMLString = getService().fetchMeetingDetails(prsSK, compId);
			
			request.setAttribute("MeetingCalenderXML", XMLString);
			if (!Utilities.isNull(XMLString.toString())){
				forwardPath = "success";
			}
			
			return forwardPath;
		}
		

		/**
		 * Method : getService
		 * 
		 * @return MeetingHomeService : Returns the instance of MeetingHomeService
		 * 
		 */
		private MeetingHomeService getService() throws Exception {

			return MeetingHomeService.getInstance();

		}

		
}
