/*
 * Remote contract for employee salary and pension pay. It covers saving and finding salary
 * records, building normal and recalculated pay headers, and computing single earning or deduction
 * amounts and transport allowance. It also checks administrator or payslip-admin access against
 * project parameters.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.security.login.Role;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface EmployeeSalarySession {

    /**
     * To save employee salary details.
     * @param employeeSalary
     * @return
     * @throws java.lang.Exception
     */
    public EmployeeSalary save(EmployeeSalary employeeSalary) throws Exception;

    /**
     * The Boolean flag goes with the person key to tell pension records from salary records.
     */
    public EmployeeSalary search(Long personSK, Boolean isPension) throws Exception;

    public EmployeeSalary fetchSalary(Long employeeSalarySK, Boolean isPension) throws Exception;

    public PayHeader getPayDetail(EmployeeSalary employeeSalary) throws Exception;

    /**
     * To fetch employee earnings and deductions.
     * @param employeeSalary
     * @param basic
     * @return
     * @throws Exception
     */
    public HashMap<String, ArrayList<EarningsAndDeductions>> fetchEarningsAndDeductions(EmployeeSalary employeeSalary, String basic) throws Exception;

    public void delete(Long employeeSalarySk);

    /**
     * This lookup and the pension lookups below take a company ID with a person or pension key and
     * return untyped lists.
     */
    public ArrayList fetchEmployeeActualDetails(String companyID, Long personSK) throws Exception;

    /**
     * Answered by a project parameter lookup of the key against the caller's roles.
     */
    public Boolean isAdministrator(String key, ArrayList<Role> rolesList) throws Exception;

    /**
     * Here isPension is a String, unlike the Boolean flag taken by search and fetchSalary.
     */
    public PayHeader fetchReCalculatePayDetail(PayHeader payHeader, Long fieldStation, String isPension, Long personSK) throws Exception;

    public ArrayList fetchEmployeePensionDetails(String companyID, Long pensionSK) throws Exception;

    public ArrayList fetchPensionHeader(String companyID, Long personSK) throws Exception;

    public EmployeeSalary getPensionDetailFromSettlement(Long personSK, Boolean isPension, Long pensionSK) throws Exception;

    public ArrayList fetchPensionTypeForHeader(String companyID, Long personSK) throws Exception;

    public BigDecimal calculatePayDetail(EmployeeSalary employeeSalary, Long edTypeSk) throws Exception;

    /**
     * Also a project parameter lookup, but against a single value instead of a role list.
     */
    public Boolean isPayslipAdmin(String key, String value) throws Exception;

    /**
     * Returns one boolean for the whole list, not a result per salary.
     */
    public boolean recalculateAllActiveSalaries(ArrayList<EmployeeSalary> salaryList) throws Exception;

    public BigDecimal calculateTranaportAllowance(EmployeeSalary employeeSalary, PayHeader payHeader, Long personSK) throws Exception;
}
