/*
 * Names the stored SQL statements and map keys for the bank transfer book report, and holds the
 * ordered column names each report row is inserted under.
 */
package com.htc.iia.efin.report.gl.banktransferbook.constants;

import java.util.ArrayList;

public class BankTransferBookRptConstant {

	/**
	 * constructor 
	 */
	
	public BankTransferBookRptConstant() {
		super();
	
		
	}
	
	
	public static String BANK_TRANSFER_BOOK_SQL = "RPTBankTransferBookSQL";
    public static String SESSION_ID 			= "sessionID";
    
    
    public static String FIELD_NAME_SESSION = "session";
    /**
     * Position matters: the report logic pairs name n with value n of a row, so these seven must
     * stay in the order the row values are built, with the amounts at positions 1 and 4.
     */
    public static ArrayList arrReportFields = new ArrayList();
    public static String INSERT_BANK_TRANSFER_BOOK_SQL = "InsertBankTransferBookDetails";
    public static String FIELD_NAME_SESSION_ID = "session_id";
    public static String DELETE_BANK_TRANSFER_BOOK_SQL= "DeleteBankTransferBookDetails";
    public static String TEMP_TABLE_NAME = "tableName";

    static
    {
    	
    	 arrReportFields.add("debit_bank_account_no");
         arrReportFields.add("debit_amount");
         arrReportFields.add("remarks");
         arrReportFields.add("credit_bank_account_no");
         arrReportFields.add("credit_amount");
         arrReportFields.add("date");
         arrReportFields.add("instrument_number");
    	
         

    }
    
    
    

	/**
	 * @return Returns the arrReportFields.
	 */
	public static ArrayList getArrReportFields() {
		// Returns the shared static list itself, so a change made by any caller is seen by every
		// report.
		return arrReportFields;
	}

}
