/*
 * Builds the balance sheet report for a provident or pension fund account chosen by accType (CPF,
 * GPF or PF). The financial-year row for the period gives the year-end day and month. When
 * closedFlag is "Y", the "as at" date is that day with an ordinal suffix, the month name and
 * lowerYear. Otherwise it is today's date, together with a "not yet closed" note. The account type
 * picks the structure codes put into skParam, which goes to BalanceSheetCPFRptLogic.processQuery
 * together with the session id and temp table name. The ReportVO then carries the title, the
 * heading and the subreport paths. Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.balancesheetcpf;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.balancesheetcpf.logic.BalanceSheetCPFRptLogic;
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

public class BalanceSheetRptController implements Report {

    /**
     * Logger for this class
     */
    private static Logger log = Logger.getInstance(BalanceSheetRptController.class);

/**
    * This method is to set report parameters and values.
    * @param request ,servletContext
    * @return ReportVO
    * @throws ReportException if the parameters cannot be built
    * */   
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException {
		try {
		String year ="";
		String periodSK = "";
		String accType = "";
		String head ="";
		HashMap rptParam1 = new HashMap();
		ArrayList arrTBFinDate = new ArrayList();
		ArrayList arrFinDate = new ArrayList();
		String finDatas[] = new String[4];
		String strMonth[] = new String[3];
		String yearEnd ="";
		String closingYearEnd = "";
		String closedFlag = "";
		// Index 0 is blank so that a month number from 1 to 12 indexes its own name.
		String allMonths[] = { "", "January", "February", "March", "April","May", "June", "July", "August", "September","October", "November", "December" };
		String DateDetails[] = new String[3];
		String reportTitle ="";
		
			HashMap rptParam = new HashMap(); 
			HashMap skParam = new HashMap();
			
			periodSK = ((request.getParameter("periodSk") != null) ? request.getParameter("periodSk") : "");
			year = ((request.getParameter("lowerYear") != null) ? request.getParameter("lowerYear") : "");
			accType = ((request.getParameter("accType") != null) ? request.getParameter("accType") : "");
			closedFlag = ((request.getParameter("closedFlag") != null) ? request.getParameter("closedFlag") : "");
			
			String sessionID = request.getSession().getId();

			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			
			String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
			
			String userName = (userProfile.getUserName() != null)? userProfile.getUserName() : "";
			
			rptParam1.put("periodSK", periodSK);
			// Column 3 of the first row is split on "/", with piece 0 taken as the day and piece 1
			// as the month number. For example, "31/03/..." gives day "31" and month "03".
			arrTBFinDate = 	QueryManager.executeQuery("RptGeneralLedgerFinancialYear", rptParam1);
			
			if(!arrTBFinDate.isEmpty())
			{
				arrFinDate = (ArrayList)arrTBFinDate.get(0);
				
				finDatas = arrFinDate.get(3).toString().split("/");
				
				strMonth[0] = finDatas[1];
				strMonth[2] =  finDatas[0];
			// The month number is parsed and matched against each index, so "03" picks "March". A
			// number outside 1 to 12 leaves the month name null.
			for(int i=0; i < allMonths.length ; i++)
			{
					if( Integer.parseInt(strMonth[0])==i)
					{	
						strMonth[1] = allMonths[i];
					}
			}
			
			}else{
				// With no financial-year row, the year end defaults to 31 March.
				strMonth[2] =  "31";
				strMonth[1] = "March";
			}
			
			         // The suffix is chosen by exact string match. "1", "01", "21" and "31" get
			         // "st", and "2", "02" and "22" get "nd". "3", "03" and "23" get "rd", and
			         // everything else, including 11 to 13, gets "th". So "31" with March and year
			         // Y gives "31st March Y".
			         if( closedFlag.equalsIgnoreCase("Y")){
			        	if(strMonth[2].equals("01") || strMonth[2].equals("1") || strMonth[2].equals("21") || strMonth[2].equals("31"))
							strMonth[2] = strMonth[2]+"st";
						else
							if(strMonth[2].equals("02") || strMonth[2].equals("2") || strMonth[2].equals("22"))
								strMonth[2] = strMonth[2]+"nd";
							else
								if(strMonth[2].equals("03") || strMonth[2].equals("3") || strMonth[2].equals("23"))
									strMonth[2] = strMonth[2]+"rd";
							else
								strMonth[2] = strMonth[2]+"th";
			yearEnd = strMonth[2]+" "+strMonth[1]+" "+year;
			
			}else{
				
				// getInstance is static, so c becomes a fresh calendar set to now. The full month
				// name comes from SimpleDateFormat's default locale. For example, day "02" turns
				// into "02nd <Month> <year>".
				Calendar c = new GregorianCalendar();
				 c = c.getInstance();
				 SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
				 yearEnd = sdf.format(c.getTime());
				
				 closingYearEnd = "Selected Period is Not Yet Closed";
				 DateDetails = yearEnd.split("/");
				if(DateDetails[0].equals("01") || DateDetails[0].equals("1") || DateDetails[0].equals("21") || DateDetails[0].equals("31"))
						DateDetails[0] = DateDetails[0]+"st";
				else
					if(DateDetails[0].equals("02") || DateDetails[0].equals("2") || DateDetails[0].equals("22"))
						DateDetails[0] = DateDetails[0]+"nd";
					else
						if(DateDetails[0].equals("03") || DateDetails[0].equals("3") || DateDetails[0].equals("23"))
							DateDetails[0] = DateDetails[0]+"rd";
					else
						DateDetails[0] = DateDetails[0]+"th";
				 yearEnd = DateDetails[0]+" "+DateDetails[1]+" "+DateDetails[2];
			}
			
			reportTitle = "BalanceSheet as at ";
			
			rptParam.put("REPORT_TITLE", reportTitle);
			rptParam.put("yearEnd", yearEnd);
			rptParam.put("ClosingYearEnd", closingYearEnd);
			
		// An accType other than CPF, GPF or PF leaves skParam without period, company or structure
		// codes. It also leaves the heading empty and sets no entity_code.
		if(accType.equalsIgnoreCase("CPF"))
		{
			skParam.put("PeriodSK", periodSK);
			skParam.put("CompanyID", companyID);
			skParam.put("RP", "BSECPF");
			skParam.put("Liabilities", "BS_ECPF_LIAB");
			skParam.put("Assets", "BS_ECPF_ASSETS");
			skParam.put("close", "BS_ECPF_CLOSING");
			
			head ="Example Institute Employees Contributory Provident Fund (CPF)";
			rptParam.put("entity_code", "BALANCE_SHEET_CPF");
			
		} else if(accType.equalsIgnoreCase("GPF")){
			head ="Example Institute Employees General Provident Fund (GPF)";
			
			skParam.put("PeriodSK", periodSK);
			skParam.put("CompanyID", companyID);
			skParam.put("RP", "BSEGPF");
			skParam.put("Liabilities", "BS_EGPF_LIAB");
			skParam.put("Assets", "BS_EGPF_ASSETS");
			skParam.put("close", "BS_EGPF_CLOSING");
			
			rptParam.put("entity_code", "BALANCE_SHEET_GPF");
			
		} else if(accType.equalsIgnoreCase("PF")){
			
			head ="Example Institute Employees Pension Fund ";
			
			skParam.put("PeriodSK", periodSK);
			skParam.put("CompanyID", companyID);
			skParam.put("RP", "BSEPF");
			skParam.put("Liabilities", "BS_EPF_LIAB");
			skParam.put("Assets", "BS_EPF_ASSETS");
			skParam.put("close", "BS_EPF_CLOSING");
			
			rptParam.put("entity_code", "BALANCE_SHEET_PF");
			
		}
			
			// The session and temp-table keys come from the receipts-and-payments constants, with
			// the table tmp_rpt_receipts_and_payments. The same keys are put into rptParam below.
			skParam.put(ReceiptsAndPaymentsRptConstant.SESSION_ID, sessionID);
			skParam.put(ReceiptsAndPaymentsRptConstant.TEMP_TABLE_NAME, "tmp_rpt_receipts_and_payments");
			
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(servletContext,request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("ReceiptsAndPaymentsSubReport", ReportUtilities.getRealPath(servletContext,request, "/efin/gl/receiptsandpayments/receiptsandpaymentsubreport"));
			
			
			
			rptParam.put(ReceiptsAndPaymentsRptConstant.SESSION_ID, sessionID);
			rptParam.put(ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION, sessionID);
			rptParam.put(ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION_ID, sessionID);
			rptParam.put(ReceiptsAndPaymentsRptConstant.TEMP_TABLE_NAME,
					"tmp_rpt_receipts_and_payments");
			
			rptParam.put("year",year);
			rptParam.put("HEAD",head);
			
			BalanceSheetCPFRptLogic balanceSheetCPFRptLogic = new BalanceSheetCPFRptLogic();
			balanceSheetCPFRptLogic.processQuery(skParam);
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/gl/balancesheetcpf/balancesheet");
			// The whole parameter map is written to the info log.
			log.info("rptParam----------->"+rptParam.toString());
			reportVO.setRPTParam(rptParam);
			// return report VO
			return reportVO;
		
		} catch (Exception ex) {
			log.fatal("BalanceSheetRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
	}
}

	
}
