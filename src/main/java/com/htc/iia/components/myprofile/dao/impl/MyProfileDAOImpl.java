/*
 * Implements the profile persistence contract with JPA named queries on a caller-supplied
 * EntityManager, plus one framework SQL lookup for document type keys. Saving stamps each value
 * with the party key, then inserts or merges it. The class keeps no state beyond its shared
 * instance and logger, so transactions and flushing stay with whoever owns the EntityManager.
 */
package com.htc.iia.components.myprofile.dao.impl;

import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.db.MyProfileAttributeValue;
import com.htc.iia.components.myprofile.dao.MyProfileDAO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class MyProfileDAOImpl implements MyProfileDAO {
	
	static final Logger log = Logger.getInstance(MyProfileDAOImpl.class);
		
	private static MyProfileDAOImpl instance;
	private MyProfileDAOImpl(){};
	/**
	 * Creates the instance on the first call and hands back the same object afterwards; the
	 * private constructor leaves this as the only way to obtain one.
	 */
	public static MyProfileDAOImpl getInstance(){
	    if (instance==null){
	        synchronized (MyProfileDAOImpl.class){
			    instance = new MyProfileDAOImpl(); 
	        }
	    }
		return instance;      
	}
	@SuppressWarnings("unchecked")
	public ArrayList<MyProfileAttribute> fetchAttributes(EntityManager entityManager) throws Exception
	{
		Query query = entityManager
		.createNamedQuery("fetchMyProfileAttribute");
		return (ArrayList<MyProfileAttribute>)query.getResultList();
	}
	@SuppressWarnings("unchecked")
	public ArrayList<MyProfileAttributeValue> fetchAttributeValues(EntityManager entityManager, Long partySK)
	throws Exception 
	{
		Query query = entityManager.
		createNamedQuery("fetchMyProfileAttributeValue");
		query.setParameter("paramPartySK",partySK);
		
		return (ArrayList<MyProfileAttributeValue>)query.getResultList();
	}
	public  void saveAttributeValue(EntityManager entityManager, 
			ArrayList<MyProfileAttributeValue> myProfileAttributeValues, String partySK)
		throws Exception
	{
		for(MyProfileAttributeValue myProfileAttributeValue:myProfileAttributeValues)
		{
			// Every value is given the caller's party key, replacing whatever party it carried
			// before.
			myProfileAttributeValue.setPartySk(Utilities.convertToLong(partySK));
			//New record
			if(myProfileAttributeValue.getPartyAttributeValueSk() == null)
			{
				// A missing value key marks a new row, so it is inserted; a keyed value goes
				// through merge below, which updates the row with that key.
				entityManager.persist(myProfileAttributeValue);
			}
			else
			{
				entityManager.merge(myProfileAttributeValue);
			}
			
		}
	}
	
	/**
	 * Method to fetch Document Type Sk.
	 * @param entityManager
	 * @param code
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public String fetchDocumentTypeSK(EntityManager entityManager,String code)throws Exception {
		HashMap params = new HashMap();
		params.put("code",code);
		
		ArrayList documentTypeSK = new ArrayList();
		String documentTypeSk="";
		// QueryManager yields one inner list per row; the loop keeps only the last row and its
		// first column is returned, so when nothing matches the empty list makes get(0) throw
		// IndexOutOfBoundsException.
		ArrayList result = QueryManager.executeQuery("FetchDocumentTypeSKForMySpaceSQL", params);
		for(int i = 0;i<result.size();i++)
		{
			documentTypeSK = (ArrayList) result.get(i);
		}
		documentTypeSk = (String) documentTypeSK.get(0);
		
		return documentTypeSk;
		}
}
