/*
 * Handles the course feedback screen by dispatching on the "Cmd" request parameter. "Open" loads
 * the feedback form labels. Other commands return batches or topics, or search, save or delete
 * feedback records, and write the result as XML straight to the response. Every path starts from
 * the "userProfile" session attribute. The load path also writes role, PRSSK, ACADEMIC_ADMIN and,
 * for students, course and batch details into the session for the page to use. Only "Open" yields
 * a forward name of its own; the XML commands leave the forward null, except "fetchTopics", which
 * returns its XML string.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.CourseFeedback;
import com.htc.iia.academic.form.CourseFeedbackForm;
import com.htc.iia.academic.helper.CourseFeedbackHelper;
import com.htc.iia.academic.service.CourseFeedbackService;
import com.htc.iia.academic.vo.CourseFeedbackVO;
import com.htc.iia.academic.vo.FeedbackVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.service.SelfAssessmentService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action with no instance fields, so one instance can serve concurrent requests; all
 * per-user state lives in the request and the session.
 */
public class CourseFeedbackAction extends BaseAction {

	static final Logger log = Logger.getInstance(CourseFeedbackAction.class);

	/**
	 * A missing or empty Cmd skips dispatch, and a null forward name is looked up. Exceptions
	 * thrown by processCommand become the forward prepared by ExceptionHandler. Save and delete
	 * catch their own exceptions, so their failures never reach this handler.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		log.debug("in confidential report action ");

		String findForward = null;

		CourseFeedbackForm feedbackForm = (CourseFeedbackForm) form;

		// Normalises an absent Cmd to an empty string, so the check below only has to test for
		// emptiness.
		String command = Utilities.isNull(request.getParameter("Cmd"))?"":request
		.getParameter("Cmd");
		log.debug("The command is   :" + command);
		if (command != null && !"".equals(command)) {
			try {
				findForward = processCommand(request, response, feedbackForm,
						command);
			}
			catch (Exception exception) {
				log
						.fatal(
								"Exception occured in the execute method of ConfidentialReportAction : ",
								exception);
				return ExceptionHandler.prepareException(request, mapping,
						exception);
			}
		}
		log.debug("find forward is " + findForward);
		return mapping.findForward(findForward);
	}

	public String processCommand(HttpServletRequest request,
			HttpServletResponse response, CourseFeedbackForm form,
			String command) throws Exception {

		// Every branch reads this profile. If the session has no "userProfile", the role checks
		// further down throw a NullPointerException.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String findForward = null;

		// Commands are matched case-sensitively; an unrecognised command falls through and returns
		// a null forward.
		if ("Open".equals(command)) {

			findForward = processOnLoad(response, request, form, userProfile);

		} else if ("fetchTopics".equals(command)) {
			String courseCategorySK = request.getParameter("coursecategorySK");
			String courseSK = request.getParameter("courseSK");
			String courseTypeSK = request.getParameter("courseTypeSK");
			String batchSK = request.getParameter("BatchSK");

			findForward = searchBatchTopics(courseCategorySK, courseSK,
					courseTypeSK, batchSK, response, userProfile);

		}
		else if ("Save".equals(command)) {
			findForward = processSave(form, request, response, userProfile,
					command);

		} else if ("Search".equals(command)) {
			findForward = processSearch(request, response, userProfile, form);
		} else if ("Delete".equals(command)) {
			
			findForward = processDelete(request, response, userProfile, form);			
		}
		else if ("fetchBatch".equals(command)) {
			// The parameter name here is "courseSk", unlike the "courseSK" read by fetchTopics.
			// fetchBatch writes the response itself and returns nothing, so findForward stays
			// null.
			Long courseSK = Utilities.convertToLong(request
					.getParameter("courseSk"));
			fetchBatch(courseSK, response, userProfile);
		}
		return findForward;
	}

	/**
	 * This method fetches batch details using courseSk
	 * 
	 * 
	 */
	public void fetchBatch(Long courseSK, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		
		System.out.println("{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{{");
		ArrayList batch = null;
		// Holds the bind values for the batch query; the key names must match the placeholders of
		// the named query.
		HashMap params = new HashMap();
		String responseXML = null;
		params.put("courseSK", courseSK);
		
		// Faculty users (compared case-insensitively) also bind their prsSK and use the
		// coordinator query. All other roles get the unrestricted batch query for the course.
		if(userProfile.getPrimaryRole().equalsIgnoreCase("faculty")){
			params.put("prsSK", userProfile.getPrsSK());
			batch = QueryManager.executeQuery("CourseFeedbackSTCCoOrdinatorBatchSQL",
					params);
		}else{
			batch = QueryManager.executeQuery("CourseFeedbackSTCBatchSQL",
				params);
		}
		for(int i=0;i<batch.size();i++)
		{
			System.out.println(">>>>>>i>>>>>>>>>>"+batch.get(i).toString());
		}
		// Serialises the whole result row list, whatever its columns, as the XML body.
		responseXML = XMLGenerationUtil.toXML(batch);
		log.info(responseXML);
		setResponseXML(response, responseXML);

	}

	/**
	 * searches batch topics
	 * 
	 * @param courseCategorySK
	 * @param courseSK
	 * @param courseTypeSK
	 * @param batchSK
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String searchBatchTopics(String courseCategorySK, String courseSK,
			String courseTypeSK, String batchSK, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		StringBuffer optional = new StringBuffer();
		optional.append(courseTypeSK);
		ArrayList list = null;
		String facultySubSK = "";
		String code = "";
		String desc = "";
		String subSK = "";
		String startDate = "";
		String endDate = "";

		// Only category, course and batch keys are bound for "STCBatchTopics"; courseTypeSK is not
		// passed to the query.
		HashMap<String, Object> map = new HashMap<String, Object>();

		map.put("coursecategorySK", courseCategorySK);
		map.put("courseSK", courseSK);
		map.put("BatchSK", batchSK);

		list = QueryManager.executeQuery("STCBatchTopics", map);
		for (int i = 0; i < list.size(); i++) {
			ArrayList list1 = (ArrayList) list.get(i);
			code = (String) list1.get(0);
			desc = (String) list1.get(1);
			subSK = (String) list1.get(2);
			startDate = (String) list1.get(3);
			endDate = (String) list1.get(4);

		}

		// The full row list is serialised, independent of the loop above, and the same XML string
		// is also returned to the caller.
		String responseXML = XMLGenerationUtil.toXML(list);
		setResponseXML(response, responseXML);
		log.info(responseXML);
		return responseXML;
	}

	/**
	 * Populates form with values and gives values to jsp elements
	 * 
	 * @param response
	 * @param request
	 * @param form
	 * @param userProfile
	 * @return
	 */
	private String processOnLoad(HttpServletResponse response,
			HttpServletRequest request, CourseFeedbackForm form,
			UserProfile userProfile) throws Exception {
		// Always "success" unless an exception propagates, in which case execute turns it into the
		// error forward.
		String forwardPath = "success";
		ArrayList<FeedbackVO> feedbackList = new ArrayList<FeedbackVO>();

		// Must run first: it fills the session with ACADEMIC_ADMIN, role, PRSSK and, for students,
		// course details that the page reads alongside the labels.
		checkAccessbility(request, userProfile);

		String courseType = "";

		String category = request.getParameter("Category");

		// CourseType defaults to an empty string when absent, while a missing Category is bound as
		// null.
		if (request.getParameter("CourseType") != null) {
			courseType = request.getParameter("CourseType");
		}
		log.info("category=====" + category);

		// VARIABLE DECLARATION

		String feedbackStructureSK = "";
		String id = "";
		String label = "";
		String levelNo = "";
		String sequenceNo = "";
		String indicator = "";
		String description = "";
		String controlType = "";
		CourseFeedbackVO feedbackVO = new CourseFeedbackVO();

		// CREATE ARRAYLIST TO HOLD FORM FIELDS
		ArrayList labelsList = new ArrayList();

		// SETTING PARAMS TO EXECUTE QUERY

		HashMap<String, String> params = new HashMap<String, String>();

		params.put("Category", category);
		params.put("CourseType", courseType);

		try {
			labelsList = QueryManager.executeQuery("CourseFeedbackLabelsSQL",
					params);

			// Each row must have at least eight columns, in the order structure key, id, label,
			// level, sequence, indicator, description, control type. Rows are kept in query order.
			for (int i = 0; i < labelsList.size(); i++) {
				ArrayList deptRow = (ArrayList) labelsList.get(i);

				feedbackStructureSK = (String) deptRow.get(0);
				id = (String) deptRow.get(1);
				label = (String) deptRow.get(2);
				levelNo = (String) deptRow.get(3);
				sequenceNo = (String) deptRow.get(4);
				indicator = (String) deptRow.get(5);
				description = (String) deptRow.get(6);
				controlType = (String) deptRow.get(7);

				FeedbackVO feedback = new FeedbackVO();
				feedback.setFeedbackStructureSK(feedbackStructureSK);
				feedback.setId(id);
				feedback.setLabel(label);
				feedback.setLevelNo(levelNo);
				feedback.setSequenceNo(sequenceNo);
				feedback.setIndicator(indicator);
				feedback.setDescription(description);
				feedback.setControlType(controlType);

				feedbackList.add(feedback);

				feedbackVO.setLabels(feedbackList);
				log.info("feedbackVO.getLabels()==" + feedbackVO.getLabels());
			}// LOOP ENDS HERE
			String screen = "";

			// The presence of Screen only marks the session as the "EVENT" screen and stores the
			// category as SelectedIndex; its value is not used further.
			if (request.getParameter("Screen") != null) {
				screen = request.getParameter("Screen");
				request.getSession().setAttribute("ScreenName", "EVENT");
				request.getSession().setAttribute("SelectedIndex", category);

			}

		} catch (Exception e) {
			log.fatal("exception in courseFeedbackDetails=="
					+ e.getLocalizedMessage());
			// Rethrown after logging so execute can produce the error forward.
			throw e;
		}// CATCH ENDS HERE

		// The XML is built only for logging; the page receives the labels through the request
		// attribute.
		String responseXML = XMLGenerationUtil.toXML(feedbackVO);
		log.info("The response XML is" + responseXML);
		// With no label rows the courseFeedbackLabels attribute is left unset rather than set to
		// an empty list.
		if (labelsList.size() > 0) {
			ArrayList<FeedbackVO> list = feedbackVO.getLabels();
			log.info("size of list" + list.size());
			request.setAttribute("courseFeedbackLabels", list);
		}
		return forwardPath;
	}

	/**
	 * This method checks administrator role
	 * 
	 * 
	 */

	private void checkAccessbility(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		String admin = null;
		String noj = "";
		// The unboxing in the if below throws if the service returns null rather than a Boolean.
		Boolean isAdmin = SelfAssessmentService.getSelfAssessmentService()
				.isAdministrator("ACADEMIC_ADMIN", userProfile.getPmaRole());

		// Administrators skip the nature-of-job lookup entirely. For everyone else getNatureOfJob
		// always runs and stores role and PRSSK. A student primary role takes precedence over a
		// faculty nature of job.
		if (isAdmin) {
			admin = "TRUE";
		} else {
			admin = "FALSE";

			noj = getNatureOfJob(request, userProfile);
			if (userProfile.getPrimaryRole().equalsIgnoreCase("student")) {
				getUserDetails(request, userProfile);
			}

			else if (noj.equalsIgnoreCase("faculty")) {

				getFacultyDetails(request, userProfile, noj);
			}

		}

		// Stored as the strings "TRUE" or "FALSE", not as a Boolean.
		request.getSession().setAttribute("ACADEMIC_ADMIN", admin);
	}

	/*
	 * method for searching data entered
	 */

	/**
	 * This method fetches records by search criteria
	 * 
	 * 
	 */

	private String processSearch(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			CourseFeedbackForm form) throws Exception {

		CourseFeedback feedback = new CourseFeedback();
		String responseXML = "";
		String forwardPath = null;

		// Course is always set from the form, while batch and student depend on the form values.
		// The service receives this object as the search criteria.
		feedback.setCourseSK(Utilities.convertToLong(form.getCourseSK()));

		if (!Utilities.isNull(form.getBatchSK())) {
			String batchString = form.getBatchSK();
			// Batch values arrive as "key::text". For "42::Batch A" the split yields "42", so
			// batchSK becomes 42. A non-numeric leading part leaves batchSK unset.
			String[] batchStringSplit = batchString.split("::");
			if (batchStringSplit.length > 0
					&& Utilities.isValidNumber(batchStringSplit[0])) {

				feedback.setBatchSK(Utilities
						.convertToLong(batchStringSplit[0]));

			}
		}
		feedback.setStudentSK(Utilities.convertToLong(form.getStudentSK()));
		ArrayList<CourseFeedback> allocationList = getService().fetch(feedback);

		responseXML = XMLGenerationUtil.toXML(allocationList);
		// Escaping is applied after XML generation, to the whole document string.
		responseXML = Utilities.convertToEscapes(responseXML);
		log.info("responseXML for search\n" + responseXML);

		setResponseXML(response, responseXML);
		log.debug("inside search%%%%%%%%");

		// Null because the XML has already been written to the response.
		return forwardPath;
	}

	/*
	 * METHOD FOR SAVING THE DATA ENTERED IN THE COURSE FEEDBACK PAGE
	 */

	private String processSave(CourseFeedbackForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, String command) throws Exception {
		log.debug("in save");
		String forwardPath = null;
		String responseXML = "";
		try {
			ArrayList<CourseFeedback> feedbackDetailsList = new ArrayList<CourseFeedback>();
			// The helper turns the form into one or more CourseFeedback objects. The list returned
			// by save is what gets serialised back.
			feedbackDetailsList = CourseFeedbackHelper.toDomainObject(form,
					feedbackDetailsList, userProfile);
			feedbackDetailsList =  getService().save(feedbackDetailsList);

			responseXML = XMLGenerationUtil.toXML(feedbackDetailsList);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);

			setResponseXML(response, responseXML);
		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			responseXML = prepareResponseXML(exceptionMsg);

			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);

			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

	/**
	 * This method is for getting an instance of service layer
	 * 
	 * @return
	 * @throws Exception
	 */

	private CourseFeedbackService getService() throws Exception {
		return CourseFeedbackService.getCourseFeedbackServiceInstance();
	}

	/**
	 * Only criteria present in the form are set on the delete object; absent course, batch or
	 * student values keep whatever defaults CourseFeedback has. Batch parsing follows the same
	 * "key::text" rule as search.
	 */
	private String processDelete(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			CourseFeedbackForm form) throws Exception {

		String responseXML = null;
		String forwardPath = null;
		try {
			CourseFeedback feedback = new CourseFeedback();

			if (!Utilities.isNull(form.getCourseSK())) {
				feedback.setCourseSK(Utilities.convertToLong(form.getCourseSK()));
			}
			if (!Utilities.isNull(form.getBatchSK())) {
				String batchString = form.getBatchSK();
				String[] batchStringSplit = batchString.split("::");
				if (batchStringSplit.length > 0
						&& Utilities.isValidNumber(batchStringSplit[0])) {

					feedback.setBatchSK(Utilities
							.convertToLong(batchStringSplit[0]));

				}
			}
			if (!Utilities.isNull(form.getStudentSK())) {
				feedback.setStudentSK(Utilities.convertToLong(form.getStudentSK()));
			}

			getService().delete(feedback);

			// A fixed confirmation message is sent only when delete returns without throwing.
			responseXML = prepareResponseXML("Transaction completed successfully");

			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);

			setResponseXML(response, responseXML);
		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			responseXML = prepareResponseXML(exceptionMsg);

			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);

			setResponseXML(response, responseXML);
		}

		return forwardPath;
	}

	private void getUserDetails(HttpServletRequest request,
			UserProfile userProfile) throws Exception {

		// Reads the session profile again rather than using the parameter. The parameter supplies
		// only the user name written into PrsID below.
		UserProfile userDetails = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK()
				: "";
		String userID = userDetails.getUserID() != null ? userDetails.getUserID()
				: "";
		String userName = userDetails.getPrsFullName() != null ? userDetails
				.getPrsFullName()
				: "";
		String role = userDetails.getPrimaryRole() != null ? userDetails
				.getPrimaryRole()
				: "";
		String courseSK = "";
		String batchSK = "";
		String categorySK="";
		String courseTypeSK = "";
		String courseDescription = "";
		String batchDescription = "";
		String courseTypeDescription = "";
		String studentSK = "";
		String registerNo = "";
		String name = "";
		String gender = "";
		String designation = "";
		String experience = "";
		String startDate = "";
		String endDate = "";
		String years = "";
		userDetails.setPrsID(userProfile.getUserName());

		// Only the student branch loads data; a faculty role does nothing here.
		if (role.equalsIgnoreCase("student")) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("PRSSK", userSK);

			ArrayList list = null;

			list = QueryManager.executeQuery("StudentLoginDetailsSQL", params);
			// When several rows come back, the last row's values win. Column 9 is skipped and
			// studentSK comes from column 8.
			for (int i = 0; i < list.size(); i++) {
				ArrayList deptRow = (ArrayList) list.get(i);
				courseSK = (String) deptRow.get(0);
				courseDescription = (String) deptRow.get(1);
				courseTypeSK = (String) deptRow.get(2);
				courseTypeDescription = (String) deptRow.get(3);
				batchSK = (String) deptRow.get(4);
				batchDescription = (String) deptRow.get(5);
				startDate = (String) deptRow.get(6);
				endDate = (String) deptRow.get(7);
				registerNo = (String) deptRow.get(10);
				name = (String) deptRow.get(11);
				gender = (String) deptRow.get(12);
				designation = (String) deptRow.get(13);
				experience = (String) deptRow.get(14);
				studentSK = (String) deptRow.get(8);
				categorySK = (String) deptRow.get(15);

			}
			// For "5" this gives "5 Years". With no rows, experience stays empty and becomes "
			// Years", while every other attribute is stored as an empty string.
			experience = experience.concat(" Years");
			//load courseSK into session
			request.getSession().setAttribute("courseSK", courseSK);
			//load course description into session
			request.getSession().setAttribute("courseDescription",
					courseDescription);
			//load courseTypeSK into session
			request.getSession().setAttribute("courseTypeSK", courseTypeSK);
			//load courseTypeDescription into session
			request.getSession().setAttribute("courseTypeDescription",
					courseTypeDescription);
			//load batchSK into session
			request.getSession().setAttribute("batchSK", batchSK);
			//load batchDescription into session
			request.getSession().setAttribute("batchDescription",
					batchDescription);
			//load startDate into session
			request.getSession().setAttribute("startDate", startDate);
			//load endDate into session
			request.getSession().setAttribute("endDate", endDate);
			//load registerNumber into session
			request.getSession().setAttribute("registerNo", registerNo);
			//load name into session
			request.getSession().setAttribute("name", name);
			//load gender into session
			request.getSession().setAttribute("gender", gender);
			//load designation into session
			request.getSession().setAttribute("designation", designation);
			//load experience into session
			request.getSession().setAttribute("experience", experience);
			//load studentSK into session
			request.getSession().setAttribute("studentSK", studentSK);
			//load categorySK into session
			request.getSession().setAttribute("categorySK", categorySK);
			//load role into session
			request.getSession().setAttribute("role", role);

		} else if (role.equalsIgnoreCase("faculty")) {
			
		}

	}

	/**
	 * Stores the given nature of job as role plus the user's PRSSK, the same values getNatureOfJob
	 * has already put in the session.
	 */
	private void getFacultyDetails(HttpServletRequest request,
			UserProfile userProfile, String noj) throws Exception {

		UserProfile userDetails = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK()
				: "";
		String userID = userDetails.getUserID() != null ? userDetails.getUserID()
				: "";
		String userName = userDetails.getPrsFullName() != null ? userDetails
				.getPrsFullName()
				: "";
		String role = userDetails.getPrimaryRole() != null ? userDetails
				.getPrimaryRole()
				: "";

		request.getSession().setAttribute("role", noj);
		request.getSession().setAttribute("PRSSK", userSK);

	}

	/**
	 * Looks up the user's nature of job from column 3 of the query result, taking the last row
	 * when there are several. With no rows it returns an empty string and stores that as the
	 * session role, which matches neither role check in the caller.
	 */
	private String getNatureOfJob(HttpServletRequest request,
			UserProfile userProfile) throws Exception {

		UserProfile userDetails = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK()
				: "";
		String userID = userDetails.getUserID() != null ? userDetails.getUserID()
				: "";
		String userName = userDetails.getPrsFullName() != null ? userDetails
				.getPrsFullName()
				: "";
		String role = userDetails.getPrimaryRole() != null ? userDetails
				.getPrimaryRole()
				: "";
		HashMap<String, String> params = new HashMap<String, String>();
		String noj = "";
		params.put("PRSSK", userSK);

		ArrayList list = null;

		list = QueryManager.executeQuery("NatureOfJobDetailsSQL", params);
		for (int i = 0; i < list.size(); i++) {
			ArrayList deptRow = (ArrayList) list.get(i);
			noj = (String) deptRow.get(3);
		}

		request.getSession().setAttribute("role", noj);
		request.getSession().setAttribute("PRSSK", userSK);
		return noj;		
	}

}
