/*
 * Stateless bean implementing OpeningBalanceSession by passing the whole Balance list and the
 * injected EntityManager to OpeningBalanceDetailsLogic. Every record is therefore written in the
 * one container transaction opened for the call.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.logic.OpeningBalanceDetailsLogic;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class OpeningBalanceSessionBean implements OpeningBalanceSession, Serializable {

    private static final long serialVersionUID = 1L;
    static final Logger log = Logger.getInstance(OpeningBalanceSessionBean.class);

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
    private SessionContext sctx;

    @Resource
    private void setSessionContext(SessionContext ctx) {
        this.sctx = ctx;
    }

    public void saveOpeningBalanceDetails(ArrayList<Balance> akschartInfoArrayList) throws Exception {
        // Goes to standard output, not to the class logger.
        System.out.println("*****************saveOpeningBalanceDetails###sessionBean******");

        // No catch here; the exception reaches the caller without the setRollbackOnly step
        // TransactionSessionBean uses.
        OpeningBalanceDetailsLogic.saveOpeningBalanceDetails(entityManager, akschartInfoArrayList);

    }

}
