/*
 * Contract for one batch step that processes a ClaimsIB holder through the caller's EntityManager.
 */
package com.htc.iia.claimsandbills.batchprocess;

import javax.persistence.EntityManager;

public interface ClaimBatchProcessBase {

	public void processBatch(EntityManager entityManager, ClaimsIB claims) throws Exception ;
}
