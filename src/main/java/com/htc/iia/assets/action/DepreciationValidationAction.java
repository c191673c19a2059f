/*
 * Struts action that checks whether depreciation for a book and period, optionally narrowed to an
 * asset class or asset, has been posted, and calculates it when nothing blocks that. The form
 * fields are read into a details object, and fetchAssetDetailQueryName picks the posting-flag
 * query for that scope. The query's rows give counts per flag: N, Y and New. When Y or N counts
 * are nonzero, a marker attribute is set for the page. Only when both are zero is
 * calculateDepreciation run, forwarding to "deprCalculation", or to "failure" if it throws.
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
 * validates if a depreciation has been posted before or not
 * and calculates it when nothing has been posted yet
 */
public class DepreciationValidationAction extends BaseAction {

	private static final Logger log = Logger.getInstance(DepreciationValidationAction.class);

	/**
	 * checks if depreciation has been posted or not
	 * gets request parameters
	 * checks for particular asset/book
	 * @param ActionMapping mapping
	 * @param ActionForm form
	 * @param HttpServletRequest request
	 * @param HttpServletResponse response
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException,
		Exception {
		// The default forward, kept whenever a marker attribute is set instead of calculating.
		String forwardString = "deprCalc";
		int PostedFlagCount = 0;
		String postedFlag = "";
		int PostedFlagCountForN = 0;
		int PostedFlagCountForY = 0;
		int PostedFlagCountForNew = 0;

		//PAGE VARIABLES INITIALIZATION
		DepreciationCalculationService service = getDepreciationCalculationService();
		// Throws before any query if cmbYear is missing, or if its first part or hdnMethod is not
		// numeric.
		DepreciationCalculationDetailsIB depreciationCalculationDetailsVO = getRequestParameterData(request);

		//PAGE TRANSACTION
		String QUERY_NAME = fetchAssetDetailQueryName(depreciationCalculationDetailsVO);
		// The keys put in the map depend on the query name chosen on the previous line.
		HashMap<String, Object> paramHash = getDepreciationPostFlagMapForDepreciationQuery(depreciationCalculationDetailsVO, QUERY_NAME);
		// Each row holds a flag String at index 0 and its count, as a String, at index 1.
		ArrayList<?> arrAssets = QueryManager.executeQuery(QUERY_NAME, paramHash);

		//PAGE STATUS MANAGEMENT - MAIN LOGIC
		for (int i = 0; i < arrAssets.size(); i++) {
			ArrayList<?> arrLine = (ArrayList<?>) arrAssets.get(i);
			if (arrLine != null && arrLine.size() > 0) {
				// Every pass reads columns 0 and 1, so each row yields one flag and one count.
				for (int j = 0; j < arrLine.size(); j++) {
					postedFlag = (String) arrLine.get(0);
					PostedFlagCount = new Integer((String) arrLine.get(1)).intValue();
				}
			}
			// If a flag appears in two rows, the later row's count wins. Other flag values set no
			// count, but can still become postedFlag.
			if (postedFlag.equalsIgnoreCase("N"))
				PostedFlagCountForN = PostedFlagCount;
			if (postedFlag.equalsIgnoreCase("Y"))
				PostedFlagCountForY = PostedFlagCount;
			if (postedFlag.equalsIgnoreCase("New"))
				PostedFlagCountForNew = PostedFlagCount;
		}
		// Holds the last row's flag, or "" when the query returns no rows.
		request.setAttribute("postedFlag", postedFlag);
		// Example: rows (New,3) and (Y,2) give New=3, Y=2, N=0, so NAME_POSTED is set and no
		// calculation runs. Rows (New,5) alone give Y=0 and N=0, so depreciation is calculated.
		if (PostedFlagCountForNew != 0) {
			if (PostedFlagCountForY != 0) {
				if (PostedFlagCountForN != 0)
					request.setAttribute("NAME_POSTED_NONPOSTED", "VALUE_POSTED_NONPOSTED");
				else
					request.setAttribute("NAME_POSTED", "VALUE_POSTED");
			}
			else {
				if (PostedFlagCountForN != 0)
					request.setAttribute("NAME_NONPOSTED", "VALUE_NONPOSTED");
				else {
					// A fresh details object is rebuilt from the request; its delete flag is
					// always true because getRequestParameterData fixes it to "Y".
					DepreciationCalculationDetailsIB dataVO = new DepreciationCalculationDetailsIB();
					dataVO.setDefaultValues();
					dataVO = getRequestParameterData(request);
					try {
						service.calculateDepreciation(dataVO);
						forwardString = "deprCalculation";
					}
					catch (Exception ex) {
						ex.printStackTrace();
						request.setAttribute("Message", "Label.TransactionError");
						request.setAttribute("MessageError", ex.getMessage());
						return mapping.findForward("failure");
					}
					return mapping.findForward(forwardString);
				}
			}
		}
		else {
			// With no New count, the same Y/N decision applies. For example, an empty result
			// leaves every count at 0 and leads to calculation.
			if (PostedFlagCountForY != 0) {
				if (PostedFlagCountForN != 0)
					request.setAttribute("NAME_POSTED_NONPOSTED", "VALUE_POSTED_NONPOSTED");
				else
					request.setAttribute("NAME_POSTED", "VALUE_POSTED");
			}
			else {
				if (PostedFlagCountForN != 0)
					request.setAttribute("NAME_NONPOSTED", "VALUE_NONPOSTED");
				else {
					DepreciationCalculationDetailsIB dataVO = new DepreciationCalculationDetailsIB();
					dataVO.setDefaultValues();
					dataVO = getRequestParameterData(request);
					try {
						service.calculateDepreciation(dataVO);
						forwardString = "deprCalculation";
					}
					catch (Exception ex) {
						ex.printStackTrace();
						request.setAttribute("Message", "Label.TransactionError");
						request.setAttribute("MessageError", ex.getMessage());
						return mapping.findForward("failure");
					}
				}
			}
		}

		return mapping.findForward(forwardString);
	}

	/**
	 * generate HashMap containing query parameter values to check if posting has been done before for this depreciation method / PeriodSK
	 * @param depreciationIB
	 * @param queryName
	 * @return HashMap<String,Object>
	 * @throws Exception
	 */
	private HashMap<String, Object> getDepreciationPostFlagMapForDepreciationQuery(DepreciationCalculationDetailsIB depreciationIB, String queryName)
		throws Exception {
		//METHOD VARIABLE DECLARATIONS.
		HashMap<String, Object> deprPostFlagMap = new HashMap<String, Object>();

		try {
			//GENERATE QUERY PARAMS
			deprPostFlagMap.put("PeriodSK", depreciationIB.getPeriodSk());
			// A book is required: getDeprBookSk().longValue() throws when hdnBook was empty, and
			// the catch below turns that into a plain Exception.
			deprPostFlagMap.put("Book", String.valueOf(depreciationIB.getDeprBookSk().longValue()));
			deprPostFlagMap.put("PeriodFrom", depreciationIB.getPeriodFrom());
			deprPostFlagMap.put("To", depreciationIB.getPeriodTo());
			deprPostFlagMap.put("CompanyID", depreciationIB.getCompanyId());
			// The asset class is added only for the class or asset queries and only when set. The
			// asset is added only for the asset query.
			if (queryName == "GetPostFlagForEachAssetClassSQL" || queryName == "GetPostFlagForEachAssetSQL") {
				if (depreciationIB.getAssetClassSk() != null)
					deprPostFlagMap.put("AssetClass", depreciationIB.getAssetClassSk());
				if (queryName == "GetPostFlagForEachAssetSQL" && !Utilities.isNull(String.valueOf(depreciationIB.getAssetSk().longValue())))
					deprPostFlagMap.put("Asset", depreciationIB.getAssetSk());
			}
		}
		catch (Exception exception) {
			log.info("Inside the method getDeprPostFlagMapForDepreciationQry " + exception);
			exception.printStackTrace();
			// Only the localized message is carried over; the original exception is not attached
			// as a cause.
			throw new Exception(exception.getLocalizedMessage());
		}
		return deprPostFlagMap;
	}
	/**
	 * picks the post flag query by book, asset class or asset
	 * @param depreciationCalculationDetailsIB
	 * @return String
	 */
	private String fetchAssetDetailQueryName(DepreciationCalculationDetailsIB depreciationCalculationDetailsIB) {
		String QueryName = "";
		// Neither SK set picks the book query, a class alone picks the class query, and any set
		// asset picks the asset query. Example: hdnAsset "7" with an empty hdnAssetClass gives
		// GetPostFlagForEachAssetSQL.
		if (depreciationCalculationDetailsIB.getAssetClassSk() == null && depreciationCalculationDetailsIB.getAssetSk() == null)
			QueryName = "GetPostFlagForEachBookSQL";
		else if (depreciationCalculationDetailsIB.getAssetClassSk() != null && depreciationCalculationDetailsIB.getAssetSk() == null)
			QueryName = "GetPostFlagForEachAssetClassSQL";
		else
			QueryName = "GetPostFlagForEachAssetSQL";

		return QueryName;
	}

	/**
	 * gets data from request parameters and stores in the Depreciation Details Value Object
	 * @param request
	 * @return DepreciationCalculationDetailsIB
	 * @throws Exception
	 */
	private DepreciationCalculationDetailsIB getRequestParameterData(HttpServletRequest request) throws Exception{
		// cmbYear is colon-separated and the period SK is the part before the first colon, e.g.
		// "42:x" gives 42.
		String[] pSK = (request.getParameter("cmbYear")).split(":");
		String periodSk = pSK[0];
		Long periodSK = new Long(periodSk);

		String periodFrom = request.getParameter("txtPeriodFrom");
		String periodTo = request.getParameter("txtTo");
		String book = request.getParameter("hdnBook");
		String assetClass = request.getParameter("hdnAssetClass");
		String asset = request.getParameter("hdnAsset");
		Long deprMethodSK = new Long(request.getParameter("hdnMethod"));
		String bookCode = request.getParameter("txtBook");
		String methodCode = request.getParameter("hdnMethodCode");
		// Always "Y" here, so the object built below always gets delete flag true.
		String deleteFlag = "Y";
		UserProfile userProfile =
			(UserProfile) request.getSession().getAttribute("userProfile");
		// Requires a UserProfile in the session under "userProfile".
		String companyID = userProfile.getCompanyID();

		// Values are stored as attributes under names like bookSK and calcMethod, for the page
		// this action forwards to.
		request.setAttribute("periodSK", periodSK);
		request.setAttribute("periodFrom", periodFrom);
		request.setAttribute("periodTo", periodTo);
		request.setAttribute("bookSK", book);
		request.setAttribute("assetClassSK", assetClass);
		request.setAttribute("assetSK", asset);
		request.setAttribute("calcMethod", deprMethodSK);
		request.setAttribute("bookCode", bookCode);
		request.setAttribute("calcMethodCode", methodCode);
		request.setAttribute("deleteFlag", deleteFlag);

		DepreciationCalculationDetailsIB depreciationCalculationDetailsVO =
			new DepreciationCalculationDetailsIB();
		depreciationCalculationDetailsVO.setPeriodSk(periodSK);
		depreciationCalculationDetailsVO.setPeriodFrom(periodFrom);
		depreciationCalculationDetailsVO.setPeriodTo(periodTo);
		if( !Utilities.isNull(book))
			depreciationCalculationDetailsVO.setDeprBookSk(new Long(book));
		// bookCode and methodCode are set only when non-empty, so an empty field leaves the setter
		// uncalled.
		if( !Utilities.isNull(bookCode))
			depreciationCalculationDetailsVO.setBookCode(bookCode);
		if( !Utilities.isNull(asset))
			depreciationCalculationDetailsVO.setAssetSk(new Long(asset));
		if( !Utilities.isNull(assetClass))
			depreciationCalculationDetailsVO.setAssetClassSk(new Long(assetClass));
		depreciationCalculationDetailsVO.setDeprMethodSk(deprMethodSK);
		if( !Utilities.isNull(methodCode))
			depreciationCalculationDetailsVO.setMethodCode(methodCode);
		depreciationCalculationDetailsVO.setCompanyId(companyID);
		if( !Utilities.isNull(deleteFlag) && deleteFlag.equalsIgnoreCase("Y"))
			depreciationCalculationDetailsVO.setDeleteFlag(true);
		else
			depreciationCalculationDetailsVO.setDeleteFlag(false);
		depreciationCalculationDetailsVO.setUserCreated(userProfile.getUserName());
		return depreciationCalculationDetailsVO;
	}
	/**
	 * calls DepreciationCalculationService methods
	 * @return DepreciationCalculationService
	 */
	private static DepreciationCalculationService getDepreciationCalculationService() {
		return DepreciationCalculationService.getInstance();
	}
}
