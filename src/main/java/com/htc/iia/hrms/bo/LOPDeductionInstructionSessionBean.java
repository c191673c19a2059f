/*
 * Stateless bean that forwards LOP deduction fetch and save calls unchanged to
 * LOPDeductionInstructionLogic, together with the injected EntityManager.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.vo.LOPDeductionInstructionVO;
import com.htc.iia.hrms.bo.logic.LOPDeductionInstructionLogic;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LOPDeductionInstructionSessionBean implements LOPDeductionInstructionSession{

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Returns the raw List from the logic class untouched; this signature does not fix the element
	 * type.
	 */
	public List fetchLOPDetails(Timestamp payPeriodStartDate,Timestamp payPeriodEndDate,Long payPeriodSK,Long personSK) throws Exception{

		return LOPDeductionInstructionLogic.fetchLOPDetails(payPeriodStartDate,payPeriodEndDate,payPeriodSK,personSK,entityManager);
	}

	/**
	 * Unlike the approval and leave encashment beans, this bean neither catches failures nor marks
	 * the transaction for rollback. Exceptions from the logic call go straight to the caller.
	 */
	public List saveLOPDetails(ArrayList<LOPDeductionInstructionVO> lopDeductionInstructionVO,Long personSK,Timestamp payPeriodStartDate,Timestamp payPeriodEndDate,String companyID) throws DuplicateRecordFoundException,Exception{
		return LOPDeductionInstructionLogic.saveLOPDetails(lopDeductionInstructionVO,personSK,payPeriodStartDate,payPeriodEndDate,companyID,entityManager);
	}
}
