/*
 * Stateless bean that picks the security batch job to run from the process code and hands it the
 * container's EntityManager.
 */
package com.htc.iia.security.bo;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.security.batchprocess.EmailLogTableCleanUpLogic;
import com.htc.iia.security.batchprocess.SecurityProcessLogic;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SecurityProcessSessionBean implements SecurityProcessSession,
		Serializable {

	private static final long serialVersionUID = 4657582598146589481L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SecurityProcessLogic getSecurityProcessLogic() {
		return SecurityProcessLogic.getInstance();
	}

	private EmailLogTableCleanUpLogic getEmailLogTableCleanUpLogic() {
		return EmailLogTableCleanUpLogic.getInstance();
	}

	public void processBatch(BatchProcess bp) throws Exception {
		// Only SECURITY and EMAIL_LOG_DEL are handled; any other code, including null, does
		// nothing, so no execution record is saved and the process is not rescheduled.
		if ("SECURITY".equals(bp.getProcessCode())) {
			this.getSecurityProcessLogic().processBatch(entityManager, bp);
		} else if ("EMAIL_LOG_DEL".equals(bp.getProcessCode())) {
			this.getEmailLogTableCleanUpLogic()
					.processBatch(this.entityManager, bp);
		}
	}

}
