/*
 * Builds a two-sided receipts and payments report. Rows from a configured query are split into
 * receipt groups and payment groups: each group is a heading line, then its matching detail lines,
 * then a grand total line. The two sides are laid side by side and written row by row through
 * insert statements. processQuery calls getReceiptsAndPaymentsDetails, which fills two
 * three-column line lists and hands them to getCombinedReceiptAndPaymentList to pair into value
 * objects. Each object is flattened to six values and passed to arrangeColumnValues, which runs
 * the delete statement and then one insert per row. The caller's parameter map supplies the
 * session id and the strings that mark receipt, payment, open and close rows.
 */
package com.htc.iia.efin.report.gl.receiptsandpayments.logic;

import com.htc.iia.efin.report.gl.receiptsandpayments.constants.ReceiptsAndPaymentsRptConstant;
import com.htc.iia.efin.report.gl.receiptsandpayments.vo.ReceiptsAndPaymentsRptVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class ReceiptsAndPaymentsRptLogic 
{
	public static Logger log = Logger.getInstance(ReceiptsAndPaymentsRptLogic.class);
	/**
	 * Written into every insert under the key report_name.
	 */
	public String reportName="receiptsandpaymentscpf";
	
	/**
	 * Runs the report query with the caller's parameters. It stores the built report, or only runs
	 * the delete statement when the query yields null or no rows. Any exception is printed and
	 * rethrown unchanged.
	 */
	public void processQuery(HashMap hMapReportParams) throws Exception
	{
		try
		{
			ArrayList ReceiptsAndPaymentsList = QueryManager.executeQuery(ReceiptsAndPaymentsRptConstant.QUERY_PARAM_NAME_RECEIPTS_AND_PAYMENTS_SQL, hMapReportParams);
			if(ReceiptsAndPaymentsList != null && ReceiptsAndPaymentsList.size() > 0)
			{
				ArrayList arrReceiptsAndPayments=  getReceiptsAndPaymentsDetails(ReceiptsAndPaymentsList,hMapReportParams);
				ArrayList arrReceiptsAndPaymentsDetails = new ArrayList();
				for(int i=0;i<arrReceiptsAndPayments.size();i++)
				{
					ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO=(ReceiptsAndPaymentsRptVO)arrReceiptsAndPayments.get(i);
					ArrayList arrReceiptsAndPaymentsRecords = new ArrayList();
					// These six positions must line up with the field-name list from
					// getArrReportFields, because setColumnValues pairs names and values by index:
					// receipt description and its two amounts, then payment description and its
					// two amounts.
					arrReceiptsAndPaymentsRecords.add(0,receiptsAndPaymentsRptVO.getDescription());
					arrReceiptsAndPaymentsRecords.add(1,receiptsAndPaymentsRptVO.getAmount1());
					arrReceiptsAndPaymentsRecords.add(2,receiptsAndPaymentsRptVO.getAmount2());
					arrReceiptsAndPaymentsRecords.add(3,receiptsAndPaymentsRptVO.getDescription1());
					arrReceiptsAndPaymentsRecords.add(4,receiptsAndPaymentsRptVO.getAmount3());
					arrReceiptsAndPaymentsRecords.add(5,receiptsAndPaymentsRptVO.getAmount4());
					arrReceiptsAndPaymentsDetails.add(arrReceiptsAndPaymentsRecords);
				}
				log.info("arrangeColumnValues "+arrReceiptsAndPaymentsDetails.toString());
				arrangeColumnValues(arrReceiptsAndPaymentsDetails,hMapReportParams);
			}
			else
			{
				//The query returned no rows.
				log.info("Result set is Zero."+"There is no matching records available ");
				SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.DELETE_RECEIPTS_AND_PAYMENTS_SQL, hMapReportParams);
			}	
	
        }						
		catch(Exception exception)
		{
			exception.printStackTrace();			
			throw exception;
		}		
	}	
	
	
	/**
	 * Runs the delete statement with the original report parameters, then inserts one row per
	 * record using a separate map that carries the session id, the report name and the field
	 * values. On any failure it retries the delete and prints a failure from that retry instead of
	 * throwing it. It then throws the first exception wrapped in a RuntimeException.
	 */
	private void arrangeColumnValues(ArrayList arrReceiptsAndPaymentsRecords,HashMap hMapRptParams)
	{
		// Reused across records; each pass overwrites every field key, so no value from an earlier
		// record survives.
		HashMap hMapParams = new HashMap();
		try
		{
			String session_id = (String)hMapRptParams.get(ReceiptsAndPaymentsRptConstant.SESSION_ID);
			hMapParams.put(ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION_ID,session_id);
			SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.DELETE_RECEIPTS_AND_PAYMENTS_SQL, hMapRptParams);
			for (int index = 0; index < arrReceiptsAndPaymentsRecords.size(); index++) 
			{
				setColumnValues(hMapParams,	ReceiptsAndPaymentsRptConstant.getArrReportFields(),
				index < arrReceiptsAndPaymentsRecords.size() ? (ArrayList)arrReceiptsAndPaymentsRecords.get(index) : new ArrayList());
				hMapParams.put("report_name",reportName);
				SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.INSERT_RECEIPTS_AND_PAYMENTS_SQL,hMapParams);							
			}	    
		}
		catch(Exception exception)
	    {
			exception.printStackTrace();
			try
			{
				SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.DELETE_RECEIPTS_AND_PAYMENTS_SQL, hMapRptParams);
			}
			catch(Exception cleanupException)
			{
				cleanupException.printStackTrace();
			}
			throw new RuntimeException(exception);
		}
	}
	
	/**
	 * Stores each value in the map under the field name at the same index. A null or empty value
	 * list, or a null element, stores null for that field. A non-empty value list must hold at
	 * least as many elements as there are field names.
	 */
	private void setColumnValues(HashMap hMapParam,ArrayList fieldName ,ArrayList columnValues)
	{
		for (int index = 0; index < fieldName.size() ; index++) 
	    {
	    	hMapParam.put(fieldName.get(index) ,columnValues != null && columnValues.size() > 0 &&
	    	columnValues.get(index) != null ? ((String)columnValues.get(index)) != null ? (String)columnValues.get(index) : "" : null);

	    }
	}
	
	/**
	 * Reads each query row by position: 1 description, 4 row type, 6 level, 7 and 9 amounts as
	 * numeric strings, 8 leaf indicator. Column 2 of a heading row is compared with column 3 of
	 * every row. Only level-2 rows whose type equals the receipt or payment parameter start a
	 * group. Column 4 must be non-null on every row, and the open and close parameters must be set
	 * once a group starts.
	 */
	public ArrayList getReceiptsAndPaymentsDetails(ArrayList receiptsAndPaymentsList, HashMap hMapReportParams)
	{
		double grandTotal=0;
		ArrayList combinedList = new ArrayList(); 
		int arrReceiptsAndPaymentsSize = receiptsAndPaymentsList.size();
		ArrayList arrReceiptDetailsTemp = new ArrayList();
		ArrayList arrPaymentDetailsTemp = new ArrayList();
		String receiptValue=(String)hMapReportParams.get("receipt");
		String paymentValue=(String)hMapReportParams.get("payment");
		String open=(String)hMapReportParams.get("open");
		String close=(String)hMapReportParams.get("close");
		boolean isInsert=false;
		
		if(receiptsAndPaymentsList != null && arrReceiptsAndPaymentsSize>0)
		{		for(int i = 0;i<arrReceiptsAndPaymentsSize; i++ )
			{
				  // Reset per row so a grand total is appended only when this row's own group
				  // found matches.
				  isInsert=false;
				ArrayList arrReceiptsAndPayments = (ArrayList)receiptsAndPaymentsList.get(i);
				String receipts = (String)arrReceiptsAndPayments.get(4);
				String levelNumber=(String)arrReceiptsAndPayments.get(6);
				
				//Match for Receipt
				if(receipts.trim().equalsIgnoreCase(receiptValue) && (levelNumber.equalsIgnoreCase("2")))
				{				
					ArrayList tempReceipts = new ArrayList();
					//Description for Receipts
					tempReceipts.add(0, arrReceiptsAndPayments.get(1));
					// The heading's middle column is always empty; the third column shows the
					// heading row's column 7 unless its leaf indicator is N.
					tempReceipts.add(1, null);
					String leafIndicator = (String)arrReceiptsAndPayments.get(8);
					//condition to check the leaf indicator value is N in Receipts if so we need to pass Null to position 2 of arraylist.
					if(leafIndicator.equalsIgnoreCase("N"))	{
						tempReceipts.add(2, null);
					}
					//First Coloumn Record of Receipts
					else{
						tempReceipts.add(2, arrReceiptsAndPayments.get(7));
					}
					arrReceiptDetailsTemp.add(tempReceipts);
					grandTotal=0;
					
					//Loop for  Receipts
					for(int j=0;j<receiptsAndPaymentsList.size();j++){
						ArrayList temp = (ArrayList)receiptsAndPaymentsList.get(j);
						String payments = (String)arrReceiptsAndPayments.get(2);
						//Match for Second Column of Receipts
						if(payments.trim().equalsIgnoreCase((String)temp.get(3))) 
						{
							String total="";
							
							// Rows whose type equals the open parameter show column 9, all others
							// show column 7. Either way the value goes in the middle column and is
							// the one added to the total.
							if(open.equalsIgnoreCase((String)temp.get(4)))
							{
							    ArrayList tempReceipt = new ArrayList();
								tempReceipt.add(0, temp.get(1));
								tempReceipt.add(1, temp.get(9));
								tempReceipt.add(2, null);
								arrReceiptDetailsTemp.add(tempReceipt);
								total=(String)temp.get(9);
                            	
							}
							else
							{
								ArrayList tempReceipt = new ArrayList();
								tempReceipt.add(0, temp.get(1));
								tempReceipt.add(1, temp.get(7));
								tempReceipt.add(2, null);
								arrReceiptDetailsTemp.add(tempReceipt);
								total=(String)temp.get(7);
							}
							
							//Grand Total for second coloumn of Receipts
							if(total!=null){
            				double amount=Double.parseDouble(total);
								grandTotal=grandTotal+amount;
							}
							isInsert=true;

						}
					}
					//Insert Grand Total for second coloumn of Receipts
					if(isInsert)
					{
						ArrayList grandTotalList = new ArrayList();
						grandTotalList.add(0, "");
						grandTotalList.add(1, null);
						grandTotalList.add(2, Double.toString(grandTotal));
						arrReceiptDetailsTemp.add(grandTotalList);
					}
				}
				
				
				//Match for Payments
				if(receipts.trim().equalsIgnoreCase(paymentValue) && (levelNumber.equalsIgnoreCase("2")))
				{		
					
					// Reset again because a row whose type equals both parameters runs both
					// blocks.
					isInsert=false;
					ArrayList tempPayments = new ArrayList();
					//Description for Payments
					tempPayments.add(0, arrReceiptsAndPayments.get(1));
					tempPayments.add(1, null);
					String leafIndicator = (String)arrReceiptsAndPayments.get(8);
					//condition to check the leaf indicator value is N in Payment if so we need to pass Null to position 2 of arraylist.
					//First Coloumn Record of Payments
					if(leafIndicator.equalsIgnoreCase("N"))	{
						tempPayments.add(2, null);
					}
					else{
						tempPayments.add(2, arrReceiptsAndPayments.get(7));
					}
					arrPaymentDetailsTemp.add(tempPayments);
					grandTotal=0;
					
					for(int j=0;j<receiptsAndPaymentsList.size();j++){

						ArrayList temp = (ArrayList)receiptsAndPaymentsList.get(j);
						String payments = (String)arrReceiptsAndPayments.get(2);
						
						//Match for second column of payments
						if(payments.trim().equalsIgnoreCase((String)temp.get(3))) 
						{
							String totalCurrent ="";
							String totalOpening="";
							double amountCurrent=0;
							double amountOpening=0;
							
							//For "close" rows the amount is the sum of columns 7 and 9
							if(close.equalsIgnoreCase((String)temp.get(4)))
							{
								ArrayList tempPayment = new ArrayList();
								tempPayment.add(0, temp.get(1));
								totalOpening=(String)temp.get(9);
							    totalCurrent=(String)temp.get(7);
							    if(totalCurrent!=null){
							       amountCurrent=Double.parseDouble(totalCurrent);
							    }
							    if(totalOpening!=null){
							       amountOpening=Double.parseDouble(totalOpening);
							    }
							    amountCurrent=amountCurrent+amountOpening;
							    tempPayment.add(1,Double.toString(amountCurrent));
                                tempPayment.add(2, null);
                                arrPaymentDetailsTemp.add(tempPayment);
								
                            	
							}
							else
							{
								ArrayList tempPayment = new ArrayList();
								tempPayment.add(0, temp.get(1));
								tempPayment.add(1, temp.get(7));
								tempPayment.add(2,null);
								arrPaymentDetailsTemp.add(tempPayment);
								totalCurrent=(String)temp.get(7);
							    if(totalCurrent!=null){
							     amountCurrent=Double.parseDouble(totalCurrent);
							    }
							}
							
							// The total is the sum of the middle-column amounts with nulls as
							// zero; a close line of 125.5 and another line of 40 give a total line
							// of "165.5".
							if(totalCurrent!=null || totalOpening!=null)
								grandTotal=grandTotal+amountCurrent;
							
							isInsert=true;

						}
					}
					//Insert Grand Total of second column of  Payments
					if(isInsert)
					{
						ArrayList grandTotalList = new ArrayList();
						grandTotalList.add(0, "");
						grandTotalList.add(1, null);
						grandTotalList.add(2, Double.toString(grandTotal));
						arrPaymentDetailsTemp.add(grandTotalList);
					}

				}
			}
		}

		// Both line lists are built in full before pairing, so receipts and payments sit side by
		// side regardless of row order in the query.
		getCombinedReceiptAndPaymentList(arrReceiptDetailsTemp,arrPaymentDetailsTemp,combinedList);
		
		return combinedList;
	}
	
	/**
	 * Pairs receipt line i with payment line i into one value object, producing as many objects as
	 * the longer list. The shorter side gets an empty list, which sets only its description to an
	 * empty string. Example: five receipt lines and three payment lines give five objects, the
	 * last two with description1 set to "".
	 */
	public void getCombinedReceiptAndPaymentList(ArrayList arrReceiptDetailsTemp,ArrayList arrPaymentDetailsTemp,ArrayList combinedList)
	{
		ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO =  new ReceiptsAndPaymentsRptVO();
		int size = arrReceiptDetailsTemp.size()>arrPaymentDetailsTemp.size()?arrReceiptDetailsTemp.size():arrPaymentDetailsTemp.size();
		log.info("arrReceiptDetailsTemp.size() "+arrReceiptDetailsTemp.size());
		log.info("arrReceiptDetailsTemp.size() "+arrReceiptDetailsTemp.toString());
		log.info("arrPaymentDetailsTemp.size() "+arrPaymentDetailsTemp.size());
		log.info("arrPaymentDetailsTemp.size() "+arrPaymentDetailsTemp.toString());
		for(int i=0;i<size;i++){
			
			if(i<arrReceiptDetailsTemp.size()){
				ArrayList arrReceipts = (ArrayList)arrReceiptDetailsTemp.get(i);
				setReceipttDetails(receiptsAndPaymentsRptVO,arrReceipts);
			}
			else {
				ArrayList arrReceipts = new ArrayList();
				setReceipttDetails(receiptsAndPaymentsRptVO,arrReceipts);
				
			}
			if(i<arrPaymentDetailsTemp.size()){
				ArrayList arrPayments = (ArrayList)arrPaymentDetailsTemp.get(i);
				setPaymentDetails(receiptsAndPaymentsRptVO,arrPayments);
			}
			else {
				ArrayList arrPayments = new ArrayList();
				setPaymentDetails(receiptsAndPaymentsRptVO,arrPayments);

				
			}
			combinedList.add(receiptsAndPaymentsRptVO);
			// A fresh object per row, since the list holds references and reusing one object would
			// make every entry the same.
			receiptsAndPaymentsRptVO =  new ReceiptsAndPaymentsRptVO();
		}
	}
	/**
	 * A non-empty line must have three elements, each a string or null: description, middle amount
	 * and right amount.
	 */
	public void setPaymentDetails(ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO,ArrayList arrPayments)
	{
		log.info("setPaymentDetails "+arrPayments.toString());
		if(!arrPayments.isEmpty())
			{
				receiptsAndPaymentsRptVO.setDescription1((String)arrPayments.get(0));
				receiptsAndPaymentsRptVO.setAmount3((String)arrPayments.get(1));
				receiptsAndPaymentsRptVO.setAmount4((String)arrPayments.get(2));	
			}
			else
			{
				receiptsAndPaymentsRptVO.setDescription1("");	
			}
	}

	/**
	 * Same rule as setPaymentDetails for the receipt side, filling description, amount1 and
	 * amount2.
	 */
	public void setReceipttDetails(ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO,ArrayList arrReceipts)
	{
		log.info("setReceipttDetails "+arrReceipts.toString());
		if(!arrReceipts.isEmpty())
		{
			receiptsAndPaymentsRptVO.setDescription((String)arrReceipts.get(0));
			receiptsAndPaymentsRptVO.setAmount1((String)arrReceipts.get(1));
			receiptsAndPaymentsRptVO.setAmount2((String)arrReceipts.get(2));			
		}
		else
		{
			receiptsAndPaymentsRptVO.setDescription("");
		}
	}
}
