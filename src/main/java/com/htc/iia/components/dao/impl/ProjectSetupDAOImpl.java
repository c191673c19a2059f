/*
 * Saves, updates, deletes and reads a project's setup: the project itself, its GL types and GL
 * accounts, the GL assignments that link them, and GL budget assignments per period, all through
 * one shared instance. Inserts clear the key and modifier fields before persist and, except for GL
 * types, look the row up again by its key. Updates merge only when a key is present. An
 * EntityExistsException from persist becomes a DuplicateRecordFoundException with a message for
 * the user. Deleting a project removes children before parents, and the read methods run named JPA
 * queries or raw SQL through QueryManager.
 */
package com.htc.iia.components.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.components.bo.logic.ProjectSetupLogic;
import com.htc.iia.components.dao.ProjectSetupDAO;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.Project;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ProjectSetupDAOImpl implements ProjectSetupDAO {

	/**
	 * Log entries are filed under the ProjectSetupLogic class name rather than this class.
	 */
	private static final Logger log = Logger
			.getInstance(ProjectSetupLogic.class);

	/**
	 * Shared instance, created on the first getInstance call and reused after that.
	 */
	private static ProjectSetupDAOImpl instance;

	/**
	 * Returns the instance of the class
	 * 
	 * @return ProjectSetupDAOImpl
	 */
	public static ProjectSetupDAOImpl getInstance() {
		if (instance == null) {
			instance = new ProjectSetupDAOImpl();
		}
		return instance;
	}

	/**
	 * This method is used to save the project details into the database
	 * 
	 * @param project
	 * @param entityManager
	 */
	@Override
	public Project saveProjectGLassignmentDetails(Project project,
			EntityManager entityManager) throws Exception {
		try {
			// A null SK inserts the project and then looks it up again by its SK. A positive SK
			// merges after copying the stored creation date onto the incoming object. A zero or
			// negative SK does neither, and the project comes back unchanged.
			if (project.getProjectSK() == null) {
				project.setProjectSK(null);
				project.setUserModified(null);
				project.setDateModified(null);
				entityManager.persist(project);
				project = entityManager.find(Project.class,
						project.getProjectSK());
			} else if (project.getProjectSK() > 0) {
				// An update keeps the date the project was created.
				project.setDateCreated(entityManager.find(Project.class, project.getProjectSK()).getDateCreated());
				entityManager.merge(project);
			}
		} catch (EntityExistsException exception) {
			throw new DuplicateRecordFoundException(
					"Please enter a valid project code as the code already assigned to another project");
		}
		return project;
	}

	@Override
	public GLType saveProjectGLTypeDetail(GLType glType, String mode,
			EntityManager entityManager) throws Exception {

		try {
			// Inserts only when the GL type has no SK, so a type that already has one is returned
			// untouched. Unlike the account and assignment saves, the type is not looked up again
			// after persist.
			if (glType.getGlTypeSK() == null) {
				glType.setGlTypeSK(null);
				glType.setUserModified(null);
				glType.setDateModified(null);
				entityManager.persist(glType);
			}
		} catch (EntityExistsException exception) {
			throw new DuplicateRecordFoundException(
					"Please enter a valid gl type as the gl type already exists");
		}

		return glType;
	}

	/**
	 * This method is used to update the gl type detail into the database.
	 * 
	 * @param glType
	 *            glType
	 * @param code
	 *            code
	 * @param entityManager
	 *            entityManager
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public GLType updateProjectGLTypeDetail(GLType glType, String code,
			EntityManager entityManager) throws Exception {
		// Merges only when an SK is present and returns the caller's object, not the managed copy
		// from merge. Nothing is flushed here, so the change reaches the database at the
		// persistence context's next flush or commit.
		if (glType.getGlTypeSK() != null) {
			entityManager.merge(glType);
		}
		return glType;
	}

	@Override
	public GLAccount saveProjectGLAccountDetail(GLAccount glAccount,
			EntityManager entityManager) throws Exception {

		try {
			// Inserts only without an SK, then reloads the account by the SK it has after persist.
			// An account that already has an SK is returned unchanged and nothing is written.
			if (glAccount.getGlAccountSK() == null) {
				glAccount.setGlAccountSK(null);
				glAccount.setUserModified(null);
				glAccount.setDateModified(null);
				entityManager.persist(glAccount);
				glAccount = entityManager.find(GLAccount.class,
						glAccount.getGlAccountSK());
			}

		} catch (EntityExistsException exception) {
			throw new DuplicateRecordFoundException(
					"Please enter a valid account code as the code already exists");
		}
		return glAccount;
	}

	/**
	 * This method is used to update the gl account detail into the database.
	 * 
	 * @param glAccount
	 *            glAccount
	 * @param entityManager
	 *            entityManager
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public GLAccount updateProjectGLAccountDetail(GLAccount glAccount,
			EntityManager entityManager) throws Exception {
		if (glAccount.getGlAccountSK() != null) {
			entityManager.merge(glAccount);
		}
		return glAccount;
	}

	/**
	 * Always inserts: any SK the caller set is cleared first, so an assignment passed here becomes
	 * a new row rather than an update.
	 */
	@Override
	public GLAssignment saveGLAssignmentDetail(GLAssignment glAssignment,
			EntityManager entityManager) throws DuplicateRecordFoundException {
		try {
			glAssignment.setGlAssignmentSK(null);
			glAssignment.setUserModified(null);
			glAssignment.setDateModified(null);
			entityManager.persist(glAssignment);
			glAssignment = entityManager.find(GLAssignment.class,
					glAssignment.getGlAssignmentSK());
		} catch (EntityExistsException exception) {
			throw new DuplicateRecordFoundException("Duplicate record found");
		}
		return glAssignment;
	}

	/**
	 * This method is used to update the gl assignment detail into the database.
	 * 
	 * @param glAssignment
	 *            glAssignment
	 * @param entityManager
	 *            entityManager
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void updateGLAssignmentDetail(GLAssignment glAssignment,
			EntityManager entityManager) throws Exception {
		if (glAssignment.getGlAssignmentSK() != null) {
			entityManager.merge(glAssignment);
		}
	}

	/**
	 * This method is used to delete the gl assignment table in the database
	 * through entity manager.
	 * 
	 * @param entityManager
	 *            entityManager
	 * @param glAssignmentSK
	 *            glAssignmentSK
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void deleteGLAssignmentDetail(Long glAssignmentSK,
			EntityManager entityManager) throws Exception {
		// The flush right after remove makes the delete reach the database inside this call, so a
		// constraint failure from other rows pointing at the assignment is raised here.
		GLAssignment glAssignmentDelete = entityManager.find(
				GLAssignment.class, glAssignmentSK);
		entityManager.remove(glAssignmentDelete);

		// Flush the changes to database
		entityManager.flush();
	}

	/**
	 * Assignments go first because they refer to the accounts and types, then budget assignments,
	 * accounts and types, and the project last. The two lists start empty and are filled by
	 * deleteGLAssignment before deleteGLAccounts and deleteGLTypes read them. Any exception on
	 * this path, whatever its cause, is rethrown as a plain Exception carrying the child-record
	 * message.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public void deleteProject(EntityManager manager, Long projectSK)
			throws Exception {
		ArrayList<Object> glAccounts = new ArrayList<Object>();
		ArrayList<Object> glTypes = new ArrayList<Object>();

		Project project;
		try {
			project = manager.find(Project.class, projectSK);
			deleteGLAssignment(manager, glAccounts, glTypes, projectSK);
			// Budget assignments are matched on the project SK as text, so the key is converted
			// with String.valueOf here. deleteGLBudgetAssignExpense uses toString for the same
			// reason.
			deleteGLBudgetAssignments(manager, String.valueOf(projectSK));
			deleteGLAccounts(manager, glAccounts);
			deleteGLTypes(manager, glTypes);

			// finally delete the project
			manager.remove(project);
		} catch (Exception exception) {

			throw new Exception(" Unable to delete the project. "
					+ "Child record exsists.");
		}
	}

	@SuppressWarnings("unchecked")
	private void deleteGLAssignment(EntityManager manager,
			ArrayList<Object> glAccounts, ArrayList<Object> glTypes,
			Long projectSK) throws Exception {
		// delete GL Assignments of project
		Query query = manager.createNamedQuery("GLAssignmentByProjectSKSQL");
		query.setParameter("projectSK", projectSK);
		ArrayList<GLAssignment> glAssignments = (ArrayList<GLAssignment>) query
				.getResultList();
		// Keys are added in the order the assignments come back. An account or type used by two
		// assignments is therefore listed twice.
		for (GLAssignment glAssignment : glAssignments) {
			// collect GL accounts and types for deletion
			if (glAssignment.getGlAccountSK() != null) {
				glAccounts.add(glAssignment.getGlAccountSK());
			}
			if (glAssignment.getGlTypeSK() != null) {
				glTypes.add(glAssignment.getGlTypeSK());
			}

			manager.remove(glAssignment);
		}
	}

	@SuppressWarnings("unchecked")
	private void deleteGLBudgetAssignments(EntityManager manager,
			String projectSK) throws Exception {

		Query query = manager
				.createNamedQuery("GLBudgetAssignByProjectSKSQL");
		query.setParameter("projectSK", projectSK);
		ArrayList<GLBudgetAssignment> glBudgetAssignments = (ArrayList<GLBudgetAssignment>) query
				.getResultList();
		for (GLBudgetAssignment glBudgetAssignment : glBudgetAssignments) {
			manager.remove(glBudgetAssignment);
		}
	}

	@SuppressWarnings("unchecked")
	private void deleteGLAccounts(EntityManager manager,
			ArrayList<Object> glAccounts) throws Exception {
		Query query = manager.createNamedQuery("GLAccountsByGLAccountSKsSQL");
		// The whole list of collected account SKs is bound as one parameter value, so the query
		// receives a collection rather than a single key.
		query.setParameter("glAccountSK", glAccounts);
		ArrayList<GLAccount> glAccountsFromDB = (ArrayList<GLAccount>) query
				.getResultList();
		for (GLAccount glAccount : glAccountsFromDB) {
			manager.remove(glAccount);
		}
	}

	/**
	 * Runs the raw GL type query once per collected type SK. Each row's first column is parsed
	 * from String to Long, loaded by find, and removed when a type with an SK is found.
	 */
	private void deleteGLTypes(EntityManager manager, ArrayList<Object> glTypes)
			throws Exception {
		// get glTypeSK
		Long glTypeSKFromDB = null;
		Long glTypeSK = null;
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		for (int i = 0; i < glTypes.size(); i++) {
			glTypeSK = (Long) glTypes.get(i);
			// The same map is reused, and each pass overwrites its single glTypeSK entry before
			// the query runs.
			queryParams.put("glTypeSK", glTypeSK);
			ArrayList<?> queryResults = QueryManager.executeQuery(
					"GLTypesByGLTypeSKsSQL", queryParams);
			if (queryResults != null && queryResults.size() > 0) {
				for (int j = 0; j < queryResults.size(); j++) {
					ArrayList<?> row = (ArrayList<?>) queryResults.get(j);
					// A first column that is not a numeric string makes the Long constructor throw
					// NumberFormatException. Inside deleteProject, that ends up as the
					// child-record message.
					glTypeSKFromDB = new Long((String) row.get(0));
					GLType glType = manager.find(GLType.class, glTypeSKFromDB);
					if (glType != null && glType.getGlTypeSK() != null) {
						manager.remove(glType);
					}
				}
			}
		}
	}

	/**
	 * This method is used to delete the gl account detail given by the user
	 * through entity manager
	 * 
	 * @param entityManager
	 *            entityManger
	 * @param glAccountSK
	 *            glAccountSK
	 */
	@Override
	public void deleteGLAccountDetail(Long glAccountSK,
			EntityManager entityManager) throws Exception {

		// Flushing right after remove makes the delete reach the database within this call, so a
		// constraint failure is raised here rather than at commit.
		GLAccount glAccountDetail = entityManager.find(GLAccount.class,
				glAccountSK);
		entityManager.remove(glAccountDetail);
		// Flush the changes to database
		entityManager.flush();
	}

	@Override
	public void deleteGLBudgetAssignExpense(
			GLBudgetAssignment glBudgetAssignment, Long projectSK,
			Long glAccountSK, EntityManager entityManager) throws Exception {

		// Only the period is read from the passed budget assignment. A null projectSK or a null
		// period throws NullPointerException before the query runs.
		Period period = glBudgetAssignment.getPeriod();
		Query query = entityManager.createNamedQuery("deleteGLBudgetAssignment");
		query.setParameter("projectSK", projectSK.toString());
		query.setParameter("currentPeriodSK", period.getPeriodSK());
		query.setParameter("glAccountSK", glAccountSK);
		ArrayList<GLBudgetAssignment> glBudgetAssignments = (ArrayList<GLBudgetAssignment>) query
				.getResultList();
		// Each matching row for this project, period and account is removed and flushed one at a
		// time, so a failure stops the loop at that row.
		for (GLBudgetAssignment gLBudgetAssignment : glBudgetAssignments) {
			entityManager.remove(gLBudgetAssignment);
			entityManager.flush();
		}
	}

	@Override
	public GLBudgetAssignment createProjectGLBudgetAssignDetail(
			GLBudgetAssignment glBudgetAssignment, EntityManager entityManager)
			throws Exception {
		// Inserts only when there is no SK, then looks the row up again by its SK. With an SK, the
		// argument comes back unchanged and nothing is written.
		if (glBudgetAssignment.getGlBudgetAssignSK() == null) {
			glBudgetAssignment.setGlBudgetAssignSK(null);
			glBudgetAssignment.setUserModified(null);
			glBudgetAssignment.setDateModified(null);
			entityManager.persist(glBudgetAssignment);
			glBudgetAssignment = entityManager.find(GLBudgetAssignment.class,
					glBudgetAssignment.getGlBudgetAssignSK());
		}
		return glBudgetAssignment;
	}

	@Override
	public void updateProjectGLBudgetAssignDetail(
			GLBudgetAssignment glBudgetAssignment, EntityManager entityManager)
			throws Exception {
		if (glBudgetAssignment.getGlBudgetAssignSK() != null) {
			entityManager.merge(glBudgetAssignment);
		}
	}

	@Override
	public StringList fetchListQuery(HashMap hMap, int i, int j,
			EntityManager entityManager) throws Exception {
		StringList list = QueryManager.executeListQuery("GetGLTypeSKSQL", hMap,
				0, 2);
		return list;
	}

	@Override
	public StringList fetchControlTypeSKQuery(HashMap hMap,
			EntityManager entityManager) throws Exception {
		// The map supplied by the caller is passed straight to QueryManager along with the fixed
		// arguments 0 and 1.
		StringList list = QueryManager.executeListQuery(
				"getProjectControlTypeSK", hMap, 0, 1);
		log.debug("inside fetchControlTypeSKQuery" + list.getListSize());
		return list;
	}

	@Override
	public StringList fetchSetValueQuery(HashMap hMap,
			EntityManager entityManager) throws Exception {
		StringList list = QueryManager.executeListQuery(
				"FinancialYearForProjectSQL", hMap, 0, 2);
		return list;
	}

	/**
	 * Takes the first column of the first row of the financial-year query and parses it from
	 * String to Long. The result is null when the query returns no rows.
	 */
	@Override
	public Long fetchCurrentYearBudgetPeriodSK(String companyID)
			throws Exception {
		Long periodSK = null;

		HashMap<String, String> periodParams = new HashMap<String, String>();
		periodParams.put("companyID", companyID);
		ArrayList<?> queryResults = QueryManager.executeQuery(
				"FinancialYearForProjectSQL", periodParams);

		if (queryResults.size() > 0) {
			ArrayList<?> period = (ArrayList<?>) queryResults.get(0);
			periodSK = new Long((String) period.get(0));
		}
		return periodSK;
	}

	@Override
	public ArrayList fetchProjectDetails(String projectSK, String companyID,
			EntityManager entityManager) throws Exception {

		HashMap hMapParams = new HashMap();
		hMapParams.put("projectSK", projectSK);
		hMapParams.put("companyID", companyID);
		ArrayList arrProjectDetails = QueryManager.executeQuery(
				"SearchProjectSQL", hMapParams);
		return arrProjectDetails;
	}

	@Override
	public ArrayList fetchAccountHead(HashMap hMapParams,
			EntityManager entityManager) throws Exception {

		ArrayList arrExpenseHead = QueryManager.executeQuery(
				"SearchAccountsSQL", hMapParams);
		return arrExpenseHead;
	}

	@Override
	public StringList fetchSequenceQuery(HashMap hMap, int i, int j,
			EntityManager entityManager) throws Exception {
		StringList list = QueryManager.executeListQuery(
				"FetchSequenceInfoSQL", hMap, 0, 1);
		return list;
	}

	/**
	 * Runs the same query with the same fixed arguments as fetchSetValueQuery, so both methods
	 * return the same list for the same map.
	 */
	@Override
	public StringList updateSetValues(HashMap map, EntityManager entityManager)
			throws Exception {
		StringList list = QueryManager.executeListQuery(
				"FinancialYearForProjectSQL", map, 0, 2);
		return list;
	}

	/**
	 * This method is used to fetch the gl assignments based on the gl type SK
	 * 
	 * @param glTypeSK
	 * @param glAssignment
	 * @param entityManager
	 * @return ArrayList<GLAssignment>
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public ArrayList<GLAssignment> findByGlTypeSK(Long glTypeSK,
			GLAssignment glAssignment, EntityManager entityManager)
			throws Exception {
		// Only the GL type SK is bound to the query. The result lists every matching assignment
		// and is empty when none match.
		Query query = entityManager.createNamedQuery("fetchGLAssignmentDetail");
		query.setParameter("glTypeSK", glTypeSK);
		ArrayList<GLAssignment> glGLAssignmentList = (ArrayList<GLAssignment>) query
				.getResultList();
		return glGLAssignmentList;
	}

	/**
	 * This method is used to fetch the gl types based on the code and the
	 * company ID
	 * 
	 * @param code
	 * @param companyID
	 * @param entityManager
	 * @return ArrayList of GLType
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public ArrayList findByGLTypeCode(String code, String companyID,
			EntityManager entityManager) throws Exception {
		// The code and companyID together select the GL types. An empty list means no type has
		// this code in that company.
		Query query = entityManager.createNamedQuery("fetchGLTypeDetail");
		query.setParameter("code", code);
		query.setParameter("companyID", companyID);
		ArrayList<GLType> glTypeList = (ArrayList<GLType>) query
				.getResultList();
		return glTypeList;
	}

	/**
	 * This method is used to fetch the GL budget assignments based on the
	 * project SK and the GL account SK
	 * 
	 * @param projectSK
	 * @param glAccountSK
	 * @param entityManager
	 * @return ArrayList of GLBudgetAssignment
	 */
	@Override
	public ArrayList findByGLTypeCode(String projectSK, Long glAccountSK,
			EntityManager entityManager) throws Exception {
		// Shares its name with the GL type lookup above, but this overload returns budget
		// assignments for a project SK, bound as text, and an account SK. The Long second argument
		// is what selects this overload.
		Query query = entityManager.createNamedQuery("fetchGLBudgetAssignDetail");
		query.setParameter("projectSK", projectSK);
		query.setParameter("glAccountSK", glAccountSK);
		@SuppressWarnings("unchecked")
		ArrayList<GLBudgetAssignment> glBudgetAssignList = (ArrayList<GLBudgetAssignment>) query
				.getResultList();
		return glBudgetAssignList;
	}
	
}
