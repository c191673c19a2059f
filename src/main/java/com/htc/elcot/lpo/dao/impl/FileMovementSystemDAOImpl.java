/*
 * Reads and updates file-movement records. Closing a coordination item goes through a JPA
 * EntityManager; the other lookups run named SQL through QueryManager, which returns a list of
 * rows, each a list of column values. The current-file readers take the rows of a current query,
 * fetch that current's notes, and look up each note's attachments, using NOTE_FILES for the first
 * note and THREAD_FILES for the rest. They then wrap the attachments and the row's columns into
 * InwardOutwardIB beans. Pendency lookups pick a department or general query from the
 * organization's type, and getInstance hands out one shared instance.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.FileMovementSystemDAO;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class provides implementation for file movement: current files, their
 * attachments and pendency details. Implements interface FileMovementSystemDAO.
 */

public class FileMovementSystemDAOImpl implements FileMovementSystemDAO {
	private final static Logger log = Logger
			.getInstance(FileMovementDAOImpl.class);
	/**
	 * Lazily created shared instance; the private constructor leaves getInstance as the only way
	 * to obtain one.
	 */
	private static FileMovementSystemDAOImpl fileMovementSystemDAOImpl;

	/**
	 * Default Constructor
	 */
	private FileMovementSystemDAOImpl() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static FileMovementSystemDAO getInstance() {
		if (fileMovementSystemDAOImpl == null) {
			fileMovementSystemDAOImpl = new FileMovementSystemDAOImpl();
		}
		return fileMovementSystemDAOImpl;
	}

	/**
	 * Sets the values of current status and end date of coordination item
	 * object when updating the status of the file.
	 * 
	 * @param coordinationItem
	 * @param entityManager
	 * @throws Exception
	 */
	@Override
	public void updateCloseFile(CoordinationItem coordinationItem,
			EntityManager entityManager) throws Exception {
		// Loads the managed entity by key so that only status, end date and modification fields
		// are copied from the caller's object, and all other columns keep their stored values. The
		// key must match an existing row, since find returns null when nothing matches and the
		// next line would then throw.
		CoordinationItem newCoordinationItem = entityManager
				.find(CoordinationItem.class,
						coordinationItem.getCoordinationItemsSK());
		newCoordinationItem.setStatus(coordinationItem.getStatus());
		// The end date is copied only when the status is Closed; any other status leaves the
		// stored end date as it was.
		if ("Closed".equals(coordinationItem.getStatus())) {
			newCoordinationItem.setEstimatedEndDate(coordinationItem
					.getEstimatedEndDate());
		}
		newCoordinationItem.setUserModified(coordinationItem.getUserModified());
		newCoordinationItem
				.setDateModified(coordinationItem.getDateModified());
		entityManager.merge(newCoordinationItem);
		// Flush writes the update to the database now rather than at commit, so later queries in
		// the same transaction see the new status.
		entityManager.flush();
	}

	/**
	 * Retrieves the details of current file related with particular fileSK
	 */
	@Override
	public ArrayList fetchCurrentDetails(String fileReferenceSK, String Year,
			String value) throws Exception {
		log.info("fetchCurrentDetailsFiles in impl");
		ArrayList<InwardOutwardIB> inwardList = new ArrayList<InwardOutwardIB>();

		// A viewAttachments request is handed to fetchAllCurrentFiles, which also reads the
		// comment and subject and lists files with dates; any other value takes the path below and
		// lists file names only.
		if (value.equals("viewAttachments")) {
			inwardList = fetchAllCurrentFiles(fileReferenceSK, Year);
			return inwardList;
		}

		HashMap hMapParams = new HashMap<>();
		hMapParams.put("ReferenceSK", fileReferenceSK);
		hMapParams.put("Year", Year);
		// Each returned row holds current SK, current number, current date, outward SK, outward
		// number, outward date and letter reference in columns 0 to 6, which is the order the
		// setters below read them.
		ArrayList arrListPeriods = QueryManager.executeQuery(
				"CurrentDetailSQL", hMapParams);
		if (arrListPeriods != null && arrListPeriods.size() > 0) {
			for (int i = 0; i < arrListPeriods.size(); i++) {
				ArrayList arrListPeriodDetails = (ArrayList) arrListPeriods
						.get(i);
				InwardOutwardIB inwardoutward = new InwardOutwardIB();
				inwardoutward.setCurrentSK((String) arrListPeriodDetails
						.get(0));
				// Notes come back in query order; the position of each note decides which
				// attachment entity it is searched under.
				ArrayList list = fetchAllNotesSKForCurrent(inwardoutward
						.getCurrentSK());
				ArrayList notesRefFilesList = new ArrayList();
				if (list != null && list.size() > 0) {
					for (int index = 0; index < list.size(); index++) {
						ArrayList notesSKsList = (ArrayList) list.get(index);
						if (notesSKsList != null && notesSKsList.size() > 0) {
							String notesSK = (String) notesSKsList.get(0);
							String entity = "THREAD_FILES";
							// For notes [N1, N2, N3], N1 is searched as NOTE_FILES and N2 and N3
							// as THREAD_FILES, giving three name lists in that order.
							if (index == 0) {
								entity = "NOTE_FILES";
							}
							ArrayList filesInfoList = fetchAttachedFiles(
									entity, notesSK);
							ArrayList fileNamesList = LPOHelper
									.getAttachedFileNames(filesInfoList);
							// One inner list is added per note, so notesFiles is a list of lists
							// aligned with note order; a note whose row is empty is skipped and
							// leaves no entry.
							notesRefFilesList.add(fileNamesList);
						}
					}
				}
				inwardoutward.setNotesFiles((notesRefFilesList));
				inwardoutward
						.setCurrentNumber((String) arrListPeriodDetails
								.get(1));
				inwardoutward
						.setCurrentDate((String) arrListPeriodDetails.get(2));
				inwardoutward.setOutwardSK((String) arrListPeriodDetails
						.get(3));
				inwardoutward
						.setOutwardNumber((String) arrListPeriodDetails.get(4));
				inwardoutward
						.setOutwardDate((String) arrListPeriodDetails.get(5));
				inwardoutward
						.setLetterReference((String) arrListPeriodDetails.get(6));
				inwardList.add(inwardoutward);
			}
		}
		return inwardList;
	}

	/**
	 * Retrieves the details of current file related with particular fileSK
	 */
	@Override
	public ArrayList fetchCurrentFiles(String fileReferenceSK, String value)
			throws Exception {
		log.info("fetchCurrentFiles in impl");
		ArrayList<InwardOutwardIB> inwardList = new ArrayList<InwardOutwardIB>();
		HashMap hMapParams = new HashMap<>();
		hMapParams.put("ReferenceSK", fileReferenceSK);
		// Only the first row of this result is used, so at most one bean is returned; a null or
		// empty result gives an empty list.
		ArrayList arrListPeriods = QueryManager.executeQuery(
				"CurrentDetailForFileReferenceSQL", hMapParams);
		if (arrListPeriods != null && arrListPeriods.size() > 0) {
			ArrayList arrListPeriodDetails = (ArrayList) arrListPeriods.get(0);
			InwardOutwardIB inwardoutward = new InwardOutwardIB();
			inwardoutward.setCurrentSK((String) arrListPeriodDetails.get(0));
			log.info("inwardoutward.getCurrentSK() in impl: "
					+ inwardoutward.getCurrentSK());
			ArrayList list = fetchAllNotesSKForCurrent(inwardoutward
					.getCurrentSK());
			HashMap map1 = new HashMap<>();
			map1.put("currentSK", inwardoutward.getCurrentSK());
			// The subject is taken from the first column of the first row; with no row it stays an
			// empty string.
			ArrayList subList = QueryManager.executeQuery("fetchNoteFileSubject", map1);
			String subject = "";
			if (subList.size() > 0) {
				ArrayList subColumn = (ArrayList) subList.get(0);
				subject = (String) subColumn.get(0);
			}
			ArrayList notesRefFilesList = new ArrayList();
			if (list != null && list.size() > 0) {
				// Notes are walked from last to first, so for notes [N1, N2, N3] the lists are
				// stored as N3, N2, N1, and N1, at index 0, is still the one searched as
				// NOTE_FILES.
				for (int index = list.size() - 1; index >= 0; index--) {
					ArrayList notesSKsList = (ArrayList) list.get(index);
					if (notesSKsList != null && notesSKsList.size() > 0) {
						String notesSK = (String) notesSKsList.get(0);
						String entity = "THREAD_FILES";
						if (index == 0) {
							entity = "NOTE_FILES";
						}
						ArrayList filesInfoList = fetchAttachedFiles(entity,
								notesSK);
						ArrayList fileNamesList = new ArrayList();

						// viewAttachments asks the helper for names with dates; any other value
						// gets names only.
						if (value.equals("viewAttachments")) {
							fileNamesList = LPOHelper
									.getAttachedFileNamesWithDates(filesInfoList);
						} else {
							fileNamesList = LPOHelper
									.getAttachedFileNames(filesInfoList);
						}
						notesRefFilesList.add(fileNamesList);
					}
				}
			}
			inwardoutward.setNotesFiles((notesRefFilesList));
			inwardoutward.setCurrentNumber((String) arrListPeriodDetails
					.get(1));
			inwardoutward.setCurrentDate((String) arrListPeriodDetails.get(2));
			inwardoutward.setOutwardSK((String) arrListPeriodDetails.get(3));
			inwardoutward.setOutwardNumber((String) arrListPeriodDetails.get(4));
			inwardoutward.setOutwardDate((String) arrListPeriodDetails.get(5));
			inwardoutward
					.setLetterReference((String) arrListPeriodDetails.get(6));
			inwardoutward.setSubject(subject);
			inwardList.add(inwardoutward);
		}
		return inwardList;
	}

	/**
	 * This method fetch list of notesSKs for a particular current using
	 * currentSK
	 * 
	 * @param currentSK
	 *            sk of currentSK
	 *            
	 * @return ArrayList of notesSKs
	 * @throws Exception
	 */
	public ArrayList fetchAllNotesSKForCurrent(String currentSK)
			throws Exception {
		HashMap parameters = new HashMap<>();
		parameters.put("currentSK", currentSK);
		// Each returned row carries the notes SK in column 0, which is the column the callers
		// read.
		ArrayList notesSKsList = QueryManager.executeQuery(
				"GetAllNotesSKForCurrent", parameters);
		return notesSKsList;
	}

/**
 * This method fetch list of attach files details using entity name and entitySK
 * 
 * @param entity
 *            search entity for attached file
 * @param coordinationItemSK
 *            sk of coordinationItem            
 *            
 * @return ArrayList of details of attached files
 * @throws Exception
 */
	public ArrayList fetchAttachedFiles(String entity, String coordinationItemSK)
			throws Exception {
		HashMap parameters = new HashMap<>();
		parameters.put("entity", entity);
		// The entity name selects which attachment set is searched, such as NOTE_FILES or
		// THREAD_FILES from the callers, and entityValSk is the key within that set.
		parameters.put("entityValSk", coordinationItemSK);
		ArrayList attachedFilesList = QueryManager.executeQuery(
				"ObjectAttachmentSQL", parameters);
		return attachedFilesList;
	}

	/**
	 * Executes FileSubjectTypeSQL to get elementDescription for selected
	 * subjectTypeId
	 * 
	 * @param subjectTypeID
	 *            - String
	 * 
	 * @return fileSubjectTypesList - ArrayList
	 */
	@Override
	public ArrayList<?> fetchSubjectType(String subjectTypeID) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// The id is bound under codcID and the query rows are returned as they come.
		hashMap.put("codcID", subjectTypeID);
		return QueryManager.executeQuery("FileSubjectTypeSQL", hashMap);
	}
	
	/**
	 * Retrieves the details of current file related with particular fileSK
	 */
	public ArrayList fetchAllCurrentFiles(String fileReferenceSK, String Year)
			throws Exception {
		log.info("fetchAllCurrentFiles in impl Year is >>>>>>>>>>>>>>>>>"+Year);
		ArrayList<InwardOutwardIB> inwardList = new ArrayList<InwardOutwardIB>();
		HashMap hMapParams = new HashMap<>();
		hMapParams.put("ReferenceSK", fileReferenceSK);
		hMapParams.put("Year", Year);
		// Same query and column layout as fetchCurrentDetails, but each row also gets a comment
		// check and a subject.
		ArrayList arrListPeriods = QueryManager.executeQuery(
				"CurrentDetailSQL", hMapParams);
		if (arrListPeriods != null && arrListPeriods.size() > 0) {
			for (int i = 0; i < arrListPeriods.size(); i++) {
				ArrayList arrListPeriodDetails = (ArrayList) arrListPeriods
						.get(i);
				InwardOutwardIB inwardoutward = new InwardOutwardIB();
				inwardoutward.setCurrentSK((String) arrListPeriodDetails
						.get(0));
				ArrayList list = fetchAllNotesSKForCurrent(inwardoutward
						.getCurrentSK());
				HashMap draft = new HashMap<>();
				draft.put("currentSK", inwardoutward.getCurrentSK());
				// Only the first column of the first comment row is used, and only to decide below
				// how many notes are listed.
				ArrayList commentList = QueryManager.executeQuery("fetchCommentForCurrent", draft);
				HashMap map1 = new HashMap<>();
				map1.put("currentSK", inwardoutward.getCurrentSK());
				ArrayList subList = QueryManager.executeQuery("fetchNoteFileSubject", map1);
				ArrayList subColumn = new ArrayList();
				String subject="";
				if(subList.size() > 0){
				 subColumn = (ArrayList) subList.get(0);
				 subject = (String) subColumn.get(0);
				}
				ArrayList notesRefFilesList = new ArrayList();
				// The bean is filled and added only inside this branch, so a current with no notes
				// produces no entry in the returned list.
				if (list != null && list.size() > 0) {
					// If the comment query returns no rows, notesFiles stays empty but the bean is
					// still added.
					if (commentList != null && commentList.size() > 0){
						ArrayList comment = (ArrayList) commentList.get(0);
						 String commentValue = (String) comment.get(0);
						     // With no comment every note is listed; with a comment the loop bound
						     // is size()-1, so the last note is left out. For three notes and a
						     // comment, only N1 as NOTE_FILES and N2 as THREAD_FILES are listed.
						     if(commentValue==null){
							    for (int index = 0 ; index < list.size() ; index++) {
							        ArrayList notesSKsList = (ArrayList) list.get(index);
							    	 if (notesSKsList != null && notesSKsList.size() > 0) {
								      	 String notesSK = (String) notesSKsList.get(0);
								      	 String entity = "THREAD_FILES";
								      	 if (index == 0) {
								     		 entity = "NOTE_FILES";
								     	 }
								     		 ArrayList filesInfoList = fetchAttachedFiles(entity,notesSK);
								     		 ArrayList fileNamesList = new ArrayList();
								    		 fileNamesList = LPOHelper.getAttachedFileNamesWithDates(filesInfoList);
								    		 notesRefFilesList.add(fileNamesList);
							    	    }
							    }
						      }else {
						    	  for (int index = 0 ; index < list.size()-1 ; index++) {
							           ArrayList notesSKsList = (ArrayList) list.get(index);
							    	   if (notesSKsList != null && notesSKsList.size() > 0) {
								     	   String notesSK = (String) notesSKsList.get(0);
								      	   String entity = "THREAD_FILES";
								           if (index == 0) {
								     		  entity = "NOTE_FILES";
								           }
								     	  ArrayList filesInfoList = fetchAttachedFiles(entity,notesSK);
								     	  ArrayList fileNamesList = new ArrayList();
								         fileNamesList = LPOHelper.getAttachedFileNamesWithDates(filesInfoList);
								         notesRefFilesList.add(fileNamesList);
							         }  
							      }
						        }
					    }
					inwardoutward.setNotesFiles((notesRefFilesList));
					inwardoutward.setCurrentNumber((String) arrListPeriodDetails.get(1));
					inwardoutward.setCurrentDate((String) arrListPeriodDetails.get(2));
					inwardoutward.setOutwardSK((String) arrListPeriodDetails.get(3));
					inwardoutward.setOutwardNumber((String) arrListPeriodDetails.get(4));
					inwardoutward.setOutwardDate((String) arrListPeriodDetails.get(5));
					inwardoutward.setLetterReference((String) arrListPeriodDetails.get(6));
					inwardoutward.setSubject(subject);
					inwardList.add(inwardoutward);
				}
			}
		}
		return inwardList;
	}
	
	public ArrayList fetchViewAttachedFiles(String entity, String coordinationItemSK) throws Exception {
		HashMap parameters = new HashMap<>();
		parameters.put("entity", entity);
		parameters.put("entityValSk", coordinationItemSK);
		// Takes the same parameters as fetchAttachedFiles but runs ViewAttachmentSQL, returning
		// its rows unchanged.
		ArrayList attachedFilesList = QueryManager.executeQuery("ViewAttachmentSQL",parameters);
		return attachedFilesList;
	}
	
	public ArrayList fetchViewAttachedIntiateFiles(String entity, String coordinationItemSK) throws Exception {
		HashMap parameters = new HashMap<>();
		parameters.put("entity", entity);
		parameters.put("entityValSk", coordinationItemSK);
		// Like fetchViewAttachedFiles, but against ViewInitiateAttachmentSQL.
		ArrayList attachedFilesList = QueryManager.executeQuery("ViewInitiateAttachmentSQL",parameters);
		return attachedFilesList;
	}
	
	@Override
	public ArrayList<?> fetchPendencyDetails(String orgsSK,String month,String year,EntityManager entityManager) throws Exception {
		// orgsSK is converted to a long for the lookup; if no organization matches, the method
		// returns null rather than an empty list.
		OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class, Utilities.convertToLong(orgsSK));
		if(organizationStructure != null) {
			OrganizationType organizationType = entityManager.find(OrganizationType.class, organizationStructure.getOrganizationTypeSK());
			// Only organizations whose type id is DEPARTMENT use pendencyForDeptSQL; every other
			// type uses pendencySQL, and both receive the same three string parameters.
			if("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
				HashMap<String, String> parameters = new HashMap<String, String>();
				System.out.println("reached impl dpet");
				parameters.put("orgsSK", orgsSK);
				parameters.put("month", month);
				parameters.put("year", year);
				ArrayList pendencyList = QueryManager.executeQuery("pendencyForDeptSQL", parameters);
				return pendencyList;
			}
			else {
				HashMap<String, String> parameters = new HashMap<String, String>();
				System.out.println("reached impl");
				parameters.put("orgsSK", orgsSK);
				parameters.put("month", month);
				parameters.put("year", year);
				ArrayList pendencyList = QueryManager.executeQuery("pendencySQL", parameters);
				return pendencyList;
			}
		}
		return null;
	}

	@Override
	public String fetchOrgsSKByDescription(HashMap<String, Object> params) throws Exception {
		// Returns the first column of the first row, or an empty string when no organization
		// matches; any extra rows are ignored.
		ArrayList<?> rows = QueryManager.executeQuery("FetchOrgsSKByDescriptionSQL", params);
		if(rows.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			return (String) row.get(0);
		}
		return "";
	}

	@Override
	public String fetchSelectedDepartmentSK(String fileReferenceSK) throws Exception {
		HashMap map = new HashMap<>();
		map.put("fileReferenceSK", fileReferenceSK);
		// Same pattern: first column of the first row, or an empty string when the file reference
		// yields no row.
		ArrayList<?> rows = QueryManager.executeQuery("fetchSelectedDepartmentSKSQL",map);
		if(rows.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			return (String) row.get(0);
		}
		return "";
	}
	
}
