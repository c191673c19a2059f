package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.constants.StockFileConstants;
import com.htc.elcot.lpo.vo.StockFileVO;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Helper to convert domain object to business Objects and reverse.
 * 
 */
public class StockFileHelper {

	/**
	 * 
	 * method to get Stock File screen details from XML
	 * 
	 * @param approvalXML
	 * @return the stock file entries
	 * 
	 */
	public static ArrayList<StockFileVO> getStockDetails(String approvalXML)
			throws Exception {
		HashMap<String, String> hMapFields = StockFileConstants
				.getLOTMapping();
		System.out.println(approvalXML);
		ArrayList<StockFileVO> approvals = DOMToVO
				.createValuable(approvalXML, "com.htc.elcot.lpo.vo.StockFileVO",
						hMapFields);
		int ivalue=approvals.size();
		for (int i = 0; i < ivalue; i++) {
			StockFileVO lotVO = approvals.get(i);
			System.out.println("-$-->" + lotVO.getFileReferenceSK());
		}
		return approvals;
	}

}
