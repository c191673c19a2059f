/*
 * Serves the user profile screen as a Struts action for the logged-in user, whose keys come from
 * the "userProfile" session attribute rather than from the request. The "cmd" parameter picks the
 * work: a find loads the party and its role map into request attributes, while a save merges form
 * fields into the stored party, saves it, saves extra attribute values parsed from XML, and logs
 * password changes. Any exception in either branch goes to ExceptionHandler for the forward.
 * Otherwise the "identifier" parameter chooses between the "userProfileRole" and "success"
 * forwards.
 */
package com.htc.iia.security.userprofile.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.MyProfileAttributeValue;
import com.htc.iia.components.myprofile.helper.MyProfileHelper;
import com.htc.iia.components.myprofile.service.MyProfileService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.FormToValueObject;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.helper.UserProfileHelper;
import com.htc.iia.security.user.bo.MaintainUserService;
import com.htc.iia.security.user.vo.UserVO;
import com.htc.iia.security.userprofile.constants.UserProfileConstants;
import com.htc.iia.security.userprofile.logic.UserProfileSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for User Profile screen
 */

public class UserProfileAction extends Action {

	private static final Logger log = Logger.getInstance("Security_log");

	/**
	 * Method used by struts framework.
	 * 
	 * @param mapping
	 *            ActionMapping
	 * @param form
	 *            ActionForm
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @return ActionForward
	 * @throws IOException
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		// A missing cmd becomes an empty string, so neither branch matches and the request only
		// forwards; the match ignores case, so "find" and "SAVE" both work.
		String strCmd = request.getParameter(UserProfileConstants.CMD) != null ? request.getParameter(UserProfileConstants.CMD) : "";
        String strForward = UserProfileConstants.SUCCESS;
        UserProfile userProfile=null;
 		// Requires the "userProfile" session attribute, because the getter calls below run before
 		// the try block and are not passed to the exception handler.
 		userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
        // Only the save branch reads this value, where it is parsed as XML into attribute value
        // beans.
        String refID=request.getParameter("attributeXML");
		// A null user ID becomes "", so new Long("") inside the try throws NumberFormatException
		// and reaches the exception handler.
		String strPartySK = userProfile.getUserID()!=null ? userProfile.getUserID() : "";
		String strCompSK = userProfile.getCompanyID()!=null ? userProfile.getCompanyID() : "";

		String strUser = userProfile.getUserName()!=null ? userProfile.getUserName() : "";

        UserProfileSession userSession =  null;
		UserVO userVO = new UserVO();
		LinkedHashMap hmapUserProfileRole = new LinkedHashMap() ;
		String screenName = request.getParameter("identifier");

		try {

			if (strCmd.equalsIgnoreCase(UserProfileConstants.CMD_FIND)) {

				// The party is always looked up by the session user's key, so a find cannot load
				// another user's record.
				Party party = MaintainUserService.getInstance().findByPartySK(new Long(strPartySK));
				userVO = UserProfileHelper.toCommandObject(userVO, party);
				hmapUserProfileRole = getUserProfileRole(strPartySK, strCompSK);

				request.setAttribute(UserProfileConstants.REQ_USER_VO, userVO);
				request.setAttribute(UserProfileConstants.REQ_USER_PROFILE_ROLE, hmapUserProfileRole);

			} else if (strCmd.equalsIgnoreCase(UserProfileConstants.CMD_SAVE)) {

				// Fills only the fields listed in formToUserMap; the form's hdnPartySK value is
				// overwritten on the next line by the session user's key.
				userVO = formToUserVO(request);
				userVO.setPartySK(new Long(strPartySK));
				userVO.setUserModified(strUser);// get UserId from Session and set.
				Party party = MaintainUserService.getInstance().findByPartySK(new Long(strPartySK));

				party = UserProfileHelper.toDomainObject(userVO, party);
				String isPasswordChanged = request.getParameter("hdnIsPasswordChanged");
				
				// Boolean.valueOf gives false for null or any text other than "true" in any letter
				// case.
				party.setPasswordChanged(Boolean.valueOf(isPasswordChanged));
				party.setScreenName("UserProfile");

				// The saved party is converted back so the page shows the state returned by the
				// save.
				party = MaintainUserService.getInstance().saveParty(party);
				userVO = UserProfileHelper.toCommandObject(userVO, party);
			 	hmapUserProfileRole = getUserProfileRole(strPartySK, strCompSK);
			 	// Attribute values are saved only after the party save has returned.
			 	ArrayList<MyProfileAttributeValue> resultList = MyProfileHelper.getAttributeBeanFromXML(refID);
				MyProfileService.getInstance().saveAttributeValue(resultList,strPartySK);
				request.setAttribute(UserProfileConstants.TRANSACTION_MSG, UserProfileConstants.TRANSACTION_SUCCESS);
				request.setAttribute(UserProfileConstants.REQ_USER_VO, userVO);
				request.setAttribute(UserProfileConstants.REQ_USER_PROFILE_ROLE, hmapUserProfileRole);
				// Only the exact lowercase "true" writes the audit log line, while the flag set
				// earlier also accepts other casings such as "TRUE".
				if(!Utilities.isNull(isPasswordChanged)&& isPasswordChanged.equals("true")) {
					this.logProfileChanges(request, userVO);
				}

			}

		} catch (Exception e) {
			// On failure the forward comes from ExceptionHandler, so the identifier check below is
			// skipped.
			request.setAttribute(UserProfileConstants.TRANSACTION_ERROR_MSG, e.getMessage());
			e.printStackTrace();
			return (ExceptionHandler.prepareException(request, mapping, e));
		}
		// Applies after either command, including an empty one.
		if ("userProfileRole".equals(screenName)) {
			String forward = "userProfileRole";
			return mapping.findForward(forward);
		}
		return mapping.findForward(strForward);

	}

	/**
	 * Method to fetch the UserProfileRoles
	 * 
	 * @param strPartySK
	 * @param strCompSK
	 * @return hmapUserProfileRole
	 */
	private LinkedHashMap getUserProfileRole(String strPartySK, String strCompSK) throws Exception {
		LinkedHashMap hmapUserProfileRole = new LinkedHashMap();

		// A new factory is built on each call and its API supplies the role map for the party and
		// company keys.
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
		hmapUserProfileRole = securityAPI.getUserProfileRoleMap(strPartySK, strCompSK);

		return hmapUserProfileRole;
	}

	/**
	 * Method used to populate UserVO using FormToValueObject utility
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @return UserVO
	 */
	private UserVO formToUserVO(HttpServletRequest request) throws Exception {

		UserVO vo = new UserVO();

		// formToUserMap keys are UserVO property names and its values are request parameter names.
		FormToValueObject.setValues(request, vo, UserProfileConstants.formToUserMap);
		return vo;
	}
	/**
	 * Writes one tab-separated line: remote host, user name, party description, current time, and
	 * the fixed text "Password changed".
	 */
	public void logProfileChanges(HttpServletRequest request, UserVO userVO) {
		
		StringBuffer loginfo = new StringBuffer(request.getRemoteHost()+"\t");
		loginfo.append(userVO.getName() +"\t");
		loginfo.append(userVO.getPartyDesc()+"\t");
		loginfo.append(Utilities.now()+"\t");
		loginfo.append("Password changed");
		
		log.info(loginfo.toString());
		
	}
	

}
