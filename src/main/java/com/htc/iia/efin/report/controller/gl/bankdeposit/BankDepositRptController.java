package com.htc.iia.efin.report.controller.gl.bankdeposit;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Builds the parameter map for the bank deposit report.
 */
public class BankDepositRptController implements Report {

	
	/**
	 * This method takes parameter value from jsp & return it to jasper
	 * This method returns ReportVO.
	 * @param request HttpServletRequest.
	 * @param servletcontext ServletContext.
	 * @return ReportVO
	 * @throws ReportException
	 * rptParam - return the value of map
	*/
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletcontext) throws ReportException {
		try{
			
			String strBankDepositSK = "";
			
			// The session must hold a userProfile; without one the next line fails and the caller
			// gets a ReportException.
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
			
			// Code to get the parameter value from jsp
			String bankAccSK = request.getParameter("bankAccountSK") != null ? request.getParameter("bankAccountSK") : "";
			String bankDepSK = request.getParameter("bankDepositSK") != null ? request.getParameter("bankDepositSK") : "";
			// The serial number heading comes from the property file, not from the request.
			String serialNo = ReportUtilities.getPropertyValue(request,"Label.Reports.Heading.SlNO");

			//To validate for Bank Deposit SK parameter as null or empty
			if(bankDepSK.length()>0)
			{
				// the list is inserted into SQL text, so only comma separated numbers are accepted
				if(!bankDepSK.matches("\\s*-?\\d+(\\s*,\\s*-?\\d+)*\\s*")){
					throw new ReportException("Invalid bank deposit selection");
				}
				// For example "12,45" gives " in (12,45)".
				strBankDepositSK = " in (" + bankDepSK + ")";
			}
			//Including all the parameters in HashMap
			HashMap rptParam = new HashMap();
			rptParam.put("bankAccountSK",bankAccSK);
			rptParam.put("bankDepositSK",strBankDepositSK);
			rptParam.put("SLNO",serialNo);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletcontext, request, "/headersubreport/Header_Sub_Rpt"));
			
			ReportVO reportVO = new ReportVO();
			//Set the report name
			reportVO.setFileName("/efin/gl/bankdeposit/bankdeposit");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}catch(Exception ex){
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
