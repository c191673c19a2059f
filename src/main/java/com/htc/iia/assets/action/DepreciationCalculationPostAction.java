/*
 * Struts action that posts the depreciation already calculated for a book and period, optionally
 * narrowed to an asset class or an asset. execute takes the user and EFIN profiles from the
 * session and calls processPostTransaction. That method copies request parameters into one shared
 * query map and fetches the depreciation transaction rows. For each row it fetches the asset class
 * accounts, builds an XML string with DepreciationCalculationHelper and posts it through the
 * service. The outcome reaches the page only through the Message and postedFlag attributes, since
 * success and failure both forward to "find".
 */
package com.htc.iia.assets.action;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.assets.helper.DepreciationCalculationHelper;
import com.htc.iia.assets.service.DepreciationCalculationService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * posts the calculated depreciation
 * controls what happens after post i.e. if there is a failure or success
 * calls processPostTransaction in same class
 */
public class DepreciationCalculationPostAction extends BaseAction {
	private static final Logger log = Logger.getInstance(DepreciationCalculationPostAction.class);

	/**
	 * controls after post what happens
	 * calls processPostTransaction in same class
	 * @param ActionMapping mapping
	 * @param ActionForm form
	 * @param HttpServletRequest request
	 * @param HttpServletResponse response
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException {
		// Both the userProfile and efinProfile session attributes must exist, because
		// processPostTransaction dereferences each of them.
		HttpSession session = request.getSession();

		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");

		EFINProfile efinProfile = (EFINProfile) session.getAttribute("efinProfile");

		try {
			processPostTransaction(request, userProfile, efinProfile);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			log.info(exception);
			// Keeps a more specific Message already set by processPostTransaction, such as a
			// missing account mapping or an unchecked posting flag. Only when none was set does
			// the generic failure label apply.
			if(request.getAttribute("Message") == null)
			request.setAttribute("Message", "Label.TransactionPostingFailed");
		// Replaces the "Y" that generateQueryParamsFromRequest set before posting began.
		request.setAttribute("postedFlag", "N");
		}
		return mapping.findForward("find");
	}

	/**
	 * gets request paramaters
	 * loops through depreciation transaction, asset class amount used to calculate, get account xml string and post transaction after
	 * @param request
	 * @param userProfile
	 * @param efinProfile
	 * @throws Exception
	 */
	private void processPostTransaction(HttpServletRequest request, UserProfile userProfile, EFINProfile efinProfile) throws Exception {
		DepreciationCalculationService service = getDepreciationCalculationService();
		String companyID = userProfile.getCompanyID();
		// The currency SK is sent as its decimal string, e.g. 12L becomes "12".
		String currencySK = String.valueOf(efinProfile.getCurrencySK().longValue());
		HashMap<String, String> queryParams = new HashMap<String, String>();
		// Besides filling the map, this sets postedFlag to "Y" in the request ahead of posting.
		queryParams = generateQueryParamsFromRequest(request, queryParams);
		String assetSK = request.getParameter("assetSK");
		String assetClassSK = request.getParameter("assetClassSK");
		String financialYear = userProfile.getFinancialYear();
		String instrumentTypeSK = "";
		ArrayList<?> accumClassAccounts = null;
		ArrayList<?> depreciatiomTrans = null;
		ArrayList<?> rows = null;
		String accumAmount = "";
		String xmlString = null;
		try {
			// Each returned row holds the accumulated amount at index 0, the asset SK at index 1
			// and the organization SK at index 2, all read as Strings.
			depreciatiomTrans = service.getDepreciationTransaction(assetSK, assetClassSK, queryParams);
			// financialYear and CompanyID are added after the transaction fetch, so only the
			// lookups after this point see them.
			queryParams.put("financialYear", financialYear);
			queryParams.put("CompanyID", companyID);
			instrumentTypeSK = service.fetchOthersInstrumentTypeSK(queryParams);
			if (depreciatiomTrans != null) {
				for (int i = 0; i < depreciatiomTrans.size(); i++) {
					rows = (ArrayList<?>) depreciatiomTrans.get(i);
					if (rows != null && rows.size() > 0) {
						accumAmount = (String) rows.get(0);
						String paramAssetSK = (String) rows.get(1);
						String organizationSK = (String) rows.get(2);
						// Overwrites the assetSK taken from the request, so each account lookup
						// targets the row's own asset. After the loop, the map holds the last
						// row's asset.
						queryParams.put("assetSK", paramAssetSK);
						accumClassAccounts = service.fetchDepreciationAssetClassAccount(queryParams);
						// At least two accounts are required. With fewer, the message is set and
						// the exception ends the loop, and rows posted in earlier iterations are
						// not undone here.
						if (accumClassAccounts == null || (accumClassAccounts != null && accumClassAccounts.size() < 2)) {
							request.setAttribute("Message", "Label.DepreciationCalculation.AssetClassAccountMappingNotFound");
							throw new Exception("Label.DepreciationCalculation.AssetClassAccountMappingNotFound");
						}
						xmlString = DepreciationCalculationHelper.generateXMLString(accumClassAccounts, userProfile, instrumentTypeSK, accumAmount, currencySK, companyID, organizationSK);
						postTransaction(xmlString, queryParams);
					}
				}
			}
			// Also reached when no rows are returned, so the success label is set even when
			// nothing was posted.
			request.setAttribute("Message", "Label.DepreciationCalculation.PostingSuccessfull");
		}
		catch (Exception exception) {
			exception.printStackTrace();
			// The service signals an unchecked posting flag by the exact message "Posting not
			// checked", which is mapped to its label here. The exception is then rethrown so
			// execute can reset postedFlag.
			if ("Posting not checked".equals(exception.getMessage()))
				request.setAttribute("Message", "Label.DepreciationCalculation.PostingFlagNotChecked");
			throw exception;
		}
	}
	/**
	 * generates query parameters
	 * @param request
	 * @param HashMap queryParams
	 * @return queryParams
	 */
	private HashMap<String, String> generateQueryParamsFromRequest(HttpServletRequest request, HashMap<String, String> queryParams) {
		String book = request.getParameter("bookSK");
		String periodFrom = request.getParameter("periodFrom");
		String periodTo = request.getParameter("periodTo");
		String assetSK = request.getParameter("assetSK");
		String assetClassSK = request.getParameter("assetClassSK");
		request.setAttribute("bookSK", book);
		request.setAttribute("periodFrom", periodFrom);
		request.setAttribute("periodTo", periodTo);
		request.setAttribute("assetSK", assetSK);
		request.setAttribute("assetClassSK", assetClassSK);
		request.setAttribute("ListName", request.getParameter("ListName"));
		request.setAttribute("Cmd", request.getParameter("Cmd"));
		request.setAttribute("postedFlag", "Y");
		// The book is stored under both "Book" and "bookSK", so queries reading either key find
		// it.
		queryParams.put("Book", book);
		queryParams.put("bookSK", book);
		queryParams.put("assetSK", assetSK);
		queryParams.put("assetClassSK", assetClassSK);
		queryParams.put("periodFrom", periodFrom);
		queryParams.put("periodTo", periodTo);
		return queryParams;
	}
	/**
	 * get details of selected depreciation
	 * get request paramaters
	 * @param request
	 * @return Long
	 */
	public Long getSelectedData(HttpServletRequest request) {
		// SelectedName is comma-separated and its first element is parsed as the SK, e.g. "15,abc"
		// gives 15. A missing attribute makes split throw NullPointerException.
		String selectedName = (String)request.getSession().getAttribute("SelectedName");
		String[] data = selectedName.split(",");
		String deprDetail = data[0];
		Long deprDetailSk = new Long(deprDetail);
		return deprDetailSk;
	}
	/**
	 * calls DepreciationCalculationService.postTransaction
	 * @param String xmlString
	 * @param HashMap params
	 * @throws Exception
	 */
	public void postTransaction ( String xmlString, HashMap<String, String> params ) throws Exception {
		// Called once per transaction row, with the shared map as it stands for that row.
		getDepreciationCalculationService().postTransaction(xmlString, params);
	}
	/**
	 * calls DepreciationCalculationService methods
	 * @return
	 */
	private static DepreciationCalculationService getDepreciationCalculationService() {
		return DepreciationCalculationService.getInstance();
	}
}
