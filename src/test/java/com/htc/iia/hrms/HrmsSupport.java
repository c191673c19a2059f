package com.htc.iia.hrms;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import nl.captcha.Captcha;

import com.htc.iia.security.login.action.LoginAction;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * What the hrms jobs' tests share: the administrator's session after a real login to the human
 * resources application, a response that keeps what the action writes, and the test database.
 */
public final class HrmsSupport {

	private HrmsSupport() {
	}

	/** A session in which ADMIN has logged in to company 1 through LoginAction. */
	public static HttpSession adminSession() throws Exception {
		Host.start();
		HttpSession session = Web.session();
		Captcha captcha = new Captcha.Builder(200, 50).addText().build();
		session.setAttribute("simpleCaptcha", captcha);
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("txtUserName", "admin");
		parameters.put("txtPassword", "admin123");
		parameters.put("hdnCompanyID", "1");
		parameters.put("hdnApplicationCode", "HRManagement");
		parameters.put("txtCaptcha", captcha.getAnswer());
		new LoginAction().execute(Web.mapping("/login"), null, Web.request(parameters, session), null);
		if (session.getAttribute("userProfile") == null) {
			throw new IllegalStateException("ADMIN could not log in");
		}
		return session;
	}

	/** A response whose text goes to out. */
	public static HttpServletResponse response(StringWriter out) {
		final PrintWriter writer = new PrintWriter(out);
		InvocationHandler handler = (proxy, method, args) -> "getWriter".equals(method.getName()) ? writer : null;
		return (HttpServletResponse) Proxy.newProxyInstance(HrmsSupport.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, handler);
	}

	/** The first column of the first row of this query on the test database, or null. */
	public static String value(String sql) throws Exception {
		Connection con = connection();
		try {
			ResultSet rs = con.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		} finally {
			con.close();
		}
	}

	/** Runs this statement on the test database. */
	public static void execute(String sql) throws Exception {
		Connection con = connection();
		try {
			con.createStatement().execute(sql);
		} finally {
			con.close();
		}
	}

	private static Connection connection() throws Exception {
		Host.start();
		return DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/" + System.getProperty("ebap.test.db"),
				"postgres", "");
	}

	/**
	 * This form as the hrms plain page (jsp/hrms/PAGE.jsp, on the plain screen jsp/assets/plainScreen.jspf) fills it from this
	 * answer: a field from the element of its name right under the answer's root, the page's screenAnswerNames (path, field), its
	 * screenAnswerRows (field, path of the lines: each line a ROW of its values, the page's screenRowNames first, mode update, under
	 * the page's screenModeTag where it names one) and its screenDates as dd/mm/yyyy.
	 */
	public static <F extends org.apache.struts.action.ActionForm> F found(String page, F form, String answer) throws Exception {
		String jsp = new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/hrms/" + page + ".jsp").toPath()), "UTF-8");
		org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new org.xml.sax.InputSource(new java.io.StringReader(answer.trim()))).getDocumentElement();
		Map<String, String> values = new HashMap<String, String>();
		for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(form.getClass(), org.apache.struts.action.ActionForm.class).getPropertyDescriptors()) {
			values.put(property.getName(), text(node(root, property.getName())));
		}
		String[] names = pairs(jsp, "screenAnswerNames"), rows = pairs(jsp, "screenAnswerRows"), rowNames = pairs(jsp, "screenRowNames");
		String mode = modeTag(jsp);
		for (int i = 0; i + 1 < names.length; i += 2) {
			if (text(node(root, names[i])) != null) {
				values.put(names[i + 1], text(node(root, names[i])));
			}
		}
		for (int i = 0; i + 1 < rows.length; i += 2) {
			org.w3c.dom.Element lines = node(root, rows[i + 1]);
			StringBuilder xml = new StringBuilder("<ROOT>");
			for (org.w3c.dom.Node line = lines == null ? null : lines.getFirstChild(); line != null; line = line.getNextSibling()) {
				if (line instanceof org.w3c.dom.Element) {
					xml.append("<ROW>");
					for (int j = 0; j + 1 < rowNames.length; j += 2) {
						xml.append("<" + rowNames[j] + ">" + escape(text(node((org.w3c.dom.Element) line, rowNames[j + 1]))) + "</" + rowNames[j] + ">");
					}
					for (org.w3c.dom.Node value = line.getFirstChild(); value != null; value = value.getNextSibling()) {
						if (value instanceof org.w3c.dom.Element && text((org.w3c.dom.Element) value) != null && !mode.equals(value.getNodeName())) {
							xml.append("<" + value.getNodeName() + ">" + escape(value.getTextContent()) + "</" + value.getNodeName() + ">");
						}
					}
					xml.append("<" + mode + ">update</" + mode + "></ROW>");
				}
			}
			values.put(rows[i], lines == null ? null : xml + "</ROOT>");
		}
		for (String date : pairs(jsp, "screenDates")) {
			values.computeIfPresent(date, (key, value) -> value.replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}).*$", "$3/$2/$1"));
		}
		for (Map.Entry<String, String> value : values.entrySet()) {
			if (value.getValue() != null && !value.getKey().matches("Cmd|command|cmd") && org.apache.commons.beanutils.PropertyUtils.isWriteable(form, value.getKey())) {
				org.apache.commons.beanutils.BeanUtils.setProperty(form, value.getKey(), value.getValue());
			}
		}
		return form;
	}

	/**
	 * This lines field's value as the hrms plain page posts it: in an XML field or one of its screenNewLineFields, a new row's (one
	 * without the mode update) empty keys as 0 and, without a mode, with the page's screenNewLineMode.
	 */
	public static String newLines(String page, String field, String value) throws Exception {
		String jsp = new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/hrms/" + page + ".jsp").toPath()), "UTF-8");
		String mode = modeTag(jsp);
		java.util.regex.Matcher newMode = java.util.regex.Pattern.compile("\"screenNewLineMode\", \"(\\w+)\"").matcher(jsp);
		if (!field.toLowerCase().endsWith("xml") && !java.util.Arrays.asList(pairs(jsp, "screenNewLineFields")).contains(field)) {
			return value;
		}
		StringBuffer rows = new StringBuffer();
		java.util.regex.Matcher row = java.util.regex.Pattern.compile("<ROW>([\\s\\S]*?)</ROW>").matcher(value);
		while (row.find()) {
			String inner = row.group(1).contains("<" + mode + ">update<") ? row.group(1) : row.group(1).replaceAll("<(\\w*S[Kk])>\\s*</\\1>", "<$1>0</$1>");
			boolean added = !inner.contains("<" + mode + ">") && inner.matches("(?s).*<\\w*S[Kk]>0</.*") && newMode.find(0);
			row.appendReplacement(rows, java.util.regex.Matcher.quoteReplacement("<ROW>" + inner + (added ? "<" + mode + ">" + newMode.group(1) + "</" + mode + ">" : "") + "</ROW>"));
		}
		return row.appendTail(rows).toString();
	}

	/** The tag a row's mode goes under on this page (screenModeTag, else mode). */
	private static String modeTag(String jsp) {
		java.util.regex.Matcher tag = java.util.regex.Pattern.compile("\"screenModeTag\", \"(\\w+)\"").matcher(jsp);
		return tag.find() ? tag.group(1) : "mode";
	}

	/** The strings of the page's String array of this page attribute. */
	private static String[] pairs(String jsp, String attribute) {
		java.util.regex.Matcher array = java.util.regex.Pattern.compile("\"" + attribute + "\", new String\\[\\] \\{([^}]*)\\}").matcher(jsp);
		java.util.List<String> strings = new java.util.ArrayList<String>();
		for (java.util.regex.Matcher string = java.util.regex.Pattern.compile("\"([^\"]*)\"").matcher(array.find() ? array.group(1) : ""); string.find();) {
			strings.add(string.group(1));
		}
		return strings.toArray(new String[0]);
	}

	/** The element at this path under node (a/b, b[1] the second b; empty: node), or null. */
	private static org.w3c.dom.Element node(org.w3c.dom.Element node, String path) {
		for (String name : path.isEmpty() ? new String[0] : path.split("/")) {
			org.w3c.dom.Element child = null;
			int skip = name.endsWith("]") ? Integer.parseInt(name.replaceAll(".*\\[(\\d+)\\]$", "$1")) : 0;
			for (org.w3c.dom.Node each = node == null ? null : node.getFirstChild(); each != null && child == null; each = each.getNextSibling()) {
				child = each instanceof org.w3c.dom.Element && each.getNodeName().equals(name.replaceAll("\\[\\d+\\]$", "")) && skip-- == 0 ? (org.w3c.dom.Element) each : null;
			}
			node = child;
		}
		return node;
	}

	/** The text of an element that holds no elements, else null. */
	private static String text(org.w3c.dom.Element element) {
		return element == null || element.getElementsByTagName("*").getLength() > 0 ? null : element.getTextContent();
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
