/*
 * Declares delete, save and search operations on case master records. Each runs through a
 * caller-supplied EntityManager and may throw any exception.
 */
package com.htc.elcot.legal.dao;

import com.htc.elcot.legal.db.CaseMaster;

import javax.persistence.EntityManager;

public interface CaseMasterDAO {
	public void deleteCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception;

	public CaseMaster saveCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception;

	public CaseMaster searchCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception;
}
