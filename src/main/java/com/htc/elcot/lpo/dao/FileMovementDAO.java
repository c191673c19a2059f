/*
 * Declares the persistence operations for moving files: saving a file, note or thread, marking
 * ready to close, moving items to and recalling them from a call book, and reading threads,
 * drafts, currents, holiday counts and organization types. Most methods take the caller's
 * EntityManager, but getReportingPersonDetails and fetchHolidayCount take only a string map. All
 * but fetchThreadBySequence declare a checked Exception.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.vo.CoordinationItemVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface FileMovementDAO {
    public CoordinationItem saveFile(final EntityManager em, CoordinationItem coordinationItem)
            throws Exception;

    public CoordinationItem saveNote(final EntityManager em, CoordinationItem coordinationItem)
            throws Exception;

    public CoordinationItem saveThread(final EntityManager em, CoordinationItem coordinationItem)
            throws Exception;

    public CoordinationItem readyToClose(final EntityManager em, CoordinationItem coordinationItem)
            throws Exception;

    /**
     * Combines a file reference SK with a raw HashMap of further inputs and returns the count as a
     * boxed Integer rather than an int.
     */
    public Integer fetchThreadsCount(Long fileReferenceSK,HashMap obj, final EntityManager em)
	    throws Exception;
    
	public ArrayList getReportingPersonDetails(HashMap<String, String> obj) throws Exception;

	/**
	 * Declares no checked exception, unlike the rest of the interface, so callers are not forced
	 * to catch one.
	 */
	public CoordinationItem fetchThreadBySequence(final EntityManager em, Long CoordinationItemSK,Long toDepartmentSK);

	/**
	 * Returns void, so its outcome can reach the caller only through a thrown exception or changes
	 * to the passed item.
	 */
	public void isFileExists(EntityManager em, CoordinationItem obj)throws Exception;

	public  ArrayList fetchDraftNote(Long currentSK, EntityManager em)throws Exception;

	public  ArrayList fetchDraftThread(Long currentSK, EntityManager em)throws Exception;
	
	public  ArrayList fetchCurrent(Long currentSK, EntityManager em)throws Exception;
	
	public ArrayList fetchHolidayCount(HashMap<String, String> obj)throws Exception;
	
	public CoordinationItem getNoteFromCurrent(Long currentSK, EntityManager em) throws Exception;
	
	public CoordinationItem getCoordinationItem(Long CoordinationItemSK, EntityManager em) throws Exception;

	public CoordinationItem fetchThreadByNextAssignedPerson(EntityManager em,
			Long nextAssignedPersonSK) throws Exception;
	
	/**
	 * Both call-book operations take a CoordinationItemVO rather than the entity and return a
	 * CoordinationItem.
	 */
	public CoordinationItem moveToCallBook(EntityManager em, CoordinationItemVO coordinationItemVO) throws Exception;
	
	public CoordinationItem recallFromCallBook(EntityManager em, CoordinationItemVO coordinationItemVO) throws Exception;
	
	public Long fetchCurrentSK(Long fileSK, EntityManager em)throws Exception;
	
	public String fetchOrganizationType(Long departmentSK,EntityManager em) throws Exception;

}
