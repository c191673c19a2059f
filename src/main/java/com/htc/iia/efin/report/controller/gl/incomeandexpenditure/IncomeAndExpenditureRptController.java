/*
 * Prepares an income and expenditure report for one of three provident-fund account types. It
 * reads the period, year, type and closed flag, and builds a "year ending" caption from the
 * period's financial year end when the period is closed, or from today's date otherwise. Either
 * date gets an ordinal suffix. A key map goes to IncomeAndExpenditureRptLogic.processQuery before
 * the ReportVO is returned, and a parameter map goes to the report. Both maps carry the HTTP
 * session ID and the same temporary table name.
 */
package com.htc.iia.efin.report.controller.gl.incomeandexpenditure;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.incomeandexpenditure.logic.IncomeAndExpenditureRptLogic;
import com.htc.iia.efin.report.gl.receiptsandpayments.constants.ReceiptsAndPaymentsRptConstant;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class IncomeAndExpenditureRptController implements Report
{
	private static Logger log = Logger.getInstance( IncomeAndExpenditureRptController.class );
	
	/**
	 * Builds report parameters
	 */
	@Override
	public ReportVO buildParameters( HttpServletRequest request, ServletContext context ) throws ReportException
	{
		try {
			String year = "";
			String periodSK = "";
			String accType="";
			String head="";
			String yearEnd="";
			String closingYearEnd="";
			String closedFlag="";
			String reportTitle="";
			HashMap skParam = new HashMap();
			HashMap rptParam = new HashMap();
		
			
			periodSK = request.getParameter("periodSk")!=null ? request.getParameter("periodSk") : "";
			year= request.getParameter("lowerYear")!=null ? request.getParameter("lowerYear") : "";
			accType=request.getParameter("accType")!=null ? request.getParameter("accType") : "";
			closedFlag = request.getParameter("closedFlag")!=null ? request.getParameter("closedFlag") : "";
			String sessionID = request.getSession().getId();
			
			
			//To retrieve the user Session object
			UserProfile userProfile = (UserProfile)  (request.getSession().getAttribute("userProfile")); 
			 
			//Company id from the user profile, empty when not set
			String companyID = userProfile.getCompanyID() == null? "" : userProfile.getCompanyID() ;
			
			HashMap rptParam1 = new HashMap();
			ArrayList arrTBFinDate = new ArrayList();
			ArrayList arrFinDate = new ArrayList();
			// These arrays are placeholders; the query result and split() replace them.
			String[] finDatas = new String[4];
			String[] strMonth = new String[3];
			String[] DateDetails = new String[3];
			// Index 0 is blank so that a month number indexes its name directly, e.g. 3 gives
			// March.
			String[] allMonths = {"","January","February","March","April","May","June","July","August","September","October","November","December"};
			
			
			// financial year end date of the selected period (day/month/...), defaults to 31 March
			rptParam1.put("periodSK", periodSK);
			// Column index 3 of the first row is split on "/", part 0 as day and part 1 as month,
			// so "31/03/…" gives day "31" and month "March". A non-numeric month makes parseInt
			// throw, which ends in ReportException.
			arrTBFinDate = QueryManager.executeQuery("RptGeneralLedgerFinancialYear", rptParam1);
			if(!arrTBFinDate.isEmpty()){
				arrFinDate = (ArrayList) arrTBFinDate.get(0);
				finDatas = arrFinDate.get(3).toString().split("/");
				
				strMonth[0] = finDatas[1];
				strMonth[2] = finDatas[0];
				// Only the matching index assigns a name; a month outside 1–12 leaves strMonth[1]
				// null, and the caption then shows "null".
				for(int i=0;i<allMonths.length;i++){
					if(Integer.parseInt(strMonth[0]) == i ){
						strMonth[1] = allMonths[i];
					}
				}
		
			}
			else{
				// With no financial year row, the day and month fall back to 31 and March.
				strMonth[2] = "31";
				strMonth[1] = "March";
			}
			
		
			// Compared ignoring case; any other value, including "", takes the open-period branch.
			if(closedFlag.equalsIgnoreCase("Y")){
				
				// Days 1, 01, 21 and 31 get "st"; 2, 02 and 22 get "nd"; 3, 03 and 23 get "rd";
				// everything else gets "th", so "11" becomes "11th".
				if(!strMonth[2].equals("01") && !strMonth[2].equals("1") && !strMonth[2].equals("21") && !strMonth[2].equals("31")){
					if(!strMonth[2].equals("02")  && !strMonth[2].equals("2") && !strMonth[2].equals("22")){
						if(!strMonth[2].equals("03") && !strMonth[2].equals("3") && !strMonth[2].equals("23")){		
						strMonth[2] = strMonth[2]+"th";}
					else
											{strMonth[2] = strMonth[2]+"rd";}
					}
					else
						
					{strMonth[2] = strMonth[2]+"nd";}
				}
				
				else   { strMonth[2] = strMonth[2]+"st";}
			
			
				// The year comes from the lowerYear parameter, not from the query row, e.g. "31st
				// March " followed by that year.
				yearEnd =strMonth[2]+" "+strMonth[1]+" "+year;			
			}
			else
			{
								
				Calendar c = GregorianCalendar.getInstance();
				// MMMM gives the full month name in the default locale, so splitting on "/" leaves
				// day, month name and year, e.g. "05" becomes "05th".
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
				yearEnd=sdf.format(c.getTime());
				
				// Stays "" when the period is closed.
				closingYearEnd= "Selected Period is Not Yet Closed";	
				DateDetails = yearEnd.split("/");
				if(!DateDetails[0].equals("01") && !DateDetails[0].equals("1") && !DateDetails[0].equals("21") && !DateDetails[0].equals("31")){
					if(!DateDetails[0].equals("02")  && !DateDetails[0].equals("2") && !DateDetails[0].equals("22")){
						if(!DateDetails[0].equals("03") && !DateDetails[0].equals("3") && !DateDetails[0].equals("23")){		
							DateDetails[0] = DateDetails[0]+"th";}
						else
												{DateDetails[0] = DateDetails[0]+"rd";}
						}
				else
							
						{DateDetails[0] = DateDetails[0]+"nd";}
					}
					
			else	{ DateDetails[0] = DateDetails[0]+"st";}
				
				
				yearEnd =DateDetails[0]+" "+DateDetails[1]+" "+DateDetails[2];
								
			}
			reportTitle="Income And Expenditure Account for the year ending ";
			
			rptParam.put("REPORT_TITLE", reportTitle);
			rptParam.put("yearEnd", yearEnd);
			rptParam.put("ClosingYearEnd", closingYearEnd);
										
			// Matched ignoring case; any other type leaves HEAD empty, puts no entity_code and no
			// period or company keys, and skParam keeps only the session ID and temp table name.
			if(accType.equalsIgnoreCase("CPF")){
				skParam.put("PeriodSK", periodSK);
				skParam.put("CompanyID", companyID);
				skParam.put("RP", "IEECPF");
				skParam.put("receipt", "IE_ECPF_EXPEND");
				skParam.put("payment", "IE_ECPF_INCOME");
				head="Sample Institute Employees Contributory Provident Fund (CPF)";
				rptParam.put("entity_code", "INCOME_AND_EXPENDITURE_CPF");
			}
			else if(accType.equalsIgnoreCase("GPF")){
				head="Sample Institute Employees General Provident Fund (GPF)";
				skParam.put("PeriodSK", periodSK);
				skParam.put("CompanyID", companyID);
				skParam.put("RP", "IEEGPF");
				skParam.put("receipt", "IE_EGPF_EXPEND");
				skParam.put("payment", "IE_EGPF_INCOME");
				rptParam.put("entity_code", "INCOME_AND_EXPENDITURE_GPF");
			}
			else if(accType.equalsIgnoreCase("PF")){
				head="Sample Institute Employees Pension Fund ";
				skParam.put("PeriodSK", periodSK);
				skParam.put("CompanyID", companyID);
				skParam.put("RP", "IEEPF");
				skParam.put("receipt", "IE_EPF_EXPEND");
				skParam.put("payment", "IE_EPF_INCOME");
				rptParam.put("entity_code", "INCOME_AND_EXPENDITURE_PF");
			}
			
			
			// The key map and the report map receive the same session ID and table name.
			skParam.put( ReceiptsAndPaymentsRptConstant.SESSION_ID, sessionID );
			skParam.put( ReceiptsAndPaymentsRptConstant.TEMP_TABLE_NAME, "tmp_rpt_receipts_and_payments" );
			
			rptParam.put( ReceiptsAndPaymentsRptConstant.SESSION_ID, sessionID );
			
			rptParam.put( ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION, sessionID );
			rptParam.put( ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION_ID, sessionID );
			rptParam.put( ReceiptsAndPaymentsRptConstant.TEMP_TABLE_NAME, "tmp_rpt_receipts_and_payments" );
			
			
			rptParam.put("year", year);
			
			rptParam.put("HEAD", head);
			
			rptParam.put( "HEADER_SUB_REPORT",  ReportUtilities.getRealPath( context, request, "/headersubreport/Header_Sub_Rpt" ) );

			rptParam.put( "ReceiptsAndPaymentsSubReport", ReportUtilities.getRealPath( context, request, 
		   	 		"/efin/gl/receiptsandpayments/receiptsandpaymentsubreport" ));
			
			IncomeAndExpenditureRptLogic incomeAndExpenditureRptLogic = new IncomeAndExpenditureRptLogic();
			
			// Runs before the ReportVO is built, so a failure here stops the report and reaches
			// the catch.
			incomeAndExpenditureRptLogic.processQuery(skParam);
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName( "/efin/gl/incomeandexpenditure/incomeandexpenditure" );
			reportVO.setRPTParam(rptParam);
			return reportVO;
			
		} catch( Exception ex ) {
			// The full exception is logged here, and only its text is carried into the
			// ReportException.
			log.fatal( "IncomeAndExpenditureRptController.java", ex );
			throw new ReportException( "Error in building report parameters..." +ex);
		}
	}
}
