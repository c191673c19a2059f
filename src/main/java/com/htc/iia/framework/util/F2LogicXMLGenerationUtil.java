package com.htc.iia.framework.util;

import java.util.ArrayList;
import java.util.List;

/**
 * This class converts the rows of a query result to an xml string for the lookup screens:
 * 
 * <pre>
 * &lt;ROWS&gt;&lt;ROW&gt;&lt;COLUMN&gt;value&lt;/COLUMN&gt;...&lt;/ROW&gt;...&lt;/ROWS&gt;
 * </pre>
 * 
 * A null value gives an empty COLUMN element.
 */
public class F2LogicXMLGenerationUtil {

	/**
	 * This method returns an xml string from the rows of a query result.
	 * 
	 * @param records the rows, each a list of column values, as QueryManager returns them
	 * @return xml string
	 */
	public static String toXML(ArrayList records) {
		StringBuffer xml = new StringBuffer("<?xml version='1.0' ?><ROWS>");
		for (int row = 0; row < records.size(); row++) {
			List columns = (List) records.get(row);
			xml.append("<ROW>");
			for (int column = 0; column < columns.size(); column++) {
				Object value = columns.get(column);
				xml.append("<COLUMN>");
				if (value != null) {
					xml.append(Utilities.convertEscapes(value.toString()));
				}
				xml.append("</COLUMN>");
			}
			xml.append("</ROW>");
		}
		return xml.append("</ROWS>").toString();
	}
}
