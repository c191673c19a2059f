/*
 * Declares persistence for the personal register: saving and fetching a PersonalRegister entity,
 * managing attached files and folder paths through raw HashMap inputs, and creating notes and
 * their entity records. Only the save and fetch methods take an EntityManager.
 */
package com.htc.elcot.lpo.dao;

import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface PersonalRegisterDAO {
	public PersonalRegister savePersonalRegister(
			PersonalRegister personalRegister, EntityManager em)
			throws Exception;
	
	public PersonalRegister fetchPersonalRegisterByID(final Long PersonalRegisterID, EntityManager em) throws Exception;

	public ArrayList fetchCurrentFolderPath(HashMap inputs) throws Exception;
	public ArrayList fetchAttachedFiles(HashMap inputs) throws Exception;
	
	/**
	 * getEntityValueSK takes an entity SK of the kind getEntitySK returns, together with a person
	 * SK.
	 */
	public Long getEntitySK(String entity) throws Exception;
	public Long getEntityValueSK(Long entitySK, Long personSK) throws Exception;
	public void createNotesEntity(NotesEntityVO notesEntityVO) throws Exception;
	public void createNotes(NotesVO notesVO) throws Exception;
	public void deleteAttachedFiles(HashMap idsmap) throws Exception;
	public ArrayList fetchFileName(String incomingreferenceid) throws Exception;
}
