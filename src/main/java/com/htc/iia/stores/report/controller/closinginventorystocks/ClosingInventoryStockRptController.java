package com.htc.iia.stores.report.controller.closinginventorystocks;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ClosingInventoryStockRptController implements Report
{
	private static Logger log = Logger.getInstance(ClosingInventoryStockRptController.class);
	public ClosingInventoryStockRptController() {
		super();
	}

    /**
     * This is an abstract methods implementation which is used to build the parameters for the corresponding report
     * @param request An object of HttpServletRequest
     * @param context An object of ServletContext
     * @return An object of ReportVO which holds the parameters that are required to build a report
     * @throws ReportException An Exception is thrown when there is a problem in building paramaters for a report
    */
    
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)throws ReportException {
    	try {
			String strSiteSKTmp = getValue(request.getParameter("hdnSiteSK"));
			String strTaxYearTmpSK = getValue(request.getParameter("hdnTaxYearSK"));
			String strTaxyearTmp = getValue(request.getParameter("txtTaxYear"));
			String strStartDateTmp = getValue(request.getParameter("hdnStartDate"));
			String strEndDateTmp = getValue(request.getParameter("hdnEndDate"));
			String strRPTControllerNameTemp = getValue(request.getParameter("hdnRPTControllerName"));
			String strSiteSK = "";
			String strTaxYear = "";
			String strStartDate="";
			String strEndDate="";
			String strTaxYearSK = "";
			String strRPTControllerName = "";
			if(!strSiteSKTmp.equalsIgnoreCase("")){
				strSiteSK = "AND site.ste_sk = '"+strSiteSKTmp.replace("'", "''")+"'";
			}
			if(!strTaxyearTmp.equalsIgnoreCase("")){
				strTaxYear = strTaxyearTmp;
			}
			if(!strStartDateTmp.equalsIgnoreCase("")){
				strStartDate = strStartDateTmp;
			}
			if(!strEndDateTmp.equalsIgnoreCase("")){
				strEndDate = strEndDateTmp;
			}
			if(!strTaxYearTmpSK.equalsIgnoreCase("")){
				strTaxYearSK = strTaxYearTmpSK;
			}
			HashMap rptParam = new HashMap();
			HashMap tempParam = new HashMap();
			rptParam.put("siteSK", strSiteSK);
			rptParam.put("TaxYear", strTaxYear);
			rptParam.put("StartDate", strStartDate);
			rptParam.put("EndDate", strEndDate);
			rptParam.put("TaxYearSK", strTaxYearSK);
			// Look up the period and its end date for the selected tax year
			tempParam.put("Year", strTaxYearSK);
			ArrayList arrperiodSK = QueryManager.executeQuery("RPTCLPeriodSKSQL", tempParam);
			String periodSK = "";
			String endDate = "" ;
			if(!arrperiodSK.isEmpty()){
				ArrayList periodSkList = (ArrayList)arrperiodSK.get(0);
				periodSK = (String)periodSkList.get(0);
				endDate = (String)periodSkList.get(1);
			}else{
				periodSK = "-1";
			}
			rptParam.put("EndDate", endDate);
			rptParam.put("TaxYearSK", periodSK);
			
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			ReportVO reportVO = new ReportVO();
			reportVO.setRPTParam(rptParam);
			reportVO.setFileName("/stores/closinginventorystocks/closinginventorystocks");
			return reportVO;
		} catch (Exception e) {
			log.fatal("InventoryStockRptController",e);
    		throw new ReportException("Error in building report parameters..."+e, e);
 
		}
    }
    public String getValue(String strData){
		if(Utilities.isNull(strData)){
			strData = "";
		}
		return strData;
	}

}
