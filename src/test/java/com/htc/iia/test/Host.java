package com.htc.iia.test;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;

/**
 * The application's EJB container, started once for all the tests of a run with the host's own
 * configuration (src/main/tomee/conf), on a fresh PostgreSQL database loaded from db/schema.sql
 * and db/seed.sql. The database server is the one the host uses (127.0.0.1:5432); the test
 * database is named by the system property ebap.test.db (default: one for each run, dropped when
 * the run ends).
 */
public final class Host {

	private static EJBContainer container;

	private Host() {
	}

	public static synchronized void start() throws Exception {
		if (container != null) {
			return;
		}
		Properties host = new Properties();
		FileInputStream in = new FileInputStream(file("src/main/tomee/conf/system.properties"));
		try {
			host.load(in);
		} finally {
			in.close();
		}
		String url = host.getProperty("PostgresDS.JdbcUrl");
		// a database of this run's own, so that runs side by side don't meet; dropped at the end
		final String database = System.getProperty("ebap.test.db", "ebap_test_" + ProcessHandle.current().pid());
		System.setProperty("ebap.test.db", database);
		String testUrl = url.substring(0, url.lastIndexOf('/') + 1) + database;
		final String adminUrl = url.substring(0, url.lastIndexOf('/') + 1) + "postgres";
		createDatabase(adminUrl, testUrl, database);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> dropDatabase(adminUrl, database)));

		Properties p = new Properties();
		p.putAll(host);
		p.put("PostgresDS.JdbcUrl", testUrl);
		p.put("PostgresDS.UserName", "postgres");
		p.put("PostgresDS.Password", "");
		// the host's pool: TomEE takes Tomcat's (the embedded container would take another)
		p.put("PostgresDS.DataSourceCreator", "tomcat");
		p.put("openejb.configuration", file("src/main/tomee/conf/tomee.xml").getAbsolutePath());
		p.put(EJBContainer.MODULES, new File(System.getProperty("ebap.classes", file("target/classes").getPath())));
		p.put("openejb.validation.output.level", "VERBOSE");
		// the minute's batch processes stay off: their thread would share DBManager's one connection with the tests
		p.put("iia.process.canExecute", "N");
		System.setProperty("iia.process.canExecute", "N");
		container = EJBContainer.createEJBContainer(p);
		// the code looks its beans up through a new InitialContext, as in the host
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
	}

	/** A file of the project (the tests run in the host's conf folder). */
	public static File file(String path) {
		return new File(System.getProperty("basedir", "."), path);
	}

	private static void dropDatabase(String adminUrl, String database) {
		try {
			Connection admin = DriverManager.getConnection(adminUrl, "postgres", "");
			try {
				admin.createStatement().execute("drop database if exists " + database + " with (force)");
			} finally {
				admin.close();
			}
		} catch (Exception e) {
			System.err.println("test database " + database + " not dropped: " + e);
		}
	}

	private static void createDatabase(String adminUrl, String testUrl, String database) throws Exception {
		Connection admin = DriverManager.getConnection(adminUrl, "postgres", "");
		try {
			Statement st = admin.createStatement();
			st.execute("drop database if exists " + database);
			st.execute("create database " + database);
		} finally {
			admin.close();
		}
		Connection con = DriverManager.getConnection(testUrl, "postgres", "");
		try {
			Statement st = con.createStatement();
			st.execute(new String(Files.readAllBytes(file("db/schema.sql").toPath()), StandardCharsets.UTF_8));
			st.execute(new String(Files.readAllBytes(file("db/seed.sql").toPath()), StandardCharsets.UTF_8));
		} finally {
			con.close();
		}
	}
}
