/*
 * Thin business layer in front of AssetMasterDAO: each call fetches the DAO singleton and either
 * forwards directly or prepares entities first. The save methods choose insert or update from the
 * entity's key: a null asset SK, a non-positive transfer or cost change SK, or a flag string for
 * setup. They stamp audit fields on both paths. On update, code, creator, creation date and
 * company are reloaded from the stored row so the incoming object cannot alter them. Creating a
 * cost change also writes a linked document reference, and deleting one picks the DAO call by
 * whether such references exist.
 */
package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.dao.AssetMasterDAO;
import com.htc.iia.assets.dao.impl.AssetMasterDAOImpl;
import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.AssetSetup;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.db.ExatExtendedAttribute;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class provides the reference to the Asset Master DAO classes.
 */
public class AssetMasterLogic {

	/**
	 * Factory method for getting the AssetMaster DAO reference
	 * @return 
	 */
	private static AssetMasterDAO getAssetMasterDAO() {
		// No instance is cached here; every helper call goes back to
		// AssetMasterDAOImpl.getInstance(), so the DAO implementation decides whether instances
		// are shared.
		return AssetMasterDAOImpl.getInstance();
	}

	/**
	 * 
	 * @param assetClassSK
	 * @return
	 * @throws Exception 
	 */
	public ArrayList<?> searchAccountInfo(String assetClassSK) throws Exception {
		return getAssetMasterDAO().searchAccountInfo(assetClassSK);
	}
	
	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetDetails(final HashMap<String, Object> queryParams) throws Exception {
		return getAssetMasterDAO().fetchAssetDetails(queryParams);
	}
	
	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception 
	 */
	public ArrayList<?> fetchAssetSetupDetail(final HashMap<String, Object> queryParams) throws Exception{
		return getAssetMasterDAO().fetchAssetSetupDetail(queryParams);
	}
	
	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetSKs(final HashMap<String, Object> queryParams) throws Exception {
		return getAssetMasterDAO().fetchAssetSKs(queryParams);
	}
	
	/**
	 * 
	 * @param manager
	 * @param assetMaster
	 * @return
	 * @throws Exception 
	 */
	public AssetMaster saveAssetMaster(final EntityManager manager, AssetMaster assetMaster, 
			AssetDocumentReference assetDocRef, final ExatExtendedAttribute extendedAttribute) throws Exception {

		// A null asset SK means the asset is new and goes straight to the DAO create. Any non-null
		// SK is treated as an existing row, whose stored fields are first restored in
		// updateAssetMaster. The same object passed in is returned.
		if (assetMaster.getAssetSK() == null) {
			getAssetMasterDAO().createAssetMaster(manager, assetMaster, assetDocRef, extendedAttribute);
		}
		else {
			updateAssetMaster(manager, assetMaster, assetDocRef, extendedAttribute);
		}
		return assetMaster;
	}
	
	/**
	 * 
	 * @param manager
	 * @param assetSetup
	 * @throws Exception
	 */
	public void saveAssetSetup(final EntityManager manager, AssetSetup assetSetup, 
			final String userName, String checkAssetSK) throws Exception {
		// Only the value Exist, in any letter case, selects the update path; anything else,
		// including an empty string, inserts. checkAssetSK must not be null, or the call throws
		// NullPointerException.
		if (checkAssetSK.equalsIgnoreCase("Exist")) {
			assetSetup.setUserModified(userName);
			assetSetup.setDateModified(Utilities.now());
			// The stored setup row must exist, since its creator, creation date and company are
			// copied onto the incoming object before the update, keeping those values from being
			// changed by the caller.
			AssetSetup assetSetupFromDB = getAssetMasterDAO().fetchAssetSetup(manager, assetSetup.getAssetSK());
			assetSetup.setUserCreated(assetSetupFromDB.getUserCreated());
			assetSetup.setDateCreated(assetSetupFromDB.getDateCreated());
			assetSetup.setCompanyID(assetSetupFromDB.getCompanyID());
			getAssetMasterDAO().updateAssetSetup(manager, assetSetup);
			checkAssetSK = "";
		}
		else {
			assetSetup.setUserCreated(userName);
			assetSetup.setDateCreated(Utilities.now());
			getAssetMasterDAO().createAssetSetup(manager, assetSetup);
		}
	}
	
	/**
	 * 
	 * @param manager
	 * @param assetTransfer
	 * @param userName
	 * @throws Exception
	 */
	public void saveAssetTransfer(final EntityManager manager, AssetTransfer assetTransfer, 
			final String userName) throws Exception {
		// A positive transfer SK selects update; null, zero or negative inserts. Unlike cost
		// changes, the update path only sets the modified fields and does not reload the created
		// ones.
		if (assetTransfer.getAssetTransferSK() != null && assetTransfer.getAssetTransferSK().longValue() > 0) {
			assetTransfer.setUserModified(userName);
			assetTransfer.setDateModified(Utilities.now());
			getAssetMasterDAO().updateAssetTransfer(manager, assetTransfer);
		}
		else {
			assetTransfer.setUserCreated(userName);
			assetTransfer.setDateCreated(Utilities.now());
			getAssetMasterDAO().createAssetTransfer(manager, assetTransfer);
		}
	}
	
	/**
	 * 
	 * @param manager
	 * @param assetCostChange
	 * @param userName
	 * @throws Exception
	 */
	public AssetCostChange saveAssetCostChange(final EntityManager manager, AssetCostChange assetCostChange, 
			final String userName) throws Exception {
		Long assetCostChangeSK = assetCostChange.getAssetCostChangeSK();
		if (assetCostChangeSK != null && assetCostChangeSK.longValue() > 0) {
			// This goes through this class's fetchAssetCostChange rather than the DAO directly, so
			// the stored row is read with its GL account code filled. Only its creator and
			// creation date are kept.
			AssetCostChange assetCostChangeFromDB = fetchAssetCostChange(manager, assetCostChangeSK);
			assetCostChange.setUserCreated(assetCostChangeFromDB.getUserCreated());
			assetCostChange.setDateCreated(assetCostChangeFromDB.getDateCreated());
			assetCostChange.setUserModified(userName);
			assetCostChange.setDateModified(Utilities.now());
			getAssetMasterDAO().updateAssetCostChange(manager, assetCostChange);
		}
		else {
			assetCostChange.setUserCreated(userName);
			assetCostChange.setDateCreated(Utilities.now());
			// The insert goes through createAssetCostChange, which also writes a matching document
			// reference.
			createAssetCostChange(manager, assetCostChange);
		}
		return assetCostChange;
	}
	
	/**
	 * 
	 * @param manager
	 * @param assetCostChange
	 * @return
	 * @throws Exception
	 */
	private AssetCostChange createAssetCostChange(final EntityManager manager, AssetCostChange assetCostChange) 
		throws Exception {
		// The DAO result replaces the local reference, so the document reference below is built
		// from the object the DAO returns rather than the one passed in.
		assetCostChange = getAssetMasterDAO().createAssetCostChange(manager, assetCostChange);
		// Create a new assetDocumentReference for this asset cost changes
		AssetDocumentReference assetDocRef = new AssetDocumentReference();
		// The SK is cleared explicitly so that no key is carried into the create call.
		assetDocRef.setAssetDocumentReferenceSK(null);
		// A bare AssetMaster holding only the SK serves as the asset link; no asset row is loaded.
		AssetMaster asset = new AssetMaster();
		asset.setAssetSK(assetCostChange.getAssetSK());
		assetDocRef.setAsset(asset);
		assetDocRef.setAssetCostChange(assetCostChange);
		assetDocRef.setDescription(assetCostChange.getDescription());
		// Receipt and transaction account links are set only when the cost change has them;
		// otherwise those reference fields stay unset.
		if (assetCostChange.getTransactionSK() != null) {
			assetDocRef.setReceiptSK(new Long(assetCostChange.getTransactionSK()));
		}
		if (assetCostChange.getTranAccountSK() != null) {
			assetDocRef.setTransactionAccountSK(new Long(assetCostChange.getTranAccountSK()));
		}
		assetDocRef.setCompanyID(assetCostChange.getCompanyID());
		// The reference takes the cost change's creator and creation date, so both rows carry the
		// same audit stamp.
		assetDocRef.setUserCreated(assetCostChange.getUserCreated());
		assetDocRef.setDateCreated(assetCostChange.getDateCreated());
		getAssetMasterDAO().createAssetDocRef(manager, assetDocRef);
		return assetCostChange;
	}

	/**
	 * Updates the passed asset details
	 * @param manager Instance of the EntityManager to be utilized for the transaction
	 * @param assetMaster AssetMaster entity object
	 * @param assetDocRef AssetDocumentReference entity object
	 * @param extendedAttribute ExatExtendedAttribute entity object
	 * @throws Exception
	 */	
	private void updateAssetMaster(final EntityManager manager, AssetMaster assetMaster, 
			AssetDocumentReference assetDocRef, final ExatExtendedAttribute extendedAttribute) throws Exception {
		AssetMasterDAO assetMasterDAO = getAssetMasterDAO();
		// The asset code and creation audit are reloaded from the stored asset so that an update
		// never changes them. The asset and its document reference must both exist, or the
		// following getters fail.
		AssetMaster assetMasterFromDB = assetMasterDAO.fetchAssetMaster(manager, assetMaster.getAssetSK());
		assetMaster.setCode(assetMasterFromDB.getCode());
		assetMaster.setDateCreated(assetMasterFromDB.getDateCreated());
		assetMaster.setUserCreated(assetMasterFromDB.getUserCreated());
		
		AssetDocumentReference assetDocRefFromDB = assetMasterDAO.fetchAssetDocRef(manager, assetDocRef.getAssetDocumentReferenceSK());
		assetDocRef.setDateCreated(assetDocRefFromDB.getDateCreated());
		assetDocRef.setUserCreated(assetDocRefFromDB.getUserCreated());
		// The DAO receives the incoming objects, which now carry the stored code and creation
		// fields.
		getAssetMasterDAO().updateAssetMaster(manager, assetMaster, assetDocRef, extendedAttribute);
	}
	
	
	/**
	 * 
	 * @param manager
	 * @param extendedAttribute
	 * @throws Exception
	 */
	public void updateExtAttributeValue(EntityManager manager, ExatExtendedAttribute extendedAttribute) throws Exception {
		getAssetMasterDAO().updateExtAttributeValue(manager, extendedAttribute);
	}
	
	/**
	 * 
	 * @param manager
	 * @param extAttributeSK
	 * @return
	 * @throws Exception
	 */
	public ExatExtendedAttribute fetchExatExtendedAttribute(EntityManager manager, Long extAttributeSK) throws Exception {
		return getAssetMasterDAO().fetchExtAttribute(manager, extAttributeSK); 
	}
	
	/**
	 * 
	 * @param manager
	 * @param assetCostChangeSK
	 * @return
	 * @throws Exception
	 */
	public AssetCostChange fetchAssetCostChange(EntityManager manager, Long assetCostChangeSK) throws Exception {
		AssetCostChange assetCostChange = getAssetMasterDAO().fetchAssetCostChange(manager, assetCostChangeSK);
		// The GL code is looked up only for a positive GL account SK. The SK is sent under the key
		// documentHeaderSK, and the returned document number is stored as the GL account code. The
		// stored cost change must exist.
		if (assetCostChange.getGlAccountSK() != null &&
				assetCostChange.getGlAccountSK().intValue() > 0) {
			HashMap<String, Object> queryParams = new HashMap<String, Object>();
			queryParams.put("documentHeaderSK", assetCostChange.getGlAccountSK());
			String doucmentNumber = getAssetMasterDAO().fetchAssetDocomentNoForAssetCost(queryParams);
			assetCostChange.setGlAccountCode(doucmentNumber);
		}
		return assetCostChange;
	}
	
	
	/** 
	 * 
	 * @param manager
	 * @param assetMaster
	 * @param assetDocRef
	 * @param extendedAttribute
	 * @throws Exception
	 */
	public void deleteAssertMaster(EntityManager manager, AssetMaster assetMaster, AssetDocumentReference assetDocRef, 
			ExatExtendedAttribute extendedAttribute ) throws Exception {
		
		// All three stored rows are read first and their audit fields are copied onto the incoming
		// objects. The delete itself, however, is issued with the entities as read from the
		// database.
		AssetMasterDAO assetMasterDAO = getAssetMasterDAO();
		AssetMaster assetMasterFromDB = assetMasterDAO.fetchAssetMaster(manager, assetMaster.getAssetSK());
		assetMaster.setCode(assetMasterFromDB.getCode());
		assetMaster.setDateCreated(assetMasterFromDB.getDateCreated());
		assetMaster.setUserCreated(assetMasterFromDB.getUserCreated());
		
		AssetDocumentReference assetDocRefFromDB = assetMasterDAO.fetchAssetDocRef(manager, assetDocRef.getAssetDocumentReferenceSK());
		assetDocRef.setDateCreated(assetDocRefFromDB.getDateCreated());
		assetDocRef.setUserCreated(assetDocRefFromDB.getUserCreated());
		
		ExatExtendedAttribute extendedAttributeFromDB = assetMasterDAO.fetchExtAttribute(manager, extendedAttribute.getExtendedAttributeSK());
		extendedAttribute.setDateCreated(extendedAttributeFromDB.getDateCreated());
		extendedAttribute.setUserCreated(extendedAttributeFromDB.getUserCreated());
		
		getAssetMasterDAO().deleteAssetMaster(manager, assetMasterFromDB, assetDocRefFromDB, extendedAttributeFromDB);
	}
	
	/**
	 * 
	 * @param manager
	 * @param assetCostChange
	 * @throws Exception
	 */
	public void deleteAssetCostChange(EntityManager manager, AssetCostChange assetCostChange) throws Exception {
		AssetMasterDAO assetMasterDAO = getAssetMasterDAO();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("assetCostSK", assetCostChange.getAssetCostChangeSK());
		ArrayList<?> queryResults = assetMasterDAO.fetchAssetDocRefByAssetCost(queryParams);
		// An empty list means no document reference points at this cost change, so only the cost
		// change is deleted. A non-empty or null result takes the path that deletes the references
		// and the cost change together.
		if (queryResults != null && queryResults.size() == 0) {
			assetMasterDAO.deleteAssetCostChange(manager, assetCostChange);
		}
		else {
			assetMasterDAO.deleteAssetDocRefAndAssetCost(manager, assetCostChange);
		}
	}
	
	/**
	 * 
	 * @param queryParams
	 * @param assetTransfer
	 * @return
	 * @throws Exception
	 */
	public AssetTransfer clearAssetTransferDetails(final HashMap<String, Object> queryParams, AssetTransfer assetTransfer) throws Exception {
		return getAssetMasterDAO().clearAssetTransferDetails(queryParams, assetTransfer);
	}
	
	/**
	 * 
	 * @param CompanyID
	 * @param assetClassSK
	 * @param prefix
	 * @return
	 * @throws Exception
	 */
	public String getLastGeneratedAssetCode(String CompanyID, String assetClassSK, String prefix) throws Exception{
		// Simple delegation; the company ID is a String here but a Long in getAssetPrefixSuffix.
		return getAssetMasterDAO().getLastGeneratedAssetCode(CompanyID, assetClassSK, prefix);	
	}
	
	/**
	 * 
	 * @param CompanyID
	 * @param assetClassSK
	 * @return
	 * @throws Exception
	 */
	public String getAssetPrefixSuffix(Long CompanyID, String assetClassSK) throws Exception {
		return getAssetMasterDAO().getAssetPrefixSuffix(CompanyID, assetClassSK);
	}
	
	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetTransferOrderByDate(final HashMap<String, Object> queryParams) throws Exception {
		return getAssetMasterDAO().fetchAssetTransferOrderByDate(queryParams);
	}
}
