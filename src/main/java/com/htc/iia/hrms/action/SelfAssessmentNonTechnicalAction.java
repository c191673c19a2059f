/*
 * Handles the non-technical self-assessment screen. execute hands the form to processCommand,
 * which reads the user profile from the session and dispatches on the request's Cmd parameter.
 * Open and the read-only SELF_ASSESSMENT view fill the form bean and request attributes from a
 * SelfAssessmentVO, then pick a forward. Search and Save instead serialize a SelfAssessmentVO to
 * XML and write it straight to the response. Open and Search fetch with the feedback type
 * "SELF_NT_ASSMNT", and the private helpers pass data only through the form, the request and the
 * session.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.Feedback;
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

public class SelfAssessmentNonTechnicalAction extends BaseAction {
	static private final Logger log = Logger.getInstance(SelfAssessmentNonTechnicalAction.class);

	/**
	 * The form is cast without a check, so any form type other than SelfAssessmentTechnicalForm
	 * raises ClassCastException. The name returned by processCommand selects the forward, and for
	 * Search and Save that name is null.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		String forwardPath = null;
		SelfAssessmentTechnicalForm selfAssessmentTechnicalForm = (SelfAssessmentTechnicalForm)form;	
		forwardPath = processCommand(selfAssessmentTechnicalForm,request,response);
		return mapping.findForward(forwardPath);
	}
	
	
	
	/**
	 * Returns "success" or "notInitiated" for Open, and "selfAssessmentNonTechnicalReadonly" or
	 * "notInitiated" for SELF_ASSESSMENT. Every other case returns null, including Search and
	 * Save, whose output is already in the response.
	 */
	private String processCommand(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		
		String forwardPath = null;		
		HttpSession session = request.getSession(true);
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		// command falls back to the form's own command when Utilities.isNull rejects the Cmd
		// parameter, but only the SELF_ASSESSMENT test uses it. Open, Search and Save are matched
		// against the raw parameter in cmd, so a form command of "Open" with no Cmd selects
		// nothing.
		String command = (Utilities.isNull(request.getParameter("Cmd")))?form.getCommand():request.getParameter("Cmd");	
		String cmd = request.getParameter("Cmd");
		 // These are independent ifs rather than an else chain, but the four strings differ and
		 // command equals cmd whenever cmd is set, so at most one branch runs.
		 if("Open".equals(cmd)){
			if( processOpen(form,request,response,userProfile))
				forwardPath  =  "success";
			else
				forwardPath  =  "notInitiated";
		 }
		 if("Search".equals(cmd)){
				processSearch(form, request, response, userProfile);
			}
		 if("Save".equals(cmd)){
				processSave(form, request, response, userProfile);
		 }
		 if("SELF_ASSESSMENT".equals(command)){
			 if(processOpenInReadOnly(request,form,userProfile))
				 forwardPath = "selfAssessmentNonTechnicalReadonly";
			 else
				 forwardPath = "notInitiated";
		 }
		return forwardPath;
		
	}
	
	/**
	 * This method saves the details 
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void processSave(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception{
		 String responseXML = "";
		 Feedback feedback = new Feedback();		 
		 feedback = SelfAssessmentTechnicalHelper.toDomainObjectForFeedback(form, userProfile); 
		 
		 //For Mapping Feedback Detail Items
		 ArrayList<FeedbackDetail> feedbackDetails = new ArrayList<FeedbackDetail>();
		 feedbackDetails = SelfAssessmentTechnicalHelper.toDomainObjectForFeedbackDetails(form, userProfile);
		 SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		 // status is whatever the form's command field holds, not the Cmd parameter that chose
		 // this branch.
		 String status = form.getCommand();
		 String person = userProfile.getUserName();
		 // personFeedbackPeriodSK must be numeric, because Long.valueOf throws
		 // NumberFormatException on null or non-numeric text. That exception propagates out of
		 // execute.
		 SelfAssessmentVO selfAssessmentVO = selfAssessmentService.save(feedback,feedbackDetails,status,Long.valueOf(form.getPersonFeedbackPeriodSK()),person);
		 // The saved result goes back to the client as XML through the inherited setResponseXML,
		 // and no forward name is produced.
		 responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		 setResponseXML(response,responseXML);
		 log.debug("The response xml is"+responseXML);
	}
	
	/**
	 * This method fetches the details for the selected period and writes them as XML to the response
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void processSearch(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception{

		String responseXML = "";
		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		SelfAssessmentVO selfAssessmentVO = null;
		String employeeSK = form.getEmployeeSK();
		
		// Unlike processOpen, the period key is required here, and the company ID is taken from
		// the form instead of the user profile.
		selfAssessmentVO = selfAssessmentService.fetchDetails(userProfile.getPrsSK(),employeeSK,"SELF_NT_ASSMNT",Long.valueOf(form.getFeedbackPeriodSK()),form.getCompanyID(),userProfile.getPmaRole());
		// Labels are nulled before serialization; only Open and the read-only view publish them,
		// as a request attribute.
		selfAssessmentVO.setLabels(null);
		// If the user is not valid for this assessment, mark the feedback as not initiated.
		if(!("yes".equals(selfAssessmentVO.getValidUser())))
		selfAssessmentVO.setFeedbackInitiated("notInitiated");
		// The XML is written whether or not the user is valid. A null validUser, or anything other
		// than the exact string "yes", only changes feedbackInitiated.
		responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		setResponseXML(response,responseXML);
	}
	
	/**
	 * This method fetches feedback details based on the parameters passed
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private boolean processOpen(SelfAssessmentTechnicalForm form,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile)throws Exception{
		 ArrayList<String> labelsList = null;
		 try{
		 // Runs before the fetch, so the session's ADM_ASSESSMENT flag is refreshed even when this
		 // method later returns false.
		 checkAccessbility(request,userProfile);
		 SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();		 
		 form.setCommand("Open");
		 SelfAssessmentVO selfAssessmentVO = null;
		 String employeeSK = form.getEmployeeSK();
		 Long feedbackPeriodSK = null;
		 // A missing period key stays null and is passed to fetchDetails as null, whereas
		 // processSearch requires one.
		 if(form.getFeedbackPeriodSK()!=null)
			 feedbackPeriodSK = Long.valueOf(form.getFeedbackPeriodSK());		 
		 selfAssessmentVO = selfAssessmentService.fetchDetails(userProfile.getPrsSK(),employeeSK,"SELF_NT_ASSMNT",feedbackPeriodSK,userProfile.getCompanyID(),userProfile.getPmaRole());
		 
		 // If the user is not valid for this assessment.
		if(!("yes".equals(selfAssessmentVO.getValidUser()))) 
			return false;
		// technicalLabels is set only for a non-null, non-empty label list; otherwise the request
		// attribute is left absent.
		if(selfAssessmentVO.getLabels()!=null && selfAssessmentVO.getLabels().size() > 0 ){
		labelsList = selfAssessmentVO.getLabels();
		request.setAttribute("technicalLabels",labelsList);
		}
		 SelfAssessmentTechnicalHelper.toPeriodFormBeanForSelfAssessmentVO(selfAssessmentVO,form,userProfile);
		 SelfAssessmentTechnicalHelper.toFormBeanForSelfAssessmentVO(selfAssessmentVO,form,userProfile);
		 	// To check whether feedback period is initiated or not	
		if(selfAssessmentVO.getNotInitiatedPeriod() != null){
		// Only the exact value "periodNotInitiated" sets the form flag; any other non-null value
		// leaves the flag unchanged.
		if(selfAssessmentVO.getNotInitiatedPeriod().equals("periodNotInitiated"))
			form.setFeedbackPeriodInitiated("periodNotInitiated");
		}	
		//For FeedBack Details
		
		if(null != selfAssessmentVO.getFeedbackDetails() && selfAssessmentVO.getFeedbackDetails().size()>0)
			prepareXMLForFeedbackDetails(selfAssessmentVO.getFeedbackDetails(),form);
		 
		} catch(Exception e) {
		// An exception carrying exactly this message is treated like an invalid user and yields
		// false, which means the notInitiated forward. Every other exception is rethrown out of
		// execute.
		if("Person Feedback Period not available".equals(e.getMessage()))
			return false;
		throw e;
		}
		return true;
	}
	
	/**
	 * 
	 * 
	 * @param feedbackDetails
	 * @param form
	 * @throws Exception
	 */
	private void prepareXMLForFeedbackDetails(ArrayList<FeedbackDetail> feedbackDetails,SelfAssessmentTechnicalForm form) throws Exception {
		
		// Replaces the form's feedbackDetailsXML with the serialized list; both callers pass only
		// non-null, non-empty lists.
		String feedbackDetailsXML = "";
		feedbackDetailsXML = XMLGenerationUtil.toXML(feedbackDetails);
		form.setFeedbackDetailsXML(feedbackDetailsXML);
		
	}
	
	/**
	 * 
	 * @param request
	 * @param userProfile
	 * @throws Exception
	 */
	private void checkAccessbility(HttpServletRequest request,UserProfile userProfile) throws Exception {
		String admin = null;
		// The Boolean is unboxed by the if, so isAdministrator must not return null. The session
		// receives the string "TRUE" or "FALSE" rather than a Boolean.
		Boolean isAdmin = SelfAssessmentService.getSelfAssessmentService().isAdministrator("ADM_ASSESSMENT",userProfile.getPmaRole());
		if(isAdmin)
			admin = "TRUE";
		else
			admin = "FALSE";
		request.getSession().setAttribute("ADM_ASSESSMENT",admin);
	
	}
	 // view In ReadOnly Mode
	private boolean  processOpenInReadOnly(HttpServletRequest request,SelfAssessmentTechnicalForm form,UserProfile userProfile)throws Exception{
		 ArrayList<String> labelsList = null;
		 SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		 // These inputs are request attributes, not parameters, so whatever forwards here must set
		 // them. feedbackSK must also parse as a long.
		 String feedbackTypeID =  (String)request.getAttribute("feedBackTypeID");
		 String feedbackTypeSK =  (String)request.getAttribute("feedBackTypeSK");
		 String feedbackPeriodSK =   (String)request.getAttribute("feedbackSK");
		 String personSK =   (String)request.getAttribute("personSK");
		 String companyID =   (String)request.getAttribute("companyID");
		 
		 // Unlike Open, this path applies no validity check and sets no admin flag. The VO is
		 // looked up by feedback type key and ID, person and company.
		 SelfAssessmentVO selfAssessmentVO = selfAssessmentService.fetchValuesForStaticView(feedbackTypeSK,feedbackTypeID, personSK ,Long.valueOf(feedbackPeriodSK),companyID);
		 form.setCommand("Open");
		 // getLabels() is sized without a null check, so the VO must carry a list here, though it
		 // may be empty.
		 if(selfAssessmentVO.getLabels().size() > 0 ){
		 labelsList  =  selfAssessmentVO.getLabels();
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
		
		// Returns true whenever it completes; failures surface only as exceptions.
		return true;
	}
	
}
