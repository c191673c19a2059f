package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.NoteHistorySession;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * <p>
 * A NoteHistoryService class is a Service class for NoteHistoryService.
 * </p>
 *
 */
public class NoteHistoryService {

	/**
	 * Single instance, created on the first getInstance call.
	 */
	private static NoteHistoryService instance;

	/**
	 * Generate default constructor.
	 */
	private NoteHistoryService() {

	}

	/**
	 * This method is used to get NoteHistory instance
	 * 
	 * @return the NoteHistory
	 */
	public static NoteHistoryService getInstance() {
		if (instance == null) {
			instance = new NoteHistoryService();
		}
		return instance;
	}

	/**
	 * This method is used to get NoteHistorySession
	 * 
	 * @return the NoteHistorySession
	 */
	private NoteHistorySession getNoteHistorySession() throws LookupException {
		// Looked up again for every call.
		return (NoteHistorySession) ContextWrapper
				.lookup("ebap/NoteHistorySessionBean/remote");
	}

	/**
	 * offSet is a primitive int, so a caller holding a null Integer fails on unboxing before the
	 * session is reached.
	 */
	public NoteHistoryVO fetchNoteDetails(Long currentSK, int offSet,
			String navigationType, String navigation)
			throws Exception {
		return getNoteHistorySession().fetchNoteDetails(currentSK,
				offSet, navigationType, navigation);
	}

	/**
	 * Method to fetch Department SK for Section SK.
	 * @param departmentSK
	 * @return
	 * @throws Exception
	 */
	public Long fetchDepartmentSKForSection (Long departmentSK) throws Exception {
		// The argument is passed through unchanged.
		return getNoteHistorySession().fetchDepartmentSKForSection(departmentSK);
	}
	
	/**
	 * This method is used to get note count
	 * 
	 * @return note count
	 */
	public int fetchNoteCount(Long currentSK) throws Exception {
		// Returned as a primitive int.
		return getNoteHistorySession().fetchNoteCount(currentSK);

	}

	/**
	 * This method is used to get file movement note history
	 * 
	 * @return NoteHistoryVO
	 */

	public NoteHistoryVO fetchFileMovementNoteHistory(Long currentSK) throws Exception {
		return getNoteHistorySession().fetchFileMovementNoteHistory(currentSK);
	}
	
	/**
	 * This method is used to get Current Details
	 * 
	 * @return ArrayList
	 */

	public ArrayList fetchCurrentCount(Long fileReferenceSK) throws Exception {
		// Despite the name, this returns a list, not a number.
		return getNoteHistorySession().fetchCurrentCount(fileReferenceSK);
	}

	/**
	 * This method is used to get all NoteDetails
	 * 
	 * @return NoteHistoryVO
	 */
	public NoteHistoryVO fetchNoteHistory(Long currentSK) throws Exception {
		// Returns the full history for one current in a single value object.
		return getNoteHistorySession().fetchNoteHistory(currentSK);
	}
}
