/*
 * Builds XML strings for balance-sheet screens: one chart document of monthly amounts, and grid
 * documents for main groups, sub groups, GL accounts, monthly detail, transactions and inflow or
 * outflow lines. Each generate method writes the XML declaration, a head with beforeInit calls and
 * column definitions, then appends the row markup returned by its paired fetch or get method and
 * closes the root. The row methods build SQL fragments from the site and account type and put
 * them, with other values, into a HashMap. They pass that map to a BalanceSheetTFDAOImpl method
 * and turn each returned ArrayList row into cells by position. The only shared state is the lazily
 * created instance; every call builds its own buffers, and each grid head declares exactly as many
 * columns as its row method writes cells.
 */
package com.htc.iia.efin.builder;

import com.htc.iia.efin.dao.impl.BalanceSheetTFDAOImpl;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class BalanceSheetTFXmlBuilder {

	/**
	 * Holds the one builder that getInstance hands out; it stays null until the first getInstance
	 * call.
	 */
	private static BalanceSheetTFXmlBuilder instance;

	/**
	 * Creates the builder on the first call and returns that same object on every later call, so
	 * all callers share one instance.
	 */
	public static BalanceSheetTFXmlBuilder getInstance() {
		if (instance == null) {
			instance = new BalanceSheetTFXmlBuilder();
		}
		return instance;
	}

	/**
	 * Returns a <data> document with one <item> per non-empty month row from
	 * fetchBalanceSheetMonthWiseDetail. Every item repeats the same maximum and minimum, taken
	 * from the whole-number parts of all the amounts. When the fetch returns no rows, the result
	 * is just the declaration plus an empty <data></data>.
	 */
	public String generateChartXML(String year, final String month, Long siteSK, String accountType, Long glAccountSK, String siteDescription) throws Exception {
		final StringBuffer cfBuffer = new StringBuffer();
		Long maxValue = 0l;
		Long minValue = 0l;
		StringBuffer accTypeBuffer = new StringBuffer();
		ArrayList<Long> list = new ArrayList<Long>();
		StringBuffer fieldStationBuffer = new StringBuffer();
		// Keeps the text before the first " - ", for example "2015 - 2016" gives "2015". A year
		// string without that separator passes through whole.
		final String startYear=year.split(" - ")[0];
		 // siteSK must be non-null, because the comparison unboxes it. A value of 0 leaves
		 // fieldStationBuffer empty, so the query gets no site condition at all.
		 if (siteSK != 0) {
	        	// The two fragments differ only in the site test. For the "Bangalore" description,
	        	// transactions with a null site_sk also pass. The fragment names gl_acc,
	        	// transactions and role_access, so it only works inside a query that defines those
	        	// aliases.
	        	if (siteDescription.equals("Bangalore")) {
	        		fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then  (transactions.site_sk is null or transactions.site_sk= cast(" + siteSK + " as numeric))  and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        } else {
		        	fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then (transactions.site_sk= cast(" + siteSK + " as numeric))and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        }		        
			}
		
		final HashMap hMapParams = new HashMap();
		// The StringBuffer holding the SQL fragment is stored under SiteSK, not the numeric
		// siteSK.
		hMapParams.put("SiteSK", fieldStationBuffer);
		hMapParams.put("Year", startYear);
		hMapParams.put("GLAccountSK", glAccountSK);
		
		final ArrayList glAccDetailList = BalanceSheetTFDAOImpl.getInstance().fetchBalanceSheetMonthWiseDetail(hMapParams);
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		cfBuffer.append("<data>");
		
		// This guard keeps Collections.max and Collections.min from running on an empty list; both
		// throw on an empty collection.
		if(glAccDetailList.size()>0){
			
			for (int i = 0; i < glAccDetailList.size(); i++) {
				final ArrayList monthlyDetailsList = (ArrayList) glAccDetailList.get(i);
				if(glAccDetailList.size()>0){
					// Every row's index 5 must hold a numeric string here. This first pass runs
					// before any XML is written.
					BigDecimal amount = new BigDecimal((String) monthlyDetailsList.get(5));
					// longValue drops the fraction toward zero, so "1200.75" becomes 1200 and
					// "-300.40" becomes -300.
					list.add(amount.longValue());	
				}
			}
			// With list values 1200, -300 and 450, maxValue is 1200 and minValue is -300. Both go
			// unchanged into every item written below.
			maxValue = Collections.max(list);
			minValue = Collections.min(list);
		
			for (int i = 0; i < glAccDetailList.size(); i++) {
				final ArrayList monthlyDetailList = (ArrayList) glAccDetailList.get(i);
				
				// Rows with no columns produce no item. Ids come from the loop index i, so a
				// skipped row leaves a gap, for example ids 1, 3.
				if(monthlyDetailList.size()>0){
					String formattedAmt = "0.00";
					cfBuffer.append("<item id='" + (i + 1) + "'>");
					// The month label comes from index 2, trimmed, while the year comes from index
					// 6.
					cfBuffer.append("<month>" + monthlyDetailList.get(2).toString().trim() + "</month>");
					cfBuffer.append("<year>" + monthlyDetailList.get(6) + "</year>");
					// The raw amount string goes into <amount>, and the displayMoney form goes
					// into <formattedamount>.
					cfBuffer.append("<amount>" + monthlyDetailList.get(5) + "</amount>");
					// Stays "0.00" when index 5 is null.
					if(monthlyDetailList.get(5)!=null){
						formattedAmt =Utilities.displayMoney("", (String) monthlyDetailList.get(5));
					}
					cfBuffer.append("<formattedamount>" + formattedAmt + "</formattedamount>");
					cfBuffer.append("<maximumValue>" + maxValue + "</maximumValue>");
					cfBuffer.append("<minimumValue>" + minValue + "</minimumValue>");
					cfBuffer.append("</item>");
				}
			}
		}
		cfBuffer.append("</data>");
		return cfBuffer.toString();
	}
	
	
	/**
	 * Wraps the rows from getMonthlyDetail in a grid document that has six columns. Start and End
	 * Date are hidden columns that still carry values for each row.
	 */
	public String generateMonthlyDetailXML(String year, final String month, Long siteSK, String accountType, final String drcrType, Long glAccountSK, String siteDescription) throws Exception {
		final StringBuffer cfBuffer = new StringBuffer();
		
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		
		//Allow Multiselection		
		cfBuffer.append("<beforeInit>");
		// enableMultiselect is called with true and enableAutoHeigth with false. The widget
		// applies both before it initializes.
		cfBuffer.append("<call command='enableMultiselect'>");
		cfBuffer.append("<param>true</param>");
		cfBuffer.append("</call>");
	
		// Allow Auto Height		
		cfBuffer.append("<call command='enableAutoHeigth'>");
		cfBuffer.append("<param>false</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("</beforeInit>");
		
		// Columns Name
		cfBuffer.append("<column width='15' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column width='30' type='ro' align='left' color='white'>Month</column>");
		cfBuffer.append("<column width='20' type='ro' align='left' color='white'>Year</column>");
		// These two hidden columns receive indexes 3 and 4 of each month row.
		cfBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Start Date</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='left' color='white'>End Date</column>");
		cfBuffer.append("<column width='35' type='ro' align='right' color='white'>Amount (Rs)</column>");
		// The % setting makes each column width value a percentage. The visible widths add up to
		// 15+30+20+35 = 100.
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		cfBuffer.append("</head>");

		// The rows must come after </head> and before </rows>, because the head defines the cell
		// order that each row follows.
		cfBuffer.append(getMonthlyDetail(year, month, siteSK, accountType, drcrType, glAccountSK, siteDescription));
		cfBuffer.append("</rows>");

		return cfBuffer.toString();
	}

	
	/**
	 * Runs the same month-wise fetch as generateChartXML, with the same start-year and site
	 * fragment. It returns bare <row> elements with six cells each, for generateMonthlyDetailXML
	 * to embed.
	 */
	public String getMonthlyDetail(String year, final String month, Long siteSK, String accountType,
			final String drcrType, Long glAccountSK, String siteDescription) throws Exception {
		final StringBuffer resultBuffer = new StringBuffer();
		
		StringBuffer fieldStationBuffer = new StringBuffer();
		final String startYear=year.split(" - ")[0];
		
		 if (siteSK != 0) {
	        	if (siteDescription.equals("Bangalore")) {
	        		fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then  (transactions.site_sk is null or transactions.site_sk= cast(" + siteSK + " as numeric))  and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        } else {
		        	fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then (transactions.site_sk= cast(" + siteSK + " as numeric))and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        }		        
			}
		
		final HashMap hMapParams = new HashMap();
		hMapParams.put("SiteSK", fieldStationBuffer);
		hMapParams.put("Year", startYear);
		hMapParams.put("GLAccountSK", glAccountSK);
		final ArrayList glAccDetailList = BalanceSheetTFDAOImpl.getInstance().fetchBalanceSheetMonthWiseDetail(hMapParams);
		// Every fetched row is written, including zero amounts. Both the row id and the S.No cell
		// are i+1.
		for (int i = 0; i < glAccDetailList.size(); i++) {
			resultBuffer.append("<row id='" + (i + 1) + "'>");

			final ArrayList detailList = (ArrayList) glAccDetailList.get(i);
			
			resultBuffer.append("<cell>" + (i + 1) + "</cell>");
			// The grid takes the month from index 1, while the chart reads index 2.
			resultBuffer.append("<cell type='ro' align='left'>" + (String) detailList.get(1) + "</cell>"); //Month
			resultBuffer.append("<cell type='ro' align='left'>" + (String) detailList.get(6) + "</cell>"); //Year
			
			resultBuffer.append("<cell type='ro' align='left'>" + (String) detailList.get(3) + "</cell>"); //Start Date
			resultBuffer.append("<cell type='ro' align='left'>" + (String) detailList.get(4) + "</cell>"); //End Date
			// Index 5 is formatted through displayMoney for the right-aligned Amount column.
			resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("", (String) detailList.get(5)) + "</cell>"); //Amount
			resultBuffer.append("</row>");

		}
		return resultBuffer.toString();
	}
	
	
	/**
	 * Wraps the rows from fetchMainGroupDetails in an eight-column grid and prints the finished
	 * XML to standard output before returning it.
	 */
	public String generateMainGroupXML(String year, final String month, Long siteSK, String accountType, String controlType, String siteDescription) throws Exception {
		final StringBuffer xmlBuffer = new StringBuffer();
		xmlBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		xmlBuffer.append("<rows>");
		xmlBuffer.append("<head>");
		//Allow Multiselection		
		xmlBuffer.append("<beforeInit>");
		xmlBuffer.append("<call command='enableMultiselect'>");
		xmlBuffer.append("<param>true</param>");
		xmlBuffer.append("</call>");
		// Allow Auto Height		
		xmlBuffer.append("<call command='enableAutoHeigth'>");
		xmlBuffer.append("<param>false</param>");
		xmlBuffer.append("</call>");
		xmlBuffer.append("</beforeInit>");

		// Columns Name
		xmlBuffer.append("<column hidden='true' type='ro' align='center' color='white'>S.No</column>");
		xmlBuffer.append("<column width='55' type='ro' align='left' color='white'>Particulars</column>");
		xmlBuffer.append("<column width='45' type='ro' align='right' color='white'>Amount(Rs)</column>");
		xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Report Struture SK</column>");
		xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Report Struture Ref SK</column>");
		xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Code</column>");
		xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Level Number</column>");
		xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Opening Balance</column>");
		xmlBuffer.append("<settings><colwidth>%</colwidth></settings>");
		xmlBuffer.append("</head>");
	
		xmlBuffer.append(fetchMainGroupDetails(year, month, siteSK, accountType, controlType, siteDescription));
		xmlBuffer.append("</rows>");
		// Writes the whole document to standard output on every call.
		System.out.println("generated XML:::::----"+xmlBuffer.toString());
		return xmlBuffer.toString();
	}
	
	/**
	 * Lists the level-1 groups of the chosen side of the balance sheet, each with opening balance
	 * plus debit minus credit. A WORKING CAPITAL group is followed by its current asset and
	 * current liability entries. The period key is the part of year before the first comma, and
	 * the site and account-type fragments filter each amount query.
	 */
	public String fetchMainGroupDetails(String year, final String month, Long siteSK, String accountType, String controlType, String siteDescription) throws Exception {
		String periodSK="";
		// For example, "12,13" gives periodSK "12".
		final String[] yearList = year.split(",");
		periodSK=yearList[0];
		final StringBuffer resultBuffer = new StringBuffer();
		StringBuffer accTypeBuffer = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();
		StringBuffer controlBuffer = new StringBuffer();
		// This is the same site fragment as above, but it refers to the alias glAccounts, so the
		// amount query must define that alias.
		if (siteSK != 0) {
        	if (siteDescription.equals("Bangalore")) {
        		fieldStationBuffer.append(" and case when glAccounts.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
	        			"then  (transactions.site_sk is null or transactions.site_sk= cast(" + siteSK + " as numeric))  and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
	        			"then  true  else  role_access.ste_sk=" + siteSK +
	        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
	        			"end");
	        } else {
	        	fieldStationBuffer.append(" and case when glAccounts.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
	        			"then (transactions.site_sk= cast(" + siteSK + " as numeric))and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
	        			"then  true  else  role_access.ste_sk=" + siteSK +
	        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
	        			"end");
	        }		        
		}
		// Doubling single quotes keeps the code literal intact inside the SQL string, so O'Neil
		// becomes O''Neil. When Utilities.isNull reports accountType as null, no account-type
		// condition is added.
		if(!Utilities.isNull(accountType)){
			accTypeBuffer.append("and gl_report_structures.gl_type_sk= (select gl_type_sk from fin_gl_types where code='"+accountType.replace("'", "''")+"')");
		}
		
		final HashMap hMapParams = new HashMap();
		// controlType must be non-null. "OT" selects LIABILITY groups, and any other value selects
		// ASSET.
		if(controlType.equals("OT"))
			controlBuffer.append("and group_control_type = 'LIABILITY'");
		else
			controlBuffer.append("and group_control_type = 'ASSET'");
		hMapParams.put("GroupControlType", controlBuffer);
		// j counts only the rows actually written, so ids and S.No stay consecutive even when
		// zero-amount groups are skipped.
		int j=0;
		// Each returned group row is read by position: 0 structure SK, 2 code, 3 particulars, 4
		// ref SK and 5 level, matching the head's hidden columns.
		final ArrayList reportStructureList = BalanceSheetTFDAOImpl.getInstance().fetchBalanceSheetGroup(hMapParams);
		for (int i = 0; i < reportStructureList.size(); i++) {
			final ArrayList reportList = (ArrayList) reportStructureList.get(i);
			// A fresh map per group carries the period, the site fragment, the account-type
			// fragment and this group's SK, wrapped in a StringBuffer.
			final HashMap param = new HashMap();
			StringBuffer reportStructureBuffer = new StringBuffer();
			reportStructureBuffer.append((String)reportList.get(0));
			param.put("PERIOD_SK", periodSK);
			param.put("SITE", fieldStationBuffer);
			param.put("GL_HEAD", accTypeBuffer);
			param.put("GL_REPORT_STRUCTURE_SK", reportStructureBuffer);
			// Index 5 must parse as an integer. Only level-1 groups that are not WORKING CAPITAL
			// are priced here; other levels are written only through the working-capital scan
			// below.
			if (Integer.valueOf((String) reportList.get(5)) == 1 && !((String) reportList.get(2)).equals("WORKING CAPITAL")) {
			final ArrayList reportStructureCRDRList = BalanceSheetTFDAOImpl.getInstance().fetchMainHeadDetails(param);
			// fetchMainHeadDetails must return at least one row. Its first row holds the opening
			// balance, debit and credit at indexes 0 to 2, and each null becomes "0.00".
			final ArrayList reportStructureCRDR = (ArrayList) reportStructureCRDRList.get(0);
			String openingBalance = (String) reportStructureCRDR.get(0)!=null?(String) reportStructureCRDR.get(0) : "0.00";
			String debit = (String) reportStructureCRDR.get(1)!=null?(String) reportStructureCRDR.get(1) : "0.00";
			String credit = (String) reportStructureCRDR.get(2)!=null?(String) reportStructureCRDR.get(2) : "0.00";
			// For example, an opening balance of 100.00 plus a debit of 50.00 minus a credit of
			// 30.00 gives 120.00.
			BigDecimal amount = new BigDecimal(openingBalance).add(new BigDecimal(debit)).subtract(new BigDecimal(credit));
			
			// Groups whose amount is exactly zero are left out and do not advance j.
			if (amount.compareTo(BigDecimal.ZERO) != 0) {
				// The row id is j, counting from 0, while the visible S.No is j+1.
				resultBuffer.append("<row id='" + (j) + "'>");
				resultBuffer.append("<cell>"+(j+1)+"</cell>");
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String) reportList.get(3))+"</cell>"); 
				resultBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("", amount.toString()) + "</cell>"); 
				resultBuffer.append("<cell type='ro'>"+(String) reportList.get(0)+"</cell>"); 
				resultBuffer.append("<cell type='ro'>"+(String) reportList.get(4)+"</cell>"); 
				resultBuffer.append("<cell type='ro'>"+Utilities.convertEscapes((String) reportList.get(2))+"</cell>"); 
				resultBuffer.append("<cell type='ro'>" + (String) reportList.get(5) + "</cell>");
				resultBuffer.append("<cell type='ro'>" + openingBalance + "</cell>");
				resultBuffer.append("</row>");
				j++;
			}
			
			}
			
			// A level-1 WORKING CAPITAL group triggers a scan of the whole group list for CURRENT
			// ASSET and CRNT_LIABILITY codes at any level, pricing each one with the same query.
			if (Integer.valueOf((String) reportList.get(5)) == 1 && ((String) reportList.get(2)).equals("WORKING CAPITAL")) {
				BigDecimal amount = new BigDecimal(0);
				BigDecimal assetAmount = new BigDecimal(0);
				BigDecimal liabilityAmount = new BigDecimal(0);
				StringBuffer assetBuffer = new StringBuffer();
				StringBuffer liabilityBuffer = new StringBuffer();
				// The scan walks the full list again for this single group, so each CURRENT ASSET
				// or CRNT_LIABILITY entry is queried once per WORKING CAPITAL group.
				for (int k = 0; k < reportStructureList.size(); k++) {
					final ArrayList workingCapitalList = (ArrayList) reportStructureList.get(k);
					if (((String) workingCapitalList.get(2)).equals("CURRENT ASSET")) {
						StringBuffer buffer1 = new StringBuffer();
						buffer1.append((String)workingCapitalList.get(0));
						// This reuses the outer map and replaces only GL_REPORT_STRUCTURE_SK, so
						// the period, site and account-type filters stay the same.
						param.put("GL_REPORT_STRUCTURE_SK", buffer1);
						final ArrayList reportStructureCRDRList = BalanceSheetTFDAOImpl.getInstance()
								.fetchMainHeadDetails(param);
						final ArrayList reportStructureCRDR = (ArrayList) reportStructureCRDRList.get(0);
						String openingBalance = (String) reportStructureCRDR.get(0)!=null?(String) reportStructureCRDR.get(0) : "0.00";
						String debit = (String) reportStructureCRDR.get(1)!=null?(String) reportStructureCRDR.get(1) : "0.00";
						String credit = (String) reportStructureCRDR.get(2)!=null?(String) reportStructureCRDR.get(2) : "0.00";
						// The sum uses the same formula as the level-1 groups: opening balance
						// plus debit minus credit.
						amount = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
						// Each match overwrites assetAmount. With several CURRENT ASSET entries,
						// only the last one feeds the working-capital total.
						assetAmount = amount;
						if (amount.compareTo(BigDecimal.ZERO) != 0) {
							// Asset rows are given id j+1 and S.No j+2, placing them right after
							// the working-capital row, which takes id j.
							assetBuffer.append("<row id='" + (j + 1) + "'>");
							assetBuffer.append("<cell>"+(j+2)+"</cell>");
							assetBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String) workingCapitalList.get(3))+"</cell>"); 
							assetBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("", amount.toString()) + "</cell>"); 
							assetBuffer.append("<cell type='ro'>"+(String) workingCapitalList.get(0)+"</cell>"); 
							assetBuffer.append("<cell type='ro'>"+(String) workingCapitalList.get(4)+"</cell>"); 
							assetBuffer.append("<cell type='ro'>"+Utilities.convertEscapes((String) workingCapitalList.get(2))+"</cell>"); 
							assetBuffer.append("<cell type='ro'>" + (String) workingCapitalList.get(5) + "</cell>");
							assetBuffer.append("<cell type='ro'>" + openingBalance + "</cell>");
							assetBuffer.append("</row>");
							
						}
					}else if(((String) workingCapitalList.get(2)).equals("CRNT_LIABILITY")){
						StringBuffer buffer1 = new StringBuffer();
						buffer1.append((String)workingCapitalList.get(0));
						param.put("GL_REPORT_STRUCTURE_SK", buffer1);
						final ArrayList reportStructureCRDRList = BalanceSheetTFDAOImpl.getInstance()
								.fetchMainHeadDetails(param);
						final ArrayList reportStructureCRDR = (ArrayList) reportStructureCRDRList.get(0);
						String openingBalance = (String) reportStructureCRDR.get(0)!=null?(String) reportStructureCRDR.get(0) : "0.00";
						String debit = (String) reportStructureCRDR.get(1)!=null?(String) reportStructureCRDR.get(1) : "0.00";
						String credit = (String) reportStructureCRDR.get(2)!=null?(String) reportStructureCRDR.get(2) : "0.00";
						amount = (new BigDecimal(openingBalance)!=null?new BigDecimal(openingBalance):new BigDecimal(0)).add(new BigDecimal(debit)!=null?new BigDecimal(debit):new BigDecimal(0)).subtract(new BigDecimal(credit)!=null?new BigDecimal(credit):new BigDecimal(0));
						liabilityAmount = amount;
						if (amount.compareTo(BigDecimal.ZERO) != 0) {
							// Liability rows are given id j+2 and S.No j+3, after the asset rows.
							liabilityBuffer.append("<row id='" + (j + 2) + "'>");
							liabilityBuffer.append("<cell>"+(j+3)+"</cell>");
							liabilityBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String) workingCapitalList.get(3))+"</cell>"); 
							liabilityBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("", amount.toString()) + "</cell>"); 
							liabilityBuffer.append("<cell type='ro'>"+(String) workingCapitalList.get(0)+"</cell>"); 
							liabilityBuffer.append("<cell type='ro'>"+(String) workingCapitalList.get(4)+"</cell>"); 
							liabilityBuffer.append("<cell type='ro'>"+(String) workingCapitalList.get(2)+"</cell>"); 
							liabilityBuffer.append("<cell type='ro'>" + (String) workingCapitalList.get(5) + "</cell>");
							liabilityBuffer.append("<cell type='ro'>" + openingBalance + "</cell>");
							liabilityBuffer.append("</row>");
						}
					}
					
				}
				if (((String) reportList.get(2)).equals("WORKING CAPITAL")) {
					// For example, an asset amount of 500.00 minus a liability amount of 200.00
					// gives a working capital of 300.00.
					amount = assetAmount.subtract(liabilityAmount);
				}
				// The working-capital row is written even when its amount is zero. It is styled
				// red and leaves the opening-balance cell empty.
				resultBuffer.append("<row id='" + (j) + "'>");
				resultBuffer.append("<cell>"+(j+1)+"</cell>");
				resultBuffer.append("<cell type='ro' align='left' style='color:red;'>"+Utilities.convertEscapes((String) reportList.get(3))+"</cell>"); 
				resultBuffer.append("<cell type='ro' align='right' style='color:red;'>"+Utilities.displayMoney("", amount.toString())+ "</cell>"); 
				resultBuffer.append("<cell type='ro'>"+(String) reportList.get(0)+"</cell>"); 
				resultBuffer.append("<cell type='ro'>"+(String) reportList.get(4)+"</cell>"); 
				resultBuffer.append("<cell type='ro'>"+Utilities.convertEscapes((String) reportList.get(2))+"</cell>"); 
				resultBuffer.append("<cell type='ro'>" + (String) reportList.get(5) + "</cell>");
				resultBuffer.append("<cell type='ro'></cell>");
				resultBuffer.append("</row>");
				// The buffered child rows follow their parent: assets first, then liabilities.
				resultBuffer.append(assetBuffer.toString());
				resultBuffer.append(liabilityBuffer.toString());
				// The counter jumps past the three ids used. For example, working capital found at
				// i=4 sets j to 7, so the next written group gets id 7 and S.No 8.
				j = i + 3;
			}
			
		}
		
	return resultBuffer.toString();
	}
	
	

	
	/**
	 * Wraps the rows from getGLAccountDetail in a four-column grid. The GL Account SK column is
	 * hidden.
	 */
	public String generateGLAccountDetailXML(String year, final String month, Long siteSK, String accountType, String drcrType, Long reportStrutureSK, String siteDescription) throws Exception {
		final StringBuffer cfBuffer = new StringBuffer();
		
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		
		//Allow Multiselection		
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'>");
		cfBuffer.append("<param>true</param>");
		cfBuffer.append("</call>");
	
		// Allow Auto Height		
		cfBuffer.append("<call command='enableAutoHeigth'>");
		cfBuffer.append("<param>false</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("</beforeInit>");
		
		// Columns Name
		cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='center' color='white'>GL Account SK</column>");
		cfBuffer.append("<column width='55' type='ro' align='left' color='white'>Description</column>");
		cfBuffer.append("<column width='35' type='ro' align='right' color='white'>Amount (Rs)</column>");
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		cfBuffer.append("</head>");

		// drcrType is accepted by this method but is not passed on to getGLAccountDetail.
		cfBuffer.append(getGLAccountDetail(year, month, siteSK, accountType, reportStrutureSK, siteDescription));
		cfBuffer.append("</rows>");

		return cfBuffer.toString();
	}

	
	/**
	 * Lists the GL accounts mapped to one report structure, each with debit minus credit, for the
	 * period before the first comma in year. The opening balance plays no part in these amounts.
	 */
	public String getGLAccountDetail(String year, final String month,final Long siteSK,final String accountType,final Long reportStrutureSK, final String siteDescription) throws Exception {
	
		final StringBuffer accTypeBuffer = new StringBuffer();
		String periodSK="";
		final String[] yearList = year.split(",");
		periodSK=yearList[0];
		final StringBuffer resultBuffer = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();
		 // This copy of the site fragment uses the glAccounts alias, matching the fragments for
		 // main and sub groups.
		 if (siteSK != 0) {
	        	if (siteDescription.equals("Bangalore")) {
	        		fieldStationBuffer.append(" and case when glAccounts.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then  (transactions.site_sk is null or transactions.site_sk= cast(" + siteSK + " as numeric))  and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        } else {
		        	fieldStationBuffer.append(" and case when glAccounts.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then (transactions.site_sk= cast(" + siteSK + " as numeric))and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        }		        
			}
		 if(!Utilities.isNull(accountType)){
				accTypeBuffer.append("and gl_report_structures.gl_type_sk= (select gl_type_sk from fin_gl_types where code='"+accountType.replace("'", "''")+"')");
			}
		
		final HashMap hMapParams = new HashMap();
		hMapParams.put("PERIOD_SK", periodSK);
		hMapParams.put("SITE", fieldStationBuffer);
		hMapParams.put("GL_HEAD", accTypeBuffer);
		// Unlike fetchMainGroupDetails, this stores the structure key as a Long rather than a
		// StringBuffer.
		hMapParams.put("GL_REPORT_STRUCTURE_SK", reportStrutureSK);
		final ArrayList glAccDetailList = BalanceSheetTFDAOImpl.getInstance().fetchGlAccountDetails(hMapParams);
		int j=0;
		for (int i = 0; i < glAccDetailList.size(); i++) {
		final ArrayList detailList = (ArrayList) glAccDetailList.get(i);
			// Rows with a null debit at index 2 are skipped, while a null credit at index 3 counts
			// as "0.00".
			if (detailList.get(2) != null) {
			String debit = (String) detailList.get(2)!=null?(String) detailList.get(2) : "0.00";
			String credit = (String) detailList.get(3)!=null?(String) detailList.get(3) : "0.00";
			// For example, a debit of 250.00 minus a credit of 250.00 gives zero, and that account
			// is not listed.
			BigDecimal amount = new BigDecimal(debit).subtract(new BigDecimal(credit));
	
			if (amount.compareTo(new BigDecimal(0))!=0) {
				// The row id is the 0-based j and S.No is j+1. Both count only the accounts
				// actually written.
				resultBuffer.append("<row id='" + (j) + "'>");
				resultBuffer.append("<cell>"+(j+1)+"</cell>");
				resultBuffer.append("<cell type='ro' align='left'>" + (String) detailList.get(0) + "</cell>"); //GL account SK
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String) detailList.get(1))+"</cell>"); //Description
				resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("", amount.toString()) + "</cell>"); // Amount
				resultBuffer.append("</row>");
				j++;
			}
			}
		}
			
		
		return resultBuffer.toString();
	}
	
	
	/**
	 * Wraps the rows from getTransactionDetails in an eight-column grid. The Transaction SK column
	 * is hidden.
	 */
	public String generateTransactionDetails(Long glAccSK, String drcrType, String startDate, String endDate, Long siteSK, String siteDescription) throws Exception {
		final StringBuffer cfBuffer = new StringBuffer();
		
		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		
		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");
		
		//Allow Multiselection		
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'>");
		cfBuffer.append("<param>true</param>");
		cfBuffer.append("</call>");
	
		// Allow Auto Height		
		cfBuffer.append("<call command='enableAutoHeigth'>");
		cfBuffer.append("<param>false</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("</beforeInit>");
		
		// Columns Name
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

		cfBuffer.append(getTransactionDetails(glAccSK, drcrType, startDate, endDate, siteSK, siteDescription));
		cfBuffer.append("</rows>");

		return cfBuffer.toString();
	}

	
	/**
	 * Lists the transactions on one GL account between startDate and endDate, on the debit or
	 * credit side chosen by drcrType, under the usual site filter.
	 */
	public String getTransactionDetails(Long glAccSK, final String drcrType, String startDate, String endDate, Long siteSK, String siteDescription) throws Exception {
		final StringBuffer resultBuffer = new StringBuffer();
		
		StringBuffer fieldStationBuffer = new StringBuffer();
		StringBuffer crdrBuffer = new StringBuffer();
		
		 // This copy of the site fragment uses the gl_acc alias, as the month-wise queries do.
		 if (siteSK != 0) {
	        	if (siteDescription.equals("Bangalore")) {
	        		fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then  (transactions.site_sk is null or transactions.site_sk= cast(" + siteSK + " as numeric))  and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        } else {
		        	fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
		        			"then (transactions.site_sk= cast(" + siteSK + " as numeric))and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
		        			"then  true  else  role_access.ste_sk=" + siteSK +
		        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
		        			"end");
		        }		        
			}
		
		 
		 // drcrType must parse as an integer. "1" selects drcr_type 1, and any other number
		 // selects -1; text that is not a number throws NumberFormatException.
		 if (Integer.valueOf(drcrType) == 1) {
			 crdrBuffer.append("and tran_accounts.drcr_type =1");
		 }else{
			 crdrBuffer.append("and tran_accounts.drcr_type =-1");
		 }
	
		final HashMap hMapParams = new HashMap();
		hMapParams.put("StartDate", startDate);
		hMapParams.put("EndDate", endDate);
		hMapParams.put("SiteSK", fieldStationBuffer);
		hMapParams.put("GLAccountSK", glAccSK);
		// The date strings and the GL account SK are passed as values, while the site and side
		// conditions travel as SQL fragment buffers.
		hMapParams.put("DRCRType", crdrBuffer);
		
		final ArrayList transactionDetailList = BalanceSheetTFDAOImpl.getInstance().fetchTransactionDetails(hMapParams);
			// Every returned transaction is written, with no zero-amount filter. The row id and
			// S.No are both i+1.
			for (int i = 0; i < transactionDetailList.size(); i++) {
				resultBuffer.append("<row id='" + (i+1) + "'>");
	
				final ArrayList ioList = (ArrayList) transactionDetailList.get(i);
					
				resultBuffer.append("<cell>"+(i+ 1)+"</cell>");
				// Index 0 is the transaction SK, stored in the hidden second column.
				resultBuffer.append("<cell type='ro' align='left'>" + Utilities.convertEscapes((String)ioList.get((0)))+"</cell>"); //Transaction SK
				// The CDATA section lets the anchor's HTML pass through the grid XML unparsed. The
				// link shows the escaped transaction number from index 1 and calls
				// showTransactionDetail with the raw SK from index 0. Its name and id are regNo_
				// followed by the row number.
				resultBuffer.append("<cell type='ro' align='left'><![CDATA[" + 
							" <a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='regNo_" + (i+1) + "'" +
							" id='regNo_" + (i+1) + "' onClick='showTransactionDetail(" + (String)ioList.get((0)) +
							");'>" + Utilities.convertEscapes((String)ioList.get(1)) + "</a>" + "]]></cell>"); //Transaction Number
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String)ioList.get(3))+"</cell>"); //Transaction Date
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String)ioList.get(4))+"</cell>"); //Transaction Type
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String)ioList.get(5))+"</cell>"); //Instrument Type
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String)ioList.get(6))+"</cell>"); //Status
				// The amount comes from index 2. Indexes 3 to 6 fill the date, type, instrument
				// and status cells.
				resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("", (String) ioList.get(2)) + "</cell>"); //Amount
				resultBuffer.append("</row>");
			}
		return resultBuffer.toString();
	}
	
	
	/**
	 * Wraps the rows from fetchSubGroupDetails in a six-column grid and prints the finished XML to
	 * standard output. The hidden Branch column holds Y or N for each row.
	 */
	public String generateSubGroupXML(Long reportStructureSK, Long reportStructureRefSK, String year, Long siteSK, String accountType,
			String controlType, Long levelNo, String code, String siteDescription) throws Exception {
		final StringBuffer xmlBuffer = new StringBuffer();
		xmlBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		xmlBuffer.append("<rows>");
		xmlBuffer.append("<head>");
		// Allow Multiselection
		xmlBuffer.append("<beforeInit>");
		xmlBuffer.append("<call command='enableMultiselect'>");
		xmlBuffer.append("<param>true</param>");
		xmlBuffer.append("</call>");
		// Allow Auto Height
		xmlBuffer.append("<call command='enableAutoHeigth'>");
		xmlBuffer.append("<param>false</param>");
		xmlBuffer.append("</call>");
		xmlBuffer.append("</beforeInit>");

			xmlBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
			xmlBuffer.append("<column width='55' type='ro' align='left' color='white'>Description</column>");
			xmlBuffer.append("<column width='35' type='ro' align='right' color='white'>Amount(Rs)</column>");
			xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Report Struture SK</column>");
			xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Code</column>");
			xmlBuffer.append("<column hidden='true' type='ro' align='left' color='white'>Branch</column>");
		
		
		xmlBuffer.append("<settings><colwidth>%</colwidth></settings>");
		xmlBuffer.append("</head>");

		xmlBuffer.append(fetchSubGroupDetails(reportStructureSK, reportStructureRefSK, year, siteSK, accountType, controlType, levelNo, code, siteDescription));
		xmlBuffer.append("</rows>");
		System.out.println("generated XML:::::----" + xmlBuffer.toString());
		return xmlBuffer.toString();
	}
	
	/**
	 * Builds sub-group rows in two stages. First come the child structures one level below levelNo
	 * that have a non-zero debit minus credit, marked Y. Then come the GL accounts mapped directly
	 * to reportStructureSK with a non-zero balance, marked N. One counter numbers both stages in
	 * sequence.
	 */
	public String fetchSubGroupDetails(Long reportStructureSK, Long reportStructureRefSK, String year, Long siteSK, String accountType, String controlType,
			Long levelNo, String code, String siteDescription) throws Exception {
		String periodSK = "";
		final String[] yearList = year.split(",");
		periodSK = yearList[0];
		
		final StringBuffer resultBuffer = new StringBuffer();
		final StringBuffer accTypeBuffer = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();
		
		if (siteSK != 0) {
        	if (siteDescription.equals("Bangalore")) {
        		fieldStationBuffer.append(" and case when glAccounts.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
	        			"then  (transactions.site_sk is null or transactions.site_sk= cast(" + siteSK + " as numeric))  and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
	        			"then  true  else  role_access.ste_sk=" + siteSK +
	        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
	        			"end");
	        } else {
	        	fieldStationBuffer.append(" and case when glAccounts.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
	        			"then (transactions.site_sk= cast(" + siteSK + " as numeric))and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
	        			"then  true  else  role_access.ste_sk=" + siteSK +
	        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
	        			"end");
	        }		        
		}
		// The account-type condition is built as in fetchMainGroupDetails, with single quotes
		// doubled.
		if (!Utilities.isNull(accountType)) {
			accTypeBuffer.append("and gl_report_structures.gl_type_sk= (select gl_type_sk from fin_gl_types where code='" + accountType.replace("'", "''") + "')");
		}
		final HashMap hMapParams = new HashMap();
		// The child lookup is keyed by the parent's SK, ref SK and code. The period and site
		// filters apply only to the amount queries.
		hMapParams.put("ReportStructureSK", reportStructureSK);
		hMapParams.put("ReportStructureRefSK", reportStructureRefSK);
		hMapParams.put("ReportStructureCode", code);
		int j=0;
		final ArrayList reportStructureList = BalanceSheetTFDAOImpl.getInstance().fetchSubGroupDetails(hMapParams);
		for (int i = 0; i < reportStructureList.size(); i++) {
			final ArrayList reportList = (ArrayList) reportStructureList.get(i);
			final HashMap param = new HashMap();
			StringBuffer reportStructureBuffer = new StringBuffer();
			reportStructureBuffer.append((String)reportList.get(0));
			param.put("PERIOD_SK", periodSK);
			param.put("SITE", fieldStationBuffer);
			param.put("GL_HEAD", accTypeBuffer);
			param.put("GL_REPORT_STRUCTURE_SK", reportStructureBuffer);
			// levelNo must be non-null. With levelNo 1, only rows whose index 5 equals 2 are
			// priced, and every other level is skipped.
			if (Integer.valueOf((String) reportList.get(5)) == (levelNo + 1L)) {
			final ArrayList reportStructureCRDRList = BalanceSheetTFDAOImpl.getInstance().fetchMainHeadDetails(param);
			final ArrayList reportStructureCRDR = (ArrayList) reportStructureCRDRList.get(0);
			String openingBalance = (String) reportStructureCRDR.get(0)!=null?(String) reportStructureCRDR.get(0) : "0.00";
			String debit = (String) reportStructureCRDR.get(1)!=null?(String) reportStructureCRDR.get(1) : "0.00";
			String credit = (String) reportStructureCRDR.get(2)!=null?(String) reportStructureCRDR.get(2) : "0.00";
			// Unlike main groups, the opening balance is read but left out, so a debit of 80.00
			// and a credit of 20.00 give 60.00.
			BigDecimal amount = new BigDecimal(debit).subtract(new BigDecimal(credit));
	
			if (amount.compareTo(new BigDecimal(0))!=0) {
				resultBuffer.append("<row id='" + (j) + "'>");
				resultBuffer.append("<cell>"+(j+1)+"</cell>");
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String) reportList.get(3))+"</cell>"); 
				resultBuffer.append("<cell type='ro' align='right'>"+Utilities.displayMoney("", amount.toString()) + "</cell>"); 
				resultBuffer.append("<cell type='ro'>"+(String) reportList.get(0)+"</cell>"); 
				resultBuffer.append("<cell type='ro'>"+Utilities.convertEscapes((String) reportList.get(2))+"</cell>"); 
				// Y in the Branch column marks a structure row, as opposed to the N on GL account
				// rows.
				resultBuffer.append("<cell type='ro'>Y</cell>");
				resultBuffer.append("</row>");
				j++;
			}
			}
			
		}
			
			// A new map reuses the same filters but keys GL_REPORT_STRUCTURE_SK to the parent
			// reportStructureSK, a Long, so the second stage lists accounts mapped to the parent
			// itself.
			final HashMap param = new HashMap();
			param.put("PERIOD_SK", periodSK);
			param.put("SITE", fieldStationBuffer);
			param.put("GL_HEAD", accTypeBuffer);
			param.put("GL_REPORT_STRUCTURE_SK", reportStructureSK);
			// The named query FetchMainHeadGLAccMappingSQL acts as a gate. Only when it returns at
			// least one row are the account balances fetched.
			final ArrayList glAccCount = QueryManager.executeQuery("FetchMainHeadGLAccMappingSQL", param);
			if (glAccCount.size() >0) {
				final ArrayList glAccDetailList = BalanceSheetTFDAOImpl.getInstance().fetchGlAccountDetails(param);
					for (int i = 0; i < glAccDetailList.size(); i++) {
					final ArrayList detailList = (ArrayList) glAccDetailList.get(i);
						// As in getGLAccountDetail, a null debit skips the row and a null credit
						// counts as "0.00".
						if (detailList.get(2) != null) {
						String debit = (String) detailList.get(2)!=null?(String) detailList.get(2) : "0.00";
						String credit = (String) detailList.get(3)!=null?(String) detailList.get(3) : "0.00";
						BigDecimal amount = new BigDecimal(debit).subtract(new BigDecimal(credit));
				
						if (amount.compareTo(new BigDecimal(0))!=0) {
							resultBuffer.append("<row id='" + (j) + "'>");
							resultBuffer.append("<cell>"+(j+1)+"</cell>");
							// For GL account rows, the Description cell holds the account name
							// from index 1, and the Amount cell holds the formatted balance.
							resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String) detailList.get(1))+"</cell>"); 
							resultBuffer.append("<cell type='ro' align='left'>"+Utilities.displayMoney("", amount.toString()) + "</cell>"); 
							// The hidden Report Structure SK column holds the parent SK, and the
							// hidden Code column holds index 4 of the account row.
							resultBuffer.append("<cell type='ro' align='right'>" + reportStructureSK + "</cell>");
							resultBuffer.append("<cell type='ro' align='right'>"+Utilities.convertEscapes((String) detailList.get(4))+"</cell>"); 
							resultBuffer.append("<cell type='ro'>N</cell>");
							resultBuffer.append("</row>");
							// j carries on from the structure rows, so account rows continue the
							// same id and S.No sequence.
							j++;
						}
						}
					}
				
			}
			
				
		return resultBuffer.toString();
	}
	
	
	/**
	 * Wraps the rows from fetchIODetails in a four-column grid and prints the finished XML to
	 * standard output. The GL Account SK column is hidden.
	 */
	public String generateIOXML(String startDate, String endDate, Long siteSK, Long glAccountSK, String DRCRType, String siteDescription)
			throws Exception {
		final StringBuffer cfBuffer = new StringBuffer();

		cfBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");

		cfBuffer.append("<rows>");
		cfBuffer.append("<head>");

		// Allow Multiselection
		cfBuffer.append("<beforeInit>");
		cfBuffer.append("<call command='enableMultiselect'>");
		cfBuffer.append("<param>true</param>");
		cfBuffer.append("</call>");

		// Allow Auto Height
		cfBuffer.append("<call command='enableAutoHeigth'>");
		cfBuffer.append("<param>false</param>");
		cfBuffer.append("</call>");
		cfBuffer.append("</beforeInit>");

		// Columns Name
		cfBuffer.append("<column width='10' type='ro' align='center' color='white'>S.No</column>");
		cfBuffer.append("<column width='60' type='ro' align='left' color='white'>Description</column>");
		cfBuffer.append("<column width='30' type='ro' align='right' color='white'>Amount</column>");
		cfBuffer.append("<column hidden='true' type='ro' align='left' color='white'>GL Account SK</column>");
		cfBuffer.append("<settings><colwidth>%</colwidth></settings>");
		cfBuffer.append("</head>");

		cfBuffer.append(fetchIODetails(startDate, endDate, siteSK, glAccountSK, DRCRType, siteDescription));
		cfBuffer.append("</rows>");
		System.out.println("generated XML:::::----" + cfBuffer.toString());
		return cfBuffer.toString();
	}

	/**
	 * Lists the non-zero inflow or outflow lines for one GL account between two dates, under a
	 * site filter written against the tran alias.
	 */
	public String fetchIODetails(String startDate, String endDate, Long siteSK, Long glAccountSK, String DRCRType, String siteDescription)
			throws Exception {

		final StringBuffer resultBuffer = new StringBuffer();
		StringBuffer fieldStationBuffer = new StringBuffer();
		
		// This copy of the site fragment tests tran.site_sk instead of transactions.site_sk, so it
		// suits only the inflow and outflow queries.
		if (siteSK != 0) {
        	if (siteDescription.equals("Bangalore")) {
        		fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
	        			"then  (tran.site_sk is null or tran.site_sk= cast(" + siteSK + " as numeric))  and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
	        			"then  true  else  role_access.ste_sk=" + siteSK +
	        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
	        			"end");
	        } else {
	        	fieldStationBuffer.append(" and case when gl_acc.gl_control_type_sk not in  (select gl_control_type_sk from fin_gl_control_types where upper(code) in ('SUPPLIER') ) " + 
	        			"then (tran.site_sk= cast(" + siteSK + " as numeric))and (case when " + siteSK + " in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') " + 
	        			"then  true  else  role_access.ste_sk=" + siteSK +
	        			" end or role_access.ste_sk= 0) else 1 = 1 " +  
	        			"end");
	        }		        
		}
		
		final HashMap hMapParams = new HashMap();
		hMapParams.put("StartDate", startDate);
		hMapParams.put("EndDate", endDate);
		hMapParams.put("SiteSK", fieldStationBuffer);
		hMapParams.put("GLAccountSK", glAccountSK);
		int j = 0;
		ArrayList ioList = new ArrayList();
		
		// DRCRType must be non-null. Exactly "1" selects fetchInflowDetails, and any other value,
		// such as "-1", selects fetchOutflowDetails.
		if(DRCRType.equals("1")){
			ioList = BalanceSheetTFDAOImpl.getInstance().fetchInflowDetails(hMapParams);
		}else{
			ioList = BalanceSheetTFDAOImpl.getInstance().fetchOutflowDetails(hMapParams);
		}

		for (int i = 0; i < ioList.size(); i++) {
			final ArrayList ioDetail = (ArrayList) ioList.get(i);
			// A null amount at index 2 is treated as "0.00" and, like any zero amount, produces no
			// row.
			String amount = (String) ioDetail.get(2) != null ? (String) ioDetail.get(2) : "0.00";
			if (new BigDecimal(amount).compareTo(new BigDecimal(0)) != 0) {
				// Row ids start at 0 and S.No at 1. Both advance only when a row is written.
				resultBuffer.append("<row id='" + (j) + "'>");

				resultBuffer.append("<cell>" + (j+1) + "</cell>");
				resultBuffer.append("<cell type='ro' align='left'>"+Utilities.convertEscapes((String) ioDetail.get(1))+"</cell>");
				resultBuffer.append("<cell type='ro' align='right'>" + Utilities.displayMoney("", (String) ioDetail.get(2)) + "</cell>");
				// Index 0 goes into the hidden GL Account SK column. Index 1 is the description
				// and index 2 the formatted amount.
				resultBuffer.append("<cell type='ro'>" + (String) ioDetail.get(0) + "</cell>");
				resultBuffer.append("</row>");
				j++;
			}
		}
		return resultBuffer.toString();
	}
}
