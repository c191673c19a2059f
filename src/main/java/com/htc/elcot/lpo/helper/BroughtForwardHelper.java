/*
 * Parses brought-forward records from an XML string into BroughtForwardVO objects, using the field
 * mapping from BroughtForwardConstants. It prints each record's file reference key, date and
 * reason to standard output, then returns the list.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.constants.BroughtForwardConstants;
import com.htc.elcot.lpo.vo.BroughtForwardVO;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;
import java.util.HashMap;

public class BroughtForwardHelper {

	public static ArrayList<BroughtForwardVO> getBroughtForwardDetails(String approvalXML) throws Exception {
		HashMap<String, String> hMapFields = BroughtForwardConstants.getBroughtForwardMapping();
		
		ArrayList<BroughtForwardVO> approvals = DOMToVO.createValuable(approvalXML, "com.htc.elcot.lpo.vo.BroughtForwardVO", hMapFields);
		int ivalue = approvals.size();
		for (int i = 0; i < ivalue; i++) {
			BroughtForwardVO btfVO=approvals.get(i);
			System.out.println("-$-->"+btfVO.getFileReferenceSK());
			System.out.println("-$-->"+btfVO.getBroughtForwardDate());
			System.out.println("-$-->"+btfVO.getBroughtForwardReason());
		}
		return approvals;
	}
}
