/*
 * Serves a course timetable screen by dispatching on the "Cmd" request parameter: it saves a
 * timetable grid, checks faculty clashes, answers AJAX requests with header, grid or semester XML,
 * or mails the timetable to participants. Most handlers first turn the form into a
 * CourseTimetableVO through the helper. They then resolve a timetable header key from course,
 * batch, category, schedule type and effective date range, and write XML straight into the
 * response with setResponseXML. For category OTC the schedule code and effective dates come from
 * the request and fall back to the batch From/To dates when either is missing, while category
 * EVENT is swapped for the EventCategory parameter. The timetableHelper field is shared by all
 * handlers, and several of them replace it with a fresh helper partway through. Only the "Open"
 * command yields a page forward; every other path returns null after writing its own response.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;
import com.htc.iia.academic.form.CourseTimetableForm;
import com.htc.iia.academic.helper.CourseTimetableHelper;
import com.htc.iia.academic.service.CourseTimetableService;
import com.htc.iia.academic.util.CourseTimetableMailManager;
import com.htc.iia.academic.vo.CourseTimetableDetailVO;
import com.htc.iia.academic.vo.CourseTimetableVO;
import com.htc.iia.academic.vo.ParticipantsVO;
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

/**
 * CourseTimetableAction Controller
 *  
*/

public class CourseTimetableAction extends BaseAction

{
    
    private static final Logger log = Logger.getInstance(CourseTimetableAction.class);
    /**
     * Starts at "-1" and is overwritten with the session user's company ID on every call to
     * processCommand.
     */
    String companyID = "-1";
    /**
     * Shared helper used by every handler; processTimetableHeader, processSave,
     * processCheckFacultyAvailability and sendMail each assign a new instance to it before their
     * later helper calls.
     */
    CourseTimetableHelper timetableHelper = new CourseTimetableHelper();
    
    
    
    
    /**
     * Struts entry point that delegates to processCommand. Any exception is printed and turned
     * into an error forward by ExceptionHandler.prepareException. Otherwise the returned name is
     * resolved, and that name is null for every command except "Open" because those commands have
     * already written their XML response.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        String forwardPath = null;
        CourseTimetableForm courseTimetableForm = (CourseTimetableForm)form;
        try
        {
            forwardPath = processCommand(form, request, response, courseTimetableForm);
        }
        
        catch (Exception exception)
        {
            exception.printStackTrace();
            return ExceptionHandler.prepareException(request, mapping, exception);
        }
        
        return mapping.findForward(forwardPath);
    }
    
    
    
    private String processCommand(ActionForm form, HttpServletRequest request,HttpServletResponse response, CourseTimetableForm courseTimetableForm)
    throws Exception
    {
        // The session must hold a "userProfile" attribute; without it the getCompanyID call below
        // throws a NullPointerException, which execute turns into the error forward.
        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");        
         
        String forwardPath = null;
        companyID = userProfile.getCompanyID();
        	
        String command = request.getParameter("Cmd");
        log.info("Command: :::::::"+command+"       CourseCategory: :::::::"+request.getParameter("CourseCategory"));
        
        String courseCategory = request.getParameter("CourseCategory");
        // Stored on every request, including AJAX calls; under the Servlet API a null parameter
        // removes the session attribute instead of storing null.
        request.getSession().setAttribute("CourseCategory", courseCategory);
        
         
        
        // A command that Utilities.isNull reports as missing raises an exception. A non-null
        // command that matches no branch leaves forwardPath null and writes nothing.
        if(!Utilities.isNull(command))
        {
            // "Save" and "Open" are matched case-sensitively, while the other commands use
            // equalsIgnoreCase, so "checkfaculty" works but "save" does not.
            if("Save".equals(command))
            {
            	forwardPath = processSave(request, response, courseTimetableForm, userProfile);	
            }
            else if (command.equalsIgnoreCase("CheckFaculty"))
            {
            	forwardPath = processCheckFacultyAvailability(request ,response ,courseTimetableForm ,userProfile);
                            }
            else if("Open".equals(command))
            {
                forwardPath = "success";
            }
            else if (command.equalsIgnoreCase("HeaderDetails"))
            {
                processTimetableHeader(request ,response ,courseTimetableForm ,userProfile);
                
            }
            else if (command.equalsIgnoreCase("UpdateGrid"))
            {
                processTimetableUpdateGrid(request ,response ,courseTimetableForm ,userProfile);
                
            }
            else if (command.equalsIgnoreCase("Semester")) 
     		{ 
     			// The batch key comes from the "batchSk" parameter, which is spelled differently
     			// from the form's hidden batch field.
     			Long batchSK = Utilities.convertToLong(request.getParameter("batchSk")); 
     			fetchSemester(batchSK, response,request); 
     		} 
            else if (command.equalsIgnoreCase("mail"))
            {
            	sendMail(request ,response ,courseTimetableForm ,userProfile);
            }
           
        }
        else
        {
            throw new Exception("Command is null from the request");
        }
        
        return forwardPath;
    }
    
    
    /**
     * This method load time tablel grid while selecting every header values
     * @param request
     * @param response
     * @param courseTimetableForm
     * @param userProfile
     * @throws Exception
     */
    private void processTimetableUpdateGrid(HttpServletRequest request, HttpServletResponse response, CourseTimetableForm courseTimetableForm, UserProfile userProfile)throws Exception
    {
    		
    		// Rebuilds the grid for the currently selected header values. Batch dates and status
    		// are copied from the request onto the VO, and the header key is resolved the same way
    		// as in processSave. When no header exists yet, an empty TimetableHeader is passed to
    		// generateGridXML, so the grid is built from the VO alone.
    		TimetableHeader timetableHeader = new TimetableHeader();
    		CourseTimetableVO courseTimetableVO = new CourseTimetableVO();		
    		courseTimetableVO = timetableHelper.toDomainObject(courseTimetableForm, courseTimetableVO, userProfile);
    				
    		String courseSK = courseTimetableForm.getHdnCourseSk();
    		String batchSK = courseTimetableForm.getHdnBatchSk();
    		String timetableHeaderSK = "";
    		String responseXML = null;
    		String courseCategory = courseTimetableForm.getHdnCourseCategory();
    		String scheduleType = "";
    		
    		//calculating batch start & end date from display
    		String fromDate = request.getParameter("FromDate");
           	courseTimetableVO.setBatchStartdate(fromDate);
           	String toDate = request.getParameter("ToDate");
           	courseTimetableVO.setBatchEnddate(toDate);
           	courseTimetableVO.setBatchStatus(request.getParameter("BatchStatus"));
    			
    		// A null hidden course category throws a NullPointerException here; the same holds in
    		// the other handlers that call equalsIgnoreCase on the category.
    		if(courseCategory.equalsIgnoreCase("OTC"))
    		{
    			scheduleType = request.getParameter("ScheduleCode");
    		}    		
    		String effectiveFrom = "";
    		String effectiveTo = "";
    		if(courseCategory.equalsIgnoreCase("OTC"))
    		{           	
            	effectiveFrom = request.getParameter("EffectiveFrom");            
            	effectiveTo = request.getParameter("EffectiveTo");
            	// Both bounds fall back together. For example, EffectiveFrom blank and EffectiveTo
            	// "30/06" still gives effectiveFrom = FromDate and effectiveTo = ToDate.
            	if(Utilities.isNull(effectiveFrom) || Utilities.isNull(effectiveTo))
               	{               	 
            		effectiveTo = toDate;
            		effectiveFrom = fromDate;              		 
               	 }
    		}    		
    		// For events, the specific event category replaces "EVENT" both for the header lookup
    		// and on the VO used to build the grid.
    		if(courseCategory.equalsIgnoreCase("EVENT"))
    		{
    			courseCategory = request.getParameter("EventCategory");	
    			courseTimetableVO.setEventCategory(courseCategory);
    		}
            
          //genrating timetable header details
            
            timetableHeaderSK = timetableHelper.generateTimetableHeaderDetails(courseSK, batchSK, courseCategory, scheduleType,effectiveFrom ,effectiveTo);	
    		
    		// A null or empty key means no saved header matches these selections, so the header
    		// stays unpopulated.
    		if (timetableHeaderSK != null && timetableHeaderSK.length() >0)
            {
        	  // new Long throws NumberFormatException if the helper returns a non-numeric key.
        	  timetableHeader.setTimetableHeaderSK(new Long(timetableHeaderSK));
        	  timetableHeader = getService().fetchTimetableHeader(timetableHeader);
            }
    		String xmlString = timetableHelper.generateGridXML(timetableHeader, courseTimetableVO, userProfile);
    		responseXML = xmlString;
    		setResponseXML(response, responseXML);
          
  }
    
    /**
     * This Method triggered via Ajax call and its responsible to load timetable Header values while changing every comboBox values
     * @param request
     * @param response
     * @param courseTimetableForm
     * @param userProfile
     * @throws Exception
     */
    private void processTimetableHeader(HttpServletRequest request, HttpServletResponse response, CourseTimetableForm courseTimetableForm, UserProfile userProfile)throws Exception
    {
                    
            // Resolves the same schedule and effective-range parameters as the grid handler, but
            // returns the header list from generateTimetableHeader as XML instead of a grid.
            CourseTimetableVO courseTimetableVO = new CourseTimetableVO();
            courseTimetableVO = timetableHelper.toDomainObject(courseTimetableForm, courseTimetableVO, userProfile);
            String courseSK = courseTimetableForm.getHdnCourseSk();
            String batchSK = courseTimetableForm.getHdnBatchSk();
            String responseXML = null;
            String courseCategory = courseTimetableForm.getHdnCourseCategory();
            String scheduleType = "";
            if(courseCategory.equalsIgnoreCase("OTC"))
            {
                scheduleType = request.getParameter("ScheduleCode");
            }
            String fromDate = request.getParameter("FromDate");
            String toDate = request.getParameter("ToDate");
            String effectiveFrom = "";
            String effectiveTo = "";
            if(courseCategory.equalsIgnoreCase("OTC"))
            {           	
                effectiveFrom = request.getParameter("EffectiveFrom");            
                effectiveTo = request.getParameter("EffectiveTo");
                if(Utilities.isNull(effectiveFrom) || Utilities.isNull(effectiveTo))
                {               	 
                      effectiveTo = toDate;
                      effectiveFrom = fromDate;              		 
                }
            }    		
            
            if(courseCategory.equalsIgnoreCase("EVENT"))
            {
               courseCategory = request.getParameter("EventCategory");                	
            }
                    
           // Replaces the shared helper field before the lookup, so later handlers on this action
           // use this new instance.
           timetableHelper = new CourseTimetableHelper();
                    
           ArrayList timetableHeader = timetableHelper.generateTimetableHeader(courseSK, batchSK, courseCategory, scheduleType, effectiveFrom, effectiveTo); 
                    
           responseXML = XMLGenerationUtil.toXML(timetableHeader);
                    
           setResponseXML(response, responseXML);
                
    }
    

    
    
    /**
     * Save Event Handler
     *
     * @param request
     * @param courseTimetableForm
     * @param userProfile
     */
    private String processSave(HttpServletRequest request, HttpServletResponse response, CourseTimetableForm courseTimetableForm, UserProfile userProfile)
    throws Exception
    {                               
    		// Persists the grid in four stages: parse the posted grid XML into detail VOs, find
    		// any existing header, clear old details when the batch date range changed, then
    		// insert or update the header and insert, update or delete each detail. The ret flag
    		// gates the detail stage. It returns null, so no page forward follows and no response
    		// body is written here.
    		boolean ret = false;               
            CourseTimetableVO courseTimetableVO = new CourseTimetableVO();
            courseTimetableVO = timetableHelper.toDomainObject(courseTimetableForm, courseTimetableVO, userProfile);
            String xml = courseTimetableVO.getCourseTimetablexml();
            String xmlString = xml;      
    		String headerSK = "";
            CourseTimetableHelper helper = new CourseTimetableHelper();
            // Static parser that turns the grid XML carried on the VO into one
            // CourseTimetableDetailVO per cell.
            ArrayList<CourseTimetableDetailVO> courseTimetableVOList = CourseTimetableHelper.convetXMLtoVO(xmlString,userProfile);
            TimetableHeader header = new TimetableHeader();
            String courseSK = courseTimetableForm.getHdnCourseSk();
            String batchSK = courseTimetableForm.getHdnBatchSk();            
    		String responseXML = null;
    		timetableHelper = new CourseTimetableHelper();
    		String courseCategory = courseTimetableForm.getHdnCourseCategory();
    		String scheduleType = "";
    		String effectiveFrom = "";
    		String effectiveTo = "";
    		if(courseCategory.equalsIgnoreCase("OTC"))
    		{
    			scheduleType = request.getParameter("ScheduleCode");
    		}
        	String fromDate = request.getParameter("FromDate");
           	String toDate = request.getParameter("ToDate");
           	if(courseCategory.equalsIgnoreCase("OTC"))
    		{           	
            	effectiveFrom = request.getParameter("EffectiveFrom");            
            	effectiveTo = request.getParameter("EffectiveTo");
            	
            	if(Utilities.isNull(effectiveFrom) || Utilities.isNull(effectiveTo))
               	{               	 
            		effectiveTo = toDate;
            		effectiveFrom = fromDate;            		 
               	 }
    		}
           	//calculating batch start & end date from display
    		
    		courseTimetableVO.setEffectiveFrom(effectiveFrom);
    		courseTimetableVO.setEffectiveTo(effectiveTo);
    		courseTimetableVO.setSchedule(scheduleType);    
           	courseTimetableVO.setBatchStartdate(fromDate);
           	courseTimetableVO.setBatchEnddate(toDate);
           	
           	String desc = request.getParameter("Desc");           	
           	
           	courseTimetableVO.setDescription(desc);     
           	
           	String semesterSK = request.getParameter("SemesterSK"); 
           	
           	courseTimetableVO.setSemesterSk(semesterSK);
           	
           	// Looks up the key of an already saved header for this course, batch, category,
           	// schedule and effective range; an empty result means the header is new.
           	headerSK = timetableHelper.generateTimetableHeaderDetails(courseSK, batchSK, courseCategory, scheduleType,effectiveFrom , effectiveTo );
    		
    		String batchStartDate = "";
    		String batchEndDate = "";
    		if(headerSK != null && headerSK.length() > 0)
    		{
	     		   	header.setTimetableHeaderSK((new Long(headerSK)));
	     		   	header = getService().fetchTimetableHeader(header);
	     		   	// desc now holds the stored description, so the check further down compares
	     		   	// the stored text with the description setHeaderValues puts on the header.
	     		   	desc = header.getDescription();
	     		   	// For WEEK schedules the stored dates are not read and batchStartDate and
	     		   	// batchEndDate stay "".
	     		   	if(!scheduleType.equalsIgnoreCase("WEEK"))
				    {
	     		   	batchStartDate = Utilities.getDisplayDate(header.getEffectiveFromDate());
			       	batchEndDate = Utilities.getDisplayDate(header.getEffectiveToDate());
				    }
	     		   	ret = true;
    		}
    		
    		
    		
    		if(ret)
    		{
    			// String.valueOf turns a null date into "null" so the comparison never throws. For
    			// WEEK the stored values are "", so this branch runs unless FromDate and ToDate
    			// are both empty strings. For other schedules it runs only when the stored range
    			// differs from the displayed one, for example stored "01/06/2024" against
    			// displayed "05/06/2024".
    			if(!String.valueOf(batchStartDate).equals(String.valueOf(fromDate)) || !String.valueOf(batchEndDate).equals(String.valueOf(toDate)))
    			{ 
    				if(!scheduleType.equalsIgnoreCase("WEEK"))
				    {
    					// The header takes the displayed batch range before its old details are
    					// listed and removed.
    					header.setEffectiveFromDate(Utilities.getTimestampFromDispDate(fromDate));
 			           	header.setEffectiveToDate(Utilities.getTimestampFromDispDate(toDate));
				    }
    					ArrayList detailsList = helper.getTimetableDetailList(header);
    					if(detailsList.size() > 0)
    					{
    						TimetableDetail detail = new TimetableDetail();
							// One TimetableDetail object is reused for every key; it is replaced
							// by the fetched row before each delete. Keys are parsed from each
							// element's toString, and only keys greater than 1 are deleted, so for
							// keys [1, 7] only 7 is fetched and removed.
							for(int i = 0; i < detailsList.size();i++)
							{
								detail.setTimetableDetailSK(new Long(detailsList.get(i).toString()));
								Long sk = new Long(1);
								if(detail.getTimetableDetailSK() > sk)
								{
								detail = getService().fetchTimetableDetail(detail);
								ret = CourseTimetableService.getInstance().processDeleteTimetableDetail(detail);
								}
							}
    					}
    			}
    			
    		}
    		
    		
        /*  Setting all entered values to business object                 */
            header = helper.setHeaderValues(header, courseTimetableVO, courseTimetableVOList, userProfile);

      /*  INSERT or UPDATE TIMETABLE HEADER VALUES               */
        /*      Description changed            */   		
            if ((headerSK != null) && headerSK.length() > 0)
	        {
                // An existing header is updated only when the description changed: if a stored
                // description exists, the update runs only when it differs from the new one; if it
                // was null, the update runs only when the new one is non-empty. Otherwise ret
                // keeps its earlier value, which after the date-change branch is the result of the
                // last delete. A header with no key found is inserted as new.
                if (desc != null)
                {
	                if(!desc.equals(header.getDescription()))
	                {
	                	ret = CourseTimetableService.getInstance().processUpdateTimetableHeader(header);    
	                }
                }
                else if (header.getDescription() != null && header.getDescription().length() >0)
                {
                	ret = CourseTimetableService.getInstance().processUpdateTimetableHeader(header);
                }
	        }
	        else
	        {
	        	ret = CourseTimetableService.getInstance().processSaveTimetableHeader(header);    
	        }
        	          
           
    /*  INSERT, UPDATE, DELETE TIMETABLE DETAILS VALUES               */        
		 	if(ret)
	       	{
	        	String timetableHeaderSK = "0";
	        	// After a fresh insert the header has no key, so it is looked up again with the
	        	// same parameters; an empty lookup result makes new Long throw
	        	// NumberFormatException.
	        	if (header.getTimetableHeaderSK() == null)
		        {
	        		timetableHeaderSK = timetableHelper.generateTimetableHeaderDetails(courseSK, batchSK, courseCategory, scheduleType,effectiveFrom ,effectiveTo );
			       header.setTimetableHeaderSK(new Long(timetableHeaderSK));
		        }
	        	
	        	//get old details from db by passing header SK
    			ArrayList oldDetail = helper.getTimetableDetails(header.getTimetableHeaderSK());
	        	
	        	// Builds one TimetableDetail per grid cell, tied to the header.
	        	ArrayList<TimetableDetail> timetableDetailList = helper.setDetailValues(header, request, courseTimetableVOList);	
        		String condition = "";
        		for(TimetableDetail detail : timetableDetailList)
        		{
        			String sessionDate = "";
        			// The matching key depends on the category. LONG_TERM and OTC WEEK match on
        			// week day, OTC DAY matches on the display date (or "" when the date is
        			// missing), and any other category matches on the display date, which requires
        			// a non-null timetable date. An OTC row with another schedule code keeps "".
        			if(courseCategory.equalsIgnoreCase("LONG_TERM"))
            		{
        				
        				sessionDate = detail.getWeekDay();
            		}
        			else if(courseCategory.equalsIgnoreCase("OTC"))
            		{
            				if(scheduleType.equalsIgnoreCase("DAY"))
            				{
            					if (detail.getTimetabledate() != null && detail.getTimetabledate().toString().length() > 0)
            					{
            					sessionDate = Utilities.getDisplayDate(detail.getTimetabledate().toString());
            					}
            				}
            				else if(scheduleType.equalsIgnoreCase("WEEK"))
            				{
            					sessionDate = detail.getWeekDay();
            				}
            				
            		}
        			else
        				sessionDate = Utilities.getDisplayDate(detail.getTimetabledate().toString());
        			
        			// Each detail must carry a time slot key, or toString throws a
        			// NullPointerException.
        			String timeSlotSK = detail.getTimeSlotSK().toString();
        			
        			//loop 1
        			String detailSK = "";
        			// Scans every old row and keeps the key of the last one whose slot and date or
        			// week day match. Because the OTC test is a separate if rather than an
        			// else-if, LONG_TERM rows are also tested against the date column in the final
        			// else branch.
        			for(int i = 0; i < oldDetail.size(); i++)
        			{
        				ArrayList list  = (ArrayList)oldDetail.get(i);
        				
        				// old detail row: 0 = detail SK, 1 = time slot SK, 2 = date, 3 = week day
            
        				if(courseCategory.equalsIgnoreCase("LONG_TERM"))
        				{
        					if (sessionDate.equalsIgnoreCase(list.get(3) != null?list.get(3).toString():"") && timeSlotSK.equalsIgnoreCase(list.get(1) != null?list.get(1).toString():""))
        				    {
        						detailSK = list.get(0).toString();
        				    }
        				}
        				
        				if(courseCategory.equalsIgnoreCase("OTC"))	
        				{
        					if(scheduleType.equalsIgnoreCase("DAY"))
        					{		        					
		        					if (sessionDate.equalsIgnoreCase(list.get(2) != null?list.get(2).toString():"") && timeSlotSK.equalsIgnoreCase(list.get(1) != null?list.get(1).toString():"") )
		        				    {
		        						detailSK = list.get(0).toString();
		        				    }
        					}
        					else if(scheduleType.equalsIgnoreCase("WEEK"))
        					{
        						if(sessionDate.equalsIgnoreCase(list.get(3) != null?list.get(3).toString():"") && timeSlotSK.equalsIgnoreCase(list.get(1) != null?list.get(1).toString():""))
        				    	{
        							detailSK = list.get(0).toString();
        					    }
        					}
        				}
        				else if (sessionDate.equalsIgnoreCase(list.get(2) != null?list.get(2).toString():"") && timeSlotSK.equalsIgnoreCase(list.get(1) != null?list.get(1).toString():""))
    				    {
        						detailSK = list.get(0).toString();
        				}						
        			}//end loop 1
        			
        			//Loop2
        			
        			condition = helper.getTimetableSlotStatus(detail.getTimetableHeaderSK(), detail.getTimeSlotSK(), detail.getTimetabledate(), detail.getWeekDay(), courseCategory);
					// The helper's slot status is a detail key when this slot already exists in
					// the database; any blank or non-numeric status is treated as a new slot.
					if(condition.length() > 0  && Utilities.isValidNumber(condition))
					{
						detail.setTimetableDetailSK(new Long(condition));
						Long sk = new Long(1);
						// An existing slot whose subject key is below 1, such as 0, has been
						// cleared, so the stored row is fetched and deleted. A subject of 5
						// instead updates the row with the modification time and the user. A null
						// subject key throws when unboxed.
						if(detail.getSubjectSK() < sk)
						{
							detail = getService().fetchTimetableDetail(detail);
		        			ret = CourseTimetableService.getInstance().processDeleteTimetableDetail(detail);
						}
						else
						  {
							    detail.setDateModified(Utilities.now());
						        detail.setUserModified(userProfile.getUserName());						        
			        			ret = CourseTimetableService.getInstance().processUpdateTimetableDetail(detail);
						}		        			
					}
					else
					{
						// New slots are inserted only when a subject was chosen; a subject key of
						// 0 skips the cell.
						if(detail.getSubjectSK() > 0) 
						ret = CourseTimetableService.getInstance().processSaveTimetableDetail(detail);
					}
        				//Loop2 ends
        			
		        	
        		}
	       	}
        	
    	return null;
    }
    
    
    
    /**
     * Validate Faculty Handler
     *
     * @param request
     * @param courseTimetableForm
     * @param userProfile
     */
    private String processCheckFacultyAvailability(HttpServletRequest request, HttpServletResponse response, CourseTimetableForm courseTimetableForm, UserProfile userProfile)
    throws Exception
    {                               
    		// Builds the same header and detail objects as processSave without saving them, then
    		// asks the helper whether the chosen faculty are free. Unlike the other handlers, the
    		// category comes from the "CourseCategory" parameter rather than the hidden form
    		// field. The From/To fallback also applies to every category, so non-OTC categories
    		// always use the batch dates as the effective range.
    		boolean ret = false;               
            CourseTimetableVO courseTimetableVO = new CourseTimetableVO();
            courseTimetableVO = timetableHelper.toDomainObject(courseTimetableForm, courseTimetableVO, userProfile);
            String xml = courseTimetableVO.getCourseTimetablexml();
            String xmlString = xml;      
    		
            CourseTimetableHelper helper = new CourseTimetableHelper();
            ArrayList<CourseTimetableDetailVO> courseTimetableVOList = CourseTimetableHelper.convetXMLtoVO(xmlString,userProfile);
            TimetableHeader header = new TimetableHeader();
            String courseSK = courseTimetableForm.getHdnCourseSk();
            String batchSK = courseTimetableForm.getHdnBatchSk();
            String responseXML = null;
            timetableHelper = new CourseTimetableHelper();
            String courseCategory = request.getParameter("CourseCategory");
    		String scheduleCode = "";
    		String effectiveFromDate = "";
    		String effectiveToDate = ""; 
    		if(courseCategory.equalsIgnoreCase("OTC"))
            {
    			scheduleCode = request.getParameter("ScheduleCode");
    			effectiveFromDate = request.getParameter("EffectiveFrom");
	    		effectiveToDate = request.getParameter("EffectiveTo");
            }
    		
    		String fromDate = request.getParameter("FromDate");
    		String toDate = request.getParameter("ToDate");
    		if(Utilities.isNull(effectiveFromDate) || Utilities.isNull(effectiveToDate))
            {               	 
           		  effectiveFromDate = fromDate;
           		  effectiveToDate = toDate;              		 
            }
    		
    		//setting all entered values to business object                 
    		header = helper.setHeaderValues(header, courseTimetableVO, courseTimetableVOList, userProfile);
    		String timetableHeaderSK = "0";
        	// If setHeaderValues left the key empty, the saved header is looked up; an empty
        	// lookup leaves the key null.
        	if (header.getTimetableHeaderSK() == null)
	        {
        		timetableHeaderSK = timetableHelper.generateTimetableHeaderDetails(courseSK, batchSK, courseCategory, scheduleCode,effectiveFromDate, effectiveToDate);
        		if(timetableHeaderSK != null && timetableHeaderSK.length() > 0)
        		{
		       		header.setTimetableHeaderSK(new Long(timetableHeaderSK));
        		}
	        }
    		
    		ArrayList<TimetableDetail> timetableDetailList = helper.setDetailValues(header, request, courseTimetableVOList);	
            
    		// FacultyStatus must be present: a null value throws, and any value other than "busy"
    		// (in any case) skips the check and writes no response.
    		String facultyStatus = request.getParameter("FacultyStatus");
    		
    		if(facultyStatus.equalsIgnoreCase("busy")){			
    		String facultyList = timetableHelper.checkFacultyAvailability(courseSK, batchSK, courseCategory, timetableDetailList, scheduleCode);
    		// A blank result, or any result containing "Free", means no clash and writes no
    		// response.
    		if(facultyList.trim().length() > 0 && !facultyList.contains("Free"))
    		{
    		// The result is "~"-separated and element 0 is skipped. Each later element is
    		// "date::slot::subject::faculty", so "x~01/06::S1::Maths::F1" yields one row ["01/06",
    		// "S1", "Maths", "F1"].
    		String[] facultyListSplit = facultyList.split("~");
    		String sessionDate = "";
    		String slot = "";
    		String subject = "";
    		String facty = "";
    		ArrayList<ArrayList> faculty = new ArrayList<ArrayList>();
    		boolean fact = true;
    		// With only one element no rows are built and fact stays true, so nothing is written.
    		if(facultyListSplit.length > 1)
    		{
    		
    		    for( int i = 1 ; i < facultyListSplit.length; i++)
    		    {
    			  String[] splitValues = facultyListSplit[i].split("::"); 
    			 
    			  
    			  // Records with fewer than four "::" parts get "" for each missing field.
    			  sessionDate = splitValues.length > 0 ? (splitValues[0] != null ? splitValues[0] : ""):"";
    			  slot = splitValues.length > 1 ? (splitValues[1] != null ? splitValues[1] : ""):"";
    			  subject = splitValues.length > 2 ? (splitValues[2] != null ? splitValues[2] : ""):"";
    			  facty = splitValues.length > 3 ? (splitValues[3] != null ? splitValues[3] : ""):"";
    			  // fact turns false at the first record whose faculty is not "NullFaculty" and
    			  // stays false for the rest of the loop.
    			  if(fact && facty.equalsIgnoreCase("NullFaculty")){
    				  fact = true;
    			  }else
    			  {
    				  fact = false;
    			  }
    			  ArrayList details = new ArrayList();
    			  details.add(sessionDate);
    			  details.add(slot);
    			  details.add(subject);    			  
    			  details.add(facty);
    			  faculty.add(details);
    		    }
    		}
    		// When every record's faculty field is "NullFaculty" (any case), no response is
    		// written.
    		if(fact){
    			return null;
    		}
    		// Each row is a four-item list, serialised in the order date, slot, subject, faculty.
    		responseXML = XMLGenerationUtil.toXML(faculty);
            setResponseXML(response, responseXML);
    		
        }
		} 
    		
        
    	return null;
    }
    
    
    
    /**
     * Runs the named query "SemesterTermSQL" with the batch key as "batchSK" and writes the rows
     * as XML for the AJAX caller. The key is whatever Utilities.convertToLong returned for the
     * request parameter.
     */
    public void fetchSemester(Long batchSK, HttpServletResponse response, HttpServletRequest request) throws Exception 
	{

	 
		HashMap params = new HashMap();
	    String responseXML = null;
	    params.put("batchSK", batchSK);
	    ArrayList batch = QueryManager.executeQuery("SemesterTermSQL", params);
	    responseXML = XMLGenerationUtil.toXML(batch);
	    setResponseXML(response, responseXML);

	}  
    
    /**
     * Returns the same service singleton that other methods reach by calling
     * CourseTimetableService.getInstance() directly.
     */
    private CourseTimetableService getService() throws Exception
    {
        return CourseTimetableService.getInstance();
    }

	
	/**
	 * Collects course, batch, schedule and header details into a ParticipantsVO, picks a report
	 * layout and mails the timetable to the batch's participants. It always answers with the
	 * escaped XML of that VO, including the mailSent flag.
	 */
	public void sendMail(HttpServletRequest request, HttpServletResponse response,CourseTimetableForm courseTimetableForm, UserProfile userProfile) throws Exception
	{
		String responseXML = "";
		String forwardPath = null;
		
		ParticipantsVO party = new ParticipantsVO();
		CourseTimetableVO courseTimetableVO = new CourseTimetableVO();
		courseTimetableVO = timetableHelper.toDomainObject(courseTimetableForm, courseTimetableVO, userProfile);
	
		boolean isMailSent = false;
		String eventCategory = "";
		String scheduleCode = "";;
		String effectiveToDate = "";
		String effectiveFromDate = "";
		String optional = "";
		String courseSK = courseTimetableForm.getHdnCourseSk();
		String batchSK = courseTimetableForm.getHdnBatchSk();
		String selectedRows = request.getParameter("CourseCategorySk");
		String courseCategory = request.getParameter("CourseCategory");
		
		String headerSK = request.getParameter("HeaderSK");
		
		String course = request.getParameter("Course");
		String batch = request.getParameter("Batch");
		// Read for every category but used only when the category is EVENT.
		eventCategory = request.getParameter("EventCategory");		
		if(courseCategory.equalsIgnoreCase("OTC"))
		{
			scheduleCode = request.getParameter("ScheduleCode");
		}
		
       	String fromDate = request.getParameter("FromDate");
       	String toDate = request.getParameter("ToDate");
       	String effectiveFrom = "";
		String effectiveTo = "";
		if(courseCategory.equalsIgnoreCase("OTC"))
		{           	
	        	effectiveFrom = request.getParameter("EffectiveFrom");            
	        	effectiveTo = request.getParameter("EffectiveTo");
	        	
	        	if(Utilities.isNull(effectiveFrom) || Utilities.isNull(effectiveTo))
	           	{               	 
	        		effectiveTo = toDate;
	        		effectiveFrom = fromDate;              		 
	           	 }
		}
       	
       
        	
        	String reportName = "";	
        	
				HashMap hMapParams = new HashMap();	
				hMapParams.put("CompanyID", userProfile.getCompanyID());
				hMapParams.put("CourseSK", courseSK);
				hMapParams.put("BatchSK", batchSK);
				hMapParams.put("CourseCategory", courseCategory);
				// For events the slot query runs with the specific event category in place of
				// "EVENT".
				if(courseCategory.equalsIgnoreCase("EVENT"))	
				{
					hMapParams.put("CourseCategory", eventCategory);
				}
				
				ArrayList slot = QueryManager.executeQuery("CourseTimeTableSlotSQL", hMapParams);
				
					// The report layout depends on how many slot rows come back: 4 rows gives the
					// portrait report, while 5 or more gives the landscape one.
					if(slot.size() < 5)
					{
						reportName = "/academics/shorttermtimetable/shorttermtimetable";
					}
					else
						reportName = "/academics/shorttermtimetable/shorttermtimetablelandscape";
			
				String catg = "";
			if(courseCategory.equalsIgnoreCase("EVENT"))
			{
				catg = eventCategory;
			}
			else
				catg = courseCategory;
			
			// A null result here makes the length check below throw a NullPointerException.
			headerSK = timetableHelper.generateTimetableHeaderDetails(courseSK, batchSK, catg, scheduleCode,effectiveFrom , effectiveTo );
		      
		      // An empty or non-numeric key becomes "0" so the mail and report always receive a
		      // number.
		      if(headerSK.length() < 1 || (!Utilities.isValidNumber(headerSK)))
		    	  headerSK = "0";
					
			party.setCourseCategory(catg);
			// optional stays "" on every path in this method.
			party.setOptional(optional);
			party.setScheduleCode(scheduleCode);
			party.setEffectiveFromDate(effectiveFrom);
			party.setEffectiveToDate(effectiveTo);
			party.setHeaderSK(headerSK);
			party.setCourseSk(courseSK);
			party.setCourse(course);
			party.setBatch(batch);
			party.setBatchSK(batchSK);
			party.setReportName(reportName);
			timetableHelper = new CourseTimetableHelper();
			party.setComapanyID(userProfile.getCompanyID());
			
			ArrayList<ParticipantsVO> participantsList =  timetableHelper.getParticipants(courseSK, batchSK);
			
			// Mail is sent only when the batch has participants; otherwise isMailSent stays false
			// and is reported as such.
			if(participantsList.size()>0){
			String mailType = "";				
			isMailSent = CourseTimetableMailManager.sendMailToParticipants(party,participantsList, userProfile, mailType);
							
			
			responseXML = "";
							
			}
					
		party.setMailSent(isMailSent);		
		
		responseXML = XMLGenerationUtil.toXML(party);
		// The serialised VO is escaped with Utilities.convertToEscapes before being written,
		// unlike the other XML responses in this class.
		responseXML = Utilities.convertToEscapes(responseXML);
        setResponseXML(response, responseXML);
		
	}
	
}
