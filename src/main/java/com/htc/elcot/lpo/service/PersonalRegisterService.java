/*
 * Forwards personal register operations to a remote session bean obtained by name through
 * ContextWrapper. Each public method looks the bean up again, passes its arguments through
 * unchanged and returns the bean's result, so lookup and remote exceptions reach the caller. One
 * shared instance is made on demand by getInstance.
 */
package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.PersonalRegisterSession;
import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.elcot.lpo.form.PersonalRegisterForm;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class PersonalRegisterService {
	public static PersonalRegisterService instance = null;

	private PersonalRegisterService() {

	}

	/**
	 * Creates the object on the first call and hands back the same one afterwards.
	 */
	public static PersonalRegisterService getInstance() {
		if (instance == null) {
			instance = new PersonalRegisterService();
		}
		return instance;
	}

	/**
	 * Nothing is cached, so every service call pays for a fresh lookup; the cast fails with
	 * ClassCastException if the name is bound to another type.
	 */
	public PersonalRegisterSession getPersonalRegisterSession()
			throws LookupException {
		PersonalRegisterSession personalRegisterSession = (PersonalRegisterSession) ContextWrapper
				.lookup("ebap/PersonalRegisterSessionBean/remote");
		return personalRegisterSession;
	}

	public PersonalRegister savePersonalRegister(
			PersonalRegister personalRegister, Long employeeSK,
			String attsSK, String userName, Long companySK) throws Exception {

		// Returns whatever register object the bean hands back.
		return getPersonalRegisterSession().savePersonalRegister(
				personalRegister, employeeSK,attsSK, userName,companySK);
	}

	public PersonalRegisterForm searchInitiateNote(
			PersonalRegisterForm coordinationItem) throws Exception {
		return null;

	}

	public void saveApproval(
			ArrayList<PersonalRegisterForm> personalRegisterApprovalForm) throws Exception {
		getPersonalRegisterSession().saveApproval(personalRegisterApprovalForm);
	}
	
	public String getCurrentFolderPath(String notesEntity) throws Exception{
		return getPersonalRegisterSession().fetchCurrentFolderPath(notesEntity);
	}

	public ArrayList getAttachedFilesDetails(String coordinationItemSK,
			String notesEntity) throws Exception {
		
		return getPersonalRegisterSession().fetchAttachedFilesDetails(coordinationItemSK, notesEntity);
	}

	public ArrayList getFileName(String notesSK) throws Exception{
		return getPersonalRegisterSession().fetchFileName(notesSK);
	}
	
}
