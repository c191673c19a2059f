/*
 * Remote contract for maintaining pay details held in a PayHeader: saving and deleting one,
 * looking one up by pay type, designation, grade and site, listing its earnings and deductions for
 * a joining date, recalculating it, and computing the amount for a single eDTypeSK.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface PayDetailSession {

	public PayHeader savePayDetail(PayHeader payHeader) throws Exception;
	
	/**
	 * Declares two specific checked exceptions instead of a general Exception, so callers can tell
	 * the two failure cases apart.
	 */
	public void deletePayDetail(Long payHeaderSK) throws RecordNotFoundException, ChildRecordFoundException ;
	
	public HashMap<String, ArrayList<EarningsAndDeductions>> getEDDetails(String joiningDate,PayHeader  payHeader) throws Exception ;
	
	public PayHeader findPayDetail(Long payType,Long designationSK ,Long gradeSK,Long siteSK ) throws Exception;
	
	public PayHeader fetchReCalculatePayDetail(PayHeader payHeader, Long sbu,
			String maxWorkPeriod) throws Exception;

	public BigDecimal calculatePayDetail(PayHeader payHeader, Long eDTypeSK)throws Exception;



}
