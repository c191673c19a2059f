/*
 * Builds the parameters for one employee's leave history for a chosen year. It compares that year
 * with the current one to decide which balance column the report reads and whether to add an extra
 * history filter. The person key and the year are parsed to Long, so a missing or non-numeric
 * value fails the whole call. Descriptive employee fields and three subreport paths are passed
 * through, and errors are logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.leavehistory;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class find the report parameters for the leave History and return it
 */
public class LeaveHistoryController implements Report
{
	/**
     * Holder object used to issue debug messages to the server console. 
	 */
	private static Logger log = Logger.getInstance(LeaveHistoryController.class);
	
	/** 
	 * This method find the report parameters for the leave History 
	 * report and return a VO used to produce the report
	 *   
	 * @param req HttpServletRequest Object 
	 * 
	 * @param servletContext ServletContext Object 
	 * 
	 * @return ReportVO used to produce the leave History report 
	 * 
	 * @throws ReportException Report Exception
	 */	
	public ReportVO buildParameters(HttpServletRequest req,
		ServletContext servletContext) throws ReportException {
	    // The returned session is discarded; the call only makes sure one exists.
	    req.getSession();
	    ReportVO reportVO = new ReportVO();        

	    UserProfile userProfile = new UserProfile();
	    try{
	        // A missing hdnEmpSK becomes "", which makes Long.valueOf below throw
	        // NumberFormatException, caught and rethrown as a ReportException.
	        String prsSK = ((req.getParameter("hdnEmpSK")!=null)?req.getParameter("hdnEmpSK"):"");
	        String empID = req.getParameter("txtEmpID");
            String empName = req.getParameter("txtEmpDesc");
            String year = req.getParameter("year");
            String hdnSteDesc = req.getParameter("hdnSteDesc");
            String hdnDepartmentDesc = req.getParameter("hdnDepartmentDesc");
            String hdnDesignationDesc = req.getParameter("hdnDesignationDesc");
            String hdnEmailID = req.getParameter("hdnEmailID");
            
            String update ="";
            String balance="";
            
            // The current year is formatted as a four-digit string and compared with the year
            // parameter by string equality.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            String currentYear =sdf.format(new Date());
            // For the current year the report reads lbh_new_value with no extra filter. For any
            // other year it reads lbh_old_value and keeps only rows whose lbh_updated_by is B or
            // S.
            if(currentYear.equals(year))
            {
                balance= "lbh_new_value";  
            }
            else
            {
                update = "and lbh_updated_by in ('B','S')";
                balance="lbh_old_value" ;
            }
            
            String companyID = userProfile.getCompanyID(); 
            // person and requestedYear are both parsed here; a null or non-numeric value for
            // either aborts the build before any parameter is set.
            Long person = Long.valueOf((prsSK));
            log.info("person"+person);
            Long requestedYear = Long.valueOf(year);
            log.info("requested year "+requestedYear);
            HashMap rptParam = new HashMap();
            
            // The year is passed twice, as the raw String under "year" and as a Long under
            // "requested_year".
            rptParam.put("prsSK", person);
            rptParam.put("year", year);
            rptParam.put("Emp_ID", empID);
            rptParam.put("Emp_Name", empName);
            rptParam.put("Ste_Name", hdnSteDesc);
            rptParam.put("Dept_Name", hdnDepartmentDesc);
            rptParam.put("Designation_Name", hdnDesignationDesc);
            rptParam.put("Email_Name", hdnEmailID);
            rptParam.put("balance", balance);
            rptParam.put("update", update);
            rptParam.put("requested_year", requestedYear);
            
            reportVO.setFileName("/hrms/leavehistory/leavehistory");
            
            // The subreport paths are resolved against the servlet context so the main template
            // can locate its leave balance, employee detail and header subreports.
            rptParam.put("LEAVE_BAL_SUB_RPT",ReportUtilities.getRealPath(servletContext,req,"/hrms/leavehistory/leavebalancesubrpt"));
	        rptParam.put("EMPLOYEE_SUB_REPORT",ReportUtilities.getRealPath(servletContext,req,"/hrms/leavehistory/employeedetail"));
	        rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext,req,"/headersubreport/Header_Sub_Rpt"));
            
            reportVO.setRPTParam(rptParam);         
	    }
	    catch(Exception ex) {
	        // Parse errors and path lookup failures end here and are logged and wrapped with the
	        // cause.
	        log.fatal("LeaveHistoryController.java",ex);
	        throw new ReportException("Error in building report parameters..."+ex, ex);
	    }      
	    return reportVO;
	}
}
