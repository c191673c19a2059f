/*
 * Struts action that runs the depreciation calculation. The request parameters are copied back
 * into request attributes so the page can redisplay them, and they fill a details object. The
 * posting flag for the chosen book and period is looked up through the named query GetPostFlagSQL.
 * The details object then goes to the service's calculateDepreciation. An exception from the
 * service forwards to "failure" with message attributes; otherwise the action forwards to
 * "deprCalc".
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;
import com.htc.iia.assets.service.DepreciationCalculationService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * runs the depreciation calculation
 * calls service calculateDepreciation in DepreciationCalculationService
 */
public class DepreciationCalculationAction extends BaseAction {

	private static final Logger log = Logger.getInstance(DepreciationCalculationAction.class);

	/**
	 * get service calls it
	 * gets request paramaters
	 * @param request
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws ServletException, Exception {
		DepreciationCalculationService service = getDepreciationCalculationService();
		DepreciationCalculationDetailsIB depreciationIB = new DepreciationCalculationDetailsIB();

		depreciationIB.setDefaultValues();
		// Parsing errors, such as a non-numeric calcMethod or a missing session profile, happen
		// outside the try below, so they propagate out of execute instead of forwarding to
		// "failure".
		depreciationIB = getRequestParameterData(request);
		try {
			service.calculateDepreciation(depreciationIB);
		}
		catch (Exception ex) {
			log.fatal("Exception occured in the execute method of depreciation calculation action");
			request.setAttribute("Message", "Label.TransactionError");
			request.setAttribute("MessageError", ex.getLocalizedMessage());
			// The failure page gets the "Label.TransactionError" key plus the exception's
			// localized text under MessageError.
			return mapping.findForward("failure");
		}
		return mapping.findForward("deprCalc");
	}
	/**
	 * gets data from request parameters and stores it in the Calculation Details Value Object
	 * @param request
	 * @return Depreciation Calculation Details Value Object with all the data from request parameters and the posting flag of the book / period
	 * @throws Exception
	 */
	private DepreciationCalculationDetailsIB getRequestParameterData(HttpServletRequest request) throws Exception{
		String periodFrom = request.getParameter("periodFrom");
		String periodTo = request.getParameter("periodTo");
		String book = request.getParameter("bookSK");
		// calcMethod must be present and numeric: new Long throws NumberFormatException for null
		// or non-numeric text.
		Long deprMethodSK = new Long(request.getParameter("calcMethod"));
		String assetClass = request.getParameter("assetClassSK");
		String asset = request.getParameter("assetSK");
		String bookCode = request.getParameter("bookCode");
		String methodCode = request.getParameter("calcMethodCode");
		String deleteFlag = request.getParameter("deleteFlag");
		String periodSK = request.getParameter("periodSK");
		// Several values are stored under two names, such as assetClass and assetClassSK or
		// calcMethod and deprMethodSK, so the view finds them under either name.
		request.setAttribute("periodFrom", periodFrom);
		request.setAttribute("periodTo", periodTo);
		request.setAttribute("deprMethodSK", deprMethodSK);
		request.setAttribute("calcMethod", deprMethodSK);
		request.setAttribute("assetClass", assetClass);
		request.setAttribute("assetClassSK", assetClass);
		request.setAttribute("asset", asset);
		request.setAttribute("assetSK", asset);
		request.setAttribute("book", book);
		request.setAttribute("bookCode", bookCode);
		request.setAttribute("calcMethodCode", methodCode);
		request.setAttribute("bookSK", book);
		request.setAttribute("deleteFlag", deleteFlag);
		UserProfile userProfile =
			(UserProfile) request.getSession().getAttribute("userProfile");
		DepreciationCalculationDetailsIB depreciationIB = new DepreciationCalculationDetailsIB();
		depreciationIB.setDeprMethodSk(deprMethodSK);
		depreciationIB.setPeriodFrom(periodFrom);
		depreciationIB.setPeriodTo(periodTo);

		// Book, asset and asset class are optional. When Utilities.isNull reports a parameter
		// empty, its setter is skipped rather than parsing it.
		if( !Utilities.isNull(book))
			depreciationIB.setDeprBookSk(new Long(book));
		if( !Utilities.isNull(asset))
			depreciationIB.setAssetSk(new Long(asset));
		if( !Utilities.isNull(assetClass))
			depreciationIB.setAssetClassSk(new Long(assetClass)); 
		depreciationIB.setBookCode(bookCode);
		depreciationIB.setMethodCode(methodCode);
		// Only "Y", in any letter case, sets the delete flag. A missing value or any other value
		// gives false.
		if( !Utilities.isNull(deleteFlag) && deleteFlag.equalsIgnoreCase("Y"))
			depreciationIB.setDeleteFlag(true);
		else
			depreciationIB.setDeleteFlag(false);
		// A UserProfile must be in the session under "userProfile"; it is dereferenced here
		// without a check.
		depreciationIB.setCompanyId(userProfile.getCompanyID());
		depreciationIB.setUserCreated(userProfile.getUserName());
		ArrayList records = new ArrayList();

		// Stays "N" when book or periodSK is missing, or when the query returns no rows.
		String postFlag = "N";
		HashMap<String,Long> hMap = new HashMap<String,Long>();

		// The map is built even when a value is missing, but the query below runs only when both
		// book and periodSK are present.
		hMap.put("BookSK", Utilities.convertToLong(book));
		hMap.put("PeriodSK", Utilities.convertToLong(periodSK));
		if( !Utilities.isNull(book) && !Utilities.isNull(periodSK))
			records =  QueryManager.executeQuery("GetPostFlagSQL", hMap);
		// The posting flag is the first column of the first returned row, cast to String.
		if( records != null && records.size() > 0){
			ArrayList record = (ArrayList) records.get(0);
			postFlag = (String) record.get(0);
		}
		depreciationIB.setDeprPostFlag(postFlag);
		request.setAttribute("postedFlag", postFlag);

		return depreciationIB;
	}
	/**
	 * used to call DepreciationCalculationService methods
	 * @return
	 */
	private static DepreciationCalculationService getDepreciationCalculationService() {
		return DepreciationCalculationService.getInstance();
	}
}
