/*
 * Prepares the receipts and payments report for one of three fund account types, CPF, GPF or PF.
 * It fills one map for ReceiptsAndPaymentsRptLogic.processQuery, which runs before returning, and
 * another map of report parameters that goes into the ReportVO. The year-end heading depends on
 * the closed flag: a closed period uses the financial year's end day and month from a query plus
 * the requested year, and an open one uses today's date. Both maps carry the same session ID and
 * temporary table name. Failures become ReportException.
 */
package com.htc.iia.efin.report.controller.gl.receiptsandpayments;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.receiptsandpayments.constants.ReceiptsAndPaymentsRptConstant;
import com.htc.iia.efin.report.gl.receiptsandpayments.logic.ReceiptsAndPaymentsRptLogic;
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

public class ReceiptsAndPaymentsRptController implements Report {
  private static Logger log = Logger.getInstance(ReceiptsAndPaymentsRptController.class);

  @SuppressWarnings("unchecked")
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
      
      String year = "";
      String periodSK = "";
      String accType = "";
      String head= "";
      HashMap<String, String> skParam = new HashMap<String, String>();
      String yearEnd = "";
      String closingYearEnd = "";
      String closedFlag = "";
      String reportTitle = "";
      HashMap<String,String> rptParam1 = new HashMap<String, String>();
      // These initial values are overwritten in the try block; finDatas and DateDetails are
      // replaced by split results, so their declared sizes limit nothing.
      ArrayList<ArrayList> arrTBFinDate = new ArrayList<ArrayList>();
      ArrayList<String> arrFinDate = new ArrayList<String>();
      String [] finDatas = new String[4];
      String[] strMonth = new String[3];
      String[] DateDetails = new String[3];
      HashMap<String, Object> rptParam = new HashMap<String, Object>();
    try {
              // Absent request parameters become empty strings, so the closedFlag and accType
              // comparisons below never meet null.
              periodSK = request.getParameter("periodSk") !=null ? request.getParameter("periodSk") : "";
              year =request.getParameter("lowerYear") !=null ? request.getParameter("lowerYear") : "";
              accType =request.getParameter("accType") !=null ? request.getParameter("accType") : "";
              closedFlag =request.getParameter("closedFlag") !=null ? request.getParameter("closedFlag") : "";
              // The HTTP session ID is passed in both maps alongside the temporary table name.
              String sessionID = request.getSession().getId();
              
              UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
              String companyID = userProfile.getCompanyID() == null ? "" :userProfile.getCompanyID();
              
              //Get start date and end date of financial year using periodSK
              
              String[] allMonths = { "","January", "February", "March", "April", "May", "June", "July",
                                    "August", "September", "October", "November", "December" };
              
              // allMonths has an empty entry at index 0, so a month number from 1 to 12 indexes
              // its name directly.
              rptParam1.put("periodSK", periodSK);
              
              arrTBFinDate = (ArrayList<ArrayList>) QueryManager.executeQuery("RptGeneralLedgerFinancialYear",rptParam1);
              
              if (!arrTBFinDate.isEmpty()){
                  arrFinDate = arrTBFinDate.get(0);
                  // Column 3 of the first financial-year row is split on "/", with part 0 taken as
                  // the day and part 1 as the month number, so text like 31/03/... gives day 31
                  // and March; the year comes from the request instead.
                  finDatas = arrFinDate.get(3).toString().split("/");
                  strMonth[0] = finDatas[1];
                  strMonth[2] = finDatas[0];
                    
                    // The loop picks the name whose index equals the month number, and a number
                    // outside 1-12 leaves strMonth[1] null; parseInt throws on non-numeric text,
                    // which ends in a ReportException.
                    for(int i = 0; i < allMonths.length; i++)
                    {
                        if (Integer.parseInt(strMonth[0]) == i)
                        {
                            strMonth[1] = allMonths[i];
                        }
                    }
              }
              else{
                    // With no financial-year row, the end day and month default to 31 and March.
                    strMonth[2] = "31";
                     strMonth[1] = "March";
              }
              
              // Only closedFlag Y, in any case, uses the financial-year end day; any other value,
              // including empty, takes the open-period branch.
              if(closedFlag.equalsIgnoreCase("Y")){
                  // The ordinal suffix is chosen by exact text match: 1, 21, 31 and 01 take st; 2,
                  // 22 and 02 take nd; 3, 23 and 03 take rd; all others take th. So 11, 12 and 13
                  // get th, and padded days like 05 become 05th.
                  if(strMonth[2].equals("01") || strMonth[2].equals("1") || strMonth[2].equals("21") || strMonth[2].equals("31")){
                    strMonth[2] = strMonth[2]+"st";
                }else if(strMonth[2].equals("02") || strMonth[2].equals("2") || strMonth[2].equals("22")){
                    strMonth[2] = strMonth[2]+"nd";
                }else if(strMonth[2].equals("03") || strMonth[2].equals("3") || strMonth[2].equals("23")){
                    strMonth[2] = strMonth[2]+"rd";
                }else{
                    strMonth[2] = strMonth[2]+"th";
                }          
                // For example, day 31 and month 03 with the requested year give "31st March"
                // followed by that year.
                yearEnd = strMonth[2] + " "+ strMonth[1] + " " + year;  
                reportTitle = "Receipts and Payments Account for the year ending ";
                }else{
                    GregorianCalendar gc = new GregorianCalendar();
                    Calendar c = GregorianCalendar.getInstance();
                    // MMMM gives the full month name in the default locale, so after splitting on
                    // "/" the parts are the day, the month name and the four-digit year.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
                    yearEnd = sdf.format(c.getTime());
                    // Open periods carry this notice in ClosingYearEnd, while closed periods leave
                    // it empty.
                    closingYearEnd = "Selected Period is Not Yet Closed";
                    reportTitle =  "Receipts and Payments Account as at ";
                    log.info("------------yearEnd---------------"+yearEnd);
                    
                    // The suffix rule from the closed branch is applied to today's two-digit day,
                    // so 22 becomes 22nd and 09 becomes 09th.
                    DateDetails = yearEnd.split("/");
                    if (DateDetails[0].equals("01") || (DateDetails[0].equals("1")) || DateDetails[0].equals("21") || DateDetails[0].equals("31")){
                        DateDetails[0] = DateDetails[0]+"st";
                     }else if(DateDetails[0].equals("02") || DateDetails[0].equals("2") || DateDetails[0].equals("22")){
                         DateDetails[0] = DateDetails[0]+"nd";
                     }else if(DateDetails[0].equals("03") || DateDetails[0].equals("3") || DateDetails[0].equals("23")){
                         DateDetails[0] = DateDetails[0]+"rd";
                     }else{
                         DateDetails[0] = DateDetails[0]+"th";
                     }
                    yearEnd =  DateDetails[0] + " "+ DateDetails[1] + " " + DateDetails[2];
                }
              
              log.info("yearEnd---------------------------"+yearEnd);
              rptParam.put("REPORT_TITLE",reportTitle);
              rptParam.put("yearEnd",yearEnd);
              rptParam.put("ClosingYearEnd",closingYearEnd);    
              
              // Each account type sets its own RP code, its receipt, payment, opening and closing
              // codes, its heading and its entity_code. An accType other than CPF, GPF or PF (case
              // ignored) leaves HEAD empty, puts no entity_code in the report map, and leaves only
              // the session and table entries in skParam.
              if(accType.equalsIgnoreCase("CPF"))
              {
                  skParam.put("PeriodSK", periodSK);
                  skParam.put("CompanyID", companyID);
                  skParam.put("RP", "RPECPF");
                  skParam.put("receipt", "RP_ECPF_RECEIPT");
                  skParam.put("payment", "RP_ECPF_PAYMENT");
                  skParam.put("open", "RP_ECPF_OPENING");
                  skParam.put("close", "RP_ECPF_CLOSING");
                  head  =  "NITTTR Employees Contributory Provident Fund (CPF)";
                  rptParam.put("entity_code", "RECEIPTS_AND_PAYMENTS_CPF");
              }
              else if(accType.equalsIgnoreCase("GPF"))
              {
                  head  = "NITTTR Employees General Provident Fund (GPF)";
                  rptParam.put("entity_code", "RECEIPTS_AND_PAYMENTS_GPF");
                  skParam.put("PeriodSK", periodSK);
                  skParam.put("CompanyID", companyID);
                  skParam.put("RP", "RPEGPF");
                  skParam.put("receipt", "RP_EGPF_RECEIPT");
                  skParam.put("payment", "RP_EGPF_PAYMENT");
                  skParam.put("open", "RP_EGPF_OPENING");
                  skParam.put("close", "RP_EGPF_CLOSING");
              }
             else if(accType.equalsIgnoreCase("PF"))
             {
                 head  = "NITTTR Employees Pension Fund ";
                 rptParam.put("entity_code", "RECEIPTS_AND_PAYMENTS_PF");
                 skParam.put("PeriodSK", periodSK);
                 skParam.put("CompanyID", companyID);
                 skParam.put("RP", "RPEPF");
                 skParam.put("receipt", "RP_EPF_RECEIPT");
                 skParam.put("payment", "RP_EPF_PAYMENT");
                 skParam.put("open", "RP_EPF_OPENING");
                 skParam.put("close", "RP_EPF_CLOSING");
             } 
              
              // These two entries are added after the branch, so they are present for every
              // account type.
              skParam.put(ReceiptsAndPaymentsRptConstant.SESSION_ID, sessionID);
              skParam.put(ReceiptsAndPaymentsRptConstant.TEMP_TABLE_NAME,"tmp_rpt_receipts_and_payments");
              // Subreport paths are resolved through ReportUtilities for the current context and
              // request.
              rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
              rptParam.put("ReceiptsAndPaymentsSubReport", ReportUtilities.getRealPath(context, request,"/efin/gl/receiptsandpayments/"+"receiptsandpaymentsubreport"));
              rptParam.put(ReceiptsAndPaymentsRptConstant.SESSION_ID, sessionID);
              // The same session ID is stored under three constant keys and matches the value
              // given to processQuery.
              rptParam.put(ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION, sessionID);
              rptParam.put(ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION_ID, sessionID);
              rptParam.put(ReceiptsAndPaymentsRptConstant.TEMP_TABLE_NAME, "tmp_rpt_receipts_and_payments");
              rptParam.put("year", year);
              rptParam.put("HEAD", head);
              
              ReceiptsAndPaymentsRptLogic receiptsAndPaymentsRptLogic = new ReceiptsAndPaymentsRptLogic();
              // processQuery runs before the ReportVO is built; an exception here stops the method
              // and becomes a ReportException.
              receiptsAndPaymentsRptLogic.processQuery(skParam);
              
              ReportVO reportVO = new ReportVO();
              reportVO.setFileName("/efin/gl/receiptsandpayments/"+"receiptsandpayments");
              // The whole parameter map, including the session ID, is written to the info log.
              log.info("rptParam----------->"+rptParam.toString());  
              reportVO.setRPTParam(rptParam); 
              return reportVO;
   }
   catch (Exception ex) {
      log.fatal("ReceiptsAndPaymentsRptController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    } 
  }
}
