package com.htc.iia.domain.enums;

import java.util.Iterator;

/**
 * An enumeration whose constants also carry an int value.
 */
public abstract class BaseValuedEnum extends BaseEnum {

	private static final long serialVersionUID = 1L;

	private final int value;

	protected BaseValuedEnum(String code, String description, int value) {
		super(code, description);
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/** The constant of enumClass with this value, or null. */
	public static BaseEnum getEnum(Class enumClass, int value) {
		for (Iterator it = getEnumList(enumClass).iterator(); it.hasNext();) {
			BaseValuedEnum e = (BaseValuedEnum) it.next();
			if (e.value == value) {
				return e;
			}
		}
		return null;
	}
}
