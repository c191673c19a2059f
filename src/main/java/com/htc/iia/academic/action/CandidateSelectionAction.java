package com.htc.iia.academic.action;

import com.htc.iia.academic.form.CandidateSelectionForm;
import com.htc.iia.academic.helper.CandidateSelectionHelper;
import com.htc.iia.academic.service.CandidateSelectionService;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for candidate selection. The Cmd parameter chooses save, submit, Find or
 * selectedcandidates.
 */
public class CandidateSelectionAction extends BaseAction{
	
	private static final Logger log = Logger.getInstance(CandidateSelectionAction.class);
	
	
	/**
	 *	Description: This method will be called when ever Action controller receives request send by Academic Module. 
	 *				 This will do following action depends on the cmd type submitted from the form. 
	 *				 
	 * @param mapping		ActionMapping
	 * @param form			ActionForm
	 * @param request		HttpServletRequest
	 * @param response		HttpServletResponse
	 * 
	 * @return ActionForward registered in struts-config.xml
	 * @throws Exception Will throw an exception if one occurs while processing request.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		String forwardPath 			= null;
		CandidateSelectionForm selectionForm = null;
		UserProfile userProfile 	= (UserProfile) request.getSession().getAttribute("userProfile");
		String command 				= request.getParameter("Cmd");
		
		selectionForm = (CandidateSelectionForm) form;

		try {
			// With no Cmd, forwardPath stays null and is still passed to findForward.
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, userProfile, response, selectionForm);
			}
			
		} catch (Exception exception) {
			
			log.fatal(exception);
		
			return ExceptionHandler.prepareException(request, mapping,exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Description: This method validates the request send by the form. Based on the Cmd Type it redirect the 
	 * 				control to specific method.
	 * 
	 * @param request			HttpServletRequest
	 * @param command			String
	 * @param userProfile		UserProfile
	 * @param response			HttpServletResponse
	 * @return					String
	 * @param selectionForm		CandidateSelectionForm
	 */
	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile, HttpServletResponse response, CandidateSelectionForm selectionForm) throws Exception {

		String forwardCommand 	= null;
		try {
			/*
			 * if session has expired
			 */
			if (userProfile == null) {
				throw new Exception("Session expired");
			}
			
			// Save and submit both end with forwardCommand set to Find. The Find branch below then
			// runs in the same call and sets the forward to success.
			if("save".equals(command) || "submit".equals(command)) {
				
				//Save the candidate details based on the command
				saveCandidateSelectionDetails(request, userProfile, command, selectionForm);
				forwardCommand	= "Find";
			}
			
			// The forward is success whatever screenParameter holds.
			if("Find".equals(command)){
				
				String cmd = request.getParameter("screenParameter");
				if("onLoad".equals(cmd) ){
					forwardCommand = "success";
				}
				else if("search".equals(cmd)){
					forwardCommand	= "success";
				}
				forwardCommand = "success";
			}
			
			// For candidates count
			if("selectedcandidates".equals(command)) {
				
				// The count is written straight to the response as XML, and no forward is
				// returned.
				forwardCommand	= null;
				String responseXML 	= "";
				
				//To set the batch selected by the user
				Long batchSK	=	Long.parseLong(request.getParameter("batchSK"));
				
				//Get the selected candidates count from the service
				ArrayList selectedCandidatesCount 	= CandidateSelectionService.getInstance().getSelectedCandidatesCount(batchSK);
					
				// A null count list sends an empty response body.
				if(selectedCandidatesCount!=null) {
					responseXML = XMLGenerationUtil.toXML(selectedCandidatesCount); 
				}
				setResponseXML(response, responseXML);
			}
		}
		catch (Exception exception) {

			String exceptionXML = null;
			/*
			 * if session has expired. generate exception XML
			 */
			if ("Session expired".equals(exception.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");
				setResponseXML(response, exceptionXML);
			} else {
				throw exception;
			}
		}
		
		return forwardCommand;
	}
	
	/**
	 *	Description: This method is used to save details depending upon the command received in request.
	 *				 Save keeps the batch in the same stage, Submit saves the details and moves the batch
	 *				 to the next stage.
	 *				 
	 * @param	request		HttpServletRequest
	 * @param	userProfile	UserProfile
	 * @param	command    	String
	 * @param	form		CandidateSelectionForm
	 * 
	 * @throws Exception will throw an exception if one occurs while processing request.
	 */
	private void saveCandidateSelectionDetails(HttpServletRequest request, UserProfile userProfile, String command, CandidateSelectionForm form) throws Exception {
		
		CandidateSelectionVO cadidateSelectionVO	= null;
		BatchVO batchVO 						= null;
		ArrayList<CandidateSelectionVO> cadidateSelectionDetailVO		= null;
		CandidateSelectionHelper CandidateSelectionHelper = null;
		/*
		 * get the current Batch
		 */
		Long batchSK = form.getBatchSK().longValue();
		
		/*
		 * Instantiate the CandidateSelectionHelper object
		 */
		CandidateSelectionHelper = new CandidateSelectionHelper();
		// The posted selection XML becomes value objects, and each one takes the batch key from
		// the form rather than from the XML.
		String xmlData = request.getParameter("studentSelectionXML");
		/*
		 * to convert the candidate selection XML to value objects
		 */
		cadidateSelectionDetailVO = CandidateSelectionHelper.toDomainObject(xmlData, userProfile);
		for(CandidateSelectionVO candidate : cadidateSelectionDetailVO)
		{
			candidate.setBatchSK(batchSK);
		}
		// Save stores with mode "save" and leaves the stage unchanged. Submit stores with "Submit"
		// and then updates the batch stage, tagged with screen type "screening".
		if("save".equals(command)) {
			
			/*
			 * Save the Candidate selection
			 */
			CandidateSelectionService.getInstance().saveCandidateDetails(cadidateSelectionDetailVO, "save");
		}
		
		/*
		 * When Batch is Submitted move it to next stage
		 */
		else if("submit".equals(command)) {
			
			cadidateSelectionVO = new CandidateSelectionVO();
			cadidateSelectionVO.setUserCreated(userProfile.getPrsID());
			
			/*
			 * Submit the candidate selection
			 */
			CandidateSelectionService.getInstance().saveCandidateDetails(cadidateSelectionDetailVO, "Submit");
			
			/*
			 * For Updating batch stage after SUBMIT
			 */
			batchVO = CandidateSelectionHelper.toDomainObjectForBatch(form, userProfile);
			batchVO.setScreenType("screening");
			/* Updates Batch Stage */
			CandidateSelectionService.getInstance().updateBatchStage(batchVO);
		}
		
		// The message is set only after the service calls return without throwing.
		request.setAttribute("Message", "Transaction completed successfully");
	}
}
