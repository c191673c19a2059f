/*
 * Manages employee pay increments: saving or deleting increment records, starting their approval
 * workflow, and moving employees' next increment dates. It also works out an employee's next basic
 * pay from the pay type's bands or increment percentage, rounded by the SALARY_ROUND_TO project
 * parameter. It can record increment events in log content, replacing an earlier entry for the
 * same person and pay period. The database work goes through the increment, employee and salary
 * DAOs and the named queries run by QueryManager, all using the caller's EntityManager where one
 * is passed.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.LogContent;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.dao.EmployeeIncrementDAO;
import com.htc.iia.hrms.dao.EmployeeSalaryDAO;
import com.htc.iia.hrms.dao.impl.EmployeeDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeIncrementDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeSalaryDAOImpl;
import com.htc.iia.hrms.db.EmployeeIncrement;
import com.htc.iia.hrms.helper.EmployeeIncrementHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * The Class EmployeeIncrementLogic.<BR>
 * 
 */
public class EmployeeIncrementLogic {

	/**
	 * Delegates directly to the increment DAO.
	 */
	public static EmployeeIncrement fetchByPayPeriodID(Long payperiodID, EntityManager entityManager) {
		EmployeeIncrementDAO incrementDAO = getEmployeeIncrementDAO();

		return incrementDAO.fetchByPayPeriodID(payperiodID, entityManager);
	}

	/**
	 * Save Employee Increment in to database
	 * 
	 * @param employeeIncrementInfo
	 * @param entityManager
	 * @throws Exception
	 */
	public static void save(HashMap<String, ArrayList<EmployeeIncrement>> employeeIncrementInfo,
			EntityManager entityManager) throws Exception {
		EmployeeDAO employeeDAO = EmployeeDAOImpl.getInstance();
		
		// The map must hold both keys. "employeeIncrementDetails" lists the increment records to
		// save or delete, and "incrementDetails" carries the next increment date for each person.
		ArrayList<EmployeeIncrement> incrementDetails = employeeIncrementInfo
				.get("incrementDetails");
		ArrayList<EmployeeIncrement> employeeIncrementDetails = employeeIncrementInfo
				.get("employeeIncrementDetails");
		// save or delete each increment
		for (int i = 0; i < employeeIncrementDetails.size(); i++) {
			EmployeeIncrement employeeIncrement = employeeIncrementDetails.get(i);
			// A hdnMode of "YES" marks the record for deletion, which happens only when it already
			// has a non-blank key. Any other mode saves the record and then runs its workflow
			// step.
			if (employeeIncrement.getHdnMode().equals("YES")) {
				if (employeeIncrement.getPersonIncrementSK() != null
						&& !Utilities.isNull(employeeIncrement.getPersonIncrementSK().toString())) {
					getEmployeeIncrementDAO().deleteIncrement(employeeIncrement.getPersonIncrementSK(), entityManager);
				}
			} else {
				EmployeeIncrementDAOImpl.getInstance().save(employeeIncrement, entityManager);
				createWorkflow(employeeIncrement, entityManager);
			}
		}

		// Employee dates are updated only after every increment has been saved or deleted. A
		// personSK with no Employee row makes find return null.
		for(int i = 0 ; i <incrementDetails.size() ;i++){
			EmployeeIncrement increment=incrementDetails.get(i);
			Employee employee = entityManager.find(Employee.class, increment.getPersonSK());
			employee.setNextIncrementDate(increment.getIncrementDate());
			employeeDAO.saveEmployee(entityManager, employee);
		}
	
		
	}

	private static EmployeeIncrementDAO getEmployeeIncrementDAO() {

		return EmployeeIncrementDAOImpl.getInstance();
	}

	/**
	 * Delegates directly to the increment DAO.
	 */
	public static void updatePayPeriodStatus(Long payPeriodSK, EntityManager entityManager) {
		EmployeeIncrementDAO incrementDAO = getEmployeeIncrementDAO();

		incrementDAO.updatePayPeriodStatus(payPeriodSK, entityManager);
	}

	private static void createWorkflow(EmployeeIncrement employeeIncrement, EntityManager entityManager)
			throws Exception {

		WorkflowRequestVO workflowRequestVO = EmployeeIncrementHelper.buildWorkflowRequestVO(employeeIncrement);

		String loginUser = null;

		loginUser = employeeIncrement.getUserCreated();

		workflowRequestVO.setLoginPerson(loginUser);

		// A submitted increment with no next assigned role opens a new workflow. The returned
		// ROLE_ID becomes the next assigned role, and the submit mail is sent with the same
		// workflow details.
		if (employeeIncrement.getProcessStatus().equals(HRMSProcessStatusEnum.SUBMITTED)
				&& Utilities.isNull(employeeIncrement.getNextAssignedRole())) {

			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			employeeIncrement.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}

		// A draft is recorded as an anonymous workflow transaction, with "-1" passed in place of a
		// role.
		if (employeeIncrement.getProcessStatus().equals(HRMSProcessStatusEnum.DRAFT)) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}

		// The merge persists the next assigned role set above, which was set after the DAO save.
		entityManager.merge(employeeIncrement);
	}

	public static ArrayList getCurrentBasic(Long personSK, EntityManager entityManager) throws Exception {
		Long payTypeSK = null;
		BigDecimal basicAmount = new BigDecimal("0");
		EmployeeIncrementDAO incrementDAO = getEmployeeIncrementDAO();
		// Only the first result row is used. Column 0 is the pay type key, column 2 is the current
		// basic (blank means 0), and column 1 is returned unchanged.
		ArrayList results = incrementDAO.getCurrentBasic(personSK);
		ArrayList returnValue = new ArrayList();
		if (results != null && results.size() > 0) {
			ArrayList tempResult = (ArrayList) results.get(0);
			if (tempResult != null && tempResult.size() > 0) {
				payTypeSK = Utilities.convertToLong((String) tempResult.get(0));
				String basic = (String) tempResult.get(2);
				if (!Utilities.isNull(basic)) {
					basicAmount = new BigDecimal(basic);
				}
				BigDecimal totalAmount = calculateBasicAmount(entityManager, basicAmount, payTypeSK, personSK);
				// The result holds three items in order: column 1, the current basic string, and
				// the computed next basic. It is empty when the query finds nothing.
				returnValue.add((String) tempResult.get(1));
				returnValue.add((String) tempResult.get(2));
				returnValue.add(totalAmount);
			}
		}
		return returnValue;
	}

	public static BigDecimal calculateBasicAmount(EntityManager entityManager, BigDecimal basicAmount, Long payTypeSK,
			Long personSK) throws Exception {
		EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();
		PayType payType = employeeSalaryDAO.fetchPayTypeDetails(payTypeSK, entityManager);
		BigDecimal totalAmount = new BigDecimal("0");
		if (payType != null && payType.getPayscalePeriodSK() != null) {
			PayScalePeriod payScalePeriod = entityManager.find(PayScalePeriod.class,
					payType.getPayscalePeriodSK());
			// Amount-based scales apply fixed increments and only when the pay type has no
			// increment percentage; percentage-based scales apply a percentage. If no band
			// matches, the total stays 0 before rounding.
			if (payScalePeriod.getIncrementBasedOn().equals("AMOUNT")) {
				BigDecimal incrementPercentage = payType.getIncrementPercentage();

				if (incrementPercentage == null) {

					// When min <= basic < max, the basic gets the fixed increment. For example, a
					// min of 10000, max of 20000 and increment of 500 turn a basic of 15000 into
					// 15500. A basic equal to the maximum, compared as whole numbers, is kept as
					// it is.
					if (basicAmount != null && payType.getMaximumAmount() != null && payType.getIncrement() != null) {

						if (payType.getMinimumAmount() != null
								&& basicAmount.compareTo(payType.getMinimumAmount()) >= 0
								&& basicAmount.compareTo(payType.getMaximumAmount()) < 0) {
							totalAmount = basicAmount.add(payType.getIncrement());
						}
						if (basicAmount.longValue() == payType.getMaximumAmount().longValue()) {
							totalAmount = basicAmount;
						}
					}
					// Later checks override earlier ones. When max <= basic < saturation, the
					// running increment is added. At or above saturation, the saturation increment
					// is added. This also covers a basic equal to the maximum when a saturation
					// amount is set.
					if (payType.getSaturationAmount() != null && payType.getMaximumAmount() != null
							&& payType.getRunningIncrement() != null
							&& basicAmount.compareTo(payType.getMaximumAmount()) >= 0
							&& basicAmount.compareTo(payType.getSaturationAmount()) < 0) {
						totalAmount = basicAmount.add(payType.getRunningIncrement());
					}
					if (payType.getSaturationAmount() != null && payType.getSaturationIncrement() != null
							&& basicAmount.compareTo(payType.getSaturationAmount()) >= 0) {
						totalAmount = basicAmount.add(payType.getSaturationIncrement());
					}

				}
			} else {
				if (payType.getMinimumAmount() != null && payType.getMaximumAmount() != null
						&& payType.getIncrementPercentage() != null
						&& basicAmount.compareTo(payType.getMinimumAmount()) >= 0
						&& basicAmount.compareTo(payType.getMaximumAmount()) < 0) {
					HashMap params = new HashMap();
					params.put("personSK", personSK);
					// The grade pay is read from column 1 of the first row, so the query must
					// return at least one row for this person.
					ArrayList gradePayList = QueryManager.executeQuery("FetchGradePayByEmployeeSK", params);
					ArrayList row = (ArrayList) gradePayList.get(0);
					String gradePay = (String) row.get(1);

					BigDecimal basicGradePayAmount = basicAmount.add(new BigDecimal(gradePay));

					// The percentage applies to basic plus grade pay but is added to the basic
					// alone. For example, a basic of 20000, a grade pay of 4000 and 3% give 24000
					// * 3 / 100 = 720, so the new basic is 20720.
					BigDecimal calculatedAmount = basicGradePayAmount.multiply(payType.getIncrementPercentage())
							.divide(new BigDecimal("100"));

					totalAmount = basicAmount.add(calculatedAmount);
				}
			}
		}
		// Rounding applies to every outcome, including the zero total.
		BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);
		totalAmount = Utilities.roundTo(totalAmount, roundTo);
		return totalAmount;

	}

	public static BigDecimal getRoundingValue(String code, EntityManager entityManager) {
		String value = ProjectParameterLogic.getParameters(code, entityManager);
		// If the parameter is missing, 1 is used as the rounding unit.
		if (value != null) {
			return new BigDecimal(value);
		}
		return new BigDecimal(1);
	}

	/**
	 * Save the increment details in log content
	 * 
	 * @param logDetails
	 * @param command
	 * @param reason
	 * @param userCreated
	 * @throws Exception
	 */
	public static void saveLogcontent(ArrayList logDetails, String command, String reason, String userCreated,
			String companyID, EntityManager entityManager) throws Exception {
		ArrayList row = null;
		ArrayList logContents = null;
		EmployeeIncrementDAO incrementDAO = getEmployeeIncrementDAO();
		String personSK = "";
		String payPeriodSK = "";
		String logContentSK = "";
		for (int index = 0; index < logDetails.size(); index++) {
			row = (ArrayList) logDetails.get(index);
			// Only rows whose column 19 is blank are logged. Column 1 is the person key and column
			// 7 is the pay period key.
			if (Utilities.isNull((String) row.get(19))) {
				personSK = (String) row.get(1);
				payPeriodSK = (String) row.get(7);
				logContents = fetchLogContentDetails(personSK, payPeriodSK, companyID);
				// Only the first log entry already stored for the same person, pay period and
				// company is deleted before the new one is saved. The key must parse as a Long.
				if (logContents.size() > 0) {
					ArrayList logContentRow = (ArrayList) logContents.get(0);
					logContentSK = (String) logContentRow.get(0);
					incrementDAO.deleteLogContent(Long.valueOf(logContentSK), entityManager);
				}
				LogContent logContent = new LogContent();
				logContent = convertToLogContent(row, command, reason, userCreated, companyID, logContent);
				incrementDAO.saveLogcontent(logContent, entityManager);
			}
		}
	}

	/**
	 * Assign the log details in to logContent object
	 * 
	 * @param logDetails
	 * @param command
	 * @param reason
	 * @param userCreated
	 * @param companyID
	 * @param logContent
	 * @return
	 */
	public static LogContent convertToLogContent(ArrayList logDetails, String command, String reason, String userCreated,
			String companyID, LogContent logContent) {

		// The row's columns map onto the user-defined fields: 2, 3 and 4 go to fields 1 to 3, the
		// person key (column 1) goes to field 5, the pay period key (column 7) goes to field 6,
		// and the reason goes to field 8. The companyID must be numeric for Long.valueOf.
		logContent.setScreen("Employee Increment");
		logContent.setEvent(command);
		logContent.setUserDefined1((String) logDetails.get(2));
		logContent.setUserDefined2((String) logDetails.get(3));
		logContent.setUserDefined3((String) logDetails.get(4));
		logContent.setUserDefined5((String) logDetails.get(1));
		logContent.setUserDefined6((String) logDetails.get(7));
		logContent.setUserDefined8(reason);
		logContent.setUserCreated(userCreated);
		logContent.setDateCreated(Utilities.now());
		logContent.setCompanySk(Long.valueOf(companyID));

		return logContent;
	}

	/**
	 * fetch the log content details with personSK
	 * 
	 * @param personSK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchLogContentDetails(String personSK, String payPeriodSK, String companyID)
			throws Exception {
		// All three keys are passed as strings to the named query, under the parameter names it
		// expects: personSK, payPeriodSK and CompanyID.
		ArrayList logContent = null;
		HashMap parameters = new HashMap();
		parameters.put("personSK", personSK);
		parameters.put("payPeriodSK", payPeriodSK);
		parameters.put("CompanyID", companyID);
		logContent = QueryManager.executeQuery("LogContentSQL", parameters);
		return logContent;
	}

}
