/*
 * Remote contract for vehicle loans: saving a loan under a command string, updating its status,
 * deleting a loan or fetching its installments by key, fetching a loan, and saving or closing
 * recovery details.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.db.VehicleLoanDetails;

import javax.ejb.Remote;

@Remote
public interface VehicleLoanDetailsSession
{
	public VehicleLoanDetails save(VehicleLoanDetails loandetails,String command)throws Exception;
	
	public VehicleLoanDetails saveLoanStatus(VehicleLoanDetails loandetails)throws Exception;
	
	/**
	 * Delete and the installment fetch take only the loan key, not a full entity.
	 */
	public void delete(Long vehicleLoanSK)throws Exception;
	
	public VehicleLoanDetails fetchLoanDetails(VehicleLoanDetails loandetails)throws Exception;
	
	public VehicleLoanDetails fetchLoanInstallmentDetails(Long vehicleLoanSK)throws Exception;
	
	public VehicleLoanDetails saveRecoveryDetails(VehicleLoanDetails loandetails)throws Exception;
	public VehicleLoanDetails closeRecoveryDetails(VehicleLoanDetails closeRecoveryLoanDetails)throws Exception;
	
}
