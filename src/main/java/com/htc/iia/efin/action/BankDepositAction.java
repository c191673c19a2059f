/*
 * Handles the bank deposit screen's Find, Save, Print and Clear commands from the "Cmd" parameter.
 * Find, Save and Clear build a search criteria object from request fields and store a generated
 * query in the request as "dynamicQuery". Save then turns the request into deposit records and
 * instrument print logs and creates them through BankDepositService, putting the resulting status
 * and key into the session. Print sends the selected transaction accounts to the service for
 * printing. Any failure sets error message attributes and goes to ExceptionHandler's forward.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.BankDepositConstants;
import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.form.BankDepositForm;
import com.htc.iia.efin.helper.BankDepositHelper;
import com.htc.iia.efin.service.BankDepositService;
import com.htc.iia.efin.util.BankDepositCriteriaBuilder;
import com.htc.iia.efin.util.BankDepositSearchCriteria;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.FormToValueObject;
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
 * BankDepositAction
 * Handles bank deposit search, save and print requests.
 */

public class BankDepositAction extends Action
{

	static final Logger log = Logger.getInstance(BankDepositAction.class);

	/**
	 * The forward name returned by processBankDeposit is also the mapping key. A successful Save
	 * with no message already set gets the "Label.TransactionCompleted" message.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException
	{
		String command = "";
		String forwardAction = null;
		BankDepositSearchCriteria searchCriteria = null;
		HttpSession session = request.getSession();
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");

		try
		{
			command = request.getParameter("Cmd");

			forwardAction = processBankDeposit(request, command, searchCriteria, profile);
			if ("Save".equalsIgnoreCase(forwardAction)
					&& Utilities.isNull((String) request.getAttribute("Message")))
				request.setAttribute("Message", "Label.TransactionCompleted");
		}
		catch (Exception exception)
		{
			log.info(" ****** Inside bank deposit action catch block *****");
			exception.printStackTrace();
			// The message key and the exception text are set before delegating, so the error
			// forward can show both.
			request.setAttribute("Message", "Label.TransactionError");
			request.setAttribute("MessageValue", exception.getLocalizedMessage());
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardAction);
	}

	/**
	 * Matches the command exactly, including case. An empty or unrecognised command returns null.
	 * Print also copies the request's "status" parameter into the session, while Clear removes it.
	 */
	public String processBankDeposit(HttpServletRequest request, String command,
			BankDepositSearchCriteria searchCriteria, UserProfile profile) throws Exception
	{
		String forwardAction = null;
		if (!Utilities.isNull(command))
		{
			try
			{
				if ("Find".equals(command))
				{
					setQueryParameter(request, searchCriteria, command);
					forwardAction = "Search";
				}
				else if ("Save".equals(command))
				{
					setQueryParameter(request, searchCriteria, command);
					saveBankDeposits(request, profile);
					forwardAction = "Save";
				}
				else if ("Print".equals(command))
				{
					performBankDepositPrint(request);
					request.getSession().setAttribute("status",
							request.getParameter("status"));
					forwardAction = "Print";
				}
				else if ("Clear".equals(command))
				{
					setQueryParameter(request, searchCriteria, command);
					request.getSession().removeAttribute("status");
					forwardAction = "Search";
				}
			}
			catch (Exception exception)
			{
				throw exception;
			}
		}
		return forwardAction;
	}

	/**
	 * Fills the criteria from the request and asks a builder keyed by the command for the query
	 * text. The result is stored as a request attribute for the view, together with the companyID
	 * parameter under "CompanyID".
	 */
	public void setQueryParameter(HttpServletRequest request, BankDepositSearchCriteria searchCriteria,
			String command) throws Exception
	{
		searchCriteria = buildSearchCriteria(request);
		BankDepositCriteriaBuilder criteriaBuilder = new BankDepositCriteriaBuilder(command);
		request.setAttribute("CompanyID", request.getParameter("companyID"));
		request.setAttribute("dynamicQuery", criteriaBuilder.getDynamicQuery(searchCriteria));
	}

	public BankDepositSearchCriteria buildSearchCriteria(HttpServletRequest request) throws Exception
	{
		BankDepositSearchCriteria searchCriteria = new BankDepositSearchCriteria();

		// The mapping returned by BankDepositConstants tells FormToValueObject which request
		// fields fill which criteria properties.
		HashMap hMapFieldMappings = BankDepositConstants.getBankDepositMapping();

		//Fetching values from HTML Page to SearchCriteria objects
		FormToValueObject.setValues(request, searchCriteria, hMapFieldMappings);

		return searchCriteria;
	}

	/**
	 * "selectedTranAccountSk" must be present, and it is split on commas, so "12,15" becomes
	 * ["12","15"]. The deposit's key is stored in the session under "bankAccountSK", and its
	 * status under "status".
	 */
	public void saveBankDeposits(HttpServletRequest request, UserProfile userprofile) throws Exception
	{
		BankDepositForm bankDepositForm = new BankDepositForm();
		String tranAccount = request.getParameter("selectedTranAccountSk");
		String[] tranAccountSK = tranAccount.split(",");
		ArrayList<BankDeposit> bankDepositCollection = BankDepositHelper.convertToFormBean(request, userprofile);
		HashMap<String, String> hMapUserInfo = new HashMap<String, String>();
		ArrayList<InstrumentPrintLog> instrPrintLogCollection = BankDepositHelper.createInstrumentPrintLog(
				request, userprofile);
		hMapUserInfo.put("USER_NAME", userprofile.getUserName());
		hMapUserInfo.put("DEPT_SK", userprofile.getDepartmentSK());
		hMapUserInfo.put("PARTY_SK", userprofile.getPartySK());
		hMapUserInfo.put("ROLE_SK", userprofile.getPrimaryRoleSK());

		BankDeposit bankDeposit = BankDepositService.createBankDeposits(bankDepositCollection, tranAccountSK,
				instrPrintLogCollection, hMapUserInfo);
		request.getSession().setAttribute("status", bankDeposit.getStatus());
		bankDepositForm.setHdnBankDepositSK(String.valueOf(bankDeposit.getBankDepositSK()));
		request.getSession().setAttribute("bankAccountSK",
				bankDeposit.getBankDepositSK());
	}

	/**
	 * Does nothing when the session has no profile. Otherwise it needs a numeric "bankAccountSK"
	 * parameter and a comma-separated "selectedTranAccountSk" list. Any failure is rethrown
	 * wrapped with a fixed message.
	 */
	public void performBankDepositPrint(HttpServletRequest request) throws Exception
	{
		try
		{
			UserProfile profile = (UserProfile) request.getSession().getAttribute(
					"userProfile");
			if (profile != null)
			{
				String tranAccountSK = request.getParameter("selectedTranAccountSk");
				Long bankAccountSK = new Long(
						request.getParameter("bankAccountSK"));
				String[] selTranAccountSK = tranAccountSK.split(",");
				BankDepositService.performBankDepositPrint(bankAccountSK, selTranAccountSK, profile
						.getUserName());
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			throw new Exception("Exception on BankDeposit Print Action", exception);
		}
	}
}
