/*
 * Builds a two-column report from the rows of one query and stores it as rows in the database.
 * processQuery runs the query, getReceiptsAndPaymentsDetails groups level-2 headings with their
 * child rows into a receipt side and a payment side, adds subtotals and a balancing line, and
 * pairs the two sides into value objects. processQuery then flattens each object into a six-value
 * row, and arrangeColumnValues runs the delete statement before inserting those rows one by one.
 * Every query row is a list read by fixed column positions, so the query's column order must match
 * the indexes used here.
 */
package com.htc.iia.efin.report.gl.incomeandexpenditure.logic;

import com.htc.iia.efin.report.gl.receiptsandpayments.constants.ReceiptsAndPaymentsRptConstant;
import com.htc.iia.efin.report.gl.receiptsandpayments.vo.ReceiptsAndPaymentsRptVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class IncomeAndExpenditureRptLogic {
	public static Logger log = Logger.getInstance(IncomeAndExpenditureRptLogic.class);
	/**
	 * Stored under the key report_name with every inserted row.
	 */
	public String reportName = "receiptsandpaymentscpf";
	
	/**
	 * processQuery runs the report query and stores the arranged rows of the report
	 * 
	 * @param hMapReportParams report parameters
	 * @exception Exception
	 */
	
	public void processQuery(HashMap hMapReportParams) throws Exception{
		try{
		// Each result row is an ArrayList of column values; getReceiptsAndPaymentsDetails reads
		// positions 1, 2, 3, 4, 6 and 7 of it.
		ArrayList ReceiptsAndPaymentsList = QueryManager.executeQuery(ReceiptsAndPaymentsRptConstant.QUERY_PARAM_NAME_RECEIPTS_AND_PAYMENTS_SQL, hMapReportParams);
		if(ReceiptsAndPaymentsList != null && ReceiptsAndPaymentsList.size()>0){
			 ArrayList arrReceiptsAndPayments = getReceiptsAndPaymentsDetails(ReceiptsAndPaymentsList,hMapReportParams);
			 ArrayList arrReceiptsAndPaymentsDetails = new ArrayList();
			 for(int i=0; i<arrReceiptsAndPayments.size();i++){
			 ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO = (ReceiptsAndPaymentsRptVO) arrReceiptsAndPayments.get(i);
			 ArrayList arrReceiptsAndPaymentsRecords =new ArrayList();
				// Positions 0 to 5 are matched by index to the names from getArrReportFields in
				// setColumnValues, so that list's order must follow this layout: receipt
				// description and two amounts, then payment description and two amounts.
				arrReceiptsAndPaymentsRecords.add(0,receiptsAndPaymentsRptVO.getDescription());
				arrReceiptsAndPaymentsRecords.add(1,receiptsAndPaymentsRptVO.getAmount1());
				arrReceiptsAndPaymentsRecords.add(2,receiptsAndPaymentsRptVO.getAmount2());
				arrReceiptsAndPaymentsRecords.add(3,receiptsAndPaymentsRptVO.getDescription1());
				arrReceiptsAndPaymentsRecords.add(4,receiptsAndPaymentsRptVO.getAmount3());
				arrReceiptsAndPaymentsRecords.add(5,receiptsAndPaymentsRptVO.getAmount4());
				arrReceiptsAndPaymentsDetails.add(arrReceiptsAndPaymentsRecords);
			}
			 log.info("arrangeColumnValues "+arrReceiptsAndPaymentsDetails.toString());
			 arrangeColumnValues(arrReceiptsAndPaymentsDetails, hMapReportParams);
		}else{
			log.info("Result set is Zero.There is no matching records available ");
			// With no rows the delete statement still runs with the same parameters, as it does
			// before inserting in arrangeColumnValues.
			SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.DELETE_RECEIPTS_AND_PAYMENTS_SQL, hMapReportParams);
		}
		}catch (Exception exception) {
			exception.printStackTrace();
			// The exception is rethrown unchanged after printing, including the RuntimeException
			// that wraps failures from arrangeColumnValues.
			throw exception;
		}
	}
	
	/**
	 * Method : arrangeColumnValues 
	 * 
	 * @desc : Deletes the previous report data and inserts the new rows
	 */
	
	private void arrangeColumnValues(ArrayList arrReceiptsAndPaymentsRecords, HashMap hMapRptParams){
		// One map is reused for every insert: the session id is put once and each pass overwrites
		// the field keys with the next row's values.
		HashMap hMapParams = new HashMap();
		try{
		String session_id=(String) hMapRptParams.get(ReceiptsAndPaymentsRptConstant.SESSION_ID);
		hMapParams.put(ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION_ID,session_id);
		// The delete runs with the caller's full parameter map and before any insert; the inserts
		// use only hMapParams.
		SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.DELETE_RECEIPTS_AND_PAYMENTS_SQL, hMapRptParams);
		for (int index = 0; index < arrReceiptsAndPaymentsRecords.size(); index++) {
			// The index is always below the size inside this loop, so the stored row is always
			// taken and the empty-list branch is never used.
			setColumnValues(hMapParams, ReceiptsAndPaymentsRptConstant.getArrReportFields(), index < arrReceiptsAndPaymentsRecords.size() ? (ArrayList) arrReceiptsAndPaymentsRecords.get(index): new ArrayList());
			hMapParams.put("report_name", reportName);
			SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.INSERT_RECEIPTS_AND_PAYMENTS_SQL, hMapParams);
		}
		}catch(Exception exception){
			exception.printStackTrace();
			// Checked exceptions are wrapped so this method needs no throws clause.
			throw new RuntimeException(exception);
		}
	}
	/** Maps each report field name to the value at the same position of the row */
	private void setColumnValues(HashMap hMapParam, ArrayList fieldName, ArrayList columnValues){
		for(int index = 0; index < fieldName.size(); index++){
			// An empty row gives null for every field; otherwise a null entry gives null and any
			// other entry is cast to String, so a row of [A, null] maps the first name to A and
			// the second to null.
			hMapParam.put(fieldName.get(index), columnValues != null && columnValues.size() > 0&& columnValues.get(index) != null? (String) columnValues.get(index) != null? (String) columnValues.get(index): "" : null);
		}
	}
	
	/**
	 * Both sides are built from the same rows: a level-2 row whose type column matches the receipt
	 * or payment parameter opens a group, and every row whose parent column equals that heading's
	 * key joins it. The lists hold three-value rows of description, child amount and heading or
	 * total amount.
	 */
	public ArrayList getReceiptsAndPaymentsDetails(ArrayList receiptsAndPaymentsList,HashMap hMapReportParams){
		double grandTotal=0.0;
		ArrayList combinedList=new ArrayList();
		
 		int arrReceiptsAndPaymentsSize=receiptsAndPaymentsList.size();
		ArrayList arrReceiptDetailsTemp=new ArrayList();
		ArrayList arrPaymentDetailsTemp = new ArrayList();
		// These values pick each row's side by a case-insensitive match on column 4; a null
		// parameter matches no row.
		String receiptValue=(String) hMapReportParams.get("receipt");
		String paymentValue=(String) hMapReportParams.get("payment");
		boolean isInsert=false;
		
		if(receiptsAndPaymentsList !=null && arrReceiptsAndPaymentsSize > 0){
			for(int i=0;i<arrReceiptsAndPaymentsSize;i++){
				isInsert=false;
				ArrayList arrReceiptsAndPayments=(ArrayList)receiptsAndPaymentsList.get(i);
				String receipts=(String) arrReceiptsAndPayments.get(4);
				// Column 6 holds the level as a string, and only "2" opens a group.
				String levelNumber=(String)arrReceiptsAndPayments.get(6);
				
			
				if(receipts.equalsIgnoreCase(receiptValue) && levelNumber.equalsIgnoreCase("2")) 
					{
						ArrayList tempReceipts=new ArrayList();
						// A heading carries its own amount from column 7 in position 2, leaving
						// position 1 empty.
						tempReceipts.add(0, arrReceiptsAndPayments.get(1));
						tempReceipts.add(1, null);
						tempReceipts.add(2, arrReceiptsAndPayments.get(7));
						
						arrReceiptDetailsTemp.add(tempReceipts);
						grandTotal=0.0;
						// add the child rows of this heading and sum their amounts
						for(int j=0;j<receiptsAndPaymentsList.size();j++) {
							ArrayList temp=(ArrayList)receiptsAndPaymentsList.get(j);
							// Children are found by scanning the whole list again, matching each
							// row's column 3 to the heading's column 2, so they are added in query
							// order wherever they appear.
							String payments=(String) arrReceiptsAndPayments.get(2);
							
							if(payments.equalsIgnoreCase((String)temp.get(3))) {
								
								ArrayList temptempReceipt= new ArrayList();
                        		// A child puts its amount in position 1 and leaves position 2
                        		// null, so the totals methods skip it.
                        		temptempReceipt.add(0, temp.get(1));
                        		temptempReceipt.add(1, temp.get(7));
                        		temptempReceipt.add(2, null);	
                        		arrReceiptDetailsTemp.add(temptempReceipt);
		
								String total=(String)temp.get(7);
								if(total!=null){
									// A non-numeric amount throws NumberFormatException, which
									// reaches processQuery's catch.
									double amount=Double.parseDouble(total);
									grandTotal+=amount;
								}
								isInsert=true;
							}
						}
						// The subtotal is added only when at least one child matched; children of
						// 200 and 300 give a row of "", null, "500.0".
						if(isInsert){
							ArrayList grandTotalList=new ArrayList();
							grandTotalList.add(0, "");
							grandTotalList.add(1, null);
							grandTotalList.add(2, Double.toString(grandTotal));
							arrReceiptDetailsTemp.add(grandTotalList);
						}
					
				}
				// The payment side repeats the receipt logic against the payment parameter and
				// fills its own list.
				if(receipts.equalsIgnoreCase(paymentValue) && levelNumber.equalsIgnoreCase("2")) {
					isInsert=false;
					ArrayList tempPayments=new ArrayList();
					tempPayments.add(0, arrReceiptsAndPayments.get(1));
					tempPayments.add(1, null);
					tempPayments.add(2, arrReceiptsAndPayments.get(7));
					
					arrPaymentDetailsTemp.add(tempPayments);
					grandTotal=0.0;
					// add the child rows of this heading and sum their amounts
					for(int j=0;j<receiptsAndPaymentsList.size();j++) {
						ArrayList temp=(ArrayList)receiptsAndPaymentsList.get(j);
						String payments=(String) arrReceiptsAndPayments.get(2);
						if(payments.equalsIgnoreCase((String)temp.get(3))) {
							
							ArrayList tempPayment = new ArrayList();
                        	tempPayment.add(0, temp.get(1));
                        	tempPayment.add(1, temp.get(7));
                        	tempPayment.add(2, null);
                        	arrPaymentDetailsTemp.add(tempPayment);
     						String total=(String)temp.get(7);
							if(total!=null){
								double amount=Double.parseDouble(total);
								grandTotal+=amount;
							}
							
							isInsert=true;
						}
					}
					
					if(isInsert){
						ArrayList grandTotalList=new ArrayList();
						grandTotalList.add(0, "");
						grandTotalList.add(1, null);
						grandTotalList.add(2, Double.toString(grandTotal));
						arrPaymentDetailsTemp.add(grandTotalList);
					}
					
				}	
			}
		}
		// Income is summed from the payment list and expenditure from the receipt list, each over
		// position 2 only, which holds heading amounts, subtotals and no child amounts.
		Double totalIncome = getTotalIncome(arrPaymentDetailsTemp);
		Double totalExpenditure = getTotalExpenditure(arrReceiptDetailsTemp);
	
		
		
		// The difference goes to the side with the smaller sum so both sums match: payments of 900
		// against receipts of 1000 add a payment row of "100.0".
		if(totalIncome.doubleValue()==totalExpenditure.doubleValue()) {
			log.info("amount are equals");
		}else if(totalIncome<totalExpenditure){
			double diff=totalExpenditure-totalIncome;
			ArrayList tempExpenditure = new ArrayList();
			tempExpenditure.add(0, "Excess of expenditure over income");
			tempExpenditure.add(1, null);
			tempExpenditure.add(2, Double.toString(diff));
			arrPaymentDetailsTemp.add(tempExpenditure);
		}else if(totalIncome>totalExpenditure){
			double diff=totalIncome-totalExpenditure;
			ArrayList tempIncome=new ArrayList();
			tempIncome.add(0, "Deficit of expenditure over income");
			tempIncome.add(1, null);
			tempIncome.add(2, Double.toString(diff));
			
			arrReceiptDetailsTemp.add(tempIncome);
		}

		// combinedList is filled in place by the call.
		getCombinedReceiptAndPaymentList(arrReceiptDetailsTemp,arrPaymentDetailsTemp, combinedList);
			
		return combinedList;
	}
	
	/**
	 * Sums position 2 of each row and skips nulls, so each row needs at least three entries; an
	 * empty list gives 0.0.
	 */
	public double getTotalIncome(ArrayList arrPaymentDetailsTemp){
		
   		String amountValue="";
		Double total = 0.00;
		
		for(int i=0;i<arrPaymentDetailsTemp.size();i++) {
			ArrayList amount=(ArrayList)arrPaymentDetailsTemp.get(i);
			amountValue=(String)amount.get(2);
			if(amountValue!=null)
					total=total+Double.parseDouble(amountValue);
			
		}
		log.info("return ="+total);
		return total;
		
	}
	
	/**
	 * Same summing rule as getTotalIncome, applied to the receipt list.
	 */
	public double getTotalExpenditure(ArrayList arrReceiptDetailsTemp){
		String amountValue="";
		double total = 0.00;
		
		for(int i=0;i<arrReceiptDetailsTemp.size();i++) {
			ArrayList amount=(ArrayList)arrReceiptDetailsTemp.get(i);
			amountValue=(String)amount.get(2);
			if(amountValue!=null)
			total=total+Double.parseDouble(amountValue);
			} 
		log.info("return="+total);
		return total;
		
	}
	
	/**
	 * Produces one value object per line, up to the length of the longer list, with receipt values
	 * on the left fields and payment values on the right.
	 */
	public void getCombinedReceiptAndPaymentList(ArrayList arrReceiptDetailsTemp, ArrayList arrPaymentDetailsTemp,ArrayList combinedList){
		ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO = new ReceiptsAndPaymentsRptVO();
		int size=0;
		// The loop count is the longer length; the shorter side gets empty lists for the extra
		// lines.
		if(arrReceiptDetailsTemp.size()>arrPaymentDetailsTemp.size()){
			size=arrReceiptDetailsTemp.size();
		}else{
			size=arrPaymentDetailsTemp.size();
		}
		ArrayList arrReceipts;
		ArrayList arrPayments;
		log.info("arrReceiptDetailsTemp.size() "+arrReceiptDetailsTemp.size());
		log.info("arrReceiptDetailsTemp.size() "+arrReceiptDetailsTemp.toString());
		
		log.info("arrPaymentDetailsTemp.size() "+arrPaymentDetailsTemp.size());
		log.info("arrPaymentDetailsTemp.size() "+arrPaymentDetailsTemp.toString());
		
		// pair receipt and payment rows side by side, padding the shorter list with empty rows
		for(int i=0; i<size ; i++){
			
			if(i<arrReceiptDetailsTemp.size()){
				arrReceipts = (ArrayList)arrReceiptDetailsTemp.get(i);
				setReceipttDetails(receiptsAndPaymentsRptVO, arrReceipts);
			}
			else{
				arrReceipts = new ArrayList();
				setReceipttDetails(receiptsAndPaymentsRptVO, arrReceipts);
			}
			if(i<arrPaymentDetailsTemp.size()){
				arrPayments = (ArrayList)arrPaymentDetailsTemp.get(i);
				setPaymentDetails(receiptsAndPaymentsRptVO, arrPayments);
			}else{
				arrPayments = new ArrayList();
				setPaymentDetails(receiptsAndPaymentsRptVO, arrPayments);
			}
			
			combinedList.add(receiptsAndPaymentsRptVO);
			// A new object is created after each add so every entry in combinedList is a distinct
			// instance.
			receiptsAndPaymentsRptVO =new ReceiptsAndPaymentsRptVO();
		}
	}
	
	public void setPaymentDetails(ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO,ArrayList arrPayments){
	log.info("setPaymentDetails "+arrPayments.toString());
	// Rows must have three entries; an empty list sets only description1 to "" and leaves amount3
	// and amount4 unset.
	if(!arrPayments.isEmpty()){
			receiptsAndPaymentsRptVO.setDescription1((String)arrPayments.get(0));
	   		receiptsAndPaymentsRptVO.setAmount3((String)arrPayments.get(1));
	   		receiptsAndPaymentsRptVO.setAmount4((String)arrPayments.get(2));
	   }else{
	   		receiptsAndPaymentsRptVO.setDescription1("");
	   }
		
	}

	public void setReceipttDetails(ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO, ArrayList arrReceipts){
		log.info("setReceipttDetails "+arrReceipts.toString());
	   	// An empty list sets only description to "", leaving amount1 and amount2 unset, for lines
	   	// past the end of the receipt list.
	   	if(!arrReceipts.isEmpty()){
	   		receiptsAndPaymentsRptVO.setDescription((String)arrReceipts.get(0));
	   		 receiptsAndPaymentsRptVO.setAmount1((String)arrReceipts.get(1));
	   		 receiptsAndPaymentsRptVO.setAmount2((String)arrReceipts.get(2));
	   	}else{
	   		receiptsAndPaymentsRptVO.setDescription("");
	   	}
	}
}
