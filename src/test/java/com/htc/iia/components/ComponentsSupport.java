package com.htc.iia.components;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.htc.iia.test.Web;

/**
 * What the tests of the shared screens (components, framework, co) need beyond com.htc.iia.test.Web:
 * a request that also lists its parameter and attribute names, as the list action reads them.
 */
public final class ComponentsSupport {

	private ComponentsSupport() {
	}

	/** A request with these parameters in this session, whose names can be listed. */
	public static HttpServletRequest request(final Map<String, String> parameters, HttpSession session) {
		final HttpServletRequest base = Web.request(parameters, session);
		final Map<String, Object> attributes = new HashMap<String, Object>();
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "getParameterNames":
				return Collections.enumeration(parameters.keySet());
			case "getParameterMap":
				Map<String, String[]> map = new HashMap<String, String[]>();
				for (Map.Entry<String, String> e : parameters.entrySet()) {
					map.put(e.getKey(), new String[] { e.getValue() });
				}
				return map;
			case "getParameterValues":
				return parameters.get(args[0]) == null ? null : new String[] { parameters.get(args[0]) };
			case "getAttributeNames":
				return Collections.enumeration(new HashMap<String, Object>(attributes).keySet());
			case "getAttribute":
				return attributes.get(args[0]);
			case "setAttribute":
				attributes.put((String) args[0], args[1]);
				return null;
			case "removeAttribute":
				attributes.remove(args[0]);
				return null;
			default:
				return method.invoke(base, args);
			}
		};
		return (HttpServletRequest) Proxy.newProxyInstance(ComponentsSupport.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, handler);
	}

	/** Parameters from name/value pairs. */
	public static Map<String, String> parameters(String... namesAndValues) {
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			parameters.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return parameters;
	}
}
