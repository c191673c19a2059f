/*
 * Stateless EJB that saves telephone expense data. It forwards either the header or the list of
 * detail rows, with the caller's UserProfile, to a static TelephoneExpensesLogic method along with
 * its injected EntityManager. The header and the details are saved by separate calls, so a caller
 * that needs both must make two calls.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.bo.logic.TelephoneExpensesLogic;
import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * 
 * Session Bean implementation class TelephoneExpensesSessionBean
 * 
 * 
 */
@Stateless
public class TelephoneExpensesSessionBean implements TelephoneExpensesSession, Serializable {

    private static final long serialVersionUID = 1L;

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    /**
     * Set the session context
     * 
     * @param sctx SessionContext
     */
    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }

    private SessionContext sctx;

    /**
     * Save Header details for Telephone Expense
     * 
     * 
     * @param headerDetails PhoneExpenseHeader
     * @param loginPersonSK UserProfile
     * 
     * @return PhoneExpenseHeader
     */
    public PhoneExpenseHeader saveHeaderDetails(PhoneExpenseHeader headerDetails, UserProfile loginPersonSK)
            throws Exception {

        // The parameter named loginPersonSK holds a whole UserProfile and is forwarded unchanged
        // as the third argument. Exceptions are not caught, so the container's default exception
        // rules decide rollback.
        return TelephoneExpensesLogic.saveHeaderDetails(entityManager, headerDetails, loginPersonSK);
    }

    /**
     * 
     * @param expenseDetails ArrayList<PhoneExpenseDetail>
     * @param loginPersonSK UserProfile
     * 
     * @return ArrayList<PhoneExpenseDetail>
     */
    public ArrayList<PhoneExpenseDetail> saveExpenseDetails(ArrayList<PhoneExpenseDetail> expenseDetails,
            UserProfile loginPersonSK) throws Exception {

        // The detail list goes to the logic layer as one argument, and the list returned is what
        // callers should use afterwards.
        return TelephoneExpensesLogic.saveExpenseDetails(entityManager, expenseDetails, loginPersonSK);

    }
}
