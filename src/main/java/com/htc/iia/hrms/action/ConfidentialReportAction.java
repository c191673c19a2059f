/*
 * Serves the confidential report screen for a Struts request, with one handler for each value of
 * the Cmd parameter. Each handler works through the SelfAssessmentService singleton, which returns
 * a SelfAssessmentVO. Open and CR_ASSESSMENT fill the form and request attributes and forward to a
 * JSP. Search and Save/Submit instead turn the VO into XML with XMLGenerationUtil, hand it to
 * setResponseXML, and return a null forward name. The logged-in user is read from the session
 * attribute userProfile, so a login must have stored it before any command runs.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.form.ConfidentialReportForm;
import com.htc.iia.hrms.helper.ConfidentialReportHelper;
import com.htc.iia.hrms.service.SelfAssessmentService;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConfidentialReportAction extends BaseAction  {
	static final Logger log = Logger.getInstance(ConfidentialReportAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception
    {
		log.debug("in confidential report action ");
		String findForward = null;
    	ConfidentialReportForm confidentialReportForm = (ConfidentialReportForm)form;
        // A missing Cmd becomes the empty string, which skips processCommand and leaves
        // findForward null for mapping.findForward.
        String command = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");
        log.debug("The command is   :" + command);
    	
    	if(command != null && !"".equals(command))
    	{
	    	try{
	    		// Any exception from a handler, including the access refusal thrown by
	    		// processSearch, is routed to ExceptionHandler.prepareException instead of a
	    		// normal forward.
	    		findForward = processCommand(request,response,confidentialReportForm,command);
	    	}
	       	catch(Exception exception)
	       	{
	       		log.fatal("Exception occured in the execute method of ConfidentialReportAction" + " : ",exception);
		        return ExceptionHandler.prepareException(request,mapping,exception);
	       	}
    	}
       	log.debug("find forward is " + findForward);
       	return mapping.findForward(findForward);
   }
    
	/**
	 * Command names are matched case-sensitively, and an unknown command returns null. Save and
	 * Submit share one handler, which tells them apart by the command string.
	 */
	public String processCommand(HttpServletRequest request,HttpServletResponse response,ConfidentialReportForm form, String command)throws Exception{
		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String findForward = null;
		if("Open".equals(command))
		{
			findForward = processOnLoad(response,request,form,userProfile);
		}
		else if("Search".equals(command))
		{
			findForward = processSearch(form,request,response);
		}
		else if ("Save".equals(command)||	"Submit".equals(command))
		{
			findForward = processSave(form,request,response,userProfile,command);    	
		}
		else if ("CR_ASSESSMENT".equals(command))
		{
			
			     findForward = processReadonly(form,request,userProfile);
    	}
		return findForward;
		
	}
	
	private String processOnLoad(HttpServletResponse response,HttpServletRequest request,ConfidentialReportForm confidentialReportForm, UserProfile userProfile)throws Exception{
		// Runs before the screen loads so the session attribute ADM_ASSESSMENT reflects the
		// current user's role for later requests.
		checkAccessbility(request,userProfile);
		String forwardPath="success";
		String confidentialReportTechnicalNonTechnical = request.getParameter("confidentialReportTechnicalNonTechnical");
		log.debug("confidentialReportTechnicalNonTechnical====="+confidentialReportTechnicalNonTechnical);
		// The feedback type SK is read from a request attribute, not a parameter, so an earlier
		// stage of the request must have set it.
		String feedbackTypeSK = (String)request.getAttribute("feedBackTypeSK");
			
		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		SelfAssessmentVO selfAssessmentVO = selfAssessmentService.fetchConfidentialReportDynamicContents(confidentialReportTechnicalNonTechnical,feedbackTypeSK);
		// Copy the feedback type SK to the VO object. //
		selfAssessmentVO.setFeedbackTypeSK(feedbackTypeSK);
		
		// Also stores the form under confidentialReportForm, so the JSP sees the period fields
		// filled here.
		fetchCurrentPeriod(request,selfAssessmentService,confidentialReportForm,selfAssessmentVO);
		
		// This XML is only logged; the Open path forwards to the success view and does not write
		// it to the response.
		String responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		log.debug("The response XML is" + responseXML);
		
		// The technicalLabels attribute is set only when at least one label came back, so the page
		// must allow it to be absent.
		if(selfAssessmentVO.getLabels().size()>0){
			ArrayList<String> labelsList = selfAssessmentVO.getLabels();
			log.debug("size of list"+ labelsList.size() );
			request.setAttribute("technicalLabels", labelsList);
		}
		
		
		return forwardPath;
		
		
		
	}
	
	private void checkAccessbility(HttpServletRequest request,UserProfile userProfile)throws Exception
	{
		String admin=null;
		// The boolean is stored as the text TRUE or FALSE, so readers of the session attribute
		// compare strings.
		Boolean isAdmin= SelfAssessmentService.getSelfAssessmentService().isAdministrator("ADM_ASSESSMENT",userProfile.getPmaRole());
				if (isAdmin){ admin="TRUE";} else { admin="FALSE";}
		    	request.getSession().setAttribute("ADM_ASSESSMENT",admin);				
	}
	
	
	
	private void fetchCurrentPeriod(HttpServletRequest request,SelfAssessmentService selfAssessmentService, ConfidentialReportForm confidentialReportForm, SelfAssessmentVO selfAssessmentVO) throws Exception{
		log.debug("in fetch period action");
		// The service returns a separate VO. The form keeps its previous period values when that
		// VO has no feedback period SK.
		SelfAssessmentVO selfAssessVO = selfAssessmentService.fetchCurrentPeriod(selfAssessmentVO);
		if(selfAssessVO.getFeedbackPeriodSk()!=null){
			confidentialReportForm.setFeedbackPeriodSK(selfAssessVO.getFeedbackPeriodSk());
			confidentialReportForm.setPeriod(selfAssessVO.getYear().toString());
			// Both dates pass through Utilities.getDisplayDate, so the form holds display strings
			// rather than date objects.
			confidentialReportForm.setFromDate(Utilities.getDisplayDate(selfAssessVO.getFromDate()));
			confidentialReportForm.setToDate(Utilities.getDisplayDate(selfAssessVO.getToDate()));
	
		}
		request.setAttribute("confidentialReportForm", confidentialReportForm);
	}
	
	
	private String processSearch(ConfidentialReportForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		log.debug("inside search%%%%%%%%");
		String forwardPath = null;
		String responseXML = "";
		String confidentialReportTechnicalNonTechnical =request.getParameter("confidentialReportTechnicalNonTechnical");
		log.debug("confidentialReportTechnicalNonTechnical====="+confidentialReportTechnicalNonTechnical);
		// The feedback SK comes from the form, while person and period keys come from raw request
		// parameters.
		Long feedbackSK = Utilities.convertToLong(form.getFeedbackSK());
		log.debug("form.getFeedbackSK()=="+form.getFeedbackSK());
		String companySK = userProfile.getCompanyID();
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		
		selfAssessmentVO.setMode(confidentialReportTechnicalNonTechnical);
		
		String personSK=request.getParameter("employeeSK");
		String personFeedbackPeriodSK=request.getParameter("personFeedbackPeriodSK");
		String periodSK =request.getParameter("feedbackPeriodSK");
		// the assessment administrator (by a role of his user or his employee) sees any employee's report, others only that of an employee
		// whose reporting officer (the period's supervisor) they are
		if(!SelfAssessmentService.getSelfAssessmentService().isAdministrator("ADM_ASSESSMENT",userProfile.getRole())){
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("PersonSK", Utilities.convertToLong(personSK));
			params.put("FeedbackPeriodSK", Utilities.convertToLong(periodSK));
			params.put("PersonStage", "SUPERVISOR");
			boolean reportingOfficer = false;
			// Each row from the SelfAssessmentSQL query is treated as a list, and its sixth
			// element is compared with the user's person SK rendered as text. One match among all
			// rows is enough, and an empty result leaves reportingOfficer false.
			for(Object supervisor : QueryManager.executeQuery("SelfAssessmentSQL", params)){
				reportingOfficer = reportingOfficer || String.valueOf(userProfile.getPrsSK()).equals(((ArrayList<?>)supervisor).get(5));
			}
			if(!reportingOfficer){
				// This exception reaches execute, which hands it to ExceptionHandler instead of
				// returning report data.
				throw new Exception("The confidential report of this employee is open to his reporting officer and the assessment administrator only");
			}
		}
		// The mode string is passed twice, as the fourth and the last argument. The period SK goes
		// as a string, while the person and person-period SKs are converted to Long.
		selfAssessmentVO = SelfAssessmentService.getSelfAssessmentService().fetchConfidentialReportFeedbackDetails(feedbackSK,Utilities.convertToLong(personSK),companySK,confidentialReportTechnicalNonTechnical,Utilities.convertToLong(personFeedbackPeriodSK),periodSK,confidentialReportTechnicalNonTechnical);
		responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		setResponseXML(response, responseXML);
		// Returns null because the result is sent as XML through setResponseXML rather than
		// through a forward.
		return forwardPath;
		
	}
	
	private String processSave(ConfidentialReportForm confidentialReportForm,HttpServletRequest request,HttpServletResponse response, UserProfile userProfile, String command) throws Exception{
		log.debug("in save");
		String forwardPath = null;
		String responseXML = "";
		Long feedbackSK = Utilities.convertToLong(confidentialReportForm.getFeedbackSK());
		log.debug("feedback sk is "+ feedbackSK);
		String person = userProfile.getUserName();
		// The helper builds the feedback detail rows from the posted form before the VO is
		// assembled, and both go to the service in one call.
		ArrayList<FeedbackDetail> feedbackDetails = ConfidentialReportHelper.toDomainObjectForFeedbackDetails(confidentialReportForm,userProfile);
		
		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		selfAssessmentVO.setPerson(person);
		selfAssessmentVO.setMode(request.getParameter("confidentialReportTechnicalNonTechnical"));
		selfAssessmentVO.setFeedbackTypeSK(confidentialReportForm.getFeedbackTypeSK());
		// The person SK is the employee being assessed, while loginUserSK records who is saving.
		selfAssessmentVO.setPersonSK(confidentialReportForm.getEmployeeSK());
		
		selfAssessmentVO.setLoginUserSK(Long.valueOf(userProfile.getPrsSK()));
		selfAssessmentVO.setPersonFeedbackPeriodSk(confidentialReportForm.getPersonFeedbackPeriodSK());
		// Only Submit carries the approvers SK; a plain Save sends the VO without it.
		if (command.equals("Submit")){
			log.debug("cmd in process save is submit");
			selfAssessmentVO.setSelectedMode("Submit");
			selfAssessmentVO.setPersonFeedbackPeriodApproversSK(confidentialReportForm.getPersonFeedbackPeriodApproversSK());
		}else{
			selfAssessmentVO.setSelectedMode("Save");	
		}
		// The service's returned VO replaces the local one, so the XML reflects whatever it filled
		// in after saving.
		selfAssessmentVO  =  selfAssessmentService.saveFeedbackandFeedBackDetails(feedbackSK,feedbackDetails,selfAssessmentVO);
		responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		log.debug(" Response XML in action :::>"+responseXML);
		setResponseXML(response, responseXML);
		return forwardPath;
	}
	
	private String processReadonly(ConfidentialReportForm form,HttpServletRequest request,UserProfile userProfile) throws Exception{
		String feedBackTypeID=request.getParameter("feedBackTypeID");
		
		// Maps the self-assessment type to the supervisor assessment type. For example,
		// SELF_T_ASSMNT becomes CRT_SUP_ASSMNT, and any other value, including null, becomes
		// CRNT_SUP_ASSMNT.
		if("SELF_T_ASSMNT".equals(feedBackTypeID))
		{
			feedBackTypeID ="CRT_SUP_ASSMNT";
		}
		else
		{
			feedBackTypeID ="CRNT_SUP_ASSMNT";
		}
		
		String confidentialReportTechnicalNonTechnical =feedBackTypeID;
		log.debug("confidentialReportTechnicalNonTechnical====="+confidentialReportTechnicalNonTechnical);
		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		SelfAssessmentVO selfAssessmentVO;
		// The company, person and period keys are read as request attributes, which must be set
		// before this command runs.
		String companySK=(String)request.getAttribute("companyID");
		
		// Long.valueOf throws NumberFormatException when the attribute is absent or not numeric,
		// and that exception fails the request through execute.
		Long personSK=Long.valueOf((String)request.getAttribute("personSK"));
		
		Long personFeedbackPeriodSK=Long.valueOf((String)request.getAttribute("feedbackPeriodSK"));
		
		String feedbackTypeSK = (String)request.getAttribute("feedBackTypeSK");
		
		selfAssessmentVO= selfAssessmentService.populateConfidentialReportDetails(personSK,personFeedbackPeriodSK,companySK,feedbackTypeSK,confidentialReportTechnicalNonTechnical);
		
		request.setAttribute("technicalLabels", selfAssessmentVO.getLabels());
		// The feedback details are copied into the form first and the general information after;
		// both helpers write into the same form bean.
		ConfidentialReportHelper.toFormBeanForFeedbackDetails(form, selfAssessmentVO.getFeedbackDetails());
		ConfidentialReportHelper.toFormBeanForGeneralInformation(form, selfAssessmentVO);
		
		// Forwards to the read-only view, unlike Open, which uses success.
		return "jspreadonly";
	}
	
}
