/*
 * Saves an internal note as a pair of coordination items, a "current" item and a note thread item,
 * and then ties the saved note into the FILE_MOVEMENT workflow, outgoing mail and attached note
 * files. saveInitiateNote is the main path. When both items are new, it generates an INTERNAL_NOTE
 * number, saves the current item and then the note, and creates a workflow object. Otherwise it
 * re-saves both items and, on a "Save" command, hands the existing workflow object to the new
 * recipient. Every method is static and works through the caller's EntityManager, and the DAOs are
 * fetched from their getInstance methods on each call.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.FileMovementDAO;
import com.htc.elcot.lpo.dao.InitiateNoteDAO;
import com.htc.elcot.lpo.dao.InwardRegisterDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.impl.FileMovementDAOImpl;
import com.htc.elcot.lpo.dao.impl.InitiateNoteDAOImpl;
import com.htc.elcot.lpo.dao.impl.InwardRegisterDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.ib.LPOEmailIB;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.lpo.util.LPOMailManager;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class InitiateNoteLogic {
	
	private static final Logger log = Logger.getInstance(InitiateNoteLogic.class);
	
	 public static InitiateNoteDAO getInitiateNoteDAO() {
		     return InitiateNoteDAOImpl.getInstance();
	  }
	 
	 public static FileMovementDAO getFileMovementDAO() {
		     return FileMovementDAOImpl.getInstance();
		  }
	 
	 public static InwardRegisterDAO getInwardRegisterDAO() {
		 return InwardRegisterDAOImpl.getInstance();
	 }
	 
	 //saving initiate note and its current coordination item
	 public static ArrayList<CoordinationItem> saveInitiateNote(EntityManager entityManager ,ArrayList<CoordinationItem> coordinationItems,String userName, Long companySK) throws Exception{
		 
				// The list must hold at least two items: index 0 is the current item and index 1
				// is the note item. The file names are read here, before noteCoordinationItem is
				// replaced below by the item the DAO returns, so they are the names the caller
				// sent.
				CoordinationItem currentCoordinationItem = coordinationItems.get(0);
		 		CoordinationItem noteCoordinationItem    = coordinationItems.get(1); 
		 		ArrayList<String> fileNamesListForNote   = noteCoordinationItem.getNotesSKList();
		 		log.debug("coordination item"+currentCoordinationItem.getCoordinationItemsSK());
		 		
		 		// Kept aside because the new-note branch writes it back onto the item returned by
		 		// saveCurrentInitiateNote.
		 		String withIn = currentCoordinationItem.getWithin();
		        if(currentCoordinationItem.getPrioritySK()!=null)
		        {
		        	// Both items get the same priority days, and an unknown priority SK yields 0
		        	// rather than null.
		        	currentCoordinationItem.setPriorityDays(fetchPriorityDaysByPrioritySK(currentCoordinationItem.getPrioritySK()));
		        	noteCoordinationItem.setPriorityDays(currentCoordinationItem.getPriorityDays());
		        }
		 		// Only when both SKs are null is the note treated as new; if either item already
		 		// has an SK, the update branch runs.
		 		if((currentCoordinationItem.getCoordinationItemsSK() == null )&& (noteCoordinationItem.getCoordinationItemsSK() == null)){
		 			log.info("logic if");
		 			// The inward number uses the current time as the document date and the current
		 			// item's company ID, and becomes the current item's coordination item ID.
		 			String generateInwardNumber = generateInwardNumber(entityManager , Utilities.now(),new Long(currentCoordinationItem.getCompanyID()));
		 			currentCoordinationItem.setCoordinationItemID(generateInwardNumber);
		 			// The current item must be saved first so that its generated SK can be copied
		 			// into the note's currentSK and ciSK before the note itself is saved.
		 			currentCoordinationItem =  getInitiateNoteDAO().saveCurrentInitiateNote(entityManager,currentCoordinationItem);
		 			currentCoordinationItem.setWithin(withIn);
		 			noteCoordinationItem.setCurrentSK(currentCoordinationItem.getCoordinationItemsSK());
		 			noteCoordinationItem.setCiSK(currentCoordinationItem.getCoordinationItemsSK());
		 			noteCoordinationItem =  getInitiateNoteDAO().saveInitiateNote(entityManager,noteCoordinationItem);
		 			// The "INWARD" subtype is not "NOTE", so buildWorkflowRequestVO files this
		 			// workflow as a THREAD keyed on the note's currentSK.
		 			createWorkflow(entityManager,noteCoordinationItem,String.valueOf(noteCoordinationItem.getPersonSKRaisedBy()),"INWARD");
		 			// The list is cleared and refilled with the saved instances in the same order,
		 			// so callers read the persisted SKs at indexes 0 and 1.
		 			coordinationItems.clear();
		 			coordinationItems.add(currentCoordinationItem);
					coordinationItems.add(noteCoordinationItem);

		 		} else{
		 			log.info("logic else");
		 			noteCoordinationItem.getCommand();

					// Same save order as the new-note branch: the current item's SK is needed for
					// the note's currentSK and ciSK.
					currentCoordinationItem = getInitiateNoteDAO().saveCurrentInitiateNote(entityManager,currentCoordinationItem);
					log.info("currn com");
					noteCoordinationItem.setCurrentSK(currentCoordinationItem.getCoordinationItemsSK());
		 			noteCoordinationItem.setCiSK(currentCoordinationItem.getCoordinationItemsSK());
					noteCoordinationItem = getInitiateNoteDAO().saveInitiateNote(entityManager,noteCoordinationItem);
					log.info("af");
					log.info("noteCoordinationItem.getCommand() "+noteCoordinationItem.getCommand());
					coordinationItems.clear();
					coordinationItems.add(currentCoordinationItem);
					coordinationItems.add(noteCoordinationItem);
					if(noteCoordinationItem.getCommand().equals("Save"))
					{
						// Only an existing note sent with "Save" moves its workflow to the new
						// recipient; other commands leave the workflow untouched.
						updateWorkflow(entityManager,noteCoordinationItem,"INWARD");
					}

		 		
		 		}
		 		// This check runs for both branches, so new and existing notes alike send mail on
		 		// "Save"; a null command sends none.
		 		if("Save".equals(noteCoordinationItem.getCommand()))
		 		{
					LPOMailManager mailManager = LPOMailManager.getInstance();
					// created EmailIB
					LPOEmailIB emailIB = FileMovementLogic.createEmailIB(noteCoordinationItem, entityManager);
					// set values for emailIB to be passed to mailManager
					emailIB.setPersonSK(noteCoordinationItem.getPersonSKRaisedBy());
					emailIB.setPersonToSK(noteCoordinationItem.getPersonToSK());
					emailIB.setLoggedInPersonSK(noteCoordinationItem.getLoggedInPersonSK());
					// call to manager
					mailManager.sendMailForSendingNote(emailIB);
				}
				// Attachments are recorded only when the caller sent at least one file name.
				if(fileNamesListForNote!=null && (fileNamesListForNote.size() != 0)){
				Long notesEntitySK      =  getInwardRegisterDAO().getEntitySK("NOTE_FILES");
				// The entity value is keyed on the saved note's SK, so a later save of the same
				// note adds its files under the same entity value instead of creating a new one.
				Long notesEntityValueSK =  getInwardRegisterDAO().getEntityValueSK(notesEntitySK,coordinationItems.get(1).getCoordinationItemsSK() );
				if(notesEntityValueSK == null){
					NotesEntityVO notesEntityVO = LPOHelper.buildNotesEntityVO(userName, companySK, notesEntitySK, coordinationItems.get(1).getCoordinationItemsSK());
					getInwardRegisterDAO().createNotesEntity(notesEntityVO);
					notesEntityValueSK = notesEntityVO.getNotesEntityValueSk();
				} 
				
				ArrayList<String> notesSKList = new ArrayList<String>();
				for(int i=0;i<fileNamesListForNote.size();i++)
				{
					// Single quotes are doubled before storing, for example "a'b.pdf" becomes
					// "a''b.pdf".
					NotesVO notesVO =LPOHelper.buildNotesVO(userName, companySK, notesEntityValueSK, null, fileNamesListForNote.get(i).replaceAll("'", "''"));
					getInwardRegisterDAO().createNotes(notesVO);
					notesSKList.add(String.valueOf(notesVO.getNotesSk()));
					
				}
				// After this, the note's list holds the generated note SKs as strings rather than
				// the file names the caller passed in.
				coordinationItems.get(1).setNotesSKList(notesSKList);
			 }
				log.info("super");
		   		// Re-read so the steps below use the items stored in the returned list.
		   		currentCoordinationItem = coordinationItems.get(0);
		 		noteCoordinationItem    = coordinationItems.get(1);
				
				// The current item's ciSK points at a parent coordination item, which is marked
				// with this current item as its latest current entry.
				if((currentCoordinationItem.getCiSK()!=null))
				{
					CoordinationItem file = getFileMovementDAO().getCoordinationItem(currentCoordinationItem.getCiSK(),entityManager);
					file.setLastCurrentSK(currentCoordinationItem.getCoordinationItemsSK());
				}
				
				// The note's ciSK was set to the current item's SK before saving, so this normally
				// loads the current item and records the note as its last thread together with the
				// note's action ID and date.
				if((noteCoordinationItem.getCiSK()!=null))
				{
						CoordinationItem currentItem = getFileMovementDAO().getCoordinationItem(noteCoordinationItem.getCiSK(),entityManager);
						currentItem.setLastThreadSK(noteCoordinationItem.getCoordinationItemsSK());
						currentItem.setActionID(noteCoordinationItem.getActionID());
						currentItem.setActionDate(noteCoordinationItem.getActionDate());
			    }


		 	return coordinationItems;
	  } 
	
	 /**
	     * To fetch Priority Days PrioritySK
	     * @param prioritySK
	     * @return Long priorityDays
	     * @throws Exception
	     */
	    public static Long fetchPriorityDaysByPrioritySK(Long prioritySK) throws Exception 
	    {
	        HashMap<String, String> hashMap = new HashMap();
	        hashMap.put("prioritySK", String.valueOf(prioritySK));
	        // Parameters go to the named query as strings, and each result row is a list of string
	        // columns, of which only the first is read.
	        ArrayList result = QueryManager.executeQuery("getPriorityValueBySK", hashMap);
	        if(result.size() > 0)
	        {
	            ArrayList rowResult = (ArrayList)result.get(0);
	            return Utilities.convertToLong((String)rowResult.get(0));
	        }
	        else
	        {
	            // No matching priority row gives 0 days, so callers always receive a number.
	            return new Long(0);
	        }
	    }
     /**
      * Looks up the FILE_MOVEMENT document type SK (0 if none is found), loads the active workflow
      * object for the note's ciSK, reassigns it to the recipient's party, role and department, and
      * ends the activity once the note is Terminated or Approved.
      */
     private static void updateWorkflow(EntityManager entityManager, CoordinationItem coordinationItem,String documentSubType) throws Exception {
		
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
		log.info("currentSK  "+coordinationItem.getCiSK());
		log.info("documentTypeSK  "+documentTypeSK);
		Query workflowObjects = entityManager.createNamedQuery("findByCurrentActivity");
		workflowObjects.setParameter("documentSK", coordinationItem.getCiSK());
		workflowObjects.setParameter("documentTypeSK", documentTypeSK);
		ArrayList<WorkflowObject> workflowObjectList = (ArrayList<WorkflowObject>) workflowObjects
				.getResultList();
		// An empty result, meaning no active workflow object for this document, throws
		// IndexOutOfBoundsException here.
		WorkflowObject workflowObject = workflowObjectList.get(0);
		log.info("workflowObject  " + workflowObject);
		log.info("workflowObject.getWorkflowObjectSK  "+ workflowObject.getWorkflowObjectSK());
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		// The party SK comes from the first column of the recipient's person detail row; if no row
		// is returned, the workflow object keeps its previous party.
		ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(entityManager,coordinationItem.getPersonToSK());
		if (personDetails != null && personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null) {
				workflowObject.setPartySK(Long.valueOf((String) columns.get(0)));
			}
		}
		workflowObject.setRoleSK(coordinationItem.getRoleToSK());
		workflowObject.setOrganizationUnitSK(coordinationItem.getDepartmentToSK());
		// Any other status keeps the workflow object as the current activity.
		if("Terminated".equals(coordinationItem.getStatus()) || "Approved".equals(coordinationItem.getStatus())){
			workflowObject.setCurrentActivity(false);
		} 
	}
	 //fetch data and returns the Coordination Item List
	public static ArrayList<CoordinationItem> searchInitiateNote(EntityManager entityManager , CoordinationItem coordinationItem) throws Exception{
		return  getInitiateNoteDAO().searchInitiateNote(entityManager,coordinationItem);
	}
	
	 /**
	  * Builds the workflow request and then checks the saved current item's status: any status but
	  * "Terminated" passes true to updateDynamicWorkflowObject, and "Terminated" passes false.
	  */
	 private static void createWorkflow(EntityManager entityManager, CoordinationItem coordinationItem,String employeeSK,String documentSubType) throws Exception {
			WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(entityManager,coordinationItem, employeeSK,documentSubType);
			// currentSK must be set, since EntityManager.find rejects a null primary key with
			// IllegalArgumentException.
			CoordinationItem currentItem = entityManager
			.find(CoordinationItem.class, coordinationItem.getCurrentSK());
			if(!"Terminated".equals(currentItem.getStatus())){
				WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO,true);
			}
			else {
				WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, false);
			} 
	}
	
	 /**
	  * Requests the next INTERNAL_NOTE number for the company; the year always comes from the
	  * current time, while documentDate is passed through separately.
	  */
	 private static String  generateInwardNumber(EntityManager entityManager , Timestamp documentDate, Long companyID) throws Exception {
		 NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		 numberInfo.setNumberGenCode("INTERNAL_NOTE");
		 numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		 numberInfo.setDocumentDate(documentDate);
		 numberInfo.setCompanyID(companyID);
	     String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo); 
		 return generatedNo;
	 }
	    
	
	/**
	 * Only the subtype "NOTE" keys the request on the item's ciSK; any other value, such as
	 * "INWARD", becomes THREAD keyed on currentSK.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager,CoordinationItem coordinationItem,String employeeSK,String documentSubType) throws Exception {
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("FILE_MOVEMENT");
		if("NOTE".equals(documentSubType)){
			workflowRequestVO.setDocumentSubTypeCode("NOTE");
			workflowRequestVO.setDocumentSK(coordinationItem.getCiSK());
		}
		else{
			workflowRequestVO.setDocumentSubTypeCode("THREAD");
			workflowRequestVO.setDocumentSK(coordinationItem.getCurrentSK());
		}
		
		// The owner's party, department and role come from the first three columns of the
		// employee's person detail row, and each is set only when non-null.
		ArrayList personDetails = lpoCurrentDAO
				.fetchPersonDetail(entityManager,
						Utilities.convertToLong(employeeSK));
		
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
				workflowRequestVO.setRoleSK(Long
						.valueOf((String) columns.get(2)));
			}
		}

		workflowRequestVO.setRoleSKTo(coordinationItem.getRoleToSK());
		workflowRequestVO.setDepartmentSKTo(coordinationItem.getDepartmentToSK());
		// The recipient's person SK is looked up only when personToSK is set; otherwise the
		// request carries no person.
		if (coordinationItem.getPersonToSK() != null) {
			ArrayList reportingPersonDetails = lpoCurrentDAO.fetchPersonDetail(
					entityManager, coordinationItem.getPersonToSK());
			if (reportingPersonDetails != null
					&& reportingPersonDetails.size() > 0) {
				ArrayList columns = (ArrayList) reportingPersonDetails.get(0);
				if (columns.get(0) != null) {
					workflowRequestVO.setPersonSK(Long
							.valueOf((String) columns.get(0)));
				}
			}
		}
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserCreated());
		// The creating user also serves as the acting user on the request.
		workflowRequestVO.setUser(coordinationItem.getUserCreated());
		return workflowRequestVO;
	}
	
	 public static String getReportingPersonName(EntityManager entityManager, String orgSK , String mdDept) throws Exception {
		    return getInitiateNoteDAO().getReportingPersonName(entityManager,orgSK, mdDept);
	  }
	    
	 /**
	  * Passes the lookup straight to the DAO and returns its Integer result unchanged.
	  */
	 public static Integer isEmployeeOnLeave(Long personSK, Long deptSK) throws Exception {
			return  getInitiateNoteDAO().isEmployeeOnLeave(personSK,deptSK);
		}
	 
	 /**
	  * Bound to the given EntityManager, so workflow lookups run in the caller's persistence
	  * context.
	  */
	 public static WorkflowDAO getWorkflowDAO(EntityManager entityManager) {
		 return  WorkflowDAOImpl.getInstance(entityManager); 
	 }
	 
}
