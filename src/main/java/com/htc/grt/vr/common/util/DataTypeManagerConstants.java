/*
 * Single-letter type flags returned by DataTypeManager.getDataType, plus a field size per type,
 * held as decimal strings.
 */
package com.htc.grt.vr.common.util;

public class DataTypeManagerConstants {
	/**
	 * Also the flag getDataType falls back to for any unmatched type.
	 */
	public static final String STRING_FLAG = "T";

	public static final String INT_FLAG = "I";

	public static final String DEC_FLAG = "F";

	public static final String LONG_FLAG = "L";

	public static final String SHORT_FLAG = "S";

	public static final String DATE_FLAG = "Z";

	public static final String INT_FIELD_SIZE = "10";

	public static final String DEC_FIELD_SIZE = "15";

	public static final String SHORT_FIELD_SIZE = "5";

	public static final String LONG_FIELD_SIZE = "19";

	public static final String DATE_FIELD_SIZE = "20";

	public static final String DEFAULT_FIELD_SIZE = "250";
}
