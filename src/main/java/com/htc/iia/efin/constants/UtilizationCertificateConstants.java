/*
 * Supplies the report and SQL statement names for the utilization certificate report, plus two
 * ordered lists of receipt and charge field names that are filled when the class loads.
 */
package com.htc.iia.efin.constants;

import java.util.ArrayList;

public class UtilizationCertificateConstants 
{
	/**
	 * Both lists follow the same order (a base name, then _date, _cash and _remark), so position i
	 * in one list corresponds to position i in the other. The getters return these live, raw
	 * lists.
	 */
	private static ArrayList receiptFields = new ArrayList();
	private static ArrayList chargeFields  = new ArrayList();
	
	/**
	 * This field is not final, so any code can reassign it.
	 */
	public static String SESSION_ID="session_id";
	public static final String DELETE_UTILIZATION_CERTIFICATE_DETAILS = "DeleteMasterCashBookDetails";
	public static final String INSERT_UTILIZATION_CERTIFICATE_DETAILS = "InsertUtilizationCertificateDetails";	
	public static final String UTILIZATION_CERTIFICATE = "UtilizationCertificate";	
	public static final String REPORT_NAME  = "report_name";	
	public static final String UTILIZATION_RPT_RECEIPTS_CHARGES_SQL = "UtilizationReportReceiptsSQL";
	public static final String UTILIZATION_RPT_PAYMENT_CHARGES_SQL = "UtilizationReportReceiptsAndChargesSQL";
	
	static
	{
		
		//Receipt Details Parameters
		receiptFields.add("receipt");
		receiptFields.add("receipt_date");
		receiptFields.add("receipt_cash");
		receiptFields.add("receipt_remark");
	
		//Charges Details Parameters
		chargeFields.add("charge");
		chargeFields.add("charge_date");
		chargeFields.add("charge_cash");
		chargeFields.add("charge_remark");
	}
	
	public static ArrayList getReceiptFields()
	{
		return receiptFields;
	}
	
	public static ArrayList getChargeFields()
	{
		return chargeFields;
	}
}
