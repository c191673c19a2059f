package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.payslipgeneration.builder.PayrollFinanceTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Query;

/**
 * Holds no fields; instance and static methods alike work only through the EntityManager and VO
 * they are given.
 */
public class AdhocPaymentPayrollLogic {
	
	/**
	 * Creates or updates one employee's actual pay header together with its parent arrear header,
	 * and returns the same VO carrying both keys. The arrear header is handled first because the
	 * actual header stores its key. The order is: build the actual entity from the VO, create or
	 * update the arrear header, create or merge the actual header, optionally push status to
	 * sibling headers, then recompute the arrear amount.
	 */
	public ActualPayHeaderVO saveActualPayHeader(EntityManager entityManager,ActualPayHeaderVO adhocPaymentsVO) throws Exception{
		ActualPayHeader actualPayHeader = new ActualPayHeader();

		// Transfer the values from VO to Entity Object
		AdhocPaymentPayrollLogic.toDomainObjectForActualPayHeader(adhocPaymentsVO, actualPayHeader);
		
		Long arrearPayHeaderSK = adhocPaymentsVO.getArrearPayHeaderSK();
 
		
		ArrearPayHeader arrearPayHeader = new ArrearPayHeader();
		// A key of null or 0 means no arrear header exists yet; a VO with arrearPayHeaderSK 0
		// creates a new header, while 15 updates header 15 in place.
		if (arrearPayHeaderSK == null || arrearPayHeaderSK == 0){
			// Transfer the values from VO to Entity Object
			toDomainObjectForArrearPayHeader(adhocPaymentsVO, arrearPayHeader, entityManager);
			// Set ArrearPayHeaderSK to null
			arrearPayHeader.setArrearPayHeaderSK(null);
			// Persist
			entityManager.persist(arrearPayHeader);
			// Flushing makes the generated key available before it is copied into the VO and,
			// below, onto the actual pay header.
			entityManager.flush();
			// Set the return value (ArrearPayHeaderSK) from entity object to VO object
			adhocPaymentsVO.setArrearPayHeaderSK(arrearPayHeader.getArrearPayHeaderSK());
			
		}	else {
			// Here the arrear total is recomputed from rows already stored, so this call's actual
			// header is counted only by the second call at the end.
			updateArrearPayHeader(adhocPaymentsVO,adhocPaymentsVO.getArrearPayHeaderSK(), entityManager);
		}

		// Get ActualPayHeaderSK
		Long actualPayHeaderSK =  adhocPaymentsVO.getActualPayHeaderSK();
		
		// Set ArrearPayHeaderSK for ActualPayHeader
		actualPayHeader.setArrearPayHeaderSK(adhocPaymentsVO.getArrearPayHeaderSK());
		
		// A nonzero key means the row exists. Slip number, creator and creation date are taken
		// from the stored row, since the VO-built entity lacks them, and merge then writes the
		// VO-built entity over that row.
		if (actualPayHeaderSK != null && actualPayHeaderSK.compareTo(new Long(0)) != 0){
			
			ActualPayHeader tmpHeader = entityManager.find(ActualPayHeader.class, actualPayHeaderSK);
			// Retain the slip number and other fields that needs to be retained.
			actualPayHeader.setSlipNumber(tmpHeader.getSlipNumber());
			actualPayHeader.setUserCreated(tmpHeader.getUserCreated());
			actualPayHeader.setDateCreated(tmpHeader.getDateCreated());
			entityManager.flush();
			entityManager.merge(actualPayHeader);	
			
		} else {
			// Generate Slip Number
			generateRequisitionNumber(entityManager,actualPayHeader);
			// Cleared so persist treats the entity as new; only new headers reach the slip number
			// generation just above.
			actualPayHeader.setActualPayHeaderSK(null);
			entityManager.persist(actualPayHeader);
		
		}
	
		// Flushing here makes a newly generated ActualPayHeaderSK readable for the VO just below.
		entityManager.flush();
	
		// Set the return value (ActualPayHeaderSK) from entity object to VO object
		adhocPaymentsVO.setActualPayHeaderSK(actualPayHeader.getActualPayHeaderSK());
		// If submitted, update the status of the dependents also
		if(adhocPaymentsVO.getSubmitted()){
			// Runs after the flush, so the header saved above is among those fetched by arrear key
			// and given the VO's status.
			submitEmployeeAdhocPayments(adhocPaymentsVO, arrearPayHeader,entityManager);
		}
		// Update the amount of the parent arrear header
		updateArrearPayHeader(adhocPaymentsVO,adhocPaymentsVO.getArrearPayHeaderSK(), entityManager);
		return adhocPaymentsVO;
	}

	/**
	 * Sums the arrear header's amount with the named query FetchTotalArrearAmount and never
	 * returns null. A null or non-positive key, an empty result or a null first value all yield 0;
	 * for example, key 0 skips the query entirely.
	 */
	public static BigDecimal getArrearAmount(Long arrearPayHeaderSK,EntityManager entityManager) throws Exception {
		
		BigDecimal totalArrearAmount = new BigDecimal(0);
		
		if (arrearPayHeaderSK != null && arrearPayHeaderSK > 0){	
			Query query = entityManager.createNamedQuery("FetchTotalArrearAmount");
			query.setParameter("arrearPayHeaderSK", arrearPayHeaderSK);
			ArrayList list = (ArrayList)query.getResultList();
			
			if (list != null && list.size() > 0){
				totalArrearAmount = (BigDecimal) list.get(0);
				if (totalArrearAmount == null)
					totalArrearAmount = new BigDecimal(0);
			}
		}
		return totalArrearAmount;
	}
	
	/**
	 * Loads the salary arrear rows of the arrear header through QueryManager and stores them on
	 * the VO in either case. Only when approved does each row become a new arrear payslip. Every
	 * actual header under the arrear header then gets the VO's status and modifier, approved ones
	 * also the current time as approved date. Finally the arrear header gets the status and next
	 * role.
	 */
	public ActualPayHeaderVO updateApprovedSalaryArrear(EntityManager entityManager,ActualPayHeaderVO adhocPaymentsVO) throws Exception{
		
		Long headerSK = adhocPaymentsVO.getArrearPayHeaderSK();
		HashMap hMap = new HashMap();
		hMap.put("ArrearPayHeaderSK",headerSK);
		// Fetch the salary Arrear Details for each employee
		ArrayList salaryArrears = QueryManager.executeQuery("FetchSalaryArrearByHeaderSQL", hMap);
		adhocPaymentsVO.setSalaryArrears(salaryArrears);
		
		if (adhocPaymentsVO.getApproved()){
			for ( int i=0;i<salaryArrears.size();i++) {
				ActualPayslip payslip = new ActualPayslip();
				// Each row is a list of strings by position: 0 actual header key, 1 amount, 2 ED
				// type key, 3 person key, 4 pay period key.
				ArrayList salaryArrear = (ArrayList)salaryArrears.get(i);
				
				String actualPayHeaderSK = (String)salaryArrear.get(0);
				String arrearAmount = (String)salaryArrear.get(1);
				String edTypeSK = (String)salaryArrear.get(2);
				String payPeriodSK = (String)salaryArrear.get(4);
				
				EarningsAndDeductions edType = entityManager.find(EarningsAndDeductions.class, Utilities.convertToLong(edTypeSK));
				
				// Code "E" books the amount as an earning after loss of pay; any other code,
				// including a null one, books it as a deduction; an amount Utilities.isNull
				// reports as missing becomes 0.
				if ("E".equals(edType.getEarningDeduction().getCode())) {
					if(!Utilities.isNull(arrearAmount))
						payslip.setEarningAmountAfterLop(new BigDecimal(arrearAmount));
					else
						payslip.setEarningAmountAfterLop(new BigDecimal(0));
				} else {
					if(!Utilities.isNull(arrearAmount))
						payslip.setDeductionAmount(new BigDecimal(arrearAmount));
					else 
						payslip.setDeductionAmount(new BigDecimal(0));
				}

				String personSK = (String)salaryArrear.get(3);
				
				payslip.setActualPayHeaderSK(Utilities.convertToLong(actualPayHeaderSK));
				payslip.setPersonSK(Utilities.convertToLong(personSK));
				payslip.setPayPeriodSk(Utilities.convertToLong(payPeriodSK));
				payslip.setEdType(edType);
				// Called after the row-specific fields, so it adds only the flags, creator and
				// company shared by all arrear payslips.
				toDomainObjectForActualPayslip(adhocPaymentsVO,payslip);
				entityManager.persist(payslip);
				// Each payslip is flushed on its own, so a failing row raises its error at that
				// row.
				entityManager.flush();
			}
			
			// Updating Status of ActualPayHeader
			// Fetch the ActualPayHeader Records for each employee
			Query query = entityManager.createNamedQuery("FetchActualPayheaderByArrearSK");
			query.setParameter("arrearPayHeaderSK", adhocPaymentsVO.getArrearPayHeaderSK());
			ArrayList<ActualPayHeader> headerDetails = (ArrayList)query.getResultList();
			
			// The VO's ActualPayHeaderSK is overwritten per header, so after the loop it holds the
			// last header's key, or stays unchanged when none are found.
			for (ActualPayHeader header :headerDetails){
				ActualPayHeader tmpHeader = entityManager.find(ActualPayHeader.class, header.getActualPayHeaderSK());
				adhocPaymentsVO.setActualPayHeaderSK(header.getActualPayHeaderSK());
				// The modifier and modified date are taken from the VO's creator fields.
				tmpHeader.setUserModified(adhocPaymentsVO.getUserCreated());
				tmpHeader.setDateModified(adhocPaymentsVO.getDateCreated());
				tmpHeader.setApprovedDate(Utilities.now());
				tmpHeader.setStatus(adhocPaymentsVO.getStatus());
				entityManager.merge(tmpHeader);
			}
			entityManager.flush();
			
		} else {
				// Without approval the same headers get status and modifier, but no approved date
				// is set.
				Query query = entityManager.createNamedQuery("FetchActualPayheaderByArrearSK");
				query.setParameter("arrearPayHeaderSK", adhocPaymentsVO.getArrearPayHeaderSK());
				ArrayList<ActualPayHeader> headerDetails = (ArrayList)query.getResultList();
				
				for (ActualPayHeader header :headerDetails){
					ActualPayHeader tmpHeader = entityManager.find(ActualPayHeader.class, header.getActualPayHeaderSK());
					adhocPaymentsVO.setActualPayHeaderSK(header.getActualPayHeaderSK());
					tmpHeader.setUserModified(adhocPaymentsVO.getUserCreated());
					tmpHeader.setDateModified(adhocPaymentsVO.getDateCreated());
					tmpHeader.setStatus(adhocPaymentsVO.getStatus());
					entityManager.merge(tmpHeader);
				}
				entityManager.flush();
				
		}
			
			// No merge or flush follows. These changes reach the database through the entity
			// returned by find being managed, at the persistence context's next flush or commit.
			ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, headerSK);
			arrearPayHeader.setProcessStatus(adhocPaymentsVO.getStatus());
			arrearPayHeader.setNextAssignedRole(adhocPaymentsVO.getNextAssignedRole());
			arrearPayHeader.setUserModified(adhocPaymentsVO.getUserCreated());
			arrearPayHeader.setDateModified(adhocPaymentsVO.getDateCreated());
		
		return adhocPaymentsVO;
	}
	
	
	/**
	 * Same flow as updateApprovedSalaryArrear, but for a single arrear held on the VO itself.
	 * Amount, ED type, actual header, person and pay period come from VO fields instead of a
	 * query, so at most one payslip is created.
	 */
	public ActualPayHeaderVO updateApprovedSalaryArrearForDA(EntityManager entityManager,ActualPayHeaderVO adhocPaymentsVO) throws Exception{
		 	
		//this method used only for DA arrear...
		Long headerSK = adhocPaymentsVO.getArrearPayHeaderSK();
		
		HashMap hMap = new HashMap();
		hMap.put("ArrearPayHeaderSK",headerSK);
		
		if (adhocPaymentsVO.getApproved()){
		
			if(adhocPaymentsVO!=null){
				ActualPayslip payslip = new ActualPayslip();
				
				// Amount and ED type key are turned into strings so the same isNull, BigDecimal
				// and convertToLong handling as the row-based variant applies.
				String arrearAmount = adhocPaymentsVO.getEdTypeAmt().toString();
				String edTypeSK = adhocPaymentsVO.getEdTypeSK().toString();
				
				EarningsAndDeductions edType = entityManager.find(EarningsAndDeductions.class, Utilities.convertToLong(edTypeSK));
				
				if ("E".equals(edType.getEarningDeduction().getCode())) {
					if(!Utilities.isNull(arrearAmount))
						payslip.setEarningAmountAfterLop(new BigDecimal(arrearAmount));
					else
						payslip.setEarningAmountAfterLop(new BigDecimal(0));
				} else {
					if(!Utilities.isNull(arrearAmount))
						payslip.setDeductionAmount(new BigDecimal(arrearAmount));
					else 
						payslip.setDeductionAmount(new BigDecimal(0));
				}
				
				// These keys come straight from the VO, so it must already hold the actual header,
				// person and pay period for this arrear.
				payslip.setActualPayHeaderSK(adhocPaymentsVO.getActualPayHeaderSK());
				payslip.setPersonSK(adhocPaymentsVO.getPersonSK());
				payslip.setPayPeriodSk(adhocPaymentsVO.getPayPeriodSK());
				payslip.setEdType(edType);
				AdhocPaymentPayrollLogic.toDomainObjectForActualPayslip(adhocPaymentsVO,payslip);
				entityManager.persist(payslip);
				entityManager.flush();
			}
				// Updating Status of ActualPayHeader
				// Fetch the ActualPayHeader Records for each employee
				Query query = entityManager.createNamedQuery("FetchActualPayheaderByArrearSK");
				query.setParameter("arrearPayHeaderSK", adhocPaymentsVO.getArrearPayHeaderSK());
				ArrayList<ActualPayHeader> headerDetails = (ArrayList)query.getResultList();
				
				for (ActualPayHeader header :headerDetails){
					ActualPayHeader tmpHeader = entityManager.find(ActualPayHeader.class, header.getActualPayHeaderSK());
					adhocPaymentsVO.setActualPayHeaderSK(header.getActualPayHeaderSK());
					tmpHeader.setUserModified(adhocPaymentsVO.getUserCreated());
					tmpHeader.setDateModified(adhocPaymentsVO.getDateCreated());
					tmpHeader.setApprovedDate(Utilities.now());
					tmpHeader.setStatus(adhocPaymentsVO.getStatus());
					entityManager.merge(tmpHeader);
				}
				entityManager.flush();
			
		} else {
				Query query = entityManager.createNamedQuery("FetchActualPayheaderByArrearSK");
				query.setParameter("arrearPayHeaderSK", adhocPaymentsVO.getArrearPayHeaderSK());
				ArrayList<ActualPayHeader> headerDetails = (ArrayList)query.getResultList();
				
				for (ActualPayHeader header :headerDetails){
					ActualPayHeader tmpHeader = entityManager.find(ActualPayHeader.class, header.getActualPayHeaderSK());
					adhocPaymentsVO.setActualPayHeaderSK(header.getActualPayHeaderSK());
					tmpHeader.setUserModified(adhocPaymentsVO.getUserCreated());
					tmpHeader.setDateModified(adhocPaymentsVO.getDateCreated());
					tmpHeader.setStatus(adhocPaymentsVO.getStatus());
					entityManager.merge(tmpHeader);
				}
				entityManager.flush();
				
		}
			// As in the general variant, this status update relies on the found header being
			// managed.
			ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, headerSK);
			arrearPayHeader.setProcessStatus(adhocPaymentsVO.getStatus());
			arrearPayHeader.setNextAssignedRole(adhocPaymentsVO.getNextAssignedRole());
			arrearPayHeader.setUserModified(adhocPaymentsVO.getUserCreated());
			arrearPayHeader.setDateModified(adhocPaymentsVO.getDateCreated());
		
		return adhocPaymentsVO;
	}
	
	
	/**
	 * Assigns the header's slip number from the number generator configured under the code
	 * salaryarrear, passing the current year, the header's creation date as document date and its
	 * company. It only sets the field, so the caller's persist or flush writes it. A missing
	 * generator definition, reported as EntityNotFoundException, is rethrown as a plain Exception
	 * with a readable message; other failures propagate unchanged.
	 */
	public static void generateRequisitionNumber(EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception {
		
		try {
			String numberGenCode = "";
			
			NumberGeneratorIB	numberInfo = new NumberGeneratorIB();
			numberInfo.setNumberGenCode("salaryarrear");
			// The year comes from the current time, not from the document date, so a header
			// created in one year but numbered in the next gets the later year.
			numberInfo.setYear(BigDecimal.valueOf(Utilities.getYear(Utilities.now())));
			numberInfo.setDocumentDate(actualPayHeader.getDateCreated());
			numberInfo.setCompanyID(new Long(actualPayHeader.getCompanyID()));
			 
			numberGenCode = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
			actualPayHeader.setSlipNumber(numberGenCode);
			
		} catch(EntityNotFoundException entityNotFoundException)	{
			throw new Exception("Number generation entity with code salaryarrear is not defined.");
			
		}
		
	}
	

	/**
	 * Removes every actual pay header linked to the VO's arrear header, flushes, then removes the
	 * arrear header itself, and returns the VO unchanged. The linked headers store the arrear key,
	 * so they are removed and flushed first.
	 */
	public ActualPayHeaderVO deleteActualPayHeader(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {

		Query query = entityManager.createNamedQuery("FetchActualPayheaderByArrearSK");
		query.setParameter("arrearPayHeaderSK", adhocPaymentVO.getArrearPayHeaderSK());
		ArrayList<ActualPayHeader> headerDetails = (ArrayList)query.getResultList();
		
		for (ActualPayHeader header: headerDetails){
			// Each result is re-fetched by key so that remove receives an instance managed by this
			// EntityManager.
			ActualPayHeader tmpHeader = entityManager.find(ActualPayHeader.class, header.getActualPayHeaderSK());
			entityManager.remove(tmpHeader);
		}
		entityManager.flush();
		
		ArrearPayHeader tmpArrearHeader = entityManager.find(ArrearPayHeader.class,adhocPaymentVO.getArrearPayHeaderSK());
			entityManager.remove(tmpArrearHeader);
		
		entityManager.flush();
		return adhocPaymentVO;
	}
	

	
	
	/**
	 * Copies the VO onto an actual header and sets the defaults this flow starts from: DRAFT
	 * transaction status, no eligible days, and the pension, pay-salary-approved,
	 * manually-updated, stop-salary-approved and salary-stop flags all false.
	 */
	public static void  toDomainObjectForActualPayHeader(ActualPayHeaderVO adhocPaymentsVO,ActualPayHeader actualPayHeader) {

		actualPayHeader.setTotalDeductions(adhocPaymentsVO.getTotalDeductions());
		actualPayHeader.setApproved(adhocPaymentsVO.getApproved());	
		actualPayHeader.setApprovedDate(adhocPaymentsVO.getApprovedDate());
		actualPayHeader.setActualPayHeaderSK(adhocPaymentsVO.getActualPayHeaderSK());
		actualPayHeader.setArrearPayHeaderSK(adhocPaymentsVO.getArrearPayHeaderSK());
		actualPayHeader.setPrint(adhocPaymentsVO.getPrint());
		actualPayHeader.setTransactionStatus(PayrollProcessStatusEnum.DRAFT);
		actualPayHeader.setEligibleDays(null);
		actualPayHeader.setArrear(adhocPaymentsVO.getArrear());
		actualPayHeader.setPension(false);
		actualPayHeader.setPaySalaryApproved(false);
		actualPayHeader.setManuallyUpdated(false);
		actualPayHeader.setStopSalaryApproved(false);
		actualPayHeader.setSalaryStop(false);
		// A new PayPeriod carrying only the VO's key serves as a reference by key rather than
		// loaded period data.
		PayPeriod payPeriod = new PayPeriod();
		payPeriod.setPayPeriodSK(adhocPaymentsVO.getPayPeriodSK());
		actualPayHeader.setPayPeriod(payPeriod);
		actualPayHeader.setDateGeneration(adhocPaymentsVO.getDateGeneration());
		actualPayHeader.setStatus(adhocPaymentsVO.getStatus());
		actualPayHeader.setPersonSK(adhocPaymentsVO.getPersonSK());
		actualPayHeader.setGrossPay(adhocPaymentsVO.getGrossPay());
		actualPayHeader.setLossOfPayAmount(adhocPaymentsVO.getLossOfPayAmount());
		actualPayHeader.setSurrenderAmount(adhocPaymentsVO.getSurrenderAmount());
		actualPayHeader.setNetPay(adhocPaymentsVO.getNetPay());
		actualPayHeader.setCompanyID(adhocPaymentsVO.getCompanyID());
		actualPayHeader.setUserCreated(adhocPaymentsVO.getUserCreated());
		actualPayHeader.setDateCreated(adhocPaymentsVO.getDateCreated());
		actualPayHeader.setUserModified(adhocPaymentsVO.getUserModified());
		actualPayHeader.setDateModified(adhocPaymentsVO.getDateModified());

}
	/**
	 * Sets only the fields shared by every arrear payslip; callers set amounts, keys and ED type
	 * themselves. Arrear is true, systemCalculated false, and the generated date is the current
	 * time rather than a VO date.
	 */
	public static void toDomainObjectForActualPayslip(ActualPayHeaderVO adhocPaymentsVO,ActualPayslip payslip) {

		payslip.setDescription(null);
		payslip.setDateGenerated(Utilities.now());
		payslip.setSystemCalculated(false);
		payslip.setArrear(true);
		payslip.setUserCreated(adhocPaymentsVO.getUserCreated());
		payslip.setDateCreated(adhocPaymentsVO.getDateCreated());
		payslip.setCompanyID(adhocPaymentsVO.getCompanyID());
		
	}
	
	/**
	 * Fills a new arrear header from the VO. The pay period is the current one for the VO's arrear
	 * type, not the VO's pay period, and the arrear and creation dates are the current time. The
	 * amount is looked up by the VO's key, which yields 0 when saveActualPayHeader calls this for
	 * a header not yet stored.
	 */
	public static void  toDomainObjectForArrearPayHeader(ActualPayHeaderVO adhocPaymentsVO,ArrearPayHeader arrearPayHeader,EntityManager entityManager) throws Exception {

		arrearPayHeader.setArrearPayHeaderSK(adhocPaymentsVO.getArrearPayHeaderSK());
		arrearPayHeader.setPayPeriodSK(AdhocPaymentPayrollLogic.getCurrentPayPeriodSK(adhocPaymentsVO.getArrearType()));
		arrearPayHeader.setEmployeeSK(adhocPaymentsVO.getPersonSK());
		arrearPayHeader.setArrearTypeSK(adhocPaymentsVO.getPaymentTypeSK());
		arrearPayHeader.setNextAssignedRole(adhocPaymentsVO.getNextAssignedRole());
		arrearPayHeader.setProcessStatus(adhocPaymentsVO.getStatus());
		arrearPayHeader.setRemarks(adhocPaymentsVO.getRemarks());
		
		BigDecimal arrearAmount = AdhocPaymentPayrollLogic.getArrearAmount(adhocPaymentsVO.getArrearPayHeaderSK(),entityManager);
		if (arrearAmount != null)
			arrearPayHeader.setArrearAmount(arrearAmount);
		else
			arrearPayHeader.setArrearAmount(new BigDecimal(0));
		arrearPayHeader.setFromDate(Utilities.getTimeStamp(adhocPaymentsVO.getFromDate()));
		arrearPayHeader.setToDate(Utilities.getTimeStamp(adhocPaymentsVO.getToDate()));
		arrearPayHeader.setArrearDate(Utilities.now());
		arrearPayHeader.setCompanySK(Utilities.convertToLong(adhocPaymentsVO.getCompanyID()));
		arrearPayHeader.setUserCreated(adhocPaymentsVO.getUserCreated());
		arrearPayHeader.setDateCreated(Utilities.now());
		//added for DA Arrear
		arrearPayHeader.setDaArrearSK(adhocPaymentsVO.getDaArrearSK());
		//added for Bonus
		arrearPayHeader.setBonusSK(adhocPaymentsVO.getBonusSK());
	}
	
	
	/**
	 * Reloads the arrear header by key, recomputes its amount from stored rows, and stamps status,
	 * next role and remarks from the VO along with the current time, then merges and flushes. The
	 * modifier is taken from the VO's userCreated.
	 */
	public static void updateArrearPayHeader(ActualPayHeaderVO adhocPaymentsVO, Long arrearPayHeaderSK,EntityManager entityManager) throws Exception{

		// Fetch the Header
		ArrearPayHeader tmpArrearPayHeader = entityManager.find(ArrearPayHeader.class, arrearPayHeaderSK);
		BigDecimal arrearAmount = AdhocPaymentPayrollLogic.getArrearAmount(arrearPayHeaderSK,entityManager);
		if (arrearAmount != null)
			tmpArrearPayHeader.setArrearAmount(arrearAmount);
		else
			tmpArrearPayHeader.setArrearAmount(new BigDecimal(0));
		tmpArrearPayHeader.setNextAssignedRole(adhocPaymentsVO.getNextAssignedRole());
		tmpArrearPayHeader.setArrearDate(Utilities.now());
		tmpArrearPayHeader.setProcessStatus(adhocPaymentsVO.getStatus());
		tmpArrearPayHeader.setRemarks(adhocPaymentsVO.getRemarks());
		tmpArrearPayHeader.setUserModified(adhocPaymentsVO.getUserCreated());
		tmpArrearPayHeader.setDateModified(Utilities.now());
		entityManager.merge(tmpArrearPayHeader);
		entityManager.flush();
		
	}
	
	
	/**
	 * Gives every actual header under the VO's arrear key the VO's status, re-fetching each by
	 * key, and flushes once after all of them.
	 */
	public static void submitEmployeeAdhocPayments(ActualPayHeaderVO adhocPaymentsVO, ArrearPayHeader arrearPayHeader,
			EntityManager entityManager) throws Exception{

		// Updating Status of ActualPayHeader
		// Fetch the ActualPayHeader Records for each employee
		Query query = entityManager.createNamedQuery("FetchActualPayheaderByArrearSK");
		query.setParameter("arrearPayHeaderSK", adhocPaymentsVO.getArrearPayHeaderSK());
		ArrayList<ActualPayHeader> headerDetails = (ArrayList)query.getResultList();
		
		for (ActualPayHeader header : headerDetails){
			ActualPayHeader tmpHeader = entityManager.find(ActualPayHeader.class, header.getActualPayHeaderSK());
			tmpHeader.setStatus(adhocPaymentsVO.getStatus());
			entityManager.merge(tmpHeader);
		}
		entityManager.flush();
	
	}
	

	
	/**
	 * Returns the key of the current pay period for an arrear type, or 0 when the query returns no
	 * rows. Only the exact string BONUS selects BonusCurrentPeriodSQL; any other value, including
	 * DA_ARREAR, Promotion or null, uses FetchCurrentPayPeriodForArrearSQL. The key is the first
	 * column of the first row, parsed by Utilities.convertToLong.
	 */
	public static Long getCurrentPayPeriodSK(String arrearType) throws Exception{
		
		ArrayList payPeriodList = new ArrayList();
		Long periodSK = new Long(0);
		
		if("BONUS".equals(arrearType)){
			payPeriodList = QueryManager.executeQuery("BonusCurrentPeriodSQL", new HashMap());
		}else{
			payPeriodList = QueryManager.executeQuery("FetchCurrentPayPeriodForArrearSQL", new HashMap());
		}
		
		if (payPeriodList !=  null && payPeriodList.size()  >   0){
			ArrayList<String> payPeriod = (ArrayList)payPeriodList.get(0);
			String payPeriodSK = payPeriod.get(0);
			periodSK = Utilities.convertToLong(payPeriodSK);
		}
		
		return periodSK;	
		
	}
	
	/**
	 * Looks up the company's instrument type and base currency and sets the VO's pay period to the
	 * current arrear period, overwriting any value it held, before handing over to
	 * PayrollFinanceTransaction.processArrears.
	 */
	public static void makePayment(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
		
		Long instrumentType = PayslipToAllLogic.getInstrumentType(actualPayHeaderVO.getCompanyID(), entityManager);
		String  baseCurrency = PayslipToAllLogic.getBaseCurrency(actualPayHeaderVO.getCompanyID());
		actualPayHeaderVO.setPayPeriodSK(getCurrentPayPeriodSK("DA_ARREAR"));
		PayrollFinanceTransaction.processArrears(entityManager,actualPayHeaderVO, instrumentType, baseCurrency);			
	}
	
	
	/**
	 * Differs from makePayment only in the final call; Promotion is not BONUS, so the pay period
	 * comes from the same query.
	 */
	public static void makePaymentPromo(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
	
		Long instrumentType = PayslipToAllLogic.getInstrumentType(actualPayHeaderVO.getCompanyID(), entityManager);
		String  baseCurrency = PayslipToAllLogic.getBaseCurrency(actualPayHeaderVO.getCompanyID());
		actualPayHeaderVO.setPayPeriodSK(getCurrentPayPeriodSK("Promotion"));
		PayrollFinanceTransaction.processPromoArrears(entityManager,actualPayHeaderVO, instrumentType, baseCurrency);			
	
	}
	
	
		
	/**
	 * Removes every payslip under the header key in the map, then flushes. The value may be any
	 * object whose toString parses as a long; the Integer 42 and the string "42" both become 42L,
	 * while a missing entry throws NullPointerException.
	 */
	public void deleteActualPaySlip(EntityManager entityManager,HashMap hParam) throws Exception{
		
		Query fetchActualPaySlipForPayHeaderSQL = entityManager.createNamedQuery("fetchActualPaySlipForPayHeaderSQL");
		fetchActualPaySlipForPayHeaderSQL.setParameter("actualPayHeaderSK", Long.parseLong(hParam.get("actualPayHeaderSK").toString()));
		ArrayList<ActualPayslip> actualPayslipList = (ArrayList)fetchActualPaySlipForPayHeaderSQL.getResultList();
		
		for (ActualPayslip payslip :  actualPayslipList){
			entityManager.remove(payslip);
		}
		entityManager.flush();
	}
	
	public  void deleteActualPayHeader(EntityManager entityManager,HashMap hParam) throws Exception{
		// Unlike deleteActualPaySlip, the map value goes to find as is, so it must already be of
		// the entity's key type.
		ActualPayHeader actualPayHeader = entityManager.find(ActualPayHeader.class, hParam.get("actualPayHeaderSK"));
		entityManager.remove(actualPayHeader);
		entityManager.flush();
	}
	
	/**
	 * Copies the VO's total arrear amount, gross and net pay, and modifier fields onto the stored
	 * arrear and actual headers, then saves both. Afterwards it writes the arrear header's company
	 * key back into the VO as a string.
	 */
	public static void updateArrearHeader(EntityManager entityManager, ActualPayHeaderVO adhocPaymentsVO) throws Exception {
		ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, adhocPaymentsVO.getArrearPayHeaderSK());
		ActualPayHeader actualPayHeader = entityManager.find(ActualPayHeader.class, adhocPaymentsVO.getActualPayHeaderSK());
		setArrearPayHeader(adhocPaymentsVO, arrearPayHeader);
		setActualPayHeader(adhocPaymentsVO, actualPayHeader);
		saveArrearPayHeader(entityManager, arrearPayHeader);
		saveActualPayHeader(entityManager, actualPayHeader);
		// Read from the stored header after saving, so the VO carries the company as recorded
		// rather than as sent.
		adhocPaymentsVO.setCompanyID(arrearPayHeader.getCompanySK().toString());
		
	}

	
	public static void setArrearPayHeader(ActualPayHeaderVO adhocPaymentsVO, ArrearPayHeader arrearPayHeader) throws Exception {
		// Takes the amount directly from the VO's total instead of recomputing it with
		// getArrearAmount.
		arrearPayHeader.setArrearAmount(adhocPaymentsVO.getTotalArrearAmount());
		arrearPayHeader.setUserModified(adhocPaymentsVO.getUserModified());
		arrearPayHeader.setDateModified(adhocPaymentsVO.getDateModified());		
	}
	
	public static void setActualPayHeader(ActualPayHeaderVO adhocPaymentsVO, ActualPayHeader actualPayHeader) throws Exception {
		actualPayHeader.setGrossPay(adhocPaymentsVO.getGrossPay());
		actualPayHeader.setNetPay(adhocPaymentsVO.getNetPay());
		actualPayHeader.setUserModified(adhocPaymentsVO.getUserModified());
		actualPayHeader.setDateModified(adhocPaymentsVO.getDateModified());
	}
	
	/**
	 * Flushes right after either call, so database errors surface inside this method rather than
	 * at commit.
	 */
	public static void saveArrearPayHeader(EntityManager entityManager, ArrearPayHeader arrearPayHeader) throws Exception {
		if (arrearPayHeader.getArrearPayHeaderSK() != null){
			entityManager.persist(arrearPayHeader);
			entityManager.flush();	
		}else {
			entityManager.merge(arrearPayHeader);
			entityManager.flush();  	
		}
	}
	
	/**
	 * As with saveArrearPayHeader, the flush follows at once in both branches.
	 */
	public static void saveActualPayHeader(EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception {
		if (actualPayHeader.getActualPayHeaderSK() != null){
			entityManager.persist(actualPayHeader);
			entityManager.flush();	
		}else {
			entityManager.merge(actualPayHeader);
			entityManager.flush();  	
		}
		
	}
	
	
	/**
	 * Writes the VO's amount to each payslip of the VO's actual header whose ED type matches the
	 * VO's, merging and flushing each change; payslips of other ED types are left alone.
	 */
	public static void updatePaySlip(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
		ArrayList<ActualPayslip> actualPayslipList = fetchActualPaySlipForPayHeader(entityManager, actualPayHeaderVO);
		for(ActualPayslip tempActualPayslip :  actualPayslipList){
			// Comparing with longValue compares the values; == on two Long objects would compare
			// references. Only payslips of the VO's ED type are changed, and the amount goes to
			// the earning or deduction field according to the ED type's code.
			if(actualPayHeaderVO.getEdTypeSK().longValue() == tempActualPayslip.getEdType().getEdTypeSK().longValue()){
				if ("E".equals(tempActualPayslip.getEdType().getEarningDeduction().getCode()))
					tempActualPayslip.setEarningAmountAfterLop(actualPayHeaderVO.getEdTypeAmt());
				else
					tempActualPayslip.setDeductionAmount(actualPayHeaderVO.getEdTypeAmt());
				tempActualPayslip.setUserModified(actualPayHeaderVO.getUserModified());
				tempActualPayslip.setDateModified(actualPayHeaderVO.getDateModified());
				entityManager.merge(tempActualPayslip);
				entityManager.flush();
			}
		}
		
	}
	
	
	/**
	 * Runs the named query fetchActualPaySlipForPayHeaderSQL with the VO's actual header key and
	 * returns its result list.
	 */
	public static ArrayList<ActualPayslip> fetchActualPaySlipForPayHeader(EntityManager entityManager,ActualPayHeaderVO adhocPaymentsVO) throws Exception{
		Query fetchActualPaySlipForPayHeaderSQL = entityManager.createNamedQuery("fetchActualPaySlipForPayHeaderSQL");
		fetchActualPaySlipForPayHeaderSQL.setParameter("actualPayHeaderSK",adhocPaymentsVO.getActualPayHeaderSK());
		ArrayList<ActualPayslip> actualPayslipList = (ArrayList)fetchActualPaySlipForPayHeaderSQL.getResultList();
		return actualPayslipList;
	}

}
