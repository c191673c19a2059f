/*
 * Collects the date range and department chosen on the arrear-list form and packs them into a
 * ReportVO for the monthly arrear list template. Absent request parameters are read as empty
 * strings. An empty to-date is replaced by the current date in dd/MM/yyyy, and from it a
 * first-of-month date is derived. A department filter fragment is built only from an all-digit
 * key. Errors are logged at fatal level and rethrown wrapped in a ReportException that keeps the
 * original cause.
 */
package com.htc.elcot.lpo.report.controller.consolidatedarrearlistforsection;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ArrearListForSectionRptController implements Report 
{
    private static Logger log =Logger.getInstance(ArrearListForSectionRptController.class);
    
    /**
     * The class holds no instance state, so each call to buildParameters works only from the
     * request it is given.
     */
    public ArrearListForSectionRptController()
    {
        
    }
    
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)throws ReportException 
    {
        try
        {
           SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
           System.out.println("Modified the controller");
           String optionalCondn ="";
           String fromDate = request.getParameter("txtFromDate")== null?"":request.getParameter("txtFromDate");
            log.info("fromDate==>"+fromDate);
            String toDate = request.getParameter("txtToDate") == null ?"":request.getParameter("txtToDate");
            log.info("toDate==>"+toDate);
            // Default the to-date to today before it is used
            if(toDate.equals("")){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                toDate = simpleDateFormat.format(new Date());
                
            }
            System.out.println("test");
            // Needs toDate in dd/MM/yyyy so that characters 2 to 9 are "/MM/yyyy"; a value under
            // ten characters long makes substring throw, which the catch below turns into a
            // ReportException.
            String toDateValue = toDate.substring(2 , 10);
            System.out.println("toDateValue"+toDateValue); 
            // Prefixing "01" turns the to-date into the first day of its month, e.g. dd/MM/yyyy
            // becomes 01/MM/yyyy.
            String pendingValue= "01" + toDateValue;
            String departmentSK = request.getParameter("hdnDeptSK") == null ? "" : request.getParameter("hdnDeptSK");
            log.info("departmentSK==>"+departmentSK);
            String deptName = request.getParameter("txtDeptDesc") == null?"":request.getParameter("txtDeptDesc");
           
            log.info("txtDeptDesc==>"+deptName);
            StringBuffer department = new StringBuffer();
            StringBuffer fromDateCondition = new StringBuffer();
            
            if (!Utilities.isNull(fromDate))
            {
                fromDateCondition.append("and to_date(to_char(ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy')  >= to_date('"
                        + fromDate + "','dd/mm/yyyy')");
                 
            }
        
            // Only a numeric key is put into the SQL fragment
            if ((departmentSK != null) && (departmentSK.trim().matches("\\d+")))
            {
                System.out.println("Inside department");
                // Trimming lets " 7 " pass as " and orgs2.orgs_sk = 7". Keys such as "7a" or ""
                // fail the digit match and leave DEPARTMENT empty.
                department.append(" and orgs2.orgs_sk = " + departmentSK.trim());
                
            }
           
         System.out.println("&&&&&&");
            // The raw from-date, to-date and department name are passed alongside the derived
            // first-of-month date and department fragment.
            HashMap rptParam = new HashMap();
            rptParam.put("OPTIONAL_CONDN", optionalCondn);
            rptParam.put("FROM_DATE", fromDate);
            rptParam.put("TO_DATE", toDate);
            rptParam.put("TO_TO_DATE", pendingValue);
            rptParam.put("DEPARTMENT", department.toString());
            rptParam.put("DEPARTMENT_NAME", deptName);
              
           
           ReportVO reportVO = new ReportVO();
           // Names the monthly arrear template that the framework fills with rptParam.
           reportVO.setFileName("/lpo/consolidatedarrearlistforsection/arrearlistofmonth");
           reportVO.setRPTParam(rptParam);
          		
           
           return reportVO;
       }
       catch(Exception ex)
       {
            // Logged with the exception, then rethrown as a ReportException carrying both its text
            // and the cause.
            log.fatal("ArrearListForSectionRptController.java",ex);
            throw new ReportException("Error in building report parameters..."+ex, ex);
       }
    }
}
