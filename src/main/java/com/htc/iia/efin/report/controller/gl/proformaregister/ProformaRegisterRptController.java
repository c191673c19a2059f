/*
 * Builds the parameter map for the proforma register report from the logged-in user's session
 * profile and the request, and returns it in a ReportVO that names the proforma register report
 * file. A project header query supplies the project's start and end dates. From these a tenure
 * string in years and months is worked out, using the current date when the project has no end
 * date. Any failure along the way is logged and rethrown as a ReportException.
 */
package com.htc.iia.efin.report.controller.gl.proformaregister;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The public entry point is buildParameters, which keeps no state between calls apart from the
 * shared logger.
 */
public class ProformaRegisterRptController implements Report {
  private static Logger log = Logger.getInstance(ProformaRegisterRptController.class);

  @SuppressWarnings("unchecked")
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
	  
	    // One map serves both as the parameter map for the project header query and as the final
	    // report parameter map, so every key put before the query is also visible to it.
	    HashMap<String, Object> ProformaRegisterRptParam = new HashMap<String, Object>();
	    ReportVO reportVO = new ReportVO();
	    
	    try {
	      // The profile must be in the session under userProfile; if it is absent the cast yields
	      // null, the next call throws, and the catch turns this into a ReportException.
	      UserProfile profile = (UserProfile) request.getSession().getAttribute("userProfile");
	      ProformaRegisterRptParam.put("PRINTED_BY", profile.getUserName());
	      ProformaRegisterRptParam.put("PHONE", profile.getCompanyDetails().getPhone());
		  ProformaRegisterRptParam.put("FAX", profile.getCompanyDetails().getFax());
		  ProformaRegisterRptParam.put("EMAIL", profile.getCompanyDetails().getEmail());
		  ProformaRegisterRptParam.put("WEBSITE", profile.getCompanyDetails().getWebsite());
		  
	      // Missing request parameters become empty strings, so the map entries built from them
	      // are never null.
	      String ProjectSK= request.getParameter("hdnProjectSK")!=null?request.getParameter("hdnProjectSK"):"";
	      String companyID= profile.getCompanyID()!=null?profile.getCompanyID():"";
	      String periodSk = request.getParameter("cmbYear")!=null?request.getParameter("cmbYear"):""; 
	      String strYear = request.getParameter("Year")!=null?request.getParameter("Year"):"";
	      
	      ProformaRegisterRptParam.put("projectSk", ProjectSK);
		  // The query runs before CompanyID, periodSK and year are added, so it sees only the
		  // printed-by, contact and projectSk entries.
		  ArrayList<ArrayList> projectDetails = QueryManager.executeQuery("ProjectHeaderSQL",ProformaRegisterRptParam);
		  String startDate ="";
		  String endDate ="";
		  
		   		   
		   // Only the first row is used, with columns 6 and 8 holding the start and end dates as
		   // text; with no rows both stay empty, the substring calls below throw, and the result
		   // is a ReportException.
		   if (projectDetails.size()>0){
			  ArrayList<String> projectList = projectDetails.get(0);
			  startDate = projectList.get(6);
			  endDate = projectList.get(8);
		  }
		  
		  // Holds the current date, used as the end of the tenure only when the project has no end
		  // date.
		  GregorianCalendar endDate1 = new GregorianCalendar();
		  
		  String startYear ="";
	
			if (startDate !=null){
				startYear=startDate.substring(6);
			}
			
			startYear=startDate.substring(6);
			String startMonth="";
			String endMonth="";
			
			// Dates are read as fixed-position text, matching a dd/MM/yyyy layout: characters 3-4
			// are the month and everything from index 6 is the year. The day is ignored, so tenure
			// counts whole calendar months.
			startMonth=startDate.substring(3,5);
		  
		  String endYear ="";
		  String dateValue="";
		  
		 if (endDate !=null){
				endYear=endDate.substring(6);
				endMonth=endDate.substring(3,5);
				// Worked example: a start in month 8 and an end in month 3 three years later give
				// diffYear 3 and diffMonth -5, which the borrow below turns into 2 years and 7
				// months.
				int diffYear=Integer.parseInt(endYear)-Integer.parseInt(startYear);
				int diffMonth=Integer.parseInt(endMonth)-Integer.parseInt(startMonth);
				
				// Borrows a year when the end month is earlier than the start month, keeping
				// diffMonth in 0..11 for correctly ordered dates.
				if(diffMonth<0){
					diffYear=diffYear-1;
					diffMonth=diffMonth+12;
				}
			
			// Zero or negative years show months only, and if diffMonth is also 0 the tenure stays
			// empty. Because the year text already ends in a space, joining with " & " gives text
			// like "2 Years  & 7 Months", and "1 Year " with no months keeps its trailing space.
			if(diffYear<=0){
					dateValue="";
					if(diffMonth==1)
						dateValue=diffMonth+" Month";
					else if(diffMonth>1)
						dateValue=diffMonth+" Months";
						
				}
				else if(diffYear==1){
					dateValue=String.valueOf(diffYear)+" Year ";
					if(diffMonth==1)
						dateValue=dateValue+" & "+diffMonth+" Month";
					else if(diffMonth>1)
						dateValue=dateValue+" & "+diffMonth+" Months";					
				}
				else if(diffYear>1){
					dateValue=String.valueOf(diffYear)+" Years ";
					if(diffMonth==1)
						dateValue=dateValue+" & "+diffMonth+" Month";
					else if(diffMonth>1)
						dateValue=dateValue+" & "+diffMonth+" Months";					
				}
			}
		  else{
			  // Calendar.MONTH is zero-based, hence the +1 to compare it with the one-based month
			  // taken from the start date text; the arithmetic and wording below match the
			  // end-date branch.
			  int endYear1 = endDate1.get(Calendar.YEAR);
			  int endMonth1 = endDate1.get(Calendar.MONTH)+1;
			  
			  int diffYear=endYear1-Integer.parseInt(startYear);
				int diffMonth=endMonth1-Integer.parseInt(startMonth);
				
				
				if(diffMonth<0){
					diffYear=diffYear-1;
					diffMonth=diffMonth+12;
				}
			
				if(diffYear<=0){
					dateValue="";
					if(diffMonth==1)
						dateValue=diffMonth+" Month";
					else if(diffMonth>1)
						dateValue=diffMonth+" Months";						
				}
				else if(diffYear==1){
					dateValue=String.valueOf(diffYear)+" Year ";
					if(diffMonth==1)
						dateValue=dateValue+" & "+diffMonth+" Month";
					else if(diffMonth>1)
						dateValue=dateValue+" & "+diffMonth+" Months";					
				}
				else if(diffYear>1){
					dateValue=String.valueOf(diffYear)+" Years ";
					if(diffMonth==1)
						dateValue=dateValue+" & "+diffMonth+" Month";
					else if(diffMonth>1)
						dateValue=dateValue+" & "+diffMonth+" Months";					
				}
 
		  }
		  
	      ProformaRegisterRptParam.put("CompanyID", companyID);
		   ProformaRegisterRptParam.put("periodSK", periodSk);
	      ProformaRegisterRptParam.put("year", strYear);
	      // tenure is the computed years-and-months text and may be empty.
	      ProformaRegisterRptParam.put("tenure", dateValue);
	      
	      // The logo is passed as a file-system path resolved through the servlet context;
	      // getRealPath returns null when the path cannot be translated to a real location.
	      ProformaRegisterRptParam.put("COMPANY_LOGO", context.getRealPath("/images/nitttrc_logo.png"));
	     
	

	      // The subreport location is given as a relative directory string, unlike the resolved
	      // logo path.
	      ProformaRegisterRptParam.put("PROFORMA_SUBREPORT_DIR", "xml/efin/gl/proformaregister/");
	     
	      // Names which report definition the returned parameters belong to.
	      reportVO.setFileName("/efin/gl/proformaregister/" + "proformaregister");
	      reportVO.setRPTParam(ProformaRegisterRptParam);
	    }
	    catch (Exception exception) {
	      // Any exception, including parsing errors from malformed date text, is logged as fatal
	      // and wrapped, so callers only see ReportException.
	      log.fatal("ProformaRegisterRptController.java", exception);
	      throw new ReportException("Error in getting byte stream contents..." + exception, exception);
	    }

	    return reportVO;
	  }  
	  
	  private void projectTenure(ProformaRegisterProjectDetailsDTO projectDetails) throws Exception{    
      String startDate = projectDetails.getProjectStartDate(); 
   
	  GregorianCalendar endDate = new GregorianCalendar();
	  
	  String startYear ="";

		if (startDate !=null){
			startYear=startDate.substring(6);
		}
		
		startYear=startDate.substring(6);
		String startMonth="";
		String endMonth="";
		
		startMonth=startDate.substring(3,5);
	  
	  String endYear ="";
	  String dateValue="";
	  
	  String tempDate=projectDetails.getProjectEndDate();
	  if (tempDate !=null){
			endYear=tempDate.substring(6);
			endMonth=tempDate.substring(3,5);
			int diffYear=Integer.parseInt(endYear)-Integer.parseInt(startYear);
			int diffMonth=Integer.parseInt(endMonth)-Integer.parseInt(startMonth);
			
			if(diffMonth<0){
				diffYear=diffYear-1;
				diffMonth=diffMonth+12;
			}
		
			if(diffYear<=0){
				dateValue="";
				if(diffMonth==1)
					dateValue=diffMonth+" Month";
				else if(diffMonth>1)
					dateValue=diffMonth+" Months";
					
			}	
			else if(diffYear==1){
				dateValue=String.valueOf(diffYear)+" Year ";
				if(diffMonth==1)
					dateValue=dateValue+" & "+diffMonth+" Month";
				else if(diffMonth>1)
					dateValue=dateValue+" & "+diffMonth+" Months";					
			}
			else if(diffYear>1){
				dateValue=String.valueOf(diffYear)+" Years ";
				if(diffMonth==1)
					dateValue=dateValue+" & "+diffMonth+" Month";
				else if(diffMonth>1)
					dateValue=dateValue+" & "+diffMonth+" Months";					
			}
		}
	  else{
		  int endYear1 = endDate.get(Calendar.YEAR);
		  int endMonth1 = endDate.get(Calendar.MONTH)+1;
		  
		  int diffYear=endYear1-Integer.parseInt(startYear);
			int diffMonth=endMonth1-Integer.parseInt(startMonth);
			
			
			if(diffMonth<0){
				diffYear=diffYear-1;
				diffMonth=diffMonth+12;
			}
		
			if(diffYear<=0){
				dateValue="";
				if(diffMonth==1)
					dateValue=diffMonth+" Month";
				else if(diffMonth>1)
					dateValue=diffMonth+" Months";
					
			}			
			else if(diffYear==1){
				dateValue=String.valueOf(diffYear)+" Year ";
				if(diffMonth==1)
					dateValue=dateValue+" & "+diffMonth+" Month";
				else if(diffMonth>1)
					dateValue=dateValue+" & "+diffMonth+" Months";					
			}
			else if(diffYear>1){
				dateValue=String.valueOf(diffYear)+" Years ";
				if(diffMonth==1)
					dateValue=dateValue+" & "+diffMonth+" Month";
				else if(diffMonth>1)
					dateValue=dateValue+" & "+diffMonth+" Months";					
			}

	  }
	  
	}
	  
}
