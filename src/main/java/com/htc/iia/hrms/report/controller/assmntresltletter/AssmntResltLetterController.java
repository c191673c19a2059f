/*
 * Builds HTML assessment result letters for the report engine. buildParameters turns optional
 * site, person and department request values into SQL condition fragments and runs the
 * AssessmentLetterSQL named query with them and the pay period key. For each returned row it fills
 * a parameter map with company details from the session's user profile and that row's person
 * fields, renders it through TemplateGenerator and appends the HTML. When the query returns no
 * rows, a no-data template is rendered instead, once per row of AssessmentLetterEmptySQL. The
 * joined HTML goes into the fetchedcontent parameter of the returned ReportVO.
 */
package com.htc.iia.hrms.report.controller.assmntresltletter;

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
 * @class AssmntResltLetterController
 * 
 * This controller class is responsible for building the report
 * parameters as per the requirement.
 */

public class AssmntResltLetterController implements Report
{
	/**
	 * Class-wide logger, used for the request values and for fatal errors before rethrowing.
	 */
	private static Logger 			log = Logger.getInstance(AssmntResltLetterController.class);
	
	public AssmntResltLetterController()
	{
		
	}

	/**
	 * @method buildParameters
	 *  
	 * This interface method builds the report parameters
	 * that will be required to construct the report.
	 * 
	 * @param 	request			HttpServletRequest
	 * @param 	context			ServletContext		
	 * 
	 * @return	ReportVO		A reportVO object with details
	 * 							to call to report engine				
	 */
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		ReportVO 		reportVO		= null;	
		reportVO = new ReportVO();
		
	
		try 
		{
			
            // Passed to every letter template as its image source.
            final String imageSource 		= "/images/nitttrc_logo.png";
            // Placed under the NORECORDS key only when the no-data template is rendered.
            final String noDefinitions		= "NO DATA FOUND";
            
            // Bound as entityName in AssessmentLetterEmptySQL when the main query returns no rows.
            final String entityName 		= "R_NO_DATA_HTML";
            //Get parameters from request
            String siteSK = request.getParameter("site")!=null?request.getParameter("site"):"";
			// Absent parameters become empty strings, so the later null checks never fail and an
			// absent filter is treated like an empty one.
			String personSK = request.getParameter("hdnprsSK")!=null?request.getParameter("hdnprsSK"):"";
			String payPeriodSK = request.getParameter("hdnPayPeriodSK")!=null?request.getParameter("hdnPayPeriodSK"):"";
			String departmentSK = request.getParameter("hdnOrgsSK")!=null?request.getParameter("hdnOrgsSK"):"";

			// Today's date, formatted as day, month and four-digit year, appears on every letter
			// this request generates.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			String date = sdf.format(new Date());
		
			
			log.info("siteSK"+siteSK);
			log.info("personSK"+personSK);
			log.info("payPeriodSK"+payPeriodSK);
			log.info("departmentSK"+departmentSK);
			log.info("date"+date);
		
			// rptParam is reused across rows: each row overwrites the same keys before rendering,
			// and the map finally carries fetchedcontent to the report.
			HashMap rptParam = new HashMap();
			
			HashMap  AssessmentMap = new HashMap<>();
			
			HashMap  AssessmentLetterMap = new HashMap<>();
			
			StringBuffer steSK = new StringBuffer();
			StringBuffer prsSk = new StringBuffer();
			StringBuffer dptSk = new StringBuffer();
			
			// The pay period key is passed as the raw string, empty when absent; unlike the other
			// filters, it is not turned into a condition fragment.
			AssessmentMap.put("PRFP_SK",payPeriodSK);
			
			// Request values are placed in quoted SQL literals with their quotes doubled
			if(!siteSK.equals("") && !siteSK.equals(" ") && siteSK!= null){
				// An empty or single-space value leaves the StringBuffer empty, so the query gets
				// no site condition; the key is set either way, and the value stored is the
				// StringBuffer itself, not a String.
				steSK.append(" and VAH.STE_SK = '" +siteSK.replace("'", "''")+"'");
				AssessmentMap.put("SITE_SK",steSK);
			}else{
				AssessmentMap.put("SITE_SK",steSK);
			}
			if(!personSK.equals("") && !personSK.equals(" ") && personSK!= null){
				prsSk.append(" and VAH.PRS_SK = '"+personSK.replace("'", "''")+"'");
				AssessmentMap.put("PERSON_SK",prsSk);
			}else{
				AssessmentMap.put("PERSON_SK",prsSk);
			}
			if(!departmentSK.equals("") && !departmentSK.equals(" ") && departmentSK!= null){
				dptSk.append(" and VAH.DEPARTMENT_SK = '"+departmentSK.replace("'", "''")+"'");
				AssessmentMap.put("DEPT_SK",dptSk);
			}else{
				AssessmentMap.put("DEPT_SK",dptSk);
			}
			
	        
            // Each result row is an ArrayList read by position: 0 name, 1 ID, 2 designation, 3
            // grade, 4 effective date, 5 pay code, 11 pay scale period key.
            ArrayList AssessmentList = QueryManager.executeQuery("AssessmentLetterSQL",AssessmentMap);
			
            ArrayList AssessmentRow = null;
            
            StringBuffer generatedTemplateContent = new StringBuffer();
           
			if(AssessmentList.size()>0 && AssessmentList!=null){
				
				for(int i=0;i<AssessmentList.size();i++){
					
					AssessmentRow = (ArrayList)AssessmentList.get(i);
					
					if(AssessmentRow.size()>0 && AssessmentRow!=null){
						
						
						TemplateVO templateVO = new TemplateVO();
						
		
						// A null at position 11 makes toString throw, and a non-numeric value
						// makes Long.valueOf throw; both end as a ReportException. Null text
						// columns become empty strings.
						Long payScalePeriodSK  = Long.valueOf(AssessmentRow.get(11).toString());
						String person1 = (String) AssessmentRow.get(0);
						String person =  Utilities.isNull(person1)? "" : person1;
						String prsnID1 = (String) AssessmentRow.get(1);
						String prsnID = Utilities.isNull(prsnID1)? "" : prsnID1;
						String prsDesignation1 = (String) AssessmentRow.get(2);
						String prsDesignation = Utilities.isNull(prsDesignation1)? "" : prsDesignation1;
						String prsGrade1 = (String) AssessmentRow.get(3);
						String prsGrade = Utilities.isNull(prsGrade1)? "" : prsGrade1;
						String effectDate1 = (String) AssessmentRow.get(4);
						String effectDate = Utilities.isNull(effectDate1)? "" : effectDate1;
						String payCode1 = (String) AssessmentRow.get(5);
						String payCode = Utilities.isNull(payCode1)? "" : payCode1;
						
					
						// Company details come from the userProfile session attribute; without it
						// the call below throws and the whole request fails. They are the same for
						// every row.
						UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
						
						Company company = userDetails.getCompanyDetails();
						
						rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
						rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
						rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
						rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
						rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
						rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
						rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
						rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
		
						 /* 
						  * Updation the Assessment Letter 
						  * */
						
						rptParam.put(TemplateConstants.PAYSCALEPERIODSK.getConstant(), payScalePeriodSK);
						// These keys overwrite the previous row's values, so each rendered letter
						// shows only its own person.
						rptParam.put(TemplateConstants.PROMOTINGDESIGNATION.getConstant(), prsDesignation);
						rptParam.put(TemplateConstants.PROMOTINGGRADE.getConstant(), prsGrade);
						rptParam.put(TemplateConstants.EFFECTIVEDATE.getConstant(), effectDate);
						rptParam.put(TemplateConstants.NAME.getConstant(), person);
						rptParam.put(TemplateConstants.ID.getConstant(), prsnID);
						rptParam.put(TemplateConstants.DATE.getConstant(), date);
						rptParam.put(TemplateConstants.PAYPERIOD.getConstant(), payCode);
						rptParam.put(TemplateConstants.IMAGESOURCE.getConstant(), imageSource);
						
						templateVO.setInformation(rptParam);
						// Letters are rendered as HTML and appended in row order, so three rows
						// give three letters in one string.
						templateVO.templateType = TemplateConstants.TEMPLATE_TYPE_ASSESSMENT_RESULT_LETTER.getConstant();
						templateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
						TemplateGenerator templateGenerator = new TemplateGenerator();
						generatedTemplateContent.append(templateGenerator.generateTemplate(templateVO));
						
					}
				}
			}
			else{
				
				AssessmentLetterMap.put("entityName",entityName);
				// The fallback query runs only when no assessment rows came back; one no-data page
				// is appended per row it returns, and none if it returns nothing.
				ArrayList AssessmentLetterList = QueryManager.executeQuery("AssessmentLetterEmptySQL",AssessmentLetterMap);
				
				ArrayList AssessmentLetterRow = null;
				
				if(AssessmentLetterList.size()>0 && AssessmentLetterList!=null){
					for(int j=0;j<AssessmentLetterList.size();j++){
						
						AssessmentLetterRow = (ArrayList)AssessmentLetterList.get(j);
						
						if(AssessmentLetterRow.size()>0 && AssessmentLetterRow!=null){
							
							// The NORECORDS key and the fixed report name are added to rptParam
							// only on this path.
							TemplateVO templateVO = new TemplateVO();
							
							/*
							 * Updation due no records found
							 * */
							rptParam.put(TemplateConstants.NORECORDS.getConstant(), noDefinitions);
							
							UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
							
							Company company = userDetails.getCompanyDetails();
							
							rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
							rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
							rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
							rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
							rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
							rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
							rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
							rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
							rptParam.put(TemplateConstants.REPORT_NAME.getConstant(), "Assessment Result Letter");
							
							templateVO.setInformation(rptParam);
							
							// The no-data template type replaces the letter template, with the
							// same company details and HTML format.
							templateVO.templateType = TemplateConstants.TEMPLATE_TYPE_NO_DATA_FOUND.getConstant();
							templateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
							TemplateGenerator templateGenerator = new TemplateGenerator();
							generatedTemplateContent.append(templateGenerator.generateTemplate(templateVO));
						}
						
					}
				}
			}
			//Set the fetchedcontent parameter to rptParam
			rptParam.put("fetchedcontent", generatedTemplateContent.toString());
			
			//Set the rptParam parameter to reportVO 
						 reportVO.setRPTParam(rptParam);
						 // The report file name is a fixed constant, the same whichever path
						 // produced the HTML.
						 reportVO.setFileName(com.htc.iia.framework.report.ReportConstants.ASSMNTRESLT_LETTER_RPT_NAME);
		
		}
		catch(Exception ex)
		{
			// Any failure, including the lookups and conversions above, is logged and wrapped with
			// its cause as a ReportException.
			log.fatal("AssmntResltLetterController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}

		return reportVO;
	}
}
