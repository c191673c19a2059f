/*
 * Declares persistence and calculation support for retirement settlement. It covers superannuation
 * records, benefits, commutations, pensions and leave encashment, along with the amounts that feed
 * them. Amounts are split by type: emoluments, encashable amount, PF and loans come back as
 * BigDecimal, while last basic pay, past service, dearness allowance and benefit amount come back
 * as Double. Combining the two groups needs an explicit conversion. Lookups that take a
 * lastLeaveDate Timestamp compute amounts as of that date. The calculate methods and
 * checkNoDueClearance take no EntityManager.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmploymentStatus;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.hrms.db.BenefitType;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.LeaveType;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.PensionType;
import com.htc.iia.hrms.db.RetirementType;
import com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface EmployeeSettlementDAO {

	/**
	 * Overloaded with the next method. This one saves the superannuation alone, while the other
	 * also takes registration numbers and declares DuplicateRecordFoundException.
	 */
	public void save(EntityManager entityManager, EmployeeSuperannuation superannuation) throws Exception;
	
	public void save(EntityManager entityManager,EmployeeSuperannuation superannuation, Collection<RegistrationNumber> registrationNumberSet) throws DuplicateRecordFoundException,Exception;
	
	/**
	 * Takes the superannuation, benefit set and registration number keys together. It declares
	 * both RecordNotFoundException and ChildRecordFoundException.
	 */
	public void delete(EntityManager entityManager,Long employeeSuperSK,Long benefitSetSK,Long registrationNumberSK) throws RecordNotFoundException, ChildRecordFoundException;
	
	public EmployeeSuperannuation fetchEmployeeSuperannuation(EntityManager entityManager,Long superannuationSK)throws RecordNotFoundException;
	
	/**
	 * Takes an EmployeeSuperannuation and returns one, so the returned instance is what the caller
	 * should use for further work.
	 */
	public EmployeeSuperannuation fetchEmployeeSuperannuationDetails(EntityManager entityManager,EmployeeSuperannuation employeeSuperannuation)throws RecordNotFoundException;
	
	/**
	 * forEmployee is a String, not a Boolean, and it is passed next to the registration type ID.
	 */
	public ArrayList<RegistrationType>getRegistrationType(EntityManager entityManager,String registrationTypeID,String forEmployee)throws RecordNotFoundException;
	
	public BenefitType getBenefitType(EntityManager entityManager,String benefitTypeID) throws RecordNotFoundException;
	
	/**
	 * Overloaded with the method at 352. This one looks up by Long pensionTypeSK and declares
	 * RecordNotFoundException. The other looks up by String pensionID and declares Exception.
	 */
	public PensionType getPensionType(EntityManager entityManager,Long pensionTypeSK) throws RecordNotFoundException ;
	
	/**
	 * Takes a Timestamp and returns a raw ArrayList, which callers must cast.
	 */
	public ArrayList getPayPeriod(EntityManager entityManager,Timestamp date) throws Exception;

	/**
	 * Takes lastLeaveDate as the reference date, as do getDearnessAllowance and getBenefitAmount.
	 */
	public BigDecimal getAverageEmoluments(EntityManager entityManager, Long employeeSK, Timestamp lastLeaveDate)throws Exception;

	public Double getLastBasicPayDrawn(EntityManager entityManager, Long employeeSK) throws Exception;
	
	/**
	 * getCommutedDate and getValidUpto return their dates as String, so callers must parse them.
	 * getValidUpto is further keyed by benefitTypeID.
	 */
	public String getCommutedDate(EntityManager entityManager, Long employeeSK) throws Exception;
	
	public String getValidUpto(EntityManager entityManager, Long employeeSK,String benefitTypeID) throws Exception;

	public EmployeeSuperannuation getSuperannuation(EntityManager entityManager, Long superannuationSK) throws Exception;

	public Employee getEmployeeDetails(EntityManager entityManager, Long employeeSK)throws RecordNotFoundException;

	public Double getPastService(EntityManager entityManager, Long employeeSK)throws Exception;

	public ArrayList<BenefitType> getBenefitTypes(EntityManager entityManager,Long benefitTypeSK)throws RecordNotFoundException;

	public ArrayList<LeaveType> getLeaveEncashment(EntityManager entityManager,Employee employee)throws Exception;

	public ArrayList<RegistrationNumber> fetchRegistrationNumber(EntityManager entityManager,Long employeeSK)throws RecordNotFoundException;
	
	public Double getDearnessAllowance(EntityManager entityManager, Long employeeSK,Timestamp lastLeaveDate)throws Exception;

	/**
	 * calculationBasis is a free String argument that selects how the benefit amount is computed.
	 */
	public Double getBenefitAmount(EntityManager entityManager, Long employeeSK,Timestamp lastLeaveDate,String calculationBasis)throws Exception;

	public String getBusinessPartnerName(EntityManager entityManager, Long businessPartnerSK)throws Exception;

	public ArrayList<EmployeeBenefit> getEmployeeBenefits(EntityManager entityManager, Long employeeSK,Long superannuationSK)throws Exception;

	public BigDecimal getEncashableAmount(EntityManager entityManager, Employee employee)throws Exception;

	/**
	 * Takes no arguments and returns a raw ArrayList.
	 */
	public ArrayList calculateCurrentTaxYear()throws Exception;

	/**
	 * The pay-period bounds are Strings, while calculateOpeningBalancePF takes a Long payPeriodSK.
	 */
	public BigDecimal calculatePF(String fromPayPeriod, String toPayPeriod, Long employeeSK)throws Exception;

	public BigDecimal calculateLoansAndAdvances(Long employeeSK)throws Exception;

	public BigDecimal calculateOpeningBalancePF(Long employeeSK,	Long payPeriodSK)throws Exception;

	public BigDecimal calculateEDTypeSummaryPF(Long employeeSK)throws Exception;

	/**
	 * Returns EmployeeBenefit records, the same element type as getEmployeeBenefits and
	 * fetchEmployeeBeefitsBySuperannuation.
	 */
	public ArrayList<EmployeeBenefit> fetchCommutations(EntityManager entityManager, Long superannuationSK)throws RecordNotFoundException;
	
	public ArrayList<EmployeePension> getEmployeePension(EntityManager entityManager, EmployeeSuperannuation superannuation)throws Exception;

	public void saveEmployeePension(EntityManager entityManager, EmployeePension pension)throws Exception;

	public PensionType getPensionType(EntityManager entityManager, String pensionID)throws Exception;

	/**
	 * Takes the superannuation beside the pension list, unlike saveEmployeePension, which takes a
	 * single EmployeePension.
	 */
	public void saveEmployeePensions(EntityManager entityManager, ArrayList<EmployeePension> employeePensions, EmployeeSuperannuation superannuation)throws Exception;

	/**
	 * Has the same parameter list as submitCommutation at 362. Only the method name tells the save
	 * and submit paths apart.
	 */
	public void saveEmployeeCommutation(EntityManager entityManager, ArrayList<EmployeeBenefit> commutations)throws Exception;

	public ArrayList<EmployeePension> fetchRetiredEmployeePension(EntityManager entityManager, EmployeeSuperannuation ess)throws Exception;

	public Employee getEmployee(EntityManager entityManager, Long employeeSK)throws Exception;

	public void submitCommutation(EntityManager entityManager, ArrayList<EmployeeBenefit> commutations)throws Exception;

	public ArrayList<EmploymentStatus> fetchEmployeementStatus(EntityManager entityManager)throws Exception;

	/**
	 * Returns an Integer, and its payPeriodSK is a String even though the other SK parameters are
	 * Long.
	 */
	public Integer checkNoDueClearance(Long employeeSK, String payPeriodSK)throws Exception;

	public ArrayList<LoanDetails> fetchLoanDetails(EntityManager entityManager, Long employeeSK)throws Exception;
	
	public ArrayList<EmployeePension> fetchActiveEmployeePension(EntityManager entityManager, Long employeeSK)throws Exception;

	/**
	 * fetchPurposeFormula and fetchClassificationFormula return formulas as Strings. Their period
	 * and key arguments are also Strings.
	 */
	public String fetchPurposeFormula(String financePeriod, String objProcessedForSK)throws Exception;

	public String fetchClassificationFormula(String businessDate, String finPeriod, String classification,String formulaType)throws Exception;

	public ArrayList<SuperAnnnuationLeaveEncashment> fetchLeaveEncashment(EntityManager entityManager, Long superannuationSK)throws RecordNotFoundException;
	
	/**
	 * Keyed by objProcessedForSK. It returns an EmployeePension list, not a Boolean.
	 */
	public ArrayList<EmployeePension> checkFamilyPensionAvailable(EntityManager entityManager, Long objProcessedForSK)throws Exception;

	public RetirementType fetchRetirementType(EntityManager entityManager, Long leavingTypeSK)throws Exception;

	public void saveEmployeeCommutationPensions(EntityManager entityManager,EmployeeSuperannuation employeeSuperannuation)throws Exception;

	/**
	 * These single-record fetches declare no checked exception, unlike fetchBenfitType.
	 */
	public EmployeeBenefit fetchEmployeeBenefit(EntityManager entityManager, Long commuationSK);

	public BenefitType fetchBenfitType(EntityManager entityManager, Long benefitTypeSK)throws Exception;

	public EmployeePension fetchEmployeePension(EntityManager entityManager, Long employeePensionSK);

	public void saveEmployeeBenefit(EntityManager entityManager, EmployeeBenefit employeeBenefit)throws Exception;

	public ArrayList<EmployeeBenefit> fetchEmployeeBeefitsBySuperannuation(EntityManager entityManager, Long superannuationSK);

	public ArrayList<EmployeePension> fetchActiveEmployeePensionForSuperAnnuation(EntityManager entityManager, EmployeeSuperannuation employeeSuperannuation) throws Exception;

	public ArrayList<EmployeePension> fetchCommutationPension(EntityManager entityManager, EmployeeSuperannuation employeeSuperannuation)throws Exception;

	public ArrayList<EmployeePension> fetchApprovedEmployeePensionBySuperAnnuation(EntityManager entityManager,	Long superannuationSK);

	/**
	 * Takes only the commutation key and declares no checked exception.
	 */
	public void updateCommutationFlag(EntityManager entityManager,Long commutationSK);

	
}
