/*
 * Declares data access for pay records: saving a PayHeader and handing one back, deleting
 * PayDetail rows, and reading field stations, calculation slabs, pay headers and the
 * PayScalePeriod by person, pay period and work site keys. Every method takes the caller's
 * EntityManager as its first argument.
 */
package com.htc.iia.co.dao;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface PayDetailDAO {	
	
	/**
	 * Callers receive a PayHeader back and should not assume it is the same instance as
	 * payHeaderIB.
	 */
	public PayHeader save(EntityManager em,PayHeader payHeaderIB) throws Exception;
	
	/**
	 * delete takes the PayDetail object while deletePayDetail takes its key; both declare the same
	 * two exceptions.
	 */
	public void delete(EntityManager em,PayDetail payDetailIB) throws RecordNotFoundException, ChildRecordFoundException ;
	
	public ArrayList<EarningsAndDeductionsFieldStation> fetchEDFieldStation(EntityManager em,Long edSk,Boolean payDetail,Long personSk) throws RecordNotFoundException ;
	
	public ArrayList<PayDetail> fetchPayDetail(EntityManager em,Long edSK, EarningDeductionTypeEnum earningDeductionTypeEnum) throws RecordNotFoundException;
	
	public void deletePayDetail(EntityManager em, Long payDetailSK) throws RecordNotFoundException, ChildRecordFoundException;
	
	public PayHeader fetchPayHeader(EntityManager em,Long personSK,Long payScaleSK,Long payPeriodSK,Long workSiteSK) throws Exception ;
	
	public ArrayList<EDCalculationSlabStructure> fetchCalSlab(EntityManager em, Long personSK, Long personEmployment, Long ed) throws RecordNotFoundException;
		
	/**
	 * pH, pershar and ed are Long keys while nature, cal, annual and per are Strings, all passed
	 * through as given.
	 */
	public EarningsAndDeductionsFieldStation fetchEDFieldStationToRecalculate(EntityManager em,Long pH,Long pershar,String nature,String cal,String annual,String per,Long ed) throws RecordNotFoundException ;

	public PayHeader fetchPayHeaderWithALLFieldStation(EntityManager em,Long payProcess,Long elementGroup,Long elementValueGroup) throws Exception;
	
	public PayScalePeriod fetchPayScalePeriod(EntityManager em) throws Exception ;

	public ArrayList<EarningsAndDeductionsFieldStation> fetchEDForPFScheme(EntityManager em,Long payType,String Period,Long personSk,Long staffType) throws Exception ;
	
	/**
	 * The only method here with no throws clause.
	 */
	public Long getSequenceNumberInCalculation(EntityManager em,Long edTypeSK);
}
