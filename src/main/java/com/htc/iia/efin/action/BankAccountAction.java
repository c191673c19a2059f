/*
 * Handles one command from a bank account screen and returns the name of the Struts forward to
 * use. execute reads the "Cmd" parameter and hands it to processCommand. For paging and edit
 * commands, processCommand loads an account through fetchBankAccountDetails, which uses setData or
 * getSelectedData. For Delete and Save it calls deleteBankAccount or saveBankAccount. A load only
 * happens when an earlier step has put "Count", "Data" or the session "SelectedName" in place. Any
 * exception is caught in execute and turned into Message and MessageValue request attributes.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.BankAccountConstants;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.form.BankAccountForm;
import com.htc.iia.efin.helper.BankAccountHelper;
import com.htc.iia.efin.service.BankAccountService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BankAccountAction extends Action {
	
	/**
	 * Used only by saveBankAccount, to log the XML form of the account it tried to save.
	 */
	private static final Logger log=Logger.getInstance(BankAccountAction.class);
	
	/**
	 * Handles the bank account screen commands and maps known errors to messages.
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @throws RemoveException 
	 * @throws Exception 
	 * @return 
	 */
	public ActionForward execute(ActionMapping actionMapping,ActionForm actionForm,
			HttpServletRequest request,HttpServletResponse response) throws RemoveException,Exception {

		// This forward is used when no Cmd is sent, and also when processCommand throws an error
		// that matches none of the known messages.
		String executeMode = "success";
		BankAccountForm bankAccountForm = (BankAccountForm) actionForm;
		
		// processCommand calls getCompanyID on this profile, so a command sent without a session
		// profile fails there and ends up in the catch below.
		UserProfile objUser=((UserProfile)request.getSession().getAttribute("userProfile"));
		String bankSK=request.getParameter("bankAccountHdnSk");
		// The hidden key is copied to the form before any command runs because deleteBankAccount
		// reads it from the form.
		bankAccountForm.setBankAccountSK(bankSK);
		String command = request.getParameter("Cmd");
		
		try{
			if(!Utilities.isNull(command)){

				executeMode=processCommand(bankAccountForm,request,command,objUser);
			}
			// Only a successful Delete or Save returns "Find", so only those report a completed
			// transaction.
			if(executeMode.equalsIgnoreCase("Find")){
				request.setAttribute("Message", "Label.TransactionCompleted");
			}
		}catch(Exception ex){
			ex.printStackTrace();
			request.setAttribute("Message", "Label.TransactionError");
			// A null message is treated as empty so that the contains and indexOf checks below can
			// run without a null check.
			String arrExcep=ex.getMessage() != null ? ex.getMessage() : "";
			if(arrExcep.contains("Can't commit because the transaction is in aborted state")){
				request.setAttribute("MessageValue", "Can't commit because the transaction is in aborted state");
				executeMode="Find";
			}
			if(arrExcep.contains("Please check for overlapping of start and end numbers")){
				request.setAttribute("MessageValue", "Please check for overlapping of start and end numbers for same instrument type.");
				executeMode="Find";
			}
			// Only a match at index 1 or later counts here. For example, a message that begins
			// with "acc_uk" has indexOf 0 and skips this branch.
			if(arrExcep.indexOf("acc_uk")>=1){
				request.setAttribute("MessageValue", "Please enter a valid account number as the account number already exists for this bank");
				executeMode="Find";
			}else if(arrExcep.indexOf("gl_account_sk_uk")>=1){
				request.setAttribute("MessageValue", "Unable to update the account as the GL Account is already associated with other account");
				executeMode="Find";
			} else if(!"Find".equals(executeMode)){
				request.setAttribute("MessageValue", ex.getMessage());
			}
			
			
		}
		return actionMapping.findForward(executeMode);
	}
	
/**	 
 * Calls the services for the given command 
 * @param bankAccountForm
 * @param request
 * @param executeMode
 * @param userProfile
 * @return
 * @throws Exception
*/
	private String processCommand(BankAccountForm bankAccountForm,
			HttpServletRequest request, String executeMode,
			UserProfile userProfile) throws Exception {
	
		BankAccount bankAccountEB = null;
		// The company id is passed on for status-filtered fetches in fetchBankAccountDetails.
		String companySK=userProfile.getCompanyID();
		String nextScreen = "success";
		// Add, Delete and Save skip the load. Every other command fills the form from the fetched
		// account, and the account stays null when nothing qualifies for a fetch.
		if(executeMode.equalsIgnoreCase("Add") || executeMode.equalsIgnoreCase("Delete") 
				|| executeMode.equalsIgnoreCase("Save")){
				 
		}
		else{
			bankAccountEB=fetchBankAccountDetails(bankAccountEB,request,executeMode,companySK);
			BankAccountHelper.convertSelectedValueToFormBean(bankAccountEB,bankAccountForm);
			request.setAttribute("BankAccountForm",bankAccountForm);
		}
		
		// Delete is matched case-sensitively here, while the check above is case-insensitive. So
		// "delete" skips both the load and the delete and returns "success".
		if(!"Add".equals(executeMode) ){
			if("Delete".equals(executeMode)){
				deleteBankAccount(bankAccountForm,request);
				nextScreen = "Find";
			}else if(executeMode.equalsIgnoreCase("Save")){

				saveBankAccount(request,bankAccountForm,userProfile);
				nextScreen = "Find";
			}
		}
		// Every command except "Edit" resets Preselect to 1. Edit keeps a Preselect already set on
		// the request and falls back to 1 otherwise.
		if(!"Edit".equals(executeMode)){
			request.setAttribute("Preselect",new Integer("1"));
		}
		if("Edit".equals(executeMode)){
			request.setAttribute("Preselect",request.getAttribute("Preselect") != null ?(Integer)request.getAttribute("Preselect"):new Integer(1));
		}
		return nextScreen;
	
	}

	/**
	 *  Calls services for getting the business details according to the pagination logic
	 * @param bankAccount
	 * @param request
	 * @param executeMode
	 * @param companySK
	 * @return
	 * @throws Exception
	 */
	private BankAccount fetchBankAccountDetails(BankAccount bankAccount,
			HttpServletRequest request, String executeMode, String companySK ) throws Exception {
		
		HttpSession session= request.getSession();
		String instStatus=request.getParameter("instrumentStatus");
		// A load only happens when "Count" is present and positive. Otherwise the account passed
		// in is returned unchanged, and processCommand passes null.
		if(request.getAttribute("Count")!=null){
			int count=(Integer)request.getAttribute("Count");
			if(count>0){
				// Paging commands take the account from the first row of the "Data" list instead
				// of from the session selection.
				if(executeMode.equalsIgnoreCase("Last")|| executeMode.equalsIgnoreCase("PgUp") || executeMode.equalsIgnoreCase("PgDown") || executeMode.equalsIgnoreCase("First")){
					bankAccount= setData(bankAccount,request);
					
				}else {
					String selectedSK=getSelectedData(session,0);
					// An empty selection gives null and no fetch. A non-numeric key throws
					// NumberFormatException.
					Long accountSK=selectedSK.trim().length()==0 ? null : new Long(selectedSK.trim());

					if(accountSK != null && accountSK > 0){
						// The instrumentStatus parameter must be present here. "AI" fetches by key
						// alone, and any other status also filters by status and company.
						if(instStatus.equals("AI")){
							bankAccount =BankAccountService.getInstance().fetchBankAccount(accountSK);
						}
						else
						    bankAccount =BankAccountService.getInstance().fetchBankAccount(accountSK,instStatus,companySK);
							// The else has no braces, so this line runs after either fetch. The GL
							// description comes from the fifth field of SelectedName.
							bankAccount.setGLAccountDescription(getSelectedData(session,4));
							XMLGenerationUtil.toXML(bankAccount);
					}

				}	
			}
		}	
		
		return bankAccount;
	}

	/**
	 * 
	 * @param bankAccount
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private BankAccount setData(BankAccount bankAccount, HttpServletRequest request) throws Exception {
		// A new empty account is returned when "Data" is missing or empty, or when the first row
		// has no key.
		BankAccount acountEB = new BankAccount();
		StringList lst=(StringList)request.getAttribute("Data");
		if(lst != null && lst.getList().size() > 0)
		{
			// Column 0 holds the account key and column 4 holds the GL description, the same
			// positions getSelectedData reads from SelectedName.
			String accountSK=lst.getRowValue(0,0);
			String glAccount=lst.getRowValue(0,4);
			if(!Utilities.isNull(accountSK)){
				acountEB = BankAccountService.getInstance().fetchBankAccount(Long.valueOf(accountSK));
				acountEB.setGLAccountDescription(glAccount);
			}

		}

		return acountEB;
	}


	/**
	 * 
	 * @param session
	 * @param mode
	 * @return
	 */
	private String getSelectedData(HttpSession session ,int mode) {
		// SelectedName is a comma-separated row. For example, "15,a,b,c,Cash" gives "15" for mode
		// 0 and "Cash" for mode 4. A null value or "0" gives "", and a mode beyond the last field
		// throws ArrayIndexOutOfBoundsException.
		String sName=(String)session.getAttribute("SelectedName");
		String resName="";
		if(!Utilities.isNull(sName) && !sName.trim().equals("0")){
			String[] strName=sName.split(",");
			if(!Utilities.isNull(strName[mode]))
				resName=strName[mode];
		}	
		return resName;

	}

	/**
	 * 
	 * @param bankAccountForm
	 * @param request
	 * @throws Exception
	 */
	private void deleteBankAccount( BankAccountForm bankAccountForm,HttpServletRequest request) throws Exception {
		// The key comes from bankAccountHdnSk, which execute sets on the form. A null or
		// non-numeric key throws NumberFormatException before the service is called.
		try {
			// code to delete the BankAccount
			BankAccountService.getInstance().deleteAccount(Long.valueOf(bankAccountForm.getBankAccountSK()));
		} catch (RemoveException ex) {
			// On a failed delete, the grid data is restored and the form is put back on the
			// request before rethrowing, so execute can show the error with the screen data still
			// there.
			exceptionData(request,bankAccountForm);
			request.setAttribute("BankAccountForm",bankAccountForm);
			throw ex;
		}
	}


	/**
	 * 
	 * @param request
	 * @param bankAccountForm
	 * @throws Exception
	 */

	private void exceptionData(HttpServletRequest request,BankAccountForm bankAccountForm)
	throws Exception {
		// Nothing changes when sourcexml is absent. replaceAll swaps every "Delete" in the XML,
		// including any that occur inside data values.
		if(request.getParameter("sourcexml") != null){
			//getting the instrument detail grid data from frame 
			String sExceptionDetailXML = request.getParameter("sourcexml");
			//replacing "Delete" in the command attribute with "update"
			sExceptionDetailXML=sExceptionDetailXML.replaceAll("Delete","update");
			//set the exceptionData in the account Form 
			bankAccountForm.setExceptionData("Exception");
			bankAccountForm.setInstrumentDetailsData(sExceptionDetailXML);
		}
	}


	/**
	 * 
	 * @param request
	 * @param bankAccountForm
	 * @param userProfile
	 * @throws Exception
	 * @throws CreateException
	 */
	private void saveBankAccount(HttpServletRequest request,
			BankAccountForm bankAccountForm, UserProfile userProfile)
			throws Exception, CreateException {
		
		// Filled first from the form fields and then from the instrument grid XML before it is
		// sent to createAccount.
		BankAccount bankAccountDO = new BankAccount();
		
		String XMLString = request.getParameter("sourcexml");
		
		//This getParameter reads the Drop Down(GL Type) and set it back to Form.
		String glTyepSK=request.getParameter("cmbBankAccountGlTypeSk");
		// Set before the try, so the chosen GL type stays on the form even if the save fails.
		bankAccountForm.setGLTypeSK(glTyepSK);
		
		try{
			// form data to domain object
			BankAccountHelper.toDomainObjectForBankDetails(bankAccountForm,bankAccountDO,userProfile);
			
			// Instrument details frame data to the print definition
			bankAccountDO.setInstrumentPrintDefinition(
					BankAccountHelper.toDomainObjectForInstrumentDetails(userProfile,BankAccountConstants.instrumentDetailsMapping,XMLString));
			// The returned account replaces the local one, so the form is refreshed from what the
			// service created.
			bankAccountDO = BankAccountService.getInstance().createAccount(bankAccountDO);
			String ss=XMLGenerationUtil.toXML(bankAccountDO);
			log.debug("saveBankAccount in Action Class  :" + ss);
			BankAccountHelper.convertSelectedValueToFormBean(bankAccountDO,bankAccountForm);
			request.setAttribute("BankAccountForm",bankAccountForm);
		}
		catch(Exception e){
			// On failure, the partly filled account is logged and copied back to the form so the
			// screen can show the user's input again. The exception is then rethrown for execute
			// to map.
			String ss=XMLGenerationUtil.toXML(bankAccountDO);
			log.info("saveBankAccount in Action Class  :" + ss);
			BankAccountHelper.convertSelectedValueToFormBean(bankAccountDO,bankAccountForm);
			request.setAttribute("BankAccountForm",bankAccountForm);
				throw e;
		}
	}

}
