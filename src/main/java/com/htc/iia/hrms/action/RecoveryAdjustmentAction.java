/*
 * Handles recovery adjustment requests chosen by the command parameter. open loads the
 * RECOVERY_ADJ project parameter for the page and forwards to the mapping named open.
 * adjustRecovery and update turn the form's XML into RecoveryDetail rows, hand them to
 * RecoveryAdjustmentService and reply with a success message in XML. Both share the same audit map
 * of company, user and modification date, which RecoveryDetailHelper.toEntity receives. Failures
 * reply with XML whose message element is renamed to exception and also return the
 * ExceptionHandler forward; RecordNotFoundException gets only the forward.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.form.RecoveryAdjustmentForm;
import com.htc.iia.hrms.helper.RecoveryDetailHelper;
import com.htc.iia.hrms.service.RecoveryAdjustmentService;
import com.htc.iia.security.service.ProjectParameterService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RecoveryAdjustmentAction extends BaseAction{
	static final Logger log = Logger.getInstance(RecoveryAdjustmentAction.class);
	/**
	 * forwardPath is set only for open; the XML commands and any other command leave it null, so
	 * findForward(null) is returned after the reply is written. A missing command is raised as an
	 * exception so it goes through the error reply below.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
	
		String forwardPath = null;
		LoanDetails loanDetails = null;
		String command = request.getParameter("command");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		RecoveryAdjustmentForm recoveryAdjustmentForm = (RecoveryAdjustmentForm) form;
		try {
			if (Utilities.isNull(command))
				throw new Exception("Missing Command from request");

			loanDetails = new LoanDetails();
			
			System.out.println("adjustRecovery".equals(command));
			if("open".equals(command)){
				ProjectParameter projectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter("RECOVERY_ADJ");
				if(projectParameter == null)
					throw new Exception("Unable to find RECOVERY_ADJ project parameter code.");
				
				// Only the parameter's userDefined1 value reaches the page, as request attribute
				// RECOVERY_ADJ.
				request.setAttribute("RECOVERY_ADJ", projectParameter.getUserDefined1());
			
				forwardPath = command;
			}
			else if ("adjustRecovery".equals(command))
			{
				System.out.println(request.getParameter("xmlString"));
				adjustRecoveryAmount(request,recoveryAdjustmentForm,userProfile);
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully."));
				
			}else if(command.equals("update"))
			{
				System.out.println(request.getParameter("xmlString"));
				updateRecoveryAmount(request,recoveryAdjustmentForm,userProfile);
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully."));
			}
			
		}catch (RecordNotFoundException recordNotFoundException) {
			
			/*
			 * Custom implementation of Struts Application Exception Handler
			 */	
			log.fatal("Exception", recordNotFoundException);
			recordNotFoundException.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, recordNotFoundException);
			
		} catch (Exception exception) {
				log.fatal("Exception", exception);
				// The regex renames only element tags: "<message>" and "</message>" become
				// "<exception>" and "</exception>". Because the name must be followed by
				// whitespace, slash or >, a tag such as "<messages>" is left alone.
				setResponseXML(response, prepareResponseXML(exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
			
				exception.printStackTrace();
				return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Builds the replacement rows from the form XML, tags each row with the loanSK request
	 * parameter, and passes them with the keys listed in deletedSKs to the service in one call.
	 */
	public void adjustRecoveryAmount(HttpServletRequest request,RecoveryAdjustmentForm recoveryAdjustmentForm,UserProfile userProfile)throws Exception
	{
		RecoveryDetailHelper recoveryHelper = new RecoveryDetailHelper();		
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));		
		System.out.println("request.getParameter(loanSK)  "+request.getParameter("loanSK"));
		
		String xmlData = recoveryAdjustmentForm.getXmlString();		
		log.debug(" XML Data --->" +xmlData );
		
		ArrayList<RecoveryDetail> recoveryDetailsList = recoveryHelper.toEntity(xmlData, otherMapParams);
		for(RecoveryDetail recoveryDetail : recoveryDetailsList)
		{
			// loanSK is read and converted once per row, so all rows carry the same loan key.
			recoveryDetail.setLoanSK(Utilities.convertToLong(request.getParameter("loanSK")));
		}

		String deletedSK = request.getParameter("deletedSKs");
		System.out.println("deletedSK deletedSK "+deletedSK);
		
		// deletedSKs must be present; a null value fails here and reaches execute's error reply.
		// Entries Utilities.isNull flags are skipped, and split drops trailing empty strings, so
		// "12,15," yields the keys 12 and 15.
		String [] deletedSKArray =  deletedSK.split(",");
		ArrayList<Long> deletedSKList = new ArrayList<Long>();
		for(int i=0; i<deletedSKArray.length; i++)
		{
			if(!Utilities.isNull(deletedSKArray[i]))
				deletedSKList.add(Utilities.convertToLong(deletedSKArray[i]));
		}
		System.out.println("deletedSKList.size()  "+deletedSKList.size());
		RecoveryAdjustmentService secoveryAdjustmentService = RecoveryAdjustmentService.getInstance();
		secoveryAdjustmentService.adjustRecoveryAmount(recoveryDetailsList,deletedSKList);
	}

	
	
	/**
	 * Unlike adjustRecoveryAmount, no loan key is set on the rows and nothing is deleted; the
	 * installment count and due amount from the request go to the service along with the rows.
	 */
	public void updateRecoveryAmount(HttpServletRequest request,RecoveryAdjustmentForm recoveryAdjustmentForm,UserProfile userProfile)throws Exception
	{
		RecoveryDetailHelper recoveryHelper = new RecoveryDetailHelper();		
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));		
		
		String xmlData = recoveryAdjustmentForm.getXmlString();		
		log.debug(" XML Data --->" +xmlData );
		
		// Both numbers are parsed before the XML. A missing or non-numeric NoOfInstallments throws
		// NumberFormatException, as does a non-numeric DueAmount, while a missing DueAmount makes
		// new BigDecimal throw NullPointerException; each ends in the error reply. BigDecimal
		// keeps the amount exact, so "1500.50" stays 1500.50.
		Long noOfInstallments = Long.valueOf(request.getParameter("NoOfInstallments")); 
		String out = request.getParameter("DueAmount"); 
		BigDecimal dueAmount = new BigDecimal(out);
		ArrayList<RecoveryDetail> recoveryDetailsList = recoveryHelper.toEntity(xmlData, otherMapParams);
		RecoveryAdjustmentService secoveryAdjustmentService = RecoveryAdjustmentService.getInstance();
		secoveryAdjustmentService.updateRecoveryAmount(recoveryDetailsList,noOfInstallments,dueAmount);
	}
	
	}
