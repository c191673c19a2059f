package com.htc.iia.efin.logic;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.dao.GLTypeDAO;
import com.htc.iia.efin.dao.impl.GLTypeDAOImpl;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Static pass-through to the GLType DAO; it adds no rules of its own, and the caller supplies the
 * EntityManager for saving and deleting.
 */
public class GLTypeLogic {

	private static final Logger log = Logger.getInstance(GLTypeLogic.class);
	
	//Returns the GLType DAO instance
	private static GLTypeDAO getGLTypeDAO()
	{
		return GLTypeDAOImpl.getInstance();
	}
	
	/**
	 * Calls the save method of GLTypeDAOImpl and saves the
	 * glType object.
	 * 
	 * @param gltyp
	 *            GlType Object.
	 * @return GlType Object.
	 */

	public static GLType save(GLType gltyp, EntityManager entityManager) throws Exception {
		log.debug("***********************>>>>>> Inside Logic");
		//Calling the save method defined in GLTypeDAOImpl and returning Object reference
		return getGLTypeDAO().save(gltyp, entityManager);
	}
	
	/**
   	 * Calls the fetchGLTypesInformation method of GLTypeDAOImpl.
   	 * 
   	 * @param glTypeStatusIndicator Gl type value
   	 * @return java.util.ArrayList of the fetched Gl type records
   	 *  
   	 */
	public static ArrayList fetchGLTypesInformation( String glTypeStatusIndicator ) throws Exception {
		log.debug("************************************* Inside Logic fetchgltypesIndicator metheod");
		//Calling the fetchGLTypesInformation method defined in GLTypeDAOImpl and returning arraylist result
		return getGLTypeDAO().fetchGLTypesInformation(glTypeStatusIndicator);
	}
	
	/**
	 * The user profile travels with the key to the DAO; the GLType returned is whatever the DAO
	 * gives back.
	 */
	public static GLType deleteGLType(Long glTypeSK, EntityManager entityManager,UserProfile userProfile) throws Exception
	{
		log.debug("************************************** Inside logic delete metheod");
		return getGLTypeDAO().deleteGLType(glTypeSK,entityManager,userProfile);
	}
	
	/**
	 * The params map is handed through unchanged.
	 */
	public static String fetchGLTypeSKByDescription( HashMap params ) throws Exception
	{
		return getGLTypeDAO().fetchGLTypeSKByDescription(params);
	}

}
