package com.htc.iia.domain.enums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the type-safe enumerations: each constant has a code and a description and is
 * registered under its class, so it can be found again by its code.
 */
public abstract class BaseEnum implements Serializable, Comparable {

	private static final long serialVersionUID = 1L;

	private static final Map<Class, Map<String, BaseEnum>> ENUMS = new HashMap<Class, Map<String, BaseEnum>>();

	private final String code;

	private final String description;

	protected BaseEnum(String code, String description) {
		this.code = code;
		this.description = description;
		// A subclass (e.g. HRMSVacancyStatusEnum of DocumentStatusEnum) adds its constants to
		// its parents too, so the parent's fromCode finds them.
		synchronized (ENUMS) {
			for (Class c = getEnumClass(); c != BaseEnum.class && c != BaseValuedEnum.class; c = c.getSuperclass()) {
				Map<String, BaseEnum> map = ENUMS.get(c);
				if (map == null) {
					map = new LinkedHashMap<String, BaseEnum>();
					ENUMS.put(c, map);
				}
				if (!map.containsKey(code)) {
					map.put(code, this);
				}
			}
		}
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public Class getEnumClass() {
		return getClass();
	}

	/** The constant of enumClass with this code, or null; typed as the variable it is assigned to. */
	@SuppressWarnings("unchecked")
	public static <T extends BaseEnum> T getEnum(Class enumClass, String code) {
		return (T) getEnumMap(enumClass).get(code);
	}

	/** The constants of enumClass by code, in the order they are declared. */
	public static Map<String, BaseEnum> getEnumMap(Class enumClass) {
		try {
			Class.forName(enumClass.getName(), true, enumClass.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		synchronized (ENUMS) {
			Map<String, BaseEnum> map = ENUMS.get(enumClass);
			return map == null ? new LinkedHashMap<String, BaseEnum>() : new LinkedHashMap<String, BaseEnum>(map);
		}
	}

	public static List getEnumList(Class enumClass) {
		return new ArrayList(getEnumMap(enumClass).values());
	}

	public int compareTo(Object other) {
		return code.compareTo(((BaseEnum) other).code);
	}

	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && code.equals(((BaseEnum) other).code);
	}

	public int hashCode() {
		return code.hashCode();
	}

	public String toString() {
		return code;
	}

	/** Serialization hands back the registered constant, so == keeps working after a remote call. */
	protected Object readResolve() {
		BaseEnum known = getEnum(getEnumClass(), code);
		return known == null ? this : known;
	}
}
