/*
 * Converts assessment initiation XML into a list of AssessmentInitiationVO objects through the
 * shared DOMToVO converter, using the mapping from AssessmentInitiationConstants.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.hrms.constants.AssessmentInitiationConstants;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.util.ArrayList;
import java.util.HashMap;

public class AssessmentInitiationHelper {

	/**
	 * The caller's otherMapParams go straight to the converter with the XML, and the target class
	 * is named by its full string.
	 */
	public static ArrayList<AssessmentInitiationVO> getAssessmentInitiationDetails(String xmlData,
			HashMap<String, String> otherMapParams) throws Exception {

		ArrayList<AssessmentInitiationVO> generatedAssessmentInitiationDetails = DOMToVO.createValuable(
				xmlData,"com.htc.iia.hrms.vo.AssessmentInitiationVO",
				AssessmentInitiationConstants.getAssessmentInitiationXmlVoMapping(), otherMapParams);
		return generatedAssessmentInitiationDetails;
	}
}
