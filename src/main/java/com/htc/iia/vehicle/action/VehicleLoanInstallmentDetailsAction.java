/*
 * Saves or closes the installment (recovery) rows of a vehicle loan. execute records the page
 * offset as createPageNumber, rejects a request without Cmd, and processCommand sends "Save" to
 * updateRecoveryDetails and "CloseAllInstallments" to closeRecoveryDetails, both forwarding to
 * "Find"; any other command forwards to "success". Both workers parse the loanInstallmentDetailXML
 * parameter into entities stamped with audit values from the user profile, load the owning loan by
 * the first row's loan key, attach the rows and pass the loan to the service. They report through
 * the request attributes Message and outbalance, and the offset text is also kept in rowNum for
 * getRowNumbber.
 */
package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.db.VehicleLoanDetails;
import com.htc.iia.vehicle.db.VehicleLoanInstallmentDetails;
import com.htc.iia.vehicle.helper.VehicleLoanInstallmentDetailsHelper;
import com.htc.iia.vehicle.service.VehicleLoanDetailsService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VehicleLoanInstallmentDetailsAction extends BaseAction {

	static final Logger log =  Logger.getInstance(VehicleLoanInstallmentDetailsAction.class);
	/**
	 * Holds the createPageNumber text from the latest processCommand call on this instance; starts
	 * empty.
	 */
	String rowNum="";
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		log.info("Method---->"+request.getMethod());
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		log.info("Command---->"+command);	
		// the list puts the page offset in the request; the menu link and the page post it as a parameter
		request.setAttribute("createPageNumber", String.valueOf(request.getAttribute("Offset") != null ? request.getAttribute("Offset") : request.getParameter("Offset")));
		// String.valueOf takes an Object here, so with no Offset attribute or parameter the stored
		// value is the text "null", not a null reference.
		log.info("^^^^DFDF^^^"+request.getAttribute("createPageNumber"));
		try {
			// A missing Cmd throws and is turned into the error forward by the catch below.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(request, command, userProfile, response);
		} catch (RecordNotFoundException recordNotFoundException) {

			return ExceptionHandler.prepareException(request, mapping, recordNotFoundException);

		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);

	}
	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile,HttpServletResponse response)
			throws Exception {
		log.info("****inside process Command method*****");		 
		String forwardCommand = "success";	    
		// The cast holds because execute stores the result of String.valueOf.
		rowNum = (String) request.getAttribute("createPageNumber");

		if("Save".equals(command))        	
		{
			log.info("*****inside save if*****");
			VehicleLoanInstallmentDetails recoveryDetail = new VehicleLoanInstallmentDetails();
			updateRecoveryDetails(request, recoveryDetail, userProfile);
			// After a save the page is sent to the Find forward; unmatched commands keep
			// "success".
			forwardCommand="Find";
		}

		else if("CloseAllInstallments".equals(command))        	
		{
			VehicleLoanInstallmentDetails recoveryDetail = new VehicleLoanInstallmentDetails();
			closeRecoveryDetails(request, recoveryDetail, userProfile);
			forwardCommand="Find";			
		}	
		
		log.info("forward command--- > " + forwardCommand);	

		return forwardCommand;
	}



	public void updateRecoveryDetails(HttpServletRequest request,VehicleLoanInstallmentDetails recoveryDetail, UserProfile userProfile) throws Exception {
		String responseXML = "";
		log.debug("**** Inside UpdateRecoveryDetail****");
		VehicleLoanInstallmentDetailsHelper recoveryHelper = new VehicleLoanInstallmentDetailsHelper();
		HashMap<String, String> otherMapParams = new HashMap<String, String>();

		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		// Here dateModified is the plain string form of Utilities.now(), whereas
		// closeRecoveryDetails formats it with getDateFromTimestamp.
		otherMapParams.put("dateModified", String.valueOf(Utilities.now()));		

		String xmlData = request.getParameter("loanInstallmentDetailXML");
		log.debug(" XML Data --->" +xmlData);		
		ArrayList<VehicleLoanInstallmentDetails> arrRecoveryDetailEntity = recoveryHelper.toEntity(xmlData, otherMapParams);		
		// The loan is located from the first parsed row; an empty list fails here, outside the
		// try, and the exception reaches execute's error forward.
		VehicleLoanDetails loanDetails = VehicleLoanDetailsService.getInstance().fetchLoanInstallmentDetails(arrRecoveryDetailEntity.get(0).getLoanDetailsSK());
		// The parsed rows replace the loan's installment list before it is saved.
		loanDetails.setInstallmentDetails(arrRecoveryDetailEntity);
		// Failures from here on are not rethrown: Message gets the exception's text and the Find
		// forward is still taken.
		try {
			VehicleLoanDetailsService.getInstance().saveRecoveryDetails(loanDetails);
			request.setAttribute("Message","Transaction completed successfully");
			// The loan is reloaded after saving so the outstanding balance reflects the new rows.
			loanDetails = VehicleLoanDetailsService.getInstance().fetchLoanDetails(loanDetails);
			String balance=String.valueOf(loanDetails.getOutBalance());
			System.out.println("balance "+balance);
			request.setAttribute("outbalance", balance);
		} catch (Exception e) {					
			request.setAttribute("Message",e.getLocalizedMessage());			
		}	
	}
	/**
	 * Same steps as updateRecoveryDetails, but the service's closeRecoveryDetails returns the
	 * updated loan, so no separate fetch is needed for the balance.
	 */
	public void closeRecoveryDetails(HttpServletRequest request,VehicleLoanInstallmentDetails recoveryDetail,UserProfile userProfile)throws Exception
	{
		VehicleLoanInstallmentDetailsHelper recoveryHelper = new VehicleLoanInstallmentDetailsHelper();
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified",
				Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("dateModified",
				Utilities.getDateFromTimestamp(Utilities.now()));
		String xmlData = request.getParameter("loanInstallmentDetailXML");
		ArrayList<VehicleLoanInstallmentDetails> arrRecoveryDetailEntity = recoveryHelper
				.toEntity(xmlData, otherMapParams);
		VehicleLoanDetails loanDetails = VehicleLoanDetailsService.getInstance()
				.fetchLoanInstallmentDetails(
						arrRecoveryDetailEntity.get(0).getLoanDetailsSK());
		loanDetails.setInstallmentDetails(arrRecoveryDetailEntity);
		try {
			loanDetails = VehicleLoanDetailsService.getInstance()
					.closeRecoveryDetails(loanDetails);
			String balance=String.valueOf(loanDetails.getOutBalance());
			System.out.println("balance"+balance);
			request.setAttribute("outbalance", balance);
			request.setAttribute("Message", "Transaction completed successfully");
		}

		catch (Exception e) {
			e.printStackTrace();
			request.setAttribute("Message", e.getLocalizedMessage());
		}
		
	}

	public int getRowNumbber() {
		// Expects rowNum to hold a decimal integer; the initial empty text or "null" makes
		// parseInt throw NumberFormatException.
		int rowNumber = Integer.parseInt(rowNum);
		return rowNumber;
	}

}
