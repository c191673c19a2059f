/*
 * Converts a Boolean to the persisted strings Y or N and back; null or false becomes N.
 */
package com.htc.iia.domain.usertype;

public class BooleanUtils {
	public BooleanUtils()                              {
                                                                        /* do nothing */
	                                                                }

	public static String getString(Boolean booleanObject) {
		// process input
		String persistValue = "N";

		if (booleanObject != null) {
			if (booleanObject.booleanValue()) {
				persistValue = "Y";
			}
		}

		return persistValue;
	}

	/**
	 * The match ignores case, so "y" gives TRUE; null or any other string gives FALSE, never null.
	 */
	public static Boolean getBoolean(String booleanString) {
		// process input
		if (booleanString != null) {
			if (booleanString.equalsIgnoreCase("Y")) {
				return Boolean.TRUE;
			}
		}

		return Boolean.FALSE;
	}
}
