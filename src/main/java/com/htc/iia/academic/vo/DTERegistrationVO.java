/*
 * Wraps a list of candidates in a serializable holder; the list is reachable both through the
 * public field and through its accessors.
 */
package com.htc.iia.academic.vo;

import com.htc.iia.academic.db.AcademicCandidate;

import java.util.ArrayList;

public class DTERegistrationVO implements java.io.Serializable {
public ArrayList<AcademicCandidate> candidateList;

public ArrayList<AcademicCandidate> getCandidateList() {
	return candidateList;
}

public void setCandidateList(ArrayList<AcademicCandidate> candidateList) {
	this.candidateList = candidateList;
}
}
