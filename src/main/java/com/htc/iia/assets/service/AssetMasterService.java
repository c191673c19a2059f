package com.htc.iia.assets.service;

import com.htc.iia.assets.bo.AssetMasterSession;
import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.AssetSetup;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.db.ExatExtendedAttribute;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Delegates every asset master operation to the remote AssetMasterSession bean. Each method looks
 * the bean up again before calling it.
 */
public class AssetMasterService {
	
		
	/**
	 * The constructor is private, so getInstance is the only way to obtain this service.
	 */
	private AssetMasterService() {
	}
	
	private static AssetMasterService instance;
	/**
	 * Lazily creates the instance on the first call and returns that same object afterwards.
	 */
	public static AssetMasterService getInstance() {
		if(instance == null) {
			instance = new AssetMasterService();
		}
		return instance;
	}

	/**
	 * Lookup for session bean
	 * @return Session Bean
	 * @throws LookupException
	 */	
	public AssetMasterSession getAssetMasterSession() throws LookupException {
		
		// This lookup method is public, so callers may obtain the session bean and call it
		// directly. A new lookup is done on every call.
		AssetMasterSession assetMasterSession = (AssetMasterSession)ContextWrapper.lookup("ebap/AssetMasterSessionBean/remote");
		return assetMasterSession;
	}
	

	
	/**Description  <<  Get the bean instance and call the method to get account details against Asset Class >>
	 * @param assetClassSK  - Asset Class 
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> searchAccountInfo(String assetClassSK) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		return assetMasterSession.searchAccountInfo(assetClassSK);		
	}
	
	/** Description  <<  Method to get the Asset Details list based on query parameters. >>
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetDetails(HashMap<String, Object> queryParams) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// The queryParams map goes to the bean unchanged. Which keys are honoured is decided by
		// the bean.
		return assetMasterSession.fetchAssetDetails(queryParams);
	}
	
	/**
	 * Description << Method to get the Asset Setup Details list based on query parameters. >>
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetSetupDetail(HashMap<String, Object> queryParams) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		return assetMasterSession.fetchAssetSetupDetail(queryParams);
	}
	
	/** Description << Method to get the Asset SKs based on the queryParams. >>
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetSKs(HashMap<String, Object> queryParams) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// The same queryParams map style is used as in fetchAssetDetails. Only the bean decides
		// what the returned list holds.
		return assetMasterSession.fetchAssetSKs(queryParams);
	}
	
	/**Description << method to fetch the Exat Extended Attribute against the extAttributeSK>>
	 * @param extAttributeSK
	 * @return
	 * @throws Exception
	 */
	public ExatExtendedAttribute fetchExatExtendedAttribute(Long extAttributeSK) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		return assetMasterSession.fetchExatExtendedAttribute(extAttributeSK);
	}
	
	/** Description << Method to fetch the Asset Cost Change Object details against Asset Cost Change SK >> 
	 * @param assetCostChangeSK
	 * @return
	 * @throws Exception
	 */
	public AssetCostChange fetchAssetCostChange(Long assetCostChangeSK) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		return assetMasterSession.fetchAssetCostChange(assetCostChangeSK);
	}

	/** Description << method for saving Asset Master details >>
	 * @param assetMaster
	 * @param assetDocRef
	 * @param extendedAttribute
	 * @return
	 * @throws Exception
	 */
	public AssetMaster saveAssetMaster(AssetMaster assetMaster,
			AssetDocumentReference assetDocRef, ExatExtendedAttribute extendedAttribute)
			throws Exception {
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// All three objects are passed to the bean in a single call. Whether they are saved
		// together, and how a null document reference or attribute is handled, is decided there.
		return assetMasterSession.saveAssetMaster(assetMaster, assetDocRef, extendedAttribute);
	}

	/** Description << Method to save Asset Setup details >>
	 * @param assetSetup
	 * @param userName
	 * @param checkAssetSK
	 * @throws Exception
	 */
	public void saveAssetSetup(AssetSetup assetSetup, String userName, String checkAssetSK) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// checkAssetSK is passed as a String and is not interpreted here.
		assetMasterSession.saveAssetSetup(assetSetup, userName, checkAssetSK);
	}

	/** Description << Method to save Asset Transfer details >>
	 * @param assetTransfer
	 * @param userName
	 * @throws Exception
	 */
	public void saveAssetTransfer(AssetTransfer assetTransfer, String userName)
			throws Exception {
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		assetMasterSession.saveAssetTransfer(assetTransfer, userName);		
		
	}

	/** Description << Method to save Asset Cost Change details >>
	 * @param assetCostChange
	 * @param userName
	 * @return 
	 * @throws Exception
	 */
	public AssetCostChange saveAssetCostChange(AssetCostChange assetCostChange,
			String userName) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		return assetMasterSession.saveAssetCostChange(assetCostChange, userName);				
	}

	/** Description << Method to clear Asset Transfer details >>
	 * @param queryParams
	 * @param assetTransfer
	 * @return
	 * @throws Exception
	 */
	public AssetTransfer clearAssetTransferDetails(HashMap<String, Object> queryParams,
			AssetTransfer assetTransfer) throws Exception {
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// Returns the AssetTransfer the bean gives back, which may be a different object from the
		// one passed in.
		return assetMasterSession.clearAssetTransferDetails(queryParams, assetTransfer);		
	}

	/**Description << method to update the Extended Attribute value >>
	 * @param extendedAttribute
	 * @throws Exception
	 */
	public void updateExtAttributeValue(ExatExtendedAttribute extendedAttribute) throws Exception {
		AssetMasterSession assetMasterSession = getAssetMasterSession();		
		assetMasterSession.updateExtAttributeValue(extendedAttribute);
	}

	/**Description << Method to delete the Asset Master, Asset Document Reference and Extended Attribute >>
	 * @param assetMaster
	 * @param assetDocRef
	 * @param extendedAttribute
	 * @throws Exception
	 */
	public void deleteAssetMaster(AssetMaster assetMaster, AssetDocumentReference assetDocRef,
			ExatExtendedAttribute extendedAttribute) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// As with saving, the master, document reference and extended attribute are passed
		// together in one bean call.
		assetMasterSession.deleteAssetMaster(assetMaster, assetDocRef, extendedAttribute);
	}

	/** Description << Method to delete the Asset Cost Change details >>
	 * @param assetCostChange
	 * @throws Exception
	 */
	public void deleteAssetCostChange(AssetCostChange assetCostChange) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		assetMasterSession.deleteAssetCostChange(assetCostChange);
	}

	/**Description << Method to get the last generated Asset code against 
	 * 					Company, Asset Class SK and Asset Prefix/ suffix>>
	 * @param companySK
	 * @param assetClassSK
	 * @param assetPrefixSuffix
	 * @return
	 * @throws Exception
	 */
	public String getLastGeneratedAssetCode(String companySK, String assetClassSK, String assetPrefixSuffix) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// companySK is a String here, while getAssetPrefixSuffix takes it as a Long, so callers
		// must convert between the two.
		return assetMasterSession.getLastGeneratedAssetCode(companySK, assetClassSK, assetPrefixSuffix);
	}

	/**Description << Method to get the Asset Prefix/ Suffix against Company and Asset Class SK>>
	 * @param companySK
	 * @param assetClassSK
	 * @return
	 * @throws Exception
	 */
	public String getAssetPrefixSuffix(Long companySK, String assetClassSK) throws Exception{
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// Takes companySK as a Long, unlike getLastGeneratedAssetCode, which takes a String.
		return assetMasterSession.getAssetPrefixSuffix(companySK, assetClassSK);
	}

	public ArrayList<?> fetchAssetTransferOrderByDate(HashMap<String, Object> queryParams) throws Exception {
		AssetMasterSession assetMasterSession = getAssetMasterSession();
		// queryParams are forwarded unchanged. Any ordering of the returned transfers is done by
		// the bean.
		return assetMasterSession.fetchAssetTransferOrderByDate(queryParams);
	}	

}
