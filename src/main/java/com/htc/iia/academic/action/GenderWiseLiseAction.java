/*
 * Prepares one of three list screens. For any non-empty Cmd, request attributes for the department
 * and an admin flag are set first, and then the request forwards to the view named by the command.
 * A user counts as admin when their person ID appears in the comma-separated user-defined value of
 * either of two project parameters. Non-admins get their department from a named query keyed on
 * their person SK. Admins, and users with no department row, get empty strings instead. Any
 * exception is logged, and ExceptionHandler turns it into an error forward.
 */
package com.htc.iia.academic.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GenderWiseLiseAction extends BaseAction {

	private static final Logger log = Logger.getInstance(GenderWiseLiseAction.class);

	/**
	 * getSession(true) creates a session when none exists, so the profile read later gets null
	 * rather than failing. Whatever processCommand returns, including an empty string, goes to
	 * findForward unchanged.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		HttpSession session = request.getSession(true);

		try {
			System.out.println("in execute");
			forwardPath = processCommand(request, response, session);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of Gender Wise Lise Action : ", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		
		return mapping.findForward(forwardPath);

	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws Exception {
		String forwardPath ="";
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		String screen = request.getParameter("screen");
		// A missing Cmd becomes an empty string before the isNull check.
		String command = request.getParameter("Cmd")!=null?request.getParameter("Cmd"):"";
		System.out.println("after getting Command"+command);
		
		if(!Utilities.isNull(command)){
				
			// This runs before the command is matched, so each of the three views receives
			// departmentsk, departmenttxt and isAdmin. A non-empty command that matches none of
			// the three names still sets these attributes, then returns the empty forward.
			genderwiseList(request, userProfile);
				
				if ("genderwiselist".equals(command)) {
					System.out.println("Coming command");							
					return "genderwiselist";
				}
				
				else if ("participantwiselist".equals(command)) {
					System.out.println("Coming command");							
					return "participantwiselist";
				}
				else if ("communitywiselist".equals(command)) {
					System.out.println("Coming command");							
					return "communitywiselist";
				}
			
		}
		return forwardPath;
	}

	
	
	
	
	/*
	 * check for admin user
	 */
	private Boolean checkisAdmin(String projectParam, UserProfile user) throws Exception {
		ProjectParameter isAdminProjectParameter;
		isAdminProjectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter(projectParam);
		String userDefined="";
		Boolean isAdmin = false;
		int index=0;
		// When no parameter row exists, the result stays false. The split entries are not trimmed,
		// so "P2, P9" yields " P9", which does not equal "P9".
		if(isAdminProjectParameter != null){
			userDefined = isAdminProjectParameter.getUserDefined1(); 
			String[] adminUsers = userDefined.split(",");
			if(adminUsers==null){
				if(userDefined.equals(user.getPrsID())){
					isAdmin= true;
				}
			}else{
				// binarySearch needs sorted input. For example, "P9,P2" sorts to ["P2","P9"]. ID
				// "P9" is then found at index 1 and gives true, while an absent ID gives a
				// negative index and false.
				Arrays.sort(adminUsers);
				index=Arrays.binarySearch(adminUsers, user.getPrsID());
				if(index >= 0){
					isAdmin= true;
				}
				else{
					isAdmin= false;
				}
			}
		}
		return isAdmin;
	}
	
	
	/*
	 * set department details and admin flag for the list screens
	 */
	private void genderwiseList(HttpServletRequest request, UserProfile userProfile) throws Exception {
		System.out.println("in function");
		Boolean admin = isAdmin(userProfile);
		
		if(!admin){
			// prsSK arrives in a form that needs conversion to Long for the query parameter map.
			Long personSK = Utilities.convertToLong(userProfile.getPrsSK());
			//query to get department details 
			HashMap parameters = new HashMap();
			parameters.put("personSK", personSK);
			ArrayList countList = QueryManager.executeQuery("DeartmentForStatewiselistSQL", parameters);
			// Each result row is itself an ArrayList of column values. Only the first row is used:
			// its column 0 becomes departmentsk and its column 1 becomes departmenttxt.
			if(!countList.isEmpty()){
				countList= (ArrayList) countList.get(0);
				request.setAttribute("departmentsk", countList.get(0));
				request.setAttribute("departmenttxt",countList.get(1));
			}else{
				// These are empty strings rather than null, so the views always find both
				// attributes.
				request.setAttribute("departmentsk", "");
				request.setAttribute("departmenttxt","");
			}
		}else{
			request.setAttribute("departmentsk", "");
			request.setAttribute("departmenttxt","");
		}
		
		if(admin){
			// The flag is stored as the string "true" or "false", not as a Boolean.
			request.setAttribute("isAdmin", "true");
		}else{
			request.setAttribute("isAdmin", "false");
		}
		
		System.out.println("before return");
		
	}

	
	/*
	 * check admin or not
	 */
	private Boolean isAdmin(UserProfile userProfile) throws Exception {
		Boolean isAdmin = false;
		isAdmin = checkisAdmin("ACAD_STC_ADMIN",userProfile);
		if(!isAdmin){
			// The event-admin list is only checked when the first check fails, so membership in
			// either list makes the user an admin.
			isAdmin = checkisAdmin("ACAD_EVT_ADMIN",userProfile);
		}
		return  isAdmin;
	}

}
