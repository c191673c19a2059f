/*
 * Carries the details of one current item and its outward counterpart between layers. Keys,
 * numbers and dates are all held as Strings, so no parsing or format checking happens here. Three
 * raw lists carry inward, outward and notes files alongside a letter reference and subject. The
 * lists have no initial value and stay null until their setters run. Setters store the caller's
 * list reference and getters hand back that same reference, so both sides share one list.
 */
package com.htc.elcot.lpo.ib;

import java.util.ArrayList;

public class InwardOutwardIB {
	/**
	 * Key, number and date of the current item, kept as text exactly as supplied.
	 */
	private String currentSK;
	private String currentNumber;
	private String currentDate;
	/**
	 * The matching outward item's key, number and date, also unparsed text.
	 */
	private String outwardSK;
	private String outwardNumber;
	private String outwardDate;
	/**
	 * Untyped and null until set; readers must check for null and cast elements themselves.
	 */
	private ArrayList inwardFiles;	private ArrayList outwardFiles;	private ArrayList notesFiles;
	private String letterReference;
	private String subject;
	public String getCurrentSK() {
		return currentSK;
	}
	public void setCurrentSK(String currentSK) {
		this.currentSK = currentSK;
	}
	public String getCurrentNumber() {
		return currentNumber;
	}
	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}
	public String getCurrentDate() {
		return currentDate;
	}
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	public String getOutwardSK() {
		return outwardSK;
	}
	public void setOutwardSK(String outwardSK) {
		this.outwardSK = outwardSK;
	}
	public String getOutwardDate() {
		return outwardDate;
	}
	public void setOutwardDate(String outwardDate) {
		this.outwardDate = outwardDate;
	}
	public String getOutwardNumber() {
		return outwardNumber;
	}
	public void setOutwardNumber(String outwardNumber) {
		this.outwardNumber = outwardNumber;
	}
	public ArrayList getInwardFiles() {
		return inwardFiles;
	}
	/**
	 * Keeps the caller's list itself, so later changes to it show up here.
	 */
	public void setInwardFiles(ArrayList inwardFiles) {
		this.inwardFiles = inwardFiles;
	}
	public ArrayList getOutwardFiles() {
		return outwardFiles;
	}
	public void setOutwardFiles(ArrayList outwardFiles) {
		this.outwardFiles = outwardFiles;
	}
	public String getLetterReference() {
		return letterReference;
	}
	public void setLetterReference(String letterReference) {
		this.letterReference = letterReference;
	}
	public ArrayList getNotesFiles() {
		return notesFiles;
	}
	public void setNotesFiles(ArrayList notesFiles) {
		this.notesFiles = notesFiles;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}



}
