package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.dao.AssetAccountClassDAO;
import com.htc.iia.assets.dao.impl.AssetAccountClassDAOImpl;
import com.htc.iia.assets.db.AssetClassAccount;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Static wrappers over AssetAccountClassDAO, which is fetched anew through getInstance on each
 * call.
 */
public class AssetAccountClassLogic {
	private static Logger log = Logger.getInstance(AssetAccountClassLogic.class);

	/**
	 * Retrieves the Asset Account List based on the assetClassSk
	 * @param assetClassSk, Asset Class SK
	 * @param companyID, Company ID
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList search(EntityManager entityManager,String assetClassSk,String companyID) throws Exception  {
		AssetAccountClassDAO assetAccountClassDAO = getAssetAccountClassDAO();
		ArrayList assetClassAccountList = assetAccountClassDAO.search(entityManager,assetClassSk,companyID);
		return assetClassAccountList;
	}

	/**
	 * Factory method to get a reference of AssetAccountClassDAO interface
	 * @return AssetAccountClassDAO An instance of AssetAccountClassDAO.
	 */
	private static AssetAccountClassDAO getAssetAccountClassDAO() 
	{
		AssetAccountClassDAO assetAccountClassDAO = AssetAccountClassDAOImpl.getInstance();
		return assetAccountClassDAO;
	}

	/**
	 * Responsible for updating/deleting the Asset Account details
	 * @param accountClassList, List of AssetClassAccount objects
	 * @return ArrayList
	 * @throws Exception
	 */	
	public static ArrayList<AssetClassAccount> save(EntityManager entityManager ,ArrayList<AssetClassAccount> accountClassList) throws Exception{
		AssetAccountClassDAO assetAccountClassDAO = getAssetAccountClassDAO();
		ArrayList<AssetClassAccount> assetClassAccountList = null;
		assetClassAccountList = assetAccountClassDAO.save(entityManager,accountClassList);
		
		 // Drops "delete" mode entries from the list the DAO returned, changing it in place, so
		 // the caller sees only the rows kept.
		 for(int i=0;i<accountClassList.size();i++)
		 {
			 AssetClassAccount assetClassAccount= assetClassAccountList.get(i);
			 if("delete".equals(assetClassAccount.getMode()))
			 {
				 assetClassAccountList.remove(assetClassAccount);
				 // After a removal the following entries move down one slot, so decrementing i
				 // re-reads slot i and none is skipped. For example, removing index 2 of [a,b,c,d]
				 // puts d at index 2.
				 i--;
			 }
		 }
		return assetClassAccountList;
	}	

}
