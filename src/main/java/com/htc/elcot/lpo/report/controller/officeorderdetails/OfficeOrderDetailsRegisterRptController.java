/*
 * Turns the office-order register request parameters into a ReportVO that names the office-order
 * details template. buildParameters first builds a date clause on pci.ci_raised_date, then may
 * append a filter on one office-order key. It passes that fragment, the raw dates, the reference
 * number and the resolved header subreport path as template parameters. A date clause is always
 * produced: with no dates given, the clause caps the range at the current date. formatDate
 * normalises the dates, and any failure is logged and rethrown as ReportException.
 */
package com.htc.elcot.lpo.report.controller.officeorderdetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class will have the parameters to form Office Order 
 * Details Report.
 */
public class OfficeOrderDetailsRegisterRptController 
extends Object implements Report {

	private static Logger log = Logger.getInstance(OfficeOrderDetailsRegisterRptController.class);
	
	/**
	 * Method to frame the report parameters
	 * @param request HttpServletRequest
	 * @param servletContext ServletContext
	 * @throws ReportException raised when occured
	 * @return ReportVO
	 */
    @Override
    public ReportVO buildParameters(HttpServletRequest request,
    		ServletContext servletContext) throws ReportException {
        try
        {
            // The server date is the fallback used when the page sends no hdnCurDate.
            SimpleDateFormat sdf1=new SimpleDateFormat("dd/MM/yyyy");
            String tempCurrentdate = sdf1.format(new Date());
            String strToDate   = "";
            String optionalCondn       ="";
            String fromDate = (request.getParameter("txtFromDate")==null)?"":request.getParameter("txtFromDate");
            String  toDate  = (request.getParameter("txtToDate")==null)?"":request.getParameter("txtToDate");
            String  hdnCurrentDate =    (request.getParameter("hdnCurDate")==null)?"":request.getParameter("hdnCurDate");
            String fileReferenceSK = (request.getParameter("FileReferenceSK")==null)?"":request.getParameter("FileReferenceSK");
            String fileReferenceNumber = (request.getParameter("FileReferenceNumber")==null)?"":request.getParameter("FileReferenceNumber");
            
            
            if(Utilities.isNull(hdnCurrentDate))
            {
                hdnCurrentDate = tempCurrentdate;
            }
            if(Utilities.isNull(toDate))
            {
                // strToDate is non-empty only when no to date was sent, and it is used only by the
                // branches that lack a to date.
                strToDate = hdnCurrentDate;
            }
            // Each date branch assigns rather than appends, so the date clause always starts the
            // fragment and the file-reference filter follows it. The four conditions are disjoint,
            // so exactly one of them runs.
            if((!Utilities.isNull(toDate))&&(!Utilities.isNull(fromDate)) ){
                 optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date("+"'"+formatDate(fromDate)+"'"+",'dd/mm/yyyy') and  to_date("+"'"+formatDate(toDate)+"'"+",'dd/mm/yyyy')";
            }
            else if((Utilities.isNull(toDate))&&(!Utilities.isNull(fromDate))){
                 // For example, a from date of 01/04/2021 alone gives a range from 01/04/2021 to
                 // hdnCurrentDate.
                 optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date("+"'"+formatDate(fromDate)+"'"+",'dd/mm/yyyy') and  to_date("+"'"+formatDate(strToDate)+"'"+",'dd/mm/yyyy')";
            }
            if(Utilities.isNull(fromDate) && (!Utilities.isNull(toDate))){
                optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= "+" to_date("+"'"+formatDate(toDate)+"'"+",'dd/mm/yyyy')";
            }
            // With no dates, the clause matches every order raised up to hdnCurrentDate, or up to
            // today's server date if the page sent none.
            if(Utilities.isNull(fromDate) && (Utilities.isNull(toDate))){
                optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= "+" to_date("+"'"+formatDate(strToDate)+"'"+",'dd/mm/yyyy')";
            }
            
            if(fileReferenceSK !=null && fileReferenceSK.trim().length()>0)
            {
                
                // Long.parseLong rejects a non-numeric key before it reaches the SQL, and the
                // resulting exception is wrapped below.
                optionalCondn = optionalCondn +" AND  pci.ci_sk = '"+Long.parseLong(fileReferenceSK.trim())+"'";
            }
            
            HashMap rptParam = new HashMap();
            rptParam.put("fromDate", fromDate);
            rptParam.put("toDate", toDate);
            rptParam.put("optionalCondn", optionalCondn);
            rptParam.put("hdnCurrentDate", hdnCurrentDate);
            rptParam.put("fileReferenceNumber",fileReferenceNumber);
            // The header subreport's web-application path is resolved through the servlet context
            // and passed to the template as HEADER_SUB_REPORT.
            rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext, request, "/lpo/headersubreport/Header_Sub_Rpt"));
            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/lpo/officeorderregister/Office_order_details");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        }
        catch(Exception ex)
        {
            log.fatal("OfficeOrderDetailsRegisterRptController.java",ex);
            throw new ReportException("Error in building report parameters..." + ex, ex);

        }
    }

    /**
     * Parsing then formatting normalises input such as "1/4/2021" to "01/04/2021". Lenient parsing
     * rolls out-of-range days forward, and unparseable text throws ParseException.
     */
    private static String formatDate(String value) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(format.parse(value.trim()));
    }
}
