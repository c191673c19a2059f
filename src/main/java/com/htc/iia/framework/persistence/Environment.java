/*
 * Holds process-wide static settings for test runs: a flag, a data source and an entity manager.
 * DBManager reads the flag and, while it is true, takes its data source from here instead of the
 * pooled bean.
 */
package com.htc.iia.framework.persistence;

import javax.persistence.EntityManager;
import javax.sql.DataSource;

public class Environment {
	
	/**
	 * False by default, so the pooled data source is used until setTestEnvironment(true) is
	 * called.
	 */
	private static boolean testEnvironment = false;
	private static DataSource dataSource;
	private static EntityManager entityManager;
	
	/**
	 * @return the testEnvironment
	 */
	public static boolean isTestEnvironment() {
		return testEnvironment;
	}
	/**
	 * @param testEnvironment the testEnvironment to set
	 */
	public static void setTestEnvironment(boolean testEnvironment) {
		Environment.testEnvironment = testEnvironment;
	}
	
	/**
	 * @return the dataSource
	 */
	public static DataSource getDataSource() {
		return dataSource;
	}
	/**
	 * @param dataSource the dataSource to set
	 */
	public static void setDataSource(DataSource dataSource) {
		Environment.dataSource = dataSource;
	}
	
	public static EntityManager getEntityManager() {
		return entityManager;
	}
	public static void setEntityManager(EntityManager entityManager) {
		Environment.entityManager = entityManager;
	}
	
	

}
