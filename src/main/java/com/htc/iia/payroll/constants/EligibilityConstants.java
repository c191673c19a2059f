/*
 * Names of request items, command results and objects used by the eligibility screen.
 */
package com.htc.iia.payroll.constants;

public class EligibilityConstants {

	public static final String EMPTY_STRING="";

	public static final String SUCCESS = "success";
	
	/**
	 * Holds the same value as EarningsAndDeductionsConstants.SAVE_AMOUNT_DEFINITION.
	 */
	public static final String SAVE_AMOUNT_DEFINITION="saveAmountDetails";
	
	public static final String SAVE_SLAB_DETAILS="saveSlabDetails";
	
	public static final String ELIGIBILITY_SK= "HdnSk";
	
	public static final String ELIGIBILITY_EB= "eligibility";
	
	public static final String SLAB_XML= "slabXML";
	
	public static final String AMOUNT_DEFINITION= "amountdefinition";
	
	public static final String ELIGIBILITY_OBJECT= "ELIGIBILITY";
	
}
