package com.htc.iia.hrms.report.controller.leavebalance;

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
* This class find the report parameters for the leave Balance and return it
*/
public class LeaveBalanceController implements Report
{
    /**
     * Holder object used to issue debug messages to the server console.
     */
    private static Logger log = Logger.getInstance(LeaveBalanceController.class);

    /**
     *         This method find the report parameters for the leave balance and return 
     *         a report VO used to produce the report
     *         
     * @param req HttpServletRequest Object 
     * 
     * @param servletContext ServletContext Object
     * 
     * @return ReportVO used to produce the leave balance report  
     * 
     * @throws ReportException Report Exception
     */    
    public ReportVO buildParameters(HttpServletRequest req,
        ServletContext servletContext) throws ReportException
    {
        req.getSession();
        ReportVO reportVO = new ReportVO();       

        UserProfile userProfile = new UserProfile();
        try {
            String siteSK = null;
            String departmentSK = null;
            String txtEmpName = req.getParameter("hdnName");
            departmentSK = req.getParameter("hdnOrgsSK");
            siteSK = req.getParameter("site");
            String personSK = req.getParameter("hdnprsSK");
           
            String companyID = userProfile.getCompanyID(); 
            String steDesc=req.getParameter("siteDescription");
            StringBuffer deptSK = new StringBuffer();
    
            if(!Utilities.isNull(departmentSK))
                deptSK.append(" and department_sk = '"+escapeLiteral(departmentSK)+"'");
    
            Long fieldStation = null;
            if(!Utilities.isNull(siteSK))
                fieldStation = Long.valueOf(siteSK);
            
            StringBuffer strPerson = new StringBuffer();
            if(!Utilities.isNull(personSK))
                strPerson.append(" and prs.prs_sk = '"+escapeLiteral(personSK)+"'");
           
            HashMap rptParam = new HashMap();
            rptParam.put("deptSK", deptSK.toString());
            rptParam.put("steSK", fieldStation);
            rptParam.put("prsSK", strPerson.toString());
            rptParam.put("location", steDesc);
            
               rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext,req,"/headersubreport/Header_Sub_Rpt"));
               rptParam.put("LEAVE_BAL_SUB_RPT",ReportUtilities.getRealPath(servletContext,req,"/hrms/leavebalance/leavebalancesubrpt"));
           reportVO.setFileName("/hrms/leavebalance/leavebalance");
            
            reportVO.setRPTParam(rptParam);
        }
        catch(Exception ex) {
            log.fatal("LeaveBalanceController.java",ex);
            throw new ReportException("Error in building report parameters..."+ex, ex);
        }
        return reportVO;
    }

    private static String escapeLiteral(String value)
    {
        return value.replaceAll("'", "''");
    }
}
