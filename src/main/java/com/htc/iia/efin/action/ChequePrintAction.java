/*
 * Drives the cheque printing screen. Every Cmd request first stores print-log, report, bank
 * account and output format values in the session, then handles Search, Save or Preview, and
 * finally rebuilds the criteria query for the result grid. Save and Preview build an
 * InstrumentPrintDefinition from hidden fields and pass each selected transaction row to
 * printCheque. printCheque updates the print log and then the transaction, with the user's profile
 * details, through ChequePrintingService. Save also advances the last cheque number of the print
 * definition before printing, while Preview does not.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.form.ChequePrintingActionForm;
import com.htc.iia.efin.service.ChequePrintingService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @description The ChequePrintAction class, Action executes during the process 
 * 				of Cheque Printing
 */

@SuppressWarnings("unchecked")
public class ChequePrintAction extends Action {

	private static final Logger log=Logger.getInstance(ChequePrintAction.class);
	
	/**
	 * @description This method used to retrieve records for the search 
	 * 				criteria.
	 *  @param mapping ActionMapping 
	 *  @param form ChequePrintingActionForm
	 *  @param request HttpServletRequest
	 *  @param response HttpServletResponse
	 *  @return forwardPath
	 */
	@Override
	public ActionForward execute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		// Without a Cmd parameter, this default forward is used and no session or query values are
		// set.
		String forwardPath = "Success";
		

		try 
		{			
			ChequePrintingActionForm chequePrintingActionForm = (ChequePrintingActionForm) form;
			
			String command=request.getParameter("Cmd");
			
			if( !Utilities.isNull( command ) )
			{
				forwardPath = processCommand( command, chequePrintingActionForm,request);			
			}

		} 
		catch ( Exception excep ) 
		{
			log.debug( "Exception in Cheque Printing Search Criteria ", excep );			
			// Exceptions are logged at debug level and sent to the shared exception page.
			return ExceptionHandler.prepareException( request, mapping, excep );
		}
		return mapping.findForward( forwardPath );
	}
	/**
	 * @description This method is used for retrieving individual records 
	 * 				based on the cmd value the user have clicked
	 *  @param command String
	 *  @param form ChequePrintingActionForm
	 *  @param request HttpServletRequest
	 *  @return forwardPath
	 */	
	
	private String  processCommand( String command, ChequePrintingActionForm form,HttpServletRequest request) throws Exception
	{
		
		// Runs before any command is checked, so even a Search refreshes these session values.
		getInstrumentPrintLogSk(request);
		
		String cmbTranTypes = form.getCmbTranTypes();
		String transactionNumber = form.getTransactionNumber();
		String txtTransactionStartDate = form.getTxtTransactionStartDate();
		String txtTransactionEndDate = form.getTxtTransactionEndDate();
		String accountNumber = form.getAccountNumber();
		String startChequeNumber = form.getStartChequeNumber();
		String lstTranDateFunction = form.getLstTranDateFunction();
		
		String siteSK = form.getSiteSK();
		
		String forwardPath = "Success";
		
		// Search is matched ignoring case, while Save and Preview must match exactly; any other
		// command keeps the Success forward but still rebuilds the query.
		if ( command.equalsIgnoreCase("Search" ))
		{
			
			forwardPath = "Find";			
		}
		else if (command.equals ("Save") || command.equals("Preview")) 
		{
			String transactionSK = getRequestValue( request, "selectedSKValues" );
			InstrumentPrintDefinition instrumentPrintDef = new InstrumentPrintDefinition();
			// getRequestValue turns a missing field into an empty string, and Long.valueOf of that
			// throws NumberFormatException, so these three hidden keys must be numeric.
			instrumentPrintDef.setInstrumentPrintDefSK(Long.valueOf(getRequestValue( request, "hdnInstrumentTypeDefSK" )));
			instrumentPrintDef.setBankAccountSK(Long.valueOf(getRequestValue( request, "hdnBankAccountSK" )));
			instrumentPrintDef.setInstrumentTypeSK(Long.valueOf(getRequestValue( request, "hdnInstrumentTypeSk" )));
			instrumentPrintDef.setInstrumentNumberLast(getRequestValue( request, "hdnLastNo" ));
			instrumentPrintDef.setUserCreated(getProfile(request).getUserName());
			instrumentPrintDef.setUserModified(getProfile(request).getUserName());
			
			// Only Save moves the last printed number; Preview leaves the print definition
			// untouched.
			if(!command.equals("Preview")) {
				updateLastNumber(instrumentPrintDef,request);
			}
			
			// Rows are split on @newline and columns on @newcolumn, and each row's column array
			// goes to printCheque unchanged.
			String[] transaction = transactionSK.split( "@newline" );
			
			for( int index = 0; index < transaction.length; index++ ) {
				String[] tranRecord = transaction[index].split( "@newcolumn" );
				printCheque(request,tranRecord,getProfile(request).getUserName(),command);
			}
			// Preview returns to the Success page, and Save returns to Find.
			if(command.equals("Preview")) {
				forwardPath = "Success";			
			} else {
				forwardPath = "Find";
			}
		}
		// This runs for every command, so the grid query always reflects the current form values,
		// including after a save.
		request.setAttribute( "CompanyID", request.getParameter( "hdnCompanyID" ) );
		String dynamicQuery = ChequePrintingService.getInstance().getDynamicQuery(cmbTranTypes,transactionNumber,txtTransactionStartDate,txtTransactionEndDate,accountNumber,startChequeNumber,lstTranDateFunction);
		// only a numeric site key is appended to the query
		if(!Utilities.isNull(siteSK) && siteSK.matches("\\d+"))
			dynamicQuery = dynamicQuery +"  and (trans.site_sk is null or trans.site_sk = "+siteSK+")";
		request.setAttribute( "criteriaQuery", dynamicQuery);
		return forwardPath;
		
	}
	/**
	 * @description This method used to get the request parameters from the form
	 *  @param request HttpServletRequest
	 *  @param paramName String
	 *  @return String value
	 */	

	private String getRequestValue(HttpServletRequest request,String paramName) {
		
		// Any value that Utilities.isNull rejects comes back as an empty string, so callers never
		// receive null.
		String value = request.getParameter( paramName );
		if( !Utilities.isNull( value ) )
		{
			return value;
		}
		return "";
		
	}
	private void getInstrumentPrintLogSk(HttpServletRequest request) {
		HttpSession session = request.getSession();
		session.setAttribute( "hdnInstrumentPrintLogSK", getRequestValue( request, "hdnInstrumentPrintLogSK" ) );
		session.setAttribute( "hdnRPTControllerName", getRequestValue( request, "hdnRPTControllerName" ) );
		// COMMAND stores the raw Cmd value as sent.
		session.setAttribute("COMMAND",request.getParameter("Cmd"));
		String strOutputFormat="";
		try{
			String bankName = request.getParameter("bankName");
			HashMap<String, String> outputFormat = new HashMap<String, String>();
			outputFormat.put("bankName", bankName);
			ArrayList outputFormatLst = new ArrayList();
			// The output format is looked up by the bankName request parameter.
			ArrayList<?> outputFormatList = QueryManager.executeQuery( "FetchOutputFormatSQL", outputFormat );		
			if(outputFormatList.size()>0)
			{
				// The loops leave strOutputFormat as the first column of the last returned row,
				// and the inner loop repeats the same read; no rows, or any failure such as an
				// empty row, falls back to PDF.
				for(int listRowCount=0;listRowCount<outputFormatList.size();listRowCount++)
				{
					outputFormatLst = (ArrayList)outputFormatList.get(listRowCount);
					for(int listColumnCount=0;listColumnCount<outputFormatList.size();listColumnCount++)
					{
						strOutputFormat = outputFormatLst.get(0).toString();
					}
				}
			}
			else {
				strOutputFormat = "PDF";
			}
		}
		catch(Exception e){
			e.printStackTrace();
			strOutputFormat = "PDF";
		}
		// bankAccountSK is stored exactly as the parameter arrives, null if absent.
		session.setAttribute( "bankAccountSK", request.getParameter("bankAccountSK"));
		session.setAttribute( "outputFormat", strOutputFormat);
		
	}
	
	private UserProfile getProfile(HttpServletRequest request) {
		// Returns null when the session holds no profile.
		if(request.getSession().getAttribute("userProfile") != null){
			UserProfile userProfile = (UserProfile)(request.getSession().getAttribute("userProfile"));
			return userProfile;
		}
		return null;
	}
	/**
	 * @description This method is used to update the PrintLog Table
	 *  @param request HttpServletRequest
	 *  @throws Exception
	 */	
	public void printCheque(HttpServletRequest request, String[] tranRecord, String userModified, String command) throws Exception
	{
		try
		{
			HashMap hMapUserInfo=new HashMap(); 
			
			// The print log is updated before the transaction, and both calls get the same row
			// columns.
			if ( tranRecord[0] != null)
			{	
				ChequePrintingService.getInstance().updateInstrumentPrintLog(tranRecord,userModified, command);
				UserProfile userProfile = getProfile(request);
				// The service receives the user's name, department, party, role and company
				// through this map.
				hMapUserInfo.put("USER_NAME",userProfile.getUserName());
		        hMapUserInfo.put("DEPT_SK",userProfile.getDepartmentSK());
		        hMapUserInfo.put("PARTY_SK",userProfile.getPartySK());
		        hMapUserInfo.put("ROLE_SK",userProfile.getPrimaryRoleSK());
		        hMapUserInfo.put("CompanyID",userProfile.getCompanyID());
				
				
				ChequePrintingService.getInstance().updateTransaction(tranRecord,hMapUserInfo);
					
			}			 
		}
		catch( Exception excep )
		{
			log.error( "Exception while updating the record", excep );
			// Rethrowing after logging means one failed row stops the loop in processCommand, and
			// the remaining rows are not processed.
			throw excep;
		}
	}
	/**
	 * @description This method is used to update the PrintDefinition Table
	 *  @param request HttpServletRequest
	 *  @throws Exception
	 */	
	public void updateLastNumber(InstrumentPrintDefinition instrumentPrintDef,HttpServletRequest request) throws Exception
	{
		InstrumentPrintDefinition instrumentPrintDefinition = new InstrumentPrintDefinition();
		try
		{
			if(instrumentPrintDef.getInstrumentPrintDefSK() != null )
			{	
				instrumentPrintDefinition = ChequePrintingService.getInstance().updateLastNumberRecord(instrumentPrintDef);
				// The updated definition is exposed to the page as the request attribute
				// PrintDefVO.
				request.setAttribute("PrintDefVO",instrumentPrintDefinition);
			
			
			}			 
		}
		catch( Exception exception )
		{
			exception.printStackTrace();
			log.debug( "Exception while updating the last number", exception );
			// Rethrowing stops a Save before any cheque row is printed, because this runs ahead of
			// the print loop.
			throw exception;
		}
	}

}
