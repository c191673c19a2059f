/*
 * Forwards vehicle-loan operations, from saving and fetching loan details to installment lookup
 * and recovery handling, to a session looked up by name on each call. Each method returns exactly
 * what the session returns.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.VehicleLoanDetailsSession;
import com.htc.iia.vehicle.db.VehicleLoanDetails;

public class VehicleLoanDetailsService {

    private static VehicleLoanDetailsService instance;

    private VehicleLoanDetailsService() {

    }

    public static VehicleLoanDetailsService getInstance() {
        if (instance == null) {
            instance = new VehicleLoanDetailsService();
        }
        return instance;
    }
    
    /**
     * Unlike the session helpers in the other services, this one is public, so callers can obtain
     * the session and call it directly without going through this service.
     */
    public VehicleLoanDetailsSession getLoanDetailsSession() throws LookupException {
        VehicleLoanDetailsSession loanDetailsSession = (VehicleLoanDetailsSession) ContextWrapper.lookup("ebap/VehicleLoanDetailsSessionBean/remote");
        return loanDetailsSession;
    }

    /**
     * The command string is passed through unchanged; its meaning is decided by the session.
     */
    public VehicleLoanDetails save(VehicleLoanDetails loanDetails, String command) throws Exception {
        loanDetails = getLoanDetailsSession().save(loanDetails, command);
        return loanDetails;
    }

      public VehicleLoanDetails saveLoanStatus(VehicleLoanDetails loanDetails) throws Exception {
        loanDetails = getLoanDetailsSession().saveLoanStatus(loanDetails);
        return loanDetails;
    }

    public VehicleLoanDetails fetchLoanDetails(VehicleLoanDetails loanDetails) throws Exception {
        loanDetails = getLoanDetailsSession().fetchLoanDetails(loanDetails);
        return loanDetails;
    }
    
     /**
      * Works from the loan details key alone rather than a full loan details object.
      */
     public VehicleLoanDetails fetchLoanInstallmentDetails(Long loanDetailsSK) throws Exception {
     return getLoanDetailsSession().fetchLoanInstallmentDetails(loanDetailsSK);
    }
     
     /**
      * Deletes by key only; nothing is returned, so failure reaches the caller only as an
      * exception.
      */
     public void delete(Long detailsSK)throws Exception {
           getLoanDetailsSession().delete(detailsSK);
    }
     
     public VehicleLoanDetails saveRecoveryDetails(VehicleLoanDetails loanDetails)throws Exception {
        return getLoanDetailsSession().saveRecoveryDetails(loanDetails);
    }
     
     public VehicleLoanDetails closeRecoveryDetails(VehicleLoanDetails loanDetails) throws Exception {
         return getLoanDetailsSession().closeRecoveryDetails(loanDetails);
    }
}
