package com.htc.iia.security;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import nl.captcha.Captcha;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.security.login.action.LoginAction;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * What the security jobs' tests share: the administrator's session after a real login, a response
 * that keeps what the action writes, and the test database for setting up and checking rows.
 */
public final class SecuritySupport {

	private SecuritySupport() {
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
		parameters.put("hdnApplicationCode", "Administration");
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
		return (HttpServletResponse) Proxy.newProxyInstance(SecuritySupport.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, handler);
	}

	private static ServerSocket smtp;

	/**
	 * A mail server on the host and port the mail configuration names (127.0.0.1, mail.smtp.port) that takes every mail;
	 * each mail it takes, its recipients and text, is kept for mailsTaken.
	 */
	public static synchronized void mailServer() throws Exception {
		if (smtp != null) {
			return;
		}
		smtp = new ServerSocket(Integer.getInteger("mail.smtp.port", 25));
		Thread server = new Thread(() -> {
			while (true) {
				try (Socket client = smtp.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
					PrintWriter out = new PrintWriter(client.getOutputStream(), true);
					out.print("220 test\r\n");
					out.flush();
					StringBuilder mail = new StringBuilder();
					for (String line = in.readLine(); line != null; line = in.readLine()) {
						String verb = line.toUpperCase();
						if (verb.startsWith("EHLO")) {
							// it offers AUTH and takes any login, as the host's mail server
							out.print("250-test\r\n250-AUTH PLAIN\r\n");
						} else if (verb.startsWith("AUTH")) {
							if (line.trim().split(" ").length < 3) {
								out.print("334 \r\n");
								out.flush();
								in.readLine();
							}
							out.print("235 ok\r\n");
							out.flush();
							continue;
						} else if (verb.startsWith("RCPT")) {
							mail.append(line).append('\n');
						} else if (verb.startsWith("DATA")) {
							out.print("354 go on\r\n");
							out.flush();
							for (line = in.readLine(); line != null && !line.equals("."); line = in.readLine()) {
								mail.append(line).append('\n');
							}
							mails.add(mail.toString());
							mail.setLength(0);
						} else if (verb.startsWith("QUIT")) {
							out.print("221 bye\r\n");
							out.flush();
							break;
						}
						out.print("250 ok\r\n");
						out.flush();
					}
				} catch (Exception e) {
					// a client that broke off (another run's, ended mid-mail) does not end the server: the next one is served
				}
			}
		});
		server.setDaemon(true);
		server.start();
	}

	private static final java.util.List<String> mails = new java.util.concurrent.CopyOnWriteArrayList<String>();

	/** How many of the mails the test mail server has taken hold each of these texts (a recipient, "Subject: ..."). */
	public static int mailsTaken(String... texts) {
		int count = 0;
		for (String mail : mails) {
			boolean all = true;
			for (String text : texts) {
				all &= mail.contains(text);
			}
			count += all ? 1 : 0;
		}
		return count;
	}

	/** A user of company 1 (party, company user, logon history) with this password and hint; its party key. */
	public static long newUser(String name, String password, String question, String hint) throws Exception {
		CryptoTools crypto = CryptoTools.getInstance();
		long partySK = Long.parseLong(value("select nextval('bap_party_sq')"));
		execute("insert into bap_party (party_sk, name, description, party_type, password, email_id, password_question, password_hint, active, status, password_changed, company_id, user_created, date_created) values ("
				+ partySK + ", '" + name + "', '" + name + " user', 'U', '" + crypto.encrypt(password) + "', null, "
				+ (question == null ? "null" : "'" + question + "'") + ", "
				+ (hint == null ? "null" : "'" + crypto.encrypt(hint) + "'") + ", 'Y', 'ACTIVE', 'N', 1, 'TEST', now())");
		execute("insert into bap_company_user (company_user_sk, party_sk, company_id, active, user_created, date_created) values (nextval('bap_company_user_sq'), "
				+ partySK + ", 1, 'Y', 'TEST', now())");
		execute("insert into aa_logon_history (logon_history_sk, party_sk, company_sk, successive_failure_nbr, unsuccessful_logon) values (nextval('aa_logon_history_seq'), "
				+ partySK + ", 1, 0, 'N')");
		return partySK;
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
