/*
 * Handles inward register entries, stored as coordination items. On first save it resolves lookup
 * keys, assigns a generated inward number and persists the item. It then starts the file-movement
 * workflow and, for Authorized items, the department and section workflow updates. Items saved
 * with a raiser are also flushed and sent to section assignment. Notes and attachment deletes
 * follow for both new and existing items. The three workflow request builders share the code
 * CUR_MOVEMENT and fill owner, department and role keys from the employee's first person detail
 * row; the remaining methods pass straight through to the inward register DAO.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.AssignedSectionDAO;
import com.htc.elcot.lpo.dao.InwardRegisterDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.impl.AssignedSectionDAOImpl;
import com.htc.elcot.lpo.dao.impl.InwardRegisterDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Static-only helper with no state besides the logger; each call takes its DAO from getInstance.
 */
public class InwardRegisterLogic {
	private static final Logger log = Logger.getInstance(InwardRegisterLogic.class);


	private static InwardRegisterDAO getInwardRegisterDAO() {
		return InwardRegisterDAOImpl.getInstance();
	}
	public static AssignedSectionDAO getAssignToSectionDAO() {
        return AssignedSectionDAOImpl.getInstance();
    }
	/**
	 * save coordination item
	 * @param coordinationItem
	 * @param employeeSK
	 * @param notesSKToDelete
	 * @param userName
	 * @param companySK
	 * @param entityManager
	 * @return
	 */
	public static CoordinationItem saveCoordinationItem(
			CoordinationItem coordinationItem, Long employeeSK,
			String notesSKToDelete, String userName, Long companySK,
			EntityManager entityManager) throws Exception {
		try {
			// Read before anything is saved, because the note texts supplied by the caller are
			// later replaced on the item by the keys of the created notes.
			ArrayList<String> notesList = coordinationItem.getNotesSKList();
			// A null key marks a new item. Only new items get lookups, a number and workflows;
			// existing items go straight to the DAO save in the else branch.
			if (coordinationItem.getCoordinationItemsSK() == null) {
				// Both lookups call getSingleResult, so no matching row, or more than one, throws
				// and aborts the whole save.
				if("DOC_MGMT".equals(coordinationItem.getCoordinationItemType())) {
					Query query = entityManager.createNamedQuery("fetchCoordinationTypeSK");
					query.setParameter("coordinationtypeid", "DOC_MGMT");
					coordinationItem.setCoordinationTypeSK((Long) query.getSingleResult());
				}
				if ("INWARD".equals(coordinationItem.getCoordinationID())) {
					Query query = entityManager.createNamedQuery("fetchCoordinationSK");
					query.setParameter("coordinationid", "INWARD");
					coordinationItem.setCodSK((Long) query.getSingleResult());
					coordinationItem.setUsageType("INWARD");
				}
				// The number is set before the DAO save so it is stored with the new row.
				String generateInwardNumber = generateInwardNumber(entityManager,coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID()));
				coordinationItem.setCoordinationItemID(generateInwardNumber);
				// The saved item is kept because the workflow builders below use its
				// getCoordinationItemsSK as the document key, so this save must come before them.
				coordinationItem = getInwardRegisterDAO().saveCoordinationItem(coordinationItem, entityManager);
				System.out.println("inside savecoordination item "+coordinationItem.getDepartmentSK());
				/*  To create workflow without user id, to get the HOD from department */
				if (coordinationItem.getPersonSKRaisedBy() == null) {
					HashMap<String, String> param = new HashMap<String, String>();
					param.put("orgsSK", coordinationItem.getDepartmentSK()
							.toString());
					ArrayList<?> reportingList = QueryManager.executeQuery(
							"ApproveAssignmentDeptHeadDetailsSQL", param);
					if (reportingList.size() > 0) {
						coordinationItem
								.setPersonSKRaisedBy(Utilities
										.convertToLong((String) ((ArrayList<?>) reportingList
												.get(0)).get(3)));
						/* workflow for file movement */
						createWorkflow(entityManager, coordinationItem,
								employeeSK);
						/* workflow for department */
						if ("Authorized".equals(coordinationItem.getStatus())) {
							createWorkflowForDepartment(entityManager,
									coordinationItem, employeeSK.toString());
							/* workflow for section */
							createWorkflowForSection(entityManager,coordinationItem, employeeSK);
						}
					} else {
						throw new Exception("No HOD for selected Department.");
					}

				} else {
					// Unlike the branch above, this path also flushes and hands the item to
					// section assignment.
					createWorkflow(entityManager, coordinationItem, employeeSK);
					// workflow for department
					if ("Authorized".equals(coordinationItem.getStatus())) {
						createWorkflowForDepartment(entityManager,coordinationItem, employeeSK.toString());
						// workflow for section
						createWorkflowForSection(entityManager,coordinationItem, employeeSK);
					}
					// Flushing writes the pending inserts to the database before section
					// assignment works on the item.
					entityManager.flush();
					// For Assign the File to respective Section.
					coordinationItem.setStatus("AllocatedToSection");
					coordinationItem.setAccepted(new Boolean(true));
					AssignedSectionLogic.sendAssignToSectionForInward(
							entityManager, coordinationItem, employeeSK
									.toString());
				}
			} else {
				// Existing items are saved as given, with no lookups, no new number and no
				// workflows.
				coordinationItem = getInwardRegisterDAO().saveCoordinationItem(
						coordinationItem, entityManager);
			}
			// Create the notes
			if (notesList != null && notesList.size() != 0) {
				// Notes hang off an entity value that links the entity CUR_INW_REGISTER to this
				// item's key. It is created on first use and reused on later saves.
				Long notesEntitySK = getInwardRegisterDAO().getEntitySK(
						"CUR_INW_REGISTER");
				Long notesEntityValueSK = getInwardRegisterDAO()
						.getEntityValueSK(notesEntitySK, coordinationItem.getCoordinationItemsSK());
				if (notesEntityValueSK == null) {
					NotesEntityVO notesEntityVO = LPOHelper.buildNotesEntityVO(userName,
							companySK, notesEntitySK, coordinationItem.getCoordinationItemsSK());
					getInwardRegisterDAO().createNotesEntity(notesEntityVO);
					notesEntityValueSK = notesEntityVO.getNotesEntityValueSk();
				}
				ArrayList<String> notesSKList = new ArrayList<String>();
				for (int index = 0; index < notesList.size(); index++) {
					NotesVO notesVO = LPOHelper.buildNotesVO(userName, companySK,
							notesEntityValueSK, null,
							notesList.get(index).replaceAll("'", "''"));
					getInwardRegisterDAO().createNotes(notesVO);
					// The new list holds the created note keys in the same order as the texts. It
					// replaces the text list on the returned item.
					notesSKList.add(String.valueOf(notesVO.getNotesSk()));
				}
				coordinationItem.setNotesSKList(notesSKList);
			}
			// delete the removed attachments
			if (!Utilities.isNull(notesSKToDelete)) {
				deleteAttachedFiles(notesSKToDelete);
			}
		} catch (Exception e) {
			// The exception is printed and then rethrown unchanged, so callers still see the
			// failure.
			e.printStackTrace();
			throw e;
		}
		return coordinationItem;
	}

	/**
	 * delete inward details
	 * @param coordinationItemSK
	 * @param entityManager
	 * @throws Exception
	 */
	public static void deleteInwardDetails(Long coordinationItemSK,EntityManager entityManager) throws Exception {
		getInwardRegisterDAO().deleteCoordinationItem(coordinationItemSK,entityManager);
	}

	/**
	 * delete attached files
	 * @param notesSK
	 * @throws Exception
	 */
	public static void deleteAttachedFiles(String notesSK) throws Exception {
		// The whole string goes under the single key strPO0, the parameter name the DAO receives.
		HashMap notesSKMap = new HashMap();
		notesSKMap.put("strPO0", notesSK);
		InwardRegisterDAO inwardRegisterDAO = getInwardRegisterDAO();
		inwardRegisterDAO.deleteAttachedFiles(notesSKMap);
	}

	/**
	 * fetch coordination item
	 * @param coordinationItemSK
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static CoordinationItem fetchCoordinationItem(Long coordinationItemSK,EntityManager entityManager) throws Exception {
		return getInwardRegisterDAO().fetchCoordinationItem(coordinationItemSK,entityManager);
	}

	/**
	 * generate inward number
	 * @param entityManager
	 * @param documentDate
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	private static String generateInwardNumber(EntityManager entityManager,
			Timestamp documentDate, Long companyID) throws Exception {
		// The year comes from Utilities.now(), the current clock. The item's raised date is passed
		// separately as the document date, so an item raised in one year but saved in the next
		// gets the saving year.
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("INWD_REGISTER");
		numberInfo
				.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = NumberGeneratorDAOImpl.getInstance()
		.generateNumber(entityManager, numberInfo);
		return generatedNo;
	}

	/**
	 * fetch attached files details
	 * @param coordinationItemSK
	 * @param notesEntity
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchAttachedFilesDetails(String coordinationItemSK,
			String notesEntity) throws Exception {
		InwardRegisterDAO inwardRegisterDAO = getInwardRegisterDAO();
		// The keys entity and entityValSk are the parameter names the DAO receives. The item key
		// is passed as a string.
		HashMap parameters = new HashMap();
		parameters.put("entity", notesEntity);
		parameters.put("entityValSk", coordinationItemSK);
		ArrayList downloadList = inwardRegisterDAO.fetchAttachedFiles(parameters);
		return downloadList;
	}

	/**
	 * fetch current folder path
	 * @param notesEntity
	 * @return
	 * @throws Exception
	 */
	public static String fetchCurrentFolderPath(String notesEntity)throws Exception {
		// Returns an empty string when the DAO gives null or no rows; otherwise it returns the
		// second column (index 1) of the first row.
		String path="";
		InwardRegisterDAO inwardRegisterDAO = getInwardRegisterDAO();
			HashMap entityMap= new HashMap();
			entityMap.put("NotesEntity", notesEntity);
			ArrayList arrList = inwardRegisterDAO.fetchCurrentFolderPath(entityMap);
			if(arrList!=null && arrList.size()>0){
				path=(String)((ArrayList)arrList.get(0)).get(1);
			}
	  return path;
}

	/**
	 * fetch file name
	 * @param notesSK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchFileName(String notesSK) throws Exception {
		InwardRegisterDAO inwardRegisterDAO = getInwardRegisterDAO();
		ArrayList arrList = inwardRegisterDAO.fetchFileName(notesSK);
		return arrList;
	}

	/**
	 * create workflow
	 * @param entityManager
	 * @param coordinationItem
	 * @param employeeSK
	 * @throws Exception
	 */
	private static void createWorkflow(EntityManager entityManager,
			CoordinationItem coordinationItem, Long employeeSK) throws Exception {
		log.info("createWorkflow of InwardRegisterLogic called");
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(
				entityManager, coordinationItem, employeeSK);
		HashMap<String, String> workflowDetails = WorkflowManager
				.createWorkflow(workflowRequestVO);
		// The ROLE_ID entry of the returned map is stored as the item's next assigned role; if the
		// map has no such entry, null is stored.
		coordinationItem.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
		log.info("createWorkflow of InwardRegisterLogic ends");
	}

	/**
	 * create workflow for department
	 * @param entityManager
	 * @param coordinationItem
	 * @param employeePartySK
	 * @throws Exception
	 */
	private static void createWorkflowForDepartment(
			EntityManager entityManager, CoordinationItem coordinationItem,
			String employeePartySK) throws Exception {
		// The key arrives as a string and is parsed back with Long.valueOf, so a non-numeric value
		// throws NumberFormatException.
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVOForDepartment(
				entityManager, coordinationItem, Long.valueOf(employeePartySK));
		// Passes false as the second argument. The section update passes true unless the status is
		// NoActionRequired.
		WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, false);
	}

	/**
	 * build workflow request vo for department
	 * @param entityManager
	 * @param coordinationItem
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public static WorkflowRequestVO buildWorkflowRequestVOForDepartment(
			EntityManager entityManager, CoordinationItem coordinationItem,
			Long employeeSK) throws Exception {
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem
				.getCoordinationItemsSK());
			// Only the first person detail row is read: column 0 is the owner party, 1 the
			// department and 2 the role. Each is parsed from a string and skipped when null, and
			// with no rows all three stay unset.
			ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(
				entityManager, employeeSK);
		if(personDetails!=null && personDetails.size()>0){
			ArrayList columns = (ArrayList)personDetails.get(0);
			if(columns.get(0)!=null){
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
			}
			if(columns.get(1)!=null){
				workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
			}
			if(columns.get(2)!=null){
			 workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			}
		}
		log.debug("DepartmentAssignmentLogic coordinationItem.getStatus(): "+ coordinationItem.getStatus());
		// The status is taken from the item, unlike the file-movement request, which is fixed to
		// Submitted.
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserCreated());
		workflowRequestVO.setUser(coordinationItem.getUserCreated());
		return workflowRequestVO;
	}

	/**
	 * create workflow for section
	 * @param entityManager
	 * @param coordinationItem
	 * @param employeeSK
	 * @throws Exception
	 */
	private static void createWorkflowForSection(EntityManager entityManager,
			CoordinationItem coordinationItem, Long employeeSK) throws Exception {
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVOForSection(
				entityManager, coordinationItem, employeeSK);
		// The flag is false only for the exact status NoActionRequired; every other status,
		// including null, keeps it true.
		Boolean workflowRequired=true;
		if("NoActionRequired".equals(coordinationItem.getStatus())){
			workflowRequired=false;
		}
		WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO,workflowRequired);
	}

	/**
	 * build workflow request vo for section
	 * @param entityManager
	 * @param coordinationItem
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public static WorkflowRequestVO buildWorkflowRequestVOForSection(
			EntityManager entityManager, CoordinationItem coordinationItem,
			Long employeeSK) throws Exception {
		new UserProfile();
		System.out.println("in side buildin workgflow"+coordinationItem.getUserCreated());
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem
				.getCoordinationItemsSK());
		// Same first-row column mapping as the department builder: owner party, department and
		// role from columns 0 to 2.
		ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(
				entityManager, employeeSK);
		if(personDetails!=null && personDetails.size()>0){
			ArrayList columns = (ArrayList)personDetails.get(0);
			if(columns.get(0)!=null){
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
			}
			if(columns.get(1)!=null){
				workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
			}
			if(columns.get(2)!=null){
			 workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			}
		}
		// Differs from the department request only by naming the item's department as the target
		// department.
		workflowRequestVO.setDepartmentSKTo(coordinationItem.getDepartmentSK());
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem
				.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserCreated());
		workflowRequestVO.setUser(coordinationItem.getUserCreated());
		return workflowRequestVO;
	}

	/**
	 * build workflow request vo
	 * @param entityManager
	 * @param coordinationItem
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager,
			CoordinationItem coordinationItem, Long employeeSK) throws Exception {
		log.info("buildWorkflowRequestVO of InwardRegisterLogic called");
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem
				.getCoordinationItemsSK());
		ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(
				entityManager, employeeSK);
		if (personDetails != null && personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long
						.valueOf((String) columns.get(0)));
			}
			if (columns.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long
						.valueOf((String) columns.get(1)));
			}
			if (columns.get(2) != null) {
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns
						.get(2)));
			}
		}
		// The file-movement request always carries Submitted, whatever the item's own status is.
		workflowRequestVO.setStatus("Submitted");
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem
				.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserCreated());
		workflowRequestVO.setUser(coordinationItem.getUserCreated());
		log.info("buildWorkflowRequestVO of InwardRegisterLogic ends");
		return workflowRequestVO;
	}
	/**
	 * fetch latest document
	 * @param coordinationItemSK
	 * @param notesEntity
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchLatestFilesDetails(String coordinationItemSK,String notesEntity) throws Exception{
		InwardRegisterDAO inwardRegisterDAO = getInwardRegisterDAO();
		// Uses the same parameter keys as fetchAttachedFilesDetails; only the DAO query differs.
		HashMap parameters= new HashMap();
		parameters.put("entity", notesEntity);
		parameters.put("entityValSk", coordinationItemSK);
		ArrayList downloadList = inwardRegisterDAO.fetchLatestFilesDetails(parameters);
		return downloadList;
	}

}
