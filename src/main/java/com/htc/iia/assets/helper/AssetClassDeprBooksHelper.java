/*
 * Turns the XML submitted with a depreciation-book form into a list of AssetClassDepreciationBook
 * objects. The public method gathers extra values from the user profile (company ID, user name,
 * current time), adds the book key passed by the caller, and hands them to DOMToVO.createValuable.
 * It passes them along with the form's source XML and the class name and field map taken from
 * AssetConstants.
 */
package com.htc.iia.assets.helper;

import com.htc.iia.assets.constants.AssetConstants;
import com.htc.iia.assets.db.AssetClassDepreciationBook;
import com.htc.iia.assets.form.AssetClassDeprBooksActionForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class AssetClassDeprBooksHelper {

	/**
	 * Form to Entity conversion for Depreciation Book details.
	 * @param assetClassDeprBooksForm AssetClassDeprBooksActionForm
	 * @param userProfile UserProfile
	 * @param request HttpServletRequest
	 * @param assetClassDeprBooks AssetClassDepreciationBook
	 * @param depreciationBookSK depreciation book key
	 * @return list of AssetClassDepreciationBook built from the form's source XML
	 */
	public static ArrayList<AssetClassDepreciationBook> toDomainassetClassDeprBooks(
			AssetClassDeprBooksActionForm assetClassDeprBooksForm,
			UserProfile userProfile, HttpServletRequest request, 
			AssetClassDepreciationBook assetClassDeprBooks,
			String depreciationBookSK) throws Exception {
	
		HashMap<String, String> otherParameters = getOtherParametersForassetClassDeprBooks(assetClassDeprBooksForm, userProfile);
		// The book key goes into the same map after the shared values are built, so the converter
		// sees it with them; a null key is stored as a null value.
		otherParameters.put("depreciationBookSK", depreciationBookSK);
		ArrayList<AssetClassDepreciationBook> assetClassDeprBooksDetails = DOMToVO.createValuable(assetClassDeprBooksForm.getSourcexml(), 
				AssetConstants.className.get("AssetClassDepreciationBook"), AssetConstants.assetClassDeprBooksHashMap, otherParameters);
		return assetClassDeprBooksDetails;
	}
	
	private static HashMap<String, String> getOtherParametersForassetClassDeprBooks(
			AssetClassDeprBooksActionForm assetClassDeprBooksForm,
			UserProfile userProfile) {
	
		HashMap<String,String> otherParameters = new HashMap<String,String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		// The modification time is stored as the string form of Utilities.now(), because the map
		// holds only strings.
		otherParameters.put("dateModified", Utilities.now().toString());
		
		return otherParameters;		
	}
	
	

}
