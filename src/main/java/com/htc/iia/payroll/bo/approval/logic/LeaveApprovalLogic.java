/*
 * Computes the salary reduction for a number of conversion days in a pay period. The EntityManager
 * overload loads the employee and the pay period and fetches the employee's earning salary
 * details. It then passes them, with a day count taken from the period's end date, to the second
 * overload. That overload prorates each detail whose type is flagged lop-affected by
 * conversionDays over payPeriodDays and sums the results.
 */
package com.htc.iia.payroll.bo.approval.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class LeaveApprovalLogic {
	
	/**
	 * To get the log instance
	 */
	private final static Logger log = Logger.getInstance(LeaveApprovalLogic.class);

	public BigDecimal getDeductionAmount(EntityManager manager, Long employeeSK, Long payPeriodSK, Double conversionDays) throws Exception
	{
		//To get the DAO instance
		SinglePayslipDAO dao = SinglePayslipDAOImpl.getInstance();
		//criteria used for the queries
		PayslipCriteria criteria = new PayslipCriteria();
		ArrayList<SalaryDetail> earnings = new ArrayList<SalaryDetail>();
		criteria.setEmployeeSK(employeeSK);
		criteria.setForPension(false);
		//To fetch employee object
		Employee employee = SinglePayslipDAOImpl.getInstance().fetchEmployeeInfo(manager, criteria);
		// payPeriodSK must name an existing PayPeriod, because find returns null otherwise and
		// getEndDate would fail.
		PayPeriod payPeriod = manager.find(PayPeriod.class, payPeriodSK);
		Timestamp payPeriodEndDate = payPeriod.getEndDate();
		log.info("employee name  ------------------> "+employee.getFirstName());
		log.info("Sk of "+employee.getFirstName()+" is-->"+employee.getPersonSK());
			
		// Earnings are fetched only when both service type and employment status are set;
		// otherwise the list stays empty and the exception below is thrown.
		if(employee.getServiceTypeSK()!=null&&employee.getEmploymentStatusSK()!=null)
		{
			// --Here we are getting the details of earnings as deductions will be affected.
			earnings = dao.fetchSalaryDetail(manager, EarningDeductionTypeEnum.EARNING, criteria.getEmployeeSK(), criteria.getForPension(), employee.getEmploymentStatusSK(), employee.getServiceTypeSK(),false);
		}
		//Earnings must be defined
		if(earnings.isEmpty())
			throw new PayslipGenerationException("Earning not defined.");
		
		// The value of Utilities.getDay for the period end date is used as the period's day count.
		return getDeductionAmount(earnings,conversionDays,Utilities.getDay(payPeriodEndDate));
		
	}
	
	//returns the total deduction amount which has lopEffected flag set
	public BigDecimal getDeductionAmount(ArrayList<SalaryDetail> SalaryDetails, Double conversionDays, int payPeriodDays)
	{
		BigDecimal totDeduction = new BigDecimal(0);
		//From the result get earnings detail entities 
		for (SalaryDetail salaryDetail : SalaryDetails) {
			if(salaryDetail.getEdType().getLopAffected())
			{
				BigDecimal amount = new BigDecimal(0);
				if(EarningDeductionTypeEnum.EARNING.equals(salaryDetail.getEdType().getEarningDeduction()))
				{
					amount = salaryDetail.getAmount();
				}	
				else
				{
					amount = salaryDetail.getAmount();
				}
					
				// A missing amount counts as zero and so adds nothing to the total.
				if(amount == null)
					amount = new BigDecimal(0);
				log.info("actual amount---->"+amount);
				
				// The day ratio is rounded to 10 places before multiplying: for 30000 with 2 of 30
				// days, 2/30 gives 0.0666666667 and the product is 2000.000001. A payPeriodDays of
				// zero throws ArithmeticException.
				BigDecimal earningAmountAfterLop = amount.multiply(new BigDecimal(conversionDays).divide(new BigDecimal(payPeriodDays), 10, RoundingMode.HALF_UP));
				
				totDeduction = totDeduction.add(earningAmountAfterLop);
				log.info("earningAmountAfterLop -->" + earningAmountAfterLop);
				
			}
		}	
		log.info("*********** Total Deduction *********** "+totDeduction);
		return totDeduction;
	}
}
