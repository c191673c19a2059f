/*
 * Turns committee assessment XML into a list of AssessmentVO objects. It passes the text, the
 * target class name and the tag-to-field mapping from AssessmentConstants to
 * DOMToVO.createValuable.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.hrms.constants.AssessmentConstants;
import com.htc.iia.hrms.vo.AssessmentVO;

import java.util.ArrayList;
import java.util.HashMap;

public class CommitteeAssessmentHelper {
    private static final Logger log = Logger.getInstance(CommitteeAssessmentHelper.class);

    public static ArrayList<AssessmentVO> toValueObject(String xmlData) throws Exception {
	// The mapping is fetched from AssessmentConstants on each call rather than held in a field.
	HashMap<String, String> otherMapParams = AssessmentConstants.getAssessmentXmlVoMapping();
	ArrayList<AssessmentVO> committeeAssessmentDetails = DOMToVO.createValuable(xmlData,
		"com.htc.iia.hrms.vo.AssessmentVO", otherMapParams);
	return committeeAssessmentDetails;
    }
}
