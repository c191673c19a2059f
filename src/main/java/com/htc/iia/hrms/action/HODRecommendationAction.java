/*
 * Handles the HOD recommendation feedback screen as a Struts action. execute gets the command from
 * the Cmd parameter or from the form, and processCommand routes it to a handler. Open fills the
 * form with the current assessment period and labels and returns the success view. HOD_ASSESSMENT
 * loads stored recommendations into the form for the read-only view. Find, Save and Submit instead
 * write an XML reply to the response and leave the forward null. Save and Submit share
 * processSave, which reads the command again to choose between the service's save and submit
 * calls, and any exception that is not caught reaches execute, which logs it and hands it to
 * ExceptionHandler.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.HODRecommendationConstants;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.form.HODRecommendationForm;
import com.htc.iia.hrms.helper.HODRecommendationHelper;
import com.htc.iia.hrms.service.HODRecommendationService;
import com.htc.iia.hrms.service.SelfAssessmentService;
import com.htc.iia.hrms.vo.HODRecommendationVO;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class HODRecommendationAction extends BaseAction
{
	/**
	 * company logger
	 */
	static final Logger log = Logger.getInstance(HODRecommendationAction.class);

	/**
	 * Creates the session if needed, because the handlers read userProfile from it. The forward
	 * name from processCommand is looked up on the mapping, and any exception becomes the forward
	 * built by ExceptionHandler.prepareException.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forwardPath = null;
		HODRecommendationForm hodRecommendationForm = (HODRecommendationForm) form;
		HttpSession session = request.getSession(true);

		try
		{
			forwardPath = processCommand(hodRecommendationForm, request, response, session);
		}
		catch (Exception exception)
		{
			log.fatal("Exception occured in the execute method of HODRecommendationAction : ", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);
	}

	private String processCommand(HODRecommendationForm form, HttpServletRequest request, HttpServletResponse response, HttpSession session) throws Exception
	{
		String forwardPath = null;

		// A Cmd parameter wins unless Utilities.isNull reports it empty; only then does the form's
		// command field apply, so Cmd=Find with a form command of Open runs Find.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? form.getCommand() : request.getParameter("Cmd");

		// Open and Save call methods on this profile, so a session without userProfile makes them
		// throw into execute's handler.
		UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");

		if (!Utilities.isNull(command))
		{
			if ("Open".equals(command))
			{
				forwardPath = processOpen(form, request, userProfile);
			}
			else if ("Find".equals(command))
			{
				try 
				{
					forwardPath = processSearch(form,request, response, userProfile);
					
				} 
				catch (Exception exception) 
				{
					// Only this exact message becomes an XML error reply, and the value
					// prepareResponseXML returns is used as the forward path. Any other exception
					// is printed and rethrown to execute.
					if("Unable to complete the transaction. Reason: Feedback type not available.".equals(exception.getMessage()))
					{
						log.fatal("Exception occured while fetching feedback details."+exception.getMessage());
						return prepareResponseXML("Unable to complete the transaction. Reason: Feedback type not available.");
					}
					exception.printStackTrace();
					throw exception;
				}
			}
			else if ("Save".equals(command)) /** saving feedback details **/
			{
				forwardPath = processSave(form,request, response, userProfile);
			}
			else if ("Submit".equals(command))
			{
				// Submit uses the same method as Save; processSave reads the command again and
				// calls submitFeedbackDetails for it.
				forwardPath = processSave(form,request, response, userProfile);
			}
			else if ("HOD_ASSESSMENT".equals(command))
			{
				try 
				{
					forwardPath = processReadonly(form,request, userProfile);
				} 
				catch (Exception exception) 
				{
					if("Unable to complete the transaction. Reason: Feedback type not available.".equals(exception.getMessage()))
					{
						log.fatal("Exception occured while fetching feedback details "+exception.getMessage());
						return prepareResponseXML("Unable to complete the transaction. Reason: Feedback type not available.");
					}
					exception.printStackTrace();
					throw exception;
				}
			}
		}
		else
		{
			// No forward is chosen, so execute looks up a null forward name.
			log.fatal("Command is null from the request");
		}

		return forwardPath;
	}

	private String processOpen(HODRecommendationForm form, HttpServletRequest request, UserProfile userProfile) throws Exception
	{
		
		// Runs first so the ADM_ASSESSMENT session flag is set before the success view is
		// returned.
		checkAccessbility(request, userProfile);
		
		HODRecommendationService hodRecommendationService = HODRecommendationService.getHODRecommendationService();

		/** get feedback period to display */
		HODRecommendationVO hodRecommendationVO = hodRecommendationService.fetchFeedbackMasterDetailsAndAssessmentPeriod("CR_HOD_ASSMNT");

		String year = String.valueOf(hodRecommendationVO.getYear());
		Timestamp fromDate = hodRecommendationVO.getFromDate();
		Timestamp toDate = hodRecommendationVO.getToDate();
		String feedbackPeriodSK = hodRecommendationVO.getFeedbackPeriodSk();

		if (Utilities.isNull(year))
		{
			year = "";
		}

		// Each date is formatted with Utilities.getDisplayDate only when present, so a null from
		// or to date leaves that form field as it was.
		if (fromDate != null)
		{
			form.setFromDate(Utilities.getDisplayDate(String.valueOf(fromDate)));
		}

		if (toDate != null)
		{
			form.setToDate(Utilities.getDisplayDate(String.valueOf(toDate)));
		}

		form.setPeriod(year);
		form.setPeriodSK(feedbackPeriodSK);
		// The label list goes into a request attribute, not the form, so it lasts only for this
		// request.
		request.setAttribute(HODRecommendationConstants.FORM_PARAM_NAME_LABELS_LIST, hodRecommendationVO.getLabels());

		return "success";
	}

	/** purpose of this method is to retrieve the employee details & feedback details for the given person  **/
	private String processSearch(HODRecommendationForm form, HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception
	{
		String forwardPath = null;
		String responseXML = "";

		// The feedback and employee keys come from the form, while the two period keys come from
		// request parameters.
		HODRecommendationVO  hodRecommendationVO = new HODRecommendationVO();
		hodRecommendationVO.setFeedbackSK(form.getFeedbackSK());
		hodRecommendationVO.setPersonFeedbackPeriodSk(request.getParameter("personFeedbackPeriodSK"));
		hodRecommendationVO.setFeedbackPeriodSk(request.getParameter("feedbackPeriodSK"));
		hodRecommendationVO.setPersonSK(form.getEmployeeSK());
		 
		HODRecommendationService hodRecommendationService = HODRecommendationService.getHODRecommendationService();
		
		HODRecommendationVO tempHODRecommendationVO = hodRecommendationService.fetchEmployeeFeedbackDetails(hodRecommendationVO);

		// The whole service result is serialised. The forward stays null because the reply is this
		// XML, not a view.
		responseXML = XMLGenerationUtil.toXML(tempHODRecommendationVO);
		log.info("response XML:" + responseXML);

		setResponseXML(response, responseXML);
		
		return forwardPath;
	}

	/** saving details given by the employees for the hod recommendation feedback **/
	private String processSave(HODRecommendationForm hodRecommendationForm, HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception {

		String forwardPath = null;
		String responseXML = "";

		HODRecommendationVO hodRecommendationVO = new HODRecommendationVO();
		// Derived the same way as in processCommand, so here it is Save or Submit and picks the
		// service call below.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? hodRecommendationForm.getCommand() : request.getParameter("Cmd");
		String person = userProfile.getUserName();

		// convertToLong turns the form's string keys into Long values; personFeedbackPeriodSK is
		// later written back to the VO as a string.
		Long feedbackSK = Utilities.convertToLong(hodRecommendationForm.getFeedbackSK());
		Long personFeedbackPeriodSK = Utilities.convertToLong(hodRecommendationForm.getPersonFeedbackPeriodSK());
		Long feedbackPeriodApproverSK = Utilities.convertToLong(hodRecommendationForm.getPersonFeedbackPeriodApproversSK());
  
		/** preparing feedback details*/
		ArrayList<FeedbackDetail> feedbackDetails = HODRecommendationHelper.toDomainObjectForFeedbackDetails(hodRecommendationForm, userProfile);

		/** getting instance of HODRecommendationService service **/
		HODRecommendationService hodRecommendationService = HODRecommendationService.getHODRecommendationService();

		hodRecommendationVO.setPersonSK(hodRecommendationForm.getEmployeeSK());
		hodRecommendationVO.setFeedbackDetails(feedbackDetails);
		hodRecommendationVO.setPersonFeedbackPeriodSk(personFeedbackPeriodSK.toString());
		hodRecommendationVO.setPerson(person);
		
		// The login user key and company come from the session profile, not from the form.
		hodRecommendationVO.setLoginUserSK(Utilities.convertToLong(userProfile.getPrsSK()));
		hodRecommendationVO.setCompanyID(userProfile.getCompanyID());

		

		// Each service call returns a VO that replaces the local one, and that returned VO is what
		// gets serialised.
		if ("Save".equals(command))
		{
			hodRecommendationVO = hodRecommendationService.saveFeedbackDetails(hodRecommendationVO, feedbackSK, feedbackDetails);
		} 
		else if ("Submit".equals(command)) 
		{
			// Submit also passes the period key, the approver key and the user name, which the
			// save call does not take.
			hodRecommendationVO = hodRecommendationService.submitFeedbackDetails(hodRecommendationVO, feedbackSK, feedbackDetails, personFeedbackPeriodSK, feedbackPeriodApproverSK, person);
		}

		responseXML = XMLGenerationUtil.toXML(hodRecommendationVO); 
		log.debug(" Response XML in action :::>" + responseXML);
		setResponseXML(response, responseXML);

		return forwardPath;
	}

	/** populate recommendations given in HOD assessment **/
	private String processReadonly(HODRecommendationForm form,HttpServletRequest request,UserProfile userProfile) throws Exception {

		/** getting instance of HODRecommendationService service **/
		HODRecommendationService hodRecommendationService = HODRecommendationService.getHODRecommendationService();
		
		// These values are request attributes, not parameters, so they exist only if something set
		// them before this action ran. Long.valueOf throws NumberFormatException when personSK or
		// feedbackPeriodSK is missing or not numeric.
		String companySK = (String)request.getAttribute("companyID");
		Long personSK = Long.valueOf((String) request.getAttribute("personSK"));
		Long personFeedbackPeriodSK = Long.valueOf((String) request.getAttribute("feedbackPeriodSK"));
		String feedbackTypeSK = (String)request.getAttribute("feedBackTypeSK");

		/** calling populateRecommendations for populating hod recommendations */
		HODRecommendationVO  hodRecommendationVO = hodRecommendationService.populateRecommendations(personSK, personFeedbackPeriodSK, companySK, feedbackTypeSK);

		request.setAttribute(HODRecommendationConstants.FORM_PARAM_NAME_LABELS_LIST, hodRecommendationVO.getLabels());

		// General information is copied first, then the feedback details list, both from the VO
		// returned by populateRecommendations.
		HODRecommendationHelper.toFormBeanForGeneralInformation(form, hodRecommendationVO);

		HODRecommendationHelper.toFormBeanForFeedbackDetails(form, hodRecommendationVO.getFeedbackDetails());

		return HODRecommendationConstants.FORWARD_PATH_READONLY;
	} 
	
	/**
	 * Asks SelfAssessmentService whether the role from getPmaRole holds ADM_ASSESSMENT and stores
	 * the answer in the session as the string TRUE or FALSE, under that same key.
	 */
	private void checkAccessbility(final HttpServletRequest request,  final UserProfile userProfile)
	throws Exception
	{
		String admin = null;
		SelfAssessmentService selfAssessmentService = SelfAssessmentService.getSelfAssessmentService();
		Boolean isAdmin = selfAssessmentService.isAdministrator("ADM_ASSESSMENT", userProfile.getPmaRole());
		if(isAdmin)
		{
			admin="TRUE";
		}
		else
		{
			admin="FALSE";
		}
		request.getSession().setAttribute("ADM_ASSESSMENT",admin);
		
	}
}
