/*
 * Holds a fixed lookup table that tells the finance code, for each kind of finance document, which
 * transaction-type codes, object string, list name, database table and column names to use. Static
 * field initializers build one FinanceDocumentTypeIB per document kind, and the static block then
 * registers each under its enum code and fills the maps those records point to. Most public
 * methods look up the record by FinanceDocumentTypeEnum.getCode() and return one of its parts.
 * getEntity instead resolves a table name to an entity class, and getDefaultListName reads one
 * record directly. Nothing is computed at call time; every answer comes from maps filled during
 * class initialization.
 */
package com.htc.iia.efin.util;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;

import java.util.HashMap;

/**
 * Only static lookups are offered; the JVM runs all field initializers and the static block before
 * any static method here can run, so a lookup never sees half-filled maps.
 */
public class FinanceDocumentTypeMapping {

	/**
	 * Keyed by the enum's code string, not by the enum constant; a code with no entry makes the
	 * get in getTransactionType, getObject, getListName, getTableName and getColumnMapping return
	 * null, and the getter call after it then throws NullPointerException.
	 */
	private static HashMap<String, FinanceDocumentTypeIB> documentTypeMappings = new HashMap<String, FinanceDocumentTypeIB>();
	/**
	 * Table name to column map for the pma table; the static block puts its single entry.
	 */
	private static HashMap<String, HashMap<String, String>> pmaTableColumnMappings = new HashMap<String, HashMap<String, String>>();
	/**
	 * Table name to column map for the bap table; the static block puts its single entry.
	 */
	private static HashMap<String, HashMap<String, String>> bapTableColumnMappings = new HashMap<String, HashMap<String, String>>();
	/**
	 * Table name to entity class, read by getEntity; its two keys match the only two table names
	 * given to the records, so getEntity(getTableName(type)) resolves for every registered type.
	 */
	private static HashMap<String, Class<?>> entityMappings = new HashMap<String, Class<?>>();
	
	/**
	 * Logical field name to column name for pma_finance_transactions; this one map instance is
	 * passed to every record on that table, so its three entries are shared by all of them.
	 */
	private static HashMap<String, String> pmaFinTranColumnMappings = new HashMap<String, String>();
	/**
	 * Same logical keys as pmaFinTranColumnMappings, but the column names lack the ftrn_ prefix;
	 * this map is shared by the INVOICE and CONTINGENCY_PURCHASE records.
	 */
	private static HashMap<String, String> bapFinTranColumnMappings = new HashMap<String, String>();
	
	//Table transaction type mappings
	private static HashMap<String, String> claimsTranTypeMappings = new HashMap<String, String>();			//Claims, allowances and advances
	/**
	 * These maps must stay declared above the record fields: static initializers run in textual
	 * order, so a record built from a map declared below it would capture null instead of the map.
	 */
	private static HashMap<String, String> contingencyAdvanceTranTypeMappings = new HashMap<String, String>();//Contingency Advance
	private static HashMap<String, String> settlementTranTypeMappings = new HashMap<String, String>();		//Settlement
	private static HashMap<String, String> commutationTranTypeMappings = new HashMap<String, String>();		//Commutation
	private static HashMap<String, String> arrearTranTypeMappings = new HashMap<String, String>();			//Arrear
	private static HashMap<String, String> invoiceTranTypeMappings = new HashMap<String, String>();			//Invoice
	private static HashMap<String, String> contingencyPurchaseTranTypeMappings = new HashMap<String, String>();	//Contingency Purchase
	private static HashMap<String, String> payrollTranTypeMappings = new HashMap<String, String>();			//Payroll
	private static HashMap<String, String> loansTranTypeMappings = new HashMap<String, String>();			//Loans
	private static HashMap<String, String> accommodationTranTypeMappings = new HashMap<String, String>();			//Accommodation
	private static HashMap<String, String> allowancePaymentTranTypeMappings = new HashMap<String, String>();		//Allowance Payment
	private static HashMap<String, String> feeCollectionTranTypeMappings = new HashMap<String, String>();			//Fee Collection 


	/*===================================================================================
	 * LTA (leave & Travel allowance)
	 *==================================================================================*/
	private static FinanceDocumentTypeIB ltaDocumentTypeIB = 
					new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE, 
							claimsTranTypeMappings, "LVTRVL_CLAIM", "LTABillPassingList", "pma_finance_transactions",pmaFinTranColumnMappings);


	/*===================================================================================
	 * Contingency Advances
	 *==================================================================================*/
	private static FinanceDocumentTypeIB contingencyAdvanceDocumentTypeIB = 
				new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES, 
						contingencyAdvanceTranTypeMappings, "CA_REQUEST", "ContingencyAdvancesBillPassingList", "pma_finance_transactions",pmaFinTranColumnMappings);

	/*===================================================================================
	 * Salary Advance
	 *==================================================================================*/
	private static FinanceDocumentTypeIB salaryAdvanceDocumentTypeIB = 
				new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.SALARY_ADVANCE, 
						claimsTranTypeMappings, "SALARY_ADVANCE", "SalaryAdvanceBillPassingList", "pma_finance_transactions",pmaFinTranColumnMappings);
	
	/*===================================================================================
	 * Leave Encashment
	 *==================================================================================*/
	private static FinanceDocumentTypeIB leaveEncashmentDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.LEAVE_ENCASHMENT, 
					claimsTranTypeMappings, "LEAVE_ENCASH", "LeaveEncashmentBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Travel Allowance
	 *==================================================================================*/
	private static FinanceDocumentTypeIB taDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE, 
					claimsTranTypeMappings, "TRAVEL_CLAIM", "TABillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);


	/*===================================================================================
	 * General Reimbursement
	 *==================================================================================*/
	private static FinanceDocumentTypeIB grDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT, 
					claimsTranTypeMappings, "GENERAL_CLAIM", "GRBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);
	
	
	/*===================================================================================
	 * Medical Reimbursement
	 *==================================================================================*/
	private static FinanceDocumentTypeIB mrDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT, 
					claimsTranTypeMappings, "MEDICAL_CLAIM", "MRBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);


	/*===================================================================================
	 * Settlement
	 *==================================================================================*/
	private static FinanceDocumentTypeIB settlementDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.SETTLEMENT, 
					settlementTranTypeMappings, "SETTLEMENT", "SettlementBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Commutation
	 *==================================================================================*/
	private static FinanceDocumentTypeIB commutationDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.COMMUTATION, 
					commutationTranTypeMappings, "COMMUTATION", "CommutationBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Arrear
	 *==================================================================================*/
	private static FinanceDocumentTypeIB arrearDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.SALARY_ARREAR, 
					arrearTranTypeMappings, "SALARY_ARREAR", "ArrearBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Loans
	 *==================================================================================*/
	private static FinanceDocumentTypeIB loansDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.LOANS_ADVANCES, 
					loansTranTypeMappings, "EMP_LOANS", "LoansBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Accommodation
	 *==================================================================================*/
	private static FinanceDocumentTypeIB accommodationDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.ACCOMMODATION, 
					accommodationTranTypeMappings, "HIRED_ACCOM", "AccommodationBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Invoice
	 *==================================================================================*/
	private static FinanceDocumentTypeIB invoiceDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.INVOICE, 
					invoiceTranTypeMappings, "INVOICE", "InvoiceBillPassingList", "bap_finance_transactions", bapFinTranColumnMappings);

	/*===================================================================================
	 * Contingency Purchase
	 *==================================================================================*/
	private static FinanceDocumentTypeIB contingencyPurchaseDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.CONTINGENCY_PURCHASE, 
					contingencyPurchaseTranTypeMappings, "CP", "ContingencyPurchseBillPassingList", "bap_finance_transactions", bapFinTranColumnMappings);

	/*===================================================================================
	 * PMA
	 *==================================================================================*/
	private static FinanceDocumentTypeIB pmaDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.PROFESSIONAL_MEMBERSHIP_ALLOWANCE, 
					claimsTranTypeMappings, "ALLOWANCES", "PMABillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Temporary Advance
	 *==================================================================================*/
	private static FinanceDocumentTypeIB temporaryAdvanceDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.TEMPORARY_ADVANCE, 
					claimsTranTypeMappings, "TEMP_ADVANCE", "TemporaryAdvanceBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	/*===================================================================================
	 * Book Allowance
	 *==================================================================================*/
	private static FinanceDocumentTypeIB bookDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.BOOK_ALLOWANCE, 
					claimsTranTypeMappings, "ALLOWANCES", "BABillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);


	/*===================================================================================
	 * Internet Charges
	 *==================================================================================*/
	private static FinanceDocumentTypeIB icDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.INTERNET_CHARGES, 
					claimsTranTypeMappings, "ALLOWANCES", "ICBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);
	
	
	/*===================================================================================
	 * Permanent Advance
	 *==================================================================================*/
	private static FinanceDocumentTypeIB permanentAdvanceSettlementDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.PERMANENT_ADVANCE, 
					claimsTranTypeMappings, "PERM_ADVANCE", "PermanentAdvanceSettlementBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);
	
	
	/*===================================================================================
	 * Child Education Allowance
	 *==================================================================================*/
	private static FinanceDocumentTypeIB childEducationAllowanceDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE, 
					claimsTranTypeMappings, "CHILD_EDUC_ALLOWANCES", "ChildEducationAllowanceBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);
	
	/*===================================================================================
	 * Allowance Payment
	 *==================================================================================*/
	private static FinanceDocumentTypeIB allowancePaymentDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.ALLOWANCE_PAYMENT, 
					allowancePaymentTranTypeMappings, "ALLOWANCES", "AllowancePaymentBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);
	
	/*===================================================================================
	 * Fee Collection
	 *==================================================================================*/
	private static FinanceDocumentTypeIB feeCollectionDocumentTypeIB = 
			new FinanceDocumentTypeIB(FinanceDocumentTypeEnum.FEE_COLLECTION, 
					feeCollectionTranTypeMappings, "ALLOWANCES", "FeeCollectionBillPassingList", "pma_finance_transactions", pmaFinTranColumnMappings);

	
	static {
		//DocumentType Mappings
		documentTypeMappings.put(FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.getCode(), ltaDocumentTypeIB);
		// The records were built before this block runs, while their maps were still empty.
		// Filling the maps afterwards still works because each record holds a reference to the
		// same map object. If two enum constants returned the same code, the later put would
		// replace the earlier record.
		documentTypeMappings.put(FinanceDocumentTypeEnum.LEAVE_ENCASHMENT.getCode(), leaveEncashmentDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.getCode(), taDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.getCode(), grDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.getCode(), mrDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.INVOICE.getCode(), invoiceDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.CONTINGENCY_PURCHASE.getCode(), contingencyPurchaseDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.SETTLEMENT.getCode(), settlementDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.COMMUTATION.getCode(), commutationDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.SALARY_ARREAR.getCode(), arrearDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.LOANS_ADVANCES.getCode(), loansDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.ACCOMMODATION.getCode(), accommodationDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES.getCode(), contingencyAdvanceDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.SALARY_ADVANCE.getCode(), salaryAdvanceDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.BOOK_ALLOWANCE.getCode(), bookDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.INTERNET_CHARGES.getCode(), icDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.PROFESSIONAL_MEMBERSHIP_ALLOWANCE.getCode(), pmaDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.TEMPORARY_ADVANCE.getCode(), temporaryAdvanceDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.PERMANENT_ADVANCE.getCode(), permanentAdvanceSettlementDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE.getCode(), childEducationAllowanceDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.ALLOWANCE_PAYMENT.getCode(), allowancePaymentDocumentTypeIB);
		documentTypeMappings.put(FinanceDocumentTypeEnum.FEE_COLLECTION.getCode(), feeCollectionDocumentTypeIB);
		
		//Fin Transaction Table column mappings
		pmaFinTranColumnMappings.put("transactionSK", "ftrn_transaction_ref");
		// "transactionDate" is the key read by getTranassctionDateColumnName; for every pma-table
		// document type it yields "ftrn_date_created".
		pmaFinTranColumnMappings.put("transactionDate", "ftrn_date_created");
		pmaFinTranColumnMappings.put("transactionAmount", "ftrn_tran_amount");
		
		//Fin Transaction Table column mappings
		pmaTableColumnMappings.put("pma_finance_transactions", pmaFinTranColumnMappings);
		
		//Fin Transaction Table column mappings for BAP
		bapFinTranColumnMappings.put("transactionSK", "transaction_ref");
		// For INVOICE and CONTINGENCY_PURCHASE the same keys resolve to these unprefixed names,
		// e.g. getTranassctionDateColumnName(INVOICE) returns "date_created".
		bapFinTranColumnMappings.put("transactionDate", "date_created");
		bapFinTranColumnMappings.put("transactionAmount", "tran_amount");
		
		//Fin Transaction Table column mappings
		bapTableColumnMappings.put("bap_finance_transactions", bapFinTranColumnMappings);
	
		//Entity Mappings
		entityMappings.put("pma_finance_transactions", FinanceTransaction.class);
		// The keys here must match the tableName strings passed to the record constructors
		// exactly; a record naming any other table would make getEntity throw for it.
		entityMappings.put("bap_finance_transactions", BapFinanceTransaction.class);
		
		//Transaction Type Mappings
		claimsTranTypeMappings.put("PAYMENT", "P");
		claimsTranTypeMappings.put("RECEIPT", "R");
		// ADVANCE and SETTLEMENT share the PAYMENT code "P" for the twelve claim-style document
		// types built on this map; only RECEIPT differs, giving "R".
		claimsTranTypeMappings.put("ADVANCE", "P");
		claimsTranTypeMappings.put("SETTLEMENT", "P");

		contingencyAdvanceTranTypeMappings.put("PAYMENT", "P");
		contingencyAdvanceTranTypeMappings.put("RECEIPT", "R");
		// This map differs from the claims map only here: getTransactionType(CONTINGENCY_ADVANCES,
		// "ADVANCE") returns "CA", while the same call for SALARY_ADVANCE returns "P".
		contingencyAdvanceTranTypeMappings.put("ADVANCE", "CA");
		contingencyAdvanceTranTypeMappings.put("SETTLEMENT", "P");
		
		// These maps hold only the usage types listed; any other usage type, for example "RECEIPT"
		// for SETTLEMENT, makes getTransactionType return null rather than fail.
		settlementTranTypeMappings.put("PAYMENT", "P");
		commutationTranTypeMappings.put("PAYMENT", "P");
		arrearTranTypeMappings.put("PAYMENT", "P");
		payrollTranTypeMappings.put("PAYROLL", "P");
		loansTranTypeMappings.put("PAYMENT", "P");
		// Accommodation is keyed by "ADVANCE" only, so asking it for "PAYMENT" yields null.
		accommodationTranTypeMappings.put("ADVANCE", "P");
		// For invoices, RECEIPT and INVOICE both map to "SI", so the returned code alone cannot
		// tell those two usage types apart; PAYMENT gets "SA".
		invoiceTranTypeMappings.put("RECEIPT", "SI");
		invoiceTranTypeMappings.put("PAYMENT", "SA");
		invoiceTranTypeMappings.put("INVOICE", "SI");
		contingencyPurchaseTranTypeMappings.put("RECEIPT", "R");
		contingencyPurchaseTranTypeMappings.put("PAYMENT", "P");
		// For contingency purchases SETTLEMENT maps to "AS", unlike the "P" that the claims map
		// gives it.
		contingencyPurchaseTranTypeMappings.put("SETTLEMENT", "AS");
		
		// Keys are matched exactly, including the space, so callers must pass "GENERAL PAYMENT" or
		// "GENERAL RECEIPT" with this spelling; these two document types answer no other usage
		// type.
		allowancePaymentTranTypeMappings.put("GENERAL PAYMENT", "GP");
		feeCollectionTranTypeMappings.put("GENERAL RECEIPT", "GR");
		
	}
		
	/**
	 * Returns the entity class for a table name such as one from getTableName; an unknown or null
	 * table name finds no entry and raises a RuntimeException naming the table, instead of
	 * returning null.
	 */
	public static Class<?> getEntity(String tableName) {
		Class<?> entity = entityMappings.get(tableName);
		
		if(entity == null) {
			throw new RuntimeException("Entity not found for the given table " + tableName);
		}
		return entity;
	}

	/**
	 * Finds the date column through the record's column map, e.g. TRAVEL_ALLOWANCE gives
	 * "ftrn_date_created" and CONTINGENCY_PURCHASE gives "date_created"; an unregistered type
	 * fails inside getColumnMapping with NullPointerException.
	 */
	public static String getTranassctionDateColumnName(FinanceDocumentTypeEnum finDocumentTypeEnum) {
		HashMap<String, String> columnMappings = getColumnMapping(finDocumentTypeEnum);
		
		return columnMappings.get("transactionDate");
	}
	
	/**
	 * Two lookups in turn: the record by enum code, then the code for the usage type in that
	 * record's map. Example: (INVOICE, "PAYMENT") returns "SA". A null enum throws at getCode(),
	 * and a usage type missing from the map returns null.
	 */
	public static String getTransactionType(FinanceDocumentTypeEnum finDocumentTypeEnum, String usageType) {
		FinanceDocumentTypeIB finDocumentTypeIB = documentTypeMappings.get(finDocumentTypeEnum.getCode());
		HashMap<String, String> tranTypeMappings = finDocumentTypeIB.getTranTypeMappings();
		
		return tranTypeMappings.get(usageType);
	}
	
	/**
	 * Returns the record's object string, e.g. "CA_REQUEST" for CONTINGENCY_ADVANCES; five types
	 * (PMA, book, internet charges, allowance payment, fee collection) all give "ALLOWANCES", so
	 * the value does not identify a document type.
	 */
	public static String getObject(FinanceDocumentTypeEnum finDocumentTypeEnum) {
		FinanceDocumentTypeIB finDocumentTypeIB = documentTypeMappings.get(finDocumentTypeEnum.getCode());
		
		return finDocumentTypeIB.getObject();
	}
	
	/**
	 * List names differ for every registered record, e.g. "GRBillPassingList" for
	 * GENERAL_REIMBURSEMENT, so unlike getObject this value maps back to one type.
	 */
	public static String getListName(FinanceDocumentTypeEnum finDocumentTypeEnum) {
		FinanceDocumentTypeIB finDocumentTypeIB = documentTypeMappings.get(finDocumentTypeEnum.getCode());
		
		return finDocumentTypeIB.getListName();
	}
	
	/**
	 * Only two table names occur: "bap_finance_transactions" for INVOICE and CONTINGENCY_PURCHASE,
	 * and "pma_finance_transactions" for every other registered type; the result can be passed to
	 * getEntity.
	 */
	public static String getTableName(FinanceDocumentTypeEnum finDocumentTypeEnum) {
		FinanceDocumentTypeIB finDocumentTypeIB = documentTypeMappings.get(finDocumentTypeEnum.getCode());
		
		return finDocumentTypeIB.getTableName();
	}
	
	/**
	 * Returns the shared map object itself, so a caller that puts or removes entries changes the
	 * columns seen by every document type on the same table.
	 */
	public static HashMap<String, String> getColumnMapping(FinanceDocumentTypeEnum finDocumentTypeEnum) {
		FinanceDocumentTypeIB finDocumentTypeIB = documentTypeMappings.get(finDocumentTypeEnum.getCode());
		
		return finDocumentTypeIB.getColumnMappings();
	}

	
	/**
	 * Reads the LEAVE_TRAVEL_ALLOWANCE record's field directly, giving "LTABillPassingList"
	 * without any registry lookup.
	 */
	public static String getDefaultListName() {
		return ltaDocumentTypeIB.getListName();
	}

	/**
	 * Holds one document type's settings. The constructor stores the map arguments by reference,
	 * which lets the static block fill them after construction and lets many records share one
	 * map.
	 */
	protected static class FinanceDocumentTypeIB {
		private FinanceDocumentTypeEnum documentType;
		private HashMap<String, String> tranTypeMappings;
		private String object;
		private String listName;
		private String tableName;
		private HashMap<String, String> columnMappings;
		
		public FinanceDocumentTypeIB(FinanceDocumentTypeEnum documentType,
						HashMap<String, String> tranTypeMappings, 
						String object, String listName, String tableName,
						HashMap<String, String> cloumnMappings) {
					super();
					this.documentType = documentType;
					this.tranTypeMappings = tranTypeMappings;
					this.object = object;
					this.listName = listName;
					this.tableName = tableName;
					this.columnMappings = cloumnMappings;
		}
		/**
		 * @return the documentType
		 */
		public FinanceDocumentTypeEnum getDocumentType() {
			return documentType;
		}
		/**
		 * @param documentType the documentType to set
		 */
		public void setDocumentType(FinanceDocumentTypeEnum documentType) {
			this.documentType = documentType;
		}
		/**
		 * @return the object
		 */
		public String getObject() {
			return object;
		}
		/**
		 * @param object the object to set
		 */
		public void setObject(String object) {
			this.object = object;
		}
		/**
		 * @return the listName
		 */
		public String getListName() {
			return listName;
		}
		/**
		 * @param listName the listName to set
		 */
		public void setListName(String listName) {
			this.listName = listName;
		}
		/**
		 * @return the tableName
		 */
		public String getTableName() {
			return tableName;
		}
		/**
		 * @param tableName the tableName to set
		 */
		public void setTableName(String tableName) {
			this.tableName = tableName;
		}
		/**
		 * @return the columnMappings
		 */
		public HashMap<String, String> getColumnMappings() {
			return columnMappings;
		}
		/**
		 * @param columnMappings the columnMappings to set
		 */
		public void setColumnMappings(HashMap<String, String> columnMappings) {
			this.columnMappings = columnMappings;
		}
		/**
		 * @return the tranTypeMappings
		 */
		public HashMap<String, String> getTranTypeMappings() {
			return tranTypeMappings;
		}
		/**
		 * @param tranTypeMappings the tranTypeMappings to set
		 */
		public void setTranTypeMappings(HashMap<String, String> tranTypeMappings) {
			// Replaces the reference on this record only, so other records keep the old shared
			// map; by contrast, changing the map returned by getTranTypeMappings affects every
			// record sharing it.
			this.tranTypeMappings = tranTypeMappings;
		}
		

	}
}
