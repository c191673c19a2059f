/*
 * Saves file-movement coordination items (files, notes and threads) and keeps the FILE_MOVEMENT
 * workflow, notification mails and attached-file notes in step with each save. saveNote and
 * saveThread share one path. The DAO saves the item, and values read from the input are set back
 * on the returned item. Then a workflow object is created for a new item or updated for an
 * existing one, a mail goes out for the matching command, any file names are stored as notes, and
 * the current item's last-thread pointer is moved. All state lives in the database, reached
 * through the passed EntityManager and DAO singletons; the class holds no field besides its
 * logger. The other methods cover role checks, dashboard counts, a working-day target date and
 * thin DAO pass-throughs.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.FileMovementDAO;
import com.htc.elcot.lpo.dao.InwardRegisterDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.impl.FileMovementDAOImpl;
import com.htc.elcot.lpo.dao.impl.InwardRegisterDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.ib.LPOEmailIB;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.components.vo.CoordinationItemVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.lpo.util.LPOMailManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class FileMovementLogic {

	private static final Logger log = Logger.getInstance(FileMovementLogic.class);
	/**
	 * Get the FileMovement DAO
	 * 
	 * @return FileMovementDAO
	 */
	public static FileMovementDAO getFileMovementDAO() {
		return FileMovementDAOImpl.getInstance();
	}
	
	/**
	 * Inward register DAO, used here for the LPO_FILE_CRT role check and for creating the notes
	 * entities and note rows that record attached file names.
	 */
	public static InwardRegisterDAO getInwardRegisterDAO() {
		return InwardRegisterDAOImpl.getInstance();
	}
	
	/**
	 * Saves a file item after stamping the raiser's role and department on it. Both designations
	 * come from the ProjectParameters named query. getSingleResult throws when a code has no row
	 * or more than one, so LPO_HOD and ORG_HEAD must each be defined exactly once.
	 */
	public static CoordinationItem saveFile(CoordinationItem coordinationItem, String orgSK, EntityManager entityManager) throws Exception {
		CoordinationItem ret;
		
		// Only a new item, one with no SK yet, goes through the DAO's existence check; an update
		// of a saved file skips it.
		if(coordinationItem.getCoordinationItemsSK() == null){
			getFileMovementDAO().isFileExists(entityManager, coordinationItem);
		}
		Long loginPersonSK = coordinationItem.getPersonSKRaisedBy();
		Query query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_HOD");
		ProjectParameter result = (ProjectParameter) query.getSingleResult();
		String departmentHeadDesignation = result.getUserDefined1();
		// The same query object is reused by rebinding paramCode, so the second getSingleResult
		// reads the ORG_HEAD row.
		query.setParameter("paramCode", "ORG_HEAD");
		result = (ProjectParameter) query.getSingleResult();
		String orgHeadDesignation = result.getUserDefined1();
		// The rows belong to the raiser's person SK. populateRoleAndDesignation reads the
		// designation from column 0, the role SK from column 1 and a flag from column 3.
		ArrayList employeeRoleAndDesignationInfo = fetchEmployeeRoleAndDesignationDetails(loginPersonSK);
		populateRoleAndDesignation(coordinationItem, employeeRoleAndDesignationInfo, departmentHeadDesignation, orgHeadDesignation, orgSK);
		
		ret = getFileMovementDAO().saveFile(entityManager, coordinationItem);

		return ret;
	}
	/**
	 * Returns a map keyed by whether a role matched. Trace: an ORG_HEAD match gives
	 * {true=ORG_HEAD}. No ORG_HEAD match but an LPO_FORWARD_TO match gives {false=ORG_HEAD,
	 * true=LPO_FORWARD_TO}. No match at all gives {false=LPO_FORWARD_TO}, because the second put
	 * overwrites the false key. Reading get(true) yields the matched code, or null when none
	 * matched.
	 */
	public static HashMap<Boolean, String> isAdministrator(ArrayList<Role> roles, EntityManager em) throws Exception{
		Boolean isAvaliable = false;
		HashMap<Boolean, String> checkRole = new HashMap<Boolean, String>();
		isAvaliable = ProjectParameterLogic.containsParameter("ORG_HEAD", roles, em);
		checkRole.put(isAvaliable, "ORG_HEAD");
		if(!isAvaliable){
			isAvaliable = ProjectParameterLogic.containsParameter("LPO_FORWARD_TO", roles, em);
			checkRole.put(isAvaliable, "LPO_FORWARD_TO");
		}		
		return checkRole;
	}	
	
	public static Boolean isFileCreator(ArrayList<Role> roles, EntityManager em) throws Exception{
		Boolean fileCreator = false;	
		// Unlike isAdministrator, this check goes through the inward register DAO rather than
		// ProjectParameterLogic.
		fileCreator = containsParameter("LPO_FILE_CRT", roles, em);
		return fileCreator;
	}	
	public static Boolean containsParameter(String code, ArrayList<Role> roles, EntityManager em) {		
			return getInwardRegisterDAO().containsParameter(code, roles, em);					
	}
	
	public static CoordinationItem readyToClose(CoordinationItem coordinationItem, EntityManager em) throws Exception {
		return getFileMovementDAO().readyToClose(em, coordinationItem);
	}
	
	/**
	 * Saves a note, then handles its workflow, mail, attachment notes and the current item's
	 * pointers in that order. The command is read before the save and set back on the returned
	 * item, because every later branch tests ret.getCommand(); a command must therefore be set.
	 */
	public static CoordinationItem saveNote(CoordinationItem coordinationItem, EntityManager entityManager, String employeeSK, String userName, Long companySK) throws Exception {
		CoordinationItem ret;
		// On input this list carries attachment file names, not SKs. Further down, the returned
		// item's list is replaced by the SKs of the note rows created for those names.
		ArrayList<String> fileNamesListForNote = coordinationItem.getNotesSKList();
		Long notesEntitySK;
		Long notesEntityValueSK;
		Long loggedInPersonSK = coordinationItem.getLoggedInPersonSK();
		
		// A new note gets a fresh workflow object. An existing note updates its workflow only when
		// the command is saveNote, so other commands change the row without touching the workflow.
		if(coordinationItem.getCoordinationItemsSK() == null){
			String command = coordinationItem.getCommand();
			ret = getFileMovementDAO().saveNote(entityManager, coordinationItem);
			// A note's parent (ciSK) is the current item, so ciSK becomes currentSK.
			// createWorkflow loads that current item to choose its workflow flag.
			ret.setCurrentSK(ret.getCiSK());
			ret.setCommand(command);
			createWorkflow(entityManager, ret, employeeSK, "NOTE");		
		}else{
			String command = coordinationItem.getCommand();
			ret = getFileMovementDAO().saveNote(entityManager, coordinationItem);
			ret.setCurrentSK(ret.getCiSK());
			ret.setCommand(command);
			if (ret.getCommand().equals("saveNote")) {
				updateWorkflow(entityManager, ret, employeeSK, "NOTE");
				 }
			}
		
		// Mail goes out only for the saveNote command, for new and existing notes alike, with the
		// raiser as personSK and the recipient as personToSK.
		if (ret.getCommand().equals("saveNote")) {
			LPOMailManager mailManager = LPOMailManager.getInstance();
			LPOEmailIB emailIB = createEmailIB(ret, entityManager);
			emailIB.setPersonSK(ret.getPersonSKRaisedBy());
			emailIB.setPersonToSK(ret.getPersonToSK());	
			emailIB.setLoggedInPersonSK(loggedInPersonSK);
			mailManager.sendMailForSendingNote(emailIB);
		}
		
		// Attachments share one notes entity value per coordination item under the NOTE_FILES
		// entity. It is created only when the lookup finds none, so repeated saves add rows to the
		// same value.
		if (fileNamesListForNote != null && fileNamesListForNote.size() != 0) {
			notesEntitySK = getInwardRegisterDAO().getEntitySK("NOTE_FILES");
			notesEntityValueSK = getInwardRegisterDAO().getEntityValueSK(notesEntitySK, ret.getCoordinationItemsSK());
			if (notesEntityValueSK == null) {
				NotesEntityVO notesEntityVO = LPOHelper.buildNotesEntityVO(userName, companySK, notesEntitySK, ret.getCoordinationItemsSK());
				getInwardRegisterDAO().createNotesEntity(notesEntityVO);
				notesEntityValueSK = notesEntityVO.getNotesEntityValueSk();
			}
			ArrayList<String> notesSKList = new ArrayList<String>();
			// Each file name has its single quotes doubled before storage, e.g. a'b.pdf is stored
			// as a''b.pdf. The note SK is read back from the VO after createNotes and collected as
			// a string.
			for (int index = 0; index < fileNamesListForNote.size(); index++) {
				// Create a note record for each attached file name
				NotesVO notesVO = LPOHelper.buildNotesVO(userName, companySK, notesEntityValueSK, null,
						fileNamesListForNote.get(index).replaceAll("'", "''"));
				getInwardRegisterDAO().createNotes(notesVO);
				notesSKList.add(String.valueOf(notesVO.getNotesSk()));
			}
			ret.setNotesSKList(notesSKList);
		}
		
		// Points the current item at this note as its latest thread and copies the action id and
		// date onto it. No merge is called here, so these edits persist only if
		// getCoordinationItem returns an entity managed by this entity manager.
		if(ret.getCurrentSK() != null){
			CoordinationItem currentItem = getFileMovementDAO().getCoordinationItem(ret.getCurrentSK(), entityManager);
			currentItem.setLastThreadSK(ret.getCoordinationItemsSK());
			currentItem.setActionID(ret.getActionID());
			currentItem.setActionDate(ret.getActionDate());
		}
		
		return ret;
	}

	/**
	 * Saves a thread under a note. A new thread either handles a reassignment or records
	 * employeeSK as recipient of the preceding item; it then gets a workflow object and becomes
	 * the current item's last thread. An existing thread updates its workflow only for the
	 * saveThread command. Mail, THREAD_FILES attachments and the returned SK list follow as in
	 * saveNote.
	 */
	public static CoordinationItem saveThread(CoordinationItem coordinationItem, EntityManager entityManager, String employeeSK, String userName, Long companySK) throws Exception {
		CoordinationItem ret;
		ArrayList<String> fileNamesListForThread = coordinationItem.getNotesSKList();
		Long notesEntitySK;
		Long notesEntityValueSK;
		Long loggedInPersonSK = coordinationItem.getLoggedInPersonSK();
		if(coordinationItem.getCoordinationItemsSK() == null){
			// currentSK and command are read from the input before the save and restored on the
			// returned item, because later steps read them from it.
			Long currentSK = coordinationItem.getCurrentSK();		
			String command = coordinationItem.getCommand();
			// reassigned is true unless Utilities.isNull reports the reassigned value as null.
			boolean reassigned = Utilities.isNull(coordinationItem.getReassigned()) ? false :true;
			ret = getFileMovementDAO().saveThread(entityManager, coordinationItem);
			ret.setCurrentSK(currentSK);
			ret.setCommand(command);
			// For an ordinary forward, the preceding item's recipient is set to employeeSK before
			// the workflow is built; a reassignment leaves it alone.
			if(!reassigned)	
				updateReferenceCoordinationItemPersonDetail(entityManager, ret, Utilities.convertToLong(employeeSK));
			createWorkflow(entityManager, ret, employeeSK, "THREAD");
			// Loaded before the last-thread update and used only in the reassignment branch, to
			// read the current item's mode.
			CoordinationItem coordinationCurrentItem = entityManager.find(CoordinationItem.class, currentSK);
			if(ret.getCurrentSK() != null){
				CoordinationItem currentItem = getFileMovementDAO().getCoordinationItem(ret.getCurrentSK(), entityManager);
				currentItem.setLastThreadSK(ret.getCoordinationItemsSK());
				currentItem.setActionID(ret.getActionID());
				currentItem.setActionDate(ret.getActionDate());
			}
			// On reassignment in Draft or DraftCurrent mode, the new thread first swaps places
			// with the one before it; a reassignment mail is sent in every reassignment case.
			if(reassigned && coordinationCurrentItem != null){
				if( !Utilities.isNull(coordinationCurrentItem.getMode()) && (coordinationCurrentItem.getMode().equalsIgnoreCase("Draft") || coordinationCurrentItem.getMode().equalsIgnoreCase("DraftCurrent")))
					rearrangeThreadSequence(entityManager, ret, currentSK);
				
				LPOMailManager mailManager = LPOMailManager.getInstance();
				LPOEmailIB emailIB = createEmailIB(ret,entityManager);
				CoordinationItem refItem;
				
				// Mail recipients come from the item that now precedes this thread. Trace: a new
				// thread at SR 3 without a swap reads the thread at SR 2. With a Draft swap its SR
				// has already become 2, so the thread at SR 1 is read. An SR of 1 or null falls
				// back to the parent item found by ciSK.
				if(ret.getItemSR() != null && ret.getItemSR()!=1){
					Long prevThreadSR = ret.getItemSR()-1;
					refItem = getFileMovementDAO().fetchThreadBySequence(entityManager, ret.getCiSK(), prevThreadSR);
					emailIB.setPersonSK(refItem.getPersonToSK());
					emailIB.setRoleSK(refItem.getRoleToSK());
					emailIB.setDepartmentSK(refItem.getDepartmentToSK());
				}else{
					refItem = entityManager.find(CoordinationItem.class,ret.getCiSK());
					emailIB.setPersonSK(refItem.getPersonToSK());
					emailIB.setRoleSK(refItem.getRoleToSK());
					emailIB.setDepartmentSK(refItem.getDepartmentToSK());
				}
				
				emailIB.setLoggedInPersonSK(loggedInPersonSK);
				mailManager.sendMailForReassignment(emailIB);
			}
		}else{
			Long currentSK = coordinationItem.getCurrentSK();
			String command = coordinationItem.getCommand();		
			ret = getFileMovementDAO().saveThread(entityManager, coordinationItem);
			ret.setCurrentSK(currentSK);
			ret.setCommand(command);
			if (ret.getCommand().equals("saveThread")) 
				updateWorkflow(entityManager, ret, employeeSK, "THREAD");
		}
		
		
		
		// Uses sendMailForSendingNote, the same mail call as saveNote, whenever the command is
		// saveThread, whether or not the thread is new.
		if (ret.getCommand().equals("saveThread")) {
			
			LPOMailManager mailManager = LPOMailManager.getInstance();
			LPOEmailIB emailIB = createEmailIB(ret, entityManager);
			emailIB.setPersonSK(ret.getPersonSKRaisedBy());
			emailIB.setPersonToSK(ret.getPersonToSK());	
			emailIB.setLoggedInPersonSK(loggedInPersonSK);
			mailManager.sendMailForSendingNote(emailIB);
			
		}

		
		// Same attachment path as saveNote, but under the THREAD_FILES entity and keyed by the
		// thread's SK.
		if (fileNamesListForThread != null && fileNamesListForThread.size() != 0) {
			notesEntitySK = getInwardRegisterDAO().getEntitySK("THREAD_FILES");
			notesEntityValueSK = getInwardRegisterDAO().getEntityValueSK(notesEntitySK, ret.getCoordinationItemsSK());
			if (notesEntityValueSK == null) {
				NotesEntityVO notesEntityVO = LPOHelper.buildNotesEntityVO(userName, companySK, notesEntitySK, ret.getCoordinationItemsSK());
				getInwardRegisterDAO().createNotesEntity(notesEntityVO);
				notesEntityValueSK = notesEntityVO.getNotesEntityValueSk();
			}
			ArrayList<String> notesSKList = new ArrayList<String>();
			for (int index = 0; index < fileNamesListForThread.size(); index++) {
				// Create a note record for each attached file name
				NotesVO notesVO = LPOHelper.buildNotesVO(userName, companySK, notesEntityValueSK, null,
						fileNamesListForThread.get(index).replaceAll("'", "''"));
				getInwardRegisterDAO().createNotes(notesVO);
				notesSKList.add(String.valueOf(notesVO.getNotesSk()));
			}
			ret.setNotesSKList(notesSKList);
		}
		return ret;
	}
	
	/**
	 * Builds the mail context by walking parent links (ciSK) from the item to its file, current
	 * and last thread, according to usage type. FILE: the item is the file, the current comes from
	 * lastCurrentSK and the last thread from that current. INWARD: the item is the current and its
	 * parent is the file. THREAD: the parent is the note, the note's parent is the current, and
	 * the current's parent is the file. NOTE: the parent is the current, whose parent is the file,
	 * and the note itself fills the last-thread slot. Any other type gets only loggedInPersonSK.
	 */
	static LPOEmailIB createEmailIB(CoordinationItem coordinationItem, EntityManager entityManager) throws Exception {
		LPOEmailIB emailIB = new LPOEmailIB();
		if(coordinationItem.getUsageType().equals("FILE")){
			emailIB.setFile(coordinationItem);
			
			CoordinationItem current = null;
			if(coordinationItem.getLastCurrentSK() != null){
				current = entityManager.find(CoordinationItem.class, coordinationItem.getLastCurrentSK());
				emailIB.setCurrent(current);
			}		
			// The last thread is looked up only when a current was found and that current records
			// one.
			if(current != null && current.getLastThreadSK() != null){
				CoordinationItem thread = entityManager.find(CoordinationItem.class, current.getLastThreadSK());
				emailIB.setLastThread(thread);
			}
		}else if(coordinationItem.getUsageType().equals("INWARD")){
			emailIB.setCurrent(coordinationItem);
			CoordinationItem file = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
			emailIB.setFile(file);
			
			if(coordinationItem.getLastThreadSK() != null){
				CoordinationItem lastThread = entityManager.find(CoordinationItem.class, coordinationItem.getLastThreadSK());
				emailIB.setLastThread(lastThread);
			}
		}else if(coordinationItem.getUsageType().equals("THREAD")){
			CoordinationItem note = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
			CoordinationItem current = entityManager.find(CoordinationItem.class, note.getCiSK());
			CoordinationItem file = entityManager.find(CoordinationItem.class, current.getCiSK());
			
			emailIB.setLastThread(coordinationItem);
			emailIB.setCurrent(current);
			emailIB.setFile(file);
		}else if(coordinationItem.getUsageType().equals("NOTE")){
			CoordinationItem current = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
			CoordinationItem file = entityManager.find(CoordinationItem.class, current.getCiSK());
			
			emailIB.setLastThread(coordinationItem);
			emailIB.setCurrent(current);
			emailIB.setFile(file);
		}
		emailIB.setLoggedInPersonSK(coordinationItem.getLoggedInPersonSK());
		return emailIB;
	}

	/**
	 * Swaps a just-saved thread with the thread one step before it in sequence. Trace: with a new
	 * thread at SR 4 and the previous one at SR 3, the previous row takes SR 4 plus the new
	 * recipient's department, role and person. The new row takes SR 3. The current item's
	 * lastThreadSK moves to the old SR 3 row, which is now last. The matching workflow objects are
	 * then swapped as well.
	 */
	private static void rearrangeThreadSequence(EntityManager entityManager, CoordinationItem coordinationItem, Long currentSK) throws Exception {
		// For the first thread no earlier thread exists to swap with, so nothing is changed.
		Long prevThreadSR = coordinationItem.getItemSR() - 1;
		
		CoordinationItem referenceCoordinationItem = getFileMovementDAO().fetchThreadBySequence(entityManager, coordinationItem.getCiSK(), prevThreadSR);
		if (referenceCoordinationItem == null)
			return;
		Long previousItemSR = referenceCoordinationItem.getItemSR();
		referenceCoordinationItem.setItemSR(coordinationItem.getItemSR());
		referenceCoordinationItem.setDepartmentToSK(coordinationItem.getDepartmentToSK());
		referenceCoordinationItem.setRoleToSK(coordinationItem.getRoleToSK());
		referenceCoordinationItem.setPersonToSK(coordinationItem.getPersonToSK());
		coordinationItem.setItemSR(previousItemSR);
		CoordinationItem currentItem = entityManager.find(CoordinationItem.class, currentSK);
		if(currentItem != null){
			currentItem.setLastThreadSK(referenceCoordinationItem.getCoordinationItemsSK());
		}
		entityManager.merge(currentItem);
		entityManager.merge(referenceCoordinationItem);
		entityManager.merge(coordinationItem);		
		rearrangeWorkflowSequence(entityManager, coordinationItem, currentSK);
	}
	
	/**
	 * Mirrors the thread swap on the current item's FILE_MOVEMENT workflow objects. Trace: with
	 * the active object at sequence 5 and the previous one at 4, the previous object takes
	 * sequence 5 plus the active one's party, role and organization unit, and becomes the current
	 * activity. The formerly active object takes sequence 4 and stops being current.
	 */
	private static void rearrangeWorkflowSequence(EntityManager entityManager, CoordinationItem coordinationItem, Long currentSK) throws Exception {
		// Stays 0 when no document type row comes back for FILE_MOVEMENT, and that 0 is then used
		// as the query parameter.
		Long documentTypeSK = new Long(0);
		HashMap hMapParams = new HashMap();
		hMapParams.put("documentCode", "FILE_MOVEMENT");
		ArrayList documentTypes = getWorkflowDAO(entityManager).getDocumentTypeSKByDocumentCode(hMapParams);
		if (documentTypes != null && documentTypes.size() > 0) {
			ArrayList documentType = (ArrayList) documentTypes.get(0);
			if (documentType != null && documentType.size() > 0) {
				documentTypeSK = new Long(documentType.get(0).toString());
			}
		}
		
		log.info("currentSK  " + coordinationItem.getCurrentSK());
		log.info("documentTypeSK  " + documentTypeSK);
		
		Query workflowObjects = entityManager.createNamedQuery("findByCurrentActivity");
		workflowObjects.setParameter("documentSK", coordinationItem.getCurrentSK());
		workflowObjects.setParameter("documentTypeSK", documentTypeSK);
		ArrayList<WorkflowObject> workflowObjectList = (ArrayList<WorkflowObject>) workflowObjects.getResultList();
		// get(0) throws on an empty list. So one row must be the current activity here, and one
		// row must hold the preceding sequence below.
		WorkflowObject workflowObject = workflowObjectList.get(0);
		
		workflowObjects = entityManager.createNamedQuery("findBySequenceNumber");
		workflowObjects.setParameter("documentSK", coordinationItem.getCurrentSK());
		workflowObjects.setParameter("documentTypeSK", documentTypeSK);
		workflowObjects.setParameter("sequenceNO", new Long(workflowObject.getSequence().longValue() - 1));
		workflowObjectList = (ArrayList<WorkflowObject>) workflowObjects.getResultList();
		WorkflowObject refWorkflowObject = workflowObjectList.get(0);
		Long prevoiusSequence = refWorkflowObject.getSequence();
		// Within one persistence context, find and the query yield the same managed instance for a
		// given SK. The edits made through tempWorkflowObject are therefore the ones merged via
		// refWorkflowObject.
		WorkflowObject tempWorkflowObject = entityManager.find(WorkflowObject.class, refWorkflowObject.getWorkflowObjectSK());
		tempWorkflowObject.setSequence(workflowObject.getSequence());
		tempWorkflowObject.setPartySK(workflowObject.getPartySK());
		tempWorkflowObject.setRoleSK(workflowObject.getRoleSK());
		tempWorkflowObject.setOrganizationUnitSK(workflowObject.getOrganizationUnitSK());
		tempWorkflowObject.setCurrentActivity(true);
		workflowObject.setSequence(prevoiusSequence);
		workflowObject.setCurrentActivity(false);
		
		entityManager.merge(refWorkflowObject);
		entityManager.merge(workflowObject);
	}
	
	/**
	 * Re-targets the current item's active FILE_MOVEMENT workflow object to this item's recipient.
	 * The party comes from column 0 of the recipient's person detail; the role and organization
	 * unit come from the item's to-fields. A Terminated or Approved status also ends the current
	 * activity. The edits are made on the queried entity without a merge call, so they depend on
	 * it being managed.
	 */
	private static void updateWorkflow(EntityManager entityManager, CoordinationItem coordinationItem, String employeeSK, String documentSubType) throws Exception {
		Long documentTypeSK = new Long(0);
		HashMap hMapParams = new HashMap();
		hMapParams.put("documentCode", "FILE_MOVEMENT");
		ArrayList documentTypes = getWorkflowDAO(entityManager).getDocumentTypeSKByDocumentCode(hMapParams);
		if (documentTypes != null && documentTypes.size() > 0) {
			ArrayList documentType = (ArrayList) documentTypes.get(0);
			if (documentType != null && documentType.size() > 0) {
				documentTypeSK = new Long(documentType.get(0).toString());
			}
		}
		
		log.info("currentSK  " + coordinationItem.getCurrentSK());
		log.info("documentTypeSK  " + documentTypeSK);
		
		Query workflowObjects = entityManager.createNamedQuery("findByCurrentActivity");
		workflowObjects.setParameter("documentSK", coordinationItem.getCurrentSK());
		workflowObjects.setParameter("documentTypeSK", documentTypeSK);
		ArrayList<WorkflowObject> workflowObjectList = (ArrayList<WorkflowObject>) workflowObjects.getResultList();
		WorkflowObject workflowObject = workflowObjectList.get(0);
		log.info("workflowObject  " + workflowObject);
		log.info("workflowObject.getWorkflowObjectSK  " + workflowObject.getWorkflowObjectSK());
		
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		
		ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, coordinationItem.getPersonToSK());
		if (personDetails != null && personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null) {
				workflowObject.setPartySK(Long.valueOf((String) columns.get(0)));
			}
			
		}
		workflowObject.setRoleSK(coordinationItem.getRoleToSK());
		workflowObject.setOrganizationUnitSK(coordinationItem.getDepartmentToSK());
		if (("Terminated").equals(coordinationItem.getStatus()) || ("Approved").equals(coordinationItem.getStatus()))
			workflowObject.setCurrentActivity(false);
	}
	
	/**
	 * The DAO receives the SK both directly and inside the params map under NoteSK.
	 */
	public static Integer fetchThreadsCount(Long ciSK, EntityManager in)  throws Exception {
    
    HashMap queryParams = new HashMap();
    queryParams.put("NoteSK", ciSK);
    return getFileMovementDAO().fetchThreadsCount(ciSK, queryParams, in);
}
	
	/**
	 * Creates the workflow step for a new note or thread. The flag passed to
	 * updateDynamicWorkflowObject is false exactly when the current item is Terminated or
	 * Approved, the same statuses for which updateWorkflow clears the current activity.
	 */
	private static void createWorkflow(EntityManager entityManager, CoordinationItem coordinationItem, String employeeSK, String documentSubType) throws Exception {
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(entityManager, coordinationItem, employeeSK, documentSubType);
		CoordinationItem currentItem = entityManager.find(CoordinationItem.class, coordinationItem.getCurrentSK());
		log.info("currentItem.getStatus() in fl: " + currentItem.getStatus());
		if (("Terminated").equals(currentItem.getStatus()) || ("Approved").equals(currentItem.getStatus()))
			WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, Boolean.valueOf(false));
		else
			WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, Boolean.valueOf(true));
	}
	
	/**
	 * Builds the FILE_MOVEMENT workflow request. NOTE uses the item's parent (ciSK) as both
	 * document and current item, while THREAD uses getCurrentSK. The owner's party, department and
	 * role are columns 0, 1 and 2 of employeeSK's person detail, parsed from strings. The target
	 * person is the recipient's party. When the current item is Approved, the target is replaced
	 * by the raiser's party: recipient party 12 and raiser party 7 give personSK 7.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager in, CoordinationItem coordinationItem, String employeeSK, String documentSubType) throws Exception {
		log.debug("buildWorkflowRequestVO of FileMovementLogic called");
		ArrayList personDetails = null;
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		Long currentSK = null;
		workflowRequestVO.setCode("FILE_MOVEMENT");
		
		if ("NOTE".equals(documentSubType)) {
			workflowRequestVO.setDocumentSubTypeCode("NOTE");
			currentSK = coordinationItem.getCiSK();
			workflowRequestVO.setDocumentSK(currentSK);
		} else {
			workflowRequestVO.setDocumentSubTypeCode("THREAD");
			currentSK = coordinationItem.getCurrentSK();
			workflowRequestVO.setDocumentSK(coordinationItem.getCurrentSK());
		}
		
		personDetails = lpoCurrentDAO.fetchPersonDetail(in, Utilities.convertToLong(employeeSK));
		if (personDetails != null && personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			}
			if (columns.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			}
			if (columns.get(2) != null) {
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			}
		}
		
		workflowRequestVO.setRoleSKTo(coordinationItem.getRoleToSK());
		workflowRequestVO.setDepartmentSKTo(coordinationItem.getDepartmentToSK());
		
		if (coordinationItem.getPersonToSK() != null ) {
			ArrayList reportingPersonDetails = lpoCurrentDAO.fetchPersonDetail(in, coordinationItem.getPersonToSK());
			if (reportingPersonDetails != null && reportingPersonDetails.size() > 0) {
				ArrayList columns = (ArrayList) reportingPersonDetails.get(0);
				if (columns.get(0) != null) {
					workflowRequestVO.setPersonSK(Long.valueOf((String) columns.get(0)));
				}
			}
		}
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserCreated());
		workflowRequestVO.setUser(coordinationItem.getUserCreated());
		
		CoordinationItem currentCoordinationItem = in.find(CoordinationItem.class, currentSK);
		log.debug("CURRENT_STATUS_APPROVED in filemovem: " + currentCoordinationItem.getStatus());
		if (("Approved").equals(currentCoordinationItem.getStatus())) {
			
			log.debug("currentCoordinationItem in filemove approved; " + currentCoordinationItem.getCoordinationItemsSK());
			personDetails = lpoCurrentDAO.fetchPersonDetail(in, currentCoordinationItem.getPersonSKRaisedBy());
			if (personDetails != null && personDetails.size() > 0) {
				ArrayList columns = (ArrayList) personDetails.get(0);
				if (columns.get(0) != null) {
					workflowRequestVO.setPersonSK(Long.valueOf((String) columns.get(0)));
				}
			}
		}
		log.debug("buildWorkflowRequestVO of FileMovementLogic ends");
		return workflowRequestVO;
	}
	/**
	 * Records employeeSK as recipient of the item this thread follows: the parent item for SR 1,
	 * otherwise the thread at SR minus 1, so SR 3 updates SR 2. The SR must be set, since it is
	 * unboxed. A missing roleToSK on that item is filled from the new thread's own roleSK. flush
	 * writes the change before saveThread goes on to build the workflow.
	 */
	private static void updateReferenceCoordinationItemPersonDetail(EntityManager entityManager, CoordinationItem ret, Long employeeSK) throws Exception {
		CoordinationItem referenceCoordinationItem = null;
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		log.debug("coordinationItem.getItemSR(): " + ret.getItemSR());
		
		if (ret.getItemSR().longValue() == 1L) {
			 referenceCoordinationItem = lpoCurrentDAO.fetchCoordinationItem(entityManager, ret.getCiSK());
		
		} else {
			Long prevThreadSR = new Long(ret.getItemSR() - 1);
			referenceCoordinationItem = getFileMovementDAO().fetchThreadBySequence(entityManager, ret.getCiSK(), prevThreadSR);
		}
		if (referenceCoordinationItem != null) {
			log.debug("referenceItem.getCoordinationItemsSK(): " + referenceCoordinationItem.getCoordinationItemsSK());
			CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, ret.getCoordinationItemsSK());
			if (referenceCoordinationItem.getRoleToSK() == null)
				referenceCoordinationItem.setRoleToSK(coordinationItem.getRoleSK());
			
			referenceCoordinationItem.setPersonToSK(employeeSK);
			entityManager.merge(referenceCoordinationItem);
			entityManager.flush();
		}
	}
	/**
	 * Runs the FetchEmployeeRoleAndDesignationDetails query for one person; each returned row is
	 * an ArrayList of column values.
	 */
	private static ArrayList fetchEmployeeRoleAndDesignationDetails(Long personSK) throws Exception {
		String responseXML = null;
		HashMap params = new HashMap();
		params.put("personSK", personSK);
		return QueryManager.executeQuery("FetchEmployeeRoleAndDesignationDetails", params);
	}
	
	/**
	 * Stamps role and department only for a section employee, meaning no row has a designation
	 * (column 0) equal to the department-head or organization-head designation. For such a person,
	 * the first row flagged N in column 3 supplies the role SK (column 1), and the department
	 * becomes orgSK. Trace: rows (D, 5, Y) and (D, 8, N) set role 8. A head-designation row, an
	 * empty list or no N row changes nothing.
	 */
	private static void populateRoleAndDesignation(CoordinationItem coordinationItem, ArrayList roleAndDesignationInfo, String departmentHeadDesignation, String orgsHeadDesignation, String orgSK) throws Exception{
		Boolean isSectionEmployee = true;
		for(int i=0; i<roleAndDesignationInfo.size();i++){
			ArrayList roleInformation = (ArrayList) roleAndDesignationInfo.get(i);
			if(departmentHeadDesignation.equals((String)roleInformation.get(0)) || orgsHeadDesignation.equals((String)roleInformation.get(0))){
				isSectionEmployee = false;
				break;
			}			
		}
		if(isSectionEmployee){	
			for(int i=0; i<roleAndDesignationInfo.size();i++){
				ArrayList roleInformation = (ArrayList) roleAndDesignationInfo.get(i);
				if("N".equals((String)roleInformation.get(3))){
					coordinationItem.setRoleSK(Utilities.convertToLong((String)roleInformation.get(1)));
					coordinationItem.setDepartmentSK(Utilities.convertToLong(orgSK));
					break;
				}			
			}
		}
	}
	
	/**
	 * Returns LeaveCount and ClaimsCount. LeaveCount is the HRMS row coded HR_LE_APPR, or 0 when
	 * that code is absent; a code repeated across rows keeps its last count. ClaimsCount sums
	 * column 1 of every CLAIMS row, so counts 2 and 3 give 5, and no rows give 0. Counts arrive as
	 * strings and are parsed, so a non-numeric value throws.
	 */
	public static HashMap<String, Integer> fetchDashboardCount(HashMap<String, String> params) throws Exception {
		HashMap<String, Integer> dashboardCount = new HashMap<String, Integer>();
		HashMap<String, Integer> groupMap = new HashMap<String, Integer>();
		ArrayList wfList = null;
		Integer claimsCount = 0;
		HashMap<String, String> queryParams = new HashMap<String, String>();
		queryParams.put("personSK", params.get("personSK"));
		queryParams.put("companyID", params.get("companyID"));
		queryParams.put("ModuleName", "HRMS");
		wfList = QueryManager.executeQuery("FetchLPODashboardSQL", queryParams);		
		if (wfList != null && wfList.size() > 0) {
			for (int i = 0; i < wfList.size(); i++) {
				ArrayList dashboardList = (ArrayList) wfList.get(i);
				String code = (String)dashboardList.get(0);
				String count = (String)dashboardList.get(1);
				groupMap.put(code, Integer.valueOf(count));
			}		
		}
		// for HRMS module
		if (groupMap.containsKey("HR_LE_APPR")) {
			dashboardCount.put("LeaveCount", groupMap.get("HR_LE_APPR"));
		} else {
			dashboardCount.put("LeaveCount", new Integer("0"));
		}
		// for CLAIMS module
		queryParams.put("ModuleName", "CLAIMS");
		ArrayList claimsList = QueryManager.executeQuery("FetchLPODashboardCountForClaimsSQL", queryParams);
		if (claimsList != null && claimsList.size() > 0) {
			for (int i = 0; i < claimsList.size(); i++) {
				ArrayList dashboardList = (ArrayList) claimsList.get(i);
				String count = (String)dashboardList.get(1);
				claimsCount += Integer.valueOf(count).intValue();
			}
		}
		dashboardCount.put("ClaimsCount", claimsCount);
		return dashboardCount;
	}
		
		public static ArrayList fetchDraftNote(Long currentSK, EntityManager in) throws Exception{
            return getFileMovementDAO().fetchDraftNote(currentSK, in);
	}
		public static ArrayList fetchDraftThread(Long currentSK, EntityManager in) throws Exception{
	            return getFileMovementDAO().fetchDraftThread(currentSK, in);
		}
		public static ArrayList fetchCurrent(Long currentSK, EntityManager in) throws Exception{
	            return getFileMovementDAO().fetchCurrent(currentSK, in);
		}
		public static CoordinationItem getNoteFromCurrent(Long currentSK, EntityManager in) throws Exception {
			return getFileMovementDAO().getNoteFromCurrent(currentSK, in);
		}
		public static CoordinationItem getCoordinationItem(Long ciSK, EntityManager in) throws Exception{
	            return getFileMovementDAO().getCoordinationItem(ciSK, in);
		}
		public static CoordinationItem fetchThreadByNextAssignedPerson(EntityManager in, Long noteCiSK) throws Exception{
	            return getFileMovementDAO().fetchThreadByNextAssignedPerson(in, noteCiSK);
		}
		/**
		 * Used by rearrangeWorkflowSequence and updateWorkflow to resolve the FILE_MOVEMENT
		 * document type SK.
		 */
		public static WorkflowDAO getWorkflowDAO(EntityManager in) {
			return WorkflowDAOImpl.getInstance(in);
		}	
		
		/**
		 * Counts noOfDays qualifying days starting from the day after dateCreated and returns the
		 * last day examined. A day qualifies when isHolidayOrWeekend returns true, meaning its
		 * fetched count is zero; any other day raises daysToAdd so the loop runs once more. Trace
		 * with 2 days: D+1 qualifies, D+2 does not, D+3 qualifies, so D+3 is returned. A noOfDays
		 * of 0 skips the loop and returns an empty string.
		 */
		public static String getTargetDate(String dateCreated, String noOfDays) throws Exception{
			int daysToAdd = Integer.parseInt(noOfDays);
		  String targetDate = "";
		  String dateToCheck = "";
		  String dateToDisplay = Utilities.addDayToDate(Utilities.getTimeStamp(dateCreated), 1);
			for(int i=0; i< daysToAdd; i++){
				// dateToCheck keeps the day just examined, because dateToDisplay has already moved
				// one day past it when the loop ends.
				dateToCheck = dateToDisplay;
				if(isHolidayOrWeekend(dateToDisplay)){
					dateToDisplay = Utilities.addDayToDate(Utilities.getTimeStamp(dateToDisplay), 1);
				}else{
					dateToDisplay = Utilities.addDayToDate(Utilities.getTimeStamp(dateToDisplay), 1);
					daysToAdd++;
				}
			}
			targetDate = dateToCheck;
			return targetDate;
		}
		
		
		/**
		 * Only column 0 of the last returned row counts, and an empty result leaves the value at
		 * 0. Returns true only when that value is 0.
		 */
		public static boolean isHolidayOrWeekend(String date)throws Exception{
			boolean check = false;
			HashMap<String,String> paramMap = new HashMap<String,String>();
			paramMap.put("date", date);
			ArrayList list = getFileMovementDAO().fetchHolidayCount(paramMap);
			int rowcount = 0;
			int isHoliday = 0;
			for(;rowcount<list.size();rowcount++){
				ArrayList record = (ArrayList)list.get(rowcount);
				isHoliday = Integer.parseInt((String) record.get(0));
			}
			if(isHoliday == 0){
				
				check = true;
			}
			return check;	
		}
		
public static void moveToCallBook(EntityManager em,CoordinationItemVO coordinationItemVO) throws Exception{
	
	getFileMovementDAO().moveToCallBook(em,coordinationItemVO);
}	
		
public static void recallFromCallBook(EntityManager em,CoordinationItemVO coordinationItemVO)throws Exception{
	getFileMovementDAO().recallFromCallBook(em, coordinationItemVO);
}
	
public static Long fetchCurrentSK(Long fileSK, EntityManager in) throws Exception{
	
	return getFileMovementDAO().fetchCurrentSK(fileSK, in);
}

public static String fetchOrganizationType(Long orgsSK,EntityManager in) throws Exception {
	return getFileMovementDAO().fetchOrganizationType(orgsSK,in);
}

/**
 * Formats the reporting person as column 4 followed by column 5 in parentheses, so A and B give A
 * (B). Every non-null row overwrites the text, so the last row wins. A null or empty result gives
 * an empty string.
 */
public static String getReportingPersonNameDesignation(HashMap queryParams) throws Exception {
	Long prSK = new Long(0L);
	String reportingPersonName = "";
	ArrayList reportingList = QueryManager.executeQuery(
			"fetchReportingPersonDetailsSQL", queryParams);
	ArrayList reportingTo = null;
	if (reportingList != null) {
		for (int i = 0; i < reportingList.size(); i++) {
			reportingTo = (ArrayList) reportingList.get(i);
			if (reportingTo != null) {
				reportingPersonName = (String) reportingTo.get(4)+" ("+(String) reportingTo.get(5)+")";
				prSK = Utilities.convertToLong((String)reportingTo.get(3));
			}
		}
	}

	return reportingPersonName;
}
		
}
