/*
 * Each method passes the container-injected entity manager, together with its own arguments, to a
 * static method of EmployeeSettlementLogic or ProjectParameterLogic and returns that call's result
 * unchanged. Three write methods, save, saveCommutation and submitCommutation, catch any
 * exception, mark the current container transaction as rollback-only and rethrow it. All other
 * methods let exceptions pass straight out. The session context those three methods use is set
 * only by the container through setSessionContext, so the bean must be created by the container
 * and not with new.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.hrms.bo.logic.EmployeeSettlementLogic;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.db.BenefitType;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.vo.EmployeeSettlementServiceDetailsVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean for settlement work. The entity manager and the session context are per
 * instance.
 */
@Stateless
public class EmployeeSettlementSessionBean implements EmployeeSettlementSession, Serializable
{

	private static final long serialVersionUID = -5900989959417022798L;
	/**
	 * The persistence context comes from the postgresDataSource unit, and every logic call in this
	 * bean runs against it.
	 */
	@PersistenceContext(unitName = "postgresDataSource") private EntityManager entityManager;
	/**
	 * This stays null until the container injects it, so a rollback path would fail with a
	 * NullPointerException outside a container.
	 */
	private SessionContext sessionContext;

	@Override
	public EmployeeSettlementServiceDetailsVO fetchEmployeeSuperannuationDetails(EmployeeSettlementServiceDetailsVO serviceVO) throws Exception
	{
		return EmployeeSettlementLogic.fetchEmployeeSuperannuationDetails(entityManager, serviceVO);
	}

	/**
	 * The container calls this on injection. It sets the instance's context used by the rollback paths
	 * in save, saveCommutation and submitCommutation.
	 */
	@Resource private void setSessionContext(SessionContext sessionContext)
	{
		this.sessionContext = sessionContext;
	}

	@Override
	public EmployeeSettlementServiceDetailsVO save(EmployeeSuperannuation employeeSuperannuation, Collection<RegistrationNumber> arrRegistrationNumbers) throws Exception
	{
		try
		{
			// Returning from inside the try means a successful result never reaches the catch.
			return EmployeeSettlementLogic.save(entityManager, employeeSuperannuation, arrRegistrationNumbers);
		}
		catch (Exception exception)
		{
			// Marking rollback-only makes the container roll back all writes the logic already
			// made in this transaction, so a failure halfway through leaves no partial
			// superannuation or registration records. Rethrowing the original exception lets the
			// caller see the real cause.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public void delete(Long superannuationSK, Long pensionRegNumSK, Long pensionRegACCNumSK) throws ChildRecordFoundException, RecordNotFoundException
	{
		EmployeeSettlementLogic.deleteEmployeeSuperannuation(entityManager, superannuationSK, pensionRegNumSK, pensionRegACCNumSK);

	}

	@Override
	public ArrayList<RegistrationType> getRegistrationType(String registrationType, String businessPartnerType) throws Exception
	{
		return EmployeeSettlementLogic.getRegistrationType(entityManager, registrationType, businessPartnerType);
	}

	@Override
	public BenefitType getBenefitType(String benefitType) throws Exception
	{
		return EmployeeSettlementLogic.getBenefitType(entityManager, benefitType);
	}

	@Override
	public Double calculateQualifyingService(ExpressionCriteria criteria) throws Exception
	{
		return EmployeeSettlementLogic.calculateQualifyingService(entityManager, criteria);
	}

	@Override
	public EmployeeSettlementServiceDetailsVO calculate(ExpressionCriteria criteria) throws Exception
	{
		return EmployeeSettlementLogic.calculate(entityManager, criteria);
	}

	@Override
	public BigDecimal getPensionBasicParam(String command, Long employeeSk, Timestamp dateOfRetirement) throws Exception
	{
		// The command string, employee key and retirement timestamp are passed through unchanged.
		// The logic layer decides which value to return.
		return EmployeeSettlementLogic.getPensionBasicParam(entityManager, command, employeeSk, dateOfRetirement);
	}

	@Override
	public ArrayList<EmployeeBenefit> getEmployeeBenefits(Long retirementType, Long superannuationSK) throws Exception
	{
		return EmployeeSettlementLogic.getEmployeeBenefits(entityManager, retirementType, superannuationSK);
	}

	@Override
	public EmployeeSettlementServiceDetailsVO getCommutationDetails(Long employeeSK) throws Exception
	{
		return EmployeeSettlementLogic.fetchCommutationDetails(entityManager, employeeSK);
	}

	@Override
	public EmployeeSettlementServiceDetailsVO saveCommutation(EmployeeSuperannuation superannuation, String command) throws Exception
	{
		try
		{
			// Same rollback pattern as save: any failure in the commutation logic marks the
			// transaction for rollback and is then rethrown unchanged.
			return EmployeeSettlementLogic.saveCommutation(entityManager, superannuation, command);
		}
		catch (Exception exception)
		{
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public Boolean isAdministrator(String code, ArrayList<Role> roles) throws Exception
	{
		// The answer comes from ProjectParameterLogic. It checks the given parameter code against
		// the caller's roles using this bean's entity manager.
		return ProjectParameterLogic.containsParameter(code, roles, entityManager);
	}

	public Employee fetchEmployee(Long employeeSK) throws Exception
	{
		return EmployeeSettlementLogic.fetchEmployee(entityManager, employeeSK);
	}

	@Override
	public HashMap<String, Double> getAdditionalServiceDetails(String dateOfJoining, String dateOfbirth, String retirementDate) throws Exception
	{
		// This is the only call that takes no entity manager, so the result depends only on the
		// three date strings.
		return EmployeeSettlementLogic.getAdditionalServiceDetails(dateOfJoining, dateOfbirth, retirementDate);
	}

	@Override
	public EmployeeSettlementServiceDetailsVO submitCommutation(ArrayList<EmployeeBenefit> benefit, Long employeeSK) throws Exception
	{
		try
		{
			// Submitting the benefit list uses the same rollback-then-rethrow handling, so
			// benefits that failed to submit are never committed.
			return EmployeeSettlementLogic.submitCommutation(entityManager, benefit, employeeSK);
		}
		catch (Exception exception)
		{
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public EmployeeSuperannuation saveEmployeepension(EmployeeSuperannuation superAnnuation) throws Exception
	{
		return EmployeeSettlementLogic.saveEmployeepension(entityManager, superAnnuation);
	}

	@Override
	public EmployeeSuperannuation calculateCommutation(EmployeeSuperannuation superAnnuation) throws Exception
	{
		return EmployeeSettlementLogic.calculateCommutation(entityManager, superAnnuation);
	}

	@Override
	public EmployeeSuperannuation saveEmployeeCommutationpension(EmployeeSuperannuation superAnnuation) throws Exception
	{
		return EmployeeSettlementLogic.saveEmployeeCommutationpension(entityManager, superAnnuation);
	}
}
