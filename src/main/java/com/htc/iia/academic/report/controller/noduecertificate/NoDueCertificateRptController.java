/*
 * Collects the person, purpose and date parameters for the no-due certificate from the request and
 * packs them into a ReportVO that names the certificate report file. Only the person and purpose
 * keys are converted to Long. Everything else is passed through as text, with missing parameters
 * replaced by empty strings. Failures are logged and rethrown as ReportException.
 */
package com.htc.iia.academic.report.controller.noduecertificate;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class NoDueCertificateRptController implements Report 
{
	private static Logger log = Logger.getInstance(NoDueCertificateRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
		ReportVO reportVO = new ReportVO();
		try {				
			String prsSK	= (request.getParameter("personSK") == null)	? ""	:request.getParameter("personSK");;
			String purpose  = (request.getParameter("purpose") == null)		? ""	:request.getParameter("purpose");
			String purposeCode  = (request.getParameter("purposeCode") == null)	? "" :request.getParameter("purposeCode");
			String purposeDescription  = (request.getParameter("purposeDescription") == null)? ""  :request.getParameter("purposeDescription");
			String prsID    = (request.getParameter("hdnPersonID") == null)	? ""	:request.getParameter("hdnPersonID");;
			String personName   = (request.getParameter("personName") == null)		? "" :request.getParameter("personName");
			
			String doc   = (request.getParameter("doc") == null)		? "" :request.getParameter("doc");
			String doj   = (request.getParameter("doj") == null)		? "" :request.getParameter("doj");
			
			// Stays null when the parameter is absent or fails the Utilities.isNull check, so the
			// report gets a null PRS_SK instead of a parse error. A non-numeric value makes
			// Long.valueOf throw NumberFormatException, which the catch below wraps in a
			// ReportException; the same holds for purposeSK.
			Long personSK = null;
			if(!Utilities.isNull(prsSK)){
				personSK = Long.valueOf(prsSK);
			}
			Long purposeSK = null;
			if(!Utilities.isNull(purpose)){
				purposeSK = Long.valueOf(purpose);
			}
			
			HashMap rptParam = new HashMap();
			// The file name is set before the map is filled, but the map reaches the ReportVO only
			// through setRPTParam after every key is in.
			reportVO.setFileName("/academics/noduecertificate/noduecertificate");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("PRS_SK", personSK);
			rptParam.put("PURPOSE_SK", purposeSK);
			rptParam.put("PURPOSE_CODE", purposeCode);
			rptParam.put("PURPOSE_DESC", purposeDescription);
			rptParam.put("PRS_ID", prsID);
			rptParam.put("PRS_NAME", personName);
			// Completion and joining dates go to the report exactly as received, with no parsing
			// or format check.
			rptParam.put("DATE_OF_COMPLETION", doc);
			rptParam.put("DATE_OF_JOIN", doj);
			reportVO.setRPTParam(rptParam);
			return reportVO;	
		}
		catch(Exception ex) {
			log.fatal("NoDueCertificateRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex); 
		}
	}

}
