/*
 * Handles the meeting scheduling screen's requests, routing on the Cmd parameter. Each command
 * first runs settingPhdCourse, which stores course category and type keys and descriptions in the
 * session, and only then requires a userProfile. A save stores the meeting header through
 * ScheduleMeetingService and copies its id, key, dates and meeting type into the session. It then
 * saves student rows from the selected tab's XML and forwards to Find. Find with search reloads a
 * header into the session, and delete removes a meeting by key. Exceptions are wrapped in
 * RuntimeException and become an error forward in execute.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;
import com.htc.iia.academic.form.ScheduleMeetingForm;
import com.htc.iia.academic.helper.ScheduleMeetingHelper;
import com.htc.iia.academic.service.ScheduleMeetingService;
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

public class ScheduleMeetingAction  extends BaseAction {
	
	private static final Logger log = Logger.getInstance(ScheduleMeetingAction.class);

	public ActionForward execute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		// The profile is only read here; the null check happens in processCommand. A null or empty
		// Cmd skips processing and leaves forwardPath null.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		ScheduleMeetingForm scheduleForm = (ScheduleMeetingForm) form;
		
		try {
			if(!Utilities.isNull(command)){
				forwardPath = processCommand(request,command,userProfile, response, scheduleForm);
			}
			} catch (Exception exception) {
			 log.fatal(exception);
			 return ExceptionHandler.prepareException(request,
			 mapping, exception);
			 }
	
		return mapping.findForward(forwardPath);
	}
	
	
	/**
	 * The three commands (save, Find and delete) are compared case-sensitively in separate if
	 * blocks rather than an else-if chain. settingPhdCourse runs before the session check, so its
	 * query runs even when the session has expired.
	 */
	private String processCommand(HttpServletRequest request,String command,UserProfile userProfile,HttpServletResponse response,ScheduleMeetingForm scheduleForm){
		String forwardCommand = null;
		String responseXML = "";
		String mode = "";
		try{
			settingPhdCourse(request, command, userProfile, response, scheduleForm);
			if(userProfile == null) {
    			Exception exe = new Exception("Session expired");
    			throw exe;
    		}
			
			if("save".equals(command)) {				
				ScheduleHeader scheduleHeader=saveMeeting(request,userProfile,command,scheduleForm);	//Saving Meeting Details		
				// The id comes from the form value while the key comes from the header the service
				// returned, so a new meeting's generated key reaches the session.
				request.getSession().setAttribute("scheduleId", scheduleHeader.getScheduleId());//Setting Schedule Id in session
				request.getSession().setAttribute("scheduleIdSK", scheduleHeader.getScheduleheaderSK().toString());//Setting Schedule Id in session
				// Dates are copied only when both are present; otherwise any earlier session
				// values remain.
				if(scheduleHeader.getFromDate()!=null && scheduleHeader.getToDate()!=null)
				{
				request.getSession().setAttribute("fromDate",scheduleHeader.getFromDate().toString());
				request.getSession().setAttribute("toDate", scheduleHeader.getToDate().toString());
				}
				// The guard tests the meeting type, but the value stored is the meeting type key.
				if(!Utilities.isNull(scheduleHeader.getMeetingType())){
				request.getSession().setAttribute("meetingType", scheduleHeader.getMeetingTypeSK().toString());
				System.out.println(scheduleHeader.getMeetingTypeSK().toString());
				}
				// Students are saved after the header so the helper can attach them to the saved
				// header.
				saveMeetingStudents(request,userProfile,command,scheduleForm,scheduleHeader);//Saving students for the meeting
				request.setAttribute("Message", "Transaction completed successfully");
				forwardCommand = "Find";
				

				
			}
// screenParameter onLoad or search chooses the behaviour, but the assignment below sets success
// for any value.
if("Find".equals(command))  {
    			
    			String cmd = request.getParameter("screenParameter");
    			if("onLoad".equals(cmd)){
    				forwardCommand = "success";
    			}
    			else if("search".equals(cmd)){
    				// The reload only happens when the form carries a schedule key. The id and key
    				// are copied from the form, while the dates and meeting type come from the
    				// stored header.
    				if(!Utilities.isNull(scheduleForm.getScheduleIdSK()))
    				{
    				// new Long(String) throws NumberFormatException for a non-numeric key, which
    				// ends up in the catch below.
    				Long scheduleIdSK=new Long(scheduleForm.getScheduleIdSK());
    				ScheduleHeader scheduleHeader=ScheduleMeetingService.getInstance().getScheduleHeader(scheduleIdSK);
    					request.getSession().setAttribute("scheduleId", scheduleForm.getScheduleId());//Setting Schedule Id in session
    					request.getSession().setAttribute("scheduleIdSK", scheduleForm.getScheduleIdSK());//Setting Schedule Id in session
    					if(scheduleHeader.getFromDate()!=null && scheduleHeader.getToDate()!=null)
    					{
    					request.getSession().setAttribute("fromDate",scheduleHeader.getFromDate().toString());
    					request.getSession().setAttribute("toDate", scheduleHeader.getToDate().toString());
    					}
    					if(!Utilities.isNull(scheduleHeader.getMeetingType())){
    					request.getSession().setAttribute("meetingType", scheduleHeader.getMeetingTypeSK().toString());
    					System.out.println(scheduleHeader.getMeetingTypeSK().toString());
    					}
    			}	
    				
    				forwardCommand = "success";
    			}
    			forwardCommand = "success";
    		}
			
			if("delete".equals(command))  {
				deleteMeeting(request,userProfile,command,scheduleForm);
				forwardCommand = "success";
			}
		}
		catch(Exception exception) {
			String exceptionXML =null;
			if("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
			}
			throw new RuntimeException(exception);
		}
		return forwardCommand;
	}



/**
 * Nothing is deleted when the form has no schedule key; Long.parseLong throws on a non-numeric
 * key.
 */
private void deleteMeeting(HttpServletRequest request,UserProfile userProfile,String command,ScheduleMeetingForm scheduleForm) throws Exception{
	   if(!Utilities.isNull(scheduleForm.getScheduleIdSK())){
		   Long scheduleIdSK=Long.parseLong(scheduleForm.getScheduleIdSK());
		   ScheduleMeetingService.getInstance().deleteMeeting(scheduleIdSK);
		   
	   }
	   
	}




private void saveMeetingStudents(HttpServletRequest request,UserProfile userProfile,String command,ScheduleMeetingForm scheduleForm,ScheduleHeader scheduleHeader) throws Exception{
	ScheduleMeetingHelper scheduleMeetingHelper=new ScheduleMeetingHelper();
	ArrayList<ScheduleDetails> studentDetailsList=null;
	String xmlData;
	String selectedTab=scheduleForm.getSelectedTab();
	
	if(selectedTab.equals("SCHMEETING"))
	{
		
		 xmlData=scheduleForm.getMeetingXML();
		 studentDetailsList=scheduleMeetingHelper.toDomainObject(xmlData,userProfile,scheduleHeader);
	}
	else if(selectedTab.equals("ASSESSMENT"))
	{
		
		 xmlData=scheduleForm.getAssessmentXML();
		 studentDetailsList=scheduleMeetingHelper.toDomainObjectForAssessment(xmlData,userProfile,scheduleHeader);
	}
	
	(ScheduleMeetingService.getInstance()).saveStudents(studentDetailsList,selectedTab,scheduleHeader);
}
				
/**
 * With a schedule key on the form, it loads the stored header so the save updates that meeting.
 * Without one it starts a fresh header and sets the newMeeting session attribute to true. The
 * helper then fills the remaining fields from the form and profile, and the service returns the
 * saved header.
 */
private ScheduleHeader saveMeeting(HttpServletRequest request,UserProfile userProfile,String command,ScheduleMeetingForm scheduleForm) throws Exception {

	ScheduleMeetingHelper scheduleMeetingHelper=new ScheduleMeetingHelper();
	ScheduleHeader scheduleHeader=new ScheduleHeader();
	if(!Utilities.isNull(scheduleForm.getScheduleIdSK())){
		Long scheduleIdSK=new Long(scheduleForm.getScheduleIdSK());
		scheduleHeader=(ScheduleMeetingService.getInstance()).getScheduleHeader(scheduleIdSK);	
		}else{
			String newMeeting="true";
			request.getSession().setAttribute("newMeeting", newMeeting);
			}
	scheduleHeader=scheduleMeetingHelper.getotherParams(scheduleHeader,userProfile,scheduleForm);
	scheduleHeader=ScheduleMeetingService.getInstance().saveMeeting(scheduleHeader);
	return scheduleHeader;
}

/**
 * Queries PHDCourseDetails with category LONG_TERM and type PH.D. The loop keeps the four columns
 * of the last row, so all four session attributes are written on every request, as empty strings
 * when no row matches.
 */
private static void settingPhdCourse(HttpServletRequest request, String command, UserProfile userProfile, HttpServletResponse response, ScheduleMeetingForm scheduleForm) throws Exception{
	
	String courseCategorySk="";
	String courseTypeSk="";
	String courseCategoryDesc="";
	String courseTypeDesc="";
	String param="";
	System.out.println("=====================>>>>>>"+param);
	HashMap<String, String> courseMap = new HashMap<String, String>();
	courseMap.put("category", "LONG_TERM");
	courseMap.put("type","PH.D" );
	System.out.println(courseMap.get("category"));
	
	ArrayList courseList = new ArrayList();		
	courseList = QueryManager.executeQuery("PHDCourseDetails", courseMap);
	for (int i = 0; i < courseList.size(); i++) {
		ArrayList deptRow = (ArrayList) courseList.get(i);				
		courseCategorySk = (String) deptRow.get(0);
		courseTypeSk = (String) deptRow.get(1);
		courseCategoryDesc = (String) deptRow.get(2);
		courseTypeDesc = (String) deptRow.get(3);
	}
	request.getSession().setAttribute("courseCategorySk", courseCategorySk);
	request.getSession().setAttribute("courseTypeSk", courseTypeSk);
	request.getSession().setAttribute("courseCategoryDesc", courseCategoryDesc);
	request.getSession().setAttribute("courseTypeDesc", courseTypeDesc);

	
}

/**
 * Serialises the header to escaped XML and writes it to the response. On failure it logs the
 * message and returns whatever responseXML held, which is an empty string if serialisation failed.
 */
public String setMeetingResponseXML(ScheduleHeader scheduleHeader,HttpServletResponse response){
	String responseXML = "";
	try {
		
		responseXML = XMLGenerationUtil.toXML(scheduleHeader);
	responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.info("responseXML for search\n" + responseXML);
	} catch (Exception exception) {
		String exceptionMsg = null;
		exceptionMsg = exception.getMessage();
		log.info("Exception Message=====>"+exceptionMsg);
	}
	return responseXML;
}

	
}
