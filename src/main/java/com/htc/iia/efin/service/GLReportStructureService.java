/*
 * Gives callers one shared object through which GL report structure operations reach the remote
 * GLReportStructureSession. Each public method obtains the session through a JNDI lookup of
 * "ebap/GLReportStructureSessionBean/remote", passes its arguments straight through and returns
 * whatever the session returns. No state is kept between calls apart from the singleton instance
 * and the logger.
 */
package com.htc.iia.efin.service;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.bo.GLReportStructureSession;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class GLReportStructureService {

	static final Logger	log					                = Logger.getInstance(GLReportStructureService.class);
	public static GLReportStructureService	instance	= null;

	private GLReportStructureService() {

	}

	/**
	 * Builds the instance on the first call, while the field is still null, and returns that same
	 * object on later calls.
	 */
	public static GLReportStructureService getInstance() {

		if (instance == null)
			instance = new GLReportStructureService();
		return instance;
	}

	/**
	 * Performs a fresh lookup on every call rather than caching the session, so each public method
	 * costs one lookup, and a failed lookup raises LookupException before any session method runs.
	 */
	private GLReportStructureSession getGLReportStructureSession()
			throws LookupException {

		GLReportStructureSession glReportStructureSession = (GLReportStructureSession) ContextWrapper
				.lookup("ebap/GLReportStructureSessionBean/remote");
		return glReportStructureSession;
	}

	/**
	 * Save the given GLReportStructure and child information.
	 */
	public ReportStructure save(ReportStructure glReport, ArrayList<GLReportStructure> glDetailList,
			ArrayList<GLReportStructure> glHeadDetailList ) throws Exception {

		// The report structure and both child lists are handed to the session in a single call.
		return getGLReportStructureSession().save(glReport, glDetailList, glHeadDetailList);

	}

	public ReportStructure deleteGLReportStructure(ReportStructure glReport, ArrayList<GLReportStructure> glDetailList,
			ArrayList<GLReportStructure> glHeadDetailList) throws Exception {

		return getGLReportStructureSession().deleteGLReportStructure(glReport, glDetailList, glHeadDetailList);

	}

	/**
	 * render the GLReportStructure and list information of GLReportStructure for based on the Parent ReportRTructureSK
	 */
	public ArrayList fetchReportStructure(String reportStructureSK, UserProfile userProfile) throws Exception {

		return getGLReportStructureSession().fetchReportStructure(reportStructureSK, userProfile);

	}

	public ArrayList fetchGLAccount(String glTypeSK, UserProfile userProfile) throws Exception {

		return getGLReportStructureSession().fetchGLAccount(glTypeSK, userProfile);

	}

	/**
	 * Both declared exceptions come only from the lookup or the session; this method adds no
	 * checks of its own.
	 */
	public ArrayList fetchGLHead(String glReportStructureSK, UserProfile userProfile)
			throws DuplicateRecordFoundException, Exception {

		return getGLReportStructureSession().fetchGLHead(glReportStructureSK, userProfile);

	}
	
	public ReportStructure saveGlRptStructure(ReportStructure reportStructure)throws Exception{
		return getGLReportStructureSession().saveGlRptStructure(reportStructure);
	}
	
	public String fetchGLRptStructureSKByDescription(HashMap<String,Object> params)throws Exception{
		return getGLReportStructureSession().fetchGLRptStructureSKByDescription(params);
	}

}
