/*
 * Builds XML strings for trial balance screens: one chart data document and several grid documents
 * for monthly detail, group totals, GL account detail and transactions. Each grid method writes a
 * fixed header and then appends rows from its partner method, so the header columns and the row
 * cells must stay in the same order. Filters come from a financial year "YYYY - YYYY", an optional
 * "MM/..." month, a site key where 0 means all sites, and a debit/credit flag. They become SQL
 * fragment buffers in a parameter map, passed to named QueryManager queries or to the DAO from
 * getInstance. Result rows are lists read by fixed column index.
 */
package com.htc.iia.efin.builder;

import com.htc.iia.efin.dao.impl.TrialBalanceChartDAOImpl;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * The class has no fields, so each method works only from its arguments and its query results.
 */
public class TrialBalanceChartXmlBuilder  {


	/**
	 * Produces the chart document with one item per monthly row. Each item carries the month,
	 * year, raw amount and formatted amount. Every item also repeats the same minimum and maximum,
	 * taken over all rows.
	 */
	public String generateChartXML(String year,String month,Long siteSK,String accountType, String drcrType,Long glAccountSK) throws Exception
	{
		StringBuffer cfBuffer = new StringBuffer();
		Long maxValue = 0L;
		Long minValue = 0L;
		StringBuffer amountBuffer = new StringBuffer();
		StringBuffer drcrBuffer = new StringBuffer();
		ArrayList<Long>  list = new ArrayList<Long>();
		StringBuffer fieldStationBuffer = new StringBuffer();
		StringBuffer monthBuffer = new StringBuffer();
		// The year must contain " - ", or index 1 throws ArrayIndexOutOfBoundsException. For
		// example, "2023 - 2024" splits into "2023" and "2024", and only the start year reaches
		// the query.
		String startYear = year.split(" - ")[0];
		String endYear = year.split(" - ")[1];

		// Only exactly "C" selects the credit sign "-1". Every other flag, including "c", selects
		// "1", and a null flag throws NullPointerException.
		if(drcrType.equals("C"))
		{			
			drcrBuffer.append("-1");
		}
		else
		{
			drcrBuffer.append("1");
		}
		
		// Only the text before the first "/" is read. Integer.valueOf drops a leading zero, so
		// "04/2023" gives a fragment ending "= 4". A non-numeric month throws
		// NumberFormatException.
		if(!Utilities.isNull(month))
		{
			String monthNum = month.split("/")[0];
			monthBuffer.append("and extract (month from start_date) = " + Integer.valueOf(monthNum));
		}
		
		// Comparing the Long with 0 unboxes it, so a null siteSK throws NullPointerException. A
		// value of 0 leaves the fragment empty, which means no site restriction.
		if(siteSK!=0)
		{
			fieldStationBuffer.append("and transactions.site_sk="+siteSK.toString());
		}
		
			
		
		// Filter fragments go in as StringBuffers that stay empty when their filter is off. Year
		// and GLAccountSK go in as plain values.
		HashMap hMapParams = new HashMap();
		hMapParams.put("DRCRType",drcrBuffer);
		hMapParams.put("Month",monthBuffer);
		hMapParams.put("SiteSK",fieldStationBuffer);
		hMapParams.put("Year", startYear);
		hMapParams.put("GLAccountSK", glAccountSK);
		ArrayList glAccDetailList = TrialBalanceChartDAOImpl.getInstance().fetchMonthlyDetail(hMapParams);
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<data>");
		// An empty result skips both passes and returns just "<data></data>". This also keeps
		// Collections.max and min away from an empty list, which would throw
		// NoSuchElementException.
		if (glAccDetailList.size() > 0) {
			// The first pass gathers every row's column 5 as a whole number for the bounds.
			// longValue drops the fraction, so 1234.56 counts as 1234, and each row needs a
			// parseable amount here.
			for (int i = 0; i < glAccDetailList.size(); i++) {
				ArrayList<String> monthlyDetailsList = (ArrayList<String>) glAccDetailList
						.get(i);
				if (glAccDetailList.size() > 0) {
					BigDecimal amount = new BigDecimal(monthlyDetailsList
							.get(5));
					list.add(amount.longValue());
				}
			}
			maxValue = Collections.max(list);
			minValue = Collections.min(list);
			for (int i = 0; i < glAccDetailList.size(); i++) {
				ArrayList<String> monthlyDetailList = (ArrayList<String>) glAccDetailList
						.get(i);

				// Item ids come from the loop index plus one, so the third row is item 3. A
				// skipped empty row leaves a gap in the ids.
				if (monthlyDetailList.size() > 0) {
					String formattedAmt = "0.00";
					cfBuffer.append("<item id='" + (i + 1) + "'>");

					// The month is read from column 2 and trimmed, whereas the monthly grid reads
					// its month from column 1.
					cfBuffer.append("<month>"
							+ monthlyDetailList.get(2).toString().trim()
							+ "</month>");
					cfBuffer.append("<year>" + monthlyDetailList.get(6)
							+ "</year>");
					cfBuffer.append("<amount>" + monthlyDetailList.get(5)
							+ "</amount>");
					// When the amount is null, the formatted field keeps its "0.00" default.
					if (monthlyDetailList.get(5) != null) {
						formattedAmt = Utilities.displayMoney(Utilities
								.convertToDouble(
										monthlyDetailList.get(5).toString())
								.doubleValue());
					}

					cfBuffer.append("<formattedamount>" + formattedAmt
							+ "</formattedamount>");

					cfBuffer.append("<maximumValue>" + maxValue
							+ "</maximumValue>");
					cfBuffer.append("<minimumValue>" + minValue
							+ "</minimumValue>");
					cfBuffer.append("</item>");
				}
			}
		}
		cfBuffer.append("</data>");
		
		return cfBuffer.toString(); 
		 
	}
	
	/**
	 * Builds the monthly breakdown grid: a fixed head of six columns, two of them hidden, followed
	 * by the rows from getMonthlyDetail.
	 */
	public String generateMonthlyDetailXML(String year,String month,Long siteSK,String accountType,String drcrType, Long glAccountSK) throws Exception
	{
		StringBuffer cfBuffer = new StringBuffer();
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
		cfBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
		cfBuffer.append("</beforeInit>");
		
		cfBuffer.append("<column width='15' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column width='30' type='ro' align='left' color='white'>Month</column>");
		cfBuffer.append("<column width='20' type='ro' align='left' color='white'>Year</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Start Date</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='left' color='white'>End Date</column>");
		cfBuffer.append("<column width='35' type='ro' align='right' color='white'>Amount (Rs)</column>");
		// The visible widths add up to 100 (15 + 30 + 20 + 35), which matches the percent width
		// setting.
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		
		cfBuffer.append("</head>");
		cfBuffer.append(getMonthlyDetail(year,month,siteSK,accountType,drcrType,glAccountSK));
		cfBuffer.append("</rows>");
		return cfBuffer.toString();
	}
	
	
	/**
	 * Builds the same filters as generateChartXML and runs the same DAO query. Each result becomes
	 * a row with a 1-based id and serial number. Cells hold the month from column 1, year from 6,
	 * hidden start and end dates from 3 and 4, and the amount from 5 formatted by displayMoney.
	 */
	public String getMonthlyDetail(String year,String month,Long siteSK,String accountType,String drcrType, Long glAccountSK) throws Exception
	{
		StringBuffer resultBuffer = new StringBuffer();
		
		StringBuffer drcrBuffer = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();
		StringBuffer monthBuffer = new StringBuffer();
		String startYear = year.split(" - ")[0];
		String endYear = year.split(" - ")[1];
		
		if(drcrType.equals("C"))
		{			
			drcrBuffer.append("-1");
		}
		else
		{
			drcrBuffer.append("1");
		}
		
		if(!Utilities.isNull(month))
		{
			String monthNum = month.split("/")[0];
			monthBuffer.append("and extract (month from start_date) = " + Integer.valueOf(monthNum));
		}
		
		if(siteSK!=0)
		{
			fieldStationBuffer.append("and transactions.site_sk="+siteSK.toString());
		}
		
		HashMap hMapParams = new HashMap();
		hMapParams.put("DRCRType",drcrBuffer);
		hMapParams.put("Month",monthBuffer);
		hMapParams.put("SiteSK",fieldStationBuffer);
		hMapParams.put("Year", startYear);
		hMapParams.put("GLAccountSK", glAccountSK);
		ArrayList glAccDetailList = TrialBalanceChartDAOImpl.getInstance().fetchMonthlyDetail(hMapParams);
		// An empty result returns an empty string, so the grid shows only its header.
		for(int i=0;i<glAccDetailList.size();i++)
		{
			resultBuffer.append("<row id='"+(i+1)+"'>");
			ArrayList detailList = (ArrayList) glAccDetailList.get(i);
			resultBuffer.append("<cell>"+(i+1)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)detailList.get(1)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)detailList.get(6)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)detailList.get(3)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)detailList.get(4)+"</cell>");
			resultBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("",(String)detailList.get(5))+"</cell>");
			resultBuffer.append("</row>");
		}
		return resultBuffer.toString();
		 
	}
	
	
	/**
	 * Builds the group totals grid with six columns, where the report structure key and opening
	 * balance are hidden. Rows come from fetchMainGroupDetails, and each call also prints the full
	 * XML to standard output.
	 */
	public String generateMainGroupXML(String year,String month,Long siteSK,String accountType) throws Exception
	{
		StringBuffer cfBuffer = new StringBuffer();
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
		cfBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
		cfBuffer.append("</beforeInit>");
		// The visible widths add up to 100 (5 + 45 + 25 + 25).
		cfBuffer.append("<column width='5' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column width='45' type='ro' align='left' color='white'>Description</column>");
		cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Debit</column>");
		cfBuffer.append("<column width='25' type='ro' align='right' color='white'>Credit</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Report Struture SK</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Opening Balance</column>");
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		cfBuffer.append("</head>");
		cfBuffer.append(fetchMainGroupDetails(year,month,siteSK,accountType));
		cfBuffer.append("</rows>");
		System.out.println("generated XML:::::----"+cfBuffer.toString());
		return cfBuffer.toString();
		 
	}
	
	
	
	/**
	 * Computes debit and credit totals per report group. It first finds the financial period, then
	 * builds a date range for one month or for the whole period. It then lists the groups, and for
	 * each group whose column 5 is 2 and that has any debit or credit, it sums the summary rows.
	 */
	public String fetchMainGroupDetails (String year,String month,Long siteSK,String accountType) throws Exception {
		HashMap <Object,Object> qMap = new HashMap<Object,Object>();
		qMap.put("Year",year);
		StringBuffer fromDateParam = new StringBuffer();
		StringBuffer toDateParam = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();

		String periodSK="";
		String startDate="";
		String endDate="";
		String fromDate="";
		String toDate="";
		String[] yearList = year.split(" - ");
		fromDate = yearList[0];
		toDate = yearList[1];
		// For example, "2023 - 2024" gives 01/04/2023 to 31/03/2024 as dd/MM/yyyy strings.
		fromDateParam.append("01/04/"+fromDate);
		toDateParam.append("31/03/"+toDate);
		qMap.put("FROM_DATE",fromDateParam.toString());
		qMap.put("TO_DATE",toDateParam.toString());
		ArrayList<Object> financialYearDateList = QueryManager.executeQuery("GetFinancialYearSK",qMap);
		// Only the first returned row is read. If no rows come back, periodSK and the dates keep
		// their empty defaults.
		if(!financialYearDateList.isEmpty()){
			ArrayList<Object> dateList = (ArrayList<Object>) financialYearDateList.get(0);
			periodSK = (String)dateList.get(0);
			fromDate = (String)dateList.get(1);
			toDate = (String)dateList.get(2);
			startDate = (String)dateList.get(3);
			endDate = (String)dateList.get(4);
		}

		StringBuffer resultBuffer = new StringBuffer();
		StringBuffer startDateBuffer = new StringBuffer();
		StringBuffer endDateBuffer = new StringBuffer();
		StringBuffer accTypeBuffer = new StringBuffer();
		// Parsing each year and converting it back makes a non-numeric year throw
		// NumberFormatException here.
		String startYear = Integer.valueOf(year.split(" - ")[0]).toString();
		String endYear = Integer.valueOf(year.split(" - ")[1]).toString();
	
	
		// January to March belong to the end year, and all other months to the start year. With
		// "2023 - 2024", month "02/..." gives 01/02/2024 to 29/02/2024, and "11/..." gives
		// 01/11/2023 to 30/11/2023. The month text is used exactly as typed, so "04" stays "04".
		if(!Utilities.isNull(month))
		{
			String monthNum = month.split("/")[0];
			int days = getDays(new Integer(monthNum), Integer.valueOf(endYear));
		
			if(Integer.valueOf(monthNum)>=1 && Integer.valueOf(monthNum)<=3)
			{
				startDateBuffer.append("to_date('01/"+monthNum+"/"+endYear+"','dd/MM/yyyy')");
				endDateBuffer.append("to_date('"+days+"/"+monthNum+"/"+endYear+"','dd/MM/yyyy')");
			}
			else
			{
				startDateBuffer.append("to_date('01/"+monthNum+"/"+startYear+"','dd/MM/yyyy')");
				endDateBuffer.append("to_date('"+days+"/"+monthNum+"/"+startYear+"','dd/MM/yyyy')");
				
			}
		
			
		}
	
		else{
			// Without a month, the range is the whole period, read from fin_periods by the key
			// found above.
			startDateBuffer.append("(select start_date  from fin_periods where period_sk =" + periodSK +")");
			endDateBuffer.append("(select end_date  from fin_periods where period_sk =" + periodSK +")");

		}
	
		if(siteSK!=0)
		{
			fieldStationBuffer.append("and transactions.site_sk="+siteSK.toString());
		}
		

		// A blank account type adds no restriction. Otherwise the group type must match the given
		// code.
		if(!Utilities.isNull(accountType))
		{
			// quotes are doubled so the code stays a single SQL literal
			accTypeBuffer.append("and gl_report_structures.gl_type_sk= (select gl_type_sk from fin_gl_types where code='"+accountType.replace("'", "''")+"')");
		}
		
		HashMap hMapParams = new HashMap();
		hMapParams.put("StartDate",startDateBuffer);
		hMapParams.put("EndDate",endDateBuffer);
		hMapParams.put("SiteSK", fieldStationBuffer);
		hMapParams.put("AccountType", accTypeBuffer);
		// rowNum counts only the rows actually emitted, so ids run 0, 1, 2 without gaps even when
		// groups are skipped. S.No shows rowNum + 1.
		int rowNum = 0;
		ArrayList<?> reportStructureList =  QueryManager.executeQuery("FetchTrialBalanceGroupSQL",hMapParams);
		
		// In each group row, column 0 is its report structure key and column 3 its description.
		// Each group gets a new parameter map that shares the date, site and account fragments and
		// adds its own key.
		for(int i=0 ;i < reportStructureList.size() ;i++) {
			ArrayList reportList = (ArrayList)reportStructureList.get(i);
			HashMap param = new HashMap();
			StringBuffer reportStructureBuffer = new StringBuffer();
			reportStructureBuffer.append((String)reportList.get(0));
			param.put("PeriodSK",periodSK);
			param.put("StartDate",startDateBuffer);
			param.put("EndDate",endDateBuffer);
			param.put("SiteSK", fieldStationBuffer);
			param.put("AccountType", accTypeBuffer);
			param.put("ReportStructure", reportStructureBuffer);
			// Integer.valueOf throws on a null or non-numeric column 5. The debit/credit query
			// must return at least one row, read as column 0 opening balance, 1 debit and 2
			// credit, with null treated as 0.
			if(Integer.valueOf((String)reportList.get(5))==2){
				ArrayList<?> reportStructureCRDRList =  QueryManager.executeQuery("FetchTBDebitCreditSQL",param);
				ArrayList reportStructureCRDR = (ArrayList) reportStructureCRDRList.get(0);
				Double creditAmt =0.0;
				if( reportStructureCRDR.get(2) != null){
					creditAmt = Double.valueOf((String)reportStructureCRDR.get(2));
				}
				Double deditAmt = 0.0;
				if(reportStructureCRDR.get(1) != null){
					deditAmt = Double.valueOf((String)reportStructureCRDR.get(1));
				}
				
				Double openingBalance = 0.0;
				if(reportStructureCRDR.get(0) != null){
					openingBalance = Double.valueOf((String)reportStructureCRDR.get(0));
					
				}
					
			// A group with zero debit and zero credit is dropped, even if its opening balance is
			// nonzero.
			if(creditAmt != 0 || deditAmt !=0) {

				Double totatDebit=0.0;
				Double totatcredit= 0.0;
				ArrayList<?> reportStructureSummaryList =  QueryManager.executeQuery("FetchTBSummarySQL",param);
				if(reportStructureSummaryList.size()>0) {
					// Each summary row is netted as column 3 minus column 4. A positive net adds
					// to debit, and anything else is negated into credit. For example, 500 and 200
					// give 300 debit, 100 and 400 give 300 credit, and equal amounts add 0 to
					// credit.
					for (int k = 0; k < reportStructureSummaryList.size(); k++){
						ArrayList reportSummaryList = (ArrayList)reportStructureSummaryList.get(k);
						
						Double drAmt =0.0;
						if(reportSummaryList.get(3) != null){
							drAmt = Double.valueOf((String)reportSummaryList.get(3));
						}
						Double crAmt = 0.0;
						if(reportSummaryList.get(4) != null){
							crAmt = Double.valueOf((String)reportSummaryList.get(4));
						}
						Double amount = drAmt - crAmt;
						if (amount>0)
							totatDebit +=amount;
						else {
							amount *=-1;
							totatcredit +=amount;	
						}
					}
				}
				Double debitAmount = 0.0;
				// The opening balance is added to the debit side only, so a debit of 300 with an
				// opening balance of 50 shows 350. The hidden last cell holds the raw opening
				// balance in Double.toString form, such as 50.0.
				debitAmount = totatDebit+openingBalance;
				resultBuffer.append("<row id='"+rowNum+"'>");
				resultBuffer.append("<cell>"+(rowNum+1)+"</cell>");
				// The description passes through convertEscapes, but the hidden key cell does not.
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String)reportList.get(3))+"</cell>");
				resultBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("",debitAmount.toString())+"</cell>");
				resultBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("",totatcredit.toString())+"</cell>");
				resultBuffer.append("<cell type='ro'>"+(String)reportList.get(0)+"</cell>");
				resultBuffer.append("<cell type='ro'>"+openingBalance+"</cell>");
				resultBuffer.append("</row>");
				rowNum++;
				}

			}
		}
		return resultBuffer.toString();
	}
	
	/**
	 * Builds the grid of GL accounts under one report structure: four columns with the account key
	 * hidden, filled by getGLAccountDetail.
	 */
	public String generateGLAccountDetailXML(String year,String month,Long siteSK,String accountType,String drcrType, Long reportStrutureSK) throws Exception
	{
		StringBuffer cfBuffer = new StringBuffer();
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
		cfBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
		cfBuffer.append("</beforeInit>");
		cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>GL Account SK</column>");
		cfBuffer.append("<column width='55' type='ro' align='left' color='white'>Description</column>");
		cfBuffer.append("<column width='35' type='ro' align='right' color='white'>Amount (Rs)</column>");
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		cfBuffer.append("</head>");
		cfBuffer.append(getGLAccountDetail(year,month,siteSK,accountType,drcrType,reportStrutureSK));
		cfBuffer.append("</rows>");
		return cfBuffer.toString();
	}
	
	
	/**
	 * Repeats the period lookup, date range, site fragment and account type fragment from
	 * fetchMainGroupDetails. It then runs the credit or debit detail query for the given report
	 * structure and period.
	 */
	public String getGLAccountDetail(String year,String month,Long siteSK,String accountType,String drcrType, Long reportStrutureSK) throws Exception
	{
		
		HashMap <Object,Object> qMap = new HashMap<Object,Object>();
		qMap.put("Year",year);
		StringBuffer fromDateParam = new StringBuffer();
		StringBuffer toDateParam = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();
		StringBuffer accTypeBuffer = new StringBuffer();
		String periodSK="";
		String startDate="";
		String endDate="";
		String fromDate="";
		String toDate="";
		String[] yearList = year.split(" - ");
		fromDate = yearList[0];
		toDate = yearList[1];
		fromDateParam.append("01/04/"+fromDate);
		toDateParam.append("31/03/"+toDate);
		qMap.put("FROM_DATE",fromDateParam.toString());
		qMap.put("TO_DATE",toDateParam.toString());
		ArrayList<Object> financialYearDateList = QueryManager.executeQuery("GetFinancialYearSK",qMap);
		if(!financialYearDateList.isEmpty()){
			ArrayList<Object> dateList = (ArrayList<Object>) financialYearDateList.get(0);
			periodSK = (String)dateList.get(0);
			fromDate = (String)dateList.get(1);
			toDate = (String)dateList.get(2);
			startDate = (String)dateList.get(3);
			endDate = (String)dateList.get(4);
		}

		StringBuffer resultBuffer = new StringBuffer();
		StringBuffer startDateBuffer = new StringBuffer();
		StringBuffer endDateBuffer = new StringBuffer();
		String startYear = Integer.valueOf(year.split(" - ")[0]).toString();
		String endYear = Integer.valueOf(year.split(" - ")[1]).toString();
	
	
		if(!Utilities.isNull(month))
		{
			String monthNum = month.split("/")[0];
			int days = getDays(new Integer(monthNum), Integer.valueOf(endYear));
		
			if(Integer.valueOf(monthNum)>=1 && Integer.valueOf(monthNum)<=3)
			{
				startDateBuffer.append("to_date('01/"+monthNum+"/"+endYear+"','dd/MM/yyyy')");
				endDateBuffer.append("to_date('"+days+"/"+monthNum+"/"+endYear+"','dd/MM/yyyy')");
			}
			else
			{
				startDateBuffer.append("to_date('01/"+monthNum+"/"+startYear+"','dd/MM/yyyy')");
				endDateBuffer.append("to_date('"+days+"/"+monthNum+"/"+startYear+"','dd/MM/yyyy')");
				
			}
		
			
		}
	
		else{
			startDateBuffer.append("(select start_date  from fin_periods where period_sk =" + periodSK +")");
			endDateBuffer.append("(select end_date  from fin_periods where period_sk =" + periodSK +")");
		}
	
		if(siteSK!=0)
		{
			fieldStationBuffer.append("and transactions.site_sk="+siteSK.toString());
		}
		
		if(!Utilities.isNull(accountType))
		{
			// quotes are doubled so the code stays a single SQL literal
			accTypeBuffer.append("and gl_report_structures.gl_type_sk= (select gl_type_sk from fin_gl_types where code='"+accountType.replace("'", "''")+"')");
		}
		
		HashMap hMapParams = new HashMap();
		hMapParams.put("ReportStructure",reportStrutureSK);
		hMapParams.put("PeriodSK",periodSK);
		hMapParams.put("StartDate",startDateBuffer);
		hMapParams.put("EndDate",endDateBuffer);
		hMapParams.put("SiteSK", fieldStationBuffer);
		hMapParams.put("AccountType", accTypeBuffer);
		ArrayList glAccDetailList = null;
		int rowNum =0;
		// Only exactly "C" picks the credit query, and every other flag picks the debit query.
		if(drcrType.equals("C"))
		{
			glAccDetailList =  QueryManager.executeQuery("FetchTBCreditDetailsSQL",hMapParams);
		}
		else {
			glAccDetailList =  QueryManager.executeQuery("FetchTBDebitDetailsSQL",hMapParams);
		}
		
		for(int i=0;i<glAccDetailList.size();i++) {
			ArrayList detailList = (ArrayList) glAccDetailList.get(i);
			// Rows with a null or zero amount in column 3 are skipped, and a non-numeric amount
			// throws NumberFormatException. Cells hold the hidden account key from column 0 and
			// the escaped description from column 2. Ids start at 0 and S.No at 1, as in the group
			// grid.
			if(detailList.get(3) != null) {
				double amount= Double.valueOf((String)detailList.get(3));
				if(amount!=0){
					resultBuffer.append("<row id='"+rowNum+"'>");
					resultBuffer.append("<cell>"+(rowNum+1)+"</cell>");
					resultBuffer.append("<cell type='ro' align='left'>"+(String)detailList.get(0)+"</cell>");
					resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String)detailList.get(2))+"</cell>");
					resultBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("",(String)detailList.get(3))+"</cell>");	
					resultBuffer.append("</row>");
					rowNum++;
				}
				}
	
			
		}
	
		
		
		return resultBuffer.toString();
		 
	}
	
	
	
	
	/**
	 * Builds the grid of transactions for one GL account between two dates. It has eight columns
	 * with the transaction key hidden, and rows come from getTransactionDetails in the same order.
	 */
	public String generateTransactionDetails(Long glAccSK,String drcrType,String startDate,String endDate, Long siteSK) throws Exception
	{
		StringBuffer cfBuffer = new StringBuffer();
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
		cfBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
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
		cfBuffer.append(getTransactionDetails(glAccSK,drcrType,startDate,endDate,siteSK));
		cfBuffer.append("</rows>");
		return cfBuffer.toString();
	}
	
	/**
	 * The start and end dates go to the DAO exactly as given. The site and sign fragments are
	 * built as in generateChartXML. Each result row holds column 0 key, 1 number, 2 amount, 3
	 * date, 4 type, 5 instrument and 6 status.
	 */
	public String getTransactionDetails(Long glAccSK,String drcrType,String startDate,String endDate, Long siteSK) throws Exception
	{
		StringBuffer resultBuffer = new StringBuffer();
		StringBuffer drcrBuffer = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();
		
		if(siteSK!=0)
		{
			fieldStationBuffer.append("and transactions.site_sk="+siteSK.toString());
		}
		
		if(drcrType.equals("C"))
		{			
			drcrBuffer.append("-1");
		}
		else
		{
			drcrBuffer.append("1");
		}
	
		
		HashMap hMapParams = new HashMap();
		hMapParams.put("StartDate",startDate);
		hMapParams.put("EndDate",endDate);
		hMapParams.put("SiteSK", fieldStationBuffer);
		hMapParams.put("DRCRType", drcrBuffer);
		hMapParams.put("GLAccountSK", glAccSK);
		
		ArrayList transactionDetailList = TrialBalanceChartDAOImpl.getInstance().fetchTransactionDetail(hMapParams);
		for(int i=0;i<transactionDetailList.size();i++)
		{
			resultBuffer.append("<row id='"+(i+1)+"'>");
			ArrayList ioList = (ArrayList) transactionDetailList.get(i);
			resultBuffer.append("<cell>"+(i+1)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String)ioList.get(0))+"</cell>");
			// The anchor markup sits inside CDATA, so the grid receives it as text rather than as
			// XML elements. The click handler gets column 0 unquoted, and the anchor name and id
			// follow the 1-based row index, such as regNo_3.
			resultBuffer.append("<cell type='ro' align='left'><![CDATA[ <a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='regNo_"+(i+1)+"' id='regNo_"+(i+1)+"' onClick='showTransactionDetail("+(String)ioList.get(0)+");'>"+(String)ioList.get(1)+"</a>"+"]]></cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)ioList.get(3)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)ioList.get(4)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)ioList.get(5)+"</cell>");
			resultBuffer.append("<cell type='ro' align='left'>"+(String)ioList.get(6)+"</cell>");
			// The amount comes from column 2 but is written last, to match the last header column.
			resultBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("",(String)ioList.get(2))+"</cell>");
			resultBuffer.append("</row>");
		}
		
		return resultBuffer.toString();
		 
	}
	
	
	/**
	 * Returns 31 for January, March, May, July, August, October and December. Every other value
	 * returns 30, including February and numbers outside 1 to 12.
	 */
	private int getDays(int month) throws Exception
	{
		int days = 30;
		if(month==1 || month==3 || month==5 ||month==7||month==8 ||month==10 || month==12)
		{
			days=31;
		}
		return days;
	}
	
	// February always falls in the end year of the financial year
	private int getDays(int month, int year) throws Exception
	{
		// February follows the calendar's leap year rule: 2024 gives 29, while 2023 and 2100 give
		// 28.
		if(month==2)
		{
			return new GregorianCalendar().isLeapYear(year) ? 29 : 28;
		}
		return getDays(month);
	}
	
	
}
