/*
 * Builds one session's trial balance report in the database. It deletes the session's earlier
 * rows, walks every report structure row, writes a structure row for each, then updates head
 * totals and inserts GL account and detail rows through named statements run by SQLUpdateManager.
 * A single HashMap, insertMap, carries the values for every write, so a key set for one row stays
 * in the map for later writes until it is overwritten. A MONTH_PARAM that Utilities.isNull treats
 * as set selects the monthly queries; otherwise the yearly queries filtered by End_Date run. Two
 * running sums collect positive and negative differences across detail rows and restart at each
 * level "2" structure row, and each private helper wraps one doDBTransaction call and prints,
 * rather than rethrows, any exception.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.constants.EfinConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no per-call state: the only field is the static logger, and every map and total lives
 * inside processQuery, so nothing carries over from one call to the next.
 */
public class TrialBalanceReportLogic {

    static final Logger log = Logger.getInstance(TrialBalanceReportLogic.class);
    
    /**
     * Reads SESSION_ID, PERIOD_SK, End_Date, site, glTypeHead, MONTH_PARAM and FINANCIAL_YEAR from
     * the map as Strings, and adds two keys of its own to the caller's map before the first
     * statement runs. All work sits inside one try block whose catch prints the exception, so
     * callers get a normal return even when the report stops part way.
     */
    public void processQuery(HashMap hMapReportParameters)  throws Exception {
    	StringBuffer SQLCriteria 		= new StringBuffer();
 	try {
	 	HashMap  insertMap= new HashMap();
	 	// StringBuffer.append turns a missing SESSION_ID into the text "null" here; the copy goes
	 	// into the caller's map under EfinConstants.FIELD_NAME_SESSION_ID as a StringBuffer, not a
	 	// String.
	 	SQLCriteria.append(hMapReportParameters.get("SESSION_ID"));
		hMapReportParameters.put(EfinConstants.FIELD_NAME_SESSION_ID,SQLCriteria);
		// If SESSION_ID is absent, this is null and the sessionID.toString() call before the
		// delete throws NullPointerException, which the catch absorbs before any delete or insert
		// runs.
		String sessionID = (String)hMapReportParameters.get("SESSION_ID");
	 	String periodSK = (String)hMapReportParameters.get("PERIOD_SK");
		String endDate = (String)hMapReportParameters.get("End_Date");
		// site and glTypeHead are later wrapped with new StringBuffer(...), which throws
		// NullPointerException on null, so a missing value stops the report at the first head
		// query, after the delete and the first structure row have already run.
		String site = (String)hMapReportParameters.get("site");
		String glTypeHead = (String)hMapReportParameters.get("glTypeHead");
		// This one value picks the monthly or yearly branch for every structure row; End_Date is
		// read by the yearly queries only.
		String month = (String)hMapReportParameters.get("MONTH_PARAM");
		// Running totals of positive and negative detail differences; they reset only when a
		// structure row has level "2", so they span that row and every following row up to the
		// next level "2" row.
		BigDecimal debitGLSum = new BigDecimal(0);
		BigDecimal creditGLSum = new BigDecimal(0);
	 	//delete the previous report rows of this session
 		hMapReportParameters.put("sessionID",sessionID.toString());
 		// The delete runs before any insert so that running the report again for the same session
 		// does not leave the old rows beside the new ones; it receives the caller's map, which now
 		// holds the "sessionID" key set just above.
 		SQLUpdateManager.doDBTransaction("deleteTrialBalanceDetails",hMapReportParameters);
 		String reportName = "Trial Balance";
 		// These locals are declared once for the whole method and reassigned inside the loops, so
 		// a value from one structure row, account or detail row stays visible to the next pass
 		// until overwritten.
 		String reportStructureSK = "";
 		String reportStructureSKRef = "";
  		String particulars  ="";
		// FINANCIAL_YEAR goes into every written row's map under the key "fiancialYear".
		String fiancialYear = (String)hMapReportParameters.get("FINANCIAL_YEAR");
 		String openingBalance  ="";
 		String debit  ="";
 		String credit  ="";
 		String levelNumber  ="";
 		String debitMonth = "";
	 	String creditMonth = "";
 		// Recomputed for each head, account and detail row as opening balance plus debit minus
 		// credit.
 		BigDecimal difference = new BigDecimal(0.00);
 		
 		HashMap<String, String> particularsDetails 	= new HashMap<String, String>();
 		// The structure query gets an empty map, so none of the report parameters (period, site,
 		// month, GL type) are passed to it.
 		ArrayList particularsDetailsList = QueryManager.executeQuery("RPTTrialBalanceStructureSQL", particularsDetails) ;
 		int i = 0;
 		// One pass per structure row; the columns used are 0 (structure key), 1 (parent
 		// reference), 3 (text) and 5 (level number, kept as a String and parsed later with
 		// Integer.parseInt).
 		while(i < particularsDetailsList.size()) {
 			if(particularsDetailsList.size() > 0) {
 				ArrayList particularsDetailsRow = (ArrayList)particularsDetailsList.get(i);
 				reportStructureSK = (String)particularsDetailsRow.get(0);
 				reportStructureSKRef = (String)particularsDetailsRow.get(1);
 				particulars = (String)particularsDetailsRow.get(3);
 				levelNumber = (String)particularsDetailsRow.get(5);
 				// The reset happens before this row's own detail rows are summed. Example: for
 				// structure rows with levels 2, 3, 3, 2, the sums run across the first three rows
 				// and start again from zero at the fourth.
 				if(particularsDetailsRow.get(5).toString().equals("2")){
 					debitGLSum = new BigDecimal(0);
 					creditGLSum = new BigDecimal(0);
 				}
				// Structure-row values; "isChild" is "N" only for these rows, while every head,
				// account and detail write sets "Y".
				insertMap.put("reportStructureSK",reportStructureSK);
				insertMap.put("reportStructureSKRef",reportStructureSKRef);
				insertMap.put("particulars",particulars);
				insertMap.put("fiancialYear",fiancialYear);
				insertMap.put("sessionID",sessionID);
				insertMap.put("reportName",reportName);
				insertMap.put("isChild","N");
				insertMap.put("reportType","Summary1");
				insertMap.put("levelNumber",levelNumber);
				insertMap.put("color","Blue");
          	}
 			//insert the structure row (main head / sub head)
 			this.insertTrialBalanceParticularsDetailsValues(insertMap, sessionID, reportName);
 			// When Utilities.isNull reports MONTH_PARAM as set, every structure row goes down the
 			// monthly branch.
 			if(!Utilities.isNull(month)) {
 				//monthly query...
 				HashMap<String, Object>  mainHeadDetails 	= new HashMap<String, Object>();
 				mainHeadDetails.put("PERIOD_SK",periodSK);
 		 		// The head query receives site and GL type as StringBuffer values and the month as
 		 		// a plain String, keyed by the current structure key under GL_REPORT_STRUCTURE_SK.
 		 		mainHeadDetails.put("SITE",new StringBuffer(site));
 				mainHeadDetails.put("MONTH_PARAM", month);
 				mainHeadDetails.put("GLTYPE",new StringBuffer(glTypeHead));
 				mainHeadDetails.put("GL_REPORT_STRUCTURE_SK",reportStructureSK);
 				ArrayList mainHeadDetailsList = 
 					QueryManager.executeQuery("RPTTrialBalanceMainHeadForMonthSQL", mainHeadDetails);
 				int j = 0;
 				// One pass per head row returned for this key; an empty result skips all GL
 				// account and detail work for the structure row.
 				while(j < mainHeadDetailsList.size()) {
 					if(mainHeadDetailsList.size() > 0) {
 						ArrayList mainHeadDetailsRow = (ArrayList)mainHeadDetailsList.get(j);
 						
   						// Monthly head columns: 1 debit, 2 credit, 3 opening balance, 4 month
   						// debit, 5 month credit; a null column becomes "0.00". Text that
   						// BigDecimal cannot parse throws NumberFormatException, which ends the
   						// whole report through the catch at the bottom.
   						openingBalance = (String)mainHeadDetailsRow.get(3)!=null?(String)mainHeadDetailsRow.get(3):"0.00";
 						debitMonth = (String)mainHeadDetailsRow.get(4)!=null?(String)mainHeadDetailsRow.get(4):"0.00";
 						creditMonth = (String)mainHeadDetailsRow.get(5)!=null?(String)mainHeadDetailsRow.get(5):"0.00";
 						debit = (String)mainHeadDetailsRow.get(1)!=null?(String)mainHeadDetailsRow.get(1):"0.00";
 						credit = (String)mainHeadDetailsRow.get(2)!=null?(String)mainHeadDetailsRow.get(2):"0.00";
 						// Example: opening "100.00", debit "50.00" and credit "30.00" give a
 						// difference of 120.00.
 						difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 							add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 							subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
 						
 						// The stored opening balance folds in the month's movement, while the
 						// difference above uses the unadjusted opening. Example: opening 100.00,
 						// month debit 20.00 and month credit 5.00 store 115.00.
 						insertMap.put("openingBalance",(new BigDecimal(openingBalance)).add(new BigDecimal(debitMonth)).subtract(new BigDecimal(creditMonth)));
 						insertMap.put("debit",new BigDecimal(debit));
 						insertMap.put("debit",new BigDecimal(debit));
 						insertMap.put("credit",new BigDecimal(credit));
 						insertMap.put("closingBalance",new BigDecimal(0));
 						insertMap.put("isChild","Y");
 						insertMap.put("reportStructureSK",reportStructureSK);
 						insertMap.put("difference",difference);
 						// The split uses intValue, which drops the fraction: a difference of
 						// 120.00 sets debitDifference to 120.00 and creditDifference to 0, while
 						// 0.50 or -0.75 sets both to 0.
 						insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
	 					insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
	 					//update the main head values
 	 					this.updateTrialBalanceMainHeadDetailsValues(insertMap, sessionID, reportName);
 	 					//group the GL account under the report structure sk.
 						HashMap subLedgerMap = new HashMap();
 	 					// On the first head row both lookups use the structure row's own key; on
 	 					// later head rows they use whatever key the GL account or detail loops
 	 					// last stored in reportStructureSK.
 	 					subLedgerMap.put("reportStructureSK",reportStructureSK);
 	 					//fetch if any gl account exists under this sub head...
 						ArrayList glDetails = QueryManager.executeQuery("TrialBalanceFetchGLAccountDescription",subLedgerMap);
 						HashMap glAccountMap = new HashMap();
 						glAccountMap.put("reportStructureSK",reportStructureSK);
 						// A non-empty result selects the sub-ledger branch below; an empty one
 						// selects the branch that pairs each GL account with one detail row.
 						ArrayList slDetails = QueryManager.executeQuery("TrialBalanceIsSubLedgerExists",glAccountMap);
 						// With no GL accounts, this head row ends after its update and no account
 						// or detail rows are written for it.
 						if(glDetails!=null&&glDetails.size()>0){
 							int glCount = 0;
 							// One pass per GL account; the sub-ledger branch repeats its whole
 							// work on each pass without reading glCount, while the other branch
 							// uses glCount as a row index into the detail results.
 							while(glCount < glDetails.size()) {
 								// slDetails was fetched once per head row, so every account pass
 								// takes the same branch.
 								if(slDetails.size()>0){
 									int slCount = 0;
 									//sub led exists..
 									while(slCount < slDetails.size()) { 
 										// Columns of a GL account row: 1 description, 2 structure
 										// key, 3 structure reference; a null becomes "".
 										ArrayList glAccountValues = (ArrayList)glDetails.get(slCount);
 										particulars = (String)glAccountValues.get(1)!=null?(String)glAccountValues.get(1):"";
 										// Uses whichever opening, debit and credit were read last:
 										// the head row's on the first account pass, a detail row's
 										// on later passes.
 										difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 											add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 											subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
			 							// Reassigning reportStructureSK here changes the key used
			 							// by the head update and the detail query below, and by
			 							// the lookups on the next head row.
			 							reportStructureSK = (String)glAccountValues.get(2)!=null?(String)glAccountValues.get(2):"";
			 							reportStructureSKRef = (String)glAccountValues.get(3)!=null?(String)glAccountValues.get(3):"";
 										insertMap.put("particulars","&npsp;&npsp;&npsp;&npsp;"+particulars);
 										insertMap.put("fiancialYear",fiancialYear);
 										insertMap.put("openingBalance",new BigDecimal(openingBalance));
 										insertMap.put("debit",new BigDecimal(debit));
 										insertMap.put("credit",new BigDecimal(credit));
 										insertMap.put("closingBalance",new BigDecimal(0));
 										insertMap.put("sessionID",sessionID);
 										insertMap.put("reportName",reportName);
 										insertMap.put("isChild","Y");
 										insertMap.put("reportType","Summary1");
 										// levelNumber is put as an Integer here but as a String in
 										// the structure row, so the same key holds different types
 										// across writes.
 										insertMap.put("levelNumber",Integer.parseInt(levelNumber));
 										insertMap.put("color","Green");
 										insertMap.put("difference",difference);
 										insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
 					  					insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
 					  					insertMap.put("report_structure_sk",reportStructureSK);
 					  					insertMap.put("report_structure_sk_ref",reportStructureSKRef);
				 							
 										// The loop only overwrites map entries; nothing is written
 										// to the database inside it.
 										slCount ++ ;
 									}
 									// One account row is inserted after the loop, carrying the
 									// values of its last pass. Example: with three sub-ledger rows
 									// the map is filled three times, and the third fill is what
 									// gets inserted.
 									this.insertTrialBalanceDetailsValues(insertMap, sessionID, reportName);
 									int l = 0;
 									// For each head row this restores the head amounts and
 									// adjusted opening balance in the map, updates the head, then
 									// runs the detail query for the current reportStructureSK.
 									while(l < mainHeadDetailsList.size()) {
 			 							if(mainHeadDetailsList.size() > 0) {
 			 								ArrayList mainHeadDetailsRowValues = (ArrayList)mainHeadDetailsList.get(l);
 			 								openingBalance = (String)mainHeadDetailsRowValues.get(3)!=null?(String)mainHeadDetailsRowValues.get(3):"0.00";
 											debitMonth = (String)mainHeadDetailsRowValues.get(4)!=null?(String)mainHeadDetailsRowValues.get(4):"0.00";
 											creditMonth = (String)mainHeadDetailsRowValues.get(5)!=null?(String)mainHeadDetailsRowValues.get(5):"0.00";
 											debit = (String)mainHeadDetailsRowValues.get(1)!=null?(String)mainHeadDetailsRowValues.get(1):"0.00";
 											credit = (String)mainHeadDetailsRowValues.get(2)!=null?(String)mainHeadDetailsRowValues.get(2):"0.00";
 											difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 												add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 												subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
 											
 			 								insertMap.put("openingBalance",(new BigDecimal(openingBalance)).add(new BigDecimal(debitMonth)).subtract(new BigDecimal(creditMonth)));
 			 								insertMap.put("debit",new BigDecimal(debit));
 			 								insertMap.put("debit",new BigDecimal(debit));
 			 								insertMap.put("credit",new BigDecimal(credit));
 			 								insertMap.put("closingBalance",new BigDecimal(0));
 			 								insertMap.put("isChild","Y");
 			 								insertMap.put("difference",difference);
 			 								insertMap.put("reportStructureSK",reportStructureSK);
 			 							}
			 							// Runs once per head row in this loop, after the map has
			 							// been refreshed with that row's amounts.
			 							this.updateTrialBalanceMainHeadDetailsValues(insertMap, sessionID, reportName);
 			 							//group the GL account under the report structure sk.
 			 							HashMap<String, Object>  trialBalanceDetails 	= new HashMap<String, Object>();
 			 				 			// Same parameters as the monthly head query except the
 			 				 			// key, which now comes from the GL account or from a
 			 				 			// previous detail row.
 			 				 			trialBalanceDetails.put("PERIOD_SK",periodSK);
 			 				 			trialBalanceDetails.put("SITE",new StringBuffer(site));
 										trialBalanceDetails.put("MONTH_PARAM", month);
 			 							trialBalanceDetails.put("GLTYPE",new StringBuffer(glTypeHead));
 										trialBalanceDetails.put("GL_REPORT_STRUCTURE_SK",reportStructureSK);
 			 				 			ArrayList trialBalanceDetailsList = 
 											QueryManager.executeQuery("RPTTrialBalanceDetailValuesForMonthSQL", trialBalanceDetails);
 										int trialBalance = 0;
 			 							
 			 							// One inserted row per detail result; an empty result
 			 							// inserts no detail rows on this pass, though the head
 			 							// update above has already run.
 			 							while(trialBalance < trialBalanceDetailsList.size()) {
 			 								if(trialBalanceDetailsList.size() > 0) {
 			 									ArrayList trialBalanceDetailsRow = (ArrayList)trialBalanceDetailsList.get(trialBalance);
 			 									// Monthly detail columns: 0 key, 1 description
 			 									// (column 0 is used when it is null), 3 debit, 4
 			 									// credit, 5 opening balance, 6 month debit, 7 month
 			 									// credit.
 			 									openingBalance = (String)trialBalanceDetailsRow.get(5)!=null?(String)trialBalanceDetailsRow.get(5):"0.00";
 												debitMonth = (String)trialBalanceDetailsRow.get(6)!=null?(String)trialBalanceDetailsRow.get(6):"0.00";
 												creditMonth = (String)trialBalanceDetailsRow.get(7)!=null?(String)trialBalanceDetailsRow.get(7):"0.00";
 												debit = (String)trialBalanceDetailsRow.get(3)!=null?(String)trialBalanceDetailsRow.get(3):"0.00";
 			 									credit = (String)trialBalanceDetailsRow.get(4)!=null?(String)trialBalanceDetailsRow.get(4):"0.00";
 			 									particulars = (String)trialBalanceDetailsRow.get(1)!=null?(String)trialBalanceDetailsRow.get(1):(String)trialBalanceDetailsRow.get(0);
 			 									
 			 									difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 													add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 													subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
 			 									// Taking the key from the detail row means the next
 			 									// head-row pass of this loop queries details for
 			 									// this key.
 			 									reportStructureSK = (String)trialBalanceDetailsRow.get(0) !=null?(String)trialBalanceDetailsRow.get(0):"0.00";
 			 									reportStructureSKRef = (String)trialBalanceDetailsRow.get(5) !=null?(String)trialBalanceDetailsRow.get(5):"0.00";
  			 									// Positive differences add to debitGLSum and
  			 									// negative ones to creditGLSum, which therefore
  			 									// stays at zero or below. Example: differences 40,
  			 									// -15 and 25 give debitGLSum 65 and creditGLSum -15.
  			 									// This test uses doubleValue, so 0.50 is counted
  			 									// here even though debitDifference for it is 0.
  			 									debitGLSum =(difference.doubleValue() > 0) ?difference.add(debitGLSum):debitGLSum;
  			 									creditGLSum=(difference.doubleValue() < 0) ?difference.add(creditGLSum):creditGLSum;
 												insertMap.put("particulars",particulars);
				 								insertMap.put("fiancialYear",fiancialYear);
				 								insertMap.put("openingBalance",(new BigDecimal(openingBalance)).add(new BigDecimal(debitMonth)).subtract(new BigDecimal(creditMonth)));
 			 									insertMap.put("debit",new BigDecimal(debit));
 			 									insertMap.put("credit",new BigDecimal(credit));
 			 									insertMap.put("closingBalance",new BigDecimal(0));
 			 									insertMap.put("sessionID",sessionID);
 			 									insertMap.put("reportName",reportName);
 			 									insertMap.put("isChild","Y");
 			 									insertMap.put("reportType","Detailed");
 			 									// Detail rows sit one level below their structure
 			 									// row: level "3" gives 4.
 			 									insertMap.put("levelNumber",Integer.parseInt(levelNumber)+1);
 			 									insertMap.put("color","Black");
 			 									insertMap.put("difference",difference);
 			 									insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
 			 									insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
 			 									insertMap.put("report_structure_sk",reportStructureSK);
 			 									insertMap.put("report_structure_sk_ref",reportStructureSKRef);
 			 									// Each detail row carries the running totals up to
 			 									// and including itself, not the final totals for the
 			 									// group.
 			 									insertMap.put("debitDifferenceAmount",debitGLSum);
 			 									insertMap.put("creditDifferenceAmount",creditGLSum);
 			 								}
 			 								//insert the detail row and update the difference amounts
 			 								this.insertTrialBalanceDetailsValues(insertMap, sessionID, reportName);	
 			 								this.updateTrialBalanceDifferenceAmountDetails(insertMap, sessionID, reportName);
 			 								this.updateTrialBalanceDifferenceAmountForGLAccountDetails(insertMap, sessionID, reportName);
 			 							trialBalance ++ ;
 			 							}
 			 							l ++ ;
 									}
 								} else{
 									//sub ledgers does not exists for the gl account.
 									HashMap<String, Object>  trialBalanceDetails 	= new HashMap<String, Object>();
 						 			trialBalanceDetails.put("PERIOD_SK",periodSK);
 						 			trialBalanceDetails.put("SITE",new StringBuffer(site));
 									trialBalanceDetails.put("MONTH_PARAM", month);
 						 			trialBalanceDetails.put("GLTYPE",new StringBuffer(glTypeHead));
 									trialBalanceDetails.put("GL_REPORT_STRUCTURE_SK",reportStructureSK);
 						 			ArrayList trialBalanceDetailsList = 
 										QueryManager.executeQuery("RPTTrialBalanceDetailValuesForMonthSQL", trialBalanceDetails);
 									
 						 			if(trialBalanceDetailsList.size()>0){
 						 				// The nth GL account is paired with the nth detail row, so
 						 				// the detail query must return at least as many rows as
 						 				// there are GL accounts; otherwise get throws
 						 				// IndexOutOfBoundsException and the catch ends the report.
 						 				ArrayList trialBalanceDetailsRow = (ArrayList)trialBalanceDetailsList.get(glCount);
 						 				// Columns as in the sub-ledger branch: 1 description, 3
 						 				// debit, 4 credit, 5 opening balance, 6 month debit, 7
 						 				// month credit.
 						 				openingBalance = (String)trialBalanceDetailsRow.get(5)!= null?(String)trialBalanceDetailsRow.get(5):"0.00";
 						 				debitMonth = (String)trialBalanceDetailsRow.get(6)!= null?(String)trialBalanceDetailsRow.get(6):"0.00";
 										creditMonth = (String)trialBalanceDetailsRow.get(7)!= null?(String)trialBalanceDetailsRow.get(7):"0.00";
 						 				debit = (String)trialBalanceDetailsRow.get(3)!= null?(String)trialBalanceDetailsRow.get(3):"0.00";
 										credit = (String)trialBalanceDetailsRow.get(4)!= null?(String)trialBalanceDetailsRow.get(4):"0.00";
 						 				particulars = (String)trialBalanceDetailsRow.get(1)!=null?(String)trialBalanceDetailsRow.get(1):(String)trialBalanceDetailsRow.get(0);
 										
 						 				difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 											add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 											subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));

		 								insertMap.put("particulars",particulars);
 						 				// The structure key comes from column 0, as in the sub-ledger
 						 				// branch, so the next account's pass reads this group's rows again.
 						 				reportStructureSK = (String)trialBalanceDetailsRow.get(0)!= null?(String)trialBalanceDetailsRow.get(0):"0.00";
 						 				// In this branch the structure reference comes from column
 						 				// 9.
 						 				reportStructureSKRef = (String)trialBalanceDetailsRow.get(9)!= null?(String)trialBalanceDetailsRow.get(9):"0.00";
  						 				// Same sign-based accumulation into the running totals as
  						 				// in the sub-ledger branch.
  						 				debitGLSum =(difference.doubleValue() > 0) ?difference.add(debitGLSum):debitGLSum;
 	 			 						creditGLSum=(difference.doubleValue() < 0) ?difference.add(creditGLSum):creditGLSum;
		 								insertMap.put("fiancialYear",fiancialYear);
		 								insertMap.put("openingBalance",(new BigDecimal(openingBalance)).add(new BigDecimal(debitMonth)).subtract(new BigDecimal(creditMonth)));
		 								insertMap.put("debit",new BigDecimal(debit));
		 								insertMap.put("credit",new BigDecimal(credit));
		 								insertMap.put("closingBalance",new BigDecimal(0));
		 								insertMap.put("sessionID",sessionID);
		 								insertMap.put("reportName",reportName);
		 								insertMap.put("isChild","Y");
		 								insertMap.put("reportType","Detailed");
		 								insertMap.put("levelNumber",Integer.parseInt(levelNumber)+1);
		 								insertMap.put("color","Black");
		 								insertMap.put("difference",difference);
		 								insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
		 								insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
		 								insertMap.put("report_structure_sk",reportStructureSK);
		 								insertMap.put("report_structure_sk_ref",reportStructureSKRef);
		 								insertMap.put("debitDifferenceAmount",debitGLSum);
		 	 			 				insertMap.put("creditDifferenceAmount",creditGLSum);
						 				}
						 					
						 					//insert the detail row and update the difference amounts
						 					this.insertTrialBalanceDetailsValues(insertMap, sessionID, reportName);	
						 					this.updateTrialBalanceDifferenceAmountDetails(insertMap, sessionID, reportName);
						 					this.updateTrialBalanceDifferenceAmountForGLAccountDetails(insertMap, sessionID, reportName);
						 					 
 								
 								}
 								glCount ++ ;
 							}
 						} 									
					}
 					j ++ ;
 				}
			} else{
 				//this is yearly query...
 				HashMap<String, Object>  mainHeadDetails 	= new HashMap<String, Object>();
 				// The yearly head query passes END_DATE and GL_HEAD where the monthly one passes
 				// MONTH_PARAM and GLTYPE.
 				mainHeadDetails.put("PERIOD_SK",periodSK);
 		 		mainHeadDetails.put("SITE",new StringBuffer(site));
 		 		mainHeadDetails.put("END_DATE", endDate);
 				mainHeadDetails.put("GL_HEAD",new StringBuffer(glTypeHead));
 				mainHeadDetails.put("GL_REPORT_STRUCTURE_SK",reportStructureSK);
 				ArrayList mainHeadDetailsList = QueryManager.executeQuery("RPTTrialBalanceMainHeadSQL", mainHeadDetails);
 				int j = 0;
 				
 				while(j < mainHeadDetailsList.size()) {
 					if(mainHeadDetailsList.size() > 0) {
 						ArrayList mainHeadDetailsRow = (ArrayList)mainHeadDetailsList.get(j);
 						// Yearly head columns: 0 opening balance, 1 debit, 2 credit; no month
 						// columns are read, so the opening balance is stored unadjusted.
 						openingBalance = (String)mainHeadDetailsRow.get(0)!=null?(String)mainHeadDetailsRow.get(0):"0.00";
 						debit = (String)mainHeadDetailsRow.get(1)!=null?(String)mainHeadDetailsRow.get(1):"0.00";
 						credit = (String)mainHeadDetailsRow.get(2)!=null?(String)mainHeadDetailsRow.get(2):"0.00";
 						
 						difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 							add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 							subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
 						
 						// particulars holds whatever text was set last: the structure row's text
 						// on the first head row, or an account or detail description after later
 						// passes.
 						insertMap.put("particulars",particulars);
 						insertMap.put("openingBalance",new BigDecimal(openingBalance));
 						insertMap.put("debit",new BigDecimal(debit));
 						insertMap.put("credit",new BigDecimal(credit));
 						insertMap.put("closingBalance",new BigDecimal(0));
 						insertMap.put("isChild","Y");
 						insertMap.put("difference",difference);
 						insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
	 					insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
 						insertMap.put("reportStructureSK",reportStructureSK);
 						// Unlike the monthly head update, this one also refreshes
 						// reportStructureSKRef in the map.
 						insertMap.put("reportStructureSKRef",reportStructureSKRef);
 					}
 					// Outside the size check, so it runs once per head row.
 					this.updateTrialBalanceMainHeadDetailsValues(insertMap, sessionID, reportName);
	 					//group the GL account under the report structure sk.
 					HashMap subLedgerMap = new HashMap();
 					subLedgerMap.put("reportStructureSK",reportStructureSK);
 					//fetch if any gl account exists under this sub head...
 					ArrayList glDetails = QueryManager.executeQuery("TrialBalanceFetchGLAccountDescription",subLedgerMap);
 					HashMap glAccountMap = new HashMap();
 					glAccountMap.put("reportStructureSK",reportStructureSK);
 					ArrayList slDetails = QueryManager.executeQuery("TrialBalanceIsSubLedgerExists",glAccountMap);
 					if(glDetails!=null&&glDetails.size()>0){
 						int glCount = 0;
 						while(glCount < glDetails.size()) {
 							// Mirrors the monthly sub-ledger branch, with the yearly queries and
 							// no month adjustment.
 							if(slDetails.size()>0){
 								int slCount = 0;
 								while(slCount < slDetails.size()) { 
 									// Same GL account columns as the monthly branch: 1
 									// description, 2 structure key, 3 structure reference.
 									ArrayList glAccountValues = (ArrayList)glDetails.get(slCount);
 									particulars = (String)glAccountValues.get(1)!=null?(String)glAccountValues.get(1):"";
 									difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 										add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 										subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
			 						reportStructureSK = (String)glAccountValues.get(2)!=null?(String)glAccountValues.get(2):"";
			 						reportStructureSKRef = (String)glAccountValues.get(3)!=null?(String)glAccountValues.get(3):"";
			 						
 									insertMap.put("particulars","&npsp;&npsp;&npsp;&npsp;"+particulars);
 									insertMap.put("fiancialYear",fiancialYear);
 									insertMap.put("openingBalance",new BigDecimal(openingBalance));
 									insertMap.put("debit",new BigDecimal(debit));
 									insertMap.put("credit",new BigDecimal(credit));
 									insertMap.put("closingBalance",new BigDecimal(0));
 									insertMap.put("sessionID",sessionID);
 									insertMap.put("reportName",reportName);
 									insertMap.put("isChild","Y");
 									insertMap.put("reportType","Summary1");
 									insertMap.put("levelNumber",Integer.parseInt(levelNumber));
 									insertMap.put("color","Green");
 									insertMap.put("difference",difference);
 									insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
 				  					insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
 				  					insertMap.put("report_structure_sk",reportStructureSK);
 				  					insertMap.put("report_structure_sk_ref",reportStructureSKRef);
			 							
 									slCount ++ ;
 								}
 								// One account row per GL account pass, holding the values of the
 								// loop's last pass.
 								this.insertTrialBalanceDetailsValues(insertMap, sessionID, reportName);
 								int l = 0;
 								while(l < mainHeadDetailsList.size()) {
		 							if(mainHeadDetailsList.size() > 0) {
		 								ArrayList mainHeadDetailsRowValues = (ArrayList)mainHeadDetailsList.get(l);
		 								// Head columns 0, 1 and 2 are read again for each head row
		 								// before its update and detail query.
		 								openingBalance = (String)mainHeadDetailsRowValues.get(0)!=null?(String)mainHeadDetailsRowValues.get(0):"0.00";
		 								debit = (String)mainHeadDetailsRowValues.get(1)!=null?(String)mainHeadDetailsRowValues.get(1):"0.00";
		 								credit = (String)mainHeadDetailsRowValues.get(2)!=null?(String)mainHeadDetailsRowValues.get(2):"0.00";
		 								
		 								difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
		 									add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
		 									subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
		 								
		 								insertMap.put("particulars",particulars);
		 								insertMap.put("openingBalance",new BigDecimal(openingBalance));
		 								insertMap.put("debit",new BigDecimal(debit));
		 								insertMap.put("credit",new BigDecimal(credit));
		 								insertMap.put("closingBalance",new BigDecimal(0));
		 								insertMap.put("isChild","Y");
		 								insertMap.put("difference",difference);
		 								insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
		 			 					insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
		 								insertMap.put("reportStructureSK",reportStructureSK);
		 							}
		 							this.updateTrialBalanceMainHeadDetailsValues(insertMap, sessionID, reportName);
		 							//group the GL account under the report structure sk.
		 							HashMap<String, Object>  trialBalanceDetails 	= new HashMap<String, Object>();
		 				 			trialBalanceDetails.put("PERIOD_SK",periodSK);
		 				 			trialBalanceDetails.put("SITE",new StringBuffer(site));
		 				 			trialBalanceDetails.put("END_DATE", endDate);
		 							trialBalanceDetails.put("GL_HEAD",new StringBuffer(glTypeHead));
		 							// Yearly detail query keyed by the current reportStructureSK,
		 							// which the account and detail loops may already have
		 							// replaced.
		 							trialBalanceDetails.put("GL_REPORT_STRUCTURE_SK",reportStructureSK);
		 				 			ArrayList trialBalanceDetailsList = 
		 								QueryManager.executeQuery("RPTTrialBalanceDetailValuesSQL", trialBalanceDetails);
		 							int trialBalance = 0;
		 							
		 							while(trialBalance < trialBalanceDetailsList.size()) {
		 								if(trialBalanceDetailsList.size() > 0) {
		 									ArrayList trialBalanceDetailsRow = (ArrayList)trialBalanceDetailsList.get(trialBalance);
		 									// Yearly detail columns: 0 key, 3 fallback
		 									// description, 4 description, 5 structure reference, 6
		 									// opening balance, 7 debit, 8 credit.
		 									openingBalance = (String)trialBalanceDetailsRow.get(6)!=null?(String)trialBalanceDetailsRow.get(6):"0.00";
			 								debit = (String)trialBalanceDetailsRow.get(7)!=null?(String)trialBalanceDetailsRow.get(7):"0.00";
			 								credit = (String)trialBalanceDetailsRow.get(8)!=null?(String)trialBalanceDetailsRow.get(8):"0.00";
			 								particulars = (String)trialBalanceDetailsRow.get(4)!=null?(String)trialBalanceDetailsRow.get(4):(String)trialBalanceDetailsRow.get(3);
			 								
			 								difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
			 									add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
			 									subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
			 								reportStructureSK = (String)trialBalanceDetailsRow.get(0) !=null?(String)trialBalanceDetailsRow.get(0):"0.00";
			 								reportStructureSKRef = (String)trialBalanceDetailsRow.get(5) !=null?(String)trialBalanceDetailsRow.get(5):"0.00";
			 								// Same sign-based accumulation as the monthly detail
			 								// rows.
			 								debitGLSum =(difference.doubleValue() > 0) ?difference.add(debitGLSum):debitGLSum;
  			 								creditGLSum=(difference.doubleValue() < 0) ?difference.add(creditGLSum):creditGLSum;
											insertMap.put("particulars",particulars);
 											insertMap.put("fiancialYear",fiancialYear);
 											insertMap.put("openingBalance",new BigDecimal(openingBalance));
 											insertMap.put("debit",new BigDecimal(debit));
 											insertMap.put("credit",new BigDecimal(credit));
 											insertMap.put("closingBalance",new BigDecimal(0));
 											insertMap.put("sessionID",sessionID);
 											insertMap.put("reportName",reportName);
 											insertMap.put("isChild","Y");
 											insertMap.put("reportType","Detailed");
 											insertMap.put("levelNumber",Integer.parseInt(levelNumber)+1);
 											insertMap.put("color","Black");
 											insertMap.put("difference",difference);
		 									insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
		 									insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
		 									insertMap.put("report_structure_sk",reportStructureSK);
		 									insertMap.put("report_structure_sk_ref",reportStructureSKRef);
		 									insertMap.put("debitDifferenceAmount",debitGLSum);
		 									insertMap.put("creditDifferenceAmount",creditGLSum);
		 								}
		 								// Insert first, then the two difference updates, for every
		 								// detail row.
		 								this.insertTrialBalanceDetailsValues(insertMap, sessionID, reportName);	
		 			 					this.updateTrialBalanceDifferenceAmountDetails(insertMap, sessionID, reportName);
		 			 					this.updateTrialBalanceDifferenceAmountForGLAccountDetails(insertMap, sessionID, reportName);
		 			 								
		 							trialBalance ++ ;
		 							}
		 							l ++ ;
 								}
 							} else{
 								// Without sub-ledgers, one detail query runs per GL account, and
 								// only row glCount of its result is used.
 								HashMap<String, Object>  trialBalanceDetails 	= new HashMap<String, Object>();
 					 			trialBalanceDetails.put("PERIOD_SK",periodSK);
 					 			trialBalanceDetails.put("SITE",new StringBuffer(site));
 					 			trialBalanceDetails.put("END_DATE", endDate);
 								trialBalanceDetails.put("GL_HEAD",new StringBuffer(glTypeHead));
 								trialBalanceDetails.put("GL_REPORT_STRUCTURE_SK",reportStructureSK);
 					 			ArrayList trialBalanceDetailsList = 
 									QueryManager.executeQuery("RPTTrialBalanceDetailValuesSQL", trialBalanceDetails);
 								
 					 			if(trialBalanceDetailsList.size()>0){
 					 				// Same pairing rule as the monthly branch: it needs at least
 					 				// glCount + 1 detail rows, or the report stops through the
 					 				// catch.
 					 				ArrayList trialBalanceDetailsRow = (ArrayList)trialBalanceDetailsList.get(glCount);
 					 				openingBalance = (String)trialBalanceDetailsRow.get(6)!=null?(String)trialBalanceDetailsRow.get(6):"0.00";
 					 				debit = (String)trialBalanceDetailsRow.get(7)!=null?(String)trialBalanceDetailsRow.get(7):"0.00";
 					 				credit = (String)trialBalanceDetailsRow.get(8)!=null?(String)trialBalanceDetailsRow.get(8):"0.00";
 					 				particulars = (String)trialBalanceDetailsRow.get(4)!=null?(String)trialBalanceDetailsRow.get(4):(String)trialBalanceDetailsRow.get(3);
 					 				
 					 				difference = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).
 										add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).
 										subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
			 						// Key and reference come from columns 0 and 5 here, as in the
			 						// yearly sub-ledger branch.
			 						reportStructureSK = (String)trialBalanceDetailsRow.get(0) !=null?(String)trialBalanceDetailsRow.get(0):"0.00";
			 						reportStructureSKRef = (String)trialBalanceDetailsRow.get(5) !=null?(String)trialBalanceDetailsRow.get(5):"0.00";
			 						debitGLSum =(difference.doubleValue() > 0) ?difference.add(debitGLSum):debitGLSum;
  			 						creditGLSum=(difference.doubleValue() < 0) ?difference.add(creditGLSum):creditGLSum;
			 						insertMap.put("particulars",particulars);
 					 				insertMap.put("fiancialYear",fiancialYear);
 					 				insertMap.put("openingBalance",new BigDecimal(openingBalance));
 					 				insertMap.put("debit",new BigDecimal(debit));
 					 				insertMap.put("credit",new BigDecimal(credit));
 					 				insertMap.put("closingBalance",new BigDecimal(0));
 					 				insertMap.put("sessionID",sessionID);
 					 				insertMap.put("reportName",reportName);
 					 				insertMap.put("isChild","Y");
 					 				insertMap.put("reportType","Detailed");
 					 				insertMap.put("levelNumber",Integer.parseInt(levelNumber)+1);
 					 				insertMap.put("color","Black");
 					 				insertMap.put("difference",difference);
 					 				insertMap.put("debitDifference",difference!=null&&difference.intValue()>0?difference:new BigDecimal(0));
 					 				insertMap.put("creditDifference",difference!=null&&difference.intValue()<0?difference:new BigDecimal(0));
 					 				insertMap.put("report_structure_sk",reportStructureSK);
 					 				insertMap.put("report_structure_sk_ref",reportStructureSKRef);
 					 				insertMap.put("debitDifferenceAmount",debitGLSum);
 	 			 					insertMap.put("creditDifferenceAmount",creditGLSum);
 					 				}
 					 				//insert the detail row and update the difference amounts
 					 				this.insertTrialBalanceDetailsValues(insertMap, sessionID, reportName);	
 					 				this.updateTrialBalanceDifferenceAmountDetails(insertMap, sessionID, reportName);
 					 				this.updateTrialBalanceDifferenceAmountForGLAccountDetails(insertMap, sessionID, reportName);
 					 					
 								}
 								
 								
 								
 								glCount ++ ;
 								
 							}
 						}
 				j ++ ;
			}
 										
		}
 	// Advances to the next structure row whether or not any head rows were found.
 	i ++ ;
  	}
	} catch (Exception exception) {
		exception.printStackTrace();
 			String error = exception.getMessage();
 		}
 	}
     
     //inserts the structure row (main head / sub head).
     private void insertTrialBalanceParticularsDetailsValues(HashMap<String, String> mapParam, String sessionID, String reportName){
    	 try{
    	 	SQLUpdateManager.doDBTransaction("insertTrialBalanceStructureDetails",mapParam);
    	 } catch (Exception exception) {
    	 	exception.printStackTrace();
     		String error = exception.getMessage();
	 	}
	 }
 	
 	//updates the main head values.
     private void updateTrialBalanceMainHeadDetailsValues(HashMap<String, String> mapParam, String sessionID, String reportName){
    	 try{
    	 	SQLUpdateManager.doDBTransaction("updateTrialBalanceMainHeadDetails",mapParam);
    	 } catch (Exception exception) {
    	 	exception.printStackTrace();
     		String error = exception.getMessage();
	 	}
	 }

     
 	 /**
 	  * Inserts an account or detail row from the map's current contents; it serves both kinds,
 	  * which differ in the map's reportType ("Summary1" or "Detailed"), color and levelNumber
 	  * values.
 	  */
 	 private void insertTrialBalanceDetailsValues(HashMap<String, String> mapParam, String sessionID, String reportName){
    	 try{
    		 SQLUpdateManager.doDBTransaction("insertTrialBalanceDetails",mapParam);
    	 } catch (Exception exception) {
    	 	exception.printStackTrace();
     		String error = exception.getMessage();
	 	}
	 }
 	
 	/**
 	 * Runs after each detail insert with the same map, including the running totals under
 	 * debitDifferenceAmount and creditDifferenceAmount; a failure is printed and the loop moves
 	 * on.
 	 */
 	private void updateTrialBalanceDifferenceAmountDetails(HashMap<String,String> mapParam, String sessionID, String reportName){
 		try{
	     	SQLUpdateManager.doDBTransaction("updateTrialBalanceDifferenceAmountDetails",mapParam);
	    } catch (Exception exception){
	     	exception.printStackTrace();
	 		String error = exception.getMessage();
		}
 	}
 		
 		//updates the difference amount at gl account level.
 	private void updateTrialBalanceDifferenceAmountForGLAccountDetails(HashMap<String,String> mapParam, String sessionID, String reportName){
 		try{
	     	SQLUpdateManager.doDBTransaction("updateTrialBalanceDifferenceAmountDetailsForGLAccounts",mapParam);
	    } catch (Exception exception){
	     	exception.printStackTrace();
	 		String error = exception.getMessage();
		}
 	}
}
