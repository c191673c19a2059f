/*
 * Runs HRMS batch jobs against a JPA EntityManager that the caller supplies, using one shared
 * instance. The jobs close expired accommodation allocations and free their houses or rooms, apply
 * career history transitions to salary, organisation role and employee rows, separate a retiring
 * employee, and switch employee salaries. The two drivers, updateCareerHistory and
 * updateSalaryStatus, work in two passes: they first retry items that an earlier run logged as
 * FAILED, deleting each log record before the retry, and then handle newly due items. Both drivers
 * save the BatchProcess in a finally block. Per-item failures become ProcessExecution entries on
 * the BatchProcess and are also handed to BatchPostProcessor; a rollback level of "F" rethrows the
 * failure so the whole run stops. The other methods are named-query reads, merges and persists
 * called by the batch logic classes, which pass working data to each other through HRMSParameters.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.EmploymentStatus;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.LeaveBalanceHistory;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.Holiday;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.batchprocess.CareerManagementProcessLogic;
import com.htc.iia.hrms.batchprocess.HRMSParameters;
import com.htc.iia.hrms.batchprocess.IncrementProcessLogic;
import com.htc.iia.hrms.batchprocess.SuperAnnuationProcessLogic;
import com.htc.iia.hrms.bo.approval.logic.CareerManagementApprovalLogic;
import com.htc.iia.hrms.bo.approval.logic.EmployeeSalaryApprovalLogic;
import com.htc.iia.hrms.bo.approval.logic.EmployeeSettlementApprovalLogic;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.CareerHistorySalary;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.FeedbackPeriods;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.db.RetirementType;
import com.htc.iia.hrms.db.Rooms;
import com.htc.iia.hrms.enums.AllocationStatusEnum;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;
import com.htc.iia.security.dao.SecurityProcessDAO;
import com.htc.iia.security.dao.impl.SecurityProcessDAOImpl;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Keeps no per-call state apart from the shared instance; every entity, date and flag arrives
 * through method arguments or the HRMSParameters and BatchProcess objects passed in.
 */
public class HRMSBatchProcessDAOImpl implements HRMSBatchProcessDAO {

    private static final Logger log = Logger.getInstance(HRMSBatchProcessDAOImpl.class);

    /**
     * Null until getInstance is first called, after which the same object is returned to every
     * caller.
     */
    private static HRMSBatchProcessDAOImpl instance = null;

    /**
     * Private, so the only way to get an object is getInstance.
     */
    private HRMSBatchProcessDAOImpl() {

    }

    /**
     * Returns the shared instance and creates it on first use inside a block synchronized on the
     * class object.
     */
    public static HRMSBatchProcessDAOImpl getInstance() {
        if (HRMSBatchProcessDAOImpl.instance == null) {

            synchronized (HRMSBatchProcessDAOImpl.class) {

                HRMSBatchProcessDAOImpl.instance = new HRMSBatchProcessDAOImpl();
            }
        }

        return HRMSBatchProcessDAOImpl.instance;
    }

    /**
     * <p>
     * Description of getPayDetails:
     * 
     * @param entityManager
     * @param payHeaderSK
     * @return ArrayList<PayDetail>
     */
    public ArrayList<PayDetail> getPayDetails(EntityManager entityManager, Long payHeaderSK) {
        ArrayList<PayDetail> payDetails;
        // Returns every PayDetail row that the named query matches for the header key. The list is
        // empty when the header has no details.
        Query query = entityManager.createNamedQuery("fetchPayDetailForPayHeader");
        log.debug("payHeaderSK:::" + payHeaderSK);
        query.setParameter("payHeaderSK", payHeaderSK);
        payDetails = (ArrayList<PayDetail>) query.getResultList();
        return payDetails;
    }

    /**
     * <p>
     * Description of getPayHeaders:
     * 
     * @param entityManager
     * @param gradeSK
     * @param designationSK
     * @param siteSK
     * @return PayHeader
     */
    public PayHeader getPayHeaders(EntityManager entityManager, Long gradeSK, Long designationSK, Long siteSK) {
        // A key equal to 0 means "not given", and the mix of zero and non-zero keys picks the
        // named query. All three set uses grade-role-site; site 0 uses grade-role; site and grade
        // 0 use role only; grade 0 with a site uses site-role. Example: grade 5, designation 7,
        // site 0 runs fetchPayheaderBasedonGradeRole. The branches do not overlap, so at most one
        // query runs. A designation of 0 matches no branch and returns null. A null key throws
        // NullPointerException when it is unboxed for the comparison.
        PayHeader payHeader = null;

        ArrayList<PayHeader> payHeaders = null;

        if (siteSK != 0 && gradeSK != 0 && designationSK != 0) {

            Query query = entityManager.createNamedQuery("fetchPayheaderBasedonGradeRoleSite");
            query.setParameter("gradeSK", gradeSK);
            query.setParameter("designationSK", designationSK);
            query.setParameter("siteSK", siteSK);
            // Each variant binds status TRUE, so only headers the query treats as active are
            // considered.
            query.setParameter("status", Boolean.TRUE);
            payHeaders = (ArrayList<PayHeader>) query.getResultList();
            // When several headers match, only the first row is returned, in whatever order the
            // named query produces.
            if (null != payHeaders && payHeaders.size() > 0) {
                payHeader = payHeaders.get(0);
            }

        }

        if (siteSK == 0 && gradeSK != 0 && designationSK != 0) {

            Query query = entityManager.createNamedQuery("fetchPayheaderBasedonGradeRole");
            query.setParameter("gradeSK", gradeSK);
            query.setParameter("designationSK", designationSK);
            query.setParameter("status", Boolean.TRUE);

            payHeaders = (ArrayList<PayHeader>) query.getResultList();
            if (null != payHeaders && payHeaders.size() > 0) {
                payHeader = payHeaders.get(0);
            }
        }

        if (siteSK == 0 && gradeSK == 0 && designationSK != 0) {
            Query query = entityManager.createNamedQuery("fetchPayheaderBasedonRole");

            query.setParameter("designationSK", designationSK);
            query.setParameter("status", Boolean.TRUE);

            payHeaders = (ArrayList<PayHeader>) query.getResultList();
            if (null != payHeaders && payHeaders.size() > 0) {
                payHeader = payHeaders.get(0);
            }
        }

        if (siteSK != 0 && gradeSK == 0 && designationSK != 0) {
            Query query = entityManager.createNamedQuery("fetchPayheaderBasedonSiteRole");
            query.setParameter("siteSK", siteSK);
            query.setParameter("designationSK", designationSK);
            query.setParameter("status", Boolean.TRUE);

            payHeaders = (ArrayList<PayHeader>) query.getResultList();
            if (null != payHeaders && payHeaders.size() > 0) {
                payHeader = payHeaders.get(0);
            }

        }

        return payHeader;
    }

    /**
     * <p>
     * Description of fetchAccommodation:
     * 
     * @param entityManager
     * @param hrmsParameters
     * @param batchProcess
     * @throws Exception
     */
    @Override
    public void fetchAccommodation(EntityManager entityManager, HRMSParameters hrmsParameters,
            BatchProcess batchProcess) throws Exception {

        // Clears earlier accommodation entries from the process execution table with a named SQL
        // update and an empty parameter map, before any allocation is read.
        SQLUpdateManager.doDBTransaction("DeleteAccommadationFromProcessExecution", new HashMap());
        Query query;
        AccommodationTypes accommodationTypes;
        // The batch's existing log list; failure entries are appended to it and set back on the
        // BatchProcess.
        ArrayList<ProcessExecution> logs = batchProcess.getProcessExecution();
        ProcessExecution processExecution = null;
        // Never cleared inside the loop. It is passed to saveAccommodation on every pass, so
        // allocations closed on earlier passes are merged again on each later one.
        ArrayList<AccommodationAllocation> updatedAllocations = new ArrayList<AccommodationAllocation>();

        query = entityManager.createNamedQuery("AccommodationAllocation");
        // Allocations are chosen against today's date as formatted by Utilities.getDisplayDate.
        // Which allocations count as due for closing is decided inside the named query.
        query.setParameter("CurrentDate", Utilities.getDisplayDate(Utilities.now()));
        ArrayList<AccommodationAllocation> allocations = (ArrayList<AccommodationAllocation>) query.getResultList();
        if (null != allocations && allocations.size() > 0) {
            for (AccommodationAllocation accommodationAllocation : allocations) {
                try {
                    // Closes the allocation in memory. The saveAccommodation call that follows
                    // merges and flushes it before the accommodation or room is freed.
                    accommodationAllocation.setStatus(AllocationStatusEnum.CLOSED);
                    updatedAllocations.add(accommodationAllocation);
                    hrmsParameters.setAllocation(updatedAllocations);
                    saveAccommodation(hrmsParameters, entityManager);
                    // The allocation's type decides what is freed. A hired type sets its
                    // Accommodation rows VACANT, an owned type sets its Rooms rows VACANT, and any
                    // other type id frees nothing. If the type lookup fails, the exception lands
                    // in the per-allocation catch below.
                    accommodationTypes = entityManager.find(AccommodationTypes.class,
                            accommodationAllocation.getAccommodationTypesSK());
                    String accommodationTypeID = accommodationTypes.getAccommodationTypeID();
                    if (HRMSConstants.FORM_PARAM_VALUE_ACCOMMODATION_HIRED.equals(accommodationTypeID)) {
                        query = entityManager.createNamedQuery("Accommodation");
                        query.setParameter("AccommodationSK", accommodationAllocation.getAccommodationSK());
                        ArrayList<Accommodation> accommodations = (ArrayList<Accommodation>) query.getResultList();
                        if (null != accommodations && accommodations.size() > 0) {
                            try {
                                for (Accommodation accommodation : accommodations) {
                                    accommodation.setAccommodationStatus(AllocationStatusEnum.VACANT.getCode());
                                    entityManager.merge(accommodation);
                                }
                            } catch (Exception Exception) {
                                // The provider's exception is replaced by the message mapped under
                                // Accommodation:Accommodation. That text becomes the error text of
                                // the failure entry written in the outer catch.
                                throw new Exception(
                                        BatchProcessConstants.getExceptionDetailsMapping().get(
                                                "Accommodation:Accommodation"));
                            }
                        }
                    } else if (HRMSConstants.FORM_PARAM_VALUE_ACCOMMODATION_OWNED.equals(accommodationTypeID)) {
                        query = entityManager.createNamedQuery("Rooms");
                        // The Rooms query is bound with the allocation's room key under the
                        // parameter name AccommodationSK.
                        query.setParameter("AccommodationSK", accommodationAllocation.getRoomSK());
                        ArrayList<Rooms> roomsResult = (ArrayList<Rooms>) query.getResultList();
                        if (null != roomsResult && roomsResult.size() > 0) {
                            for (Rooms rooms : roomsResult) {
                                try {
                                    rooms.setStatus(AllocationStatusEnum.VACANT.getCode());
                                    entityManager.merge(rooms);
                                } catch (Exception Exception) {
                                    // A failure on any room is replaced by the message mapped
                                    // under Accommodation:Rooms, so the remaining rooms of this
                                    // allocation are not reached.
                                    throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get(
                                            "Accommodation:Rooms"));
                                }
                                
                            }
                        }
                    }

                } catch (Exception ex) {
                    // Records one failed allocation as a FAILED, PARTIAL entry whose object
                    // reference is the allocation key. With any rollback level other than "F" the
                    // loop goes on to the next allocation; with "F" the exception is rethrown and
                    // the run stops.
                    ex.printStackTrace();
                    processExecution = new ProcessExecution();
                    processExecution.setStatus("FAILED");
                    processExecution.setErrorType("PARTIAL");
                    processExecution.setErrorText(ex.getMessage());
                    processExecution.setObjectRef(accommodationAllocation.getAccommodationAllocationSK());
                    processExecution.setObject("ACCOMMODATION");
                    // The entry goes both to BatchPostProcessor, keyed by the process key, and to
                    // the batch's own log list below.
                    BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(), processExecution);
                    logs.add(processExecution);

                    batchProcess.setProcessExecution(logs);

                    if ("F".equals(batchProcess.getRollBackLevel())) {
                        throw ex;
                    }
                }
            }
        }
    }

    /**
     * <p>
     * Description of saveAccommodation:
     * 
     * @param hrmsParameters
     * @param entityManager
     * @throws Exception
     */
    @Override
    public void saveAccommodation(HRMSParameters hrmsParameters, EntityManager entityManager) throws Exception {
        // Merges and then flushes each allocation that already has a key; allocations without a
        // key are skipped, not inserted. Flushing row by row makes a database error surface inside
        // this try. There every failure becomes the message mapped under
        // Accommodation:AccommodationAllocation. Null or empty lists do nothing.
        ArrayList<AccommodationAllocation> updatedAllocations = hrmsParameters.getAllocation();
        try {

            if (null != updatedAllocations && updatedAllocations.size() > 0) {
                for (AccommodationAllocation accommodationAllocation : updatedAllocations) {
                    if (accommodationAllocation.getAccommodationAllocationSK() != null) {
                        entityManager.merge(accommodationAllocation);
                        entityManager.flush();
                    }
                }
            }

        } catch (Exception Exception) {
            throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get(
                    "Accommodation:AccommodationAllocation"));
        }
    }

    /**
     * <p>
     * Description of updateEmployeeSalaryForPerson:
     * 
     * @param entityManager
     * @param employeeSK
     * @param careerFromDate
     * @return
     * @throws Exception
     */
    public static ArrayList<EmployeeSalary> updateEmployeeSalaryForPerson(EntityManager entityManager, Long employeeSK,
            Timestamp careerFromDate) throws Exception {
        // Closes the salaries of a person that a career change starting on careerFromDate
        // supersedes, deactivates their salary detail lines, and returns only the salaries it
        // changed.
        log.debug("updateEmployeeSalaryForPerson of HRMSBatchProcessDAOImpl is called.");
        Query query;
        ArrayList<EmployeeSalary> updatedEmployeeSalary = new ArrayList<EmployeeSalary>();
        query = entityManager.createNamedQuery("EmployeeSalaryForBatchProcess");
        query.setParameter("personSK", employeeSK);
        // Returns the person's salaries from the named query; an empty result makes the method
        // return an empty list.
        ArrayList<EmployeeSalary> salary = (ArrayList<EmployeeSalary>) query.getResultList();
        if (salary != null && salary.size() > 0) {
            log.debug("salary.size(): " + salary.size());
            for (int i = 0; i < salary.size(); i++) {
                EmployeeSalary employeeSalary = salary.get(i);
                log.debug("Fetched employee SK for updating todate and status: "
                        + employeeSalary.getEmployeeSalarySK());

                // A salary is closed only when it began strictly before the career date, has
                // status ACTIVE and has no end date. Example: a salary from 1 January, ACTIVE with
                // no end date, and a career change from 1 April is closed. A salary that starts on
                // 1 April itself is left alone.
                if (careerFromDate.compareTo(employeeSalary.getDateFrom()) > 0
                        && "ACTIVE".equals(employeeSalary.getStatus())
                        && employeeSalary.getDateTo() == null) {

                    // The end date, the day before the career date, is set only when
                    // Utilities.compareTimestamps of today against the career date is zero or
                    // positive. Otherwise dateTo stays null, but the status still becomes
                    // INACTIVE. Example: a career date of 10 May gives dateTo 9 May through
                    // addDays(-1).
                    if (Utilities.compareTimestamps(Utilities.getCurrentDateWithoutTime(), careerFromDate) >= 0) {
                        employeeSalary.setDateTo(Utilities.addDays(careerFromDate, -1));
                    }
                    employeeSalary.setStatus("INACTIVE");
                    updatedEmployeeSalary.add(employeeSalary);
                    // Every detail line of a salary that has just been closed is set inactive,
                    // merged and flushed one at a time.
                    ArrayList<SalaryDetail> salarydetails = getSalaryForEmployee(employeeSalary.getEmployeeSalarySK(),
                            entityManager);
                    if (salarydetails != null && salarydetails.size() > 0) {
                        for (SalaryDetail salaryDetail : salarydetails) {
                            salaryDetail.setActive(Boolean.FALSE);
                            entityManager.merge(salaryDetail);
                            entityManager.flush();
                        }
                    }
                }
                // Every fetched salary is merged and flushed here, including those that failed the
                // condition above and were not changed.
                entityManager.merge(employeeSalary);
                entityManager.flush();

            }
        }
        return updatedEmployeeSalary;
    }

    /**
     * <p>
     * Description of getSalaryForEmployee:
     * 
     * @param employeeSalarySK
     * @param entityManager
     * @return
     * @throws Exception
     */
    public static ArrayList<SalaryDetail> getSalaryForEmployee(Long employeeSalarySK, EntityManager entityManager)
            throws Exception {
        Query query;

        // Reads through getResultList and returns the detail rows of the given salary. Nothing is
        // removed here; callers change the returned rows and merge them.
        query = entityManager.createNamedQuery("DeleteSalaryDetail");
        query.setParameter("employeeSalarySK", employeeSalarySK);
        ArrayList<SalaryDetail> salaryDetail = (ArrayList<SalaryDetail>) query.getResultList();

        return salaryDetail;

    }

    /**
     * This method is used for triggering the process for CARRER MANAGEMENT based on career History.
     * 
     * 
     * @param entityManager
     * @throws Exception
     */
    @Override
    public void updateCareerHistory(HRMSParameters hRMSParameters, EntityManager entityManager) throws Exception {

        log.debug("updateCareerHistory called in HRMSBatchProcessDAO");

        // Per-item failures from updateCareerDetails are appended to this list. A fatal error
        // replaces it in the catch below.
        ArrayList<ProcessExecution> logs = hRMSParameters.getProcess().getProcessExecution();
        // One entry sums up the whole run: SUCCESS after both passes, or FAILED with type Fatal if
        // an exception escapes either pass.
        ProcessExecution processExecution = new ProcessExecution();
        BatchProcess batchProcess = hRMSParameters.getProcess();
        CareerHistory careerHistory = null;

        // The last run date limits which new career histories the second pass picks up. It is also
        // passed as the start date to the separation and upgradation logic.
        Timestamp lastExecutedDate = batchProcess.getLastExecutedDate();

        try {
            log.debug("process.getProcessCode(): " + batchProcess.getProcessCode());
            // First pass: loads entries logged as FAILED under this batch's process code, to retry
            // the career history each one refers to.
            ArrayList<ProcessExecution> processExecutions = BatchProcessWrapperDAOImpl.getInstance()
                    .fetchProcessExecution(entityManager, batchProcess.getProcessCode(), "FAILED");

            log.debug("Size of the career history from log table to be executed through batch process: "
                    + processExecutions.size());

            for (int i = 0; i < processExecutions.size(); i++) {
                // Entries without an object reference are neither retried nor removed.
                if (processExecutions.get(i).getObjectRef() != null) {
                    careerHistory = entityManager.find(CareerHistory.class, processExecutions.get(i).getObjectRef());
                    // The old failure entry is removed before the retry. If the retry fails again,
                    // updateCareerDetails writes a fresh FAILED entry with the same career history
                    // key.
                    entityManager.remove(processExecutions.get(i));
                    updateCareerDetails(entityManager, careerHistory, hRMSParameters, lastExecutedDate, batchProcess,
                            logs, processExecutions);
                }
            }

            // Second pass: career histories that the named query selects between the last run date
            // and today, applied in the order returned.
            ArrayList<CareerHistory> careerHistorys = getCareerHistory(entityManager, lastExecutedDate);
            log.debug("Size of the career history from primary table to be executed through batch process: "
                    + careerHistorys.size());
            for (int i = 0; i < careerHistorys.size(); i++) {
                careerHistory = careerHistorys.get(i);
                updateCareerDetails(entityManager, careerHistory, hRMSParameters, lastExecutedDate, batchProcess, logs,
                        processExecutions);
            }

            // The next scheduled time is computed on both the success path and the failure path,
            // so the schedule moves forward even after a fatal error.
            batchProcess.setScheduledTime(BatchPostProcessor.getNextExecutionDate(batchProcess));
            processExecution.setStatus("SUCCESS");
            processExecution.setObject(batchProcess.getProcessCode());

            BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(), processExecution);
            logs.add(processExecution);

            batchProcess.setProcessExecution(logs);

        } catch (Exception ex) {
            log.debug("For Full Roll back. Exception is processed to store in process execution table. "
                    + ex.getMessage());
            // On a fatal error the batch's log list is replaced by one FAILED Fatal entry, so
            // per-item entries gathered earlier in this run are not kept on the BatchProcess.
            ArrayList<ProcessExecution> fullRollbackLogs = new ArrayList<ProcessExecution>();
            processExecution.setStatus("FAILED");
            processExecution.setErrorType("Fatal");
            processExecution.setErrorText(ex.getMessage());

            batchProcess.setScheduledTime(BatchPostProcessor.getNextExecutionDate(batchProcess));

            processExecution.setObject(batchProcess.getProcessCode());
            BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(), processExecution);
            fullRollbackLogs.add(processExecution);
            batchProcess.setProcessExecution(fullRollbackLogs);

        } finally {

            // Runs whether the passes succeeded or failed, saving the scheduled time and the
            // execution log set above.
            BatchProcessWrapperLogic.saveBatchProcess(entityManager, batchProcess);
        }

        log.debug("updateCareerHistory of HRMSBatchProcessDAO ends");

    }

    /**
     * Applies one career history. The transition type picks the type-specific work; after that,
     * the employee's latest career record, the current career record and the employee row are
     * updated for every type. Unknown transition types skip straight to those common updates.
     */
    public void updateCareerDetails(EntityManager entityManager, CareerHistory careerHistory,
            HRMSParameters hRMSParameters, Timestamp lastExecutedDate, BatchProcess batchProcess,
            ArrayList<ProcessExecution> logs, ArrayList<ProcessExecution> processExecutions) throws Exception {
        log.debug("updateCareerDetails called in HRMSBaatchProcessDAO");

        // Used only when this item fails; a successful item adds no entry of its own.
        ProcessExecution processExecution = new ProcessExecution();

        try {

            Long careerHistorySK = careerHistory.getCareerHistorySK();
            log.debug("Career history SK: " + careerHistorySK);

            Long personSK = careerHistory.getEmployee();
            String transistionType = careerHistory.getTransitionType();

            // Promotion and transfer both move the organisation role to the new site and
            // designation. Only promotion first switches the salary linked to the career history.
            if (HRMSConstants.FORM_PARAM_VALUE_TRANSISTION_TYPE_PROMOTION.equalsIgnoreCase(transistionType)
                    || HRMSConstants.FORM_PARAM_VALUE_TRANSISTION_TYPE_TRANSFER.equalsIgnoreCase(transistionType)) {

                if (HRMSConstants.FORM_PARAM_VALUE_TRANSISTION_TYPE_PROMOTION.equalsIgnoreCase(transistionType)) {
                    hRMSParameters.setEmployeePromotion(careerHistory);
                    // An OPEN career-history salary, if one exists, becomes the employee's current
                    // salary, and its link is then closed. On a rerun, with the link closed, the
                    // salary switch is skipped.
                    EmployeeSalary salary = fetchInActiveSalary(entityManager, careerHistory.getCareerHistorySK());
                    if (salary != null && salary.getEmployeeSalarySK() != null) {
                        CareerManagementProcessLogic.updateEmployeeSalaryStatus(entityManager, personSK,
                                salary.getEmployeeSalarySK());
                        closeCareerHistorySalaryStatus(entityManager, careerHistory.getCareerHistorySK());

                    }
                }

                updateOrgPersonRoleTable(entityManager, careerHistory);

            } else if (HRMSConstants.FORM_PARAM_VALUE_TRANSISTION_TYPE_SEPARATION.equalsIgnoreCase(transistionType)) {

                // Separation hands off to the superannuation logic. The career history and the
                // last run date travel in the shared parameters.
                hRMSParameters.setEmployeePromotion(careerHistory);
                hRMSParameters.setStartDate(lastExecutedDate);
                SuperAnnuationProcessLogic.getInstance().processBatch(entityManager, hRMSParameters);

            } else if (HRMSConstants.FORM_PARAM_VALUE_TRANSISTION_TYPE_UPGRADATION.equalsIgnoreCase(transistionType)) {
                // Upgradation hands off to the increment logic with the same two parameter values
                // as separation.
                hRMSParameters.setEmployeePromotion(careerHistory);
                hRMSParameters.setStartDate(lastExecutedDate);
                IncrementProcessLogic.getInstance().processBatch(entityManager, hRMSParameters);
            }

            // Fetches the first career history that EmployeeCareerHistory returns for the
            // employee. When that record differs from the one being applied,
            // updateOldCareerHistory receives both. The same record, or none, skips that call.
            CareerHistory empCareerHistory = getCareerHistoryForEmployee(personSK, entityManager);

            if (empCareerHistory != null) {
                log.debug("Career History need to be updated as inactive is : "
                        + empCareerHistory.getCareerHistorySK());

                // Check if the SK is same do not update anything.
                if (!Objects.equals(empCareerHistory.getCareerHistorySK(), careerHistorySK)) {
                    CareerManagementApprovalLogic.updateOldCareerHistory(entityManager, careerHistory,
                            empCareerHistory);
                }
            }

            // this will update current role, grade and site details in Career detail table.
            CareerManagementApprovalLogic.updateCurrentCareerHistory(entityManager, careerHistory, empCareerHistory);

            // This will update current role, grade and site details to Employee table.
            updatePersonTable(entityManager, careerHistory);

        } catch (Exception exception) {
            // Records the failure with the career history key as object reference, so the first
            // pass of a later run can retry it. With rollback level "F" the exception is rethrown
            // and the caller's catch turns the run fatal.
            log.debug("For Partial Roll back. Exception is processed to store in process execution table. "
                    + exception.getMessage());
            processExecution.setStatus("FAILED");
            processExecution.setErrorType("Fatal");
            processExecution.setErrorText(exception.getMessage());

            processExecution.setObject(batchProcess.getProcessCode());
            processExecution.setObjectRef(careerHistory.getCareerHistorySK());
            BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(), processExecution);

            logs.add(processExecution);

            batchProcess.setProcessExecution(logs);

            if ("F".equals(batchProcess.getRollBackLevel())) {
                throw exception;
            }

        }

        log.debug("updateCareerDetails of HRMSBatchProcessDAOImpl ends.");

    }

    /**
     * <p>
     * Description of updatePersonTable:
     * 
     * @param entityManager
     * @param careerHistory
     * @throws Exception
     */
    public static void updatePersonTable(EntityManager entityManager, CareerHistory careerHistory) throws Exception {

        // Copies the career history's current grade, role and site onto the employee and flushes.
        // A null career history or a separation record leaves the employee unchanged.
        log.debug("updatePersonTable of HRMSBatchProcessDAOImpl called.");
        EmployeeDAO employeeDAO = EmployeeDAOImpl.getInstance();

        try {

            if (careerHistory != null
                    && !HRMSConstants.FORM_PARAM_VALUE_TRANSISTION_TYPE_SEPARATION.equalsIgnoreCase(careerHistory
                            .getTransitionType())) {
                Employee employee = employeeDAO.fetchByEmployeeSK(entityManager, careerHistory.getEmployee());

                employee.setGradeSK(careerHistory.getCurrentGrade());
                employee.setRoleSK(careerHistory.getCurrentRole());
                employee.setFieldStationSK(careerHistory.getCurrentSite());

                entityManager.merge(employee);
                entityManager.flush();
            }
        } catch (Exception Exception) {
            // Any failure in the lookup, update or flush is rethrown with the message mapped under
            // SuperAnnuation:Employee.
            throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get("SuperAnnuation:Employee"));
        }

        log.debug("updatePersonTable of HRMSBatchProcessDAOImpl ends.");
    }

    /**
     * <p>
     * Description of getCareerHistory:
     * 
     * @param entityManager
     * @return
     * @throws Exception
     */
    public ArrayList<CareerHistory> getCareerHistory(EntityManager entityManager, Timestamp lastExecutedDate)
            throws Exception {

        log.debug("getCareerHistory called in HRMSBatchProcessDAO");

        Query query;

        // Today is formatted from the string form of Utilities.now(), while the last run date is
        // formatted from the timestamp itself. The named query compares both against career
        // history dates.
        query = entityManager.createNamedQuery("careerHistory");
        query.setParameter("CurrentDate", Utilities.getDisplayDate(Utilities.now().toString()));
        query.setParameter("LastExecutedDate", Utilities.getDisplayDate(lastExecutedDate));

        ArrayList<CareerHistory> careerHistory = (ArrayList<CareerHistory>) query.getResultList();

        return careerHistory;

    }

    /**
     * <p>
     * Description of getCareerHistoryForEmployee:
     * 
     * @param employeeSK
     * @param entityManager
     * @return
     * @throws Exception
     */
    public CareerHistory getCareerHistoryForEmployee(Long employeeSK, EntityManager entityManager) throws Exception {

        log.debug("getCareerHistoryForEmployee of HRMSBatchProcessDAOImpl called.");

        Query query;
        CareerHistory empCareerHistory = null;
        // Returns the first row of the query, or null when the employee has no career history.
        // Which row comes first is set by the query's ordering.
        query = entityManager.createNamedQuery("EmployeeCareerHistory");
        query.setParameter("employeeSK", employeeSK);
        ArrayList<CareerHistory> empCareerHistorys = (ArrayList<CareerHistory>) query.getResultList();

        if (empCareerHistorys != null && empCareerHistorys.size() > 0) {
            empCareerHistory = empCareerHistorys.get(0);
        }

        log.debug("getCareerHistoryForEmployee of HRMSBatchProcessDAOImpl ends.");

        return empCareerHistory;

    }

    /**
     * <p>
     * Description of updateOrgPersonRoleTable:
     * 
     * @param entityManager
     * @param currentCareerHistory
     * @throws Exception
     */
    public void updateOrgPersonRoleTable(EntityManager entityManager, CareerHistory currentCareerHistory)
            throws Exception {

        log.debug("updateOrgPersonRoleTable of HRMSBatchProcessDAOImpl called.");

        // Loads the employee's organisation role row through CareerManagementDAOImpl, which is
        // looked up by employee key and a flag.
        OrganizationPersonRole oldOrganizationPersonRole = CareerManagementDAOImpl.getInstance()
                .fetchOrganizationPersonRolesByEmployeeSKAndFlag(entityManager, currentCareerHistory.getEmployee());

        // A missing row, or a key of zero or less, leaves the role unchanged. The merge is not
        // flushed here, so the change is written at the next flush or commit.
        if (oldOrganizationPersonRole != null && oldOrganizationPersonRole.getOrganizationPersonRoleSK() > 0) {

            oldOrganizationPersonRole.setSiteSK(currentCareerHistory.getCurrentSite());
            oldOrganizationPersonRole.setDesignationSK(currentCareerHistory.getCurrentRole());

            entityManager.merge(oldOrganizationPersonRole);
        }

        log.debug("updateOrgPersonRoleTable of HRMSBatchProcessDAOImpl ends.");
    }

    /**
     * <p>
     * Description of updateSalaryComponentStatus: this method update salary component status
     * 
     * @param entityManager
     * @param employeeSalarySK
     * @param status
     * @throws Exception
     */
    @Override
    public void updateSalaryComponentStatus(EntityManager entityManager, Long employeeSalarySK, Boolean status)
            throws Exception {
        // Sets every detail line of the salary to the given flag and merges it. Unlike
        // updateEmployeeSalaryForPerson it does not flush.
        ArrayList<SalaryDetail> salarydetails = getSalaryForEmployee(employeeSalarySK, entityManager);
        if (salarydetails != null && salarydetails.size() > 0) {
            for (SalaryDetail salaryDetail : salarydetails) {
                salaryDetail.setActive(status);
                entityManager.merge(salaryDetail);
            }
        }

    }

    public Employee fetchEmployee(Long personSK, EntityManager entityManager) {
        Employee employee = new Employee();

        // getSingleResult throws NoResultException when no employee matches and
        // NonUniqueResultException when several do. The Employee created above is only a default
        // that the query result replaces.
        Query query = entityManager.createNamedQuery("findByEmployeeSKForAdhocPayment");
        query.setParameter("employeeSK", personSK);

        employee = (Employee) query.getSingleResult();

        return employee;

    }

    /**
     * <p>
     * Description of processSeparationLogic: this function will execute separation logic
     * 
     * @param entityManager
     * @param hrmsParameters
     * @param batchProcess
     * @throws Exception
     */
    @Override
    public void processSeparationLogic(EntityManager entityManager, HRMSParameters hrmsParameters,
            BatchProcess batchProcess) throws Exception {
        log.debug("processSeparationLogic of HRMSBatchProcessDAOImpl called.");

        // Expects hrmsParameters to carry the separating employee's career history. Its employee
        // key drives every step below, so a missing career history throws at once.
        Long personSK = hrmsParameters.getEmployeePromotion().getEmployee();

        EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
        // The superannuation record supplies the retirement date, the retirement type and the key
        // for the pension lookup. It is used immediately, so it must exist.
        EmployeeSuperannuation employeeSuperAnnuation = employeeSettlementDAO
                .getSuperannuation(entityManager, personSK);

        log.debug("employeeSuperAnnuation.getEmployeeSuperannuationSK(): "
                + employeeSuperAnnuation.getEmployeeSuperannuationSK());

        employeeSuperAnnuation.getEmployeeSK();

        Employee employee = entityManager.find(Employee.class, personSK);
        // Marks the employee INACTIVE and records the retirement date. The employment status is
        // then set from the retirement type, and the flush below writes all three.
        employee.setStatus("INACTIVE");
        employee.setSuperAnnuationDate(employeeSuperAnnuation.getRetirementDate());

        // Update Employment Status
        updateEmploymentStatus(entityManager, employee, employeeSuperAnnuation.getRetirementTypeSK());
        entityManager.flush();

        // Loads the payroll module's provident fund settlement by reflection and calls it as a
        // static method (null target) with the retirement date, the person key and the flag "Y". A
        // missing class or method throws here. An exception thrown inside the call arrives wrapped
        // in InvocationTargetException.
        Class className = Class.forName("com.htc.iia.payroll.batchprocess.ProvidentFundSettlementLogic");
        Method methodToBeInvoked = className.getMethod("providentFundAccountBalance", new Class[] {
                EntityManager.class, Timestamp.class, Long.class, String.class });

        Object[] param = new Object[] { entityManager, employeeSuperAnnuation.getRetirementDate(), personSK, "Y" };
        methodToBeInvoked.invoke(null, param);

        // Update Party table

        this.updateParty(entityManager, employee.getPartySK());

        // Update loan details status to close
        Query query = entityManager.createNamedQuery("getLoanDetailStatus");
        // Loans are marked CLOSED only in memory. As entities returned by a query they are
        // managed, so the change is written at the next flush or commit.
        query.setParameter("PersonSK", personSK);
        ArrayList<LoanDetails> loanDetails = (ArrayList<LoanDetails>) query.getResultList();
        if (null != loanDetails) {
            log.debug("Loasn detail size: " + loanDetails.size());
            for (int j = 0; j < loanDetails.size(); j++) {
                LoanDetails loanDetail = loanDetails.get(j);
                log.debug("loanDetail.getLoanDetailsSK()" + loanDetail.getLoanDetailsSK());

                loanDetail.setStatus(LoansandAdvanceStatusEnum.CLOSED);
            }
        }

        // Update pension detail status to Active

        ArrayList<EmployeePension> empPensions = employeeSettlementDAO.fetchApprovedEmployeePensionBySuperAnnuation(
                entityManager, employeeSuperAnnuation.getEmployeeSuperannuationSK());
        // Holds the start date of the approved pension, if one exists. It decides the end date
        // given to active salaries below.
        Timestamp fromDate = null;
        if (null != empPensions && empPensions.size() > 0) {
            // Only the first approved pension the DAO returns is activated and merged.
            EmployeePension empPension = empPensions.get(0);
            log.debug("empPension.getEmployeePensionSK(): " + empPension.getEmployeePensionSK());

            fromDate = empPension.getFromDate();
            empPension.setActive(Boolean.TRUE);
            entityManager.merge(empPension);
            log.debug("empPension.getActive: " + empPension.getActive());

        }

        // Update Employee salary component status to InActive
        Query querField = entityManager.createNamedQuery("getEmpSalaryStatus");
        querField.setParameter("PersonSK", personSK);
        ArrayList<EmployeeSalary> empSalaries = (ArrayList<EmployeeSalary>) querField.getResultList();
        if (null != empSalaries) {
            for (int k = 0; k < empSalaries.size(); k++) {
                EmployeeSalary empSalary = empSalaries.get(k);
                log.debug("empSalary.getEmployeeSalarySK(): " + empSalary.getEmployeeSalarySK());
                // Each ACTIVE salary becomes INACTIVE and ends the day before the pension starts,
                // or the day before retirement when there is no pension. Example: a pension from 1
                // July gives dateTo 30 June. Salaries with any other status are left alone.
                if ("ACTIVE".equals(empSalary.getStatus())) {
                    empSalary.setStatus("INACTIVE");

                    if (fromDate != null) {
                        empSalary.setDateTo(Utilities.addDays(fromDate, -1));
                    } else {
                        empSalary.setDateTo(Utilities.addDays(employeeSuperAnnuation.getRetirementDate(), -1));
                    }

                    // The modifier is set to ADMIN and the modified date to today without a time
                    // part.
                    empSalary.setUserModified("ADMIN");
                    empSalary.setDateModified(Utilities.getCurrentDateWithoutTime());

                    // Switches off the salary's component details through the salary approval
                    // logic, with both flags FALSE.
                    EmployeeSalaryApprovalLogic.setStatusForSalaryComponentDetail(entityManager, empSalary,
                            Boolean.FALSE, Boolean.FALSE);
                }
            }
        }

        // Updating leave balance
        EmployeeSettlementApprovalLogic.updateLeaveBalance(entityManager, employeeSuperAnnuation);

        log.debug("processSeparationLogic of HRMSBatchProcessDAOImpl ends.");

    }

    /**
     * <p>
     * Description of updateParty: this methos will update party tabel for particular party
     * 
     * @param entityManager
     * @param partySK
     * @throws Exception
     */
    private void updateParty(EntityManager entityManager, Long partySK) throws Exception {
        // Marks the employee's party inactive through the security module. Any failure is printed
        // and rethrown with the message mapped under SuperAnnuation:Party.
        log.debug("updateParty of HRMSBatchProcessDAOImpl is called.");
        try {
            SecurityProcessDAO securityProcessDAO = SecurityProcessDAOImpl.getInstance();
            securityProcessDAO.updatePartyStatus(entityManager, partySK, Boolean.FALSE);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get("SuperAnnuation:Party"));
        }
        log.debug("updateParty of HRMSBatchProcessDAOImpl ends.");

    }

    /**
     * <p>
     * Description of updateEDTypeBalance: this method update EDPType balance
     * 
     * @param entityManager
     * @param personSK
     * @throws Exception
     */
    private void updateEDTypeBalance(EntityManager entityManager, Long personSK) throws Exception {
        try {
            // Calls the payroll module's static updateEDTypePeriodBalance by reflection for one
            // person. Any failure, including a missing class or method, is rethrown with the
            // message mapped under SuperAnnuation:EDTypeBalance.
            Class className = Class.forName("com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl");
            Method methodToBeInvoked = className.getMethod("updateEDTypePeriodBalance", new Class[] {
                    EntityManager.class, Long.class });

            Object[] person = new Object[] { entityManager, personSK };
            methodToBeInvoked.invoke(null, person);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get("SuperAnnuation:EDTypeBalance"));
        }

    }

    /**
     * <p>
     * Description of updateEmploymentStatus: This method update the employment status
     * 
     * @param entityManager
     * @param employee
     * @param retirementTypeSK
     * @throws Exception
     */
    private void updateEmploymentStatus(EntityManager entityManager, Employee employee, Long retirementTypeSK)
            throws Exception {

        log.debug("UpdateEmploymentStatus of HRMSBatchProcessDAOImpl is called.");
        // Maps each employment status code to its key, so a status can be looked up by code below.
        HashMap<String, Long> employmentStatusMap = new HashMap<String, Long>();
        ArrayList<EmploymentStatus> employmentStatus = EmployeeSettlementDAOImpl.getInstance()
                .fetchEmployeementStatus(entityManager);
        // retirementTypeSK must refer to an existing RetirementType, because its id is read at
        // once.
        RetirementType type = entityManager.find(RetirementType.class, retirementTypeSK);
        log.debug("retirement type ID: " + type.getRetirementTypeID());

        // When the status list is null, the employee's employment status is left unchanged.
        if (null != employmentStatus) {

            for (EmploymentStatus status : employmentStatus) {
                employmentStatusMap.put(status.getCode(), status.getEmploymentStatusSK());

            }

            // A retirement type id that is itself an employment status code selects the RESIGNED
            // key. DIEDINSERVICE selects EXPIRED, and any other id selects RETIRED. If the
            // selected code is not in the map, the employee's status key is set to null.
            if (employmentStatusMap.containsKey(type.getRetirementTypeID())) {
                employee.setEmploymentStatusSK(employmentStatusMap.get("RESIGNED"));
            } else if (type.getRetirementTypeID().equals("DIEDINSERVICE")) {
                employee.setEmploymentStatusSK(employmentStatusMap.get("EXPIRED"));
            } else {
                employee.setEmploymentStatusSK(employmentStatusMap.get("RETIRED"));
            }

        }

        log.debug("UpdateEmploymentStatus of HRMSBatchProcessDAOImpl ends.");

    }

    /**
     * <p>
     * Description of updateEmployementStatus:
     * 
     * @param parameters
     * @param entityManager
     * @return HRMSParameters
     */
    @Override
    public HRMSParameters updateEmployementStatus(HRMSParameters parameters, EntityManager entityManager)
            throws Exception {

        // Writes back four lists prepared in the parameters, in this order: employees, salaries,
        // loans, business partners. Each item that has a key is merged and flushed. The first
        // failure stops the method with the message mapped for that entity, while items flushed
        // before it remain in the persistence context. All four lists must be non-null.
        ArrayList<Employee> employee = parameters.getEmployee();

        ArrayList<LoanDetails> loanDetails = parameters.getLoanDetails();

        ArrayList<BusinessPartner> businessPatners = parameters.getBusinessPatner();

        ArrayList<EmployeeSalary> empSalary = parameters.getEmployeeSalary();

        for (int i = 0; i < employee.size(); i++) {
            try {
                Employee emp = employee.get(i);
                if (emp.getPersonSK() != null) {
                    entityManager.merge(emp);
                    entityManager.flush();
                }
            } catch (Exception Exception) {
                throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get("SuperAnnuation:Employee"));
            }

        }

        for (int i = 0; i < empSalary.size(); i++) {
            try {
                EmployeeSalary salary = empSalary.get(i);
                if (salary.getPersonSK() != null) {
                    entityManager.merge(salary);
                    entityManager.flush();
                }
            } catch (Exception Exception) {
                throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get(
                        "SuperAnnuation:EmployeeSalary"));
            }

        }

        for (int i = 0; i < loanDetails.size(); i++) {
            try {
                LoanDetails loan = loanDetails.get(i);
                if (loan.getLoanDetailsSK() != null) {
                    entityManager.merge(loan);
                    entityManager.flush();
                }

            } catch (Exception Exception) {
                throw new Exception(BatchProcessConstants.getExceptionDetailsMapping()
                        .get("SuperAnnuation:LoanDetails"));
            }

        }

        for (int j = 0; j < businessPatners.size(); j++) {
            try {
                BusinessPartner patner = businessPatners.get(j);
                // Business partners are the only list checked for null elements. A null element in
                // the other lists throws, and that is reported with the mapped message for that
                // list.
                if (patner != null && patner.getBusinessPartnerSK() != null) {
                    entityManager.merge(patner);                    
                    entityManager.flush();                  
                }             

            } catch (Exception Exception) {
                throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get(
                        "SuperAnnuation:BusinessPartner"));
            }

        }

        return parameters;

    }

    /**
     * <p>
     * Description of fetchEmployeeIncrement:
     * 
     * @param entityManager
     * @param hrmsParameters
     * @throws Exception
     */
    @Override
    public void fetchEmployeeIncrement(EntityManager entityManager, HRMSParameters hrmsParameters) throws Exception {
        // Performs the same salary switch as the promotion branch of updateCareerDetails, for the
        // career history held in hrmsParameters. Nothing happens when no OPEN career-history
        // salary exists.
        CareerHistory careerHistory = hrmsParameters.getEmployeePromotion();
        EmployeeSalary salary = fetchInActiveSalary(entityManager, careerHistory.getCareerHistorySK());
        if (salary != null && salary.getEmployeeSalarySK() != null) {
            CareerManagementProcessLogic.updateEmployeeSalaryStatus(entityManager, careerHistory.getEmployee(),
                    salary.getEmployeeSalarySK());
            closeCareerHistorySalaryStatus(entityManager, careerHistory.getCareerHistorySK());

        }

    }

    /**
     * <p>
     * Description of saveEarningsDeductions:
     * 
     * @param employeeSalary
     * @throws Exception
     */
    public void saveEarningsDeductions(EntityManager entityManager, EmployeeSalary employeeSalary) throws Exception {
        // Puts earnings first and deductions second, then persists each as a new row under the
        // salary's key. The component key and the modifier fields are cleared first. Both getters
        // must return non-null collections.
        ArrayList<SalaryDetail> salaryDetails = new ArrayList<SalaryDetail>();
        salaryDetails.addAll(employeeSalary.getEarnings());
        salaryDetails.addAll(employeeSalary.getDeductions());
        for (SalaryDetail salaryDetail : salaryDetails) {
            salaryDetail.setEmployeeSalarySK(employeeSalary.getEmployeeSalarySK());
            salaryDetail.setSalaryComponentSk(null);
            salaryDetail.setUserModified(null);
            salaryDetail.setDateModified(null);
            entityManager.persist(salaryDetail);
        }
    }

    /**
     * <p>
     * Description of saveFeedbackPeriods:
     * 
     * @param entityManager
     * @param feedBackPeriodList
     * @throws Exception
     */
    @Override
    public void saveFeedbackPeriods(EntityManager entityManager, ArrayList<FeedbackPeriods> feedBackPeriodList)
            throws Exception {

        // Persists only periods that have no key yet. Periods that already have a key are skipped,
        // not merged, so changes made to them are not written here.
        int FBPeriodSize = feedBackPeriodList.size();
        FeedbackPeriods FBPeriod = new FeedbackPeriods();

        for (int i = 0; i < FBPeriodSize; i++) {

            FBPeriod = feedBackPeriodList.get(i);
            if (FBPeriod.getFeedbackPeriodSK() == null) {
                entityManager.persist(FBPeriod);
            }
        }

    }

    /**
     * <p>
     * Description of fetchExistingFinancePeriod:
     * 
     * @param feedBackPeriodList
     * @param entityManager
     * @return
     * @throws Exception
     */
    @Override
    public HRMSParameters fetchExistingFinancePeriod(HRMSParameters feedBackPeriodList, EntityManager entityManager)
            throws Exception {
        return null;
    }

    /**
     * <p>
     * Description of fetchLoanDetails: will fetch loan details active
     * 
     * @param entityManager
     * @param hrmsParameters
     */
    @Override
    public void fetchLoanDetails(EntityManager entityManager, HRMSParameters hrmsParameters) throws Exception {

        // Loads loans from the named query into hrmsParameters. Any error is printed and
        // swallowed, so the parameters keep whatever loan list they had before.
        try {
            log.debug("into fetchLoanDetails()....");
            Query query;
            query = entityManager.createNamedQuery("loanDetail");

            ArrayList<LoanDetails> loanDetails = (ArrayList<LoanDetails>) query.getResultList();
            log.debug("just after fetching....size::" + loanDetails.size());
            hrmsParameters.setLoanDetails(loanDetails);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * <p>
     * Description of saveLoanDetails:
     * 
     * @param entityManager
     * @param hrmsParameters
     * @return
     * @throws Exception
     */
    @Override
    public HRMSParameters saveLoanDetails(EntityManager entityManager, HRMSParameters hrmsParameters) throws Exception {

        log.debug("into save loandetails...");
        // Merges each loan that has a key, without flushing, and returns the same parameters
        // object it was given. A null or empty list is a no-op.
        ArrayList<LoanDetails> loanDetails = hrmsParameters.getLoanDetails();

        if (loanDetails != null && loanDetails.size() > 0) {

            for (LoanDetails loanDetail : loanDetails) {
                if (loanDetail.getLoanDetailsSK() != null) {
                    entityManager.merge(loanDetail);

                }

            }

        }

        return hrmsParameters;

    }

    public ArrayList<FinanceTransaction> fetchTransaction(EntityManager entityManager, LoanDetails loanDetail) {
        // Returns the finance transactions whose object reference equals the loan key.
        Long loanDetailSK = loanDetail.getLoanDetailsSK();
        Query query = entityManager.createNamedQuery("fetchTransaction");
        query.setParameter("objectRef", loanDetailSK);
        ArrayList<FinanceTransaction> financeTransactions = (ArrayList<FinanceTransaction>) query.getResultList();

        return financeTransactions;

    }

    @Override
    public Boolean isFeedbackPeriodExists(EntityManager entityManager, Timestamp feedBackFromDate) throws Exception {

        // Returns false when a feedback period already starts on the given date, and true when
        // none does. The date is passed in display format.
        Query query = entityManager.createNamedQuery("fetchFeedBackByFromDate");
        query.setParameter("feedBackFromDate", Utilities.getDisplayDate(feedBackFromDate));
        ArrayList<FeedbackPeriods> feedbackPeriod = (ArrayList<FeedbackPeriods>) query.getResultList();
        if (feedbackPeriod != null && feedbackPeriod.size() > 0) {
            return false;
        } else {
            return true;
        }

    }

    public ArrayList<RecoveryDetail> fetchRecoveryDetails(EntityManager entityManager, Long loanDetailSK)
            throws Exception {

        // Returns the recovery rows that belong to the given loan key.
        Query query = entityManager.createNamedQuery("getRecoveryDetails");
        query.setParameter("loanDetailSK", loanDetailSK);
        ArrayList<RecoveryDetail> recoveryDetails = (ArrayList<RecoveryDetail>) query.getResultList();

        return recoveryDetails;

    }

    /**
     * @param entityManager
     * @param holiday
     * @throws Exception
     */
    @Override
    public void saveWeekendDays(final EntityManager entityManager, final Holiday holiday) throws Exception {

        // When holidays already exist on the date, each one gets the new remarks appended after a
        // comma and is flagged as a weekend, and the holiday passed in is not saved. Example: a
        // stored remark "A" plus the new remark "B" gives "A, B". When no holiday exists on that
        // date, the holiday passed in is persisted as given.
        String remarks = holiday.getRemarks();
        Query holidaysQuery = entityManager.createNamedQuery("HoildaysBasedOnDateSQL");
        holidaysQuery.setParameter("holidayDate", holiday.getHolidayDate());
        ArrayList<Holiday> holidays = (ArrayList<Holiday>) holidaysQuery.getResultList();

        // If weekend exists then appending the remarks
        if (holidays.size() > 0) {
            for (Holiday holidayFromDB : holidays) {
                holidayFromDB.setRemarks(holidayFromDB.getRemarks() + ", " + remarks);
                holidayFromDB.setIsWeekEnd("Y");

                entityManager.merge(holidayFromDB);
            }
        } else {
            entityManager.persist(holiday);
        }
    }

    /**
     * <p>
     * Description of fetchWeekendDays:
     * 
     * @param paramsCopy
     * @return
     * @throws Exception
     */
    @Override
    public ArrayList<?> fetchWeekendDays(HashMap<String, Object> paramsCopy) throws Exception {

        // Runs the weekend-days SQL through QueryManager with the caller's parameter map.
        return QueryManager.executeQuery("BatchProcessWeekendDaysSQL", paramsCopy);
    }

    /**
     * <p>
     * Description of updateSalaryStatus: This method will update salary status.
     * 
     * @param hRMSParameters
     * @param entityManager
     */
    @Override
    public void updateSalaryStatus(HRMSParameters hRMSParameters, EntityManager entityManager) throws Exception {

        log.debug("updateSalaryStatus called in HRMSBatchProcessDAO");

        // Works like updateCareerHistory but for salaries. Entries logged as FAILED under the
        // object name SALARY are retried first, then newly approved salaries are switched.
        ArrayList<ProcessExecution> logs = hRMSParameters.getProcess().getProcessExecution();
        ProcessExecution processExecution = new ProcessExecution();
        BatchProcess batchProcess = hRMSParameters.getProcess();
        EmployeeSalary salary = null;
        Timestamp lastExecutedDate = batchProcess.getLastExecutedDate();

        try {
            log.debug("process.getProcessCode(): " + batchProcess.getProcessCode());
            // Looks up failed entries by the fixed code SALARY, not by the batch's process code.
            ArrayList<ProcessExecution> processExecutions = BatchProcessWrapperDAOImpl.getInstance()
                    .fetchProcessExecution(entityManager, "SALARY", "FAILED");

            log.debug("Size of the salary from log table to be executed through batch process: "
                    + processExecutions.size());

            for (int i = 0; i < processExecutions.size(); i++) {
                if (processExecutions.get(i).getObjectRef() != null) {
                    salary = entityManager.find(EmployeeSalary.class, processExecutions.get(i).getObjectRef());
                    // The old entry is removed before the retry. There is no per-item catch here,
                    // so a retry failure reaches the outer catch and makes the whole run fatal.
                    entityManager.remove(processExecutions.get(i));

                    CareerManagementProcessLogic processLogic = CareerManagementProcessLogic.getInstance();
                    processLogic.updateEmployeeSalaryStatus(entityManager, salary.getPersonSK(),
                            salary.getEmployeeSalarySK());

                }
            }

            Query query = entityManager.createNamedQuery("updateEmployeeSalaryStatus");
            // Binds status APPROVED and the raw last-run timestamp. getCareerHistory, by contrast,
            // passes dates in display format.
            query.setParameter("status", HRMSProcessStatusEnum.APPROVED);
            query.setParameter("LastExecutedDate", lastExecutedDate);
            ArrayList<EmployeeSalary> empSalary = (ArrayList<EmployeeSalary>) query.getResultList();

            log.debug("Size of the salary from primary table to be executed through batch process: "
                    + empSalary.size());

            // Each approved salary becomes the person's current salary through the career
            // management logic, in the order the query returns them.
            if (null != empSalary && empSalary.size() > 0) {

                for (int i = 0; i < empSalary.size(); i++) {
                    salary = empSalary.get(i);
                    CareerManagementProcessLogic processLogic = CareerManagementProcessLogic.getInstance();
                    processLogic.updateEmployeeSalaryStatus(entityManager, salary.getPersonSK(),
                            salary.getEmployeeSalarySK());
                }

            }

            // The next scheduled time is computed on both the success path and the failure path,
            // as in updateCareerHistory.
            batchProcess.setScheduledTime(BatchPostProcessor.getNextExecutionDate(batchProcess));
            processExecution.setStatus("SUCCESS");
            processExecution.setObject("SALARY");
            BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(), processExecution);
            logs.add(processExecution);

            batchProcess.setProcessExecution(logs);

        } catch (Exception ex) {
            log.debug("For Full Roll back. Exception is processed to store in process execution table. "
                    + ex.getMessage());
            ArrayList<ProcessExecution> fullRollbackLogs = new ArrayList<ProcessExecution>();
            processExecution.setStatus("FAILED");
            processExecution.setErrorType("Fatal");
            processExecution.setErrorText(ex.getMessage());
            // salary holds the salary assigned most recently in either pass, or null if none was
            // reached. The failure entry records that salary's key.
            processExecution.setObjectRef(salary != null ? salary.getEmployeeSalarySK() : null);
            processExecution.setObject("SALARY");
            BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(), processExecution);
            fullRollbackLogs.add(processExecution);
            batchProcess.setProcessExecution(fullRollbackLogs);

        } finally {

            BatchProcessWrapperLogic.saveBatchProcess(entityManager, batchProcess);
        }

        log.debug("updateCareerHistory of HRMSBatchProcessDAO ends");

    }

    /**
     * <p>
     * Description of fetchInActiveSalary:
     * 
     * @param entityManager
     * @param careerHistorySK
     * @throws Exception
     */
    public EmployeeSalary fetchInActiveSalary(EntityManager entityManager, Long careerHistorySK) throws Exception {
        // Finds the first OPEN career-history-salary link for the career history and loads the
        // EmployeeSalary it points to. Returns null when no OPEN link exists.
        log.debug("fetchInActiveSalary.........." + careerHistorySK);

        Query query = entityManager.createNamedQuery("fetchInActiveEmployeeSalary");
        query.setParameter("careerHistorySK", careerHistorySK);
        query.setParameter("status", DocumentStatusEnum.OPEN);
        EmployeeSalary salary = null;

        ArrayList<CareerHistorySalary> empSalary = (ArrayList<CareerHistorySalary>) query.getResultList();
        if (empSalary != null && empSalary.size() > 0) {
            CareerHistorySalary careeerHistorySalary = empSalary.get(0);
            log.debug("fetchInActiveSalary...................sk........."
                    + careeerHistorySalary.getCareerHistorySalarySK());

            // A link that points at a missing salary makes find return null, and the log line
            // below then throws.
            salary = entityManager.find(EmployeeSalary.class, careeerHistorySalary.getEmployeeSalarySK());
            log.debug("employee salary .sk........." + salary.getEmployeeSalarySK());

        }
        return salary;

    }

    /**
     * <p>
     * Description of closeCareerHistorySalaryStatus:
     * 
     * @param entityManager
     * @param careerHistorySK
     */
    public void closeCareerHistorySalaryStatus(EntityManager entityManager, Long careerHistorySK) throws Exception {
        log.debug("fetchInActiveSalary.........." + careerHistorySK);

        // Runs the same query as fetchInActiveSalary and closes the first link it returns, then
        // flushes. Called right after fetchInActiveSalary, it closes the link whose salary was
        // just applied.
        Query query = entityManager.createNamedQuery("fetchInActiveEmployeeSalary");
        query.setParameter("careerHistorySK", careerHistorySK);
        query.setParameter("status", DocumentStatusEnum.OPEN);

        ArrayList<CareerHistorySalary> empSalary = (ArrayList<CareerHistorySalary>) query.getResultList();
        if (empSalary != null && empSalary.size() > 0) {
            CareerHistorySalary careeerHistorySalary = empSalary.get(0);
            log.debug("fetchInActiveSalary...................sk........."
                    + careeerHistorySalary.getCareerHistorySalarySK());
            careeerHistorySalary.setStatus(DocumentStatusEnum.CLOSED);
            entityManager.merge(careeerHistorySalary);
            entityManager.flush();

        }

    }

    /**
     * <p>
     * Description of fetchLeavePolicy:
     * 
     * @param paramsCopy
     * @return query results
     * @throws Exception
     */
    @Override
    public ArrayList<?> fetchLeavePolicy(HashMap<String, Object> paramsCopy) throws Exception {
        // Runs the leave policy SQL through QueryManager with the caller's parameters.
        return QueryManager.executeQuery("LeavePolicyFetchSQL", paramsCopy);
    }

    /**
     * <p>
     * Description of fetchActiveEmployee:
     * 
     * @param paramsCopy
     * @return query results
     * @throws Exception
     */

    @Override
    public ArrayList<?> fetchActiveEmployee(HashMap<String, Object> paramsCopy) throws Exception {

        // Runs the active employee SQL through QueryManager with the caller's parameters.
        return QueryManager.executeQuery("ActiveEmployeeFecthSQL", paramsCopy);
    }

    /**
     * <p>
     * Description of fetchTemporaryEmployeeLeavePolicy:
     * 
     * @param paramsCopy
     * @return query results
     * @throws Exception
     */

    @Override
    public ArrayList<?> fetchTemporaryEmployeeLeavePolicy(HashMap<String, Object> paramsCopy) throws Exception {

        // Runs the temporary employee leave policy SQL through QueryManager with the caller's
        // parameters.
        return QueryManager.executeQuery("TemporaryEmployeeLeavePolicyFecthSQL", paramsCopy);
    }

    /**
     * <p>
     * Description of fetchLeaveTypeByCalculationBase:
     * 
     * @param paramsCopy
     * @return query results
     * @throws Exception
     */
    @Override
    public ArrayList<?> fetchLeaveTypeByCalculationBase(HashMap<String, Object> paramsCopy) throws Exception {

        // Runs the leave-type-by-calculation-base SQL through QueryManager with the caller's
        // parameters.
        return QueryManager.executeQuery("LeaveTypeByCalculationBaseFetchSQL", paramsCopy);
    }

    /**
     * <p>
     * Description of getLeaveBalance:
     * 
     * @param entityManager
     * @param leaveTypeSK
     * @param personSK
     * @return leaveBalance
     */
    @Override
    public ArrayList<LeaveBalance> getLeaveBalance(EntityManager entityManager, Long leaveTypeSK, Long personSK) {
        // Returns the leave balance rows for one person and one leave type.
        Query leaveBalanceQuery = entityManager.createNamedQuery("fetchByLeaveTypeSkPersonSK");
        leaveBalanceQuery.setParameter("personSK", personSK);
        leaveBalanceQuery.setParameter("leaveTypeSK", leaveTypeSK);
        ArrayList<LeaveBalance> leaveBalance = (ArrayList<LeaveBalance>) leaveBalanceQuery.getResultList();
        return leaveBalance;
    }

    /**
     * <p>
     * Description of getLeaveBalanceHistory:
     * 
     * @param entityManager
     * @param personSK
     * @param leaveTypeSK
     * @return leaveBalanceHistory
     */
    @Override
    public ArrayList<LeaveBalanceHistory> getLeaveBalanceHistory(EntityManager entityManager, Long personSK,
            Long leaveTypeSK) {
        // Returns the leave balance history rows that the named query selects for one person and
        // one leave type.
        Query leaveBalanceHistoryQuery = entityManager.createNamedQuery("leaveBalanceHistoryNewValue");
        leaveBalanceHistoryQuery.setParameter("personSK", personSK);
        leaveBalanceHistoryQuery.setParameter("leaveTypeSK", leaveTypeSK);
        ArrayList<LeaveBalanceHistory> leaveBalanceHistory = (ArrayList<LeaveBalanceHistory>) leaveBalanceHistoryQuery
                .getResultList();
        return leaveBalanceHistory;
    }

    /**
     * <p>
     * Description of fetchLeaveProcessFailedEmployee:
     * 
     * @param paramsCopy
     * @return query results
     * @throws Exception
     */
    @Override
    public ArrayList<?> fetchLeaveProcessFailedEmployee(HashMap<String, Object> paramsCopy) throws Exception {
        // Runs the failed-employee leave SQL through QueryManager with the caller's parameters.
        return QueryManager.executeQuery("LeaveProcessFailedEmployeeFecthSQL", paramsCopy);
    }

    /**
     * <p>
     * Description of deleteTemporaryTable:
     * 
     * @param sessionID
     * @param tableName
     * @throws Exception
     */
    @Override
    public void deleteTemporaryTable(String sessionID, String tableName) throws Exception {

        // Passes the table name and session id as parameters to DeleteTemporaryTableDetails, runs
        // it through QueryManager.executeQuery, and ignores the result.
        HashMap parameters = new HashMap();

        parameters.put("tableName", tableName);

        parameters.put("session_id", sessionID);

        QueryManager.executeQuery("DeleteTemporaryTableDetails", parameters);

    }

    /**
     * <p>
     * Description of deleteProcessExecution:
     * 
     * @param entityManager
     * @param processExecution
     */
    @Override
    public void deleteProcessExecution(EntityManager entityManager, ProcessExecution processExecution) {
        // The entry must be managed by this EntityManager. JPA throws IllegalArgumentException
        // when remove is given a detached entity.
        entityManager.remove(processExecution);
    }

    /**
     * <p>
     * Description of getPendingDocumentDetails:
     * 
     * @return fetchEscalationDueDetails
     * @throws Exception
     */

    @Override
    public ArrayList<?> getPendingDocumentDetails() throws Exception {

        HashMap parameters = new HashMap();

        // Runs the escalation SQL with an empty parameter map and the extra arguments 0 and
        // 1000000, and returns the rows unchanged.
        ArrayList<?> fetchEscalationDueDetails = QueryManager.executeQuery("EscalationDueListDetailsSQL", parameters, 0, 1000000);

        return fetchEscalationDueDetails;
    }

}
