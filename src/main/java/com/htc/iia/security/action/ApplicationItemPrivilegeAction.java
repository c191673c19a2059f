/*
 * Handles the privilege screens: it reads a command from the form or the "Cmd" parameter and runs
 * one of five branches, either returning a named forward or writing an XML reply straight to the
 * response and choosing no forward. Save and copy go through the service layer, using the form and
 * the user profile kept in the session. The private helpers below read parallel arrays of request
 * parameters, where one index means one table row. They load and update parent and child privilege
 * rows and keep lists and row positions in session and request attributes for the pages. Any
 * failure in the dispatch becomes an HTTP 500 with no forward.
 */
package com.htc.iia.security.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.StringListToValueObjectCollection;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.constants.ApplicationItemPrivilegeConstants;
import com.htc.iia.security.db.ApplicationItem;
import com.htc.iia.security.db.ApplicationItemPrivilege;
import com.htc.iia.security.form.ApplicationItemPrivilegeForm;
import com.htc.iia.security.helper.ApplicationItemPrivilegeHelper;
import com.htc.iia.security.service.ApplicationItemPrivilegeService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ApplicationItemPrivilegeAction extends BaseAction {
    static final Logger log = Logger.getInstance(ApplicationItemPrivilegeAction.class);
    String result = "failure";

    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,
        HttpServletResponse response)
    {
        ApplicationItemPrivilegeForm form = (ApplicationItemPrivilegeForm) actionForm;

        String forwardPath = "success";
        try {
            // The form's command wins over the "Cmd" request parameter, so a form that still
            // carries a command ignores a different Cmd value.
            String command = form.getCommand() != null ? form.getCommand() : request.getParameter("Cmd");
            log.info("cmd is -----------------" + command);

            // If Utilities.isNull treats the command as absent, or the command matches none of the
            // five names, no branch runs and the "success" forward is returned.
            if (!Utilities.isNull(command)) {
                if ("fetchApplicationDetails".equals(command)) {
                    String responseXML = fetchApplicationDetails(form, request);
                    log.info("responseXML " + responseXML);
                    setResponseXML(response, responseXML);
                    // The XML has already been written to the response, so the forward is cleared
                    // and no view is chosen afterwards.
                    forwardPath = null;
                } else if("fetchTree".equals(command)){
                    // Both keys are passed on as request attributes for the next view only. The
                    // selected node goes into the session so that it outlasts this request.
                    request.setAttribute("companyAppRoleSK",request.getParameter("companyAppRoleSK"));
                    request.setAttribute("applicationSK",request.getParameter("applicationSK"));
                    HttpSession session = request.getSession();
                    session.setAttribute("selectedNode",request.getParameter("selectedNode"));
                } else if("init".equals(command)){
                    String appItemSK = request.getParameter("appItemSK");
                    String appItemPrivilegeSK = request.getParameter("appItemPrivilegeSK");
                    String appItemDesc = request.getParameter("appItemDesc");
                    String enableFlag = request.getParameter("enableFlag");
                    // The four row values go into the session rather than the request, so they
                    // stay available after the "init" forward and on later requests.
                    request.getSession().setAttribute("appItemSK",appItemSK);
                    request.getSession().setAttribute("appItemPrivilegeSK",appItemPrivilegeSK);
                    request.getSession().setAttribute("appItemDesc",appItemDesc);
                    request.getSession().setAttribute("enableFlag",enableFlag);
                    forwardPath = "init";
                } else if("SaveItemPrivilege".equals(command)){
                    // processSave and processCopy return null on success and on failure, so these
                    // commands never select a named forward.
                    forwardPath = processSave(form,request,response);
                } else if("CopyItemPrivilege".equals(command)){
                    forwardPath = processCopy(request,response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            forwardPath = null;
        }

        return actionMapping.findForward(forwardPath);
    }

    /**
     * Always loads the parent rows first, then builds the child query. For "onSelectOfRow" (any
     * case) the child key comes from selectedAppItemSK. "Application" adds no item key. Any other
     * command takes the item key from the first parent row in the session list and also stores
     * that row as "initialiseRow".
     */
    private void searchPrivileges(HttpServletRequest request, ApplicationItemPrivilegeForm form, String command) throws Exception {
        HashMap hMapCriteria = new HashMap();
        hMapCriteria.put("CompanyID", form.getCompanySK());
        hMapCriteria.put("CompanyAppRoleSK", form.getCompanyAppRoleSK());
        fetchParentPrivileges(request, form, hMapCriteria);

        if (command.equalsIgnoreCase("onSelectOfRow") || command.equalsIgnoreCase("Application")) {

            if (command.equalsIgnoreCase("onSelectOfRow")) {
                String selectedAppItemSK = request.getParameter("selectedAppItemSK");
                hMapCriteria.put("AppItemSK", selectedAppItemSK);
                form.setChildRow("no");
            }
        } else {
            ApplicationItemPrivilegeForm appItemPrivilegeForm;
            // This reads the list that fetchParentPrivileges stored in the session just above, so
            // it must be called first.
            ArrayList arrParentPrivilegeForms = (ArrayList) request.getSession().getAttribute("PARENT_PRIVILEGES");
            if (arrParentPrivilegeForms.size() > 0) {
                appItemPrivilegeForm = (ApplicationItemPrivilegeForm) arrParentPrivilegeForms.get(0);

                // A non-empty hdnParentAppItemSK narrows the child query to that item. Otherwise
                // the query uses the first parent's own item key.
                String hdnAppItemSK = request.getParameter("hdnParentAppItemSK") != null ? request.getParameter("hdnParentAppItemSK") : "";
                if (hdnAppItemSK.length() > 0 && hdnAppItemSK != "") {
                    hMapCriteria.put("AppItemSK", hdnAppItemSK);
                    appItemPrivilegeForm.setSelectedAppItemSK(hdnAppItemSK);
                } else {
                    hMapCriteria.put("AppItemSK", appItemPrivilegeForm.getAppItemSK());
                    appItemPrivilegeForm.setSelectedAppItemSK(appItemPrivilegeForm.getAppItemSK());
                }
                // In both branches the first parent's selectedAppItemSK ends up as its own
                // AppItemSK. Only the AppItemSK criterion in the map depends on
                // hdnParentAppItemSK.
                appItemPrivilegeForm.setSelectedAppItemSK(appItemPrivilegeForm.getAppItemSK());
                request.getSession().setAttribute("initialiseRow", appItemPrivilegeForm);
            } else {
                // With no parent rows, "initialiseRow" is set to null, and the child query runs
                // without an AppItemSK criterion.
                request.getSession().setAttribute("initialiseRow", null);
            }

        }
        hMapCriteria.put("CompanyID", form.getCompanySK());
        fetchChildPrivileges(request, form, hMapCriteria);
    }

    /**
     * The service returns the raw rows, and convertToValueObject maps them onto new instances of
     * the form class using the field list from the constants. The result replaces
     * "PARENT_PRIVILEGES" in the session.
     */
    private void fetchParentPrivileges(HttpServletRequest request, ApplicationItemPrivilegeForm form, HashMap hMapCriteria) throws Exception {
        ArrayList parentPrivilegeList = ApplicationItemPrivilegeService.getApplicationItemPrivilegeSession().fetchParentPrivilege(hMapCriteria);
        ArrayList arrParentPrivilegeForms = StringListToValueObjectCollection.convertToValueObject(parentPrivilegeList, form.getClass(),
            ApplicationItemPrivilegeConstants.getPrivilegeFields());
        request.getSession().setAttribute("PARENT_PRIVILEGES", arrParentPrivilegeForms);

    }

    private void fetchChildPrivileges(HttpServletRequest request, ApplicationItemPrivilegeForm form, HashMap hMapCriteria) throws Exception {
        ArrayList arrListForms;
        ArrayList childPrivilegeList = ApplicationItemPrivilegeService.getApplicationItemPrivilegeSession().fetchChildPrivilege(hMapCriteria);
        // An empty result leaves "CHILD_PRIVILEGES" untouched, so the session keeps whatever child
        // list an earlier request stored.
        if (childPrivilegeList.size() > 0) {
            arrListForms = StringListToValueObjectCollection.convertToValueObject(childPrivilegeList, form.getClass(),
                ApplicationItemPrivilegeConstants.getPrivilegeFields());
            request.getSession().setAttribute("CHILD_PRIVILEGES", arrListForms);
        }

    }

    /**
     * The user name comes from the session "userProfile", which must be present. The number of
     * hdnparentEnableFlag values sets how many parent rows are processed.
     */
    private void saveParentPrivileges(HttpServletRequest request, ApplicationItemPrivilegeForm form) throws Exception {
        String[] parentEnableFlag = null;
        String userName = "";
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        userName = userProfile.getUserName();
        if (request.getParameterValues("hdnparentEnableFlag") != null) {
            parentEnableFlag = request.getParameterValues("hdnparentEnableFlag");
        }
        setValuesParentSave(parentEnableFlag, userName, request, form);
    }

    /**
     * Every parent-side array is indexed by the same row number, so each must hold at least as
     * many entries as hdnparentEnableFlag.
     */
    private void setValuesParentSave(String[] parentEnableFlag, String userName, HttpServletRequest request, ApplicationItemPrivilegeForm form)
        throws Exception {

        String[] parentAppItemPrivilegeSK = request.getParameterValues("parentAppItemPrivilegeSK");
        String[] parentAppItemSK = request.getParameterValues("parentAppItemSK");
        String[] dateModified = request.getParameterValues("dateModified");
        String[] parentRowChanged = request.getParameterValues("hdnParentRowChanged");

        try {

            if (parentEnableFlag != null) {
                for (int count = 0; count < parentEnableFlag.length; count++) {
                    // Only rows marked "Y" (any case) in hdnParentRowChanged are written. The
                    // others are skipped, but the child save below still runs for them.
                    if (parentRowChanged[count].equalsIgnoreCase("Y")) {
                        ApplicationItemPrivilege appItemPrivilege = new ApplicationItemPrivilege();
                        // The stored record is loaded by its key first. The setters below then
                        // overwrite only the fields this screen controls.
                        appItemPrivilege = ApplicationItemPrivilegeService.getInstance().fetchPrivilegeBySK(new Long(parentAppItemPrivilegeSK[count]));
                        appItemPrivilege.setApplicationItemPrivilegeSK(new Long(parentAppItemPrivilegeSK[count]));
                        appItemPrivilege.setCompanyID(new Long(form.getCompanySK()));
                        appItemPrivilege.setApplicationItemSK(new Long(parentAppItemSK[count]));
                        appItemPrivilege.setCompanyApplicationRoleSK(new Long(form.getCompanyApplicationRoleSK()));
                        appItemPrivilege.setRoleSK(new Long(form.getRoleSK()));
                        // A parent row carries only the enabled flag, so its create, retrieve,
                        // update and delete flags are always saved as false.
                        appItemPrivilege.setCreated(false);
                        appItemPrivilege.setRetrieved(false);
                        appItemPrivilege.setUpdated(false);
                        appItemPrivilege.setDeleted(false);
                        // If the flag's first character equals CHAR_NO, the row is disabled; any
                        // other first character enables it. An empty flag string throws
                        // StringIndexOutOfBoundsException, which is caught below.
                        if (parentEnableFlag[count].charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
                            appItemPrivilege.setEnabled(false);
                        } else {
                            appItemPrivilege.setEnabled(true);
                        }
                        appItemPrivilege.setDateModified(Utilities.getTimeStamp(dateModified[count]));
                        appItemPrivilege.setUserModified(userName);
                        ApplicationItemPrivilegeService.getInstance().addAppItemPrivilege(appItemPrivilege);
                    }
                    // The child save runs once for every parent row, not once per request, so the
                    // same child rows are written again on each pass.
                    saveChildPrivileges(request, form);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void saveChildPrivileges(HttpServletRequest request, ApplicationItemPrivilegeForm form) throws Exception {
        String[] childEnableFlag = null;
        String userName = "";
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        userName = userProfile.getUserName();
        // The hdnchildEnableFlag values are read only when hdnchildCreateFlag is present.
        // Otherwise childEnableFlag stays null and setValuesToChild writes nothing.
        if (request.getParameterValues("hdnchildCreateFlag") != null) {
            childEnableFlag = request.getParameterValues("hdnchildEnableFlag");
        }
        setValuesToChild(childEnableFlag, userName, request, form);
    }

    /**
     * Like the parent save, this reads parallel arrays where one index is one child row. Only rows
     * marked "Y" in hdnChildRowChanged are reloaded, updated and saved.
     */
    private void setValuesToChild(String[] childEnableFlag, String userName, HttpServletRequest request, ApplicationItemPrivilegeForm form)
        throws Exception {

        String[] childRetrieveFlag = request.getParameterValues("hdnchildRetrieveFlag");
        String[] childUpdateFlag = request.getParameterValues("hdnchildUpdateFlag");
        String[] childDeleteFlag = request.getParameterValues("hdnchildDeleteFlag");
        String[] childCreateFlag = request.getParameterValues("hdnchildCreateFlag");
        String[] childAppItemPrivilegeSK = request.getParameterValues("childAppItemPrivilegeSK");
        String[] childAppItemSK = request.getParameterValues("childAppItemSK");
        String[] childDateModified = request.getParameterValues("childDateModified");
        String[] childRowChanged = request.getParameterValues("hdnChildRowChanged");
        // This reads the same hdnchildEnableFlag parameter as childEnableFlag, so the test below
        // checks the row's own enable value.
        String[] enableFlagChanged = request.getParameterValues("hdnchildEnableFlag");

        try {
            if (childEnableFlag != null) {
                for (int count = 0; count < childEnableFlag.length; count++) {
                    if (childRowChanged[count].equalsIgnoreCase("Y")) {
                        ApplicationItemPrivilege appItemPrivilege = new ApplicationItemPrivilege();
                        appItemPrivilege = ApplicationItemPrivilegeService.getInstance().fetchPrivilegeBySK(new Long(childAppItemPrivilegeSK[count]));
                        appItemPrivilege.setApplicationItemPrivilegeSK(new Long(childAppItemPrivilegeSK[count]));
                        appItemPrivilege.setCompanyID(new Long(form.getCompanySK()));
                        appItemPrivilege.setApplicationItemSK(new Long(childAppItemSK[count]));
                        appItemPrivilege.setCompanyApplicationRoleSK(new Long(form.getCompanyApplicationRoleSK()));
                        appItemPrivilege.setRoleSK(new Long(form.getRoleSK()));
                        appItemPrivilege.setDateModified(Utilities.getTimeStamp(childDateModified[count]));
                        appItemPrivilege.setUserModified(userName);
                        // An enable value of exactly "N" (any case) clears all five flags. Any
                        // other value takes each flag from its own column.
                        if (enableFlagChanged[count].equalsIgnoreCase("N")) {
                            setValuesToChildEnableIsNo(appItemPrivilege);
                        } else {
                            setValuesToChildEnableIsYes(childEnableFlag, childRetrieveFlag, childUpdateFlag, childDeleteFlag, childCreateFlag,
                                appItemPrivilege, count);
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Disables the child row entirely: all four action flags and the enabled flag are set false
     * before the save.
     */
    private void setValuesToChildEnableIsNo(ApplicationItemPrivilege itemPrivilege) throws Exception {

        itemPrivilege.setCreated(false);
        itemPrivilege.setRetrieved(false);
        itemPrivilege.setUpdated(false);
        itemPrivilege.setDeleted(false);
        itemPrivilege.setEnabled(false);
        ApplicationItemPrivilegeService.getInstance().addAppItemPrivilege(itemPrivilege);

    }

    /**
     * Each flag is set from the first character of its column at the same row index. A value
     * starting with CHAR_NO gives false; anything else gives true. Every array must have an entry
     * at count, and an empty entry throws StringIndexOutOfBoundsException.
     */
    private void setValuesToChildEnableIsYes(String[] childEnableFlag, String[] childRetrieveFlag, String[] childUpdateFlag, String[] childDeleteFlag,
        String[] childCreateFlag, ApplicationItemPrivilege itemPrivilege, int count) throws Exception {

        if (childCreateFlag[count].charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
            itemPrivilege.setCreated(false);
        } else {
            itemPrivilege.setCreated(true);
        }

        if (childRetrieveFlag[count].charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
            itemPrivilege.setRetrieved(false);
        } else {
            itemPrivilege.setRetrieved(true);
        }

        if (childUpdateFlag[count].charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
            itemPrivilege.setUpdated(false);
        } else {
            itemPrivilege.setUpdated(true);
        }

        if (childDeleteFlag[count].charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
            itemPrivilege.setDeleted(false);
        } else {
            itemPrivilege.setDeleted(true);
        }
        if (childEnableFlag[count].charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
            itemPrivilege.setEnabled(false);
        } else {
            itemPrivilege.setEnabled(true);
        }
        ApplicationItemPrivilegeService.getInstance().addAppItemPrivilege(itemPrivilege);

    }

    /**
     * The helper copies the values from the request and form onto a new domain object, which is
     * then added through the service.
     */
    private void insertRecord(HttpServletRequest request, ApplicationItemPrivilegeForm form) throws Exception {

        ApplicationItemPrivilege privilege = new ApplicationItemPrivilege();
        ApplicationItemPrivilegeHelper.toDomainObject(request, form, privilege);
        ApplicationItemPrivilegeService.getInstance().addAppItemPrivilege(privilege);

    }

    /**
     * Deletes every child whose key is in childAppItemPrivilegeSK, then the one parent at index
     * selectedRowNo. For example, selectedRowNo "1" with parent keys ["10","20"] deletes all
     * listed children and then parent 20.
     */
    private void deleteRecord(HttpServletRequest request, ApplicationItemPrivilegeForm form) throws Exception {
        int rowNo = -1;
        String[] parentAppItemPrivilegeSK = null;
        String[] childAppItemPrivilegeSK = null;

        // Without selectedRowNo the parent array stays null, so only the children are deleted.
        if (request.getParameter("selectedRowNo") != null) {
            rowNo = Integer.parseInt(request.getParameter("selectedRowNo"));
            parentAppItemPrivilegeSK = request.getParameterValues("parentAppItemPrivilegeSK");
        }

        if (request.getParameterValues("childAppItemPrivilegeSK") != null) {

            childAppItemPrivilegeSK = request.getParameterValues("childAppItemPrivilegeSK");
            int length = childAppItemPrivilegeSK.length;
            for (int i = 0; i < length; i++) {
                ApplicationItemPrivilegeService.getInstance().deleteAppItemPrivilege(new Long(childAppItemPrivilegeSK[i]));
            }
        }
        // The children are deleted before the parent. rowNo is only used when selectedRowNo was
        // present, since the parent array is only read then.
        if (parentAppItemPrivilegeSK != null) {
            String parentappItemPrivilegeSK = parentAppItemPrivilegeSK[rowNo];
            ApplicationItemPrivilegeService.getInstance().deleteAppItemPrivilege(new Long(parentappItemPrivilegeSK));
        }

    }

    /**
     * The form's childRow holds either "no" or the index of the child row chosen for deletion.
     * After a delete it is reset to "no", so a second delete needs a new selection.
     */
    private void deleteChildRecord(HttpServletRequest request, ApplicationItemPrivilegeForm form) throws Exception {

        String[] childAppItemPrivilegeSK = null;

        if (request.getParameterValues("childAppItemPrivilegeSK") != null) {

            ApplicationItemPrivilegeForm appForm = form;
            String temp = "no";
            if (appForm != null) {
                if (appForm.getChildRow() != null) {
                    temp = appForm.getChildRow();
                } else {
                    temp = "no";
                }
                if (!temp.equalsIgnoreCase("no")) {
                    childAppItemPrivilegeSK = request.getParameterValues("childAppItemPrivilegeSK");
                    int row = 0;
                    // childRow must be a numeric index within the child key array. For example,
                    // "2" with keys ["5","6","7"] deletes privilege 7. A non-numeric value throws
                    // NumberFormatException.
                    row = Integer.parseInt(temp);
                    ApplicationItemPrivilegeService.getInstance().deleteAppItemPrivilege(new Long(childAppItemPrivilegeSK[row]));
                    appForm.setChildRow("no");
                    request.getSession().setAttribute("validChildSelect", appForm);
                } else {
                    // When no child row is selected, nothing is deleted. The message attributes
                    // ask the page to tell the user to select a row.
                    appForm.setChildRow("no");
                    request.getSession().setAttribute("validChildSelect", appForm);
                    request.setAttribute("Message", "Label.MissingLookupValues");
                    request.setAttribute("MessageValue", "Select a row to delete");
                }
            }

        } else {
            log.info("No records to save---------------------------->");
        }

    }

    /**
     * The criteria map holds the source role from hdnCopyCompanyAppRoleSK, which the child query
     * uses. The target role comes from the form. The two null arrays are filled inside
     * copyParentRecords.
     */
    private void copyRecords(HttpServletRequest request, ApplicationItemPrivilegeForm form) throws Exception {

        String[] parentEnableFlag = null;
        String[] companyApplicationRoleSK = null;
        String userName = "";
        String prevCompanyAppRoleSk = request.getParameter("hdnCopyCompanyAppRoleSK");

        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        userName = userProfile.getUserName();
        HashMap hMapCriteria = new HashMap();
        hMapCriteria.put("CompanyID", form.getCompanySK());       
        hMapCriteria.put("CompanyAppRoleSK", prevCompanyAppRoleSk);
        log.info("company application role sk in delete privileges is " + form.getCompanyAppRoleSK());
        deleteExistingPrivileges(form.getCompanyAppRoleSK());
        copyParentRecords(parentEnableFlag, companyApplicationRoleSK, userName, request, form, hMapCriteria);
    }

    /**
     * Parses the role key as a Long, which throws NumberFormatException for non-numeric text, and
     * passes it to fetchPrivilegeByCompanyApplicationRoleSK. The value returned is not kept.
     */
    private void deleteExistingPrivileges(String companyApplicationRole) throws Exception {
        Long companyApplicationRoleSK = new Long(companyApplicationRole);
        log.info("long value is " + companyApplicationRoleSK);
        ApplicationItemPrivilegeService.getInstance().fetchPrivilegeByCompanyApplicationRoleSK(companyApplicationRoleSK);
    }

    /**
     * Creates a new privilege for the target role for each submitted parent row. Each parent is
     * saved, and then the source's children for that item are copied.
     */
    private void copyParentRecords(String[] parentEnableFlag, String[] companyApplicationRoleSK, String userName, HttpServletRequest request,
        ApplicationItemPrivilegeForm form, HashMap hMapCriteria) throws Exception {
        if (request.getParameterValues("hdnparentEnableFlag") != null) {
            parentEnableFlag = request.getParameterValues("hdnparentEnableFlag");
            companyApplicationRoleSK = request.getParameterValues("companyApplicationRoleSK");
        }
        String[] parentAppItemSK = request.getParameterValues("parentAppItemSK");
        try {
            if (parentEnableFlag != null) {
                // The copy runs only when the first submitted role key differs, ignoring case,
                // from the target role, so copying a role onto itself writes nothing but still
                // shows the completion message.
                if (!companyApplicationRoleSK[0].equalsIgnoreCase(form.getCompanyAppRoleSK())) {
                    int length = parentEnableFlag.length;
                    for (int i = 0; i < length; i++) {
                        ApplicationItemPrivilege itemPrivilege = new ApplicationItemPrivilege();
                        itemPrivilege.setApplicationItemSK(new Long(parentAppItemSK[i]));
                        itemPrivilege.setCompanyApplicationRoleSK(new Long(form.getCompanyAppRoleSK()));
                        // Copied parent rows, like saved ones, carry only the enabled flag. They
                        // are created as new active rows stamped with the current time and user.
                        itemPrivilege.setCreated(false);
                        itemPrivilege.setRetrieved(false);
                        itemPrivilege.setUpdated(false);
                        itemPrivilege.setDeleted(false);
                        if (parentEnableFlag[i].charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
                            itemPrivilege.setEnabled(false);
                        } else {
                            itemPrivilege.setEnabled(true);
                        }
                        itemPrivilege.setCompanyID(new Long(form.getCompanySK()));
                        itemPrivilege.setActive(true);
                        itemPrivilege.setRoleSK(new Long(form.getRoleSK()));
                        itemPrivilege.setStatusDate(Utilities.now());
                        itemPrivilege.setDateCreated(Utilities.now());
                        itemPrivilege.setUserCreated(userName);
                        itemPrivilege.setAuditTrailRequired(false);
                        ApplicationItemPrivilegeService.getInstance().addAppItemPrivilege(itemPrivilege);
                        // The child query needs the current parent's item key as well as the
                        // company and source role already in the map, so the key is replaced on
                        // each pass.
                        hMapCriteria.put("AppItemSK", itemPrivilege.getApplicationItemSK());
                        copyChildRecords(hMapCriteria, form, userName, itemPrivilege);
                    }
                }
            }
            showResult(request);
        } catch (Exception e) {
            throw new Exception("Unique Error");
        }
    }

    /**
     * Runs the named query AppItemPrivilegeChildSQL. Each result row is a list of strings: index 1
     * is the child item key, and indexes 4 to 8 are the create, retrieve, update, delete and
     * enable flags.
     */
    private void copyChildRecords(HashMap hMapCriteria, ApplicationItemPrivilegeForm form, String userName, ApplicationItemPrivilege itemPrivilege)
        throws Exception {
        ArrayList arrListResults = QueryManager.executeQuery("AppItemPrivilegeChildSQL", hMapCriteria);
        int childLength = arrListResults.size();
        for (int j = 0; j < childLength; j++) {
            String childAppItem = (String) ((ArrayList) arrListResults.get(j)).get(1);
            String childCreate = (String) ((ArrayList) arrListResults.get(j)).get(4);
            String childRetrieve = (String) ((ArrayList) arrListResults.get(j)).get(5);
            String childUpdate = (String) ((ArrayList) arrListResults.get(j)).get(6);
            String childDelete = (String) ((ArrayList) arrListResults.get(j)).get(7);
            String childEnable = (String) ((ArrayList) arrListResults.get(j)).get(8);
            // The parent's ApplicationItemPrivilege object is reused. Each pass overwrites its
            // item key and flags and hands the same object to addAppItemPrivilege, so afterwards
            // the caller's object holds the last child's values.
            itemPrivilege.setApplicationItemSK(new Long(childAppItem));
            itemPrivilege.setCompanyApplicationRoleSK(new Long(form.getCompanyAppRoleSK()));
            // Each flag follows the same rule as on the screen: a first character equal to CHAR_NO
            // gives false, anything else gives true, and an empty string throws.
            if (childCreate.charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
                itemPrivilege.setCreated(false);
            } else {
                itemPrivilege.setCreated(true);
            }
            if (childRetrieve.charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
                itemPrivilege.setRetrieved(false);
            } else {
                itemPrivilege.setRetrieved(true);
            }
            if (childUpdate.charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
                itemPrivilege.setUpdated(false);
            } else {
                itemPrivilege.setUpdated(true);
            }
            if (childDelete.charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
                itemPrivilege.setDeleted(false);
            } else {
                itemPrivilege.setDeleted(true);
            }
            if (childEnable.charAt(0) == ApplicationItemPrivilegeConstants.CHAR_NO.charValue()) {
                itemPrivilege.setEnabled(false);
            } else {
                itemPrivilege.setEnabled(true);
            }
            itemPrivilege.setCompanyID(new Long(form.getCompanySK()));
            itemPrivilege.setActive(true);
            itemPrivilege.setRoleSK(new Long(form.getRoleSK()));
            itemPrivilege.setStatusDate(Utilities.now());
            itemPrivilege.setDateCreated(Utilities.now());
            itemPrivilege.setUserCreated(userName);
            itemPrivilege.setAuditTrailRequired(false);
            ApplicationItemPrivilegeService.getInstance().addAppItemPrivilege(itemPrivilege);
        }
    }

    private void showResult(HttpServletRequest request) {
        request.setAttribute("Message", "Label.TransactionCompleted");
    }

    /**
     * Clears only the request attributes. The "PARENT_PRIVILEGES" and "CHILD_PRIVILEGES" lists
     * stored in the session stay as they are.
     */
    private void emptyPrivileges(HttpServletRequest request, HttpServletResponse response) {

        request.setAttribute("PARENT_PRIVILEGES", null);
        request.setAttribute("CHILD_PRIVILEGES", null);
    }

    /**
     * Chooses which parent row the page should mark through the "tr" attribute. After an insert it
     * is the row count (0 if rowCount is absent), for example "4" gives "4". Otherwise it is
     * selectedRowNo when that is non-empty. A non-numeric rowCount throws NumberFormatException.
     */
    private void setParentRowNo(HttpServletRequest request) {
        String parentRowInsert = request.getParameter("addParentRow") != null ? request.getParameter("addParentRow") : "";
        if (parentRowInsert.length() > 0 && parentRowInsert.equalsIgnoreCase("insertParentRecord")) {
            int rowCount = request.getParameter("rowCount") != null ? Integer.parseInt(request.getParameter("rowCount")) : 0;
            String trRowNo = String.valueOf(rowCount);
            request.setAttribute("tr", trRowNo);
        } else {
            String trRowNO = request.getParameter("selectedRowNo") != null ? request.getParameter("selectedRowNo") : "";
            if (trRowNO.length() > 0) {
                request.setAttribute("tr", trRowNO);
            }
        }
    }

    private void setSaveParentRowNo(HttpServletRequest request) {
        String trRowNO = request.getParameter("selectedRowNo") != null ? request.getParameter("selectedRowNo") : "";
        if (trRowNO.length() > 0) {
            request.setAttribute("tr", trRowNO);
        }
    }

    /**
     * After a child insert, marks the new child row using childRowCount and also marks the parent
     * row through setParentRowNo. Without "insertChildRecord" it sets nothing.
     */
    private void setChildRowNo(HttpServletRequest request) {
        String addChildRow = request.getParameter("addChildRow") != null ? request.getParameter("addChildRow") : "";
        if (addChildRow.length() > 0 && addChildRow.equalsIgnoreCase("insertChildRecord")) {
            int childRowCount = request.getParameter("childRowCount") != null ? Integer.parseInt(request.getParameter("childRowCount")) : 0;
            String trRowNo = String.valueOf(childRowCount);
            request.setAttribute("childRowNo", trRowNo);
            setParentRowNo(request);
        }
    }

    /**
     * Passes childRowNo back unchanged, so the page keeps the same child row marked after a save.
     */
    private void setSaveChildRowNo(HttpServletRequest request) {
        String trRowNO = request.getParameter("childRowNo") != null ? request.getParameter("childRowNo") : "";
        if (trRowNO.length() > 0) {
            request.setAttribute("childRowNo", trRowNO);
        }
    }

    /**
     * Looks up the party for the session user's company and copies its key and description onto
     * the form. This needs "userProfile" in the session and a non-null party from the service.
     */
    public void fetchDefaultValues(HttpServletRequest request, ApplicationItemPrivilegeForm form) throws Exception {
        String companySK;
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        companySK = userProfile.getCompanyID();
        Party party = ApplicationItemPrivilegeService.fetchDefaultValues(companySK);
        form.setOrganizationSK(party.getPartySK().toString());
        form.setOrganizationCode(party.getDescription());
    }

    /**
     * Returns null when the form has no organization key or the service returns no details.
     * execute passes that null to setResponseXML. A non-numeric organization or company key throws
     * NumberFormatException, which execute turns into a 500.
     */
    private String fetchApplicationDetails(ApplicationItemPrivilegeForm form, HttpServletRequest request)throws Exception{
        String responseXML = null;
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        ArrayList applicationDetails = null;
        if(!Utilities.isNull(form.getOrganizationSK())){
            Long organizationSK = Long.valueOf(form.getOrganizationSK());
            applicationDetails = ApplicationItemPrivilegeService.getInstance().fetchApplicationDetails(organizationSK,Long.valueOf(userProfile.getCompanyID()));           
            if(applicationDetails != null){
                responseXML = XMLGenerationUtil.toXML(applicationDetails);
            }
        }
        return responseXML;
    }

    private String processSave(ApplicationItemPrivilegeForm form, HttpServletRequest request, HttpServletResponse response) {
        try {
            ApplicationItem appItem = new ApplicationItem();
            UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
            // The helper builds the privilege rows from the form and the session user. They are
            // attached to a new ApplicationItem, and the service saves them in a single call.
            ArrayList<ApplicationItemPrivilege> applicationItemPrivileges = ApplicationItemPrivilegeHelper.toDomainObjectForItemPrivileges(form,userProfile);
            appItem.setApplicationItemPrivileges(applicationItemPrivileges);
            ApplicationItemPrivilegeService.getInstance().save(appItem);
            setResponseXML(response,prepareResponseXML("SAVED"));
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        return null;
    }

    private String processCopy(HttpServletRequest request, HttpServletResponse response) {
        try {
            // compAppRoleSK is the target role and oldCompAppRoleSK the source. A missing or
            // non-numeric value makes Long.valueOf throw, which ends in the 500 below.
            String companyApplicationRoleSK = request.getParameter("compAppRoleSK");
            String oldCompanyApplicationRoleSK = request.getParameter("oldCompAppRoleSK");
            String roleSK = request.getParameter("roleSK");
            UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
            ApplicationItemPrivilegeService.getInstance().copy(Long.valueOf(companyApplicationRoleSK),Long.valueOf(oldCompanyApplicationRoleSK),Long.valueOf(roleSK),userProfile.getUserName());
            setResponseXML(response,prepareResponseXML("COPIED"));
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        return null;

    }
}
