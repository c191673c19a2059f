/*
 * Prepares parameters for the consolidated circular register report. It builds an SQL date
 * condition on pci.ci_raised_date from the optional from and to dates. A blank to-date falls back
 * to the hidden current-date field, or to today's date when that is blank too. A non-blank
 * circular key adds an equality filter. Every value placed inside a quoted SQL literal passes
 * through escapeQuotes. The condition, raw inputs and the resolved header sub-report path go into
 * the map of a ReportVO naming the register template.
 */
package com.htc.elcot.lpo.report.controller.consolidatedcircularregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ConsolidatedCircularRegisterRptController implements Report 
{
    private static Logger log = Logger.getInstance(ConsolidatedCircularRegisterRptController.class);
    
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
    {
        try
        {
        	SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    		// Today's date in dd/MM/yyyy, used only when the request carries no hdnCurDate.
    		String tempCurrentdate = sdf1.format(new Date());
        
            
            String strToDate = "";
            String optionalCondn = "";
            String fromDate = request.getParameter("txtFromDate") == null ?"" :request.getParameter("txtFromDate");
            String toDate = request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate");
            String hdnCurrentDate = request.getParameter("hdnCurDate") == null?"":request.getParameter("hdnCurDate");
            String fileReferenceSK       = request.getParameter("FileReferenceSK") == null ? "" : request.getParameter("FileReferenceSK");
            String fileReferenceNumber   = request.getParameter("FileReferenceNumber") == null ? "" : request.getParameter("FileReferenceNumber");
             // After this, hdnCurrentDate is never blank, so strToDate below always holds a usable
             // date when it is read.
             if (Utilities.isNull(hdnCurrentDate)) {
 				hdnCurrentDate = tempCurrentdate;
 			}
            // strToDate is set only when toDate is blank; the conditions that read it are exactly
            // the ones reached under that case.
            if (Utilities.isNull(toDate)) {
 				strToDate = hdnCurrentDate;
 			}
 			
 			// With both dates given, the row's raised day must fall between them inclusive. The
 			// to_char/to_date round trip compares only the calendar day.
 			if (!Utilities.isNull(toDate) && !Utilities.isNull(fromDate)) {
 				optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
 						+ escapeQuotes(fromDate)
 						+ "'"
 						+ ",'dd/mm/yyyy') and  to_date("
 						+ "'"
 						+ escapeQuotes(toDate)
 						+ "'"
 						+ ",'dd/mm/yyyy')";
 			}
 			else if (Utilities.isNull(toDate) && !Utilities.isNull(fromDate)) {
 				optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
 						+ escapeQuotes(fromDate)
 						+ "'"
 						+ ",'dd/mm/yyyy') and  to_date("
 						+ "'"
 						+ escapeQuotes(strToDate)
 						+ "'"
 						+ ",'dd/mm/yyyy')";
 			}
 			// The two branches above cover every non-blank from-date, so this one and the next run
 			// only when fromDate is blank. Exactly one of the four assignments to optionalCondn
 			// therefore takes effect.
 			if (Utilities.isNull(fromDate) && !Utilities.isNull(toDate)) {
 				optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date('"
 						+ escapeQuotes(toDate) + "'" + ",'dd/mm/yyyy')";
 			}
 			// With no dates at all, the report lists circulars raised up to the current date.
 			if (Utilities.isNull(fromDate) && Utilities.isNull(toDate)) {
 				optionalCondn = " and to_date(to_char(pci.ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date('"
 						+ escapeQuotes(strToDate) + "'" + ",'dd/mm/yyyy')";
 			}
             
             // The circular key is quoted as a string literal and appended after the date
             // condition, so both filters apply together.
             if(fileReferenceSK != null && fileReferenceSK.trim().length() > 0)
             {
             	optionalCondn +=" AND  pci.ci_sk = '"+escapeQuotes(fileReferenceSK)+"'";
             }
            
            HashMap rptParam = new HashMap();
            rptParam.put("optionalCondn", optionalCondn);
            rptParam.put("hdnCurrentDate", hdnCurrentDate);
            rptParam.put("fromDate", fromDate);
            rptParam.put("toDate", toDate);
            rptParam.put("fileReferenceNumber",fileReferenceNumber);
            
              // Passes the resolved location of the header sub-report so the main template can
              // embed it.
              rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/lpo/headersubreport/Header_Sub_Rpt"));
            
            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/lpo/consolidatedcircularregister/Consolidated_circular_details");
            reportVO.setRPTParam(rptParam);
                     
        	return reportVO;
        }
        catch(Exception ex)
        {
            log.fatal("ConsolidatedCircularRegisterRptController.java",ex);
            throw new ReportException("Error in building report parameters..."+ex, ex);
        }
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeQuotes(String value)
    {
        // For example, a'b becomes a''b. Callers here never pass null, since every request value
        // is defaulted to "".
        return value.replace("'", "''");
    }
}
