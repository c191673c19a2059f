/*
 * Builds the parameter map for an appointment-letter report from a servlet request. It reads site,
 * person and vacancy keys from the request and runs two named queries through QueryManager. For
 * each returned vacancy row it fills one shared map with vacancy, candidate, date and company
 * fields, renders an HTML letter through TemplateGenerator and appends the output. When a query
 * yields nothing, a no-data template is rendered instead. The joined HTML is stored under
 * "fetchedcontent" in the same map, which is handed to a ReportVO together with the report file
 * path.
 */
package com.htc.iia.hrms.report.controller.appointmentletter;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Implements the Report contract through its single method, buildParameters; the class keeps no
 * instance state, so each call works only on local variables.
 */
public class AppointmentLetterRptController implements Report{
	
	/**
	 * Shared logger, used only in the catch block to record a failure before it is rethrown.
	 */
	private static Logger log = Logger.getInstance( AppointmentLetterRptController.class );
	
	/**
	 * Needs a "userProfile" attribute on the session; any exception during the build, such as a
	 * non-numeric siteSK or personSK, is logged and rethrown wrapped in ReportException.
	 */
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException
	{
		ReportVO reportVO = new ReportVO();
		try
		{
			String actualReportingDate = "";
			// Passed unchanged to every appointment-letter template as the image source.
			String imageSource = "/images/nitttrc_logo.png";
			// A missing request parameter becomes an empty string, so the equals checks further
			// down never see null for these three values.
			String siteSK = request.getParameter("siteSK")!=null?request.getParameter("siteSK"):"";
			String personSK = request.getParameter("personSK")!=null?request.getParameter("personSK"):"";
			String vacancySK = request.getParameter("vacancySK")!=null?request.getParameter("vacancySK"):"";
			
			// Today's date in dd/MM/yyyy form; the substring positions used below depend on this
			// fixed, zero-padded pattern.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			String date = sdf.format(new Date());
           
			ArrayList appointmentLetterList = null;
			ArrayList appointmentLetterRow = null;
			ArrayList candidateList = null;
			ArrayList vacancyList = null;
			ArrayList vacancyRow = null;
			
			// Text placed under the NORECORDS key whenever a no-data template is rendered.
			String noDefinitions = "NO DATA FOUND";
		    String entityName = "R_NO_DATA_HTML"; 
		    
		    UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
		    Company company = userDetails.getCompanyDetails();
		    
		    // Maps two-digit month numbers to English names; it is used for today's date and for
		    // each row's reporting date, so lookups need zero-padded keys such as "03", not "3".
		    HashMap monthMap = new HashMap();
		    
		    monthMap.put("01","January");
		    monthMap.put("02","February");
		    monthMap.put("03","March");
		    monthMap.put("04","April");
		    monthMap.put("05","May");
		    monthMap.put("06","June");
		    monthMap.put("07","July");
		    monthMap.put("08","August");
		    monthMap.put("09","September");
		    monthMap.put("10","October");
		    monthMap.put("11","November");
		    monthMap.put("12","December");
		    
		    //Getting Current Date
		    
		    String monthNumber = date.substring(3,5);
			// Characters 0-1 are the day, 3-4 the month and 6 onward the year; e.g. day "07" and
			// month "03" turn into "March 07," followed by the year.
			String year = date.substring(6);
			String day = date.substring(0,2);
			String monthName = (String) monthMap.get(monthNumber);
			
			// There is no space after the comma, so the result reads like "March 07,yyyy".
			String currentDate = monthName+" "+day+","+year;
		    
			// These buffers hold optional SQL filter fragments; an empty buffer is still put into
			// the map, so the SITE_SK and PERSON_SK keys are always present.
			StringBuffer steSK = new StringBuffer();	
			StringBuffer prsSk = new StringBuffer();
		
			HashMap appointmentLetterMap = new HashMap();
			HashMap candidateMap = new HashMap();
			HashMap vacnMap = new HashMap();
			HashMap rptParam = new HashMap();
		
			// The same vacancy key feeds both queries, under a different key name for each.
			candidateMap.put("VACNANCYSK",vacancySK);
			vacnMap.put("VACN_SK", vacancySK);
			
			// An empty or single-space siteSK leaves the fragment empty, so no site condition is
			// added; any other value is trimmed and parsed, and a non-numeric one throws
			// NumberFormatException.
			if(siteSK.equals("") || siteSK.equals(" ") || siteSK == null){
				vacnMap.put("SITE_SK", steSK);
			}
			else{
				// the fragment goes into the SQL text, so only a number is allowed
				steSK.append(" and VCD.VACN_STE_SK = "+Long.parseLong(siteSK.trim()));
				vacnMap.put("SITE_SK", steSK);
			}
			
    		// Same rule for the person key: e.g. "42 " is trimmed and adds " and VCD.PRS_SK = 42"
    		// to the fragment.
    		if(personSK.equals("") || personSK.equals(" ") || personSK == null){
    			vacnMap.put("PERSON_SK", prsSk);
    		}
    		else{
    			prsSk.append(" and VCD.PRS_SK = "+Long.parseLong(personSK.trim()));
    			vacnMap.put("PERSON_SK", prsSk);
    		}
			
    		// Only the size of this lookup is used, to choose between the letter path and the
    		// no-data path; its rows are never read.
    		candidateList = QueryManager.executeQuery("RPTAppointmentCandidateSizeLookUPSQL",candidateMap);
			// Each row is read by position: key 0, code 1, qualification 2, emoluments 3, tenure
			// 4, person ID 5, name 6, role 8, application date 9, reporting date 10; index 7 is
			// not read.
			vacancyList = QueryManager.executeQuery("AppointmentLetterSQL",vacnMap);
			// Collects the rendered HTML from every template call; its text becomes the
			// "fetchedcontent" parameter.
			StringBuffer generatedTemplateContent = new StringBuffer();

			        if(candidateList.size()>0 && candidateList!=null){
			        	// One TemplateVO serves every vacancy row in this branch; its information,
			        	// type and format are set again before each render.
			        	TemplateVO templateVO = new TemplateVO();   
			        	
			        	
			        	if(vacancyList.size()>0 && vacancyList!= null){
			        		
			    			// Each non-empty row renders one letter, so several vacancies give
			    			// letters concatenated in query order.
			    			for(int i=0;i<vacancyList.size();i++)
			    			{
			    				vacancyRow =(ArrayList) vacancyList.get(i);
			    				if(vacancyRow.size()>0 && vacancyRow!=null){
			    					// Column 0 must be non-null and numeric, otherwise toString or
			    					// valueOf throws and the whole report fails.
			    					Long vacnSK = Long.valueOf(vacancyRow.get(0).toString());
			    					String vacnId = (String) vacancyRow.get(1);
									if(Utilities.isNull(vacnId)) vacnId = ""; 
			    					String vacnQualification = (String) vacancyRow.get(2);
			                        if(Utilities.isNull(vacnQualification)) vacnQualification = "";
			                        String vacnEmoluments = (String) vacancyRow.get(3);
			    	                if(Utilities.isNull(vacnEmoluments)) vacnEmoluments = "";
			    	                String vacnTenure = "";
			    	                vacnTenure = ((String) vacancyRow.get(4));
			    	                // Tenure is parsed as an integer and turned back into text, so
			    	                // "06" becomes "6"; non-integer text throws
			    	                // NumberFormatException.
			    	                if(!Utilities.isNull(vacnTenure)) vacnTenure = (Integer.valueOf(vacancyRow.get(4).toString())).toString();
			                        else vacnTenure="";
			    	                String personID = (String) vacancyRow.get(5);
			                        if(Utilities.isNull(personID)) personID = "";
			    	                String personName = (String) vacancyRow.get(6);
			                        if(Utilities.isNull(personName)) personName = "";
			    	                String role = (String) vacancyRow.get(8);
			                        if(Utilities.isNull(role)) role = "";
			                        String appDate = (String) vacancyRow.get(9);
			                        if(Utilities.isNull(appDate)) appDate = "";
			                        
			                        String reportDate = (String) vacancyRow.get(10);
			                        if(Utilities.isNull(reportDate)) reportDate = "";
			                        // A blank reporting date is passed as it stands for
			                        // CONFIRMATIONDEADLINEDATE; otherwise the date is reformatted
			                        // with an ordinal day in the else branch.
			                        if(reportDate==null||reportDate.equals(" ")||reportDate.equals("")){
			                        	// The same keys are written for every row, so when the
			                        	// template renders, the map holds the current row's
			                        	// values.
			                        	rptParam.put(TemplateConstants.VACANCY_SK.getConstant(),vacnSK);
			    	    				rptParam.put(TemplateConstants.VACANCY_CODE.getConstant(),vacnId);
			    	    				rptParam.put(TemplateConstants.VACANCY_QUALIFICATION.getConstant(),vacnQualification);
			    	    				rptParam.put(TemplateConstants.APPOINTMENTSALARY.getConstant(), vacnEmoluments.toString());
			    	    				rptParam.put(TemplateConstants.TRAININGPERIOD.getConstant(), vacnTenure);
			    	    				rptParam.put(TemplateConstants.APPOINTEDPERSONID.getConstant(), personID);
			    	    				rptParam.put(TemplateConstants.APPOINTEDPERSONNAME.getConstant(), personName);
			    	    				rptParam.put(TemplateConstants.DESIGNATION_DESCRIPTION.getConstant(), role);
			    	    				rptParam.put(TemplateConstants.APPOINTINGPOST.getConstant(), role);
			    	    				rptParam.put(TemplateConstants.APPLICATIONDATE.getConstant(), appDate);
			    	    				rptParam.put(TemplateConstants.CURRENTDATE.getConstant(), currentDate);
			    	    				rptParam.put(TemplateConstants.CONFIRMATIONDEADLINEDATE.getConstant(),reportDate);
			    	    				rptParam.put(TemplateConstants.IMAGESOURCE.getConstant(),imageSource);
			                        }
			                        else{
			                        // Reads the reporting date at the same dd/MM/yyyy positions
			                        // used for today's date.
			                        String reportingMonth = reportDate.substring(3,5);
			      			      	String reportingYear = reportDate.substring(6);
			      			      	String reportingDay = reportDate.substring(0,2);
			      			      	String reportingMonthName=(String) monthMap.get(reportingMonth);
			      			      	// Chooses the ordinal suffix from the day text: "01", "21" and
			      			      	// "31" get "st", "02" and "22" get "nd", "03" and "23" get
			      			      	// "rd", and every other day, including "11" to "13", gets
			      			      	// "th"; e.g. day "22" with month "03" gives "22nd March"
			      			      	// followed by the year.
			      			      	if(reportingDay.equals("01")||reportingDay.equals("1")||reportingDay.equals("21")||reportingDay.equals("31"))
			      			      	{
			      			      		actualReportingDate=reportingDay+"st"+" "+reportingMonthName+" "+ reportingYear;
			      			      	}
			      			      	else if(reportingDay.equals("02")||reportingDay.equals("2")||reportingDay.equals("22"))
			      			      	{
			      			      		actualReportingDate=reportingDay+"nd"+" "+reportingMonthName+" "+ reportingYear;
			      			      	}
			      			      	else if(reportingDay.equals("03")||reportingDay.equals("3")||reportingDay.equals("23"))
			      			      	{
			      			      		actualReportingDate=reportingDay+"rd"+" "+reportingMonthName+" "+ reportingYear;
			      			      	}
			      			     	else {
			      			     		actualReportingDate=reportingDay+"th"+" "+reportingMonthName+" "+ reportingYear;
			      			     		}
			    				
			      			    	rptParam.put(TemplateConstants.VACANCY_SK.getConstant(),vacnSK);
			    	    				rptParam.put(TemplateConstants.VACANCY_CODE.getConstant(),vacnId);
			    	    				rptParam.put(TemplateConstants.VACANCY_QUALIFICATION.getConstant(),vacnQualification);
			    	    				rptParam.put(TemplateConstants.APPOINTMENTSALARY.getConstant(), vacnEmoluments.toString());
			    	    				rptParam.put(TemplateConstants.TRAININGPERIOD.getConstant(), vacnTenure);
			    	    				rptParam.put(TemplateConstants.APPOINTEDPERSONID.getConstant(), personID);
			    	    				rptParam.put(TemplateConstants.APPOINTEDPERSONNAME.getConstant(), personName);
			    	    				rptParam.put(TemplateConstants.DESIGNATION_DESCRIPTION.getConstant(), role);
			    	    				rptParam.put(TemplateConstants.APPOINTINGPOST.getConstant(), role);
			    	    				rptParam.put(TemplateConstants.APPLICATIONDATE.getConstant(), appDate);
			    	    				// Unlike the blank-date branch, the deadline here is the
			    	    				// formatted ordinal date rather than the raw column.
			    	    				rptParam.put(TemplateConstants.CONFIRMATIONDEADLINEDATE.getConstant(),actualReportingDate);
			    	    				rptParam.put(TemplateConstants.CURRENTDATE.getConstant(), currentDate);
			    	    				rptParam.put(TemplateConstants.IMAGESOURCE.getConstant(),imageSource);
			                        }
			    					// Company header fields come from the session profile and are
			    					// set for every row, whichever date branch ran.
			    					rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(),company.getCompanyDescription());
			    					rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),company.getAddressLine1());
			    					rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),company.getAddressLine2());
			    					rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),company.getAddressLine3());
			    					rptParam.put(TemplateConstants.EMAIL.getConstant(),company.getEmail());
			    					rptParam.put(TemplateConstants.FAX.getConstant(),company.getFax());
			    					rptParam.put(TemplateConstants.PHONE.getConstant(),company.getPhone());
			    					rptParam.put(TemplateConstants.WEBSITE.getConstant(),company.getWebsite());
			    					templateVO.setInformation(rptParam);
			    					// Type and format are public fields, assigned right before
			    					// rendering so they match this row's letter.
			    					templateVO.templateType = TemplateConstants.TEMPLATE_TYPE_APPOINTMENT_LETTER.getConstant();
			    					templateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
			    					// A new generator is made for each row, and its HTML is
			    					// appended with no separator between letters.
			    					TemplateGenerator templateGenerator = new TemplateGenerator();
			    					generatedTemplateContent.append(templateGenerator.generateTemplate(templateVO));
			    				}
			    			}}
			        	
			        	else{
			        		
			        		
			        		// The vacancy query is empty but the candidate lookup is not: a single
			        		// no-data page titled "Appointment Letter" is rendered.
			        		rptParam.put(TemplateConstants.NORECORDS.getConstant(),noDefinitions);
							rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(),company.getCompanyDescription());
							rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),company.getAddressLine1());
							rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),company.getAddressLine2());
							rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),company.getAddressLine3());
							rptParam.put(TemplateConstants.EMAIL.getConstant(),company.getEmail());
							rptParam.put(TemplateConstants.FAX.getConstant(),company.getFax());
							rptParam.put(TemplateConstants.PHONE.getConstant(),company.getPhone());
							rptParam.put(TemplateConstants.WEBSITE.getConstant(),company.getWebsite());
							rptParam.put(TemplateConstants.REPORT_NAME.getConstant(),"Appointment Letter");
			        		templateVO.setInformation(rptParam);
							templateVO.templateType = TemplateConstants.TEMPLATE_TYPE_NO_DATA_FOUND.getConstant();
			                templateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
			         		TemplateGenerator templateGenerator = new TemplateGenerator();
							generatedTemplateContent.append(templateGenerator.generateTemplate(templateVO));
			        	}}
			        		else{
			        				   
						// The candidate lookup is empty: a further query keyed by this entity name
						// decides whether any no-data page is rendered; if it returns no rows,
						// nothing is rendered and fetchedcontent stays empty.
						appointmentLetterMap.put("entityName",entityName);
						appointmentLetterList = QueryManager
				        		.executeQuery("AssessmentLetterEmptySQL",appointmentLetterMap);
						
						if(appointmentLetterList.size()>0 && appointmentLetterList!=null){
			    			
			    			// Renders one no-data page for each non-empty row of that result, each
			    			// with the same parameters.
			    			for(int j=0;j<appointmentLetterList.size();j++){
			        		appointmentLetterRow =(ArrayList) appointmentLetterList.get(j);
			        			if(appointmentLetterRow.size()>0 && appointmentLetterRow!=null){
			        				TemplateVO templateVO = new TemplateVO();
			    					rptParam.put(TemplateConstants.NORECORDS.getConstant(),noDefinitions);
			    					rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(),company.getCompanyDescription());
			    					rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),company.getAddressLine1());
			    					rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),company.getAddressLine2());
			    					rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),company.getAddressLine3());
			    					rptParam.put(TemplateConstants.EMAIL.getConstant(),company.getEmail());
			    					rptParam.put(TemplateConstants.FAX.getConstant(),company.getFax());
			    					rptParam.put(TemplateConstants.PHONE.getConstant(),company.getPhone());
			    					rptParam.put(TemplateConstants.WEBSITE.getConstant(),company.getWebsite());
			    					rptParam.put(TemplateConstants.REPORT_NAME.getConstant(),"Appointment Letter");
			        				templateVO.setInformation(rptParam);
			        				templateVO.templateType = TemplateConstants.TEMPLATE_TYPE_NO_DATA_FOUND.getConstant();
			    	                templateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
			    	         		TemplateGenerator templateGenerator = new TemplateGenerator();
			        				generatedTemplateContent.append(templateGenerator.generateTemplate(templateVO));
			        			}
			    			}	
			        	}
			        	}
			// The joined HTML is added to the same map that still holds the template parameters,
			// and that whole map becomes the report's parameters.
			rptParam.put("fetchedcontent", generatedTemplateContent.toString());

			reportVO.setRPTParam(rptParam);
			// Path of the report definition that is used with these parameters.
			reportVO.setFileName("/hrms/appointmentletter/rptappointmentletter");
		}
		catch (Exception ex)
		{
			// Logs at fatal level, then wraps the cause so that callers see only a
			// ReportException.
			log.fatal("AppointmentLetterRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		return reportVO;
	}

}
