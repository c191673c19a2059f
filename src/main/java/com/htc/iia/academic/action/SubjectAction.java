/*
 * Handles subject mark setup requests chosen by the Cmd request parameter: saving a subject header
 * with its split-up mark details, listing mark types, and deleting a subject's mark details. Save
 * and the mark type fetch write XML straight to the response, and only Open returns a forward
 * name. Service and query failures, and a missing command, are thrown up to execute, which hands
 * them to the shared exception handler to build the error forward.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;
import com.htc.iia.academic.form.SubjectForm;
import com.htc.iia.academic.helper.SubjectHelper;
import com.htc.iia.academic.service.SubjectService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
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

public class SubjectAction extends BaseAction {
    private static final Logger log = Logger.getInstance(SubjectAction.class);

    /*
     * (non-Javadoc)
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Remains null for every command except Open.
        String forwardPath = null;
        SubjectForm subjectForm = (SubjectForm) form;
        try {
            forwardPath = processCommand(request, response, subjectForm);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return ExceptionHandler.prepareException(request, mapping, exception);
        }

        return mapping.findForward(forwardPath);
    }

    /**
     * private processCommand method
     * @return
     * @throws Exception
     */
    private String processCommand(HttpServletRequest request,
            HttpServletResponse response, SubjectForm subjectForm) throws Exception {

        UserProfile userProfile = (UserProfile) request.getSession()
                                                       .getAttribute("userProfile");
        String forwardPath = null;
        // The command is read only from the request; when it is missing an exception is thrown, so
        // the request ends in the error forward.
        String command = request.getParameter("Cmd");
        log.info("Command: " + command);
        if (!Utilities.isNull(command)) {
            if ("Save".equals(command)) {
                forwardPath = processSave(request, response, userProfile,
                        subjectForm);
            } else if ("Open".equals(command)) {
                forwardPath = "success";
            } else if ("fetchMark".equals(command)) {
                // fetchMark and Delete leave the forward null, and an unknown command does
                // nothing.
                fetchMarkType(request, response);
            } else if ("Delete".equals(command)) {
                processDelete(request, response, userProfile);
            }
        } else {
            throw new Exception("Command is null from the request");
        }
        return forwardPath;
    }

    private String processSave(HttpServletRequest request,
            HttpServletResponse response, UserProfile userProfile,
            SubjectForm subjectForm) throws Exception {
        String responseXML = null;
        String forwardPath = null;
        String marksDetailXml = request.getParameter("marksDetailXml");
        log.info(
            "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$attendanceDetailXml$$$$$$$$$$$$$$$" +
            marksDetailXml);

        try {
            SubjectHeader subjectHeader = new SubjectHeader();
            // The helper fills the empty header from the form and returns the header that is then
            // saved; its other overload parses the marks XML string.
            SubjectHeader subjectHeader2 = SubjectHelper.toDomainObject(subjectForm,
                    subjectHeader, userProfile);

            new SubjectSplitUpDetails();
            // The split-up rows come from the marksDetailXml request parameter, not from the form.
            ArrayList<SubjectSplitUpDetails> subjectSplitUpDetails = SubjectHelper.toDomainObject(marksDetailXml,
                    userProfile);
            // The service saves the rows with the header and returns a header, which replaces the
            // local one and is what gets serialized.
            subjectHeader = getService().SaveMarksDetails(subjectSplitUpDetails,
                    subjectHeader2);

            responseXML = XMLGenerationUtil.toXML(subjectHeader);
            // The XML is passed through convertToEscapes before being written to the response.
            responseXML = Utilities.convertToEscapes(responseXML);
            log.info("responseXML for search\n" + responseXML);
            setResponseXML(response, responseXML);
        } catch (Exception exception) {
            // Failures are printed and rethrown so execute builds the error forward.
            exception.printStackTrace();
            throw exception;
        }

        return forwardPath;
    }

    private SubjectService getService() throws Exception {
        return SubjectService.getInstance();
    }

    public void fetchMarkType(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        log.info(
            "{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
        String responseXML = null;
        ArrayList batch = new ArrayList();
        // A blank subjectSK lists mark types through the drop-down query with a fixed CompanyID
        // parameter; otherwise the search query runs for that subject.
        String subjectSK = request.getParameter("subjectSK");
        if (Utilities.isNull(subjectSK)) {
            HashMap params = new HashMap();
            String value = "1";
            params.put("CompanyID", value);
            batch = QueryManager.executeQuery("MarkTypeDropDownSQL",
                    params);

            for (int i = 0; i < batch.size(); i++) {
                log.info(">>>>>>i>>>>>>>>>>" + batch.get(i).toString());
            }
        } else {
            HashMap params1 = new HashMap();
            // convertToLong turns the key text into the Long that the search query receives as
            // SubjectSK.
            Long value = Utilities.convertToLong(subjectSK);
            params1.put("SubjectSK", value);
            batch = QueryManager.executeQuery("MarkTypeSearchSQL",
                    params1);

            for (int i = 0; i < batch.size(); i++) {
                log.info(">>>>>>i>>>>>>>>>>" + batch.get(i).toString());
            }
        }

        // The result list is serialized as returned, so the XML shape follows whatever the named
        // query yields.
        responseXML = XMLGenerationUtil.toXML(batch);
        setResponseXML(response, responseXML);
    }
    private String processDelete(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile)  throws Exception 
    {
        String responseXML = null;
        String forwardPath = null;
        String subjectSK = request.getParameter("subjectSK");
        log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$subjectSKl$$$$$$$$$$$$$$$" +subjectSK);
        try
        {
            new SubjectSplitUpDetails();
            // The key is passed to the service as text, and on success nothing is written to the
            // response.
            getService().DeleteMarksDetails(subjectSK);
        } catch (Exception exception) {
        	String exceptionMsg = null;
        	exceptionMsg = exception.getMessage();
            log.info("Exception Message=====>" +exceptionMsg);
            // The message is logged and the exception rethrown, which leads to execute's error
            // forward.
            throw exception;
        }
        return forwardPath;
    }
}
