/*
 * Passes student claims, a claim header with its list of detail rows, to a remote session for
 * processing or deletion. Both operations are static and reach the session through a static lookup
 * helper, so they work without calling getInstance.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.StudentClaimSession;
import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class StudentClaimService {

	private static StudentClaimService instance;

	private StudentClaimService() {
	}

	public static StudentClaimService getInstance() {
		if (instance == null) {
			instance = new StudentClaimService();
		}
		return instance;
	}

	/**
	 * Returns the claim the session gives back after it processes the header and detail rows
	 * together.
	 */
	public static EduClaim processStudentClaims(EduClaim eduClaim, ArrayList<EduClaimsDetail> eduClaimDetails)
			throws Exception {
		EduClaim claim = getStudentClaimSession().processStudentClaim(eduClaim, eduClaimDetails);
		return claim;
	}

	public static void deleteStudentClaim(EduClaim educlaim, ArrayList<EduClaimsDetail> eduClaimsDetails1)
			throws Exception {
		getStudentClaimSession().deleteStudentClaim(educlaim, eduClaimsDetails1);
	}

	/**
	 * Static so the static operations can call it; a fresh lookup happens on each use.
	 */
	private static StudentClaimSession getStudentClaimSession() throws LookupException {

		StudentClaimSession session = (StudentClaimSession) ContextWrapper
				.lookup("ebap/StudentClaimSessionBean/remote");
		return session;
	}

}
