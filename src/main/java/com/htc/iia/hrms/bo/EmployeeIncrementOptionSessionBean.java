/*
 * Stateless bean that saves increment options by handing the map, the user profile and the
 * container-injected entity manager to a static logic method. If that method throws, the bean
 * marks the container transaction for rollback and then rethrows.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.bo.logic.EmployeeIncrementOptionLogic;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class EmployeeIncrementOptionSessionBean implements EmployeeIncrementOptionSession, Serializable {

    private static final long serialVersionUID = -3501558221076960215L;
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
    /**
     * The container injects this through the private setter below; save uses it only to mark
     * rollback.
     */
    private SessionContext sctx;

    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }

    public EmployeeIncrementOptionSessionBean() {
    }

    public void save(HashMap<String, ArrayList<EmployeeIncrementOption>> employeeIncrementDetails, UserProfile lUserProfile) throws Exception {
        try {
            EmployeeIncrementOptionLogic.save(employeeIncrementDetails, lUserProfile, entityManager);
        } catch (Exception e) {
            // Flagging rollback before rethrowing means no part of the map's writes is committed
            // when any entry fails.
            sctx.setRollbackOnly();
            throw e;
        }
    }
}
