/*
 * Static helpers that look up BaseEnum instances by class. Each public method forwards to a static
 * method of BaseEnum, and the iterator comes from the list BaseEnum returns, so lookup and
 * ordering rules are whatever BaseEnum defines.
 */
package com.htc.iia.domain.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BaseEnumUtils {
	public BaseEnumUtils() {
	}

	// Get Enum
	public static com.htc.iia.domain.enums.BaseEnum getEnum(Class enumClass, String code) {
		return com.htc.iia.domain.enums.BaseEnum.getEnum(enumClass, code);
	}

	/**
	 * Looks up by numeric value through BaseValuedEnum and casts the result back to
	 * BaseValuedEnum.
	 */
	private static com.htc.iia.domain.enums.BaseValuedEnum getEnum(Class enumClass, int value) {
		return (com.htc.iia.domain.enums.BaseValuedEnum) com.htc.iia.domain.enums.BaseValuedEnum.getEnum(enumClass, value);
	}

	// Get EnumMap
	public static Map getEnumMap(Class enumClass) {
		return com.htc.iia.domain.enums.BaseEnum.getEnumMap(enumClass);
	}

	// Get EnumList
	public static List getEnumList(Class enumClass) {
		return com.htc.iia.domain.enums.BaseEnum.getEnumList(enumClass);
	}

	// Iterator over the defined instances of an 'enum'
	public static Iterator iterator(Class enumClass) {
		return com.htc.iia.domain.enums.BaseEnum.getEnumList(enumClass).iterator();
	}
}
