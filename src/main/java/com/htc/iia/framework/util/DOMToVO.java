package com.htc.iia.framework.util;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.log.Logger;

/**
 * Converts the row data that the screens post as an XML string into value objects.
 * <p>
 * The XML holds one element per row (named by the mapping entry "RowTagName"), and each row holds
 * the values of its fields as child elements or attributes. The mapping gives, for each property
 * XML tag, the property of the value object that takes its value:
 * 
 * <pre>
 *   &lt;ROWSET&gt;&lt;ROW&gt;&lt;status&gt;Approved&lt;/status&gt;&lt;remarks&gt;ok&lt;/remarks&gt;&lt;/ROW&gt;...&lt;/ROWSET&gt;
 *   mapping: RowTagName=ROW, status=approvalStatus, remarks=remarks
 * </pre>
 * 
 * Each value is set through the object's setter ("set" + property, in any case), converted to the
 * setter's parameter type.
 * 
 * @see FormToValueObject
 */
public class DOMToVO {

	static final Logger log = Logger.getInstance(DOMToVO.class);

	/** Mapping key naming the tag of the row elements. */
	private static final String ROW_TAG_NAME = "RowTagName";

	/** Display format of dates. */
	private static final String DATE_FORMAT = "dd/MM/yyyy";

	private DOMToVO() {
		// purposely left blank
	}

	/**
	 * Builds one value object per row of the XML.
	 * 
	 * @param xml the rows as an XML string
	 * @param className the class of the value objects, which needs a public no-argument constructor
	 * @param mapping XML tag name to property name, plus "RowTagName" to the tag of the rows
	 * @return the value objects in the order of the rows; empty when the XML is empty
	 * @throws Exception when the XML cannot be parsed, the class not instantiated or a value not set
	 */
	public static ArrayList createValuable(String xml, String className, Map mapping) throws Exception {
		return createValuable(xml, className, mapping, null);
	}

	/**
	 * Builds one value object per row of the XML and sets on each the same other parameters, e.g.
	 * the company and the user creating the rows.
	 * 
	 * @param xml the rows as an XML string
	 * @param className the class of the value objects, which needs a public no-argument constructor
	 * @param mapping XML tag name to property name, plus "RowTagName" to the tag of the rows
	 * @param otherParameters property name to value, set on every value object; may be null
	 * @return the value objects in the order of the rows; empty when the XML is empty
	 * @throws Exception when the XML cannot be parsed, the class not instantiated or a value not set
	 */
	public static ArrayList createValuable(String xml, String className, Map mapping, Map otherParameters)
			throws Exception {
		ArrayList valuables = new ArrayList();
		if (Utilities.isNull(xml)) {
			return valuables;
		}
		Class voClass = Class.forName(className);
		Method[] methods = voClass.getMethods();
		// the comma inside a value arrives encoded as "&sbquo;", which is no XML entity
		Document document = getDocumentBuilder().parse(new InputSource(new StringReader(xml.replaceAll("&sbquo;", ","))));
		NodeList rows = document.getElementsByTagName((String) mapping.get(ROW_TAG_NAME));

		for (int index = 0; index < rows.getLength(); index++) {
			Element row = (Element) rows.item(index);
			Object vo = voClass.newInstance();
			Iterator tags = mapping.keySet().iterator();
			while (tags.hasNext()) {
				String tagName = (String) tags.next();
				if (ROW_TAG_NAME.equals(tagName)) {
					continue;
				}
				String property = (String) mapping.get(tagName);
				Method method = property == null ? null : getSetter(methods, property);
				if (method == null) {
					continue;
				}
				if (row.hasAttribute(tagName)) {
					setValues(vo, method, row.getAttribute(tagName));
				} else {
					NodeList values = row.getElementsByTagName(tagName);
					if (values.getLength() > 0 && values.item(0).getFirstChild() != null) {
						setValues(vo, method, values.item(0).getTextContent());
					}
				}
			}
			if (otherParameters != null) {
				Iterator others = otherParameters.keySet().iterator();
				while (others.hasNext()) {
					String property = (String) others.next();
					Method method = getSetter(methods, property);
					Object value = otherParameters.get(property);
					if (method == null) {
						continue;
					}
					if (value == null || value instanceof String) {
						setValues(vo, method, (String) value);
					} else if (method.getParameterTypes()[0].isInstance(value)) {
						method.invoke(vo, new Object[] { value });
					} else {
						setValues(vo, method, value.toString());
					}
				}
			}
			valuables.add(vo);
		}
		return valuables;
	}

	/**
	 * Sets a value given as a string through a one-argument setter, converted to the setter's
	 * parameter type: text, numbers (grouping commas allowed), booleans ("true", "Y", "yes", "on",
	 * "1"), characters, dates and timestamps ("dd/MM/yyyy", "dd/MM/yyyy HH:mm" or
	 * "yyyy-mm-dd hh:mm:ss"), enums and code enums (by code). A null, blank or "null" value sets
	 * null, and leaves a primitive property unchanged.
	 * 
	 * @param vo the object to set the value on
	 * @param method the setter
	 * @param value the value as text
	 * @throws Exception when the value does not convert to the parameter type
	 */
	public static void setValues(Object vo, Method method, String value) throws Exception {
		Class type = method.getParameterTypes()[0];
		try {
			if (type == String.class && !Utilities.isNull(value)) {
				method.invoke(vo, new Object[] { value });
				return;
			}
			if (Utilities.isNull(value)) {
				if (!type.isPrimitive()) {
					method.invoke(vo, new Object[] { null });
				}
				return;
			}
			method.invoke(vo, new Object[] { convert(type, value.trim()) });
		} catch (Exception e) {
			log.error("Invalid call " + method.getName() + "(" + value + ")", e);
			throw e;
		}
	}

	/**
	 * Converts a non-blank text to the given type.
	 */
	private static Object convert(Class type, String value) throws Exception {
		if (type == Long.class || type == Long.TYPE) {
			return Long.valueOf(toNumber(value).longValue());
		} else if (type == Integer.class || type == Integer.TYPE) {
			return Integer.valueOf(toNumber(value).intValue());
		} else if (type == Short.class || type == Short.TYPE) {
			return Short.valueOf(toNumber(value).shortValue());
		} else if (type == Byte.class || type == Byte.TYPE) {
			return Byte.valueOf(toNumber(value).byteValue());
		} else if (type == Double.class || type == Double.TYPE) {
			return Double.valueOf(toNumber(value).doubleValue());
		} else if (type == Float.class || type == Float.TYPE) {
			return Float.valueOf(toNumber(value).floatValue());
		} else if (type == BigDecimal.class) {
			return toNumber(value);
		} else if (type == BigInteger.class) {
			return toNumber(value).toBigInteger();
		} else if (type == Boolean.class || type == Boolean.TYPE) {
			return Boolean.valueOf("true".equalsIgnoreCase(value) || "Y".equalsIgnoreCase(value)
					|| "yes".equalsIgnoreCase(value) || "on".equalsIgnoreCase(value) || "1".equals(value));
		} else if (type == Character.class || type == Character.TYPE) {
			return Character.valueOf(value.charAt(0));
		} else if (type == Timestamp.class) {
			return toTimestamp(value);
		} else if (type == java.sql.Date.class) {
			return new java.sql.Date(toTimestamp(value).getTime());
		} else if (type == java.util.Date.class) {
			return new java.util.Date(toTimestamp(value).getTime());
		} else if (type.isEnum()) {
			return Enum.valueOf(type, value);
		} else if (BaseEnum.class.isAssignableFrom(type)) {
			BaseEnum baseEnum = BaseEnum.getEnum(type, value);
			if (baseEnum == null) {
				throw new IllegalArgumentException("No " + type.getName() + " with code " + value);
			}
			return baseEnum;
		}
		return type.getConstructor(new Class[] { String.class }).newInstance(new Object[] { value });
	}

	/**
	 * Reads a number, dropping grouping commas.
	 */
	private static BigDecimal toNumber(String value) {
		return new BigDecimal(value.replaceAll(",", ""));
	}

	/**
	 * Reads a date or timestamp in display or database format.
	 */
	private static Timestamp toTimestamp(String value) throws Exception {
		Timestamp timestamp = Utilities.getTimeStamp(value);
		if (timestamp == null) {
			throw new IllegalArgumentException("Date " + value + " is neither " + DATE_FORMAT
					+ " nor yyyy-mm-dd hh:mm:ss");
		}
		return timestamp;
	}

	/**
	 * Returns the public one-argument setter of a property, matched without regard to case.
	 */
	private static Method getSetter(Method[] methods, String property) {
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getParameterTypes().length == 1
					&& methods[i].getName().equalsIgnoreCase("set" + property)) {
				return methods[i];
			}
		}
		return null;
	}

	/**
	 * Returns a parser that refuses DOCTYPE declarations, so no external entity is ever resolved.
	 */
	private static DocumentBuilder getDocumentBuilder() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder();
	}
}
