/*
 * Declares reads for the note history page: current details, note and current counts, file
 * movement history, the full note history for a file, and a section's department SK.
 */
package com.htc.elcot.lpo.dao;

import com.htc.elcot.lpo.vo.NoteHistoryVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Interface For Fetching files for note history page
 */
public interface NoteHistoryDAO 
{
		
		/**
		 * Takes the file number as an int and the user's department and section as strings,
		 * alongside the Long file SK.
		 */
		public NoteHistoryVO fetchCurrentDetails(Long fileSK,int fileNo,String UserDepartment,String UserSectionSK) throws Exception;
		public Long fetchDepartmentSKForSection(Long sectionSK,EntityManager em)
		 throws Exception;  
		 public int fetchNoteCount(Long preFileSk) throws Exception;  
		 public NoteHistoryVO fetchFileMovementNoteHistory(Long fileSK)throws Exception;
		 public ArrayList fetchCurrentCount(Long fileSK)throws Exception;
		 public NoteHistoryVO fetchNoteHistoryDetails(Long fileSK,EntityManager em)throws Exception;
}
