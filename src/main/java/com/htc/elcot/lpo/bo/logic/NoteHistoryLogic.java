package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.NoteHistoryDAO;
import com.htc.elcot.lpo.dao.impl.NoteHistoryDAOImpl;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Each method hands its arguments unchanged to NoteHistoryDAO and returns the DAO's result.
 * Methods without an EntityManager leave database access entirely to the DAO.
 */
public class NoteHistoryLogic {
	private static final Logger log = Logger.getInstance(NoteHistoryLogic.class);
	public static NoteHistoryDAO getNoteHistoryDAO() {
	 return NoteHistoryDAOImpl.getInstance();
	}

	/**
	 * fetch note history details
	 * @param currentSK
	 * @param offSet
	 * @param navigationType
	 * @param navigation
	 * @return
	 * @throws Exception
	 */
	public static NoteHistoryVO fetchNoteDetails(Long currentSK, int offSet,String navigationType, String navigation) throws Exception {
		return getNoteHistoryDAO().fetchCurrentDetails(currentSK, offSet, navigationType, navigation);
	}

	/**
	 * get department sk for section
	 * @param departmentSK
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static Long fetchDepartmentSKForSection(Long departmentSK,EntityManager entityManager) throws Exception {
		return getNoteHistoryDAO().fetchDepartmentSKForSection(departmentSK,entityManager);

	}

	/**
	 * fetch note count
	 * @param currentSK
	 * @return
	 * @throws Exception
	 */
	public static int fetchNoteCount(Long currentSK) throws Exception{
		return getNoteHistoryDAO().fetchNoteCount(currentSK);
	}

	/**
	 * fetch file movement note history
	 * @param currentSK
	 * @return
	 * @throws Exception
	 */
	public static NoteHistoryVO fetchFileMovementNoteHistory(Long currentSK) throws Exception{
		return getNoteHistoryDAO().fetchFileMovementNoteHistory(currentSK);
	}
	
	/**
	 * fetch current count
	 * @param fileReferenceSK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchCurrentCount(Long fileReferenceSK) throws Exception{
		return getNoteHistoryDAO().fetchCurrentCount(fileReferenceSK);
		
	}
	/**
	 * fetch note history details
	 * @param currentSK
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static NoteHistoryVO fetchNoteHistory(Long currentSK,EntityManager entityManager) throws Exception{
		return getNoteHistoryDAO().fetchNoteHistoryDetails(currentSK,entityManager);
	}
}
