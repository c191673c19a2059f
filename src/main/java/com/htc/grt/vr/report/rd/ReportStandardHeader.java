/*
 * Holds a report header as a growable list of left-side lines and a right-side string grid. The
 * StandardHeader superclass is given only a single empty cell.
 */
package com.htc.grt.vr.report.rd;

import com.htc.grt.printing.templates.StandardHeader;
import com.htc.grt.system.preferences.exception.PreferencesException;

import java.io.Serializable;
import java.util.Vector;

public class ReportStandardHeader extends StandardHeader implements Serializable {

	private Vector<String> left = new Vector<String>();
	private String[][] right;
	
	public ReportStandardHeader() throws PreferencesException {
		super(new String[][]{{""}});
	}

	/**
	 * Copies the list into a new array, so later addLeft or setLeftSide calls do not change an
	 * array already returned.
	 */
	public String[] getLeftSide() {
		String[] leftArray = new String[left.size()];
		for (int i=0; i < left.size(); i++) {
			leftArray[i] = left.elementAt(i);
		}
		return leftArray;
	}

	public String[][] getRightSide() {
		return right;
	}

	public void addLeft(String data) {
		left.add(data);
	}

	public void setLeftSide(String[] s) {
		left.removeAllElements();
		for (int i=0; i < s.length; i++) {
			left.add(s[i]);
		}
	}

	public void setRightSide(String[][] s) {
		// Stores the caller's array as it is, with no copy; getRightSide returns null until this
		// is called.
		right = s;
	}
}
