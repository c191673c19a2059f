package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.EmployeeSettlementSession;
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

/**
 * A thin delegate to the remote EmployeeSettlementSession. Every method looks up the bean again
 * and passes its arguments through unchanged.
 */
public class EmployeeSettlementService {
	/**
	 * The shared instance, created lazily by getInstance. The class holds no other state.
	 */
	private static EmployeeSettlementService instance;
	

	private EmployeeSettlementService()
	{}

	/**
	 * This method returns the singleton instance of EmployeeSettlementService
	 * 
	 * @return It returns the instance of type EmployeeSettlementService
	 */
	public static EmployeeSettlementService getInstance()
	{
		if(instance == null)
			instance = new EmployeeSettlementService();
		return instance;
	}
	
	
	/**
	 * This method is used to save the employee settlement record
	 * 
	 * @param employeeSuperannuation The value object of type EmployeeSuperannuation
	 * @param arrRegistrationNumbers The registration numbers of the employee
	 * @return It returns the model object of type EmployeeSettlementServiceDetailsVO
	 * @throws Exception
	 */
	public EmployeeSettlementServiceDetailsVO save(EmployeeSuperannuation employeeSuperannuation, Collection<RegistrationNumber> arrRegistrationNumbers) throws Exception
	{
		// The superannuation record and the registration numbers go in one session call, and the
		// session's VO is returned as is.
		return getEmployeeSettlementSession().save(employeeSuperannuation, arrRegistrationNumbers);
	}
	
	/**
	 * This method is used to return the session bean
	 * 
	 * @return It returns the EmployeeSettlementSession object
	 * @throws LookupException
	 */
	private EmployeeSettlementSession getEmployeeSettlementSession() throws LookupException
	{
		// The bean is looked up anew on each call. A failure reaches callers as LookupException
		// before any work starts.
		EmployeeSettlementSession session = (EmployeeSettlementSession) ContextWrapper.lookup("ebap/EmployeeSettlementSessionBean/remote");
		return session;
	}
	
	/**
	 * This method is used to retrieve the RegistrationType based on the registration type and BusinessPartnerType
	 * 
	 * @param registrationType
	 * @param businessPartnerType
	 * @throws Exception
	 */
	public ArrayList<RegistrationType> getRegistrationType(String registrationType, String businessPartnerType) throws Exception
	{
		return getEmployeeSettlementSession().getRegistrationType(registrationType, businessPartnerType);
	}
	
	/**
	 * This method is used to retrieve the BenefitType
	 * 
	 * @param benefitType
	 * @throws Exception
	 */
	public BenefitType getBenefitType(String benefitType) throws Exception {
		return getEmployeeSettlementSession().getBenefitType(benefitType);
	}
	
	/**
	 * This method is used to fetch the Employee Superannuation
	 * 
	 * @param serviceVO The model object of type EmployeeSettlementServiceDetailsVO
	 * @return It returns the model object of type EmployeeSettlementServiceDetailsVO
	 */
	public EmployeeSettlementServiceDetailsVO fetchEmployeeSuperannuationDetails(EmployeeSettlementServiceDetailsVO serviceVO) throws Exception
	{
		// The VO serves as the query, and the VO returned comes from the session.
		return getEmployeeSettlementSession().fetchEmployeeSuperannuationDetails(serviceVO);
	}

    /**
     * This method is used to get the Calculated details from the calculation framework
     * @param criteria
     * @throws Exception
     */
    public EmployeeSettlementServiceDetailsVO calculate(ExpressionCriteria criteria) throws Exception
    {
    	return getEmployeeSettlementSession().calculate(criteria);
    }
    
    /**
     * This method is used to calculate the qualifying service.
     * @param criteria
     * @throws Exception
     */
    public Double calculateQualifyingService(ExpressionCriteria criteria) throws Exception
    {
    	return getEmployeeSettlementSession().calculateQualifyingService(criteria);
    }

    /**
     * This method is used to delete the EmployeeSettlement details
     * 
     * @param superannuationSK EmployeeSuperannuation Identity
     * @throws Exception
     */
    public void delete(Long superannuationSK,Long pensionRegNumSK, Long pensionRegACCNumSK) throws Exception
    {
		// The three keys are passed in this order. All are Long, so the compiler would not catch
		// two of them being swapped.
		getEmployeeSettlementSession().delete(superannuationSK, pensionRegNumSK, pensionRegACCNumSK);
	}
    
    /**
	 * This method is used to get the pension basic parameter amount
	 * for the employee passed
	 * 
	 * @param employeeSk Employee Identity
	 * @return It returns the amount
	 * @throws Exception
	 */
	public BigDecimal getPensionBasicParamAmount(String command, Long employeeSk, Timestamp dateOfRetirement) throws Exception
	{
		// This calls getPensionBasicParam, and command is passed as given.
		return getEmployeeSettlementSession().getPensionBasicParam(command, employeeSk, dateOfRetirement);
	}

	/**
	 * This method is used to get the EmployeeBenefits.
	 * @param retirementType
	 * @param superannuationSK
	 * @throws Exception
	 */
	public ArrayList<EmployeeBenefit> getEmployeeBenefits(Long retirementType, Long superannuationSK) throws Exception {
		return getEmployeeSettlementSession().getEmployeeBenefits(retirementType, superannuationSK);
	}

	/**
	 * This method is used to get the commutation details for the employee
	 * @param employeeSK
	 * @throws Exception
	 */
	public EmployeeSettlementServiceDetailsVO getCommutationDetails(Long employeeSK) throws Exception {
		return getEmployeeSettlementSession().getCommutationDetails(employeeSK);
	}

	public EmployeeSettlementServiceDetailsVO saveCommutation(EmployeeSuperannuation superannuation, String command) throws Exception {
		return getEmployeeSettlementSession().saveCommutation(superannuation, command);
	}

	public Boolean isAdministrator(String code,ArrayList<Role> roles) throws Exception{
		// The result is kept as a boxed Boolean, so a null from the session is returned unchanged.
		Boolean isAdmin = getEmployeeSettlementSession().isAdministrator(code,roles);
		return isAdmin;
	}
	
	public Employee getEmployee(Long employeeSK) throws Exception {
		return getEmployeeSettlementSession().fetchEmployee(employeeSK);
	}
	
	public HashMap<String, Double> getAdditionalServiceDetails(String dateOfJoining, String dateOfbirth, String retirementDate) throws Exception{
		// The three dates are unparsed Strings sent in the order joining, birth, retirement. Since
		// all share one type, a wrong order still compiles.
		return getEmployeeSettlementSession().getAdditionalServiceDetails(dateOfJoining, dateOfbirth, retirementDate);
	}

	public EmployeeSettlementServiceDetailsVO submitCommutation(ArrayList<EmployeeBenefit> benefit, Long employeeSK) throws Exception {
		return getEmployeeSettlementSession().submitCommutation(benefit, employeeSK);
	}

	public EmployeeSuperannuation saveEmployeepension(
			EmployeeSuperannuation superAnnuation) throws Exception {
		return getEmployeeSettlementSession().saveEmployeepension(superAnnuation);
	}

	public EmployeeSuperannuation calculateCommutation(EmployeeSuperannuation superAnnuation) throws Exception {
		return getEmployeeSettlementSession().calculateCommutation(superAnnuation);
	}

	public EmployeeSuperannuation saveEmployeeCommutationpension(EmployeeSuperannuation superAnnuation) throws Exception {
		return getEmployeeSettlementSession().saveEmployeeCommutationpension(superAnnuation);
	}
}
