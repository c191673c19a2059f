/*
 * Builds XML strings for a fund-flow chart and for grid views from rows fetched through the
 * FundFlowChartDAOImpl singleton. generateXml writes chart data directly, while generateIODetail,
 * generateMonthlyDetails and generateInnerDetails each write a grid head with column definitions
 * and then append the rows built by the matching get method. Every method picks a query key from
 * the account key and type: "0" for a nonzero key with type "bank", "1" for any other nonzero key,
 * "2" for key zero. It passes that key with a parameter map to the DAO. Monthly balances are
 * chained from row to row, so the row order returned by the DAO decides every balance after the
 * first.
 */
package com.htc.iia.efin.builder;

import com.htc.iia.efin.dao.impl.FundFlowChartDAOImpl;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FundFlowXMLBuilder {
	/**
	 * Makes two passes over the fetched month rows. The first pass collects each month's net flow,
	 * truncated to a long, so that the second pass can stamp the overall maximum and minimum on
	 * every item. accountTypeSK must be non-null, and glAccountTypeSK must be non-null whenever
	 * the key is nonzero, because both are dereferenced without checks.
	 */
	public String generateXml(Long accountTypeSK, String startDate,
			String endDate, String lowerYear, String period, String glAccountTypeSK) throws Exception {
		
		StringBuffer cfBuffer = new StringBuffer();
		Long maxValue = 0L;
		Long minValue = 0L;
		Long periodSk = 0L;
		BigDecimal closing = new BigDecimal("0.00");
		BigDecimal fund = new BigDecimal("0.00");
		BigDecimal openingBalance = new BigDecimal("0.00");
		BigDecimal closingBalance = new BigDecimal("0.00");
		BigDecimal fundFlow = new BigDecimal("0.00");
		// Only the first comma-separated value is parsed, so "5,6" gives periodSk 5. A first value
		// that is not numeric throws NumberFormatException.
		if (!(Utilities.isNull(period))) {
			String[] periodArr = period.split(",");
			periodSk = Long.valueOf(Long.parseLong(periodArr[0]));
		}
		ArrayList<Long> list = new ArrayList<Long>();
		HashMap param = new HashMap();

		StringBuffer buffer = new StringBuffer();
		StringBuffer buffer1 = new StringBuffer();
		StringBuffer yearBuffer = new StringBuffer();
		String query = "";
		// query key: "0" bank account, "1" other account, "2" all accounts
		if (accountTypeSK.intValue() != 0) {

			if (glAccountTypeSK.equalsIgnoreCase("bank")) {
				query = "0";
				param.put("GLAccSK", accountTypeSK);

			} else {
				query = "1";
				param.put("GLAccSK", accountTypeSK);

			}
		} else {
			query = "2";

		}
		if (!(Utilities.isNull(lowerYear))) {
			yearBuffer.append(lowerYear);
		}
		// The date is built from lowerYear as given, so "2012" yields "01/04/2012". The map
		// receives yearBuffer itself, not a String.
		String fromDate = "01/04/" + lowerYear;

		param.put("LowerYear", yearBuffer);
		param.put("FromDate", fromDate);
		
		ArrayList<?> cashFlowLists = FundFlowChartDAOImpl.getInstance()
				.fetchCashFlowDetais(param,query);

		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<data>");
		String openingBal="0.00";
		String closingBal="0.00";
		// When the DAO returns no rows, the result is just an empty data element, and the max and
		// min steps are skipped.
		if(cashFlowLists.size()>0){
		for (int i = 0; i < cashFlowLists.size(); i++) {
			ArrayList<?> cashFlowList = (ArrayList<?>) cashFlowLists.get(i);
			
			if (cashFlowList.size() > 0) {
				String month=(String)cashFlowList.get(1);
				// An April row restarts the chain from column 5 of the first fetched row. Any
				// other month opens at the previous row's closing balance.
				if(month.trim().equalsIgnoreCase("April")){
					openingBalance=new BigDecimal((String)((ArrayList<?>)cashFlowLists.get(0)).get(5));
				}else{
					openingBalance=closingBalance;
				}
				// Column 8 is added and column 7 is subtracted. For example, opening 1000.00 with
				// 500.00 and 200.00 gives closing 1300.00 and a fund flow of 300.00.
				closingBalance=((openingBalance).add(new BigDecimal((String)cashFlowList.get(8)))).subtract(new BigDecimal((String)cashFlowList.get(7)));
				fundFlow=closingBalance.subtract(openingBalance);
				// longValue drops the fraction, so 300.75 is stored as 300. The chart bounds are
				// therefore whole numbers.
				list.add(fundFlow.longValue());

				
			}
		}
		// Collections.max and min throw NoSuchElementException if every row list was empty,
		// because nothing was then added to list.
		maxValue = Collections.max(list);
		minValue = Collections.min(list);
		System.out.println(minValue
				+ "*******************************" + maxValue);
		System.out.println("Array list values are" + list);
		// The second pass repeats the same balance arithmetic to rebuild each row's figures. It
		// then writes them with the bounds found above.
		for (int i = 0; i < cashFlowLists.size(); i++) {
			ArrayList<?> cashFlowList = (ArrayList<?>) cashFlowLists.get(i);
			if (cashFlowList.size() > 0) {
				String inflowAmt = "0.00";
				String outflowAmt = "0.00";
				String month=(String)cashFlowList.get(1);
				if(month.trim().equalsIgnoreCase("April")){
					openingBalance=new BigDecimal((String)((ArrayList<?>)cashFlowLists.get(0)).get(5));
				}else{
					openingBalance=closingBalance;
				}
				closingBalance=((openingBalance).add(new BigDecimal((String)cashFlowList.get(8)))).subtract(new BigDecimal((String)cashFlowList.get(7)));
				fundFlow=closingBalance.subtract(openingBalance);
				
				cfBuffer.append("<item id='" + (i + 1) + "'>");
				cfBuffer.append("<month>"+cashFlowList.get(2).toString().trim()+"</month>");
				cfBuffer.append("<year>"+cashFlowList.get(6)+"</year>");
				// The inflow element carries the net fund flow (closing minus opening), not the
				// raw column 8 amount.
				cfBuffer.append("<inflow>"
							+ fundFlow + "</inflow>");
				// The "0.00" defaults stay in place when column 5 or column 6 is null. Otherwise
				// the formatted amounts come from columns 8 and 7.
				if(cashFlowList.get(5)!=null){
					inflowAmt = Utilities.displayMoney(Utilities.convertToDouble(cashFlowList.get(8).toString()));
					}
				if(cashFlowList.get(6)!=null){
					outflowAmt  = Utilities.displayMoney(Utilities.convertToDouble(cashFlowList.get(7).toString()));
					}
				cfBuffer.append("<formattedinflow>"+inflowAmt+"</formattedinflow>");
				cfBuffer.append("<formattedoutflow>"+outflowAmt+"</formattedoutflow>");
				cfBuffer.append("<maximumValue>" + maxValue + "</maximumValue>");
				cfBuffer.append("<minimumValue>" + minValue + "</minimumValue>");
				cfBuffer.append("<openingBalance>"+Utilities.displayMoney(openingBalance)+"</openingBalance>");
				cfBuffer.append("<closingBalance>"+Utilities.displayMoney(closingBalance)+"</closingBalance>");
				
				
				
				cfBuffer.append("</item>");
			}
		}
		}
		cfBuffer.append("</data>");
		return cfBuffer.toString();
	}

	/**
	 * Wraps the rows from getIODetails in a grid head whose colwidth setting is "%". The visible
	 * widths 10 + 65 + 25 therefore fill 100 percent, and the GL Type SK column is hidden.
	 */
	public String generateIODetail(Long glAccSK, String cashType,
			String startDate, String endDate,String glAccountType) throws Exception {
		

		StringBuffer cfBuffer = new StringBuffer();
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'>");
		cfBuffer.append("<param>true</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("<call command='enableAutoHeigth'>");
		cfBuffer.append("<param>false</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("</beforeInit>");

		cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column width='65' type='ro' align='left' color='white'>Description</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>GL Type SK</column>");
		cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Amount (Rs)</column>");
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		cfBuffer.append("</head>");
		 
		cfBuffer.append(getIODetails(glAccSK, cashType, startDate, endDate,glAccountType));
		cfBuffer.append("</rows>");
		return cfBuffer.toString();
	}

	/**
	 * For key "2", GLAccSK1 carries a subquery selecting accounts of control type 'Cash', and
	 * GLAccSK2 carries one for 'Bank'. The SQL fragment built for a nonzero key never enters the
	 * map. A cashType of exactly "I" fetches inflow headers, and any other value fetches outflow
	 * headers. A null cashType throws NullPointerException.
	 */
	public String getIODetails(Long glAccSK, String cashType, String startDate,
			String endDate,String glAccountTypeSK) throws Exception {
		

		StringBuffer resultBuffer = new StringBuffer();
		HashMap hMapParams = new HashMap();
		StringBuffer accBuffer = new StringBuffer();
		StringBuffer accBuffer1 =new StringBuffer();
		String query = "";
		if (glAccSK.intValue() != 0) {
			accBuffer.append("and gl_account_sk="+glAccSK);
		} else {
			
			accBuffer.append("(select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Cash')))") ;
		}
		
		if (glAccSK.intValue() != 0) {

			if (glAccountTypeSK.equalsIgnoreCase("bank")) {
				query = "0";
				hMapParams.put("GLAccSK", glAccSK);

			} else {
				query = "1";
				hMapParams.put("GLAccSK", glAccSK);

			}
		} else {
			query = "2";
			
			hMapParams.put("GLAccSK1",accBuffer);
			accBuffer1.append("(select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Bank')))") ;
			hMapParams.put("GLAccSK2",accBuffer1);
			

		}
		
		hMapParams.put("StartDate", startDate);
		hMapParams.put("EndDate", endDate);
		ArrayList ioDetailList = null;
		
		if (cashType.equals("I")) {
			ioDetailList = FundFlowChartDAOImpl.getInstance()
					.fetchInflowHeader(hMapParams,query);
		} else {
			ioDetailList = FundFlowChartDAOImpl.getInstance()
					.fetchOutflowHeader(hMapParams,query);
		}
		// Each fetched row gives row id and serial number i + 1. The row supplies column 0 as the
		// escaped description, column 1 in the hidden GL type cell and column 2 as the formatted
		// amount.
		for (int i = 0; i < ioDetailList.size(); i++) {
			resultBuffer.append("<row id='" + (i + 1) + "'>");
			ArrayList ioList = (ArrayList) ioDetailList.get(i);
			resultBuffer.append("<cell>" + (i + 1) + "</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"
					+ Utilities.convertEscapes((String) ioList.get(0)) + "</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"
					+ (String) ioList.get(1) + "</cell>");
			resultBuffer.append("<cell type='ro' align='right'>"
					+ Utilities.displayMoney("", (String) ioList.get(2)) + "</cell>");
			resultBuffer.append("</row>");
		}

		return resultBuffer.toString();
	}

	
/**
 * Widths 10 + 15 + 10 + 25 + 25 + 15 make up 100 percent. The two hidden columns take the start
 * and end dates that getMonthlyDetails writes from row columns 3 and 4. The full XML is also
 * printed to standard output before it is returned.
 */
public String generateMonthlyDetails(Long accTypeSK,
		String startDate, String endDate, String lowerYear,String period,String glAccountTypeSK) throws Exception {
	
	
	StringBuffer cfBuffer = new StringBuffer();
	cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
	cfBuffer.append("<rows>");
	cfBuffer.append("<head>");
	cfBuffer.append("<beforeInit>");
	cfBuffer.append("<call command='enableMultiselect'>");
	cfBuffer.append("<param>true</param>");
	cfBuffer.append("</call>");
	cfBuffer.append("<call command='enableAutoHeigth'>");
	cfBuffer.append("<param>false</param>");
	cfBuffer.append("</call>");
	cfBuffer.append("</beforeInit>");

	cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
	cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Month</column>");
	cfBuffer.append("<column width='10' type='ro' align='left' color='white'>Year</column>");
	cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Opening Balance (Rs)</column>");
	cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Closing Balance (Rs)</column>");
	cfBuffer.append("<column width='15' type='ro' align='right' color='white'>Fund Flow (Rs)</column>");
	cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>Start Date</column>");
	cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>End Date</column>");
	cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
	cfBuffer.append("</head>");
	 
	cfBuffer.append(getMonthlyDetails(accTypeSK, startDate, endDate, lowerYear,period,glAccountTypeSK));
	cfBuffer.append("</rows>");
	System.out.println("generated XML:::::----"+cfBuffer.toString());
	return cfBuffer.toString();
}
/**
 * Uses the same parameters and query key as generateXml and fetches the same cash-flow rows. It
 * turns each row into a grid row instead of a chart item. The balance chain is kept in
 * openingBalance and closingBalance across iterations, so row order matters.
 */
public String getMonthlyDetails(Long glAccSK,
		String startDate, String endDate, String lowerYear,String period,String glAccountType)
		throws Exception {

	Long periodSk=0L;
	// As in generateXml, only the first comma-separated value is parsed. A non-numeric first value
	// throws NumberFormatException.
	if (!(Utilities.isNull(period))) {
		String[] periodArr = period.split(",");
		periodSk = Long.valueOf(Long.parseLong(periodArr[0]));
	}
	

	StringBuffer resultBuffer = new StringBuffer();
	StringBuffer openingBuffer = new StringBuffer();
	StringBuffer accBuufer = new StringBuffer();
	String query = "";
	if (glAccSK.intValue() != 0) {
		accBuufer.append("and tranAccounts.gl_account_sk = " + glAccSK);
	}
	if (glAccSK.intValue() != 0) {
		openingBuffer.append("and gl_acc.gl_account_sk = " + glAccSK);
	} else {
		openingBuffer
				.append("and gl_acc.gl_account_sk in " + "  (select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Cash','Bank')))");

	}
	StringBuffer yearBuffer = new StringBuffer();
	if (!(Utilities.isNull(lowerYear))) {
		yearBuffer.append(lowerYear);
	}
	HashMap hMapParams = new HashMap();
	if (glAccSK.intValue() != 0) {

		if (glAccountType.equalsIgnoreCase("bank")) {
			query = "0";
			hMapParams.put("GLAccSK", glAccSK);

		} else {
			query = "1";
			hMapParams.put("GLAccSK", glAccSK);

		}
	} else {
		query = "2";

	}
	String fromDate = "01/04/" + lowerYear;
	hMapParams.put("LowerYear", yearBuffer);
	hMapParams.put("FromDate", fromDate);
	BigDecimal fundFlow=new BigDecimal(0);
	BigDecimal closingBalance=new BigDecimal(0);
	BigDecimal openingBalance =new BigDecimal(0);
	ArrayList<?> ioDetailList = FundFlowChartDAOImpl.getInstance()
			.fetchCashFlowDetais(hMapParams,query);
	System.out.println(ioDetailList.toString()+"******************");
	// Unlike the chart, the month cell uses column 1 and the year cell uses column 6. Opening and
	// closing balances follow the same April reset and carry-forward rule.
	for (int i = 0; i < ioDetailList.size(); i++) {
		resultBuffer.append("<row id='" + (i + 1) + "'>");
		ArrayList ioList = (ArrayList) ioDetailList.get(i);
		String month=(String)ioList.get(1);
		if(month.trim().equalsIgnoreCase("April")){
			openingBalance=new BigDecimal((String)((ArrayList<?>)ioDetailList.get(0)).get(5));
		}else{
			openingBalance=closingBalance;
		}
		closingBalance=((openingBalance).add(new BigDecimal((String)ioList.get(8)))).subtract(new BigDecimal((String)ioList.get(7)));
		fundFlow=closingBalance.subtract(openingBalance);
		String openingBal="";
		String closingBal="";
		String fundFlowAmt="";
		
		
		resultBuffer.append("<cell>" + (i + 1) + "</cell>");
		resultBuffer.append("<cell type='ro' align='left'>"
				+ (String) ioList.get(1) + "</cell>");
		resultBuffer.append("<cell type='ro' align='right'>"
				+ (String) ioList.get(6) + "</cell>");
		// The opening and closing cells are left blank when columns 8 and 7 both truncate to zero.
		// For example, 0.40 in and 0.30 out both give longValue 0, so the balances are hidden, yet
		// the fund-flow cell below still shows 0.10.
		resultBuffer.append("<cell type='ro' align='right'>"
				 + Utilities.displayMoney("",(new BigDecimal((String)ioList.get(8)).longValue()==0 && new BigDecimal((String)ioList.get(7)).longValue()==0)?"":openingBalance+"") + "</cell>");
		resultBuffer.append("<cell type='ro' align='right'>"
				+ Utilities.displayMoney("",(new BigDecimal((String)ioList.get(8)).longValue()==0 && new BigDecimal((String)ioList.get(7)).longValue()==0)?"":closingBalance+"") + "</cell>");
		resultBuffer.append("<cell type='ro' align='right'>"
				+ Utilities.displayMoney("",fundFlow+"") + "</cell>");
		resultBuffer.append("<cell type='ro' align='right'>"
				+ (String) ioList.get(3) + "</cell>");
		resultBuffer.append("<cell type='ro' align='right'>"
				+ (String) ioList.get(4) + "</cell>");
		resultBuffer.append("</row>");
	}

	return resultBuffer.toString();
}

	/**
	 * Widths 10 + 15 × 6 make up 100 percent. The hidden Transaction SK column receives column 0
	 * of each fetched row, which getInnerDetails writes second.
	 */
	public String generateInnerDetails(Long glAccSK,
			Long controlTypeSK, String cashType, String startDate,
			String endDate,String glAccountType) throws Exception {
		

		StringBuffer cfBuffer = new StringBuffer();
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'>");
		cfBuffer.append("<param>true</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("<call command='enableAutoHeigth'>");
		cfBuffer.append("<param>false</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("</beforeInit>");

		cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>Transaction SK</column>");
		cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Transaction Number</column>");
		cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Transaction Date</column>");
		cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Transaction Type</column>");
		cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Instrument Type</column>");
		cfBuffer.append("<column width='15' type='ro' align='left' color='white'>Status</column>");
		cfBuffer.append("<column width='15' type='ro' align='right' color='white'>Amount (Rs)</column>");
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		cfBuffer.append("</head>");
		 
		cfBuffer.append(getInnerDetails(glAccSK, controlTypeSK, cashType,
				startDate, endDate,glAccountType));
		cfBuffer.append("</rows>");
		return cfBuffer.toString();
	}

	/**
	 * Unlike getIODetails, this method always puts GLAccountSK in the map. The value is either an
	 * "and gl_account_sk=N" clause or the 'Cash' subquery, and it travels with ControlTypeSK and
	 * the date range. cashType "I" selects inflow detail, and any other value selects outflow
	 * detail.
	 */
	public String getInnerDetails(Long glAccSK,
			Long controlTypeSK, String cashType, String startDate,
			String endDate,String glAccountType) throws Exception {

		StringBuffer resultBuffer = new StringBuffer();
		StringBuffer accBuufer = new StringBuffer();
		String query = "";
		if (glAccSK.intValue() != 0) {
			accBuufer.append("and gl_account_sk="+glAccSK);
		} else {
			
			accBuufer.append("(select gl_account_sk from fin_gl_accounts where gl_control_type_sk in (select gl_control_type_sk from fin_gl_control_types where code in ('Cash')))") ;
		}
		HashMap hMapParams = new HashMap();
		if (glAccSK.intValue() != 0) {

			if (glAccountType.equalsIgnoreCase("bank")) {
				query = "0";
				hMapParams.put("GLAccSK", glAccSK);

			} else {
				query = "1";
				hMapParams.put("GLAccSK", glAccSK);

			}
		} else {
			query = "2";

		}
		System.out.println("controltypesk is*********************"+controlTypeSK);
		hMapParams.put("GLAccountSK", accBuufer);
		hMapParams.put("ControlTypeSK", controlTypeSK);
		hMapParams.put("StartDate", startDate);
		hMapParams.put("EndDate", endDate);
		ArrayList ioDetailList = null;
		if (cashType.equals("I")) {
			ioDetailList = FundFlowChartDAOImpl.getInstance()
					.fetchInflowDetail(hMapParams,query);
		} else {
			ioDetailList = FundFlowChartDAOImpl.getInstance()
					.fetchOutflowDetail(hMapParams,query);
		}
		// Row columns map to cells in this order: 0 is the transaction key, 4 is the linked
		// number, 5 is the date, 6 is the transaction type, 9 is the instrument, 10 is the status
		// and 2 is the amount.
		for (int i = 0; i < ioDetailList.size(); i++) {
			resultBuffer.append("<row id='" + (i + 1) + "'>");
			ArrayList ioList = (ArrayList) ioDetailList.get(i);
			resultBuffer.append("<cell>" + (i + 1) + "</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"
					+ Utilities.convertEscapes((String) ioList.get(0)) + "</cell>");
			// The anchor is written inside CDATA so the grid cell receives the markup as data.
			// Ids regNo_1, regNo_2 and so on stay unique per row, and the link text is column 4.
			resultBuffer.append(""
					+ "<cell type='ro' align='left'><![CDATA[ <a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='regNo_"+(i+1)+"' id='"
					+ "regNo_"
					+ (i + 1)
					+ "' onClick='showTransactionDetail("
					+ (String) ioList.get(0) + ");'>" +(String) ioList.get(4) +"</a>"+ "]]></cell>");
			resultBuffer.append("<cell type='ro' align='left'>"
					+ (String) ioList.get(5) + "</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"
					+ (String) ioList.get(6) + "</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"
					+ (String) ioList.get(9) + "</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"
					+ (String) ioList.get(10) + "</cell>");
			// The amount goes through displayMoney with an empty first argument, matching the
			// other grid amount cells.
			resultBuffer.append("<cell type='ro' align='right'>"
					+ Utilities.displayMoney("", (String) ioList.get(2)) + "</cell>");
			resultBuffer.append("</row>");
		}

		return resultBuffer.toString();
	
}
	
}
