/*
 * Declares persistence operations for vehicle loans through the caller's EntityManager. They save
 * a loan or only its status, fetch a loan by key for installments or from an example entity, and
 * delete it by key. They also read and save recovery details.
 */
package com.htc.iia.vehicle.dao;

import com.htc.iia.vehicle.db.VehicleLoanDetails;
import com.htc.iia.vehicle.db.VehicleLoanInstallmentDetails;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface VehicleLoanDetailsDAO {

	VehicleLoanDetails save(EntityManager entityManager, VehicleLoanDetails loanDetails) throws Exception;
	
	VehicleLoanDetails saveLoanStatus(EntityManager entityManage, VehicleLoanDetails loanDetails)throws Exception;

	VehicleLoanDetails fetchForInstallmentDetails(EntityManager entityManager, Long loanSK) throws Exception;
	
	VehicleLoanDetails fetchLoanDetails(EntityManager entityManager, VehicleLoanDetails loanVO) throws Exception;
	
	void delete(EntityManager entityManager, Long LoanDetailsSK) throws Exception;

	/**
	 * The paid date arrives as a string, and the result is a list of installment entities.
	 */
	ArrayList<VehicleLoanInstallmentDetails> getRecoveryDetails(EntityManager entityManager, String paidDate, VehicleLoanDetails vehicleloanDetailsVO)throws Exception;

	VehicleLoanDetails saveRecoveryDetails(EntityManager entityManager, VehicleLoanDetails loanVO)throws Exception;
}
