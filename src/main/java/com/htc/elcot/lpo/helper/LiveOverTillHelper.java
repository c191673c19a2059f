/*
 * Turns an XML document of live-over-till entries into a list of LiveOverTillVO, using DOMToVO
 * with the element-to-field mapping from LiveOverTillConstants. The approval path also stamps each
 * entry with the current system date-time and the acting user's person key. The revoke path
 * returns the parsed entries as they are.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.constants.LiveOverTillConstants;
import com.htc.elcot.lpo.vo.LiveOverTillVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveOverTillHelper {

	
	/**
	 * The user's person key must parse as a long, or Long.parseLong throws NumberFormatException.
	 * The same timestamp call runs for each entry, so the entries can carry slightly different
	 * times.
	 */
	public static ArrayList<LiveOverTillVO> getLOTDetails(String approvalXML,UserProfile userProfile)throws Exception{
		LiveOverTillVO lotVO=null;
		HashMap<String,String> hMapFields = LiveOverTillConstants.getLOTMapping();
		System.out.println(approvalXML);
		ArrayList<LiveOverTillVO> approvals = DOMToVO.createValuable(approvalXML,"com.htc.elcot.lpo.vo.LiveOverTillVO",hMapFields);
		int ivalue=approvals.size();
		for(int i=0;i<ivalue;i++)
		{
			lotVO=approvals.get(i);
			lotVO.setLotDate(Utilities.getSystemDateTime());
			lotVO.setLotPersonSK(Long.parseLong(userProfile.getPrsSK()));
		}
		
		return approvals;
		
	}
	
	public static ArrayList<LiveOverTillVO> getLOTRevokeDetails(String approvalXML)throws Exception{
		LiveOverTillVO lotVO=null;
		HashMap<String,String> hMapFields = LiveOverTillConstants.getLOTMapping();
		System.out.println(approvalXML);
		ArrayList<LiveOverTillVO> approvals = DOMToVO.createValuable(approvalXML,"com.htc.elcot.lpo.vo.LiveOverTillVO",hMapFields);
		int ivalue=approvals.size();
		for(int i=0;i<ivalue;i++)
		{
			lotVO=approvals.get(i);
		}
		
		return approvals;
		
	}
	
}
