/*
 * Turns the loan-detail filter fields into SQL fragments and display values for the loan details
 * report. Every absent parameter is first replaced by an empty string. A blank organisation
 * becomes "0" with query option 'A', and a missing status falls back to a filter on OPEN loans. A
 * date condition is built only when a from date is given. If the to date is missing, the upper
 * bound is hdnCurDate, or the server's current date when that is empty too. Free-text values have
 * their single quotes doubled before being embedded in quoted literals.
 */
package com.htc.iia.hrms.report.controller.loandetails;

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

public class LoanDetailsRptController implements Report {
	private static Logger log = Logger.getInstance(LoanDetailsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
	
		try{
				// Each fragment starts empty, so an unset filter adds nothing to the report's
				// query.
				String dateCondition="",strToDate="",statusCondn="";
				String strPersonSKCond = "",strloanTypeSKCond="";
				String option="";
				
				String userSelectedFromDate ="",userSelectedToDate = "";
				
				SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
				
				// Uses the dd/MM/yyyy pattern, the same layout the to_date masks below expect.
				String tempCurrentdate = sdf1.format(new Date());
				
					String employeeSK = request.getParameter("EmployeeSK")==null?"":request.getParameter("EmployeeSK");
					String loanTypeSK = request.getParameter("LoanTypeSK")==null?"":request.getParameter("LoanTypeSK");
					String fromDate = request.getParameter("FromDate")==null?"":request.getParameter("FromDate");
					String toDate = request.getParameter("ToDate")==null?"":request.getParameter("ToDate");
					String hdnCurrentDate = request.getParameter("hdnCurDate")==null?"":request.getParameter("hdnCurDate");
					String status = request.getParameter("Status")==null?"":request.getParameter("Status");
					
					String organizationSK=request.getParameter("hdnOrgsSK")==null?"":request.getParameter("hdnOrgsSK");
					
					String selectOption = request.getParameter("rdSelectLevel")==null?"":request.getParameter("rdSelectLevel");
					
					// A blank organisation selects option 'A' and is set to "0" so that
					// Long.valueOf below succeeds.
					if(organizationSK==null || organizationSK.trim().length()<=0){
						option = "'A'";
						organizationSK = "0";
					}
					// These checks run in order after the default above. A blank organisation
					// already set to "0" can therefore still be switched to 'S' by rdSelectLevel
					// "S". With an organisation given and any other level value, option stays an
					// empty string. The option value carries its own quotes, as in 'A'.
					if(organizationSK!=null && organizationSK.trim().length() >0 && selectOption.equalsIgnoreCase("SS")){
						option = "'A'";
					}
					if(organizationSK!=null && organizationSK.trim().length() >0 && selectOption.equalsIgnoreCase("S")){
						option = "'S'";
					}
					
					if(Utilities.isNull(hdnCurrentDate)){
						hdnCurrentDate = tempCurrentdate;
					}
					// strToDate is filled only when no to date was sent. It is read only by the
					// from-date-only branch below.
					if(Utilities.isNull(toDate)){
						strToDate = hdnCurrentDate;
					}
					
					// The sanctioned date is cut to the day through to_char and to_date, so the
					// BETWEEN range includes both end days. The same dates are also converted
					// through the Utilities helpers into the display range values.
					if(!Utilities.isNull(fromDate) && !Utilities.isNull(toDate)){
						dateCondition += "and to_date(to_char(LOND.LOND_SANCTIONED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+
										fromDate.replace("'", "''")+"'" +",'dd/mm/yyyy') and  to_date("+"'"+toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
						userSelectedFromDate = Utilities.getDBDateFromTimestamp(Utilities.getTimestampFromDispDate(fromDate));
						userSelectedToDate = Utilities.getDBDateFromTimestamp(Utilities.getTimestampFromDispDate(toDate));
					}

					// With only a from date, the range ends at hdnCurDate or today. With only a to
					// date, neither branch runs: no date condition is built and both display dates
					// stay empty.
					if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate)){
						dateCondition += "and to_date(to_char(LOND.LOND_SANCTIONED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+
										fromDate.replace("'", "''")+"'" +",'dd/mm/yyyy') and  to_date("+"'"+strToDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
						userSelectedFromDate = Utilities.getDBDateFromTimestamp(Utilities.getTimestampFromDispDate(fromDate));
						userSelectedToDate = Utilities.getDBDateFromTimestamp(Utilities.getTimestampFromDispDate(strToDate));
					}
					
					
				// Employee and loan type ids are compared as quoted strings, not as numbers.
				if(employeeSK!=null && employeeSK.trim().length() >0){
					strPersonSKCond = " and  LOND.LOND_PRS_SK = '"+employeeSK.replace("'", "''")+"'";
				}
				if(loanTypeSK!=null && loanTypeSK.trim().length() >0){
					strloanTypeSKCond = "and LOND.LOND_LONT_SK = '"+loanTypeSK.replace("'", "''")+"'";
				}
				// The status match ignores case on both sides. With no status, only loans whose
				// status is OPEN are selected.
				if(status!=null && status.trim().length() >0){
					statusCondn = "and upper(LOND.LOND_STATUS) = upper('"+status.replace("'", "''")+"')";
				}
				else{
					statusCondn = "and upper(LOND.LOND_STATUS) = 'OPEN'";
				}
				
				// Throws NumberFormatException for a non-numeric organisation id, which the catch
				// block wraps in a ReportException.
				Long orgsSK = Long.valueOf(organizationSK);
			
				HashMap rptParam = new HashMap();
			    
			    rptParam.put("ORGANIZATION_SK",orgsSK);
			    rptParam.put("QUERY_OPTION",option);    
				rptParam.put("userSelectedFromDate",userSelectedFromDate);
				rptParam.put("userSelectedToDate",userSelectedToDate);
				rptParam.put("dateCondition",dateCondition);
				rptParam.put("personSKCondn",strPersonSKCond);
				rptParam.put("loanTypeSKCondn",strloanTypeSKCond);
				rptParam.put("statusCondn",statusCondn);
				// Fixed label and printed-by values shown on the report.
				rptParam.put("GeneratedOn","Generated on");
				rptParam.put("PRINTED_BY", "Admin");
				
				//Build return
				ReportVO reportVO = new ReportVO();
				reportVO.setFileName("/hrms/loandetails/loandetails");	
				reportVO.setRPTParam(rptParam);
				return reportVO;
		}catch(Exception ex){
			log.fatal("LoanDetailsRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);			
		}
	}
}
