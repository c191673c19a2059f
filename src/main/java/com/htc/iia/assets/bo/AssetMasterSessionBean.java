/*
 * Stateless bean that serves the asset master contract by creating a fresh logic object for each
 * call and delegating to it. Every method wraps that call in the same guard: on any exception it
 * marks the container transaction rollback-only through the injected session context and rethrows
 * the same exception. Writes made in that transaction are therefore undone, while the caller still
 * sees the original failure. Keyed fetches, saves, updates and deletes receive the injected entity
 * manager, and the other calls get only their own arguments.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.bo.logic.AssetMasterLogic;
import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.AssetSetup;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.db.ExatExtendedAttribute;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AssetMasterSessionBean implements AssetMasterSession {

	/**
	 * The container injects this for the named persistence unit, and the logic methods that
	 * persist, delete or look up entities by key receive it.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext ctx;

	/**
	 * The container calls this setter at injection time, before any business method runs, and the
	 * rollback guard in each method depends on it because ctx would otherwise be null.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}
	public ArrayList<?> searchAccountInfo(String assetClassSK) throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			return logic.searchAccountInfo(assetClassSK);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}
	
	public ArrayList<?> fetchAssetDetails(HashMap<String, Object> params)
			throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// Unlike the keyed fetches below, this call receives only the parameter map and not
			// the entity manager.
			return logic.fetchAssetDetails(params);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public ArrayList<?> fetchAssetSetupDetail(HashMap<String, Object> queryParam)
			throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			return logic.fetchAssetSetupDetail(queryParam);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}
	public ArrayList<?> fetchAssetTransferOrderByDate(HashMap<String, Object> queryParam)
			throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			return logic.fetchAssetTransferOrderByDate(queryParam);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public ArrayList<?> fetchAssetSKs(HashMap<String, Object> queryParam)
			throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			return logic.fetchAssetSKs(queryParam);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public ExatExtendedAttribute fetchExatExtendedAttribute(
			Long extensionAttributeSK) throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// Keyed lookups pass the entity manager to the logic layer along with the key.
			return logic.fetchExatExtendedAttribute(entityManager,extensionAttributeSK);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public AssetCostChange fetchAssetCostChange(Long assetCostChangeSK)
			throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			return logic.fetchAssetCostChange(entityManager,assetCostChangeSK);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public AssetMaster saveAssetMaster(AssetMaster assetMaster,AssetDocumentReference assetDocumentRef,
			ExatExtendedAttribute atExtendedAttribute) throws Exception {

		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// Master, document reference and extended attribute go to the logic layer together, so
			// a failure on any one of them marks the whole save for rollback.
			AssetMaster assetMasterOB= logic.saveAssetMaster(entityManager,assetMaster,assetDocumentRef, atExtendedAttribute);
			
			return assetMasterOB;
		}catch (Exception e) {
			 ctx.setRollbackOnly();
			throw e;
		}
	}

	public void saveAssetSetup(AssetSetup assetSetupHeaderDetail,String recordType,String miscSK)
			throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// Both strings reach the logic layer in the order the caller gave them.
			logic.saveAssetSetup(entityManager,assetSetupHeaderDetail, recordType, miscSK);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public void saveAssetTransfer(AssetTransfer assetTransfer,String recordType) throws Exception{
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			logic.saveAssetTransfer(entityManager,assetTransfer, recordType);
			return;
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public AssetCostChange saveAssetCostChange(AssetCostChange assetCostChange,String recordMode) throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// The record mode is forwarded untouched, and the caller gets back the cost change the
			// logic layer returns, not the argument it passed in.
			return logic.saveAssetCostChange(entityManager, assetCostChange, recordMode);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public AssetTransfer clearAssetTransferDetails(HashMap<String, Object> params, AssetTransfer assetTransfer) throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// This call receives the parameter map and the transfer but not the entity manager,
			// and it returns whatever transfer the logic layer gives back.
			return logic.clearAssetTransferDetails(params, assetTransfer);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}
	
	public void updateExtAttributeValue(ExatExtendedAttribute atExtendedAttribute) throws Exception{
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			logic.updateExtAttributeValue(entityManager,atExtendedAttribute);
			return;
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}
	
	public void deleteAssetMaster(AssetMaster assetMaster,AssetDocumentReference assetDocumentRef,ExatExtendedAttribute atExtendedAttribute) throws Exception{
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// The delete goes to the logic layer's deleteAssertMaster with the same three related
			// objects that saveAssetMaster takes, so a failure on any of them rolls back the whole
			// delete.
			logic.deleteAssertMaster(entityManager, assetMaster,assetDocumentRef,atExtendedAttribute);
			return;
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public void deleteAssetCostChange(AssetCostChange assetCostChange)throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			logic.deleteAssetCostChange(entityManager, assetCostChange);
			return;
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public String getLastGeneratedAssetCode( String companyId, String assetClassSK,String assetPrefix) throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// Code generation receives no entity manager, and the company, class key and prefix
			// are passed through as strings.
			return logic.getLastGeneratedAssetCode(companyId, assetClassSK, assetPrefix);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}


	public String getAssetPrefixSuffix(Long companyId, String assetClassSK) throws Exception {
		try{
			AssetMasterLogic logic=new AssetMasterLogic();
			// Here the company arrives as a Long, while getLastGeneratedAssetCode takes it as a
			// String, and each value reaches the logic layer in its own type.
			return logic.getAssetPrefixSuffix(companyId, assetClassSK);
		}catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

}
