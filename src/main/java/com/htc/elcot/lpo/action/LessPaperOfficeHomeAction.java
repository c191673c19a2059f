/*
 * Serves the office module's home page. It stores the module chosen in the request on the
 * session's user profile and asks the security API how many menu privileges the user has for that
 * module. A zero count restores the previous module and returns the errorPage forward. On the
 * "dashBoard" command it builds four maps of counts from named queries run by QueryManager with
 * the user's person key, and stores them together in the session under "RecordCount". The helpers
 * that count files also write the user's admin status and designation into the session.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.constants.LPOConstants;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LessPaperOfficeHomeAction extends Action
{
    public LessPaperOfficeHomeAction()
    {
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        String forwardPath;
        forwardPath = null;
        // Cmd defaults to an empty string, so the equals test on the dashboard command never meets
        // null.
        String command = request.getParameter("Cmd") != null ? request.getParameter("Cmd") : "";
        HttpSession session = request.getSession();
        UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");
        try
        {
            Long userMenuCount = null;
            // The current module is saved before any change, so a failed privilege check can put
            // back the module the user had before.
            String previousModuleSK = userProfile != null ? userProfile.getModuleSK() : null;
            if(userProfile != null)
            {
                String moduleSK = null;
                // A request attribute takes precedence over a request parameter of the same name.
                // An empty value is ignored, and then the profile keeps its module.
                if(request.getAttribute("moduleSK") != null)
                    moduleSK = request.getAttribute("moduleSK") != null ? (String)request.getAttribute("moduleSK") : "";
                else
                if(request.getParameter("moduleSK") != null)
                    moduleSK = request.getParameter("moduleSK") != null ? request.getParameter("moduleSK") : "";
                if(moduleSK != null && !moduleSK.equalsIgnoreCase(""))
                {
                    // The profile is written back to the session so that later requests see the
                    // newly chosen module.
                    userProfile.setModuleSK(moduleSK);
                    session.setAttribute("userProfile", userProfile);
                }
            }
            // The condition compares two constants, so the privilege check runs on every request.
            if("Y".equals("Y"))
            {
                // checkMenuPrivilege reads the module that was just set on the profile, so this
                // call must follow the module update above.
                userMenuCount = checkMenuPrivilege(userProfile);
                if(userMenuCount.longValue() == 0L)
                {
                    // The denied module is undone both on the profile and in the session before
                    // the errorPage forward is returned.
                    userProfile.setModuleSK(previousModuleSK);
                    session.setAttribute("userProfile", userProfile);
                    return mapping.findForward("errorPage");
                }
            }
            if("dashBoard".equals(command))
                processDashboard(request, userProfile);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Any failure, including one from the dashboard queries, goes to the forward that
            // ExceptionHandler prepares instead of success.
            return ExceptionHandler.prepareException(request, mapping, e);
        }
        forwardPath = "success";
        return mapping.findForward(forwardPath);
    }

    /**
     * Builds a new SecurityFactory on each call and returns the count of menu privileges for the
     * user id and the profile's current module. The caller treats zero as no access.
     */
    private static Long checkMenuPrivilege(UserProfile userProfile)
        throws Exception
    {
        SecurityFactory apiSpecificFactory = new SecurityFactory();
        SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
        return securityAPI.checkMenuPrivilege(userProfile.getUserID(), userProfile.getModuleSK());
    }

    /**
     * Fills four groups of counts in a fixed order. The only parameter they share is the person
     * key, wrapped in a StringBuffer. fetchReadyToCloseCount may also add deptSK to the same
     * parameter map, which the later dispatch query then receives as well.
     */
    public void processDashboard(HttpServletRequest request, UserProfile userProfile)
        throws Exception
    {
        HashMap parameters = new HashMap();
        HashMap listCounts = new HashMap();
        StringBuffer personSK = new StringBuffer(userProfile.getPrsSK());
        parameters.put("personSK", personSK);
        try
        {
            listCounts.put("currentsPending", fetchPendingCurrentsCount(parameters));
            log.debug((new StringBuilder()).append("DASHBOARD_PENDING_CURRENTS").append(listCounts.get("currentsPending")).toString());
            listCounts.put("fileMovement", fetchFilesUnderMovementCount(parameters));
            log.debug((new StringBuilder()).append("DASHBOARD_FILEMOVEMENT").append(listCounts.get("fileMovement")).toString());
            listCounts.put("pendingFilesForAction", fetchPendingFilesCount(request, parameters, userProfile));
            log.debug((new StringBuilder()).append("DASHBOARD_PENDING_FILESFORACTION").append(listCounts.get("pendingFilesForAction")).toString());
            listCounts.put("pendingDispatchCurrents", fetchPendingDispatchCurrentsCount(parameters));
            log.debug((new StringBuilder()).append("DASHBOARD_PENDING_DISPATCH_CURRENTS").append(listCounts.get("pendingDispatchCurrents")).toString());
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // The exception is rethrown so that execute returns the exception forward;
            // "RecordCount" is then left as it was in the session.
            throw e;
        }
        // Reached only when all four groups succeed, so the session never holds a partly filled
        // set of counts from this call.
        request.getSession().setAttribute("RecordCount", listCounts);
    }

    /**
     * Each row carries a count string in column 0 and a status in column 1. Received goes to
     * assignToDepartment, Authorized to assignToSection and AllocatedToSection to
     * assignedCurrents. AllocatedToDepartment and Returned are added together, so rows
     * ("3","AllocatedToDepartment") and ("2","Returned") give approveAssignmentDept 5. Other
     * statuses, and rows with fewer than two columns, are ignored.
     */
    private HashMap fetchPendingCurrentsCount(HashMap parameters)
        throws Exception
    {
        ArrayList countList = QueryManager.executeQuery("DashboardCurrentPendingCountSQL", parameters);
        Iterator iterator = countList.iterator();
        HashMap pendingCurrentsMap = new HashMap();
        // Every key starts at zero, so the page finds all four even when the query returns no row
        // for a status.
        pendingCurrentsMap.put("assignToDepartment", Integer.valueOf(0));
        pendingCurrentsMap.put("approveAssignmentDept", Integer.valueOf(0));
        pendingCurrentsMap.put("assignToSection", Integer.valueOf(0));
        pendingCurrentsMap.put("assignedCurrents", Integer.valueOf(0));
        int approveAssignCount = 0;
        while(iterator.hasNext()) 
        {
            ArrayList record = (ArrayList)iterator.next();
            if(record != null && record.size() > 1)
            {
                String count = (String)record.get(0);
                String status = (String)record.get(1);
                // If a status repeats, the later row overwrites the stored value. A count that is
                // not numeric makes Integer.valueOf throw.
                if(status.equals("Received"))
                    pendingCurrentsMap.put("assignToDepartment", Integer.valueOf(count));
                else
                if(status.equals("AllocatedToDepartment"))
                    approveAssignCount += Integer.valueOf(count).intValue();
                else
                if(status.equals("Returned"))
                    approveAssignCount += Integer.valueOf(count).intValue();
                else
                if(status.equals("Authorized"))
                    pendingCurrentsMap.put("assignToSection", Integer.valueOf(count));
                else
                if(status.equals("AllocatedToSection"))
                    pendingCurrentsMap.put("assignedCurrents", Integer.valueOf(count));
            }
        }
        // Written only after the loop because this value is a sum over two statuses.
        pendingCurrentsMap.put("approveAssignmentDept", Integer.valueOf(approveAssignCount));
        return pendingCurrentsMap;
    }

    /**
     * The fileMovement key starts at zero. Each row with at least one column overwrites it, so the
     * first column of the last such row is the result.
     */
    private HashMap fetchFilesUnderMovementCount(HashMap parameters)
        throws Exception
    {
        ArrayList countList = QueryManager.executeQuery("DashboardFileMovementCountSQL", parameters);
        Iterator iterator = countList.iterator();
        HashMap fileMovementMap = new HashMap();
        for(fileMovementMap.put("fileMovement", Integer.valueOf(0)); iterator.hasNext();)
        {
            ArrayList record = (ArrayList)iterator.next();
            if(record != null && record.size() > 0)
            {
                String count = (String)record.get(0);
                fileMovementMap.put("fileMovement", Integer.valueOf(count));
            }
        }

        return fileMovementMap;
    }

    /**
     * readyToClose is filled for every user. The four record-room and close counts are queried
     * only for the ORG_HEAD designation and stay at zero for everyone else.
     */
    private HashMap fetchPendingFilesCount(HttpServletRequest request, HashMap parameters, UserProfile userProfile)
        throws Exception
    {
        HashMap pendingFilesMap = new HashMap();
        pendingFilesMap.put("readyToClose", Integer.valueOf(0));
        pendingFilesMap.put("closeFile", Integer.valueOf(0));
        pendingFilesMap.put("sendToRecordRoom", Integer.valueOf(0));
        pendingFilesMap.put("retrieveFromRecordRoom", Integer.valueOf(0));
        pendingFilesMap.put("disposeFromRecordRoom", Integer.valueOf(0));
        pendingFilesMap.put("readyToClose", Integer.valueOf(fetchReadyToCloseCount(request, parameters, userProfile)));
        // fetchReadyToCloseCount has already called checkAccessbility, so the designation is
        // looked up and stored in the session twice per dashboard.
        String designation = checkAccessbility(request, userProfile);
        if("ORG_HEAD".equals(designation))
        {
            pendingFilesMap.put("closeFile", Integer.valueOf(fetchFilesCount("DashboardCloseFileCountSQL", parameters)));
            pendingFilesMap.put("sendToRecordRoom", Integer.valueOf(fetchFilesCount("DashboardSendToRecordRoomCountSQL", parameters)));
            pendingFilesMap.put("retrieveFromRecordRoom", Integer.valueOf(fetchFilesCount("DashboardRetrieveFromRecordRoomCountSQL", parameters)));
            pendingFilesMap.put("disposeFromRecordRoom", Integer.valueOf(fetchFilesCount("DashboardDisposeFromRecordRoomCountSQL", parameters)));
        }
        return pendingFilesMap;
    }

    /**
     * Works like fetchFilesUnderMovementCount under the key sendForDispatch: it starts at zero,
     * and the last row with at least one column wins.
     */
    private HashMap fetchPendingDispatchCurrentsCount(HashMap parameters)
        throws Exception
    {
        ArrayList countList = QueryManager.executeQuery("DashboardSendForDispatchCountSQL", parameters);
        Iterator iterator = countList.iterator();
        HashMap dispatchCurrentsMap = new HashMap();
        for(dispatchCurrentsMap.put("sendForDispatch", Integer.valueOf(0)); iterator.hasNext();)
        {
            ArrayList record = (ArrayList)iterator.next();
            if(record != null && record.size() > 0)
            {
                String count = (String)record.get(0);
                dispatchCurrentsMap.put("sendForDispatch", Integer.valueOf(count));
            }
        }

        return dispatchCurrentsMap;
    }

    /**
     * Picks one of three queries. An admin gets the admin count. Otherwise the LPO_FORWARD_TO
     * designation gets the GM count filtered by department, and every other user gets the
     * initiator count. The admin test comes first, so an admin with the LPO_FORWARD_TO designation
     * uses the admin query. Returns the first column of the last non-empty row, or "0" when there
     * is none.
     */
    private String fetchReadyToCloseCount(HttpServletRequest request, HashMap parameters, UserProfile userProfile)
        throws Exception
    {
        ArrayList countList = null;
        Iterator iterator = null;
        // A department key that Utilities.isNull reports as empty becomes "0", so the GM query
        // always receives a value.
        String deptSK = Utilities.isNull(userProfile.getDepartmentSK()) ? "0" : userProfile.getDepartmentSK();
        String admin = isAdmin(request, userProfile);
        String designation = checkAccessbility(request, userProfile);
        if(LPOConstants.ADMIN_STATUS_TRUE.equals(admin))
            countList = QueryManager.executeQuery("DashboardReadyToCloseAdminCountSQL", parameters);
        else
        if("LPO_FORWARD_TO".equals(designation))
        {
            // This writes into the caller's shared parameter map, not a copy of it.
            parameters.put("deptSK", deptSK);
            countList = QueryManager.executeQuery("DashboardReadyToCloseGMCountSQL", parameters);
        } else
        {
            countList = QueryManager.executeQuery("DashboardReadyToCloseInitiatorCountSQL", parameters);
        }
        iterator = countList.iterator();
        String count = "0";
        while(iterator.hasNext())
        {
            ArrayList record = (ArrayList)iterator.next();
            if(record != null && record.size() > 0)
                count = (String)record.get(0);
        }

        return count;
    }

    /**
     * Runs the named query and returns the first column of the last row with at least one column,
     * or "0" when no such row exists.
     */
    private String fetchFilesCount(String queryName, HashMap parameters)
        throws Exception
    {
        ArrayList countList = null;
        Iterator iterator = null;
        countList = QueryManager.executeQuery(queryName, parameters);
        iterator = countList.iterator();
        String count = "0";
        while(iterator.hasNext())
        {
            ArrayList record = (ArrayList)iterator.next();
            if(record != null && record.size() > 0)
                count = (String)record.get(0);
        }

        return count;
    }

    /**
     * Asks InwardRegisterService whether the user's role is an administrator and maps the answer
     * to ADMIN_STATUS_TRUE or ADMIN_STATUS_FALSE. The result is stored in the session under
     * FORM_PARAM_VALUE_CHECK_ADMIN as well as returned.
     */
    private String isAdmin(HttpServletRequest request, UserProfile userProfile)
        throws Exception
    {
        String admin = null;
        Boolean isAdmin = InwardRegisterService.getInstance().isAdministrator(LPOConstants.FORM_PARAM_VALUE_CHECK_ADMIN, userProfile.getPmaRole());
        if(isAdmin.booleanValue())
            admin = LPOConstants.ADMIN_STATUS_TRUE;
        else
            admin = LPOConstants.ADMIN_STATUS_FALSE;
        request.getSession().setAttribute(LPOConstants.FORM_PARAM_VALUE_CHECK_ADMIN, admin);
        return admin;
    }

    /**
     * FileMovementService returns a map in which the value under the key Boolean true is the
     * designation. When that key is absent the designation falls back to FILE_MOVE_SECTION. The
     * result is stored in the session as DESIGNATION.
     */
    private String checkAccessbility(HttpServletRequest request, UserProfile userProfile)
        throws Exception
    {
        String designation = null;
        HashMap isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
        if(isAvaliable.containsKey(Boolean.valueOf(true)))
            designation = (String)isAvaliable.get(Boolean.valueOf(true));
        else
            designation = "FILE_MOVE_SECTION";
        request.getSession().setAttribute("DESIGNATION", designation);
        return designation;
    }

    private static final Logger log = Logger.getInstance(LessPaperOfficeHomeAction.class);

}
