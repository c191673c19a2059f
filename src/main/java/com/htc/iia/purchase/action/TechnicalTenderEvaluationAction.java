/*
 * Serves technical tender evaluation requests: execute reads the "Cmd" parameter and the session
 * profile, then delegates to processCommand, which opens the screen or saves, submits or searches
 * a tender response document. Save and submit both go through saveTechnicalTender, with DRAFT or
 * SUBMITTED status. It builds a DocumentHeader from the form and the posted evaluation XML, stores
 * it through TenderEvaluationService and writes XML to the response. fetchTechnicalTender reloads
 * the header by the form's tender response SK and writes it as XML. "open" forwards to "success",
 * and the other commands return null after writing XML.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.TenderEvaluationForm;
import com.htc.iia.purchase.helper.TenderEvaluationHelper;
import com.htc.iia.purchase.service.TenderEvaluationService;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TechnicalTenderEvaluationAction extends BaseAction {

	private static final Logger log = Logger.getInstance(TechnicalTenderEvaluationAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		// getSession() creates a session if none exists, so only the profile can be null.
		// processCommand treats a null profile as an expired session.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		TenderEvaluationForm tenderEvaluationForm = (TenderEvaluationForm) actionForm;

		try {

			// A blank or missing command skips processing, and findForward receives null.
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, userProfile,response,tenderEvaluationForm);
			}
		} catch (Exception e) {
			log.fatal(e);
			return ExceptionHandler.prepareException(request, mapping, e);

		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile,HttpServletResponse response,TenderEvaluationForm tenderEvaluationForm) throws Exception {
		String forwardPath = null;
		try{
				if (userProfile == null) {
					// This exception is caught by the handler at the end of this method. A missing
					// profile therefore produces a "Session expired" XML reply rather than an
					// error page.
					throw new Exception("Session expired");
				}
				// "open" is tested in its own if, outside the chain below. All commands are
				// matched as exact lowercase strings.
				if("open".equals(command)){
					this.checkAccessbility(request,userProfile);
					forwardPath = "success";
				}
				
				if("save".equals(command)){
					this.saveTechnicalTender(tenderEvaluationForm, userProfile, PurchaseProcessStatusEnum.DRAFT, request, response);
					// saveTechnicalTender has already fetched once and written the saved header.
					// Fetching again here means the response receives three XML writes, in the
					// order fetch, saved header, fetch.
					this.fetchTechnicalTender(request, response,tenderEvaluationForm);
				}else if("submit".equals(command)){
					this.saveTechnicalTender(tenderEvaluationForm, userProfile, PurchaseProcessStatusEnum.SUBMITTED, request, response);
					this.fetchTechnicalTender(request, response,tenderEvaluationForm);
				}else if("search".equals(command)){
					this.fetchTechnicalTender(request, response,tenderEvaluationForm);
				}				
		}catch (Exception e) {
			String exceptionXML = null;
			if("Session expired".equals(e.getMessage())) {
				exceptionXML = prepareResponseXML("Session expired");   
			}else if("No Proper definitions found in the database".equals(e.getMessage())){
				forwardPath = "success";
				return forwardPath;
			}
			// For any other message, exceptionXML is still null when it is passed to
			// setResponseXML.
			setResponseXML(response, exceptionXML);
		}
	
		return forwardPath;
	 }

	@SuppressWarnings("unchecked")
	public String fetchTechnicalTender(HttpServletRequest request, HttpServletResponse response, TenderEvaluationForm tenderEvaluationForm)
    throws Exception {
    log.info("inside fetchTenderResponseDetails%%%");
    // This logs the headerSK request parameter, but the lookup below uses the form's tender
    // response SK.
    log.info("request.getParameter(headerSK)===" + request.getParameter("headerSK"));
    String forwardPath = null;
    DocumentHeader documentHeader = null;
    try {
      String tenderResponseHeaderSK = tenderEvaluationForm.getTenderResponseNumberSK();
      log.info("tenderResponseHeaderSK = " + tenderResponseHeaderSK);
      // With a blank SK, documentHeader stays null and toXML receives null.
      if (!Utilities.isNull(tenderResponseHeaderSK)) {
        // The screenName and personGroup request parameters pass straight to the service. A
        // non-numeric SK makes Long.valueOf throw NumberFormatException, which is caught below.
        documentHeader =
            TenderEvaluationService.getInstance().fetchTenderResponseHeaderDetails(Long.valueOf(tenderResponseHeaderSK),
                request.getParameter("screenName"), request.getParameter("personGroup"));
      }
      String responseXML="";
      responseXML = XMLGenerationUtil.toXML(documentHeader);
      setResponseXML(response, responseXML);
    } catch (Exception e) {
      // Failures are only printed; the method still returns null and writes nothing further.
      e.printStackTrace();

    }
    return forwardPath;
  }
	
	@SuppressWarnings("unchecked")
	public void saveTechnicalTender(TenderEvaluationForm tenderEvaluationForm,UserProfile userProfile,PurchaseProcessStatusEnum documentStatus, HttpServletRequest request, HttpServletResponse response) throws Exception{
		try {
	  		String xmlData = request.getParameter("technicalTenderEvaluationXML");
	  		DocumentHeader documentHeader = new DocumentHeader();
			// Header fields come from the form and profile first. Material detail rows are then
			// parsed from the posted evaluation XML and attached to the header.
			TenderEvaluationHelper.toDomainObject(userProfile, documentHeader, tenderEvaluationForm);
			ArrayList materialDetails = TenderEvaluationHelper.toDomainForTechnicalEvaluation(xmlData, userProfile, tenderEvaluationForm);
			documentHeader.setDocumentDetails(materialDetails);
			// The caller chooses the status: DRAFT for "save" and SUBMITTED for "submit".
			documentHeader.setStatus(documentStatus);
			// The header returned by the service replaces the local one, so the XML written below
			// reflects what the service returned.
			documentHeader = TenderEvaluationService.getInstance().save(documentHeader, request.getParameter("screenName"));
			this.fetchTechnicalTender(request, response,tenderEvaluationForm);
			String responseXML = XMLGenerationUtil.toXML(documentHeader);
			setResponseXML(response, responseXML);
		} catch (Exception anException) {
			log.error(anException);
			// Save errors are answered with an XML message and not rethrown, so processCommand
			// still runs its follow-up fetch.
			setResponseXML(response, prepareResponseXML("Error occurred while saving the record"));
		}
	}
	
	public void checkAccessbility(HttpServletRequest request, UserProfile profile) throws Exception{
		TenderEvaluationService service = TenderEvaluationService.getInstance();
    	// The result is stored as the request attribute PURCHASE_ADMIN for the opened view. A
    	// service failure here propagates to processCommand's handler.
    	Boolean tenderEvaluator = service.isTenderEvaluator("PURCHASE_ADMIN",
    	        							profile.getPmaRole());
    	request.setAttribute("PURCHASE_ADMIN", tenderEvaluator);
	}
	
}
