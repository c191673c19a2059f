/*
 * Generates an admission order or call letter PDF for each selected candidate and emails it as an
 * attachment. sendMailToCandidates splits a comma-separated list of candidate keys and hands each
 * key to proceedToGenerateAdmissionOrder. That method finds the sender and the candidate's
 * address, picks the mail template by generateReport, renders a Jasper report over a reporting
 * connection and sends the mail. The same params map is changed for every candidate (STUDENT_SK,
 * senderName, company fields, logo path), so later candidates see earlier values until they are
 * overwritten. Generated PDFs are written under the web app's /xml folder and deleted once the
 * send succeeds or fails.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.efin.util.MailManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.servlet.ServletContext;

import net.sf.jasperreports.engine.JasperRunManager;

public class GenerateAdmissionOrderLogic {

	static final Logger log = Logger.getInstance(GenerateAdmissionOrderLogic.class);
	
	/**
	 * Only a value containing a comma is split and processed, and entries for which
	 * Utilities.isNull is true are skipped. For example, "12,15" makes two calls, while "12" alone
	 * sends nothing. Candidates run in turn, so an exception from one stops the rest.
	 */
	public static void sendMailToCandidates(EntityManager entityManager, HashMap params) throws Exception {

		String studentSK = (String)params.get("LETTER_STUDENT_SK");
		if(studentSK.indexOf(",")>=0){
			String stuSK[] = studentSK.split(",");
			for (String candidateSK : stuSK) {
				if(!Utilities.isNull(candidateSK)){
					proceedToGenerateAdmissionOrder(entityManager, params, candidateSK);
				}
			}
		}
	}

	/**
	 * Fills params for the report and the mail, renders the letter for candidateSK and sends it.
	 */
	private static void proceedToGenerateAdmissionOrder(EntityManager entityManager, HashMap params, String candidateSK) throws Exception {
		HashMap<String, Object> hMapParam = new HashMap<String, Object>();
		String recipientMailID = "";
		String senderMailID = "";
		String subject = "";
		String strMessage = "";
		
		//for listing selected students
		String studentSK = "and candidate_sk in ("+Long.parseLong(candidateSK)+")";
		
		// STUDENT_SK carries an SQL fragment for the report. Because of Long.parseLong, a
		// non-numeric key throws NumberFormatException before anything is sent; "15" becomes "and
		// candidate_sk in (15)".
		params.remove("STUDENT_SK");
		params.put("STUDENT_SK", studentSK);
		
		String generateReport = (String)params.get("generateReport");
		// companyID must be a numeric string in params, and the Company found supplies the report
		// header fields.
		Company companyDetails = entityManager.find(Company.class, new Long((String)params.get("companyID")));		 
		
		HashMap parameters = new HashMap();
		parameters.put("personSK", params.get("senderSK"));
		String senderName = "";
		// The first row of the owner query gives the sender mail id in column 0 and the sender
		// name in column 1; with no rows, both stay empty.
		ArrayList ownerMailIDs = QueryManager.executeQuery("getOwnerMailIdForGenerateAdmissionOrderSQL", parameters);
		if(ownerMailIDs != null && ownerMailIDs.size() > 0) {
			ArrayList ownerMailID = (ArrayList)ownerMailIDs.get(0);
			senderMailID = (String)ownerMailID.get(0);
			senderName = (String)ownerMailID.get(1);
		}
		// senderName must be in params before populateCompanyDetails copies it into USER_CREATED.
		params.put("senderName", senderName);
		
		AcademicCandidate candidateDetails = entityManager.find(AcademicCandidate.class,new Long(candidateSK));

		 log.info("Owner Mail Id-->" + candidateDetails.getEmailId1());
		 // emailId1 is preferred, and emailId2 is used only when emailId1 is null according to
		 // Utilities.isNull.
		 if(!(Utilities.isNull(candidateDetails.getEmailId1()))) {
			 recipientMailID = candidateDetails.getEmailId1();
		 }else if(!(Utilities.isNull(candidateDetails.getEmailId2()))) {
			 recipientMailID = candidateDetails.getEmailId2();
		 }else {
			 // No address recorded: nothing is mailed to this candidate, and the letter is still printed.
			 log.info("No email address recorded for candidate " + candidateSK + "; no letter mailed");
			 return;
		 }
		 
		Recipient recipient = new Recipient();
		recipient.addRecipient(recipientMailID);

		// Opened only after a recipient is known; the finally below closes it on every path out of
		// the try.
		Connection conn = DBManager.getConnectionForReports();
		try {

		HashMap<String, Object> hMapEmailData = new HashMap<String, Object>();

		MessageText message = new MessageText();
		message.setMessageType("html");

		// The mail template key follows generateReport, and any other value leaves subject and
		// body empty. hMapParam is passed empty.
		if(generateReport.equals("Admission")){
			subject = MailUtility.parseMailData(hMapParam, "SUBJECT", "MAIL_ADMISSION_ORDER");//To Replace ${} values from DB with Actual Value			
			strMessage = MailUtility.parseMailData(hMapParam, "MESSAGE", "MAIL_ADMISSION_ORDER"); 
		}else if(generateReport.equals("CallLetter")){
			subject = MailUtility.parseMailData(hMapParam, "SUBJECT", "MAIL_CALL_LETTER");//To Replace ${} values from DB with Actual Value			
			strMessage = MailUtility.parseMailData(hMapParam, "MESSAGE", "MAIL_CALL_LETTER"); 
		}
		
		
		SystemAlertIB systemAlertIB = new SystemAlertIB();
		systemAlertIB.setEmailID(senderMailID);
		// The candidate's middle name is also what names the PDF file in createReport.
		systemAlertIB.setRecipientName(candidateDetails.getCandidateMiddleName());
		systemAlertIB.setRecipientPersonSK(candidateSK);

		hMapEmailData.put("MAIL.RECIPIENT", recipient);
		hMapEmailData.put("MAIL.SUBJECT", subject);
		
		// The report is rendered to a file on disk, and its path is what gets attached.
		String attachmentURL=generateAdmissionOrderReport(conn, candidateSK, params,companyDetails,candidateDetails);

		hMapEmailData.put("MAIL.ATTACHMENT", attachmentURL);
		message.setMessage(strMessage);

		hMapEmailData.put("MAIL.BODY", message);
		hMapEmailData.put("SystemAlertIBs", systemAlertIB);

		try {
			MailManager.sendMail(hMapEmailData);
			log.info("Mail Sent Successfully");
			
			// After a successful send the attachment file is deleted, and a failed delete is only
			// logged.
			try { File afterAttachedFile = new File(attachmentURL); afterAttachedFile.delete(); } catch (Exception e) { log.fatal(e); }			
		} catch (Exception e) {
			log.info("Mail not Sent Successfully");
			log.fatal(e);
			// On a send failure the file is deleted too, and the exception is rethrown, which
			// stops the remaining candidates.
			new File(attachmentURL).delete();
			throw e;
		}
		
		} finally {
			conn.close();
		}
	}
	

	/**
	 * Adds the company fields and the logo path to params, runs the compiled header report against
	 * conn to PDF bytes, and writes them to disk through createReport, returning the final file
	 * path.
	 */
	private static String generateAdmissionOrderReport(Connection conn, String candidateSK, HashMap params,Company companyDetails,AcademicCandidate candidateDetails) throws Exception {
		
		// Real paths are resolved through the servlet context held by DataInitializer.
		ServletContext context = DataInitializer.context;
					
		populateCompanyDetails(params,companyDetails);
		
		log.info("student Registration rpt controller");
		
		String fileName = "/images/nitttrc_logo.png";
		params.put("COMPANY_LOGO",	context.getRealPath(fileName));
		
		fileName = "//xml/academics/admissionorder/admissionorderheader.jasper";
		byte[] rptByteArr = JasperRunManager.runReportToPdf(context.getRealPath(fileName),params, conn);
		String filePath = createReport(context, rptByteArr, companyDetails, candidateDetails, params);
		return filePath;
	}

	/**
	 * The file is named after the candidate's middle name with the ADMISSION_ORDER suffix for
	 * "Admission"; any other generateReport value selects the CALL_LETTER name.
	 */
	private static String createReport(ServletContext context, byte[] rptByteArr,Company companyDetails,AcademicCandidate candidateDetails, HashMap params)throws Exception {
		String filePath = "";
		String tempFilePath = "";
 		
		String generateReport = (String)params.get("generateReport");
		if(generateReport.equals("Admission")){
			filePath = context.getRealPath("/xml/"+candidateDetails.getCandidateMiddleName()+"_"+"ADMISSION_ORDER_NITTTR"+".pdf");
			tempFilePath = context.getRealPath("/xml/"+candidateDetails.getCandidateMiddleName()+"_"+"ADMISSION_ORDER_NITTTR"+"_temp.pdf");
		}else{
			filePath = context.getRealPath("/xml/"+candidateDetails.getCandidateMiddleName()+"_"+"CALL_LETTER_NITTTR"+".pdf");
			tempFilePath = context.getRealPath("/xml/"+candidateDetails.getCandidateMiddleName()+"_"+"CALL_LETTER_NITTTR"+"_temp.pdf");
		}	        

	    // The bytes go to a temp file first; PdfReader then reads it and PdfStamper writes the
	    // final file when it is closed.
	    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	    byteArrayOutputStream.write(rptByteArr);

	    File paySlip = new File(tempFilePath);
	    OutputStream outputStream = new FileOutputStream(paySlip);
	    byteArrayOutputStream.writeTo(outputStream);
	    outputStream.close();
	    byteArrayOutputStream.reset();

	    PdfReader reader = new PdfReader(tempFilePath);	                
	    PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(filePath));                
	    
	    stamper.close();
	    reader.close();
	    // Only the temp file is removed here, and the final file stays for the caller to attach.
	    try { File tempFile = new File(tempFilePath); tempFile.delete(); } catch (Exception e) { log.fatal(e); }
	    return filePath;
	}
	
	

	private static void populateCompanyDetails(HashMap<String, Object> reportParams,Company companyDetails) {

		reportParams.put("COMPANY_NAME", companyDetails.getCompanyDescription());
		reportParams.put("CITY_NAME", companyDetails.getAddressLine1() != null ? companyDetails.getAddressLine1() : "");
		reportParams.put("ADDRESS_LINE1",companyDetails.getAddressLine1() != null ? companyDetails.getAddressLine1(): "");
		reportParams.put("ADDRESS_LINE2",companyDetails.getAddressLine2() != null ? companyDetails.getAddressLine2(): "");
		reportParams.put("ADDRESS_LINE3",companyDetails.getAddressLine3() != null ? companyDetails.getAddressLine3(): "");
		reportParams.put("DIVISION",companyDetails.getDivision() != null ? companyDetails.getDivision(): "");
		reportParams.put("EMAIL", companyDetails.getEmail() != null ? companyDetails.getEmail() : "");
		reportParams.put("FAX", companyDetails.getFax() != null ? companyDetails.getFax() : "");
		reportParams.put("MULTI_LINGUAL_ADDRESS_1",companyDetails.getMultiLingualAddressLine1() != null ? companyDetails.getMultiLingualAddressLine1(): "");
		reportParams.put("MULTI_LINGUAL_ADDRESS_2",companyDetails.getMultiLingualAddressLine2() != null ? companyDetails.getMultiLingualAddressLine2(): "");
		reportParams.put("MULTI_LINGUAL_ADDRESS_3",companyDetails.getMultiLingualAddressLine3() != null ? companyDetails.getMultiLingualAddressLine3() : "");
		reportParams.put("MULTI_LINGUAL_DIVISION",companyDetails.getMultiLingualDivision() != null ? companyDetails.getMultiLingualDivision() : "");
		reportParams.put("MULTI_LINGUAL_TITLE", companyDetails.getMultiLingualTitle() != null ? companyDetails.getMultiLingualTitle(): "");
		reportParams.put("PHONE", companyDetails.getPhone() != null ? companyDetails.getPhone() : "");
		reportParams.put("TITLE", companyDetails.getTitle() != null ? companyDetails.getTitle() : "");
		reportParams.put("USER_CREATED",  reportParams.get("senderName"));
		reportParams.put("WEBSITE", companyDetails.getWebsite() != null ? companyDetails.getWebsite() : "");
	}	
}
