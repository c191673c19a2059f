/*
 * Declares save, fetch and delete of Form16A data held in a TDSRemittanceHeader, each through the
 * caller's EntityManager. Fetch takes a header as its search input.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.TDSRemittanceHeader;

import javax.persistence.EntityManager;

public interface Form16ADAO {
	
	public TDSRemittanceHeader saveForm16A(TDSRemittanceHeader tdsRemittanceHeader, EntityManager entityManager) throws Exception;
	
	public TDSRemittanceHeader fetchForm16A(final TDSRemittanceHeader tdsRemittanceHeader, EntityManager entityManager) throws Exception;
	
	public void deleteForm16A(TDSRemittanceHeader tdsRemittanceHeader, EntityManager entityManager) throws Exception;
}
