/*
 * Works out the professional tax deduction for one payslip when the stack marks tax as applicable.
 * It first loads the active deduction-month list for the employee's site, or the global one if the
 * site has none. It then checks whether the period's start or end month is in that list. If so, it
 * gets the band tax from the tax rules and writes it to the professional tax entry, creating that
 * entry if none exists. It also adds the amount to total deductions, takes it from net pay, and
 * records the parameter site, tax amount and remaining deduction count on the payslip stack.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.TaxParameterSite;
import com.htc.iia.payroll.db.TaxRules;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.enums.TaxTypeEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.report.logic.tdsdetailslogic.TDSDetailsLogic;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

/**
 * Calculates professional tax, based the frequency defined in the tax parameter regardless of the frequency of the pay.
 */
public class ProfessionalTaxProcessor extends PayslipBuilder {

	/**
	 * Log output from this class is recorded under the PayslipPreprocessor category.
	 */
	final static Logger	log	= Logger.getInstance(PayslipPreprocessor.class);

	/**
	 * Call director to generate the PayPeriod Payslip
	 * 
	 * @param entityManager
	 *            Database EntityManager
	 * @param payslipCriteria
	 *            Criteria which was used for the generation of the payslip
	 * @param payslipStack
	 *            Payslip stack which would have all the required details to generate the pay details
	 * @throws Exception
	 * @throws PayslipGenerationException
	 *             Any exception which occurs during the payslip generation
	 */

	@SuppressWarnings("unchecked")
	@Override
	public void build(EntityManager entityManager, PayslipCriteria payslipCriteria, PayslipStack payslipStack)
			throws PayslipGenerationException, Exception {

		// When tax is not applicable, nothing is changed: no lookups run, and the stack and
		// payslips are left as they are.
		if (payslipStack.getTaxApplicable()) {

			BigDecimal numberOfmonths = new BigDecimal(1);
			log.info("In professional tax deductiion calculation ");
		
			final TaxParameterSite taxParameterSite = getDeductionMonths(entityManager, payslipStack);
			System.out.println("XMLGenerationUtil is " + XMLGenerationUtil.toXML(taxParameterSite));
			// The parameter site is stored on the stack before any validation, so it is there even
			// if the month check below throws.
			payslipStack.setTaxParameterSite(taxParameterSite);
			
			if (Utilities.isNull(taxParameterSite.getProfessionalTaxDeductionMonth())) {
				throw new PayslipGenerationException("Professional tax deduction months is not defined.");
			}

			// The months are stored as comma-separated numbers, for example "4,10" gives [4, 10].
			// Any part that Integer.valueOf cannot parse, including one with spaces, throws
			// NumberFormatException.
			final String taxDeductionMonth[] = taxParameterSite.getProfessionalTaxDeductionMonth()
					.split(",");

			final Integer[] deductionMonths = new Integer[taxDeductionMonth.length];
			for (int i = 0; i < taxDeductionMonth.length; i++) {
				deductionMonths[i] = Integer.valueOf(taxDeductionMonth[i]);

			}
			
			// The divisor is the count of deduction months, so the banded tax is worked out on the
			// yearly gross spread over each deduction.
			final BigDecimal actualTaxAmountPerDeduction = getActualTaxAmountPerDeduction(entityManager, payslipStack, new BigDecimal(taxDeductionMonth.length));
			System.out.println("actualTaxAmountPerDeduction -->  " + actualTaxAmountPerDeduction);
			payslipStack.setActualProfTaxDeduction(actualTaxAmountPerDeduction);
			
			// This is the position of the period's start month in the list, or -1 when that month
			// is not a deduction month (the end month's position is then taken below).
			Integer index = -1;

			for (int i = 0; i < deductionMonths.length; i++) {

				// The month from getMonth is shifted by one before it is compared with the stored
				// month numbers. If a month appears twice in the list, the loop keeps the later
				// position.
				if (Integer.valueOf(deductionMonths[i]) == Utilities.getMonth(payslipCriteria.getDateFrom()) + 1)
					index = i;
			}

			log.info("month to deduct " + (Utilities.getMonth(payslipCriteria.getDateFrom()) + 1));
			log.info("month index to deduct " + index);

			// A deduction is made when either the period's start month or its end month is listed.
			// The end month is looked up in the list in whatever order the months are stored.
			if (index >= 0

					|| Arrays.asList(deductionMonths).contains(Utilities.getMonth(payslipCriteria.getDateTo()) + 1)) {

				// Only the start month was missing from the list, so its position is taken from
				// the end month.
				if (index < 0) {
					index = Arrays.asList(deductionMonths).indexOf(Utilities.getMonth(payslipCriteria.getDateTo()) + 1);
				}
				if (index == 0) {
					// Full deduction
					numberOfmonths = new BigDecimal(taxDeductionMonth.length);

				} else if (index != 0) {
					// Counts the deduction months from this position to the end of the list. For
					// example, with "4,10,1" and index 1 this gives 3 - 1 = 2.
					numberOfmonths = new BigDecimal(taxDeductionMonth.length - index);

				} else {
					if (deductionMonths[index] > Utilities.getMonth(payslipStack.getTaxYear().getStartDate()) + 1) {
						numberOfmonths = new BigDecimal(Utilities.monthsBetween(payslipStack.getTaxYear().getStartDate(),
								payslipCriteria.getDateTo()));
					} else {
						numberOfmonths = new BigDecimal(deductionMonths[index]);
					}

				}
				System.out.println(" numberOfmonths  numberOfmonths " + numberOfmonths);
				
				// Records how many deduction months remain, this one included. For example, with
				// [4, 10] a match at index 0 gives 2 and a match at index 1 gives 1.
				payslipStack.setProfTaxDeductionFreq(deductionMonths.length-index);

				final Set<ActualPayslip> actualPayslips = payslipStack.getActualPayHeader().getActualPayslips();

				// Get the deduction entry for the professional tax deduction
				final EarningsAndDeductions edType = getEdTypeForProfTax(entityManager);

				// An entry whose ED type has the same category as the PROFTAX type is reused. If
				// several match, the last one in set iteration order is used; if none match, a new
				// entry is filled in and added at the end.
				Boolean bool = false;
				ActualPayslip actualPayslip = new ActualPayslip();
				for (ActualPayslip actualslip : actualPayslips) {
					if (actualslip.getEdType().getCategory().equals(edType.getCategory())){
						 actualPayslip = actualslip;
						 bool = true;
					}
				}
				actualPayslip.setEdType(edType);
				// This repeats the lookup above with the same divisor, so it runs the rule query,
				// the instalment query and both gross-pay fetches a second time.
				final BigDecimal taxAmount = getActualTaxAmountPerDeduction(entityManager, payslipStack, new BigDecimal(taxDeductionMonth.length));
				actualPayslip.setDeductionAmount(taxAmount);
				actualPayslip.setPayPeriodSk(payslipCriteria.getPayPeriodSK());
				actualPayslip.setPersonSK(payslipCriteria.getEmployeeSK());
				actualPayslip.setDescription(edType.getHeading());
				actualPayslip.setSystemCalculated(true);
				actualPayslip.setArrear(payslipCriteria.getForArrears());
				actualPayslip.setDateGenerated(Utilities.now());

				if (!bool) {
					actualPayslips.add(actualPayslip);
				}

				final ActualPayHeader actualPayHeader = payslipStack.getActualPayHeader();
				// Total deductions and net pay must already be non-null here, because the amount
				// is added and subtracted directly.
				actualPayHeader.setTotalDeductions(actualPayHeader.getTotalDeductions().add(taxAmount));
				actualPayHeader.setNetPay(actualPayHeader.getNetPay().subtract(taxAmount));
				payslipStack.setProfTaxAmount(taxAmount);

			}
		}
	}

	/**
	 * Get the professional tax for the employee
	 * 
	 * @param entityManager
	 * @param payslipStack
	 * @return
	 * @throws PayslipGenerationException
	 */
	@SuppressWarnings("unchecked")
	private BigDecimal getTaxAmount(EntityManager entityManager, PayslipStack payslipStack, BigDecimal numberOfMonths)
			throws PayslipGenerationException {

		// Stays zero when no rule band contains the amount.
		BigDecimal taxAmount = new BigDecimal(0);

		Query query;

		log.info("Field station sk--------------->" + payslipStack.getEmployee().getFieldStationSK());
		try {
			query = entityManager.createNamedQuery("taxAmountEql");
			query.setParameter("paramTaxtype", TaxTypeEnum.PROFESSIONALTAX);
			query.setParameter("paramSiteSk", payslipStack.getEmployee().getFieldStationSK());
			query.setParameter("paramTaxYearSK", payslipStack.getTaxYear().getTaxYearSK());

			// Only the rules for professional tax at the employee's field station in the stack's
			// tax year are loaded. An empty result is reported as undefined rules.
			ArrayList<TaxRules> taxRules = (ArrayList) query.getResultList();

			if (taxRules.isEmpty()) {
				throw new PayslipGenerationException("Tax rules not defined.");
			}
			log.info(numberOfMonths);
			BigDecimal amount = payslipStack.getActualPayHeader().getGrossPay();
			log.info("gross pay in ---->" + amount);
			// The current gross pay is multiplied by the given month count before the bands are
			// checked. For example, 20000 over 6 months gives 120000.
			amount = amount.multiply(numberOfMonths);
			log.info("prof taxable amount in ----> " + amount);

			// Get the professional tax based on the tax rules defined
			for (TaxRules taxrule : taxRules) {

				// A rule applies when min ≤ amount ≤ max and its maximum is not null. When bands
				// overlap, the later matching rule wins.
				if (amount.compareTo(taxrule.getMinimumAmount()) >= 0) {
					if (taxrule.getMaximumAmount() != null
							&& amount.compareTo(taxrule.getMaximumAmount()) <= 0) {

						taxAmount = taxrule.getTaxAmount();
						log.info("------------------>" + taxAmount);

					}

				}
			}

			// For cases greater than max of last specified rule or for no max specified
			if (taxRules.get(taxRules.size() - 1).getMaximumAmount() != null && amount.compareTo(taxRules.get(taxRules.size() - 1).getMaximumAmount()) > 0) {
				// The last rule overrides in two cases: the amount is above its maximum, or it has
				// no maximum (or the amount is within it) and the amount is strictly above its
				// minimum.
				taxAmount = taxRules.get(taxRules.size() - 1).getTaxAmount();
				log.info("------------------>" + taxAmount);
			} else if (amount.compareTo(taxRules.get(taxRules.size() - 1).getMinimumAmount()) > 0) {
				taxAmount = taxRules.get(taxRules.size() - 1).getTaxAmount();
				log.info("------------------>" + taxAmount);
			}

		} catch (final NoResultException noResultException) {
			throw new PayslipGenerationException("Tax rules not defined.");
		}
		return taxAmount;
	}

	/**
	 * Get the professional tax for the employee
	 * 
	 * @param entityManager
	 * @param payslipStack
	 * @return
	 * @throws PayslipGenerationException, Exception 
	 */
	@SuppressWarnings("unchecked")
	private BigDecimal getActualTaxAmountPerDeduction(EntityManager entityManager, PayslipStack payslipStack, BigDecimal numberOfMonths)
			throws PayslipGenerationException, Exception {

		// Stays zero when the band-checked amount matches no rule.
		BigDecimal taxAmount = new BigDecimal(0);

		Query query;

		log.info("Field station sk--------------->" + payslipStack.getEmployee().getFieldStationSK());
		try {
			query = entityManager.createNamedQuery("taxAmountEql");
			query.setParameter("paramTaxtype", TaxTypeEnum.PROFESSIONALTAX);
			query.setParameter("paramSiteSk", payslipStack.getEmployee().getFieldStationSK());
			query.setParameter("paramTaxYearSK", payslipStack.getTaxYear().getTaxYearSK());

			ArrayList<TaxRules> taxRules = (ArrayList) query.getResultList();

			if (taxRules.isEmpty()) {
				throw new PayslipGenerationException("Tax rules not defined.");
			}
			log.info(numberOfMonths);
			HashMap taxyearparams=new HashMap();
			taxyearparams.put("taxYearSK", payslipStack.getTaxYear().getTaxYearSK());
			// Only the first column of the last returned row is read as the instalment count. If
			// there are no rows, the count stays 0.
			ArrayList instalments = QueryManager.executeQuery(
	                "TDSDetailsInstallmentSQL", taxyearparams);

	        Long noofinstalments = new Long (0);

	        for (int rowCount = 0; rowCount < instalments.size(); rowCount++) {
	            ArrayList empColList = (ArrayList) instalments.get(rowCount);
	           
	            noofinstalments =  Long.valueOf(empColList.get(0).toString());
	                        	
	        }
	        // The count is taken from 12. For example, a count of 4 leaves 8, and no rows leaves
	        // 12.
	        noofinstalments=12-noofinstalments;
			log.info("No of instalments"+noofinstalments);
			HashMap grosspayparams=new HashMap();
			grosspayparams.put("personSK", payslipStack.getEmployee().getPersonSK());
			grosspayparams.put("startDate", Utilities.
					getDateFromTimestamp(payslipStack.getTaxYear().getStartDate()));
			grosspayparams.put("endDate", Utilities.
					getDateFromTimestamp(payslipStack.getTaxYear().getEndDate()));

			// Both fetch results must be numeric text, because Double.valueOf throws on anything
			// else.
			String sgrosspay=new  TDSDetailsLogic().fetchGrossPayForEmployee(grosspayparams);
			Double dgrosspay= Double.valueOf(sgrosspay);
			// Projected gross is the fetched monthly gross times the remaining instalments, plus
			// the actual gross from the fetch below. For example, 10000 × 8 + 40000 = 120000.
			dgrosspay=dgrosspay*noofinstalments;
		    
		    
		    String sactualgrosspay=    new  TDSDetailsLogic().fetchActualGrossPayForEmployee(grosspayparams);
		
		    Double dactualgrosspay=Double.valueOf(sactualgrosspay);
		    dgrosspay=dgrosspay+dactualgrosspay;
			BigDecimal grosspay= BigDecimal.valueOf(dgrosspay);
			log.info("prof taxable amount as latest is ----> " + grosspay);
			// Divides by the number of deduction months with HALF_UP rounding, keeping the scale
			// of the gross amount. For example, 120000.0 over 2 months gives 60000.0, and that
			// amount is matched against the bands.
			BigDecimal amount =grosspay.divide(numberOfMonths,RoundingMode.HALF_UP);
			log.info("prof band verification amount   ---->" + amount);

			// verifying in which band the prof amount falls and get the prof tax amount for that band 
			for (TaxRules taxrule : taxRules) {
				// A rule matches only when it has a maximum and min ≤ amount ≤ max. Later matches
				// replace earlier ones.
				if (amount.compareTo(taxrule.getMinimumAmount()) >= 0 &&
						taxrule.getMaximumAmount() != null && amount.compareTo(taxrule.getMaximumAmount()) <= 0 ) {
					taxAmount = taxrule.getTaxAmount();
					log.info("------------------>" + taxAmount);
				}
			}

			// For cases greater than max of last specified rule or for no max specified
			if (taxRules.get(taxRules.size() - 1).getMaximumAmount() != null && amount.compareTo(taxRules.get(taxRules.size() - 1).getMaximumAmount()) > 0) {
				taxAmount = taxRules.get(taxRules.size() - 1).getTaxAmount();
				log.info("------------------>" + taxAmount);
			} else if (amount.compareTo(taxRules.get(taxRules.size() - 1).getMinimumAmount()) > 0) {
				taxAmount = taxRules.get(taxRules.size() - 1).getTaxAmount();
				log.info("------------------>" + taxAmount);
			}

		} catch (final NoResultException noResultException) {
			throw new PayslipGenerationException("Tax rules not defined.");
		}
		return taxAmount;
	}
	
	/**
	 * Returns one and only element from EarningsAndDeductions which has a category set to PROFTAX
	 * 
	 * @param entityManager
	 * @return
	 * @throws PayslipGenerationException
	 */
	@SuppressWarnings("unchecked")
	private EarningsAndDeductions getEdTypeForProfTax(EntityManager entityManager) throws PayslipGenerationException {

		Query query;

		try {
			query = entityManager.createNamedQuery("edtypeFromCategorySql");
			query.setParameter("paramCategory", "PROFTAX");

			ArrayList<EarningsAndDeductions> earningsAndDeductions = (ArrayList<EarningsAndDeductions>) query
					.getResultList();

			// Both zero rows and more than one row are rejected, so exactly one PROFTAX type must
			// exist.
			if (earningsAndDeductions.size() == 0 || earningsAndDeductions.size() > 1) {
				throw new PayslipGenerationException("Only one Earning and deduction should have a catagory 'PROFTAX'.");
			}

			return earningsAndDeductions.get(0);

		} catch (final NoResultException noResultException) {
			throw new PayslipGenerationException("Only one Earning and deduction should have a catagory 'PROFTAX'.");
		}
	}
	 

	/**
	 * Looks up the active site-specific parameters first and falls back to the active global one
	 * only when the site query finds no row. A NonUniqueResultException from either query is not
	 * caught here and reaches the caller.
	 */
	public TaxParameterSite getDeductionMonths(EntityManager entityManager, PayslipStack payslipStack) throws PayslipGenerationException {
		// get the deduction frequency (deduction months) defined for the given site.
		Query query; 

		try {
			 query = entityManager.createNamedQuery("taxParameterSiteSql");
			query.setParameter("paramSiteRef",payslipStack.getEmployee().getFieldStationSK());
			query.setParameter("paramActive", true);

			return (TaxParameterSite) query.getSingleResult();
		} catch (final NoResultException noResultException) {

			// get the deduction frequency (deduction months) defined for all parameters.
			try {
				query = entityManager.createNamedQuery("taxParameterSql");
				query.setParameter("paramActive", true);

				return (TaxParameterSite) query.getSingleResult();
			} catch (final NoResultException resultException) {
				throw new PayslipGenerationException("Professional tax deduction frequency is not defined.");

			}
		}
	}

	/**
	 * Associate the professional tax year to the payslip stack
	 * 
	 * @param entityManager
	 *            Database EntityManager
	 * @param payslipStack
	 * @throws PayslipGenerationException
	 */
	private  void getProfessionalTaxYear(EntityManager entityManager, PayslipStack payslipStack) throws PayslipGenerationException {

		Query query;
		// The header must already have a pay period, because its key is read before the query
		// runs.
		final Long PayPeriodID = payslipStack.getActualPayHeader().getPayPeriod().getPayPeriodSK(); 

		try {
			query = entityManager.createNamedQuery("getProfYearBasedonGivenPayPeriod");
			query.setParameter("parampayPeriodSK", PayPeriodID);
			query.setParameter("paramActive", true);

			// Fills the stack's professional tax year from the single active year that matches the
			// pay period. Zero rows and several rows each become a PayslipGenerationException.
			payslipStack.setProfTaxYear((TaxYear) query.getSingleResult());

		} catch (final NonUniqueResultException e) {
			throw new PayslipGenerationException(
					"More then one Professional tax year found for the given payperiod.");
		} catch (final NoResultException noResultException) {
			throw new PayslipGenerationException(
					"The pay period selected is not with in Professional tax year defined.");

		}

	}
	
	
	public String fetchInstallmentForInactiveEmployeesSQL(String queryName,
            HashMap params) throws Exception {
       
        
           // Returned as is when the query gives no rows.
           String installment="0";
        
            ArrayList installments = QueryManager.executeQuery(queryName,params);
            
            for (int rowcount = 0; rowcount < installments.size(); rowcount++) {
                ArrayList paydetails = (ArrayList) installments.get(rowcount);
                
                // Each row overwrites the previous value, so the first column of the last row is
                // returned.
                installment=paydetails.get(0).toString();
            	
            }
                   
        return installment;

    }


}
