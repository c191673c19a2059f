/*
 * Holds the live-over-till value class name, XML key and save commands, plus a map that is filled
 * once when the class loads.
 */
package com.htc.elcot.lpo.constants;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

/**
 * @spcls LiveOverTillConstants
 * 
 */
public class LiveOverTillConstants
{
	static final Logger							log						= Logger.getInstance(LiveOverTillConstants.class);

	public static final String			LIVE_OVER_TILL_VO = "com.htc.elcot.lpo.vo.LiveOverTillVO";

    public static final String			LIVE_OVER_TILL_DETAIL_XML		= "lotXML";

    public static final String			LOT_SAVE		= "SaveLot";

    public static final String			LOT_REVOKE_SAVE		= "SaveLOTRevoke";

	/**
	 * getLOTMapping returns this instance itself and not a copy, so a caller that edits the map
	 * changes it for every later caller.
	 */
	private static HashMap<String, String >		hMapMapping	= new HashMap<String, String>();

	static
	{
		// "RowTagName" maps to "ROW", and every other key maps to itself, spelled exactly as here,
		// including the capital L in "lotRenewaLDate".
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("fileReferenceSK", "fileReferenceSK");
		hMapMapping.put("lotRenewaLDate", "lotRenewaLDate");
		hMapMapping.put("lotReason", "lotReason");
		hMapMapping.put("lotRevokeDate", "lotRevokeDate");
		hMapMapping.put("lotDate", "lotDate");
		hMapMapping.put("lotPersonSK", "lotPersonSK");
	}

	public static HashMap<String, String> getLOTMapping()
	{
		return hMapMapping;
	}


}
