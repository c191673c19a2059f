/*
 * Declares the persistence operations for setting up a project's general-ledger structure: GL
 * types, GL accounts, GL assignments and GL budget assignments, plus project details, account
 * heads and list queries that return a StringList. Every method except
 * fetchCurrentYearBudgetPeriodSK takes the caller's EntityManager; that one takes only a company
 * ID. The saves and creates return the stored entity, while the GL assignment and
 * budget-assignment updates return nothing.
 */
package com.htc.iia.components.dao;

import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.db.Project;
import com.htc.iia.framework.persistence.list.StringList;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface ProjectSetupDAO {

	public Project saveProjectGLassignmentDetails(Project projectObj,
			EntityManager em) throws Exception;

	/**
	 * The project key arrives here and in updateProjectGLTypeDetail as a String, whereas
	 * deleteProject takes it as a Long.
	 */
	public GLType saveProjectGLTypeDetail(GLType glTypeObj,String projectSk,
			EntityManager em) throws Exception;

	/**
	 * start and end bound the slice of results requested, and fetchSequenceQuery takes the same
	 * pair; the query's criteria arrive in an untyped HashMap.
	 */
	public StringList fetchListQuery(HashMap paramMap, int start, int end,
			EntityManager em) throws Exception;

	public StringList fetchControlTypeSKQuery(HashMap paramMap,
			EntityManager em) throws Exception;

	public StringList fetchSetValueQuery(HashMap paramMap, EntityManager em)
			throws Exception;

	public ArrayList fetchProjectDetails(String userCompanyId,String projectSk, EntityManager em)
			throws Exception;

	public GLAccount saveProjectGLAccountDetail(GLAccount glAccount,
			EntityManager em) throws Exception;

	public GLBudgetAssignment createProjectGLBudgetAssignDetail(
			GLBudgetAssignment budgetAssignmentObj, EntityManager em)
			throws Exception;

	public GLAssignment saveGLAssignmentDetail(GLAssignment gLAssignment,
			EntityManager em) throws Exception;

	public void updateGLAssignmentDetail(GLAssignment gLAssignment,
			EntityManager em) throws Exception;

	public void updateProjectGLBudgetAssignDetail(
			GLBudgetAssignment budgetAssignmentObj, EntityManager em)
			throws Exception;

	public ArrayList fetchAccountHead(HashMap params, EntityManager em)
			throws Exception;

	public StringList fetchSequenceQuery(HashMap paramMap, int start, int end,
			EntityManager em) throws Exception;

	public GLType updateProjectGLTypeDetail(GLType glTypeObj, String projectSk,
			EntityManager em) throws Exception;

	public GLAccount updateProjectGLAccountDetail(GLAccount glAccount,
			EntityManager em) throws Exception;

	public void deleteGLAssignmentDetail(Long gLAssignmentSk, EntityManager em)
			throws Exception;

	public void deleteGLAccountDetail(Long glAccountSk, EntityManager em)
			throws Exception;

	/**
	 * Unlike the other deletes, which take a single key, this one takes the budget assignment
	 * together with GL type and GL account keys.
	 */
	public void deleteGLBudgetAssignExpense(
			GLBudgetAssignment bGLBudgetAssignmentExpense, Long glType,
			Long glAccount, EntityManager em) throws Exception;

	public Long fetchCurrentYearBudgetPeriodSK(String compId) throws Exception;

	public StringList updateSetValues(HashMap paramMap, EntityManager em)
			throws Exception;

	public ArrayList<GLAssignment> findByGlTypeSK(Long glTypeSK,
			GLAssignment glAssignment, EntityManager entityManager)
			throws Exception;

	/**
	 * Two overloads: one selects by project key and a code-group string, the other by company ID
	 * and a code-group surrogate key.
	 */
	public ArrayList findByGLTypeCode(String projectSK, String codeGroup,
			EntityManager entityManager) throws Exception;
	public ArrayList findByGLTypeCode(String companyID,Long codeGroupSK,
			EntityManager entityManager) throws Exception;
	
	public void deleteProject(EntityManager entityManager, Long projectsK) throws Exception;
}
