/*
 * Static pass-through layer for asset class depreciation book rows. Both methods get the DAO
 * singleton, pass it the caller's EntityManager and return its list. save also drops rows marked
 * for deletion from what it returns, so callers see only the rows that remain.
 */
package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.dao.AssetClassDeprBooksDAO;
import com.htc.iia.assets.dao.impl.AssetClassDeprBooksDAOImpl;
import com.htc.iia.assets.db.AssetClassDepreciationBook;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class AssetClassDeprBooksLogic {
	
	private static Logger log = Logger.getInstance(AssetClassDeprBooksLogic.class);
		
	public static ArrayList<?> search(EntityManager entityManager,String depreciationBookSK, String companyID) 
			throws Exception{
		log.debug("inside logic");
		AssetClassDeprBooksDAO assetClassDeprBooksDAO = getAssetClassDeprBooksDAO();
		ArrayList<?> assetClassAccountList = assetClassDeprBooksDAO.search(entityManager,depreciationBookSK,companyID);
		
		return assetClassAccountList;
	}
	
	private static AssetClassDeprBooksDAO getAssetClassDeprBooksDAO(){
		AssetClassDeprBooksDAO assetClassDeprBooksDAO = AssetClassDeprBooksDAOImpl.getInstance();
		return assetClassDeprBooksDAO;
	}
	  public static  ArrayList<AssetClassDepreciationBook> save(EntityManager entityManager ,ArrayList<AssetClassDepreciationBook> assetClassDeprBooksList) throws Exception
	  {
		  log.debug("AssetClassDepreciationBooks session ben ntDetails logic");
		  AssetClassDeprBooksDAO assetClassDeprBooksDAO = getAssetClassDeprBooksDAO();
		  ArrayList<AssetClassDepreciationBook> assetClassDeprList= null;
		  assetClassDeprList =assetClassDeprBooksDAO.save(entityManager, assetClassDeprBooksList);
		  
		  // The loop bound is the size of the input list, while elements are read from and removed
		  // from the list the DAO returned. After a removal, i is decremented so that the element
		  // shifted into slot i is examined next.
		  for(int i=0;i<assetClassDeprBooksList.size();i++)
		  {
			  AssetClassDepreciationBook assetClassDeprBook= assetClassDeprList.get(i);
			  // The mode is compared case-sensitively with "delete"; a null mode keeps the row.
			  if("delete".equals(assetClassDeprBook.getMode()))
			  {
				  assetClassDeprList.remove(assetClassDeprBook);
				  i--;
			  }
		  }
		  return assetClassDeprList;
	  }

}
