/*
 * Declares the remote operations for employee settlement: saving and deleting superannuation
 * records with their registration numbers, looking up registration and benefit types, computing
 * qualifying service and settlement figures, and handling commutation of pension benefits. Most
 * operations return an EmployeeSettlementServiceDetailsVO or an EmployeeSuperannuation that the
 * caller passes back into later calls. The bean in the same package implements it.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.db.BenefitType;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.vo.EmployeeSettlementServiceDetailsVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote clients get arguments and results by value, so every parameter and return type here has
 * to be serializable.
 */
@Remote
public interface EmployeeSettlementSession
{

	/**
	 * The superannuation record and its registration numbers are saved together, and the method
	 * returns the resulting service details.
	 */
	public EmployeeSettlementServiceDetailsVO save(EmployeeSuperannuation employeeSuperannuation, Collection<RegistrationNumber> arrRegistrationNumbers) throws Exception;

	/**
	 * Takes three separate keys: the superannuation record and two registration number records.
	 */
	public void delete(Long superannuationSK, Long pensionRegNumSK, Long pensionRegACCNumSK) throws Exception;

	public ArrayList<RegistrationType> getRegistrationType(String registrationType, String businessPartnerType) throws Exception;

	public BenefitType getBenefitType(String benefitType) throws Exception;

	public EmployeeSettlementServiceDetailsVO fetchEmployeeSuperannuationDetails(EmployeeSettlementServiceDetailsVO serviceVO) throws Exception;

	/**
	 * Returns only the qualifying service figure, while calculate returns the full details object
	 * for the same criteria.
	 */
	public Double calculateQualifyingService(ExpressionCriteria expressionCriteria) throws Exception;

	public EmployeeSettlementServiceDetailsVO calculate(ExpressionCriteria expressionCriteria) throws Exception;

	public BigDecimal getPensionBasicParam(String command, Long employeeSk, Timestamp dateOfRetirement) throws Exception;

	public ArrayList<EmployeeBenefit> getEmployeeBenefits(Long retirementTypeSK, Long employeeSuperannuationSK) throws Exception;

	public EmployeeSettlementServiceDetailsVO getCommutationDetails(Long employeeSK) throws Exception;

	/**
	 * The action string is passed unchanged to the logic layer, which decides what to do with it.
	 */
	public EmployeeSettlementServiceDetailsVO saveCommutation(EmployeeSuperannuation superAnnuation, String action) throws Exception;

	public Boolean isAdministrator(String key, ArrayList<Role> roles) throws Exception;

	public Employee fetchEmployee(Long employeeSK) throws Exception;

	/**
	 * All three dates are given as strings.
	 */
	public HashMap<String, Double> getAdditionalServiceDetails(String dateOfJoining, String dateOfBirth, String retirementDate) throws Exception;

	public EmployeeSettlementServiceDetailsVO submitCommutation(ArrayList<EmployeeBenefit> employeeBenefits, Long employeeSK) throws Exception;

	public EmployeeSuperannuation saveEmployeepension(EmployeeSuperannuation employeeSuperannuation) throws Exception;

	public EmployeeSuperannuation calculateCommutation(EmployeeSuperannuation employeeSuperannuation) throws Exception;

	public EmployeeSuperannuation saveEmployeeCommutationpension(EmployeeSuperannuation employeeSuperannuation) throws Exception;

}
