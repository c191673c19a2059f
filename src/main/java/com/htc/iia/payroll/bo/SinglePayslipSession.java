package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for generating, saving, fetching and deleting a single employee's payslip.
 */
@Remote
public interface SinglePayslipSession {

	/**
	 * Gathers the salary components which are needed to generating the payslip
	 * 
	 * @param criteria :
	 *            PayslipCriteria
	 * @return payslipstack : PayslipStack
	 * @throws Exception
	 */
	public PayslipStack findSalaryDetail(PayslipCriteria criteria) throws Exception;

	/**
	 * saves the generated payslip
	 * 
	 * @param actualHeader :
	 *            ActualPayHeader
	 * @param slip
	 *            : PayslipStack
	 * @throws Exception
	 */
	public void save(ActualPayHeader actualHeader, PayslipStack slip)
			throws Exception;

	/**
	 * fetches the generated payheader for the given criteria
	 * 
	 * @param criteria:
	 *            PayslipCriteria
	 * @return ActualPayHeader
	 * @throws Exception
	 */
	public ActualPayHeader fetchActualPayDetail(PayslipCriteria criteria)throws Exception;

	/**
	 * deletes the previously generated payslip
	 * 
	 * @param payheadersk
	 * @param criteria
	 * @throws Exception
	 */
	public void delete(Long payheadersk, PayslipCriteria criteria) throws Exception;
	
	/**
	 * gets the respective remittance information
	 * @param siteSK
	 * @param criteria
	 * @param startDate
	 * @return
	 * @throws Exception
	 */
	public ArrayList getRemittanceInfo(Long siteSK,String criteria,Timestamp startDate)throws Exception;

	
	/**
	 * The answer depends on a login name and a configuration name. No roles are passed, unlike the
	 * dashboard session's isAdminRole.
	 */
	public Boolean isAdministrator(String loginName, String configName)throws Exception;
}
