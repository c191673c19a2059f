/*
 * Handles the technical self-assessment screen, which also carries publication records stored as
 * FeedbackAdditionalDetail rows. execute runs processCommand inside a catch that logs any failure
 * and returns the forward built by ExceptionHandler.prepareException, so exceptions do not leave
 * execute. processCommand picks exactly one branch from the Cmd parameter, or from the form's
 * command when Cmd is absent. Open and SELF_ASSESSMENT fill the form and request attributes and
 * choose a forward, while Search and Save write XML to the response and return no forward name.
 * Open and Search fetch with the feedback type "SELF_T_ASSMNT".
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.form.SelfAssessmentTechnicalForm;
import com.htc.iia.hrms.helper.SelfAssessmentTechnicalHelper;
import com.htc.iia.hrms.service.SelfAssessmentService;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SelfAssessmentTechnicalAction extends BaseAction {

	static private final Logger log = Logger.getInstance(SelfAssessmentTechnicalAction.class);

	public SelfAssessmentTechnicalAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		// The session is created if needed and passed down, so processCommand can read the
		// userProfile attribute from it.
		HttpSession session = request.getSession(true);
		SelfAssessmentTechnicalForm selfAssessmentTechnicalForm = (SelfAssessmentTechnicalForm)form;
		try {
			forwardPath = processCommand(selfAssessmentTechnicalForm,request,response,session);
		} catch(Exception exception) {
			log.fatal("Exception occured in the execute method of SelfAssessmentTechnicalAction: ", exception);
			// Every exception is logged at fatal level and turned into the forward
			// ExceptionHandler prepares, including a NumberFormatException from a bad period key.
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// forwardPath is null after Save, after Search, and for a missing or unrecognized command.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response ,HttpSession session) throws Exception {
		String forwardPath = null;
		// All four branches test this single resolved value, so a form command of "Save" or "Open"
		// works without any Cmd parameter.
		String command = (Utilities.isNull(request.getParameter("Cmd")))?form.getCommand():request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		
		// A command that Utilities.isNull rejects, or one that matches none of the four names,
		// leaves forwardPath null.
		if(!Utilities.isNull(command)) {
			if("Save".equals(command)) {
				
				processSave(form,request,response,userProfile);

			} else if("Open".equals(command)){

				// A false result covers both an invalid user and the "Person Feedback Period not
				// available" failure.
				if(processOpen(form,request,response,userProfile))
					forwardPath  =  "success";
				else
					forwardPath  =  "notInitiated";

			} else if("Search".equals(command)){

				processSearch(form,request,response,userProfile);

			} else if("SELF_ASSESSMENT".equals(command)){
				
				// processOpenInReadOnly returns true whenever it completes, so the read-only
				// forward is chosen unless an exception occurs.
				if(processOpenInReadOnly(form,request,userProfile))
					forwardPath  =  "selfAssessmentTechnicalReadonly";
				else
					forwardPath  =  "notInitiated";
			}
		}
		return forwardPath;
	}

	/**
	 * This method saves the self assessment details
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void processSave(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception{

		String responseXML = "";
		Feedback feedback = new Feedback();
		// The form is split into three parts, all saved in one service call: the Feedback header,
		// its FeedbackDetail rows and the publication rows.
		feedback = SelfAssessmentTechnicalHelper.toDomainObjectForFeedback(form, userProfile); 

		//For Mapping Feedback Detail Items
		ArrayList<FeedbackDetail> feedbackDetails = new ArrayList<FeedbackDetail>();
		feedbackDetails = SelfAssessmentTechnicalHelper.toDomainObjectForFeedbackDetails(form, userProfile);

		//For Publications
		ArrayList<FeedbackAdditionalDetail> feedbackAdditionalDetails = new ArrayList<FeedbackAdditionalDetail>();
		feedbackAdditionalDetails = SelfAssessmentTechnicalHelper.toDomainObjectForPublication(form, userProfile);

		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		// status is the form's command field. For example, with Cmd=Save in the request, save
		// receives whatever the form's command holds, not "Save".
		String status = form.getCommand();
		String person = userProfile.getUserName();
		// personFeedbackPeriodSK must be numeric, because Long.valueOf throws on null or other
		// text; execute turns that into the error forward.
		SelfAssessmentVO selfAssessmentVO = selfAssessmentService.save(feedback,feedbackDetails,feedbackAdditionalDetails,status,Long.valueOf(form.getPersonFeedbackPeriodSK()),person);
		responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		// The same XML is logged at both debug and info level before it is written.
		log.debug(responseXML);
		log.info(responseXML);
		setResponseXML(response,responseXML);
	}

	/**
	 * this method fetches the details based on the parameters passed
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private boolean processOpen(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile)throws Exception{

		try{
		
		 
		// Runs before the fetch, so the session admin flag is set even when this method returns
		// false.
		checkAccessbility(request,userProfile);
		 SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();		 
		 form.setCommand("Open");
		 SelfAssessmentVO selfAssessmentVO = null;
		 String employeeSK = form.getEmployeeSK();
		 Long feedbackPeriodSK = null;
		 // A null period key is passed through as null. A non-numeric key throws
		 // NumberFormatException, whose message is not the handled one, so it reaches execute's
		 // catch.
		 if(form.getFeedbackPeriodSK()!=null)
			 feedbackPeriodSK = Long.valueOf(form.getFeedbackPeriodSK());		 

		 // Company ID comes from the user profile here, but from the form in processSearch.
		 selfAssessmentVO = selfAssessmentService.fetchDetails(userProfile.getPrsSK(),employeeSK,"SELF_T_ASSMNT",feedbackPeriodSK,userProfile.getCompanyID(),userProfile.getPmaRole());

		 // If the user is not valid for this assessment.
		if(!("yes".equals(selfAssessmentVO.getValidUser()))) 
			return false;
		// getLabels() is sized without a null check, so fetchDetails must return a list for valid
		// users. technicalLabels is set only when that list is non-empty.
		if(selfAssessmentVO.getLabels().size() > 0 ){
		ArrayList<String> labelsList  =  selfAssessmentVO.getLabels();
		request.setAttribute("technicalLabels",labelsList);
		 }
		 SelfAssessmentTechnicalHelper.toPeriodFormBeanForSelfAssessmentVO(selfAssessmentVO,form,userProfile);
		 SelfAssessmentTechnicalHelper.toFormBeanForSelfAssessmentVO(selfAssessmentVO,form,userProfile);
		 	// To check whether feedback period is initiated or not	
		if(selfAssessmentVO.getNotInitiatedPeriod() != null){
		// Only the exact value "periodNotInitiated" sets the form flag.
		if(selfAssessmentVO.getNotInitiatedPeriod().equals("periodNotInitiated"))
			form.setFeedbackPeriodInitiated("periodNotInitiated");
		}	
		//For FeedBack Details
		if(null != selfAssessmentVO.getFeedbackDetails() && selfAssessmentVO.getFeedbackDetails().size()>0)
			prepareXMLForFeedbackDetails(selfAssessmentVO.getFeedbackDetails(),form);
					
		//For Additional Feedback Details
		if(null != selfAssessmentVO.getFeedbackAdditionalDetails() && selfAssessmentVO.getFeedbackAdditionalDetails().size() > 0)
			prepareXMLForFeedbackAdditionalDetails(selfAssessmentVO.getFeedbackAdditionalDetails(),form);
		}
		catch(Exception e)
			{
		   // Exactly this message maps to false and the notInitiated forward; any other exception
		   // is rethrown to execute's catch.
		   if("Person Feedback Period not available".equals(e.getMessage()))
			   return false;
		   throw e;
			}
		
		return true;
	}
	
	
private void processSearch(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception{
		
		
		
		String responseXML = "";
		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		
		SelfAssessmentVO selfAssessmentVO = null;
		String employeeSK = form.getEmployeeSK();
		
		// Unlike processOpen, the period key is required here, and the company ID comes from the
		// form rather than the user profile.
		selfAssessmentVO = selfAssessmentService.fetchDetails(userProfile.getPrsSK(),employeeSK,"SELF_T_ASSMNT",Long.valueOf(form.getFeedbackPeriodSK()),form.getCompanyID(),userProfile.getPmaRole());
		// Labels are nulled before serialization; only the Open and read-only paths publish them,
		// as a request attribute.
		selfAssessmentVO.setLabels(null);
		// If the user is not valid for this assessment, mark the feedback as not initiated.
		if(!("yes".equals(selfAssessmentVO.getValidUser())))
		selfAssessmentVO.setFeedbackInitiated("notInitiated");
		// The XML is written whether or not the user is valid, and a null validUser also counts as
		// not valid.
		responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		setResponseXML(response,responseXML);
		log.debug(responseXML);
	}
	/**
	 * 
	 * @param feedbackDetails
	 * @param form
	 * @throws Exception
	 */
	private void prepareXMLForFeedbackDetails(ArrayList<FeedbackDetail> feedbackDetails,SelfAssessmentTechnicalForm form) throws Exception {
		
		// Stores the serialized list on the form as feedbackDetailsXML; callers pass only
		// non-null, non-empty lists.
		String feedbackDetailsXML = "";
		feedbackDetailsXML = XMLGenerationUtil.toXML(feedbackDetails);
		form.setFeedbackDetailsXML(feedbackDetailsXML);
		
	}
	
	/**
	 * 
	 * @param feedbackAdditionalDetails
	 * @param form
	 * @throws Exception
	 */
	private void prepareXMLForFeedbackAdditionalDetails(ArrayList<FeedbackAdditionalDetail> feedbackAdditionalDetails,SelfAssessmentTechnicalForm form) throws Exception {
		
		// Publication rows are handed to the page through the form's publicationXML field, not
		// through a request attribute.
		String feedbackAdditionalDetailsXML = "";
		feedbackAdditionalDetailsXML = XMLGenerationUtil.toXML(feedbackAdditionalDetails);
		form.setPublicationXML(feedbackAdditionalDetailsXML);
		
	}
	

	private void checkAccessbility(HttpServletRequest request,UserProfile userProfile) throws Exception {
		String admin = null;
		// The Boolean is unboxed by the if, so isAdministrator must return non-null. The session
		// gets the string "TRUE" or "FALSE".
		Boolean isAdmin = SelfAssessmentService.getSelfAssessmentService().isAdministrator("ADM_ASSESSMENT",userProfile.getPmaRole());
		if(isAdmin)
			admin = "TRUE";
		else
			admin = "FALSE";
		request.getSession().setAttribute("ADM_ASSESSMENT",admin);
	
	}
	
	/**
	 * This method opens the self assessment details in readonly mode
	 * @param form
	 * @param request
	 * @param userProfile
	 * @return true when successfully retrieved details
	 * @throws Exception
	 */
	private boolean processOpenInReadOnly(SelfAssessmentTechnicalForm form,HttpServletRequest request,UserProfile userProfile) throws Exception{
		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();		 
		// All five inputs are request attributes, not parameters, so the forwarding code must set
		// them, and feedbackSK must parse as a long.
		String feedbackTypeID =  (String)request.getAttribute("feedBackTypeID");
		String feedbackTypeSK =  (String)request.getAttribute("feedBackTypeSK");
		String feedbackPeriodSK =   (String)request.getAttribute("feedbackSK");
		String personSK =   (String)request.getAttribute("personSK");
		String companyID =   (String)request.getAttribute("companyID");
		
		// This path applies no validity check and sets no admin flag. The VO is looked up by
		// feedback type key and ID, person and company.
		SelfAssessmentVO selfAssessmentVO = selfAssessmentService.fetchValuesForStaticView(feedbackTypeSK,feedbackTypeID, personSK ,Long.valueOf(feedbackPeriodSK),companyID);
		 form.setCommand("Open");
		// Labels are sized without a null check, so the VO must hold a list.
		if(selfAssessmentVO.getLabels().size() > 0 ){
			ArrayList<String> labelsList  =  selfAssessmentVO.getLabels();
			request.setAttribute("technicalLabels",labelsList);
		}
		SelfAssessmentTechnicalHelper.toPeriodFormBeanForSelfAssessmentVO(selfAssessmentVO, form, userProfile);
		SelfAssessmentTechnicalHelper.toFormBeanForSelfAssessmentVO(selfAssessmentVO,form, userProfile);
		 	// To check whether feedback period is initiated or not	
		if(selfAssessmentVO.getNotInitiatedPeriod() != null){
			if(selfAssessmentVO.getNotInitiatedPeriod().equals("periodNotInitiated"))
				form.setFeedbackPeriodInitiated("periodNotInitiated");
		}	
		//For FeedBack Details
		if(null != selfAssessmentVO.getFeedbackDetails() && selfAssessmentVO.getFeedbackDetails().size()>0)
			prepareXMLForFeedbackDetails(selfAssessmentVO.getFeedbackDetails(),form);
		//For Additional Feedback Details
		if(null != selfAssessmentVO.getFeedbackAdditionalDetails() && selfAssessmentVO.getFeedbackAdditionalDetails().size() > 0)
			prepareXMLForFeedbackAdditionalDetails(selfAssessmentVO.getFeedbackAdditionalDetails(),form);
		// Any failure above surfaces as an exception that execute converts to the error forward.
		return true;
	}
	
}
