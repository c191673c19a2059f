/*
 * Builds the bonus calculation report parameters from request filters. An effective period adds a
 * date-range clause under PERIOD_CONDITION. Site, service type, nature of job, grade, bonus and
 * bank keys are appended in that order into one OPTIONAL_CONDITION string. The current date is
 * turned into words by getDateInWords and passed as DATE1. The header and bonus sub-report paths
 * are resolved, and the map is placed on a ReportVO for the bonuscalculation template; any failure
 * is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.bonuscalculation;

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
 * The class implements Report and builds the bonus calculation report
 * parameters from the values sent by the JSP.
 */
public class BonusCalculationRptController implements Report {

	/**
	 * Shared static logger. It traces the incoming filter values at info level and records the
	 * fatal error in the catch.
	 */
	private static Logger log = Logger
			.getInstance(BonusCalculationRptController.class);

	public BonusCalculationRptController() {
	}

	// =========================================================================
	// Method Name : buildParameters
	// Description : Get the values from the JSP and build the report parameters.
	// Input params : HttpServletRequest request, ServletContext context
	// Output params : ReportVO
	// =========================================================================

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		// The whole build runs in one try, so parse errors such as a non-numeric bank key or a bad
		// date string surface as ReportException.
		try{
		// ---Variables Declaration Block---
			String organisationSK      = (request.getParameter("organisationSK")==null)?"":request.getParameter("organisationSK");
			String effectiveFrom       = (request.getParameter("effectiveFrom")==null)?"":request.getParameter("effectiveFrom");
			log.info("effectiveFrom-->"+effectiveFrom);
			String effectiveTo         = (request.getParameter("effectiveTo")==null)?"":request.getParameter("effectiveTo");
			log.info("effectiveTo-->"+effectiveTo);
			// Unlike the other filters, effectivePeriod stays null when absent. It is stored in
			// the map as is and decides whether the period clause is built.
			String effectivePeriod     = request.getParameter("effectivePeriod");
			log.info("effectivePeriod-->"+effectivePeriod);
			String strBankSk = "";
			//Site
			String siteSK = (request.getParameter("siteSK")==null)?"":request.getParameter("siteSK");
			
			//Grade  Nature of Job
			String grade  = (request.getParameter("grade")!=null) ? request.getParameter("grade") : "";
			log.info("grade-->"+grade);
			
			String natureOfJob  = (request.getParameter("natureOfJob")!=null) ? request.getParameter("natureOfJob") : "";
			log.info("natureOfJob-->"+natureOfJob);
			
			String serviceType =  (request.getParameter("serviceType")!=null) ? request.getParameter("serviceType") : "";
			log.info("serviceType-->"+serviceType);
			
			String bonusSK = (request.getParameter("bonusSK")!=null) ? request.getParameter("bonusSK") : "";
			log.info("bonusSK-->"+bonusSK);
			
			// The bank key comes from the hidden hdnBankNameSK field and is later used as a number
			// in the bank clause.
			String bankSk = (request.getParameter("hdnBankNameSK") == null) ? "" : request.getParameter("hdnBankNameSK");

			String bonusCode = (request.getParameter("bonusCode")!=null) ? request.getParameter("bonusCode") : "";
			log.info("bonusCode-->"+bonusCode);
			
			// optionalCondition gathers the filter clauses, while periodCondition holds only the
			// date range so the template can receive the two separately.
			StringBuffer optionalCondition = new StringBuffer();
			StringBuffer periodCondition = new StringBuffer();
			
			String currentDate = "";
			Long bank = null;
			
			// Quotes are doubled so the values cannot break out of the SQL literals
			if(!Utilities.isNull(effectivePeriod)){
				log.info("inside effective period");
				// Converting each stored date to text and back with dd/mm/yyyy removes its time
				// part before comparing. effectiveFrom and effectiveTo must therefore be
				// dd/mm/yyyy strings for to_date to accept them.
				periodCondition.append(" and to_date(to_char(bonus.eff_date_from,'dd/mm/yyyy'),'dd/mm/yyyy') >= to_date('"+effectiveFrom.replace("'", "''")
									+"','dd/mm/yyyy')  and to_date(to_char(bonus.eff_date_to,'dd/mm/yyyy'),'dd/mm/yyyy')  <= to_date('" +effectiveTo.replace("'", "''")+"','dd/mm/yyyy')");
			}
			
			if(!Utilities.isNull(organisationSK)){
				optionalCondition.append("");
			}
			
			if(!Utilities.isNull(siteSK)){
				// Each filter clause begins with a space so consecutive appends stay separated.
				// For example, site 7 followed by grade 3 yields " and prs.prs_ste_sk = '7' and
				// prs.prs_grd_sk = '3'".
				optionalCondition.append(" and prs.prs_ste_sk = '"+siteSK.replace("'", "''") +"'");
			}
			
			if(!Utilities.isNull(serviceType)){
				log.info("inside serviceType");
				optionalCondition.append(" and prs.prs_srt_sk = '"+serviceType.replace("'", "''")+"'" );
			}
			
			if(!Utilities.isNull(natureOfJob)){
				log.info("inside natureOfJob");
				optionalCondition.append(" and prs.prs_noj_sk = '"+natureOfJob.replace("'", "''") +"'");
			}
			
			
			if(!Utilities.isNull(grade)){
				log.info("inside grade");
				optionalCondition.append(" and prs.prs_grd_sk = '"+grade.replace("'", "''") +"'");
			}
			
			if(!Utilities.isNull(bonusSK)){
				log.info("inside bonusSK");
				optionalCondition.append(" AND bonus.bonus_sk =  '"+ bonusSK.replace("'", "''") +"'");
			}
			
			if (bankSk.length() > 0) {
				strBankSk = bankSk;
			}
			if(!Utilities.isNull(strBankSk)){
				// The bank key is parsed to Long and appended unquoted; a non-numeric key throws
				// NumberFormatException here. bank stays null when no key was sent and goes into
				// the map under bankSK.
				bank = Long.valueOf(strBankSk);
				optionalCondition.append("and BPORG.business_partner_sk = "+bank);
			}
			
			// Formatting today's date as dd/MM/yyyy always gives a two-digit day and month, which
			// getDateInWords depends on.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			currentDate = sdf.format(new Date());
			String dateFormat1 = getDateInWords (currentDate);
			 
		
		HashMap rptParam = new HashMap();
		rptParam.put("effectivePeriod", effectivePeriod);
		rptParam.put("effectiveFrom", effectiveFrom);
		rptParam.put("effectiveTo",effectiveTo);
		rptParam.put("PERIOD_CONDITION", periodCondition.toString());
		rptParam.put("DATE1",dateFormat1);
		rptParam.put("bankSK",bank);
		rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
		
		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));
		// A second sub-report path, for the bonus calculation subreport, is resolved the same way
		// as the header.
		rptParam.put("BONUS_SUB_RPT", ReportUtilities.getRealPath(context, request,"/payroll/bonuscalculation/bonus_calculation_subreport"));
		
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/payroll/bonuscalculation/bonuscalculation");
		reportVO.setRPTParam(rptParam);
		
		return reportVO;
	}catch(Exception ex){
		log.fatal("BonusCalculationRptController.java", ex);
		throw new ReportException("Error in building report parameters..."+ex, ex );
	}
	}
	
	/**
	 * Converts a dd/MM/yyyy string into month-name form by splitting on "/". The input needs three
	 * parts and a month from 1 to 12; otherwise an index or number-format exception follows.
	 */
	public String getDateInWords(String date){
		String[] allMonths ={"","January","February","March","April","May","June","July","August","September","October","November","December"};
		String[] dateArray = date.split("/");
		// The ordinal suffix is chosen from the day text: 1, 21 and 31 get "st"; 2 and 22 get
		// "nd"; 3 and 23 get "rd"; all others get "th". For example, "22" becomes "22nd".
		if(dateArray[0].equals("01") || dateArray[0].equals("1") || dateArray[0].equals("21") || dateArray[0].equals("31")){
			dateArray[0] = dateArray[0]+"st";
		}else if (dateArray[0].equals("02") || dateArray[0].equals("2") || dateArray[0].equals("22")){
			dateArray[0] = dateArray[0]+"nd";
		}else if (dateArray[0].equals("03") || dateArray[0].equals("3") || dateArray[0].equals("23")){
			dateArray[0] = dateArray[0]+"rd";
		}else {
			dateArray[0] = dateArray[0]+"th";
		}
		// allMonths has an empty entry at index 0, so the parsed month maps directly. For example,
		// "03" parses to 3 and gives "March".
		dateArray[1] = allMonths[Integer.parseInt(dateArray[1])];
		
		dateArray[0].substring(2,3);
		// Only the first two characters of the day are kept, so "22nd" gives "22" and "05th" gives
		// "05". The result reads like "March 22," followed by two spaces and the year.
		String dateParam = dateArray[0].substring(0,2);
		return dateArray[1]+" "+dateParam+", "+" "+dateArray[2];
	}
}
