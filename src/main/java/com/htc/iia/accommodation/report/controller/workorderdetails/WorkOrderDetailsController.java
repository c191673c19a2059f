/*
 * Builds the parameters for the work order details report. It reads a contractor code, a
 * contractor category and a date range from the request. The two optional filters become SQL
 * fragments that begin with "and", and the dates are passed on as raw text. Both fragment keys are
 * always put in the map, holding empty strings when their filter is unset, so the report query is
 * left unchanged.
 */
package com.htc.iia.accommodation.report.controller.workorderdetails;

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
 * Used For:	Create WorkOrderDetailsController.java class to
 * 				implements the methods defined in interface Report
 */
public class WorkOrderDetailsController implements Report
{
	private static Logger log = Logger.getInstance(WorkOrderDetailsController.class);
	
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
        	// Each field defaults to "" when the parameter is absent, so the Utilities.isNull
        	// checks below never see null.
        	String ContractorID=(request.getParameter("ContractorID")==null)?(""):(request.getParameter("ContractorID"));
        	String CategoryclassSK=(request.getParameter("CategoryclassSK")==null)?(""):(request.getParameter("CategoryclassSK"));
        	String txtFromDate=(request.getParameter("txtFromDate")==null)?(""):(request.getParameter("txtFromDate"));
           	String txtToDate=(request.getParameter("txtToDate")==null)?(""):(request.getParameter("txtToDate"));
         	request.getParameter("hdnRPTControllerName");
        
			ReportVO reportVO = new ReportVO();
	        StringBuffer optionalcondition = new StringBuffer();
	        StringBuffer optionalcondition1 = new StringBuffer();
	        
	       // The category restricts bp1.description to the class descriptions of class type 3 with
	       // the given class_sk, for example class 5 gives "...class_type_sk=3 and class_sk=5)".
	       // parseLong keeps non-numeric input out of the fragment by throwing.
	       if(!Utilities.isNull(CategoryclassSK))
	        {
	       	optionalcondition.append("and bp1.description in(select class_desc from bp_class where class_type_sk=3 and class_sk="
	       +Long.parseLong(CategoryclassSK)+")");
	        }
	       // The leading space and doubled quotes matter here, so a code of A'1 gives " and
	       // bp.code='A''1'".
	       if(!Utilities.isNull(ContractorID))
	        {
	        optionalcondition1.append(" and bp.code='"+ContractorID.replace("'", "''")+"'");
	        }
	       

			
			HashMap rptParam=new HashMap();
			System.out.println(optionalcondition.toString());
			System.out.println(optionalcondition1.toString());
		
				System.out.println(txtFromDate);
				System.out.println(txtToDate);
				// The dates are put as plain strings with no format check here, and as "" when not
				// sent.
				rptParam.put("FROMDATE",txtFromDate);
				rptParam.put("TODATE",txtToDate);
				
			
			// Both condition keys are set even when empty, so the report always receives
			// CONTRACTOR_CATEGORY and CONTRACTOR_ID.
			rptParam.put("CONTRACTOR_CATEGORY",optionalcondition.toString());
			rptParam.put("CONTRACTOR_ID",optionalcondition1.toString());
			
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/accommodation/workorderdetails/workorderdetails");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch(Exception ex) 
		{
			// A failed parseLong or path lookup lands here and is rethrown as a ReportException
			// that keeps the cause.
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
