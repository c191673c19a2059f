/*
 * Declares the persistence contract for profile data: reading all attribute definitions, reading
 * one party's attribute values, saving a batch of values for a party, and resolving a document
 * type key from a code, each through the caller's EntityManager.
 */
package com.htc.iia.components.myprofile.dao;

import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.db.MyProfileAttributeValue;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface MyProfileDAO {
	
	public ArrayList<MyProfileAttribute> fetchAttributes(EntityManager entityManager) throws Exception;
	
	public ArrayList<MyProfileAttributeValue> fetchAttributeValues(
			EntityManager entityManager, Long partySK) throws Exception ;
	
	public  void saveAttributeValue(EntityManager entityManager, 
			ArrayList<MyProfileAttributeValue> myProfileAttributeValues, String partySK)
		throws Exception;

	public String fetchDocumentTypeSK(EntityManager entityManager,String code)throws Exception;

}
