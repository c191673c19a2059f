/*
 * Static service layer for retirement settlement. It saves and deletes superannuation records
 * through the settlement DAO and assembles a details value object for display. It also computes
 * service lengths, benefit amounts, pension amounts and pension date ranges. Most calculations
 * pass through an ExpressionCriteria that is first filled with employee dates and SKs and then
 * enriched step by step (qualifying service, net qualifying service, average emoluments, last
 * basic pay, dearness allowance) before the evaluators read it, so the order of calls matters. The
 * commutation methods sum the portions already committed, run CommutationEvaluator, persist the
 * benefits and start workflows depending on status and command, while updateEmployeeStatus closes
 * out the employee's records after retirement. Several payroll classes are reached through
 * reflection by fully qualified class and method name.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.EmploymentStatus;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.dao.impl.ProjectParameterDAOImpl;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.action.DeathCumRetirementGratuityEvaluator;
import com.htc.iia.hrms.action.NetQualifyingServiceEvaluator;
import com.htc.iia.hrms.action.PensionEvaluator;
import com.htc.iia.hrms.action.QualifyingServiceEvaluator;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.dao.impl.EmployeeSalaryDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.db.BenefitType;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.LeavePolicy;
import com.htc.iia.hrms.db.LeaveType;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.PensionType;
import com.htc.iia.hrms.db.RetirementType;
import com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;
import com.htc.iia.hrms.enums.RegistrationTypeEnum;
import com.htc.iia.hrms.exception.EmployeeSettlementException;
import com.htc.iia.hrms.helper.EmployeeSettlementHelper;
import com.htc.iia.hrms.vo.EmployeeSettlementServiceDetailsVO;
import com.htc.iia.security.dao.impl.SecurityProcessDAOImpl;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

/**
 * This is the employee settlement logic class.
 */
public class EmployeeSettlementLogic {

	/**
	 * Class-wide logger; many info calls below log bare step markers such as 1, 4 or "new3", which
	 * only trace how far a calculation got.
	 */
	private static Logger log = Logger
			.getInstance(EmployeeSettlementLogic.class);

	/**
	 * Most DAO calls in this class go through this accessor, which returns the singleton from
	 * EmployeeSettlementDAOImpl.getInstance(); a few methods call getInstance() directly and get
	 * the same object.
	 */
	public static EmployeeSettlementDAO getEmployeeSettlementDAO() {

		return (EmployeeSettlementDAOImpl.getInstance());
	}

	/**
	 * Persists the superannuation with its registration numbers, then starts or records a workflow
	 * according to the process status, and finally reloads the complete details view for the same
	 * employee. createWorkflow can write the next assigned role back through a second save, and
	 * that happens before the reload reads the stored row.
	 */
	public static EmployeeSettlementServiceDetailsVO save(
			EntityManager entityManager,
			EmployeeSuperannuation superannuation,
			Collection<RegistrationNumber> registrationNumbers)
			throws Exception {

		getEmployeeSettlementDAO().save(entityManager, superannuation,registrationNumbers);


		EmployeeSettlementServiceDetailsVO serviceVO = new EmployeeSettlementServiceDetailsVO();
		// The superannuation is placed on the VO before fetching because
		// fetchEmployeeSuperannuationDetails falls back to the VO's superannuation, with its
		// retirement date and type, when no stored row is found.
		serviceVO.setEmployeeSk(superannuation.getEmployeeSK());
		serviceVO.setSuperannuation(superannuation);

		// Create the Workflow

		createWorkflow(entityManager, superannuation);
		return fetchEmployeeSuperannuationDetails(entityManager, serviceVO);
	}

	/**
	 * Removes the superannuation together with the pension and pension-account registration-number
	 * rows whose SKs are passed; a missing row or dependent child rows surface as the declared
	 * exceptions.
	 */
	public static void deleteEmployeeSuperannuation(EntityManager em,
			Long superannuationSK, Long penRegNumberSK, Long penACCRegNumberSK)
			throws RecordNotFoundException, ChildRecordFoundException {

		getEmployeeSettlementDAO().delete(em, superannuationSK, penRegNumberSK,penACCRegNumberSK);
	}

	/**
	 * Overload that ignores its EntityManager argument and returns the same singleton as the
	 * no-argument accessor.
	 */
	public static EmployeeSettlementDAO getEmployeeSettlementDAO(
			EntityManager em) {

		return (EmployeeSettlementDAOImpl.getInstance());
	}

	/**
	 * Thin delegation: registration types are looked up by registration type code and business
	 * partner type code.
	 */
	public static ArrayList<RegistrationType> getRegistrationType(
			EntityManager manager, String registrationType,
			String businessPartnerType) throws RecordNotFoundException {
		return getEmployeeSettlementDAO().getRegistrationType(manager,
				registrationType, businessPartnerType);

	}

	public static BenefitType getBenefitType(EntityManager manager,
			String code) throws RecordNotFoundException {
		return getEmployeeSettlementDAO().getBenefitType(manager, code);
	}

	public static PensionType getPensionType(EntityManager manager,
			Long pensionTypeSK) throws RecordNotFoundException {
		return getEmployeeSettlementDAO()
				.getPensionType(manager, pensionTypeSK);
	}

	/**
	 * Builds the full details view for serviceVO.getEmployeeSk(). It loads the employee's dates
	 * and past service, then the stored superannuation if one exists, and otherwise computes a
	 * fresh DRAFT settlement. After that it recomputes net qualifying service and fills in the
	 * registration, bank and leave encashment details.
	 */
	public static EmployeeSettlementServiceDetailsVO fetchEmployeeSuperannuationDetails(
			EntityManager em, EmployeeSettlementServiceDetailsVO serviceVO)
			throws Exception {

		Employee employee = new Employee();
		employee = getEmployeeDetails(em, serviceVO.getEmployeeSk());
		// em.clear() detaches every managed entity, including the employee just read, so later
		// edits to it (such as the superannuation date set for a new employee) are not written
		// back by the persistence context.
		em.clear();
		serviceVO.setDateOfBirth(employee.getDateOfBirth());
		serviceVO.setDateOfJoin(employee.getDateOfJoin());

		// Past service is looked up by the employee's person SK, not by the employee SK held on
		// the VO.
		serviceVO.setPastService(getPastService(em, employee.getPersonSK()));

		try {

			// A NoResultException from this lookup switches to the catch branch below, which
			// calculates everything for a record that has not been saved yet.
			serviceVO.setSuperannuation(getSuperannuation(em,
					serviceVO.getEmployeeSk()));
			log.info("Fetching the saved superannuation details");
			getEmployeeSettlementDAO().fetchEmployeeSuperannuationDetails(em,
					serviceVO.getSuperannuation());

		} catch (NoResultException e) {
			// fetching superannuationdetails for new employee
			log.info("Fetching superannuation for new employee");
			// In this branch the VO must already carry a superannuation supplied by the caller,
			// whose retirement date and retirement type drive the calculation; it is marked DRAFT
			// before anything else.
			serviceVO.getSuperannuation()
					.setProcessStatus(HRMSProcessStatusEnum.DRAFT);

			// The VO-level retirement date is a precondition here; when it is null, the method
			// stops with EmployeeSettlementException before any calculation runs.
			if (serviceVO.getDateOfRetirement() == null)
				throw new EmployeeSettlementException(
						"Please select the date of retirement");

			fetchSuperannuationForNewEmployee(em, employee, serviceVO);

		}

		log.info(1);
		// A fresh criteria is built from the now-populated superannuation, using its loss-of-pay
		// days and its whole-number qualifying service. Net qualifying service is therefore
		// recomputed on every fetch rather than read from storage.
		ExpressionCriteria criteria = new ExpressionCriteria();
		criteria.setLopDays(serviceVO.getSuperannuation().getLossOfPayDays());
		log.info(4);

		criteria.setQualifyingService((double) serviceVO.getSuperannuation()
				.getQualifyingService());
		log.info("5-----------------------------");
		Double netQualifyingService = calculateNetQualifyingService(em,
				criteria);
		serviceVO.setNetQualifyingService(netQualifyingService);
		log.info(6);

		// Registration numbers for the employee are split into pension and pension-account fields
		// by setRegNumToServiceVO, which also resolves bank and branch names.
		ArrayList<RegistrationNumber> regNumList = fetchRegistrationNumber(em,
				serviceVO.getEmployeeSk());


		setRegNumToServiceVO(em, serviceVO, regNumList);

		log.info(7);
		// Leave encashment is read with the superannuation's SK: a stored SK loads the saved
		// encashment rows, while a null SK (nothing stored yet) recomputes encashment from current
		// leave balances.
		ArrayList<SuperAnnnuationLeaveEncashment> leaveEncashmentList = getLeaveEncashment(
				em, employee, serviceVO.getSuperannuation()
						.getEmployeeSuperannuationSK());
		serviceVO.setEncashmentList(leaveEncashmentList);
		log.info(8);

		return serviceVO;
	}

	/**
	 * @param em
	 * @param serviceVO
	 * @param regNumList
	 * @throws Exception
	 */
	public static void setRegNumToServiceVO(EntityManager em,
			EmployeeSettlementServiceDetailsVO serviceVO,
			ArrayList<RegistrationNumber> regNumList) throws Exception {
		// Only PENSION_NUM and PENSION_ACC_NUM registration types are mapped and any other type is
		// skipped; if several rows share a type, the last one in the list wins because each
		// overwrites the same VO fields.
		for (RegistrationNumber regNum : regNumList) {

			RegistrationType regType = regNum.getRegistrationType();

			// Comparison is on the registration type's code string, taken from
			// RegistrationTypeEnum.
			if (RegistrationTypeEnum.PENSION_NUM.getCode().equals(
					regType.getRegistrationType())) {
				serviceVO.setPensionRegNumSK(regNum.getRegistrationNumberSK());
				serviceVO.setPensionNumber(regNum.getRegistrationNumber());
			} else if (RegistrationTypeEnum.PENSION_ACC_NUM.getCode().equals(
					regType.getRegistrationType())) {

				serviceVO.setPensionAcRegNumSK(regNum
						.getRegistrationNumberSK());
				serviceVO.setPensionAccountNumber(regNum.getRegistrationNumber());

				// next will be bank details
				BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
				// The pension account row also carries the bank and branch SKs; each name is
				// fetched separately through getBusinessPartner, which makes one DAO lookup per
				// call.
				serviceVO.setBankSK(regNum.getBankSK());
				businessPartnerVO = getBusinessPartner(regNum.getBankSK(), em);
				serviceVO.setBankName(businessPartnerVO.getName());

				// next will be branch

				serviceVO.setBranchSK(regNum.getBranchSK());
				businessPartnerVO = getBusinessPartner(regNum.getBranchSK(), em);
				serviceVO.setBranchName(businessPartnerVO.getName());

			}

		}// end for

	}

	/**
	 * @param businessPartnerSK
	 * @param em
	 * @return
	 * @throws Exception 
	 */
	public static BusinessPartnerVO getBusinessPartner(Long businessPartnerSK,
			EntityManager em) throws Exception {

		// Only the name returned by the DAO is placed in the new BusinessPartnerVO; no other
		// partner fields are filled.
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();

		String name = EmployeeSettlementDAOImpl.getInstance()
				.getBusinessPartnerName(em, businessPartnerSK);

		businessPartnerVO.setName(name);

		return businessPartnerVO;
	}

	public static void fetchSuperannuationForNewEmployee(EntityManager em,
			Employee employee, EmployeeSettlementServiceDetailsVO serviceVO)
			throws Exception {

		// The retirement date must be copied onto the employee before toExpressionCriteria runs,
		// because that method takes the criteria's date of retirement from the employee's
		// superannuation date.
		ExpressionCriteria criteria = new ExpressionCriteria();

		// calculate date of retirement
		employee.setSuperAnnuationDate(serviceVO.getSuperannuation()
				.getRetirementDate());
		log.info("new1");

		// set the retirement type to criteria
		criteria.setRetirementTypeSK(serviceVO.getSuperannuation()
				.getRetirementTypeSK());

		// copy the employee values to criteria

		toExpressionCriteria(employee, criteria);
		log.info("new3");
		// get the past service and set in the criteria

		criteria.setPastService(serviceVO.getPastService());

		

		log.info("new8");
		// calculate various service details

		calculateServiceDetails(em, criteria, serviceVO);

		// Benefits run after calculateServiceDetails, so the criteria they receive already holds
		// qualifying service, net qualifying service, average emoluments and last basic pay, and
		// the VO holds loss-of-pay days.
		log.info("new9");
		// calculate the benefits

		serviceVO.getSuperannuation().setEmployeeBenefits(
				getCalculatedBenefits(em, criteria, serviceVO));

	}

	public static EmployeeSuperannuation getSuperannuation(EntityManager em,
			Long employeeSk) throws Exception {
		return getEmployeeSettlementDAO().getSuperannuation(em, employeeSk);
	}

	public static Employee getEmployeeDetails(EntityManager em, Long employeeSK)
			throws RecordNotFoundException {

		return getEmployeeSettlementDAO().getEmployeeDetails(em, employeeSK);
	}

	public static ArrayList<BenefitType> getBenefitTypes(EntityManager em,
			Long retirementTypeSK) throws RecordNotFoundException {

		return getEmployeeSettlementDAO().getBenefitTypes(em, retirementTypeSK);
	}

	public static Double getPastService(EntityManager em, Long personSK)
			throws Exception {

		return getEmployeeSettlementDAO().getPastService(em,personSK);

	}

	/**
	 * The criteria's employee SK is filled from the employee's person SK; getCalculatedBenefits,
	 * calculateLossOfPayDays and the service calculations later pass this value on wherever an
	 * employee key is expected.
	 */
	public static void toExpressionCriteria(Employee employee,
			ExpressionCriteria criteria) {

		criteria.setEmployeeSK(employee.getPersonSK());
		criteria.setDateOfJoin(employee.getDateOfJoin());
		criteria.setDateOfRetirement(employee.getSuperAnnuationDate());
		criteria.setDateOfBirth(employee.getDateOfBirth());
	}

	/**
	 * Parses an experience text split on '-'. With three or more parts, part 1 gives years and
	 * part 2 gives months. With exactly two parts, part 1 gives months, and with fewer than two
	 * parts the result is 0. Part 0 is never read, and each part contributes only its text before
	 * the first space.
	 */
	public static Long getMonths(String experience) {

		String[] list = experience.split("-");

		long years = 0, months = 0, result = 0;

		if (list.length >= 3) {
			// A space right after a dash produces an empty first token, and Long.valueOf then
			// throws NumberFormatException.
			years = Long.valueOf(list[1].split(" ")[0].trim());
			months = Long.valueOf(list[2].split(" ")[0].trim());

			// Example: "X-3 years-4 months" gives 3 * 12 + 4 = 40; "X-7 months" gives 7.
			result = (years * 12) + months;
		} else if (list.length >= 2) {

			months = Long.valueOf(list[1].split(" ")[0].trim());
			result = months;
		}

		return result;

	}

	public static Double calculateQualifyingService(EntityManager em,
			ExpressionCriteria criteria) throws Exception {
		log.info("inside of calculate QS..........");
		Double result = QualifyingServiceEvaluator.calculate(criteria);

		return result;
	}

	public static Double calculateDeathCumRetirementGratuity(EntityManager em, ExpressionCriteria criteria) throws Exception {

		Double result = DeathCumRetirementGratuityEvaluator.calculate(em, criteria);

		return result;
	}


	public static Double calculateNetQualifyingService(EntityManager em,
			ExpressionCriteria criteria) throws Exception {

		// The cap on net qualifying service comes from the MAXNQS project parameter. A missing
		// parameter stops the calculation with EmployeeSettlementException, and a non-numeric
		// value fails in Double.valueOf with NumberFormatException.
		String maxNQSValue = ProjectParameterDAOImpl.getInstance()
				.getParameters("MAXNQS",em);
		if(maxNQSValue == null){
			throw new EmployeeSettlementException(
					"maxNQS is not defined");
		}
		Double maxNQS = Double.valueOf(maxNQSValue);

		Double result = NetQualifyingServiceEvaluator
				.calculate(criteria, maxNQS);

		return result;

	}

	/**
	 * This method calculate the benefits.
	 * 
	 * @param em
	 * @param criteria
	 * @param serviceVO 
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<EmployeeBenefit> getCalculatedBenefits(
			EntityManager em, ExpressionCriteria criteria, EmployeeSettlementServiceDetailsVO serviceVO)
			throws Exception {
		// Produces one EmployeeBenefit per benefit type configured for the retirement type, in the
		// order the DAO returns them. Codes other than the four handled below still get an entry,
		// with amount 0. For each handled type, the computed amount is capped at the type's
		// default amount when one is set.
		Long employeeSK = criteria.getEmployeeSK();
		// The lookup key is criteria.getEmployeeSK(), which toExpressionCriteria fills from the
		// employee's person SK.
		Employee employee = getEmployeeSettlementDAO().getEmployee(em,
				employeeSK);
		Timestamp retirementDate = criteria.getDateOfRetirement();
		ArrayList<EmployeeBenefit> employeeBenefitList = new ArrayList<EmployeeBenefit>();
		ArrayList<BenefitType> benefitTypeList = getBenefitTypes(em,
				criteria.getRetirementTypeSK());

		if ((benefitTypeList != null) && (benefitTypeList.size() > 0)) {

			for (BenefitType benefitType : benefitTypeList) {
				// The result starts at 0, so a benefit type with an unhandled code is stored with
				// a zero amount.
				Double result = new Double(0);
				Double dearnessAllowance = new Double(0);
				EmployeeBenefit employeeBenefit = new EmployeeBenefit();
				employeeBenefit.setBenefitType(benefitType);
				String benefitTypeCode = benefitType.getBenefitTypeCode();

				if ("LEAVE_ENCASH".equals(benefitTypeCode)) {

					// Leave encashment is recomputed here with a null superannuation SK and also
					// stored on serviceVO, so the VO's list matches the amount summed below.
					ArrayList<SuperAnnnuationLeaveEncashment> leaveEncashmentList = getLeaveEncashment(
							em, employee, null);
					serviceVO.setEncashmentList(leaveEncashmentList);
					Double encashAmount = new Double(0);
					// The sum adds every leave type's final encash amount as a double; for example
					// 12000.50 + 3000 = 15000.50.
					for (SuperAnnnuationLeaveEncashment encashment : leaveEncashmentList) {
						encashAmount += encashment.getLeaveType()
								.getLeaveBalance().getFinalEncashAmount()
								.doubleValue();
					}
					criteria.setLeaveEncashAmount(encashAmount);

					result = criteria.getLeaveEncashAmount();

					/*
					 * For now LeaveEncashment Amount is result, if Leave Encp.
					 * Amt greater than defaultamt then result will be
					 * defaultamount
					 */

					if (benefitType.getDefaultAmount() != null) {

						// compareTo < 0 means the default is below the computed amount, so the
						// default replaces it. For example, a default of 500000 caps 620000 at
						// 500000, while a computed 400000 stays as it is.
						if (benefitType.getDefaultAmount().compareTo(
								new BigDecimal(criteria.getLeaveEncashAmount()
										.doubleValue())) < 0) {

							result = benefitType.getDefaultAmount()
									.doubleValue();
						}
					}
				}

				else if ("DCRG".equals(benefitTypeCode)) {

					// Dearness allowance at the retirement date is fetched and stored on criteria
					// before the gratuity evaluator runs, because the evaluator receives only em
					// and criteria.
					dearnessAllowance = getDearnessAllowance(em, employeeSK,
							retirementDate);

					criteria.setDearnessAllowance(new BigDecimal(
							dearnessAllowance.doubleValue()));

					result = calculateDeathCumRetirementGratuity(em, criteria);

					if (benefitType.getDefaultAmount() != null) {

						if (benefitType.getDefaultAmount().compareTo(
								new BigDecimal(result.doubleValue())) < 0) {

							result = benefitType.getDefaultAmount()
									.doubleValue();
						}
					}
				}

				else if ("PFSUB".equals(benefitTypeCode)) {

					try {

						// The provident fund balance is read through reflection, calling a static
						// providentFundAccountBalance(EntityManager, Timestamp, Long, String) with
						// the flag "N" (updateEmployeeStatus passes "Y"). Any failure, including a
						// missing class or method, an exception inside the call or a null return,
						// prints the stack trace and counts the benefit as 0.
						Class logicClass = Class
								.forName("com.htc.iia.payroll.batchprocess.ProvidentFundSettlementLogic");
						Method methodToBeInvoked = logicClass.getMethod(
								"providentFundAccountBalance",
								new Class[] { EntityManager.class,
										Timestamp.class, Long.class, String.class });
						Object params[] = { em, retirementDate, employeeSK, "N" };
						result = (((BigDecimal) methodToBeInvoked.invoke(null,
								params))).doubleValue();

					} catch (Exception exception) {
						exception.printStackTrace();
						result = new Double(0);
					}
					if (benefitType.getDefaultAmount() != null) {

						if (benefitType.getDefaultAmount().compareTo(
								new BigDecimal(result.doubleValue())) < 0) {

							result = benefitType.getDefaultAmount()
									.doubleValue();
						}
					}


				}

				else if ("GRATUITY".equals(benefitTypeCode)) {
					// Gratuity is computed only when the employee is flagged as
					// gratuity-applicable; otherwise it is 0, which the default-amount cap cannot
					// raise because the cap only lowers a result.
					if (employee.getGratuityApplicable()) {
						result = calculateGratuity(em, criteria);
					} else {
						result = new Double(0);
					}

					if (benefitType.getDefaultAmount() != null) {

						if (benefitType.getDefaultAmount().compareTo(
								new BigDecimal(result.doubleValue())) < 0) {

							result = benefitType.getDefaultAmount()
									.doubleValue();
						}
					}

				}

				// BigDecimal.valueOf(double) uses the double's shortest decimal text, so 0.1 is
				// stored as 0.1 rather than its full binary expansion.
				employeeBenefit.setAmount(BigDecimal.valueOf(result));
				employeeBenefitList.add(employeeBenefit);

			}// end for
		}

		return employeeBenefitList;
	}

	/**
	 * This method calculates loss of pay days.
	 * 
	 * @param em
	 * @param criteria
	 * @return
	 * @throws Exception
	 */
	public static Double calculateLossOfPayDays(EntityManager em,
			ExpressionCriteria criteria) throws Exception {
		// Finds the pay period that contains the retirement date and asks the leave DAO for the
		// loss-of-pay days within it. The period SK comes from column 0 of the first row, and the
		// from and to dates from columns 2 and 3.
		Long payPeriodSK = null;
		Timestamp dateFrom = null;
		Timestamp dateTo = null;
		Timestamp date = criteria.getDateOfRetirement();
		Long employeeSK = criteria.getEmployeeSK();
		ArrayList payPeriodList = getPayPeriod(em, date);
		// When the DAO returns null, the SK and both dates stay null and are passed on as such; a
		// non-null but empty list throws IndexOutOfBoundsException at get(0).
		if (payPeriodList != null) {
			log.info("pay period list" + payPeriodList.get(0));
			ArrayList payPeriods = (ArrayList) payPeriodList.get(0);
			// The row columns are untyped, so each value is turned into text with String.valueOf
			// and then parsed with Long.valueOf or Utilities.getTimeStamp.
			payPeriodSK = Long.valueOf(String.valueOf(payPeriods.get(0)));
			dateFrom = Utilities.getTimeStamp(String.valueOf(payPeriods.get(2)));
			dateTo = Utilities.getTimeStamp(String.valueOf(payPeriods.get(3)));

		}

		Double lossOfPayDays = LeaveDAOImpl.getInstance().fetchLOPForSettlement(em,
				employeeSK, payPeriodSK, dateFrom, dateTo);

		return lossOfPayDays;

	}

	/**
	 * This method gets the average emoluments.
	 * 
	 * @param em
	 * @param employeeSK
	 * @param dateOfRetirement
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal getAverageEmoluments(EntityManager em,
			Long employeeSK, Timestamp dateOfRetirement) throws Exception {
		BigDecimal averageEmoluments = getEmployeeSettlementDAO()
				.getAverageEmoluments(em, employeeSK, dateOfRetirement);
		return averageEmoluments;
	}

	/**
	 * This method gets the last basic pay drawn.
	 * 
	 * @param em
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal getLastBasicPayDrawn(EntityManager em,
			Long employeeSK) throws Exception {
		// The last basic pay comes from a static payroll method,
		// getPensionbasicParamAmount(EntityManager, Long), reached by reflection. Unlike the
		// provident fund path in getCalculatedBenefits, any reflection or invocation failure
		// propagates to the caller here.
		Class superannuationLogic = Class
				.forName("com.htc.iia.payroll.bo.logic.EmployeeSuperannuationLogic");
		Method method = superannuationLogic.getMethod("getPensionbasicParamAmount",
				new Class[] { EntityManager.class, Long.class });
		Object[] params = { em, employeeSK };
		BigDecimal lastBasicPayDrawn = (BigDecimal) method.invoke(null, params);
		return lastBasicPayDrawn;
	}

	public static ArrayList getPayPeriod(EntityManager em, Timestamp date)
			throws Exception {

		return getEmployeeSettlementDAO().getPayPeriod(em, date);
	}

	/**
	 * This method calls several other methods and used to calculate the
	 * following values : qualifyingService, netQualifyingService,
	 * lossOfPayDays, averageEmoluments.
	 * 
	 * @param em
	 * @param criteria
	 * @throws Exception
	 */
	public static void calculateServiceDetails(EntityManager em,
			ExpressionCriteria criteria,EmployeeSettlementServiceDetailsVO serviceVO)
			throws Exception {
		Double qualifyingService = null;
        Double netQualifyingService = null;
        Double lossOfPayDays = null;
        // Additional services and voluntary retirement weightage are copied into criteria only
        // when the VO has them; otherwise any values already on criteria are left as they are.
        if(serviceVO.getAdditionalServices()!=null)
        	 criteria.setAdditionalServices(serviceVO.getAdditionalServices());
        if(serviceVO.getVoluntaryRetirementWeightage()!=null)
        	criteria.setVoluntaryRetirementWeightage(serviceVO.getVoluntaryRetirementWeightage());
        log.info("14");
        // Qualifying service is stored in criteria before net qualifying service is computed,
        // because calculateNetQualifyingService receives only criteria.
        qualifyingService = calculateQualifyingService(em, criteria);
        log.info("15");
        criteria.setQualifyingService(qualifyingService);
        log.info("16");
		serviceVO.setQualifyingService(qualifyingService);
		// The superannuation keeps a whole number because longValue drops the fraction: 24.9
		// becomes 24 there, while the VO keeps 24.9.
		serviceVO.getSuperannuation().setQualifyingService(qualifyingService.longValue());

        log.info("17");
        netQualifyingService = calculateNetQualifyingService
				( em, criteria);
        log.info("18");
        serviceVO.setNetQualifyingService(netQualifyingService);

        criteria.setNetQualifyingService(netQualifyingService);
        log.info("19");
        // Loss-of-pay days are placed only on the VO here; the criteria is not updated with them.
        lossOfPayDays = calculateLossOfPayDays(em, criteria);
        log.info("20");
		serviceVO.setLossOfPayDays(lossOfPayDays);
		log.info("21");

		log.info("averageEmoluments commented-------------------------------------------------");
		log.info("22");
				// Average emoluments and last basic pay are written to both the VO and the
				// criteria; getPensionAmount later chooses one of them from criteria according to
				// the pension basic parameter.
				serviceVO.setAverageEmoluments(getAverageEmoluments(em,criteria.getEmployeeSK(),criteria.getDateOfRetirement()));
				criteria.setAverageEmoluments(serviceVO.getAverageEmoluments());
				serviceVO.setLastBasicPayDrawn(getLastBasicPayDrawn(em,criteria.getEmployeeSK()));
				criteria.setLastBasicPayDrawn(serviceVO.getLastBasicPayDrawn());
									
	}

	public static EmployeeSettlementServiceDetailsVO calculate(
			EntityManager em, ExpressionCriteria criteria) throws Exception {
		// Dispatches on criteria.getFormulaName() to a single calculation and returns a new VO
		// holding only the fields that calculation sets. Comparing against the literal keeps a
		// null name from throwing, and an unknown or null name returns the empty VO.
		EmployeeSettlementServiceDetailsVO serviceVO = new EmployeeSettlementServiceDetailsVO();
		Double netQualifyingService = null;
		Double qualifyingService = null;
		String formulaName = criteria.getFormulaName();

		log.debug("Formula name :::: " + formulaName);

		if ("serviceDetails".equals(formulaName)) {
			// calculate service details
			log.debug("calculating service details.");
			calculateServiceDetails(em, criteria, serviceVO);
		} else if ("qualifyingService".equals(formulaName)) {
			// calculate qualifying service
			log.debug("calculating qualifying service.");
			// This branch also refreshes net qualifying service, since it is derived from the
			// qualifying service just placed in criteria.
			qualifyingService = calculateQualifyingService(em, criteria);
			criteria.setQualifyingService(qualifyingService);
			serviceVO.setQualifyingService(qualifyingService);

			netQualifyingService = calculateNetQualifyingService
					( em, criteria);
			serviceVO.setNetQualifyingService(netQualifyingService);

		} else if ("netQualifyingService".equals(formulaName)) {
			// calculate net qualifying service
			log.debug("calculating net qualifying service.");
			netQualifyingService = calculateNetQualifyingService
					( em, criteria);
			serviceVO.setNetQualifyingService(netQualifyingService);

		} else if ("pensionBasic".equals(formulaName)) {
			// calculate pension basic service
			log.debug("calculating pension basic.");
			// The pension branch replaces the VO with the one built by calculatePensionBasic.
			serviceVO = calculatePensionBasic(em, criteria);
		} else if ("benefits".equals(formulaName)) {
			// calculate the benefits
			log.debug("calculating benefits.");

			// Benefits are wrapped in a new, unsaved superannuation; getCalculatedBenefits also
			// sets the leave encashment list on serviceVO when a LEAVE_ENCASH type is configured.
			EmployeeSuperannuation superannuation = new EmployeeSuperannuation();
			ArrayList<EmployeeBenefit> employeeBenefits = getCalculatedBenefits(
					em, criteria, serviceVO);
			superannuation.setEmployeeBenefits(employeeBenefits);
			serviceVO.setSuperannuation(superannuation);
		}

		return serviceVO;
	}

	/**
	 * This method does the following : 1. amount of pension 2. commutation
	 * date from, commutation date to.
	 * 
	 * @param em
	 * @param criteria
	 * @return
	 * @throws Exception
	 */
	public static EmployeeSettlementServiceDetailsVO calculatePensionBasic(
			EntityManager em, ExpressionCriteria criteria) throws Exception {
		// Resolves the pension type SK to its ID and chooses the emolument base. It computes the
		// pension amount for every type except RTMT_COMM, then sets the date range according to
		// the type ID. Any other ID keeps the computed amount but gets no dates.
		EmployeeSettlementServiceDetailsVO serviceVO = new EmployeeSettlementServiceDetailsVO();

		Long pensionTypeSK = criteria.getPensionType();

		PensionType pensionType = getPensionType(em, pensionTypeSK);
		String pensionTypeID = pensionType.getPensionTypeID();
		criteria.setPensionTypeID(pensionTypeID);

		// getPensionAmount returns null only when the chosen criteria value is null; that case is
		// stored as 0 here.
		BigDecimal emolument = getPensionAmount(criteria);

		if (emolument == null) {
			criteria.setEmolument(new BigDecimal(0));
		} else {
			criteria.setEmolument(emolument);
		}

		// There will be no pension amount in case of Commuted type
		if (!"RTMT_COMM".equals(pensionTypeID)) {

			// PensionEvaluator reads the criteria after the emolument and pension type ID have
			// been set just above.
			Double pensionAmount = PensionEvaluator.calculate(criteria);
			serviceVO.setPensionAmount(pensionAmount);
		}

		// A full retirement pension starts on the retirement date, and no end date is set.
		if ("RTMT_FULL".equals(pensionTypeID)) {
			serviceVO.setPensionDateFrom(criteria.getDateOfRetirement());
		} else if ("RTMT_COMM".equals(pensionTypeID)) {
			// commuted

			setDatesForRetirementPensionCommuted(em, serviceVO, criteria);
		}

		else if ("RTMT_REST".equals(pensionTypeID)) {
			// retirement pension restored
			setDatesForRetirementPensionRestored(em, serviceVO, criteria);

		}

		else if ("FAML_ENHD".equals(pensionTypeID)) {
			// family pension enhanced
			setDatesForFamilyPensionEnhanced(em, serviceVO, criteria);
		}

		else if ("FAML_NORM".equals(pensionTypeID)) {
			// family pension normal
			setDatesForFamilyPensionNormal(em, serviceVO, criteria);
		}

		return serviceVO;
	}

	/**
	 * This method fetches the commuted date.
	 * 
	 * @param em
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public static String getCommutedDate(EntityManager em, Long employeeSK)
			throws Exception {

		// The text returned here is split on '|' by setDatesForRetirementPensionCommuted, with the
		// first field read as a date and the second as an amount.
		return getEmployeeSettlementDAO().getCommutedDate(em, employeeSK);

	}

	/**
	 * This method fetches the valid upto date for a pension type.
	 * 
	 * @param em
	 * @param employeeSK
	 * @param pensionTypeCode
	 * @return
	 * @throws Exception
	 */
	public static String getValidUpto(EntityManager em, Long employeeSK,
			String pensionTypeCode) throws Exception {
		// The result is tested with Utilities.isNull by its callers, and an empty result means the
		// employee has no pension of that type to follow on from.
		return getEmployeeSettlementDAO().getValidUpto(em, employeeSK,
				pensionTypeCode);
	}

	/**
	 * This method fetches the leave encashment details.
	 * 
	 * @param em
	 * @param employee
	 * @param superannuationSK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<SuperAnnnuationLeaveEncashment> getLeaveEncashment(
			EntityManager em, Employee employee, Long superannuationSK)
			throws Exception {

		// Works in two modes. A null superannuation SK recomputes encashment for each encashable
		// leave type from current balances. A non-null SK loads the saved encashment rows and only
		// adds each leave type's description.
		if (null == superannuationSK) {
			// there will be no superannuation SK in the beginning.

			ArrayList<SuperAnnnuationLeaveEncashment> encashmentList = new ArrayList<SuperAnnnuationLeaveEncashment>();

			ArrayList<LeaveType> leaveEncashments = getEmployeeSettlementDAO()
					.getLeaveEncashment(em, employee);

			BigDecimal basicPayDrawn = getEmployeeSettlementDAO()
					.getEncashableAmount(em, employee);

			// em.clear() detaches the leave types and balances just loaded, so the capped balance
			// and the computed amount written onto them below stay in memory and are not flushed.
			em.clear();
			for (LeaveType leaveType : leaveEncashments) {
				SuperAnnnuationLeaveEncashment encashment = new SuperAnnnuationLeaveEncashment();
				Double balance = new Double(0);
				LeaveBalance leaveBalance = leaveType.getLeaveBalance();

				// A single leave type without a balance aborts the whole list with
				// EmployeeSettlementException.
				if (leaveBalance == null) {
					throw new EmployeeSettlementException(
							"Leave balance not defined");
				}

				LeavePolicy leavePolicy = leaveType.getLeavePolicy();
				// Null old or current balances are treated as 0 and written back as 0 so that the
				// sum below cannot fail on unboxing.
				leaveBalance.setOldBalance((leaveBalance.getOldBalance() == null) ? new Double(
						0)
						: leaveBalance.getOldBalance());
				leaveBalance.setLeaveBalance((leaveBalance.getLeaveBalance() == null) ? new Double(
						0)
						: leaveBalance.getLeaveBalance());

				// Example: an old balance of 120 and a current balance of 180 give 300 days.
				balance = leaveBalance.getOldBalance()
						+ leaveBalance.getLeaveBalance();

				// check the encash days against MAx encash days

				if ((leavePolicy.getMaximumEncashedDays() != null)
						&& (balance.compareTo(leavePolicy
								.getMaximumEncashedDays()) > 0)) {
					leaveBalance.setLeaveBalance(leavePolicy
							.getMaximumEncashedDays());
				} else {
					leaveBalance.setLeaveBalance(balance);
				}

				// encash can happen if encashPercentage is assigned.
				if ((leavePolicy.getEncashPercentage() != null)
						&& (leavePolicy.getEncashPercentage()
								.compareTo(new Double(0)) > 0)) {
					// divide(100) without a scale is exact, because dividing by 100 always gives a
					// terminating decimal. Example: basic pay 30000 at 50 percent gives 30000 / 30
					// = 1000 per day, times 0.5 = 500, times 300 days = 150000.
					BigDecimal encashPercent = new BigDecimal(
							leavePolicy.getEncashPercentage().doubleValue())
							.divide(new BigDecimal(100));
					BigDecimal perDaySalary = (basicPayDrawn.divide(
							new BigDecimal(30), 10, RoundingMode.HALF_UP))
							.multiply(encashPercent);
					leaveBalance.setFinalEncashAmount(perDaySalary
							.multiply(new BigDecimal(leaveBalance
									.getLeaveBalance().doubleValue())));
				}

				encashment.setLeaveType(leaveType);
				encashmentList.add(encashment);

			}

			return encashmentList;
		} else {

			ArrayList<SuperAnnnuationLeaveEncashment> encashmentList = getEmployeeSettlementDAO()
					.fetchLeaveEncashment(em, superannuationSK);

			for (SuperAnnnuationLeaveEncashment encashment : encashmentList) {
				// Each saved row's leave type is loaded by SK only to copy its description for
				// display.
				LeaveType type = em.find(LeaveType.class,
						encashment.getLeaveTypeSK());

				encashment.setLeaveDescription(type.getDescription());
			}
			return encashmentList;
		}

	}

	/**
	 * This method find the pensionable amount based on the valuuen stored in
	 * the pensionBasicParameter
	 * 
	 * @param criteria
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal getPensionAmount(ExpressionCriteria criteria)
			throws Exception {
		// "LB" selects the last basic pay drawn and "AE" the average emoluments, both read from
		// criteria as set earlier; any other parameter, including null, returns 0.
		String pensionBasicParameter = criteria.getPensionBasicParameter();
		BigDecimal emolument = new BigDecimal(0);
		if ("LB".equals(pensionBasicParameter)) {

			emolument = criteria.getLastBasicPayDrawn();

		}

		else if ("AE".equals(pensionBasicParameter)) {
			// average emoluments
			emolument = criteria.getAverageEmoluments();

		}

		return emolument;
	}

	/**
	 * This method is used to set date from and date to for family pension
	 * normal.
	 * 
	 * @param em
	 * @param serviceVO
	 * @param criteria
	 * @throws Exception
	 */
	public static void setDatesForFamilyPensionNormal(EntityManager em,
			EmployeeSettlementServiceDetailsVO serviceVO,
			ExpressionCriteria criteria) throws Exception {

		Long employeeSK = criteria.getEmployeeSK();

		Calendar cal = Calendar.getInstance();

		// The end of an enhanced family pension (FAML_ENHD) decides when the normal family pension
		// starts.
		String dateTo = getValidUpto(em, employeeSK, "FAML_ENHD");

		if (Utilities.isNull(dateTo)) {

			serviceVO.setPensionDateFrom(criteria.getDateOfRetirement());

			PensionType type = getEmployeeSettlementDAO().getPensionType(em,
					"FAML_NORM");
			if (type.getTenure() == null) {
				throw new EmployeeSettlementException("No tenure found");
			}
			// With no enhanced pension, the start date is the retirement date shifted by the
			// FAML_NORM tenure in years; for example, a tenure of 7 starts the pension seven years
			// after retirement.
			serviceVO.setPensionDateFrom(Utilities.addYears(criteria
					.getDateOfRetirement(), type.getTenure().intValue()));

		} else {
			// normal pension will start from one day after enhanced pension ends
			int day = Integer.valueOf("1").intValue();
			// The stored end date is parsed and moved forward by one calendar day; Calendar rolls
			// the month and year as needed, so the last day of a month becomes the first of the
			// next. No end date is set for the normal pension.
			cal.setTime(Utilities.getTimeStamp(dateTo));			
			cal.add(Calendar.DATE, day);
			serviceVO.setPensionDateFrom(new Timestamp(cal.getTimeInMillis()));

		}
	}

	/**
	 * This method is to calculate dates for enhanced family pension.
	 * 
	 * @param em
	 * @param serviceVO
	 * @param criteria
	 * @throws Exception
	 */
	public static void setDatesForFamilyPensionEnhanced(EntityManager em,
			EmployeeSettlementServiceDetailsVO serviceVO,
			ExpressionCriteria criteria) throws Exception {
		// Starts on the retirement date and ends after the FAML_ENHD tenure in years, limited by
		// 65 years of the current age. Age is measured at the current system time, not at
		// retirement.
		Calendar cal = Calendar.getInstance();		
		Timestamp currentDate = Utilities.getSystemDateTime();
		Timestamp dob = criteria.getDateOfBirth();
		if (dob == null) {
			throw new EmployeeSettlementException(
					"Date of birth is not defined.");
		}
		int age = Utilities.getAge(dob, currentDate);
		Timestamp retirementDate=criteria.getDateOfRetirement();
		serviceVO.setPensionDateFrom(criteria.getDateOfRetirement());				
		cal.setTime(retirementDate);
		PensionType type = getEmployeeSettlementDAO().getPensionType(em, "FAML_ENHD");
        if (type.getTenure() == null) {
            throw new EmployeeSettlementException("No tenure found");
        }
		// sevenYears holds the configured tenure, whatever its value.
		int sevenYears = type.getTenure().intValue();

		// With tenure 7: age 55 adds the full 7 years, age 60 adds 65 - 60 = 5, age 65 adds 0 so
		// the end equals the retirement date, and age 66 throws.
		if ((age + sevenYears) <= 65) {
			cal.add(Calendar.YEAR, sevenYears);
		} else if (age > 65) {
			throw new EmployeeSettlementException(
					"Please select other pension type, the age limit is exceeded.");
		} else {
			int req = 65 - age;
			cal.add(Calendar.YEAR, req);
		}

		serviceVO.setPensionDateTo(Utilities
				.getDateFromTimestamp(new Timestamp(cal.getTimeInMillis())));
	}

	/**
	 * This method is to calculate dates for retirement pension restored.
	 * 
	 * @param em
	 * @param serviceVO
	 * @param criteria
	 * @throws Exception
	 */
	public static void setDatesForRetirementPensionRestored(EntityManager em,
			EmployeeSettlementServiceDetailsVO serviceVO,
			ExpressionCriteria criteria) throws Exception {

		Long employeeSK = criteria.getEmployeeSK();

		Calendar cal = Calendar.getInstance();

		// A restored pension needs an end date of a commuted pension (RTMT_COMM); without one,
		// this pension type is rejected.
		String dateTo = getValidUpto(em, employeeSK, "RTMT_COMM");

		if (Utilities.isNull(dateTo)) {
			throw new EmployeeSettlementException(
					"Please select other pension type, there is no commuted pension to restore.");
		}

		// restored pension will start from one day after commuted pension ends
		int day = Integer.valueOf("1").intValue();

		// The restored pension starts one calendar day after the commuted pension ends; no end
		// date or amount is set here.
		cal.setTime(Utilities.getTimeStamp(dateTo));

		cal.add(Calendar.DATE, day);
		serviceVO.setPensionDateFrom(new Timestamp(cal.getTimeInMillis()));

	}

	/**
	 * This method calculates the date for retirement pension commuted.
	 * 
	 * @param em
	 * @param serviceVO
	 * @param criteria
	 * @throws Exception
	 */
	public static void setDatesForRetirementPensionCommuted(EntityManager em,
			EmployeeSettlementServiceDetailsVO serviceVO,
			ExpressionCriteria criteria) throws Exception {

		Double pensionAmount = new Double(0);
		String dateFrom = "";
		Long employeeSK = criteria.getEmployeeSK();

		Calendar cal = Calendar.getInstance();

		// The commuted data comes back as "date|amount" text; a null result leaves dateFrom empty
		// and leads to the exception below.
		String commutedData = getCommutedDate(em, employeeSK);

		if (commutedData != null) {

			// "[|]" matches a literal pipe, since a bare | is alternation in a regex. The limit -1
			// keeps trailing empty fields, so "X|" yields an empty amount that leaves
			// pensionAmount at 0. Text without any pipe has a single field, and data[1] then
			// throws ArrayIndexOutOfBoundsException.
			String[] data = commutedData.split("[|]", -1);

			dateFrom = data[0];
			if (!Utilities.isNull(data[1])) {
				pensionAmount = Double.valueOf(data[1]);
			}

		}
		// if no commuted date then there is no pension to commute
		if (Utilities.isNull(dateFrom)) {
			throw new EmployeeSettlementException(
					"Please select other pension type, there is no commuted portion paid.");
		}

		// The commuted pension runs from the stored date to that date plus the RTMT_COMM tenure in
		// years.
		serviceVO.setPensionDateFrom(Utilities.getTimeStamp(dateFrom));

		PensionType type = getEmployeeSettlementDAO().getPensionType(em,
				"RTMT_COMM");
		if (type.getTenure() == null) {
			throw new EmployeeSettlementException("No tenure found");
		}
		int commutedYears = type.getTenure().intValue();

		cal.setTime(Utilities.getTimeStamp(dateFrom));
		cal.add(Calendar.YEAR, commutedYears);
		serviceVO.setPensionDateTo(Utilities.getDateFromTimestamp(new Timestamp(
				cal.getTimeInMillis())));

		// amount to be paid till few years
		serviceVO.setPensionAmount(pensionAmount);

	}

	/**
	 * This method fetch the registration number details based on employee SK
	 * 
	 * @param manager
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<RegistrationNumber> fetchRegistrationNumber(
			EntityManager manager, Long employeeSK) throws Exception {

		return getEmployeeSettlementDAO().fetchRegistrationNumber(manager,
				employeeSK);

	}

	/**
	 * This method calculates the dearness allowance.
	 * 
	 * @param em
	 * @param employeeSK
	 * @param retirementDate
	 * @return
	 * @throws Exception
	 */
	public static Double getDearnessAllowance(EntityManager em,
			Long employeeSK, Timestamp retirementDate) throws Exception {
		return getEmployeeSettlementDAO().getDearnessAllowance(em, employeeSK,
				retirementDate);
	}

	public static Double getBenefitAmount(EntityManager em, Long employeeSK,
			Timestamp retirementDate, String benefitType) throws Exception {

		return getEmployeeSettlementDAO().getBenefitAmount(em, employeeSK,
				retirementDate, benefitType);

	}

	public static BigDecimal getPensionBasicParam(EntityManager em,
			String command, Long employeeSk, Timestamp dataOfRetirement)
			throws Exception {
		BigDecimal amount = new BigDecimal(0);
		// Anything other than exactly "LB" (case-sensitive) uses average emoluments; a null
		// command throws NullPointerException because equals is called on it.
		if (command.equals("LB"))
			amount = getLastBasicPayDrawn(em, employeeSk);
		else
			amount = getAverageEmoluments(em, employeeSk, dataOfRetirement);

		return amount;

	}

	public static ArrayList<EmployeeBenefit> getEmployeeBenefits(
			EntityManager em, Long retirementType, Long superannuationSK)
			throws Exception {

		return getEmployeeSettlementDAO().getEmployeeBenefits(em,
				retirementType, superannuationSK);

	}

	public static EmployeeSettlementServiceDetailsVO fetchCommutationDetails(
			EntityManager em, Long employeeSK) throws Exception {
		EmployeeSuperannuation superannuation = new EmployeeSuperannuation();
		EmployeeSettlementServiceDetailsVO detailVO = new EmployeeSettlementServiceDetailsVO();
		try {

			// If no superannuation is stored, the NoResultException is only printed, and
			// processing continues with the blank instance created above.
			superannuation = getEmployeeSettlementDAO().getSuperannuation(em,
					employeeSK);

		} catch (NoResultException e) {
			e.printStackTrace();

		}

		ArrayList<EmployeeBenefit> employeeBenefit = getEmployeeSettlementDAO()
				.fetchCommutations(em,
						superannuation.getEmployeeSuperannuationSK());
		superannuation.setCommutations(employeeBenefit);
		ArrayList<EmployeePension> employeePensions = getEmployeeSettlementDAO()
				.getEmployeePension(em, superannuation);
		superannuation.setEmployeePensions(employeePensions);

		detailVO.setSuperannuation(superannuation);
		ArrayList<EmployeePension> activePensions = getEmployeeSettlementDAO()
				.fetchCommutationPension(em, superannuation);
		// The pension amount is that of the first active commutation pension; a null list gives 0,
		// and a non-null empty list throws at get(0).
		if (null != activePensions) {
			detailVO.setPensionAmount(activePensions.get(0).getAmount()
					.doubleValue());
		} else {
			detailVO.setPensionAmount(new Double(0));
		}
		return detailVO;

	}

	/**
	 * Sets the rounding value, sums the portions already committed and runs CommutationEvaluator
	 * for checked create or update benefits. It then saves every benefit and finally starts
	 * workflows for the checked benefits according to the command, "Save" or "Submit". It returns
	 * freshly fetched commutation details for the employee.
	 */
	public static EmployeeSettlementServiceDetailsVO saveCommutation(
			EntityManager em, EmployeeSuperannuation superannuation,
			String command) throws Exception {

		// get the rounding value

		superannuation
				.setRoundTo(getRoundingValue("SETL_RND_TO", em));

		Double commutedPortion = new Double(0);

		ArrayList<EmployeeBenefit> employeeBenefits = superannuation
				.getEmployeeBenefits();

		// A portion counts as committed when the mode is "update" and the status is neither empty
		// nor "Draft"; two such benefits with portions 0.2 and 0.1 give 0.3.
		for (EmployeeBenefit employeeBenefit : employeeBenefits) {
			if ("update".equals(employeeBenefit.getMode())
					&& !"Draft".equals(employeeBenefit.getStatus())
					&& !"delete".equals(employeeBenefit.getMode())
					&& !Utilities.isNull(employeeBenefit.getStatus())) {
				commutedPortion += employeeBenefit.getBenefitedPortion();

			}
		}

		for (EmployeeBenefit employeeBenefit : employeeBenefits) {
			// The evaluator gets the whole superannuation and the committed sum, not the single
			// benefit, so it runs once per qualifying benefit with the same arguments. A null
			// check flag throws NullPointerException.
			if (employeeBenefit.getCheckCommutation().equals("true"))
				if ("create".equals(employeeBenefit.getMode())
						|| "update".equals(employeeBenefit.getMode())) {
					CommutationEvaluator.calculate(em, superannuation,
							commutedPortion,"Save");
				}
		}

		// All benefits are saved before any workflow starts, because createWorkFlowForCommutation
		// reloads each benefit by its SK.
		getEmployeeSettlementDAO().saveEmployeeCommutation(em, employeeBenefits);

		for (EmployeeBenefit employeeBenefit : employeeBenefits) {
			if (employeeBenefit.getCheckCommutation().equals("true")) {
				// if commutation checkbox is selected

				if ("Save".equals(command)
						&& HRMSProcessStatusEnum.DRAFT.getCode().equals(
								employeeBenefit.getStatus())
						&& !"delete".equals(employeeBenefit.getMode())) {

					// Create the Workflow for Commutation
					createWorkFlowForCommutation(em, employeeBenefit);

				}
				// On "Submit", every benefit not being deleted is saved again, and a workflow is
				// started for those with SUBMITTED status; a null command fails here with
				// NullPointerException.
				if (command.equals("Submit")) {
					if (!"delete".equals(employeeBenefit.getMode())) {
						getEmployeeSettlementDAO().saveEmployeeBenefit(em,
								employeeBenefit);
					}
					if (HRMSProcessStatusEnum.SUBMITTED.getCode().equals(
							employeeBenefit.getStatus())
							&& !"delete".equals(employeeBenefit.getMode())) {
						createWorkFlowForCommutation(em, employeeBenefit);
					}
				}
			}
		}

		return fetchCommutationDetails(em, superannuation.getEmployeeSK());
	}

	public static BigDecimal getRoundingValue(String code, EntityManager em)
			throws Exception {
		// A missing SETL_RND_TO parameter defaults to 1, and a non-numeric value makes new
		// BigDecimal throw NumberFormatException.
		String value = ProjectParameterLogic.getParameters(
				code, em);

		if (value != null) {
			return new BigDecimal(value);
		}
		return new BigDecimal(1);
	}

	public static Employee fetchEmployee(EntityManager em, Long employeeSK)
			throws Exception {

		return getEmployeeSettlementDAO().getEmployee(em, employeeSK);

	}

	public static HashMap<String, Double> getAdditionalServiceDetails(
			String dateOfJoining, String dateOfbirth, String retirementDate)
			throws Exception {

		// Dates are passed as text; the evaluator returns named service values keyed by string.
		return AdditionalServiceEvaluator.calculate(dateOfJoining, dateOfbirth,
				retirementDate);

	}

	public static EmployeeSettlementServiceDetailsVO submitCommutation(
			EntityManager em, ArrayList<EmployeeBenefit> benefit, Long employeeSK)
			throws Exception {

		// All benefits are submitted through the DAO first; afterwards each benefit's type is
		// looked up by SK, and only COMMUTATION benefits in SUBMITTED status get a workflow.
		getEmployeeSettlementDAO().submitCommutation(em, benefit);

		for (EmployeeBenefit employeeBenefit : benefit) {

			BenefitType benefitType = getEmployeeSettlementDAO()
					.fetchBenfitType(em, employeeBenefit.getBenefitTypeSK());

			if ("COMMUTATION".equals(benefitType.getBenefitTypeCode())
					&& HRMSProcessStatusEnum.SUBMITTED.getCode().equals(
							employeeBenefit.getStatus()))

				createWorkFlowForCommutation(em, employeeBenefit);
		}
		return fetchCommutationDetails(em, employeeSK);
	}

	/**
	 * This method creates the workflow
	 * 
	 * @param em
	 * @param superannuation
	 * @throws Exception
	 */
	private static void createWorkflow(EntityManager em,
			EmployeeSuperannuation superannuation) throws Exception {
		// The request is built from the superannuation, and the creating user becomes the login
		// person.
		WorkflowRequestVO workflowRequestVO = EmployeeSettlementHelper
				.buildWorkflowRequestVO(superannuation);

		String loginUser = null;

		loginUser = superannuation.getUserCreated();

		workflowRequestVO.setLoginPerson(loginUser);

		// A submitted superannuation without an assigned role gets a workflow. The returned
		// ROLE_ID is stored and saved, and a submit mail is sent. The empty-role check keeps a
		// repeat call from creating a second workflow. Statuses other than SUBMITTED and DRAFT do
		// nothing.
		if (HRMSProcessStatusEnum.SUBMITTED.equals(superannuation
				.getProcessStatus())
				&& Utilities.isNull(superannuation.getNextAssignedRole())) {

			HashMap<String, String> workflowDetails = WorkflowManager
					.createWorkflow(workflowRequestVO);
			superannuation.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			EmployeeSettlementDAOImpl.getInstance().save(em, superannuation);
			WorkflowManager
					.sendMailForSubmit(workflowRequestVO, workflowDetails);

		}

		// A draft only records an anonymous transaction with the flag true and "-1"; no workflow
		// is created.
		if (HRMSProcessStatusEnum.DRAFT.equals(superannuation
				.getProcessStatus())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
					"-1");
		}

	}

	/**
	 * This method creates the workflow for Commutation
	 * 
	 * @param em
	 * @param employeeBenefit
	 * @throws Exception
	 */

	private static void createWorkFlowForCommutation(EntityManager em,
			EmployeeBenefit employeeBenefit) throws Exception {

		EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl
				.getInstance();
		// The employee SK for the request comes from the benefit's parent superannuation, which is
		// loaded by the benefit's superannuation SK.
		EmployeeSuperannuation superannuation = employeeSettlementDAO
				.fetchEmployeeSuperannuation(em, employeeBenefit.getSuperannuationSK());

		WorkflowRequestVO workflowRequestVO = EmployeeSettlementHelper
				.buildWorkflowRequestVO(employeeBenefit, superannuation
						.getEmployeeSK());
		String loginUser = null;

		loginUser = employeeBenefit.getUserCreated();

		workflowRequestVO.setLoginPerson(loginUser);


		// The request is built from the benefit as passed in, but the status and assigned-role
		// checks below use the stored benefit reloaded by SK, and the new role is set on that
		// reloaded instance.
		employeeBenefit = employeeSettlementDAO.fetchEmployeeBenefit(em,
				employeeBenefit.getEmployeeBenefitSK());
		if (HRMSProcessStatusEnum.SUBMITTED.getCode().equals(
				employeeBenefit.getStatus())
				&& Utilities.isNull(employeeBenefit.getNextAssignedRole())) {

			HashMap<String, String> workflowDetails = WorkflowManager
					.createWorkflow(workflowRequestVO);
			employeeBenefit.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager
					.sendMailForSubmit(workflowRequestVO, workflowDetails);

		}

		if (HRMSProcessStatusEnum.DRAFT.getCode().equals(
				employeeBenefit.getStatus())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
					"-1");
		}

	}

	public static EmployeeSuperannuation saveEmployeepension(
			EntityManager manager, EmployeeSuperannuation superannuation)
			throws Exception {

		ArrayList<EmployeePension> employeePensionList = superannuation
				.getEmployeePensions();

		// The DAO saves the whole list first, including rows marked for deletion.
		getEmployeeSettlementDAO().saveEmployeePensions(manager,
				employeePensionList, superannuation);

		// Rows in "delete" mode are then dropped from the in-memory list, so the returned
		// superannuation carries only the kept pensions. The i-- after removal re-checks the
		// element that shifted into the freed slot: with [A(delete), B], A is removed, i goes to
		// -1 and then 0, and B is checked.
		for (int i = 0; i < employeePensionList.size(); i++) {
			EmployeePension pension = employeePensionList.get(i);
			if ("delete".equals(pension.getMode())) {
				employeePensionList.remove(pension);
				i--;
			}
		}

		return superannuation;
	}

	/**
	 * Closes out the employee after retirement. It marks the employee INACTIVE, sets the
	 * superannuation date and employment status, closes loans and ends the active salary. It then
	 * runs the provident fund balance update with the flag "Y" and marks the party inactive.
	 */
	public static void updateEmployeeStatus(EntityManager manager,
			EmployeeSuperannuation superannuation) throws Exception {

		RetirementType type = manager.find(
				RetirementType.class, superannuation.getRetirementTypeSK());
		
		Employee employee = getEmployeeSettlementDAO().getEmployee(manager,
				superannuation.getEmployeeSK());
		
		employee.setStatus("INACTIVE");
		
		HashMap<String, Long> employmentStatusMap = new HashMap<String, Long>(); 
		
		ArrayList<EmploymentStatus> employmentStatus= getEmployeeSettlementDAO().fetchEmployeementStatus(manager);
		
		// When the status list is null, the employee is still set INACTIVE, but neither the
		// superannuation date nor the employment status is changed.
		if (employmentStatus != null) {					
			for (EmploymentStatus status : employmentStatus) {
				employmentStatusMap.put(status.getCode(), status
						.getEmploymentStatusSK());				
			}		
			employee.setSuperAnnuationDate(superannuation
					.getRetirementDate());
			// The first match wins. A retirement type ID that equals any employment status code
			// makes the employee RESIGNED. Otherwise DIEDINSERVICE maps to EXPIRED and sets the
			// family pension flag, and every other type maps to RETIRED. A code that is not
			// configured yields a null SK.
			if (employmentStatusMap.containsKey(type.getRetirementTypeID())) {				
				employee.setEmploymentStatusSK(employmentStatusMap
						.get("RESIGNED"));				
			} else if("DIEDINSERVICE".equals(type.getRetirementTypeID())){				
				employee.setEmploymentStatusSK(employmentStatusMap
						.get("EXPIRED"));	
				manager.find(EmployeeSuperannuation.class, superannuation.getEmployeeSuperannuationSK());
				superannuation.setFamilyPension(true);				
			} else {				
				employee.setEmploymentStatusSK(employmentStatusMap
						.get("RETIRED"));				
			}
		}		
		// flush writes the pending employee changes to the database before the loan, pension and
		// salary queries run.
		manager.flush();
		
		ArrayList<LoanDetails> loanDetails = getEmployeeSettlementDAO().fetchLoanDetails(manager, superannuation.getEmployeeSK());		
		if (loanDetails != null && loanDetails.size()>0) {			
			for (LoanDetails detail: loanDetails) {				
				manager.find(LoanDetails.class,detail.getLoanDetailsSK());				
				// Every loan returned for the employee is set to CLOSED.
				detail.setStatus(LoansandAdvanceStatusEnum.CLOSED);				
			}
		}

		// get the next Pension effective date
		
		ArrayList<EmployeePension> empPensions=getEmployeeSettlementDAO().fetchApprovedEmployeePensionBySuperAnnuation(manager, superannuation.getEmployeeSuperannuationSK());  
		// The salary end date is the day before the first approved pension's start date, or the
		// day before the retirement date when no approved pension exists. For example, a pension
		// starting on the first of a month ends the salary on the last day of the previous month.
		Timestamp fromDate=null;	
		if(empPensions!=null && empPensions.size()>0)
		{
			EmployeePension empPension=empPensions.get(0);
			log.info("empPension.getEmployeePensionSK(): "+empPension.getEmployeePensionSK());
			
			fromDate=empPension.getFromDate();
		}			
		
		// make current salary inactive
		
		EmployeeSalary employeeSalary = EmployeeSalaryDAOImpl.getInstance().fetchActiveEmployeeSalary(manager, superannuation.getEmployeeSK());
		
		if (employeeSalary != null) {
			
			manager.find(EmployeeSalary.class, employeeSalary.getEmployeeSalarySK());
			employeeSalary.setStatus("INACTIVE");
			if(fromDate!=null)
			employeeSalary.setDateTo(Utilities.addDays(fromDate, -1));
			else
			employeeSalary.setDateTo(Utilities.addDays(superannuation.getRetirementDate(), -1));

		}

		// The provident fund call is made by reflection with the flag "Y" and the employee's
		// person SK; unlike the benefit calculation, any failure propagates and aborts the rest of
		// the method.
		Class logicClass = Class.forName( "com.htc.iia.payroll.batchprocess.ProvidentFundSettlementLogic");
		Method methodToBeInvoked = logicClass.getMethod("providentFundAccountBalance",new Class[] { EntityManager.class,Timestamp.class, Long.class, String.class });
		Object params[] = { manager,superannuation.getRetirementDate(),employee.getPersonSK(), "Y"};
	    methodToBeInvoked.invoke(null, params);
		
		// The employee's party is updated with the status false through the security DAO.
		updateParty(manager,employee.getPartySK());
	}

	public static void updateEmployeeBenefit(EntityManager em,
			Long employeeBenefitSK, Long transactionSK) throws Exception {
		// Marks the benefit "Paid" with the current time and the given transaction SK; this method
		// makes no explicit save call.
		EmployeeBenefit commutation = getEmployeeSettlementDAO()
				.fetchEmployeeBenefit(em, employeeBenefitSK);

		commutation.setStatus("Paid");
		commutation.setPaidDate(Utilities.now());
		commutation.setTransactionSK(transactionSK);
	}

	public static void updateEmployeeSuperAnnuation(EntityManager em,
			Long employeeSuperAnnuationSK, Long transactionSK) throws Exception {

		// Marks the superannuation PAID and stores the transaction SK as its retirement
		// transaction reference; there is no explicit save call here.
		EmployeeSuperannuation superannuation = getEmployeeSettlementDAO()
				.fetchEmployeeSuperannuation(em, employeeSuperAnnuationSK);

		superannuation.setProcessStatus(HRMSProcessStatusEnum.PAID);
		superannuation.setRetirementTransactionReference(transactionSK);
	}

	/**
	 * Dry run of saveCommutation: it uses the same rounding value and committed-portion sum, then
	 * runs CommutationEvaluator in "Validate" mode for each draft or status-less create or update
	 * benefit. Nothing is saved.
	 */
	public static EmployeeSuperannuation calculateCommutation(
			EntityManager em, EmployeeSuperannuation superannuation)
			throws Exception {

		// get the rounding value

		superannuation
				.setRoundTo(getRoundingValue("SETL_RND_TO", em));

		Double commutedPortion = new Double(0);

		ArrayList<EmployeeBenefit> employeeBenefits = superannuation
				.getEmployeeBenefits();

		for (EmployeeBenefit employeeBenefit : employeeBenefits) {
			if ("update".equals(employeeBenefit.getMode())
					&& !"Draft".equals(employeeBenefit.getStatus())
					&& !"delete".equals(employeeBenefit.getMode())
					&& !Utilities.isNull(employeeBenefit.getStatus())) {
				commutedPortion += employeeBenefit.getBenefitedPortion();

			}
		}

		for (EmployeeBenefit employeeBenefit : employeeBenefits) {
			if (("Draft".equals(employeeBenefit.getStatus()) || Utilities
					.isNull(employeeBenefit.getStatus()))
					&& ("create".equals(employeeBenefit.getMode()) || "update"
							.equals(employeeBenefit.getMode()))
					&& !("delete".equals(employeeBenefit.getMode())))
				CommutationEvaluator.calculate(em, superannuation,
						commutedPortion,"Validate");

		}



		return superannuation;
	}

	public static EmployeeSuperannuation saveEmployeeCommutationpension(
			EntityManager em, EmployeeSuperannuation superannuation)
			throws Exception {

		// The pension list is read before the DAO call, so rows in "delete" mode can be pruned
		// from it afterwards in the same way as in saveEmployeepension.
		ArrayList<EmployeePension> employeePensionList = superannuation
				.getEmployeePensions();
		getEmployeeSettlementDAO()
				.saveEmployeeCommutationPensions(em, superannuation);

		for (int i = 0; i < employeePensionList.size(); i++) {
			EmployeePension pension = employeePensionList.get(i);
			if ("delete".equals(pension.getMode())) {
				employeePensionList.remove(pension);
				i--;
			}
		}
		return superannuation;

	}

	
	/**
	 * Passes false as the party status to the security DAO.
	 */
	private static void updateParty(EntityManager manager,Long partySK) throws Exception{
		
		SecurityProcessDAOImpl.getInstance().updatePartyStatus(manager,partySK, false);		
		
	}
	
	private static void updateEDTypeBalance(EntityManager manager,Long personSK) throws Exception{
		
		// Calls a static payroll method, updateEDTypePeriodBalance(EntityManager, Long), by
		// reflection with the person SK; any reflection or invocation failure propagates.
		Class logicClass = Class.forName("com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl");
		Method methodToBeInvoked = logicClass.getMethod(
				"updateEDTypePeriodBalance",
				new Class[] { EntityManager.class, Long.class });
		Object params[] = { manager, personSK };
		methodToBeInvoked.invoke(null, params);
		
	}
	/**
	 * This method is used to calculate gratuity
	 * 
	 * @param em
	 * @param criteria
	 * @return Double
	 */
	public static Double calculateGratuity(EntityManager em,ExpressionCriteria criteria) throws Exception {
		
		// GratuityEvaluator receives em and the criteria as already filled by the caller.
		Double result = GratuityEvaluator.calculate(em, criteria);

		return result;

	}
	
	public static void updateCommutationFlag(EntityManager manager,
			Long superAnnuationSK) {
		// Delegates the commutation flag update for the superannuation SK to the DAO; no checked
		// exceptions are declared.
		getEmployeeSettlementDAO().updateCommutationFlag(manager,
				superAnnuationSK);
		
	}

}
