/*
 * Prepares the state-wise list page: it sets request attributes for the department filter and for
 * whether the user is an admin, then forwards to the mapping's success forward. A user is an admin
 * when their person ID appears in the comma-separated first user-defined value of project
 * parameter ACAD_STC_ADMIN or, failing that, of ACAD_EVT_ADMIN.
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

public class StateWiseLiseAction extends BaseAction {
    
    private static final Logger log = Logger.getInstance(StateWiseLiseAction.class);

    /**
     * Any exception from processCommand is logged and turned into ExceptionHandler's forward
     * instead of being thrown on.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
    throws Exception {
String forwardPath = null;
HttpSession session = request.getSession(true);
try {
    System.out.println("in execute");
forwardPath = processCommand(request,response, session);
} catch (Exception exception) {
log.fatal("Exception occured in the execute method of Vehicle HomeAction : ",
        exception);
return ExceptionHandler.prepareException(request,mapping, exception);

}
return mapping.findForward(forwardPath);

}
private String processCommand(HttpServletRequest request,
    HttpServletResponse response,HttpSession session) throws Exception {
String forwardPath = "success";
UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");

// A missing Cmd is treated as empty. The match is case-sensitive, and any command other than
// statewiselist sets no attributes but still forwards to success.
String command = request.getParameter("Cmd") != null ? request.getParameter("Cmd")
        : "";
System.out.println("after getting Command"+command);
if (!Utilities.isNull(command)) {
if ("statewiselist".equals(command)) {
 System.out.println("Coming command");
forwardPath = statewiseList(request,userProfile);
}
}
return forwardPath;
}

/**
 * The list is sorted before binarySearch, which needs sorted input. Entries must match the person
 * ID exactly, so spaces after the commas prevent a match. For example, B12,A07 sorts to A07,B12
 * and A07 is found at index 0. A missing parameter gives false.
 */
private Boolean checkisAdmin(String projectParam,UserProfile user) throws Exception{
ProjectParameter isAdminProjectParameter=ProjectParameterService.getProjectParameterService().getProjectParameter(projectParam);
String userDefined="";
Boolean isAdmin=false;
int index=0;
if(isAdminProjectParameter!=null){
userDefined=isAdminProjectParameter.getUserDefined1();
String[] adminUsers=userDefined.split(",");
if(adminUsers==null)
{
  if(userDefined.equals(user.getPrsID()))    isAdmin=true; 
}
else
{
 Arrays.sort(adminUsers);
 index= Arrays.binarySearch(adminUsers, user.getPrsID());
 if(index>=0)    isAdmin=true; else isAdmin=false;
}
}
return isAdmin;
}

private String statewiseList(HttpServletRequest request,UserProfile userProfile) throws Exception {
    
    System.out.println("in function");
    

    // Admins get empty department attributes. Other users get the first row of the department
    // query, whose first two columns are the department key and text, or empty ones without a row.
    Boolean admin=isAdmin(userProfile);
    
    if(!admin){
         Long personSK = Utilities.convertToLong(userProfile.getPrsSK());
   
         HashMap parameters = new HashMap();
        
         parameters.put("personSK", personSK);
          ArrayList countList = QueryManager.executeQuery(
                  "DeartmentForStatewiselistSQL", parameters);
        
        if(!countList.isEmpty()){
          countList=((ArrayList)countList.get(0));
        
           request.setAttribute("departmentsk",countList.get(0));
         
           request.setAttribute("departmenttxt",countList.get(1));
        }else{
           request.setAttribute("departmentsk","");
           request.setAttribute("departmenttxt","");
        }
    }
    else{
        request.setAttribute("departmentsk","");
        request.setAttribute("departmenttxt","");
        
    }
    // The flag is stored as the text true or false, not as a Boolean.
    if(admin){
        request.setAttribute("isAdmin","true");
    }else{
        request.setAttribute("isAdmin","false");
    }
    System.out.println("before return");
    return "success";
}

/**
 * ACAD_EVT_ADMIN is checked only when ACAD_STC_ADMIN does not list the user.
 */
private Boolean isAdmin(UserProfile userProfile ) throws Exception{
Boolean isAdmin=false;
isAdmin = checkisAdmin("ACAD_STC_ADMIN",userProfile);
if(!isAdmin)
           isAdmin = checkisAdmin("ACAD_EVT_ADMIN",userProfile);
      
return isAdmin;
}
}
