/*
 * Turns work order search inputs from the request into SQL condition fragments and report paths
 * for the work order report, and returns them in a ReportVO. Each optional filter (work order,
 * department, date range, location) yields either an empty string or an " and ..." clause with
 * single quotes doubled. Status and screen name map to fixed values, and a missing to-date
 * defaults to today. A template translation result is stored with them, and any exception is
 * logged and rethrown as a ReportException.
 */
package com.htc.iia.purchase.report.controller.workorder;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.translator.TemplateTranslator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.impl.TemplateDAOImpl;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class WorkOrderController implements Report {
	
private static Logger log = Logger.getInstance(WorkOrderController.class);

	@SuppressWarnings("unchecked")
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try 
		{
			TemplateVO templatevo = new TemplateVO();
			HashMap rptParam = new HashMap();
			new TemplateDAOImpl();
			String reportContents = "";
			String scrNameCondn = "";
			String statusCondn = "";
			String validFromDate = "";
			String validToDate = "";
			String woNumber = request.getParameter("WO_SK") != null ? request.getParameter("WO_SK") : "";
			String departmentSK = request.getParameter("DeptSK");
			String fromDate = request.getParameter("FromDate");
			String toDate = request.getParameter("ToDate");
			String status = request.getParameter("status");
			String location = request.getParameter("location");
			String woPurpose = request.getParameter("woPurpose");
			String scrName = request.getParameter("scrName");
			request.getParameter("orderBase");
			StringBuffer generatedTemplateContent = new StringBuffer();
			validFromDate = request.getParameter("validFromDate");
			validToDate = request.getParameter("validToDate");
			userProfile.getCompanyID();
			
			// A blank or absent ToDate becomes today in dd/MM/yyyy, the same layout that the
			// to_date calls below parse, so an upper bound can be built even when none is given.
			if(toDate == null || toDate.equals(""))
			{
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			
			// quotes in request values are doubled so they stay inside the SQL string literals
			StringBuffer woNbr = new StringBuffer();
			if (!Utilities.isNull(woNumber)) 
		    {
		    	// Example: woNumber O'1 becomes " and doc.document_header_nbr_sk = 'O''1'"; an
		    	// empty value leaves the buffer empty, so the map gets an empty string and no
		    	// condition.
		    	woNbr.append(" and doc.document_header_nbr_sk = '"+woNumber.replace("'", "''")+"'");
		    }
			
			StringBuffer strDepartment = new StringBuffer();
			if (!Utilities.isNull(departmentSK)) 
		    {
		    	strDepartment.append(" and doc.department_sk = '"+departmentSK.replace("'", "''")+"'");
		    }
			
			StringBuffer strFromDate = new StringBuffer();
			if (!Utilities.isNull(fromDate)) 
		    {
		    	strFromDate.append(" and doc.document_date >= to_date('"+fromDate.replace("'", "''")+"', 'dd/mm/yyyy') ");
		    }
			
			StringBuffer strToDate = new StringBuffer();
			if (!Utilities.isNull(toDate)) 
		    {
		    	// Unlike the from-date clause, this side casts document_date to date before
		    	// comparing it with the parsed to-date.
		    	strToDate.append(" and cast(doc.document_date as date) <= to_date('"+toDate.replace("'", "''")+"', 'dd/mm/yyyy') ");
		    }
			
			if((status != null) && (status.trim().length() > 0))
			{

				// Matching ignores case. Approved also covers Closed documents, UnApproved covers
				// five in-progress states, and any other value leaves statusCondn empty so that no
				// status filter is passed.
				if(status.equalsIgnoreCase("Approved"))
				{
					statusCondn = "and doc.process_status in ('Approved','Closed')";
				}
				else if(status.equalsIgnoreCase("UnApproved"))
				{
					statusCondn = "and doc.process_status in ('Draft','Submitted','App InProgress', 'Rejected','On Hold')";
				}
			}
			
			// Case-sensitive and null-safe, because equals is called on the literal; an unmatched
			// or missing scrName leaves wo_type as an empty string.
			if("WorkOrderAMC".equals(scrName)){
				scrNameCondn = "WO_FOR_AMC";
			}
			if("WorkOrderRepair".equals(scrName)){
				scrNameCondn = "WO_FOR_REPAIR";
			}
			
			StringBuffer strLocation = new StringBuffer();
		    if (!Utilities.isNull(location)) 
		    {
		    	strLocation.append(" and doc.location_sk = '"+location.replace("'", "''")+"'");
		    }
		    // templatevo carries the rptParam map object itself, which the lines below go on to
		    // fill; the translator's output is stored under fetchedcontent.
		    templatevo.setInformation(rptParam);
			TemplateTranslator templateTranslator = new TemplateTranslator();
			reportContents = templateTranslator.translateTemplate(templatevo, generatedTemplateContent);
		    rptParam.put("WO_Number", woNbr.toString());
		    rptParam.put("Dept_Number", strDepartment.toString());
		    rptParam.put("FromDate", strFromDate.toString());
		    rptParam.put("ToDate", strToDate.toString());
			// woPurpose is passed as received, so it can be null, unlike the filter entries, which
			// are at least empty strings.
			rptParam.put("wo_purpose", woPurpose);
			rptParam.put("Location", strLocation.toString());
			rptParam.put("wo_type", scrNameCondn);
			rptParam.put("DOC_STATUS", statusCondn);
			rptParam.put("fetchedcontent", reportContents.toString());
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(ctx, request, "/headersubreport/Header_Sub_Rpt"));
			reportVO.setFileName("/purchase/workorder/workorder");
			// The three terms subreports are passed as resolved paths, in the same way as the
			// header subreport.
			rptParam.put("WORK_ORDER_REPORT_TERMS", ReportUtilities.getRealPath(ctx, request, "/purchase/workorder/workorderterms"));
			rptParam.put("WORK_ORDER_REPORT_TERMS2", ReportUtilities.getRealPath(ctx, request, "/purchase/workorder/workorderterms2"));
			rptParam.put("WORK_ORDER_REPORT_TERMS3", ReportUtilities.getRealPath(ctx, request, "/purchase/workorder/workorderterms3"));
			reportVO.setRPTParam(rptParam);
			
			
		} catch (Exception ex) {
			log.fatal("WorkOrderController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		return reportVO;
	}


}
