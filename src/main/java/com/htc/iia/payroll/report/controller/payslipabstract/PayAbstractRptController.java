/*
 * Turns the pay abstract form's request parameters into a ReportVO that holds a report file name
 * and a parameter map. getValue first turns blank parameters into empty strings. The department
 * and site selections then become SQL condition text. Two named queries, keyed by pay period and
 * status, sum the earnings and the deductions, and those totals and their difference are formatted
 * as money and added to the map. Last, rdSelectValue picks either the detailed layout with seven
 * sub-report paths or the consolidated layout with three.
 */
package com.htc.iia.payroll.report.controller.payslipabstract;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PayAbstractRptController implements Report {
  private static Logger log = Logger.getInstance(PayAbstractRptController.class);

  /**
   * Builds the pay abstract report parameters.
   * @param request HttpServletRequest.
   * @param context ServletContext.
   * @return ReportVO.
   * @throws ReportException if the parameters cannot be built.
   */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
      throws ReportException {

    // Every step runs inside this try, so any exception, such as a NumberFormatException from a
    // non-numeric period key or amount, is logged and rethrown as a ReportException at the end.
    try {

      String payPeriod = "";
      String payPeriodSK = getValue(request.getParameter("hdnPayPeriodSK"));
      String payPeriodName = getValue(request.getParameter("txtPayPeriodName"));

      String startDate = getValue(request.getParameter("startDate"));
      String endDate = getValue(request.getParameter("endDate"));

      String deptSK = getValue(request.getParameter("hdnDeptSK"));

      String siteSK = getValue(request.getParameter("siteSK"));

      String status = getValue(request.getParameter("status"));
      
      String rdSelectValue = getValue(request.getParameter("rdSelectValue"));

      log.info("payPeriodSK " + payPeriodSK);
      log.info("startDate " + startDate);
      log.info("endDate " + endDate);
      log.info("deptSK " + deptSK);
      log.info("siteSK  " + siteSK);
      log.info("status  " + status);
      log.info("rdSelectValue  " + rdSelectValue);
      
      // periodSK stays null when no pay period key is sent, and that null goes to both queries and
      // to the report under PAYPERIODSK; a non-numeric key throws here.
      Long periodSK = null;
      if (!Utilities.isNull(payPeriodSK)) {
        periodSK = Long.valueOf(payPeriodSK);
      }
      // Holds either nothing or a complete condition on persons.department_sk, which reaches the
      // report as text under DEPTSK rather than as a bound value.
      StringBuffer departmentSK = new StringBuffer();
      
      // Quotes are doubled so the value stays inside the SQL string literal
      if (!Utilities.isNull(deptSK)) {
        departmentSK.append(" and persons.department_sk = '" + deptSK.replace("'", "''") + "'");
      }

      // Built the same way as the department condition but on persons.PRS_STE_SK, and sent under
      // SITESK; it stays empty when no site is chosen.
      StringBuffer strSiteSK = new StringBuffer();
        
      if(!Utilities.isNull(siteSK))
       {
      	strSiteSK.append("And persons.PRS_STE_SK = '"+ siteSK.replace("'", "''") +"'");
       }
      
      // The period name replaces the empty default only when the form supplied one; otherwise
      // PERIODNAME is the empty string.
      if (!Utilities.isNull(payPeriodName)) {
        payPeriod = payPeriodName;
      }
      String screenName = "paySlip";
      
      StringBuffer statusBuffer = new StringBuffer();
      
      statusBuffer.append(status);

      /** Start Query for Total Earnings for Print */ 
      HashMap edMap = new HashMap();
      // This one map, keyed PAYPERIODSK and status, drives both the earnings query and the
      // deductions query.
      edMap.put("PAYPERIODSK", periodSK);
      edMap.put("status", status);
      
      ArrayList totalEarnings = QueryManager.executeQuery("RptTotalEarningsSQL", edMap);
      ArrayList earningSum = new ArrayList();
      String totalEarningsAmount = "";
      Double earningValue = 0.00 ;
      Double tempEarning = 0.00 ;
      // Each row is a list whose fourth element (index 3) holds the amount as a string, and the
      // rows are added up in order. An empty amount becomes "", which the Double constructor
      // rejects, so the whole build fails rather than skipping that row.
      if(totalEarnings.size()>0 && totalEarnings!=null){
    	  for(int i=0;i<totalEarnings.size();i++){
    		  earningSum =(ArrayList) totalEarnings.get(i);
    		  totalEarningsAmount = !Utilities.isNull((String)earningSum.get(3))?(String) earningSum.get(3):"";
    		  log.info("Total Amount in earning param:"+ totalEarningsAmount);
    		  tempEarning = new Double(totalEarningsAmount);
    		  log.info("Temp double value earnings"+tempEarning);
    		  earningValue = earningValue +  tempEarning;
    		  log.info("Converted double value earnings"+earningValue);
    		  
    	  }
      }
      /** End Query for Total Earnings for Print */ 

      /** Start Query for Total Deductions for Print */ 
      ArrayList totalDeductions = QueryManager.executeQuery("RptTotalDeductionSQL", edMap);
      ArrayList deductionsSum = new ArrayList();
      Double deductionValue = 0.00;
      String totalDeductionAmount="";
      Double tempDeductions = 0.00;  
      if(totalDeductions.size() > 0 && totalDeductions != null){
    	  for(int i=0; i<totalDeductions.size();i++){
    		  deductionsSum = (ArrayList)totalDeductions.get(i);
    		  totalDeductionAmount = !Utilities.isNull((String)deductionsSum.get(3))?(String)deductionsSum.get(3):"";
    		  log.info("Total Amount in deduction param:"+ totalDeductionAmount);
    		  tempDeductions = new Double(totalDeductionAmount);
    		  log.info("Temp double value deductions"+tempDeductions);
    		  deductionValue = deductionValue + tempDeductions;
    		  log.info("Converted double value deductions"+deductionValue);
    	  }
      }
      /** End Query for Total Deductions for Print */ 
      
      
      Double netValue = null;
      // Example: earnings rows of 1200.50 and 300 sum to 1500.5, and a single deductions row of
      // 200.5 gives 200.5, so netValue is 1300.0; Utilities.displayMoney then formats all three
      // totals from their toString form.
      netValue = earningValue - deductionValue;
      log.info("Net vallue"+ netValue);
      String netAmount = Utilities.displayMoney("", netValue.toString()); 
      String earningTotalAmount = Utilities.displayMoney("", earningValue.toString());
      log.info("earningTotalAmount"+earningTotalAmount);
      String deductionTotalAmount = Utilities.displayMoney("", deductionValue.toString());
      log.info("deductionTotalAmount"+deductionTotalAmount);
      log.info("netAmount"+netAmount);
      /** Report Params **/
      HashMap rptParam = new HashMap();
      rptParam.put("PAYPERIODSK", periodSK);
      rptParam.put("SITESK", strSiteSK.toString());
      rptParam.put("DEPTSK", departmentSK.toString());
      rptParam.put("PERIODNAME", payPeriod);
      rptParam.put("StartDate", startDate);
      rptParam.put("EndDate", endDate);
      rptParam.put("status", status);
      rptParam.put("earningAmount", earningTotalAmount);
      rptParam.put("deductionAmount", deductionTotalAmount);
      rptParam.put("netAmount", netAmount);

      /** Report **/
      ReportVO reportVO = new ReportVO();
      // Only the exact, case-sensitive value Detailed selects the detailed layout; any other
      // value, including an empty one, falls to the consolidated layout.
      if (rdSelectValue.equals("Detailed")) {
        // The detailed layout gets seven sub-report paths, and ReportUtilities.getRealPath
        // resolves each one from the context and the request.
        reportVO.setFileName("/payroll/payabstract/payabstract");
       
        rptParam.put("earningsPath", ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/abstractearnings"));
        
        rptParam.put("deductionsPath", ReportUtilities.getRealPath(context, request,
        	"/payroll/payabstract/abstractdeductions"));
        
        rptParam.put("departmentDeductionsTotalPath",ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/departmentdeductionstotal"));
        
        rptParam.put("departmentEarningsTotalPath",ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/departmentearningstotal"));
        
        rptParam.put("orgsEarningsTotalPath",ReportUtilities.getRealPath(context, request,
        	"/payroll/payabstract/orgsearningstotal"));
        
        rptParam.put("orgsDeductionsTotal",ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/orgsdeductionstotal"));
        
        rptParam.put("payCalculationPath",ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/abstractpaycalculation"));
      } else {
    	  
        // The consolidated layout needs only the organisation-level earnings and deductions totals
        // plus the same pay calculation sub-report.
        reportVO.setFileName("/payroll/payabstract/payabstractconsolidated");
        rptParam.put("ConsolidatedEarningsTotal", ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/consolidatedorgsearningstotal"));
        rptParam.put("ConsolidatedDeductionsTotal", ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/consolidatedorgsdeductionstotal"));
        rptParam.put("payCalculationPath",ReportUtilities.getRealPath(context, request,
            "/payroll/payabstract/abstractpaycalculation"));
      }
      reportVO.setRPTParam(rptParam);
      return reportVO;
    } catch (Exception ex) {
      log.fatal("PayAbstractRptController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
  /**
   * Returns an empty string whenever Utilities.isNull accepts the input, and the input unchanged
   * otherwise.
   */
  public String getValue(String strData) {
    if (Utilities.isNull(strData))
      strData = "";
    return strData;
  }

}
