package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.form.AssessmentInitiationForm;
import com.htc.iia.hrms.helper.AssessmentInitiationHelper;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.service.AssessmentInitiationService;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssessmentInitiationAction extends BaseAction {
	
	static final Logger log = Logger.getInstance(AssessmentInitiationAction.class);

	/**
	 * 
     * Method: execute
     * @param ActionMapping mapping 
     * @param ActionForm form
     * @param HttpServletRequest request
     * @param HttpServletResponse response
     * @throws Exception 
     * @return: @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm,HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		AssessmentInitiationForm assessmentInitiationForm = (AssessmentInitiationForm) form;
		String forwardPath = null;
		
		try 
		{
			forwardPath = processCommand(assessmentInitiationForm, request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}	
	
	/**
	 * Process the command specified by the user
	 * @param assessmentInitiationForm The AssessmentInitiationForm object holding the request data
	 * @param request The HttpServletRequest object holding the request data
	 * @param response The HttpServletResponse object holding the response data
	 * @throws Exception Any unhandled Exception occurring in the method is caught and thrown back to the calling method
	 */
	private String processCommand(AssessmentInitiationForm assessmentInitiationForm, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String forwardPath = "success";
		String command = request.getParameter("Cmd");
		
		/*
		 * process commands 
		 * 
		 * Save			- 	To save the assessment details 
		 * Find 		- 	To fetch the latest assessment period
		 * committee	-	To get the committee details
		 * sendMail		-	To send mail to the employees
		 * */
		if("Save".equals(command))
		{
			saveAssessmentInitiation(request, assessmentInitiationForm, userProfile);
			forwardPath = "find";
			request.setAttribute("Message", "Transaction completed successfully");			
		}
		else if("Find".equals(command))
		{
			ArrayList latestAssessmentPeriodList = AssessmentInitiationService.getInstance().getLatestFeedbackPeriod();
			
			if(latestAssessmentPeriodList != null && latestAssessmentPeriodList.size() > 0)
			{
				ArrayList currentAssessmentPeriodList = (ArrayList) latestAssessmentPeriodList.get(0);
				request.setAttribute("payPeriodSK", (String) currentAssessmentPeriodList.get(0));
				request.setAttribute("assessmentPeriod", (String) currentAssessmentPeriodList.get(1));
				request.setAttribute("assessmentFromDate", (String) currentAssessmentPeriodList.get(2));
				request.setAttribute("assessmentToDate", (String) currentAssessmentPeriodList.get(3));
				request.setAttribute("assessmentPeriodSK", (String) currentAssessmentPeriodList.get(4));
			}
			request.setAttribute("assessmentStatus","where Assessment_Initiation.status  in ('YET_TO_ASSESSED')");
		}
		else if("committee".equals(command))
		{
			forwardPath = null;
			Long periodSK = Utilities.convertToLong(request.getParameter("periodSK"));
			ArrayList commiteeDetails = AssessmentInitiationService.getInstance().getCommitteeDetails(periodSK);
			String responseXML = XMLGenerationUtil.toXML(commiteeDetails);
			setResponseXML(response, responseXML);
		}
		else if("sendMail".equals(command))
		{
			String status = "";
			boolean flag = true;
			AssessmentIB assessmentIB = new AssessmentIB();
			AssessmentInitiationVO assessmentInitiationVO = new AssessmentInitiationVO();
			/*Collect request data and populate in base vo  */
			String xmlData = assessmentInitiationForm.getAssessmentInitiationXML();
			HashMap<String, String> otherMapParams = new HashMap<String, String> (); 
			otherMapParams.put("companyID", userProfile.getCompanyID());
			otherMapParams.put("userModified", userProfile.getUserName());
			otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
			otherMapParams.put("userCreated", userProfile.getUserName());
			otherMapParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));
			
			ArrayList<AssessmentInitiationVO> assessmentInitiationList = AssessmentInitiationHelper.getAssessmentInitiationDetails(xmlData, otherMapParams);

			assessmentInitiationVO.setPayPeriodSK(assessmentInitiationForm.getPayPeriodSK());
			
			for(AssessmentInitiationVO assessmentinitiationList : assessmentInitiationList)
			{
	
				assessmentIB.setFeedBackPeriodSK(Long.valueOf(assessmentinitiationList.getPayPeriodSK()));
				assessmentIB.setPersonFeedBackPeriodSK(Utilities.convertToLong(assessmentinitiationList.getPersonFeedbackPeriodSK()));
				assessmentIB.setLoginUserID(userProfile.getUserName());
				assessmentIB.setFeedBackTypeSK(Utilities.convertToLong(assessmentinitiationList.getFeedbackPeriodTypeSK()));
				assessmentIB.setRecipientPersonSK(assessmentinitiationList.getPersonSK());
				assessmentIB.setPersonSK(assessmentinitiationList.getPersonSK());
				assessmentIB.setCompanyID(assessmentinitiationList.getCompanyID());
	
				if(assessmentinitiationList.getStatus().equals("Assessedbycommittee") && flag)
				{
					flag = false;
					AssessmentInitiationService.getInstance().sendMail(assessmentIB);
				}
				
				if(Utilities.isNull(assessmentinitiationList.getPersonFeedbackPeriodSK())){
					saveAssessmentInitiation(request, assessmentInitiationForm, userProfile);	
				}
				if(!Utilities.isNull(assessmentinitiationList.getPersonFeedbackPeriodSK())){
					String mailStatus = AssessmentInitiationService.getInstance().sendMailToSelectedEmployees(assessmentIB);
					if("".equals(status) || "success".equals(status)){
						status = mailStatus;
					}
				}
				
				
			}
			if("success".equals(status)){
				status = prepareResponseXML("Mail sent successfully.");
			}else{
				status = prepareResponseXML("Unable to send mail.");		
			}
			setResponseXML(response, status);		
			forwardPath = null;
			
		}
		
		return forwardPath;
	}
	
	/**
	 * Save the assessment details
	 * @param request The HttpServletRequest object holding the request data
	 * @param assessmentInitiationForm The AssessmentInitiationForm object holding the request data
	 * @param userProfile The UserProfile object holding the attributes of the current user
	 * @throws Exception Any unhandled Exception occurring in the method is caught and thrown back to the calling method
	 */
	private void saveAssessmentInitiation(HttpServletRequest request, AssessmentInitiationForm assessmentInitiationForm, UserProfile userProfile) throws Exception
	{
		AssessmentInitiationVO assessmentInitiationVO = new AssessmentInitiationVO();
		/*Collect request data and populate in base vo  */
		String xmlData = assessmentInitiationForm.getAssessmentInitiationXML();
		HashMap<String, String> otherMapParams = new HashMap<String, String> (); 
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("userCreated", userProfile.getUserName());
		otherMapParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));
		
		ArrayList<AssessmentInitiationVO> assessmentInitiationList = AssessmentInitiationHelper.getAssessmentInitiationDetails(xmlData, otherMapParams);

		assessmentInitiationVO.setPayPeriodSK(assessmentInitiationForm.getPayPeriodSK());
		assessmentInitiationVO.setCommitteeAssignmentSK(assessmentInitiationForm.getCommitteeAssignmentSK());
		
		request.setAttribute("payPeriod", request.getParameter("payPeriod"));
		request.setAttribute("assessmentStatus","where Assessment_Initiation.status  in ('YET_TO_ASSESSED')");
		AssessmentInitiationService.getInstance().saveAssessmentInitiation(assessmentInitiationList, assessmentInitiationVO);
	}
}
