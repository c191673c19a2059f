/*
 * Parses approval XML into a list of CreditEarnedLeaveVO objects and returns that list directly.
 * It uses the earned leave tag-to-field mapping from VacationLeaveConstants with
 * DOMToVO.createValuable.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.constants.VacationLeaveConstants;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.CreditEarnedLeaveVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;
import java.util.HashMap;

public class CreditEarnedLeaveHelper {
    private static final Logger log = Logger.getInstance(CreditEarnedLeaveHelper.class);

    public static ArrayList<CreditEarnedLeaveVO> getEarnedLeaveDetails(String approvalXML, UserProfile userProfile)
	    throws Exception {
	log.info("info");
	HashMap<String, String> hMapFields = VacationLeaveConstants.getEarnedLeaveMapping();
	// Only the mapping is passed, with no extra per-call values such as company or user.
	ArrayList<CreditEarnedLeaveVO> approvals = DOMToVO.createValuable(approvalXML,
		"com.htc.iia.co.vo.CreditEarnedLeaveVO", hMapFields);

	return approvals;
    }
}
