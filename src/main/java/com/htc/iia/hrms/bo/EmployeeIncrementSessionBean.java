/*
 * Stateless bean that forwards each increment call, with the container-managed entity manager, to
 * a static method of the increment logic class.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.bo.logic.EmployeeIncrementLogic;
import com.htc.iia.hrms.db.EmployeeIncrement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class EmployeeIncrementSessionBean implements EmployeeIncrementSession, Serializable {

    private static final long serialVersionUID = -3501558221076960215L;
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
    private SessionContext sctx;

    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }

    public EmployeeIncrementSessionBean() {
    }

    /**
     * The parameter receives the pay period key named payPeriodSK in the interface, and it is
     * passed to the logic lookup unchanged.
     */
    public EmployeeIncrement fetchByPayPeriodID(Long payperiodID) {
        return EmployeeIncrementLogic.fetchByPayPeriodID(payperiodID, entityManager);
    }

    public void save(HashMap<String, ArrayList<EmployeeIncrement>> employeeIncrementDetails) throws Exception {
        try {
            EmployeeIncrementLogic.save(employeeIncrementDetails, entityManager);
        } catch (Exception e) {
            // Only save wraps its call this way. A failure marks the whole transaction
            // rollback-only, so grouped increments saved before the error are discarded too.
            sctx.setRollbackOnly();
            throw e;
        }
    }

    /**
     * There is no try/catch here, so any exception from the status update reaches the caller
     * without the session context being touched.
     */
    public void updatePayPeriodStatus(Long payPeriodSK) {
        EmployeeIncrementLogic.updatePayPeriodStatus(payPeriodSK, entityManager);
    }

    /**
     * Returns an untyped list built by the logic class for the given person key.
     */
    public ArrayList getCurrentBasic(Long personSK) throws Exception {
        return EmployeeIncrementLogic.getCurrentBasic(personSK, entityManager);
    }

    public void saveLogcontent(ArrayList logDetails, String command, String reason, String userCreated, String companyID) throws Exception {
        // The log details, command, reason, creating user and company ID are forwarded unchanged.
        EmployeeIncrementLogic.saveLogcontent(logDetails, command, reason, userCreated, companyID, entityManager);
    }
}
