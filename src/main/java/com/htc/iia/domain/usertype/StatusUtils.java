package com.htc.iia.domain.usertype;

public class StatusUtils {
	public StatusUtils()                             {
                                                                     /* do nothing */
	                                                             }

	public static String getString(Boolean booleanObject) {
		// process input
		String persistValue = "I";

		if (booleanObject != null) {
			if (booleanObject.booleanValue()) {
				persistValue = "A";
			}
		}

		return persistValue;
	}

	/**
	 * The match ignores case, so "a" gives TRUE; null or any other string gives FALSE, never null.
	 */
	public static Boolean getBoolean(String booleanString) {
		// process input
		if (booleanString != null) {
			if (booleanString.equalsIgnoreCase("A")) {
				return Boolean.TRUE;
			}
		}

		return Boolean.FALSE;
	}
}
