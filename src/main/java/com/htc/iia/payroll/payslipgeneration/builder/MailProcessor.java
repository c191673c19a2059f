/*
 * Emails each employee in a batch of pay headers a password-protected PDF payslip. process looks
 * up the pay period and company from the first header, runs a named mailing-list query over all
 * the header keys, and builds a map of placeholder values for each header. sendmail then works
 * through that map on one shared report connection. For each entry, writeReportContentToFile fills
 * the Jasper parameters and renders the PDF, and createPayslip encrypts it and writes it under the
 * web application's /xml directory. The encrypted file is deleted once the mail has been sent.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MailManager;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.security.api.SecurityAPIImpl;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.persistence.EntityManager;
import javax.servlet.ServletContext;

import net.sf.jasperreports.engine.JasperRunManager;

/**
 *  Mail Processor.
 */
public class MailProcessor {

	/**
	 * Send failures and temp-file deletion failures are logged here at fatal level instead of
	 * being thrown.
	 */
	private static final Logger log = Logger.getInstance(MailProcessor.class);
	
	/**
	 * Process.
	 * 
	 * @param entityManager the entity manager
	 * @param actualPayHeaders the actual pay headers
	 * @param currencyPrefix the currency prefix
	 * 
	 * @throws Exception the exception
	 */
	public static void process(EntityManager entityManager, ArrayList<ActualPayHeader> actualPayHeaders, String currencyPrefix) throws Exception{
		
		
		// Every header is taken to share the first header's pay period, so actualPayHeaders must
		// be non-empty or get(0) throws.
		PayPeriod payPeriod = entityManager.find(PayPeriod.class, actualPayHeaders.get(0).getPayPeriod().getPayPeriodSK());

		// Outer key is the actual pay header key from query column 0, and the inner map holds that
		// header's placeholder values; a repeated key keeps the last row.
		HashMap<Long, HashMap<String, String>> payHeaderdetail = new HashMap<Long, HashMap<String, String>>();
		HashMap<String, Object> params=new HashMap<String, Object>();

		Company companyDetails = entityManager.find(Company.class, new Long(payPeriod.getCompanyID()));
		
		   // The period end date supplies the month name and year used in the subject, the body
		   // and the PDF file names.
		   Calendar calendar = new GregorianCalendar();
		   calendar.setTime(payPeriod.getEndDate());
		   StringBuffer parameters = new StringBuffer();
		  		   
		    // Builds a comma list of header keys closed by -1, so keys 10 and 11 give "10,11,-1".
		    // The list therefore never ends with a comma and is never empty.
		    for (ActualPayHeader actualPayHeader : actualPayHeaders){
				parameters.append(actualPayHeader.getActualPayHeaderSK());
				parameters.append(",");
		    }
		    parameters.append("-1");
		    // The StringBuffer object itself, not a String, is stored as the "values" query
		    // parameter.
		    params.put("values", parameters);
		    
		  	// Result rows are read by position: 0 header key (read as a String), 1 person key, 2
		  	// employee code, 16 and 17 mail addresses.
		  	ArrayList<?> result=QueryManager.executeQuery("mailingListPayslipGeneration",params);
		    if(result!=null && result.size()>0){
		    	for(int i=0;i<result.size();i++){
					ArrayList<?> record=(ArrayList<?>)result.get(i);
					
					HashMap<String, String> values=new HashMap<String, String>();
					
					values.put("@paramMonth", calendar.getDisplayName(Calendar.MONTH,Calendar.LONG, Locale.getDefault()));
					// Month name and year joined by a hyphen in the default locale; this becomes
					// the period name in the file name and the report.
					String payPeriodName = calendar.getDisplayName( Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + "-" + calendar.get(Calendar.YEAR);
	
					values.put("@payperiod", payPeriodName);					
					values.put("@payperiodSk", payPeriod.getPayPeriodSK().toString());
					values.put("@personSk", String.valueOf(record.get(1)));
					values.put("@employeeCode", String.valueOf(record.get(2)));
					
					// Column 16 is preferred, and column 17 is used only when Utilities.isNull
					// reports column 16 as null.
					String mailId = String.valueOf(record.get(16));
					if (Utilities.isNull(mailId)) {
						mailId = String.valueOf(record.get(17));						
					}
					values.put("mailID",mailId);

					// Column 0 is cast to String and parsed as a Long, so a non-numeric value or a
					// non-String object throws here.
					payHeaderdetail.put(new Long((java.lang.String) record.get(0)),values);					
		    	}
		    }
		// Runs even when the query returned no rows; the map is then empty, so no mail is sent,
		// but a report connection is still opened and closed.
		sendmail(entityManager, payHeaderdetail, calendar, companyDetails);  
    }	
	
	/**
	 * Sendmail.
	 * 
	 * @param payHeaderdetail the pay headerdetail
	 * @param calendar the calendar
	 * @param companyDetails the company details
	 * 
	 * @throws Exception the exception
	 */
	private static void sendmail(EntityManager entityManager, HashMap<Long, HashMap<String, String>> payHeaderdetail, Calendar calendar, Company companyDetails)	throws Exception {
		// hMapParam stays empty and is only passed through to parseMailData to fetch the
		// MAIL_PAYSLIP templates.
		HashMap<String, Object> hMapParam = new HashMap<String, Object>();
		HashMap<String, Object> hMapEmailData = new HashMap<String, Object>();
		
		String subject = MailUtility.parseMailData(hMapParam, "SUBJECT", "MAIL_PAYSLIP");
		
		String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + "-" + calendar.get(Calendar.YEAR);
		subject = subject.replace("@paramMonth", month);				
		// The same hMapEmailData map is reused for every recipient; each pass overwrites its
		// recipient, attachment and body entries while the subject stays fixed.
		hMapEmailData.put("MAIL.SUBJECT", subject);
		
		// One MessageText is shared by all recipients, and its text is reset on each pass.
		MessageText message = new MessageText();
		message.setMessageType("html");
		
		String strMessage = MailUtility.parseMailData(hMapParam, "MESSAGE", "MAIL_PAYSLIP");		
		Iterator<Long> iterate = payHeaderdetail.keySet().iterator();

		// One reports connection serves every payslip and is closed in the finally block, even if
		// rendering throws partway through.
		Connection conn = DBManager.getConnectionForReports();
		try {
		while(iterate.hasNext()) {
		// A new Recipient is made on each pass so that addresses from earlier employees do not
		// build up.
		Recipient recipient = new Recipient();
		hMapEmailData.put("MAIL.RECIPIENT",recipient);
		
		HashMap<java.lang.String, java.lang.String> content = payHeaderdetail.get(iterate.next());
		
		// The body template gets only the month substituted, so every recipient receives the same
		// text.
		String userMessage=strMessage.replaceAll("@paramMonth", month);
		recipient.addRecipient(content.get("mailID"));
		
		// An exception from rendering or encryption is not caught here, so it ends the loop and
		// the remaining employees get no mail.
		String attachmentURL = MailProcessor.writeReportContentToFile(conn, content, companyDetails);		
		hMapEmailData.put("MAIL.ATTACHMENT", attachmentURL);
		message.setMessage(userMessage);
		hMapEmailData.put("MAIL.BODY",message);
			
		// send mail
		try {
			// Failures are logged and the loop moves on; the file is deleted only after a
			// successful send, so a failed send leaves the encrypted PDF on disk.
			MailManager.sendMail(hMapEmailData);
			
			//deleting temporary file
			File tempFile = new File(attachmentURL); 
			tempFile.delete(); 
		} catch (Exception e) {
			log.fatal(e);
		}							
		} 
		} finally {
		conn.close();
		}
	}	
	
	/**
	 * Write report content to file.
	 * 
	 * @param conn the conn
	 * @param reportContents the report contents
	 * @param companyDetails the company details
	 * 
	 * @return the string
	 * 
	 * @throws Exception the exception
	 */
	public static String writeReportContentToFile(Connection conn, HashMap<String, String> reportContents, Company companyDetails) throws Exception {

		// Relies on DataInitializer.context having been set, since every path below is resolved
		// through it.
		ServletContext context= DataInitializer.context;
		// The employee code names the PDF file and selects the password in createPayslip.
		String personID = reportContents.get("@employeeCode");
		String payPeriod = reportContents.get("@payperiod");
		
		HashMap<String, Object> reportParams=new HashMap<String, Object>();	
		byte[] rptByteArr;
		String fileName = "";	
		StringBuffer personSK = new StringBuffer();
		
		 // These report parameters carry the same raw values that are also passed later under the
		 // upper-case keys.
		 reportParams.put("hdnPayPeriod", reportContents.get("@payperiodSk"));
		 reportParams.put("txtPayPeriodName", reportContents.get("@payperiod"));
		 reportParams.put("csPrsSk", reportContents.get("@personSk"));
		
		//populating jasper details
		populateJasperFileDetails(context, reportParams);
		// Must run before the report is filled, because the company fields are printed in the
		// payslip header parameters.
		populateCompanyDetails(reportParams,companyDetails);
		
		String payPeriodSK = reportContents.get("@payperiodSk");
		String payPeriodName = reportContents.get("@payperiod");
		String prsSK = reportContents.get("@personSk");
		
		// PAYPERIODSK stays null when no pay period key is present.
		Long periodSK = null;
		if(!Utilities.isNull(payPeriodSK))
			periodSK=Long.valueOf(payPeriodSK);
		
		// PRSSK is a ready-made SQL condition, " AND persons.prs_sk = '<key>'", that the report
		// appends to its query; it is an empty string when there is no person key.
		if(!Utilities.isNull(prsSK))
			personSK.append(" AND persons.prs_sk = '" + prsSK + "'");
		if(!Utilities.isNull(payPeriodName))
			payPeriod = payPeriodName;
		
		//Adding Parameters
		reportParams.put("PAYPERIODSK",periodSK);
		reportParams.put("PRSSK", personSK.toString());
		// DEPTSK and SITESK are passed as empty strings.
		reportParams.put("DEPTSK", "");
		reportParams.put("PERIODNAME",payPeriod);
		reportParams.put("SITESK","");
		
		fileName = "/images/logo.png";
		// getRealPath maps the web path to a file-system path; the servlet API returns null when
		// no such mapping exists.
		reportParams.put("COMPANY_LOGO", context.getRealPath(fileName));		
		
		fileName = "//xml/payroll/payslip/payslip.jasper";

		// Fills the compiled payslip report from conn and returns the whole PDF as bytes in
		// memory.
		rptByteArr = JasperRunManager.runReportToPdf(context.getRealPath(fileName), reportParams, conn);
		
		// The returned path points to the encrypted copy, not the unencrypted render.
		String filePath = createPayslip(context, rptByteArr, personID, payPeriod);		
		return filePath;
	}
	
	/**
	 * Creates the payslip.
	 * 
	 * @param context the context
	 * @param reportContents the report contents
	 * @param paySlipId the pay slip id
	 * @param payPeriod the pay period
	 * 
	 * @return the string
	 * 
	 * @throws Exception the exception
	 */
	private static String createPayslip(ServletContext context, byte [] reportContents, String paySlipId, String payPeriod)
	throws Exception {				
		
		
		// The file name is employee code, underscore, period name, so code E01 with period name P
		// gives /xml/E01_P.pdf; a rerun for the same employee and period replaces it.
		String filePath = context.getRealPath("/xml/" + paySlipId + "_" + payPeriod + ".pdf");
		String tempFilePath = context.getRealPath("/xml/" + paySlipId + "_" + payPeriod + "_temp" + ".pdf");
		
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		
		// The rendered bytes go to a temporary file first, because PdfReader is opened from a path
		// below; the output stream is closed in finally.
		byteArrayOutputStream.write(reportContents);
		File paySlip = new File(tempFilePath);
		OutputStream outputStream = new FileOutputStream(paySlip);
		try {
		byteArrayOutputStream.writeTo(outputStream);
		} finally {
		outputStream.close();
		}
		byteArrayOutputStream.reset();				
		
		try {
		// The password is looked up by employee code and used as both the user and the owner
		// password.
		String password = new SecurityAPIImpl().getPassword(paySlipId);				
		
		// The stamper reads the temp file and writes the encrypted copy to filePath.
		PdfReader reader = new PdfReader(tempFilePath);
		OutputStream encryptedStream = null;
		try {
		encryptedStream = new FileOutputStream(filePath);
		PdfStamper stamper = new PdfStamper(reader, encryptedStream);
		// password-protect the payslip with the employee's password
		stamper.setEncryption(1, password, password, 2068);
		
		// Closing the stamper writes out the encrypted PDF, so it must happen before
		// encryptedStream is closed.
		stamper.close();
		} finally {
		// The null check covers a FileOutputStream constructor that threw before assignment.
		if (encryptedStream != null) encryptedStream.close();
		reader.close();
		}
		} finally {
		//deleting temporary file				
		try {
		// The temp file is removed whether or not the encrypted copy was written.
		File tempFile = new File(tempFilePath); 
		tempFile.delete(); 
		} catch (Exception e) {
			// Deletion errors are only logged, so any exception already thrown by the encryption
			// step still propagates.
			log.fatal(e);			
		}				
		}
		
		// The path is reached only when encryption succeeded; otherwise the exception has already
		// left the method.
		return filePath;
	}
	
	/**
	 * Populate jasper file details.
	 * 
	 * @param context the context
	 * @param reportParams the report params
	 * 
	 * @throws Exception the exception
	 */
	private static void populateJasperFileDetails(ServletContext context,HashMap<String, Object> reportParams)throws Exception
	{
		 // With contextPath "/", each path becomes "//xml/payroll/payslip/<name>.jasper", and
		 // getRealPath resolves it. These parameter keys must match the subreport parameter names
		 // used in payslip.jasper.
		 String contextPath = "/";
		 //Payslip Sub report
		 //getting jasperpath
		 String fileName = contextPath +"/xml" +"/payroll/payslip/"+"earnings" + ".jasper";
		 reportParams.put("earningsPath",context.getRealPath(fileName));
		 fileName = contextPath +"/xml" +"/payroll/payslip/"+"deductions" + ".jasper";
		 reportParams.put("deductionsPath",context.getRealPath(fileName));
		 fileName = contextPath +"/xml" +"/payroll/payslip/"+"earningsdeductions" + ".jasper";
		 reportParams.put("earningsdeductionsPath",context.getRealPath(fileName));
		 fileName = contextPath +"/xml" +"/payroll/payslip/"+"paycalculation" + ".jasper";
		 reportParams.put("calculationPath",context.getRealPath(fileName));
		 fileName = contextPath +"/xml" +"/payroll/payslip/"+"advancesandloans" + ".jasper";
		 reportParams.put("advancesandloansPath",context.getRealPath(fileName));
		 fileName = contextPath +"/xml" +"/payroll/payslip/"+"dueamount" + ".jasper";
		 // This key is named dueAmountSubRpt, unlike the "...Path" pattern of the others, and the
		 // report reads it under that exact name.
		 reportParams.put("dueAmountSubRpt",context.getRealPath(fileName));
		 
		 fileName = contextPath +"/xml" +"/payroll/payslip/"+"earningstotal" + ".jasper";
		 reportParams.put("earningsTotalPath",context.getRealPath(fileName));
		 fileName = contextPath +"/xml" +"/payroll/payslip/"+"deductionstotal" + ".jasper";
		 reportParams.put("deductionsTotalPath",context.getRealPath(fileName));
	}
	
	/**
	 * Populate company details.
	 * 
	 * @param reportParams the report params
	 * @param companyDetails the company details
	 */
	private static void populateCompanyDetails(HashMap<String, Object> reportParams,Company companyDetails)
	{
		
		// Only COMPANY_NAME is passed without a null check; every other optional field falls back
		// to an empty string.
		reportParams.put("COMPANY_NAME",companyDetails.getCompanyDescription());
		reportParams.put("CITY_NAME", companyDetails.getAddressLine1() != null ? companyDetails.getAddressLine1() : "");
		reportParams.put("ADDRESS_LINE1", companyDetails.getAddressLine1() != null ? companyDetails.getAddressLine1() : "");
		reportParams.put("ADDRESS_LINE2", companyDetails.getAddressLine2() != null ? companyDetails.getAddressLine2() : "");
		 reportParams.put("ADDRESS_LINE3",companyDetails.getAddressLine3() != null ? companyDetails.getAddressLine3() : "");
		 reportParams.put("DIVISION", companyDetails.getDivision() != null ? companyDetails.getDivision() : "");
		 reportParams.put("EMAIL", companyDetails.getEmail() != null ? companyDetails.getEmail() : "");
		 reportParams.put("FAX", companyDetails.getFax() != null ? companyDetails.getFax() : "");
		 reportParams.put("MULTI_LINGUAL_ADDRESS_1", companyDetails.getMultiLingualAddressLine1() != null ? companyDetails.getMultiLingualAddressLine1() : "");
		 reportParams.put("MULTI_LINGUAL_ADDRESS_2", companyDetails.getMultiLingualAddressLine2() != null ? companyDetails.getMultiLingualAddressLine2() : "");
		 reportParams.put("MULTI_LINGUAL_ADDRESS_3", companyDetails.getMultiLingualAddressLine3() != null ? companyDetails.getMultiLingualAddressLine3() : "");
		 reportParams.put("MULTI_LINGUAL_DIVISION",companyDetails.getMultiLingualDivision() != null ? companyDetails.getMultiLingualDivision() : "");
		 reportParams.put("MULTI_LINGUAL_TITLE", companyDetails.getMultiLingualTitle() != null ? companyDetails.getMultiLingualTitle() : "");
		 reportParams.put("PHONE", companyDetails.getPhone() != null ? companyDetails.getPhone() : "");
		 reportParams.put("TITLE", companyDetails.getTitle() != null ? companyDetails.getTitle() : "");
		 // USER_CREATED is a fixed literal rather than a company field.
		 reportParams.put("USER_CREATED","Salary Section");
		 reportParams.put("WEBSITE", companyDetails.getWebsite() != null ? companyDetails.getWebsite() : "");
	}
	
}
