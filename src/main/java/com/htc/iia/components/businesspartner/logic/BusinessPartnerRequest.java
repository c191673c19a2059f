/*
 * Contract for mode-driven handlers taking a value object, EntityManager and operation string.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

public interface BusinessPartnerRequest {
	public Valuable process(Valuable bpVO, EntityManager entityManager,String operation) throws Exception;
}
