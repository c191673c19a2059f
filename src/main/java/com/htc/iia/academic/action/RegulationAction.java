/*
 * Handles the regulation screen's requests, routing on the Cmd request parameter. execute rejects
 * a request with no command, then processCommand requires a userProfile in the session before
 * handing off to a load, semester lookup, save, search or delete handler. The Open handler fills
 * session and request attributes for the success view. The other handlers write an escaped XML
 * document straight to the response, built from RegulationService results or from a message.
 * Exceptions that reach execute are logged and turned into a forward by
 * ExceptionHandler.prepareException.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.academic.form.RegulationForm;
import com.htc.iia.academic.helper.RegulationHelper;
import com.htc.iia.academic.service.RegulationService;
import com.htc.iia.academic.vo.SemesterVO;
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

public class RegulationAction extends BaseAction {

	  private static final Logger log = Logger.getInstance(RegulationAction.class);

	  public ActionForward execute(ActionMapping mapping,ActionForm form,
	      HttpServletRequest request, HttpServletResponse response) throws Exception {
	    // Cmd selects the handler; a missing value raises an exception that the catch below turns
	    // into the error forward.
	    String command = request.getParameter("Cmd");
	    RegulationForm regulationForm = (RegulationForm)form;
	    String forwardPath = null;
	    try {
	      if(Utilities.isNull(command)) {
	        throw new Exception("Missing command from request.");
	      }
	      forwardPath = processCommand(request, response, regulationForm, command);	     
	     
	    }
	    catch (Exception exception) {
	      log.fatal("Exception occured in the save method of sales document action "
	          + exception.getMessage());
	      exception.printStackTrace();
	      // The error is converted into a forward here rather than rethrown, so the servlet
	      // container never sees it.
	      return ExceptionHandler.prepareException(request, mapping, exception);
	    }
	    // Commands that answer with XML return an empty or null forward path.
	    return mapping.findForward(forwardPath);
	  }
	  private String processCommand(HttpServletRequest request,HttpServletResponse response,
		      RegulationForm regulationForm, String command) throws Exception {
		    // A missing userProfile is treated as an expired session, and this check runs before
		    // any command is handled.
		    UserProfile userProfile = (UserProfile) request.getSession()
		        .getAttribute("userProfile");
		    String forwardPath ="";
		    if(userProfile == null) {
		      Exception exe = new Exception("Session expired.");
		      throw exe;
		    } 
		    if ("Open".equals(command)) {
		    	String courseTypeCode = request.getParameter("CourseTypeCode");   
		    	fetchCourseSemesterOnLoad(courseTypeCode, request, response, userProfile);
		    	forwardPath="success";
		    } 
		    else if("fetchMappedSemesterForCourse".endsWith(command)){
		    	// Both keys arrive as strings and are converted with Utilities.convertToLong
		    	// before the service lookup.
		    	String courseSK = request.getParameter("courseSK"); 
		    	String courseTypeSK=request.getParameter("courseTypeSK");
		    	fetchCourseSemester(Utilities.convertToLong(courseSK),request,Utilities.convertToLong(courseTypeSK),response,userProfile);
		    }
		    
		    else if ("Save".equals(command)) {
		     forwardPath =processSave(regulationForm, request, response, userProfile, command);
		    } 
		    else if ("Search".equals(command)) {
		     forwardPath =processSearch(regulationForm, request, response, userProfile, command);
		    } 
		    else if ("Delete".equals(command)) {
		     forwardPath =delete(regulationForm, request, response, userProfile);
		    } 
		    return forwardPath;
		 }
	  /**
	   * Asks the service for the semester rows mapped to the given course and course type,
	   * serialises the list with XMLGenerationUtil and writes it directly to the response.
	   */
	  public void fetchCourseSemester(Long courseSK,HttpServletRequest request,Long courseTypeSK,HttpServletResponse response,UserProfile userProfile) throws Exception{
		    ArrayList<CourseSemester> courseSemesterDetails = null;		    
		    String forwardPath = "";		    
		    String responseXML = null;		
		    courseSemesterDetails = RegulationService.getInstance().getRegulationSemesterDetails(courseSK,courseTypeSK);		    
		    responseXML = XMLGenerationUtil.toXML(courseSemesterDetails);
		    log.info(responseXML);		   
		    setResponseXML(response, responseXML);	    
	}
	  
	  /**
	   * Runs two named queries with an empty parameter map. The first loop overwrites typeSK on
	   * every row, so the session ends up holding column 0 of the last row, or an empty string
	   * when the query returns no rows. The second loop builds one SemesterVO per row from columns
	   * 0, 1 and 2, each cast to String.
	   */
	  public void fetchCourseSemesterOnLoad(String code,HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception {
		    String typeSK = "";
		    ArrayList list = null;
		    ArrayList<SemesterVO> semList = new ArrayList<SemesterVO>();
		    ArrayList semesters = null;
			HashMap params = new HashMap();     
		    list = QueryManager.executeQuery("CourseTypeForMarkTypeSQL", params);
		    for (int i = 0; i < list.size(); i++) {
		      ArrayList value = (ArrayList) list.get(i);
		      typeSK = (String)value.get(0);
		    }
		    request.getSession().setAttribute("courseTypeSK", typeSK);
		    semesters = QueryManager.executeQuery("FetchSemestersSQL", params);
		    for (int i = 0; i < semesters.size(); i++) {
		      SemesterVO sem = new SemesterVO();
		      ArrayList value = (ArrayList) semesters.get(i);
		      sem.setSemSK((String)value.get(0));
		      sem.setSemCode((String)value.get(1));
		      sem.setSemDesc((String)value.get(2));
		      semList.add(sem);
		    }
		    // The view reads the semesters from the request attribute Semesters; it holds an empty
		    // list when the query returns nothing.
		    request.setAttribute("Semesters", semList);		    
		
	  }
	  
	  /**
	   * Converts the form into a header through RegulationHelper, then converts the detail rows
	   * and saves both through the service. It then searches again for the stored header and
	   * returns it as escaped XML. Any failure is caught and its message returned as XML, so
	   * execute's error forward is never reached from here.
	   */
	  private String processSave(RegulationForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile,String command) throws Exception {
		    request.getParameter("modeValue");	
		    log.debug("in save");
		    String forwardPath = null;
		    String responseXML = "";
		    
		    try {
		      RegulationHeader regulationHeader = new RegulationHeader();
		      ArrayList<RegulationDetail> regulationDetailList=new ArrayList<RegulationDetail>();
		      regulationHeader = RegulationHelper.toDomainObject(form,regulationHeader,userProfile);
		      // When the helper leaves mode of study unset, it falls back to the modeValue request
		      // parameter.
		      if(Utilities.isNull(regulationHeader.getModeOfStudy()))
		      {
		    	  regulationHeader.setModeOfStudy(request.getParameter("modeValue"));
		      }
		      // Details are built only after the header is complete, so they are created against a
		      // header with its mode of study set.
		      regulationDetailList = RegulationHelper.toDomainObject(form,regulationHeader,regulationDetailList,userProfile);
		      regulationHeader = getService().save(regulationHeader,regulationDetailList);		     
		      // The saved header is searched again so the XML reflects what the service stored.
		      regulationHeader = getService().search(regulationHeader);
		      responseXML = XMLGenerationUtil.toXML(regulationHeader);
		      responseXML = Utilities.convertToEscapes(responseXML);
		      log.info("responseXML for search\n" + responseXML);
		      setResponseXML(response, responseXML);		      
			}
		    catch (Exception ex) {
		    	 String exceptionMsg = null;
		        exceptionMsg = ex.getMessage();
		        responseXML = prepareResponseXML(exceptionMsg);		        
		        responseXML = Utilities.convertToEscapes(responseXML);
		        log.info("responseXML for search\n" + responseXML);
		        setResponseXML(response, responseXML);
		    
			}
		    
		    return forwardPath;
		  }	  

	  /**
	   * Builds a probe header from the form's regulation id and header key, passes it to the
	   * service search, and returns the result as escaped XML. On failure it returns the exception
	   * message as XML instead.
	   */
	  private String processSearch(RegulationForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile,String command) throws Exception {
		    log.debug("in save");
		    String forwardPath = null;
		    String responseXML = "";
		    RegulationHeader regulationHeader=new RegulationHeader();
		    try {
		    	regulationHeader.setRegulationCode(form.getRegulationId());//Searching By Regulation Id
		        regulationHeader.setRegulationHeaderSK(Utilities.convertToLong(form.getHeaderSK()));
		        regulationHeader = getService().search(regulationHeader);
		      
		      responseXML = XMLGenerationUtil.toXML(regulationHeader);
		      responseXML = Utilities.convertToEscapes(responseXML);
		      log.info("responseXML for search\n" + responseXML);
		      setResponseXML(response, responseXML);		      
			}
		    catch (Exception exception) {
		    	 String exceptionMsg = null;
		        exceptionMsg = exception.getMessage();
		        responseXML = prepareResponseXML(exceptionMsg);		        
		        responseXML = Utilities.convertToEscapes(responseXML);
		        log.info("responseXML for search\n" + responseXML);
		        setResponseXML(response, responseXML);		    
			}		    
		    return forwardPath;
		  }
	  
	  /**
	   * Deletes the regulation whose header key is taken from the form. Every exception, whatever
	   * its cause, is reported with the same child-record message, and success returns a
	   * completion message. Both outcomes are written as escaped XML.
	   */
	  private String delete(RegulationForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception {		    
		    String forwardPath = null;
		    String responseXML = "";
		   
		    try {		      
		      getService().delete(form.getHeaderSK());		     
		      responseXML = prepareResponseXML("Transaction completed successfully");		     
		      responseXML = Utilities.convertToEscapes(responseXML);
		      log.info("responseXML for search\n" + responseXML);
		      setResponseXML(response, responseXML);	      
			}
		    catch (Exception exception) {
		    	 String exceptionMsg = null;
		        exceptionMsg = "Unable to complete the transaction as child record(s) exits";
		        responseXML = prepareResponseXML(exceptionMsg);		        
		        responseXML = Utilities.convertToEscapes(responseXML);
		        log.info("responseXML for search\n" + responseXML);
		        setResponseXML(response, responseXML);
		    
			}		    
		    return forwardPath;
		  }
	  
	  /**
	   * All handlers go through the RegulationService singleton.
	   */
	  private RegulationService getService() throws Exception {
		    return RegulationService.getInstance();
		  }

}
