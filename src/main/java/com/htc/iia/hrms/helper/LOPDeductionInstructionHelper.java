/*
 * Converts loss-of-pay deduction instruction XML into value objects through the mapping in
 * LeaveConstants and stamps audit fields on the rows whose mode is "update".
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.constants.LeaveConstants;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.LOPDeductionInstructionVO;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

public class LOPDeductionInstructionHelper {
	
	public static ArrayList<LOPDeductionInstructionVO> toLOPDeductionInstructionVO(String xmlData,UserProfile userProfile) throws Exception
	{
		ArrayList<LOPDeductionInstructionVO> convertedVO = DOMToVO.createValuable(xmlData,"com.htc.iia.co.vo.LOPDeductionInstructionVO",LeaveConstants.getLOPXmlVoMapping());
		if(convertedVO.size() > 0){
			for(int count=0;count < convertedVO.size(); count++){
				// An "update" row with no lopDetailSK is a new row and gets creator fields; one
				// with a key is an existing row and gets modifier fields. Rows with any other mode
				// keep the values parsed from the XML. Timestamps are stored as the string form of
				// Utilities.now().
				if("update".equals(convertedVO.get(count).getMode()) && Utilities.isNull(convertedVO.get(count).getLopDetailSK())){
						convertedVO.get(count).setUserCreated(userProfile.getUserName());
						convertedVO.get(count).setDateCreated(Utilities.now().toString());
					}
				if("update".equals(convertedVO.get(count).getMode()) && !Utilities.isNull(convertedVO.get(count).getLopDetailSK())){
					convertedVO.get(count).setUserModified(userProfile.getUserName());
					convertedVO.get(count).setDateModified(Utilities.now().toString());
				}
			}
		}
		return convertedVO;
	}
}
