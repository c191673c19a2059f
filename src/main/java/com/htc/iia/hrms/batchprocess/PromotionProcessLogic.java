/*
 * Creates the salary records that follow an employee's promotion. processBatch takes the promotion
 * from the batch parameters and passes its grade, role, site, person, start date and
 * career-history key to savePromotionSalaryDetails, which looks up the pay structure through
 * EmployeeSalaryLogic. A start date within six months before the employee's next increment date
 * sends the salary to the temporary salary tables, together with a DRAFT increment-option row that
 * holds the old and new basic. Any other start date creates a regular salary header, its earning
 * and deduction lines and a career-history link. Each save helper persists and flushes at once, so
 * later rows can use the generated keys.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.db.TemporaryEmployeeSalary;
import com.htc.iia.co.db.TemporarySalaryDetail;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.CareerManagementLogic;
import com.htc.iia.hrms.bo.logic.EmployeeSalaryLogic;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.CareerHistorySalary;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PromotionProcessLogic implements HRMSBatchProcessBase {

	private static PromotionProcessLogic instance;

	/**
	 * Get the instance of this class.
	 *
	 * @return PromotionProcessLogic
	 */
	public static PromotionProcessLogic getInstance() {
		// Returns a new object on every call; the static field only holds the most recent one.
		instance = new PromotionProcessLogic();
		return instance;

	}

	private static HRMSBatchProcessDAO getHRMSBatchProcessDAO() {
		return HRMSBatchProcessDAOImpl.getInstance();
	}

	/**
	 * Saves the salary details for the promoted employee given in the parameters.
	 */
	@Override
	public void processBatch(EntityManager manager, HRMSParameters parameters) throws Exception {

		// A missing role, grade or site falls back to zero rather than null before the salary
		// lookup.
		Long designationSK = new Long(0);
		Long gradeSK = new Long(0);
		Long siteSK = new Long(0);
		Timestamp fromDate = null;
		CareerHistory promotedEmployee = parameters.getEmployeePromotion();
		// Nothing is saved when there is no promotion or it has no career-history key.
		if (promotedEmployee != null && promotedEmployee.getCareerHistorySK() != null) {

			if (promotedEmployee.getCurrentRole() != null) {
				designationSK = promotedEmployee.getCurrentRole();
			}
			if (promotedEmployee.getCurrentGrade() != null) {
				gradeSK = promotedEmployee.getCurrentGrade();
			}
			if (promotedEmployee.getCurrentSite() != null) {
				siteSK = promotedEmployee.getCurrentSite();
			}
			if (promotedEmployee.getFromDate() != null) {
				fromDate = promotedEmployee.getFromDate();
			}

			Long personSK = promotedEmployee.getEmployee();

			Long careerHistorySK = promotedEmployee.getCareerHistorySK();

			// No creating user is passed, so the save helpers take the user from
			// BatchProcessAdapter.
			savePromotionSalaryDetails(manager, gradeSK, designationSK, siteSK, personSK, fromDate, null,
					careerHistorySK);

		}

	}

	/**
	 * Saves the salary of a promotion. A promotion within six months before the
	 * next increment date goes to the temporary salary tables with an increment
	 * option; otherwise the regular salary is saved.
	 *
	 * @return the key of the saved salary
	 * @throws Exception if no salary, basic or pay period is found
	 */
	public Long savePromotionSalaryDetails(EntityManager manager, Long gradeSK, Long designationSK, Long siteSK,
			Long personSK, Timestamp fromDate, String userCreated, Long careerHistorySK) throws Exception {
		// Null references become zero, the same default processBatch uses, before the lookup
		// salary is built.
		if (gradeSK == null) {
			gradeSK = new Long(0);
		}
		if (designationSK == null) {
			designationSK = new Long(0);
		}
		if (siteSK == null) {
			siteSK = new Long(0);
		}
		EmployeeSalary employeeSalary = new EmployeeSalary();
		employeeSalary.setGradeReference(gradeSK);
		employeeSalary.setDesignationReference(designationSK);
		employeeSalary.setSiteReference(siteSK);
		employeeSalary.setPersonSK(personSK);
		// The lookup salary carries only grade, designation, site and person; the returned pay
		// header supplies the amounts and also the designation and grade stored on the new salary.
		PayHeader payHeader = EmployeeSalaryLogic.getPayDetailForSalary(manager, employeeSalary);
		EmployeeSalary empSalary = null;
		if (payHeader == null) {
			throw new Exception("Salary not defined for the designation.");
		} else {
			Employee employee = HRMSBatchProcessDAOImpl.getInstance().fetchEmployee(personSK, manager);
			// Both fromDate and the employee's next increment date are dereferenced here, so
			// neither may be null. When Utilities.monthsBetween gives more than 6 and the start is
			// not after the system time, updateEmployeeSalaryForPerson is called with the person
			// and fromDate before the regular branch below runs.
			if (fromDate.before(employee.getNextIncrementDate())
					&& Utilities.monthsBetween(fromDate, employee.getNextIncrementDate()) > 6
					&& Utilities.compareTimestamps(Utilities.getSystemDateTime(), fromDate) >= 0
			) {
				HRMSBatchProcessDAOImpl.updateEmployeeSalaryForPerson(manager, personSK, fromDate);
			}

			// Chooses the path: a start before the next increment with monthsBetween at most 6
			// goes to the temporary tables, while a start on or after the increment date, or
			// further ahead of it, takes the regular branch. Example: if monthsBetween returns 4
			// the temporary branch runs; if it returns 7 the regular one does.
			if (fromDate.before(employee.getNextIncrementDate())
					&& Utilities.monthsBetween(fromDate, employee.getNextIncrementDate()) <= 6) {
				TemporaryEmployeeSalary empSalaryTemp = saveEmployeeTempSalary(manager, payHeader, fromDate, employee,
						userCreated, siteSK);

				String dynQuery = null;
				Query query = null;
				List list = null;
				BigDecimal oldBasic = new BigDecimal("0.00"), newBasic = new BigDecimal("0.00");

				// There is no break, so if several earnings have code BASIC (case ignored) the
				// last one sets the new basic; with none it stays zero and the check below throws.
				for (PayDetail payDetail : payHeader.getEarnings()) {
					if (payDetail.getEdTypeCode().equalsIgnoreCase("BASIC"))
						newBasic = payDetail.getAmount();
				}

				// The current basic is the person's active BASIC salary detail with the highest
				// salaryComponentSk, limited to one row.
				dynQuery = "select new com.htc.iia.co.db.SalaryDetail(salaryDetail, ed) from";
				dynQuery += " SalaryDetail as salaryDetail, EarningsAndDeductions as  ed where ";
				dynQuery += "salaryDetail.edTypeSK = ed.edTypeSK and ";
				dynQuery += "ed.category = 'BASIC' and ";
				dynQuery += "ed.edTypeCode = 'BASIC' and ";
				dynQuery += "salaryDetail.active = :activeFlag and ";
				dynQuery += "salaryDetail.personSK = :personSK order by salaryDetail.salaryComponentSk desc";

				query = manager.createQuery(dynQuery);

				SalaryDetail salaryDetail = null;

				query.setParameter("activeFlag", Boolean.valueOf(true));
				query.setParameter("personSK", employee.getPersonSK());
				query.setMaxResults(1);

				list = query.getResultList();

				if (!list.isEmpty()) {

					salaryDetail = (SalaryDetail) list.get(0);
					oldBasic = salaryDetail.getAmount();
				}
				// A missing or zero basic on either side aborts the temporary path with an
				// exception.
				if (oldBasic == null || newBasic == null || oldBasic.doubleValue() == 0 || newBasic.doubleValue() == 0) {
					throw new Exception("basic is null.");
				} else {

					// Finds a pay period whose start and end dates enclose fromDate; if several
					// match the first returned is used, and if none matches an exception is
					// thrown.
					query = manager
							.createQuery("select payPeriod from PayPeriod payPeriod where payPeriod.endDate>= :dateParam and payPeriod.startDate <= :dateParam");

					query.setParameter("dateParam", fromDate);

					list = query.getResultList();

					PayPeriod payPeriod = null;

					if (list.size() > 0) {

						payPeriod = (PayPeriod) list.get(0);

						// Earning and deduction lines both link to the temporary header created
						// above.
						saveEmployeeTempSalaryDetail(manager, payHeader.getEarnings(), fromDate, employee,
								empSalaryTemp, userCreated);
						saveEmployeeTempSalaryDetail(manager, payHeader.getDeductions(), fromDate, employee,
								empSalaryTemp, userCreated);

						// update Option table
						EmployeeIncrementOption employeeIncrementOption = new EmployeeIncrementOption();
						// The option row records the period containing fromDate, the next
						// increment date as its promotion date, both basics, and a DRAFT state
						// that is neither availed nor edited by a user.
						employeeIncrementOption.setOptionPayPeriodSK(payPeriod.getPayPeriodSK());
						employeeIncrementOption.setOptionPrsSK(personSK);
						employeeIncrementOption.setOptionYear(null);
						employeeIncrementOption.setOptionPromotionDate(employee.getNextIncrementDate());
						employeeIncrementOption.setOptionStatus("DRAFT");
						employeeIncrementOption.setOptionUserUpdatedFlag("N");
						employeeIncrementOption.setOptionAvailed("N");
						employeeIncrementOption.setOptionOldBasic(oldBasic);
						employeeIncrementOption.setOptionNewBasic(newBasic);
						employeeIncrementOption.setOptionEffectiveFromDate(fromDate);
						manager.persist(employeeIncrementOption);
						manager.flush();
					} else {
						throw new Exception("pay period is null.");
					}
				}
				// Returns the temporary salary key, not a regular salary key.
				return empSalaryTemp.getEmployeeSalarySK();
			} else {
				// With no career-history key an empty CareerHistory is used; its from date,
				// company and user feed the link row built by saveCareerHistorySalary.
				CareerHistory careerHistory = careerHistorySK != null
						? manager.find(CareerHistory.class, careerHistorySK) : new CareerHistory();
				empSalary = saveEmployeeSalary(manager, payHeader, fromDate, employee, userCreated, siteSK);
				saveEmployeeSalaryDetail(manager, payHeader.getEarnings(), fromDate, employee, empSalary, userCreated);
				saveEmployeeSalaryDetail(manager, payHeader.getDeductions(), fromDate, employee, empSalary, userCreated);
				
				// The link is created after the header so the generated salary key can be stored
				// on it.
				saveCareerHistorySalary(manager, careerHistory, careerHistorySK, empSalary.getEmployeeSalarySK());

				return empSalary.getEmployeeSalarySK();
			}

		}

	}

	/**
	 * Builds and persists a salary header from the pay header. Status is ACTIVE when fromDate is
	 * not after the system time and INACTIVE for a future start. Persist plus flush writes the row
	 * at once, so the key read through getEmployeeSalarySK is available to the detail and link
	 * rows.
	 */
	public EmployeeSalary saveEmployeeSalary(EntityManager manager, PayHeader payHeader, Timestamp fromDate,
			Employee employee, String userCreated, Long siteSK) {
		EmployeeSalary empSalary = new EmployeeSalary();
		empSalary.setEmployeeSalarySK(null);
		empSalary.setPayTypeSK(payHeader.getPayTypeSK());
		empSalary.setPayHeaderSK(payHeader.getPayHeaderSK());
		empSalary.setPersonSK(employee.getPersonSK());
		empSalary.setDateFrom(fromDate);
		empSalary.setRemarks(payHeader.getRemarks());
		if (Utilities.compareTimestamps(Utilities.getSystemDateTime(), fromDate) >= 0) {
			empSalary.setStatus("ACTIVE");
		} else {
			empSalary.setStatus("INACTIVE");
		}
		empSalary.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
		empSalary.setCompanyID(payHeader.getCompanyId());
		// A given creating user wins; null falls back to the batch user from BatchProcessAdapter.
		if (userCreated != null) {
			empSalary.setUserCreated(userCreated);
		} else {
			empSalary.setUserCreated(BatchProcessAdapter.getUserCreated());
		}
		empSalary.setDateCreated(Utilities.now());
		empSalary.setEmploymentStatusReference(employee.getEmploymentStatusSK());
		empSalary.setServiceTypeReference(employee.getServiceTypeSK());
		empSalary.setIsTaxApplicable(payHeader.getTaxApplicable());

		empSalary.setSiteReference(siteSK);
		empSalary.setDesignationReference(payHeader.getDesignationSK());
		empSalary.setGradeReference(payHeader.getGradeSK());
		empSalary.setIsPension(payHeader.getPension());

		empSalary.setEmployeePensionSK(null);

		manager.persist(empSalary);
		manager.flush();
		return empSalary;
	}

	/**
	 * Maps the same fields as saveEmployeeSalary onto the temporary salary entity; it is static so
	 * it can be called without an instance.
	 */
	public static TemporaryEmployeeSalary saveEmployeeTempSalary(EntityManager manager, PayHeader payHeader,
			Timestamp fromDate, Employee employee, String userCreated, Long siteSK) {
		TemporaryEmployeeSalary empSalary = new TemporaryEmployeeSalary();
		empSalary.setEmployeeSalarySK(null);
		empSalary.setPayTypeSK(payHeader.getPayTypeSK());
		empSalary.setPayHeaderSK(payHeader.getPayHeaderSK());
		empSalary.setPersonSK(employee.getPersonSK());
		empSalary.setDateFrom(fromDate);
		empSalary.setRemarks(payHeader.getRemarks());
		if (Utilities.compareTimestamps(Utilities.getSystemDateTime(), fromDate) >= 0) {
			empSalary.setStatus("ACTIVE");
		} else {
			empSalary.setStatus("INACTIVE");
		}
		empSalary.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
		empSalary.setCompanyID(payHeader.getCompanyId());
		if (userCreated != null) {
			empSalary.setUserCreated(userCreated);
		} else {
			empSalary.setUserCreated(BatchProcessAdapter.getUserCreated());
		}
		empSalary.setDateCreated(Utilities.now());

		empSalary.setEmploymentStatusReference(employee.getEmploymentStatusSK());
		empSalary.setServiceTypeReference(employee.getServiceTypeSK());
		empSalary.setIsTaxApplicable(payHeader.getTaxApplicable());

		empSalary.setSiteReference(siteSK);
		empSalary.setDesignationReference(payHeader.getDesignationSK());
		empSalary.setGradeReference(payHeader.getGradeSK());
		empSalary.setIsPension(payHeader.getPension());

		empSalary.setEmployeePensionSK(null);
		manager.persist(empSalary);
		manager.flush();
		return empSalary;
	}

	/**
	 * Writes one SalaryDetail per pay line, copying its amount, earning or deduction type and pay
	 * type; null or empty input writes nothing. Each line is active only if fromDate is not after
	 * the system time, matching the header status, and each is flushed on its own.
	 */
	public void saveEmployeeSalaryDetail(EntityManager manager, ArrayList<PayDetail> payDetails, Timestamp fromDate,
			Employee employee, EmployeeSalary empSalary, String userCreated) {
		if (payDetails != null && payDetails.size() > 0) {
			for (PayDetail payDetail : payDetails) {
				SalaryDetail salaryDetail = new SalaryDetail();
				salaryDetail.setSalaryComponentSk(null);
				salaryDetail.setAmount(payDetail.getAmount());
				salaryDetail.setPersonSK(employee.getPersonSK());
				salaryDetail.setEdTypeSK(payDetail.getEdType().getEdTypeSK());
				salaryDetail.setPayTypeSK(payDetail.getPayType().getPayTypeSK());
				salaryDetail.setCompanyID(employee.getCompanyID());
				if (userCreated != null) {
					salaryDetail.setUserCreated(userCreated);
				} else {
					salaryDetail.setUserCreated(BatchProcessAdapter.getUserCreated());
				}
				salaryDetail.setDateCreated(Utilities.now());
				salaryDetail.setDateFrom(fromDate);
				salaryDetail.setEmploymentStatusSK(employee.getEmploymentStatusSK());
				if (Utilities.compareTimestamps(Utilities.getSystemDateTime(), fromDate) >= 0) {
					salaryDetail.setActive(true);
				} else {
					salaryDetail.setActive(false);
				}
				salaryDetail.setServiceTypeSK(employee.getServiceTypeSK());
				salaryDetail.setPension(false);
				salaryDetail.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
				salaryDetail.setEmployeeSalarySK(empSalary.getEmployeePensionSK());
				salaryDetail.setEmployeeSalarySK(empSalary.getEmployeeSalarySK());

				manager.persist(salaryDetail);
				manager.flush();

			}
		}
	}

	/**
	 * Temporary-table counterpart of saveEmployeeSalaryDetail with the same rules, linking each
	 * line to the temporary header's key.
	 */
	public static void saveEmployeeTempSalaryDetail(EntityManager manager, ArrayList<PayDetail> payDetails,
			Timestamp fromDate, Employee employee, TemporaryEmployeeSalary empSalary, String userCreated) {
		if (payDetails != null && payDetails.size() > 0) {
			for (PayDetail payDetail : payDetails) {
				TemporarySalaryDetail salaryDetail = new TemporarySalaryDetail();
				salaryDetail.setSalaryComponentSk(null);
				salaryDetail.setAmount(payDetail.getAmount());
				salaryDetail.setPersonSK(employee.getPersonSK());
				salaryDetail.setEdTypeSK(payDetail.getEdType().getEdTypeSK());
				salaryDetail.setPayTypeSK(payDetail.getPayType().getPayTypeSK());
				salaryDetail.setCompanyID(employee.getCompanyID());
				if (userCreated != null) {
					salaryDetail.setUserCreated(userCreated);
				} else {
					salaryDetail.setUserCreated(BatchProcessAdapter.getUserCreated());
				}
				salaryDetail.setDateCreated(Utilities.now());
				salaryDetail.setDateFrom(fromDate);
				salaryDetail.setEmploymentStatusSK(employee.getEmploymentStatusSK());
				if (Utilities.compareTimestamps(Utilities.getSystemDateTime(), fromDate) >= 0) {
					salaryDetail.setActive(true);
				} else {
					salaryDetail.setActive(false);
				}
				salaryDetail.setServiceTypeSK(employee.getServiceTypeSK());
				salaryDetail.setPension(false);
				salaryDetail.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
				salaryDetail.setEmployeeSalarySK(empSalary.getEmployeePensionSK());
				salaryDetail.setEmployeeSalarySK(empSalary.getEmployeeSalarySK());

				manager.persist(salaryDetail);
				manager.flush();

			}
		}
	}

	/**
	 * Links a career-history entry to a salary. The link is CLOSED when the entry's from date is
	 * not after now and OPEN when it lies ahead. Company and creating user are copied from the
	 * entry, the created date has no time part, and saving is handed to CareerManagementLogic.
	 */
	public static void saveCareerHistorySalary(EntityManager entityManager, CareerHistory careerHistory, Long careerHistorySK, Long employeeSalarySK)
			throws Exception {
		CareerHistorySalary careerHistorySalary = new CareerHistorySalary();
		Timestamp currentDate = Utilities.now();
		
		careerHistorySalary.setCareerHistorySK(careerHistorySK);
		careerHistorySalary.setEmployeeSalarySK(employeeSalarySK);

		if (Utilities.compareTimestamps(currentDate, careerHistory.getFromDate()) >= 0) {
			careerHistorySalary.setStatus(DocumentStatusEnum.CLOSED);
		} else {
			careerHistorySalary.setStatus(DocumentStatusEnum.OPEN);
		}
		careerHistorySalary.setCompanyID(careerHistory.getCompanyID());
		careerHistorySalary.setUserCreated(careerHistory.getUserCreated());
		careerHistorySalary.setDateCreated(Utilities.getCurrentDateWithoutTime());

		CareerManagementLogic.createCareerHistoryEmployeeSalary(entityManager, careerHistorySalary);
	}

}
