/*
 * Stand-in for the PoJoFixture of the ejb3unit test library, which no registry serves: a JUnit
 * test case that hands out an EntityManager over the given entity classes, on the PostgreSQL
 * database named by the system properties ebap.db.url, ebap.db.user and ebap.db.password.
 */
package com.bm.testsuite;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import junit.framework.TestCase;

import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;
import org.postgresql.ds.PGSimpleDataSource;

public abstract class PoJoFixture extends TestCase {

	private final Class<?>[] entities;

	private DataSource dataSource;

	private EntityManagerFactory factory;

	private EntityManager entityManager;

	public PoJoFixture(Class<?>[] entities) {
		this.entities = entities;
	}

	protected DataSource getDataSource() {
		if (dataSource == null) {
			PGSimpleDataSource ds = new PGSimpleDataSource();
			ds.setUrl(System.getProperty("ebap.db.url", "jdbc:postgresql://127.0.0.1:5432/ebap"));
			ds.setUser(System.getProperty("ebap.db.user", "postgres"));
			ds.setPassword(System.getProperty("ebap.db.password", ""));
			dataSource = ds;
		}
		return dataSource;
	}

	protected EntityManager getEntityManager() {
		if (entityManager == null) {
			Configuration configuration = new Configuration();
			configuration.getProperties().put(AvailableSettings.DATASOURCE, getDataSource());
			configuration.setProperty(AvailableSettings.DIALECT, "org.hibernate.dialect.PostgreSQL95Dialect");
			for (Class<?> entity : entities) {
				configuration.addAnnotatedClass(entity);
			}
			factory = configuration.buildSessionFactory();
			entityManager = factory.createEntityManager();
		}
		return entityManager;
	}

	protected void tearDown() throws Exception {
		if (factory != null) {
			factory.close();
		}
		factory = null;
		entityManager = null;
	}
}
