package com.htc.iia.co.vo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.io.Serializable;

/**
 * Pairs an Employee with its BusinessPartnerVO. Serializing it needs both referenced objects to be
 * Serializable, or writing throws NotSerializableException.
 */
public class EmployeeVO implements Serializable	{

	/**
	 * Keep this value fixed so that existing serialized instances still read back.
	 */
	private static final long serialVersionUID = 829854125531608597L;

	private Employee employee;
	private BusinessPartnerVO businessPartnerVO;
	
	/**Gets the Employee
	 * @return Returns an Employee
	 **/
	public Employee getEmployee()	{
		return employee;
	}

	/**Sets the Employee
	 * @param employee new value being set for Employee
	 **/
	public void setEmployee(Employee employee)	{
		this.employee = employee;
	}

	/**Gets the BusinessPartnerVO
	 * @return Returns a BusinessPartnerVO
	 **/
	public BusinessPartnerVO getBusinessPartnerVO()	{
		return businessPartnerVO;
	}

	/**Sets the BusinessPartnerVO
	 * @param businessPartnerVO new value being set for BusinessPartnerVO
	 **/
	public void setBusinessPartnerVO(BusinessPartnerVO businessPartnerVO)	{
		this.businessPartnerVO = businessPartnerVO;
	}
}
