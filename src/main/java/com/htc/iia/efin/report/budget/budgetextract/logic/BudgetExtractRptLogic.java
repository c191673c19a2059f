/*
 * Rebuilds the budget extract rows for one session in three steps: it deletes that session's
 * previous rows, runs GetBudgetExtract, and sums six amount columns separately for receipts rows
 * and for charges rows. From these sums it derives the opening, receipt, charge and closing
 * figures for three report columns and inserts one InsertBudgetExtract row per column. All SQL
 * parameters travel in the caller's map, which is changed in place. Session id, period type, year
 * labels and the last inserted row's field values stay in it after return.
 */
package com.htc.iia.efin.report.budget.budgetextract.logic;

import com.htc.iia.efin.report.budget.budgetextract.constants.BudgetExtractRptConstant;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Business logic for generating Budget Extract Report
 * 
 */
public class BudgetExtractRptLogic {
	private static Logger log = Logger.getInstance(BudgetExtractRptLogic.class);

	/**
	 * This method processes the query by calling arrangeColumnValues method
	 * 
	 * @param hMapReportParameters
	 * @throws Exception
	 */
	public void processQuery(HashMap hMapReportParameters) throws Exception {
		// Errors are printed and passed on, so the caller learns that the extract was not written.
		try {
			//calls arrangeColumnValues
			arrangeColumnValues(hMapReportParameters);
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * This method arranges the Column Values in the ArrayList
	 * 
	 * @param hMapParam
	 */
	private void arrangeColumnValues(HashMap hMapParam) throws Exception {
		// The receipts and charges sums are filled from columns 6 to 11 in the same order. The
		// four closing balances are derived only after every row has been added in.
		try {
			double receiptsReviEstOpenBalCt2 = 0;
			double receiptsReviEstReviAmtCt2 = 0;
			double receiptsBudEstBudAmtCt1 = 0;
			double receiptsReviEstOpenBalCt1 = 0;
			double receiptsReviEstReviAmtCt1 = 0;
			double receiptsBudEstBudAmtCt = 0;
			double chargesReviEstOpenBalCt2 = 0;
			double chargesReviEstReviAmtCt2 = 0;
			double chargesBudEstBudAmtCt1 = 0;
			double chargesReviEstOpenBalCt1 = 0;
			double chargesReviEstReviAmtCt1 = 0;
			double chargesBudEstBudAmtCt = 0;
			double reviEstClosingBalanceCt2 = 0;
			double budEstClosingBalanceCt1 = 0;
			double reviEstClosingBalanceCt1 = 0;
			double budEstClosingBalanceCt = 0;

			String periodType = "BUDGET";
			// The session id is converted to text and stored under session_id as a StringBuffer.
			// This same value is reused by the delete and by every insert.
			StringBuffer SQLCriteria = new StringBuffer();
			SQLCriteria.append(hMapParam.get(BudgetExtractRptConstant.SESSION_ID));
			hMapParam.put(BudgetExtractRptConstant.FIELD_NAME_SESSION_ID, SQLCriteria);
			hMapParam.put("periodType", periodType);

			//Delete Budget Extract Details
			SQLUpdateManager.doDBTransaction(BudgetExtractRptConstant.QUERY_PARAM_NAME_DELETE_TEMPTABLE_SQL, hMapParam);

			//Create Report Structure
			ArrayList budgetExtract = QueryManager.executeQuery("GetBudgetExtract", hMapParam);

			//Store the list of values in an array and process the records group by budget type
			for (int index = 0; index < budgetExtract.size(); index++) {
				ArrayList budExt = (ArrayList) budgetExtract.get(index);
				// Column 4 picks the group: "RECEIPTS" in any case counts as receipts, and every
				// other value counts as charges. A null type or a non-numeric amount throws after
				// the delete has already run, so no rows are inserted and the error reaches the caller.
				String type = (String) budExt.get(4);

				if (type.equalsIgnoreCase(new String("RECEIPTS"))) {

					String strReceiptAmts[] = new String[6];
					int strReceiptAmtsIndex = 0;
					// Copies columns 6 to 11 into array slots 0 to 5; the lower bound test always
					// holds. A row with fewer than 12 columns throws IndexOutOfBoundsException.
					for (int budExtIndex = 6; budExtIndex > 5 && budExtIndex < 12; budExtIndex++) {

						strReceiptAmts[strReceiptAmtsIndex] = (String) budExt.get(budExtIndex);
						strReceiptAmtsIndex++;
					}
					String temp = (String) budExt.get(6);
					receiptsReviEstOpenBalCt2 = receiptsReviEstOpenBalCt2 + Double.parseDouble(strReceiptAmts[0]);
					receiptsReviEstReviAmtCt2 =receiptsReviEstReviAmtCt2 + Double.parseDouble(strReceiptAmts[1]);
					receiptsBudEstBudAmtCt1 = receiptsBudEstBudAmtCt1 + Double.parseDouble(strReceiptAmts[2]);
					receiptsReviEstOpenBalCt1 = receiptsReviEstOpenBalCt1 + Double.parseDouble(strReceiptAmts[3]);
					receiptsReviEstReviAmtCt1 = receiptsReviEstReviAmtCt1 + Double.parseDouble(strReceiptAmts[4]);
					receiptsBudEstBudAmtCt = receiptsBudEstBudAmtCt + Double.parseDouble(strReceiptAmts[5]);
				} else {

					// Charges rows use the same six columns and slot order as receipts rows.
					String strChargesAmts[] = new String[6];
					int strChargesAmtsIndex = 0;
					for (int budExtIndex = 6; budExtIndex > 5 && budExtIndex < 12; budExtIndex++) {

						strChargesAmts[strChargesAmtsIndex] = (String) budExt.get(budExtIndex);
						strChargesAmtsIndex++;
					}
					String temp = (String) budExt.get(6);
					chargesReviEstOpenBalCt2 = chargesReviEstOpenBalCt2 + Double.parseDouble(strChargesAmts[0]);
					chargesReviEstReviAmtCt2 =chargesReviEstReviAmtCt2 + Double.parseDouble(strChargesAmts[1]);
					chargesBudEstBudAmtCt1 = chargesBudEstBudAmtCt1 + Double.parseDouble(strChargesAmts[2]);
					chargesReviEstOpenBalCt1 = chargesReviEstOpenBalCt1 + Double.parseDouble(strChargesAmts[3]);
					chargesReviEstReviAmtCt1 = chargesReviEstReviAmtCt1 + Double.parseDouble(strChargesAmts[4]);
					chargesBudEstBudAmtCt = chargesBudEstBudAmtCt + Double.parseDouble(strChargesAmts[5]);

				}

			}

			//closing balances: net opening balance plus net amounts (receipts - charges)
			reviEstClosingBalanceCt2 = receiptsReviEstOpenBalCt2 - chargesReviEstOpenBalCt2 + receiptsReviEstReviAmtCt2
					- chargesReviEstReviAmtCt2;
			// Example: receipts open 100 and revised 50 against charges open 30 and revised 20
			// give a Ct2 closing balance of 100. Adding a receipts budget of 40 and subtracting
			// charges of 10 gives a Ct1 budget closing of 130.
			budEstClosingBalanceCt1 = reviEstClosingBalanceCt2 + receiptsBudEstBudAmtCt1 - chargesBudEstBudAmtCt1;
			reviEstClosingBalanceCt1 = receiptsReviEstOpenBalCt1 - chargesReviEstOpenBalCt1 + receiptsReviEstReviAmtCt1
					- chargesReviEstReviAmtCt1;
			// The Ct chain repeats this with the Ct1 revised balance as its starting point.
			budEstClosingBalanceCt = reviEstClosingBalanceCt1 + receiptsBudEstBudAmtCt - chargesBudEstBudAmtCt;
			//declare Arraylists
			ArrayList code = new ArrayList();
			ArrayList openBalance = new ArrayList();
			ArrayList receipts = new ArrayList();
			ArrayList charges = new ArrayList();
			ArrayList closingBalance = new ArrayList();
			ArrayList records = new ArrayList();

			// currentYear must be a numeric string, or parseInt throws. Example: 10 gives the
			// labels "10-11" for Ct, "9-10" for Ct1 and "8-9" for Ct2. Labels Ct2 to Ct5 are only
			// stored in the map and are not read here.
			int year = Integer.parseInt((String) hMapParam.get("currentYear"));

			hMapParam.put("budgetYearCt", (Integer.toString(year) + "-" + (Integer.toString(year + 1))));
			hMapParam.put("budgetYearCt1", Integer.toString(year - 1) + "-" + Integer.toString(year));
			hMapParam.put("budgetYearCt2", Integer.toString(year - 2) + "-" + Integer.toString(year - 1));
			hMapParam.put("budgetYearCt3", (Integer.toString(year - 3) + "-" + Integer.toString(year - 2)));
			hMapParam.put("budgetYearCt4", Integer.toString(year - 4) + "-" + Integer.toString(year - 3));
			hMapParam.put("budgetYearCt5", Integer.toString(year - 5) + "-" + Integer.toString(year - 4));
			//Create Record

			code.add(0, "BE " + hMapParam.get("budgetYearCt1"));
			// Column codes: index 0 is "BE" and index 1 is "RE", both with the Ct1 label. Index 2
			// is "BE" with the Ct label.
			code.add(1, "RE " + hMapParam.get("budgetYearCt1"));
			code.add(2, "BE " + hMapParam.get("budgetYearCt"));

			// The first column opens with the Ct2 closing balance and the third with the Ct1
			// revised closing. Double.toString writes 100 as "100.0" and may use exponent form,
			// such as "1.0E7", for large values.
			openBalance.add(0, new Double(reviEstClosingBalanceCt2).toString());
			openBalance.add(1, new Double(receiptsReviEstOpenBalCt1 - chargesReviEstOpenBalCt1).toString());
			openBalance.add(2, new Double(reviEstClosingBalanceCt1).toString());

			receipts.add(0, new Double(receiptsBudEstBudAmtCt1).toString());
			receipts.add(1, new Double(receiptsReviEstReviAmtCt1).toString());
			receipts.add(2, new Double(receiptsBudEstBudAmtCt).toString());

			charges.add(0, new Double(chargesBudEstBudAmtCt1).toString());
			charges.add(1, new Double(chargesReviEstReviAmtCt1).toString());
			charges.add(2, new Double(chargesBudEstBudAmtCt).toString());

			closingBalance.add(0, new Double(budEstClosingBalanceCt1).toString());
			closingBalance.add(1, new Double(reviEstClosingBalanceCt1).toString());
			closingBalance.add(2, new Double(budEstClosingBalanceCt).toString());

			// This order must match the indexes read in setColumnValues and the first five entries
			// of budgetFields.
			records.add(0, code);
			records.add(1, openBalance);
			records.add(2, receipts);
			records.add(3, charges);
			records.add(4, closingBalance);
			//calls the setColumnValues method
			setColumnValues(hMapParam, BudgetExtractRptConstant.getBudgetFields(), records);
		} catch (Exception exception) {

			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * This method inserts one budget extract record for each of the three columns
	 * 
	 * @param hMapParam
	 * @param fieldName
	 * @param columnValues
	 */
	private void setColumnValues(HashMap hMapParam, ArrayList fieldName, ArrayList columnValues) throws Exception {
		try {
			ArrayList arrCode = (ArrayList) columnValues.get(0);
			ArrayList arrOpenBalance = (ArrayList) columnValues.get(1);
			ArrayList arrReceipts = (ArrayList) columnValues.get(2);
			ArrayList arrCharges = (ArrayList) columnValues.get(3);
			ArrayList arrClosingBalance = (ArrayList) columnValues.get(4);
			// Runs exactly three inserts, one per report column. Each pass overwrites the same
			// seven keys in the shared map before the insert, so the map ends holding the third
			// column's values.
			for (int index = 0; index < 3; index++) {

				hMapParam.put(fieldName.get(0), arrCode.get(index));
				hMapParam.put(fieldName.get(1), arrOpenBalance.get(index));
				hMapParam.put(fieldName.get(2), arrReceipts.get(index));
				hMapParam.put(fieldName.get(3), arrCharges.get(index));
				hMapParam.put(fieldName.get(4), arrClosingBalance.get(index));
				// companyID is cast to String, so any other type throws ClassCastException.
				hMapParam.put(fieldName.get(5), ((String) hMapParam.get("companyID")));
				hMapParam.put(fieldName.get(6), hMapParam.get(BudgetExtractRptConstant.FIELD_NAME_SESSION_ID));
				SQLUpdateManager.doDBTransaction(BudgetExtractRptConstant.QUERY_PARAM_NAME_INSERT_BUDGET_EXTRACT,
						hMapParam);

			}
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}
}
