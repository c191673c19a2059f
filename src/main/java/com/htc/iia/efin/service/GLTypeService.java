/*
 * Exposes one shared object that forwards GL type save, fetch, delete and description-lookup
 * requests to the remote GLTypeSession. Each of the four request methods writes a debug log line,
 * looks the session up by JNDI name, and returns the session's result unchanged.
 */
package com.htc.iia.efin.service;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.bo.GLTypeSession;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class GLTypeService {

	static final Logger	log					        = Logger.getInstance(GLTypeService.class);
	public static GLTypeService	instance	= null;

	private GLTypeService() {

	}

	public static GLTypeService getInstance() {

		if (instance == null)
			instance = new GLTypeService();
		return instance;
	}

	/**
	 * No session is cached, so each request performs its own lookup, and a lookup failure surfaces
	 * as LookupException from the calling method.
	 */
	private GLTypeSession getGLTypeSession() throws LookupException {

		GLTypeSession glTypeSession = (GLTypeSession) ContextWrapper
				.lookup("ebap/GLTypeSessionBean/remote");
		return glTypeSession;
	}

	/**
	 * Save the given GlType and list of GlType information.
	 */
	public GLType save(GLType glTypeVO) throws Exception {
		log.debug("***********************>>>>>> Inside service");
		return getGLTypeSession().save(glTypeVO);

	}

	/**
	 * Render the fetchgltypes information for your particular GLTypeSK.
	 */
	public ArrayList fetchGLTypesInformation(String gltypesSK) throws Exception {
		log
				.debug("****************************************************** Inside service fetchgltypesIndicator metheod");
		return getGLTypeSession().fetchGLTypesInformation(gltypesSK);

	}

	/**
	 * Delete the given GLTypes list information
	 */
	public GLType deleteGLType(Long glTypeSK, UserProfile userProfile) throws Exception {
		log
				.debug("****************************************************** Inside service delete metheod");
		// Only the SK and the user profile are sent, not a GLType object, and the returned GLType
		// is whatever the session supplies.
		return getGLTypeSession().deleteGLType(glTypeSK, userProfile);

	}
	
	/**
	 * Fetch GLType SK for the given glTypeName
	 */
	public String fetchGLTypeSKByDescription( HashMap<String, Object> params ) throws Exception
	{
		log
				.debug("****************************************************** Inside service fetchGLTypeSKByDescription metheod");
		// The params map is forwarded unchanged, and the SK comes back as a String.
		return getGLTypeSession().fetchGLTypeSKByDescription(params);
	}

}
