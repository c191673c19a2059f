/*
 * Loads, saves and annotates personal register records. PersonalRegister entities are read and
 * written through the EntityManager the caller passes in, so the caller's persistence context and
 * transaction apply. Folder-path, attachment and file-name lookups run through QueryManager, and
 * attachment deletion runs through SQLUpdateManager. Note and note-entity creation and key lookups
 * are handed to the notes component API. Callers get one shared instance from getInstance, and
 * every method works only from its arguments.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.PersonalRegisterDAO;
import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.iia.components.notes.api.CreateNotesAPI;
import com.htc.iia.components.notes.api.CreateNotesEntityAPI;
import com.htc.iia.components.notes.api.NotesComponentAPI;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class PersonalRegisterDAOImpl implements PersonalRegisterDAO{
	private static final Logger log = Logger
		.getInstance(PersonalRegisterDAOImpl.class);
    
   
    
    /**
     * Lazily created shared instance, built by the first getInstance call.
     */
    private static PersonalRegisterDAOImpl personalRegisterDAOImpl;

    /**
     * Private so that instances come only from getInstance.
     */
    private PersonalRegisterDAOImpl() {
    }

    /**
     * Returns the shared instance of this DAO, creating it on first use.
     *
     * @return PersonalRegisterDAO instance
     */
    public static PersonalRegisterDAO getInstance() {
        if (personalRegisterDAOImpl == null) {
        	personalRegisterDAOImpl = new PersonalRegisterDAOImpl();
        }

        return personalRegisterDAOImpl;
    }

	@Override
	public PersonalRegister fetchPersonalRegisterByID(final Long personalRegisterSK,final EntityManager entityManager)
			throws Exception {
        // JPA find returns null when no row has this key, so callers receive null rather than an
        // exception.
        PersonalRegister personalRegister=entityManager
		.find(PersonalRegister.class, personalRegisterSK);
		return personalRegister;
	}
	@Override
	public PersonalRegister savePersonalRegister(PersonalRegister personalregister,
			EntityManager entityManager) throws Exception {
		log.info("In DAOImpl");
		// A null surrogate key marks a new record, so persist inserts it; otherwise merge copies
		// its state onto the stored row with that key. The argument itself is returned, not the
		// managed copy that merge produces.
		final Long employeeID=personalregister.getPersonalRegisterSK();
		if(employeeID==null){
			entityManager.persist(personalregister);
			log.debug("Saved Employee.");
			// Flushing runs the INSERT inside this call, so constraint errors surface here rather
			// than at commit.
			entityManager.flush();
			
		}else{
			entityManager.merge(personalregister);
			log.info("Updated Employee------.");
			entityManager.flush();
			
		}
		
		return personalregister;
	}
	@Override
	public ArrayList fetchCurrentFolderPath(HashMap entityMap)
			throws Exception {
		// The entries of entityMap bind the parameters of the named query, and the rows come back
		// exactly as QueryManager returns them.
		ArrayList pathInfoList = QueryManager.executeQuery("NotesEntityPathSQL", entityMap);
		return pathInfoList;
	}
	@Override
	public ArrayList fetchAttachedFiles(HashMap parameters) throws Exception {
		ArrayList attachedFilesList = QueryManager.executeQuery("ObjectAttachmentSQL", parameters);
		return attachedFilesList;
	}
	@Override
	public Long getEntityValueSK(Long notesEntitySK, Long coordinationItemSK) throws Exception {
		return NotesComponentAPI.getEntityValueSK(notesEntitySK, coordinationItemSK);
	}
	@Override
	public Long getEntitySK(String entity) throws Exception {
		return NotesComponentAPI.getEntitySK(entity);
	}
	@Override
	public void createNotesEntity(NotesEntityVO notesEntityVO)
			throws Exception {
		CreateNotesEntityAPI.createNotesEntity(notesEntityVO);
		
	}
	@Override
	public void createNotes(NotesVO notesVO) throws Exception {
		CreateNotesAPI.createNotes(notesVO);
		
	}
	
	@Override
	public void deleteAttachedFiles(HashMap notesSKMap) throws Exception {
		// Runs the named delete statement on a connection taken from DBManager, with notesSKMap
		// supplying its parameters.
		SQLUpdateManager.doDBTransaction(DBManager.getConnection(),"DeleteAttachmentsStmt",notesSKMap);
		}
	
	@Override
	public ArrayList fetchFileName(String notesSK) throws Exception {
		// the key is concatenated into the SQL, so only plain numeric keys are accepted
		if (notesSK == null || !notesSK.matches("\\d+")) {
			// Null, empty or non-digit keys such as "12a" yield an empty list without running any
			// query.
			return new ArrayList();
		}
		// For "42" this runs "select file_name1 from nt_notes where notes_sk = 42" and returns
		// one-column rows.
		ArrayList fileNameList = QueryManager.executeQuery(
		"select file_name1 from nt_notes where notes_sk = "
		+ notesSK);
		return fileNameList;
	}
	}
