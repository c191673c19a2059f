package com.htc.iia.accommodation.report.controller.overstayingemployeelist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Used For:	Create OverstayingEmployeelistController.java class to
 * 				implements the methods defined in interface Report
 */

public class OverstayingEmployeelistController implements Report
{
	private static Logger log = Logger.getInstance(OverstayingEmployeelistController.class);
	
	/**
	 * This method build the parameters by getting the report fields from view file
	 * which are to be used as the parameters to the reports to retrieve the data based on it.  
	 * 
	 * @param HttpServletRequest request, ServletContext context are parameters
	 * @return ReportVO 
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
        try 
        {
        	String acctSK = request.getParameter("aTypeSK")==null?"":request.getParameter("aTypeSK");
        	String bpSK = request.getParameter("hdnBpSK") ==null?"":request.getParameter("hdnBpSK");
        	String accDescription = request.getParameter("accDescription") ==null?"":request.getParameter("accDescription");
        	String val[] = accDescription.split("~");
        	String accommodationCode = request.getParameter("AccommodationCode") ==null?"":request.getParameter("AccommodationCode");
        	String accommodationName = request.getParameter("AccommodationName") ==null?"":request.getParameter("AccommodationName");
           	StringBuffer optionalCondition= new StringBuffer();

			HashMap rptParam=new HashMap();
			rptParam.put("acctype",acctSK);
			if(!Utilities.isNull(bpSK))
				optionalCondition.append(" and bp.business_partner_sk = '"+bpSK.replace("'", "''")+"'");
			
			rptParam.put("accode",optionalCondition.toString());
			rptParam.put("ACC_DESCRIPTION",val.length > 1 ? val[1] : "");
			rptParam.put("ACCOMM_CODE",accommodationCode);
			rptParam.put("ACCOMM_NAME",accommodationName);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

			ReportVO reportVO =new ReportVO();
			reportVO.setFileName("/accommodation/overstayinglist/occupantsoverstayinglist");
			
			
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch(Exception ex) 
		{
			log.fatal("OverstayingrEmployeeListController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
