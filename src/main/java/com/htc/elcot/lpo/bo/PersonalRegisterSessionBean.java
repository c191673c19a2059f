/*
 * Stateless bean that implements the personal register contract by handing each call to static
 * logic methods, with the injected entity manager where the logic takes it. Only the save path
 * catches failures, marking the container transaction for rollback before rethrowing. File-name
 * lookup goes to the inward register logic, not the personal register logic.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.InwardRegisterLogic;
import com.htc.elcot.lpo.bo.logic.PersonalRegisterLogic;
import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.elcot.lpo.form.PersonalRegisterForm;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PersonalRegisterSessionBean implements PersonalRegisterSession {
	
	/**
	 * Declared through the name attribute, not unitName as most other beans in this package are;
	 * the container injects a transaction-scoped manager.
	 */
	@PersistenceContext(name="postgresDataSource") EntityManager entityManager;
	private SessionContext sessionContext;
	
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}



	@Override
	public PersonalRegister savePersonalRegister(PersonalRegister personalRegister, Long employeeSK, String notesSKToDelete,String userName,Long companySK) throws Exception {
		try {
			// userName is passed ahead of notesSKToDelete, the reverse of the order this method
			// receives them in.
			return PersonalRegisterLogic.savePersonalRegister(personalRegister,employeeSK,userName,notesSKToDelete,companySK, entityManager);
		} catch (Exception exception) {
			// A checked Exception does not roll back a container transaction by itself, so this
			// call keeps a partial save from committing.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}
	
	@Override
	public PersonalRegister searchPersonalRegister(PersonalRegister personalRegister, Long personalRegisterSK) throws Exception {
			return PersonalRegisterLogic.fetchPersonalRegisterByID(personalRegisterSK, entityManager);
	}


   @Override
	public ArrayList fetchAttachedFilesDetails(String coordinationItemSK, String  notesEntity)throws Exception { 
	   
		return PersonalRegisterLogic.fetchAttachedFilesDetails(coordinationItemSK, notesEntity) ;
	}


	@Override
	public ArrayList fetchFileName(String delAttSk) throws Exception {
		
		return InwardRegisterLogic.fetchFileName(delAttSk);
	}
	
	

	@Override
	public String fetchCurrentFolderPath(String notesEntity) throws Exception {
		
		return PersonalRegisterLogic.fetchCurrentFolderPath(notesEntity);
	}


	@Override
	public void saveApproval(ArrayList<PersonalRegisterForm> personalRegisterApprovalForm)
			throws Exception {
		PersonalRegisterLogic.saveApproval(personalRegisterApprovalForm, entityManager);
		
	}


}
