/*
 * Handles the supervisor change screen, where the Cmd parameter selects between showing the page
 * and saving supervisor assignments posted as XML in xmlData. Saving converts the XML to
 * StudentGuide records through SupervisorChangeHelper and saves only those whose supervisor
 * differs from the old one. It then writes the resulting BatchDetail back as XML with a null
 * forward.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentGuide;
import com.htc.iia.academic.helper.SupervisorChangeHelper;
import com.htc.iia.academic.service.SupervisorChangeService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SupervisorChangeAction extends BaseAction {
	private static final Logger log = Logger
			.getInstance(SupervisorChangeAction.class);

	/**
	 * A missing Cmd raises an exception that, like any failure below, is turned into an error
	 * forward by ExceptionHandler.prepareException without being printed.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm pForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		log.info("AllowancePAyment Action Command---->" + command);
		try {
			if (Utilities.isNull(command)) {
				throw new Exception("MISSING COMMAND");
			}
			forwardPath = processCommand(request, command, userProfile,
					response);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}
	
	private String processCommand(HttpServletRequest request,String command, UserProfile userProfile,HttpServletResponse response) 
				throws Exception {
		// Defaults to success, so any command other than the lowercase save, including
		// unrecognised ones, shows the page.
		String forwardCommand="success";
		
		if ("Find".equals(command)) {
			forwardCommand = "success";
		} else if ("save".equals(command)) {
			command = "save";

			// Save answers through the response body, so the forward is cleared to null.
			processSave(request, response, userProfile, command);
			forwardCommand= null;

		}
		return forwardCommand;
	}

	private void processSave(HttpServletRequest request,
			HttpServletResponse response, UserProfile profile, String command)
			throws Exception {
		String responseXML = "";
		
		SupervisorChangeService changeService = SupervisorChangeService.getSupervisorChangeService();
		String xmlData = request.getParameter("xmlData");
		
		ArrayList<StudentGuide> studentGuideList = SupervisorChangeHelper.toDomainObject(xmlData,profile);
		Iterator<StudentGuide>iterator = studentGuideList.iterator();
		StudentGuide studentGuide	= new StudentGuide();
		BatchDetail student = new BatchDetail();
		while(iterator.hasNext()){
			 studentGuide = iterator.next();
				// A record is saved only when the string form of its supervisor key differs from
				// the old supervisor key, and each one saved is stamped with the user's company
				// and user ID.
				if(!studentGuide.getSupervisorSK().toString().equals(studentGuide.getOldSupervisorSK())){
					studentGuide.setCompanyID(profile.getCompanyID());
					studentGuide.setUserCreated(profile.getUserID());
					// Each save call receives the BatchDetail from the previous call and its
					// result is kept, so the XML below shows the last save; when nothing changed,
					// the fresh empty BatchDetail is sent.
					student	= SupervisorChangeHelper.save(student,studentGuide);

				}
		}
		responseXML = XMLGenerationUtil.toXML(student);
		setResponseXML(response, responseXML);
	}

}
