/*
 * Handles the dashboard and file-movement commands for a logged-in user, chosen by the "Cmd"
 * request parameter. execute first makes sure a session user profile exists and sets its module
 * key from the session's application-privilege map. It then checks menu privilege with that key.
 * Next it either fills session attributes for a forwarded view, mainly through processDashboard,
 * or writes XML straight to the response and returns no forward. The count helpers run named
 * queries through QueryManager and return maps of zero-defaulted counters that the dashboard view
 * reads from the session.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.constants.LPOConstants;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.FileMovementSystemService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.SearchService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

public class LPODashBoardAction extends BaseAction
{
  /**
   * Used only for debug output of the dashboard counts.
   */
  private static final Logger log = Logger.getInstance(LessPaperOfficeHomeAction.class);
  public LPODashBoardAction()
  {
  }
  /**
   * Returns the forward for the command, or null when XML has already been written to the
   * response; any exception is passed to ExceptionHandler, which builds the forward instead.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
  {
    String forwardPath=null;
    // A missing Cmd becomes the empty string, so none of the command checks match and the request
    // falls through to the "success" forward.
    String command=request.getParameter("Cmd")!=null?request.getParameter("Cmd"):"";
    HttpSession session= request.getSession();
    UserProfile userProfile= (UserProfile)session.getAttribute("userProfile");
    try
    {
      Long userMenuCount=null;
      // If User is logged in
      if(userProfile!=null)
      {
        String moduleSK=null;
        // If this map exists but has no "FileMoveSys" entry, the user is sent to the home page; if
        // the map is absent, moduleSK stays null and the profile keeps whatever module key it
        // already had.
        HashMap  applicationMap=(HashMap)request.getSession().getAttribute("UserApplicationPrivilege");
        //Get the application internal map privilege and set to Userprofile object.If not found send to home page.
        if(applicationMap != null && "Y".equals("Y"))
        {
          if(!applicationMap.containsKey("FileMoveSys"))
          return mapping.findForward("home_page"); 
          else
          moduleSK=(String)applicationMap.get("FileMoveSys");
        }
        // Only a non-empty key replaces the profile's module key; the profile is stored in the
        // session again so later requests see the new key.
        if(moduleSK!=null && !moduleSK.equalsIgnoreCase("")){
          userProfile.setModuleSK(moduleSK);
          // update userProfile in session
          session.setAttribute("userProfile",userProfile);
        }
      }
      // Check For User Access
      if(userProfile == null)
      {
        // An absent profile means no login, so no privilege check or command handling is
        // attempted.
        return mapping.findForward("home_page");
      }
      if("Y".equals("Y"))
      {
        // The privilege lookup uses the user ID and module key, so it must run after the module
        // key is set above; a count of zero sends the user to the error page.
        userMenuCount=checkMenuPrivilege(userProfile);
        if(userMenuCount ==0)
        {
          return mapping.findForward("errorPage") ;
        }     
      }
      // Both dashboard commands load the same session data; only "lpo_dashBoard" later swaps the
      // forward name.
      if("dashBoard".equals(command) || "lpo_dashBoard".equals(command))
      {
        processDashboard(request, userProfile);
      }
      // "success" is the default; each command below compares against a distinct string, so at
      // most one of them replaces it.
      forwardPath="success";
      if("lpo_dashBoard".equals(command))
      {      
        forwardPath="lpo_dashBoard";
      }
      if("broughtforward".equals(command))
      {      
        forwardPath="broughtforward";
      }
      if("liveOverTill".equals(command))
      {      
        forwardPath="liveOverTill";
      }
      if("showFileMovementSystem".equals(command))
      {
        ArrayList<String> pendingFiles =null;
        // Stores the FILE_CREATOR flag in the session before the view reads it; the pending list
        // stored next may be null when the user has no pending files.
        isFileCreator(request, userProfile);
        pendingFiles =fetchPendingFiles(Utilities.convertToLong(userProfile.getPrsSK()));
        request.getSession().setAttribute("pendingFiles",pendingFiles);

                 // Only the exact value "true" selects the all-contents view; any other value or
                 // absence gives the normal view.
                 if(request.getParameter("showAllContents") != null && request.getParameter("showAllContents").equals("true")) {
                forwardPath = "showFileMovementSystemAllContents";
        } else {
                forwardPath = "showFileMovementSystem";
        }
      }
      if("stockFileRegister".equals(command))
      {      
        forwardPath="stockFileRegister";
      }
      if("showPendencyDetails".equals(command))
      {            
        System.out.println("command reached");
        fetchPendencyDetails(request, response);
        // The pendency XML is already written to the response, so no forward name is kept.
        forwardPath=null;
      }
      if("FindNode".equals(command)){
        
        
          String description  		    = request.getParameter("description");
        
      	  HashMap<String,Object>params = new HashMap<String,Object>();
      	  // The service expects the description wrapped in a StringBuffer; a missing description
      	  // makes the StringBuffer constructor throw, and that exception goes to the catch block
      	  // below.
      	  params.put("Description",new StringBuffer(description));
          String orgsSK =FileMovementSystemService.getInstance().fetchOrgsSKByDescription(params);
          String xmlContents = prepareResponseXML(orgsSK );
          setResponseXML(response,xmlContents);
          // Returning null tells Struts that the response is complete and no forward is needed.
          return null;
        
      }
    }
    catch(Exception e){
      e.printStackTrace();
       return ExceptionHandler.prepareException(request, mapping, e);      
    }
    return mapping.findForward(forwardPath);
  }

  
  /**
   * Writes the pendency document straight to the response as indented XML; the content type is set
   * before getWriter so the writer and header agree, and orgsSK, month and year are passed through
   * unchecked.
   */
  public void fetchPendencyDetails(HttpServletRequest request, HttpServletResponse response) throws Exception
      {
         response.setContentType("text/xml");
        String month = request.getParameter("month");
        String year = request.getParameter("year");
        Document xmldoc = FileMovementSystemService.getInstance().fetchPendencyDetails(request.getParameter("orgsSK"),month,year);
        OutputFormat format = new OutputFormat(xmldoc);
        format.setIndenting(true);
        // The serializer writes to the response writer, so nothing else may be written to this
        // response before or after.
        XMLSerializer serializer = new XMLSerializer(response.getWriter(), format);
            serializer.asDOMSerializer();
            serializer.serialize(xmldoc);
      }

  
  
  
  /* Check privilege of user on web access.
   * @params UserProfile userProfile
   * @return userMenuCount
   * @throws Exception
   */
  private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception
  {
    // A new factory is built on every call; the returned count is what execute compares with zero.
    SecurityFactory apiSpecificFactory  = new SecurityFactory();
    SecurityAPI securityAPI                  =apiSpecificFactory.getSecurityAPI();
    return securityAPI.checkMenuPrivilege(userProfile.getUserID(),userProfile.getModuleSK());   
  }

  /* Get User Organization Details
   * @params String deptSK
   * @return ArrayList orgDetails
   * @throws Exception
   */
  private ArrayList getUserOrganizationDetails(String deptSK) throws Exception
  {
    ArrayList orgDetails;

    // Each row is itself a list; processDashboard reads the fourth column of the first row as the
    // organization description.
    orgDetails = SearchService.getInstance().fetchLoginUserOrgDetails(deptSK);
    return orgDetails;
  }



  /**
   * Collects all dashboard figures and then publishes them as session attributes; the attributes
   * are written only after every fetch succeeds, so a failure leaves the previous session values
   * in place.
   */
  public void processDashboard(HttpServletRequest request, UserProfile userProfile) throws Exception{
      HashMap                             parameters        = new HashMap();
      HashMap                             listCounts      = new HashMap();
      ArrayList<String>             pendingFiles         =null;
      ArrayList   			leaveBalanceDetails     =null;
      EmployeeSalary        employeeSalary       =null;
      Long                    orgsSk            =0L;
      String                   description                =null;
      String                   designation                =null;
      String                   prsSK                =null;
      HashMap<String , Integer>dashboardCount                =new HashMap<String, Integer>();
      
      
      
      
      // The person key is wrapped in a StringBuffer, the same form fetchFileMovementCount uses for
      // the query parameters.
      StringBuffer        personSK          = new StringBuffer(userProfile.getPrsSK());     
      parameters.put("personSK" , personSK);

      try{
          // Stored as a map of three counters: assignToDepartment, approveAssignmentDept and
          // assignToSection.
          listCounts.put("currentsPending",fetchPendingCurrentsCount(parameters));
          pendingFiles= fetchPendingFiles(Utilities.convertToLong(userProfile.getPrsSK()));
          log.debug("DASHBOARD_PENDING_CURRENTS: "+listCounts.get("currentsPending"));
          // This call also writes DESIGNATION to the session through checkAccessbility.
          listCounts.put("fileMovement",fetchFileMovementCount(request, userProfile));
          log.debug("DASHBOARD_FILEMOVEMENT: "+listCounts.get("fileMovement"));
          dashboardCount=fetchDashboardCount( request,  userProfile);
          System.out.println("------dashboardCount in action---------"+XMLGenerationUtil.toXML(dashboardCount));
    	System.out.println("inside new command  "+request.getParameter("reportingPersonsSK"));
          // The department key becomes the organization key stored as "OrgSK" and used for the
          // organization lookup.
          orgsSk              = Utilities.convertToLong(userProfile.getDepartmentSK());
          prsSK               =userProfile.getPrsSK(); 
          ArrayList orgDetails=   getUserOrganizationDetails(String.valueOf(orgsSk));
          // With no organization rows, description stays null and is stored as null.
          if(orgDetails.size()>0)
          {
          	ArrayList arrListOrgDetails = (ArrayList)orgDetails.get(0);
          	description=(String)arrListOrgDetails.get(3);
          }	 
				
	  System.out.println("UserProfile pam role is >>>>>>>>>>>>>> "+userProfile.getPmaRole());
	  // The service map holds the designation under the key true; without that key the user is
	  // treated as "FILE_MOVE_SECTION", the same rule checkAccessbility applies.
	  HashMap<Boolean,String> isAvaliable  =FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
      if(isAvaliable.containsKey(true)){
          designation=isAvaliable.get(true);
      }else{
          designation="FILE_MOVE_SECTION";
      } 
      System.out.println("Designation is >>>>>>>>>>>>>> "+designation);
      }  catch(Exception e) {
            e.printStackTrace();
            // The exception is rethrown so execute's handler builds the error forward.
            throw e;
        }
        request.getSession().setAttribute("pendingFiles",pendingFiles);
        request.getSession().setAttribute("RecordCount",listCounts);
        request.getSession().setAttribute("ApprovalCount",dashboardCount);
        request.getSession().setAttribute("LeaveBalanceDetail",leaveBalanceDetails);
        request.getSession().setAttribute("employeeSalaryDetail",employeeSalary);
        request.getSession().setAttribute("OrgSK",orgsSk);
        request.getSession().setAttribute("Description",description);
        request.getSession().setAttribute("reportingPersonsSK",prsSK);
	    // Overwrites the DESIGNATION value that fetchFileMovementCount stored earlier, with the
	    // same result.
	    request.getSession().setAttribute("DESIGNATION",designation);
    }
    
  
  
  /**
   * This method fetches the dashboard approval counts for the user's company and person.
   * @param request
   * @param userProfile
   * @return
   * @throws Exception
   */
  private HashMap<String , Integer> fetchDashboardCount(HttpServletRequest request, UserProfile userProfile) throws Exception {
	  // Both values are passed as plain strings, unlike the StringBuffer parameters used by the
	  // QueryManager counts.
	  HashMap<String,String> params = new HashMap<String,String>();
	  params.put("companyID", userProfile.getCompanyID());
      params.put("personSK", userProfile.getPrsSK());
      HashMap<String , Integer> dashboardCount = FileMovementService.getInstance().fetchDashboardCount(params);
	return dashboardCount;
  } 
  
     
  /**
   * This method fetches count of currents pending w.r.t the type of file (pending assignment, approval pending and assign to section)   
   * @param parameters
   * @return
   * @throws Exception
   */
  private HashMap fetchPendingCurrentsCount(HashMap parameters) throws Exception {    
      // Each row is expected to hold a count string and a status; for example, rows
      // ("3","Received"), ("2","Returned") and ("4","AllocatedToDepartment") give
      // assignToDepartment 5 and approveAssignmentDept 6.
      ArrayList countList = QueryManager.executeQuery("LPODashboardCurrentPendingCountSQL", parameters);
      Iterator iterator = countList.iterator();      
      HashMap<String, Integer> pendingCurrentsMap = new HashMap<String,Integer>();
      // All three keys start at zero so the view always finds them, even when the query returns no
      // rows.
      pendingCurrentsMap.put("assignToDepartment", 0);
      pendingCurrentsMap.put("approveAssignmentDept", 0);
      pendingCurrentsMap.put("assignToSection", 0);      
      
      int approveAssignCount= 0 , totalassigntodept = 0;
      String count="";
      while (iterator.hasNext()) {
          ArrayList record = (ArrayList)iterator.next();
          // Rows with fewer than two columns are skipped; a count that is not numeric makes
          // Integer.valueOf throw.
          if(record != null && record.size() > 1) {
              count	= (String)record.get(0);
              String status	= (String)record.get(1);
              if(status.equals("Received")){
            	  totalassigntodept += Integer.valueOf(count);
              }else if(status.equals("AllocatedToDepartment")){
                  approveAssignCount += Integer.valueOf(count);  
              }else if(status.equals("Returned")){
                  	// A returned item counts toward both totals.
                  	totalassigntodept += Integer.valueOf(count);  
                  	approveAssignCount += Integer.valueOf(count);
              }else if(status.equals("Authorized"))
            {
              	 ArrayList countValue = QueryManager.executeQuery("DashBoardAssignToSectionCountSQL", parameters);
                 if(countValue.size()>0){
             	   count = (String)((ArrayList)countValue.get(0)).get(0);
                  }
                 pendingCurrentsMap.put("assignToSection", Integer.valueOf(count));
              }    
              // Rewritten after every usable row, so the map always holds the running total.
              pendingCurrentsMap.put("assignToDepartment", totalassigntodept);
          }          
      }
      
      // assignToSection always ends up as this query's first column; count is reset to "0" first
      // so an empty result gives zero.
      ArrayList countValue = QueryManager.executeQuery("DashBoardAssignToSectionCountSQL", parameters);
      count = "0";
      if(countValue.size()>0){
  	   count = (String)((ArrayList)countValue.get(0)).get(0);
       }
      pendingCurrentsMap.put("assignToSection", Integer.valueOf(count));
      pendingCurrentsMap.put("approveAssignmentDept", approveAssignCount);
      
      return pendingCurrentsMap;
  }  

  /**
   * This function fetches 'Live Files', 'Closed Files', 'Personal Register Check', 'Files in Circulation', 'New Tapals' and 'Reminder Diary' counts. 
   * @param request
   * @param userProfile
   * @return
   * @throws Exception
   */
  private HashMap fetchFileMovementCount(HttpServletRequest request, UserProfile userProfile)throws Exception {
     
    // All six counters start at zero so each key exists even if a query fails to match.
    HashMap<String, Integer> fileMovementMap = new HashMap<String,Integer>();
    HashMap                  parameters      = new HashMap();    
    StringBuffer             personSK        = new StringBuffer(userProfile.getPrsSK());
    fileMovementMap.put("liveFiles", 0);
    fileMovementMap.put("filesInCirculation", 0);
    fileMovementMap.put("closedFiles", 0);
    fileMovementMap.put("newTapals", 0);
    fileMovementMap.put("prcheck", 0);
    fileMovementMap.put("reminderDiary", 0);

	// This call also stores the resolved designation in the session.
	String designation  = checkAccessbility(request,userProfile);
	// check for gm designation 
	if("LPO_FORWARD_TO".equals(designation) || "ORG_HEAD".equals(designation)){
		parameters.put("departmentSK", userProfile.getDepartmentSK());
		parameters.put("personSK", personSK);
		 fileMovementMap.put("liveFiles", Integer.valueOf(fetchFilesCount("LPODashboardLiveFilesGMCountSQL", parameters)));
		 fileMovementMap.put("closedFiles", Integer.valueOf(fetchFilesCount("LPODashboardClosedFilesGMCountSQL", parameters)));
	}else{ // for non-gm
		parameters.put("personSK",personSK);
		parameters.put("departmentSK", userProfile.getDepartmentSK());
		parameters.put("ORGS_SK", userProfile.getDepartmentSK());
		 fileMovementMap.put("liveFiles", Integer.valueOf(fetchFilesCount("LPODashboardLiveFilesNonGMCountSQL", parameters)));
		 fileMovementMap.put("closedFiles", Integer.valueOf(fetchFilesCount("ClosedFilesNonGMListCountSQL", parameters)));
	}			
	// A fresh map is used so the remaining four queries receive only the person key.
	parameters = new HashMap();
	parameters.put("personSK",personSK);
	fileMovementMap.put("prcheck", Integer.valueOf(fetchFilesCount("PersonalRegisterApprovalOnDashboardCountSQL", parameters)));
     fileMovementMap.put("filesInCirculation", Integer.valueOf(fetchFilesCount("LPODashboardFilesInCirculationCountSQL", parameters)));
     fileMovementMap.put("newTapals", Integer.valueOf(fetchFilesCount("LPODashboardNewTapalsNonGMCountSQL", parameters)));
     fileMovementMap.put("reminderDiary", Integer.valueOf(fetchFilesCount("ReminderDiaryCountSQL", parameters)));
    return fileMovementMap;
  }

  /**
   * Returns the first column of the last row that has at least one column, or "0" when there are
   * no such rows; callers parse the result with Integer.valueOf.
   */
  private String fetchFilesCount(String queryName, HashMap parameters)throws Exception {
	  ArrayList countList;
	  countList = countList = QueryManager.executeQuery(queryName, parameters);
      Iterator iterator = countList.iterator();  
      String count="0";      
      while (iterator.hasNext()) {
          ArrayList record = (ArrayList)iterator.next();
          if(record != null && record.size() > 0) {
              count=(String)record.get(0);
          }
      }
      return count;
  }

	/**
	 * This method checks whether the user role is an administrator and stores the status in the session
	 * @param request
	 * @param userProfile
	 * @return
	 */
	private String isAdmin(HttpServletRequest request, UserProfile userProfile)throws Exception {
		String admin=null;
		// Maps the service's Boolean to the LPOConstants true/false status strings, stores that
		// string in the session under the check-admin key, and returns it.
		Boolean isAdmin=InwardRegisterService.getInstance().isAdministrator(LPOConstants.FORM_PARAM_VALUE_CHECK_ADMIN, userProfile.getPmaRole());
		if(isAdmin){
			admin=LPOConstants.ADMIN_STATUS_TRUE;
		}else{
			admin=LPOConstants.ADMIN_STATUS_FALSE;
		}
		request.getSession().setAttribute(LPOConstants.FORM_PARAM_VALUE_CHECK_ADMIN,admin);
		return admin;
	}
	/**
	 * This method resolves the designation for the user role and stores it in the session
	 * @param request
	 * @param userProfile
	 * @return
	 */
	private String checkAccessbility(HttpServletRequest request, UserProfile userProfile)throws Exception {
        String designation=null;
		// The service map carries the designation under the key true; when that key is missing,
		// "FILE_MOVE_SECTION" is used.
		HashMap<Boolean,String> isAvaliable  =FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
        if(isAvaliable.containsKey(true)){
            designation=isAvaliable.get(true);
        }else{
            designation="FILE_MOVE_SECTION";
        } 
		request.getSession().setAttribute("DESIGNATION",designation);
		return designation;
	}
	
	private void isFileCreator(HttpServletRequest request, UserProfile userProfile)throws Exception {
        // The creator flag comes from the user's PMA role and is read from the session as
        // "FILE_CREATOR".
        Boolean fileCreator=FileMovementService.getInstance().isFileCreator(userProfile.getPmaRole());
		request.getSession().setAttribute("FILE_CREATOR",fileCreator);
	}
 	    
	/**
	 * Returns the first column of each row, skipping empty rows; when the query yields no rows it
	 * returns null, not an empty list.
	 */
	private ArrayList<String> fetchPendingFiles(Long personSK)throws Exception {
        HashMap                  params      = new HashMap();
        params.put("personSK",personSK);
        ArrayList                files       = QueryManager.executeQuery("FetchPendingFilesSQL", params);
        ArrayList<String> pendingFiles =new ArrayList<String>();
        if(files !=null && files .size()>0){
          for(int i=0; i<files.size(); i++) {
              ArrayList file = (ArrayList)files.get(i);
              if(file.size() > 0) {
                pendingFiles.add((String)file.get(0));
              }
          }
          return pendingFiles;
        }else{
        	return null;
        }    
    }
    
    
    /**
     * Builds a map from the first and second columns of each row, where a repeated first-column
     * value keeps the later row's value, and sends it as XML; with no rows, responseXML stays null
     * and is passed as-is.
     */
    private void fetchEmployees(Long sectionSK, HttpServletResponse response)throws Exception {
      String responseXML=null;
        HashMap                 params        = new HashMap();        
        params.put("sectionSK", sectionSK);
        ArrayList                  files       = QueryManager.executeQuery("FetchEmployeesBasedOnSection", params);
        HashMap<String, String> pendingFiles =new HashMap<String, String>();
        if(files !=null && files .size()>0){
          for(int i=0; i<files.size(); i++) {
              ArrayList file = (ArrayList)files.get(i);
              if(file.size() > 0) {
                pendingFiles.put((String)file.get(0),(String)file.get(1));
              }
          }
           responseXML = XMLGenerationUtil.toXML(pendingFiles);
          setResponseXML(response, responseXML);
        }
        setResponseXML(response, responseXML);
    }
}
