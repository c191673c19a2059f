/*
 * Stateless bean that answers the remote processQuery call. On each call it creates a
 * FinalExpenditureLogic instance and passes it the report parameters together with the
 * container-injected entity manager. The map that comes back is returned unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.logic.FinalExpenditureLogic;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FinalExpenditureSessionBean implements FinalExpenditureSession, Serializable {

	private static final long serialVersionUID = 1L;

	static final Logger log = Logger
			.getInstance(FinalExpenditureSessionBean.class);

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	@Override
	public HashMap processQuery(HashMap rptParam) throws Exception {
		// A fresh logic object is built on every call, so no instance state of that object carries
		// from one request to the next.
		FinalExpenditureLogic finalExpenditureLogic = new FinalExpenditureLogic();
		return finalExpenditureLogic.processQuery(rptParam, entityManager);
	}

}
