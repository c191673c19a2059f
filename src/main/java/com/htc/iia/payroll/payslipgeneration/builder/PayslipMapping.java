/*
 * Maps step numbers to the fully qualified class names of the payslip steps, forming two ordered
 * chains. The regular chain has sixteen steps and the pension chain has nine, and both start with
 * the preprocessor and end with PayslipPostProcessor. All maps are static and are filled once, in
 * the static initializer, when the class loads, so lookups need no setup. Callers resolve a step's
 * class name by its number and move through a chain by adding or subtracting one.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import java.util.HashMap;
import java.util.Map;

public class PayslipMapping
{
	/**
	 * Regular chain, with keys 1 to 16 and no gaps; a step number outside that range looks up
	 * null.
	 */
	private static HashMap<Integer, String> payslipMap = new HashMap<>();
	/**
	 * Pension chain, with keys 1 to 9; it holds a subset of the regular steps in the same relative
	 * order.
	 */
	private static HashMap<Integer, String> pensionMap = new HashMap<>();
	/**
	 * Public and mutable, so any class can read or change these document-type-to-class-name
	 * entries directly.
	 */
	public static HashMap<String, String> DocumnetTypeMapping = new HashMap<>();
	private static Map<String, String> queryMap = new HashMap<>();

	/**
	 * Unboxes forPension, so a null flag throws NullPointerException. It returns null for a step
	 * past the end of the chosen chain, for example step 10 with forPension true.
	 */
	public static String getProcessor(Integer stepNumber, Boolean forPension)
	{
		if (forPension) {
			return pensionMap.get(stepNumber);
		}
		return payslipMap.get(stepNumber);
	}


	/**
	 * Always reads the regular chain, even when the current step came from the pension chain.
	 * Example: step 16 gives key 17, which has no entry, so the result is null.
	 */
	public static String getNextProcessor(Integer stepNumber)
	{
		Integer nextStep = new Integer(stepNumber.intValue() + 1);
		return payslipMap.get(nextStep);
	}

	/**
	 * Looks one step back in the regular chain; step 1 gives key 0 and so returns null.
	 */
	public static String getPreviousProcessor(Integer stepNumber)
	{
		Integer previousStep = new Integer(stepNumber.intValue() - 1);
		return payslipMap.get(previousStep);
	}

	/**
	 * Returns the shared static map itself, so any change a caller makes is seen by every later
	 * caller.
	 */
	public static Map<String, String> getQueryMap()
	{
		return queryMap;
	}
	static
	{
		payslipMap.put(1, "com.htc.iia.payroll.payslipgeneration.builder.PayslipPreprocessor");
		payslipMap.put(2, "com.htc.iia.payroll.payslipgeneration.builder.PartPaymentProcessor");
		payslipMap.put(3, "com.htc.iia.payroll.payslipgeneration.builder.ProvidentFundProcessor");
		payslipMap.put(4, "com.htc.iia.payroll.payslipgeneration.builder.SplitupProcessor");
		payslipMap.put(5, "com.htc.iia.payroll.payslipgeneration.builder.LOPProcessor");
		payslipMap.put(6, "com.htc.iia.payroll.payslipgeneration.builder.LeaveProcessor");
		payslipMap.put(7, "com.htc.iia.payroll.payslipgeneration.builder.LoanProcessor");
		payslipMap.put(8, "com.htc.iia.payroll.payslipgeneration.builder.AccomadationProcessor");
		payslipMap.put(9, "com.htc.iia.payroll.payslipgeneration.builder.ClaimProcessor");
		payslipMap.put(10, "com.htc.iia.payroll.payslipgeneration.builder.ContingencyPurchaseRecoveryProcessor");
		payslipMap.put(11, "com.htc.iia.payroll.payslipgeneration.builder.ProfessionalTaxProcessor");
		payslipMap.put(12, "com.htc.iia.payroll.payslipgeneration.builder.HRAProcessor");
		payslipMap.put(13, "com.htc.iia.payroll.payslipgeneration.builder.TaxDeclarationProcessor");
		payslipMap.put(14, "com.htc.iia.payroll.payslipgeneration.builder.OtherIncomeProcessor");
		payslipMap.put(15, "com.htc.iia.payroll.payslipgeneration.builder.TaxCalculationProcessor");
		payslipMap.put(16, "com.htc.iia.payroll.payslipgeneration.builder.PayslipPostProcessor");

		pensionMap.put(1, "com.htc.iia.payroll.payslipgeneration.builder.PayslipPreprocessor");
		pensionMap.put(2, "com.htc.iia.payroll.payslipgeneration.builder.PartPaymentProcessor");
		pensionMap.put(3, "com.htc.iia.payroll.payslipgeneration.builder.LoanProcessor");
		pensionMap.put(4, "com.htc.iia.payroll.payslipgeneration.builder.AccomadationProcessor");
		pensionMap.put(5, "com.htc.iia.payroll.payslipgeneration.builder.HRAProcessor");
		pensionMap.put(6, "com.htc.iia.payroll.payslipgeneration.builder.TaxDeclarationProcessor");
		pensionMap.put(7, "com.htc.iia.payroll.payslipgeneration.builder.OtherIncomeProcessor");
		pensionMap.put(8, "com.htc.iia.payroll.payslipgeneration.builder.TaxCalculationProcessor");
		pensionMap.put(9, "com.htc.iia.payroll.payslipgeneration.builder.PayslipPostProcessor");

		DocumnetTypeMapping.put("EMP_LOANS", "com.htc.iia.hrms.db.RecoveryDetail");
		DocumnetTypeMapping.put("EMP_CLAIMS", "com.htc.iia.claimsandbills.db.Claim");
		DocumnetTypeMapping.put("EMP_ACCOMADATION", "com.htc.iia.hrms.db.");

		queryMap.put("EMP_LOANS", "loanDetailSQL");
	}
}
