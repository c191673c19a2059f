package com.htc.iia.assets.helper;

import com.htc.iia.assets.constants.AssetConstants;
import com.htc.iia.assets.db.AssetClassAccount;
import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.assets.form.AssetClassAccountActionForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Static helpers that turn the XML posted from the asset class account screens into entity lists
 * through DOMToVO.
 */
public class AccountClassHelper {
	
	static final Logger log = Logger.getInstance(AccountClassHelper.class);
	
	/**
	 * Form to Entity conversion for Account details.
	 * @param assetClassAccountsForm AssetClassAccountActionForm
	 * @param userProfile UserProfile
	 * @param request HttpServletRequest
	 * @param assetClassAccount AssetClassAccount
	 * @return list of AssetClassAccount built from the form's source XML
	 */
	public static ArrayList<AssetClassAccount> toDomainAssetClassAccountDetails(AssetClassAccountActionForm assetClassAccountsForm,
			UserProfile userProfile,
			HttpServletRequest request,
			AssetClassAccount assetClassAccount) throws Exception {
		// The audit values go to DOMToVO together with the XML. The request and assetClassAccount
		// arguments are not read.
		HashMap<String, String> otherParameters = getOtherParametersForassetClassAccount(assetClassAccountsForm,userProfile);
		ArrayList<AssetClassAccount> assetClassAccountDetails = DOMToVO.createValuable(assetClassAccountsForm.getSourcexml(), AssetConstants.className.get("AssetClassAccount"),AssetConstants.assetAccountClassHashMap, otherParameters);
		return assetClassAccountDetails;
		}
	private static HashMap<String, String> getOtherParametersForassetClassAccount(
			AssetClassAccountActionForm assetClassAccountsForm,
			UserProfile userProfile) {
	
		HashMap<String,String> otherParameters = new HashMap<String,String>();
		otherParameters.put("companyID",userProfile.getCompanyID());
		otherParameters.put("userModified",userProfile.getUserName());
		// The map is built once per call, so every row converted in the same call gets the same
		// dateModified string.
		otherParameters.put("dateModified",Utilities.now().toString());
		
		return otherParameters;		
	}
	
	/**
	 * Form to Entity conversion for Extend Attribute details.
	 * @param assetClassAccountsForm AssetClassAccountActionForm
	 * @param userProfile UserProfile
	 * @param request HttpServletRequest
	 * @param extendedObjectType XML holding the extended object type values
	 * @return list of ExtendedObjectType built from the given XML
	 */
	public static ArrayList<ExtendedObjectType> toDomainextendedObjectTypeDetails(AssetClassAccountActionForm assetClassAccountsForm,
			UserProfile userProfile,
			HttpServletRequest request, 
			String extendedObjectType) throws Exception {
		// The XML comes from the extendedObjectType argument, not from the form's source XML. The
		// request argument is not read.
		HashMap<String, String> otherParameters = getOtherParametersForextendedObject(assetClassAccountsForm,userProfile);
		ArrayList<ExtendedObjectType> extendedObjectTypeDetails = DOMToVO.createValuable(extendedObjectType, AssetConstants.className.get("ExtendedObjectType"),AssetConstants.additionalAttributeHashMap, otherParameters);
		return extendedObjectTypeDetails;
		}
	/**
	 * The form argument is not read. Only the user profile and the clock supply values.
	 */
	private static HashMap<String, String> getOtherParametersForextendedObject(
			AssetClassAccountActionForm assetClassAccountsForm,
			UserProfile userProfile) {
	
		HashMap<String,String> otherParameters = new HashMap<String,String>();
		otherParameters.put("companyID",userProfile.getCompanyID());
		otherParameters.put("userModified",userProfile.getUserName());
		otherParameters.put("dateModified",Utilities.now().toString());
		// Utilities.now() is called a second time, so statusDate can be slightly later than
		// dateModified.
		otherParameters.put("statusDate",Utilities.now().toString());
		
		return otherParameters;		
	}
}
