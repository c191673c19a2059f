/*
 * Loads the fee and allowance lines of a batch and forwards to a report view. For Cmd "feelist",
 * it resolves the batch's fee/allowance definition through the helper and reads the batch length
 * in days. It then runs the fee-list query with batchSK, noOfDays and the definition SK. All
 * queries share one parameter map, so each later query also receives the keys added earlier.
 * Whatever the command, report parameters are then copied onto the request, with the output format
 * fixed to PDF.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.helper.GenerateAdmissionOrderHelper;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GenerateAdmissionOrderAction extends BaseAction {

	private static final Logger log = Logger.getInstance(GenerateAdmissionOrderAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;

		try {
			// Any exception, including number parsing failures from the request parameters, is
			// printed, logged and turned into an error forward.
			forwardPath = processCommand(request, response, form);
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method of StudentConversionAction : ", exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, ActionForm form) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		// batchSK is parsed before the command is checked, so a missing or non-numeric batchSK
		// throws NumberFormatException for every command.
		Long batchSK = Long.parseLong(request.getParameter("batchSK"));
		
		
		log.info("Command: " + command);
		HashMap queryParameters = new HashMap();
		ArrayList feeList = null;
		// The default of 1 never enters the map. noOfDays is only put in when the days query
		// returns a row.
		Long noOfDays=new Long(1);
		if (!Utilities.isNull(command)) {
			if (command.equals("feelist")) {
				Long feeAllowanceDefSK = GenerateAdmissionOrderHelper.getfeeAllowanceDef(batchSK);
				queryParameters.put("batchSK", batchSK);
				
				//Getting no of days batch
				ArrayList noOfDaysList = QueryManager.executeQuery("getBatchDaysSQL", queryParameters);
				if(noOfDaysList !=null && noOfDaysList.size()>0){
					// The first column of the first row comes back as a String. For example, "30"
					// is parsed to 30L, while a non-numeric value throws.
					noOfDays=Long.valueOf((String)((ArrayList)noOfDaysList.get(0)).get(0));
					queryParameters.put("noOfDays", noOfDays);
				}
				
				// With no definition, feeList stays null and no message is set. feeAllowanceDefSK
				// is still placed on the request as null.
				if (feeAllowanceDefSK != null) {
					queryParameters.put("feeDefinitionSK", feeAllowanceDefSK);
					ArrayList feeAllowanceList = QueryManager.executeQuery("getfeeAllowanceDefFeeListSQL", queryParameters);

					if (feeAllowanceList != null && feeAllowanceList.size() > 0) {
						
						
						feeList = feeAllowanceList;
						log.info("feelist" + feeList);
					} else {
						request.setAttribute("message","Fee definition not defined");
					}
				}
				
				request.setAttribute("feeAllowanceDefSK", feeAllowanceDefSK);
				forwardPath = "feelist";
			}
		}
		// This runs for every command, even when forwardPath is null and feeList is null.
		setRptAttributes(request, feeList);
		return forwardPath;
	}

	private void setRptAttributes( HttpServletRequest request, ArrayList feeList) {

		request.setAttribute("feeList", feeList);
		if(!Utilities.isNull(request.getParameter("CourseSK"))){
			// CourseSK is optional. BatchSK below is read under its own capitalised name, separate
			// from batchSK, and Long.valueOf throws when it is missing.
			request.setAttribute("CourseSK", Long.valueOf(request.getParameter("CourseSK")));
		}
		request.setAttribute("BatchSK", Long.valueOf(request.getParameter("BatchSK")));
		request.setAttribute("StudentSK", request.getParameter("StudentSK"));
		request.setAttribute("hdnRPTControllerName", request.getParameter("hdnRPTControllerName")); 
		request.setAttribute("ReportName", request.getParameter("ReportName")); 
		request.setAttribute("outputFormat", "PDF");
	}
	
}
