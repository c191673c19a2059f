package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name: FeeDefinitionConstants
 * This class is used to store the constants which are used in Fee Definition module.
 */
public class FeeDefinitionConstants {
	
	public static final String LABEL_TRANSACTIONCOMPLETED = "Transaction completed successfully";
	
	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";
	
	public static final String FORWARD_PATH = "feeDefinition";
	
	/**
	 * Same values as in FeeAndAllowanceDefinitionConstants, so keep the two classes in step.
	 */
	public static final String SCREEN_NAME_FEE_DEFINITION = "FeeDefinition";
	
	public static final String SCREEN_NAME_ALLOWANCE_DEFINITION = "AllowanceDefinition";

	/**
	 * This is InformationService VO mapping for the FeeDefinition Details.
	 */
	public static final String FEE_DEFINITION_VO = "com.htc.iia.academic.vo.FeeDefinitionVO";
	
	/**
	 * Only instituteCategorySK is renamed, to instituteSK. Every other field key maps to an
	 * identical value.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	static {
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("feeTypeSK", "feeTypeSK");
		hMapMapping.put("instituteCategorySK", "instituteSK");
		hMapMapping.put("instituteAmount", "instituteAmount");
		hMapMapping.put("feeDefinitionSK", "feeDefinitionSK");
		hMapMapping.put("feeDetailSK", "feeDetailSK");
		hMapMapping.put("paymentFrequency", "paymentFrequency");
		hMapMapping.put("payableMode", "payableMode");
	}

	/**
	 * Returns the shared map itself, so changes made through it affect every caller.
	 */
	public static HashMap<String, String> getFeeDefinitionMapping() {
		return hMapMapping;
	}
}
