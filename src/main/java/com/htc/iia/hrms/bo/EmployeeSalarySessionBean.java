package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.hrms.bo.logic.EmployeeSalaryLogic;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Title : EmployeeSalarySessionBean Description : EmployeeSalarySessionBean
 * providing business methods regarding employee salary details.
 *
 */
@Stateless
public class EmployeeSalarySessionBean implements EmployeeSalarySession {

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    private SessionContext sessionContext;

    @Resource
    private void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Save the employee's salary details
     *
     * @param employeeSalary {@link EmployeeSalary}
     * @return {@link EmployeeSalary}
     */
    public EmployeeSalary save(EmployeeSalary employeeSalary) throws Exception {
        try {
            EmployeeSalaryLogic.save(employeeSalary, entityManager);

            // The pension flag comes from the first earning, or else from the first deduction.
            // With neither present it stays false, and the salary view is returned.
            Boolean isPension = false;
            if (employeeSalary.getEarnings().size() > 0) {
                // The flag is unboxed below, so the first detail must carry a non-null pension
                // flag.
                isPension = employeeSalary.getEarnings().get(0).getPension();
            } else if (employeeSalary.getDeductions().size() > 0) {
                isPension = employeeSalary.getDeductions().get(0).getPension();
            }
            if (!isPension) {
                // This reloads by employeeSalarySK, so save must already have set that key on the
                // argument. The caller gets the reloaded record, not the object it passed in.
                return EmployeeSalaryLogic.getSalaryDetail(employeeSalary.getEmployeeSalarySK(), isPension, entityManager);
            } else {
                return isPension ? EmployeeSalaryLogic.getPensionDetail(employeeSalary.getEmployeeSalarySK(), isPension, entityManager) : null;
            }
        } catch (Exception e) {
            // Marking rollback-only undoes the save above when the reload fails; the exception is
            // then rethrown.
            sessionContext.setRollbackOnly();
            throw e;
        }
    }

    /**
     * Search for the employee's salary detail.
     * @param personSK
     * @param isPension is pension 
     * @return {@link EmployeeSalary} object with the data fetched from DB
     */
    public EmployeeSalary search(Long personSK, Boolean isPension) throws Exception {
        // This read and the methods below are not wrapped, so only runtime exceptions from them
        // make the container roll back.
        return EmployeeSalaryLogic.search(personSK, isPension, entityManager);
    }

    /**
     * Fetch the salary details of the employee.
     * @param employeeSalarySK
     * @param isPension is pension
     * @return {@link EmployeeSalary} object containing the details to be sent
     * to UI and displayed. With earnings and deductions categorized and summed
     */
    public EmployeeSalary fetchSalary(Long employeeSalarySK, Boolean isPension) throws Exception {
        return EmployeeSalaryLogic.getSalaryDetail(employeeSalarySK, isPension, entityManager);
    }

    /**
     * To fetch employee pay detail for specific salary period.
     *
     * @param employeeSalary
     * @return {@link PayHeader }
     */
    public PayHeader getPayDetail(EmployeeSalary employeeSalary) throws Exception {
        return EmployeeSalaryLogic.getPayDetailForSalary(entityManager, employeeSalary);
    }

    /**
     * To fetch employee earnings and deductions.
     *
     * @param employeeSalary
     * @param basic
     * @return HashMap
     */
    public HashMap<String, ArrayList<EarningsAndDeductions>> fetchEarningsAndDeductions(EmployeeSalary employeeSalary, String basic) throws Exception {
        return EmployeeSalaryLogic.fetchEarningsAndDeductions(entityManager, employeeSalary, basic);
    }

    /**
     * To delete employee salary
     *
     * @param employeeSalarySk {@link Long}
     */
    public void delete(Long employeeSalarySk) {
        // No checked exception is declared, so a failure reaches remote callers as an EJB system
        // exception and is rolled back.
        EmployeeSalaryLogic.delete(entityManager, employeeSalarySk);
    }

    /**
     * fetch Employee Actual Details
     * @param companyID
     * @param personSK
     * @return
     * @throws java.lang.Exception
     */
    public ArrayList fetchEmployeeActualDetails(String companyID, Long personSK) throws Exception {
        // No EntityManager is handed over here, nor in the other fetches below that take a company
        // ID.
        return EmployeeSalaryLogic.fetchEmployeeActualDetails(companyID, personSK);
    }

    /**
     * is administrator.
     * @param key
     * @param rolesList {@link Role}
     * @return
     */
    public Boolean isAdministrator(String key, ArrayList<Role> rolesList) throws Exception {
        // This is the same check as isPayslipAdmin, but through the overload that takes a role
        // list instead of a single value.
        return ProjectParameterLogic.containsParameter(key, rolesList, entityManager);
    }

    /**
     * fetch Re Calculate Pay Detail
     * @param payHeader
     * @param fieldStation
     * @param isPension
     * @param personSK
     * @return
     * @throws java.lang.Exception
     */
    public PayHeader fetchReCalculatePayDetail(PayHeader payHeader, Long fieldStation, String isPension, Long personSK) throws Exception {
        return EmployeeSalaryLogic.fetchReCalculatePayDetail(entityManager, payHeader, fieldStation, isPension, personSK);
    }

    /**
     * fetch Employee Pension Details
     * @param companyID
     * @param pensionSK
     * @return
     * @throws java.lang.Exception
     */
    public ArrayList fetchEmployeePensionDetails(String companyID, Long pensionSK) throws Exception {
        return EmployeeSalaryLogic.fetchEmployeePensionDetails(companyID, pensionSK);
    }

    /**
     * fetch Pension Header
     * @param companyID
     * @param personSK
     * @return
     * @throws java.lang.Exception
     */
    public ArrayList fetchPensionHeader(String companyID, Long personSK) throws Exception {
        return EmployeeSalaryLogic.fetchPensionHeader(companyID, personSK);
    }

    /**
     * get Pension Detail From Settlement
     * @param personSK
     * @param isPension
     * @param pensionSK
     * @return
     * @throws java.lang.Exception
     */
    public EmployeeSalary getPensionDetailFromSettlement(Long personSK, Boolean isPension, Long pensionSK) throws Exception {
        return EmployeeSalaryLogic.getPensionDetailFromSettlement(personSK, isPension, pensionSK, entityManager);
    }

    /**
     * fetch Pension Type ForHeader
     * @param companyID
     * @param personSK
     * @return
     * @throws java.lang.Exception
     */
    public ArrayList fetchPensionTypeForHeader(String companyID, Long personSK) throws Exception {
        return EmployeeSalaryLogic.fetchPensionTypeForHeader(companyID, personSK);
    }

    /***
     *
     * @param employeeSalary
     * @param edTypeSk
     * @return calculated amount
     * @throws java.lang.Exception
     */
    public BigDecimal calculatePayDetail(EmployeeSalary employeeSalary, Long edTypeSk) throws Exception {
        return EmployeeSalaryLogic.calculatePayDetail(entityManager, employeeSalary, edTypeSk);
    }

    /**
     *
     * @param key
     * @param value
     * @return Boolean
     * @throws java.lang.Exception
     */
    public Boolean isPayslipAdmin(String key, String value) throws Exception {
        return ProjectParameterLogic.containsParameter(key, value, entityManager);
    }

    public boolean recalculateAllActiveSalaries(ArrayList<EmployeeSalary> salaryList) throws Exception {
        // The third argument is always false for calls coming through this session method.
        return EmployeeSalaryLogic.recalculateAllActiveSalaries(entityManager, salaryList, false);
    }

    /**
     * calculate Tranaport Allowance
     * @param employeeSalary
     * @param payHeader
     * @param personSK
     * @return
     * @throws java.lang.Exception
     */
    public BigDecimal calculateTranaportAllowance(EmployeeSalary employeeSalary, PayHeader payHeader, Long personSK) throws Exception {
        return EmployeeSalaryLogic.calculateTranaportAllowance(entityManager, employeeSalary, payHeader, personSK);
    }
}
