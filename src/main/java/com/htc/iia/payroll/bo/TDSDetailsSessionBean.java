/*
 * Implements TDSDetailsSession as a stateless bean that gives the parameter map, column list and
 * injected EntityManager to TDSDetailsLogic.processQuery.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.report.logic.tdsdetailslogic.TDSDetailsLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class TDSDetailsSessionBean implements TDSDetailsSession,Serializable {

	private static final long serialVersionUID = 1L;
	static final Logger log= Logger.getInstance(TDSDetailsSessionBean.class);
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	@Override
	public HashMap processQuery(HashMap rptParam, ArrayList empColList) throws Exception {
		// A new logic instance is made on every call, so nothing carries over between requests
		// through it.
		TDSDetailsLogic projectedTaxLogic = new TDSDetailsLogic();
		projectedTaxLogic.processQuery(rptParam, empColList, entityManager);
		// Null is returned on every call, whatever processQuery did.
		return null;
	}
}
