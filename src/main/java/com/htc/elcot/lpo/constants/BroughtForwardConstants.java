/*
 * Supplies a fixed field-mapping table and command names for brought-forward records; the static
 * initializer fills the table once when the class loads, and every caller then shares it.
 */
package com.htc.elcot.lpo.constants;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

public class BroughtForwardConstants {
	static final Logger log = Logger.getInstance(BroughtForwardConstants.class);
	
	public static final String BROUGHT_FORWARD_VO = "com.htc.elcot.lpo.vo.BroughtForwardVO";
	public static final String CMD_SAVE_BROUGHT_FORWARD = "savebroughtforward";
	public static final String BROUGHT_FORWARD_DETAIL_XML = "broughtforwarddetailxml";
	public static final String CMD_OPEN = "open";
	private static HashMap<String , String> hMapMapping = new HashMap<String , String>();
	static
	{
		hMapMapping.put("RowTagName","ROW");
		hMapMapping.put("fileReferenceSK","fileReferenceSK");
		hMapMapping.put("broughtForwardDate","broughtForwardDate");
		hMapMapping.put("broughtForwardReason","broughtForwardReason");
	}
	
	/**
	 * Returns the shared map itself, so any put or remove by a caller changes what every later
	 * caller sees.
	 */
	public static HashMap<String, String> getBroughtForwardMapping() {
		return hMapMapping;
	}
}
