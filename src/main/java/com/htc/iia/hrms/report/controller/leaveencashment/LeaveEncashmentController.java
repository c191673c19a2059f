/*
 * Builds the filter text and template paths for the leave encashment report. An end-date condition
 * is always written, and the site, department, person and encashment-record conditions are
 * appended only when those values are given. All of them are concatenated into the single
 * whereCondn parameter. The approval-details subreport is added unless paramValue is "REPORT".
 * Failures are logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.leaveencashment;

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

/**
 * This class find the report parameters for the leave Encashment 
 * and return it 
 */
public class LeaveEncashmentController implements Report
{
    /**
     * Holder object used to issue debug messages to the server console.
     */
    private static Logger log = Logger.getInstance(LeaveEncashmentController.class);
    /** 
     * This method find the report parameters for the leave Encashment report and return
     * a VO used to produce the report
     * 
     * @param req HttpServletRequest Object 
     * 
     * @param servletContext ServletContext Object
     * 
     * @return ReportVO used to produce the leave Encashment report   
     * 
     * @throws ReportException Report Exception
     */ 
    public ReportVO buildParameters(HttpServletRequest req,
        ServletContext servletContext) throws ReportException {
        // The returned session is discarded; the call only makes sure a session exists, creating
        // one if needed.
        req.getSession();
        ReportVO reportVO = new ReportVO();        

        UserProfile userProfile = new UserProfile();
        try{
            String departmentSK = req.getParameter("organisationSK");
            String siteSK = req.getParameter("siteSK");
            String fromDate = req.getParameter("fromDate");
            String toDate = req.getParameter("toDate");
            String curDate = req.getParameter("curDate");
            
            String personSK = req.getParameter("personSK");
            String leaveEncashSK = req.getParameter("leaveEncashSK");
            // StatusValue and paramValue default to "" so that the equals calls below cannot throw
            // on a missing parameter.
            String StatusValue = (req.getParameter("StatusValue")!=null)?req.getParameter("StatusValue"):"";
            String paramValue=(req.getParameter("paramValue")!=null)?req.getParameter("paramValue"):"";
            String statusName = "";
            String companyID = userProfile.getCompanyID(); 
            
            // Every piece appended to whereCondn begins with "and", so the whole string is meant
            // to follow other conditions in the report query.
            String whereCondn = new String();
            
            //use the current date passed in when user doesn't enter 'to date' value
            
            if(!Utilities.isNull(toDate))
            {
                // to_char then to_date on LVEH_ENCASH_DATE drops the time of day. Example: an
                // encashment at 15:30 on the toDate day equals that date at midnight, so it is
                // still included.
                whereCondn = "and to_date(to_char(LVEH.LVEH_ENCASH_DATE,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+escapeLiteral(toDate)+"'"+",'dd/mm/yyyy')";
            }
            else if(Utilities.isNull(toDate))
            {
                // When no end date is given, curDate supplied by the request is used instead;
                // escapeLiteral returns null for a null curDate.
                whereCondn = "and to_date(to_char(LVEH.LVEH_ENCASH_DATE,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+escapeLiteral(curDate)+"'"+",'dd/mm/yyyy')";
            }
            
            // Each optional filter is appended only when Utilities.isNull does not flag it, and
            // its value is escaped inside single quotes.
            if(!Utilities.isNull(siteSK))
                whereCondn += " and   PRS.PRS_STE_SK= '"+escapeLiteral(siteSK)+"'";
            
            if(!Utilities.isNull(departmentSK))
                whereCondn += " and PRS.DEPARTMENT_SK =  '"+escapeLiteral(departmentSK)+"'";
            
            if(!Utilities.isNull(personSK))
                whereCondn += " and PRS.PRS_SK =  '"+escapeLiteral(personSK)+"'";
            
            if(!Utilities.isNull(leaveEncashSK))
                whereCondn +=" and LVEH.lveh_sk =  '"+escapeLiteral(leaveEncashSK)+"'";
            
            if(StatusValue.equals("Screen"))
                statusName = "";
            
            HashMap rptParam = new HashMap();
           
            // fromDate, toDate and curDate are also passed separately and unescaped, apart from
            // the date condition inside whereCondn.
            rptParam.put("whereCondn", whereCondn);
            rptParam.put("fromDate", fromDate);
            rptParam.put("toDate", toDate);
            rptParam.put("curDate", curDate);
            
            reportVO.setFileName("/hrms/leaveencashment/Leave_Encashment");
            
            rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext,req,"/headersubreport/Header_Sub_Rpt"));
            rptParam.put("leavesub",ReportUtilities.getRealPath(servletContext,req,"/hrms/leaveencashment/leave_sub_report"));
            // When paramValue is "REPORT" the approval subreport path is left out. When it is
            // missing it becomes "", so the path is added.
            if(!paramValue.equals("REPORT"))
            {
                rptParam.put("APPROVAL_DETAILS_SUB_REPORT",ReportUtilities.getRealPath(servletContext,req,"/approvaldetailssubreport/approvaldetails"));
            }
            
            
            // PARAM_VALUE is always set, so the report can tell which mode it was called in.
            rptParam.put("PARAM_VALUE",paramValue);
            
            reportVO.setRPTParam(rptParam);
            
        }
        catch(Exception ex) {
            // Exceptions from parsing or path lookup are logged and wrapped in a ReportException
            // that carries the cause.
            log.fatal("LeaveEncashmentController.java",ex);
            throw new ReportException("Error in building report parameters..."+ex, ex);
        }
        return reportVO;
    }

    /**
     * Unlike the other controllers, this version passes null through instead of throwing, because
     * curDate may be absent.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
