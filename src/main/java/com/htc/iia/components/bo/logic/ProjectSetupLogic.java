package com.htc.iia.components.bo.logic;

import com.htc.iia.components.constants.ProjectSetupConstants;
import com.htc.iia.components.dao.ProjectSetupDAO;
import com.htc.iia.components.dao.impl.ProjectSetupDAOImpl;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.Project;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.persistence.EntityManager;

/**
 * Title: Project Setup Module Description: Business logic class for the Project
 * setup component
 */
public class ProjectSetupLogic {

	private static final Logger log = Logger.getInstance(ProjectSetupLogic.class);

	private static ProjectSetupDAO getProjectSetupDAO() {
		return ProjectSetupDAOImpl.getInstance();
	}

	/**
	 * This method will save the Project Details.
	 * 
	 * @param project
	 *            - Project
	 * @throws Exception
	 */
	public static Project saveProjectGLassignmentDetails(Project project, EntityManager em) throws Exception {
		GLType gLType = new GLType();
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		// A null project SK means a new project and a positive SK means an update. A non-null SK
		// of zero or less matches neither branch, and the project is returned unchanged.
		if (project.getProjectSK() == null) {
			log.info("inside logic of save");
			// The active status must be set before processAccounts, since buildGLAccount copies it
			// onto every GL account.
			setStatusDetail(project);
			// Saving comes before the tree and assignments, because the later steps unbox
			// project.getProjectSK(), which is null on entry for a new project.
			projectSetupDAO.saveProjectGLassignmentDetails(project, em);
			// The tree fills the project's GL type SK map, which createProjectGLAssignment and
			// processAccounts then read by code, so it must come first.
			createGLTypeTree(project, "create", em);
			createProjectGLAssignment(project, em);
			processAccounts(project, gLType, em);
		} else if (project.getProjectSK() > 0) {
			log.info("inside update of  project save");
			// the merge writes a copy: the status, period and budget year go on the project before it
			setStatusDetail(project);
			updateSetValues(project, em);
			projectSetupDAO.saveProjectGLassignmentDetails(project, em);
			log.info("1111111");
			// In update mode no GL types are written; existing ones are looked up by code so the
			// SK map can be refilled for the steps below.
			createGLTypeTree(project, "update", em);
			log.info("222222");
			updateProjectGLAssignment(project, em);

			log.info("33333");

			processAccounts(project, gLType, em);
			log.info("4444444");
		}
		return project;
	}

	/**
	 * This method update EXPNSE GL assignment details.
	 * 
	 * @param project
	 */
	private static void updateProjectGLAssignment(Project project, EntityManager em) throws Exception {
		GLAssignment gLAssignment = buildGLAssignmentDetail(project, em);
		updateGLAssignmentProject(gLAssignment, em);
	}

	/**
	 * This method create EXPNSE GL assignment details.
	 * 
	 * @param project
	 */
	private static void createProjectGLAssignment(Project project, EntityManager em) throws Exception {
		GLAssignment glAssignment = buildGLAssignmentDetail(project, em);
		log.debug("gl assignment amount====>" + glAssignment.getAllocatedAmount());
		createGLAssignmentExpense(glAssignment, em);
	}

	/**
	 * This method builds the project level gl assignment detail
	 * 
	 * @param project
	 * @param em
	 * @return
	 */
	private static GLAssignment buildGLAssignmentDetail(Project project, EntityManager em) {
		log.debug("5765756757575757575757" + project.getGlTypeSKMap().get(project.getProjectID()));
		// The project-level assignment hangs on the GL type stored under the bare project ID, has
		// no GL account and carries the whole project amount.
		Long gLTypeSk = (Long) project.getGlTypeSKMap().get(project.getProjectID());
		log.debug("gLTypeSkgLTypeSkgLTypeSk" + gLTypeSk);
		GLAssignment gLAssignment = new GLAssignment();
		gLAssignment.setGlTypeSK(gLTypeSk);
		log.debug("gLTypeSkgL111111111111111111TypeSkgLTypeSk" + gLAssignment.getGlTypeSK());
		// Department and project SKs are unboxed, so both must be non-null here.
		gLAssignment.setOrganizationUnitSK(project.getDepartmentSK().longValue());
		log.debug("gLTypeSkgL222222222222222222222TypeSkgLTypeSk" + gLAssignment.getOrganizationUnitSK());
		gLAssignment.setProjectSK(project.getProjectSK().longValue());
		log.debug("gLTypeSkgL3333333333333333333TypeSkgLTypeSk" + gLAssignment.getProjectSK());
		gLAssignment.setGlAccountSK(null);
		gLAssignment.setAllocatedAmount(project.getProjectAmount());
		log.debug("gLTypeSkgL44444444444444TypeSkgLTypeSk" + gLAssignment.getAllocatedAmount());
		gLAssignment.setCompanyID(project.getCompanyID());
		gLAssignment.setUserCreated(project.getUser());
		gLAssignment.setDateCreated(Utilities.now());
		return gLAssignment;
	}

	/**
	 * This method save gl assignmnet details in gl assignment table
	 * 
	 * @param glAssignment
	 * @throws Exception
	 */
	private static void createGLAssignmentExpense(GLAssignment glAssignment, EntityManager em) throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		projectSetupDAO.saveGLAssignmentDetail(glAssignment, em);
	}

	/**
	 * This method creates (or, in update mode, looks up) the GL types of the
	 * project tree and stores their GL type SKs by code on the project.
	 * 
	 * @param project
	 *            - Project
	 * @param mode
	 * @throws Exception
	 */
	private static void createGLTypeTree(Project project, String mode, EntityManager em) throws Exception {
		log.debug("inside createdGLTypeTree");
		// buildGLTypeMap must run before the level and sequence numbers are read, because through
		// isNewAgency it sets the project's parent GL type SK, level number and last sequence
		// number.
		HashMap hMapGLType = new HashMap();
		// This method returns the list of Default headers for ExpenseGlType
		LinkedHashMap lhMapGLTypeDetails = buildGLTypeMap(project, em);
		// return the level number
		Long levelNumber = project.getLevelNumber();
		log.debug("levelNumber=====>" + levelNumber);
		// Numbering continues after the last sequence already used under the parent found by
		// isNewAgency, so the first new node takes that number plus one.
		Long sequenceNumber = project.getProjectSequenceNumber() + 1;
		log.debug("sequenceNumber=====>" + sequenceNumber);
		String code = "";
		String description = "";
		GLType gLType = new GLType();
		// The LinkedHashMap yields codes in insertion order, and that order decides nesting: each
		// entry becomes the child of the one before it until the leaf level is reached.
		Iterator itrGLTypeDetails = lhMapGLTypeDetails.keySet().iterator();
		while (itrGLTypeDetails.hasNext()) {
			Object key = itrGLTypeDetails.next();
			code = String.valueOf(key);
			description = (String) lhMapGLTypeDetails.get(key);
			gLType = buildGLType(project, levelNumber, sequenceNumber, code, description);
			if ("create".equals(mode)) {
				// Each new node is saved here, and the returned entity supplies the SK that
				// becomes the parent of the next node.
				gLType = createGLType(gLType, mode, em);

			} else if ("update".equals(mode)) {
				gLType = updateGLType(gLType, mode, em);

			}
			// Keys are the codes built in buildGLTypeMap. buildGLAssignmentDetail and
			// processAccounts look them up with the same strings, so the code formats must stay in
			// step.
			hMapGLType.put(code, gLType.getGlTypeSK());
			// With a department, nodes nest down to level 5; without one, down to level 4. Once
			// there, the remaining entries become siblings under the last parent with rising
			// sequence numbers. For example, with a department, a new agency and a level of 2 read
			// in isNewAgency: the agency header is at level 2, the project at 3 and the department
			// at 4, then Assets, Charges, Receipts and Liabilities all sit at level 5 with
			// sequences 1 to 4.
			if (project.getDepartmentSK() != 0 && levelNumber != 5) {
				project.setGLTypeSK(gLType.getGlTypeSK());
				levelNumber++;
				sequenceNumber = 1l;

			} else {
				if (project.getDepartmentSK() == 0 && levelNumber != 4) {
					project.setGLTypeSK(gLType.getGlTypeSK());
					levelNumber++;
					sequenceNumber = 1l;

				} else {
					sequenceNumber++;
				}
			}

		}
		project.setGlTypeSKMap(hMapGLType);
	}

	/**
	 * This method saves gl Type details in gl type table
	 * 
	 * @param gLType
	 * @param mode
	 * @throws Exception
	 */
	private static GLType createGLType(GLType gLType, String mode, EntityManager em) throws Exception {
		log.debug("inside createUpdateGLType");
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		gLType = projectSetupDAO.saveProjectGLTypeDetail(gLType, mode, em);
		return gLType;
	}

	/**
	 * This method looks up the existing gl type with the code and company of
	 * the given gl type and returns the last one found
	 * 
	 * @param gLType
	 * @param mode
	 * @param em
	 * @return
	 * @throws Exception
	 */
	private static GLType updateGLType(GLType gLType, String mode, EntityManager em) throws Exception {
		log.debug("inside update");
		log.debug("inside update" + gLType.getCode() + "0000000" + gLType.getCompanyID());
		// If no GL type matches the code and company, this new instance is returned, and its SK is
		// what gets recorded for the code.
		GLType glTypeDetail = new GLType();
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		ArrayList colGLEntity = projectSetupDAO.findByGLTypeCode(gLType.getCode(), gLType.getCompanyID(), em);
		log.debug("col GL Entity size==========>" + colGLEntity.size());
		Iterator itrGLTypeEntity = colGLEntity.iterator();
		// When several rows match, only the last one iterated is kept.
		while (itrGLTypeEntity.hasNext()) {
			log.debug("inside while");
			glTypeDetail = (GLType) itrGLTypeEntity.next();
			log.debug("glTypeDetailgl111111111111111111111TypeDetail" + glTypeDetail.getAccountType());
			log.debug("glTypeDetailg2222222222222222222lTypeDetail" + glTypeDetail.getGlTypeHead());
			log.debug("glTypeDetailg3333333333333333333lTypeDetail" + glTypeDetail.getDescription());
		}
		return glTypeDetail;
	}

	/**
	 * This method will build the list of Default GlType headers
	 * 
	 * @param project
	 * @return
	 * @throws Exception
	 */
	private static LinkedHashMap buildGLTypeMap(Project project, EntityManager em) throws Exception {
		/** creating new HashMap */
		LinkedHashMap lhMapGLTypeDetails = new LinkedHashMap();

		// This method checks whether it is a New agency or not.
		if (isNewAgency(project, em)) {
			// The agency header is added only when none exists yet. Its code is the GL type head
			// and company code joined by an underscore, the same code isNewAgency searches for.
			lhMapGLTypeDetails.put(project.getGlTypeHead() + "_" + project.getCompanyCode(), project
					.getCompanyDescription());
		}
		// The bare project ID is the project node's code; buildGLAssignmentDetail reads its SK by
		// that key.
		lhMapGLTypeDetails.put(project.getProjectID(), project.getDescription());
		// A department SK of zero means no department node. It must not be null, since it is
		// unboxed for the comparison.
		if (project.getDepartmentSK() != 0) {
			lhMapGLTypeDetails.put(project.getProjectID() + "_" + project.getDepartmentCode(), project
					.getDepartmentDescription());
		}

		// Leaf codes are the project ID plus an upper-case suffix, e.g. project ID P1 gives
		// P1_ASSETS. processAccounts builds the same keys to find the leaf SKs.
		lhMapGLTypeDetails.put(project.getProjectID() + "_" + "Assets".toUpperCase(), "Assets");
		lhMapGLTypeDetails.put(project.getProjectID() + "_" + "Charges".toUpperCase(), "Charges");
		lhMapGLTypeDetails.put(project.getProjectID() + "_" + "Receipts".toUpperCase(), "Receipts");

		lhMapGLTypeDetails.put(project.getProjectID() + "_" + "Liabilities".toUpperCase(), "Liabilities");

		return lhMapGLTypeDetails;
	}

	/**
	 * This method will a builds the GlType objects.
	 * 
	 * @param project
	 * @param code
	 * @param description
	 * @return
	 */
	private static GLType buildGLType(Project project, Long levelNumber, Long sequenceNumber, String code,
			String description) {
		log.debug("buildGLType");
		GLType gLType = new GLType();
		log.debug("inside save");
		// The parent is whatever GL type SK the project holds at call time; createGLTypeTree moves
		// it down after each non-leaf node.
		gLType.setGlTypeSKRef(project.getGLTypeSK());
		gLType.setCode(code);
		gLType.setDescription(description);
		gLType.setLevelNumber(levelNumber);
		gLType.setStatus("A");
		gLType.setCompanyID(project.getCompanyID());
		gLType.setGlTypeHead(project.getGlTypeHead());
		gLType.setUsageType("Projects");
		// N marks a non-leaf header node; the four leaf descriptions below override it.
		gLType.setAccountType("N");
		gLType.setLeafIndicator(new Boolean(false));
		gLType.setStatusDate(Utilities.now());
		gLType.setDateCreated(Utilities.now());
		gLType.setSequenceNumber(sequenceNumber);
		gLType.setUserCreated(project.getUser());
		// Matching is on the description, ignoring case, and the letters set here are the ones
		// processAccounts tests: Assets A, Liabilities L (first letter), Charges E, Receipts I.
		// Any entry whose description is one of these words is built as a leaf, including a
		// project or department.
		if (description.equalsIgnoreCase("Assets")
				|| description.equalsIgnoreCase("Liabilities")) {
			gLType.setLeafIndicator(new Boolean(true));
			gLType.setAccountType(description.toUpperCase().substring(0, 1));
		} else if (description.equalsIgnoreCase("Charges")) {
			gLType.setLeafIndicator(new Boolean(true));
			gLType.setAccountType("E");
		} else if (description.equalsIgnoreCase("Receipts")) {
			gLType.setLeafIndicator(new Boolean(true));
			gLType.setAccountType("I");
		}
		return gLType;
	}

	/**
	 * This method returns true if the selected agency does not yet have an
	 * agency level header
	 * 
	 * @param project
	 * @return
	 * @throws Exception
	 */
	private static boolean isNewAgency(Project project, EntityManager em) throws Exception {
		StringList list = null;
		log.debug(project.getGlTypeHead());
		log.debug(project.getCompanyID());
		HashMap hMap = new HashMap();
		hMap.put("gLTypeHead", project.getGlTypeHead());
		hMap.put("code", project.getGlTypeHead() + "_" + project.getCompanyCode());
		hMap.put("companyID", project.getCompanyID());
		// At most two rows are fetched from index 0. With two rows, the agency header already
		// exists and row 1 supplies the parent. Otherwise row 0 does, and the header still has to
		// be created. Column 0 holds the GL type SK and column 1 the level number, and both must
		// parse as longs.
		list = fetchListQuery(hMap, 0, 2, em);

		if (list.getListSize() > 1) {
			log.debug("inside if of is new agency");
			// These setters give createGLTypeTree its parent SK, starting level and last used
			// sequence number.
			project.setGLTypeSK(Long.parseLong(list.getRowValue(1, 0)));
			project.setLevelNumber(Long.parseLong(list.getRowValue(1, 1)));
			getSequenceNumber(project, em);
			return false;
		} else {
			log.debug("inside else of is new agency");
			project.setGLTypeSK(Long.parseLong(list.getRowValue(0, 0)));
			project.setLevelNumber(Long.parseLong(list.getRowValue(0, 1)));
			getSequenceNumber(project, em);
			return true;
		}
	}

	/**
	 * The following method is to get the sequence number for the gl type sk
	 * of the project
	 * 
	 * @param project
	 * @throws Exception
	 */
	private static void getSequenceNumber(Project project, EntityManager em) throws Exception {
		log.debug("inside get sequence number");
		log.debug("gltypesk=====>" + project.getGLTypeSK());
		HashMap hMap = new HashMap();
		hMap.put("level_number", new Long(project.getLevelNumber().longValue()));
		hMap.put("glTypeSKRef", project.getGLTypeSK());
		// The sequence is read from row 0, column 0, for the current level under the current
		// parent, and it must parse as a long.
		StringList list = fetchSequenceQuery(hMap, 0, 1, em);
		project.setProjectSequenceNumber(Long.parseLong(list.getRowValue(0, 0)));
	}

	/**
	 * This method returns the sequence number for the gl type sk passed
	 * 
	 * @param quickSearchFilter
	 * @param startIndex
	 * @param depth
	 * @return
	 * @throws Exception
	 */
	private static StringList fetchSequenceQuery(HashMap quickSearchFilter, int startIndex, int depth,
			EntityManager em) throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		StringList list = projectSetupDAO.fetchSequenceQuery(quickSearchFilter, startIndex, depth, em);
		return list;
	}

	/**
	 * This Method will fetch the level number for the project GLtype
	 * 
	 * @param quickSearchFilter
	 * @param startIndex
	 * @param depth
	 * @return
	 * @throws Exception
	 */
	private static StringList fetchListQuery(HashMap quickSearchFilter, int startIndex, int depth,
			EntityManager em) throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		StringList list = projectSetupDAO.fetchListQuery(quickSearchFilter, startIndex, depth, em);
		return list;
	}

	/**
	 * This method return the appropriate status value A-Active & I-Inactive for
	 * the status value passed.
	 * 
	 * @param project
	 * @throws Exception
	 */
	private static void setStatus(Project project) throws Exception {
		if (project.getStatus().equalsIgnoreCase("Completed")
				|| project.getStatus().equalsIgnoreCase("Cancelled")) {
			project.setStatus("I");
		} else {
			project.setStatus("A");
		}
	}

	/**
	 * This Method will process GL account table
	 * 
	 * @param project
	 * @param gLType
	 * @throws Exception
	 */
	private static void processAccounts(Project project, GLType gLType, EntityManager em) throws Exception {

		// ------------------------get control type sk value--------------------
		getControlTypeSK(project, em);
		// update period sk and budget year
		updateSetValues(project, em);
		// Control type SK, budget year and budget status are set above because buildGLAccount and
		// buildGLBudgetAssignDetail read them from the project for every row.
		ArrayList<GLAssignment> expenseDetails = project.getGlAssignmentList();
		log.debug("arrayList =====>" + expenseDetails);
		if (expenseDetails != null && expenseDetails.size() > 0) {
			for (int i = 0; i < expenseDetails.size(); i++) {
				log.debug("0000000000000000" + expenseDetails.get(i));
				GLAssignment glAssignment = expenseDetails.get(i);
				GLBudgetAssignment glBudgetAssignment = new GLBudgetAssignment();

				Long accountTypeSK = null;
				log.debug("glAssignment.getAccountType()" + glAssignment.getAccountType());
				log.debug("project.getProjectID()====>" + project.getProjectID());
				log.debug("active status of I and A=========>" + project.getActiveStatus());

				// The account type picks one of the leaf GL types created for this project. Only
				// I, E, A and L are mapped. Any other type leaves accountTypeSK null, and
				// buildGLAssignmentDetail then fails when unboxing it.
				if ("I".equals(glAssignment.getAccountType())) {
					log.debug("inside i");
					accountTypeSK = (Long) project.getGlTypeSKMap().get(
							project.getProjectID() + "_" + "Receipts".toUpperCase());

				} else if ("E".equals(glAssignment.getAccountType())) {
					log.debug("inside e");
					accountTypeSK = (Long) project.getGlTypeSKMap().get(
							project.getProjectID() + "_" + "Charges".toUpperCase());
				} else if ("A".equals(glAssignment.getAccountType())) {
					log.debug("inside a");
					accountTypeSK = (Long) project.getGlTypeSKMap().get(
							project.getProjectID() + "_" + "Assets".toUpperCase());
				} else if ("L".equals(glAssignment.getAccountType())) {
					log.debug("inside l");
					accountTypeSK = (Long) project.getGlTypeSKMap().get(
							project.getProjectID() + "_" + "Liabilities".toUpperCase());
				}
				// Each row carries its own mode: create, update or delete. Delete runs only for an
				// assignment with a positive SK. Any other mode builds the objects but writes
				// nothing.
				String mode = glAssignment.getMode();
				log.debug("mode=====>" + mode);
				if (glAssignment != null) {
					glAssignment.setProjectSK(project.getProjectSK());
					log.debug("expense allocatd amount====>" + glAssignment.getAllocatedAmount());
					GLAccount glAccount = buildGLAccount(accountTypeSK, gLType, glAssignment, project);
					buildGLAssignmentDetail(accountTypeSK, glAssignment, project, glAccount);
					// In create mode the account has no SK yet when the budget assignment is
					// built; createAccounts and updateAccounts put the account SK on it
					// afterwards.
					glBudgetAssignment = buildGLBudgetAssignDetail(glAssignment.getAllocatedAmount(), project, glAccount);
					if ("create".equals(mode)) {
						log.debug("inside create");
						createAccounts(glAccount, glAssignment, glBudgetAssignment, em);
					} else if ("update".equals(mode)) {
						log.debug("inside update");
						updateAccounts(glAccount, glAssignment, glBudgetAssignment, em);

					} else if ("delete".equals(mode)&&glAssignment.getGlAssignmentSK()>0) {
						log.debug("inside deletyefgcfcgg"+ glAssignment.getGlAssignmentSK());
						log.debug("inside deleterdfgdfkghfkghdk6806859076"+ glAssignment.getGlAccountSK());
						log.debug("Insidedfjgdfgdhgkdfh gjcb"+ project.getProjectSK());
						deleteAccount(glAssignment.getAccountType(), glAssignment.getGlAssignmentSK(), glAssignment
								.getGlAccountSK(), project.getProjectSK(), glBudgetAssignment, em);
					}
				}
			}
		}
	}

	/**
	 * This method will update all the form details
	 * 
	 * @param glAccount
	 * @param glAssignment
	 * @param glBudgetAssignment
	 * @param em
	 * @throws Exception
	 */
	private static void updateAccounts(GLAccount glAccount, GLAssignment glAssignment,
			GLBudgetAssignment glBudgetAssignment, EntityManager em) throws Exception {
		log.debug("inside update accounts");
		log.debug("account sk====>" + glAssignment.getGlAccountSK());
		log.debug("ammmmounrt" + glAssignment.getAllocatedAmount());
		log.debug("account type=====>" + glAssignment.getAccountType());
		// The assignment must already carry its GL account SK; it is unboxed here and becomes the
		// key for the account update.
		glAccount.setGlAccountSK(glAssignment.getGlAccountSK().longValue());
		updateGLAccount(glAccount, em);
		log.debug("after update of al accouts");
		updateGLAssignment(glAssignment, em);
		log.debug("after update of gl assignment project accouts");
		// Only Charges (E) and Receipts (I) accounts get their budget assignment updated; creation
		// uses the eligibility rule in ProjectSetupConstants instead.
		if (glAssignment.getAccountType().equalsIgnoreCase("E")
				|| glAssignment.getAccountType().equalsIgnoreCase("I")) {
			log.debug("inside if condition");
			glBudgetAssignment.setGlAccountSK(glAssignment.getGlAccountSK());
			updateGLBudgetAssign(glBudgetAssignment, em);
		}

	}

	/**
	 * This method updates gl assignment table.
	 * 
	 * @param glAssignment
	 * @param em
	 * @throws Exception
	 */
	private static void updateGLAssignment(GLAssignment glAssignment, EntityManager em) throws Exception {
		log.debug("inside update gl assignment");
		log.debug("dlskldfksdlfskdflskdflsjflsjdflks====>" + glAssignment.getAllocatedAmount());
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		// Only the allocated amount is copied onto the stored assignment. The SK must match an
		// existing row, since the found entity is dereferenced.
		GLAssignment gLAssignmentEntity = em.find(GLAssignment.class, glAssignment.getGlAssignmentSK());
		log.debug("dlskldfksdl44444444fskdflskdflsjflsjdflks====>" + glAssignment.getAllocatedAmount());
		gLAssignmentEntity.setAllocatedAmount(glAssignment.getAllocatedAmount());
		projectSetupDAO.updateGLAssignmentDetail(gLAssignmentEntity, em);
	}

	/**
	 * This method creates the gl account, the gl assignment and, for eligible
	 * account types, the gl budget assignment
	 * 
	 * @param glAccount
	 * @param glAssignment
	 * @param glBudgetAssignment
	 * @param em
	 * @throws Exception
	 */
	private static void createAccounts(GLAccount glAccount, GLAssignment glAssignment,
			GLBudgetAssignment glBudgetAssignment, EntityManager em) throws Exception {
		// The account is saved first so that its SK, taken from the returned entity, can be put on
		// the assignment and the budget assignment before they are saved.
		glAccount = createGLAccount(glAccount, em);
		glAssignment.setGlAccountSK(glAccount.getGlAccountSK());
		glBudgetAssignment.setGlAccountSK(glAccount.getGlAccountSK());
		createGLAssignmentExpense(glAssignment, em);
		log.info("iiiiiiiiiiiiiiiiiiiiiii" + glAssignment.getAccountType());
		// Budget rows are created only for account types that ProjectSetupConstants accepts for
		// budget validation.
		if (ProjectSetupConstants.isAccountTypeEligibleForBudgetValidation(glAssignment.getAccountType())) {
			glBudgetAssignment = createGLBudgetAssign(glBudgetAssignment, em);
		}
	}

	/**
	 * This method is to set period sk and budget year
	 * 
	 * @param project
	 * @throws Exception
	 */
	private static void updateSetValues(Project project, EntityManager em) throws Exception {
		HashMap hMap = new HashMap();
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		hMap.put("companyID", project.getCompanyID());
		StringList list = projectSetupDAO.updateSetValues(hMap, em);
		// Row 0 supplies the period SK in column 0 and the budget year in column 1. The budget
		// status is always Approved.
		project.setPeriodSK(Long.parseLong(list.getRowValue(0, 0).toString()));
		project.setBudgetYear(Long.parseLong(list.getRowValue(0, 1).toString()));
		project.setBudgetStatus("Approved");
	}

	/**
	 * This method will contain update statement of assignment details
	 * 
	 * @param glAssignment
	 * @throws Exception
	 */
	private static void updateGLAssignmentProject(GLAssignment glAssignment, EntityManager em) throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		ArrayList gLassignmentDetails = projectSetupDAO.findByGlTypeSK(glAssignment.getGlTypeSK(),
				glAssignment, em);

		Iterator itrGLAssignmentEntity = gLassignmentDetails.iterator();
		while (itrGLAssignmentEntity.hasNext()) {
			GLAssignment gLAssignmentEntity = (GLAssignment) itrGLAssignmentEntity.next();
			projectSetupDAO.updateGLAssignmentDetail(gLAssignmentEntity, em);
		}
	}

	/**
	 * This method deletes the gl budget assignment, the gl assignment and the
	 * gl account of a project account
	 * 
	 * @param accountType
	 * @param glAssignmentSK
	 * @param glAccountSK
	 * @param projectSK
	 * @param glBudgetAssignment
	 * @throws Exception
	 */
	private static void deleteAccount(String accountType, Long glAssignmentSK, Long glAccountSK, Long projectSK,
			GLBudgetAssignment glBudgetAssignment, EntityManager em) throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();

		// Rows that carry the account SK, first the budget assignment and then the assignment, are
		// removed before the GL account itself.
		projectSetupDAO.deleteGLBudgetAssignExpense(glBudgetAssignment, projectSK, glAccountSK, em);

		projectSetupDAO.deleteGLAssignmentDetail(glAssignmentSK, em);

		projectSetupDAO.deleteGLAccountDetail(glAccountSK, em);
	}

	private static GLAccount updateGLAccount(GLAccount gLAccount, EntityManager em) throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		GLAccount glAccountDetail = projectSetupDAO.updateProjectGLAccountDetail(gLAccount, em);

		return glAccountDetail;
	}

	private static void updateGLBudgetAssign(GLBudgetAssignment glBudgetAssignment, EntityManager em) throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		log.debug("budget assign=====>" + glBudgetAssignment.getBudgetAmount());
		// Budget assignments are looked up by project SK and GL account SK; every match gets the
		// new amount and nothing else is changed.
		ArrayList glBudgetAssignList = projectSetupDAO.findByGLTypeCode(glBudgetAssignment
				.getProjectSK(), glBudgetAssignment.getGlAccountSK(), em);
		log.debug("col GL glBudgetAssign size==========>" + glBudgetAssignList.size());
		Iterator itrGLBudgetAssignEntity = glBudgetAssignList.iterator();

		while (itrGLBudgetAssignEntity.hasNext()) {
			log.debug("inside while");
			GLBudgetAssignment glBudgetAssignmentEntity = (GLBudgetAssignment) itrGLBudgetAssignEntity.next();
			glBudgetAssignmentEntity.setBudgetAmount(glBudgetAssignment.getBudgetAmount());
			projectSetupDAO.updateProjectGLBudgetAssignDetail(glBudgetAssignmentEntity, em);
		}
	}

	/**
	 * This method will return the constant control type sk value
	 * 
	 * @param project
	 * @throws Exception
	 */
	private static void getControlTypeSK(Project project, EntityManager em) throws Exception {
		HashMap hMap = new HashMap();
		hMap.put("companyID", project.getCompanyID());
		StringList list = fetchControlTypeSKQuery(hMap, 0, 2, em);
		// Only row 0, column 0 is read. The start index and depth given to fetchControlTypeSKQuery
		// are not passed on to the DAO.
		project.setGLControlTypeSK(Long.parseLong(list.getRowValue(0, 0)));
	}

	private static GLAccount buildGLAccount(Long gLTypeSK, GLType gLType, GLAssignment glAssignment, Project project)
			throws Exception {
		GLAccount gLAccount = new GLAccount();
		// Any exception while filling the account is printed, and the partly filled account is
		// still returned.
		try {
			log.debug("inside gl accounrtd dcks");
			gLAccount.setCode(glAssignment.getExpenseCode());
			log.debug("inside gl 111111111111111111 accounrtd dcks");
			gLAccount.setDescription(glAssignment.getExpenseDescription());
			log.debug("inside gl 2222222222222222222222222222222 accounrtd dcks");
			gLAccount.setUserPostingAllowed(new Boolean(true));
			log.debug("inside gl 33333333333333333333 accounrtd dcks");
			gLAccount.setGlTypeSK(gLTypeSK);
			log.debug("inside gl 44444444444444444444444 accounrtd dcks");
			log.debug("inside gl 5555555555555555555555 accounrtd dcks");
			gLAccount.setUserCreated(project.getUser());
			log.debug("inside gl 666666666666666666666666666 accounrtd dcks");
			gLAccount.setDateCreated(Utilities.now());
			log.debug("inside gl 777777777777777777777777 accounrtd dcks");
			gLAccount.setAccountType(glAssignment.getAccountType());
			log.debug("inside gl 788888888888888888888 accounrtd dcks");
			log.debug("gl type head==============" + project.getGlTypeHead());
			// The GL type head is stored in the account's remarks.
			gLAccount.setRemarks(project.getGlTypeHead());
			log.debug("inside gl 9999999999999999999999999 accounrtd dcks");
			gLAccount.setStatusDate(Utilities.now());
			log.debug("inside gl 10-01001010100101101 accounrtd dcks");
			gLAccount.setGlControlTypeSK(project.getGLControlTypeSK());
			log.debug("Active status----------->" + project.getActiveStatus());
			gLAccount.setStatus(project.getActiveStatus());
			log.debug("inside gl 153454353453453453453453 accounrtd dcks");
			gLAccount.setCompanyID(project.getCompanyID());
			log.debug("inside gl 1534543534534555555555555555553453453453 accounrtd dcks");
			gLAccount.setCanExceed(new Boolean(false));
			log.debug("inside gl 1534543534534555555555555566666666666666666666655553453453453 accounrtd dcks");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gLAccount;
	}

	private static GLAccount createGLAccount(GLAccount gLAccount, EntityManager em) throws Exception {
		log.debug("glAccount createUpdateGLAccount");
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		GLAccount glAccountDetail = projectSetupDAO.saveProjectGLAccountDetail(gLAccount, em);
		return glAccountDetail;
	}

	/**
	 * This is the method used to bind the data to gl assignment entity
	 * 
	 * @param gLTypeSK
	 * @param glAssignment
	 * @param project
	 * @param gLAccount
	 * @throws Exception
	 */
	private static void buildGLAssignmentDetail(Long gLTypeSK, GLAssignment glAssignment, Project project,
			GLAccount gLAccount) throws Exception {
		glAssignment.setGlTypeSK(gLTypeSK.longValue());
		glAssignment.setOrganizationUnitSK(project.getDepartmentSK().longValue());
		glAssignment.setProjectSK(project.getProjectSK().longValue());
		glAssignment.setAllocatedAmount(glAssignment.getAllocatedAmount());
		glAssignment.setCompanyID(project.getCompanyID());
		glAssignment.setUserCreated(project.getUser());
		glAssignment.setDateCreated(Utilities.now());
	}

	/**
	 * This is the method used to bind the data to gl budget assignment entity
	 * 
	 * @param budgetAmount
	 * @param project
	 * @param gLAccount
	 * @throws Exception
	 */
	private static GLBudgetAssignment buildGLBudgetAssignDetail(BigDecimal budgetAmount, Project project,
			GLAccount gLAccount) throws Exception {

		GLBudgetAssignment glBudgetAssignment = new GLBudgetAssignment();
		// The company ID also serves as location ID, and the project SK is stored as a string.
		glBudgetAssignment.setLocationID(project.getCompanyID());
		glBudgetAssignment.setProjectSK(project.getProjectSK().toString());
		glBudgetAssignment.setCompanyID(project.getCompanyID());
		// The period comes from a separate DAO lookup for each row, not from the period SK set by
		// updateSetValues.
		Long periodSK = getProjectSetupDAO().fetchCurrentYearBudgetPeriodSK(project.getCompanyID());

		Period currentPeriod = new Period();
		currentPeriod.setPeriodSK(periodSK);
		glBudgetAssignment.setPeriod(currentPeriod);
		glBudgetAssignment.setBudgetAmount(budgetAmount);
		glBudgetAssignment.setGlAccountSK(gLAccount.getGlAccountSK());
		glBudgetAssignment.setBudgetYear(project.getBudgetYear());
		glBudgetAssignment.setStatus(project.getBudgetStatus());
		glBudgetAssignment.setUserCreated(project.getUser());
		glBudgetAssignment.setDateCreated(Utilities.now());
		glBudgetAssignment.setBudgetAmount(budgetAmount);
		return glBudgetAssignment;
	}

	private static GLBudgetAssignment createGLBudgetAssign(GLBudgetAssignment gLBudgetAssignment, EntityManager em)
			throws Exception {

		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		GLBudgetAssignment glBudgetAssignmentDetail = projectSetupDAO.createProjectGLBudgetAssignDetail(
				gLBudgetAssignment, em);
		return glBudgetAssignmentDetail;
	}

	/**
	 * This method will return the constant control type sk value
	 * 
	 * @param quickSearchFilter
	 * @param startIndex
	 * @param depth
	 * @return
	 * @throws Exception
	 */
	private static StringList fetchControlTypeSKQuery(HashMap quickSearchFilter, int startIndex,
			int depth, EntityManager em) throws Exception {
		log.debug("inside fetchControlTypeSKQuery");
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		StringList list = projectSetupDAO.fetchControlTypeSKQuery(quickSearchFilter, em);
		return list;
	}

	/**
	 * This method sets the budget year and budget status of the project
	 * 
	 * @param project
	 * @throws Exception
	 */
	private static void setValues(Project project, EntityManager em) throws Exception {
		HashMap hMap = new HashMap();
		hMap.put("companyID", project.getCompanyID());
		StringList list = fetchSetValueQuery(hMap, em);
		project.setBudgetYear(Long.parseLong(list.getRowValue(0, 1).toString()));
		project.setBudgetStatus("Approved");
	}

	/**
	 * This method will return the values of budget year sk
	 * 
	 * @param quickSearchFilter
	 * @return
	 * @throws Exception
	 */
	private static StringList fetchSetValueQuery(HashMap quickSearchFilter, EntityManager em)
			throws Exception {
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		StringList list = projectSetupDAO.fetchSetValueQuery(quickSearchFilter, em);
		return list;
	}

	/**
	 * This method fetches project details
	 * 
	 * @param projectSK
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchProjectDetails(String projectSK, String companyID, EntityManager em) throws Exception {
		log.debug("inside search");
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		ArrayList fetchProjectDetails = projectSetupDAO.fetchProjectDetails(projectSK, companyID, em);
		log.debug("projectList===>" + fetchProjectDetails.size());
		return fetchProjectDetails;
	}

	public static Project fetchAccountHead(String projectSK, String companyID, EntityManager em) throws Exception {
		log.debug("projectList===>");
		Project project = new Project();
		ProjectSetupDAO projectSetupDAO = getProjectSetupDAO();
		HashMap hMapParams = new HashMap();
		hMapParams.put("projectSK", projectSK);
		hMapParams.put("companyID", companyID);
		ArrayList arrExpenseHead = projectSetupDAO.fetchAccountHead(hMapParams, em);
		log.debug("value" + arrExpenseHead);
		project.setGlAssignmentList(arrExpenseHead);
		return project;
	}

	/**
	 * Method to set status details (Active/InActive) of the selected agencies
	 * project detail
	 * 
	 * @param project -
	 *            Project
	 */
	private static void setStatusDetail(Project project) throws Exception {
		log.debug("inside updatye of status in projects");
		log.debug("===========================" + project.getStatus());
		// The comparison is exact and case-sensitive. A null status yields A, and only Completed
		// and Cancelled give I.
		if (!"Completed".equals(project.getStatus())
				&& !"Cancelled".equals(project.getStatus())) {
			project.setActiveStatus("A");
		} else {
			project.setActiveStatus("I");
		}
	}

	public static void deleteProject(EntityManager manager, Long projectSK) throws Exception {
		getProjectSetupDAO().deleteProject(manager, projectSK);
	}
}
