/*
 * Converts a Boolean to the persisted strings ACTIVE or INACTIVE and back; null or false becomes
 * INACTIVE.
 */
package com.htc.iia.domain.usertype;

public class ActiveUtils {
	public ActiveUtils()                             {
                                                                     /* do nothing */
	                                                             }

	public static String getString(Boolean booleanObject) {
		// process input
		String persistValue = "INACTIVE";

		if (booleanObject != null) {
			if (booleanObject.booleanValue()) {
				persistValue = "ACTIVE";
			}
		}

		return persistValue;
	}

	/**
	 * The match ignores case, so "active" gives TRUE; null or any other string gives FALSE, never
	 * null.
	 */
	public static Boolean getBoolean(String booleanString) {
		// process input
		if (booleanString != null) {
			if (booleanString.equalsIgnoreCase("ACTIVE")) {
				return Boolean.TRUE;
			}
		}

		return Boolean.FALSE;
	}
}
