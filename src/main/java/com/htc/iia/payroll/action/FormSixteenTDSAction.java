/*
 * Serves the Form16TDS page, where Form 16A returns are kept as tax file headers with their detail
 * rows. execute reads the "cmd" parameter, and processCommand dispatches it to one handler per
 * command. Only Open renders a page, forwarding to "success" with the TAN set. Save, Find, Delete
 * and Generate call FormSixteenTDSService, write an XML reply directly to the response and return
 * a null forward. Those handlers turn their own failures into XML messages, so the
 * ExceptionHandler in execute sees mainly what escapes from Open or from writing the reply.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.TaxFileDetail;
import com.htc.iia.payroll.db.TaxFileHeader;
import com.htc.iia.payroll.form.FormSixteenTDSForm;
import com.htc.iia.payroll.helper.TDSFormSixteenHelper;
import com.htc.iia.payroll.service.FormSixteenTDSService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * FormSixteenTDSAction.java :  
 * This class is an action class associated with Form16TDSPage
 */
public class FormSixteenTDSAction extends BaseAction {
	
	static final Logger log = Logger.getInstance(FormSixteenTDSAction.class);
	/*
	 * (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception { 
		String forwardPath = null;

		// The command comes only from the "cmd" parameter and is matched case-sensitively, so
		// "open" or "save" fall through and give a null forward.
		String command = request.getParameter("cmd");
		FormSixteenTDSForm formSixteenTDSForm = (FormSixteenTDSForm) form;

		try {
			forwardPath = processCommand(formSixteenTDSForm, request, response,command);
		}
		catch ( Exception exception ) 
		{
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method of FormSixteenTDS Action: ", exception);
			// For escaped exceptions the forward is taken from ExceptionHandler.prepareException
			// instead of the mapping.
			return ExceptionHandler.prepareException(request,mapping,exception);
		}
		return mapping.findForward(forwardPath);
	}

	/* processCommand */
	private String processCommand(FormSixteenTDSForm form,
								  HttpServletRequest request,
								  HttpServletResponse response,
								  String command) throws Exception 
	{
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		log.info("Command :" + command);
		if (!Utilities.isNull(command)) {
			// Unknown or missing commands leave forwardPath null.
			if ("Open".equals(command)) {
				forwardPath = processOpen(request, userProfile);
			} else if ("Save".equals(command)) {
				forwardPath = saveForm16AInformation(form,request, response,userProfile);
			}
			 else if ("Find".equals(command)) {
				  forwardPath = processSearch(form, request,response, userProfile);
			  }else if ("Delete".equals(command)) {
				  forwardPath = deleteFormSixteenTDSInformation(form,request, response,userProfile);
			  }else if (command.equals("Generate")) {
				forwardPath = generateFormSixteenTDSDetails(form, request, response,userProfile); 
			}
		}
		return forwardPath;
	}
	/**
	 * This method saves Form 16A information 
	 */
	private String saveForm16AInformation(FormSixteenTDSForm form,
										  HttpServletRequest request,
										  HttpServletResponse response,
										  UserProfile userProfile)
										  throws Exception 
	{
		String responseXML = "";
		TaxFileHeader taxFileHeader = new TaxFileHeader();
	
			try{		
				// a return saved with its key is the stored one (found by its tax year and quarter, as Find finds it) changed by
				// the form, so what the form leaves empty keeps what the return holds
				if (!Utilities.isNull(form.getTaxFileHeaderSK())) {
					TaxFileHeader stored = new TaxFileHeader();
					stored.setTaxYearSK(Utilities.convertToLong(form.getTaxYearSK()));
					stored.setQuarter(form.getQuarter());
					try {
						stored = FormSixteenTDSService.getFormSixteenTDSService().fetchForm16A(stored);
					} catch (Exception lookupException) {
						// Only the "No Records Found" message counts as an empty result. Any other
						// lookup failure is rethrown to the catch below and reported as an
						// incomplete transaction.
						if (!"No Records Found".equals(lookupException.getMessage())) {
							throw lookupException;
						}
					}
					// For example, with taxFileHeaderSK "42", a stored return whose key is 42
					// matches because String.valueOf(42) is "42", and it becomes the header the
					// helper overwrites. A different key, or a lookup that found nothing, leaves
					// the fresh TaxFileHeader, so the save proceeds from the form alone.
					if (form.getTaxFileHeaderSK().equals(String.valueOf(stored.getTaxFileHeaderSK()))) {
						taxFileHeader = stored;
					}
				}
				// The header is filled first because the detail rows are built against it and then
				// attached to it before the save.
				TDSFormSixteenHelper.toDomainObjectForTDSHeader(taxFileHeader, form, userProfile);
				ArrayList<TaxFileDetail> taxFileDetail = TDSFormSixteenHelper.toDomainObjectForTaxFileDetail(taxFileHeader, form, userProfile);
				taxFileHeader.setTaxFileDetail(taxFileDetail);
				responseXML = XMLGenerationUtil.toXML(taxFileHeader);
				// The reply is built from the header the service returns, so the client receives
				// the stored state rather than what was posted.
				TaxFileHeader tmpTaxFileHeader = FormSixteenTDSService.getFormSixteenTDSService().saveFormSixteenTDS(taxFileHeader);
				responseXML = XMLGenerationUtil.toXML(tmpTaxFileHeader);
				log.debug("-------Header After save---------"+responseXML);
			}		
			catch (DuplicateRecordFoundException duplicateRecordFoundException)
			{
				// Duplicates get their own message; any other failure, including one from the
				// helpers, gets the generic one. Both replies are XML, never a forward.
				duplicateRecordFoundException.printStackTrace();
				responseXML = this.prepareResponseXML("Duplicate record found while saving the record");
			}catch(Exception exception){
				exception.printStackTrace();
				responseXML = this.prepareResponseXML("Unable to complete the transaction.");
			}
			setResponseXML(response,responseXML);
			return null;
		}
	/**
	 * This method opens the Form16TDSPage
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		  // The TAN is placed in the request for the page to show; any failure here escapes to
		  // execute's ExceptionHandler.
		  String tanNumber = TDSFormSixteenHelper.fetchTANNumber();
		  request.setAttribute("TAN_NUMBER",tanNumber);
		  return "success";
	  }
		
	/**
	 * This method searches for Form 16A
	 */
	private String processSearch(FormSixteenTDSForm form,
								 HttpServletRequest request,
								 HttpServletResponse response,
								 UserProfile userProfile)
								 throws Exception {
		
	    String responseXML = "";
		try {
				TaxFileHeader taxFileHeader = new TaxFileHeader();
	            // Tax year and quarter are copied only when present, so the search header carries
	            // just the criteria the user gave.
	            if(!Utilities.isNull(form.getTaxYearSK())){
	            	taxFileHeader.setTaxYearSK(Utilities.convertToLong(form.getTaxYearSK()));
	            }
	            if(!Utilities.isNull(form.getQuarter())){
	            	taxFileHeader.setQuarter(form.getQuarter());
	            }
	    		
	    		responseXML = XMLGenerationUtil.toXML(taxFileHeader);
	    		
	    		TaxFileHeader tmpTaxFileHeader = FormSixteenTDSService.getFormSixteenTDSService().fetchForm16A(taxFileHeader);
	    		responseXML = XMLGenerationUtil.toXML(tmpTaxFileHeader);
	    		log.debug("-------Header after fetch---------"+responseXML);

		} catch (Exception e) {
			// The service signals an empty result by exception message, and that message is passed
			// on as is. Other failures are logged and get the generic reply.
			if("No Records Found".equals(e.getMessage())){
				responseXML = prepareResponseXML("No Records Found");
			}else{
	        e.printStackTrace();
	        responseXML = this.prepareResponseXML("Unable to complete the transaction.");}
		}
		this.setResponseXML(response,responseXML);
	    return null;
	  }
	/**
	 * This method deletes Form16A information
	 */
	private String deleteFormSixteenTDSInformation(FormSixteenTDSForm form,
												   HttpServletRequest request,
												   HttpServletResponse response,
												   UserProfile userProfile)
												   throws Exception {
		    String responseXML = "";
			TaxFileHeader taxFileHeader = new TaxFileHeader();
			try{
				// Delete needs only the header key. On success the reply is the XML of this
				// key-only header, since the service's result is not read.
				taxFileHeader.setTaxFileHeaderSK(Utilities.convertToLong(form.getTaxFileHeaderSK()));
				responseXML = XMLGenerationUtil.toXML(taxFileHeader);
				log.debug("-------Header before delete---------"+responseXML);
	            FormSixteenTDSService.getFormSixteenTDSService().deleteForm16A(taxFileHeader);
	        } catch (ChildRecordFoundException crf) {
	        	crf.printStackTrace();
	            responseXML = this.prepareResponseXML(crf.getMessage());
	        } catch (Exception exception) {
	            exception.printStackTrace();
	            responseXML = this.prepareResponseXML("Unable to complete the transaction.");
	        }
	        this.setResponseXML(response,responseXML);
	        return null;
	    }
	/**
	 * This method generates Form 16A details
	 */
	private String generateFormSixteenTDSDetails(FormSixteenTDSForm form,
												 HttpServletRequest request,
												 HttpServletResponse response,
												 UserProfile userProfile)
												 throws Exception {
		  
			  String responseXML = "";
			try {
					TaxFileHeader taxFileHeader = new TaxFileHeader();
		            if(!Utilities.isNull(form.getTaxYearSK())){
		            	taxFileHeader.setTaxYearSK(Utilities.convertToLong(form.getTaxYearSK()));
		            }
		            if(!Utilities.isNull(form.getQuarter())){
		            	taxFileHeader.setQuarter(form.getQuarter());
		            }
		            System.out.println("TAN NUMBER IN ACTION :::::: "+form.getTanNumber());  
		            // The form's TAN is sent as the header's tax declaration number alongside the
		            // optional year and quarter filters.
		            taxFileHeader.setTaxDeclarationNumber(form.getTanNumber());
		    		responseXML = XMLGenerationUtil.toXML(taxFileHeader);
		    		
		    		// The header returned by generateForm16A replaces the request XML as the
		    		// reply, so the client sees the generated result.
		    		TaxFileHeader tmpTaxFileHeader = FormSixteenTDSService.getFormSixteenTDSService().generateForm16A(taxFileHeader);
		    		responseXML = XMLGenerationUtil.toXML(tmpTaxFileHeader);
		    		log.debug("-------Header after Generate---------"+responseXML);
			} catch (Exception e) {
			        e.printStackTrace();
			        responseXML = this.prepareResponseXML("Unable to complete the transaction.");		}
			this.setResponseXML(response,responseXML);
		    return null;
	 }
}
