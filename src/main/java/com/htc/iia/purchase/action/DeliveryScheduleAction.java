/*
 * Serves the delivery schedule page of a purchase order. execute delegates to processCommand,
 * which takes the command from the Cmd parameter or, when that is absent, from the form. "Open"
 * loads the order's lines with their schedules into the form as XML. "Save" parses the posted
 * lines, attaches each schedule to its line's key, saves all schedules in one call and writes the
 * order's refreshed lines to the response. Both commands read the order through
 * SalesDocumentService with the "PUR_ORDER" document type.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.DeliveryScheduleForm;
import com.htc.iia.purchase.parsers.DeliverScheduleParser;
import com.htc.iia.purchase.service.SalesDocumentService;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;


import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeliveryScheduleAction extends BaseAction{

	static final Logger log = Logger.getInstance(DeliveryScheduleAction.class);
	
	public ActionForward execute(  ActionMapping mapping,
								   ActionForm form,
								   HttpServletRequest request, 
								   HttpServletResponse response) throws Exception{
		
		String forward = null;
		DeliveryScheduleForm deliveryScheduleForm = (DeliveryScheduleForm) form;
		// The session is created if it is absent, so that processCommand can read the userProfile
		// from it.
		HttpSession session = request.getSession(true);
		
		try{
			forward = processCommand(deliveryScheduleForm,request,response,session);
		}catch(Exception e){
			// The exception is logged and turned into the framework's error forward, so nothing
			// propagates to Struts.
			log.fatal("Exception occured in the execute method of DeliveryScheduleAction: ", e);
			return ExceptionHandler.prepareException(request, mapping,e);
		}
		// After a Save, or after an unknown or missing command, forward is null; the Save answer
		// has already gone into the response body.
		return mapping.findForward(forward);
	}
	
	private String processCommand(DeliveryScheduleForm form,HttpServletRequest request,HttpServletResponse response,HttpSession session) throws Exception{
		
		// Cmd on the request wins and the form's command is only the fallback; for example, with
		// Cmd absent and a form command of "Save", the save runs.
		String command = 	Utilities.isNull(request.getParameter("Cmd"))?  
								form.getCommand(): request.getParameter("Cmd");
		String forward = null;
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		log.info("Command: " + command);
		if(!Utilities.isNull(command)){
			// The commands are compared exactly and case-sensitively, so "open" matches neither
			// branch and yields a null forward.
			if("Open".equals(command)){
				forward = processOpen(form, request, userProfile);
			}
			if("Save".equals(command)){
				processSave(form, response, userProfile);
			}
		}
		return forward;
	}
	
	private String processOpen(DeliveryScheduleForm form, HttpServletRequest request, UserProfile userProfile) throws Exception{
		// With a purchase order's key the page shows its lines with their delivery schedules.
		if (!Utilities.isNull(form.getDocumentHeaderSK())) {
			form.setDeliveryScheduleXML(XMLGenerationUtil.toXML(SalesDocumentService.getInstance()
					.fetchDocumentDetail(Long.valueOf(form.getDocumentHeaderSK()), "PUR_ORDER").getDocumentDetails()));
		}
		// Without a header key, the form's XML is left as it was and the page still forwards to
		// success.
		return "success";
	}

	/**
	 * Saves the schedules of the order's lines, posted as the purchase order grid posts them (each
	 * row a line with its documentDetailNumberSK, productUOMSK and deliveryScheduleXML), and
	 * answers the order's lines with their schedules as saved.
	 */
	private void processSave(DeliveryScheduleForm form, HttpServletResponse response, UserProfile userProfile) throws Exception{
		// The company and user from the session's profile and the current time go to the parser
		// together with the posted XML.
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		ArrayList<DeliverySchedule> deliverySchedules = new ArrayList<DeliverySchedule>();
		for (DocumentDetail documentDetail : DeliverScheduleParser.parse(form.getDeliveryScheduleXML(), otherParameters)) {
			for (DeliverySchedule deliverySchedule : documentDetail.getDeliverySchedules()) {
				// Each parsed schedule takes its parent line's key here, which links it to
				// whichever row it was posted under.
				deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
				deliverySchedules.add(deliverySchedule);
			}
		}
		// The schedules of all lines are saved in a single call, and an empty list is still passed
		// on.
		SalesDocumentService.getInstance().getSalesDocumentSession().saveDeliverySchedules(deliverySchedules);
		// The order is read back after the save, so the answer reflects stored data rather than
		// the posted XML.
		setResponseXML(response, XMLGenerationUtil.toXML(SalesDocumentService.getInstance()
				.fetchDocumentDetail(Long.valueOf(form.getDocumentHeaderSK()), "PUR_ORDER").getDocumentDetails()));
	}
}
