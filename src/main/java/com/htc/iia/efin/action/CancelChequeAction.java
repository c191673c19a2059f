/*
 * Handles the cheque cancellation screen: execute reads the Cmd parameter and hands it to
 * processCommand, which either rebuilds the search criteria query for the result grid or cancels
 * the selected cheques. Cancellation walks the selected print-log keys and transaction keys in
 * step. For each pair, cancelCheque updates the print log, updates the transaction with approver
 * details from the session profile, then creates a new record from the updated print log. The user
 * profile is read from the session attribute userProfile, so every cancellation expects a
 * logged-in session.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.form.CancelChequeActionForm;
import com.htc.iia.efin.ib.InstrumentPrintLogIB;
import com.htc.iia.efin.ib.TransactionIB;
import com.htc.iia.efin.service.ChequeCancellationService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CancelChequeAction extends BaseAction {
	//Creating Instance for Logger.
	static final Logger log=Logger.getInstance(CancelChequeAction.class); 
	public ActionForward execute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {		

		// Without a Cmd parameter nothing is processed and this default success forward is used.
		String forwardPath = "success";

		try 
		{			
			
			CancelChequeActionForm cancelChequeActionForm = (CancelChequeActionForm) form;				
			String command=request.getParameter("Cmd");			
			if( !Utilities.isNull( command ) )
			{	
				forwardPath = processCommand( command, cancelChequeActionForm,request);			
			}
		} 
		catch (Exception exception) 
		{
			exception.printStackTrace();			
			// Any exception from processing, including one from a single cancelled row, goes to
			// the shared exception page instead of a forward.
			return ExceptionHandler.prepareException( request, mapping, exception );
		}
		return mapping.findForward( forwardPath );
	}//end of execute()

//process the commands on button click
	private String  processCommand(String command, CancelChequeActionForm cancelChequeActionForm,HttpServletRequest request) throws Exception {
		
		// Holds only the result of the most recent cancelCheque call; each pass of the loop
		// overwrites it.
		boolean returnFlag=false;
		String forwardPath = "success";			
		if( "Search".equals( command ) )
		{
			String chequeNoForm =cancelChequeActionForm.getChequeNoFrom();
			String chequeNoTo=cancelChequeActionForm.getChequeNoTo();
			String bankAccountNo=cancelChequeActionForm.getTxtBankAccountNo();
			String bankName=cancelChequeActionForm.getTxtBankName();
			String siteSK = cancelChequeActionForm.getSiteSK();
			// Echoes the hidden company id back to the page as a request attribute.
			request.setAttribute( "CompanyID", request.getParameter( "hdnCompanyID" ) );
			
			String dynamicQuery=ChequeCancellationService.getInstance().getDynamicQuery(chequeNoForm,chequeNoTo,bankAccountNo,bankName);
			// only a numeric site key is appended to the query
			if(!Utilities.isNull(siteSK) && siteSK.matches("\\d+"))
				dynamicQuery = dynamicQuery +"  and (trans.site_sk is null or trans.site_sk = "+siteSK+")";
				
			request.setAttribute( "criteriaQuery", dynamicQuery );	
			// When the page sends any hdnMessage value, the success message is also set on this
			// search.
			if( !Utilities.isNull( request.getParameter( "hdnMessage" ) ) )
			{
				request.setAttribute( "message", "Cheque(s) cancelled successfully" );
			}
			
			forwardPath = "Find";		
		}
		else if( "Cancel".equals( command ) )
		{
			String chequeNoForm =cancelChequeActionForm.getChequeNoFrom();
			String chequeNoTo=cancelChequeActionForm.getChequeNoTo();
			String bankAccountNo=cancelChequeActionForm.getTxtBankAccountNo();
			String bankName=cancelChequeActionForm.getTxtBankName();				
			request.setAttribute( "CompanyID", request.getParameter( "hdnCompanyID" ) );			
			// The criteria query is rebuilt here without the site filter that Search appends.
			request.setAttribute( "criteriaQuery", ChequeCancellationService.getInstance().getDynamicQuery(chequeNoForm,chequeNoTo,bankAccountNo,bankName) );		
			// The same two objects are reused for every selected row; each pass overwrites their
			// fields before calling cancelCheque.
			InstrumentPrintLogIB instrumentPrintLog=new InstrumentPrintLogIB();
			TransactionIB transactionIB=new TransactionIB();
						
			
			String selectedInstrumentPrintLogSKs = request.getParameter( "selectedSKValues" );			String selectedTransactionSKs = request.getParameter( "selectedTransactionSKValues" );					
			// Rows are separated by @newline, and print-log rows also carry columns separated by
			// @newcolumn; transaction keys are read at the same position, so that list needs at
			// least as many rows. For example, 5@newcolumnA@newline7@newcolumnB with 90@newline91
			// pairs log 5 with transaction 90, then log 7 with 91.
			String[] instrumentPrintLogSKs = selectedInstrumentPrintLogSKs.split( "@newline" );
			String[] transactionSKs = selectedTransactionSKs.split( "@newline" );
			for( int index = 0; index < instrumentPrintLogSKs.length; index++ )
			{
				String[] instrumentPrintLogDescription = instrumentPrintLogSKs[index].split( "@newcolumn" );			
				// Only the first column is the print-log key, while the whole column array is
				// passed on to the service; a non-numeric key throws NumberFormatException and
				// ends the loop.
				instrumentPrintLog.setInstrumentPrintLogSk(Long.valueOf(instrumentPrintLogDescription[0]));
				instrumentPrintLog.setCompanyID(getUserProfile(request).getCompanyID());
				instrumentPrintLog.setUserCreated(getUserProfile(request).getUserName());
				instrumentPrintLog.setUserModified(getUserProfile(request).getUserName());
				instrumentPrintLog.setDateCreated(Utilities.now());
				transactionIB.setUserModified(getUserProfile(request).getUserName());
				transactionIB.setTransactionSK(Long.valueOf(transactionSKs[index]));					
				
				returnFlag=cancelCheque(request,instrumentPrintLog,transactionIB,instrumentPrintLogDescription);
								
			}
			// If the last row was not cancelled, the forward stays success and no message is set.
			if(returnFlag)
			{
				request.setAttribute( "message", "Cheque(s) cancelled successfully" );
				forwardPath = "Find";
			}			 
		}	
		return forwardPath;
	}//end of processCommand()

//	cancels the cheque and updates the related transaction
	private boolean cancelCheque(HttpServletRequest request,InstrumentPrintLogIB instrumentPrintLog,TransactionIB transactionIB,
			String[] instrumentPrintLogDescription) throws Exception 
	{
		InstrumentPrintLogIB valuableVO=null;
		boolean flag=false;		
			// Nothing is written when the print-log key is null, and the method then reports
			// false.
			if( instrumentPrintLog.getInstrumentPrintLogSk() != null )
			{	
				valuableVO=new InstrumentPrintLogIB();
				// The print log returned by this update is what createRecord saves later, so this
				// call must come first.
				valuableVO=ChequeCancellationService.updateRecord(instrumentPrintLog,instrumentPrintLogDescription);
				UserProfile userProfile = getUserProfile(request);
		        String departmentSK = userProfile.getDepartmentSK();
		        if (!Utilities.isNull(departmentSK)) 
		        {  
		            // The department key from the profile must be numeric, or new Long throws
		            // NumberFormatException.
		            transactionIB.setDepartmentSK(new Long(departmentSK));
		        }
		        transactionIB.setApproverPartySK(userProfile.getPartySK());
		        transactionIB.setApproverRoleSK(userProfile.getPrimaryRoleSK());
				ChequeCancellationService.updateTransaction(transactionIB);
				ChequeCancellationService.createRecord(valuableVO);
				
				flag=true;													
			}					 
		return flag;
	}
	private static UserProfile getUserProfile(HttpServletRequest request) {
		// Returns null when the session holds no profile; callers here call methods on the result
		// directly.
		if(request.getSession().getAttribute("userProfile") != null){
			UserProfile userProfile = (UserProfile)(request.getSession().getAttribute("userProfile"));
			return userProfile;
		}
		return null;
	}
}
