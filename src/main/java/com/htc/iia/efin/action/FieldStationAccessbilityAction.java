package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.efin.helper.FinanceTransactionForwardMapping;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class (FieldStationAccessbilityAction) is the Action class for Field Station Accessbility.
 * It will check user authorization and set values based on his role.  
 *
 */

public class FieldStationAccessbilityAction extends Action {

	private static final Logger log = Logger.getInstance(FieldStationAccessbilityAction.class);

	/**
	 * Checks the field station accessibility of the user and forwards
	 * to the screen given by the ScreenName parameter.
	 * @return ActionForward the forward to respective JSPs.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		String forwardPath = null;
		String screenName = request.getParameter("ScreenName");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		log.info(" screenName ----- >  " + screenName);
		try {
			if (!Utilities.isNull(screenName)) {
				checkFieldStationAccessbility(request, userProfile);
				forwardPath = FinanceTransactionForwardMapping.findFieldStaionAccessbilityForward(screenName);
			}
		} catch (Exception exception) {
			log.error("Exception in Field Station Accessbility Action  ----> ", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		log.info(" Field Station Accessbility Action forwardPath ----- >  "
				+ forwardPath);
		return mapping.findForward(forwardPath);
	}

	/**
	 * Method checks the user privilege for accessing 
	 * the Headquarters based Approver screens.   
	 * It checks the user roles for the approver access and compares
	 * the Head Office Site in the Project Parameter Master
	 * with the site of the user, and sets the results in session.
	 * @param request the HttpServletRequest
	 * @param userProfile the User Profile
	 * @throws Exception if there is any runtime error.
	 */
	public void checkFieldStationAccessbility(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		ProjectParameter projectParameter = ProjectParameterService
				.getProjectParameterService().getProjectParameter(
						"HEAD_OFF_APPVR");
		if (userProfile != null && ProjectParameterService.getProjectParameterService()
				.checkAccessbility("EDT_VEN_INV_ADM",
						userProfile.getPmaRole())) {
			request.getSession().setAttribute("HEAD_OFF_APPVR", "true");
		} else {
			request.getSession().setAttribute("HEAD_OFF_APPVR", "false");
		}
		if (projectParameter != null
				&& userProfile != null
				&& !Utilities.isNull(projectParameter.getUserDefined1())
				&& !Utilities.isNull(userProfile.getSiteID())
				&& projectParameter.getUserDefined1().equalsIgnoreCase(
						userProfile.getSiteID())) {
			request.getSession().setAttribute("HEAD_OFF_EMPL", "true");
		} else {
			request.getSession().setAttribute("HEAD_OFF_EMPL", "false");
		}
	}
}
