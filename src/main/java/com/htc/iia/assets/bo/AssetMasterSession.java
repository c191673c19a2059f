/*
 * Remote contract for asset master upkeep. It reads account, detail, setup, transfer and key lists
 * through parameter maps and fetches single extended attributes and cost changes by key. It saves
 * and deletes masters together with their document reference and extended attribute, records
 * setups, transfers and cost changes under a record type, and produces asset codes and prefixes.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.AssetSetup;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.db.ExatExtendedAttribute;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface AssetMasterSession {
	public ArrayList<?> searchAccountInfo(String assetClassSK) throws Exception;
	public ArrayList<?> fetchAssetDetails(HashMap<String,Object> extAttributeSK) throws Exception;
	public ArrayList<?> fetchAssetSetupDetail(HashMap<String,Object> extAttributeSK) throws Exception;
	/**
	 * The map-based fetches take named query parameters as Object values and return wildcard
	 * lists, so callers must know the element type each one yields.
	 */
	public ArrayList<?> fetchAssetSKs(HashMap<String,Object> searchparams) throws Exception;
	public ExatExtendedAttribute fetchExatExtendedAttribute(Long extAttributeSK) throws Exception;
	public AssetCostChange fetchAssetCostChange(Long assetCostChangeSK) throws Exception;
	/**
	 * A master is saved in one call together with its document reference and extended attribute,
	 * and the saved master is returned.
	 */
	public AssetMaster saveAssetMaster(AssetMaster assetMaster,AssetDocumentReference assetDocumentRef,ExatExtendedAttribute atExtendedAttribute) throws Exception; 
	public void saveAssetSetup(AssetSetup assetSetup, String recordType,String timeStamp) throws Exception;
	public void saveAssetTransfer(AssetTransfer assetTransfer, String recordType) throws Exception;
	public AssetCostChange saveAssetCostChange(AssetCostChange assetCostChange, String recordType) throws Exception;
	public AssetTransfer clearAssetTransferDetails(HashMap<String,Object> assetCHequeDetailsIB,AssetTransfer assetTransfer) throws Exception;
	public void updateExtAttributeValue(ExatExtendedAttribute extAttribute) throws Exception;
	public void deleteAssetMaster(AssetMaster assetMasterOB, AssetDocumentReference assetDocumentRefOB,ExatExtendedAttribute extendedAttributerOB) throws Exception;
	public void deleteAssetCostChange(AssetCostChange assetCostChange) throws Exception;
	public String getLastGeneratedAssetCode(String companyId, String assetClassSK,String assetPrefix) throws Exception;
	public String getAssetPrefixSuffix(Long companyId, String assetClassSK) throws Exception;
	public ArrayList<?> fetchAssetTransferOrderByDate(HashMap<String,Object> extAttributeSK) throws Exception;
}
