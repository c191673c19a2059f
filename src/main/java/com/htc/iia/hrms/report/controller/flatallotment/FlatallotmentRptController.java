/*
 * Builds an office memorandum for one accommodation allocation and returns it as generated HTML
 * inside the report parameters. The request supplies the allocation key, flat description and two
 * dates, and two named queries fetch the allocation's request and address details and the charges
 * for the flat. The charges become an HTML table, and the details, company data from the session's
 * user profile and dates spelled in words go into one map, with text values HTML-escaped. That map
 * feeds TemplateGenerator, and its output is stored back under "fetchedcontent" in the map
 * returned inside a ReportVO.
 */
package com.htc.iia.hrms.report.controller.flatallotment;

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

/* This is Flat allotment Rpt controller
 * 
 */

public class FlatallotmentRptController implements Report {

	/**
	 * Used only to log failures in buildParameters before they are rethrown.
	 */
	private static Logger log = Logger.getInstance(FlatallotmentRptController.class);
	
	/**This method generates Flat allotment report parameters
	 * 	request,context,accomAllocationSK,flatDescription,requestedDate, allocatingDate
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		
		try{
		ReportVO reportVO = new ReportVO();
		// Missing request parameters become empty strings, and empty dates then turn into empty
		// text in displayDateInWords instead of failing.
		String accomAllocationSK=request.getParameter("accommodationAllocationSK")!=null?request.getParameter("accommodationAllocationSK"):"";
		String flatDescription=request.getParameter("flatDescription")!=null?request.getParameter("flatDescription"):"";
		String requestedDate=request.getParameter("requestedDate")!=null?request.getParameter("requestedDate"):"";
		String allocatingDate=request.getParameter("allocatingDate")!=null?request.getParameter("allocatingDate"):"";
		String reqDateFormat = "";
		String allotedDateFormat="";
		String currentDateFormat="";
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		// Today's date in dd/MM/yyyy, the layout displayDateInWords slices by position; the
		// unformatted string is also stored under the DATE key.
		String date = sdf.format(new Date());
		
		String address1="";
		String allocnSK="";
		String reqNumber="";
		String reqDate="";
		String address2="";
		String country="";
		String state="";
		String city="";
		String allotedDate="";
		
		currentDateFormat = displayDateInWords(date);
		reqDateFormat = displayDateInWords(requestedDate);
		allotedDateFormat = displayDateInWords(allocatingDate);
		
	// Fetching data from database for given Allocation SK
		HashMap allocationSK=new HashMap();
		allocationSK.put("allocationSK", accomAllocationSK);
		// The same single-entry map is reused for the charges query. Rows are read by position: 0
		// key, 1 request number, 2 request date, 3 and 4 address lines, 5 country, 6 state, 7
		// city, 8 allotment date. If several rows come back, the last non-empty one wins.
		ArrayList allocationDetails=QueryManager.executeQuery("RPTAllocationDetailsSQL", allocationSK);
		ArrayList allocationRowList=null;
		if(allocationDetails!=null && allocationDetails.size()>0){
			for(int i=0;i<allocationDetails.size();i++){
				allocationRowList=(ArrayList)allocationDetails.get(i);
				if(allocationRowList!=null && allocationRowList.size()>0){
					allocnSK=allocationRowList.get(0).toString();
					reqNumber=allocationRowList.get(1).toString();
					reqDate=allocationRowList.get(2).toString();
					address1=allocationRowList.get(3).toString();
					address2 = allocationRowList.get(4).toString();
					country = allocationRowList.get(5).toString();
					state = allocationRowList.get(6).toString();
					city = allocationRowList.get(7).toString();
					allotedDate = allocationRowList.get(8).toString();
				}
			}
		}

	// Fetching data from database for charges applicable to flat for given Allocation SK	
	
		ArrayList chargesDetails=QueryManager.executeQuery("RPTChargesDetailsSQL", allocationSK);
		ArrayList chargesRowList=null;
		String table="";
		// The table is built only when at least one charge row exists; otherwise the
		// OFFICE_MEMORANDUM_TABLE value stays the empty string.
		if(chargesDetails!=null && chargesDetails.size()>0){
			table="<table border='1' width='50%'>";
			table+="<tr><th>Indian Institute Of Astrophysics</th></tr> ";
			table+="<tr><th>Charges Applicable for the Allotted Flat</th></tr>";
			table+="<tr><td><table width='100%'>";
			table+="<tr><th>Charge Types</th><th>Amount(Rs)</th></tr>";
			
			for(int i=0;i<chargesDetails.size();i++){
				chargesRowList=(ArrayList)chargesDetails.get(i);
				table+="<tr>";
				if(chargesRowList!=null && chargesRowList.size()>0){
					// A charge row holds the amount at index 0 and the description at index 1, and
					// the amount is formatted by Utilities.displayMoney with an empty prefix.
					String amount=chargesRowList.get(0).toString();
					String chargeDescription=chargesRowList.get(1).toString();
					String strAmount = Utilities.displayMoney("", amount);
					table+="<td align=center>"+escapeHtml(chargeDescription)+"</td>";
					table+="<td align=right>"+strAmount+"</td>";
					table+="</tr>";
				}
			}
			
			
			// Closes the inner table, then the outer cell, row and table opened above.
			table+="</table>";
			table+="</td></tr></table>";
			
			
		}
		

		/** Setting the Report Parameters in Map */
		TemplateVO templatevo = new TemplateVO();
		HashMap rptParam = new HashMap();
		// If the session has no UserProfile under "userProfile", the next call throws and the
		// catch below turns that into a ReportException.
		UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
		Company company = userDetails.getCompanyDetails();
		rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(),company.getCompanyDescription());
		rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
		rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
		rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
		rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
		rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
		rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
		rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
		
		rptParam.put(TemplateConstants.DATE.getConstant(),date);
		rptParam.put(TemplateConstants.REQUEST_NUMBER.getConstant(),reqNumber);
		rptParam.put(TemplateConstants.REQUEST_DATE.getConstant(), escapeHtml(reqDateFormat));
		rptParam.put(TemplateConstants.FLAT_DESCRIPTION.getConstant(),escapeHtml(flatDescription));
		rptParam.put(TemplateConstants.ADDRESS1.getConstant(),escapeHtml(address1));
		rptParam.put(TemplateConstants.ADDRESS2.getConstant(),escapeHtml(address2));
		rptParam.put(TemplateConstants.ADDRESS_COUNTRY.getConstant(), escapeHtml(country));
		rptParam.put(TemplateConstants.ADDRESS_CITY.getConstant(), escapeHtml(city));
		rptParam.put(TemplateConstants.ADDRESS_STATE.getConstant(), escapeHtml(state));
		rptParam.put(TemplateConstants.ALLOTED_DATE.getConstant(), escapeHtml(allotedDateFormat));
		rptParam.put(TemplateConstants.CURRENT_DATE.getConstant(), currentDateFormat);
		// The prebuilt table is stored unescaped so that its markup is rendered.
		rptParam.put(TemplateConstants.OFFICE_MEMORANDUM_TABLE.getConstant(), table);
		templatevo.setInformation(rptParam);
		// These fields are set through the class name, so they are static and shared by every
		// TemplateVO, and they must be set before generateTemplate runs.
		TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_OFFICE_MEMORANDUM.getConstant();
		TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
		TemplateGenerator templateGenerator = new TemplateGenerator();
		String generatedTemplateContent = templateGenerator.generateTemplate(templatevo);
		rptParam.put("fetchedcontent", generatedTemplateContent);
		reportVO.setRPTParam(rptParam);
		return reportVO;
		
		}catch(Exception ex){
			// Any failure is logged and rethrown as a ReportException carrying the cause,
			// including a missing session profile or a query row too short for its indexes.
			log.fatal("FlatallotmentRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
		
	}
	/**
	 * Replaces ampersand, less-than, greater-than, double quote and single quote with entities,
	 * and returns the empty string for null. For example, "A&B" becomes "A&amp;B". The characters
	 * are handled in a single pass, so the entities it emits are never escaped again.
	 */
	private static String escapeHtml(String value) {
		if(value==null){
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for(char c : value.toCharArray()){
			switch(c){
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Spells a dd/MM/yyyy string as a day with an ordinal suffix, the month name and the year. It
	 * takes the day from characters 0 to 1, the month from 3 to 4 and the year from position 6 on.
	 * For example, "22/03/" followed by a year gives "22nd March" and that year, while days 11, 12
	 * and 13 fall through to "th". A blank or single-space input returns the empty string, and a
	 * non-blank input shorter than six characters throws StringIndexOutOfBoundsException.
	 */
	public String  displayDateInWords(String date) {
		
		HashMap monthMap=new HashMap();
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

		// A missing date yields an empty result instead of failing on substring
		if(date==null || date.equals(" ") || date.equals("")){
			return "";
		}

		String monthNumber=date.substring(3, 5);
		String year=date.substring(6);
		String day=date.substring(0,2);
		
		String monthName=(String)monthMap.get(monthNumber);
		String formattedDate ="";
		if(date!=null && !date.equals(" ") && !date.equals("")){
			String reportingMonth=date.substring(3, 5);
			String reportingYear=date.substring(6);
			String reportingDay=date.substring(0,2);
			String reportingMonthName=(String)monthMap.get(reportingMonth);
			  
			// The day keeps its leading zero, so "01" prints as "01st", and the suffix depends
			// only on the two-character day string.
			if(reportingDay.equals("01") || reportingDay.equals("1") || reportingDay.equals("21") || reportingDay.equals("31"))
			 {
				 formattedDate=(reportingDay)+"st"+" "+reportingMonthName+" "+reportingYear;
			 }
			else if(reportingDay.equals("02") || reportingDay.equals("2") || reportingDay.equals("22"))
			 {
				 formattedDate =  (reportingDay)+"nd"+" "+reportingMonthName+" "+reportingYear;
			 }
			else if(reportingDay.equals("03") || reportingDay.equals("3") || reportingDay.equals("23"))
			 {
				 formattedDate = (reportingDay)+"rd"+" "+reportingMonthName+" "+reportingYear;
			 }
			 else
			 {
				 formattedDate = (reportingDay)+"th"+" "+reportingMonthName+" "+reportingYear;
			 }
		
		}
		
		return formattedDate;
	}
}
