/*
 * Builds the parameter set for the DA arrear report from the request's filter fields. Present
 * filters become SQL fragments, with single quotes doubled, passed to the report as
 * OPTIONAL_CONDITION, bankSK and EMP_SAL_DATE_COND. A subreport query is run only to supply its
 * row count as ROW_COUNT. The forPensioner flag chooses between the pensioner template with its
 * subreport paths and the plain arrear template with only a header subreport.
 */
package com.htc.iia.payroll.report.controller.arrear;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is used for building the parameter for reports.
 */
public class DAArrearRptController implements Report
{
	private static Logger log = Logger.getInstance(DAArrearRptController.class);	

	/**
	 * This method is used for building the parameters.
	 * 
	 * @param req
	 *            This is HttpServletRequest
	 * @param servletContext
	 *            This is ServletContext.
	 * @return ReportVO This is ReportVO.
	 * @throws ReportException
	 *             when building parameters fails.
	 */
	@Override
	public ReportVO buildParameters (HttpServletRequest req,
			ServletContext servletContext) throws ReportException
	{	
		try
		{
			// Absent parameters become "" so the isNull checks below skip them; effectivePeriod is
			// read without this default and is passed on as null when absent.
			String	organisationSK	= ( req.getParameter( "organisationSK" ) == null ? "" : req.getParameter( "organisationSK" ).toString() );
			String effectiveFrom = (req.getParameter("effectiveFrom")==null ? "" : req.getParameter("effectiveFrom").toString());
			String effectiveTo = (req.getParameter("effectiveTo")==null ? "" : req.getParameter("effectiveTo").toString());
			String effectivePeriod = req.getParameter("effectivePeriod");
		String strBankSk = "";	
		    String bankName = "";
			String siteSK = (req.getParameter("siteSK")==null ? "" : req.getParameter("siteSK").toString());
			String hdnDAArrearSK = (req.getParameter("hdnDAArrearSK")==null ? "" : req.getParameter("hdnDAArrearSK").toString()); 
			System.out.println("hdnDAArrearSK----->"+hdnDAArrearSK);
			String bank = (req.getParameter("hdnBankNameSK")==null ? "" : req.getParameter("hdnBankNameSK").toString());
			String forPensioner = (req.getParameter("forPensioner")==null ? "" : req.getParameter("forPensioner").toString());
			StringBuffer optionalCondition 		= new StringBuffer();
			StringBuffer strBankName		    = new StringBuffer();
			StringBuffer strEmpSalDateCond		= new StringBuffer();
		
			// Each fragment starts with " and", so it can only be appended after an existing
			// condition; for example organisationSK O'K becomes and daarrear.orgs_struc_sk =
			// 'O''K'.
			if ( !Utilities.isNull( organisationSK ) )
			{
				optionalCondition.append(" and daarrear.orgs_struc_sk = '"+escapeSql(organisationSK)+"'");
			}
			if ( !Utilities.isNull( siteSK ) )
			{
				optionalCondition.append(" and prs.prs_ste_sk = '"+escapeSql(siteSK)+"'");
			}
			
			
			// Both dates are expected as dd/MM/yyyy text, and each bound is matched for equality
			// rather than as a range.
			if (!Utilities.isNull(effectiveFrom) || !Utilities.isNull(effectiveTo)) {
				if (!Utilities.isNull(effectiveFrom)) {
				optionalCondition.append(" and daarrear.eff_date_from =  to_date('"
								+ escapeSql(effectiveFrom)  + "'" + ",'dd/MM/yyyy')");
				}
				
				if (!Utilities.isNull(effectiveTo)) {
				optionalCondition.append(" and daarrear.eff_date_to =  to_date('"
						+ escapeSql(effectiveTo)  + "'" + ",'dd/MM/yyyy')");
				}
				// The salary date condition uses only effectiveFrom; formatting from_date and
				// parsing it back drops the time of day before the comparison.
				if (!Utilities.isNull(effectiveFrom)) {
				strEmpSalDateCond.append(" and to_date(to_char(from_date ,'dd/MM/yyyy') ,'dd/MM/yyyy') = to_date('"
								+ escapeSql(effectiveFrom) + "','dd/MM/yyyy')");
				}

			}
			
			// The bank clause begins with "and" with no leading space and goes out as bankSK,
			// which stays "" when no bank is chosen.
			if(bank.length()>0)
			{
				strBankSk  = "and BPORG.business_partner_sk = '"+escapeSql(bank)+"'";
				bankName  = req.getParameter("txtBankname");
			}
			
			HashMap hmap = new HashMap();
			hmap.put("effectiveFrom", effectiveFrom);
			hmap.put("effectiveTo", effectiveTo);
			ArrayList arrearRecord = new ArrayList();
			// The two dates are passed here unescaped as named query parameters, and only the
			// number of rows returned is used.
			arrearRecord = QueryManager.executeQuery("DAArrearPensionSubreportSQL", hmap);
			int recordSize = arrearRecord.size();
			HashMap rptParam = new HashMap();
			rptParam.put("ROW_COUNT",recordSize);
			rptParam.put("effectivePeriod", effectivePeriod);
			rptParam.put("effectiveFrom", effectiveFrom);
			rptParam.put("effectiveTo", effectiveTo);
			rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
			rptParam.put("bankSK",strBankSk);
			rptParam.put("EMP_SAL_DATE_COND", strEmpSalDateCond.toString());
			ReportVO reportVO = new ReportVO();
			
			
			
			// The comparison ignores case, so "y" also picks the pensioner template; any other
			// value, including "", falls to the plain arrear report.
			if(forPensioner.equalsIgnoreCase("Y")){
				// An empty arrear key becomes 0. A non-numeric one throws NumberFormatException,
				// which the catch below wraps as a ReportException.
				rptParam.put("DAARREAR_SK", Utilities.isNull(hdnDAArrearSK)? new BigDecimal(0): new BigDecimal(hdnDAArrearSK));
				System.out.println("inside ifffff");
				// Each subreport path is resolved to a server path through
				// ReportUtilities.getRealPath, so the template can load the compiled subreports.
				rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath( servletContext, req, "/headersubreport/Header_Sub_Rpt" ));
				reportVO.setFileName("/payroll/pensionersdaarrear/daarrearforpensioners");
				rptParam.put("PERIOD_NAME_RPT", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/daarrearpensiondetails" ));
				rptParam.put("AMOUNT_RPT", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/daarrrearpensionersamountdetails" ));
				rptParam.put("TOTAL_AMOUNT_RPT", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/daarrearpensionerstotalamount" ));
				rptParam.put("GRAND_TOTAL_AMOUNT", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/daarrearpensionergrandtotalamount" ));
				rptParam.put("SUBREPORT1", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/subreport1" ));
				rptParam.put("SUBREPORT2", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/subreport2" ));
				rptParam.put("SUBREPORT3", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/subreport3" ));
				rptParam.put("SUBREPORT4", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/subreport4" ));
				rptParam.put("SUBREPORT_5", ReportUtilities.getRealPath( servletContext, req, "/payroll/pensionersdaarrear/subreport5" ));
			}
			else{
				System.out.println("inside elseeee");
				rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath( servletContext, req, "/headersubreport/Header_Sub_Rpt" ));
				// The plain report gets only the header subreport path in addition to the shared
				// filter parameters.
				reportVO.setFileName("/payroll/daarrear/daarrear");
			}
			
			
			
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} 
		catch (Exception ex)
		{
			// Every failure is logged as fatal and rethrown as a ReportException that keeps the
			// cause, so callers see only that one type.
			ex.printStackTrace();
			log.fatal("DAArrearRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	/**
	 * Doubles single quotes so a value can be embedded in an SQL string literal.
	 */
	private static String escapeSql(String value)
	{
		// A null value passes through as null instead of throwing, and "O'K" becomes "O''K".
		return value == null ? null : value.replace("'", "''");
	}
}
