/*
 * Splits one pay period between a previous salary and a new one when the salary effective date
 * falls in the same month and year as the period start. Current payslip lines are scaled to the
 * days from the effective date onward. Inactive, approved earlier salary details are scaled to the
 * days before that date. Those amounts are then added onto the payslip lines with the same
 * earning/deduction type. In any other month nothing is changed.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * The Class PartPaymentProcessor.
 */
public class PartPaymentProcessor extends PayslipBuilder

{
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.htc.iia.payroll.payslipgeneration.builder.PayslipBuilder#build(javax
	 * .persistence.EntityManager,
	 * com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria,
	 * com.htc.iia
	 * .payroll.payslipgeneration.builder.PayslipStack)
	 */
	@Override
	public void build(EntityManager entityManager,
			PayslipCriteria payslipCriteria, PayslipStack payslipStack)
			throws Exception {
		ArrayList<SalaryDetail> partPayment;

		// Fetches the person's inactive, approved salary details from the period start, filtered
		// by the criteria's pension flag.
		partPayment = getPartpaymentDetails(entityManager, payslipCriteria,
				payslipStack);
		System.out.println("------" + partPayment.size());
		HashMap<Long, BigDecimal> EDMap = new HashMap<Long, BigDecimal>();

		payslipStack.getActualPayHeader().getPayPeriod().getEndDate();
		Timestamp endDate = payslipStack.getSalaryEffectiveDate();
		double noofDays = 0;
		int currentYear = Utilities.getYear(payslipStack.getActualPayHeader()
				.getPayPeriod().getStartDate());
		int currentMonth = Utilities.getMonth(payslipStack.getActualPayHeader()
				.getPayPeriod().getStartDate());
		int year = Utilities.getYear(endDate);
		int month = Utilities.getMonth(endDate);
		// calculate eligible days
		if (currentMonth == month && currentYear == year) {
			// Days before the effective date go to the old salary. For example, an effective day
			// of 11 gives 10 old days, and with a 30-day period noofDays1 is 20 new days.
			noofDays = Utilities.getDay(endDate) - 1;

			Double noofDays1 = payslipStack.getActualPayHeader().getPayPeriodDays()
					- noofDays;

			// Scales the current lines first (20/30 in the example), before the old amounts are
			// added onto them below.
			calculateEligibleSalary(payslipCriteria, payslipStack, noofDays1,
					entityManager);
			// Scales the old salary detail amounts in place (10/30 in the example).
			calculateEligibleSalary(partPayment, noofDays, payslipStack
					.getActualPayHeader());

			System.out.println("noofDays" + noofDays);
			System.out.println("noofDays1" + noofDays1);

			// Holds one amount per earning/deduction type; if two details share a type, the last
			// one wins.
			for (SalaryDetail salaryDetail : partPayment) {
				EDMap.put(salaryDetail.getEdType().getEdTypeSK(),
						salaryDetail.getAmount());

			}

			for (ActualPayslip actualPayslip : payslipStack
					.getActualPayHeader().getActualPayslips()) {

				// Only lines whose type has an old-salary amount are adjusted. Earnings gain the
				// amount in both the earning and the after-LOP fields, and deductions gain it in
				// the deduction field.
				if (EDMap
						.containsKey(actualPayslip.getEdType().getEdTypeSK())) {
					BigDecimal amount = EDMap.get(actualPayslip
							.getEdType().getEdTypeSK());

					if (actualPayslip.getEdType().getEarningDeduction()
							.equals(EarningDeductionTypeEnum.EARNING)) {

						actualPayslip.setEarningAmount((actualPayslip
								.getEarningAmount() == null ? new BigDecimal(0)
								: actualPayslip.getEarningAmount()).add(amount));
						actualPayslip.setEarningAmountAfterLop(actualPayslip
								.getEarningAmountAfterLop().add(amount));

					} else {
						actualPayslip.setDeductionAmount(actualPayslip
								.getDeductionAmount().add(amount));
					}
				}
			}

		}

	}

	private ArrayList<SalaryDetail> getPartpaymentDetails(
			EntityManager entityManager, PayslipCriteria payslipCriteria,
			PayslipStack payslipStack) {
		Query query = entityManager
				.createNamedQuery("salaryDetailBasedOnPayperiod");
		query.setParameter("paramPersonSK", payslipStack.getActualPayHeader()
				.getPersonSK());
		query.setParameter("peyperiodStartDate", payslipStack
				.getActualPayHeader().getPayPeriod().getStartDate());
		query.setParameter("paramStatus", "INACTIVE");
		query.setParameter("paramPensionStatus", payslipCriteria
				.getForPension());
		query.setParameter("processStatus", com.htc.iia.co.enums.HRMSProcessStatusEnum.APPROVED);
		return (ArrayList<SalaryDetail>) query.getResultList();

	}

	/**
	 * Multiplies each amount by noOfDays/payPeriodDays, with the ratio rounded up to 10 decimals.
	 * For example, 3000 × 10/30 uses a ratio of 0.3333333334 and gives 1000.0000002, which is left
	 * unrounded.
	 */
	private void calculateEligibleSalary(
			ArrayList<SalaryDetail> salaryDetails, double noOfDays,
			ActualPayHeader actualPayHeader) {
		for (SalaryDetail salaryDetail : salaryDetails) {
			BigDecimal amount = new BigDecimal(0);

			amount = (salaryDetail.getAmount());

			BigDecimal earningAmount = amount.multiply(new BigDecimal(noOfDays)
					.divide(new BigDecimal(actualPayHeader.getPayPeriodDays()
							.doubleValue()), 10, RoundingMode.UP));
			salaryDetail.setAmount(earningAmount);
			System.out.println("salary" + salaryDetail.getEdTypeCode()
					+ salaryDetail.getAmount().toPlainString());

		}

	}

	/**
	 * Fails fast when eligible days exceed pay period days.
	 */
	private void calculateEligibleSalary(PayslipCriteria payslipCriteria,
			PayslipStack payslipStack, Double noofDays,
			EntityManager entityManager) throws Exception {
		ActualPayHeader actualPayHeader = payslipStack.getActualPayHeader();

		if (actualPayHeader.getEligibleDays() > actualPayHeader
				.getPayPeriodDays())
			throw (new PayslipGenerationException(
					"Eligible days greater than payperiod days."));

		// LOP days..
		if (noofDays < actualPayHeader.getPayPeriodDays()
				|| noofDays.doubleValue() != 0) {
			Set<ActualPayslip> actualPayslips = actualPayHeader
					.getActualPayslips();

			for (ActualPayslip actualPayslip : actualPayslips) {
				BigDecimal amount = new BigDecimal(0);

				// For earnings, the scaled value goes only into the after-LOP field, rounded by
				// Utilities.roundTo with 1, and the earning amount is kept. So 3000 × 20/30
				// becomes about 2000.0000001 before rounding.
				if (EarningDeductionTypeEnum.EARNING.equals(actualPayslip
						.getEdType().getEarningDeduction())) {
					amount = (actualPayslip.getEarningAmount() == null ? new BigDecimal(
							0) : actualPayslip.getEarningAmount());
					BigDecimal earningAmount = amount
							.multiply(new BigDecimal(noofDays.doubleValue())
									.divide(new BigDecimal(actualPayHeader
											.getPayPeriodDays().doubleValue()),
											10, RoundingMode.UP));

					actualPayslip.setEarningAmountAfterLop(Utilities.roundTo(
							earningAmount, new BigDecimal(1)));
				} else {
					// For deductions, the deduction amount itself is overwritten with the scaled,
					// unrounded value.
					amount = (actualPayslip.getDeductionAmount() == null ? new BigDecimal(
							0) : actualPayslip.getDeductionAmount());
					BigDecimal earningAmount = amount
							.multiply(new BigDecimal(noofDays.doubleValue())
									.divide(new BigDecimal(actualPayHeader
											.getPayPeriodDays().doubleValue()),
											10, RoundingMode.UP));

					actualPayslip.setDeductionAmount(earningAmount);
					System.out
							.println("actualPayslip"
									+ actualPayslip.getDeductionAmount()
											.toPlainString());

				}

			}

		}

	}

}
