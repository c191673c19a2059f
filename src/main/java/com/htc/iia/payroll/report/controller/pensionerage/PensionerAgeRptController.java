/*
 * Prepares the parameters for the pensioner age report. It reads the as-of date, the selected
 * person and an age range from the request. From these it builds an SQL condition that filters on
 * the person and on age, measured from the date of birth to that date. The condition, the date and
 * the range are stored in a new ReportVO. Failures are logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.pensionerage;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PensionerAgeRptController implements Report {
	private static Logger log = Logger.getInstance(PensionerAgeRptController.class);
	
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
	{
		ReportVO reportVO = new ReportVO();
		try{
		HashMap rptParam= new HashMap();
		StringBuffer optionalCondition = new StringBuffer();
		String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
		System.out.println("fromDate"+fromDate);
		String personName = request.getParameter("prsId") != null ? request.getParameter("prsId") : "";
		String personSK = request.getParameter("hdnprsSK") != null ? request.getParameter("hdnprsSK") : "";
		
		
		String pensionerRangeSK = request.getParameter("pensionerRange") != null ? request.getParameter("pensionerRange") : "";
		String hdnEmployeeMinRange = request.getParameter("hdnEmployeeMinRange") != null ? request.getParameter("hdnEmployeeMinRange") : "";
		String hdnEmployeeMaxRange = request.getParameter("hdnEmployeeMaxRange") != null ? request.getParameter("hdnEmployeeMaxRange") : "";
		
		// values quoted for use inside the SQL fragment
		String sqlFromDate = fromDate.replace("'", "''");
		String sqlMinRange = hdnEmployeeMinRange.replace("'", "''");
		String sqlMaxRange = hdnEmployeeMaxRange.replace("'", "''");
		
		// Whether the person filter is added depends on the name field, but its value comes from
		// hdnprsSK with every non-digit removed.
		if(Utilities.isNull(personName)){
		}
		else{	
		optionalCondition.append(" and pensioners.prs_sk="+personSK.replaceAll("[^0-9]", ""));
		}
		
		if(Utilities.isNull(pensionerRangeSK)){	
		}
		else{
			// The min range field selects the shape of the clause. "100" gives an open upper end,
			// and "Less" gives age 60 or below. Any other value gives a range from min up to but
			// excluding max: for min 60 and max 70, age >= '60' and age < '70', measured at the
			// date given in dd/mm/yyyy form.
			if(hdnEmployeeMinRange.equals("100"))
			{
				optionalCondition.append("and extract(year from age(to_date('"+sqlFromDate+"','dd/mm/yyyy'),pensioners.prs_date_of_birth)) >='"+sqlMinRange+"'");
			}
			else if(hdnEmployeeMinRange.equals("Less"))
			{
				optionalCondition.append("and extract(year from age(to_date('"+sqlFromDate+"','dd/mm/yyyy'),pensioners.prs_date_of_birth)) <='60'");
			}			
			else
			{
				optionalCondition.append("and extract(year from age(to_date('"+sqlFromDate+"','dd/mm/yyyy'),pensioners.prs_date_of_birth)) >='"+sqlMinRange+"' and extract(year from age(to_date('"+sqlFromDate+"','dd/mm/yyyy'),pensioners.prs_date_of_birth)) <'"+sqlMaxRange+"'");
			}
		}
		// Empty when neither a person nor a range is selected, so the report gets no extra clause.
		rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
		rptParam.put("DATE",fromDate);
		rptParam.put("PENSIONER_RANGE",pensionerRangeSK);
		
		reportVO.setFileName("/payroll/pensionerage/"+ "pensionerage");
		reportVO.setRPTParam(rptParam);
		return reportVO;
		
		}catch(Exception ex){
			log.fatal("InvoiceRptController.class",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
