/*
 * Stateless bean that forwards each call to a static NoteHistoryLogic method and rethrows any
 * exception unchanged. It holds no SessionContext, so no call here marks a transaction for
 * rollback.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.NoteHistoryLogic;
import com.htc.elcot.lpo.vo.NoteHistoryVO;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class NoteHistorySessionBean implements NoteHistorySession {
	/**
	 * Passed only to fetchDepartmentSKForSection and fetchNoteHistory; the other four logic calls
	 * take no EntityManager.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * action and orgsSK are forwarded as strings with the file key and note number; the int noteNo
	 * can never be null, unlike the Long keys.
	 */
	public NoteHistoryVO fetchNoteDetails(Long fileRefNo, int noteNo,String action,String orgsSK)
			throws Exception {
		try {
			return NoteHistoryLogic.fetchNoteDetails(fileRefNo, noteNo,action,orgsSK);
		} catch (Exception exception) {
			throw exception;
		}
	}
	
	public Long fetchDepartmentSKForSection(Long orgsSK) throws Exception{
		try {
			return NoteHistoryLogic.fetchDepartmentSKForSection(orgsSK,entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public int fetchNoteCount(Long fileRefNo) throws Exception{
		try {
			return NoteHistoryLogic.fetchNoteCount(fileRefNo);
		} catch (Exception exception) {
			throw exception;
		}
	}
	
	public NoteHistoryVO fetchFileMovementNoteHistory(Long fileRefSK) throws Exception{
		try {
			return NoteHistoryLogic.fetchFileMovementNoteHistory(fileRefSK);
		} catch (Exception exception) {
			throw exception;
		}
	}
	public ArrayList fetchCurrentCount(Long fileRefSK) throws Exception{
		try {
			return NoteHistoryLogic.fetchCurrentCount(fileRefSK);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public NoteHistoryVO fetchNoteHistory(Long fileRefSK) throws Exception{
		try {
			return NoteHistoryLogic.fetchNoteHistory(fileRefSK,entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}
}
