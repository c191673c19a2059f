package com.htc.iia.framework.util;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * Copies properties between beans of different shapes, e.g. from a form bean to a value object
 * and back.
 */
public class BeanUtil {

	/** Display format of dates copied into text properties. */
	private static final String DATE_FORMAT = "dd/MM/yyyy";

	private BeanUtil() {
		// purposely left blank
	}

	/**
	 * Copies the mapped properties of the source into the target. A value is set as it is when the
	 * target property takes its type; otherwise it goes through its text: dates as "dd/MM/yyyy",
	 * code enums as their code, and a text is converted to the target property's type as
	 * DOMToVO.setValues does. Properties without a getter on the source or a setter on the target
	 * are skipped.
	 * 
	 * @param target the bean to copy into
	 * @param source the bean to copy from
	 * @param mapping source property name to target property name
	 * @throws Exception when a value cannot be read, converted or set
	 */
	public static void copyProperties(Object target, Object source, Map mapping) throws Exception {
		Method[] sourceMethods = source.getClass().getMethods();
		Method[] targetMethods = target.getClass().getMethods();
		Iterator properties = mapping.keySet().iterator();
		while (properties.hasNext()) {
			String sourceProperty = (String) properties.next();
			String targetProperty = (String) mapping.get(sourceProperty);
			Method getter = getMethod(sourceMethods, sourceProperty, 0);
			Method setter = getMethod(targetMethods, targetProperty, 1);
			if (getter == null || setter == null) {
				continue;
			}
			Object value = getter.invoke(source, new Object[0]);
			Class type = setter.getParameterTypes()[0];
			if (value == null || type.isInstance(value)) {
				if (value != null || !type.isPrimitive()) {
					setter.invoke(target, new Object[] { value });
				}
			} else if (value instanceof java.util.Date) {
				if (type == String.class) {
					setter.invoke(target, new Object[] { new SimpleDateFormat(DATE_FORMAT).format((java.util.Date) value) });
				} else {
					DOMToVO.setValues(target, setter, new java.sql.Timestamp(((java.util.Date) value).getTime()).toString());
				}
			} else if (value instanceof BaseEnum) {
				DOMToVO.setValues(target, setter, ((BaseEnum) value).getCode());
			} else {
				DOMToVO.setValues(target, setter, value.toString());
			}
		}
	}

	/**
	 * Returns the public getter (no argument, "get" or "is" + property) or setter (one argument,
	 * "set" + property) of a property, matched without regard to case.
	 */
	private static Method getMethod(Method[] methods, String property, int arguments) {
		if (property == null) {
			return null;
		}
		for (int i = 0; i < methods.length; i++) {
			String name = methods[i].getName();
			if (methods[i].getParameterTypes().length != arguments) {
				continue;
			}
			if (arguments == 1 ? name.equalsIgnoreCase("set" + property)
					: name.equalsIgnoreCase("get" + property) || name.equalsIgnoreCase("is" + property)) {
				return methods[i];
			}
		}
		return null;
	}
}
