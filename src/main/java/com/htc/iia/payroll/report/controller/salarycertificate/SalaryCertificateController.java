/*
 * Prepares the salary certificate for one person and wraps the parameters in a ReportVO. The
 * parameters are the person key as an Integer, the purpose, name and id from the form, today's
 * date as text, a fixed label and the header sub-report path. Failures are logged and rethrown as
 * a ReportException.
 */
package com.htc.iia.payroll.report.controller.salarycertificate;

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

public class SalaryCertificateController implements Report {

	/**
	 * Message logger instance
	 */
	private static Logger log = Logger.getInstance(SalaryCertificateController.class);

	public SalaryCertificateController()
	{

	}

	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx)
	throws ReportException {

		try {
			HashMap rptParam = new HashMap();			
			ReportVO reportVO = new ReportVO();
			String strPerson              ="";
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			// The server's current date, formatted as two-digit day, two-digit month and
			// four-digit year separated by slashes.
			String date = sdf.format(new Date());
			// Missing text fields become empty strings, so these parameters are never null.
			String purpose             = (request.getParameter("txtPurpose")==null)?"":request.getParameter("txtPurpose");
			String personName          = (request.getParameter("txtPerson")==null)?"":request.getParameter("txtPerson");
			String personId            = (request.getParameter("hdnprsId")==null)?"":request.getParameter("hdnprsId");
			// hdnPersonSK must be present: getParameter returns null for an absent field, and
			// calling trim on it throws, which the catch reports.
			String personSK            = (request.getParameter("hdnPersonSK").trim()==null)?"":request.getParameter("hdnPersonSK").trim();			
			HashMap hMap  = new HashMap();
			hMap.put("person",personSK); 			
			if(personSK!=null && personSK.trim().length()>0)
			{
				strPerson=personSK;
			}	
			// A blank key leaves strPerson empty. Integer.valueOf throws NumberFormatException on
			// empty or non-numeric text, so a numeric person key is required.
			rptParam.put("person", Integer.valueOf(strPerson));			
			rptParam.put("purpose",purpose);
			rptParam.put("personName",personName);
			rptParam.put("personId",personId);
			rptParam.put("getdate",date);
			
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(ctx, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("GeneratedOn","Generated on");			
			
			reportVO.setFileName("/payroll/salarycertificate/salarycertificate");
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch(Exception ex) {
			log.fatal("SalaryCertificateController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
