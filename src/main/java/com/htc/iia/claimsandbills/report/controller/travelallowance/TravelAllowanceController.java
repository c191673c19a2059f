/*
 * Builds the parameter set for the travel allowance claim report from HTTP request parameters.
 * Filter values that are present are quote-escaped and appended as SQL fragments to one optional
 * condition string. A status fragment is picked separately. Both go into a parameter map with
 * sub-report paths resolved through ReportUtilities, and that map is set on a new ReportVO with a
 * fixed report file name. Any exception along the way is logged and rethrown as a ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.travelallowance;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class TravelAllowanceController implements Report
{
    private static Logger             log                       =Logger.getInstance(TravelAllowanceController.class);   
    /*
     * (non-Javadoc)
     * 
     * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest,
     *      javax.servlet.ServletContext)
     */
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
    {
        request.getSession();
        
        ReportVO objReportVO =new ReportVO();
        UserProfile objUserProfile=new UserProfile();
    
                   
     try
     
     {
            // Each absent parameter becomes an empty string, so the equals calls below never see
            // null and escapeQuotes always gets a non-null value.
            String claimSK = (request.getParameter("claimSK")!=null)?request.getParameter("claimSK"):"";
            String personSK = (request.getParameter("personSK")!=null)?request.getParameter("personSK"):"";
            String FromDate = (request.getParameter("fromDate")!=null)?request.getParameter("fromDate"):"";
            String ToDate = (request.getParameter("toDate")!=null)?request.getParameter("toDate"):"";
            String Status = (request.getParameter("status")!=null)?request.getParameter("status"):"";
            String DocumentNumber = (request.getParameter("documentNumber")!=null)?request.getParameter("documentNumber"):"";
            String StatusValue =(request.getParameter("StatusValue")!=null)? request.getParameter("StatusValue"):"";
            String paramvalue =(request.getParameter("paramValue")!=null)?request.getParameter("paramValue"):"";
            
            objUserProfile.getCompanyID();
            
            String statusParam ="";
            
            // Fragments are appended in a fixed order: claim, person, from date, to date, document
            // number. Each starts with and, so the whole string can follow an existing condition;
            // with no filters it stays empty.
            StringBuffer optional_Condition = new StringBuffer();
                 
                 // Worked example: a claimSK of a'b passes the check and appends and pch.clm_sk =
                 // 'a''b', which keeps the quote inside the literal.
                 if(!Utilities.isNull(claimSK))
                     optional_Condition.append(" and pch.clm_sk = '"+escapeQuotes(claimSK)+"'");
                 
                 if(!Utilities.isNull(personSK))
                     optional_Condition.append(" and prs.prs_sk = '"+escapeQuotes(personSK)+"'");    
                 
                 // Date filters go through to_date with a day/month/year mask, so the request text
                 // must follow that layout for the database to parse it.
                 if(!Utilities.isNull(FromDate))
                     optional_Condition.append("and pch.clm_claim_date >= to_date('"+escapeQuotes(FromDate)+"', 'dd/MM/yyyy')");    
                 
                 if(!Utilities.isNull(ToDate))  
                     optional_Condition.append("and pch.clm_claim_date <= to_date('"+escapeQuotes(ToDate)+"', 'dd/MM/yyyy')");
 
                 if(!Utilities.isNull(DocumentNumber))  
                     optional_Condition.append(" and clm_claim_number = '"+escapeQuotes(DocumentNumber)+"'");
               
                 
                 // StatusValue Screen is checked first and drops the status filter whatever Status
                 // holds. Otherwise APPROVED keeps approved claims, and any other Status, empty
                 // included, keeps the three open states. Both comparisons are case-sensitive, so
                 // approved in lower case falls to the open-state branch.
                 if(StatusValue.equals("Screen"))
                 {
                     statusParam="";
                 }
                 else if(Status.equals("APPROVED"))
                 {
                     statusParam="and upper(pch.clm_status) = 'APPROVED'";
                 }
                 else
                 {
                     statusParam ="and upper(pch.clm_status) in ('DRAFT', 'SUBMITTED', 'APP INPROGRESS')";
                 }
          
                HashMap rptParam =new HashMap();
                
            objReportVO.setFileName("/claimandbills/travelallowance/claimfortravelallowance");
            rptParam.put("STATUS",statusParam);
            
              // The approval details sub-report path is added for every paramValue other than
              // REPORT, including an empty one; PARAM_VALUE itself is always passed.
              if(!paramvalue.equals("REPORT"))
              {
                  System.out.println("Inside Param");
              rptParam.put("APPROVAL_DETAILS_SUB_REPORT", ReportUtilities.getRealPath(context, request,
              "/approvaldetailssubreport/approvaldetails"));
              }
            rptParam.put("PARAM_VALUE",paramvalue);
            rptParam.put("TRAVEL_ALLOWANCE_SUBRPT",ReportUtilities.getRealPath(context, request, "/claimandbills/travelallowance/claimfortravelallowancesubrpt"));
            rptParam.put("OPTIONAL_CONDITION", optional_Condition.toString());
            rptParam.put("HEADER_SUB_REPORT_LANDSCAPE",   ReportUtilities.getRealPath(context, request,"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
           
            objReportVO.setRPTParam(rptParam);
       
        } catch (Exception obj) {
            // The failure is logged at fatal level and wrapped together with its message, so
            // callers only see ReportException.
            log.fatal("TravelAllowanceController.java", obj);
            throw new ReportException("Error in building report parameters..."+obj, obj);
        }

        return objReportVO;
    }

    /**
     * Doubles single quotes so a request value stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value)
    {
        // Every single quote is doubled, not just the first; a value of a'b'c becomes a''b''c.
        return value.replace("'", "''");
    }

}
