package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.form.RecruitmentForm;
import com.htc.iia.hrms.helper.RecruitmentHelper;
import com.htc.iia.hrms.service.RecruitmentService;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <pre>
 * This class act as an action class that initialises request parameter to the recruitment service 
 * </pre>
 */

public class CandidateProcessingAction extends BaseAction {

	/**
	 * Creating Logger Object
	 */
	private static final Logger log = Logger.getInstance(CandidateProcessingAction.class);

	/**
	 * The implementation of the <code>execute</code> method of
	 * <code>Action</code>.
	 * 
	 * @param request
	 *            is of type <code>HttpServletRequest</code>
	 * @param mapping
	 *            is of type <code>ActionMapping</code>
	 * @param form
	 *            is of type <code>ActionForm</code>
	 * @param response
	 *            is of type <code>HttpServletResponse</code>
	 * @return ActionForward
	 */
	// main execute method which decides the execution goes to which function
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		RecruitmentForm recruitmentForm = (RecruitmentForm) form;

		try {
			if (!Utilities.isNull(command))
				forwardPath = processCommand(request, command, userProfile,response,recruitmentForm);
		} catch (Exception exception) {
			log.fatal(exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile, HttpServletResponse response, RecruitmentForm recruitmentForm)throws Exception {
		String forwardCommand = null;
		try {
			if (userProfile == null) {
				throw new Exception("Session expired");
			}
			if ("save".equals(command) || "submit".equals(command)) {
				 saveCandidateSelectionDetails(request,userProfile,command,recruitmentForm);
				 forwardCommand = "Find";
			}
			if ("Find".equals(command)) {
				String cmd = request.getParameter("screenParameter");
				if ("onLoad".equals(cmd)) {
					forwardCommand = "success";
				} else if ("search".equals(cmd)) {
					if (!checkAccessbility(request, userProfile))
						forwardCommand = search(request, userProfile);
					else
						forwardCommand = "success";
				}
				forwardCommand = "success";
			}
		} catch (Exception exception) {
			String exceptionXML = null;
			if ("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
			} else {
				throw exception;
			}
			this.setResponseXML(response, exceptionXML);
		}
		return forwardCommand;
	}
	
	/**
	 * This method is used to save the candidate details entered through detail selection
	 * @param request
	 * 				 is of type <code>HttpServletRequest</code>
	 * @param userProfile
	 * 				 is of type <code>UserProfile</code>
	 * @param command
	 * 				 is of type <code>String</code>
	 * @param recruitmentForm
	 * 				 is of type <code>RecruitmentForm</code>
	 * @return void
	 */

	public void saveCandidateSelectionDetails(HttpServletRequest request,UserProfile userProfile,String command,RecruitmentForm recruitmentForm) throws Exception {
		Long vacancySK = Long.valueOf(recruitmentForm.getVacancyCodeSK());
		String vacancyStage = recruitmentForm.getVacancyStage();
		String companyID = userProfile.getCompanyID();
		RecruitmentHelper recruitmentHelper = new RecruitmentHelper();
		String xmlData = request.getParameter("candidateSelectionXML");
		ArrayList<RecruitmentVO>  recruitmentDetailVO = recruitmentHelper.toDomainObject(xmlData,userProfile);
		if("save".equals(command)) {
	    	 RecruitmentService.getInstance().saveCandidateDetails(recruitmentDetailVO,"save");
		}
		else if("submit".equals(command)) {
			 RecruitmentVO recruitmentVO = new RecruitmentVO();
			 recruitmentVO.setUserCreated(userProfile.getPrsID());
			 RecruitmentService.getInstance().saveCandidateDetails(recruitmentDetailVO,"submit");
		   	 RecruitmentService.getInstance().updateVacancyStage(vacancySK, vacancyStage,companyID,recruitmentVO);
		}
		request.setAttribute("Message","Transaction completed successfully");
	}

	/**
	 * This method is used to check the role for the user
	 * @param request
	 * 				 is of type <code>HttpServletRequest</code>
	 * @param userProfile
	 * 				 is of type <code>UserProfile</code>
	 * @return Boolean
	 */

	public Boolean checkAccessbility(HttpServletRequest request,UserProfile userProfile) throws Exception {
		Boolean isAdmin = RecruitmentService.getInstance().isRoleExists("HR_ADMIN", userProfile.getPmaRole());
		request.getSession().setAttribute("HR_ADMIN", isAdmin);
		return isAdmin;
	}
	
	/**
	 * This method is used to fetch the committee member approval flag of the user
	 * @param request
	 * 				 is of type <code>HttpServletRequest</code>
	 * @param userProfile
	 * 				 is of type <code>UserProfile</code>
	 * @return String
	 */

	public String search(HttpServletRequest request,UserProfile userProfile) throws Exception {

		String loggedInPersonSK = userProfile.getPrsSK();
		String candidateFor = request.getParameter("candidateFor");
		String vacancySK = request.getParameter("VacancySK");
		String forwardPath = null;
		Long personSK = 0L;
		Long vacancysk = 0L;
		if(!Utilities.isNull(loggedInPersonSK)){
			personSK = Long.valueOf(loggedInPersonSK);
		}
		if(!Utilities.isNull(vacancySK)){
			vacancysk = Long.valueOf(vacancySK);
		}
		String approvalFlag = RecruitmentService.getInstance().getCommitteeMemberApprovalFlag(personSK,candidateFor,vacancysk); 
		if(approvalFlag.equals("Y") || approvalFlag.equals("N")){
			request.getSession().setAttribute("approvalFlag", approvalFlag);
			forwardPath = "success";
		}
		else{
			request.getSession().setAttribute("approvalFlag", approvalFlag);			
			forwardPath = "success";
		}
		return forwardPath;
	}
}
