/*
 * Contract for producing the next formatted number for a request, using an EntityManager that the
 * caller supplies.
 */
package com.htc.iia.components.numbergenerator.dao;

import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;

import javax.persistence.EntityManager;

public interface NumberGeneratorDAO {

	String generateNumber(EntityManager entityManager,NumberGeneratorIB numberGeneratorVO) throws Exception;
}
