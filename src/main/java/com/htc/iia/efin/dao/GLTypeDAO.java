/*
 * Declares GL type save, listing, deletion, and lookup of a key by description. Save and delete
 * run through the caller's EntityManager, and delete also takes a UserProfile.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface GLTypeDAO 
{
	public GLType save(GLType glTypeObj, EntityManager entityManager) throws DuplicateRecordFoundException, Exception;

	/**
	 * Lists GL types without an EntityManager and declares only DuplicateRecordFoundException.
	 */
	public ArrayList fetchGLTypesInformation(String entitySk) throws DuplicateRecordFoundException;
	
	public GLType deleteGLType(final Long glTypeSk, EntityManager entityManager, UserProfile userProfile) throws DuplicateRecordFoundException, Exception;
	
	public String fetchGLTypeSKByDescription(final HashMap<String,Object> criteriaMap) throws Exception;
}
