/*
 * Builds the inter-fund transfer slip report. It runs the report's query, pairs the to-side rows
 * (Dr/Cr type "1") with the from-side rows (type "-1") of each transaction into slip lines, and
 * writes those lines to a table tagged with the session id and report name. processQuery drives
 * the run. arrangeRecords filters and reorders the raw rows, getInterFundTransferSlipDetails walks
 * them into InterFundTransferSlipVO objects, and arrangeColumnValues deletes the session's earlier
 * rows and then inserts one row per line. Each raw row is read by position: 0 transaction key, 1
 * GL account code, 2 amount, 3 description, 4 account group code, 5 date, 6 number, 7 Dr/Cr type.
 */
package com.htc.iia.efin.report.gl.interfundtransferslip.logic;

import com.htc.iia.efin.report.gl.interfundtransferslip.constants.InterFundTransferSlipRptConstant;
import com.htc.iia.efin.report.gl.interfundtransferslip.vo.InterFundTransferSlipVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class InterFundTransferSlipRptLogic 
{
	public static Logger log = Logger.getInstance(InterFundTransferSlipRptLogic.class);
	/**
	 * Stored under "report_name" in every inserted row.
	 */
	public String reportName= "InterFundTransferSlip";
	
	/* This method is used to execute the query for the report specified */
	public void processQuery(HashMap hMapReportParams) throws Exception 
	{
		try 
		{
		  // The SQL text is read from the parameter map, and the same map is passed to
		  // QueryManager as the query's parameters.
		  ArrayList interFundTransferSlipList = QueryManager.executeQuery((String) hMapReportParams.get(InterFundTransferSlipRptConstant.INTERFUND_TRANSFERSLIP_SQL),hMapReportParams);

			// With a null or empty result the session's earlier rows are deleted and nothing is inserted.
			if (interFundTransferSlipList != null && interFundTransferSlipList.size() > 0) 
			{
				// This list can be empty when no row passes the group filters. arrangeColumnValues
				// then still deletes the session's rows but inserts nothing.
				ArrayList arrInterFundTransSlipDetails = getInterFundTransferSlipDetails(interFundTransferSlipList, hMapReportParams);
				ArrayList arrinterFundTransferSlipDetails = new ArrayList();
				for(int i=0;i<arrInterFundTransSlipDetails.size();i++)
				{
					InterFundTransferSlipVO interFundTransferSlipVO = (InterFundTransferSlipVO) arrInterFundTransSlipDetails.get(i);
					// Flattens one VO into eight values. Their order must follow
					// InterFundTransferSlipRptConstant.getArrReportFields(), since setColumnValues
					// pairs the two by index. Positions 1 and 4 must stay the two amounts, because
					// apostrophize leaves exactly those unquoted.
					ArrayList arrInterFundTransRecords = new ArrayList();
					arrInterFundTransRecords.add(0,interFundTransferSlipVO.getDebitGlAccountCode());
					arrInterFundTransRecords.add(1,interFundTransferSlipVO.getDebitAmountLocal());
					arrInterFundTransRecords.add(2,interFundTransferSlipVO.getDescription());
					arrInterFundTransRecords.add(3,interFundTransferSlipVO.getCreditGlAccountCode());
					arrInterFundTransRecords.add(4,interFundTransferSlipVO.getCreditAmountLocal());
					arrInterFundTransRecords.add(5,interFundTransferSlipVO.getTransactionDate());
					arrInterFundTransRecords.add(6,interFundTransferSlipVO.getTransactionNumber());
					arrInterFundTransRecords.add(7,interFundTransferSlipVO.getAccountGroupTo());
					arrinterFundTransferSlipDetails.add(arrInterFundTransRecords);
				}
				
				arrangeColumnValues(arrinterFundTransferSlipDetails, hMapReportParams);
			} 
			else
			{
				log.info("Result set is Zero.There is no matching records available ");
				SQLUpdateManager.doDBTransaction(InterFundTransferSlipRptConstant.DELETE_BANK_TRANSFER_BOOK_SQL, hMapReportParams);
			}
		} 
		catch (Exception exception) 
		{
			// Failures are printed and passed on, so callers can tell a failed run from an empty
			// one.
			exception.printStackTrace();
			throw exception;
		}
		
	}
	
	/* This method is used to set the columns for the destination 
	 * table */
	private void arrangeColumnValues(ArrayList arrInterFundTransSlipDetails, HashMap hMapRptParams) 
	{
		String session_id = "";
		// One map serves every insert. setColumnValues rewrites every field key for each row, so
		// no value carries over from the previous row, while the session id and report name stay
		// put.
		HashMap hMapParams = new HashMap();
		try
		{
			session_id = (String)hMapRptParams.get(InterFundTransferSlipRptConstant.SESSION_ID);
			hMapParams.put(InterFundTransferSlipRptConstant.FIELD_NAME_SESSION_ID, session_id);
			
			/*To delete the previous records */
  		SQLUpdateManager.doDBTransaction(InterFundTransferSlipRptConstant.DELETE_BANK_TRANSFER_BOOK_SQL,hMapRptParams);	
			
			// The delete above uses the caller's map, not hMapParams. It runs before any insert,
			// so it never removes rows written by this loop.
			for (int index = 0; index < arrInterFundTransSlipDetails.size(); index++) 
			{
				setColumnValues(hMapParams,InterFundTransferSlipRptConstant.getArrReportFields(),index < arrInterFundTransSlipDetails.size() ? (ArrayList) arrInterFundTransSlipDetails.get(index) : new ArrayList());
				hMapParams.put("report_name", reportName);
				SQLUpdateManager.doDBTransaction(InterFundTransferSlipRptConstant.INSERT_INTERFUND_TRANSFERSLIP_SQL, hMapParams);
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			// Wrapping the exception lets this private method throw without a throws clause.
			// processQuery's catch still receives it, prints it again and rethrows it.
			throw new RuntimeException(exception);
		}
		
	}
	
	
	//This method is used to arrange the values for the destination table
	private void setColumnValues(HashMap hMapParam,ArrayList arrfieldNames, ArrayList columnValues)
	{
		// Each field name gets the value at the same index. A null or empty row, or a null value,
		// becomes null; any other value goes through apostrophize, so text columns become quoted
		// SQL literals.
		for (int index = 0; index < arrfieldNames.size(); index++)
		{
			hMapParam.put(arrfieldNames.get(index),(columnValues != null && columnValues.size() > 0 && columnValues.get(index) != null)
                              ? ((String) columnValues.get(index) != null ? apostrophize((String) columnValues.get(index),index): "") : null);
		}
		
	}
	
	//Quotes the value, except for the amount columns (1 and 4)
	private String apostrophize(String data,int index)
	{
		if (data != null && index != 1 && index != 4)
		{
			// Embedded quotes are doubled before wrapping, e.g. O'Neil becomes 'O''Neil'. A null
			// passes through unchanged.
			data = "'" + data.replace("'", "''") + "'";
		}
		
		return data;
	}
	
	/**
	 * Within a transaction, the first row only opens a VO. Each later row completes the open VO's
	 * to or from side; the VO is then added, and a fresh VO is pre-filled from the last rows of
	 * the side seen less often, or of both sides when the counts are equal. A transaction with
	 * only one kept row therefore yields no line.
	 */
	public ArrayList getInterFundTransferSlipDetails(ArrayList arrDetails, HashMap hMapReportParams) throws Exception
	{
		String prevTransactionSK = "";
		String accountGroupToCode = (String) hMapReportParams.get("accountGroupToCode");
		String accountGroupFromCode = (String) hMapReportParams.get("accountGroupFromCode");
		// "1" marks a to-side row and "-1" a from-side row, matching dbtDrcrType and crdDrcrType
		// in arrangeRecords.
		String accountGroupToDrCrType = "1";
		String accountGroupFromDrCrType = "-1";
		String prevDrCrType ="";
		String previousAccountTo ="";
		String previousAccountFrom="";
		// Amount of the transaction's first row. dbtAmt is set when that row was to-side and
		// crdAmt when it was from-side; the other stays null.
		String crdAmt = "";
		String dbtAmt = "";
		ArrayList arrInterFundTransferSlipDetails = new ArrayList();
		// Last from-side and to-side rows seen. They are the very list objects held in
		// arrangedRec, so the set(2, "0.00") calls below change those rows' amounts in place.
		ArrayList arrInterFundTransferSlipDetailsFromTemp = new ArrayList();
		ArrayList arrInterFundTransferSlipDetailsToTemp = new ArrayList();
		InterFundTransferSlipVO interFundTransferSlipVO = null;
		// Per-transaction counts of to and from rows; comparing them decides how the next VO is
		// pre-filled.
		int flagTo = 0;
		int flagFrom = 0;
		
		// Both group codes must be in the map as strings, since equalsIgnoreCase is called on them
		// here and in arrangeRecords. An empty to-code accepts every to-side group.
		ArrayList arrangedRec = arrangeRecords(arrDetails, hMapReportParams);
		
		int arrBankTransDetailSize = arrangedRec.size();
		if (arrDetails != null && arrBankTransDetailSize > 0)
        {
            for (int i = 0; i < arrBankTransDetailSize; i++)
            {
            	ArrayList arrinterFundTransferDetails = (ArrayList) arrangedRec.get(i);

                // Same key as the previous row, so this row completes the open VO.
                if (prevTransactionSK.equalsIgnoreCase((String) arrinterFundTransferDetails.get(0)))
                {
                	if((accountGroupToCode.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)) || (accountGroupToCode.equalsIgnoreCase(""))) && accountGroupToDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
            		{                		
                		flagTo = flagTo+1;
                		// When this row's type differs from the first row's, the credit amount is
                		// reset to the first row's amount, or to "0.00" when this to group repeats
                		// the last one. Example: from P 100, to NP 60, to G 40 gives (P 100, NP
                		// 60) and (P 100, G 40); had the last row been NP, its credit would read
                		// 0.00.
                		if(previousAccountTo.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)) && !prevDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
                		{
                			interFundTransferSlipVO.setCreditAmountLocal("0.00");
                		}
                		else if(!prevDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
                		{
                			interFundTransferSlipVO.setCreditAmountLocal(crdAmt);
                		}
                		
                		setInterFundTransferToDetails(interFundTransferSlipVO,arrinterFundTransferDetails);
                		arrInterFundTransferSlipDetailsToTemp = arrinterFundTransferDetails;
                		setCommonInterFundTransferDetails(interFundTransferSlipVO,arrinterFundTransferDetails);
                		
                	}
                	else if(accountGroupFromCode.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)) && accountGroupFromDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
                	{
                		flagFrom = flagFrom+1;
                		// Mirror of the to-side case: the debit amount becomes the first row's
                		// amount, or "0.00" when the from group repeats.
                		if(previousAccountFrom.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)) && !prevDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
                		{
                			interFundTransferSlipVO.setDebitAmountLocal("0.00");
                		}
                		else if(!prevDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
                		{
                			interFundTransferSlipVO.setDebitAmountLocal(dbtAmt);
                		}
                		
                		setInterFundTransferFromDetails(interFundTransferSlipVO,arrinterFundTransferDetails);
                		arrInterFundTransferSlipDetailsFromTemp = arrinterFundTransferDetails;
                	}
                	
                	arrInterFundTransferSlipDetails.add(interFundTransferSlipVO);
                	// The fresh VO is pre-filled so that the next row of this transaction only has
                	// to fill its other side.
                	interFundTransferSlipVO = new InterFundTransferSlipVO();
                	// More to rows than from rows, so the last from row is carried onto the new
                	// VO. Its amount is zeroed in place first when this row's group equals
                	// previousAccountTo.
                	if(flagTo>flagFrom && flagFrom!=0)
                	{
                		if(previousAccountTo.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)))
                		{
                			arrInterFundTransferSlipDetailsFromTemp.set(2, "0.00");
                		}
                		setInterFundTransferFromDetails(interFundTransferSlipVO,arrInterFundTransferSlipDetailsFromTemp);
                		
                		previousAccountTo = (String)arrinterFundTransferDetails.get(4);
                	}
                	else if(flagFrom>flagTo && flagTo!=0)
                	{
                		if(previousAccountFrom.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)))
                		{
                			arrInterFundTransferSlipDetailsToTemp.set(2, "0.00");
                		}
                		setInterFundTransferToDetails(interFundTransferSlipVO,arrInterFundTransferSlipDetailsToTemp);
                		setCommonInterFundTransferDetails(interFundTransferSlipVO,arrInterFundTransferSlipDetailsToTemp);
                		
                		previousAccountFrom = (String)arrinterFundTransferDetails.get(4);
                	}
                	else if(flagTo==flagFrom && flagFrom!=0 && flagTo!=0)
                	{
                		setInterFundTransferFromDetails(interFundTransferSlipVO,arrInterFundTransferSlipDetailsFromTemp);
                		setInterFundTransferToDetails(interFundTransferSlipVO,arrInterFundTransferSlipDetailsToTemp);
                		setCommonInterFundTransferDetails(interFundTransferSlipVO,arrInterFundTransferSlipDetailsToTemp);
                		
                		previousAccountTo = interFundTransferSlipVO.getAccountGroupToCode();
                		previousAccountFrom = interFundTransferSlipVO.getAccountGroupFromCode();
                	}
                }
                else
                {
                	// New key: all per-transaction state is reset. The VO opened here is added
                	// only when a later row with the same key arrives.
                	prevTransactionSK = (String) arrinterFundTransferDetails.get(0);
                	prevDrCrType = (String)arrinterFundTransferDetails.get(7);
                	flagTo = 0;
                	flagFrom = 0;
                	previousAccountTo = "";
                	previousAccountFrom = "";
                	crdAmt = null;
                	dbtAmt = null;
                	interFundTransferSlipVO = new InterFundTransferSlipVO();
                	if((accountGroupToCode.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)) || (accountGroupToCode.equalsIgnoreCase(""))) && accountGroupToDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
            		{
                		flagTo = flagTo+1;
                		setInterFundTransferToDetails(interFundTransferSlipVO,arrinterFundTransferDetails);
                		arrInterFundTransferSlipDetailsToTemp = arrinterFundTransferDetails;
                		setCommonInterFundTransferDetails(interFundTransferSlipVO,arrinterFundTransferDetails);
                		dbtAmt = (String) arrinterFundTransferDetails.get(2);
            		}
                	else if(accountGroupFromCode.equalsIgnoreCase((String) arrinterFundTransferDetails.get(4)) && accountGroupFromDrCrType.equalsIgnoreCase((String) arrinterFundTransferDetails.get(7)))
                	{
                		flagFrom = flagFrom+1;
                		setInterFundTransferFromDetails(interFundTransferSlipVO,arrinterFundTransferDetails);
                		arrInterFundTransferSlipDetailsFromTemp = arrinterFundTransferDetails;
                	    crdAmt = (String) arrinterFundTransferDetails.get(2);
                	}
                } 
            }
		}	
		return arrInterFundTransferSlipDetails;
	}
	
	public void setInterFundTransferToDetails(InterFundTransferSlipVO interFundTransferSlipVO,ArrayList arrinterFundTransferDetails)
	{
		// Column 4 is matched, ignoring case, against these parallel arrays, and the label at the
		// same index is used. An unknown code leaves the VO's group label as it was.
		String arrGlCode[] = {"NP","P","G","PF"};
		String arrGlDesc[] = {"Non Plan Account","Plan","General","Projects"};
        interFundTransferSlipVO.setDebitGlAccountCode((String) arrinterFundTransferDetails.get(1));
        // The amount is read through toString rather than a String cast, unlike the other columns.
        interFundTransferSlipVO.setDebitAmountLocal(arrinterFundTransferDetails.get(2).toString());
        interFundTransferSlipVO.setDescription((String) arrinterFundTransferDetails.get(3));
        interFundTransferSlipVO.setAccountGroupToCode((String) arrinterFundTransferDetails.get(4));
        for(int i=0;i<4;i++){
            
            if(arrinterFundTransferDetails.get(4).toString().equalsIgnoreCase(arrGlCode[i])){
            interFundTransferSlipVO.setAccountGroupTo(arrGlDesc[i]);
            }
        }
        
		
	}
	
	public void setInterFundTransferFromDetails(InterFundTransferSlipVO interFundTransferSlipVO,ArrayList arrinterFundTransferDetails)
	{
		// Only the credit side and the from group are filled here; description, date and number
		// come from to-side rows.
		interFundTransferSlipVO.setCreditGlAccountCode((String) arrinterFundTransferDetails.get(1));
		interFundTransferSlipVO.setCreditAmountLocal(arrinterFundTransferDetails.get(2).toString());
		interFundTransferSlipVO.setAccountGroupFromCode((String) arrinterFundTransferDetails.get(4));
	}
	
	public void setCommonInterFundTransferDetails(InterFundTransferSlipVO interFundTransferSlipVO,ArrayList arrinterFundTransferDetails)
	{
		// Copies column 5 as the transaction date and column 6 as the number.
		interFundTransferSlipVO.setTransactionDate((String) arrinterFundTransferDetails.get(5)!=null ? (String) arrinterFundTransferDetails.get(5) : null);
		interFundTransferSlipVO.setTransactionNumber((String) arrinterFundTransferDetails.get(6)!=null ? (String) arrinterFundTransferDetails.get(6) : null);
	}
	
	/**
	 * Keeps a to row (type "1") only when its group equals accountGroupToCode, or that code is
	 * empty. Keeps a from row (type "-1") only when its group equals accountGroupFromCode, and
	 * drops all other rows. Kept rows sharing a column 0 key with the previous kept row join its
	 * group, so one transaction's rows must arrive together.
	 */
	public ArrayList arrangeRecords(ArrayList arrDetails, HashMap hMapReportParams)
	{
		String prevTransactionSK = "";
		int arrInterFundTransDetailSize = arrDetails.size();
		String accountGroupToCode = (String) hMapReportParams.get("accountGroupToCode");
		String accountGroupFromCode = (String) hMapReportParams.get("accountGroupFromCode");
		String crdDrcrType = "-1";
		String dbtDrcrType = "1";
		
		ArrayList arange = new ArrayList();
        // arrList1 gathers the current group's from rows and arrList2 its to rows; both are
        // cleared whenever a new key starts.
        ArrayList arrList1 = new ArrayList();
		ArrayList arrList2 = new ArrayList();
		
		if (arrDetails != null && arrInterFundTransDetailSize > 0)
		{
		  for (int i = 0; i < arrInterFundTransDetailSize; i++)
		  {
			 ArrayList arrInterFundTransferDetails = (ArrayList) arrDetails.get(i);
			 if (prevTransactionSK.equalsIgnoreCase((String) arrInterFundTransferDetails.get(0))
					 && ((accountGroupToCode.equalsIgnoreCase((String) arrInterFundTransferDetails.get(4)) || 
							 accountGroupToCode.equalsIgnoreCase("")) && dbtDrcrType.equalsIgnoreCase((String) arrInterFundTransferDetails.get(7)) ||
							 accountGroupFromCode.equalsIgnoreCase((String) arrInterFundTransferDetails.get(4)) 
							 && crdDrcrType.equalsIgnoreCase((String) arrInterFundTransferDetails.get(7))))
			 {
				 if(crdDrcrType.equalsIgnoreCase((String)arrInterFundTransferDetails.get(7)))
				 {
					 arrList1.add(arrDetails.get(i));
				 }
				 else
				 {
					 arrList2.add(arrDetails.get(i)); 
				 }
			 }
			 else if((accountGroupToCode.equalsIgnoreCase((String) arrInterFundTransferDetails.get(4)) || 
					 accountGroupToCode.equalsIgnoreCase("")) && dbtDrcrType.equalsIgnoreCase((String) arrInterFundTransferDetails.get(7)) ||
					 accountGroupFromCode.equalsIgnoreCase((String) arrInterFundTransferDetails.get(4)) 
					 && crdDrcrType.equalsIgnoreCase((String) arrInterFundTransferDetails.get(7)))
			 {
				 // Flushes the previous group before starting this one. Flushing empty lists adds
				 // nothing.
				 if(i>0)
				 {
					setArrayList(arrList1,arrList2,arange);
				 }
				 arrList1.clear();
				 arrList2.clear();
				 
				 prevTransactionSK = (String) arrInterFundTransferDetails.get(0);
				 
				 if(crdDrcrType.equalsIgnoreCase((String) arrInterFundTransferDetails.get(7)))
				 {
					 arrList1.add(arrDetails.get(i));
				 }
				 else
				 {
					 arrList2.add(arrDetails.get(i)); 
				 }
			 }
		    }
		// Emits the last group, which no later key change would flush.
		setArrayList(arrList1,arrList2,arange);
	   }
		return arange;
	}
	
	public void setArrayList(ArrayList arrList1, ArrayList arrList2, ArrayList arange)
	{
		 // With more than one from row, the group's to rows go first; otherwise the single from
		 // row, if any, leads. Example: (from A, to B, to C) keeps that order, while (from A, from
		 // B, to C) becomes to C, from A, from B. The first row decides which side opens each VO
		 // in getInterFundTransferSlipDetails.
		 if(arrList1.size()>1)
		 {
			 for(int j=0; j < arrList2.size(); j++)//Adding debit transactions first
			 {
				 arange.add(arrList2.get(j));
			 }
			 for(int k=0; k < arrList1.size(); k++)//Adding credit transactions after them
			 {
				 arange.add(arrList1.get(k));
			 }
			 
		 }
		 else
		 {
			 for(int j=0; j < arrList1.size(); j++)
			 {
				 arange.add(arrList1.get(j));
			 }
			 for(int k=0; k < arrList2.size(); k++)
			 {
				 arange.add(arrList2.get(k));
			 }
		 }
	}
}
