/*
 * Groups a note with its thread of coordination items, an offset, a last flag and a thread count,
 * plus current-item and letter reference identifiers. Unlike the other value objects here it does
 * not implement Serializable.
 */
package com.htc.elcot.lpo.vo;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

public class NoteHistoryVO {

	/**
	 * Starts as a new empty CoordinationItem, so getNoteDetails returns non-null until a setter
	 * passes null.
	 */
	private CoordinationItem noteDetails=new CoordinationItem();
	/**
	 * getThreadDetails returns this live list, so items a caller adds appear here;
	 * setThreadDetails replaces it by reference.
	 */
	private ArrayList<CoordinationItem> threadDetails=new ArrayList<CoordinationItem>();
	private int offSet;
	/**
	 * Named isLast, so the bean property is last, exposed through isLast and setLast.
	 */
	private boolean isLast;
	private int threadCount;
	private Long currentSK;
	private String currentNumber;
	
	private String letterReferenceNumber;
	
	
	public Long getCurrentSK() {
		return currentSK;
	}

	public void setCurrentSK(Long currentSK) {
		this.currentSK = currentSK;
	}

	public String getCurrentNumber() {
		return currentNumber;
	}

	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}

	public String getLetterReferenceNumber() {
		return letterReferenceNumber;
	}

	public void setLetterReferenceNumber(String letterReferenceNumber) {
		this.letterReferenceNumber = letterReferenceNumber;
	}

	public int getThreadCount() {
		return threadCount;
	}

	public void setThreadCount(int threadCount) {
		this.threadCount = threadCount;
	}

	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}

	public int getOffSet() {
		return offSet;
	}

	public void setOffSet(int offSet) {
		this.offSet = offSet;
	}

	public CoordinationItem getNoteDetails() {
		return noteDetails;
	}

	public void setNoteDetails(CoordinationItem noteDetails) {
		this.noteDetails = noteDetails;
	}


	public ArrayList<CoordinationItem> getThreadDetails() {
		return threadDetails;
	}

	public void setThreadDetails(ArrayList<CoordinationItem> threadDetails) {
		this.threadDetails = threadDetails;
	}



	
	
	
	
}
