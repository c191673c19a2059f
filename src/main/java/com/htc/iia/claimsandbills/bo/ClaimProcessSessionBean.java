/*
 * Stateless EJB entry point for batch runs. It wraps the given BatchProcess in a new ClaimsIB and
 * hands it, with the injected EntityManager, to the ClaimProcessLogic instance, but only when the
 * process code is CLAIMS.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.batchprocess.ClaimsIB;
import com.htc.iia.claimsandbills.bo.logic.ClaimProcessLogic;
import com.htc.iia.components.db.BatchProcess;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ClaimProcessSessionBean implements ClaimProcessSession,
		Serializable {

	private static final long serialVersionUID = 4657582598146589481L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	/**
	 * Runs the claims batch logic when the process code is CLAIMS
	 * 
	 * @throws Exception
	 */
	public void batchProcess(BatchProcess process) throws Exception {

		ClaimsIB claims = new ClaimsIB();
		claims.setProcess(process);
		// equals is case-sensitive and is called on the code, so a code of "claims" is ignored,
		// and a null process or process code throws NullPointerException. Any other code returns
		// without doing any work.
		if (process.getProcessCode().equals("CLAIMS")) {
			getClaimProcessLogic().processBatch(entityManager, claims);
		}

	}

	/**
	 * @return ClaimProcessLogic
	 */
	private static ClaimProcessLogic getClaimProcessLogic() {
		return ClaimProcessLogic.getInstance();
	}
}
