/*
 * Maps each finance document type code to the fully qualified class name of its bill processor.
 * The map is filled once, in the static initializer when the class is first initialized, and
 * getProcessor reads it by the enum's code. The result is only a class name string, so the
 * compiler does not check these names, and a misspelling shows up only where the caller uses the
 * name.
 */
package com.htc.iia.efin.util;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;

import java.util.HashMap;

public class BillProcessorMapping {

	/**
	 * Keyed by getCode() rather than by enum constant; if two constants returned the same code,
	 * the later put would replace the earlier entry.
	 */
	private static HashMap<String, String> processorMappings = new HashMap<String, String>();
	static {
		// Each entry pairs one enum code with a class in com.htc.iia.efin.bo.logic.
		processorMappings.put(FinanceDocumentTypeEnum.INVOICE.getCode(),
				"com.htc.iia.efin.bo.logic.InvoiceBillProcessor");
		processorMappings.put(
				FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.getCode(),
				"com.htc.iia.efin.bo.logic.LTABillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.LEAVE_ENCASHMENT.getCode(),
						"com.htc.iia.efin.bo.logic.LeaveEncashmentBillProcessor");
		processorMappings.put(
				FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.getCode(),
				"com.htc.iia.efin.bo.logic.TravelAllowanceBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.getCode(),
						"com.htc.iia.efin.bo.logic.GeneralReimbursementBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.getCode(),
						"com.htc.iia.efin.bo.logic.MedicalReimbursementBillProcessor");
		processorMappings.put(
				FinanceDocumentTypeEnum.COMMUTATION.getCode(),
				"com.htc.iia.efin.bo.logic.CommutationBillProcessor");
		processorMappings.put(
				FinanceDocumentTypeEnum.SALARY_ARREAR.getCode(),
				"com.htc.iia.efin.bo.logic.ArrearBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.CONTINGENCY_PURCHASE.getCode(),
						"com.htc.iia.efin.bo.logic.ContingencyPurchaseBillProcessor");
		processorMappings.put(FinanceDocumentTypeEnum.LOANS_ADVANCES.getCode(),
				"com.htc.iia.efin.bo.logic.LoansBillProcessor");
		processorMappings.put(FinanceDocumentTypeEnum.SETTLEMENT.getCode(),
				"com.htc.iia.efin.bo.logic.SettlementBillProcessor");
		processorMappings.put(FinanceDocumentTypeEnum.ACCOMMODATION.getCode(),
				"com.htc.iia.efin.bo.logic.AccommodationBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES.getCode(),
						"com.htc.iia.efin.bo.logic.ContingencyAdvancesBillProcessor");
		processorMappings.put(FinanceDocumentTypeEnum.SALARY_ADVANCE.getCode(),
				"com.htc.iia.efin.bo.logic.SalaryAdvanceBillProcessor");
		processorMappings.put(FinanceDocumentTypeEnum.BOOK_ALLOWANCE.getCode(),
				"com.htc.iia.efin.bo.logic.BookAllowanceBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum
						.PROFESSIONAL_MEMBERSHIP_ALLOWANCE.getCode(),
						"com.htc.iia.efin.bo.logic.ProfessionalMembershipAllowanceBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.INTERNET_CHARGES.getCode(),
						"com.htc.iia.efin.bo.logic.InternetChargesBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.TEMPORARY_ADVANCE.getCode(),
						"com.htc.iia.efin.bo.logic.TemporaryAdvanceBillProcessor");
		processorMappings
				.put(FinanceDocumentTypeEnum.PERMANENT_ADVANCE.getCode(),
						"com.htc.iia.efin.bo.logic.PermanentAdvanceSettlementBillProcessor");
        // Adding a document type means one more put in this block; a type with no entry makes
        // getProcessor throw.
        processorMappings.put(FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE.getCode(),"com.htc.iia.efin.bo.logic.ChildEducationAllowanceBillProcessor");
        processorMappings.put(FinanceDocumentTypeEnum.ALLOWANCE_PAYMENT.getCode(),
                "com.htc.iia.efin.bo.logic.AllowancePaymentBillprocessor");
		processorMappings.put(FinanceDocumentTypeEnum.FEE_COLLECTION.getCode(),"com.htc.iia.efin.bo.logic.FeeCollectionBillProcessor");
	}

	/**
	 * Looks up by code; a null argument fails with NullPointerException in getCode before the
	 * lookup.
	 */
	public static String getProcessor(
			FinanceDocumentTypeEnum finDocumentTypeEnum) {
		String processor = processorMappings.get(finDocumentTypeEnum.getCode());
		// A missing mapping is reported as IllegalArgumentException, with the code appended to the
		// message, rather than returned as null.
		if (processor == null) {
			throw new IllegalArgumentException(
					"Processor not found for the document type"
							+ finDocumentTypeEnum.getCode());
		}
		return processor;
	}

}
