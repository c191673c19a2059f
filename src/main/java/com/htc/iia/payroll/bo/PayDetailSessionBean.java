/*
 * Stateless bean that passes every pay detail call, with its injected EntityManager, to
 * PayDetailLogic from the shared co package. It holds no state of its own and marks no rollback,
 * so failure handling rests on the exceptions the logic throws.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless()
public class PayDetailSessionBean implements PayDetailSession {

	@PersistenceContext(unitName = "postgresDataSource")
	EntityManager eManager;
	
	public PayHeader savePayDetail(PayHeader payHeader) throws Exception
	{
		
		return PayDetailLogic.save(payHeader,this.eManager);
	}
	
	public void deletePayDetail(Long payHeaderSK) throws RecordNotFoundException, ChildRecordFoundException 
	{
		// RecordNotFoundException and ChildRecordFoundException from the logic pass straight
		// through to the remote caller.
		PayDetailLogic.removePayDetail(this.eManager,payHeaderSK);
	}
	
	public HashMap<String,ArrayList<EarningsAndDeductions>> getEDDetails(String joiningDate,PayHeader pay) throws Exception
	{
		return PayDetailLogic.findEDDetails(this.eManager,joiningDate,pay);
	}
	
	public PayHeader findPayDetail(Long payType,Long desig,Long grade,Long siteSK) throws Exception
	{
		return PayDetailLogic.getPayDetail(this.eManager,payType,desig,grade,siteSK);
	}

	public PayHeader fetchReCalculatePayDetail(PayHeader payHeader, Long servicePeriod,String pensionFlag) throws Exception{
		// The service period and pension flag go to the logic in that order, followed by a fifth
		// argument that this entry point always sets to null.
		return PayDetailLogic.fetchReCalculatePayDetail(this.eManager, payHeader,servicePeriod,pensionFlag,null);
	}
	
	public BigDecimal calculatePayDetail(PayHeader payHeader, Long eDTypeSK)throws Exception{
		return PayDetailLogic.calculatePayDetail(this.eManager, payHeader, eDTypeSK);
	}

}
