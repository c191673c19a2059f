/*
 * Declares the remote contract for note history: a single note's details, note and current counts,
 * the department key for a section, and whole-file history views, most keyed by a file reference.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.vo.NoteHistoryVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface NoteHistorySession {

	NoteHistoryVO fetchNoteDetails(Long fileRefNo, int noteNo,String action,String orgsSK) throws Exception;
	
	Long fetchDepartmentSKForSection(Long orgsSK) throws Exception;

	int fetchNoteCount(Long fileRefNo) throws Exception;
	
	NoteHistoryVO fetchFileMovementNoteHistory(Long fileRefSK) throws Exception;
	
	ArrayList fetchCurrentCount(Long fileRefSK) throws Exception;

	NoteHistoryVO fetchNoteHistory(Long fileRefSK) throws Exception;
}
