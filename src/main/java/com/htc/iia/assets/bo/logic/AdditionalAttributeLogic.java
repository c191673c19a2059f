package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.dao.AdditionalAttributeDAO;
import com.htc.iia.assets.dao.impl.AdditionalAttributeDAOImpl;
import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.XMLGenerationException;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Static entry points over AdditionalAttributeDAO; the DAO is fetched through getInstance on each
 * call rather than held in a field.
 */
public class AdditionalAttributeLogic {
	private static Logger log = Logger.getInstance(AdditionalAttributeLogic.class);

	/**
	 * Retrieves the additional attribute list based on the assetClassCode
	 * @param entityManager, EntityManager instance
	 * @param assetClassCode, Asset Class Code
	 * @param companyID, Company ID
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList search(EntityManager entityManager,String assetClassCode, String companyID) throws Exception  {
		AdditionalAttributeDAO additionalAttributeClassDAO = getAdditionalAttributeDAO();
		HashMap hMapParams = new HashMap();
		// The class code reaches the DAO twice, once in this parameter map and once as a direct
		// argument.
		hMapParams.put("assetClassCode",assetClassCode);
		
		ArrayList assetClassAccountList = additionalAttributeClassDAO.search(hMapParams,entityManager,assetClassCode,companyID);
		
		return assetClassAccountList;
	}

	/**
	 * Factory method to get a reference of AdditionalAttributeDAO interface
	 * @return AdditionalAttributeDAO An instance of AdditionalAttributeDAO.
	 */
	private static AdditionalAttributeDAO getAdditionalAttributeDAO() 
	{
		AdditionalAttributeDAO additionalAttributeDAO = AdditionalAttributeDAOImpl.getInstance();
		return additionalAttributeDAO;
	}

	/**
	 * Responsible for updating/deleting the additional attribute details
	 * @param extendedObjectClassList, List of ExtendedObjectType objects
	 * @return ArrayList
	 * @throws XMLGenerationException
	 */	
	public static ArrayList saveAdditionalDetail(EntityManager entityManager , ArrayList<ExtendedObjectType> extendedObjectClassList) throws XMLGenerationException{
		AdditionalAttributeDAO extendedObjectTypeDAO = getAdditionalAttributeDAO();
		ArrayList assetClassAccountList = extendedObjectTypeDAO.saveAdditionalDetail(entityManager, extendedObjectClassList);
		 // Entries whose mode is "delete" are dropped from the DAO result, so callers get back
		 // only the rows that were kept. The DAO's list is changed in place.
		 for(int i=0;i<assetClassAccountList.size();i++)
		  {
			  ExtendedObjectType extObjectType= (ExtendedObjectType)assetClassAccountList.get(i);
			  if("delete".equals(extObjectType.getMode()))
			  {
				  assetClassAccountList.remove(extObjectType);
				  // A removal shifts later entries left by one. Stepping i back makes the next
				  // pass read the entry that moved into slot i.
				  i--;
			  }
		  }
		return assetClassAccountList;
	}	

}
