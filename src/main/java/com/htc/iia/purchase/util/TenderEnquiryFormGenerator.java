/*
 * Produces a limited tender enquiry PDF for one supplier and stores it under the web application's
 * /xml folder. getReportValues builds a parameter map and runs the compiled JasperReports template
 * on a report connection. The map holds SQL filter fragments, file-system paths of the logo and
 * subreport templates, and company fields. It then passes the PDF bytes to tenderEnquiry, which
 * writes a temp file and copies it through iText to the final path that is returned. The servlet
 * context is read from the static DataInitializer.context field, which must be set before any
 * call.
 */
package com.htc.iia.purchase.util;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.web.DataInitializer;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.HashMap;

import javax.servlet.ServletContext;

import net.sf.jasperreports.engine.JasperRunManager;

public class TenderEnquiryFormGenerator {
	private static final Logger log = Logger
	.getInstance(TenderEnquiryFormGenerator.class);
	
	/**
	 * Returns the file-system path of the generated PDF. A failure while getting the connection,
	 * filling the report or writing files propagates as an exception, and no path is returned.
	 */
	public static String getReportValues(Long tenderDocumentSK, String documentNumber, Long supplierValueSK,String suppCode, String suppName, Company companyDetails)throws Exception
	{
		HashMap<String, Object> reportParams = new HashMap<String, Object>();
		StringBuffer tenderSK = new StringBuffer();
		// The parameter is a ready-made SQL condition, not a number: SK 42 gives "and
		// bdoc.document_header_nbr_sk =42", and a null SK gives "=null".
		tenderSK.append("and bdoc.document_header_nbr_sk ="+ tenderDocumentSK);

	    StringBuffer partySK = new StringBuffer();
	    partySK.append("and docp.party_sk ="+ supplierValueSK);
	    
	    reportParams.put("document_nbr_sk", tenderSK.toString());
	    reportParams.put("supplierSK", partySK.toString());
	    String fileName = "/images/logo.png";
	    ServletContext context = DataInitializer.context;
    	// getRealPath maps the web-app relative path to a file-system path, which is the form the
    	// template engine is given.
    	reportParams.put("COMPANY_LOGO", context.getRealPath(fileName));
    	Connection conn = DBManager.getConnectionForReports();
    	fileName = "//xml/purchase/limitedtenderenquiry/limitedtenderenquiry.jasper";
    	// Both subreport templates are passed as file-system paths so the main template can load
    	// them while it is filled.
    	reportParams.put("LIMITED_TENDER_TERMS", context.getRealPath("//xml/purchase/limitedtenderenquiry/limitedtenderterms.jasper"));
    	reportParams.put("LIMITED_TENDER_APPROVER", context.getRealPath("//xml/purchase/limitedtenderenquiry/limitedtenderapprover.jasper"));
    	// Company fields must be in the map before the fill call below, which receives the map as
    	// it stands then.
    	populateCompanyDetails(reportParams, companyDetails);
    	byte[] rptByteArr;
    	try {
    	rptByteArr = JasperRunManager
                .runReportToPdf(context.getRealPath(fileName),
                        reportParams, conn);
    	} finally {
    	// The connection is closed only after the report is filled, since filling runs the
    	// report's queries on it, and also when the filling fails.
    	conn.close();
    	}
    	String filePath = tenderEnquiry(context, rptByteArr, tenderDocumentSK, documentNumber, supplierValueSK, suppCode,suppName );
    	
		return filePath;
	}
	static void populateCompanyDetails(HashMap<String, Object> reportParams, Company companyDetails) {
		reportParams.put("COMPANY_NAME",companyDetails.getCompanyDescription());
		reportParams.put("CITY_NAME", companyDetails.getAddressLine1() != null?companyDetails.getAddressLine1():"");
		reportParams.put("ADDRESS_LINE1", companyDetails.getAddressLine1() != null?companyDetails.getAddressLine1():"");
		reportParams.put("ADDRESS_LINE2", companyDetails.getAddressLine2() != null?companyDetails.getAddressLine2():"");
		reportParams.put("ADDRESS_LINE3", companyDetails.getAddressLine3() != null?companyDetails.getAddressLine3():"");
		reportParams.put("DIVISION", companyDetails.getDivision() != null?companyDetails.getDivision():"");
		reportParams.put("EMAIL", companyDetails.getEmail() != null?companyDetails.getEmail():"");
		reportParams.put("FAX", companyDetails.getFax() != null?companyDetails.getFax():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_1", companyDetails.getMultiLingualAddressLine1() != null?companyDetails.getMultiLingualAddressLine1():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_2", companyDetails.getMultiLingualAddressLine2() != null?companyDetails.getMultiLingualAddressLine2():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_3", companyDetails.getMultiLingualAddressLine3() != null?companyDetails.getMultiLingualAddressLine3():"");
		reportParams.put("MULTI_LINGUAL_DIVISION", companyDetails.getMultiLingualDivision() != null?companyDetails.getMultiLingualDivision():"");
		reportParams.put("MULTI_LINGUAL_TITLE", companyDetails.getMultiLingualTitle() != null?companyDetails.getMultiLingualTitle():"");
		reportParams.put("PHONE", companyDetails.getPhone() != null?companyDetails.getPhone():"");
		reportParams.put("TITLE", companyDetails.getTitle() != null?companyDetails.getTitle():"");
		reportParams.put("USER_CREATED", "Salary Section");
		reportParams.put("WEBSITE", companyDetails.getWebsite() != null?companyDetails.getWebsite():"");
		
		
	}
	/**
	 * Both paths share one key: the document number without "/", an underscore, then the supplier
	 * code without "/" or ".". For "LT/12/7" and "S.0/1" this gives /xml/LT127_S01.pdf and
	 * /xml/LT127_S01_temp.pdf, so a repeat call for the same pair overwrites those files.
	 */
	static String tenderEnquiry(ServletContext context, byte[] reportContents, Long tenderDocumentSK,String documentNumber, Long supplierValueSK,String suppCode, String suppName)throws Exception
	{
		// replace(".", "") is literal; replaceAll(".", "") would treat "." as a regex that matches
		// every character and empty the code.
		String filePath = context.getRealPath("/xml/"+documentNumber.replaceAll("/", "")+"_"+suppCode.replaceAll("/", "").replace(".", "")+".pdf");
		String tempFilePath = context.getRealPath("/xml/"+documentNumber.replaceAll("/", "")+"_"+suppCode.replaceAll("/", "").replace(".", "")+"_temp.pdf");
		
		
		
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); 
		byteArrayOutputStream.write(reportContents); 
		File tenderEnquiry = new File(tempFilePath); 
		//create an instance of fileoutputstream 
		OutputStream outputStream = new FileOutputStream(tenderEnquiry); 

		//write the content of bytearrayoutputstream to file
		byteArrayOutputStream.writeTo(outputStream); 

		//close the stream
		outputStream.close(); 

		//clean up
		byteArrayOutputStream.reset();
		
		// Opening the temp file with PdfReader and closing a PdfStamper without changes writes a
		// re-saved copy to filePath. The stamper is closed before the reader because closing it
		// writes the output from the reader's pages.
		PdfReader reader = new PdfReader(tempFilePath);
        PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(filePath));
        stamper.close();
        reader.close();
		
		return filePath;
	}

	/**
	 * Encodes the text with the platform default charset and writes it to a path relative to the
	 * process working directory, replacing any existing file.
	 */
	public static void writeReportContentToFile(String htmlContent,
			String documentNumber) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		// Write it to the stream
		byte[] buf = htmlContent.getBytes();
		byteArrayOutputStream.write(buf);

		// this would be location where you want to save
		// your html file contents
		String documentValues = documentNumber.replaceAll("/", "_");

		String delimiters = File.separatorChar + "";

		// Slashes in the document number become underscores: "PO/5/1" gives ../../PO_5_1.html on
		// Unix-like systems.
		String filePath = ".." + delimiters + ".." + delimiters
				+ documentValues + ".html";

		byteArrayOutputStream.toByteArray();

		File createFile = new File(filePath);

		OutputStream outputStream = new FileOutputStream(createFile);
		byteArrayOutputStream.writeTo(outputStream);
		outputStream.close();
		// clean up
		byteArrayOutputStream.reset();
	}

	/**
	 * Must build the same path as writeReportContentToFile, or callers will look for a file that
	 * was never written.
	 */
	public static String fetchPath(String documentNumber) throws IOException {
		String documentValues = documentNumber.replaceAll("/", "_");

		String delimiters = File.separatorChar + "";
		// this would be location where you want to give an access
		// to this file
		String path = ".." + delimiters + ".." + delimiters
				+ documentValues + ".html";

		return path;
	}

}
