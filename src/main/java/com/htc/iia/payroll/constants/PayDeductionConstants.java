package com.htc.iia.payroll.constants;

import java.util.HashMap;

public class PayDeductionConstants {
	
	public static final String PAY_DEDUCTION_EB = "com.htc.iia.payroll.db.ActualPayslip";
	
	public static final String COMPANY_ID = "companyID";

	public static final String USER_MODIFIED = "userModified";

	public static final String DATE_MODIFIED = "dateModified";

	public static final String FORM_PARAMVALUE_HDN_XML = "payDeductionXML";
	
	/**
	 * This is used to construct XML from the properties of PayDeductionFilterVO
	 */
	private static HashMap<String, String> deductionMapParams;

	static {
		// Every entry but RowTagName maps a property name to itself; the map is built once, at
		// class initialisation.
		deductionMapParams = new HashMap<String, String>();
		deductionMapParams.put("RowTagName", "ROW");
		deductionMapParams.put("personSK","personSK");
		deductionMapParams.put("actualPayHeaderSK","actualPayHeaderSK");
		deductionMapParams.put("actualPayslipSK","actualPayslipSK");
		deductionMapParams.put("deductionAmount","deductionAmount");
		deductionMapParams.put("remarks", "remarks");
	}

	/**
	 * This method is used to get the Array of PayDeductionFilterVO properties.
	 * 
	 * @return deductionMapParams
	 */
	public static HashMap<String, String> getPayDeductionXMLEntityMapping() {
		// Returns the shared map, not a copy, so changes made by one caller reach every later
		// caller.
		return deductionMapParams;
	}

}
