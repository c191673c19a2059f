/*
 * Builds balance sheet report rows and stores them through update queries. processQuery runs the
 * main query, and getBalanceSheetDetails sorts its rows into current-asset, current-liability,
 * fixed-asset and other groups. It then pairs them side by side into BalanceSheetRptVO objects:
 * current assets beside current liabilities, then fixed assets beside the other group. Each object
 * is flattened into eight values in getArrReportFields order, and arrangeColumnValues deletes
 * earlier rows before inserting one row per value list.
 */
package com.htc.iia.efin.report.gl.balancesheet.logic;

import com.htc.iia.efin.report.gl.balancesheet.constants.BalanceSheetRptConstant;
import com.htc.iia.efin.report.gl.balancesheet.vo.BalanceSheetRptVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BalanceSheetRptLogic {

	public static Logger log              = Logger.getInstance(BalanceSheetRptLogic.class);
	public String reportName              = "balance sheet";
	public void processQuery(HashMap hMapReportParams) throws Exception{

		// Exceptions raised in this block are printed and rethrown to the caller.
		try{

			// Each result row is read by index: column 0 is the group code matched against the
			// parameter map, 1 the description, 4 a second code, and 5 to 7 the balances.
			ArrayList balancesheetList = QueryManager.executeQuery(BalanceSheetRptConstant.QUERY_PARAM_NAME_BALANCE_SHEET_SQL, hMapReportParams);
			if(balancesheetList != null && balancesheetList.size() > 0){

				ArrayList   arrbalancesheet                 = getBalanceSheetDetails(balancesheetList,hMapReportParams);
				ArrayList  arrBalanceSheetDetails          	= new ArrayList();

				for(int i=0; i < arrbalancesheet.size(); i++){

					BalanceSheetRptVO balancesheetVO        = (BalanceSheetRptVO) arrbalancesheet.get(i);

					ArrayList   arrBalanceSheetRecords 		= new ArrayList();

					// Positions 0 to 7 must follow the order of getArrReportFields, since
					// setColumnValues pairs names and values by index alone.
					arrBalanceSheetRecords.add(0,balancesheetVO.getDescription()); 
					arrBalanceSheetRecords.add(1,balancesheetVO.getBalance());
					arrBalanceSheetRecords.add(2,balancesheetVO.getBalance1());
					arrBalanceSheetRecords.add(3,balancesheetVO.getBalance2());
					arrBalanceSheetRecords.add(4,balancesheetVO.getDescription1());
					arrBalanceSheetRecords.add(5,balancesheetVO.getBalance3());        					
					arrBalanceSheetRecords.add(6,balancesheetVO.getBalance4());
					arrBalanceSheetRecords.add(7,balancesheetVO.getType());
					arrBalanceSheetDetails.add(arrBalanceSheetRecords);
				}
				arrangeColumnValues(arrBalanceSheetDetails, hMapReportParams);           
			} 
			else{
				// A null or empty result deletes and inserts nothing, so rows already stored stay
				// as they are.
				log.info("Result set is Zero.There is no matching records available ");
			}
		}

		catch (Exception exception) {

			exception.printStackTrace();		
			throw exception;
		}		
	}
	private void arrangeColumnValues(ArrayList balancesheetList,HashMap hMapRptParams) {

		// One map is reused for every insert; each pass overwrites all eight field keys and
		// report_name, while session_id stays the same.
		HashMap hMapParams = new HashMap();

		try{

			// The session id arrives under the key sessionID and is passed to the insert under
			// session_id.
			String session_id = (String)hMapRptParams.get(BalanceSheetRptConstant.SESSION_ID);

			hMapParams.put(BalanceSheetRptConstant.FIELD_NAME_SESSION_ID,session_id);

			// The delete runs once, before any insert, with the caller's full report parameters
			// rather than hMapParams.
			SQLUpdateManager.doDBTransaction(BalanceSheetRptConstant.DELETE_BALANCE_SHEET_SQL, hMapRptParams);

			for (int index=0; index < balancesheetList.size(); index++) {	

				setColumnValues(hMapParams, BalanceSheetRptConstant.getArrReportFields(), index < balancesheetList.size() ? (ArrayList)balancesheetList.get(index):new ArrayList());

				hMapParams.put("report_name",this.reportName);

				SQLUpdateManager.doDBTransaction(BalanceSheetRptConstant.INSERT_BALANCE_SHEET_SQL, hMapParams);

			} 

		}
		catch (Exception exception) {

			exception.printStackTrace();		
			// Wrapping in RuntimeException lets processQuery's catch print the trace a second time
			// and rethrow it.
			throw new RuntimeException(exception);
		}	

	}

	private void setColumnValues(HashMap hMapParam, ArrayList fieldName, ArrayList columnValues) {

		for (int index=0; index < fieldName.size(); index++) {

			// Each name gets the value at the same index, or null when the value list is empty or
			// that value is null; a list shorter than the names would throw
			// IndexOutOfBoundsException, which the eight-value lists from processQuery never do.
			hMapParam.put(fieldName.get(index),columnValues != null && columnValues.size() > 0 && columnValues.get(index) != null? (String)columnValues.get(index)!= null?(String)columnValues.get(index):"":null );

		}
	}
	public ArrayList getBalanceSheetDetails(ArrayList balancesheetList,HashMap hMapReportParams){

		// A null code throws NullPointerException as soon as a row reaches the check that uses it.
		String  currentAssetSK                     = (String)hMapReportParams.get("CA");
		String  fixedAssetSK                       = (String)hMapReportParams.get("FA");
		String  currentLiabilitySK                 = (String)hMapReportParams.get("CL");
		String  endowmentSK                        = (String)hMapReportParams.get("END");
		String	reservesSK	                       = (String)hMapReportParams.get("RES");
		String  pensionSK	                       = (String)hMapReportParams.get("PS");
		String  pfSK	                           = (String)hMapReportParams.get("PF");

		ArrayList combinedList                     = new ArrayList();

		int		arrBalanceSheetSize	               = balancesheetList.size();
		ArrayList arrBalanceSheetDetailsCATemp     = new ArrayList();
		ArrayList arrBalanceSheetDetailsFATemp     = new ArrayList();
		ArrayList arrBalanceSheetDetailsCLTemp     = new ArrayList();
		ArrayList arrBalanceSheetDetailsOtherTemp  = new ArrayList();

		if(balancesheetList != null && arrBalanceSheetSize > 0){

			for(int i=0;i<arrBalanceSheetSize;i++){

				// Checks run in the order current asset, current liability, fixed asset, other,
				// and a row joins only the first group it matches; the first three compare their
				// code with column 0 or column 4, the other group compares END, RES, PS and PF
				// with column 0 only, and rows matching none are dropped.
				ArrayList arrBalanceSheet	 = (ArrayList)balancesheetList.get(i);

				// Sort each row into current assets, current liabilities, fixed assets or other groups
				
				if ( (currentAssetSK.equalsIgnoreCase((String)arrBalanceSheet.get(0)))||(currentAssetSK.equalsIgnoreCase((String)arrBalanceSheet.get(4)))){   
					arrBalanceSheetDetailsCATemp.add(arrBalanceSheet);                    
				}                                                                                                                                        
				else if((currentLiabilitySK.equalsIgnoreCase((String)arrBalanceSheet.get(0)))||(currentLiabilitySK.equalsIgnoreCase((String)arrBalanceSheet.get(4)))){
					arrBalanceSheetDetailsCLTemp.add(arrBalanceSheet);
				}
				else if ((fixedAssetSK.equalsIgnoreCase((String)arrBalanceSheet.get(0)))||(fixedAssetSK.equalsIgnoreCase((String)arrBalanceSheet.get(4)))){
					arrBalanceSheetDetailsFATemp.add(arrBalanceSheet);
				}
				else if((endowmentSK.equalsIgnoreCase((String)arrBalanceSheet.get(0)))||(reservesSK.equalsIgnoreCase((String)arrBalanceSheet.get(0)))||(pensionSK.equalsIgnoreCase((String)arrBalanceSheet.get(0)))||(pfSK.equalsIgnoreCase((String)arrBalanceSheet.get(0)))){
					arrBalanceSheetDetailsOtherTemp.add(arrBalanceSheet);
				}


			}
		}
		// get CA-CL
		getCombinedCACLList(arrBalanceSheetDetailsCATemp,arrBalanceSheetDetailsCLTemp, combinedList);
        // get FA-Others
		getCombinedFAOTHERlist(arrBalanceSheetDetailsFATemp,arrBalanceSheetDetailsOtherTemp,combinedList);

		// The result holds max(CA, CL) objects followed by max(FA, other) objects; for example 3
		// current-asset rows and 1 current-liability row give 3 objects, the last two with an
		// empty description1.
		return combinedList;

	}
	public void  getCombinedCACLList(ArrayList arrCAlist,ArrayList arrCLlist,ArrayList combinedList){

		BalanceSheetRptVO balancesheetVO           = new BalanceSheetRptVO(); 
		String type = "Current Assets-Current Liabilities";
        int size;

        // The loop runs to the longer list and pads the shorter side with empty lists, which set
        // only that side's description and leave its balances unset.
        if(arrCAlist.size() >  arrCLlist.size()){
        	size = arrCAlist.size();
        }else{
        	size = arrCLlist.size();
        }
        

         for (int i = 0; i < size; i++) {
			if (i < arrCAlist.size()) {
				ArrayList arrCurrentAsset = (ArrayList)arrCAlist.get(i);
				setBalanceSheetCAFADetails(balancesheetVO,arrCurrentAsset);
			}
			else {
				ArrayList arrFixedAsset = new ArrayList();
				setBalanceSheetCAFADetails(balancesheetVO,arrFixedAsset);
			}
			if(i < arrCLlist.size()){
				ArrayList arrCurrentLiabilities  = (ArrayList)arrCLlist.get(i);
				setBalanceSheetCLOthersDetails(balancesheetVO,arrCurrentLiabilities);               
			}else {
				ArrayList arrCLOthers = new ArrayList();
				setBalanceSheetCLOthersDetails(balancesheetVO,arrCLOthers);
			}

			setCommonDetails(balancesheetVO,type);
			combinedList.add(balancesheetVO);
			balancesheetVO = new BalanceSheetRptVO();
		}
	}

	public void  getCombinedFAOTHERlist(ArrayList arrFAlist,ArrayList arrOthers,ArrayList combinedList){

		BalanceSheetRptVO balancesheetVO           = new BalanceSheetRptVO(); 
		String type                    = "Fixed Assets-";
		// temp is shared across all fixed-asset rows: getNetAmount keeps the balance of the row
		// matching the first code in temp[0] and of the second code in temp[1], then reads both at
		// the net row, so those two rows must come before it in arrFAlist.
		String [] temp                 = new String[3];
		int size ;

        if(arrFAlist.size() >  arrOthers.size()){
        	size = arrFAlist.size();
        }else{
        	size = arrOthers.size();
        }
        

         for (int i = 0; i < size; i++) {
			if (i < arrFAlist.size()) {
				ArrayList arrFixedAsset = (ArrayList)arrFAlist.get(i);

				// Runs before the values are copied, since it may replace column 6 of this row in
				// place with the computed net.
				getNetAmount(arrFixedAsset, temp);  

				setBalanceSheetCAFADetails(balancesheetVO,arrFixedAsset);
			}
			else {
				ArrayList arrFixedAsset = new ArrayList();
				setBalanceSheetCAFADetails(balancesheetVO,arrFixedAsset);
			}
			if (i < arrOthers.size()) {
				ArrayList arrCLOthers = (ArrayList)arrOthers.get(i);
				setBalanceSheetCLOthersDetails(balancesheetVO,arrCLOthers);
			}
			else {
				ArrayList arrCLOthers = new ArrayList();
				setBalanceSheetCLOthersDetails(balancesheetVO,arrCLOthers);
			}

			setCommonDetails(balancesheetVO,type);
			combinedList.add(balancesheetVO);
				balancesheetVO = new BalanceSheetRptVO();
		}
	}
	public void getNetAmount(ArrayList arrFixedAsset,String [] temp) {

		double  netamt			       = 0;
		// The code query runs again for every fixed-asset row; skNet is still empty when passed as
		// its parameters and is filled only afterwards.
		HashMap  skNet                 = new HashMap();


		try{
			// get SK values
			
			ArrayList netSkList = QueryManager.executeQuery(BalanceSheetRptConstant.QUERY_PARAM_NAME_BALANCE_SHEET_NET_SQL, skNet);	
			ArrayList newnetList           = new ArrayList();
			ArrayList tempList             = new ArrayList();
			// Column 1 of the first three result rows gives, in order, the codes stored as bld,
			// depr and net; fewer than three rows throws IndexOutOfBoundsException, caught below.
			for(int k=0;k<netSkList.size();k++){
				tempList = (ArrayList)netSkList.get(k);
				newnetList.add(tempList.get(1));
			}


			skNet.put("bld",(String)newnetList.get(0));
			skNet.put("depr",(String)newnetList.get(1));
			skNet.put("net",(String)newnetList.get(2));

			String bneSk = (String)skNet.get("bld");
			String deprSk = (String)skNet.get("depr");
			String netSk = (String)skNet.get("net");

			if(bneSk.equalsIgnoreCase((String)arrFixedAsset.get(0))){
				// A null balance in column 5 counts as 0.00.
				temp[0] = (String)arrFixedAsset.get(5)!= null ?(String)arrFixedAsset.get(5):new String("0.00");		
			}
			else if(deprSk.equalsIgnoreCase((String)arrFixedAsset.get(0))){
				temp[1] = (String)arrFixedAsset.get(5)!= null ?(String)arrFixedAsset.get(5):new String("0.00");
			}
			// Setting NET Balance =FA - DEPR
			
			if(netSk.equalsIgnoreCase((String)arrFixedAsset.get(0))){
				// If temp[0] or temp[1] is still unset, parseDouble throws and the row keeps its
				// queried value. Example: 1500.00 and 400.00 give 1100.0, written as the string
				// 1100.0 into column 6.
				double amt1 = Double.parseDouble(temp[0]);
				double amt2 = Double.parseDouble(temp[1]);
				netamt  = amt1 - amt2;
				String d = new Double(netamt).toString();
				ArrayList netList = new ArrayList();
				netList.add(d);
				arrFixedAsset.set(6,netList.get(0));
			} 

		}
		catch(Exception exception) {
			// Failures are printed and not rethrown, so the report goes on with this row
			// unchanged.
			exception.printStackTrace();	
		}
	}

	
	/**
	 * Fills the left-hand columns for current-asset and fixed-asset rows: description from column
	 * 1 and balance, balance1 and balance2 from columns 5 to 7, with null shown as an empty string
	 * or 0.00.
	 */
	public void setBalanceSheetCAFADetails(BalanceSheetRptVO balancesheetVO,ArrayList arrBalanceSheet){  
    
		if(!arrBalanceSheet.isEmpty()){
			balancesheetVO.setDescription(arrBalanceSheet.get(1)!= null ?(String)arrBalanceSheet.get(1):"");
			balancesheetVO.setBalance(arrBalanceSheet.get(5)!= null ?(String)arrBalanceSheet.get(5):new String("0.00"));
			balancesheetVO.setBalance1(arrBalanceSheet.get(6)!= null ?(String)arrBalanceSheet.get(6):new String("0.00"));
			balancesheetVO.setBalance2(arrBalanceSheet.get(7)!= null ?(String)arrBalanceSheet.get(7):new String("0.00"));
		}else{
			balancesheetVO.setDescription("");
		}
	}

      
	/**
	 * Fills the right-hand columns for current-liability and other rows from columns 1, 6 and 7;
	 * column 5 is not copied on this side.
	 */
	public void setBalanceSheetCLOthersDetails(BalanceSheetRptVO balancesheetVO,ArrayList arrBalanceSheet){

		if(!arrBalanceSheet.isEmpty()){
			balancesheetVO.setDescription1(arrBalanceSheet.get(1)!= null ?(String)arrBalanceSheet.get(1):"");
			balancesheetVO.setBalance3(arrBalanceSheet.get(6)!= null ?(String)arrBalanceSheet.get(6):new String("0.00"));
			balancesheetVO.setBalance4(arrBalanceSheet.get(7)!= null ?(String)arrBalanceSheet.get(7):new String("0.00"));
		}else{
			balancesheetVO.setDescription1("");
		}
	}

	public void setCommonDetails(BalanceSheetRptVO balanceSheetVO,String type){

		balanceSheetVO.setType(type);

	}
}
