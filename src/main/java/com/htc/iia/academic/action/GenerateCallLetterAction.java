/*
 * Handles the screen that generates call and admission letters for a batch. The "save",
 * "generatecall" and "generateadmisssion" commands parse letter rows from the admissionOrderXML
 * request parameter and save them under a mode chosen by the command. "submit" saves the rows in
 * "Submit" mode and then updates the batch stage. "Find" only shows the screen. Letter-changing
 * commands forward to "Find", and "Find" forwards to "success". A missing user profile raises
 * "Session expired". That exception, like any other failure, is rethrown as a RuntimeException,
 * which execute logs and turns into an error forward.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.form.CandidateSelectionForm;
import com.htc.iia.academic.helper.CandidateSelectionHelper;
import com.htc.iia.academic.service.CandidateSelectionService;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.RecruitmentVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GenerateCallLetterAction extends BaseAction {

	private static final Logger log = Logger.getInstance(GenerateCallLetterAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		CandidateSelectionForm selectionForm = (CandidateSelectionForm) form;
		
		try {
			// With no Cmd, processCommand is skipped and findForward receives null.
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, userProfile, response, selectionForm);
			}
		} catch (Exception exception) {
			log.fatal(exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);

	}

	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile, HttpServletResponse response,CandidateSelectionForm selectionForm) {
		String forwardCommand = null;
		try {

			if (userProfile == null) {
				throw new Exception("Session expired");
			}

			// Command names must match exactly, including the triple s in "generateadmisssion". An
			// unknown command leaves forwardCommand null.
			if ("save".equals(command) || "generatecall".equals(command)|| "generateadmisssion".equals(command)) {
				saveRecruitmentLetter(request, selectionForm, userProfile,command);
				forwardCommand = "Find";
			}else if ("submit".equals(command)) {
				submitRecruitmentLetter(selectionForm, userProfile, command,request);
				forwardCommand = "Find";
			} else if ("Find".equals(command)) {
				// Whatever screenParameter holds, Find ends with the "success" forward.
				String cmd = request.getParameter("screenParameter");
				if ("onLoad".equals(cmd)) {
					forwardCommand = "success";
				} else if ("search".equals(cmd)) {
					forwardCommand = "success";
				}
				forwardCommand = "success";
			}

		} catch (Exception exception) {

			String exceptionXML = null;
			if ("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
			}
			// The exception message is kept, or toString() when the message is null, and the
			// exception is chained as the cause.
			throw new RuntimeException(exception.getMessage() != null ? exception.getMessage() : exception.toString(), exception);

		}

		return forwardCommand;

	}


	
	
	
	/**
	 * Saves the submitted letters and moves the batch to the next stage.
	 */
	private void submitRecruitmentLetter(CandidateSelectionForm selectionForm, UserProfile userProfile, String command, HttpServletRequest request) throws Exception {

		// Letters are saved before the stage update, so if the save throws, the batch stage is
		// left unchanged.
		CandidateSelectionHelper candidateSelectionHelper = new CandidateSelectionHelper();
		
		String xmlData=request.getParameter("admissionOrderXML");
		
		
		
		ArrayList<RecruitmentVO> recruitmentVO = candidateSelectionHelper.toDomainObjectforrecruitmentletter(xmlData, userProfile);
		
		CandidateSelectionService.getInstance().saveRecruitmentLetter(recruitmentVO,"Submit");
		
		// The batch object is built from the form, not from the XML, before updateBatchStage is
		// called with it.
		BatchVO batchVO =candidateSelectionHelper.toDomainObjectForBatch(selectionForm, userProfile);
		batchVO.setScreenType("generatecallletter");
		CandidateSelectionService.getInstance().updateBatchStage(batchVO);
		
		

	}

	/**
	 * Saves the letters with the mode matching the command.
	 */
	private void saveRecruitmentLetter(HttpServletRequest request, CandidateSelectionForm selectionForm, UserProfile userProfile, String command) throws Exception {

		CandidateSelectionHelper candidateSelectionHelper = new CandidateSelectionHelper();
		
		String xmlData=request.getParameter("admissionOrderXML");
		
		// The XML is parsed once. The mode string then depends on the command, and only the three
		// commands routed here reach a save.
		ArrayList<RecruitmentVO> recruitmentVO = candidateSelectionHelper.toDomainObjectforrecruitmentletter(xmlData, userProfile);
		if ("save".equals(command)) {
		   CandidateSelectionService.getInstance().saveRecruitmentLetter(recruitmentVO,"SAVE_LETTER_INFO");
		}else if("generatecall".equals(command)){
			CandidateSelectionService.getInstance().saveRecruitmentLetter(recruitmentVO,"GENERATE_LETTER_CALL");
		}else if("generateadmisssion".equals(command)){
			CandidateSelectionService.getInstance().saveRecruitmentLetter(recruitmentVO,"GENERATE_LETTER_ADMISSION");
		}
	}
}
