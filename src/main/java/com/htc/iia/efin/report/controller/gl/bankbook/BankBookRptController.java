/*
 * Builds the parameter map and report file name for the bank book report from the submitted form.
 * It reads each request parameter with an empty-string default, converts the two account keys to
 * Long, fills in today's date when no end date is given, and builds SQL filter fragments for site
 * and GL type. It then resolves the header and sub-report paths and chooses the report file from
 * reportType. Any exception on the way is rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.bankbook;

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

public class BankBookRptController implements Report {

	
	private static Logger log = Logger.getInstance(BankBookRptController.class);

	/**
	 * This method takes parameter value from jsp & return it to jasper
	 * This method returns ReportVO.
	 * @param request HttpServletRequest.
	 * @param servletcontext ServletContext.
	 * @return ReportVO
	 * @throws ReportException
	 * RptParam - return the value of map
	*/
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletcontext) throws ReportException {
		// Every failure below is caught at the end and rethrown as a ReportException, including a
		// NumberFormatException from the key conversions or the site parse.
		try{
			Long  bankaccountSK =null;
			Long  accountGLSK =null;
			
			// Code to get the parameter value from jsp
			String site= (request.getParameter("site") != null )?request.getParameter("site"):"";
			String fromDate  = (request.getParameter("fromDate") != null )?request.getParameter("fromDate"):"";
			String toDate  = (request.getParameter("toDate") != null )?request.getParameter("toDate"):"";
			String reportFor=(request.getParameter("reportFor") == null )?"":request.getParameter("reportFor");
			String glAccountSK=(request.getParameter("glAccountSK") == null )?"":request.getParameter("glAccountSK");
			String glAccountSK1=(request.getParameter("glAccountSK1") == null )?"":request.getParameter("glAccountSK1");
			String cmbGLType=(request.getParameter("cmbGLType") == null )?"":request.getParameter("cmbGLType");
			String bankAccountNo=(request.getParameter("bankAccountNo") == null )?"":request.getParameter("bankAccountNo");
			String glAccCode=(request.getParameter("glAccCode") == null )?"":request.getParameter("glAccCode");
			String reportType=(request.getParameter("reportType") == null )?"":request.getParameter("reportType");
			
			System.out.println("reportType------>"+reportType);
			HashMap hMapParam = new HashMap();
			StringBuffer strSite = new StringBuffer();
			StringBuffer siteForOpeningBalance = new StringBuffer();
			// Missing keys default to "", and Long.valueOf("") throws, so both glAccountSK and
			// glAccountSK1 must be numeric for the report to build.
			bankaccountSK =  Long.valueOf(glAccountSK);
			accountGLSK = Long.valueOf(glAccountSK1);
			// If To date is null set current date as To date
			if(Utilities.isNull(toDate)){
				// The default end date uses the dd/MM/yyyy pattern, so fromDate is expected in the
				// same format.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
				toDate = sdf.format(new Date());				
			}
			// This code is for site wise filter
			if(site != null && site.length() > 0 && !site.equals(""))
			{
				// site is inserted into SQL text, so only a numeric value is accepted
				long siteSK = Long.parseLong(site.trim());
				// Rows with no site still pass the filter. For example, site "12" gives " and
				// (transactions.site_sk is null or transactions.site_sk = 12)".
				strSite.append(" and (transactions.site_sk is null or transactions.site_sk = "+siteSK+")");
				// In the opening balance filter, the condition is true when the site appears among
				// accessible role-access rows. Otherwise only rows whose ste_sk equals the site
				// pass. Rows with ste_sk 0 pass in both cases.
				siteForOpeningBalance.append(" and (case when "+siteSK+" in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') then " +
						" true " +
						" else  " +
						"role_access.ste_sk="+siteSK+" end or role_access.ste_sk= 0)");
			}
			StringBuffer glType  = new StringBuffer();
			if(!Utilities.isNull(cmbGLType)){
				// Doubling each quote keeps the value inside one SQL string literal, so O'Neil
				// becomes 'O''Neil'. An empty cmbGLType leaves GLTYPE as "" and adds no filter.
				glType.append("and gl_type.gl_type_head = '"+cmbGLType.replace("'", "''")+"'");
			}
			// Empty strings in site or GLTYPE add nothing to the query, so those filters simply
			// drop out.
			hMapParam.put("site", strSite.toString());
			hMapParam.put("FROM_DATE",fromDate);
			hMapParam.put("TO_DATE",toDate);
			hMapParam.put("BANK_ACCOUNT_SK",bankaccountSK);
			hMapParam.put("GL_ACCOUNT_SK",accountGLSK);
			hMapParam.put("GLTYPE", glType.toString());
			hMapParam.put("BANK_ACCOUNT_NO", bankAccountNo);
			hMapParam.put("GL_ACCOUNT_CODE", glAccCode);
			ReportVO reportVO = new ReportVO();
			hMapParam.put("HEADER_SUB_REPORT",
					ReportUtilities.getRealPath(servletcontext, request,
							"/headersubreport/Header_Sub_Rpt"));
			
			//code to set file name
			if(reportType.equals("PDF")){
				reportVO.setFileName("/efin/gl/bankbook/iiabankbook");
			}else if(reportType.equals("XLS")){
				reportVO.setFileName("/efin/gl/bankbook/Bank_Book");
			}
			// The sub-report locations are resolved to real paths so the main report can load them
			// at fill time.
			hMapParam.put(
					"BANK_BOOK_RPT_NAME_IIA_SUBREPORT_CODE",
					ReportUtilities
							.getRealPath(
									servletcontext,
									request,
									"/efin/gl/bankbook/bankbooksubreportcode"));
			hMapParam.put(
					"BANK_BOOK_RPT_NAME_IIA_SUBREPORT_PARTY",
					ReportUtilities
							.getRealPath(
									servletcontext,
									request,
									"/efin/gl/bankbook/bankbooksubreportparty"));
			hMapParam.put(
					"IIABANK_BOOK_OPENING_BALANCE",
					ReportUtilities
							.getRealPath(
									servletcontext,
									request,
									"/efin/gl/bankbook/iiabank_opening_balance"));
			reportVO.setRPTParam(hMapParam);
			return reportVO;
		}catch(Exception ex){
			// Only the text of the cause goes into the message; the exception itself is not
			// chained.
			throw new ReportException("Error in building report parameters....."+ex);

		}
	}
}
