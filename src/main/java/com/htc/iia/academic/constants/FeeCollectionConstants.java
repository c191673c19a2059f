/*
 * Collects fee collection constants and four static maps built once when the class loads.
 * className is public and maps short names to class names; the three private maps are read through
 * getDetailXMLMapping, getHeaderXMLMapping and getXMLMapping. The static block creates className
 * before filling it, then builds the detail, header and general maps in turn. Each getter returns
 * the shared instance, so changes made by one caller reach all others.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name: FeeCollectionConstants
 */
public class FeeCollectionConstants {

	/**
	 * Public and non-final; it is assigned in initializeVariables, so it stays null until the
	 * static block has made that call.
	 */
	public static HashMap<String, String> className;

	public static final String LABEL_TRANSACTIONCOMPLETED = "Transaction completed successfully";

	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";

	/*
	 * this constant is for storing the frequently used parameters in this
	 * application throughout the application
	 */
	public static final String CATEGORY_SK = "categorySK";

	public static final String COURSE_TYPE_SK = "typeSK";

	public static final String COURSE_SK = "courseSK";

	public static final String BATCH_SK = "batchSK";

	public static final String REG_NUMBER_SK = "registerNum";

	public static final String TOTAL_CATEGORY_SK = "studCategorySK";

	public static final String TOTAL_COURSE_SK = "studCourseSK";

	public static final String TOTAL_TYPE_SK = "studTypeSK";

	public static final String TOTAL_BATCH_SK = "studBatchSK";

	public static final String batchStartDateWithTS = "batchStartDateWithTS";

	public static final String batchEndDateWithTS = "batchEndDateWithTS";

	public static final String startDate = "startDate";

	public static final String endDate = "endDate";

	public static final String INSTITUTE_TYPE = "instituteType";

	public static final String HEADER_SEQ = "edu_student_allowance_fee_header_seq";
	
	public static final String DETAIL_SEQ = "edu_student_attendance_detail_seq"; 

	public static final String CATEGORY_DESC = "categoryDesc";

	public static final String COURSE_TYPE_DESC = "courseTypeDesc";

	public static final String COURSE_DESC = "courseDesc";

	public static final String STUDENT_SK = "studentSK";

	/**
	 * Holds the same value as FETCH_HEADERSK_SQL, so both constants name the same string.
	 */
	public static final String FEE_HEADER_SQL = "FeeHeaderSKSQL";

	public static final String SEMESTER_TERM = "term";

	public static final String TOTAL_AMOUNT = "totalFee";

	public static final String BALANCE_AMOUNT = "balanceAmount";
	
	public static final String SEMESTER_SK = "semesterSK";
	
	public static final String SHORT_TERM = "SHORT_TERM";
	
	public static final String LONG_TERM = "LONG_TERM";
	
	public static final String PHD = "PH.D";
	
	public static final String OTC = "OTC";
	
	public static final String M_TECH = "M.TECH";
	
	public static final String TYPE_SK = "courseTypeSKey";
	
	public static final String USAGE_TYPE = "usageType";
	
	public static final String FEE_STATUS = "feeStatus";
	
	public static final String FETCH_HEADERSK_SQL = "FeeHeaderSKSQL";
	/**
	 * static variable for the string amountPaid.
	 */
	public static final String AMOUNT_PAID = "amountPaid";

	public static final String JNDI_FEE_COLLECTION_SESSION_BEAN = "ebap/FeeCollectionSessionBean/remote";

	/**
	 * XML mapping for the fee detail rows.
	 */
	private static HashMap<String, String> detailMapping;

	private static HashMap<String, String> headerMapping;

	private static HashMap<String, String> hMapMapping;

	static {
		// initializeVariables has to run first, because initializeClassName calls put on className
		// and would throw a NullPointerException if it were still null.
		initializeVariables();
		initializeClassName();
		detailMapping = new HashMap<String, String>();

		detailMapping.put("RowTagName", "ROW");
		// The fee detail and type keys are paired with different names, for example feeDetail with
		// allowanceFeeDetailSK and feeType with allowanceFeeTypeSK. The amount, status, date and
		// audit keys keep the same name.
		detailMapping.put("studentFeeDetailSK", "studentAllowanceFeeDetailSK");
		detailMapping.put("studentFeeHeaderSK", "studentAllowanceFeeHeaderSK");
		detailMapping.put("feeDetail", "allowanceFeeDetailSK");
		detailMapping.put("feeType", "allowanceFeeTypeSK");
		detailMapping.put("amount", "amount");
		detailMapping.put("status", "status");
		detailMapping.put("paidDate", "paidDate");
		detailMapping.put("totalAmount", "totalAmount");
		detailMapping.put("paidAmount", "paidAmount");
		detailMapping.put("balanceAmount", "balanceAmount");
		detailMapping.put("companyID", "companyID");
		detailMapping.put("userCreated", "userCreated");
		detailMapping.put("dateCreated", "dateCreated");

		headerMapping = new HashMap<String, String>();
		headerMapping.put("RowTagName", "ROW");
		// Only paymentMode, DDNumber and DDDate are renamed here, to instrumentTypeSK, ddNumber
		// and ddDate; the other header keys keep their names.
		headerMapping.put("paymentMode", "instrumentTypeSK");
		headerMapping.put("currencyType", "currencyType");
		headerMapping.put("DDNumber", "ddNumber");
		headerMapping.put("DDDate", "ddDate");
		headerMapping.put("bankName", "bankName");
		headerMapping.put("branchName", "branchName");
		headerMapping.put("remarks", "remarks");

		hMapMapping = new HashMap<String, String>();
		// Every entry in this map except RowTagName pairs a name with itself.
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("courseSK", "courseSK");
		hMapMapping.put("courseTypeSK", "courseTypeSK");
		hMapMapping.put("batchSK", "batchSK");
		hMapMapping.put("studentSK", "studentSK");
	}

	public static HashMap<String, String> getDetailXMLMapping() {
		return detailMapping;
	}

	public static HashMap<String, String> getHeaderXMLMapping() {
		return headerMapping;
	}

	public static HashMap<String, String> getXMLMapping() {
		return hMapMapping;
	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
	}

	private static void initializeClassName() {
		// Only the keys header, detail and updateHeader are filled, so a lookup by any other key
		// returns null from the HashMap.
		className
				.put("header",
						"com.htc.iia.academic.db.StudentAllowanceFeeHeader");
		className.put("detail",
				"com.htc.iia.academic.db.StudentAllowanceFeeDetail");
		className.put("updateHeader", "com.htc.iia.academic.vo.FeeCollectionVO");
	}

}
