package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * <p>
 * This interface declares the methods that are exposed of the business services
 * of Regulation.
 * </p>
 */

@Remote
public interface RegulationSession {

    /**
     * Both keys narrow the semester lookup; the bean serves it through
     * RegulationLogic.getCourseSemesterDetails.
     */
    ArrayList<CourseSemester> getRegulationSemesterDetails(Long courseSK, Long courseTypeSK) throws Exception;

    RegulationHeader save(RegulationHeader rHeader, ArrayList<RegulationDetail> regulationDetailList) throws Exception;

	RegulationHeader search(RegulationHeader rHeader) throws Exception;

	/**
	 * The header key is a String, as in PhdRegulationSession.
	 */
	void delete(String regulationHeaderSK) throws Exception;

}
