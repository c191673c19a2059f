/*
 * Remote contract for maintaining report structures and their GL lines: saving or deleting a
 * structure together with its current and removed GLReportStructure lists, saving a summary
 * structure on its own, and fetching GL accounts, GL heads, report structures and an SK by
 * description.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote()
public interface GLReportStructureSession
{
	/**
	 * The kept lines and the removed lines come in as separate lists, so callers pass both on
	 * every save.
	 */
	public ReportStructure save(ReportStructure reportStructure,ArrayList<GLReportStructure> glReportStructures,ArrayList<GLReportStructure> deletedGLReportStructures) throws Exception;
	
	public ArrayList fetchGLAccount(String GLAccountType, UserProfile userProfile) throws Exception;
	
	/**
	 * Declares DuplicateRecordFoundException apart from Exception, so callers can catch that case
	 * on its own.
	 */
	public ArrayList fetchGLHead(String appCode, UserProfile userProfile)
			throws DuplicateRecordFoundException, Exception;

	public ArrayList fetchReportStructure(String reportCode,UserProfile userProfile) throws Exception;
	
	public ReportStructure deleteGLReportStructure(ReportStructure reportStructure,ArrayList<GLReportStructure> glReportStructures,ArrayList<GLReportStructure> deletedGLReportStructures) throws Exception;

	public ReportStructure saveGlRptStructure(ReportStructure reportStructureSummary) throws Exception;

	public String fetchGLRptStructureSKByDescription(HashMap<String, Object> queryParams) throws Exception;
	
}
