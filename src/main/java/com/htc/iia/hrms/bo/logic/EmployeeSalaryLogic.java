/*
 * Handles employee salary and pension records. It saves a salary and drives its approval workflow,
 * and loads salary or pension records with their earnings and deductions attached as separate
 * lists. It resolves pay templates by grade, designation and site, falling back to a definition
 * that ignores site when no site-specific one exists. It computes component amounts through
 * PayDetailLogic and recalculates salaries in bulk. Nearly every amount returned is rounded with
 * the "SALARY_ROUND_TO" value that the DAO reads. The class shares no state apart from the logger.
 * The caller supplies the EntityManager, so flushing and transaction boundaries stay with the
 * caller, except where a method flushes or clears the context itself.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.processor.builder.TransportAllowanceProcessor;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeSalaryDAO;
import com.htc.iia.hrms.dao.impl.EmployeeSalaryDAOImpl;
import com.htc.iia.hrms.helper.EmployeeSalaryHelper;
import com.htc.iia.hrms.util.HRMSMailManager;
import com.htc.iia.payroll.vo.EmployeeSalaryDetailsIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

/**
 * Holds no instance state, and every method is static. Methods that touch persistence take the
 * caller's EntityManager.
 */
public class EmployeeSalaryLogic {

    /**
     * Shared by every static method for info and fatal messages, including the per-employee
     * failures in bulk recalculation.
     */
    static final Logger log = Logger.getInstance(EmployeeSalaryLogic.class);

    public EmployeeSalaryLogic() {
    }


    /**
     * The order of steps matters. The old component amounts are read before the DAO save, and the
     * current ones are read after it. The two reads run the same report query, so doing them in
     * the other order would report the new figures as both old and active. The logged person key
     * is read first and written back before the workflow step, so createWorkflow sees the caller's
     * value whatever the save and the reads do to that field.
     */
    public static void save(EmployeeSalary employeeSalary, EntityManager entityManager) throws Exception {
        Long loggedPersonSK = employeeSalary.getLoggedPersonSK();
        // Returns an empty list unless the record is already approved and already has a key. In
        // that case the comparison list built after the save is also empty.
        ArrayList<EmployeeSalaryDetailsIB> empSalaryList = getOldSalary(employeeSalary, entityManager);
        getEmployeeSalaryDAO().save(entityManager, employeeSalary);
        // Replaces the old-only list with rows that pair each component's post-save amount with
        // its pre-save amount. That paired list is what the approval mail receives.
        empSalaryList = getActiveSalary(employeeSalary, entityManager, empSalaryList);
        employeeSalary.setLoggedPersonSK(loggedPersonSK);
        createWorkflow(employeeSalary, entityManager, empSalaryList);
    }

    /**
     * Snapshots the person's salary components as they stand before the save. Each report row is
     * read by position: 0 id, 1 name, 2 department, 3 designation, 4 grade, 5 earning/deduction
     * type, 6 amount. Every column is cast to String, so the query must return text in these
     * positions. The query runs only for an approved record that has a key; every other status
     * yields an empty list.
     */
    private static ArrayList<EmployeeSalaryDetailsIB> getOldSalary(EmployeeSalary employeeSalary,
                                                                   EntityManager entityManager) throws Exception {
        ArrayList<EmployeeSalaryDetailsIB> empSalaryDetailsList = new ArrayList<EmployeeSalaryDetailsIB>();
        // The status is compared with equals on the value returned by the getter, so the record
        // must carry a non-null process status.
        if ((employeeSalary.getProcessStatus()).equals(HRMSProcessStatusEnum.APPROVED) &&
            employeeSalary.getEmployeeSalarySK() != null) {
            HashMap param = new HashMap();
            param.put("PRS_SK", employeeSalary.getPersonSK());
            // Uses the same named query and parameter as getActiveSalary. Only the call's position
            // relative to the save decides whether it sees the old figures or the new ones.
            ArrayList empList = QueryManager.executeQuery("RPTEmployeeSalaryUpdateDetailsSQL", param);
            for (int i = 0; i < empList.size(); i++) {
                ArrayList empRow = (ArrayList)empList.get(i);
                EmployeeSalaryDetailsIB empSalaryDetails = new EmployeeSalaryDetailsIB();
                empSalaryDetails.setEmployeeId((String)empRow.get(0));
                empSalaryDetails.setEmployeeName((String)empRow.get(1));
                empSalaryDetails.setDepartment((String)empRow.get(2));
                empSalaryDetails.setDesignation((String)empRow.get(3));
                empSalaryDetails.setGrade((String)empRow.get(4));
                empSalaryDetails.setEdtype((String)empRow.get(5));
                empSalaryDetails.setOldSalary((String)empRow.get(6));
                empSalaryDetailsList.add(empSalaryDetails);
            }
        }
        return empSalaryDetailsList;
    }

    /**
     * Builds the old-versus-active comparison in two passes over the fresh report rows. The first
     * pass pairs each old entry with every row of the same type and copies the old amount across.
     * The second pass adds rows whose type was never matched, with old salary "0.00", and the
     * edTypes list keeps each new type to one entry. For example, old {BASIC 1000, HRA 200} and
     * rows {BASIC 1100, HRA 200, DA 50} give BASIC 1100/1000, HRA 200/200 and DA 50/0.00. A type
     * missing from the new rows produces no entry. If the old list is empty, both passes skip
     * every row.
     */
    private static ArrayList<EmployeeSalaryDetailsIB> getActiveSalary(EmployeeSalary employeeSalary,
                                                                      EntityManager entityManager,
                                                                      ArrayList<EmployeeSalaryDetailsIB> empSalaryList) throws Exception {
        ArrayList<EmployeeSalaryDetailsIB> empSalaryDetailsList =
            new ArrayList<EmployeeSalaryDetailsIB>();
        // Collects every type already emitted. The second pass checks it so a new component is
        // added once, however many old entries it fails to match.
        ArrayList edTypes = new ArrayList();
        if ((employeeSalary.getProcessStatus()).equals(HRMSProcessStatusEnum.APPROVED) &&
            employeeSalary.getEmployeeSalarySK() != null) {
            HashMap param = new HashMap();
            param.put("PRS_SK", employeeSalary.getPersonSK());
            ArrayList empList = QueryManager.executeQuery("RPTEmployeeSalaryUpdateDetailsSQL", param);
            for (int j = 0; j < empSalaryList.size(); j++) {
                for (int i = 0; i < empList.size(); i++) {
                    ArrayList empRow = (ArrayList)empList.get(i);
                    String edType = (String)empRow.get(5);
                    //condition for same edtype..
                    if (empSalaryList.get(j).getEdtype().equals(edType)) {
                        edTypes.add(edType);
                        EmployeeSalaryDetailsIB empSalaryDetails = new EmployeeSalaryDetailsIB();
                        empSalaryDetails.setEmployeeId((String)empRow.get(0));
                        empSalaryDetails.setEmployeeName((String)empRow.get(1));
                        empSalaryDetails.setDepartment((String)empRow.get(2));
                        empSalaryDetails.setDesignation((String)empRow.get(3));
                        empSalaryDetails.setGrade((String)empRow.get(4));
                        empSalaryDetails.setEdtype((String)empRow.get(5));
                        empSalaryDetails.setActiveSalary((String)empRow.get(6));
                        empSalaryDetails.setOldSalary(empSalaryList.get(j).getOldSalary());
                        System.out.println(empSalaryDetails.getActiveSalary() + "----" +
                                           empSalaryDetails.getOldSalary());
                        empSalaryDetailsList.add(empSalaryDetails);
                    }
                }
            }

            // Runs after the first pass has filled edTypes. Without that ordering, a type that
            // does match some old entry could be added here with a zero old salary.
            for (int j = 0; j < empSalaryList.size(); j++) {
                for (int i = 0; i < empList.size(); i++) {
                    ArrayList empRow = (ArrayList)empList.get(i);
                    String edType = (String)empRow.get(5);
                    if (!empSalaryList.get(j).getEdtype().equals(edType)) {
                        // Starts true and turns false when this row's type was already emitted,
                        // whether by the first pass or by an earlier iteration of this pass.
                        Boolean flag = true;
                        for (int k = 0; k < edTypes.size(); k++) {
                            if (edType.equals(edTypes.get(k))) {
                                flag = false;
                            }
                        }
                        if (flag) {
                            edTypes.add(edType);
                            EmployeeSalaryDetailsIB empSalaryDetails = new EmployeeSalaryDetailsIB();
                            empSalaryDetails.setEmployeeId((String)empRow.get(0));
                            empSalaryDetails.setEmployeeName((String)empRow.get(1));
                            empSalaryDetails.setDepartment((String)empRow.get(2));
                            empSalaryDetails.setDesignation((String)empRow.get(3));
                            empSalaryDetails.setGrade((String)empRow.get(4));
                            empSalaryDetails.setEdtype((String)empRow.get(5));
                            empSalaryDetails.setActiveSalary((String)empRow.get(6));
                            // A component with no old counterpart is reported as newly added, with
                            // a fixed zero text as its old amount.
                            empSalaryDetails.setOldSalary("0.00");
                            System.out.println(empSalaryDetails.getActiveSalary() + "----" +
                                               empSalaryDetails.getOldSalary());
                            empSalaryDetailsList.add(empSalaryDetails);
                        }
                    }
                }
            }
        }
        return empSalaryDetailsList;
    }

    /**
     * Every DAO use in this class goes through this accessor, which calls
     * EmployeeSalaryDAOImpl.getInstance() on each call.
     */
    private static EmployeeSalaryDAO getEmployeeSalaryDAO() {
        return EmployeeSalaryDAOImpl.getInstance();
    }

    /**
     * Loads the person's salary record, with earnings and deductions fetched separately by type.
     * When isPension is true it returns the active pension record instead. Returns null when the
     * DAO finds no salary. isPension is unboxed by the negation, so it must not be null.
     */
    public static EmployeeSalary search(Long personID, Boolean isPension,
                                        EntityManager entityManager) throws Exception {
        if (!isPension) {
            EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
            EmployeeSalary employeeSalary = employeeSalaryDAO.search(entityManager, personID);

            if (employeeSalary != null) {
                // The pay scale period is not read from the salary record here. It is copied from
                // the linked PayType, and only when a pay type key is set.
                if (employeeSalary.getPayTypeSK() != null) {
                    PayType payType =
                        entityManager.find(PayType.class, employeeSalary.getPayTypeSK());
                    employeeSalary.setPayscalePeriodSK(payType.getPayscalePeriodSK());
                }
                // Detail rows are keyed on the key of the record just found by person, not on
                // anything the caller passed.
                ArrayList<SalaryDetail> earnings =
                    employeeSalaryDAO.fetchSalaryDetail(entityManager,
                                                        employeeSalary.getEmployeeSalarySK(),
                                                        isPension, EarningDeductionTypeEnum.EARNING);
                ArrayList<SalaryDetail> deductions =
                    employeeSalaryDAO.fetchSalaryDetail(entityManager,
                                                        employeeSalary.getEmployeeSalarySK(),
                                                        isPension, EarningDeductionTypeEnum.DEDUCTION);

                employeeSalary.setEarnings(earnings);
                employeeSalary.setDeductions(deductions);
                return employeeSalary;
            }
        } else if (isPension) {
            // The pension path is keyed on the person, through getActivePensionDetail.
            return getActivePensionDetail(personID, isPension, entityManager);
        }
        return null;
    }

    /**
     * Same assembly as search, but the record is located directly by its salary key. The pension
     * path delegates to getPensionDetail with that same key. Returns null when nothing is found,
     * and isPension must be non-null.
     */
    public static EmployeeSalary getSalaryDetail(Long employeeSalarySK, Boolean isPension,
                                                 EntityManager entityManager) throws Exception {
        if (!isPension) {
            EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
            EmployeeSalary employeeSalary =
                employeeSalaryDAO.fetchEmployeeSalary(entityManager, employeeSalarySK);

            if (employeeSalary != null) {
                if (employeeSalary.getPayTypeSK() != null) {
                    PayType payType =
                        entityManager.find(PayType.class, employeeSalary.getPayTypeSK());
                    employeeSalary.setPayscalePeriodSK(payType.getPayscalePeriodSK());
                }
                // The caller's key is passed straight to the detail fetch, so these rows belong to
                // the requested record even if the record carries a different key.
                ArrayList<SalaryDetail> earnings =
                    employeeSalaryDAO.fetchSalaryDetail(entityManager, employeeSalarySK, isPension,
                                                        EarningDeductionTypeEnum.EARNING);
                ArrayList<SalaryDetail> deductions =
                    employeeSalaryDAO.fetchSalaryDetail(entityManager, employeeSalarySK, isPension,
                                                        EarningDeductionTypeEnum.DEDUCTION);

                employeeSalary.setEarnings(earnings);
                employeeSalary.setDeductions(deductions);
                return employeeSalary;
            }
        } else if (isPension) {
            return getPensionDetail(employeeSalarySK, isPension, entityManager);
        }
        return null;
    }


    /**
     * Resolves the pay template for an exact grade, designation and site. More than one matching
     * definition is rejected before anything is fetched. Component amounts are rounded in place.
     * The header key comes from the first earning, or the first deduction when there are no
     * earnings. When neither exists, it falls back to the definition without a site. For example,
     * a count of 2 throws, while a count of 0 fetches empty lists, keeps the key at 0 and takes
     * the fallback.
     */
    public static PayHeader getPayDetail(EntityManager entityManager, Long gradeSK,
                                         Long designationSK,
                                         Long siteSK) throws RecordNotFoundException,
                                                             Exception {
        Long count =
            getEmployeeSalaryDAO().getPayDetailCount(designationSK, gradeSK, siteSK);

        // Only counts above one are rejected. Zero passes on to the fetch and ends in the
        // site-less fallback.
        if (count > 1) {
            throw new Exception("Pay detail is defined more than once for the given criteria. Please select a new pay band.");
        }

        try {
            // Zero means no pay detail matched. The check below relies on real header keys being
            // positive.
            Long payHeaderSK = 0L;
            EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
            BigDecimal roundTo =
                getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);


            ArrayList<PayDetail> earnings =
                employeeSalaryDAO.fetchPayDetail(entityManager, gradeSK, designationSK, siteSK,
                                                 EarningDeductionTypeEnum.EARNING);

            ArrayList<PayDetail> deductions =
                employeeSalaryDAO.fetchPayDetail(entityManager, gradeSK, designationSK, siteSK,
                                                 EarningDeductionTypeEnum.DEDUCTION);

            for (PayDetail earning : earnings) {
                earning.setAmount(PayDetailLogic.roundTo(earning.getAmount(), roundTo));
            }
            for (PayDetail deduction : deductions) {
                deduction.setAmount(PayDetailLogic.roundTo(deduction.getAmount(), roundTo));
            }

            // Only the first row is consulted, so every earning and deduction for the criteria is
            // taken to belong to one header.
            if (earnings.size() > 0) {
                payHeaderSK = earnings.get(0).getPayHeaderSK();
            } else if (deductions.size() > 0) {
                payHeaderSK = deductions.get(0).getPayHeaderSK();
            }
            if (payHeaderSK > 0) {
                PayHeader header =
                    employeeSalaryDAO.fetchPayHeader(entityManager, payHeaderSK);

                // The header's pay scale period is refreshed from its PayType so callers see the
                // period of the linked pay type.
                if (header.getPayTypeSK() != null) {
                    PayType payType =
                        entityManager.find(PayType.class, header.getPayTypeSK());
                    header.setPayscalePeriodSK(payType.getPayscalePeriodSK());
                }

                header.setEarnings(earnings);
                header.setDeductions(deductions);
                return header;
            } else {
                return getPayDetailForAllFieldStation(entityManager, gradeSK, designationSK);
            }
        } catch (javax.persistence.NoResultException exception) {
            log.fatal("Exception occured in getPayDetail method in EmployeeSalaryLogic : " +
                      exception);
            return null;
        }
    }

    /**
     * Recomputes every earning and deduction for a salary from a basic amount. The salary is first
     * copied into a transient PayHeader. Pension records are computed by
     * PayDetailLogic.findEDDetails, and salaries by this class's findEDDetails, which also adds
     * the person's provident fund component. The returned map is keyed "E" and "D", and every
     * amount in both lists is rounded in place before the map is returned.
     */
    public static HashMap<String, ArrayList<EarningsAndDeductions>> fetchEarningsAndDeductions(EntityManager entityManager,
                                                                                               EmployeeSalary salary,
                                                                                               String basic) throws Exception {
        PayHeader payHeader = new PayHeader();

        HashMap<String, ArrayList<EarningsAndDeductions>> edDetails = null;
        toPayheaderObject(salary, payHeader, entityManager);
        // isPension is unboxed here, so the salary must carry a non-null pension flag.
        if (salary.getIsPension()) {
            edDetails = PayDetailLogic.findEDDetails(entityManager, basic, payHeader);
        } else {
            edDetails =
                    findEDDetails(entityManager, basic, payHeader, salary.getPersonSK());
        }

        BigDecimal roundTo =
            getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);

        // Both keys must be present in the map. A missing key leaves a null list, and the loop
        // below cannot iterate it.
        ArrayList<EarningsAndDeductions> earnings = edDetails.get("E");
        ArrayList<EarningsAndDeductions> deductions = edDetails.get("D");

        for (EarningsAndDeductions earning : earnings) {
            earning.setAmount(PayDetailLogic.roundTo(earning.getAmount(), roundTo));
        }
        for (EarningsAndDeductions deduction : deductions) {
            deduction.setAmount(PayDetailLogic.roundTo(deduction.getAmount(), roundTo));
        }
        return edDetails;
    }


    /**
     * Removal is handled entirely by the DAO, using the caller's context.
     */
    public static void delete(EntityManager entityManager, Long employeeSalarySk) {
        getEmployeeSalaryDAO().delete(entityManager, employeeSalarySk);
    }

    /**
     * Returns the DAO's raw list unchanged, scoped by company and person.
     */
    public static ArrayList fetchEmployeeActualDetails(String companyID,
                                                       Long personSK) throws Exception {
        return getEmployeeSalaryDAO().fetchEmployeeActualDetails(companyID, personSK);
    }

    /**
     * Delegates the recalculation to PayDetailLogic and then rounds every earning and deduction of
     * the returned header in place. The pension flag is text here; the bulk recalculation below
     * passes "Y" or "N".
     */
    public static PayHeader fetchReCalculatePayDetail(EntityManager entityManager,
                                                      PayHeader payHeader, Long fieldStation,
                                                      String isPension,
                                                      Long personSK) throws Exception {
        PayHeader tmpHeader =
            PayDetailLogic.fetchReCalculatePayDetail(entityManager, payHeader, fieldStation,
                                                     isPension, personSK);

        BigDecimal roundTo =
            getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);

        // Both lists must be non-null on the returned header, because they are iterated without a
        // check.
        ArrayList<PayDetail> payDetailEarnings = tmpHeader.getEarnings();
        ArrayList<PayDetail> payDetailDeductions = tmpHeader.getDeductions();

        for (PayDetail earning : payDetailEarnings) {
            earning.setAmount(PayDetailLogic.roundTo(earning.getAmount(), roundTo));
        }
        for (PayDetail deduction : payDetailDeductions) {
            deduction.setAmount(PayDetailLogic.roundTo(deduction.getAmount(), roundTo));
        }
        return tmpHeader;
    }

    /**
     * Pension counterpart of getSalaryDetail. The record is located by its key, and earnings and
     * deductions come from the pension detail queries rather than the salary ones. Returns null
     * when no record is found.
     */
    public static EmployeeSalary getPensionDetail(Long employeeSalarySK, Boolean isPension,
                                                  EntityManager entityManager) throws Exception {
        EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
        EmployeeSalary employeeSalary =
            employeeSalaryDAO.fetchEmployeePension(entityManager, employeeSalarySK);

        if (employeeSalary != null) {
            if (employeeSalary.getPayTypeSK() != null) {
                PayType payType =
                    entityManager.find(PayType.class, employeeSalary.getPayTypeSK());
                employeeSalary.setPayscalePeriodSK(payType.getPayscalePeriodSK());
            }
            ArrayList<SalaryDetail> earnings =
                employeeSalaryDAO.fetchPensionDetail(entityManager, employeeSalarySK, isPension,
                                                     EarningDeductionTypeEnum.EARNING);
            ArrayList<SalaryDetail> deductions =
                employeeSalaryDAO.fetchPensionDetail(entityManager, employeeSalarySK, isPension,
                                                     EarningDeductionTypeEnum.DEDUCTION);
            employeeSalary.setEarnings(earnings);
            employeeSalary.setDeductions(deductions);
            return employeeSalary;
        }
        return null;
    }

    /**
     * Loads the person's active pension record, then fetches its earnings and deductions using
     * that record's own key. Returns null when the person has no active pension.
     */
    public static EmployeeSalary getActivePensionDetail(Long personSK, Boolean isPension,
                                                        EntityManager entityManager) throws Exception {
        EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
        EmployeeSalary employeeSalary =
            employeeSalaryDAO.fetchActiveEmployeePension(entityManager, personSK);

        if (employeeSalary != null) {
            if (employeeSalary.getPayTypeSK() != null) {
                PayType payType =
                    entityManager.find(PayType.class, employeeSalary.getPayTypeSK());
                employeeSalary.setPayscalePeriodSK(payType.getPayscalePeriodSK());
            }
            ArrayList<SalaryDetail> earnings =
                employeeSalaryDAO.fetchPensionDetail(entityManager,
                                                     employeeSalary.getEmployeeSalarySK(),
                                                     isPension, EarningDeductionTypeEnum.EARNING);
            ArrayList<SalaryDetail> deductions =
                employeeSalaryDAO.fetchPensionDetail(entityManager,
                                                     employeeSalary.getEmployeeSalarySK(),
                                                     isPension, EarningDeductionTypeEnum.DEDUCTION);
            employeeSalary.setEarnings(earnings);
            employeeSalary.setDeductions(deductions);
            return employeeSalary;
        }
        return null;
    }

    /**
     * Delegates to the DAO's header-details query for the given pension key and company.
     */
    public static ArrayList fetchEmployeePensionDetails(String companyID,
                                                        Long pensionSK) throws Exception {
        return getEmployeeSalaryDAO().fetchPensionDetailsForHeader(companyID, pensionSK);
    }

    /**
     * Delegates to the DAO and returns its list unchanged.
     */
    public static ArrayList fetchPensionHeader(String companyID, Long personSK) throws Exception {

        return getEmployeeSalaryDAO().fetchPensionHeader(companyID, personSK);
    }

    /**
     * Locates a pension record by both person and pension key through the settlement query, then
     * attaches pension earnings and deductions keyed on the found record. Returns null when
     * nothing matches.
     */
    public static EmployeeSalary getPensionDetailFromSettlement(Long personSK, Boolean isPension,
                                                                Long pensionSK,
                                                                EntityManager entityManager) throws Exception {
        EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
        EmployeeSalary employeeSalary =
            employeeSalaryDAO.fetchEmployeePensionFromSettlement(entityManager, personSK, pensionSK);

        if (employeeSalary != null) {
            if (employeeSalary.getPayTypeSK() != null) {
                PayType payType =
                    entityManager.find(PayType.class, employeeSalary.getPayTypeSK());
                employeeSalary.setPayscalePeriodSK(payType.getPayscalePeriodSK());
            }
            ArrayList<SalaryDetail> earnings =
                employeeSalaryDAO.fetchPensionDetail(entityManager,
                                                     employeeSalary.getEmployeeSalarySK(),
                                                     isPension, EarningDeductionTypeEnum.EARNING);
            ArrayList<SalaryDetail> deductions =
                employeeSalaryDAO.fetchPensionDetail(entityManager,
                                                     employeeSalary.getEmployeeSalarySK(),
                                                     isPension, EarningDeductionTypeEnum.DEDUCTION);
            employeeSalary.setEarnings(earnings);
            employeeSalary.setDeductions(deductions);
            return employeeSalary;
        }
        return null;
    }

    /**
     * Create the workflow.
     *
     * @param employeeSalary
     * @param entityManager
     * @param empSalaryList
     * @throws Exception
     */

    private static void createWorkflow(EmployeeSalary employeeSalary, EntityManager entityManager,
                                       ArrayList<EmployeeSalaryDetailsIB> empSalaryList) throws Exception {
        // The workflow request is built from the salary record. The login person and code are then
        // set on top of it.
        WorkflowRequestVO workflowRequestVO =
            EmployeeSalaryHelper.buildWorkflowRequestVO(employeeSalary);
        String loginUser = null;
        loginUser = employeeSalary.getUserCreated();
        workflowRequestVO.setLoginPerson(loginUser);
        // The first earning decides between the pension and salary workflow codes, so the record
        // must carry at least one earning. An empty list makes get(0) throw before any workflow
        // step runs.
        if (employeeSalary.getEarnings().get(0).getPension()) {
            workflowRequestVO.setCode("HR_EMP_PENSION");
        } else {
            workflowRequestVO.setCode("HR_EMP_SALARY");
        }
        // A workflow is started only for a submitted record with no next role yet. Saving a
        // submitted record that already has an assigned role therefore starts no second workflow.
        // The role id returned by the workflow is stored on the record before the merge below.
        if ((employeeSalary.getProcessStatus()).equals(HRMSProcessStatusEnum.SUBMITTED) &&
            Utilities.isNull(employeeSalary.getNextAssignedRole())) {
            HashMap<String, String> workflowDetails =
                WorkflowManager.createWorkflow(workflowRequestVO);
            employeeSalary.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
            WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
        }
        // Drafts get an anonymous transaction instead of a routed workflow. The three status
        // checks are independent, and a record matches at most one of them.
        if ((employeeSalary.getProcessStatus()).equals(HRMSProcessStatusEnum.DRAFT)) {
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        }
        System.out.println(employeeSalary.getProcessStatus() + "<<employeeSalary.getProcessStatus()>>");
        // Approval triggers a mail built from the old-versus-active comparison list that save
        // produced.
        if ((employeeSalary.getProcessStatus()).equals(HRMSProcessStatusEnum.APPROVED)) {
            HRMSMailManager.getInstance().sendMailForEmployeeSalaryDetails(employeeSalary,
                                                                           entityManager,
                                                                           empSalaryList);
        }
        // The merge writes back the role assigned above, and it runs for every status, even when
        // no field was changed.
        entityManager.merge(employeeSalary);

    }

    /**
     * Prefers the person's active pension types. It falls back to the general query only when the
     * active query returns null or an empty list.
     */
    public static ArrayList fetchPensionTypeForHeader(String companyID,
                                                      Long personSK) throws Exception {
        ArrayList pensiontype =
            getEmployeeSalaryDAO().fetchActivePensionTypeForHeader(companyID, personSK);
        if (pensiontype != null && pensiontype.size() > 0) {
            return pensiontype;
        } else {
            return getEmployeeSalaryDAO().fetchPensionTypeForHeader(companyID, personSK);
        }
    }


    /**
     * Site-independent fallback for getPayDetail. Component definitions are fetched by grade and
     * designation only, and they are rounded and attached to their header in the same way. There
     * is no positive-key check here, so when both lists are empty the header fetch receives 0. If
     * the DAO answers that with NoResultException, the method logs and returns null.
     */
    public static PayHeader getPayDetailForAllFieldStation(EntityManager entityManager,
                                                           Long gradeSK,
                                                           Long designationSK) throws RecordNotFoundException {
        try {
            Long payHeaderSK = 0L;
            EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
            BigDecimal roundTo =
                getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);

            ArrayList<PayDetail> earnings =
                employeeSalaryDAO.fetchPayDetailForAllFieldStation(entityManager, gradeSK,
                                                                   designationSK,
                                                                   EarningDeductionTypeEnum.EARNING);

            ArrayList<PayDetail> deductions =
                employeeSalaryDAO.fetchPayDetailForAllFieldStation(entityManager, gradeSK,
                                                                   designationSK,
                                                                   EarningDeductionTypeEnum.DEDUCTION);
            for (PayDetail earning : earnings) {
                earning.setAmount(PayDetailLogic.roundTo(earning.getAmount(), roundTo));
            }
            for (PayDetail deduction : deductions) {
                deduction.setAmount(PayDetailLogic.roundTo(deduction.getAmount(), roundTo));
            }

            // As in getPayDetail, the first earning, or else the first deduction, names the header
            // for the whole set.
            if (earnings.size() > 0) {
                payHeaderSK = earnings.get(0).getPayHeaderSK();
            } else if (deductions.size() > 0) {
                payHeaderSK = deductions.get(0).getPayHeaderSK();
            }
            PayHeader header =
                employeeSalaryDAO.fetchPayHeader(entityManager, payHeaderSK);

            if (header.getPayTypeSK() != null) {
                PayType payType =
                    entityManager.find(PayType.class, header.getPayTypeSK());
                header.setPayscalePeriodSK(payType.getPayscalePeriodSK());
            }

            header.setEarnings(earnings);
            header.setDeductions(deductions);
            return header;

        } catch (javax.persistence.NoResultException exception) {
            // The info line states the likely cause, and the fatal line carries the exception
            // text.
            log.info("Salary details not defined for the selected designation and grade.");
            log.fatal("Exception occured in getPayDetailForAllFieldStation method in EmployeeSalaryLogic : " +
                      exception);
            return null;
        }
    }

    /**
     * Copies the salary's reference keys into the header and mirrors its earnings and deductions
     * as PayDetail rows. Only the type, code, type key and amount are copied. For a non-pension
     * salary, the pay scale period set from the salary is then replaced by the one on its PayType,
     * so a pay type key must be set and must resolve.
     */
    private static void toPayheaderObject(EmployeeSalary salary, PayHeader payHeader,
                                          EntityManager manager) {
        payHeader.setDesignationSK(salary.getDesignationReference());
        payHeader.setGradeSK(salary.getGradeReference());
        payHeader.setPayscalePeriodSK(salary.getPayscalePeriodSK());
        payHeader.setPayTypeSK(salary.getPayTypeSK());
        payHeader.setPension(salary.getIsPension());
        payHeader.setServiceTypeSK(salary.getServiceTypeReference());
        payHeader.setSiteSK(salary.getSiteReference());


        //setting earnings and deductions to the payheader
        ArrayList<PayDetail> earnings = new ArrayList<PayDetail>();
        ArrayList<PayDetail> deductions = new ArrayList<PayDetail>();
        if (!salary.getIsPension()) {
            PayType payType = manager.find(PayType.class, salary.getPayTypeSK());
            payHeader.setPayscalePeriodSK(payType.getPayscalePeriodSK());
        }
        // The salary's earnings and deductions lists must be non-null, because they are iterated
        // without a check.
        for (SalaryDetail salaryDetail : salary.getEarnings()) {
            PayDetail payDetail = new PayDetail();
            payDetail.setEdType(salaryDetail.getEdType());
            payDetail.setEdTypeCode(salaryDetail.getEdTypeCode());
            payDetail.setEdTypeSK(salaryDetail.getEdTypeSK());
            payDetail.setAmount(salaryDetail.getAmount());
            earnings.add(payDetail);
        }
        for (SalaryDetail salaryDetail : salary.getDeductions()) {
            PayDetail payDetail = new PayDetail();
            payDetail.setEdType(salaryDetail.getEdType());
            payDetail.setEdTypeCode(salaryDetail.getEdTypeCode());
            payDetail.setEdTypeSK(salaryDetail.getEdTypeSK());
            payDetail.setAmount(salaryDetail.getAmount());
            deductions.add(payDetail);
        }
        payHeader.setEarnings(earnings);
        payHeader.setDeductions(deductions);
    }

    /**
     * Computes the amount of a single component type for the given salary, then rounds it. The
     * salary is first converted with toPayheaderObject, so the non-pension pay type rules above
     * apply here too.
     */
    public static BigDecimal calculatePayDetail(EntityManager manager, EmployeeSalary salary,
                                                Long edtypSk) throws Exception {
        PayHeader payHeader = new PayHeader();
        toPayheaderObject(salary, payHeader, manager);
        BigDecimal amount = PayDetailLogic.calculatePayDetail(manager, payHeader, edtypSk);
        BigDecimal roundTo =
            getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", manager);
        return PayDetailLogic.roundTo(amount, roundTo);
    }

    /**
     * Computes a salary's earnings and deductions. It loads the component definitions for the
     * header's site, pension flag and pay scale period, then adds the person's provident fund
     * component if one exists. It builds a formula map of known values and lets the header's own
     * earning amounts override it. It orders the components by calculation sequence when provident
     * fund is present, then passes each one to PayDetailLogic's earning or deduction builder. The
     * result is keyed "D" and "E", each merged with the header's existing rows.
     */
    public static HashMap<String, ArrayList<EarningsAndDeductions>> findEDDetails(EntityManager manager,
                                                                                  String basic,
                                                                                  PayHeader payHeader,
                                                                                  Long personSK) throws Exception {
        HashMap<String, ArrayList<EarningsAndDeductions>> edMap =
            new HashMap<String, ArrayList<EarningsAndDeductions>>();
        // Holds the value of the definition being mapped. It is reset to zero when a definition
        // has no fixed amount.
        Double amount = new Double(0);
        String edBasic = "BASIC";
        Boolean pension = false;
        String providentFundType = null;
        ArrayList<EarningsAndDeductions> earnings = new ArrayList<EarningsAndDeductions>();
        ArrayList<EarningsAndDeductions> deductions = new ArrayList<EarningsAndDeductions>();
        HashMap<String, Double> formulaHashMap = new HashMap<String, Double>();
        ArrayList<EarningsAndDeductionsFieldStation> edFieldStations = null;

        // Definitions are loaded only for a non-pension header. A null result aborts the
        // calculation with a message asking for earnings and deductions to be defined.
        if (!payHeader.getPension()) {
            edBasic = "BASIC";
            edFieldStations =
                    PayDetailLogic.getPayDetailDAO().fetchEDFieldStation(manager, payHeader.getSiteSK(),
                                                                         payHeader.getPension(),
                                                                         payHeader.getPayscalePeriodSK());
            if (edFieldStations == null) {
                throw new Exception("Please define earnings and deductions.");
            }
        }


        // The provident fund lookup always passes "N" and is scoped to the person, so whether and
        // which fund component is added depends on that employee.
        ArrayList<EarningsAndDeductionsFieldStation> providentFundDetails =
            PayDetailLogic.getPayDetailDAO().fetchEDForPFScheme(manager, payHeader.getSiteSK(), "N",
                                                                payHeader.getPayscalePeriodSK(), personSK);

        // Only the first fund entry is used. Its code becomes the provident fund type passed to
        // the deduction merge, and the entry joins the definitions so it is calculated with them.
        if (providentFundDetails != null) {
            providentFundType = providentFundDetails.get(0).getEd().getEdTypeCode();
            edFieldStations.add(providentFundDetails.get(0));
        }


        //setting the basic formula
        for (EarningsAndDeductionsFieldStation edSite : edFieldStations) {
            // Seeds the formula map with every component that is neither calculated nor
            // slab-based. BASIC takes the basic argument; the others take their fixed amount, or 0
            // when none is set. For example, basic "25000", HRA fixed at 3000 and CONV with no
            // amount give BASIC 25000.0, HRA 3000.0 and CONV 0.0, and a calculated DA is left out.
            if (!pension && !edSite.getEd().getCalculated() && !edSite.getEd().getSlab()) {
                if (edBasic.equals(edSite.getEd().getEdTypeCode())) {
                    formulaHashMap.put(edBasic, Utilities.convertToDouble(basic));
                } else {
                    if (edSite.getAmount() != null) {
                        amount = edSite.getAmount().doubleValue();
                        formulaHashMap.put(edSite.getEd().getEdTypeCode(), amount);
                    } else {
                        amount = new Double(0);
                        formulaHashMap.put(edSite.getEd().getEdTypeCode(), amount);
                    }
                }
            }
            if (pension) {
                if (edBasic.equals(edSite.getEd().getEdTypeCode())) {
                    formulaHashMap.put(edBasic, Utilities.convertToDouble(basic));
                    pension = false;
                } else {
                    if (edSite.getAmount() != null) {
                        amount = edSite.getAmount().doubleValue();
                        formulaHashMap.put(edSite.getEd().getEdTypeCode(), amount);
                    } else {
                        amount = new Double(0);
                        formulaHashMap.put(edSite.getEd().getEdTypeCode(), amount);
                    }
                }
            }
        }
        // Amounts already on the header's earnings replace the seeded values. An HRA earning of
        // 3500 in the example above turns HRA 3000.0 into 3500.0. Each earning must have a
        // non-null amount.
        for (PayDetail earning : payHeader.getEarnings()) {
            formulaHashMap.put(earning.getEdTypeCode(), earning.getAmount().doubleValue());
        }
        // Reordering happens only when a fund component was added. Otherwise the definitions keep
        // the order the DAO returned them in.
        if (providentFundDetails != null) {
            for (EarningsAndDeductionsFieldStation edSite : edFieldStations) {
                // Sequence numbers are loaded only for deductions. They are written onto the
                // definition objects themselves, and the sort below reads them.
                if (edSite.getEd().getEarningDeduction().getCode().equals(EarningDeductionTypeEnum.DEDUCTION.getCode())) {
                    edSite.getEd().setSequenceNumberInCalculation(PayDetailLogic.getPayDetailDAO().getSequenceNumberInCalculation(manager,
                                                                                                                                  edSite.getEd().getEdTypeSK()));
                }
            }

            // Sorts ascending by calculation sequence, and a missing sequence counts as -1, so
            // such entries come before any numbered one. Collections.sort is stable, so entries
            // with equal sequences keep their fetched order.
            Collections.sort(edFieldStations,
                             new Comparator<EarningsAndDeductionsFieldStation>() {

                            @Override
                            public int compare(EarningsAndDeductionsFieldStation ed1,
                                               EarningsAndDeductionsFieldStation ed2) {
                                Long seq1 =
                                    ed1.getEd().getSequenceNumberInCalculation() != null ? ed1.getEd().getSequenceNumberInCalculation() :
                                    -1;
                                Long seq2 =
                                    ed2.getEd().getSequenceNumberInCalculation() != null ? ed2.getEd().getSequenceNumberInCalculation() :
                                    -1;
                                return (seq1.compareTo(seq2));
                            }
                        });
        }


        // The same formula map goes to every builder call in the sorted order. Each call returns
        // the list that replaces the running earnings or deductions list.
        for (EarningsAndDeductionsFieldStation edSite : edFieldStations) {
            if (edSite.getEd().getEarningDeduction().getCode().equals(EarningDeductionTypeEnum.EARNING.getCode())) {
                earnings =
                        PayDetailLogic.pushEarnings(manager, edSite, formulaHashMap, earnings,
                                                    payHeader.getSiteSK(), basic, edBasic,
                                                    payHeader.getPayscalePeriodSK());
            } else if (edSite.getEd().getEarningDeduction().getCode().equals(EarningDeductionTypeEnum.DEDUCTION.getCode())) {
                deductions =
                        PayDetailLogic.pushDeductions(manager, edSite, formulaHashMap, deductions,
                                                      payHeader.getSiteSK(), basic,
                                                      payHeader.getPayscalePeriodSK());
            }

        }
        // Only the deduction merge receives the provident fund type. The earning merge gets null.
        edMap.put("D",
                  PayDetailLogic.getEarningsAndDeductions(deductions, payHeader.getDeductions(),
                                                          manager, providentFundType));
        edMap.put("E",
                  PayDetailLogic.getEarningsAndDeductions(earnings, payHeader.getEarnings(),
                                                          manager, null));

        return edMap;
    }

    /**
     * Salary-driven version of getPayDetail. It has the same duplicate check, rounding and
     * first-row header selection. It also pins the header to the employee's site and appends the
     * employee's provident fund deduction when the header has a pay type. With no site-specific
     * rows, it uses getPayDetailForAllFieldStationForSalary.
     */
    public static PayHeader getPayDetailForSalary(EntityManager entityManager,
                                                  EmployeeSalary employeeSalary) throws RecordNotFoundException,
                                                                                        Exception {
        Long designationSK = employeeSalary.getDesignationReference();
        Long gradeSK = employeeSalary.getGradeReference();
        Long siteSK = employeeSalary.getSiteReference();
        Long count =
            getEmployeeSalaryDAO().getPayDetailCount(designationSK, gradeSK, siteSK);

        if (count > 1) {
            throw new Exception("Pay detail is defined more than once for the given criteria. Please select a new pay band.");
        }

        try {
            Long payHeaderSK = 0L;
            EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
            BigDecimal roundTo =
                getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);


            ArrayList<PayDetail> earnings =
                employeeSalaryDAO.fetchPayDetail(entityManager, gradeSK, designationSK, siteSK,
                                                 EarningDeductionTypeEnum.EARNING);

            ArrayList<PayDetail> deductions =
                employeeSalaryDAO.fetchPayDetail(entityManager, gradeSK, designationSK, siteSK,
                                                 EarningDeductionTypeEnum.DEDUCTION);

            for (PayDetail earning : earnings) {
                earning.setAmount(PayDetailLogic.roundTo(earning.getAmount(), roundTo));
            }
            for (PayDetail deduction : deductions) {
                deduction.setAmount(PayDetailLogic.roundTo(deduction.getAmount(), roundTo));
            }

            if (earnings.size() > 0) {
                payHeaderSK = earnings.get(0).getPayHeaderSK();
            } else if (deductions.size() > 0) {
                payHeaderSK = deductions.get(0).getPayHeaderSK();
            }
            if (payHeaderSK > 0) {
                PayHeader header =
                    employeeSalaryDAO.fetchPayHeader(entityManager, payHeaderSK);
                // Clearing detaches every entity in the context, including the header and any
                // managed detail rows. The rounding, the site change and the added fund line below
                // then stay in memory only and are not flushed. Unflushed changes the caller made
                // in the same context are discarded as well.
                entityManager.clear();
                // Stays null when the header has no pay type. In that case no provident fund line
                // is added.
                PayType payType = null;
                if (header.getPayTypeSK() != null) {
                    payType =
                            entityManager.find(PayType.class, header.getPayTypeSK());
                    header.setPayscalePeriodSK(payType.getPayscalePeriodSK());
                }

                // The fund lookup in populatePFScheme reads the site from the header, so the
                // header must carry the employee's site before that call.
                header.setSiteSK(siteSK);

                header.setEarnings(earnings);
                header.setDeductions(deductions);
                if (payType != null) {
                    populatePFScheme(entityManager, employeeSalary, header, payType);
                }
                return header;
            } else {
                return getPayDetailForAllFieldStationForSalary(entityManager, employeeSalary);
            }
        } catch (javax.persistence.NoResultException exception) {
            log.fatal("Exception occured in getPayDetail method in EmployeeSalaryLogic : " +
                      exception);
            return null;
        }
    }

    /**
     * Looks up the employee's provident fund component for the header's site and the pay type's
     * pay scale period, with the same "N" flag as findEDDetails. It adds a deduction line only
     * when the lookup returns something.
     */
    public static void populatePFScheme(EntityManager entityManager,
                                        EmployeeSalary employeeSalary, PayHeader payHeader,
                                        PayType payType) throws Exception {

        ArrayList<EarningsAndDeductionsFieldStation> providentFundDetails =
            PayDetailLogic.getPayDetailDAO().fetchEDForPFScheme(entityManager, payHeader.getSiteSK(), "N",
                                                                payType.getPayscalePeriodSK(),
                                                                employeeSalary.getPersonSK());
        if (providentFundDetails != null) {
            populatePayDetail(entityManager, providentFundDetails, payHeader, payType);
        }
    }

    /**
     * Appends a provident fund deduction to the header and calculates its amount. The line is
     * added at zero first, so the calculation runs with the line already in the header's
     * deductions. The rounded result is then set on that same object, which is already in the
     * list. Finally the deductions are re-sorted by calculation sequence, with a missing sequence
     * counting as -1. The list must hold at least one entry, because only index 0 is read.
     */
    public static void populatePayDetail(EntityManager entityManager,
                                         ArrayList<EarningsAndDeductionsFieldStation> providentFundDetails,
                                         PayHeader payHeader,
                                         PayType payType) throws Exception {
        PayDetail payDetail = new PayDetail();
        if (providentFundDetails != null) {
            BigDecimal amount = new BigDecimal(0);
            EarningsAndDeductionsFieldStation edFieldStation = providentFundDetails.get(0);
            payDetail.setAmount(new BigDecimal(0));
            payDetail.setEdType(edFieldStation.getEd());
            payDetail.setPayType(payType);
            // The header's deductions list is modified directly, so the caller's header gains the
            // new line.
            payHeader.getDeductions().add(payDetail);
            amount =
                    PayDetailLogic.calculatePayDetail(entityManager, payHeader, edFieldStation.getEd().getEdTypeSK());
            BigDecimal roundTo =
                getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);
            payDetail.setAmount(PayDetailLogic.roundTo(amount, roundTo));
            // The new line was appended at the end, and this sort moves it to its sequence
            // position. Each deduction needs a non-null type for the comparator to read.
            Collections.sort(payHeader.getDeductions(), new Comparator<PayDetail>() {
                    @Override
                    public int compare(PayDetail payDetail1, PayDetail payDetail2) {
                        Long seq1 =
                            payDetail1.getEdType().getSequenceNumberInCalculation() != null ? payDetail1.getEdType().getSequenceNumberInCalculation() :
                            -1;
                        Long seq2 =
                            payDetail2.getEdType().getSequenceNumberInCalculation() != null ? payDetail2.getEdType().getSequenceNumberInCalculation() :
                            -1;
                        return (seq1.compareTo(seq2));
                    }
                });
        }
    }

    /**
     * Site-independent fallback for getPayDetailForSalary, with no duplicate check. After the
     * header fetch it clears the context, stamps the employee's site and adds the provident fund
     * deduction. With no earning or deduction rows the header key stays 0, and a NoResultException
     * from that fetch yields null.
     */
    public static PayHeader getPayDetailForAllFieldStationForSalary(EntityManager entityManager,
                                                                    EmployeeSalary employeeSalary) throws Exception {
        Long designationSK = employeeSalary.getDesignationReference();
        Long gradeSK = employeeSalary.getGradeReference();
        Long siteSK = employeeSalary.getSiteReference();
        try {
            Long payHeaderSK = 0L;
            EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
            BigDecimal roundTo =
                getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);

            ArrayList<PayDetail> earnings =
                employeeSalaryDAO.fetchPayDetailForAllFieldStation(entityManager, gradeSK,
                                                                   designationSK,
                                                                   EarningDeductionTypeEnum.EARNING);

            ArrayList<PayDetail> deductions =
                employeeSalaryDAO.fetchPayDetailForAllFieldStation(entityManager, gradeSK,
                                                                   designationSK,
                                                                   EarningDeductionTypeEnum.DEDUCTION);
            for (PayDetail earning : earnings) {
                earning.setAmount(PayDetailLogic.roundTo(earning.getAmount(), roundTo));
            }
            for (PayDetail deduction : deductions) {
                deduction.setAmount(PayDetailLogic.roundTo(deduction.getAmount(), roundTo));
            }

            if (earnings.size() > 0) {
                payHeaderSK = earnings.get(0).getPayHeaderSK();
            } else if (deductions.size() > 0) {
                payHeaderSK = deductions.get(0).getPayHeaderSK();
            }
            PayHeader header =
                employeeSalaryDAO.fetchPayHeader(entityManager, payHeaderSK);

            // As in getPayDetailForSalary, everything loaded so far becomes detached, so the edits
            // below are not persisted.
            entityManager.clear();
            PayType payType = null;
            if (header.getPayTypeSK() != null) {
                payType = entityManager.find(PayType.class, header.getPayTypeSK());
                header.setPayscalePeriodSK(payType.getPayscalePeriodSK());
            }

            header.setSiteSK(siteSK);

            header.setEarnings(earnings);
            header.setDeductions(deductions);
            if (payType != null) {
                populatePFScheme(entityManager, employeeSalary, header, payType);
            }
            return header;

        } catch (javax.persistence.NoResultException exception) {
            log.info("Salary details not defined for the selected designation and grade.");
            log.fatal("Exception occured in getPayDetailForAllFieldStation method in EmployeeSalaryLogic : " +
                      exception);
            return null;
        }
    }

    /**
     * Loads every active salary or pension record for the quoted person-key list built by
     * getAllPersonSK. Each record then receives its earnings and deductions. Each record's own
     * pension flag chooses between the salary and pension detail queries; the argument only
     * filters the DAO query. Returns null when nothing is found.
     */
    public static ArrayList<EmployeeSalary> fetchAllActiveSalaryDetails(EntityManager entityManager,
                                                                        String personSK,
                                                                        Boolean isPension) throws Exception {
        EmployeeSalaryDAO employeeSalaryDAO = getEmployeeSalaryDAO();
        ArrayList<EmployeeSalary> employeeSalaries =
            employeeSalaryDAO.fetchAllActiveSalaries(entityManager, personSK, isPension);
        if (employeeSalaries != null && employeeSalaries.size() > 0) {
            for (EmployeeSalary employeeSalary : employeeSalaries) {
                log.info("setting salary details--" + employeeSalary.getPersonSK());
                if (employeeSalary != null) {
                    ArrayList<SalaryDetail> earnings = null;
                    ArrayList<SalaryDetail> deductions = null;
                    if (!employeeSalary.getIsPension()) {
                        earnings =
                                employeeSalaryDAO.fetchSalaryDetail(entityManager, employeeSalary.getEmployeeSalarySK(),
                                                                    employeeSalary.getIsPension(),
                                                                    EarningDeductionTypeEnum.EARNING);
                        deductions =
                                employeeSalaryDAO.fetchSalaryDetail(entityManager, employeeSalary.getEmployeeSalarySK(),
                                                                    employeeSalary.getIsPension(),
                                                                    EarningDeductionTypeEnum.DEDUCTION);

                    } else {
                        earnings =
                                employeeSalaryDAO.fetchPensionDetail(entityManager,
                                                                     employeeSalary.getEmployeeSalarySK(),
                                                                     employeeSalary.getIsPension(),
                                                                     EarningDeductionTypeEnum.EARNING);
                        deductions =
                                employeeSalaryDAO.fetchPensionDetail(entityManager,
                                                                     employeeSalary.getEmployeeSalarySK(),
                                                                     employeeSalary.getIsPension(),
                                                                     EarningDeductionTypeEnum.DEDUCTION);

                    }

                    employeeSalary.setEarnings(earnings);
                    employeeSalary.setDeductions(deductions);
                }
            }
            return employeeSalaries;
        }
        return null;
    }

    /**
     * Recalculates the active salaries of every person named in the list, through each person's
     * recalculate-employee key. Each person is processed on their own: the previous error log is
     * removed, the salary is rebuilt as a header, recalculated and saved. A failure is caught,
     * turned into a log record and marks the run failed, and the loop continues. Returns true when
     * no recalculation failed, including when no active salary is found.
     */
    public static boolean recalculateAllActiveSalaries(EntityManager entityManager,
                                                       ArrayList<EmployeeSalary> employeeSalaries,
                                                       Boolean isPension) throws Exception {
        boolean status = true;
        // Reset for every record from that record's own flag, as "Y" for pension and "N"
        // otherwise.
        String pension = "N";
        ArrayList<EmployeeSalary> salaries =
            fetchAllActiveSalaryDetails(entityManager, getAllPersonSK(employeeSalaries),
                                        isPension);
        ArrayList<EmployeeSalary> salaryLog = new ArrayList<EmployeeSalary>();
        if (salaries != null) {
            for (EmployeeSalary employeeSalary : salaries) {
                log.info("Employee sk --------------------------" +
                         employeeSalary.getPersonSK());
                log.info("Is Pension --------------------------" +
                         employeeSalary.getIsPension());
                try {
                    if (employeeSalary.getIsPension()) {
                        pension = "Y";
                    } else {
                        pension = "N";
                    }
                    PayHeader tmpPayHeader = new PayHeader();
                    // Uses the recalculation variant, which keeps component keys and type flags
                    // that the plain conversion drops.
                    toPayheaderObjectForRecalculate(employeeSalary, tmpPayHeader,
                                                    entityManager);
                    // The person's earlier error log is removed before recalculating. A success
                    // leaves no stale error, and a new failure writes a fresh one.
                    getEmployeeSalaryDAO().deleteEmployeeLogContent(entityManager,
                                                                    employeeSalary.getPersonSK());
                    PayHeader payHeader =
                        PayDetailLogic.fetchReCalculatePayDetail(entityManager, tmpPayHeader,
                                                                 employeeSalary.getSiteReference(),
                                                                 pension,
                                                                 employeeSalary.getPersonSK());

                    // The save flushes at once, so a database error for this employee is raised
                    // here and recorded against this employee, not at the final flush.
                    saveRecalculatedEmployeeSalary(entityManager, payHeader);
                } catch (Exception e) {
                    log.info("Exception while recalculating in Logic class : " + e.getMessage());
                    EmployeeSalary salaryError = new EmployeeSalary();
                    salaryError.setEmployeeSalarySK(null);
                    salaryError.setRecalculateEmployeeSK(employeeSalary.getPersonSK());
                    // Site and department come from the first entry of the input list, not from
                    // the failing record. Every error record in one run therefore shares them.
                    salaryError.setSiteReference(employeeSalaries.get(0).getSiteReference());
                    salaryError.setDepartmentSK(employeeSalaries.get(0).getDepartmentSK());
                    salaryError.setLogRemarks(e.getMessage());
                    salaryError.setCompanyID(employeeSalary.getCompanyID());
                    salaryError.setUserCreated(employeeSalary.getUserCreated());
                    salaryLog.add(salaryError);
                    status = false;
                }
            }
            // All error records are saved together after the loop, then one final flush follows.
            if (salaryLog != null && salaryLog.size() > 0) {
                saveLogContent(entityManager, salaryLog);
            }
            entityManager.flush();
        }
        return status;
    }

    /**
     * Builds the header used by bulk recalculation. Unlike toPayheaderObject, it keeps each
     * component's salary component key and copies the mandatory, calculated and slab flags as
     * "true"/"false" text. Each detail's type must be present and its flags non-null, because they
     * are unboxed. A non-pension salary keeps its stored pay scale period, and no PayType lookup
     * is made.
     */
    private static void toPayheaderObjectForRecalculate(EmployeeSalary salary,
                                                        PayHeader payHeader,
                                                        EntityManager manager) {
        payHeader.setDesignationSK(salary.getDesignationReference());
        payHeader.setGradeSK(salary.getGradeReference());
        payHeader.setPayscalePeriodSK(salary.getPayscalePeriodSK());
        payHeader.setPayTypeSK(salary.getPayTypeSK());
        payHeader.setPension(salary.getIsPension());
        payHeader.setServiceTypeSK(salary.getServiceTypeReference());
        payHeader.setSiteSK(salary.getSiteReference());
        payHeader.setPayscalePeriodSK(salary.getPayscalePeriodSK());
        //setting earnings and deductions to the payheader
        ArrayList<PayDetail> earnings = new ArrayList<PayDetail>();
        ArrayList<PayDetail> deductions = new ArrayList<PayDetail>();
        // Pension headers carry pay scale period 0 instead of the salary's value.
        if (salary.getIsPension()) {
            payHeader.setPayscalePeriodSK(new Long(0));
        }
        for (SalaryDetail salaryDetail : salary.getEarnings()) {
            PayDetail payDetail = new PayDetail();
            payDetail.setSalaryComponentSK(salaryDetail.getSalaryComponentSk());
            payDetail.setEdType(salaryDetail.getEdType());
            payDetail.setEdTypeCode(salaryDetail.getEdTypeCode());
            payDetail.setEdTypeSK(salaryDetail.getEdTypeSK());
            payDetail.setAmount(salaryDetail.getAmount());
            if ((salaryDetail.getEdType()).getMandatoryToAll()) {
                payDetail.setMandatory("true");
            } else {
                payDetail.setMandatory("false");
            }
            if ((salaryDetail.getEdType()).getCalculated()) {
                payDetail.setCalculated("true");
            } else {
                payDetail.setCalculated("false");
            }
            if ((salaryDetail.getEdType()).getSlab()) {
                payDetail.setSlab("true");
            } else {
                payDetail.setSlab("false");
            }
            earnings.add(payDetail);
        }
        for (SalaryDetail salaryDetail : salary.getDeductions()) {
            PayDetail payDetail = new PayDetail();
            payDetail.setSalaryComponentSK(salaryDetail.getSalaryComponentSk());
            payDetail.setEdType(salaryDetail.getEdType());
            payDetail.setEdTypeCode(salaryDetail.getEdTypeCode());
            payDetail.setEdTypeSK(salaryDetail.getEdTypeSK());
            payDetail.setAmount(salaryDetail.getAmount());
            if ((salaryDetail.getEdType()).getMandatoryToAll()) {
                payDetail.setMandatory("true");
            } else {
                payDetail.setMandatory("false");
            }
            if ((salaryDetail.getEdType()).getCalculated()) {
                payDetail.setCalculated("true");
            } else {
                payDetail.setCalculated("false");
            }
            if ((salaryDetail.getEdType()).getSlab()) {
                payDetail.setSlab("true");
            } else {
                payDetail.setSlab("false");
            }
            deductions.add(payDetail);
        }
        payHeader.setEarnings(earnings);
        payHeader.setDeductions(deductions);
    }

    /**
     * The save is flushed at once so its SQL runs inside the caller's per-employee try block.
     */
    private static void saveRecalculatedEmployeeSalary(EntityManager entityManager,
                                                       PayHeader payHeader) {
        getEmployeeSalaryDAO().saveRecalculatedEmployeeSalary(entityManager, payHeader);
        entityManager.flush();
    }

    // Joins the person keys with "','" so they can be placed inside a quoted list.
    private static String getAllPersonSK(ArrayList<EmployeeSalary> employeeSalaries) throws Exception {
        // Starts null so the first key is written without a separator. For keys 11, 12 and 13 the
        // result is 11','12','13. An empty list returns null.
        String personSK = null;
        for (EmployeeSalary employeeSalary : employeeSalaries) {
            if (Utilities.isNull(personSK)) {
                personSK = String.valueOf(employeeSalary.getRecalculateEmployeeSK());
            } else {
                personSK =
                        personSK + "','" + String.valueOf(employeeSalary.getRecalculateEmployeeSK());
            }
        }
        return personSK;
    }

    /**
     * Every error record is handed to the DAO in one call.
     */
    public static void saveLogContent(EntityManager entityManager,
                                      ArrayList<EmployeeSalary> employeeSalaries) {
        getEmployeeSalaryDAO().saveLogContent(entityManager, employeeSalaries);
    }


    /**
     * Computes the transport allowance with TransportAllowanceProcessor, doubles it when the
     * employee is recorded as physically challenged, then rounds it. For example, a built amount
     * of 1600 becomes 3200 before rounding. With a null person key, no employee is loaded and no
     * doubling applies.
     */
    public static BigDecimal calculateTranaportAllowance(EntityManager entityManager, EmployeeSalary salary,
                                                         PayHeader payHeader, Long personSK) throws Exception {
        BigDecimal amount =
            TransportAllowanceProcessor.build(salary, payHeader);
        System.out.println("TA Amount Actual-------------->" + amount);
        if (personSK != null) {
            // The loaded employee must exist and must have a non-null physically-challenged flag,
            // because the flag is unboxed in the condition.
            Employee employee = EmployeeLogic.fetchByEmployeeSK(entityManager, personSK);
            if (employee.getPhysicallyChallenged()) {
                amount = amount.multiply(new BigDecimal(2));
            }
        }
        System.out.println("TA Amount Updated-------------->" + amount);
        BigDecimal roundTo =
            getEmployeeSalaryDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);
        return PayDetailLogic.roundTo(amount, roundTo);
    }

}
