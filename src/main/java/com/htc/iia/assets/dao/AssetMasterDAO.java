package com.htc.iia.assets.dao;

import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.AssetSetup;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.db.ExatExtendedAttribute;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Interface for AssetMasterDAO which declares the asset master related service
 * methods
 */
public interface AssetMasterDAO {
	/**
	 * Method to fetch asset master bean
	 * @param entityManager
	 * @param assetMasterSK
	 * @throws Exception
	 */
	public AssetMaster fetchAssetMaster(EntityManager entityManager, Long assetMasterSK) throws Exception;

	/**
	 * Method to fetch asset document reference bean
	 * @param entityManager
	 * @param assetDocRefSK
	 * @throws Exception
	 */
	public AssetDocumentReference fetchAssetDocRef(EntityManager entityManager, Long assetDocRefSK) throws Exception;
	/**
	 * Method to fetch asset Setup details bean
	 * @param entityManager
	 * @param assetSetupSK
	 * @throws Exception
	 */
	public AssetSetup fetchAssetSetup(EntityManager entityManager, Long assetSetupSK) throws Exception;

	/**
	 * Method to fetch Asset cost change details
	 * @param entityManager
	 * @param assetCostChangeSK
	 * @throws Exception
	 */
	public AssetCostChange fetchAssetCostChange(EntityManager entityManager, Long assetCostChangeSK) throws Exception;

	/**
	 * Method to fetch Asset Ext Attribute by AssetSK
	 * @param entityManager
	 * @param extAttribSK
	 * @throws Exception
	 */
	public ExatExtendedAttribute fetchExtAttribute(EntityManager entityManager, Long extAttribSK) throws Exception;

	/**
	 * Method to fetch account info for the given search value
	 * @param searchValue
	 * @throws Exception
	 */
	public ArrayList<?> searchAccountInfo(String searchValue) throws Exception;

	/**
	 * Method to fetch asset master details for the given asset reference info
	 * @param hmAssetRefInfo
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetDetails(HashMap<String, Object> hmAssetRefInfo)throws Exception;

	/**
	 * Method to fetch asset setup details for the given asset reference info
	 * @param hmAssetRefInfo
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetSetupDetail(HashMap<String, Object> hmAssetRefInfo)throws Exception;


	/**
	 * method to fetch the asset SK
	 * @param hmAssetRefInfo
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetSKs(HashMap<String, Object> hmAssetRefInfo) throws Exception;

	/**
	 * Method to create asset master details
	 * @param entityManager
	 * @param assetMasterBean
	 * @param assetDocRefBean
	 * @param assetExtAttribBean
	 * @throws Exception
	 */
	public AssetMaster createAssetMaster(EntityManager entityManager, AssetMaster assetMasterBean, AssetDocumentReference assetDocRefBean,
		 	ExatExtendedAttribute assetExtAttribBean) throws Exception;
	/**
	 * Method to create asset doc ref details
	 * @param entityManager
	 * @param assetDocRefBean
	 * @throws Exception
	 */
	public void createAssetDocRef(EntityManager entityManager, AssetDocumentReference assetDocRefBean)throws Exception;

	/**
	 * Method to create asset setup details
	 * @param entityManager
	 * @param assetSetupBean
	 * @throws Exception
	 */
	public void createAssetSetup(EntityManager entityManager, AssetSetup assetSetupBean)throws Exception;
	/**
	 * Method to create asset transfer details
	 * @param entityManager
	 * @param assetTransferBean
	 * @throws Exception
	 */
	public void createAssetTransfer(EntityManager entityManager, AssetTransfer assetTransferBean)throws Exception;

	/**
	 * Method to create asset cost change details
	 * @param entityManager
	 * @param assetCostChange
	 * @throws Exception
	 */
	public AssetCostChange createAssetCostChange(EntityManager entityManager, AssetCostChange assetCostChange) throws Exception;

	/**
	 * Method to update asset transfer details
	 * @param entityManager
	 * @param assetTransferBean
	 * @throws Exception
	 */
	public void updateAssetTransfer(EntityManager entityManager, AssetTransfer assetTransferBean)throws Exception;
	/**
	 * Method to update asset cost change details
	 * @param entityManager
	 * @param assetCostChange
	 * @throws Exception
	 */
	public void updateAssetCostChange(EntityManager entityManager, AssetCostChange assetCostChange) throws Exception;

	/**
	 * Method to update asset setup details
	 * @param entityManager
	 * @param assetSetupBean
	 * @throws Exception
	 */
	public void updateAssetSetup(EntityManager entityManager, AssetSetup assetSetupBean)throws Exception;
	/**
	 * Method to update asset Master details
	 * @param entityManager
	 * @param assetMasterBean
	 * @param assetDocRefBean
	 * @param assetExtAttribBean
	 * @throws Exception
	 */
	public void updateAssetMaster(EntityManager entityManager, AssetMaster assetMasterBean, AssetDocumentReference assetDocRefBean,
			 ExatExtendedAttribute assetExtAttribBean) throws Exception;

	/**
	 * Method to update asset additional details
	 * @param entityManager
	 * @param assetExtAttribBean
	 * @throws Exception
	 */
	public void updateExtAttributeValue(EntityManager entityManager, ExatExtendedAttribute assetExtAttribBean) throws Exception;

	/**
	 * Method to delete asset master details
	 * @param entityManager
	 * @param assetMasterBean
	 * @param assetDocRefBean
	 * @param extAttribBean
	 * @throws Exception
	 */
	public void deleteAssetMaster(EntityManager entityManager, AssetMaster assetMasterBean, AssetDocumentReference assetDocRefBean,
			ExatExtendedAttribute extAttribBean) throws Exception;
	/**
	 * Method to delete asset cost change details
	 * @param entityManager
	 * @param assetCostChange
	 * @throws Exception
	 */public void deleteAssetCostChange(EntityManager entityManager,AssetCostChange assetCostChange) throws Exception;

	 /**
	  * Method to delete asset document reference
	  * @param entityManager
	  * @param assetDocRefBean
	  * @throws Exception
	  */
	 public void deleteAssetDocRef(EntityManager entityManager, AssetDocumentReference assetDocRefBean) throws Exception;

	 /**
	  * Method to get last asset code
	  * @param companyID
	  * @param assetClassCode
	  * @param referenceNo
	  * @return
	  * @throws Exception
	  */
	 public String getLastGeneratedAssetCode(String companyID, String assetClassCode,
			 String referenceNo) throws Exception;

	/**
	 * Method to get Asset Code Prefix and Suffix
	 * @param assetClassSKId
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public String getAssetPrefixSuffix(Long assetClassSKId, String companyID) throws Exception;

	/**
	 * Method to clear all the Asset Transfer Details
	 * @param assetCostChangeInfo
	 * @param assetTransfer data transfer object
	 * @return
	 * @throws Exception
	 */
	public AssetTransfer clearAssetTransferDetails(HashMap<String,Object> assetCostChangeInfo, AssetTransfer assetTransfer) throws Exception;

	/**
	 * Method to fetch cost change records
	 * @param hmCostChangeDetails
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetTransferOrderByDate(HashMap<String,Object> hmCostChangeDetails) throws Exception;

	/**
	 * Method to fetch asset doc ref details
	 * @param hmCostChangeDetails
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchAssetDocRefByAssetCost(HashMap<String, Object> hmCostChangeDetails)throws Exception;

	/**
	 * Method to fetch document reference No
	 * @param hmDocRefSearchParams
	 * @return
	 * @throws Exception
	 */
	public String fetchAssetDocomentNoForAssetCost(HashMap<String, Object> hmDocRefSearchParams)throws Exception;

	/**
	 * Method to delete asset document reference for cost change
	 * @param entityManager
	 * @param assetCostChange
	 * @throws Exception
	 */
	public void deleteAssetDocRefAndAssetCost(EntityManager entityManager,AssetCostChange assetCostChange) throws Exception;
}
