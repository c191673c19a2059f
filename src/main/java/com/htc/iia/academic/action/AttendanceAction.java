/*
 * Handles attendance screen requests by reading the Cmd request parameter and either saving
 * attendance, searching for students, validating a date, or fetching batch dates or the active
 * semester. Open is the only command that returns a Struts forward ("success"). Each other command
 * writes an XML reply to the response through setResponseXML. Save and Find build a
 * StudentAttendanceHeader from the AttendanceForm through AttendanceHelper and pass it to the
 * AttendanceService singleton. The validation and lookup commands run named QueryManager queries
 * with a HashMap of bind values. The logged-in UserProfile is read from the session on each
 * request and passed to the helper and service calls.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;
import com.htc.iia.academic.form.AttendanceForm;
import com.htc.iia.academic.helper.AttendanceHelper;
import com.htc.iia.academic.service.AttendanceService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AttendanceAction extends BaseAction {
    private static final Logger log = Logger.getInstance(AttendanceAction.class);

    /**
     * Casts the form to AttendanceForm and hands off to processCommand. Any exception from that
     * call is printed and replaced by the forward that ExceptionHandler.prepareException builds,
     * so the user gets the error page rather than a half-written response.
     */
    @Override
    public ActionForward execute(ActionMapping in_objMapping, ActionForm in_objForm, HttpServletRequest in_objRequest,
            HttpServletResponse in_objResponse) throws Exception {
        String forwardPath = null;
        AttendanceForm objattendanceForm = (AttendanceForm) in_objForm;
        try {
            forwardPath = processCommand(in_objRequest, in_objResponse, objattendanceForm);
        } catch (Exception e) {
            e.printStackTrace();
            return ExceptionHandler.prepareException(in_objRequest, in_objMapping, e);
        }
        return in_objMapping.findForward(forwardPath);
    }

    /**
     * Chooses a handler by the exact, case-sensitive value of Cmd. The user profile comes from the
     * "userProfile" session attribute and is passed on without a null check.
     */
    private String processCommand(HttpServletRequest in_objRequest, HttpServletResponse in_objResponse, AttendanceForm objattendanceForm) throws Exception {
        UserProfile userProfile = (UserProfile) in_objRequest.getSession().getAttribute("userProfile");
        String forwardPath = null;
        String cmd = in_objRequest.getParameter("Cmd");
        log.info("Command: " + cmd);
        // If Utilities.isNull flags the command, an exception is thrown, which execute turns into
        // the error forward.
        if (!Utilities.isNull(cmd)) {
            if ("Save".equals(cmd)) {
                forwardPath = processSave(in_objRequest, in_objResponse, objattendanceForm, userProfile);
            } else if ("Find".equals(cmd)) {
                // Find writes XML directly to the response and leaves forwardPath null.
                processSearch(in_objRequest, in_objResponse, userProfile, objattendanceForm);
            } else if ("Open".equals(cmd)) {
                forwardPath = "success";
            } else if ("Validate".equals(cmd)) {
                // Validate and fetchBatchDate convert their request parameters with the Utilities
                // helpers before querying.
                Long courseSK = Utilities.convertToLong(in_objRequest.getParameter("courseSk"));
                java.sql.Timestamp fromDate = Utilities.getTimeStamp(in_objRequest.getParameter("attendanceDate"));
                Long batchSk = Utilities.convertToLong(in_objRequest.getParameter("batchSk"));
                validateAttendanceDate(courseSK, fromDate, batchSk, in_objResponse);
            } else if ("fetchBatchDate".equals(cmd)) {
                Long courseSK = Utilities.convertToLong(in_objRequest.getParameter("courseSk"));
                Long batchSk = Utilities.convertToLong(in_objRequest.getParameter("batchSk"));
                fetchBatchDate(courseSK, in_objResponse, batchSk);
            } else if ("fetchSemester".equals(cmd)) {
                fetchActiveSemester(in_objRequest, in_objResponse);
            }
            // An unrecognised command matches no branch and also returns null.
            return forwardPath;
        } else {
            throw new Exception("Command is null from the request");
        }
    }

    /**
     * Builds the header from the form, fetches the students for it and returns them as XML.
     * Failures are logged and rethrown so the caller can forward to an error. Always returns null.
     */
    private String processSearch(HttpServletRequest in_objRequest, HttpServletResponse in_objResponse,
            UserProfile in_objUserProfile, AttendanceForm in_objForm) throws Exception {
        String strResponse = null;
        String strForwardpath = null;
        String strMessage = "";
        String relationDetail = in_objRequest.getParameter("attendanceDate");
        log.info("FEE DEF ACTION--- Inside the method processSearch ---->" + relationDetail);

        try {
            ArrayList<StudentAttendanceHeader> arryObject = new ArrayList<StudentAttendanceHeader>();
            StudentAttendanceHeader objStudentAttendanceHeader = new StudentAttendanceHeader();
            AttendanceHelper.toDomainObject(in_objForm, objStudentAttendanceHeader, in_objUserProfile);

            // The header returned by the service replaces the local one, and that returned object
            // is the one serialised.
            objStudentAttendanceHeader = getService().fetchStudentDetails(objStudentAttendanceHeader);
            strResponse = XMLGenerationUtil.toXML(objStudentAttendanceHeader);
            // The generated XML is escaped before it is written, so the client gets it in escaped
            // form.
            strResponse = Utilities.convertToEscapes(strResponse);
            setResponseXML(in_objResponse, strResponse);
            log.info("responseXML for response received \n" + strResponse);
        } catch (Exception e) {
            String strExcptnMsg = null;
            strExcptnMsg = e.getMessage();
            e.printStackTrace();

            log.info("Exception Message=====>" + strExcptnMsg);
            // The exception is rethrown after logging, so execute still maps it to the error
            // forward.
            throw e;
        }
        return strForwardpath;

    }

    /**
     * Saves one header built from the form together with the detail rows parsed from the
     * attendanceDetailXml parameter. The saved header is echoed back as XML. Exceptions are logged
     * and rethrown; otherwise the method returns null.
     */
    private String processSave(HttpServletRequest in_objRequest, HttpServletResponse in_objResponse,
            AttendanceForm in_objForm, UserProfile userProfile) throws Exception {
        String strResponse = null;
        String strForwardpath = null;
        String attendanceDetailXml = in_objRequest.getParameter("attendanceDetailXml");
        log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$attendanceDetailXml$$$$$$$$$$$$$$$" + attendanceDetailXml);
        try {
            StudentAttendanceHeader objStudentAttendanceHeader = new StudentAttendanceHeader();
            // The header returned by the helper, not the empty object passed in, is what gets
            // saved.
            StudentAttendanceHeader in_objStudentAttendanceHeader2 = AttendanceHelper.toDomainObject(in_objForm,
                    objStudentAttendanceHeader, userProfile);
            // This overload turns the posted attendanceDetailXml string into detail rows tagged
            // with the user profile.
            ArrayList<StudentAttendanceDetail> studentAttendanceDetail = AttendanceHelper.toDomainObject(attendanceDetailXml,
                    userProfile);

            // The service result overwrites objStudentAttendanceHeader, so the XML reflects the
            // saved state rather than the form input.
            objStudentAttendanceHeader = getService().SaveStudentAttendanceDetails(in_objStudentAttendanceHeader2,
                    studentAttendanceDetail, userProfile);
            strResponse = XMLGenerationUtil.toXML(objStudentAttendanceHeader);
            strResponse = Utilities.convertToEscapes(strResponse);
            log.info("responseXML for search\n" + strResponse);
            setResponseXML(in_objResponse, strResponse);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return strForwardpath;
    }

    /**
     * Queries for attendance conflicts on one date and returns the matching rows as XML.
     */
    public void validateAttendanceDate(Long courseSK, Timestamp fromDate, Long batchSk,
            HttpServletResponse in_objResponse) throws Exception {
        log.info("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
        HashMap hMapvalidateAttendanceDate = new HashMap();
        ArrayList arrValidation = null;
        String responseXML = null;
        // The same timestamp is bound to both FirstDate and SecondDate, so the query's date range
        // covers a single day. The second BatchSk put stores the same value again, leaving four
        // keys in the map.
        hMapvalidateAttendanceDate.put("FirstDate", fromDate);
        hMapvalidateAttendanceDate.put("BatchSk", batchSk);
        hMapvalidateAttendanceDate.put("SecondDate", fromDate);
        hMapvalidateAttendanceDate.put("BatchSk", batchSk);
        hMapvalidateAttendanceDate.put("courseSK", courseSK);
        arrValidation = QueryManager.executeQuery("AttendanceValidationSQL", hMapvalidateAttendanceDate);
        for (int i = 0; i < arrValidation.size(); i++) {
            log.info(">>>>>>i>>>>>>>>>>" + arrValidation.get(i).toString());
        }
        // The rows go out through XMLGenerationUtil without the escaping used in processSearch.
        responseXML = XMLGenerationUtil.toXML(arrValidation);
        setResponseXML(in_objResponse, responseXML);

    }

    private AttendanceService getService() throws Exception {
        return AttendanceService.getInstance();
    }

    /**
     * Returns the rows of BatchDropDownForDateSQL for the given course and batch as XML. The keys
     * courseSK and BatchSk are the bind names the query expects.
     */
    public void fetchBatchDate(Long courseSK, HttpServletResponse in_objResponse, Long batchSk) throws Exception {
        log.info("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
        HashMap hMapFetchBatch = new HashMap();
        ArrayList arrGroupName = null;
        String responseXML = null;
        hMapFetchBatch.put("courseSK", courseSK);
        hMapFetchBatch.put("BatchSk", batchSk);
        arrGroupName = QueryManager.executeQuery("BatchDropDownForDateSQL", hMapFetchBatch);
        for (int i = 0; i < arrGroupName.size(); i++) {
            log.info(">>>>>>i>>>>>>>>>>" + arrGroupName.get(i).toString());
        }

        responseXML = XMLGenerationUtil.toXML(arrGroupName);
        setResponseXML(in_objResponse, responseXML);

    }

    /**
     * Reads batchSk straight from the request. When it is absent, the query is skipped and an
     * empty list is serialised, so the client still gets a valid XML reply.
     */
    public void fetchActiveSemester(HttpServletRequest in_objRequest, HttpServletResponse in_objResponse)
            throws Exception {
        log.info("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
        String responseXML = null;
        ArrayList arrActive_Semester = new ArrayList();
        String batchSk = in_objRequest.getParameter("batchSk");
        if (!Utilities.isNull(batchSk)) {
            HashMap hMapFetchBatch = new HashMap();
            Long value = Utilities.convertToLong(batchSk);
            // The key here is spelled batchSK, unlike the BatchSk key used by the other two
            // queries.
            hMapFetchBatch.put("batchSK", value);
            arrActive_Semester = QueryManager.executeQuery("SemesterForAttendanceSQL", hMapFetchBatch);
            for (int i = 0; i < arrActive_Semester.size(); i++) {
                log.info(">>>>>>i>>>>>>>>>>" + arrActive_Semester.get(i).toString());
            }
        }
        responseXML = XMLGenerationUtil.toXML(arrActive_Semester);
        setResponseXML(in_objResponse, responseXML);
    }

}
