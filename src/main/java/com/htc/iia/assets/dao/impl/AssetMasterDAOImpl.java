package com.htc.iia.assets.dao.impl;

import com.htc.iia.assets.dao.AssetMasterDAO;
import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.AssetSetup;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.db.ExatExtendedAttribute;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
* AssetMasterDAOImpl.java
*<p>
* This DAO (Data Access Object) Class is used to do Assets related operations with Database and returns AssetMaster information accordingly.</p>
*/
public class AssetMasterDAOImpl implements AssetMasterDAO  {
	
	/**
	 * Shared by every caller. The class keeps no other state, so each call gets its EntityManager
	 * passed in.
	 */
	private static AssetMasterDAOImpl instance;
	
	/**
	 * .ctor()
	 *     Constructs a <code>AssetMasterDAOImpl</code> object.
	 */  
	private AssetMasterDAOImpl(){
		
	}
	
	/**
	 * This Method returns a singleton instance of AssetMasterDAO implementation object.
	 *
	 * @return AssetMasterDAO a DAO object for AssetMaster data manipulation.
	 */
	public static AssetMasterDAOImpl getInstance(){
		if(instance == null){
			
			synchronized (AssetMasterDAOImpl.class) {
				instance = new AssetMasterDAOImpl();
			}
		}
		return instance;
	}
	
	/**
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetMasterSK assetMasterSK (Long)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return fetchAssetMaster  the AssetMaster entity with the given primary key, or <code>null</code>
	 */
	public AssetMaster fetchAssetMaster(EntityManager entityManager,
			Long assetMasterSK) throws Exception {
		// find returns null when no row has this key and throws IllegalArgumentException for a
		// null key.
		return entityManager.find(AssetMaster.class, assetMasterSK);
	}
	
	/**
	 * This Method used for fetching AssetSetup object from DataBase with the help Of AssetSK.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetSK assetSK (Long)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return fetchAssetSetupSK (AssetSetup)
	 */
	public AssetSetup fetchAssetSetup(EntityManager entityManager,
			Long assetSK) throws Exception {
		return entityManager.find(AssetSetup.class, assetSK);
	}

	/**
	 * This Method used for fetching AssetDocumentReference object from DataBase with the help of AssetDocRefSK.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetDocRefSK assetDocRefSK (Long)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return fetchAssetDocRef (AssetDocumentReference)
	 */
	public AssetDocumentReference fetchAssetDocRef(EntityManager entityManager,
			Long assetDocRefSK) throws Exception {
		return entityManager.find(AssetDocumentReference.class, assetDocRefSK);
	}
	
	/**
	 * This Method used for fetching ExatExtendedAttribute object from DataBase with the help of its primary key.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetSK assetSK (Long)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return fetchExtAttribute (ExatExtendedAttribute)
	 */
	public ExatExtendedAttribute fetchExtAttribute(
			EntityManager entityManager, Long assetSK) throws Exception {
		return entityManager.find(ExatExtendedAttribute.class, assetSK);
	}
	/**
	 * This Method used for fetching AssetCostChange object from DataBase with the help of cost change primary key.    
	 * 
	 * @param AssetCostChangeSK AssetCostChangeSK (Long)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return fetchAssetCostChange the AssetCostChange entity for the primary key, or <code>null</code>
	 */
	public AssetCostChange fetchAssetCostChange(EntityManager entityManager,
			Long AssetCostChangeSK) throws Exception {
		return entityManager.find(AssetCostChange.class, AssetCostChangeSK);
	}
	
	/**
	 * This Method used for fetching account information with the help of AssetClass primary key.
	 *
	 * @param classSK classSK (String)
	 * 
	 * @throws Exception 
	 * 
	 * @return searchAccountInfo
	 */
	public ArrayList<?> searchAccountInfo(String classSK) throws Exception{
		HashMap <String, String>params = new HashMap<String, String>();
		params.put("AssetClassSk", classSK);
		ArrayList<?> AccountInfo = QueryManager.executeQuery("AssetClassAccSQL", params);
		return AccountInfo;
	}
	/**
	 * This Method used for fetching AssetMaster details from DataBase.
	 *
	 * @param searchquery_parameters searchquery_parameters (HashMap <String, Object>)
	 * 
	 * @throws Exception 
	 * 
	 * @return fetchAssetDetails according to the query and parameters
	 */
	public ArrayList<?> fetchAssetDetails(
			HashMap<String, Object> searchquery_parameters) throws Exception {
		ArrayList<?> assetDetail = QueryManager.executeQuery("AssetMasterFetchSQL", searchquery_parameters);
		return assetDetail;
	}
	
	/**
	 * This Method used Fetching AssetSetupDetail object from DataBase.
	 * 
	 * @param searchquery_parameters searchquery_parameters (HashMap <String, Object>)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return fetchAssetSetupDetail according to the query and parameters
	 */
	public ArrayList<?> fetchAssetSetupDetail(
			HashMap<String, Object> searchquery_parameters) throws Exception {
		ArrayList<?> assetSetup = QueryManager.executeQuery("AssetSetupFetchSQL", searchquery_parameters);
		return assetSetup;
	}

	/**
	 * This method fetches AssetMaster primary keys according to the given parameters.
	 *
	 * @param searchquery_parameters searchquery_parameters (HashMap <String, Object>)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return fetchAssetSKs - the matching rows
	 */
	public ArrayList<?> fetchAssetSKs(
			HashMap<String, Object> searchquery_parameters) throws Exception {
		ArrayList<?> assetSKs = QueryManager.executeQuery("AssetSkCheckSQL", searchquery_parameters);
		return assetSKs;
	}

	/**
	 * This Method used for to create assetMaster,Document reference and Extended attribute with persisting it on the DataBase.
	 * Nothing is persisted when the assetMaster already has a primary key.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetMasterObject assetMasterObject(AssetMaster)
	 * 
	 * @param assetDocRefObject assetDocRefObject(AssetDocumentReference)
	 * 
	 * @param extAttributeObject extAttributeObject(ExatExtendedAttribute)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return assetMasterObject  
	 */
	public AssetMaster createAssetMaster(EntityManager entityManager,
			AssetMaster assetMasterObject, AssetDocumentReference assetDocRefObject, ExatExtendedAttribute extAttributeObject) throws Exception {
		
		// A master that already has a key is returned untouched, and the document reference and
		// extended attribute are ignored.
		if(assetMasterObject.getAssetSK()==null)
		{
			entityManager.persist(assetMasterObject);
			// The flush writes the master row before the document reference that points at it is
			// persisted.
			entityManager.flush();
			assetDocRefObject.setAsset(assetMasterObject);
			entityManager.persist(assetDocRefObject);
			entityManager.flush();
			// By now the master carries its generated key; a new master that received key 1001
			// gives the extended attribute objectSK 1001.
			extAttributeObject.setObjectSK(assetMasterObject.getAssetSK());
			entityManager.persist(extAttributeObject);
		}
	return assetMasterObject;
	}
	
	/**
	 * This Method used for to create assetCostChange object with persisting it on the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetCostObject assetCostObject (AssetCostChange)
	 * 
	 * @throws Exception (throws)
	 * 
	 * @return assetCostObject the persisted object
	 */
	public AssetCostChange createAssetCostChange(EntityManager entityManager,
			AssetCostChange assetCostObject) throws Exception {
		// No flush is done here, so insert errors appear at a later flush or commit.
		entityManager.persist(assetCostObject);
		
		return assetCostObject;
	}
	
	/**
	 * This Method used for creating AssetDocumentReference object with persisting it on the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param docRefObject docRefObject (AssetDocumentReference)
	 * 
	 * @throws Exception  (throws)
	 */
	public void createAssetDocRef(EntityManager entityManager,
			AssetDocumentReference docRefObject) throws Exception {
		entityManager.persist(docRefObject);
		
	}
	
	/**
	 * This Method used for updating assetCostChange object with updating it on the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetCostObject assetCostObject (AssetCostChange)
	 * 
	 * @throws Exception (throws)
	 */
	public void updateAssetCostChange(EntityManager entityManager,
			AssetCostChange assetCostObject) throws Exception {
		// merge copies the state onto a managed instance. The passed object itself stays unmanaged
		// afterwards.
		entityManager.merge(assetCostObject);
	}
	
	/**
	 * This Method used for updating assetMaster and DocumentReference with updating it on the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetMasterObject assetMasterObject (AssetMaster)
	 * 
	 * @param assetDocRefObject assetDocRefObject (AssetDocumentReference)
	 * 
	 * @param extattrObject extattrObject (ExatExtendedAttribute)
	 * 
	 * @throws Exception (throws)
	 */
	public void updateAssetMaster(EntityManager entityManager,
			AssetMaster assetMasterObject,
			AssetDocumentReference assetDocRefObject,
			ExatExtendedAttribute extattrObject) throws Exception {
		entityManager.merge(assetMasterObject);
		// The flush writes the master changes before the document reference is merged.
		entityManager.flush();
		// The reference is linked to the passed object, not to the managed copy that merge
		// returns.
		assetDocRefObject.setAsset(assetMasterObject);			
		entityManager.merge(assetDocRefObject);
	}


	/**
	 * This Method used for creating AssetSetup object with persist it in the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetSetup assetSetup (AssetSetup)
	 * 
	 * @throws Exception (throws) 
	 */
	public void createAssetSetup(EntityManager entityManager, AssetSetup assetSetup) throws Exception {
		entityManager.persist(assetSetup);
	}
	
	/**
	 * This Method used for updating AssetSetup object with update it in the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetSetup assetSetup (AssetSetup)
	 * 
	 * @throws Exception (throws) 
	 */
	public void updateAssetSetup(EntityManager entityManager, AssetSetup assetSetup) throws Exception {
		entityManager.merge(assetSetup);
	}
	
	/**
	 * This Method used for updating ExtAttribute object with update it in the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param extAttributeObject extAttribute (ExatExtendedAttribute)
	 * 
	 * @throws Exception (throws) 
	 */
	public void updateExtAttributeValue(EntityManager entityManager,
			ExatExtendedAttribute extAttributeObject) throws Exception {
		entityManager.merge(extAttributeObject);
	}
	
	/**
	 * This Method used for creating AssetTransfer object and updating the asset's location in the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetTransfer assetTransfer (AssetTransfer)
	 * 
	 * @throws Exception (throws) 
	 */
	public void createAssetTransfer(EntityManager entityManager, AssetTransfer assetTransfer)throws Exception{
		
		// Clearing the key makes persist treat the transfer as new, so the sequence always assigns
		// it a fresh key even if the object held one before.
		assetTransfer.setAssetTransferSK(null);
			entityManager.persist(assetTransfer);
			// The asset must exist. find returns null for an unknown key, and the next line would
			// then throw.
			AssetMaster assertMaster=fetchAssetMaster(entityManager,assetTransfer.getAssetSK());
			assertMaster.setAssetLocationSK(assetTransfer.getAssetLocationSK());
			// The asset's modification stamp is copied from the transfer's creation user and date.
			assertMaster.setUserModified(assetTransfer.getUserCreated());
			assertMaster.setDateModified(assetTransfer.getDateCreated());
			entityManager.merge(assertMaster);
	}
	
	/**
	 * This Method used for updating AssetTransfer object and the asset's location in the DataBase.
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetTransfer assetTransfer (AssetTransfer)
	 * 
	 * @throws Exception (throws) 
	 */
	public void updateAssetTransfer(EntityManager entityManager, AssetTransfer assetTransfer)throws Exception{
		
		entityManager.merge(assetTransfer);
		AssetMaster assertMaster=fetchAssetMaster(entityManager,assetTransfer.getAssetSK());
		assertMaster.setAssetLocationSK(assetTransfer.getAssetLocationSK());
		assertMaster.setUserModified(assetTransfer.getUserCreated());
		assertMaster.setDateModified(assetTransfer.getDateCreated());
		entityManager.merge(assertMaster);
	}
	
	/**
	 * This Method used for Deleting AssetDetails from DataBase with the help of AssetMaster,AssetDocRefSK and ExatExtendedAttribute and Checking Child Records are Existing or Not 
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetMasterObject assetMasterObject (AssetMaster)
	 * 
	 * @param assetDocRefObject assetDocRefObject(AssetDocumentReference)
	 * 
	 * @param extAttributeObject extAttributeObject (ExatExtendedAttribute)
	 * 
	 * @throws Exception (throws) 
	 */
	public void deleteAssetMaster(EntityManager entityManager,
			AssetMaster assetMasterObject,
			AssetDocumentReference assetDocRefObject,
			ExatExtendedAttribute extAttributeObject) throws Exception {
		 // Any failure in these removals is printed and rethrown with the same child-records
		 // message, so the caller sees only that message and not the original cause. All three
		 // arguments must be managed by this EntityManager.
		 try
		 { 
			entityManager.remove(assetDocRefObject);
			// Each remove is flushed at once so a constraint failure raises inside this try and is
			// reported by the catch below. The document reference goes first because it points at
			// the master, and the master goes before the extended attribute.
			entityManager.flush();
			entityManager.remove(assetMasterObject);			
			entityManager.flush();
			// This last removal is not flushed here, so a failure on it can surface at a later
			// flush or commit, outside this catch.
			entityManager.remove(extAttributeObject);
		 }
		 
				catch (Exception ex) {
				    	ex.printStackTrace();
				    	throw new Exception ("Unable to delete the asset as child records found.");
				}
	}
	
	/**
	 * This Method used for Deleting AssetCostChange from DataBase
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetCostChangeObject assetCostChangeObject (AssetCostChange)
	 * 
	 * @throws Exception (throws) 
	 */
	public void deleteAssetCostChange(EntityManager entityManager,
			AssetCostChange assetCostChangeObject) throws Exception {
		// The object is reloaded because remove needs an instance managed by this EntityManager,
		// so the passed one may be detached. For an unknown key find returns null and remove then
		// throws.
		assetCostChangeObject = fetchAssetCostChange(entityManager, assetCostChangeObject.getAssetCostChangeSK());			
		entityManager.remove(assetCostChangeObject);
		entityManager.flush();
	}
	
	/**
	 * This Method used for Deleting AssetDocumentReference from DataBase
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetDocumentReference assetDocumentReference (AssetDocumentReference)
	 * 
	 * @throws Exception  (throws)
	 */
	public void deleteAssetDocRef(EntityManager entityManager,
			AssetDocumentReference assetDocumentReference)throws Exception {
		// The argument must be managed by this EntityManager, since remove rejects detached
		// instances. The flush runs the delete at once.
		entityManager.remove(assetDocumentReference);
		entityManager.flush();
	}
	
	/**
	 * This method used for Deleting AssetCost and  Document references from Database
	 * @param entityManager entityManager (javax.persistence.EntityManager)
	 * 
	 * @param assetCostChange assetCostChange(AssetCostChange)
	 * 
	 * @throws Exception (throws) 
	 */
	public void deleteAssetDocRefAndAssetCost(EntityManager entityManager,
			AssetCostChange assetCostChange)throws Exception {
		ArrayList<AssetDocumentReference> assetDocReferences;
		// The named query is bound to both the cost change key and its company, so only references
		// matching both are removed.
		Query query = entityManager.createNamedQuery("AssetDocRefByAssetCostChangeNamedSQL");
		query.setParameter("assetCostSK", assetCostChange.getAssetCostChangeSK());
		query.setParameter("CompanyID", assetCostChange.getCompanyID());	
		
		assetDocReferences= (ArrayList<AssetDocumentReference>) query.getResultList();	
		if(null != assetDocReferences){
		// References are deleted before the cost change they belong to. When none are found, the
		// cost change is still deleted.
		for(AssetDocumentReference assetDocRef : assetDocReferences){
			deleteAssetDocRef(entityManager,assetDocRef);
		}
		deleteAssetCostChange(entityManager, assetCostChange);
		}
	}
	
	/**
	 * This Method takes the CompanyID, prefix and AssetClassSK and fetches the last generated AssetCode .
	 * @param CompanyID CompanyID (String)
	 * 
	 * @param AssetClassSK AssetClassSK (String)
	 * 
	 * @param prefix prefix (String)
	 * 
	 * @throws Exception (throws) 
	 * 
	 * @return (String) the first result row as text, or <code>""</code>
	 */
	@SuppressWarnings("unchecked")
	public String getLastGeneratedAssetCode(String CompanyID, String assetClassSK, String prefix) throws Exception {
		String assetCode = "";
		HashMap <String, Object>params = new HashMap<String, Object>();
		ArrayList<String> lastGeneratedAssetCode = null;
		// For prefix AB this builds the text ^AB\\d, that is a caret, the prefix, two backslashes
		// and a d. It is put into the parameters as a StringBuffer, not a String.
		StringBuffer prefixLike = new StringBuffer().append("^").append(prefix)
		.append("\\").append("\\d");
		params.put("CompanyID", CompanyID);
		params.put("assetClassSK", assetClassSK);
		params.put("prefix",prefix);
		params.put("prefixLike",prefixLike);
		ArrayList<?> arrayList = QueryManager.executeQuery("LastGeneratedAssetCodeSQL", params);
		if(arrayList.size() > 0){
		 // The first row is turned into text with the list's toString, so a row holding AB0007
		 // comes back as "[AB0007]" with the brackets. An empty result yields "".
		 lastGeneratedAssetCode = (ArrayList<String>) arrayList.get(0);
		 assetCode = lastGeneratedAssetCode.toString(); 
		}
		
		return assetCode;
	}
	
	/**
	 * This Method takes the CompanyID and AssetClassSK and fetches AssetPrefix and suffix .
	 * @param CompanyID CompanyID (Long)
	 * 
	 * @param AssetClassSK AssetClassSK (String)
	 * 
	 * @throws Exception (throws)
	 *  
	 * @return prefixSuffix - the first result row as text, or <code>""</code>
	 */
	@SuppressWarnings("unchecked")
	public String getAssetPrefixSuffix(Long CompanyID, String AssetClassSK)
			throws Exception {
		String prefixSuffix = "";
		HashMap <String, Object>params = new HashMap<String, Object>();
		ArrayList<String> assetPrefixSuffix = null;
		params.put("CompanyID", CompanyID);
		params.put("assetClassSK", AssetClassSK);
		ArrayList<?> arrayList = QueryManager.executeQuery("AssetPrefixSuffixSQL", params);
		if(arrayList.size() > 0){
			// Same format as above: a row holding AB and X gives "[AB, X]". An empty result yields
			// "".
			assetPrefixSuffix = (ArrayList<String>) arrayList.get(0);
			prefixSuffix = assetPrefixSuffix.toString();
		}
		return prefixSuffix;
	}
	
	/**
	 * This Method used for Fetching Asset Transfer Details and ordering by Date
	  * @param searchquery_parameters searchquery_parameters (HashMap <String, Object>)
	 * 
	 * @throws Exception (throws) 
	 */
	public ArrayList<?> fetchAssetTransferOrderByDate(
			HashMap<String, Object> searchquery_parameters) throws Exception {
		ArrayList<?> assetTrasferResult = QueryManager.executeQuery("AssetTransferOrderByDateSQL", searchquery_parameters);
		return assetTrasferResult;
	}
	
	/**
	 *This Method used for Last Transfer of Asset from DataBase and set the AsetLocationSK and SourceLocation.
	 * @param searchquery_parameters searchquery_parameters (HashMap <String, Object>) 
	 * 
	 * @param assetTransfer assetTransfer (AssetTransfer) 
	 * 
	 * @throws Exception (throws) 
	 */
	public AssetTransfer clearAssetTransferDetails(
			HashMap<String, Object> searchquery_parameters,
			AssetTransfer assetTransfer) throws Exception {
		
		ArrayList<?> assetTrasferResult=fetchAssetTransferOrderByDate(searchquery_parameters);
		// With no matching transfer the passed object is returned unchanged. Otherwise only the
		// first row is used, and the caller's object is changed in place.
		if(assetTrasferResult.size()>0){
			ArrayList<?> assetTransfer_list=(ArrayList<?>)assetTrasferResult.get(0);
			// Column 2 of that row must be a String holding a whole number, or a
			// ClassCastException or NumberFormatException follows. Column 3 becomes the source
			// location name.
			Long assetOriginalLocationSK=new Long((String)assetTransfer_list.get(2));
			String assetOriginalLocationName=assetTransfer_list.get(3).toString();
			assetTransfer.setAssetLocationSKFrom(assetOriginalLocationSK);
			assetTransfer.setSourceLocation(assetOriginalLocationName);
		}
		return assetTransfer;
	}
	/**
	 * This Method used For Fetching asset document references with the help of the given parameters in ArrayList.
	 * @param searchquery_parameters searchquery_parameters (HashMap <String, Object>)
	 * 
	 * @throws Exception  (throws) 
	 */
	public ArrayList<?> fetchAssetDocRefByAssetCost(
			HashMap<String, Object> searchquery_parameters) throws Exception {
		ArrayList<?> assetDocRefByAssetCostResult = QueryManager.executeQuery("AssetDocRefByAssetCostChangeSQL", searchquery_parameters);
		return assetDocRefByAssetCostResult;
	}
	
	/**
	 * This Method used For Fetching DocumentNumber and returns it, or <code>null</code> when none is found.
	 * @param searchquery_parameters searchquery_parameters (HashMap <String, Object>)
	 * 
	 * @throws Exception (throws) 
	 */
	public String fetchAssetDocomentNoForAssetCost(
			HashMap<String, Object> searchquery_parameters) throws Exception {
		ArrayList<?> assetDocNumber = QueryManager.executeQuery("DocumentNumberForAssetCostChangeSQL", searchquery_parameters);
		 // Only the first column of the first row is returned, and it must be a String. A null or
		 // empty result, or a null first value, gives null.
		 if (assetDocNumber != null && assetDocNumber.size() > 0 && assetDocNumber.get(0) != null) 
		 { 
	          ArrayList<?> arrayObj = (ArrayList<?>) assetDocNumber.get(0); 
	          if (arrayObj.size() > 0 && arrayObj.get(0)!= null) { 
	                 return (String) arrayObj.get(0); 
	                 } 
	          }
		 return null;
	}

}
