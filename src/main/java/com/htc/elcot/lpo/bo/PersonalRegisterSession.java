/*
 * Remote contract for personal register records: saving one with an employee, user and company,
 * reading one back by key, listing attached files and their current folder, looking up file names
 * by a key, and saving a batch of approvals.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.elcot.lpo.form.PersonalRegisterForm;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PersonalRegisterSession {

	  

	PersonalRegister savePersonalRegister(PersonalRegister personalRegister, Long employeeSK, String notesSKToDelete,String userName,Long companySK) throws Exception;
	
	PersonalRegister searchPersonalRegister(PersonalRegister personalRegister, Long personalRegisterSK) throws Exception;
	
	String fetchCurrentFolderPath(String notesEntity) throws Exception;
	
	
	public ArrayList fetchAttachedFilesDetails(String coordinationItemSK, String  notesEntity)throws Exception;
	
	
	public ArrayList fetchFileName(String delAttSk)throws Exception ;
		
	
	public void saveApproval(ArrayList<PersonalRegisterForm> personalRegisterApprovalForm)throws Exception ;
	
	

}
