/*
 * Drives the recruitment-letter screen through the Cmd parameter, once a user profile is in the
 * session. "save" and "generate" build RecruitmentVOs from the candidateSelectionXML parameter.
 * They pass them to the recruitment service with an operation code. "submit" moves the form's
 * vacancy to the form's stage. "Find" either just loads the page or, for users without the
 * HR_ADMIN role, looks up their committee approval flag into the session. A missing profile is
 * answered with "Session expired" response XML written straight to the response. Other exceptions
 * reach execute, which prints them and hands them to ExceptionHandler.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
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

public class RecruitmentLetterAction extends BaseAction {

	/**
	 * ActionMethod which intercepts the request from the JSP and based on the
	 * command will execute the processCommand method.
	 * 
	 * @param mapping  struts action mapping
	 * @param form     struts action form
	 * @param request  struts request object
	 * @param response struts response object
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		// A missing or unknown command matches no branch in processCommand, so the forward path
		// comes back null.
		String command = request.getParameter("Cmd");
		RecruitmentForm recruitmentForm = (RecruitmentForm) form;
		try {
			forwardPath = processCommand(request, response, command, recruitmentForm);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method act as a bridge between the Action & Service classes.It invokes
	 * the helper classes to populate the DTO from the Forms/requests.DTO are used
	 * to transfer the data between business service and Action.
	 * 
	 * @param request
	 * @param command
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command,
			RecruitmentForm recruitmentForm) throws Exception {

		String forwardPath = null;
		RecruitmentVO recruitmentVO = new RecruitmentVO();
		// The null check is made inside the try so that the catch below can answer an expired
		// session with XML.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {
			if (userProfile == null) {
				// This exact text is compared in the catch below; changing one without the other
				// sends expired sessions to ExceptionHandler.
				throw new Exception("Session expired");
			}
			if ("save".equals(command) || "generate".equals(command)) {
				saveRecruitmentLetter(request, recruitmentVO, userProfile, command);
				forwardPath = "Find";
			} else if ("submit".equals(command)) {
				submitRecruitmentLetter(recruitmentForm, userProfile, command, request);
				forwardPath = "Find";
			} else if (!Utilities.isNull(command) && "Find".equals(command)) {
				// "onLoad" forwards straight to "success", "search" checks the role first, and any
				// other value leaves the forward path null.
				String cmd = request.getParameter("screenParameter");
				if ("onLoad".equals(cmd)) {
					forwardPath = "success";
				} else if ("search".equals(cmd)) {
					// Only users without HR_ADMIN run the committee search. Admins get "success"
					// directly, and in both cases checkAccessbility has already stored the admin
					// flag in the session.
					if (!checkAccessbility(request, userProfile)) {
						forwardPath = search(request, userProfile);
					} else {
						forwardPath = "success";
					}
				}
			}
		} catch (Exception exception) {
			String exceptionXML = null;
			// For an expired session the XML is written directly and null is returned as the
			// forward path; every other exception is rethrown to execute.
			if ("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
			} else {
				throw exception;
			}
			setResponseXML(response, exceptionXML);
		}
		return forwardPath;

	}

	public void saveRecruitmentLetter(HttpServletRequest request, RecruitmentVO recruitmentVO, UserProfile userProfile,
			String command) throws Exception {
		RecruitmentHelper recruitmentHelper = new RecruitmentHelper();
		String xmlData = request.getParameter("candidateSelectionXML");
		ArrayList<RecruitmentVO> recruitmentDetailVO = recruitmentHelper.toDomainObject(xmlData, userProfile);
		// "save" is sent as SAVE_LETTER_INFO and "generate" as GENERATE_LETTER; the success
		// message below is set only when the service call returns without throwing.
		if ("save".equals(command)) {
			RecruitmentService.getInstance().saveRecruitmentLetter(recruitmentDetailVO, "SAVE_LETTER_INFO");
		} else if ("generate".equals(command)) {
			RecruitmentService.getInstance().saveRecruitmentLetter(recruitmentDetailVO, "GENERATE_LETTER");
		}
		request.setAttribute("Message", "Transaction completed successfully");
	}

	public void submitRecruitmentLetter(RecruitmentForm recruitmentForm, UserProfile userProfile, String command,
			HttpServletRequest request) throws Exception {
		// This new VO carries only the submitting user's person ID to the service as the creator.
		RecruitmentVO recruitmentVO = new RecruitmentVO();
		recruitmentVO.setUserCreated(userProfile.getPrsID());
		String companyID = userProfile.getCompanyID();
		// A null or non-numeric vacancy code makes Long.valueOf throw NumberFormatException, which
		// goes on to execute's exception handling.
		Long vacancySK = Long.valueOf(recruitmentForm.getVacancyCodeSK());
		String vacancyStage = recruitmentForm.getVacancyStage();
		RecruitmentService.getInstance().updateVacancyStage(vacancySK, vacancyStage, companyID, recruitmentVO);
	}

	public Boolean checkAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception {
		// The result is also kept in the session under "HR_ADMIN", so later requests in the same
		// session can read it without asking the service again.
		Boolean isAdmin = RecruitmentService.getInstance().isRoleExists("HR_ADMIN", userProfile.getPmaRole());
		request.getSession().setAttribute("HR_ADMIN", isAdmin);
		return isAdmin;
	}

	public String search(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String loggedInPersonSK = userProfile.getPrsSK();
		String candidateFor = request.getParameter("candidateFor");
		String vacancySK = request.getParameter("VacancySK");
		String forwardPath = null;
		// Missing IDs default to 0; for example, a request without VacancySK queries the service
		// with vacancysk 0.
		Long personSK = 0L;
		Long vacancysk = 0L;
		if (!Utilities.isNull(loggedInPersonSK)) {
			personSK = Long.valueOf(loggedInPersonSK);
		}
		if (!Utilities.isNull(vacancySK)) {
			vacancysk = Long.valueOf(vacancySK);
		}
		String approvalFlag = RecruitmentService.getInstance().getCommitteeMemberApprovalFlag(personSK, candidateFor,
				vacancysk);
		// Both branches store the returned flag in the session as "approvalFlag" and forward to
		// "success", whatever value the service returns.
		if (approvalFlag.equals("Y") || approvalFlag.equals("N")) {
			request.getSession().setAttribute("approvalFlag", approvalFlag);
			forwardPath = "success";
		} else {
			request.getSession().setAttribute("approvalFlag", approvalFlag);
			forwardPath = "success";
		}

		return forwardPath;

	}

}
