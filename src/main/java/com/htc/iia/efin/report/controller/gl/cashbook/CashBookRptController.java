package com.htc.iia.efin.report.controller.gl.cashbook;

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
 * Builds the parameter map and report file name for the cash book report from the request values.
 */
public class CashBookRptController implements Report {

	
	private static Logger log = Logger.getInstance(CashBookRptController.class);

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
		System.out.println("Inside CashBookRptController ......................");
		try{
			
			Long  accountGLSK =null;
			
			// Code to get the parameter value from jsp
			String site= (request.getParameter("site") != null )?request.getParameter("site"):"";
			String fromDate  = (request.getParameter("fromDate") != null )?request.getParameter("fromDate"):"";
			String toDate  = (request.getParameter("toDate") != null )?request.getParameter("toDate"):"";
			String cmbGLType=(request.getParameter("cmbGLType") == null )?"":request.getParameter("cmbGLType");
			String hdnAccountCodeSK=(request.getParameter("hdnAccountCodeSK") == null )?"":request.getParameter("hdnAccountCodeSK");
			String txtAccountCode=(request.getParameter("txtAccountCode") == null )?"":request.getParameter("txtAccountCode");
			// Long.valueOf throws on an empty or non-numeric account key, so it must be sent; the
			// catch below reports that as a ReportException.
			accountGLSK = Long.valueOf(hdnAccountCodeSK);
			String reportType=(request.getParameter("reportType") == null )?"":request.getParameter("reportType");
			
			System.out.println("reportType------>"+reportType);
			HashMap hMapParam = new HashMap();
			StringBuffer strSite = new StringBuffer();
			// If To date is null set current date as To date
			if(Utilities.isNull(toDate)){
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
				toDate = sdf.format(new Date());				
			}
			// This code is for site wise filter
			if(site != null && site.length() > 0 && !site.equals(""))
			{
				// site is inserted into SQL text, so only a numeric value is accepted
				strSite.append(" and (transactions.site_sk is null or transactions.site_sk = "+Long.parseLong(site.trim())+")");
			}
			StringBuffer glType  = new StringBuffer();
			// Single quotes are doubled so the value stays one SQL string literal, e.g. a'b
			// becomes 'a''b'.
			if(!Utilities.isNull(cmbGLType)){
				glType.append("and gl_type.gl_type_head = '"+cmbGLType.replace("'", "''")+"'");
			}
			
			System.out.println("modifieddddddd");
			hMapParam.put("site", strSite.toString());
			hMapParam.put("FROM_DATE",fromDate);
			hMapParam.put("TO_DATE",toDate);
			hMapParam.put("GL_ACCOUNT_SK",accountGLSK);
			hMapParam.put("GLTYPE", glType.toString());
			hMapParam.put("GL_ACCOUNT_CODE", txtAccountCode);
			ReportVO reportVO = new ReportVO();
			hMapParam.put("HEADER_SUB_REPORT",
					ReportUtilities.getRealPath(servletcontext, request,
							"/headersubreport/Header_Sub_Rpt"));
			//code to set file name
			
			if(reportType.equals("PDF")){
				reportVO.setFileName("/efin/gl/cashbook/iiacashbook");
			}else if(reportType.equals("XLS")){
				reportVO.setFileName("/efin/gl/cashbook/Cash_Book");
			}
			// Sub report paths are resolved against the servlet context so the main report can
			// load them.
			hMapParam.put(
					"CASH_BOOK_RPT_NAME_IIA_SUBREPORT_CODE",
					ReportUtilities
							.getRealPath(
									servletcontext,
									request,
									"/efin/gl/cashbook/cashbooksubreportcode"));
			hMapParam.put(
					"CASH_BOOK_RPT_NAME_IIA_SUBREPORT_PARTY",
					ReportUtilities
							.getRealPath(
									servletcontext,
									request,
									"/efin/gl/cashbook/cashbooksubreportparty"));
			reportVO.setRPTParam(hMapParam);
			return reportVO;
		}catch(Exception ex){
			throw new ReportException("Error in building report parameters....."+ex);

		}
	}
}
