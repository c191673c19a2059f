/*
 * Turns loan attribute value XML into LoanAttributeValues objects through DOMToVO, using the
 * element mapping from LoanAttributeValueConstants and the caller's default values. Unlike the
 * other helpers, the method belongs to an instance.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.hrms.constants.LoanAttributeValueConstants;
import com.htc.iia.hrms.db.LoanAttributeValues;

import java.util.ArrayList;
import java.util.HashMap;

public class LoanAttributeValueHelper {
	
	public ArrayList<LoanAttributeValues> toEntity(String XMLData,HashMap<String, String> otherMapParams) throws Exception {
		 
		
		ArrayList<LoanAttributeValues> convertedEntity = (ArrayList<LoanAttributeValues>) DOMToVO.createValuable(
				XMLData, "com.htc.iia.hrms.db.LoanAttributeValues",
				LoanAttributeValueConstants.getloanAttributeValueXmlVoMapping(),
				otherMapParams);

		
		return convertedEntity;
	}

}
