/*
 * Remote contract for fetching a PayPeriod and saving a list of updated EDTypePeriodBalance
 * records.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PFUpdationSession {
	public PayPeriod fetchPCPayPeriod() throws Exception;
	public void save(ArrayList<EDTypePeriodBalance> updatedPeriodBalances) throws Exception;
}
