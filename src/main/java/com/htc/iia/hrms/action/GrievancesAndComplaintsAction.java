/*
 * Handles grievance and complaint requests: execute reads the "Cmd" parameter and the session user
 * profile, and processCommand branches to saving, submitting, finding, editing, deleting, opening
 * or paging. Saves and deletes go through the coordination item service, while find and paging
 * commands load one item into the form for the view. Before most commands, fetchUserDetails or
 * fetchSelectedUserDetails works out the grievance roles and stores request attributes holding SQL
 * filter fragments, which narrow a user with no grievance role to the items they raised or are
 * assigned to. The selected-employee path falls back to the logged-in user's own roles when that
 * user holds no grievance role.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.service.CoordinationItemService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.form.GrievancesAndComplaintsForm;
import com.htc.iia.hrms.helper.GrievancesAndComplaintsHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GrievancesAndComplaintsAction extends BaseAction {

  private static final Logger log = Logger
      .getInstance(GrievancesAndComplaintsAction.class);

  /**
   * This method will be invoked from dispacher servlet to Process the
   * GrievancesAndComplaints
   * 
   * @see com.htc.iia.co.action.BaseAction#execute(ActionMapping,
   *      ActionForm, HttpServletRequest, HttpServletResponse)
   * 
   * 
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response)
      throws Exception {

    String forwardPath = null;

    try {

      String command = request.getParameter("Cmd");
      GrievancesAndComplaintsForm grievanceAndComplaintsForm = null;
      grievanceAndComplaintsForm = (GrievancesAndComplaintsForm) form;
      log.info("Command parameter " + command);

      UserProfile userProfile = (UserProfile) request.getSession()
          .getAttribute("userProfile");

      // When Utilities.isNull reports the command as missing, a fixed message is thrown that the
      // catch block below matches by its text to route back to the "find" view instead of the
      // error page.
      if (Utilities.isNull(command)) {
        throw new Exception("Missing command from request.");
      }

      forwardPath = processCommand(request, command, userProfile,
          grievanceAndComplaintsForm);

    } catch (Exception exception) {
      String exceptionMessage = null;
      log.fatal(exception);
      exceptionMessage = exception.getMessage();
      // Only the exact message thrown above takes this route; any other exception, including one
      // from processCommand, goes to ExceptionHandler, so changing the wording in one place alone
      // sends a missing command to the error page.
      if ("Missing command from request.".equals(exceptionMessage)) {
        request.setAttribute("Message", exceptionMessage);
        forwardPath = "find";

        return mapping.findForward(forwardPath);
      }
      return ExceptionHandler.prepareException(request, mapping, exception);
    }

    return mapping.findForward(forwardPath);
  }

  /**
   * Process the all the request commands like save,open,find,delete.
   * 
   */
  private String processCommand(HttpServletRequest request, String command,
      UserProfile userProfile,
      GrievancesAndComplaintsForm grievancesAndComplaintsForm) throws Exception {
    // Commands that match no branch below return this default unchanged.
    String forwardPath = "success";
    CoordinationItem coordinationItem = null;

    // Save and Submit share the conversion and the save; Submit also stamps the SUBMITTED status
    // before saving, so Save keeps whatever status the helper set.
    if ("Save".equals(command) || "Submit".equals(command)) {

      coordinationItem = new CoordinationItem();
      GrievancesAndComplaintsHelper.toDomainObject(grievancesAndComplaintsForm,
          coordinationItem, userProfile);
      if ("Submit".equals(command)) {
        coordinationItem
            .setProcessStatus(HRMSProcessStatusEnum.SUBMITTED.getCode());
      }

      CoordinationItemService.getInstance().saveCoordinationItem(coordinationItem);
      // Running fetchUserDetails after the save puts the role flags and filter fragments on the
      // request for the "Find" view.
      fetchUserDetails(request, userProfile);
      request.setAttribute("Message", "Transaction completed successfully");
      forwardPath = "Find";

    } else if ("Find".equals(command) || "Edit".equals(command)) {
      String employeeSK = request.getParameter("employeeSK");
      request.setAttribute("CompanyID", userProfile.getCompanyID());
      // A non-empty employeeSK parameter switches to that employee's roles; a null or empty one
      // uses the logged-in user.
      if (employeeSK != null && employeeSK.length() > 0) {
        fetchSelectedUserDetails(request, userProfile);
      } else
        fetchUserDetails(request, userProfile);

      // The forward comes from populateGrievanceDetails, which returns "success" in both of its
      // cases.
      forwardPath = populateGrievanceDetails(request,
          grievancesAndComplaintsForm);

    } else if ("Delete".equals(command)) {
      fetchUserDetails(request, userProfile);
      forwardPath = deleteGrievancesAndComplaints(request,
          grievancesAndComplaintsForm);

    } else if ("Open".equals(command)) {
      HashMap<String, Boolean> rolesMap = new HashMap<String, Boolean>();
      String employeeSK = request.getParameter("employeeSK");

      if (employeeSK != null && employeeSK.length() > 0) {
        rolesMap = fetchSelectedUserDetails(request, userProfile);

      } else {
        rolesMap = fetchUserDetails(request, userProfile);
      }

      // Any user holding GRIEV_RESOLVER goes to "resolver", whether or not they also hold the
      // admin or technician role, since both of the first two branches give the same forward;
      // everyone else goes to "Find".
      if (rolesMap.get("GRIEV_RESOLVER")
          && (rolesMap.get("GRIEV_CELL_ADM") || rolesMap.get("GRIEV_CELL_TCH"))) {
        forwardPath = "resolver";
      } else if (rolesMap.get("GRIEV_RESOLVER")) {
        forwardPath = "resolver";

      } else
        forwardPath = "Find";

    } else if ("First".equals(command)
        || "PgUp".equals(command) || "PgDown".equals(command)
        || "Last".equals(command)) {
      String employeeSK = request.getParameter("employeeSK");
      if (employeeSK != null && employeeSK.length() > 0) {
        fetchSelectedUserDetails(request, userProfile);
      } else
        fetchUserDetails(request, userProfile);
      request.setAttribute("CompanyID", userProfile.getCompanyID());
      // Paging reads the StringList in the request attribute "Data": row 0, column 0 is parsed as
      // the item key and row 0, column 5 becomes the raised-by name.
      StringList selectedData = (StringList) request.getAttribute("Data");
      coordinationItem = CoordinationItemService.getInstance()
          .fetchCoordinationItemByID(
              Long.valueOf(selectedData.getRowValue(0, 0)));
      GrievancesAndComplaintsHelper.toFormBean(coordinationItem,
          grievancesAndComplaintsForm);
      grievancesAndComplaintsForm.setRaisedBy(selectedData.getRowValue(0, 5));
      request.setAttribute("grievancesAndComplaintsForm",
          grievancesAndComplaintsForm);
      forwardPath = "success";
    }

    return forwardPath;
  }

  /**
   * Delete the selected grievance or complaint
   * 
   */
  private String deleteGrievancesAndComplaints(HttpServletRequest request,
      GrievancesAndComplaintsForm grievancesAndComplaintsForm) throws Exception {
    Long coordinationItemSK = null;
    // The form's key string is parsed with Long.valueOf, so a non-numeric value throws
    // NumberFormatException, which execute passes to ExceptionHandler.
    coordinationItemSK = Long.valueOf(grievancesAndComplaintsForm
        .getCoordinationItemSK());
    CoordinationItemService.getInstance().deleteCoordinationItem(
        coordinationItemSK);
    request.setAttribute("Message", "Transaction completed successfully");
    return "Find";

  }

  /**
   * populate the grievance details
   * 
   */
  private String populateGrievanceDetails(HttpServletRequest request,
      GrievancesAndComplaintsForm grievancesAndComplaintsForm) throws Exception {
    CoordinationItem coordinationItem = null;
    HttpSession httpSession = request.getSession();
    // The session value "SelectedName" holds comma-separated fields, with field 0 as the item key
    // and field 5 as the raised-by name; for example, "42,a,b,c,d,Smith" loads item 42 and sets
    // raised-by to "Smith". When it is absent, the form is left as it is and "success" is still
    // returned.
    String selectedData = (String) httpSession.getAttribute("SelectedName");
    if (selectedData != null) {
      String[] data = selectedData.split(",");
      coordinationItem = CoordinationItemService.getInstance()
          .fetchCoordinationItemByID(Long.valueOf(data[0]));
      GrievancesAndComplaintsHelper.toFormBean(coordinationItem,
          grievancesAndComplaintsForm);
      grievancesAndComplaintsForm.setRaisedBy(data[5]);
      request.setAttribute("grievancesAndComplaintsForm",
          grievancesAndComplaintsForm);
    }
    return "success";
  }

  /**
   * fetch the roles based on user
   * 
   */
  private HashMap<String, Boolean> fetchUserDetails(HttpServletRequest request,
      UserProfile userProfile) throws Exception {
    // These three role codes are looked up, and the flags below expect the returned map to hold an
    // entry for each code.
    String[] grievanceRoles = { "GRIEV_CELL_ADM", "GRIEV_CELL_TCH",
        "GRIEV_RESOLVER" };

    
    String personSK = userProfile.getPrsSK();

    request.setAttribute("CompanyID", userProfile.getCompanyID());
    HashMap<String, Boolean> rolesMap = null;
    rolesMap = CoordinationItemService.getInstance().fetchUserRoles(
        grievanceRoles, userProfile.getPmaRole());
    request.setAttribute("GRIEV_CELL_ADM", rolesMap.get("GRIEV_CELL_ADM"));
    request.setAttribute("GRIEV_CELL_TCH", rolesMap.get("GRIEV_CELL_TCH"));
    request.setAttribute("GRIEV_RESOLVER", rolesMap.get("GRIEV_RESOLVER"));

    Boolean ADMIN = rolesMap.get("GRIEV_CELL_ADM");
    Boolean TECH = rolesMap.get("GRIEV_CELL_TCH");
 
    // users without a grievance role only see their own items
    if (!TECH && !ADMIN && !rolesMap.get("GRIEV_RESOLVER")
        && !Utilities.isNull(personSK)) {
      // The person key is trimmed and parsed before it goes into the fragments; for example,
      // personSK "123 " gives " AND ci.ci_prs_sk_raised_by=123" and " AND dl.dl_prs_sk=123".
      Long personKey = Long.valueOf(personSK.trim());
      request.setAttribute("RaisedBySK", " AND ci.ci_prs_sk_raised_by="
          + personKey);
      request.setAttribute("AssignedToSK", " AND dl.dl_prs_sk=" + personKey);
    } else {
      // Role holders get the always-true condition "AND 10=10" in both attributes, so the filter
      // does not narrow their listing; this branch stores a StringBuffer where the other one
      // stores a String.
      StringBuffer mapValue = new StringBuffer("AND 10=10");
      request.setAttribute("RaisedBySK", mapValue);
      request.setAttribute("AssignedToSK", mapValue);
    }
    return rolesMap;
  }

  /**
   * fetch the selected user details
   * 
   */

  private HashMap<String, Boolean> fetchSelectedUserDetails(
      HttpServletRequest request, UserProfile userProfile) throws Exception {
    String[] grievanceRoles = { "GRIEV_CELL_ADM", "GRIEV_CELL_TCH",
        "GRIEV_RESOLVER" };

    HashMap<String, Boolean> callerRoles = CoordinationItemService.getInstance()
        .fetchUserRoles(grievanceRoles, userProfile.getPmaRole());
    // A caller holding none of the three roles cannot look at another employee: the method falls
    // back to the caller's own roles and filters and ignores employeeSK.
    if (!callerRoles.get("GRIEV_CELL_ADM") && !callerRoles.get("GRIEV_CELL_TCH")
        && !callerRoles.get("GRIEV_RESOLVER")) {
      return fetchUserDetails(request, userProfile);
    }

    // The value is the raw employeeSK parameter, or null when it is absent.
    String personSK = request.getParameter("employeeSK") != null ? request.getParameter("employeeSK") : null;
    
    HashMap params = new HashMap();
    params.put("PersonSK", personSK);
    // The selected employee's roles are read with the named query "SelectedPersonRoleDetailSQL",
    // whose rows getPmaRoles turns into Role objects so fetchUserRoles can check them in the same
    // way as the profile's roles.
    ArrayList rolesList = QueryManager.executeQuery("SelectedPersonRoleDetailSQL", params);
    ArrayList<Role> roles = getPmaRoles(rolesList);

    HashMap<String, Boolean> rolesMap = null;
    rolesMap = CoordinationItemService.getInstance().fetchUserRoles(
        grievanceRoles, roles);
    request.setAttribute("GRIEV_CELL_ADM", rolesMap.get("GRIEV_CELL_ADM"));
    request.setAttribute("GRIEV_CELL_TCH", rolesMap.get("GRIEV_CELL_TCH"));
    request.setAttribute("GRIEV_RESOLVER", rolesMap.get("GRIEV_RESOLVER"));
    Boolean ADMIN = rolesMap.get("GRIEV_CELL_ADM");
    Boolean TECH = rolesMap.get("GRIEV_CELL_TCH");
 
    // users without a grievance role only see their own items
    if (!TECH && !ADMIN && !rolesMap.get("GRIEV_RESOLVER")
        && !Utilities.isNull(personSK)) {
    	 // Here personSK is the selected employee, so the listing of an employee with no grievance
    	 // role is filtered to that employee, not to the caller.
    	 Long personKey = Long.valueOf(personSK.trim());
    	 request.setAttribute("RaisedBySK", " AND ci.ci_prs_sk_raised_by="
    		          + personKey);
    		      request.setAttribute("AssignedToSK", " AND dl.dl_prs_sk=" + personKey);
    } else {
      StringBuffer mapValue = new StringBuffer("AND 10=10");
      request.setAttribute("RaisedBySK", mapValue);
      request.setAttribute("AssignedToSK", mapValue);

    }

    return rolesMap;
  }
  
  /**
   * Each query row is a list whose column 0 becomes the role key and whose column 1 is used as
   * both the code and the description; an empty row list gives an empty role list.
   */
  private ArrayList<Role> getPmaRoles(ArrayList pmaRoles) throws Exception {
	 ArrayList<Role> roles = new ArrayList<Role>();
	for(int i=0;i<pmaRoles.size();i++) {
		ArrayList rolesList = (ArrayList)pmaRoles.get(i);
		Role role = new Role();
		role.setRoleSK((String)rolesList.get(0));
		role.setRoleCode((String)rolesList.get(1));
		role.setRoleDescription((String)rolesList.get(1));
		roles.add(role);
	}
	return roles;
}

}
