/*
 * Struts action that, for the RetrieveTree command with an hdnMode parameter, either saves an
 * application item structure or deletes one, then echoes ApplicationSK and ApplicationCode back as
 * request attributes. Every path forwards to "success". Outcomes travel as request attributes:
 * transactionMsg on success, Message for a duplicate save or any failed delete, and ErrorMsg for
 * other save failures.
 */
package com.htc.iia.security.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.FormToValueObject;
import com.htc.iia.security.constants.AppItemStructureConstants;
import com.htc.iia.security.db.ApplicationItemStructure;
import com.htc.iia.security.helper.ApplicationItemStructureHelper;
import com.htc.iia.security.ib.AppItemStructureIB;
import com.htc.iia.security.service.ApplicationItemStructureService;

import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AppItemStructureAction extends BaseAction {
	static final Logger log = Logger.getInstance(AppItemStructureAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ServletException {
		

		String cmd = request.getParameter("Cmd");
		String strForwardPage = "success";

		if ("RetrieveTree".equals(cmd)) {
			String mode = request.getParameter("hdnMode");
			if (mode != null) {
				try {
					// Any hdnMode other than "ADD", including an empty one, leads to a delete.
					if (mode.equals("ADD")) {
						saveStructures(request);
					}
					else{
						deleteStructure(request);
					}
				} catch (Throwable t) {
					request.setAttribute("ErrorMsg", t.getMessage());
					t.printStackTrace();
					return mapping.findForward(strForwardPage);
				}
				request.setAttribute("ApplicationSK", request.getParameter("ApplicationSK"));
				request.setAttribute("ApplicationCode", request.getParameter("ApplicationCode"));
			}
		}
		return mapping.findForward(strForwardPage);
	}
	
	/**
	 * Copies request fields into an AppItemStructureIB through the field map from
	 * AppItemStructureConstants, sets the parent reference from AppItemStructureSK when it is
	 * non-blank, converts the result with the user profile and saves it. An exception whose
	 * message is "Unique Error", in any letter case, becomes the duplicate Message and is
	 * swallowed; any other is rethrown to execute.
	 */
	private void saveStructures(HttpServletRequest request)throws Exception {

		try {
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			HashMap formVoMapping = new HashMap();
			AppItemStructureIB appItemStructureVO = new AppItemStructureIB();
			formVoMapping = AppItemStructureConstants.getAppItemStructureFields();

			ApplicationItemStructure applicationItemStructure = new ApplicationItemStructure();
			request.getParameter("ApplicationSK");
			FormToValueObject.setValues(request,appItemStructureVO, formVoMapping);
			String appItemStructureSK = request.getParameter("AppItemStructureSK")!= null ? request.getParameter("AppItemStructureSK") : "";
			// A non-numeric AppItemStructureSK throws NumberFormatException, which is rethrown and
			// shown as ErrorMsg.
			if (appItemStructureSK != null && appItemStructureSK.trim().length() > 0) {
				appItemStructureVO.setAppItemStructureSKRef(new Long(request.getParameter("AppItemStructureSK")));
			}

			applicationItemStructure = ApplicationItemStructureHelper.toDomainObject(appItemStructureVO,applicationItemStructure, userProfile);
			ApplicationItemStructureService.getInstance().saveApplicationItemStructure(applicationItemStructure);
			request.setAttribute("transactionMsg","transactionSuccess");
			
		} catch (Exception exception) {
			if ("Unique Error".equalsIgnoreCase(exception.getMessage())) {
				request.setAttribute("Message","Unable to save the record since duplicate record exists");
			} else {
				throw exception;
			}
			exception.printStackTrace();
		}
	}
	
	private void deleteStructure(HttpServletRequest request)throws Exception {

		try {
			// Any exception here, including a missing or non-numeric AppItemStructureSK, gives the
			// same Message text and is not rethrown, so execute still echoes the application
			// attributes.
			Long applicationItemStructureSK =new Long(request.getParameter("AppItemStructureSK"));
			
			ApplicationItemStructureService.getInstance().deleteApplicationItemStructure(applicationItemStructureSK);
			request.setAttribute("transactionMsg","transactionSuccess");
			
		} catch (Exception exception) {
			
			request.setAttribute("Message","Unable to delete the record since child records exists for this parent record");
			
		}
	}
	
}
