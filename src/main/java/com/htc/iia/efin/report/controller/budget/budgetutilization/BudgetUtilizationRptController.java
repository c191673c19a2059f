/*
 * Assembles parameters for the budget utilization report. Optional GL type head, GL account and
 * site filters become SQL fragments, and the chosen year is expanded into previous, current and
 * next year values. Numeric inputs pass through Long.parseLong or Integer.parseInt before they
 * reach SQL text, so non-numeric input throws and surfaces as a ReportException.
 */
package com.htc.iia.efin.report.controller.budget.budgetutilization;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class BudgetUtilizationRptController implements Report 
{
	
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
    {                                       
	    
		try
		{	
		    
		    String  strGLTypeCond = "";
			String strGLAccountSK = "";
		    String optionalCondition="";
		    
         	
     	 
     	 UserProfile userProfile = (UserProfile)(request.getSession()).getAttribute("userProfile");
     	 
     	 String companyID = userProfile.getCompanyID() == null ? "" : userProfile.getCompanyID();
     	 			 
     	 String glAccountSK = request.getParameter("glAccountSK") == null ? "" : request.getParameter("glAccountSK");     	 

		 String GLTypeHead = request.getParameter("hdnGLTypeSK") == null ? "" : request.getParameter("hdnGLTypeSK");		 

		 String cmbYear =(request.getParameter("yearDesc") == null ? "" : request.getParameter("yearDesc"));
		 
		 String yearValue = (request.getParameter("yearValue") == null ? "" : request.getParameter("yearValue"));

         String siteSK=request.getParameter("siteSK") == null ? "" : request.getParameter("siteSK");
         
		  // The type head is text, so it is quoted with single quotes doubled.
		  if(GLTypeHead.length() > 0)
		     strGLTypeCond = "and gl_type_head ='" + GLTypeHead.replace("'", "''") + "'";
		  
		  // Trimming and parsing to long means " 42 " becomes "and glaccounts.gl_type_sk=42".
		  if(glAccountSK.length() > 0)
			 strGLAccountSK = "and glaccounts.gl_type_sk=" + Long.parseLong(glAccountSK.trim());
		  
		  
		  	if(siteSK.length() > 0){
			  // Re-stringifying the parsed value normalises input, so " 007 " becomes "7".
			  siteSK = String.valueOf(Long.parseLong(siteSK.trim()));
			  // A row passes when the site is among the accessible sites in
			  // fin_gl_account_role_access; otherwise only when role_Access.ste_sk equals the site
			  // or is 0.
			  optionalCondition=" and" +
			  			" (case when "+siteSK+" in (select ste_sk from fin_gl_account_role_access where is_accessible = 'Y') then " +
			  			" true "+
			  			" else " +
			  			" role_Access.ste_sk="+siteSK+" end" +
			  			" or role_Access.ste_sk= 0)";

		    }          
		  
		                     
	    HashMap rptParam=new HashMap();
				
		// yearValue is required: empty or missing input makes parseInt throw, and the request
		// fails as a ReportException.
		int intCurrentYear=Integer.parseInt(yearValue);		
		
		String strCurrentYear=new Integer(intCurrentYear).toString();		

		int intPrevYear=Integer.parseInt(yearValue) - 1;		
		
		String strPrevYear=new Integer(intPrevYear).toString();

		// For example, yearValue "100" gives prevYear "99" and nextYear "101".
		int intNextYear=Integer.parseInt(yearValue) + 1;		
		
		String strNextYear=new Integer(intNextYear).toString();
   		    		
		rptParam.put("gltypehead", strGLTypeCond);

		rptParam.put("OPTIONAL_CONDITION", optionalCondition);
		

		rptParam.put("nextYear", strNextYear);

		rptParam.put("prevYear", strPrevYear);

		// currentYear takes the raw yearValue string, which has already parsed as an int above.
		rptParam.put("currentYear", yearValue);
		
		rptParam.put("year", cmbYear);
		
		rptParam.put("glAccountSK", strGLAccountSK);
		
		rptParam.put("HEADER_SUB_REPORT",ReportUtilities.
                 	    getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

	
		ReportVO reportVO = new ReportVO();
		
		reportVO.setFileName("/efin/budget/budgetutilization/budgetutilizationrpt");
		
		reportVO.setRPTParam(rptParam);
        
        
        
        
        return reportVO;
      }
      catch(Exception ex)
      {
    	  throw new ReportException("Error in building report parameters..."+ex, ex);
      }   
    	
    }

}
