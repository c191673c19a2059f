/*
 * Fills NoteHistoryForm from note and thread data so the page can show one thread at a time
 * ("PageWise") or the whole list (continuous or "All"). Paging state lives in the form as strings:
 * offSet is the 0-based index of the shown thread, threadNo is offSet+1, threadCount is the total,
 * and lastThread marks the final thread. toFormBeanForFileMovementHistory opens the view on the
 * most recent thread. toFormBeanForFileMovementHistoryForNavigation then moves offSet on each
 * button press. noteRefFiles runs parallel to noteDetails: the element at an index holds the
 * reference files for the note at that same index.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.NoteHistoryForm;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

/**
 * @Desc: Helper class for Note history module.
 */

public class NoteHistoryHelper {

	private static final Logger log = Logger.getInstance(NoteHistoryHelper.class);

	/**
	 *  This method is used to map the Value Object properties to Form object properties
	 *  @param noteHistoryForm - NoteHistoryForm, noteHistoryVO - Wrapper Class, navigationType - "All" or page wise
	 */

	public static void toFormBean(NoteHistoryForm noteHistoryForm, NoteHistoryVO noteHistoryVO,String navigationType) throws Exception {

		// Copies the main note and then the threads. Any navigationType other than "All",
		// including null, takes the one-thread branch.
		CoordinationItem coordinationItem = null;
		ArrayList<CoordinationItem> threadList = null;

		//1. Setting Note Details
		coordinationItem = noteHistoryVO.getNoteDetails();
		
		if (coordinationItem != null) {
			noteHistoryForm.setNoteSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));
			noteHistoryForm.setNoteFrom(coordinationItem.getSubjectDescription());		// From
			noteHistoryForm.setNoteTo(coordinationItem.getSubjectType());				// To
			noteHistoryForm.setNoteDate(String.valueOf(coordinationItem.getRaisedDate()));
			noteHistoryForm.setNoteSubject(coordinationItem.getDiscussion());
			noteHistoryForm.setNoteDetailNote(coordinationItem.getDescription());
			
			noteHistoryForm.setPersonFrom(coordinationItem.getPersonFrom());
			noteHistoryForm.setPersonTo(coordinationItem.getPersonTo());
		}

		//2. Setting Thread Details
		coordinationItem = null;
		threadList = noteHistoryVO.getThreadDetails();

		if (threadList != null && threadList.size() > 0) {

			if (!"All".equals(navigationType)) {

				// Each pass overwrites the same single-value fields, so the form ends up holding
				// the last thread in the list. The paging values come from the VO, so offset 2
				// shows as thread 3.
				for (int threadIndex = 0; threadIndex < threadList.size(); threadIndex++) {

					coordinationItem = threadList.get(threadIndex);

					noteHistoryForm.setThreadSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));
					noteHistoryForm.setThreadFrom(coordinationItem.getSubjectDescription());	// From
					noteHistoryForm.setThreadTo(coordinationItem.getSubjectType());				// To
					noteHistoryForm.setThreadDate(String.valueOf(coordinationItem.getRaisedDate()));
					noteHistoryForm.setThreadDetailNote(coordinationItem.getDescription());
					noteHistoryForm.setOffSet(String.valueOf(noteHistoryVO.getOffSet()));
					noteHistoryForm.setThreadNo(String.valueOf(noteHistoryVO.getOffSet() + 1));
					noteHistoryForm.setLastThread(noteHistoryVO.isLast());
					noteHistoryForm.setThreadCount(String.valueOf(noteHistoryVO.getThreadCount()));

					noteHistoryForm.setThreadPersonFrom(coordinationItem.getPersonFrom());	// From
					noteHistoryForm.setThreadPersonTo(coordinationItem.getPersonTo());
				}

			}
			
			else if ("All".equals(navigationType)) {
				// In "All" mode the whole list goes to the form and the offset restarts at 0. The
				// single-thread fields are left as they were.
				noteHistoryForm.setThreadList(threadList);
				noteHistoryForm.setOffSet("0");
			}
		}//end of if
		
		} //end of method
	
	/**
	 * Opens on the newest thread. With 5 notes, offSet becomes "4", threadCount "5" and threadNo
	 * "5", and note index 4 is loaded. With no notes, the counters are set to "0" and no thread
	 * list is set. currentSK and fileReferenceSK must be non-null because toString is called on
	 * them. Errors are printed and rethrown.
	 */
	public static void toFormBeanForFileMovementHistory(NoteHistoryForm noteHistoryForm, 
			ArrayList noteDetails, ArrayList noteRefFiles, ArrayList inwardFiles, 
			String letterReference, String currentNumber, Long fileReferenceSK, 
			Long currentSK) throws Exception {
	
	try {
		if (noteDetails != null && noteDetails.size() > 0) {
            int noteCount = noteDetails.size();
            log.info("----noteCount----"+noteCount);
            noteHistoryForm.setOffSet(String.valueOf(noteCount-1));//current
            noteHistoryForm.setThreadCount(String.valueOf(noteCount));//total
            noteHistoryForm.setThreadNo(String.valueOf(noteCount));//offset+1
            
            ArrayList<CoordinationItem> tempFilesList = new ArrayList<CoordinationItem>();
            noteHistoryForm.setLastThread(true);//start from last(most recent thread)
            setFileMovementNoteDetails(noteHistoryForm,noteDetails,noteRefFiles,tempFilesList,noteCount-1);
            
		}
		else{
			noteHistoryForm.setOffSet("0");
            noteHistoryForm.setThreadCount("0");//total
            noteHistoryForm.setThreadNo("0");//offset+1
            
		}
		
        noteHistoryForm.setNavigationType("PageWise");//pagewise by default
        noteHistoryForm.setCoordinationItemSK(currentSK.toString());
        noteHistoryForm.setCoordinationItemsFileSK(fileReferenceSK.toString());
        noteHistoryForm.setCurrentNumber(currentNumber);
        noteHistoryForm.setLetterReferrence(letterReference);
        
	}catch (Exception e) {
		e.printStackTrace();
		throw e;
	}
}//end of method

	/**
	 * presentlyWithValue is applied only when it is non-blank, so a blank value leaves the form's
	 * earlier value in place. fileReferenceSK must be non-null.
	 */
	public static void toFormBeanForIniateNote(NoteHistoryForm noteHistoryForm, 
		String fileReference, String fileSubject,String subjectType, String initiationDate, Long fileReferenceSK, String presentlyWithValue) throws Exception {
	
		try{
			noteHistoryForm.setFileReference(fileReference);
			noteHistoryForm.setFileSubject(fileSubject);
			noteHistoryForm.setFileSubjectType(subjectType);
			System.out.println("noteHistoryForm.getFileSubjectType==="+noteHistoryForm.getFileSubjectType());
			noteHistoryForm.setInitiationDate(initiationDate);
			
			if(presentlyWithValue != null && presentlyWithValue.trim().length()>0){
				noteHistoryForm.setPresentlyWithValue(presentlyWithValue);
			}
			
			noteHistoryForm.setCoordinationItemsFileSK(fileReferenceSK.toString());
		}catch (Exception e) {
			
			e.printStackTrace();
			
			throw e;
		}
	}//end of method


	/**
	 * Works from the offSet and threadNo already stored in the form and does not bounds-check
	 * them. "Next" at the last thread or "Prev" at the first reaches an index outside noteDetails,
	 * and get then throws. "Next" sets lastThread only when the final index is reached and
	 * otherwise leaves it as it was. For "Go", threadNo is 1-based: threadNo "3" gives offset 2,
	 * and with 3 notes it marks the last thread. An unknown button name changes only threadCount.
	 */
	public static void toFormBeanForFileMovementHistoryForNavigation(NoteHistoryForm noteHistoryForm, ArrayList noteDetails, ArrayList noteRefFiles, ArrayList inwardFiles, String btnNavigation) throws Exception {
		ArrayList<CoordinationItem> tempFilesList = new ArrayList<CoordinationItem>();
		
		int noteCount = noteDetails.size();
		noteHistoryForm.setThreadCount(String.valueOf(noteCount));
		
		if(noteHistoryForm.getNavigationType().equals("PageWise")){
	
			if(btnNavigation.equals("First")){
				noteHistoryForm.setOffSet("0");
				
				if (noteDetails!= null && noteDetails.size() > 0) 
		    	{
					
					if(noteDetails.size()==1)
						noteHistoryForm.setLastThread(true);
					else
						noteHistoryForm.setLastThread(false);

					setFileMovementNoteDetails(noteHistoryForm,noteDetails,noteRefFiles,tempFilesList,0);
		    	}
			}
			else if(btnNavigation.equals("Last")){
				noteHistoryForm.setOffSet(String.valueOf(noteCount-1));
				noteHistoryForm.setLastThread(true);
				setFileMovementNoteDetails(noteHistoryForm,noteDetails,noteRefFiles,tempFilesList,Integer.parseInt(noteHistoryForm.getOffSet()));
			}
			else if(btnNavigation.equals("Next")){
				noteHistoryForm.setOffSet(String.valueOf(Integer.parseInt(noteHistoryForm.getOffSet())+1));
				if(Integer.parseInt(noteHistoryForm.getOffSet()) == (noteCount-1))
					noteHistoryForm.setLastThread(true);
				
				setFileMovementNoteDetails(noteHistoryForm,noteDetails,noteRefFiles,tempFilesList,Integer.parseInt(noteHistoryForm.getOffSet()));
			}
			else if(btnNavigation.equals("Prev")){
				noteHistoryForm.setOffSet(String.valueOf(Integer.parseInt(noteHistoryForm.getOffSet())-1));
				noteHistoryForm.setLastThread(false);
				setFileMovementNoteDetails(noteHistoryForm,noteDetails,noteRefFiles,tempFilesList,Integer.parseInt(noteHistoryForm.getOffSet()));
			}
			else if(btnNavigation.equals("Go")){
				int offSet = Integer.parseInt(noteHistoryForm.getThreadNo())-1;
				noteHistoryForm.setOffSet(String.valueOf(offSet));
		        if(Integer.parseInt(noteHistoryForm.getThreadNo()) == noteCount)
					noteHistoryForm.setLastThread(true);
		        else
					noteHistoryForm.setLastThread(false);
		        
				setFileMovementNoteDetails(noteHistoryForm,noteDetails,noteRefFiles,tempFilesList,Integer.parseInt(noteHistoryForm.getOffSet()));
			}
		}
		else{//continuous
			// Continuous mode shows every note, together with the full list of reference-file
			// lists.
			noteHistoryForm.setThreadList(noteDetails);
			noteHistoryForm.setNoteFileMovementRefFilesList(noteRefFiles);
		}
	}

	/**
	 * tempFilesList is created fresh by each caller, so the thread list ends up holding only the
	 * note at offSet. The matching element of noteRefFiles must itself be an ArrayList.
	 */
	private static void setFileMovementNoteDetails(NoteHistoryForm noteHistoryForm, ArrayList noteDetails, ArrayList noteRefFiles, ArrayList tempFilesList, int offSet) throws Exception{
		tempFilesList.add((CoordinationItem)noteDetails.get(offSet));
		noteHistoryForm.setThreadList(tempFilesList);
		noteHistoryForm.setNoteFileMovementRefFilesList((ArrayList)noteRefFiles.get(offSet));
	}
}//end
