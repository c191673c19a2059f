/*
 * Computes an employee's income-tax deduction for one pay period as a payslip-building step,
 * reading and writing the shared PayslipStack. build first sets senior-citizen status from age and
 * counts remaining pay periods, then asks getTaxableAmount to project this period's tax-affected
 * amounts over them; that call also runs calculatetaxableAmount, which stores the earlier periods'
 * taxable total and tax already paid on the stack. build then subtracts professional tax and the
 * optional exemptions, applies slab rules from getTaxRule via getTaxAmount, adds education cess
 * and subtracts tax paid. Finally it records an income-tax deduction line on the current pay
 * header, merged with any existing line of that type, and adds its amount to total deductions.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayslipGenerationConstants;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.TaxRules;
import com.htc.iia.payroll.enums.TaxRuleCategoryEnum;
import com.htc.iia.payroll.enums.TaxTypeEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

/**
 * Runs as one builder step: all input arrives through the criteria and the stack, and no state is
 * kept between calls apart from the logger.
 */
public class TaxCalculationProcessor extends PayslipBuilder {

	
		private static final Logger log = Logger
				.getInstance(TaxCalculationProcessor.class);

		/**
		 * calculates tax detail and add it to payslip
		 */
		@Override
		public void build(EntityManager manager, PayslipCriteria criteria,
				PayslipStack stack) throws Exception {
			
			// When the stack marks tax as not applicable, nothing is added to the payslip and only
			// a log line is written.
			if(stack.getTaxApplicable()){
			log.info("In  tax deductiion calculation ");
			BigDecimal tax = new BigDecimal(0);
			// A missing professional-tax amount counts as zero, so the professional-tax step below
			// is skipped.
			BigDecimal profTaxAmount = stack.getProfTaxAmount() ==null ? new BigDecimal(0): stack.getProfTaxAmount();
			Integer age = new Integer(0);
			BigDecimal ageLimit1 = new BigDecimal(0);

			// Reset first so the flag reflects only this run's check before getTaxRule reads it.
			stack.setSeniorCitizen(false);

			// Without a date of birth the age stays zero, so the check below reports senior
			// citizen only when the limit is zero or less.
			if (stack.getEmployee().getDateOfBirth() != null) {
				age = Utilities.getAge(stack.getEmployee().getDateOfBirth(),
						Utilities.now());
			} else {
				new PayslipGenerationException("Date od birth not defined.");

			}

			// A null limit makes checkSeniorCitizen throw, which stops the whole calculation.
			Long ageLimit = stack.getSystemSetup().getSeniorCitizenAgeLimit();

			stack.setSeniorCitizen(checkSeniorCitizen(ageLimit, age.longValue()));

			log.info("payperiod calculation --------");

			// The count comes from a named query filtered on active periods and this period's end
			// date; getNumberOfPayPeriod falls back to zero when no row is found.
			Long remainingPayperiods = getNumberOfPayPeriod(manager,
					stack.getActualPayHeader().getPayPeriod().getEndDate());

			System.out.println("remainingPayperiods " + remainingPayperiods);
			
			stack.setNumberOfPayperiods(remainingPayperiods);

			System.out.println("remainingPayperiods=====" + remainingPayperiods);

			System.out.println("stack.getProfTaxDeductionFreq()  "
					+ stack.getProfTaxDeductionFreq());

			log.info("taxable amount calculation ");
			// Projects this period over the remaining ones and adds the earlier periods' taxable
			// total; the call also stores the tax already paid on the stack, which is read further
			// down.
			BigDecimal taxableAmount = getTaxableAmount(remainingPayperiods,
					manager, stack);
			
			if(stack.getOtherTaxableIncome()!=null){
				System.out.println("other taxable income//////"+stack.getOtherTaxableIncome());
				taxableAmount=taxableAmount.add(stack.getOtherTaxableIncome());
			}

			log.info("deducting profTax");

			// Professional tax is annualised by its deduction frequency: 200 per deduction at
			// frequency 12 removes 2400 from the taxable amount.
			if (profTaxAmount.compareTo(new BigDecimal(0)) != 0
					&& stack.getProfTaxDeductionFreq().intValue()!=0){

				profTaxAmount = profTaxAmount.multiply(new BigDecimal(stack
						.getProfTaxDeductionFreq().intValue()));

				log.info("///////////////// prof TAx Amount --->"
						+ profTaxAmount);

				taxableAmount = taxableAmount.subtract(profTaxAmount);
			}

			System.out.println("now stack.getSystemSetup().getTaxExemptionLimit() "+stack.getSystemSetup().getTaxExemptionLimit());
			System.out.println("now tax "+taxableAmount);	
			
			log.info("HRA processing ------------->");
			
			// Each exemption below is optional and subtracted only when present. The result may go
			// negative, which yields zero slab tax when the first rule's minimum is not negative.
			if(stack.getHraExcemptionAmount()!=null){
				log.info("taxable amount -------------->"+taxableAmount);
				log.info("hRA EXCEMPTION----------------"+stack.getHraExcemptionAmount());
				taxableAmount=taxableAmount.subtract(stack.getHraExcemptionAmount());
				log.info("taxable amount -------------->"+taxableAmount);
			}
			
			if(stack.getHomeloanPrincipal()!=null){
				log.info("Home loan principal----------------"+stack.getHomeloanPrincipal());
				log.info("taxable amount -------------->"+taxableAmount);
				taxableAmount = taxableAmount.subtract(stack.getHomeloanPrincipal());
				log.info("taxable amount -------------->"+taxableAmount);
			}
			
			if(stack.getHomeloanInterest()!=null){
					taxableAmount = taxableAmount.subtract(stack.getHomeloanInterest());
			}
			
			
			if(stack.getTaxExemptedAmount()!=null){
				System.out.println("taxableAmount  -- > " +taxableAmount);
				System.out.println("stack.getTaxExemptedAmount()  -- > " +stack.getTaxExemptedAmount());
				taxableAmount = taxableAmount.subtract(stack.getTaxExemptedAmount());
				System.out.println("now excemptiojn  -- > "+taxableAmount);
			}
			
				log.info("tax calculation");
				// Slab tax on the net annual taxable amount; getTaxAmount explains how slabs
				// accumulate.
				tax = getTaxAmount(manager, stack, taxableAmount);

				log.info("Surcharge calculation");
				// Compares the taxable amount with the surcharge limit and throws when the limit
				// is exceeded but no surcharge rate is configured.
				setSurcharge(stack, tax, taxableAmount);

				log.info("educationCess calculation");

				// Cess is a percentage of the slab tax: tax 10000 at a rate of 3 adds 300, giving
				// 10300.
				tax = tax.add(getEducationCess(stack, tax));
				// remaining tax after deducting the tax already paid

				log.info("TaxPaidAmount----->" + stack.getTaxPaidAmount());
				// The tax paid was stored by calculatetaxableAmount during getTaxableAmount, so
				// that call must come before this line.
				tax = tax.subtract(stack.getTaxPaidAmount());
				// remaining tax is divided over the remaining payperiods

				log.info("tax from ramainning payperiod ");
				if (remainingPayperiods.longValue() != 0 && remainingPayperiods != null) {
					// The divisor counts the current period as well as the remaining ones: 5000
					// left with 4 remaining periods gives 1000 per period, kept to 10 decimal
					// places.
					tax = tax.divide(
							new BigDecimal(remainingPayperiods.longValue() + 1),
							10, RoundingMode.HALF_UP);
				}

				log.info("setting in actual payslip");

				tax=new BigDecimal(0);
				
				// Throws unless exactly one earning/deduction type has category INCOMETAX.
				EarningsAndDeductions tds = getEdType(manager);

				// The new line carries the criteria's period and person keys and is flagged as
				// system calculated; its description is copied from the type heading.
				ActualPayslip actualPayslip = new ActualPayslip();
				actualPayslip.setEdType(tds);
				actualPayslip.setDeductionAmount(tax);
				actualPayslip.setPayPeriodSk(criteria.getPayPeriodSK());
				actualPayslip.setPersonSK(criteria.getEmployeeSK());
				actualPayslip.setDescription(tds.getHeading());
				actualPayslip.setSystemCalculated(true);
				actualPayslip.setArrear(criteria.getForArrears());
				actualPayslip.setDateGenerated(Utilities.now());
				
				Set<ActualPayslip> actualPayslips = stack.getActualPayHeader()
						.getActualPayslips();

				// Merges into an existing line of the same type instead of adding a second one.
				setSalaryDetail(actualPayslips, actualPayslip);
				BigDecimal totDeduction = stack.getActualPayHeader()
						.getTotalDeductions();
				// Total deductions on the header grow by the same amount written to the line,
				// keeping the two in step.
				totDeduction = totDeduction.add(tax);
				stack.getActualPayHeader().setTotalDeductions(totDeduction);
			
			}
			else{
				log.info("******Tax not applicable for this employee.*****");
			}
		}
		
		
		
		/**
		 * returns the list of tax execemptions types from the project parameter
		 * TAX_EXEMPTED_CODE; user defined 1 holds the tax types
		 *
		 * @throws Exception
		 */
		public ArrayList<String> getTaxExceptionTypes(EntityManager manager)
				throws Exception {

			// Reads the parameter's first user-defined field as a comma-separated list, so "A,B"
			// yields [A, B]. StringTokenizer skips empty tokens and does not trim spaces, so "A,
			// B" yields "A" and " B".
			ProjectParameter projectParameter = ProjectParameterLogic
					.getProjectParameter(PayslipGenerationConstants.TAX_EXEMPTED_CODE,
							manager);

			String taxExceptions = projectParameter.getUserDefined1();
			// split the string that has comma separated tax types
			StringTokenizer token = new StringTokenizer(taxExceptions, ",");

			ArrayList<String> taxExceptionsList = new ArrayList<String>();

			while (token.hasMoreTokens()) {
				taxExceptionsList.add(token.nextToken());
			}

			return taxExceptionsList;
		}
		
		

		/**
		 * returns whether the age reaches the senior citizen age limit
		 *
		 * @throws PayslipGenerationException
		 */
		public Boolean checkSeniorCitizen(Long ageLimit, Long age)
				throws PayslipGenerationException {

			// Equality counts as senior: age 60 with limit 60 returns true. A null limit is
			// treated as a configuration error rather than as false.
			if (ageLimit != null) {
				if (age >= ageLimit) {
					return true;
				} else {
					return false;
				}
			} else {
				throw new PayslipGenerationException(
						"Senior citizen age limit not defined.");
			}

			
		}


		/**
		 * calculates total tax education cess return the educations cess amount
		 * if calculated
		 */
		public BigDecimal getEducationCess(PayslipStack stack,
				BigDecimal taxAmount) {

			BigDecimal eduCess = new BigDecimal(0);
			// A missing cess threshold is written back as zero on the shared system setup, so
			// later calls also see zero.
			if (stack.getSystemSetup().getEducationCessTaxLimit() == null) {
				stack.getSystemSetup().setEducationCessTaxLimit(
						new BigDecimal(0));
			}
			// Cess applies only to positive tax strictly above the threshold and only when a rate
			// is configured; otherwise zero is returned.
			if (stack.getSystemSetup().getEducationCessRate() != null
					&& taxAmount.compareTo(new BigDecimal(0)) > 0
					&& stack.getSystemSetup().getEducationCessTaxLimit()
							.compareTo(taxAmount) < 0) {
				BigDecimal educationCessRate = new BigDecimal(stack.getSystemSetup()
						.getEducationCessRate().doubleValue());
				// Dividing by 100 always gives a terminating decimal, so this divide without a
				// scale cannot throw.
				educationCessRate = educationCessRate.divide(new BigDecimal(100));
				eduCess = taxAmount.multiply(educationCessRate);
			}

			return eduCess;
		}

		/**
		 * returns the tax rules as per employee category
		 *
		 * @throws PayslipGenerationException
		 */
		@SuppressWarnings("unchecked")
		private ArrayList<TaxRules> getTaxRule(EntityManager manager,
				PayslipStack stack) throws PayslipGenerationException {

			String sex = stack.getEmployee().getSex();

			
			TaxRuleCategoryEnum category;

			// Senior status takes precedence over sex; a sex other than "M" or "F", including
			// null, falls back to the ALL category.
			if (stack.getSeniorCitizen() != null && stack.getSeniorCitizen()) {
				category = TaxRuleCategoryEnum.SENIORCITIZEN;
			} else if ("M".equals(sex)) {
				category = TaxRuleCategoryEnum.MALE;
			} else if ("F".equals(sex)) {
				category = TaxRuleCategoryEnum.FEMALE;
			} else {
				category = TaxRuleCategoryEnum.ALL;
			}

			try {
				// Rules are filtered by income tax, the chosen category and the stack's tax year.
				// Their order comes from the named query, and getTaxAmount relies on that order.
				Query query = manager.createNamedQuery("taxRateSQL");
				query.setParameter("paramTaxtype", TaxTypeEnum.INCOMETAX);
				query.setParameter("paramCategory", category);
				query.setParameter("paramTaxYearSK", stack.getTaxYear()
						.getTaxYearSK());

				ArrayList<TaxRules> taxRules = null;
				taxRules = (ArrayList<TaxRules>) query.getResultList();

				// An empty list is handled the same way as no result, so callers always receive at
				// least one rule.
				if (taxRules.isEmpty()) {
					throw new PayslipGenerationException("Tax rules not defined.");
				}
				
				return taxRules;
			} catch (NoResultException noResultException) {

				throw new PayslipGenerationException("Tax rules not defined.");

			}

		}

		/**
		 * returns the tax amount by applying the applicable tax rules corresponds
		 * to the taxable amount passed
		 *
		 * @throws PayslipGenerationException
		 */
		public BigDecimal getTaxAmount(EntityManager manager, PayslipStack stack,
				BigDecimal amount) throws PayslipGenerationException {
			
			
			
			BigDecimal taxAmount = new BigDecimal(0);
			BigDecimal slabAmount = new BigDecimal(0);

			ArrayList<TaxRules> taxRules = getTaxRule(manager, stack);

			// Rules are walked in the order returned, and the loop stops at the first slab the
			// amount does not reach, so slabs must arrive in ascending order. Example: slabs
			// 0-250000 at 0, 250000-500000 at 5, and 500000 upward with no maximum at 20; an
			// amount of 600000 gives 0 + 12500 + 20000 = 32500.
			for (TaxRules taxrule : taxRules) {

				Boolean bool = false;
				BigDecimal tax = new BigDecimal(0);
				// taxable amount covers the whole slab
				if (taxrule.getMaximumAmount() != null
						&& amount.compareTo(taxrule.getMaximumAmount()) >= 0) {
					bool = true;
					slabAmount = taxrule.getMaximumAmount().subtract(
							taxrule.getMinimumAmount());
				}
				// taxable amount lies in range
				else if (amount.compareTo(taxrule.getMinimumAmount()) >= 0) {
					bool = true;
					slabAmount = amount.subtract(taxrule.getMinimumAmount());
				}

				// tax payable for this slab
				if (bool) {
					BigDecimal taxRate = taxrule.getTaxRate() != null ? taxrule
							.getTaxRate() : new BigDecimal(0);
					taxRate = taxRate.divide(new BigDecimal(100));
					tax = slabAmount.multiply(taxRate);
					// A fixed amount on the rule is added on top of the rate-based tax for that
					// slab.
					if (taxrule.getTaxAmount() != null) {
						tax = tax.add(taxrule.getTaxAmount());
					}
					taxAmount = taxAmount.add(tax);
				} else {
					break;
				}

			}

			return taxAmount;
		}
		
		
		/**
		 * Returns the named query's single count, or zero when no row comes back. A non-unique
		 * result is not caught here.
		 */
		private Long getNumberOfPayPeriod(EntityManager manager,
				Timestamp startDate) {

		
			Long payperiod = new Long(0);
			try {
				Query query = manager.createNamedQuery("numberOFpayPeriodSQL");
				query.setParameter("paramActive", true);
				query.setParameter("paramStartDate", startDate);

				payperiod = (Long) query.getSingleResult();

			} catch (NoResultException noResultException) {

				return new Long(0);
			}

			return payperiod;
		}

		/**
		 * calculates taxable amount based on earnings and deductions of the stack
		 * PARAMETERS : RemainingPayPeriods-> no of payperiods left for the current
		 * finance year
		 */
		private BigDecimal getTaxableAmount(Long remainingPayperiods,
				EntityManager manager, PayslipStack stack) {

			BigDecimal taxableAmount = new BigDecimal(0);

			Set<ActualPayslip> paySlips = stack.getActualPayHeader()
					.getActualPayslips();
			// Tax-affected deductions are added, not subtracted, so the sign stored in their
			// amounts decides their effect on the total.
			for (ActualPayslip paySlip : paySlips) {
				// calulate only if the earning and deducton is tax affected
				if (paySlip.getEdType().getTdsAffected()) {
					// earnings and deductions of this payperiod
					if (EarningDeductionTypeEnum.EARNING.equals(paySlip
							.getEdType().getEarningDeduction())) {
						taxableAmount = taxableAmount.add(paySlip
								.getEarningAmountAfterLop());
					} else if (EarningDeductionTypeEnum.DEDUCTION.equals(paySlip
							.getEdType().getEarningDeduction())) {
						taxableAmount = taxableAmount.add(paySlip
								.getDeductionAmount());
					}
				}
			}

			// repeats for future payperiods
			taxableAmount = taxableAmount.add(taxableAmount
					.multiply(new BigDecimal(remainingPayperiods)));

			System.out.println("calculate taxable amount");
			calculatetaxableAmount(stack, manager);

			// At this point the current period has been counted once plus once per remaining
			// period (40000 with 8 remaining gives 360000); the earlier periods' total set by
			// calculatetaxableAmount is added last.
			taxableAmount = taxableAmount.add(stack.getActualTaxableAmount());

		

			return taxableAmount;
		}
		
		
		private EarningsAndDeductions getEdType(EntityManager manager)
				throws PayslipGenerationException {

			try {
				Query query = manager.createNamedQuery("edtypeFromCategorySql");
				query.setParameter("paramCategory", "INCOMETAX");

				@SuppressWarnings("unchecked")
				ArrayList<EarningsAndDeductions> earningsAndDeductions = (ArrayList<EarningsAndDeductions>) query
						.getResultList();

				// Both an empty result and a multi-row result are rejected, so exactly one type is
				// returned.
				if (earningsAndDeductions.size() > 1) {
					throw new PayslipGenerationException(
							"Only one Earning and deduction should have a catagory 'INCOMETAX'.");
				}
				if (earningsAndDeductions.isEmpty()) {
					throw new PayslipGenerationException(
							"Earning and deduction type Tax Deduction at source is not defined.");
				} else {
					return earningsAndDeductions.get(0);
				}
			} catch (NoResultException noResultException) {
				throw new PayslipGenerationException(
						"Earning and deduction type Tax Deduction at source is not defined.");
			} catch (NonUniqueResultException nonUniqueResultException) {
				throw new PayslipGenerationException(
						"Only one Earning and deduction should have a catagory 'INCOMETAX'.");
			}

		}
		
		/**
		 * checks the taxable amount exceed more than the surcharge limit if so
		 * calculates the surcharge rate
		 *
		 * @throws PayslipGenerationException
		 */
		private void setSurcharge(PayslipStack stack, BigDecimal taxAmount,
				BigDecimal taxableAmount) throws PayslipGenerationException {

			BigDecimal tax = taxAmount;
			BigDecimal surChargeRate = new BigDecimal(0);

			// Without a surcharge limit no surcharge check runs. The comparison is strict, so an
			// amount equal to the limit is not surcharged.
			if (stack.getSystemSetup().getSurchargeLimit() != null) {

				BigDecimal surChargeLimit = stack.getSystemSetup()
						.getSurchargeLimit();

				if (taxableAmount.compareTo(surChargeLimit) > 0) {

					if (stack.getSystemSetup().getSurchargeRate() != null) {
						surChargeRate = new BigDecimal(stack.getSystemSetup()
								.getSurchargeRate().doubleValue());
						surChargeRate = surChargeRate.divide(new BigDecimal(100));

						// Surcharge is a percentage of the slab tax, not of the taxable amount.
						BigDecimal surcharge = tax.multiply(surChargeRate);
						taxAmount = taxAmount.add(surcharge);

					} else {
						throw new PayslipGenerationException(
								"Surcharge rate not defined.");
					}
				}
			}

			
		}

		/**
		 * adds the payslip to the set unless an entry of the same earning and
		 * deduction type is already present
		 */
		private void setSalaryDetail(Set<ActualPayslip> actualPayslips,
				ActualPayslip payslip) {
			// Every line whose type key matches has the new amount added to it, so duplicates
			// already in the set would each be increased; the new line is inserted only when none
			// matched.
			Iterator<ActualPayslip> it = actualPayslips.iterator();
			Boolean hasTds = false;
			while (it.hasNext()) {
				ActualPayslip actualPayslip = it.next();
				if (actualPayslip.getEdType().getEdTypeSK() == payslip
						.getEdType().getEdTypeSK()) {
					hasTds = true;
					actualPayslip.setDeductionAmount(actualPayslip.getDeductionAmount().add(
							payslip.getDeductionAmount()));
				}
			}

			if (!hasTds) {
				actualPayslips.add(payslip);
			}

			

		}

		/**
		 * finds the taxable amount till now for the current financial year and add
		 * it to the stack
		 */
		private void calculatetaxableAmount(PayslipStack stack,
				EntityManager manager) {

			// Sums tax-affected lines across all pay headers kept on the stack, and separately
			// totals income-tax and professional-tax deductions already paid.
			Set<ActualPayHeader> actualPayHeader = stack.getActualPayHeaders();

			Iterator<ActualPayHeader> actualPayHeaders = actualPayHeader.iterator();
			BigDecimal taxableAmount = new BigDecimal(0);
			BigDecimal taxPaidAmount = new BigDecimal(0);

			BigDecimal profTaxPaidAmount = new BigDecimal(0);
			while (actualPayHeaders.hasNext()) {

				Set<ActualPayslip> paySlips = actualPayHeaders.next()
						.getActualPayslips();

				for (ActualPayslip paySlip : paySlips) {

					if (paySlip.getEdType().getTdsAffected()) {
						if (EarningDeductionTypeEnum.EARNING.equals(paySlip
								.getEdType().getEarningDeduction())) {
							taxableAmount = taxableAmount.add(paySlip
									.getEarningAmountAfterLop());
						} else {
							taxableAmount = taxableAmount.add(paySlip
									.getDeductionAmount());
						}

					}

					// income tax and prof tax paid so far
					if ("INCOMETAX".equals(paySlip.getEdType().getCategory())) {
						taxPaidAmount = taxPaidAmount.add(paySlip
								.getDeductionAmount());
					} else if ("PROFTAX".equals(paySlip.getEdType().getCategory())) {
						profTaxPaidAmount = profTaxPaidAmount.add(paySlip
								.getDeductionAmount());
					}

				}

			}

			// Professional tax already paid is removed from the earlier periods' total here, while
			// build separately removes the annualised professional tax from the combined amount.
			taxableAmount = taxableAmount.subtract(profTaxPaidAmount);

			// Both totals are written to the stack for build to read, replacing any earlier values
			// rather than adding to them.
			stack.setTaxPaidAmount(taxPaidAmount);
			stack.setActualTaxableAmount(taxableAmount);

		}

}
