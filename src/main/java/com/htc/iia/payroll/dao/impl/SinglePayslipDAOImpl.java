/*
 * Saves and deletes a single employee's payslip for one pay period, and runs the lookups that
 * generation needs: lien periods, salary elements, system setup, tax year, employee, leave
 * conversions and tax already paid. The save path persists or merges the pay header. On first save
 * it adds a temporary header copy. It then stores each payslip line and its splitups while
 * totalling gross, deductions and net, and finally marks the stack's loan recoveries and claim
 * transactions as in progress. The delete path undoes this: it removes lines and splitups and
 * reopens loans and claims. For approved headers it also resets LOP, leave conversions and closed
 * BAP transactions. It then removes temporary rows and the workflow before the header. Most work
 * goes through the caller's EntityManager; salary-detail and remittance lookups go through
 * QueryManager, and loan and claim updates are reached by reflection.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.DeputationDetail;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.db.LOPDetail;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.DocumentStatusEnums;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.enums.LeaveStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.bo.logic.LeaveConversionIB;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.PayDetailSplitup;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPaySlip;
import com.htc.iia.payroll.db.TemporaryPayDetailSplitup;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.helper.PayslipToAllHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipPostProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

public class SinglePayslipDAOImpl  implements SinglePayslipDAO{ 
	
	static final Logger log = Logger.getInstance(SinglePayslipDAOImpl.class);
	/**
	 * Holds the instance handed out by getInstance; it stays null until the first call.
	 */
	private static SinglePayslipDAOImpl paySlipSingleDAOImpl;
	/**
	 * Check whether the person is under lien period or not in same type of service.
	 * @param entityManager
	 * @param stack 
	 * @return array list of Deputation details
	 */

	public ArrayList<DeputationDetail> checkEmployeeLienPeriod(EntityManager entityManager, PayslipStack stack) throws Exception{

		try{
			// Matches deputation records on the person and the service type of the stack's
			// employee, so the stack must already carry its employee.
			Query query = entityManager.createNamedQuery("lienPeriodExpiryQuery");
			query.setParameter("paramPersonSK",stack.getEmployee().getPersonSK());
			query.setParameter("paramServiceType", stack.getEmployee().getServiceTypeSK());
			// When nothing matches, getResultList gives an empty list, so callers get an empty
			// list in either branch.
			return (ArrayList<DeputationDetail>)query.getResultList();
		}catch(NoResultException noResultException){
			return new ArrayList<DeputationDetail>();
		}
	}
	
	/*
	 * To check if the employee service type has time bound or not.
	 * @param entityManager
	 * @param stack (service type sk)
	 * @return boolean true if time bound.
	 * @throws Exception
	 * 	 
	*/
		  
	public Boolean isTimeBoundServiceType(EntityManager entityManager, PayslipStack stack) throws Exception{

		try{
			Query query = entityManager.createNamedQuery("timeBoundServiceTypeSql");
			query.setParameter("paramServiceTypeSk", stack.getEmployee().getServiceTypeSK());
			// No row gives false; more than one matching row raises NonUniqueResultException,
			// which is not caught here.
			return (Boolean) query.getSingleResult();							
		}catch(NoResultException noResultException){ 
			return false;
		}
	}
	/**
	 * Retrieves the list of salary elements of the employee by passing parameters for all /pension.
	 * @param entityManager
	 * @param type
	 * @param employeeSK
	 * @param forPension
	 * @param ID service type or employment status key
	 * @param withServiceType
	 * @return List contains an array of salary Detail objects
	 * @throws RecordNotFoundException
	 * @throws Exception
	 */
	public ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager, EarningDeductionTypeEnum type, Long employeeSK,
			  Boolean forPension, Long ID, Boolean withServiceType)throws RecordNotFoundException, Exception{

		try{
			Query query;
			// The flag picks both the named query and which parameter ID fills: a service type key
			// when true, an employment status key when false. A null flag fails with
			// NullPointerException on unboxing.
			if(withServiceType){
				query = entityManager.createNamedQuery("salaryDetailwithServiceType");
				query.setParameter("paramServiceType", ID );
			} else {
				query = entityManager.createNamedQuery("salaryDetailwithEmployeementStatus");
				query.setParameter("paramEmploymentStatusSK", ID);
				
			}
			
			query.setParameter("paramPersonSK", employeeSK );
			query.setParameter("paramType", type );
			query.setParameter("paramPensionStatus", forPension );
			// Only active salary rows whose process status is approved are returned.
			query.setParameter("paramStatus", "ACTIVE");
			query.setParameter("processStatus",HRMSProcessStatusEnum.APPROVED);
		
			final ArrayList<SalaryDetail> salaryDetail = (ArrayList<SalaryDetail>) query.getResultList();
			return salaryDetail;
		}catch(IndexOutOfBoundsException indexOutOfBoundsException){
			throw new Exception("Please define salary for the employee.");
		}catch(NoResultException noResultException){
			throw new Exception("Please define salary for the employee.");
		}
		
	}
	/**
	 * Fetches the system setup.
	 * @param entityManager
	 * @return SystemSetup instance	 
	 * @throws Exception while executing the query
	 */
	public SystemSetup fetchSystemSetup(EntityManager entityManager)throws Exception{

		try{
			final Query query = entityManager.createNamedQuery("SystemSetupSQL");
			/*
			 * Its assumed that only one record will be available for system setup entity. Having two record results in
			 * exception while getting single result.
			 */
			return (SystemSetup)query.getSingleResult();	 
		}catch(NoResultException noResultException){
			// A missing setup row stops payslip generation with PayslipGenerationException.
			throw new PayslipGenerationException("System setup information is not defined.");
		}
	}

/**
	 * gets the instance of payslip single  DAO.
	 * @return SinglePayslipDAO
	 */
	public static SinglePayslipDAO getInstance() {
		// Creates the instance on the first call and returns the same one on every later call.
		if(paySlipSingleDAOImpl==null){
			paySlipSingleDAOImpl =new SinglePayslipDAOImpl();
		}
		return paySlipSingleDAOImpl;
	}

	/**
	 * Removes a saved payslip and reverses what saving it did. The header is loaded by key, then
	 * its lines and splitups are removed, and loans and claims are reopened. If the header is
	 * approved, LOP, leave conversions and closed BAP transactions are also reset. After a flush,
	 * the temporary header rows and the workflow entry are deleted, and the header itself goes
	 * last. Every failure, including RecordNotFoundException, reaches the caller wrapped in a
	 * plain Exception.
	 */
	public 	 void delete(EntityManager entityManager,
						   Long payHeaderID, PayslipCriteria criteria) throws RecordNotFoundException, ChildRecordFoundException, Exception {
		try {
			ActualPayHeader actualPayHeader = new ActualPayHeader();
			actualPayHeader = entityManager.find(ActualPayHeader.class, payHeaderID);
			if (actualPayHeader == null) {
				throw new RecordNotFoundException();
			} else if (!actualPayHeader.getActualPayslips().isEmpty()) {
				deletePayslips(actualPayHeader.getActualPayslips(), entityManager);
			}
			// Loans and claims are looked up by the criteria's employee and pay period, not the
			// header's; the header status only decides whether the claims approval reversal runs.
			updateRemittanceOnDelete(criteria,entityManager,actualPayHeader.getStatus());
			if(PayrollProcessStatusEnum.APPROVED.getCode().equals(actualPayHeader.getStatus())){
				// The criteria object is changed here because the leave conversion lookup in
				// updateLOPOnDelete needs the company ID.
				criteria.setCompanyID(actualPayHeader.getCompanyID());
				updateLOPOnDelete(entityManager, criteria);
				updateBapFinanceTransactionOnDelete(entityManager, actualPayHeader.getPersonSK(),actualPayHeader.getPayPeriod().getPayPeriodSK());
			}
			// Pushes the removals and status changes to the database before the temporary rows are
			// looked up by query and deleted.
			entityManager.flush();
			deleteTempPayHeader(actualPayHeader,entityManager);
			WorkflowRequestVO workflowRequestVO =new WorkflowRequestVO();					
			workflowRequestVO.setDocumentSK(actualPayHeader.getActualPayHeaderSK());					
			workflowRequestVO.setCode("PAYSLIPSINGLE");					
			// The workflow entry is keyed by the header's key under the document code
			// PAYSLIPSINGLE, so it is removed while the header still exists.
			WorkflowManager.deleteWorkflow(workflowRequestVO);
			entityManager.remove(actualPayHeader);
			entityManager.flush();
		}catch(Exception eJBException) {
			throw new Exception(eJBException);
		}
	}
	/**
	 * Returns the loan installments that are in progress for the criteria's employee and pay
	 * period.
	 */
	public ArrayList<EarningsAndDeductions> getLoansRecoveryDetail(EntityManager entityManager,PayslipCriteria criteria)throws Exception{
		try{
			Query query = entityManager.createNamedQuery("InProgressInstallmentsSQL");
			query.setParameter("paramPersonSk",criteria.getEmployeeSK());
			query.setParameter("paramPayperiod",criteria.getPayPeriodSK());
			ArrayList<EarningsAndDeductions> edList = (ArrayList<EarningsAndDeductions>)query.getResultList();
			return edList;
		}catch(NoResultException noResultException){
			return new ArrayList<EarningsAndDeductions>();
		}
	}
	/**
	 * Returns the claims in progress for the criteria's employee and pay period, limited to usage
	 * type RECEIPT.
	 */
	private ArrayList<EarningsAndDeductions> getClaimDetail(EntityManager entityManager,PayslipCriteria criteria)throws Exception{
		try{
			Query query = entityManager.createNamedQuery("employeeClaimInProgressSQL");
			query.setParameter("paramUsageType","RECEIPT");
			query.setParameter("paramPersonSk",criteria.getEmployeeSK());
			query.setParameter("paramPayperiod",criteria.getPayPeriodSK());
			ArrayList<EarningsAndDeductions> edList = (ArrayList<EarningsAndDeductions>)query.getResultList();
			return edList;
		}catch(NoResultException noResultException){
			ArrayList<EarningsAndDeductions> claims = new ArrayList<EarningsAndDeductions>();
			return claims;
		}
	}
	/**
	 * Reverses updateRemittance: loans go back to open through the loans module, and claim finance
	 * transactions are reset. The status argument only affects the claims part.
	 */
	public void updateRemittanceOnDelete(PayslipCriteria criteria,EntityManager entityManager, String status)throws Exception{
		ArrayList<EarningsAndDeductions> loans = getLoansRecoveryDetail(entityManager,criteria);
		ArrayList<EarningsAndDeductions> claims = getClaimDetail(entityManager,criteria);
		updateRecoveryDetailOnDelete(entityManager,loans);
		updateFinanceTranSactionOnDelete(entityManager,claims,status);
	}
	private void updateRecoveryDetailOnDelete(EntityManager entityManager,ArrayList<EarningsAndDeductions> loans)throws Exception{
		// The loans module is reached by reflection. The class and method are resolved before the
		// list is checked, so a missing class or method fails even when there are no loans.
		Class installment = Class.forName("com.htc.iia.hrms.bo.logic.LoansandAdvancesLogic");
		Method method = installment.getMethod("updateRecoveryDetailStatusToOpen",new Class[] {EntityManager.class,EarningsAndDeductions.class});
		if(loans != null && !loans.isEmpty()){
			Iterator<EarningsAndDeductions> iterator = loans.iterator();
			while(iterator.hasNext()){
				EarningsAndDeductions ed =  iterator.next();
				Object[] objectAttributes = { entityManager,ed};
				// Invoked with a null target, so the method must be static; an exception thrown
				// inside it arrives wrapped in InvocationTargetException.
				method.invoke(null, objectAttributes);
			}
		}
	}
	/**
	 * Each claim's document key names a FinanceTransaction, which is set back to OPEN with a zero
	 * amount and no date. The found entity is changed in place, and a key with no transaction
	 * gives a NullPointerException on setStatus.
	 */
	private void updateFinanceTranSactionOnDelete(EntityManager entityManager,ArrayList<EarningsAndDeductions> claims,String status)throws Exception{
		FinanceTransaction trans = null;
		ArrayList<FinanceTransaction> financeTransactions = new ArrayList<FinanceTransaction>();
		if(claims != null && !claims.isEmpty()){
			Iterator<EarningsAndDeductions> iterator = claims.iterator();
			while(iterator.hasNext()){
				trans =  entityManager.find(FinanceTransaction.class,iterator.next().getDocumentSk());
				trans.setStatus(DocumentStatusEnums.OPEN.getCode());
				trans.setTransactionAmount(new BigDecimal(0));
				trans.setTransactionDate(null);
				financeTransactions.add(trans);
			}
			// Only for an approved payslip are the reset transactions passed on to the claims
			// approval logic.
			if(PayrollProcessStatusEnum.APPROVED.getCode().equals(status)){
				updatePayslipClaimsApprovalProcessOnDelete(entityManager,financeTransactions);
			}
		}
	}
	/**
	 * Splitups are reloaded by query first so the stored rows are removed. Each payslip's splitups
	 * are removed before the payslip itself.
	 */
	private void deletePayslips(Set<ActualPayslip> payslips, EntityManager entityManager) {
		setPaySplitup(payslips, entityManager);
		for(ActualPayslip payslip : payslips) {
			// Expects every payslip to carry a non-null splitup set.
			if(!payslip.getPayDetailSplitups().isEmpty()) {
				deleteSplitups(payslip.getPayDetailSplitups(), entityManager);
			}
			entityManager.remove(payslip);
		}
	}
	private void deleteSplitups(Set<PayDetailSplitup> splitups, EntityManager entityManager) {
		for(PayDetailSplitup splitup : splitups) {
			entityManager.remove(splitup);
		}
	}
	/**
	 * Updates the status on the lop details and the processed leave conversions individual period
	 * and employee.
	 * @param entityManager
	 * @param criteria
	 * @throws Exception while saving the records.
	 */	
	public void updateLOPOnDelete(EntityManager entityManager, PayslipCriteria criteria) throws Exception{

		// The initial true is always replaced by the result of updateLOPDetailsOnDelete.
		Boolean hasLop = new Boolean(true);
		/*Updates the LOP details if necessary for the individual employee and pay period.*/
		hasLop = updateLOPDetailsOnDelete(entityManager, criteria.getEmployeeSK(), criteria.getPayPeriodSK());
		/*Resets the processed leave conversion for the individual employee and pay period.*/
		if(!hasLop){
			updateLeaveConversionOnDelete(entityManager, criteria.getEmployeeSK(), criteria.getPayPeriodSK(), criteria.getCompanyID()
					,new StringBuffer("and lvt_id ='LOP'"));
		}
		updateLeaveConversionOnDelete(entityManager, criteria.getEmployeeSK(), criteria.getPayPeriodSK(), criteria.getCompanyID()
				,new StringBuffer("and lvt_id != 'LOP'"));
	}
	/**
	 * Resets the LOP amount of the employee and pay period.
	 * @param entityManager
	 * @param personSK
	 * @param payPeriodSK
	 * @return false if no LOP detail exists
	 * @throws Exception
	 */
	private Boolean updateLOPDetailsOnDelete(EntityManager entityManager, Long personSK, Long payPeriodSK)throws Exception{

		log.info("updateLOPDetail called in payslip app");
		// Starts as true and flips to false only when no LOP detail exists for the person and
		// period.
		Boolean hasLop = new Boolean(true);
		LeaveDAO leaveDAO = LeaveDAOImpl.getInstance();
		LOPDetail lopDetail = leaveDAO.fetchLOPDetail(entityManager, personSK, payPeriodSK);
		if(lopDetail != null){
			// The LOP amount is zeroed and the status set back to approved, then saved through
			// LeaveDAO.
			lopDetail.setLopAmount(new BigDecimal(0));
			lopDetail.setStatus(HRMSProcessStatusEnum.APPROVED);
			leaveDAO.saveLOPDetails(lopDetail, entityManager);
		}else{
			hasLop = new Boolean(false);
		}
		return hasLop;
	}
	/**
	 * Updates the status on leave conversion as approved.
	 * @param entityManager
	 * @param personSK
	 * @param payPeriodSK
	 * @param companyID
	 * @param dynamic additional string to be added in the find query used in fetching the leave conversion.
	 * @throws Exception while updating the status
	 */
	private void updateLeaveConversionOnDelete(EntityManager entityManager, Long personSK, Long payPeriodSK, String companyID
			,StringBuffer dynamic)throws Exception{
		log.info("updateLeaveConversion called in single payslip logic");

		LeaveDAO leaveDAO = LeaveDAOImpl.getInstance();
		LeaveConversion leaveConversion = null;
	    /*Fetches the leave conversion list.It may be only for LOP or for leaves other than LOP.Depends on the dynamic
	     * string passed.*/
		ArrayList<Object> leaveConversions = leaveDAO.fetchProcessedLeaveConversion(entityManager, personSK
				, payPeriodSK, companyID, dynamic);
		// Each row is a list of strings whose first element is the leave conversion key. A
		// non-numeric key throws NumberFormatException.
		if(leaveConversions != null){
			ArrayList<String> leaveConversionDetail;
			Long leaveConversionSK;
			for(int count=0; count<leaveConversions.size();count++){
				leaveConversionDetail = (ArrayList<String>)leaveConversions.get(count);
				if(leaveConversionDetail != null){
					leaveConversionSK =Long.valueOf(leaveConversionDetail.get(0));
					//Fetches the leave coversion by primary key leaveConversionSK.
					leaveConversion = leaveDAO.fetchLeaveConversion(entityManager, leaveConversionSK);
					// Makes the conversion approved again and clears the pay period it was
					// deducted in; the object is changed in place with no save call after it.
					leaveConversion.setStatus(LeaveStatusEnum.APPROVED);
					leaveConversion.setDeductionPayPeriodSK(null);
				}
			}
		}
		log.info("updateLeaveConversion ends");
	}

	/**
	 * The found header replaces only the local parameter, so the caller's reference is unchanged
	 * and the visible effect is the RecordNotFoundException when the key has no header.
	 */
	public void fetchPayDetailByID(Long payHeaderID, EntityManager entityManager, ActualPayHeader actualPayHeader)
	throws RecordNotFoundException {
		actualPayHeader = entityManager.find(ActualPayHeader.class, payHeaderID);
		if(actualPayHeader == null){
			throw new RecordNotFoundException();
		} 
	}
	

	
	
	/**
	 * Retrieves the list of salary elements of the employee by passing parameters for all /pension.
	 * @param entityManager
	 * @param type
	 * @param employeeSK
	 * @param forPension
	 * @return List contains an array of salary Detail objects
	 * @throws RecordNotFoundException
	 */
	public ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager,
			EarningDeductionTypeEnum type, Long employeeSK, Boolean forPension) throws RecordNotFoundException{

		// Same filters as the six-argument overload, but without the service type or employment
		// status condition.
		Query query = entityManager.createNamedQuery("SalaryDetailSql");
		query.setParameter("paramPersonSK", employeeSK);
		query.setParameter("paramType", type);
		query.setParameter("paramPensionStatus", forPension);
		// Status is passed here as the string ACTIVE; like the six-argument overload it also
		// requires approved process status.
		query.setParameter("paramStatus", "ACTIVE");
		query.setParameter("processStatus", HRMSProcessStatusEnum.APPROVED);
		return (ArrayList<SalaryDetail>)query.getResultList();
	}
	
	public void save(EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception {
		// A header with no key is new and is persisted; one with a key is merged.
		if(actualPayHeader.getActualPayHeaderSK() == null) {
			entityManager.persist(actualPayHeader);
		} else {
			entityManager.merge(actualPayHeader);
		}
		
	}

	/**
	 * Saves the header and its lines, then marks the stack's loans and claims as in progress. It
	 * returns the same header object, with gross, deduction and net totals filled in by
	 * savePayslips.
	 */
	public ActualPayHeader save(EntityManager entityManager,ActualPayHeader payDetail,PayslipStack stack) throws Exception {


		// The payslip set is taken before persist or merge, and the same set is saved and written
		// back on the header.
		Set<ActualPayslip> payslips = payDetail.getActualPayslips();
		if(payDetail.getActualPayHeaderSK() == null) {
			entityManager.persist(payDetail);
			// The temporary header copy is created only when the header is saved for the first
			// time.
			saveTempActualPayheader(entityManager, payDetail);
		} else {
			entityManager.merge(payDetail);
		}
 		
 		// Lines are saved after the header so each can take the header's key as it stands at that
 		// point.
 		savePayslips(entityManager, payslips, payDetail);
 		updateRemittance(stack,entityManager);
		return payDetail;
	}
	private void updateRemittance(PayslipStack stack,EntityManager entityManager)throws Exception{
		HashMap<Long,EarningsAndDeductions> loans = stack.getLoanDeductions();
		ArrayList<EarningsAndDeductions> claims = stack.getClaimDeductions();
		updateRecoveryDetail(entityManager,loans);
		updateFinanceTranSaction(entityManager,claims);
	}
	
	/**
	 * Calls the loans module's static updateRecoveryDetailStatus once for each ed type entry in
	 * the map. Class and method are resolved first, even for an empty map.
	 */
	private void updateRecoveryDetail(EntityManager entityManager,HashMap<Long,EarningsAndDeductions> loans)throws Exception{
		Class installment = Class.forName("com.htc.iia.hrms.bo.logic.LoansandAdvancesLogic");
		Method method = installment.getMethod("updateRecoveryDetailStatus",new Class[] {EntityManager.class,EarningsAndDeductions.class});
		if(loans != null && !loans.isEmpty()){
			Iterator<Long> iterator = loans.keySet().iterator();
			while(iterator.hasNext()){
				// Unboxes the map key, so a null key would throw NullPointerException.
				long edtypeSk =  iterator.next();
				EarningsAndDeductions edtype = loans.get(edtypeSk);
				Object[] objectAttributes = { entityManager,edtype};
				method.invoke(null, objectAttributes);
			}
		}
		
	}
	
	/**
	 * Marks each claim's finance transaction INPROGRESS; updateFinanceTranSactionOnDelete later
	 * puts it back to OPEN.
	 */
	private void updateFinanceTranSaction(EntityManager entityManager,ArrayList<EarningsAndDeductions> claims)throws Exception{
		FinanceTransaction trans = null;
		if(claims != null && !claims.isEmpty()){
			Iterator<EarningsAndDeductions> iterator = claims.iterator();
			while(iterator.hasNext()){
				trans =  entityManager.find(FinanceTransaction.class,iterator.next().getDocumentSk());
				trans.setStatus(DocumentStatusEnums.INPROGRESS.getCode());
			}
		}
	}

	private void savePayslips(EntityManager entityManager, Set<ActualPayslip> payslips, ActualPayHeader payDetail)  throws Exception{
		
		// One rounding value, read under SALARY_ROUND_TO, is used for all line amounts and the LOP
		// amount.
		BigDecimal roundTo = PayslipPostProcessor.getRoundingValue("SALARY_ROUND_TO",entityManager);
		BigDecimal totalEarnings = new BigDecimal(0);
		BigDecimal totalDeductions = new BigDecimal(0);
		for(ActualPayslip payslip : payslips) {
			Set<PayDetailSplitup> splitups = payslip.getPayDetailSplitups();
			// Each line takes the header key before it is persisted or merged.
			payslip.setActualPayHeaderSK(payDetail.getActualPayHeaderSK());
			// Amounts are rounded before they are added up, so the totals are sums of rounded
			// values.
			payslip.setEarningAmountAfterLop(PayDetailLogic.roundTo(payslip.getEarningAmountAfterLop(),roundTo));
			payslip.setDeductionAmount(PayDetailLogic.roundTo(payslip.getDeductionAmount(),roundTo));
			// The ed type is reloaded by key so the earning or deduction choice uses its stored
			// value.
			EarningsAndDeductions edType = entityManager.find(EarningsAndDeductions.class,payslip.getEdType().getEdTypeSK());
			// EARNING lines add their after-LOP earning; every other type adds its deduction. For
			// example, earnings of 1000.00 and 250.00 and one deduction of 300.00 give gross
			// 1250.00, total deductions 300.00 and net 950.00.
			if(EarningDeductionTypeEnum.EARNING.equals(edType.getEarningDeduction())){
				totalEarnings = totalEarnings.add(payslip.getEarningAmountAfterLop());
			}else{
				totalDeductions = totalDeductions.add(payslip.getDeductionAmount());
			}
			if(payslip.getActualPayslipSK() != null) {
				entityManager.merge(payslip);
			} else { 
				entityManager.persist(payslip);
			}
			// Splitups are saved after their payslip so they can take its key.
			if(!splitups.isEmpty()) {
				saveSplitups(entityManager, splitups, payslip);
			}
			
		}
		payDetail.setGrossPay(totalEarnings);
		payDetail.setTotalDeductions(totalDeductions);
		// Net pay is gross minus deductions with no further rounding; it can be negative if
		// deductions exceed earnings.
		payDetail.setNetPay(totalEarnings.subtract(totalDeductions));
		payDetail.setLossOfPayAmount(PayDetailLogic.roundTo(payDetail.getLossOfPayAmount(),roundTo));
		payDetail.setActualPayslips(payslips);
		
	}
	private void saveSplitups(EntityManager entityManager, Set<PayDetailSplitup> splitups, ActualPayslip payslip) {
		
		for(PayDetailSplitup splitup : splitups) {
			// Copies the parent payslip key onto each splitup, then persists new ones and merges
			// ones that already have a key.
			splitup.setActualPayslipSK(payslip.getActualPayslipSK()); 
			if(splitup.getActualPaySplitupSK() != null) {
				entityManager.merge(splitup);
			} else {
				entityManager.persist(splitup);
			}
		}
		payslip.setPayDetailSplitups(splitups);
	}
	
	private void saveTempActualPayheader(EntityManager entityManager , ActualPayHeader payDetail) 
	throws DuplicateRecordFoundException, Exception {
		/*Creating the temporary actual pay header*/
		TemporaryActualPayHeader temporaryActualPayHeader = new TemporaryActualPayHeader();
		// The temporary copy starts with no error flag; status Generated and no print flag are set
		// below.
		temporaryActualPayHeader.setErrorFlag(false);
		try{
			PayslipToAllHelper.toTempActualPayHeaderDomainObject(payDetail, temporaryActualPayHeader);
			temporaryActualPayHeader.setStatus("Generated");
			temporaryActualPayHeader.setPersonSk(payDetail.getPersonSK());
			temporaryActualPayHeader.setPayPeriodSk(payDetail.getPayPeriod().getPayPeriodSK());
			temporaryActualPayHeader.setPrintFlag(false);
			temporaryActualPayHeader.setPension(payDetail.getPension());
		}catch(Exception exception){
			log.fatal(exception);
		}
		// Saved through PayslipToAllDAOImpl rather than this class's EntityManager calls.
		PayslipToAllDAOImpl.getInstance().save(entityManager, temporaryActualPayHeader);
	}

	/**
	 * Retrieves the leave details of the employee
	 * @param entityManager
	 * @param dateFrom
	 * @param employeeSK
	 * @param dateTo
	 * @return array list of LeaveConversion Databind object
	 * @throws RecordNotFoundException
	 */
	
	public ArrayList<LeaveConversionIB> fetchDeductionInPayment(EntityManager entityManager, Timestamp dateFrom, Long employeeSK, Timestamp dateTo)throws RecordNotFoundException{

		ArrayList<LeaveConversionIB> leaveList = new ArrayList<LeaveConversionIB> ();
		Query query = entityManager.createNamedQuery("leaveConversion");
		query.setParameter("fromDate", dateFrom);
		query.setParameter("dateTo", dateTo);
		query.setParameter("employeeSK", employeeSK);
		// Each row is an array of leave type key, number of days, deduction payment, and leave
		// type name, in that order. A column of another type throws ClassCastException.
		List list = query.getResultList();
		Object obj[];
		LeaveConversionIB conversion;
		for(int i=0; i<list.size(); i++) {
		  conversion = new LeaveConversionIB();
			obj = (Object[]) list.get(i);
			conversion.setLeaveTypeSk((BigDecimal)obj[0]);
			conversion.setNoOfLeaveDays((BigDecimal)obj[1]);
			conversion.setDeductionPayment((String)obj[2]);
			conversion.setLeaveType((String)obj[3]);
			leaveList.add(conversion); 
		}
		return leaveList;
	}
	/**
	 * Fetches the taxyear based on the pay period.
	 * @param payPeriodID
	 * @param entityManager
	 * @return tax year 
	 * @throws RecordNotFoundException
	 * @throws Exception
	 */
	public TaxYear fetchTaxYear(Long PayPeriodID, EntityManager entityManager) throws RecordNotFoundException, Exception{

		try{
			Query query = entityManager.createNamedQuery("getTaxYearBasedonGivenPayPeriod");
			// Looks for the active tax year that contains the given pay period.
			query.setParameter("parampayPeriodSK", PayPeriodID);
			query.setParameter("paramActive", true);
			return (TaxYear)query.getSingleResult();
		}catch(NonUniqueResultException e){
			// Both no match and more than one match stop generation with
			// PayslipGenerationException.
			throw new PayslipGenerationException("More then one tax year found for the given payperiod.");
		}catch(NoResultException noResultException){
			throw new PayslipGenerationException("The pay period selected is not with in tax year defined.");
		}
	}

	/**
	 * Retrieves the list of salary elements of the employee by passing parameters for all /pension.
	 * @param entityManager
	 * @param type
	 * @param employeeSK
	 * @param forPension
	 * @param employmentStatus
	 * @param serviceType
	 * @param isSuperAnnuation
	 * @return List contains an array of salary Detail objects
	 * @throws RecordNotFoundException
	 * @throws Exception
	 */
	public ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager,
			EarningDeductionTypeEnum type, Long employeeSK, Boolean forPension,Long employmentStatus, Long serviceType, Boolean isSuperAnnuation)throws RecordNotFoundException, Exception {

		HashMap statusParam;
		// For pension salaries the service type and employment status are cleared to null before
		// they are put into the parameters. A null forPension flag throws NullPointerException.
		if(forPension){
			serviceType = null; 
			employmentStatus = null;
		}
		try {
			statusParam = new HashMap();
			statusParam.put("paramPersonSK", employeeSK);
			// This overload sends the type as its code and the pension flag as the character Y or
			// N. Process status uses the payroll enum's approved code, not the HRMS enum used by
			// the other overloads.
			statusParam.put("paramType", type.getCode());
			if(forPension)statusParam.put("paramPensionStatus", 'Y');
			else statusParam.put("paramPensionStatus",'N');
			statusParam.put("paramStatus", "ACTIVE");
			statusParam.put("paramServiceType",serviceType);
			statusParam.put("paramEmploymentStatusSK", employmentStatus);
			statusParam.put("processStatus", PayrollProcessStatusEnum.APPROVED.getCode());
			statusParam.put("superannuationStatus", isSuperAnnuation);
			// Runs through QueryManager with named parameters rather than the EntityManager.
			ArrayList empStatusList = QueryManager.executeQuery("FetchSalaryDetailsSQL", statusParam);
			ArrayList<SalaryDetail> salaryDetailList = new ArrayList<SalaryDetail>();
			ArrayList empStatus = null;
			for(int i =0; i<empStatusList.size(); i++ ) {
				empStatus = (ArrayList)empStatusList.get(i);
				// Each row holds the salary component key and the ed type key as strings. Both are
				// loaded by find and joined into a new SalaryDetail.
				Long salCompSK = Utilities.convertToLong((String)empStatus.get(0));
				Long edTypeSK = Utilities.convertToLong((String)empStatus.get(1));
				salaryDetailList.add(new SalaryDetail(
						entityManager.find(SalaryDetail.class, salCompSK),entityManager.find(EarningsAndDeductions.class,edTypeSK )));  
			}
			return salaryDetailList;
		}catch(NoResultException noResultException){
			throw new PayslipGenerationException("Please define salary for the employee.");
		}
	}
	public Employee fetchEmployeeInfo(EntityManager manager,PayslipCriteria criteria)throws Exception{
		// The new Employee is always replaced by the query result or left behind when the
		// exception is thrown.
		Employee employee = new Employee();
		try{
			Query query = manager.createNamedQuery("findByEmployeeSK");
			query.setParameter("employeeSK", criteria.getEmployeeSK());
			// Only employees not flagged as deleted are found; a missing one stops generation with
			// PayslipGenerationException.
			query.setParameter("isDelete",false);
			employee = (Employee)query.getSingleResult();
			return employee;
		}catch(NoResultException noResultException){
			throw new PayslipGenerationException("please check whether the employee is active or not.");
		}
		
	}
	
	public ActualPayHeader fetchActualPayHeader(EntityManager manager,Long actualPayHeaderSK) throws Exception{
	
		// Returns null when no header has that key.
		ActualPayHeader actualPayHeader = manager.find(ActualPayHeader.class, actualPayHeaderSK);
		return actualPayHeader;
	}
	public ActualPayHeader fetchActualPayDetail(EntityManager manager, PayslipCriteria criteria) throws Exception {
		try{
			log.info("query ---->");
			Query query = manager.createNamedQuery("ActualPayDetailEql");
			query.setParameter("paramPersonSK", criteria.getEmployeeSK());
			query.setParameter("paramPayPeriodSK",criteria.getPayPeriodSK());
			// Finds the non-arrear header for the employee, pay period and pension flag. More than
			// one match raises NonUniqueResultException, which is not caught.
			query.setParameter("paramArrear", false);
			query.setParameter("paramPension", criteria.getForPension());
			final ActualPayHeader actualPayHeader = (ActualPayHeader)query.getSingleResult();
			if(!actualPayHeader.getActualPayslips().isEmpty()) {
				// The lines of the returned header come with their splitups loaded from the
				// database.
				setPaySplitup(actualPayHeader.getActualPayslips(), manager);
			}
			return actualPayHeader;
		}catch(NoResultException noResultException){
			// No saved payslip is logged and reported as null rather than thrown.
			log.fatal(noResultException);
			return null;
		}
	}
	
	private void setPaySplitup(Set<ActualPayslip> actualPayslips, EntityManager manager) {
			 
		// One query object is reused for all payslips, with only the payslip key rebound for each.
		Query query = manager.createNamedQuery("paydetailSplitUpSql");
		for(final ActualPayslip payslip : actualPayslips) {
			query.setParameter("paramActualPayslipSK", payslip.getActualPayslipSK());
			final ArrayList<PayDetailSplitup> splitup = (ArrayList<PayDetailSplitup>)query.getResultList();
			// A payslip's splitup set is replaced only when rows are found; otherwise whatever set
			// it held stays.
			if(!splitup.isEmpty()) {
				payslip.setPayDetailSplitups(new HashSet<PayDetailSplitup>(splitup));
			}
		}
	} 
	


	/**
	 * Builds a map from month abbreviation to income tax deducted, using approved, non-arrear
	 * headers for the stack's employee inside the stack's tax year.
	 */
	public HashMap<String,ActualPayslip> fetchActualTaxDetails(PayslipStack payslipStack,EntityManager manager)
	   throws Exception{
		HashMap<String,ActualPayslip> actualpayMap = new HashMap<String,ActualPayslip>();
		try{
			Query query = manager.createNamedQuery("taxpaidSQL");
			query.setParameter("paramPersonSk",payslipStack.getEmployee().getPersonSK());
			query.setParameter("paramFromDate",payslipStack.getTaxYear().getStartDate());
			query.setParameter("paramToDate",payslipStack.getTaxYear().getEndDate());
			query.setParameter("paramtransactionStatus",PayrollProcessStatusEnum.APPROVED.getCode());
			query.setParameter("paramArrear",false);
			final ArrayList<ActualPayHeader> actualPay = (ArrayList<ActualPayHeader>)query.getResultList();
			if(!actualPay.isEmpty()){
				Iterator<ActualPayHeader> iterator = actualPay.iterator();
				while(iterator.hasNext()){
					ActualPayHeader actualPayHeader = iterator.next();
					// The key is the abbreviation for the month number that Utilities.getMonth
					// gives for the pay period start, plus one.
					final String month = Utilities.getMonthAbbreviation(Utilities.getMonth(actualPayHeader.getPayPeriod().getStartDate())+1);
					Iterator<ActualPayslip> iter = actualPayHeader.getActualPayslips().iterator();
					while(iter.hasNext()){
						final ActualPayslip actualPayslip = iter.next();
						// Only lines whose ed type category is INCOMETAX count.
						if("INCOMETAX".equals(actualPayslip.getEdType().getCategory())){
							if(actualpayMap.containsKey(month)){
								// The first tax line of a month is stored as it is. A later one
								// replaces it with a new ActualPayslip that holds only the summed
								// deduction. For example, lines of 500 and 200 in one month end as
								// a new object with deduction 700 and no other fields set.
								ActualPayslip monthTotal = new ActualPayslip();
								monthTotal.setDeductionAmount(actualpayMap.get(month).getDeductionAmount().add(actualPayslip.getDeductionAmount()));
								actualpayMap.put(month, monthTotal);
							}
							else{
								actualpayMap.put(month, actualPayslip);
							}
						}
					}
				}
			}
        return actualpayMap;
		}catch(NoResultException noResultException){
			return actualpayMap;
		}
	}
	/**
	 * Runs whichever query the caller names, always passing the person key as personSk and the end
	 * date as endDate.
	 */
	public ArrayList getRemittanceInfo(Long uniqueId, String Query,Timestamp endDate) throws Exception {
		HashMap<String,Object>  params = new HashMap<String, Object>();
		params.put("personSk", uniqueId);
		params.put("endDate",endDate);
		return QueryManager.executeQuery(Query,params);
	}
	/*
	 * To fetch finance and bap finance transaction.
	 * */

	public ArrayList<FinanceTransaction> fetchFinanceTransaction(EntityManager entityManager,Long personSK,Long payPeriodSK) {
		
		log.info("fetchFinanceTransaction called in single payslip dao impl" );
		Query query = entityManager.createNamedQuery("fetchFinanceTransaction"); 
		query.setParameter("personSK", personSK);
		query.setParameter("payPeriodSK", payPeriodSK);
		// Only finance transactions with status Inprogress or OPEN for the person and pay period
		// are returned.
		ArrayList<String> status = new ArrayList<String>();
		status.add("Inprogress");
		status.add("OPEN"); 
		query.setParameter("status",status);
		 List<FinanceTransaction> list = query.getResultList();
		if (list != null) {
			log.info("List size: " + list.size());
			return (ArrayList<FinanceTransaction>) list;
		} else {
			return null;
		}
	}
	
	public ArrayList<BapFinanceTransaction> fetchBapFinanceTransaction(EntityManager entityManager, Long personSK, Long payPeriodSK) {
		log.info("fetchbapFinanceTransaction called in single payslip dao impl" );
		Query query = entityManager.createNamedQuery("fetchBapFinanceTransaction"); 
		// Limited to object CP and usage type RECOVERY, with status Inprogress or OPEN.
		query.setParameter("paramObject","CP");
		query.setParameter("paramPayperiodSk",payPeriodSK); 
		query.setParameter("paramUsageType","RECOVERY");
		query.setParameter("paramPersonSk",personSK);
		ArrayList<String> status = new ArrayList<String>();
		status.add("Inprogress");
		status.add("OPEN"); 
		query.setParameter("status",status);
		 List<BapFinanceTransaction> list = query.getResultList();
		if (list != null) {
			log.info("List size: " + list.size());
			return (ArrayList<BapFinanceTransaction>) list;
		} else {
			return null; 
		}

	}
	
	public void saveFinanceTransaction(EntityManager entityManager, FinanceTransaction financeTransaction) {
		// The managed copy that merge returns is not passed back to the caller.
		entityManager.merge(financeTransaction);
				
	}
	
	public void saveBapFinanceTransaction(EntityManager entityManager, BapFinanceTransaction financeTransaction) {
		entityManager.merge(financeTransaction);
				
	}
	/**
	 * Finds every temporary header for the header's person and pay period. For each one, its
	 * temporary slips and their splitups are removed first, and then the temporary header itself.
	 */
	public void deleteTempPayHeader(ActualPayHeader actualPayHeader,EntityManager entityManager)throws Exception{
		Long personSK = actualPayHeader.getPersonSK();
		PayPeriod payPeriod = actualPayHeader.getPayPeriod();	
		Long payPeriodSK = payPeriod.getPayPeriodSK();
		javax.persistence.Query query = entityManager.createNamedQuery("TemporaryPayHeaderDetailSQL");
		query.setParameter("paramPersonSK", personSK);
		query.setParameter("paramPayPeriodSK", payPeriodSK); 
		ArrayList<TemporaryActualPayHeader> tempPayHeaders = (ArrayList)query.getResultList();
		for(TemporaryActualPayHeader tempPayHeader : tempPayHeaders){
			deleteTempActualPaySlip(entityManager, tempPayHeader.getActualPayHeaderTmpSK()); 
			entityManager.remove(tempPayHeader); 
		}
	}
	/**
	 * Same removal as the other overload, but the person and pay period come from a temporary
	 * header.
	 */
	public void deleteTempPayHeader(TemporaryActualPayHeader tempActualPayHeader,EntityManager entityManager)throws Exception{
		Long personSK = tempActualPayHeader.getPersonSk();
		Long payPeriodSK = tempActualPayHeader.getPayPeriodSk();
		javax.persistence.Query query = entityManager.createNamedQuery("TemporaryPayHeaderDetailSQL");
		query.setParameter("paramPersonSK", personSK);
		query.setParameter("paramPayPeriodSK", payPeriodSK); 
		ArrayList<TemporaryActualPayHeader> tempPayHeaders = (ArrayList)query.getResultList();
		for(TemporaryActualPayHeader tempPayHeader : tempPayHeaders){
			deleteTempActualPaySlip(entityManager, tempPayHeader.getActualPayHeaderTmpSK()); 
			entityManager.remove(tempPayHeader); 
		}
	}
	/**
	 * Removes the temporary slips of one temporary header, each after its own splitups.
	 */
	public void deleteTempActualPaySlip(EntityManager entityManager, Long tempPayHeaderSK) {
		javax.persistence.Query query = entityManager.createNamedQuery("TemporaryPaySlipDetailSQL");
		query.setParameter("paramTempPayHeaderSK", tempPayHeaderSK);
		final ArrayList<TemporaryActualPaySlip> tempPaySlips = (ArrayList<TemporaryActualPaySlip>)query.getResultList();
		for(TemporaryActualPaySlip tempPaySlip : tempPaySlips) {
			deleteTempPaySplitup(entityManager, tempPaySlip.getActualPayslipTempSK());
			entityManager.remove(tempPaySlip);
		}
	}
		
	/**
	 * Removes every temporary splitup that belongs to the given temporary slip key.
	 */
	public void deleteTempPaySplitup(EntityManager entityManager, Long tempPaySlipSK) {
		
		javax.persistence.Query query = entityManager.createNamedQuery("TempPaydetailSplitUpSql");
		query.setParameter("paramTempPaySlipSK", tempPaySlipSK);
		final ArrayList<TemporaryPayDetailSplitup> tempPaySplitups = (ArrayList<TemporaryPayDetailSplitup>)query.getResultList();
		for(TemporaryPayDetailSplitup tempPaySplitup : tempPaySplitups) {
			log.info("deleting pay split up temp.........................." + tempPaySplitup.getActualPaySplitupTempSK());
			entityManager.remove(tempPaySplitup);
		}
	}
	private ArrayList<BapFinanceTransaction> fetchClosedBapFinanceTransaction(EntityManager entityManager,Long personSK,
			Long payPeriodSK) {
		
		log.info("fetch closed bapFinanceTransaction called in single payslip dao impl" );
		// Same query and filters as fetchBapFinanceTransaction, but only CLOSED transactions
		// match.
		Query query = entityManager.createNamedQuery("fetchBapFinanceTransaction"); 
		query.setParameter("paramObject","CP");
		query.setParameter("paramPayperiodSk",payPeriodSK); 
		query.setParameter("paramUsageType","RECOVERY");
		query.setParameter("paramPersonSk",personSK);
		ArrayList<String> status = new ArrayList<String>();
		status.add("CLOSED");
		query.setParameter("status",status); 
		 List<BapFinanceTransaction> list = query.getResultList();
		if (list != null) {
			log.info("List size: " + list.size());
			return (ArrayList<BapFinanceTransaction>) list;
		} else {
			return null;
		}
	}
	/**
	 * Reopens the closed BAP recovery transactions for the person and pay period; delete calls it
	 * only for approved payslips.
	 */
	public void updateBapFinanceTransactionOnDelete(EntityManager entityManager, Long personSK,Long payPeriodSK) throws Exception{
		final ArrayList<BapFinanceTransaction> bapFinanaceTransactions = fetchClosedBapFinanceTransaction(entityManager, personSK, payPeriodSK);
		if (bapFinanaceTransactions != null) {
			log.debug("Finance transaction size: " + bapFinanaceTransactions.size());
			for (BapFinanceTransaction bapFinanceTransaction : bapFinanaceTransactions) {
				// Status uses DocumentStatusEnum's OPEN code, not the DocumentStatusEnums used for
				// claim transactions.
				bapFinanceTransaction.setStatus(DocumentStatusEnum.OPEN.getCode());
				saveBapFinanceTransaction(entityManager,bapFinanceTransaction);
			}
		}
	}
	
	public void updatePayslipClaimsApprovalProcessOnDelete(EntityManager entityManager,ArrayList<FinanceTransaction> financeTransactions) throws Exception{

		log.info("-----------------------------------------");
		// The claims module is reached by reflection and its static method is called with the
		// EntityManager and the reset transactions. An exception thrown inside it arrives wrapped
		// in InvocationTargetException.
		Class c = Class.forName("com.htc.iia.claimsandbills.bo.approval.logic.PayslipClaimsApprovalLogic");
		Method m = c.getMethod("updatePayslipClaimsApprovalProcessOnDelete",new Class[] {EntityManager.class,ArrayList.class});
		Object[] params = { entityManager, financeTransactions};
		m.invoke(null, params);
		log.info("updateSinglePayslip claim ApprovalProcess ends");
	
	}
}
