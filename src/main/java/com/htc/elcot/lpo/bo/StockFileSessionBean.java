/*
 * Stateless bean that hands the whole stock list to static stock logic in one call, so the list is
 * processed within that call's container transaction.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.StockFileLogic;
import com.htc.elcot.lpo.vo.StockFileVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StockFileSessionBean implements StockFileSession,Serializable {
	private static final long serialVersionUID = -6718488049252756905L;
	@PersistenceContext(unitName = "postgresDataSource")private EntityManager entityManager;
	private SessionContext sctx;
	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}
	@Override
	public void processStock( ArrayList<StockFileVO>   arrApprovalList) throws RemoteException, Exception {
		try {
			StockFileLogic.processStockLogic(arrApprovalList, entityManager);
		} catch (Exception e) {
			e.printStackTrace();
			// Marking rollback undoes partial work, since a rethrown checked Exception alone would
			// let the transaction commit; the trace is printed first to keep the cause in the
			// server log.
			sctx.setRollbackOnly();
			throw e;
		}

	}


}
