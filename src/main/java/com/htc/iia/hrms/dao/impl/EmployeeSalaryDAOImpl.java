/*
 * Stores and reads employee salary and pension data. save writes a salary header and its earning
 * and deduction detail rows, and it creates or updates the linked pension and registration number.
 * The read methods use JPA named queries that return entities, or QueryManager queries that return
 * rows as lists of column values. Most lookups that return an EmployeeSalary take the first
 * matching row and attach the first row of a person or settlement details query as its employee
 * details. The class holds no data of its own beyond the shared instance. No method here begins or
 * commits a transaction, so the caller's EntityManager decides when changes are written.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.LogContent;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.EmployeeSalaryConstants;
import com.htc.iia.hrms.dao.EmployeeSalaryDAO;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.PensionType;
import com.htc.iia.hrms.enums.BusinessPartnerTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class EmployeeSalaryDAOImpl implements EmployeeSalaryDAO {

    /**
     * The one shared instance that getInstance hands out. It stays null until the first call.
     */
    private static EmployeeSalaryDAOImpl instance;

    /**
     * Being private, the constructor leaves getInstance as the only way to get an object of this
     * class.
     */
    private EmployeeSalaryDAOImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EmployeeSalaryDAOImpl getInstance() {
        if (instance == null) {
            instance = new EmployeeSalaryDAOImpl();
        }
        return instance;
    }

    /**
     * This method will save the Employee Salary data in to the database.
     *
     * @param entityManager
     *            EntityManager
     * @param employeeSalary
     *            EmployeeSalary
     *
     * @throws DuplicateRecordFoundException
     *             DuplicateRecordFoundException
     * @throws Exception
     *             Exception
     */
    @Override
    public void save(EntityManager entityManager, EmployeeSalary employeeSalary)
            throws DuplicateRecordFoundException, Exception {

        // Earnings and deductions are collected here from the submitted object before the header
        // is saved. After that, the employeeSalary reference is replaced by the object that find
        // returns.
        ArrayList<SalaryDetail> salaryDetails = new ArrayList<SalaryDetail>();

        // Retrieving ROUND TO VALUE FROM PROJECT PARAMETER
        BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);

        // If the salary already carries both a dependency key and a pension key, the existing
        // pension gets its dependent updated. Otherwise, a salary flagged as pension gets a new
        // pension record. A salary with neither takes neither branch.
        if (employeeSalary.getDependencySK() != null && employeeSalary.getEmployeePensionSK() != null) {
            updateEmployeePensionDependency(entityManager, employeeSalary);
        } else if (employeeSalary.getIsPension() != null && employeeSalary.getIsPension()) {
            // The new pension uses the RTMT_FULL pension type. Its amount comes from the first
            // earning only. If earnings is an empty list, get(0) throws IndexOutOfBoundsException.
            EmployeePension employeePension = new EmployeePension();
            EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
            PensionType pensionType = employeeSettlementDAO.getPensionType(entityManager, "RTMT_FULL");
            employeePension.setPensionTypeSK(pensionType.getPensionTypeSK());

            if (employeeSalary.getEarnings() != null) {
                employeePension.setAmount(employeeSalary.getEarnings().get(0).getAmount());
            }
            employeePension.setPrsSK(employeeSalary.getPersonSK());
            // A dependent is recorded only when the dependency key differs from the employee's own
            // person key. For example, person 7 with dependency 7 leaves the dependent unset,
            // while dependency 9 records 9.
            if (employeeSalary.getDependencySK() != null
                    && !employeeSalary.getDependencySK().equals(employeeSalary.getPersonSK())) {
                employeePension.setDependentPersonSK(employeeSalary.getDependencySK());
            }
            // The company key is stored as text on the pension. The user who modified the salary
            // becomes the pension's creator.
            employeePension.setCompanyID(employeeSalary.getCompanyID().toString());
            employeePension.setUserCreated(employeeSalary.getUserModified());
            employeePension.setDateCreated(Utilities.now());
            employeePension.setProcessStatus("Approved");
            // The pension is saved before the salary header so that its key can be copied onto the
            // salary at the next step. It is then stored with the header below.
            employeeSettlementDAO.saveEmployeePension(entityManager, employeePension);
            saveRegistrationNumber(entityManager, employeeSalary.getRegistrationNumber());
            // Takes the key that saveEmployeePension leaves on the pension object. The header
            // persist or merge that follows then writes it with the salary.
            employeeSalary.setEmployeePensionSK(employeePension.getEmployeePensionSK());
        }
        // Earnings go into the list first and deductions after them, so details are processed in
        // that order.
        if (employeeSalary.getEarnings() != null) {
            salaryDetails.addAll(employeeSalary.getEarnings());
        }
        if (employeeSalary.getDeductions() != null) {
            salaryDetails.addAll(employeeSalary.getDeductions());
        }

        // A null key marks a new header. The modifier fields supply the creator fields, and the
        // modified fields are then cleared so a new row holds only creation audit data.
        if (employeeSalary.getEmployeeSalarySK() == null) {
            // SETTING THE VALUES FOR THE AUDIT FIELDS TO SAVE IN THE DATABASE
            employeeSalary.setUserCreated(employeeSalary.getUserModified());
            employeeSalary.setDateCreated(employeeSalary.getDateModified());

            employeeSalary.setEmployeeSalarySK(null);
            employeeSalary.setUserModified(null);
            employeeSalary.setDateModified(null);

            // The flush makes persist write the row now. The find that follows reads the key that
            // persist and flush set on the entity.
            entityManager.persist(employeeSalary);
            entityManager.flush();

            employeeSalary = entityManager.find(EmployeeSalary.class,
                    employeeSalary.getEmployeeSalarySK());

        } else if (employeeSalary.getEmployeeSalarySK() > 0) {
            // A key of zero or below takes neither branch, so the header is neither persisted nor
            // merged. Its details are still processed with that key.
            entityManager.merge(employeeSalary);
        }

        for (SalaryDetail salaryDetail : salaryDetails) {

            // Each detail is stamped with the parent key. For a new header, this is the key
            // obtained after the persist above.
            salaryDetail.setEmployeeSalarySK(employeeSalary.getEmployeeSalarySK());

            // An admin save (an approved salary) forces the detail active, a new one as an updated
            // one. For other users the active flag stays as sent.
            if (employeeSalary.getIsAdmin() != null && employeeSalary.getIsAdmin()) {
                salaryDetail.setActive(true);
            }

            // CREATING, DELETING OR UPDATING THE CORRESPONDING SALARY DETAILS IN THE DATA BASE
            // ACCORDING TO THEIR MODE
            String mode = salaryDetail.getMode();
            // Only a create with a component key of 0 is inserted. The 0 is cleared to null before
            // persist. A create with a non-zero key, such as 5, matches no branch and is skipped.
            if ("create".equals(mode)
                    && salaryDetail.getSalaryComponentSk().longValue() == 0) {
                // RUNNING THE ROUNDING FUNCTION IN THE CLASS PayDetailLogic TO ROUND THE
                // FIGURES TO THE NEAREST VALUE FETCHED FROM THE PROJECT PARAMETER.

                salaryDetail.setSalaryComponentSk(null);
                salaryDetail.setUserCreated(salaryDetail.getUserModified());
                salaryDetail.setDateCreated(salaryDetail.getDateModified());
                salaryDetail.setUserModified(null);
                salaryDetail.setDateModified(null);

                // Rounding uses the SALARY_ROUND_TO parameter read at the start of save. That
                // value falls back to 1 when the parameter is absent.
                salaryDetail.setAmount(PayDetailLogic.roundTo(salaryDetail.getAmount(), roundTo));
                entityManager.persist(salaryDetail);
                // Flushing after each detail writes rows in list order, so earnings are written
                // before deductions.
                entityManager.flush();
            } else if ("delete".equals(mode) && salaryDetail.getSalaryComponentSk() > 0) {
                // A delete needs a stored component key above 0. The managed detail is then found
                // by that key and removed. A delete with key 0 is ignored.
                SalaryDetail salary = entityManager.find(SalaryDetail.class,
                        salaryDetail.getSalaryComponentSk());
                entityManager.remove(salary);
                entityManager.flush();
            } else if ("update".equals(mode)) {

                // RUNNING THE ROUNDING FUNCTION IN THE CLASS PayDetailLogic TO ROUND THE FIGURES
                // TO THE NEAREST VALUE FETCHED FROM THE PROJECT PARAMETER.

                salaryDetail.setAmount(PayDetailLogic.roundTo(salaryDetail.getAmount(), roundTo));

                entityManager.merge(salaryDetail);
            }

        }
    }

    /**
     * Updates the pension named by the salary's pension key. The salary's modifier and modified
     * date become the pension's audit data, and the registration number is then saved as well.
     */
    private void updateEmployeePensionDependency(EntityManager entityManager, EmployeeSalary employeeSalary)
            throws Exception {
        EmployeePension employeePension = entityManager.find(EmployeePension.class,
                employeeSalary.getEmployeePensionSK());
        employeePension.setUserModified(employeeSalary.getUserModified());
        employeePension.setDateModified(employeeSalary.getDateModified());

        // A dependency equal to the employee's own person key clears the dependent. Any other
        // dependency is stored as the dependent. Both branches merge the pension.
        if (employeeSalary.getPersonSK().equals(employeeSalary.getDependencySK())) {
            employeePension.setDependentPersonSK(null);
            entityManager.merge(employeePension);
        } else {
            employeePension.setDependentPersonSK(employeeSalary.getDependencySK());
            entityManager.merge(employeePension);
        }

        saveRegistrationNumber(entityManager, employeeSalary.getRegistrationNumber());

    }

    /**
     * Chooses between persist and merge by whether Utilities.isNull treats the text form of the
     * registration key as null. A new record is inserted and a keyed one is merged.
     */
    private void saveRegistrationNumber(EntityManager entityManager, RegistrationNumber registrationNumber)
            throws Exception {
        // TO CHECK UPDATE OR SAVE
        if (Utilities.isNull(String.valueOf(registrationNumber.getRegistrationNumberSK()))) {
            entityManager.persist(registrationNumber);
        } else {
            entityManager.merge(registrationNumber);
        }
    }

    /**
     * This method will fetch the salary detail of the employee based on the
     * employee salary sk
     *
     * @param entityManager
     *            EntityManager
     * @param employeeSalarySK
     *            Long
     * @param isPension
     *            Boolean
     * @param type
     *            EarningDeductionTypeEnum
     * @return ArrayList
     * @throws RecordNotFoundException
     *             RecordNotFoundException
     */
    @Override
    public ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager, Long employeeSalarySK,
            Boolean isPension, EarningDeductionTypeEnum type) throws RecordNotFoundException {

        // The salary key, the earning or deduction type and the pension flag are all bound to one
        // named query. The result list is returned cast to ArrayList.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_SALARY_DETAIL);
        query.setParameter("employeeSalarySK", employeeSalarySK);
        query.setParameter("type", type);
        query.setParameter("pensionStatus", isPension);
        List result = query.getResultList();
        return (ArrayList<SalaryDetail>) result;
    }

    /**
     * This method will return the all the details of the PayDetail form the data base based on the
     * below given parameters
     *
     * @param entityManager
     *            EntityManager
     * @param gradeSK
     *            Long
     * @param designationSK
     *            Long
     * @param siteSK
     *            Long
     * @param type
     *            EarningDeductionTypeEnum
     * @return ArrayList
     * @throws RecordNotFoundException
     *             RecordNotFoundException
     */
    @Override
    public ArrayList<PayDetail> fetchPayDetail(EntityManager entityManager, Long gradeSK, Long designationSK,
            Long siteSK, EarningDeductionTypeEnum type) throws RecordNotFoundException {

        Query query = null;
        // gradeSK must not be null, because comparing it with 0 unboxes it. A grade of 0, for
        // example, selects the query without grade and binds neither grade nor status. Any other
        // grade binds the grade and an active status of true.
        if (gradeSK != 0) {
            query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_PAY_DETAIL_FOR_EMPLOYEE);
            query.setParameter("gradeSK", gradeSK);
            query.setParameter("status", true);
        } else {
            query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_PAY_DETAIL_WITHOUT_GRADE);
        }

        // Both queries share these parameters. pension is always bound false, so these lookups ask
        // only for non-pension pay details.
        query.setParameter("pension", false);
        query.setParameter("designationSK", designationSK);
        query.setParameter("siteSK", siteSK);
        query.setParameter("type", type);
        List result = query.getResultList();
        return (ArrayList<PayDetail>) result;
    }

    /**
     * This method will return the Pay Header detail based on the given parameter from data base.
     *
     * @param entityManager
     *            EntityManager
     * @param payHeaderSK
     *            Long
     * @return PayHeader
     * @throws RecordNotFoundException
     *             RecordNotFoundException
     */
    @Override
    public PayHeader fetchPayHeader(EntityManager entityManager, Long payHeaderSK) throws RecordNotFoundException {
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_PAY_HEADER);
        query.setParameter("payHeaderSK", payHeaderSK);
        // getSingleResult throws NoResultException when no header matches and
        // NonUniqueResultException when more than one does. It does not return null.
        PayHeader payHeader = (PayHeader) query.getSingleResult();
        return payHeader;
    }

    /**
     * This method will fetch all the details of the Earnings and Deductions from the data base.
     *
     * @param entityManager
     *            EntityManager
     * @return ArrayList
     * @throws RecordNotFoundException
     *             RecordNotFoundException
     */
    @Override
    public ArrayList<EarningsAndDeductions> fetchEarningsAndDeductions(EntityManager entityManager)
            throws RecordNotFoundException {

        // Takes no parameters, so the result is whatever the earning and deduction type query
        // returns for all records.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_ED_TYPE);
        List result = query.getResultList();
        return (ArrayList<EarningsAndDeductions>) result;
    }

    /**
     * This method will return the Employee Salary detail based on the given parameters.
     *
     * @param entityManager
     *            EntityManager
     * @param personSK
     *            Long
     * @return EmployeeSalary
     * @throws Exception
     *             Exception
     */
    @Override
    public EmployeeSalary search(EntityManager entityManager, Long personSK) throws Exception {
        // When the query finds several salary headers for the person, only the first row in query
        // order is used.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_SALARY_HEADER);
        query.setParameter("personSK", personSK);
        List list = query.getResultList();
        if (!list.isEmpty()) {
            EmployeeSalary salary = new EmployeeSalary();
            salary = (EmployeeSalary) list.get(0);
            // Passing -1 as the salary key makes fetchPersonDetails run the person-only details
            // query. Only the first details row is attached.
            ArrayList employeeDetails = fetchPersonDetails(String.valueOf(salary.getCompanyID()),
                    -1L, personSK);
            if (employeeDetails.size() > 0) {
                salary.setEmployeeDetails((ArrayList) employeeDetails.get(0));
            }
            return salary;
        } else {
            // A person with no salary header gives null rather than an exception.
            return null;
        }
    }

    /**
     * This method will be called when user selects an employees and deletes it.
     *
     * @param entityManager
     *            EntityManager
     * @param employeeSalarySk
     *            Long
     */
    @Override
    public void delete(EntityManager entityManager, Long employeeSalarySk) {

        // Removes every detail row of the salary before removing the header itself, so children go
        // before the parent. Nothing is flushed here, so the deletes reach the database when the
        // caller's persistence context flushes.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_DELETE_SALARY_DETAIL);
        query.setParameter("employeeSalarySK", employeeSalarySk);
        List list = query.getResultList();
        for (int i = 0; i < list.size(); i++) {
            SalaryDetail salaryDetail = (SalaryDetail) list.get(i);
            entityManager.remove(salaryDetail);
        }
        // The header is looked up by key after its details are marked for removal.
        EmployeeSalary employeeSalary = entityManager.find(EmployeeSalary.class, employeeSalarySk);
        entityManager.remove(employeeSalary);
    }

    /**
     * This will fetch the person details from the database
     *
     * @param companyID
     *            String
     * @param employeeSalarySK
     *            Long, -1 to search by person only
     * @param personSK
     *            Long
     * @return ArrayList
     * @throws Exception
     */
    private ArrayList fetchPersonDetails(String companyID, Long employeeSalarySK, Long personSK) throws Exception {

        // personSK and companyID are always bound. The salary key is added only for the
        // salary-specific query.
        ArrayList personDetails = null;
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);
        params.put("companyID", companyID);
        // -1 is the sentinel for a person-only search, as search passes. Any other key binds
        // employeeSalarySK and runs the salary-specific details query. The comparison unboxes the
        // Long, so a null key throws.
        if (employeeSalarySK == -1) {
            personDetails = QueryManager.executeQuery(EmployeeSalaryConstants.QUERY_EMPLOYEE_DETAILS, params);
        } else {
            params.put("employeeSalarySK", employeeSalarySK);
            personDetails = QueryManager.executeQuery(EmployeeSalaryConstants.QUERY_EMP_DETAILS, params);
        }
        return personDetails;
    }

    /**
     *
     * @param entityManager
     *            The EntityManager.
     * @param employeeSalarySK
     *            the key of the EmployeeSalary Object
     * @return Returns the EmployeeSalary object comprising employee details
     * @throws Exception
     */
    @Override
    public EmployeeSalary fetchEmployeeSalary(EntityManager entityManager, Long employeeSalarySK) throws Exception {
        // Looks up the header by salary key instead of person. It then passes that key on so the
        // salary-specific details query is the one used.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_SALARY);
        query.setParameter("employeeSalarySK", employeeSalarySK);
        List list = query.getResultList();
        if (!list.isEmpty()) {
            EmployeeSalary salary = new EmployeeSalary();
            salary = (EmployeeSalary) list.get(0);
            ArrayList employeeDetails = fetchPersonDetails(String.valueOf(salary.getCompanyID()), employeeSalarySK,
                    salary.getPersonSK());
            if (employeeDetails.size() > 0) {
                salary.setEmployeeDetails((ArrayList) employeeDetails.get(0));
            }
            return salary;
        } else {
            return null;
        }
    }

    /**
     * Returns the raw rows of the actual-details query for the company and person, without mapping
     * them to entities.
     */
    @Override
    public ArrayList fetchEmployeeActualDetails(String companyID, Long personSK) throws Exception {
        ArrayList personDetails = null;
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("companyID", companyID);
        params.put("personSK", personSK);

        personDetails = QueryManager.executeQuery(EmployeeSalaryConstants.QUERY_ACTUAL_DETAILS, params);
        return personDetails;
    }

    @Override
    public EmployeeSalary fetchEmployeePension(EntityManager entityManager, Long employeeSalarySK) throws Exception {
        // Loads the salary header by its key. Its pension key and person key then drive the
        // settlement details lookup.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_SALARY);
        query.setParameter("employeeSalarySK", employeeSalarySK);
        List list = query.getResultList();
        if (!list.isEmpty()) {
            EmployeeSalary salary = new EmployeeSalary();
            salary = (EmployeeSalary) list.get(0);
            ArrayList employeeDetails = fetchEmployeeSettlementDetails(String.valueOf(salary.getCompanyID()),
                    salary.getPersonSK(), salary.getEmployeePensionSK());
            if (employeeDetails.size() > 0) {
                // When the details query returns two or more rows, column 16 of the first two rows
                // decides which row to attach. The first row wins if its column 16 is non-null
                // text, and the second row is used only if the first's is null and its own is not.
                // For example, with column 16 null in the first row and set in the second, the
                // second row is attached. When both are null, the first row is attached.
                if (employeeDetails.size() > 1) {

                    ArrayList deptEmpName = (ArrayList) employeeDetails.get(0);
                    ArrayList deptEmpNameAlias = (ArrayList) employeeDetails.get(1);

                    System.out.println("dep Name-->" + String.valueOf(deptEmpName.get(16)));
                    System.out.println("dep Name Alias-->" + String.valueOf(deptEmpNameAlias.get(16)));

                    if (!Utilities.isNull(String.valueOf(deptEmpName.get(16)))) {
                        salary.setEmployeeDetails((ArrayList) employeeDetails.get(0));

                    } else if (!Utilities.isNull(String.valueOf(deptEmpNameAlias.get(16)))) {
                        salary.setEmployeeDetails((ArrayList) employeeDetails.get(1));
                    } else {
                        salary.setEmployeeDetails((ArrayList) employeeDetails.get(0));
                    }

                } else {
                    salary.setEmployeeDetails((ArrayList) employeeDetails.get(0));
                }

            }
            // Attaches the registration number found by person key. fetchRegistrationNumber uses
            // getSingleResult, so a missing registration throws instead of giving null.
            salary.setRegistrationNumber(fetchRegistrationNumber(entityManager, salary.getPersonSK()));
            return salary;
        } else {
            return null;
        }
    }

    /**
     * Finds the registration number for the employee, restricted to the employee business partner
     * type code. It then fills in the bank name and, when a branch key is present, the branch name
     * from BusinessPartner records.
     */
    public RegistrationNumber fetchRegistrationNumber(EntityManager entityManager, Long employeeSK)
            throws RecordNotFoundException {
        Query query = entityManager.createNamedQuery("fetchRegistrationNumberForPension");
        query.setParameter("employeeSK", employeeSK);
        query.setParameter("businessPartnerType",
                BusinessPartnerTypeEnum.EMPLOYEE.getCode());
        RegistrationNumber result = (RegistrationNumber) query.getSingleResult();
        // The bank key must be set. JPA's find rejects a null primary key with
        // IllegalArgumentException.
        BusinessPartner bp = entityManager.find(BusinessPartner.class, result.getBankSK());
        result.setBankName(bp.getName());
        // The branch is optional. With no branch key, the branch name stays as the query returned
        // it.
        if (result.getBranchSK() != null) {
            bp = entityManager.find(BusinessPartner.class, result.getBranchSK());
            result.setBankBranchName(bp.getName());
        }
        return result;
    }

    /**
     * The second argument is bound under the personSK parameter. The callers here pass the
     * salary's person key.
     */
    private ArrayList fetchEmployeeSettlementDetails(String companyID, Long pensionSK, Long employeePensionSK)
            throws Exception {

        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("companyID", companyID);
        params.put("personSK", pensionSK);
        params.put("employeePensionSK", employeePensionSK);
        ArrayList personDetails = QueryManager.executeQuery(EmployeeSalaryConstants.QUERY_PENSION_DETAILS, params);

        return personDetails;
    }

    @Override
    public ArrayList<SalaryDetail> fetchPensionDetail(EntityManager entityManager, Long employeeSalarySK,
            Boolean isPension, EarningDeductionTypeEnum type) throws RecordNotFoundException {

        // Follows the same binding as fetchSalaryDetail but runs the pension detail query.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_PENSION_DETAIL);
        query.setParameter("employeeSalarySK", employeeSalarySK);
        query.setParameter("type", type);
        query.setParameter("pensionStatus", isPension);
        List result = query.getResultList();
        return (ArrayList<SalaryDetail>) result;
    }

    @Override
    public EmployeeSalary fetchActiveEmployeePension(EntityManager entityManager, Long personSK) throws Exception {
        // Looks up the person's salary header with the pension flag set to true. Only the first
        // match is used.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_PENSION);
        query.setParameter("personSK", personSK);
        query.setParameter("isPension", true);
        List list = query.getResultList();

        if (!list.isEmpty()) {
            EmployeeSalary salary = new EmployeeSalary();
            salary = (EmployeeSalary) list.get(0);

            // The settlement details are keyed by the person passed in and by the pension key
            // stored on the found salary.
            ArrayList employeeDetails = fetchEmployeeSettlementDetails(String.valueOf(salary.getCompanyID()), personSK,
                    salary.getEmployeePensionSK());
            if (employeeDetails.size() > 0) {
                salary.setEmployeeDetails((ArrayList) employeeDetails.get(0));
            }
            return salary;
        } else {
            return null;
        }
    }

    /**
     * Returns the raw rows of the pension header details query, keyed by company and the pensionSK
     * argument.
     */
    @Override
    public ArrayList fetchPensionDetailsForHeader(String companyID, Long pensionSK) throws Exception {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("companyID", companyID);
        params.put("pensionSK", pensionSK);
        ArrayList personDetails = QueryManager.executeQuery(EmployeeSalaryConstants.QUERY_PENSION_HEADER_DETAILS,
                params);
        return personDetails;

    }

    /**
     * Uses the same header query as search but skips the person details lookup. The returned
     * salary therefore carries no employee details.
     */
    @Override
    public EmployeeSalary fetchActiveEmployeeSalary(EntityManager entityManager, Long personSK) throws Exception {
        EmployeeSalary salary = null;
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_SALARY_HEADER);
        query.setParameter("personSK", personSK);
        List list = query.getResultList();

        // Only the first salary found is returned
        if (!list.isEmpty()) {
            salary = (EmployeeSalary) list.get(0);
        }

        return salary;
    }

    /**
     * Returns raw pension header rows for the company and person as QueryManager produces them.
     */
    @Override
    public ArrayList fetchPensionHeader(String companyID, Long personSK) throws Exception {

        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("companyID", companyID);
        params.put("personSK", personSK);
        ArrayList headerDetails = QueryManager
                .executeQuery(EmployeeSalaryConstants.QUERY_EMPLOYEE_PENSION_HEADER, params);
        return headerDetails;
    }

    @Override
    public EmployeeSalary fetchEmployeePensionFromSettlement(EntityManager entityManager, Long personSK, Long pensionSK)
            throws Exception {
        // Matches on both the person key and the pension key. The same pair then selects the
        // settlement details row that is attached.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_PENSION_HEADER);
        query.setParameter("personSK", personSK);
        query.setParameter("employeePensionSK", pensionSK);
        List list = query.getResultList();
        if (!list.isEmpty()) {
            EmployeeSalary salary = new EmployeeSalary();
            salary = (EmployeeSalary) list.get(0);

            ArrayList employeeDetails = fetchEmployeeSettlementDetails(String.valueOf(salary.getCompanyID()), personSK,
                    pensionSK);
            if (employeeDetails.size() > 0) {
                salary.setEmployeeDetails((ArrayList) employeeDetails.get(0));

            }
            return salary;
        } else {
            return null;
        }
    }

    /**
     * This method is used to get the active status of the employee's salary details based on the
     * person key
     *
     * @param personSK
     *            Long
     * @return ArrayList<EmployeeSalary>
     * @throws Exception
     */
    @Override
    public ArrayList<EmployeeSalary> fetchEmployeeSalaryActiveDetails(Long personSK, EntityManager entityManager)
            throws Exception {
        // Only the person key is bound. The result is whatever QueryManager returns for the active
        // salary details query.
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);

        ArrayList<EmployeeSalary> employeeActiveSalaryDetails = QueryManager.executeQuery(
                EmployeeSalaryConstants.QUERY_ACTIVE_SALARY_DETAILS, params);

        return employeeActiveSalaryDetails;
    }

    @Override
    public ArrayList<SalaryDetail> fetchSalaryComponentDetails(Long personSK, EntityManager entityManager)
            throws Exception {
        // Only the person key is bound, and the component details come back through QueryManager
        // rather than JPA.
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);

        ArrayList<SalaryDetail> salaryDetails = QueryManager.executeQuery(
                EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_SALARY_COMPONENT_DETAILS, params);

        return salaryDetails;

    }

    @Override
    public PayType fetchPayTypeDetails(Long payTypeSK, EntityManager entityManager) throws Exception {
        // getSingleResult throws when no pay type, or more than one, matches the key.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_PAY_TYPE_DETAILS);
        query.setParameter("payTypeSK", payTypeSK);
        PayType payType = (PayType) query.getSingleResult();
        return payType;

    }

    @Override
    public ArrayList fetchEmployeeDetails(Long personSK, EntityManager entityManager) throws Exception {
        // Returns raw employee detail rows for the person through QueryManager.
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);
        ArrayList personDetails = QueryManager.executeQuery(EmployeeSalaryConstants.NAMED_QUERY_EMPLOYEE_DETAILS,
                params);
        return personDetails;

    }

    /**
     * Takes the same parameters as fetchPensionTypeForHeader but runs the query for active pension
     * types.
     */
    @Override
    public ArrayList fetchActivePensionTypeForHeader(String companyID, Long personSK) throws Exception {

        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);
        params.put("companyID", companyID);
        ArrayList pensionTypes = QueryManager.executeQuery(
                EmployeeSalaryConstants.QUERY_EMPLOYEE_PENSION_TYPE_ACTIVE, params);
        return pensionTypes;

    }

    /**
     * Binds the same person and company keys as the active variant above, but runs the unfiltered
     * pension type query.
     */
    @Override
    public ArrayList fetchPensionTypeForHeader(String companyID, Long personSK) throws Exception {

        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);
        params.put("companyID", companyID);
        ArrayList pensionTypes = QueryManager.executeQuery(
                EmployeeSalaryConstants.QUERY_EMPLOYEE_PENSION_TYPE, params);
        return pensionTypes;

    }

    // Fetches the pay details for a particular designation and grade for all the field station sites.
    // This query does not check for the site reference
    @Override
    public ArrayList<PayDetail> fetchPayDetailForAllFieldStation(EntityManager entityManager, Long gradeSK,
            Long designationSK, EarningDeductionTypeEnum type) throws RecordNotFoundException {

        Query query = null;

        query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_PAY_DETAIL_FOR_ALL_FIELDSTATION);

        // Unlike fetchPayDetail, the grade and an active status of true are always bound here. A
        // grade of 0 is not treated in any special way.
        query.setParameter("gradeSK", gradeSK);
        query.setParameter("pension", false);
        query.setParameter("designationSK", designationSK);
        query.setParameter("type", type);
        query.setParameter("status", true);

        List result = query.getResultList();
        return (ArrayList<PayDetail>) result;

    }

    /**
     * This method is used to fetch the details of the employee's salary details based on the
     * employee salary key.
     *
     * @param entityManager
     *            EntityManager.
     * @param employeeSalarySK
     *            Long
     * @param isPension
     *            Boolean
     * @return ArrayList<SalaryDetail>
     * @throws Exception
     */
    @Override
    public ArrayList<SalaryDetail> fetchSalaryDetailForApproval(EntityManager entityManager, Long employeeSalarySK,
            Boolean isPension) throws Exception {

        // No earning or deduction type is bound, unlike fetchSalaryDetail. Only the salary key and
        // pension flag narrow the result.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_SALARY_DETAIL_APPROVAL);
        query.setParameter("employeeSalarySK", employeeSalarySK);
        query.setParameter("pensionStatus", isPension);

        List result = query.getResultList();

        return (ArrayList<SalaryDetail>) result;
    }

    @Override
    public PensionType fetchPensionType(EntityManager entityManager, Long pensionTypeSK) throws Exception {
        // JPA's find returns null when no pension type has that key.
        return entityManager.find(PensionType.class, pensionTypeSK);

    }

    @Override
    public Long getPayDetailCount(Long designationSK, Long gradeSK, Long siteSK) throws Exception {
        String count = null;
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("designationSK", designationSK);
        params.put("gradeSK", gradeSK);
        params.put("siteSK", siteSK);
        ArrayList payDetail = QueryManager.executeQuery(EmployeeSalaryConstants.QUERY_PAY_DETAILS, params);
        // The count is read as text from the first column of the first row. Both queries must
        // therefore return at least one row.
        count = (String) ((ArrayList) payDetail.get(0)).get(0);
        // A count of 0 for the given site triggers a second count without the site condition. The
        // same parameter map, still holding siteSK, is reused. For example, "0" for the site
        // followed by "4" without it returns 4, while "3" for the site returns 3 at once.
        if (Long.valueOf(count) == 0) {
            payDetail = QueryManager.executeQuery(EmployeeSalaryConstants.QUERY_PAY_DETAILS_WITHOUT_SITE, params);
            count = (String) ((ArrayList) payDetail.get(0)).get(0);
            return Long.valueOf(count);
        } else {
            return Long.valueOf(count);
        }
    }

    @Override
    public BigDecimal getRoundingValue(String code, EntityManager entityManager) {
        // An absent parameter gives 1 as the rounding step. A value that is not numeric makes the
        // BigDecimal constructor throw NumberFormatException.
        String value = ProjectParameterLogic.getParameters(code, entityManager);
        if (value != null) {
            return new BigDecimal(value);
        } else {
            return new BigDecimal(1);
        }
    }

    @Override
    public ArrayList<EmployeeSalary> fetchAllActiveSalaries(EntityManager entityManager, String personSK,
            Boolean isPension) throws Exception {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("personSK", personSK);

        // The person key is bound as text. Each result row is a list of column values in a fixed
        // order, and the indexes below follow that order.
        ArrayList salaryDetails = QueryManager.executeQuery(
                EmployeeSalaryConstants.QUERY_ACTIVE_EMPLOYEE_SALARY_DETAILS, params);

        if (salaryDetails != null) {

            ArrayList<EmployeeSalary> employeeSalaries = new ArrayList<EmployeeSalary>();
            for (int i = 0; i < salaryDetails.size(); i++) {

                ArrayList salaryDetail = (ArrayList) salaryDetails.get(i);
                EmployeeSalary salary = new EmployeeSalary();
                String temp = (String) salaryDetail.get(0);
                salary.setEmployeeSalarySK(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(1);
                salary.setPayTypeSK(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(2);
                salary.setPersonSK(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(3);
                salary.setEmploymentStatusReference(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(4);
                salary.setDesignationReference(Utilities.convertToLong(temp));

                // Column 5 is the grade. Null text maps to a grade of 0, the value fetchPayDetail
                // treats as having no grade.
                if (!Utilities.isNull((String) salaryDetail.get(5))) {
                    temp = (String) salaryDetail.get(5);
                    salary.setGradeReference(Utilities.convertToLong(temp));
                } else {
                    salary.setGradeReference(new Long(0));
                }

                temp = (String) salaryDetail.get(6);
                salary.setSiteReference(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(7);
                salary.setServiceTypeReference(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(8);
                // Only the exact text "N" in column 8 means not a pension. Any other value,
                // including "n", sets the pension flag. Column 9 is not read.
                if (temp.equals("N")) {
                    salary.setIsPension(false);
                } else {
                    salary.setIsPension(true);
                }
                temp = (String) salaryDetail.get(10);
                salary.setStatus(temp);
                temp = (String) salaryDetail.get(11);
                // Column 11 is the payscale period, 12 is the company and 13 is the creating user,
                // so each row needs at least 14 columns.
                salary.setPayscalePeriodSK(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(12);
                salary.setCompanyID(Utilities.convertToLong(temp));
                temp = (String) salaryDetail.get(13);
                salary.setUserCreated(temp);

                employeeSalaries.add(salary);
            }

            return employeeSalaries;

        } else {
            // A null result from QueryManager is passed on as null rather than as an empty list.
            return null;
        }

    }

    @Override
    public void saveRecalculatedEmployeeSalary(EntityManager entityManager, PayHeader payHeader) {
        // RETRIEVING ROUND TO VALUE FROM PROJECT PARAMETER
        BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);

        // Every earning and deduction must carry a stored component key. The matching SalaryDetail
        // is found and its amount replaced by the rounded recalculated one.
        for (PayDetail earning : payHeader.getEarnings()) {

            SalaryDetail salaryDetail = entityManager.find(SalaryDetail.class,
                    earning.getSalaryComponentSK());
            // No merge or flush is called. The change is written because find returns a managed
            // entity whose updates are saved when the persistence context flushes.
            salaryDetail.setAmount(PayDetailLogic.roundTo(earning.getAmount(), roundTo));
        }
        for (PayDetail deduction : payHeader.getDeductions()) {

            SalaryDetail salaryDetail = entityManager.find(SalaryDetail.class,
                    deduction.getSalaryComponentSK());
            salaryDetail.setAmount(PayDetailLogic.roundTo(deduction.getAmount(), roundTo));
        }

    }

    @Override
    public void saveLogContent(EntityManager entityManager, ArrayList<EmployeeSalary> employeeSalaries) {

        // Adds one log row per salary, all tagged with the recalculation screen value that the two
        // delete methods below filter on.
        for (EmployeeSalary employeeSalary : employeeSalaries) {
            LogContent logContent = new LogContent();
            logContent.setContentSK(null);
            logContent.setScreen(EmployeeSalaryConstants.VALUE_EMPLOYEE_SALARY_RECALCULATION);

            // The recalculated employee, site and department keys are stored as text, so none of
            // them may be null. Calling toString on a null value throws NullPointerException.
            logContent.setUserDefined1(employeeSalary.getRecalculateEmployeeSK().toString());
            logContent.setUserDefined2(employeeSalary.getSiteReference().toString());
            logContent.setUserDefined3(employeeSalary.getDepartmentSK().toString());
            logContent.setUserDefined8(employeeSalary.getLogRemarks());
            // The current time is stored twice: as text in user field 9 and as the creation date.
            logContent.setUserDefined9(Utilities.now().toString());

            logContent.setCompanySk(employeeSalary.getCompanyID());
            logContent.setUserCreated(employeeSalary.getUserCreated());
            logContent.setDateCreated(Utilities.now());
            entityManager.persist(logContent);
        }

    }

    @Override
    public void deleteLogContent(EntityManager entityManager, String siteSK, String deptSK) {
        // A bulk delete run with executeUpdate. Under JPA it bypasses the persistence context, so
        // log entities already loaded are not updated by it.
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_DELETE_LOG_CONTENT);
        query.setParameter(EmployeeSalaryConstants.QUERY_PARAM_SCREEN_NAME,
                EmployeeSalaryConstants.VALUE_EMPLOYEE_SALARY_RECALCULATION);
        query.setParameter("siteSK", siteSK);
        query.setParameter("deptSK", deptSK);
        query.executeUpdate();

    }

    @Override
    public void deleteEmployeeLogContent(EntityManager entityManager, Long personSK) {
        Query query = entityManager.createNamedQuery(EmployeeSalaryConstants.NAMED_QUERY_DELETE_EMPLOYEE_LOG_CONTENT);
        query.setParameter(EmployeeSalaryConstants.QUERY_PARAM_SCREEN_NAME,
                EmployeeSalaryConstants.VALUE_EMPLOYEE_SALARY_RECALCULATION);
        // The person key is bound as its string form rather than as a number.
        query.setParameter("personSK", personSK.toString());
        query.executeUpdate();

    }

}
