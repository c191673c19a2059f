/*
 * Turns the Form-24Q selection submitted from the page into a ReportVO for the taxfileheader
 * report. One HashMap first serves as the bind parameters for four named queries run through
 * QueryManager: tax year key, TAN, PAN and annexure flag. It then becomes the report's parameter
 * map, with derived values and resource paths added. Each query therefore sees only the entries
 * put before it. Request values are read with null turned into an empty string, a short year label
 * and an employee filter are built from them, and any failure is logged and rethrown as
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.form16;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Description::
 * Reads the values entered in the GUI, looks up the related data and builds the
 * parameters for the Form-24Q report.
**/ 


public class Form24QRptController { 
   private static Logger log = Logger.getInstance(Form24QRptController.class);

   /**
    * Builds the report parameters for the Form-24Q report.
    *
    * @param request
    * @param context
    * @return ReportVO
    * @throws ReportException
    */
   public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
   try {
    String taxYear = request.getParameter("txtFinancialYear") == null ? "" : request.getParameter("txtFinancialYear").trim();
    String taxQuarterSK = request.getParameter("hdnTaxYearSk") == null ? "" : request.getParameter("hdnTaxYearSk").trim();   
    // Unlike the other values, hdnEmpSk is not trimmed; it is split on commas later to build the
    // employee filter.
    String Earnings = request.getParameter("hdnEmpSk") == null ? "" : request.getParameter("hdnEmpSk");
    String txtQuarterEnded = request.getParameter("txtQuarterEnded") == null ? "" : request.getParameter("txtQuarterEnded").trim();
    String assesmentYear = request.getParameter("assesmentYear") == null ? "" : request.getParameter("assesmentYear").trim();
    String isRevised=request.getParameter("isRevised") == null ? "" : request.getParameter("isRevised").trim();
    String orgReturn = request.getParameter("orgReturn") == null ? "" : request.getParameter("orgReturn").trim();
    String prevReturn = request.getParameter("prevReturn") == null ? "" : request.getParameter("prevReturn").trim();
    // The map holds both the query binds and the final report parameters, so taxYr and
    // BussenessPartnerType also reach the report.
    HashMap rptParam = new HashMap();
    String taxyearSK="";
    String strQtrEnd="";
    String strTaxYear="";
    String taxDeductNo="";
    String panNo="";
    String taxYearValue="";
    String res="";
    String mapString="";
    StringBuffer str=new StringBuffer();
    StringBuffer newStr=new StringBuffer();
    rptParam.put("taxYr",taxYear);
    rptParam.put("BussenessPartnerType","EMPLOYER");
    // Only the first column of the first row is used. A null result leaves taxyearSK empty, while
    // a non-null empty list makes get(0) throw, which ends in ReportException.
    ArrayList arrList=QueryManager.executeQuery("RPTTaxYearSQL",rptParam);
    if(arrList!=null){
    ArrayList innerList=(ArrayList)arrList.get(0);
     taxyearSK=(String)innerList.get(0);
    }
    
    log.info("taxyearSK value++++++"+taxyearSK);
    
    ArrayList hdrArray = QueryManager.executeQuery("HeaderTanNumberValue",rptParam);
    if(hdrArray != null){
        ArrayList innerHdrArray = (ArrayList)hdrArray.get(0);
        // Index 1, the second column of the first row, is taken as the TAN; the PAN below is read
        // the same way.
        taxDeductNo=(String)  innerHdrArray.get(1);
      
        log.info("%^%^ TAN VALUE +++++"+taxDeductNo);
    }
    
    ArrayList panArray = QueryManager.executeQuery("HeaderPanNumberValue",rptParam);
    if(panArray != null){
        ArrayList innerPanArray = (ArrayList)panArray.get(0);
        panNo=(String)  innerPanArray.get(1);
       log.info("^ PAN VALUE ++++"+panNo);
    }
    
    // Turns a financial year such as "2010-2011" or "(2010-2011)" into "(10-11)"
    if((!Utilities.isNull(taxYear))&&(taxYear.indexOf("-")>=0)){
    // Trace for "2010-2011": Year is ["2010","2011"], res becomes "10", strTaxYear "11" and
    // mapString "(10-11)". A value such as "2010-" splits into one element, so Year[1] throws.
    // Without a dash, mapString stays empty.
    String Year[]=taxYear.split("-");
    String strTxyrFirst=Year[0];
    String strTaxYr=Year[1];
    if(strTxyrFirst.indexOf("(")>=0)
    res=strTxyrFirst.substring(strTxyrFirst.length()-2,strTxyrFirst.length());
    else
    res=strTxyrFirst.substring(strTxyrFirst.length()-2,strTxyrFirst.length());
    // With a closing parenthesis, as in "2011)" of length 5, substring(2,4) yields "11" and drops
    // the ")".
    if(strTaxYr.indexOf(")")>=0)
    strTaxYear=strTaxYr.substring(strTaxYr.length()-(3),(strTaxYr.length()-3)+2);
    else
    strTaxYear=strTaxYr.substring(strTaxYr.length()-2,strTaxYr.length());
    mapString=newStr.append("("+res+"-"+strTaxYear+")").toString();
    }
    
    // Both keys must be in the map before RPTAnnexureSQL runs, because that query is bound from
    // the same map.
    rptParam.put("taxQuarterSK",taxQuarterSK);
    rptParam.put("taxYearSK",taxyearSK);
    ArrayList annexList=QueryManager.executeQuery("RPTAnnexureSQL",rptParam);
    if(annexList!=null){
    ArrayList innerAnnexValue=(ArrayList)annexList.get(0);
    // The first value is compared as text: "1" sets strQtrEnd to "1" and anything else sets "0".
    // If the query returns null, strQtrEnd stays empty.
    String strQryValue=innerAnnexValue.get(0).toString();
    if(strQryValue.equals("1")){
    log.info(" INSIDE TXTQUARTER++++++++++++");
    strQtrEnd= "1";
    }else if(!strQryValue.equals("1")){
    log.info(" IN ELSE+++++++");
    strQtrEnd="0";    
    }
    }
    
    // Builds a quoted, comma separated list of the selected employee keys
    if(!Earnings.equals("")){
        // The loop starts at index 1, so the first comma-separated piece is always dropped. Each
        // kept key has its single quotes doubled for use inside an SQL literal.
        String empskVal[] = Earnings.split(",");
        String empValue="";
        for(int i=1;i<empskVal.length;i++){       
            String emp=empskVal[i].replace("'", "''");
            empValue=empValue+emp+"'"+","+"'";
        } 
         // Trace for hdnEmpSk ",101,102": empValue is "101','102','". The three deletions remove
         // the trailing comma and then two quotes, leaving "101','102". The indices come from the
         // unchanged empValue but still match, because each later deletion falls at or before the
         // earlier one. If nothing follows the first piece, empValue is empty, lastIndex is -1 and
         // deleteCharAt throws.
         int lastIndex = empValue.lastIndexOf(",");     
          StringBuffer sbf =  new StringBuffer(empValue);
          StringBuffer strBuf=new StringBuffer(); 
         
         sbf.deleteCharAt(lastIndex);      
         int nextIndex = empValue.lastIndexOf("'");
         sbf.deleteCharAt(nextIndex-1);
         int indexValue=empValue.lastIndexOf("'");
         sbf.deleteCharAt(indexValue-2); 
        log.info("RES VALUES++++++++++++:"+sbf);   
        // prsSK gets a ready SQL fragment such as "and prs.prs_sk in ('101','102')"; prs_sk gets
        // the bare quoted list "'101','102'".
        String strVal=str.append("and prs.prs_sk in ('"+sbf+"')").toString();
        rptParam.put("prsSK",strVal);
        String newPrs=strBuf.append("'"+sbf+"'").toString();
        rptParam.put("prs_sk",newPrs);
    }
    // orgReturn and prevReturn are passed only for a revised return, matched case-insensitively.
    // isRevised itself is always passed, even when empty.
    if(isRevised.equals("Y")||isRevised.equalsIgnoreCase("Y")){
      rptParam.put("isRevised",isRevised);
      rptParam.put("orgReturn",orgReturn);
      rptParam.put("prevReturn",prevReturn);
    }
    else{
      rptParam.put("isRevised",isRevised);
    }   
    
    // taxYear carries the short label such as "(10-11)", while txtFinYear keeps the text as
    // entered.
    rptParam.put("taxYear",mapString);
    rptParam.put("txtFinYear",taxYear);
    rptParam.put("txtQuarter",txtQuarterEnded);
    rptParam.put("strQtrEnd",strQtrEnd);
    rptParam.put("assesmentYear",assesmentYear);
    rptParam.put("taxDeductNo",taxDeductNo);
    rptParam.put("panNo",panNo);
    
    // Each resource under /payroll/form24q is resolved through ReportUtilities.getRealPath and
    // stored under its name with a _path suffix.
    rptParam.put("aggregate_amt_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/aggregate_amt"));
    rptParam.put("amount_deduct_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/amount_deduct"));
    rptParam.put("amountannexure2_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/amountannexure2"));
    rptParam.put("categoryannexure2_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/categoryannexure2"));
    rptParam.put("dateannexure2_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/dateannexure2"));
    rptParam.put("deductionoftax_designation_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/deductionoftax_designation"));
    rptParam.put("deductionoftax_name_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/deductionoftax_name"));
    rptParam.put("deductions_main_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/deductions_main"));
    rptParam.put("deductionsec2_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/deductionsec2"));
    rptParam.put("deductionsec3_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/deductionsec3"));
    rptParam.put("education_cess_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/education_cess"));
    rptParam.put("employer_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/employer"));
    rptParam.put("gross_income_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/gross_income"));
    rptParam.put("inc_tax_rel_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/inc_tax_rel"));
    rptParam.put("income_charge_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/income_charge"));
    rptParam.put("income_tax_on_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/income_tax_on"));
    rptParam.put("income_under_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/income_under"));
    rptParam.put("name_annexure2_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/name_annexure2"));
    rptParam.put("net_tax_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/net_tax"));
    rptParam.put("pan_annexure2_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/pan_annexure2"));
    rptParam.put("shortfall_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/shortfall"));
    rptParam.put("source_year_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/source_year"));
    rptParam.put("surcharge_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/surcharge"));
    rptParam.put("taxdeductedemp_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/taxdeductedemp"));
    rptParam.put("taxdeductedgov_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/taxdeductedgov"));
    rptParam.put("taxdeductor_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/taxdeductor"));
    rptParam.put("tot_tax_income_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/tot_tax_income"));
    rptParam.put("total_amount_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/total_amount"));
    rptParam.put("total_tax_path", ReportUtilities.getRealPath(context, request, "/payroll/form24q/total_tax"));
    
    log.info("values from"+rptParam); 
    ReportVO reportVO = new ReportVO();
    // The whole map is handed to the ReportVO together with the main report file name.
    reportVO.setFileName("/payroll/form24q/taxfileheader");  
    reportVO.setRPTParam(rptParam);

    return reportVO;
    }catch(Exception ex) {
        // Any exception, including index errors from empty query results or malformed input, is
        // logged at fatal level and wrapped with its message appended.
        log.fatal("Form24QRptController.java",ex);
        throw new ReportException("Error in building report parameters..."+ex, ex);
    }
   }
}
