package com.htc.iia.components.myprofile.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.myprofile.constants.MyProfileConstants;
import com.htc.iia.components.myprofile.form.MyProfileForm;
import com.htc.iia.components.myprofile.service.MyProfileService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * To fetch the details of the fetched user.
 * 
 * This action is used to fetch the details of the user and construct an employee information
 * attributevalue object.
 * 
 * @see com.htc.iia.components.myprofile.action.MyProfileAction
 */

public class MyProfileAction extends BaseAction {

    // Create the handle to Logger.
    private static final Logger log = Logger.getInstance(MyProfileAction.class);
    /**
     * Fetches the profile attributes of the employee and stores them, along with the editable
     * ones, in the session.
     * 
     * <ul>
     * if the identifier request parameter is "userprofile", the request is forwarded to the
     * user profile page
     * </ul>
     * <ul>
     * otherwise the request is forwarded to the success page
     * </ul>
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The ActionForm bean for this request
     * @param request
     *            The HTTP Request we are processing
     * @param response
     *            The HTTP Response we are processing
     * @return the forward to the user profile or success page
     * @throws Exception
     *             if the document type could not be fetched
     */

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)

    throws Exception {

        String userCode = "";
        String companyID = "";
        MyProfileForm myProfileForm = (MyProfileForm) form;

        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        HttpSession session = request.getSession();
        String forwardPath = null;
        String source = request.getParameter(MyProfileConstants.KEY_SCREEN_IDENTIFIER);

        String documentTypeSK = MyProfileService.getInstance().fetchDocumentTypeSK("HR_LE_APPR");
        request.getSession().setAttribute("documentTypeSK", documentTypeSK);
        // Extract parameters from Query String
        request.getParameter(MyProfileConstants.PARAM_COMMAND_VALUE);

        // if no employee selected and just accessed through menu, then user
        // should get his personal information
        userCode = request.getParameter(MyProfileConstants.PARAM_EMPLOYEE_ID);
        if (Utilities.isNull(userCode)) {
            userCode = userProfile.getPrsID();
        }
        if (Utilities.isNull(userCode)) {
            // a user who is no employee has no profile: the page tells him so
            session.removeAttribute(MyProfileConstants.KEY_CONTENT_TO_BE_FLUSHED);
            return mapping.findForward(MyProfileConstants.FORWARD_PATH_SUCCESS);
        }

        companyID = request.getParameter(MyProfileConstants.PARAM_COMPANY_ID);
        if (Utilities.isNull(companyID)) {
            companyID = userProfile.getCompanyID();
        }

        ArrayList<MyProfileAttribute> myProfileAttributeList = new ArrayList<MyProfileAttribute>();
        ArrayList<MyProfileAttribute> isEditableFields = new ArrayList<MyProfileAttribute>();

        try {
            myProfileAttributeList = MyProfileService.getInstance().fetchEmployeeProfile(userCode,
                    Utilities.convertToLong(companyID));
            session.setAttribute(MyProfileConstants.KEY_CONTENT_TO_BE_FLUSHED,
                    myProfileAttributeList);
            session.setAttribute(MyProfileConstants.KEY_SCREEN_IDENTIFIER, source);

            myProfileForm.setPhotoPath(myProfileAttributeList.get(0).getPhotoPath());

            for (MyProfileAttribute myProfileAttribute : myProfileAttributeList) {
                if (myProfileAttribute.getIsEditable()) {
                    isEditableFields.add(myProfileAttribute);
                }
            }
            session.setAttribute(MyProfileConstants.EDITABLE_FIELDS, isEditableFields);
        } catch (Exception exception) {
            exception.printStackTrace();
            // no profile could be fetched: the page must not show an earlier one
            session.removeAttribute(MyProfileConstants.KEY_CONTENT_TO_BE_FLUSHED);
            session.removeAttribute(MyProfileConstants.EDITABLE_FIELDS);
        }

        if (MyProfileConstants.FORWARD_PATH_USERPROFILE.equals(source)) {
            forwardPath = MyProfileConstants.FORWARD_PATH_USERPROFILE;
            return mapping.findForward(forwardPath);
        }
        forwardPath = MyProfileConstants.FORWARD_PATH_SUCCESS;
        return mapping.findForward(forwardPath);

    }
}
