/*
 * Runs year-end and pre-year-end closing through YearEndProcessingService, reached through Struts
 * DispatchAction, which picks the method from a request parameter. Both methods build a
 * YearEndProcessorIB from the "Cmd" parameter, hidden financial year and period fields, and the
 * session's user and EFIN profiles. They then call the matching service method. Failures are told
 * apart by exact exception message text and turned into request attributes holding message keys.
 */
package com.htc.iia.efin.action;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.efin.service.YearEndProcessingService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class YearEndProcessingAction extends DispatchAction {

	private static final Logger log = Logger
			.getInstance(YearEndProcessingAction.class);

	/**
	 * Forwards to "success" with "yearend" set to the year-end label. On failure it forwards to
	 * "error", or to "PreYearEndError" for one specific message.
	 */
	public ActionForward processYearEndClose(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		String forwardPath = "success";
		String command;
		UserProfile profile = (UserProfile) request.getSession().getAttribute("userProfile");
		EFINProfile efinProfile = (EFINProfile) request.getSession().getAttribute("efinProfile");	

		try {
			command = request.getParameter("Cmd");
			log.info("command ----- >" + command);

			// A missing Cmd raises a generic exception, which lands in the final else branch with
			// "Missing Command from request" as the reason.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}

			YearEndProcessorIB yearEndProcessorIB = new YearEndProcessorIB();
			yearEndProcessorIB.setCommand(command);
			setYearEndProcessorIB(yearEndProcessorIB, request, profile,
					efinProfile);
			YearEndProcessingService yearEndservice = getYearEndProcessingService();
			yearEndservice.processYearEndClose(yearEndProcessorIB);
			request.setAttribute("yearend", "Label.YearEnd");

		} catch (Exception exception) {

			log.error("Year End Action Error--------->"+exception.getMessage());
			String message = exception.getMessage();
			forwardPath = "error";
			// Matching is exact, case-sensitive text against the service's messages. An exception
			// with a null message, such as a NullPointerException from a missing session profile,
			// falls through to the else and yields "...Reason : null".
			if ("Pre Year End Already Executed".equals(message)) {
				request.setAttribute("PreYearEndError", "Label.PreYearEndError");
				forwardPath = "PreYearEndError";
			}else if("Execute Pre Year End First".equals(message)){
				request.setAttribute("YearEndExecuteError", "Label.YearEndExecuted");
			}else if("Depreciation calculation is not done.".equals(message)){
				request.setAttribute("YearEndDepreciationError", "Label.YearEndDepreciationError");
			}else if("YearEndError".equals(message)){
				request.setAttribute("YearEndError", "Label.YearEndError");
			}else{
				request.setAttribute("message","Unable to process the year end.Reason : "+exception.getMessage());
			}
		}
		log.info(" forward path ---- > " + forwardPath);
		return mapping.findForward(forwardPath);

	}

	/**
	 * Mirrors processYearEndClose but calls the pre-year-end service step and labels success as
	 * "Label.PreYearEnd".
	 */
	public ActionForward processPreYearEndClose(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		String forwardPath = "success";
		String command;
		UserProfile profile = (UserProfile) request.getSession().getAttribute("userProfile");
		EFINProfile efinProfile = (EFINProfile) request.getSession().getAttribute("efinProfile");	

		try {
			command = request.getParameter("Cmd");
			log.info("command ----- >" + command);

			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}

			YearEndProcessorIB yearEndProcessorIB = new YearEndProcessorIB();
			yearEndProcessorIB.setCommand(command);
			setYearEndProcessorIB(yearEndProcessorIB, request, profile,
					efinProfile);
			YearEndProcessingService yearEndservice = getYearEndProcessingService();
			yearEndservice.processPreYearEndClose(yearEndProcessorIB);
			request.setAttribute("yearend", "Label.PreYearEnd");
		} catch (Exception exception) {

			log.error("Pre Year End Action Error--------->"+exception.getMessage());
			String message = exception.getMessage();
			forwardPath = "error";
			if ("Pre Year End Already Executed".equals(message)) {
				request.setAttribute("PreYearEndError", "Label.PreYearEndError");
				forwardPath = "PreYearEndError";
			}else if("Execute Pre Year End First".equals(message)){
					request.setAttribute("YearEndExecuteError", "Label.YearEndExecuted");
			}else if("Depreciation calculation is not done.".equals(message)){
					request.setAttribute("YearEndDepreciationError", "Label.YearEndDepreciationError");
			}else if("YearEndError".equals(message)){
					request.setAttribute("YearEndError", "Label.YearEndError");
			}else{
				// No separator is added here, so a "Timeout" message becomes "Unable to process
				// the year end.Timeout", unlike the "Reason : " form used for year end.
				message = "Unable to process the year end."+message ;
				request.setAttribute("message",message);
			}
		}
		log.info(" forward path ---- > " + forwardPath);
		return mapping.findForward(forwardPath);

	}

	/**
	 * Needs both session profiles: a null profile or efinProfile, or a null currency SK, throws
	 * NullPointerException, which the caller's catch reports as an error.
	 */
	private void setYearEndProcessorIB(YearEndProcessorIB yearEndProcessorIB,
			HttpServletRequest request, UserProfile profile, EFINProfile efinProfile) {

		yearEndProcessorIB.setFinancialYear(request
				.getParameter("hdntxtfinyear"));
		yearEndProcessorIB.setPeriodSK(request.getParameter("hdnperiodSK"));
		yearEndProcessorIB.setCompanyID(profile.getCompanyID());
		yearEndProcessorIB.setUser(profile.getUserName());
		yearEndProcessorIB.setCurrencySK(efinProfile.getCurrencySK().toString());

	}

	private YearEndProcessingService getYearEndProcessingService() {
		return YearEndProcessingService.getInstance();
	}
}
