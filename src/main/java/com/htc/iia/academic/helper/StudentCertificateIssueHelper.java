/*
 * Builds certificate-issue records for students and exports short-term certificate data to an
 * Excel sheet. The status and certificate methods read the UserProfile from the session attribute
 * userProfile. They look up student rows through named QueryManager queries or the
 * StudentCertificateStatusService singleton, and they return filled entities without writing them
 * back here. writeToExcel runs a report query, lays the rows out with getWorkBook as a header row
 * followed by one row per result, and writes the workbook to an .xls file.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.CertificateIssueConstants;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;
import com.htc.iia.academic.service.StudentCertificateStatusService;
import com.htc.iia.academic.vo.CertificateIssueVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class StudentCertificateIssueHelper {
	
	private static final Logger log = Logger.getInstance(StudentCertificateIssueHelper.class);
	
	/**
	 * Loads the status record by studCertSk, then applies the issue fields and modify stamps; new
	 * Long throws NumberFormatException for a non-numeric key, and the session must hold a
	 * userProfile attribute.
	 */
	public StudentCertificateStatus updateStatus(HttpServletRequest request,HttpServletResponse response,String studCertSk,
    													String issuedBy,String status,String dat,String rmk)
    										
    											 throws Exception{
		StudentCertificateStatus obj = new StudentCertificateStatus();
		obj = (StudentCertificateStatusService.getInstance()).getStudentCertificateStatus(new Long(studCertSk));
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
				
		obj.setCertificateIssueStatus(status);	
		obj.setCertificateIssuedBy(issuedBy);
		obj.setCertificateIssuedDate(Utilities.getTimestampFromDispDate(dat));
		obj.setDate_modified(Utilities.now());
		obj.setUser_modified(userProfile.getUserName());
		obj.setRemarks(rmk);		 
		
		return obj;
    	
    }
	
	/**
	 * Creates a new status record rather than loading one. The student key comes from column 1 of
	 * the first StudentListSQL row and stays 0 when the query returns no rows.
	 */
	public StudentCertificateStatus saveStatus(HttpServletRequest request,HttpServletResponse response,String studSK,String courseCertificateSk,
			String issuedBy,String status,String dat,String rmk)
			
		 throws Exception{
		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String studentSK = "0";
		String issueddate = "";
		String issuedby = "";
		// Records built here are always marked as not duplicate.
		char isduplicate = 'N';
		String companyid = "";
		String user_created = ""; 
		String date_created = "";
		String user_modified = "";
		String date_modified = "";
		String course_sk = "";
		String batch_sk = "";
		String certificate_issued = "N";
		HashMap hMapParams = new HashMap();
		hMapParams.put("studentsk", studSK);
		ArrayList arrListCountInfo = QueryManager.executeQuery("StudentListSQL",hMapParams);
		if (arrListCountInfo != null && arrListCountInfo.size() > 0) {
			ArrayList rowCount = (ArrayList)arrListCountInfo.get(0);
			String res = rowCount.get(1).toString();
			studentSK = res;
			if(rowCount.get(2) != null){
				course_sk = rowCount.get(2).toString();
			}
			if(rowCount.get(3) != null){
				batch_sk = rowCount.get(3).toString();
			}
			certificate_issued = rowCount.get(4).toString();
		}
		
		StudentCertificateStatus obj = new StudentCertificateStatus();
		obj.setCourseCertificateSk(new Long(courseCertificateSk));
	    obj.setDate_created(Utilities.now());
		obj.setStudentSk(new Long(studentSK));
		obj.setUser_created(userProfile.getUserName());
		obj.setCompany_id(userProfile.getCompanyID());
		obj.setCertificateIssueStatus(status);
		obj.setCertificateIssuedDate(Utilities.getTimestampFromDispDate(dat));
		obj.setRemarks(rmk);
		obj.setCertificateIssuedBy(issuedBy);
		obj.setCertificateIsDuplicate(isduplicate);				
		return obj;		

}
	
	/**
	 * Recomputes whether a student's certificate counts as issued. Columns 1, 2, 3 and 6 of the
	 * first StudentListSQL row give the student, course, batch and course category keys. Those
	 * keys feed StudentCertificateUpdateSQL, and the first value of its first row is read as the
	 * issue status.
	 */
	public BatchDetail updateCertificate(HttpServletRequest request,HttpServletResponse response,String studSK)
			throws Exception{
		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String userName = userProfile.getPrsName();
				
		String course_sk ="";
		String batch_sk = "";
		String certificate_issued = "N";
		String studentSK = studSK;
		String courseCategory = "";
		
		HashMap hMapParams = new HashMap();
		hMapParams.put("studentsk", studSK);
		ArrayList arrListCountInfo = QueryManager.executeQuery("StudentListSQL",hMapParams);
		if (arrListCountInfo != null && arrListCountInfo.size() > 0) {
			ArrayList rowCount = (ArrayList)arrListCountInfo.get(0);
			String res = rowCount.get(1).toString();
			studentSK = res;
			if(rowCount.get(2) != null){
				course_sk = rowCount.get(2).toString();
			}
			if(rowCount.get(3) != null){
				batch_sk = rowCount.get(3).toString();
			}
			certificate_issued = rowCount.get(4).toString();
			if(rowCount.get(6) != null){
				courseCategory = rowCount.get(6).toString();
			}
		}
		
		BatchDetail student = new BatchDetail();
		// The batch detail is loaded by the key the query returned, which can differ from the
		// studSK passed in.
		student = (StudentCertificateStatusService.getInstance()).getCertificateIssueStatus(new Long(studentSK));
							   	  
		String res = "";
		HashMap hMap = new HashMap();
		hMap.put("course_sk", course_sk);
		hMap.put("batch_sk", batch_sk);
		hMap.put("course_category_sk", courseCategory);
		hMap.put("student_sk", studentSK);
		ArrayList arrListCount = QueryManager.executeQuery("StudentCertificateUpdateSQL",hMap);
		if (arrListCount != null && arrListCount.size() > 0) {
			ArrayList rowCount = (ArrayList)arrListCount.get(0);
			res = rowCount.get(0).toString();
		}
				
		// Returns the record only when its student key matches the incoming studSK as text,
		// ignoring case; otherwise it returns null. Pending sets N, any other non-empty status
		// sets Y, and an empty result keeps the loaded flag while the modify stamps are still
		// updated. For example, studSK 42 with status Issued gives Y.
		if(student.getStudentSk().toString().equalsIgnoreCase(studSK)){
			if(res.length() > 0){
			if(res.equalsIgnoreCase("Pending")){
				student.setCertificateIssued("N");
			}else{
				student.setCertificateIssued("Y");
			}
			}
		student.setDateModified(Utilities.now());
		student.setUserModified(userName);	
		return student;}else{
			return null;
		}
}
	
	 /**
	  * Maps issue XML rows to CertificateIssueVO objects using the field mapping from
	  * CertificateIssueConstants.
	  */
	 public static ArrayList<CertificateIssueVO> convetXMLtoVO(String issueDetailXml, UserProfile userProfile) throws Exception {
			HashMap hMapFields = CertificateIssueConstants.getXMLMapping();
			ArrayList<CertificateIssueVO> certificateIssueVO = DOMToVO.createValuable(issueDetailXml, "com.htc.iia.academic.vo.CertificateIssueVO", hMapFields);
			return certificateIssueVO;
	 }
	 
	 public void writeToExcel(String outFile,HttpServletRequest request){
		 try{
			 HSSFWorkbook workBook = new HSSFWorkbook();			 
			 UserProfile user = (UserProfile) request.getSession().getAttribute("userProfile");
			 
			 String courseSK = "";
			 String batchSK = "";
			 
			 // only numeric keys are put into the SQL fragment
			 if (request.getParameter("CourseSK") != null && request.getParameter("CourseSK").matches("-?\\d+")) {
				 courseSK = request.getParameter("CourseSK");				
			 }
			 
			 if (request.getParameter("BatchSK") != null && request.getParameter("BatchSK").matches("-?\\d+")) {
				 batchSK  = request.getParameter("BatchSK");				
			 }
			 
			 String companyID = user.getCompanyID();
			
			 // The fragment limits the report to the SHORT_TERM course category and to the chosen
			 // course type and batch, and it reaches the query as the Optional parameter.
			 String optional = "and ecc.course_category_code = 'SHORT_TERM'  and ect.course_type_sk=" +courseSK+ " and batch.batch_sk=" +batchSK;
		
			 HashMap hMap = new HashMap();
			 hMap.put(" CompanyID", companyID);
			 hMap.put("Optional", optional);
			 ArrayList det = QueryManager.executeQuery("ShortTermCertificateIssueExcelSQL", hMap);
			 
			 workBook = getWorkBook(det,workBook);

			 // The .xls extension is appended to outFile, and the finally block closes the stream
			 // even when the write throws.
			 FileOutputStream fout = new FileOutputStream(new File(outFile + ".xls"));       
	         try {
	        	 workBook.write(fout);
	         } finally {
	        	 fout.close();
	         }
		 }catch (Exception e) {
			
		}
		 
	 }
	 
	 /**
	  * Header labels fill row 0. Row i after that comes from det.get(i - 1), with each value
	  * written as rich text.
	  */
	 public static HSSFWorkbook getWorkBook(ArrayList<ArrayList> det,HSSFWorkbook workBook){
			// Only the header list goes into details, so details.size() is 1 and the sheet gets
			// one row more than det has; three result rows give sheet rows 0 to 3.
			ArrayList<ArrayList> details = new ArrayList<ArrayList>();
			ArrayList head = new ArrayList();
			// There are eight labels, but each data row gets as many cells as it has values,
			// whatever the header width.
			head.add("Student Name");            //0
			head.add("Designation-Department");  //1
			head.add("Institute Name");          //2
			head.add("Course");                  //3
			head.add("Joining Date");            //4
			head.add("Completed Date");          //5
			head.add("Issued Date");             //6
			head.add("Course Coordinator");      //7
			
			details.add(head);
			ArrayList<String> rows = null;
			HSSFSheet sheet = workBook.createSheet("Sheet1");
			// A null det counts as empty and gives a sheet with the header row only.
			int dataRows = (det == null) ? 0 : det.size();
			for (int i = 0; i < details.size() + dataRows; i++) {
				HSSFRow row = sheet.createRow(i);
				if (i == 0) {
					rows = details.get(i);
				} else {
					rows = det.get(i - 1);
				}

				for (int j = 0; j < rows.size(); j++) {
					HSSFCell cell1 = row.createCell(j);
					HSSFRichTextString st = new HSSFRichTextString(rows.get(j));
					cell1.setCellValue(st);
				}
			}
			return workBook;
		}
}
