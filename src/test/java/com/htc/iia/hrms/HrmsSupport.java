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
}
