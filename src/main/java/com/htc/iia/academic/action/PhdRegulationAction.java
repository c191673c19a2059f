/*
 * Struts action for PhD regulations, each made of a header and a list of detail rows. execute
 * passes the Cmd parameter to processCommand, which requires a userProfile in the session. Open
 * returns the phdRegulation forward. Save, Search and Delete call PhdRegulationService and write
 * an escaped XML reply straight to the response with setResponseXML, then return a null forward so
 * no page is rendered. Failures inside those three become an XML message built by
 * prepareResponseXML, so the client gets XML either way.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.academic.form.PhdRegulationForm;
import com.htc.iia.academic.helper.PhdRegulationHelper;
import com.htc.iia.academic.service.PhdRegulationService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PhdRegulationAction extends BaseAction {
	private static final Logger log = Logger
	.getInstance(PhdRegulationAction.class);

	public PhdRegulationAction() {

	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		// The Cmd parameter picks the branch in processCommand; a command that matches no branch
		// yields an empty forward name.
		String command = request.getParameter("Cmd");
		PhdRegulationForm regulationForm = (PhdRegulationForm) form;

		String forwardPath;

		try {
			if (!Utilities.isNull(command)) {

				forwardPath = processCommand(request, response, regulationForm,
						command);
			} else {
				throw new Exception("Missing command from request.");
			}

		} catch (Exception exception) {
			log.fatal("Exception occured in the save method of sales document action "
					+ exception.getMessage());
			exception.printStackTrace();
			// On failure the forward name is null and nothing is written here, so the client gets
			// no XML message for exceptions that reach this level, such as an expired session.
			forwardPath=null;
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Subroutine to process user command.
	 * 
	 * @param request
	 * @param response
	 * @param regulationForm
	 * @param command
	 * @return the forward name
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, PhdRegulationForm regulationForm,
			String command) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String forwardPath = "";
		if (userProfile == null) {
			throw new Exception("Session expired.");
		}
		if ("Open".equals(command)) {
			String forwardCommand = request.getParameter("CourseTypeCode");
			forwardPath = "phdRegulation";
		} else if ("Save".equals(command)) {
			forwardPath = processSave(regulationForm, request, response,
					userProfile, command);
		} 
		else if ("Search".equals(command)) {
			forwardPath = processSearch(regulationForm, request, response,
					userProfile, command);
		} 
		else if ("Delete".equals(command)) {
			forwardPath = delete(regulationForm, request, response, userProfile);
		} 
		return forwardPath;
	}



	/**
	 * Subroutine to save the record.
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @param command
	 * @return the forward name
	 * @throws Exception
	 */
	private String processSave(PhdRegulationForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, String command) throws Exception {
		// Holds the request's mode of study, which the save below uses when the form gives none.
		String modeValue=request.getParameter("modeValue");

		log.debug("in save");
		String forwardPath = null;
		String responseXML = "";
		try {
			RegulationHeader regulationHeader = new RegulationHeader();
			ArrayList<RegulationDetail> regulationDetailList =new ArrayList<RegulationDetail>();

			regulationHeader= PhdRegulationHelper.toDomainObject(form, regulationHeader, userProfile);
			// When the helper leaves the mode of study empty, the modeValue request parameter
			// fills it, before the detail rows are built from this header.
			if(Utilities.isNull(regulationHeader.getModeOfStudy())){
			 regulationHeader.setModeOfStudy(request.getParameter("modeValue"));
			}
			// The header is converted first and passed into the detail conversion, so each detail
			// row is built against the header that has just been filled.
			regulationDetailList= PhdRegulationHelper.toDomainObject(form, regulationHeader, regulationDetailList, userProfile);

			// After saving, the header is read back through search, so the XML shows what the
			// service returns rather than the raw form input.
			regulationHeader = getService().save(regulationHeader, regulationDetailList);

			regulationHeader = getService().search(regulationHeader);
			responseXML = XMLGenerationUtil.toXML(regulationHeader);
			// The XML is escaped before it is written, on both the success path and the error
			// path.
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
			
		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			// The exception message itself is what the client sees, wrapped as XML.
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

	private String processSearch(PhdRegulationForm form, HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, String command) throws Exception {
		log.debug("in save");
		String forwardPath = null;
		String responseXML = "";
		RegulationHeader regulationHeader = new RegulationHeader();
		try {
			// Both the regulation code and the header key from the form are set as search
			// criteria; the key is converted from the form's string.
			regulationHeader.setRegulationCode(form.getRegulationId());
			regulationHeader.setRegulationHeaderSK(Utilities.convertToLong(form.getRegulationHeaderSK()));
			regulationHeader = getService().search(regulationHeader);
			responseXML = XMLGenerationUtil.toXML(regulationHeader);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
			
		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}
	
	/**
	 * Subroutine to delete the record.
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @return the forward name
	 * @throws Exception
	 */
	private String delete(PhdRegulationForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String forwardPath=null;		
		String responseXML = "";
		try {
			// The header is deleted by the key held as a string on the form.
			getService().delete(form.getRegulationHeaderSK());

			responseXML = prepareResponseXML("Transaction completed successfully");
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);

		} catch (Exception exception) {
			String exceptionMsg = null;
			// Every delete failure is reported as a child-record error, whatever its real cause.
			exceptionMsg = "Unable to complete the transaction as child record(s) exits";
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

	/**
	 * Each call asks PhdRegulationService for its shared instance instead of caching it in a
	 * field.
	 */
	private PhdRegulationService getService() throws Exception {
		return PhdRegulationService.getInstance();
	}


}
