package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.StudentMasterConstants;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentGuide;
import com.htc.iia.academic.service.SupervisorChangeService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class SupervisorChangeHelper {

	static final Logger log = Logger.getInstance(SupervisorChangeHelper.class);

	/**
	 * otherParams supplies companyID and userCreated values to DOMToVO alongside the XML; the
	 * class name and field mapping come from the "supervisor" entries of StudentMasterConstants.
	 */
	public static ArrayList toDomainObject(String xmlData, UserProfile userprofile) throws Exception {

		HashMap<String,String> otherParams = new HashMap<String,String>();
		otherParams.put("companyID", userprofile.getCompanyID());
		otherParams.put("userCreated", userprofile.getUserName());
		log.debug(" Generated XML : " + xmlData);
		ArrayList studentGuideList = DOMToVO.createValuable(xmlData, StudentMasterConstants.className
				.get("supervisor"), StudentMasterConstants.supervisor, otherParams);
		log.debug("Setted Experience domain objects. ");
		return studentGuideList;
	}
	/**
	 * The passed-in student is replaced by a fresh lookup by student key, so only studentGuide's
	 * values drive the change.
	 */
	public static BatchDetail save(BatchDetail student,StudentGuide studentGuide) throws Exception{
		

		SupervisorChangeService service = SupervisorChangeService.getSupervisorChangeService();
		new Long(studentGuide.getOldSupervisorSK()).longValue();
	    student =service.findByStudentID(studentGuide.getStudentSK());
	    student.setSupervisorSK(studentGuide.getSupervisorSK());
	    // Must run before the effective-to date is shifted below: the new supervisor starts on the
	    // original date, say the 10th.
	    student.setEffectiveFrom(studentGuide.getEffectiveTo());
	    // The guide object is reused as the history record, so its supervisor is switched back to
	    // the old one.
	    studentGuide.setSupervisorSK(new Long(studentGuide.getOldSupervisorSK()));
		studentGuide.setStudentGuideSK(null);
		studentGuide.setDateCreated(Utilities.now());
		studentGuide.setActiveFlag("A");	    
		// With an effective-to of the 10th, the history row ends on the 9th, leaving no overlap
		// with the new assignment.
		studentGuide.setEffectiveTo(Utilities.subtractDays(studentGuide.getEffectiveTo(), 1));
	    service.saveHistory(studentGuide);
	    // History is saved first, then the updated student record, whose saved result is returned.
	    return service.save(student);
	}

}
