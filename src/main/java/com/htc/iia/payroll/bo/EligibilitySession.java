package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.Eligibility;

import javax.ejb.Remote;

/**
 * Remote interface for an eligibility's amount definition. Callers should keep the eligibility
 * returned by saveAmountDefinition, since the one they passed is a copy.
 */
@Remote
public interface EligibilitySession {
	
	/** This method to get the Eligibility Object
	 * @param eligibilitySK
	 * @return
	 * @throws Exception
	 */
	public Eligibility getEligibilityAmount(Long eligibilitySK) throws Exception;
	
	/**This method to save the amount definition
	 * @param eligibility to be persisted.
	 * @return persisted eligibility.
	 * @throws Exception
	 */
	public Eligibility saveAmountDefinition(Eligibility eligibility) throws Exception;
	
	/** This method to delete the eligibility object.
	 * @param eligibilitySK Eligibility Surrogate Key
	 * @throws Exception 
	 */
	public void delete(Long eligibilitySK) throws Exception;

}
