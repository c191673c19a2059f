/*
 * Builds the parameter set for the consumable material report from request fields. Each optional
 * filter that is present becomes an SQL "and" fragment with single quotes doubled, and each absent
 * one stays an empty string, so the report query gains nothing for it. The fragments, the raw from
 * and to dates and the paths of the header and consumable material sub-reports go into a map,
 * which is set on a ReportVO that names the main report file. Any failure is logged and rethrown
 * as a ReportException.
 */
package com.htc.iia.stores.report.controller.consumablematerial;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ConsumableMaterialReportController implements Report
{
	private static Logger log = Logger.getInstance(ConsumableMaterialReportController.class);
	public ConsumableMaterialReportController() {
		super();
	}

    /**
     * This is an abstract methods implementation which is used to build the parameters
     * for the corresponding report
     * @param request An object of HttpServletRequest
     * @param context An object of ServletContext
     * @return An object of ReportVO which holds the parameters that are required to build
     * a report
     * @throws ReportException An Exception is thrown when there is a problem in building
     * paramaters for a report
    */
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
    {
    	try {
            // The session must hold a UserProfile under "userProfile"; if it is missing, the
            // getPrsSK call throws and the catch block turns that into a ReportException.
            UserProfile userDetails= (UserProfile)request.getSession().getAttribute("userProfile");
            String userSK = (userDetails.getPrsSK()!=null)? (userDetails.getPrsSK()):"";
        	ReportVO reportVO = new ReportVO();
            Role role = new Role();
            
    		// Each request value is turned from null into "" so that the replace calls below never
    		// run on null.
    		String personSK = (request.getParameter("personSK")!=null)?request.getParameter("personSK"):"";
    		String personName= (request.getParameter("personName")!=null)?request.getParameter("personName"):"";
    		String organisationSK=(request.getParameter("organisationSK")!=null)?request.getParameter("organisationSK"):"";
            String organisationID=(request.getParameter("organisationID")!=null)?request.getParameter("organisationID"):"";
            String organisationName=(request.getParameter("organisationName")!=null)?request.getParameter("organisationName"):"";
            String curDate = (request.getParameter("curDate")!=null)?request.getParameter("curDate"):"";     
    		String fromDate = (request.getParameter("fromDate")!=null)?request.getParameter("fromDate"):"";
    		String toDate = (request.getParameter("toDate")!=null)?request.getParameter("toDate"):"";
            String siteSK=(request.getParameter("siteSK")!=null)?request.getParameter("siteSK"):"";
            String documentSK=(request.getParameter("documentSK")!=null)?request.getParameter("documentSK"):"";
    		String fieldStationID= (request.getParameter("fieldStationID")!=null)?request.getParameter("fieldStationID"):"";
    		String fieldStationDesc = (request.getParameter("fieldStationDesc")!=null)?request.getParameter("fieldStationDesc"):"";
    		String materialSK= (request.getParameter("materialSK")!=null)?request.getParameter("materialSK"):"";
            String strDateCondition = "";
            // The date filter is built only when both ends are given; with just one end the report
            // gets no date condition, though FROM_DATE and TO_DATE still carry the raw text. Both
            // dates must match the dd/mm/yyyy mask used in to_date.
            if(!Utilities.isNull(fromDate) && !Utilities.isNull(toDate))
            {
            	strDateCondition = "and idhr.doc_date >= to_date('"+fromDate.replace("'", "''")+"','dd/mm/yyyy') and idhr.doc_date <= to_date('"+toDate.replace("'", "''")+"','dd/mm/yyyy')";
            }
            String strEmployee = "";
            // Doubling single quotes keeps a value inside its literal: A'B is written as 'A''B'.
            if(!Utilities.isNull(personSK))
            	strEmployee = "and prs.prs_sk = '"+personSK.replace("'", "''")+"'";
            String strDepartment = "";
            if(!Utilities.isNull(organisationSK))
            	strDepartment = " and prs.department_sk = '"+organisationSK.replace("'", "''")+"'";
            String strSite = "";
            if(!Utilities.isNull(siteSK))
            	strSite = "and prs.prs_ste_sk ='"+siteSK.replace("'", "''")+"'";
            String strIssueNumber = "";
            if(!Utilities.isNull(documentSK))
            	strIssueNumber = "and idhr.document_header_sk ='"+documentSK.replace("'", "''")+"'";
            String strMaterial = "";
            if(!Utilities.isNull(materialSK))
            	strMaterial = "and prod.productsk ='"+materialSK.replace("'", "''")+"'";
            HashMap rptParam = new HashMap();
            // An empty string under any of these keys means that filter is off in the report
            // query.
            rptParam.put("DATE_CONDITION",strDateCondition);
            rptParam.put("EMPLOYEE",strEmployee);
            rptParam.put("DEPARTMENT",strDepartment);
            rptParam.put("MATERIAL",strMaterial);
            // The site filter on prs_ste_sk is stored under the key FIELD_STATION, so the template
            // must read it by that name.
            rptParam.put("FIELD_STATION",strSite);
            rptParam.put("ISSUE_NUMBER",strIssueNumber);
            rptParam.put("FROM_DATE",fromDate);
            rptParam.put("TO_DATE",toDate);
            
            rptParam.put("HEADER_SUB_REPORT", 
 	    		ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
            // The sub-report location is passed as a parameter, resolved through
            // ReportUtilities.getRealPath from the context and request, so the main report can
            // load it.
            rptParam.put("CONSUMABLE_MATERIAL_SUB_RPT", 
	    		ReportUtilities.getRealPath(context,request,"/stores/consumablematerial/consumablematerialsubreport"));

            reportVO.setFileName("/stores/consumablematerial/consumablematerial");
            reportVO.setRPTParam(rptParam);
            return reportVO;
            	}
    	catch(Exception e) {
            // Any exception, including a missing profile, is logged at fatal level and wrapped
            // with its cause, so callers only ever see a ReportException.
            log.fatal("ConsumableMaterialReportController.java",e);
            throw new ReportException("Error in building report parameters..."+e, e);
        }
    }

}
