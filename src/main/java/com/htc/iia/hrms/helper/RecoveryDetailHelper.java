/*
 * Converts XML into a list of RecoveryDetail entities through DOMToVO, using the recovery detail
 * field mapping and extra values supplied by the caller.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.hrms.constants.RecoveryDetailConstants;
import com.htc.iia.hrms.db.RecoveryDetail;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * RecoveryDetail helper class
 * 
 *
 */
public class RecoveryDetailHelper {

	public ArrayList<RecoveryDetail> toEntity(String xmlData, HashMap<String,String> otherMapParams) throws Exception {
        // The extra parameters are passed to DOMToVO unchanged together with the mapping.
        ArrayList convertedEntity = DOMToVO.createValuable(xmlData, "com.htc.iia.hrms.db.RecoveryDetail",
		        RecoveryDetailConstants.getRecoveryDetailsXmlVoMapping(), otherMapParams);

		return convertedEntity;
	}
}
