package com.htc.iia.test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.digester.Digester;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ConfigRuleSet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;

/**
 * What the Struts controller hands an action: its mapping from the application's own
 * struts-config.xml, and a request with parameters, attributes and a session.
 */
public final class Web {

	private static ModuleConfig module;

	private Web() {
	}

	/** The action mapping of this path, as struts-config.xml declares it. */
	public static synchronized ActionMapping mapping(String path) throws Exception {
		if (module == null) {
			ModuleConfig config = new ModuleConfigImpl("");
			Digester digester = new Digester();
			digester.setValidating(false);
			// the DTD from the Struts jar, as ActionServlet registers it
			digester.register("-//Apache Software Foundation//DTD Struts Configuration 1.3//EN",
					Web.class.getResource("/org/apache/struts/resources/struts-config_1_3.dtd").toString());
			digester.push(config);
			digester.addRuleSet(new ConfigRuleSet());
			digester.parse(Host.file("src/main/webapp/WEB-INF/struts-config.xml"));
			module = config;
		}
		return (ActionMapping) module.findActionConfig(path);
	}

	/** A request with these parameters and attributes, in this session; a parameter of several values has them separated by commas. */
	public static HttpServletRequest request(final Map<String, String> parameters, final HttpSession session) {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "getParameter":
				return parameters.get(args[0]);
			case "getParameterValues":
				return parameters.containsKey(args[0]) ? parameters.get(args[0]).split(",", -1) : null;
			case "getSession":
				return session;
			case "getAttribute":
				return attributes.get(args[0]);
			case "setAttribute":
				attributes.put((String) args[0], args[1]);
				return null;
			case "removeAttribute":
				attributes.remove(args[0]);
				return null;
			case "getContextPath":
				return "/ebap";
			default:
				return defaultValue(method.getReturnType());
			}
		};
		return (HttpServletRequest) Proxy.newProxyInstance(Web.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, handler);
	}

	/** A new session. */
	public static HttpSession session() {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "getAttribute":
				return attributes.get(args[0]);
			case "setAttribute":
				attributes.put((String) args[0], args[1]);
				return null;
			case "removeAttribute":
				attributes.remove(args[0]);
				return null;
			case "getId":
				return "test-session";
			default:
				return defaultValue(method.getReturnType());
			}
		};
		return (HttpSession) Proxy.newProxyInstance(Web.class.getClassLoader(), new Class[] { HttpSession.class },
				handler);
	}

	/** The shared converter of Long values as the application's code sees it (the beans and the host's form population share it). */
	public static org.apache.commons.beanutils.Converter formsLongConverter() {
		Thread thread = Thread.currentThread();
		ClassLoader own = thread.getContextClassLoader();
		thread.setContextClassLoader(org.apache.openejb.loader.SystemInstance.get().getComponent(org.apache.openejb.spi.ContainerSystem.class)
				.getAppContexts().get(0).getClassLoader());
		try {
			return org.apache.commons.beanutils.ConvertUtils.lookup(Long.class);
		} finally {
			thread.setContextClassLoader(own);
		}
	}

	private static Object defaultValue(Class<?> type) {
		if (type == boolean.class) {
			return Boolean.FALSE;
		}
		if (type == int.class || type == long.class) {
			return type == int.class ? (Object) 0 : (Object) 0L;
		}
		return null;
	}
}
