/*
 * Remote contract for saving a batch of ActualPayslip records in one call.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.ActualPayslip;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PayDeductionSession {
	public void save(ArrayList<ActualPayslip> payDeductionList) throws Exception ;
}
