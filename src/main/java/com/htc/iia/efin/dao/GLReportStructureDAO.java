/*
 * Declares persistence of report structures and the GL entries linked to them. The save and delete
 * methods take the new GLReportStructure list and the list marked for deletion together with the
 * parent ReportStructure, so both lists travel with the parent in a single call through the
 * caller's EntityManager. The three fetch methods take an organisation key and a UserProfile. A
 * description lookup runs without an EntityManager.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface GLReportStructureDAO
{

	/**
	 * Every method here that takes an EntityManager declares DuplicateRecordFoundException
	 * separately from Exception.
	 */
	public ReportStructure save(ReportStructure reportStructure, ArrayList<GLReportStructure> newGLReportStructures, ArrayList<GLReportStructure> glReportStructureForDeletion, EntityManager em) throws DuplicateRecordFoundException, Exception;
	
	public ReportStructure deleteGLReportStructure(ReportStructure reportStructure, ArrayList<GLReportStructure> newGLReportStructures, ArrayList<GLReportStructure> glReportStructureForDeletion, EntityManager em) throws DuplicateRecordFoundException, Exception;
	
	public ArrayList fetchReportStructure(String orgSk, UserProfile userProfile, EntityManager em) throws DuplicateRecordFoundException, Exception;
	
	public ArrayList fetchGLAccount(String orgSk, UserProfile userProfile, EntityManager em) throws DuplicateRecordFoundException, Exception;

	public ArrayList fetchGLHead(String orgSk, UserProfile userProfile, EntityManager em) throws DuplicateRecordFoundException, Exception;
	
	public ReportStructure saveGlRptStructure(ReportStructure reportStructure, EntityManager em) throws DuplicateRecordFoundException, Exception;
	
	public String fetchGLRptStructureSKByDescription(final HashMap<String,Object> criteriaMap) throws Exception;
}
