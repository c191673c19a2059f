/*
 * Builds an HTML office-order document for the report framework. buildParameters turns the
 * request's date range and file reference into an SQL condition fragment, runs the named query
 * OfficeOrderReportSQL with it, and hands the resulting rows to generateOfficeOrderTemaplte. That
 * method reads the company from the session's userProfile and writes a company header followed by
 * one labelled block per row. It returns a map holding the company fields and the markup under
 * fetchedcontent, and that map becomes the ReportVO's report parameters. escapeHtml encodes the
 * company values in the header and the first four fields of each block.
 */
package com.htc.elcot.lpo.report.controller.officeorderdetails;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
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

public class OfficeOrderTemplateRptController implements Report {
	/**
	 * Static Logger Object for logging messages
	 */
	private static Logger log = Logger.getInstance(OfficeOrderTemplateRptController.class);
	@SuppressWarnings("unchecked")
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		try {
			HashMap reportMap = new HashMap();
			ArrayList officeOrderTemplateList = null;
			HashMap rptParam = new HashMap();
			ReportVO reportVO = null;			
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			// Today's date in the same dd/MM/yyyy pattern that the SQL to_date calls expect; it is
			// used only when the page sends no hdnCurDate.
			String tempCurrentdate = sdf1.format(new Date());
			String strToDate = "";
			StringBuffer optionalCondn = new StringBuffer();
			/** Getting parameters from the request */
			String fromDate=request.getParameter("txtFromDate") == null ? "" : request.getParameter("txtFromDate");
			String toDate=request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate");
			String hdnCurrentDate=request.getParameter("hdnCurDate") == null ? "" : request.getParameter("hdnCurDate");
			/**FILE REFERENCE NUMBER*/
			String fileReferenceSK=request.getParameter("FileReferenceSK")==null?"":request.getParameter("FileReferenceSK");
			String fileReferenceNumber=request.getParameter("FileReferenceNumber")==null?"":request.getParameter("FileReferenceNumber");  
			if (Utilities.isNull(hdnCurrentDate))
				hdnCurrentDate = tempCurrentdate;
			// strToDate is the effective end of the range: the typed to-date if present, otherwise
			// hdnCurrentDate, which has already fallen back to today.
			if (Utilities.isNull(toDate))
				strToDate = hdnCurrentDate;
			else
				strToDate = toDate;
			// Single quotes are doubled so request values stay inside the SQL string literals
			if(!Utilities.isNull(fromDate)&&!Utilities.isNull(toDate)){
				// With both dates given, the lower bound compares the raw timestamp. The upper
				// bound first truncates ci_raised_date to its day, so every row raised on the
				// to-date itself is included.
				optionalCondn.append(" and ci_raised_date >= to_date('"
								+ fromDate.replace("'", "''") + "','dd/MM/yyyy')");
				optionalCondn.append(" and to_date(to_char(ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= to_date('"+ toDate.replace("'", "''") +"','dd/MM/yyyy')" );
			}
			// With no dates, everything raised up to strToDate is selected. When only a to-date is
			// given, none of the three date branches match and no date condition is added.
			if(Utilities.isNull(fromDate)&&Utilities.isNull(toDate)){
				optionalCondn.append(" and ci_raised_date <= to_date('"
						+ strToDate.replace("'", "''") + "','dd/MM/yyyy')");
			}
			// With only a from-date, strToDate holds hdnCurrentDate or today, and the upper bound
			// compares the untruncated timestamp with midnight of that day.
			if(!Utilities.isNull(fromDate)&&Utilities.isNull(toDate)){
				optionalCondn.append(" and ci_raised_date >= to_date('"
						+ fromDate.replace("'", "''") + "','dd/MM/yyyy')");
				optionalCondn.append(" and ci_raised_date <= to_date('"+ strToDate.replace("'", "''") +"','dd/MM/yyyy')" );
			}
			/** OPTIONAL CONDITION FILE REFERENCE SK*/
			 if (fileReferenceSK != null && fileReferenceSK.trim().length() > 0) 
				optionalCondn.append(" AND  pci.ci_sk = '"+ fileReferenceSK.replace("'", "''") + "'");
			 log.info("Optional condition for the report paramters ---->"+optionalCondn.toString());
			 // A whitespace-only FileReferenceSK adds no filter because of the trim check;
			 // otherwise the untrimmed value is matched against pci.ci_sk. The StringBuffer itself
			 // is stored under OPTIONAL_CONDITION and passed to QueryManager with the named query.
			 reportMap.put("OPTIONAL_CONDITION", optionalCondn);
			 // Each element of the result is read as a row list, and generateOfficeOrderTemaplte
			 // takes its first five columns by position.
			 officeOrderTemplateList = QueryManager.executeQuery("OfficeOrderReportSQL",reportMap);
				   rptParam.put("fromDate", fromDate);
				   rptParam.put("toDate", toDate);
				   rptParam.put("optionalCondn", optionalCondn);
				   rptParam.put("hdnCurrentDate", hdnCurrentDate);
				   rptParam.put("fileReferenceNumber",fileReferenceNumber);
				   reportVO = new ReportVO();
	               HashMap officeOrderTemplate=generateOfficeOrderTemaplte(officeOrderTemplateList,request);
	               // The ReportVO's parameters are the company fields plus the generated markup;
	               // no report file name is set on it.
	               reportVO.setRPTParam(officeOrderTemplate);		            
	               return reportVO;
		} catch (Exception ex) {
			log.fatal("OfficeOrderTemplateRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}
	}
	/**
	 * Builds the report parameter map from the query rows. It reads the session attribute
	 * userProfile, so it needs a logged-in session. Company fields are stored under
	 * TemplateConstants keys before any markup is built.
	 */
	public HashMap generateOfficeOrderTemaplte(ArrayList reportList,HttpServletRequest request)
	{   String officeOrderNumber="";
	    String letterRefferenceNumber="";
	    String letterRefferenceDate="";
	    String subject="";
	    String template="";
	    ArrayList templateList=null;
	    HashMap rptParam=new HashMap();
	    StringBuffer strTemplate=new StringBuffer();
	    log.info("Size of report list**********"+reportList.size());
	    UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
	    Company company = userDetails.getCompanyDetails();
	    rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(),company.getCompanyDescription());
	    rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),company.getAddressLine1());
	    rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),company.getAddressLine2());
	    rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),company.getAddressLine3());
	    rptParam.put(TemplateConstants.EMAIL.getConstant(),company.getEmail());
	    rptParam.put(TemplateConstants.FAX.getConstant(),company.getFax());
	    rptParam.put(TemplateConstants.PHONE.getConstant(),company.getPhone());
	    rptParam.put(TemplateConstants.WEBSITE.getConstant(),company.getWebsite());
	     try{
	    	    strTemplate.append("<html><table><tr><TD WIDTH='25%' STYLE='ALIGN:CENTER'> <img src='/images/rcs_new_logo.gif'></img>");
	    	    strTemplate.append("</TD><TD WIDTH='55%' valign='top'><center><h1><pre><font face='Times New Roman'size='6'> "+escapeHtml(company.getCompanyDescription())+"</font></pre></h1></center>");
	    	    strTemplate.append("<center><h2><pre>"+escapeHtml(company.getAddressLine1())+" "+ escapeHtml(company.getAddressLine2())+"</pre></h2></center><center><h2><pre>"+"Office Order Details"+"</pre></h2></center></TD></TR></table>");
	    	    strTemplate.append("<table><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr>");
	    	    // A null or empty result yields a single no-data row. Inside the loop, a null or
	    	    // empty row yields its own no-data row and the loop moves on to the next row.
	    	    if(reportList!=null&&reportList.size()>0){
		    	for(int row=0;row<reportList.size();row++)
		    	  {
		    		templateList=(ArrayList)reportList.get(row);
		    		if(templateList!=null && templateList.size()>0)
		    		{
		    			// Columns are read by position: 0 order number, 1 letter reference number,
		    			// 2 letter reference date, 3 subject, 4 message. A null column becomes an
		    			// empty string, and a row with fewer than five columns throws here and is
		    			// caught below.
		    			officeOrderNumber=templateList.get(0)!=null?templateList.get(0).toString() :"";
		    			log.info("officeOrderNumberofficeOrderNumber"+officeOrderNumber);
		    			letterRefferenceNumber=templateList.get(1)!=null?templateList.get(1).toString() :"";
		    			log.info("letterReffernceNumberletterReffernceNumber"+letterRefferenceNumber);
		    			letterRefferenceDate=templateList.get(2)!=null?templateList.get(2).toString() :"";
		    			log.info("letterReffernceDateletterReffernceDate"+letterRefferenceDate);
		    			subject=templateList.get(3)!=null?templateList.get(3).toString() :"";
		    			log.info("subjectsubject"+subject);
		    			template=templateList.get(4)!=null?templateList.get(4).toString() :"";
		    			log.info("templatetemplate"+template);
		    			strTemplate.append("<tr><td width='20%' valign='top'><b>Office Order Number</b><td valign='top'>:</td></td>");
		    			strTemplate.append("<td>"+escapeHtml(officeOrderNumber)+"</td></tr>");
		    			strTemplate.append("<tr><td width='30%' valign='top'><b>Letter Referrence Number</b><td valign='top'>:</td></td>");
		    			strTemplate.append("<td>"+escapeHtml(letterRefferenceNumber)+"</td></tr>");
		    			strTemplate.append("<tr><td width='20%' valign='top'><b>Letter Referrence Date</b><td valign='top'>:</td></td>");
		    			strTemplate.append("<td>"+escapeHtml(letterRefferenceDate)+"</td></tr>");
		    			strTemplate.append("<tr><td width='20%' valign='top'><b>Subject</b><td valign='top'>:</td></td>");
		    			strTemplate.append("<td>"+escapeHtml(subject)+"</td></tr>");
		    			strTemplate.append("<tr><td width='20%' valign='top'><b>Message</b><td valign='top'>:</td></td>");
		    			strTemplate.append("<td>"+template+"</td></tr>");
		    			// These empty rows act as vertical spacing between successive order
		    			// blocks.
		    			strTemplate.append("<tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr><tr></tr>");
		    		}
		    		else
		    		{
		    			strTemplate.append("<tr><td>No Data for the given creteria.</td></tr>");
		    		}
		    	  }
	    	    }
	    	    else
	    	    {
	    	    	strTemplate.append("<tr><td>No data for the given creteria.</td></tr>");
	    	    }
				strTemplate.append("</table></html>");
				log.info("Generated template%%%%%%%%%%%%"+strTemplate.toString());
				// fetchedcontent is put only when the markup is finished. If anything in the try
				// throws, the stack trace is printed and the map is returned with just the company
				// fields.
				rptParam.put("fetchedcontent",strTemplate.toString());
	    }
	     catch(Exception e)
		    {
	    	    e.printStackTrace();
		   }
	         return rptParam;
	  }	
	/**
	 * Replaces the five characters that are special in HTML markup and attributes with entities,
	 * so A<B&C becomes A&lt;B&amp;C. String.valueOf turns a null argument into the text null
	 * instead of failing.
	 */
	private static String escapeHtml(String value) {
		String text = String.valueOf(value);
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '&': out.append("&amp;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
}
