/*
 * Handles one Struts request for the academic approval screen. execute hands off to
 * processCommand, which records the user's admin access in the session, copies search parameters
 * into request attributes, then acts on the Cmd parameter. Save parses approval XML from the
 * request, passes it to the approval service and then sets the workflow document code for the list
 * view. Find only sets that code, and fetchCourseCategory writes a course-category XML reply
 * straight to the response with no forward. Fee, allowance and batch lists take their document
 * code from course category and type, other lists from a constants lookup by list name.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.constants.AcademicApprovalConstants;
import com.htc.iia.academic.form.AcademicApprovalForm;
import com.htc.iia.academic.helper.AcademicApprovalHelper;
import com.htc.iia.academic.helper.FeeDefinitionHelper;
import com.htc.iia.academic.service.AcademicApprovalService;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * PURPOSE       : This class provides functionality to Approve an Academic
 *                  Document
 *
 */

public class AcademicApprovalAction extends BaseAction {

    private static final Logger log = Logger
            .getInstance(AcademicApprovalAction.class);

    /*
     * (non-Javadoc)
     *
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
     *      org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest,
     *      javax.servlet.http.HttpServletResponse)
     */

    public ActionForward execute(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    throws Exception {

        String forwardPath = null;

        AcademicApprovalForm academicApprovalForm = (AcademicApprovalForm) form;

        // Any exception from command handling, including a failed save, is caught here and turned
        // into the error forward, with its message put in the errorMessage request attribute.
        try {

            forwardPath = processCommand(academicApprovalForm, request,
                    response);
        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal(
                    "Exception occured in the execute method of AcademicApprovalAction: ",
                    exception);
            request.setAttribute("errorMessage", exception.getMessage());
            return (ExceptionHandler.prepareException(request, mapping,
                    exception));
        }

        // forwardPath is still null after fetchCourseCategory, or when Cmd is missing or matches
        // no branch.
        return (mapping.findForward(forwardPath));
    }

    private String processCommand(
            AcademicApprovalForm academicApprovalForm,
            HttpServletRequest request, HttpServletResponse response)
    throws Exception {
        // Assumes a userProfile is in the session; without one, the getPmaRole call throws
        // NullPointerException, which execute turns into the error forward.
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        
        // The CLAIM_ADMIN check runs on every request and its outcome is stored as the string true
        // or false, so the session value follows the latest role check.
        Boolean isAcademicAdmin=ProjectParameterService.getProjectParameterService().checkAccessbility("CLAIM_ADMIN", userProfile.getPmaRole());
        if(isAcademicAdmin){
            request.getSession().setAttribute("isAcademicAdmin", "true");
        }else{
            request.getSession().setAttribute("isAcademicAdmin", "false");
        }
        
        String forwardPath = null;

        // Cmd selects the branch below and is compared case-sensitively, while list names are
        // compared ignoring case.
        String command = request.getParameter("Cmd");

        String listName = request.getParameter("documentListName");
        
        // The listName request attribute set below comes from the raw parameters; saveApprovalDetails
        // defaults it the same way.
        if( Utilities.isNull(listName)) {
            // This default steers only the local branch choice below, so a request with no
            // documentListName is treated as a fee definition list here.
            listName ="FeeDefinitionApprovalList" ; 
        }
        log.info("ListName------------>" + listName);
        
        log.info("documentListName------------>" + request.getParameter("documentListName"));

        

        // Only a null documentListName is tested, and the fallback is the listName parameter
        // rather than the local default, so this attribute can differ from the local listName.
        if (request.getParameter("documentListName") != null) {
            request.setAttribute("listName", request.getParameter(
                    "documentListName"));
        } else {
            request.setAttribute("listName", request.getParameter("listName"));
        }

        

        // Search criteria are copied into request attributes so they stay available to the
        // forwarded page.
        request.setAttribute("txtFromDate", request.getParameter(
                "txtFromDate"));
        request.setAttribute("txtToDate", request.getParameter("txtToDate"));
        request.setAttribute("RoleSk", request.getParameter("RoleSk"));
        request.setAttribute("orgSK", request.getParameter("orgSK"));
        request.setAttribute("partySK", request.getParameter("partySK"));
        request.setAttribute("companyID", request.getParameter("companyID"));
        // The request parameter wins whenever it is present, even if empty; otherwise the form's
        // value is used.
        String courseCategorySk = (request
                .getParameter("txtCourseCategorySK") != null) ? request
                .getParameter("txtCourseCategorySK") : academicApprovalForm
                .getTxtCourseCategorySK();
        // Unlike the category, a missing or empty course type becomes "0"; for example,
        // txtCourseTypeSK="" gives "0", which is then converted to a Long for the document code
        // lookup.
        String courseTypeSk = (request.getParameter("txtCourseTypeSK") != null && !request.getParameter("txtCourseTypeSK").equals(""))?request.getParameter("txtCourseTypeSK"):"0";
        // This exposes the raw parameter rather than the defaulted courseTypeSk, so the attribute
        // can be null.
        request.setAttribute("CourseTypeSk", request.getParameter("txtCourseTypeSK"));

        request.setAttribute("approvalCourseCatSk", courseCategorySk);

        if (!Utilities.isNull(command)) {
            // Save has to run before the document code is set, because saveApprovalDetails may
            // fill the listName attribute that the else branch calls toString on.
            if ("Save".equals(command)) {
                
                saveApprovalDetails(request, response);
                
                // Fee and allowance lists take a document code derived from course category and
                // type and then get FeeDefinitionHelper conditions; the batch branch repeats the
                // same two steps.
                if(listName.equalsIgnoreCase("FeeDefinitionApprovalList") || listName.equalsIgnoreCase("AllowanceDefinitionApprovalList")){
                request.setAttribute("wf_document_code", FeeDefinitionHelper.getDocumentCodeByCourseCategory(Utilities.convertToLong(courseCategorySk), Utilities.convertToLong(courseTypeSk)));
                FeeDefinitionHelper.setCondition(request);
                } else if(listName.equalsIgnoreCase("BatchApprovalList")){
                	request.setAttribute("wf_document_code", FeeDefinitionHelper.getDocumentCodeByCourseCategory(Utilities.convertToLong(courseCategorySk), Utilities.convertToLong(courseTypeSk)));
                	FeeDefinitionHelper.setCondition(request);
                }else {
                // Other lists look up the code by the listName attribute, which can differ from
                // the local listName.
                request.setAttribute("wf_document_code", 
                        AcademicApprovalConstants.getDocumentCode(
                                request.getAttribute("listName").toString()));
                }
                forwardPath = "List";
                // Stores the key Label.TransactionCompleted under Message for the list page.
                buildMessage(request, "Message", "Label.TransactionCompleted");
            }

            // These ifs are not chained with else, but Cmd can equal only one value, so at most
            // one branch runs.
            if ("Find".equals(command)) {
                
                if(listName.equalsIgnoreCase("FeeDefinitionApprovalList") || listName.equalsIgnoreCase("AllowanceDefinitionApprovalList")){
                    request.setAttribute("wf_document_code", FeeDefinitionHelper.getDocumentCodeByCourseCategory(Utilities.convertToLong(courseCategorySk), Utilities.convertToLong(courseTypeSk)));
                                    FeeDefinitionHelper.setCondition(request);
                }else if(listName.equalsIgnoreCase("BatchApprovalList")){
                	request.setAttribute("wf_document_code", FeeDefinitionHelper.getDocumentCodeByCourseCategory(Utilities.convertToLong(courseCategorySk), Utilities.convertToLong(courseTypeSk)));
                	FeeDefinitionHelper.setCondition(request);
                }
                	else {
                
                // Find uses the local, already defaulted listName, while Save's fallback reads the
                // request attribute.
                request.setAttribute("wf_document_code",
                        AcademicApprovalConstants.getDocumentCode(listName));
                }
                forwardPath = "List";
                
            }
            if ("fetchCourseCategory".equals(command)) {
                
                forwardPath = null;
                
                // For this command the list name comes from selectedDocumentType, replacing the
                // value worked out above.
                listName = request.getParameter("selectedDocumentType");
                fetchCourseCategory(listName, response);
                
            }

        }

        return forwardPath;
    }

    /**
     * Runs one named query with an empty parameter map and turns the rows into XML; allowance and
     * batch lists use their own query, while fee lists and any other name share
     * CourseCategoryTypeSql.
     */
    private void fetchCourseCategory(String listName, HttpServletResponse response) throws Exception {
        ArrayList courseCategory;
        String responseXML = null;
        
        // A null list name skips every query, and responseXML stays null when it is passed to
        // setResponseXML.
        if(listName!=null){
            HashMap params = new HashMap();
            
            if(listName.equals("FeeDefinitionApprovalList")){
                courseCategory = QueryManager.executeQuery("CourseCategoryTypeSql", params);
                responseXML = XMLGenerationUtil.toXML(courseCategory);
            } else if (listName.equals("AllowanceDefinitionApprovalList") || listName.equals("BatchApprovalList")){
                
                courseCategory = QueryManager.executeQuery("CourseCategoryExceptLongTermSQl", params);
                responseXML = XMLGenerationUtil.toXML(courseCategory);
            } else {
                courseCategory = QueryManager.executeQuery("CourseCategoryTypeSql", params);
                responseXML = XMLGenerationUtil.toXML(courseCategory);
            }
            
        }
        
        // The reply is written straight to the response, and the caller's forwardPath stays null.
        setResponseXML(response, responseXML);
        
    }

    /**
     * This method is used to save the Academic Document approval details The
     * approval details are processed to the action activity through the work
     * flow engine.
     *
     * @param request
     * @param response
     * @throws Exception
     */
    private void saveApprovalDetails(HttpServletRequest request,
            HttpServletResponse response)
    throws Exception {

        ArrayList<AcademicApprovalVO> approvals;

        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

        // All approvals arrive as one XML string in a hidden field and are parsed together with
        // the user's profile.
        String approvalXML = request.getParameter("hdnAcademicApprovalXML");
        log.info("*********************approvalXML*********************" + approvalXML);

        approvals = AcademicApprovalHelper.getApprovalDetails(approvalXML, userProfile);
        // Reads the attribute set in processCommand and, if it is empty, defaults it in place so
        // that processCommand sees the same value afterward.
        String listName = (String) request.getAttribute("listName");
        if (Utilities.isNull(listName)) {
            listName = "FeeDefinitionApprovalList";
            request.setAttribute("listName", listName);
        }

        // Fee, allowance and batch lists get their document code set on the parsed approvals
        // before processing; other lists pass them to the service as parsed.
        if(listName.equalsIgnoreCase("FeeDefinitionApprovalList") || listName.equalsIgnoreCase("AllowanceDefinitionApprovalList") || listName.equalsIgnoreCase("BatchApprovalList")){
            FeeDefinitionHelper.setDocumentCodeForFeeAndAllowanceDef(request, approvals);
        }

        // Service errors are printed and rethrown unchanged, so they reach the catch in execute
        // and no success message is set.
        try {
            AcademicApprovalService.getInstance().processApproval(approvals,
                    userProfile);
        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }
    }

    /**
     * Puts the given string into the request under the given attribute name, as it is.
     */
    private void buildMessage(HttpServletRequest request,
            String attributeName, String message) {
        request.setAttribute(attributeName, message);
    }
}
