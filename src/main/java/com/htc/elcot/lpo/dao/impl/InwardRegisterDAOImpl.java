package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.InwardRegisterDAO;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.CoordinationItemClassification;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.components.notes.api.CreateNotesAPI;
import com.htc.iia.components.notes.api.CreateNotesEntityAPI;
import com.htc.iia.components.notes.api.NotesComponentAPI;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * This class provides implementation for inward register, update attachment. Implements in interface InwardRegisterDAO.
 */
public class InwardRegisterDAOImpl implements InwardRegisterDAO {

	private static InwardRegisterDAOImpl instance;

	/**
	 * Default Constructor
	 */
	private InwardRegisterDAOImpl() {
	}

	/**
	 * Lazily creates one shared instance on the first call. The class keeps no per-call state.
	 */
	public static InwardRegisterDAOImpl getInstance() {
		if (instance == null) {
			instance = new InwardRegisterDAOImpl();
		}
		return instance;
	}

	
	/**
	 * Persists coordinationItem object to database
	 * 
	 * @param coordinationItem
	 * @param entityManager
	 * @throws Exception
	 */
	@Override
	public CoordinationItem saveCoordinationItem(CoordinationItem coordinationItem,
			EntityManager entityManager) throws Exception  {

		// A null SK means a new item: it is persisted and flushed so the generated SK is available
		// on the returned object.
		if (coordinationItem.getCoordinationItemsSK() == null) {
			entityManager.persist(coordinationItem);
			entityManager.flush();			
			return coordinationItem;
		}
		else {
			CoordinationItem tempCoordinationItem = entityManager.find(CoordinationItem.class, coordinationItem.getCoordinationItemsSK());
			// clear detaches everything loaded so far, including tempCoordinationItem. The changes
			// below are therefore written only through merge.
			entityManager.clear();
			// Set all the values that dont need any references
			tempCoordinationItem.setIsatSK(coordinationItem.getIsatSK());
			tempCoordinationItem.setNotifiedDate(coordinationItem.getNotifiedDate());
			tempCoordinationItem.setReferenceNumber(coordinationItem.getReferenceNumber());
			tempCoordinationItem.setPartySK(coordinationItem.getPartySK());
			tempCoordinationItem.setCodcSK(coordinationItem.getCodcSK());
			tempCoordinationItem.setDescription(coordinationItem.getDescription());
			tempCoordinationItem.setExternalName(coordinationItem.getExternalName());
			tempCoordinationItem.setConfidential(coordinationItem.getConfidential());
			tempCoordinationItem.setAudience(coordinationItem.getAudience());
			tempCoordinationItem.setAddressedTo(coordinationItem.getAddressedTo());
			tempCoordinationItem.setComments(coordinationItem.getComments());
			tempCoordinationItem.setUserModified(coordinationItem.getUserModified());
			tempCoordinationItem.setDateModified(coordinationItem.getDateModified());
			entityManager.merge(tempCoordinationItem);
			entityManager.flush();
			// These descriptions are set after the merge and flush, on the detached copy. They
			// appear on the returned object but are not written by this call.
			tempCoordinationItem.setSubjectDescription(coordinationItem.getSubjectDescription());
			tempCoordinationItem.setCustomerDescription(coordinationItem.getCustomerDescription());
			return tempCoordinationItem;
		}
	}
	
	/**
	 * Sets the status InActive of coordinationItem object when deleting.
	 * 
	 * @param coordinationItemSK
	 * @param entityManager
	 * @throws Exception
	 */
	@Override
	public void deleteCoordinationItem(Long coordinationItemSK,EntityManager entityManager) throws Exception {
		CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationItemSK);
		// Soft delete: the row stays in the table and only its status changes.
		coordinationItem.setStatus("InActive");
		entityManager.merge(coordinationItem);
		entityManager.flush();
	}

	/**
	 * This method fetch details corresponding to coordinationItemSK
	 * 
	 * @param coordinationItemSK
	 *            search parameters
	 *            
	 * @param entityManager
	 * @throws Exception
	 * 
	 * @return coordinationItem object
	 */	
	@Override
	public CoordinationItem fetchCoordinationItem(Long coordinationItemSK,EntityManager entityManager) throws Exception {
		
		CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationItemSK);
		// Customer and subject descriptions are filled in from the business partner and
		// classification for display. Each lookup only runs when the matching SK passes the isNull
		// check.
		if(!Utilities.isNull(String.valueOf(coordinationItem.getPartySK()))){
			BusinessPartner businessPartner = entityManager.find(BusinessPartner.class, coordinationItem.getPartySK());
			coordinationItem.setCustomerDescription(businessPartner.getName());
		}
		if(!Utilities.isNull(String.valueOf(coordinationItem.getCodcSK()))){
			CoordinationItemClassification coordinationItemClassification = entityManager.find(CoordinationItemClassification.class, coordinationItem.getCodcSK());
			coordinationItem.setSubjectDescription(coordinationItemClassification.getCoordinationItemClassificationDescription());
		}
			return coordinationItem;
	}

	/**
	 * This method fetch details of attached files
	 * 
	 * @param parameters
	 *            search parameters
	 *            
	 * @return ArrayList of attached files details
	 * @throws Exception
	 */
	@Override
	public ArrayList fetchAttachedFiles(HashMap parameters) throws Exception  {
		ArrayList attachedFilesList = QueryManager.executeQuery(
				"ObjectAttachmentSQL", parameters);
		return attachedFilesList;
	}
	
	
	/**
	 * This method fetch details of current folder and path
	 * 
	 * @param entityMap
	 *            search parameters
	 *            
	 * @return ArrayList details of current folder and path
	 * @throws Exception
	 */
	@Override
	public ArrayList fetchCurrentFolderPath(HashMap entityMap) throws Exception {
		ArrayList pathInfoList=QueryManager.executeQuery("NotesEntityPathSQL",entityMap); 
		return pathInfoList; 
	}

	/**
	 * This method fetches file name of the note with the given notesSK
	 * 
	 * @param notesSK
	 * @throws Exception
	 * 
	 * @return ArrayList fileNameList
	 */
	@Override
	public ArrayList fetchFileName(String notesSK) throws Exception  {
		// notesSK is parsed as a number so that no SQL text can be injected
		ArrayList fileNameList = QueryManager
				.executeQuery("select file_name1 from nt_notes where notes_sk = "
						+ (notesSK == null ? null : Long.valueOf(notesSK.trim())));
		return fileNameList;
	}
	
	/**
	 * This method remove list of attached files using notesSKs
	 * 
	 * @param notesSKMap
	 *            notesSKs to delete
	 *            
	 * @throws Exception
	 */
	@Override
	public void deleteAttachedFiles(HashMap notesSKMap)throws Exception  {
		// The statement runs on a connection from DBManager, not on any EntityManager, so it is
		// outside the JPA persistence context.
		SQLUpdateManager.doDBTransaction(DBManager.getConnection(),"DeleteAttachmentsStmt", notesSKMap);
	}
	
	/**
	 * This method executes FetchLatestAttachmentsSQL to get details of latest
	 * attachment.
	 * 
	 * @param parameters
	 * @throws Exception
	 * 
	 * @return ArrayList attachedFilesList
	 */
	@Override
	public ArrayList fetchLatestFilesDetails(HashMap parameters) throws Exception  {
		ArrayList attachedFilesList = QueryManager.executeQuery("FetchLatestAttachmentsSQL", parameters);
		return attachedFilesList;
	}

	/**
	 * This method is responsible to  get the SK for a particular entity and returns the result
	 * 
	 *  @param  entity the entity name
	 *  @throws  Exception
	 */
	@Override
	public Long getEntitySK(String entity) throws Exception {
		// Delegates to the notes component, so the result comes from NotesComponentAPI.
		return NotesComponentAPI.getEntitySK(entity);
	}

	/**
	 *  This method is responsible to  get the SK for a particular entity value and returns the result
	 * 
	 *  @param  notesEntitySK
	 *  @param  coordinationItemSK
	 *  @throws  Exception
	 */
	@Override
	public Long getEntityValueSK(Long notesEntitySK,Long coordinationItemSK) throws Exception {
		return NotesComponentAPI.getEntityValueSK(notesEntitySK,coordinationItemSK);
	}

	@Override
	public void createNotesEntity(NotesEntityVO notesEntityVO) throws Exception {
		CreateNotesEntityAPI.createNotesEntity(notesEntityVO);
	}

	@Override
	public void createNotes(NotesVO notesVO) throws Exception {
		CreateNotesAPI.createNotes(notesVO);
	}

	/**
	 * This method returns the value which contains the param code corresponding to
	 * search value     
	 * 
	 * @param code
	 *            search parameters
	 *            
	 * @param value
	 *             given value to check
	 *             
	 * @param entityManager
	 * 
	 * @return boolean
	 */
	@Override
	public Boolean containsParameter(String code, String value,EntityManager entityManager) {
		// The parameter's userDefined1 value is a comma-separated list, for example "B,ALL,A".
		int index = 0;
		String[] user = null;
		try {
			Query query = entityManager.createNamedQuery("ProjectParameters");
			query.setParameter("paramCode", code);
			ProjectParameter result = (ProjectParameter) query.getSingleResult();
			String userDefined = result.getUserDefined1();
			// split does not trim, so an entry written as "A, B" holds " B" and will not match
			// "B".
			user = userDefined.split(",");
			// binarySearch requires a sorted array. Without this sort, its result is undefined.
			Arrays.sort(user);
			System.out.println("user== " + user);
			index = Arrays.binarySearch(user, value);
		} catch (NoResultException exception) {
			// A missing parameter code means no match. Other query exceptions, such as more than
			// one row, are not caught and propagate to the caller.
			return false;
		}

		if (index >= 0) {
			return true;
		} else if (index <= 0) {
			// An "ALL" entry grants every value.
			index = Arrays.binarySearch(user, "ALL");
			System.out.println("index in all%%%%%" + index);
			if (index >= 0) {
				return true;
			} else
				return false;
		} else {
			return false;
		}
	}

	/**
	 * This method checks whether any of the given roles is contained in the
	 * param code
	 * 
	 * @param code
	 *            search parameters
	 *            
	 * @param roles
	 *             given value to check
	 *             
	 * @param entityManager
	 * 
	 * @return boolean
	 */
	@Override
	public Boolean containsParameter(String code, ArrayList<Role> roles,EntityManager entityManager) {
		// Returns true on the first role that matches, by its role code. An empty roles list gives
		// false.
		for (Role role : roles) {
			if (containsParameter(code, role.getRoleCode(),entityManager)) {
				return true;
			}

		}

		return false;
	}

}
