/*
 * Builds the parameter map and template path for the leave details report from the form fields of
 * one request. Each optional filter is turned into an SQL fragment starting with "and", with the
 * value quoted through escapeLiteral. A filter that is left out becomes an empty string, so the
 * report always receives a string. The subreport paths are resolved through
 * ReportUtilities.getRealPath, and any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.leavedetail;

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

/**
 * This class find the report parameters for the leave details and return it 
 */
public class LeaveDetailsRptController implements Report
    {
        /**
         * Holder object used to issue debug messages to the server console.
		 */
        private static Logger log = Logger.getInstance(LeaveDetailsRptController.class);
        
        /** 
         * This method find the report parameters for the leave details report 
         * and return a report VO used to produce the report
         * 
         * @param req HttpServletRequest Object 
         * 
         * @param servletContext ServletContext Object
         * 
         * @return ReportVO used to produce the leave details report   
         * 
         * @throws ReportException Report Exception
         */ 
        public ReportVO buildParameters(HttpServletRequest req,
                ServletContext servletContext) throws ReportException {
            
            // The fragment variables start as "" so that a filter that is not chosen passes an
            // empty string to the report and never a null.
            try{
                    String strLeaveTypeSK = "";
                    String strPersonSK = "";
                    String status = "";
                    String strOrgCondn = "";
                    String strDOJCOndn = "";
                    
                    
                    
                    String fromDate = req.getParameter("txtFromDate");
                    // When the end date is missing or empty, it defaults to today in dd/MM/yyyy,
                    // so the report always has an upper bound.
                    String toDate = ((req.getParameter("txtToDate"))!=null)?req.getParameter("txtToDate"):"";
                    if(toDate.equals("")) {
                            SimpleDateFormat sdf= new SimpleDateFormat("dd/MM/yyyy");
                            toDate = sdf.format(new Date());
                    }
                    // A missing parameter is turned into "" here, so the equalsIgnoreCase calls
                    // below cannot throw on null.
                    String leaveTypeSK = ((req.getParameter("cmbLeaveType"))==null?"":req.getParameter("cmbLeaveType"));
                    String personSK = ((req.getParameter("hdnEmpSK"))==null?"":req.getParameter("hdnEmpSK"));
                    
                    String approved = ((req.getParameter("txtApproved"))==null?"":req.getParameter("txtApproved"));
                    String txtDOJ = ((req.getParameter("txtDOJ"))==null?"":req.getParameter("txtDOJ"));
                    
                    String orgsSK = ((req.getParameter("hdnOrgSK"))==null?"":req.getParameter("hdnOrgSK"));
            
                    // Fragments are built only when Utilities.isNull does not flag the value, and
                    // escapeLiteral doubles any single quote inside the quoted literal.
                    if(!Utilities.isNull(leaveTypeSK))
                            strLeaveTypeSK = "  and lv.lv_lvt_sk ='"+escapeLiteral(leaveTypeSK)+"'";
                    
                    if(!Utilities.isNull(personSK))  
                            strPersonSK = "   and lv.lv_prs_sk ='"+escapeLiteral(personSK)+"'";
            
                    // Only a case-insensitive "true" limits the report to APPROVED rows; any other
                    // value, including "", also keeps SUBMITTED and REJECTED rows.
                    if(approved.equalsIgnoreCase("true"))
                            status = "   and  upper(lv.lv_status) = 'APPROVED' ";            
                    else
                            status = "   and  upper(lv.lv_status) in ('SUBMITTED','APPROVED','REJECTED') ";
                       
                    // With txtDOJ "true" this holds the column name lv.prs_date_of_join rather
                    // than a date, so the start bound follows each person's joining date.
                    // Otherwise it is the raw fromDate, which can be null.
                    if (txtDOJ.equalsIgnoreCase("true"))
                    	strDOJCOndn = "lv.prs_date_of_join";		
                    	else
                    	strDOJCOndn = fromDate;	
                  
                    
                    if(!Utilities.isNull(orgsSK))
                    	 strOrgCondn = "  and OPR.OPR_ORGS_SK = '"+escapeLiteral(orgsSK)+"'";            
                    
                    HashMap rptParam = new HashMap();
                    ReportVO reportVO = new ReportVO();
                    
                    // fromDate is passed as received, unescaped and possibly null; only the
                    // fragment-style parameters carry SQL text.
                    rptParam.put("fromdt", fromDate);
                    rptParam.put("todateCondn", toDate);
                    rptParam.put("leavetypeCondn", strLeaveTypeSK);
                    rptParam.put("personSKCondn", strPersonSK);
                    	rptParam.put("strDOJCOndn", strDOJCOndn);
                    	rptParam.put("STATUS", status);	
                    	rptParam.put("ORG_CONDN", strOrgCondn);
                    	rptParam.put("txtDOJ", txtDOJ);
                    	
                    	// The main template and the four subreports below are passed as resolved
                    	// real paths, under the parameter names the report expects.
                    	reportVO.setFileName("/hrms/leavedetails/leavedetails");
                    	rptParam.put("leavedetailssub",ReportUtilities.getRealPath(servletContext,req,"/hrms/leavedetails/leavedetailssub"));
                    	rptParam.put("leavedetailssub1",ReportUtilities.getRealPath(servletContext,req,"/hrms/leavedetails/leavedetailssub1"));
                		rptParam.put("leavedetailssub2",ReportUtilities.getRealPath(servletContext,req,"/hrms/leavedetails/leavedetailssub2"));
                		rptParam.put("leavebalance",ReportUtilities.getRealPath(servletContext,req,"/hrms/leavedetails/leavebalance"));
                					
                    reportVO.setRPTParam(rptParam);
                    
                    return reportVO;
            }
            catch(Exception ex) {
                // Any failure, such as one from getRealPath, is logged and wrapped so the caller
                // sees a single ReportException type.
                log.fatal("LeaveDetailsRptController.java",ex);
                throw new ReportException("Error in building report parameters..."+ex, ex);
            }
        }

        /**
         * Doubles each single quote so the value stays inside the '...' literal it is spliced
         * into. Example: O'Neil becomes O''Neil. A null value would throw here, but callers only
         * pass values already checked by Utilities.isNull.
         */
        private static String escapeLiteral(String value) {
            return value.replaceAll("'", "''");
        }
    }
