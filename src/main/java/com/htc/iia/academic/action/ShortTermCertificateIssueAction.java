/*
 * Runs the short-term certificate issue screen as a Struts action. With no Command parameter it
 * loads the course category and the course and batch selections into the session and forwards to
 * the issue page. With a Command it serves request/response calls that write XML straight to the
 * response: batch and student lookups, certificate status saves and certificate number generation,
 * through QueryManager named queries and the certificate status service. The session attributes
 * BatchCenterSK and batchStatus are set by both the home screen and fetchBatch, so a later batch
 * lookup overwrites what the page opened with. The home screen, the status save and number
 * generation read a UserProfile from the session under "userProfile".
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;
import com.htc.iia.academic.helper.StudentCertificateIssueHelper;
import com.htc.iia.academic.service.CourseDetailsService;
import com.htc.iia.academic.service.StudentCertificateStatusService;
import com.htc.iia.academic.vo.CertificateIssueVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationException;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *  Class is used for Issuing Course Certificate to the student
 *  This will be mainly for Short Term Course Certificate Issue.
 *  Combination - CourseCategory,Course,Batch,BatchLocation,Student 
 *  Here Student is the further Drill down for issuing certificate.
 */
public class ShortTermCertificateIssueAction extends BaseAction 
{
	static final Logger log = Logger.getInstance(ShortTermCertificateIssueAction.class);
	/**
	 * Dispatches on Command case-insensitively. The two save commands return their own null
	 * forward, while Batch, Student and GenerateNumber write XML and then fall through with
	 * forwardPath still null, as does an unmatched command, which writes nothing. Any exception
	 * becomes the forward built by ExceptionHandler.prepareException.
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		String forwardPath = null;
		try
		{
			String command = request.getParameter("Command");
			if (command == null) 
			{
				forwardPath = processCommand(request, response);
			} 
			else 
			{
				if (command.equalsIgnoreCase("save")) 
				{
					return saveStatus(request, response);
				} 
				else if (command.equalsIgnoreCase("savestudent")) {
					return saveStudentStatus(request, response);
				} 
				else if (command.equalsIgnoreCase("Batch")) 
				{
					Long courseSK = Utilities.convertToLong(request.getParameter("courseSk"));
					// A missing courseCategory is passed to the query as an empty string rather
					// than null.
					String courseCategory = (request.getParameter("courseCategory") != null ? request.getParameter("courseCategory") : "");
					fetchBatch(courseSK,courseCategory,response,request);
				} 
				else if (command.equalsIgnoreCase("Student")) 
				{
					Long studentSK = Utilities.convertToLong(request.getParameter("studentSk"));
					fetchStudent(studentSK, response);
				}
				else if (command.equalsIgnoreCase("GenerateNumber")) 
				{
					generateCertificateNumber(request, response);
				}
			}	
		}catch (Exception ex) 
		{
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		// Only the no-Command branch assigns forwardPath, so this is a real page forward only for
		// the home screen.
		return mapping.findForward(forwardPath);
	}
	
	/**
	 * Method to process home screen
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		// If no userProfile is in the session, user.getSiteSK() below throws a
		// NullPointerException, which execute turns into the exception forward.
		UserProfile user = (UserProfile) request.getSession().getAttribute("userProfile");
		String siteSK = "";
		String address = "";
		String responseXML = "";
		String description = "";
		String command = request.getParameter("Cmd");
		HashMap<String, String> siteMap = new HashMap<String, String>();
		siteMap.put("siteSK", user.getSiteSK());
		siteMap.put("CompanyID",user.getCompanyID());
		boolean isAdmin = CourseDetailsService.getInstance().isAcademicAdmin(user);
		ArrayList<ArrayList<Object>> courseList = QueryManager.executeQuery("BatchFieldLocationSQL", siteMap);
		// Each row overwrites the three locals, so after the loop they hold the last row's values,
		// or stay empty when no rows come back.
		for(int i=0;i<courseList.size();i++)
		{
			ArrayList<Object> deptRow = courseList.get(i);
			siteSK = (String) deptRow.get(0);
			description = (String) deptRow.get(1);
			address = (String) deptRow.get(2);
		}
		
		// The admin flag is kept in the session for the page and for later requests.
		request.getSession().setAttribute("isAcademicAdmin",isAdmin);
		String Optional = request.getParameter("Optional");
			forwardPath = openShortTermCertificateIssue(request);
		return forwardPath;
	}
	
	/**
	 * Method to Open Course Certificate Issue
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private String openShortTermCertificateIssue(HttpServletRequest request) throws Exception {
		String courseCategorySk = "";
		String courseDesc = "";		
		HashMap<String, String> courseMap = new HashMap<String, String>();
		// Category is required: if it is absent, equalsIgnoreCase below throws a
		// NullPointerException.
		String category = request.getParameter("Category");
		courseMap.put("category", category);
		String eventCategory = "";
		// For EVENT the query uses the EventCategory value instead, e.g. Category=EVENT and
		// EventCategory=X puts category=X in the map.
		if (category.equalsIgnoreCase("EVENT")) {
			eventCategory = request.getParameter("EventCategory");
			courseMap.put("category", eventCategory);
		}
		ArrayList<ArrayList<Object>> courseList = QueryManager.executeQuery("CourseCategorySQL", courseMap);
		// Only the last row's key and description are kept; with no rows both are stored as empty
		// strings.
		for (int i = 0; i < courseList.size(); i++) {
			ArrayList<Object> deptRow = courseList.get(i);
			courseCategorySk = (String) deptRow.get(0);
			courseDesc = (String) deptRow.get(1);
		}
		request.getSession().setAttribute("courseCategorySk", courseCategorySk);
		request.getSession().setAttribute("courseDesc", courseDesc);
		String courseName = "";
		String courseCode = "";
		String courseType = "";
		String courseSK = "";
		String batchSK = "";
		String batchIndex = "";
		String batchCenterSK = "";
		String batchStatus="";
		String courseTypeSk = "";
		String courseSpecfy = "";
		String batchDescription = "";
		// Each optional parameter defaults to an empty string, so none of these session attributes
		// is set to null.
		if (request.getParameter("CourseName") != null) {
			courseName = request.getParameter("CourseName");
		}
		if (request.getParameter("CourseCode") != null) {
			courseCode = request.getParameter("CourseCode");
		}
		if (request.getParameter("CourseSpecfy") != null) {
			courseSpecfy = request.getParameter("CourseSpecfy");
		}

		if (request.getParameter("CourseType") != null) {
			courseType = request.getParameter("CourseType");
		}
		if (request.getParameter("CourseSK") != null) {
			courseSK = request.getParameter("CourseSK");
		}
		if (request.getParameter("BatchSK") != null) {
			batchSK = request.getParameter("BatchSK");
		}
		if (request.getParameter("batchIndex") != null) {
			batchIndex = request.getParameter("batchIndex");
		}
		// When BatchCenterSK is not sent but BatchSK is, the center and status come from the first
		// BatchCenterListSQL row (column 1 is the center, column 2 the status). batchStatus is set
		// only on this path and is otherwise stored as "".
		if (request.getParameter("BatchCenterSK") != null) {
			batchCenterSK = request.getParameter("BatchCenterSK");
		} else {
			if (request.getParameter("BatchSK") != null) {
				batchSK = request.getParameter("BatchSK");

				HashMap hMapParams = new HashMap();
				hMapParams.put("batchSK", batchSK);
				ArrayList<ArrayList<Object>> arrListCountInfo = QueryManager.executeQuery("BatchCenterListSQL", hMapParams);
				if (arrListCountInfo != null && arrListCountInfo.size() > 0) {
					ArrayList<Object> rowCount = arrListCountInfo.get(0);
					String res = rowCount.get(1).toString();
					batchCenterSK = res;
					batchStatus = rowCount.get(2).toString();
				} 
			}
		}
		if (request.getParameter("CourseTypeSk") != null) {
			courseTypeSk = request.getParameter("CourseTypeSk");
		}
		// Every selection replaces its session value, including with empty strings, so stale
		// values from an earlier course are cleared.
		request.getSession().setAttribute("CourseCode", courseCode);
		request.getSession().setAttribute("CourseName", courseName);
		request.getSession().setAttribute("courseSpecfy", courseSpecfy);
		request.getSession().setAttribute("CourseType", courseType);
		request.getSession().setAttribute("CourseSK", courseSK);
		request.getSession().setAttribute("BatchSK", batchSK);
		request.getSession().setAttribute("BatchCenterSK", batchCenterSK);
		request.getSession().setAttribute("batchIndex", batchIndex);
		request.getSession().setAttribute("CourseTypeSk",courseTypeSk);
		request.getSession().setAttribute("batchStatus",batchStatus);
		return "shorttermcertificateissue";
	}
	
	/**
	 * Save the Certificate issue data status
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private ActionForward saveStatus(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Set as ret becomes false for any VO, so a single failed save blocks the certificate
		// update and raises the error below.
		boolean ret = false;
		boolean allSaved = true;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		StudentCertificateIssueHelper helper = new StudentCertificateIssueHelper();
		StudentCertificateStatus obj = new StudentCertificateStatus();
		String issuedBy = "";
		String status = "";
		String dat = "";
		String courseCertificateSk = "";
		String xmls = request.getParameter("xmls");
		String studCertSk = "";
		String remark="";
		String studSK= request.getParameter("studsk");
		// The xmls parameter is parsed by the helper into one VO per status row. All rows belong
		// to the student given by studsk.
		ArrayList<CertificateIssueVO> certificateIssueVOList = StudentCertificateIssueHelper.convetXMLtoVO(xmls,userProfile);
		for(int i=0;i<certificateIssueVOList.size();i++)
		{
			CertificateIssueVO certificateIssueVO = certificateIssueVOList.get(i);
			// Reset for each VO, so a null or empty field never keeps the previous row's value.
			remark = ""; studCertSk = ""; courseCertificateSk = ""; dat = ""; issuedBy = ""; status = "";
			if(certificateIssueVO.getRemark() != null && certificateIssueVO.getRemark().length()>0)
			{
				remark = certificateIssueVO.getRemark();
			}
			if(certificateIssueVO.getStudCertSk() != null && certificateIssueVO.getStudCertSk().length()>0)
			{
				studCertSk = certificateIssueVO.getStudCertSk();
			}
			if(certificateIssueVO.getCourseCertificateSk() != null && certificateIssueVO.getCourseCertificateSk().length()>0)
			{
				courseCertificateSk = certificateIssueVO.getCourseCertificateSk();
			}
			if(certificateIssueVO.getDat() != null && certificateIssueVO.getDat().length()>0)
			{
				dat = certificateIssueVO.getDat();
			}
			if(certificateIssueVO.getIssuedby() != null && certificateIssueVO.getIssuedby().length()>0)
			{
				issuedBy = certificateIssueVO.getIssuedby();
			}
			if(certificateIssueVO.getStatus() != null && certificateIssueVO.getStatus().length()>0)
			{
				status = certificateIssueVO.getStatus();
			}
			// A non-blank studCertSk means the row already exists and is updated; otherwise a new
			// row is saved for studSK, e.g. sk "  " trims to empty and is treated as new.
			if(studCertSk.trim().length()>0)
			{
				obj= helper.updateStatus(request, response,studCertSk,issuedBy,status,dat,remark);
				ret = StudentCertificateStatusService.getInstance().processUpdate(obj);				
			}
			else
			{
				obj= helper.saveStatus(request, response,studSK,courseCertificateSk,issuedBy,status,dat,remark);
				ret = StudentCertificateStatusService.getInstance().processSave(obj);				
			}
			allSaved = allSaved && ret;
		}
		// With an empty VO list ret keeps its initial false, so the certificate update is skipped.
		// The throw below is also skipped because the size is 0, so "updated" is still returned.
		ret = allSaved && ret;
		if(ret)
		{
			 // Runs only after every status row saved. A null BatchDetail leaves ret true and
			 // updates nothing.
			 BatchDetail student = helper.updateCertificate(request, response,studSK);
			 if(student != null)
				 ret = StudentCertificateStatusService.getInstance().processUpdateCertificate(student);
		}
		// Throwing here makes execute return the exception forward instead of the XML reply.
		if(!ret && certificateIssueVOList.size() > 0)
			throw new Exception("Certificate status could not be saved");
		// The success reply is the XML form of the map {updated=updated}. Returning null tells
		// Struts the response is already written.
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("updated", "updated");
		setResponseXML(response, XMLGenerationUtil.toXML(result));
		return null;
	}
	
	/**
	 * This method is used to update the certificate no. in student
	 * @param request
	 * @param response
	 * @return
	 * @throws XMLGenerationException
	 * @throws Exception
	 */
	private ActionForward saveStudentStatus(HttpServletRequest request,	HttpServletResponse response) throws XMLGenerationException, Exception
	{
		// ret stays false when the helper returns no BatchDetail, so unlike saveStatus a null
		// result here raises the error.
		boolean ret = false;
		StudentCertificateIssueHelper helper = new StudentCertificateIssueHelper();
		StudentCertificateStatus obj = new StudentCertificateStatus();
		
		String studSK= request.getParameter("studsk");
		
		BatchDetail student = helper.updateCertificate(request, response,studSK);
		if(student != null)
			 ret = StudentCertificateStatusService.getInstance().processUpdateCertificate(student);
		if(!ret)
			throw new Exception("Certificate could not be updated for the student");
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("updated", "updated");
		setResponseXML(response, XMLGenerationUtil.toXML(result));
		return null;
	}
	
	/**
	 * This method is used to Display the batches for the given course and course category.
	 * The batch center and status of the first batch are stored in the session.
	 * @param courseSK
	 * @param courseCategory
	 * @param response
	 * @param request
	 * @throws Exception
	 */	
	public void fetchBatch(Long courseSK,String courseCategory,HttpServletResponse response,
			   HttpServletRequest request)
		throws Exception {
		// Column 0 of the first batch row holds a value whose part before "::" is the batch key,
		// e.g. "12::A" gives "12", which is used to look up the center and status. With no batch
		// row or no center row, both session values are reset to "". The full batch result, not
		// just the first row, is written as XML.
		String batchCenterSK = "";
		String batchStatus ="";
		String batchSK = "";
		HashMap params = new HashMap();
		String responseXML = null;
		params.put("courseSK", courseSK);
		params.put("courseCategory", courseCategory);
		ArrayList<ArrayList<Object>> batch = QueryManager.executeQuery(
				"CertificateIssueBatchSQL", params);
		if(batch != null && batch.size()>0)
		{
			ArrayList<Object> rowCount = batch.get(0);
			String res = rowCount.get(0).toString();
			batchSK = res;
		}
		// batchSK starts as "" and is only replaced by toString(), so this check reduces to "a
		// batch row was found".
		if(batchSK != null && batchSK.length() > 0)
		{
			String sk [] = batchSK.split("::");
			HashMap hMapParams = new HashMap();
			hMapParams.put("batchSK", sk[0]);
			ArrayList<ArrayList<Object>> arrListCountInfo = QueryManager.executeQuery("BatchCenterListSQL", hMapParams);
			if (arrListCountInfo != null && arrListCountInfo.size() > 0) {
				ArrayList<Object> rowCount = arrListCountInfo.get(0);
				String res = rowCount.get(1).toString();
				batchCenterSK = res;
				batchStatus = rowCount.get(2).toString();
				
			} 		
		}
		request.getSession().setAttribute("BatchCenterSK", batchCenterSK);
		request.getSession().setAttribute("batchStatus", batchStatus);
		responseXML = XMLGenerationUtil.toXML(batch);
		setResponseXML(response, responseXML);
	}
	
	/**
	 * This method writes the student details for the given student SK as xml
	 * @param studentSK
	 * @param response
	 * @throws Exception 
	 */
	private void fetchStudent(Long studentSK,HttpServletResponse response) throws Exception {
		// Writes the raw StudentListSQL rows for the key "studentsk" as XML. The session is left
		// unchanged.
		HashMap params = new HashMap();
		String responseXML = null;
		params.put("studentsk", studentSK);
		ArrayList<ArrayList<Object>> stud = QueryManager.executeQuery("StudentListSQL", params);
		
		responseXML = XMLGenerationUtil.toXML(stud);
		setResponseXML(response, responseXML);
		}
	
	/**
	 * Method to Generate the Certificate Number and write it as xml
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private ActionForward generateCertificateNumber(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String responseXML = "";
		// The number comes from the service using the user profile. prepareResponseXML wraps it
		// for the reply, and the null return is not used by execute.
		String certificateNum = StudentCertificateStatusService.getInstance().generateCertificateNumber(userProfile);
		responseXML = prepareResponseXML(certificateNum);
		setResponseXML(response, responseXML);
		return null;
	}
	
}
