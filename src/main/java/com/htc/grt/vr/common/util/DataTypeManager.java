package com.htc.grt.vr.common.util;

import com.htc.grt.co.Constant;

public class DataTypeManager {
	private static String strStringTypes = null;

	private static String strShortTypes = null;

	private static String strIntTypes = null;

	private static String strDecTypes = null;

	private static String strLongTypes = null;

	private static String strDateTypes = null;

	/**
	 * Method to load all the data type mappings. this method will be called
	 * before any data type lookup
	 * 
	 * @throws Exception
	 */
	private static synchronized void loadDataTypeMappings() throws Exception {
		// strStringTypes serves as the loaded flag. Once it is set, no list is read again for the
		// life of the class.
		if (strStringTypes == null) {
			try {
				strShortTypes = Constant
						.getAsString("/grt/vr/admin/SHORTDATATYPES");
				strIntTypes = Constant
						.getAsString("/grt/vr/admin/INTDATATYPES");
				strLongTypes = Constant
						.getAsString("/grt/vr/admin/LONGDATATYPES");
				strDateTypes = Constant
						.getAsString("/grt/vr/admin/DATEDATATYPES");
				strStringTypes = Constant
						.getAsString("/grt/vr/admin/STRINGDATATYPES");
				strDecTypes = Constant
						.getAsString("/grt/vr/admin/DECIMALDATATYPES");
			} catch (Exception exception) {
				exception.printStackTrace();
				throw exception;
			}
		}

	}

	/**
	 * Method to give the data types for fields in the reports. All the datatype
	 * mappings will be loaded from the constants
	 * 
	 * @param strDataBaseType
	 * @return the type flag
	 * @throws Exception
	 */
	public static String getDataType(String strDataBaseType) throws Exception {
		String strTypeCategory = "";
		// The value is trimmed, lower-cased and given a trailing space, so a name only matches
		// where a space ends it: "int " is not found in "integer ". A null type throws
		// NullPointerException here, outside the try.
		String strTypeForComparison = strDataBaseType.trim().toLowerCase() + " ";

		try {
			loadDataTypeMappings();
			// The lists are tested in this order and the first one containing the type wins. An
			// unknown type falls back to STRING_FLAG.
			if (strShortTypes.indexOf(strTypeForComparison) != -1) {
				strTypeCategory = DataTypeManagerConstants.SHORT_FLAG;
			} else if (strIntTypes.indexOf(strTypeForComparison) != -1) {
				strTypeCategory = DataTypeManagerConstants.INT_FLAG;
			} else if (strLongTypes.indexOf(strTypeForComparison) != -1) {
				strTypeCategory = DataTypeManagerConstants.LONG_FLAG;
			} else if (strDateTypes.indexOf(strTypeForComparison) != -1) {
				strTypeCategory = DataTypeManagerConstants.DATE_FLAG;
			} else if (strStringTypes.indexOf(strTypeForComparison) != -1) {
				strTypeCategory = DataTypeManagerConstants.STRING_FLAG;
			} else if (strDecTypes.indexOf(strTypeForComparison) != -1) {
				strTypeCategory = DataTypeManagerConstants.DEC_FLAG;
			} else {
				strTypeCategory = DataTypeManagerConstants.STRING_FLAG;

			}
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}

		return strTypeCategory;
	}
}
