package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.FileMovementForm;
import com.htc.elcot.lpo.vo.BulkReassignVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

public class BulkReassignHelper {
	/** The Log. */
	final static Logger	log	= Logger.getInstance(BulkReassignHelper.class);

	/**
	 * To domain object for note.
	 * 
	 * @param nMovObj  the note object
	 * @param fileMovementForm  the file movement form
	 * @param userProfile  the user profile
	 * @param currentSK  the current SK
	 * @return the coordination item
	 * @throws Exception  the exception
	 */
	public static CoordinationItem toDomainObjectForNote(CoordinationItem nMovObj, FileMovementForm fileMovementForm, 
			UserProfile userProfile,String currentSK)
			throws Exception {

		nMovObj.setCommand(fileMovementForm.getCommand());
		if (!Utilities.isNull(fileMovementForm.getSubject())) {
			nMovObj.setDiscussion(fileMovementForm.getSubject());
		}
		if (!Utilities.isNull(fileMovementForm.getDescription())) {
			nMovObj.setDescription(fileMovementForm.getDescription());
		}
		// An empty coordination item key marks a new note. When a key exists, only the command,
		// subject and description set above are applied and everything below is skipped.
		if (Utilities.isNull(fileMovementForm.getCoordinationItemSK())) {

			nMovObj.setCompanyID(userProfile.getCompanyID());
			nMovObj.setCoordinationItemType("DOC_MGMT");
			nMovObj.setCoordinationID("NOTE");
			if (!Utilities.isNull(fileMovementForm.getSubject())) {
				nMovObj.setDiscussion(fileMovementForm.getSubject());
			}
			if (!Utilities.isNull(fileMovementForm.getRaisedByPersonSK())) {
				nMovObj.setPersonToSK(Utilities.convertToLong(fileMovementForm.getRaisedByPersonSK()));
			}
			if (!Utilities.isNull(fileMovementForm.getDescription())) {
				nMovObj.setDescription(fileMovementForm.getDescription());
			}
			// Section is applied after department, so when both are given the section key becomes
			// the target department. Either value throws NumberFormatException if it is not
			// numeric.
			if (!Utilities.isNull(fileMovementForm.getDepartment())) {
				nMovObj.setDepartmentToSK(Long.valueOf(fileMovementForm.getDepartment()));
			}
			if (!Utilities.isNull(fileMovementForm.getSection())) {
				nMovObj.setDepartmentToSK(Long.valueOf(fileMovementForm.getSection()));
			}

			// The note is created already reviewed and approved, not notified, and hidden from the
			// status report.
			nMovObj.setStatus("NoteAdded");
			nMovObj.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
			nMovObj.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
			nMovObj.setPartySK(Long.valueOf(userProfile.getPartySK()));
			nMovObj.setRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
			nMovObj.setReviewed(new Boolean(true));
			nMovObj.setDisplayInStatusRep(new Boolean(false));
			nMovObj.setCaptureEffort(new Boolean(false));
			nMovObj.setClosedBySystem(new Boolean(false));
			nMovObj.setNotified(new Boolean(false));
			nMovObj.setApproved(new Boolean(true));
			nMovObj.setAudience("PR");
			// currentSK becomes both the CI link and the current key. new Long throws
			// NumberFormatException when it is null or not a number.
			nMovObj.setCiSK(new Long(currentSK));
			nMovObj.setCurrentSK(new Long(currentSK));
			nMovObj.setRaisedDate(Utilities.now());
			nMovObj.setUserCreated(userProfile.getPrsFullName());
			nMovObj.setDateCreated(Utilities.now());
		}

		return nMovObj;
	}

	/**
	 * To domain object for thread.
	 * 
	 * @param threadObj      the thread object
	 * @param bulkReassignVO      the bulk reassign VO
	 * @param userProfile      the user profile
	 * @param currentSK      the current SK
	 * @param noteSK      the note SK
	 * @return the coordination item
	 * @throws Exception      the exception
	 */
	public static CoordinationItem toDomainObjectForThread(CoordinationItem threadObj, BulkReassignVO bulkReassignVO, UserProfile userProfile,Long currentSK, Long noteSK)
			throws Exception {

		threadObj.setCommand("saveThread");
		if (!Utilities.isNull(bulkReassignVO.getComments())) {
			threadObj.setDescription(bulkReassignVO.getComments());
		}
		threadObj.setCurrentSK(currentSK);

		threadObj.setCompanyID(userProfile.getCompanyID());
		threadObj.setCoordinationItemType("DOC_MGMT");
		threadObj.setCoordinationID("THREAD");
		// Department is set only when the profile has one, whereas person and role are parsed
		// unconditionally and throw if missing or non-numeric.
		if (!Utilities.isNull(userProfile.getDepartmentSK())) {
			threadObj.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		}
		threadObj.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
		threadObj.setRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
		threadObj.setRaisedDate(Utilities.now());
		threadObj.setReviewed(new Boolean(true));
		threadObj.setDisplayInStatusRep(new Boolean(false));
		threadObj.setCaptureEffort(new Boolean(false));
		threadObj.setClosedBySystem(new Boolean(false));
		threadObj.setNotified(new Boolean(false));
		threadObj.setApproved(new Boolean(true));
		threadObj.setAudience("PR");

		// A target person is optional and copied only when present, but departmentToSK is copied
		// even when null.
		if (bulkReassignVO.getPersonToSK() != null) {

			threadObj.setPersonToSK(bulkReassignVO.getPersonToSK());
		}
		threadObj.setDepartmentToSK(bulkReassignVO.getDepartmentToSK());

		// The thread's CI key is the note's key, which ties the thread to that note. A null noteSK
		// throws here.
		threadObj.setCiSK(noteSK.longValue());
		threadObj.setStatus("UnderMovement");

		threadObj.setUserCreated(userProfile.getPrsFullName());
		threadObj.setDateCreated(Utilities.now());

		// The thread is not approved as a thread and does not end the current, and reassigned is
		// flagged with the string "true".
		threadObj.setApproveThread(false);
		threadObj.setEndCurrent(false);
        threadObj.setReassigned("true");
        
        // The logged-in person key repeats the raiser key from the same profile, converted with
        // convertToLong instead of Long.valueOf.
        threadObj.setLoggedInPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
		
		return threadObj;
	}

}
