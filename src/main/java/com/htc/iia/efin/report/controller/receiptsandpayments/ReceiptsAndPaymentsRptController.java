/*
 * Builds parameters for the receipts-and-payments report. It reads the financial year of the
 * requested period to get the year-end day and month, formats a year-end caption, and turns the
 * optional account-type and site filters into SQL fragments. When closedFlag is Y, the caption
 * uses the financial-year end and lowerYear; otherwise it uses today's date. The values go into a
 * ReportVO with sub-report paths and fixed labels. Any exception is logged and rethrown as
 * ReportException.
 */
package com.htc.iia.efin.report.controller.receiptsandpayments;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ReceiptsAndPaymentsRptController implements Report {
	
	private static Logger log = Logger.getInstance(ReceiptsAndPaymentsRptController.class);
	
	
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		
		try {
			String param = "";
			String year = "";
			String closedFlag = "";
			String yearEnd = "";
			String periodSK = "";
			String accountGroup = "";
			String accountType = "";
			String gl_type_head="";
			StringBuffer siteParam = new StringBuffer();
			// rptParam1 only holds the argument for the financial-year lookup; the report's own
			// map is built separately below.
			HashMap rptParam1 = new HashMap();
			ArrayList arrTBFinDate = new ArrayList();
			ArrayList arrFinDate = new ArrayList();
			String [] finDatas =new String[4];
			// strMonth holds the month number at index 0, the month name at 1 and the day at 2.
			String [] strMonth =new String[3];
			periodSK = (request.getParameter("periodSK")==null)?"":request.getParameter("periodSK");
			year = (request.getParameter("lowerYear") != null)?request.getParameter("lowerYear"):"";
			accountGroup = (request.getParameter("accountGroup") != null)?request.getParameter("accountGroup"):"";
			accountType = (request.getParameter("accountType") != null)?request.getParameter("accountType"):"";
			closedFlag = (request.getParameter("closedFlag") != null)?request.getParameter("closedFlag"):"";
			String [] DateDetails =new String[3];
			// Index 0 is blank so that month number n maps directly to allMonths[n].
			String [] allMonths ={"","January","February","March","April","May","June","July","August","September","October","November","December"};
			rptParam1.put("periodSK",periodSK);
			arrTBFinDate = QueryManager.executeQuery("RptGeneralLedgerFinancialYear",rptParam1);
			String  siteSK = (request.getParameter("siteSK")==null)?"":request.getParameter("siteSK");
			
			if(!arrTBFinDate.isEmpty())
			{
				// Each returned row is itself a list; column 3 of the first row is read as a
				// slash-separated date.
				arrFinDate=(ArrayList)arrTBFinDate.get(0);
				 finDatas=arrFinDate.get(3).toString().split("/");
				// The split is taken as day/month: for 31/03, finDatas[0] is 31 and goes to
				// strMonth[2], and 03 goes to strMonth[0].
				strMonth[0]=finDatas[1];
				strMonth[2]=finDatas[0];
				// The parsed month number is compared with each index, so 03 parses to 3 and
				// selects March. A number outside 0–12 leaves strMonth[1] null.
				for(int i=0;i<allMonths.length;i++)
				{
					if(Integer.parseInt(strMonth[0])==i)
					{
						strMonth[1]=allMonths[i];
					}
				}
			}else{
				// With no financial-year row, the year end defaults to 31 March; strMonth[0] stays
				// null.
				strMonth[2]="31";
				strMonth[1]="March";
			}
			
			if (accountType!=null && accountType.trim().length()>0)
			{
				// Quotes in the account type are doubled so it stays a single SQL literal.
				gl_type_head=" AND GL_TYPES.gl_type_head = '"+accountType.replace("'", "''")+"'"+"";
			}
			
			if (periodSK!=null && periodSK.trim().length()>0)
			{
				// PERIOD_SK stays an empty string when no period key was sent.
				param=periodSK;
			}
			
			if (!Utilities.isNull(siteSK) && siteSK.trim().length()>0)
	  		{
				// the site key is inserted into an SQL fragment, so only a numeric value is accepted
				long siteId = Long.parseLong(siteSK.trim());
				// If the site is listed as accessible in fin_gl_account_role_access, every row
				// passes. Otherwise only rows of that site pass. Rows with ste_sk 0 pass in both
				// cases.
				siteParam.append(" and (case when "+siteId+" in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') then  true " +
	  					" else  role_access.ste_sk="+siteId+" end or role_access.ste_sk= 0)");
	  		}
			
			// append the ordinal suffix to the day of the year-end date
			if(closedFlag.equalsIgnoreCase("Y"))
			{
				if(strMonth[2].equals("01") || strMonth[2].equals("1")||strMonth[2].equals("21")||strMonth[2].equals("31"))
				{
					// For example, day 31 and month March give "31st March" followed by lowerYear.
					// Days such as 11, 12 or 13 fall to the "th" branch.
					strMonth[2]=strMonth[2]+"st";
				}else if(strMonth[2].equals("02") || strMonth[2].equals("2")||strMonth[2].equals("22")){
					strMonth[2]=strMonth[2]+"nd";
				}else if(strMonth[2].equals("03") || strMonth[2].equals("3")||strMonth[2].equals("23")){
					strMonth[2]=strMonth[2]+"rd";
				}else{
					strMonth[2]=strMonth[2]+"th";
				}
				yearEnd=strMonth[2]+" "+strMonth[1]+" " + year;
			}else{
				GregorianCalendar calendar = new GregorianCalendar();
			    Calendar c = GregorianCalendar.getInstance();
			    // MMMM gives the full month name in the server's default locale, so the caption
			    // follows that locale.
			    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
			    yearEnd=sdf.format(c.getTime());
			    DateDetails=yearEnd.split("/"); 
			    // The day comes from dd, which is always two digits, so only forms like 01, 21 or
			    // 05 reach these checks. For example, 05 gets "th".
			    if(DateDetails[0].equals("01") || DateDetails[0].equals("1")||DateDetails[0].equals("21")||DateDetails[0].equals("31"))
			    {
			    	DateDetails[0]=DateDetails[0]+"st";
			    }else if(DateDetails[0].equals("02") || DateDetails[0].equals("2")||DateDetails[0].equals("22")){
			    	DateDetails[0]=DateDetails[0]+"nd";
			    }else if(DateDetails[0].equals("03") || DateDetails[0].equals("3")||DateDetails[0].equals("23")){
			    	DateDetails[0]=DateDetails[0]+"rd";
			    }else{
			    	DateDetails[0]=DateDetails[0]+"th";
			    }
			    // For example, 02/June plus the year becomes "02nd June" followed by the year.
			    yearEnd=DateDetails[0]+" "+DateDetails[1]+" "+DateDetails[2];
			}
			HashMap rptParam = new HashMap();
			rptParam.put("PERIOD_SK", param);
			rptParam.put("yearEnd", yearEnd);
			rptParam.put("AccountGroup", accountGroup);
			rptParam.put("GL_TYPE_HEAD", gl_type_head);
			rptParam.put("site", siteParam.toString());
			rptParam.put("IE_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/efin/receiptsandpayments/IandE_subreport"));
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			// These entries are fixed label text rather than values taken from the request.
			rptParam.put("GeneratedOn","Generated on");
			rptParam.put("PRINTED_BY","Admin");
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/receiptsandpayments/receiptsandpayments");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
			
		}catch (Exception ex) {
			log.fatal("ReceiptsAndPaymentsRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
