/*
 * Declares persistence for the inward register: saving, fetching and deleting a CoordinationItem,
 * and managing attached files and folder paths through raw HashMap inputs. It also covers creating
 * notes and their entity records, and checking whether a parameter or role applies to a user. Only
 * the CoordinationItem methods and containsParameter take an EntityManager.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface InwardRegisterDAO {
	public CoordinationItem saveCoordinationItem(
			CoordinationItem coordinationItem, EntityManager em)throws Exception;
	public void deleteCoordinationItem(Long coordinationItemSK, EntityManager em)throws Exception;
	public CoordinationItem fetchCoordinationItem(
			Long coordinationItemSK, EntityManager em) throws Exception;
	public ArrayList fetchAttachedFiles(HashMap inputs)throws Exception;
	public ArrayList fetchCurrentFolderPath(HashMap inputs)throws Exception;
	public ArrayList fetchFileName(String Inwardid)throws Exception;
	public void deleteAttachedFiles(HashMap inputs)throws Exception;
	public ArrayList fetchLatestFilesDetails(HashMap inputs) throws Exception;
	
	/**
	 * getEntityValueSK takes an entity SK of the type getEntitySK returns, together with a person
	 * SK.
	 */
	public Long getEntitySK(String entity)throws Exception;
	public Long getEntityValueSK(Long entitySK,Long personSK)throws Exception;
	public void createNotesEntity(NotesEntityVO notesEntityVO)throws Exception;
	public void createNotes(NotesVO notesVO)throws Exception;
	
	/**
	 * Both overloads return a boxed Boolean and declare no checked exception; this one checks a
	 * parameter name against a list of roles.
	 */
	public Boolean containsParameter(String parameterName, ArrayList<Role> roleList,
	            final EntityManager em);
	
	/**
	 * This overload takes a role name and a person SK as a string instead of a role list.
	 */
	public Boolean containsParameter(String roleName, String personSK,
	            final EntityManager em);
	
	
	
	
}
