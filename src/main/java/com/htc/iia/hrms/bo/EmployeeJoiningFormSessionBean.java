package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.hrms.bo.logic.EmployeeJoiningFormLogic;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This bean holds no SessionContext and never marks rollback-only. A checked exception from any
 * method here does not undo writes already made in the transaction; only runtime exceptions make
 * the container roll back.
 */
@Stateless
public class EmployeeJoiningFormSessionBean implements EmployeeJoiningFormSession, Serializable {

    private static final long serialVersionUID = 0L;
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    public EmployeeJoiningFormSessionBean() {
    }

    /**
     * To save EmployeeJoining form details
     *
     * @param joinFormDetails joining form details to the respective employee
     * @return {@link JoiningForm}
     * @throws Exception
     */
    public JoiningForm saveEmployeeJoiningForm(JoiningForm joinFormDetails) throws Exception {
        return EmployeeJoiningFormLogic.saveEmployeeJoiningForm(joinFormDetails, entityManager);
    }

    /**
     * To delete joining form details of a particular employee
     *
     * @param joiningFormSk
     * @throws Exception
     */
    public void deleteEmployeeJoiningForm(Long joiningFormSk) throws Exception {
        EmployeeJoiningFormLogic.deleteEmployeeJoiningForm(joiningFormSk, entityManager);
    }

    /**
     * To fetch employee joining form
     *
     * @param joiningFormSK
     * @return {@link JoiningForm}
     * @throws Exception
     */
    public JoiningForm fetchEmployeeJoiningForm(Long joiningFormSK) throws Exception {
        return EmployeeJoiningFormLogic.fetchEmployeeJoiningForm(joiningFormSK, entityManager);
    }
}
