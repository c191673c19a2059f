/*
 * Holds the stock-file value class name and XML key, plus a two-entry map that is filled when the
 * class loads.
 */
package com.htc.elcot.lpo.constants;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

/**
 * @spcls StockFileConstants
 * 
 */
public class StockFileConstants
{
	static final Logger							log						= Logger.getInstance(StockFileConstants.class);

	public static final String			STOCK_FILE_VO = "com.htc.elcot.lpo.vo.StockFileVO";

    public static final String			STOCK_FILE_DETAIL_XML		= "stockXML";

	private static HashMap<String, String >		hMapMapping	= new HashMap<String, String>();

	static
	{
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("fileReferenceSK", "fileReferenceSK");
	}

	/**
	 * Despite its name, the method returns the stock-file map, the same instance each time, so
	 * edits made by one caller reach every later caller.
	 */
	public static HashMap<String, String> getLOTMapping()
	{
		return hMapMapping;
	}


}
