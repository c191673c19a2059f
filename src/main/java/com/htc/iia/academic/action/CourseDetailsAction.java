/*
 * Struts action that branches on the "Cmd" request parameter. "load" fetches course detail rows
 * through CourseDetailsService, turns them into CourseDetailsVO lists with CourseDetailsHelper,
 * and stores them and a parameter map in the session before forwarding to "success". "save",
 * "feedback" and "delete" write escaped XML straight to the response and leave the forward path
 * null. "Topics" copies course and category values into the session and forwards to "Topics".
 * execute wraps processCommand so that any exception from it becomes the forward built by
 * ExceptionHandler.prepareException.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.helper.CourseDetailsHelper;
import com.htc.iia.academic.service.CourseDetailsService;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CourseDetailsAction extends BaseAction {
	private static final Logger log = Logger
			.getInstance(AcademicHomeAction.class);

	public CourseDetailsAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;

		try {
			// processCommand returns the forward name. Any exception it throws is logged and
			// handed to ExceptionHandler instead of propagating.
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal(
					"Exception occured in the execute method of Vehicle HomeAction : ",
					exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// The path is null for save, feedback, delete and any unrecognised command.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String command = request.getParameter("Cmd");
		String courseSK = request.getParameter("courseSK");
		String batchSK = request.getParameter("batchSK");
		// Every command gets courseSK and batchSK. load adds the name, screen and code before
		// storing the map in the session, and delete adds usageType and passes the map to the
		// service.
		HashMap map = new HashMap();
		String responseXML = "";
		map.put("courseSK", courseSK);
		map.put("batchSK", batchSK);
		String forwardPath = null;
		if ("load".equals(command)) {
			String usageType = request.getParameter("usageType");
			String courseName = request.getParameter("courseName");
			String screenName = request.getParameter("screenName");
			String courseCode = request.getParameter("courseCode");
			map.put("courseName", courseName);
			map.put("screenName", screenName);
			map.put("courseCode", courseCode);
			// load requires usageType. If it is missing, equals is called on null and throws,
			// which execute turns into the exception forward.
			if (usageType.equals("COURSE")) {
				ArrayList<?> value = CourseDetailsService.getInstance()
						.getCourseDetailValues(
								CourseDetailsHelper
										.getParamsToCheckBatch(request));
				ArrayList<CourseDetailsVO> listVO = CourseDetailsHelper.getCourseDetailsInVO(
						value, usageType);
				request.getSession().setAttribute("CourseDetails", listVO);
			} else {
				// For non-COURSE usage the details are fetched twice. The first result only feeds
				// checkBatch, which builds the parameters for the second query.
				ArrayList<?> value = CourseDetailsService.getInstance()
						.getCourseDetailValues(
								CourseDetailsHelper
										.getParamsToCheckBatch(request));
				ArrayList<CourseDetailsVO> listVO = CourseDetailsHelper.getCourseDetailsInVO(
						value, usageType);
				// reload the details with the parameters resolved by checkBatch
				ArrayList<?> value1 = CourseDetailsService.getInstance()
						.getCourseDetailValues(
								CourseDetailsHelper.checkBatch(listVO, request));
				// The first list is emptied and replaced, so only the second query's rows reach
				// the session.
				listVO.clear();
				listVO = CourseDetailsHelper.getCourseDetailsInVO(value1,
						usageType);
				request.getSession().setAttribute("CourseDetails", listVO);
			}
			request.getSession().setAttribute("paramMap", map);
			forwardPath = "success";
		} else if ("save".equals(command)) {
			String detailsXML = request.getParameter("hdnCourseDetailsXML");
			// The hidden field carries the edited details as XML. These are parsed into VOs along
			// with the user profile, and the saved attribute values are echoed back as XML.
			ArrayList<CourseDetailsVO> approvals = CourseDetailsHelper.getCourseDetails(
					detailsXML, userProfile);
			ArrayList<CourseAttributeValue> valueList = null;
			valueList = CourseDetailsService.getInstance().submit(approvals,
					userProfile);
			responseXML = XMLGenerationUtil.toXML(valueList);
			// Escaping is applied after serialisation, so the whole XML text is escaped before it
			// is written to the response.
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
			forwardPath = null;
		} else if ("feedback".equals(command)) {
			OtcBatch detail = new OtcBatch();
			String batchSk = request.getParameter("batchSK");
			String button = request.getParameter("button");
			detail.setBatchSK(Utilities.convertToLong(batchSk));
			detail.setButton(button);
			// Closing date is stamped with the current time on the server, not taken from the
			// request.
			detail.setClosingDate(Utilities.now());
			detail = CourseDetailsService.getInstance()
					.saveFeedback(detail);
			responseXML = XMLGenerationUtil.toXML(detail);
			log.info(detail);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info(responseXML);
			setResponseXML(response, responseXML);
			forwardPath = null;
		} else if ("delete".equals(command)) {
			try {
				responseXML = "";
				String usageType = request.getParameter("usageType");
				map.put("usageType", usageType);
				ArrayList<CourseDetailsVO> listVO = new ArrayList<CourseDetailsVO>();
				ArrayList<?> value = CourseDetailsService.getInstance()
						.getCourseDetailValues(
								CourseDetailsHelper
										.getParamsToCheckBatch(request));
				listVO = CourseDetailsHelper.getCourseDetailsInVO(value,
						usageType);
				// The rows to delete are re-read from the service using the request parameters.
				// They are not taken from the client.
				CourseDetailsService.getInstance().delete(listVO, map);
				responseXML = prepareResponseXML("Transaction completed successfully");
			} catch (Exception e) {
				log.fatal(
						"Exception occured while deleting course details in CourseDetailsAction : ",
						e);
				responseXML = prepareResponseXML("Unable to complete the transaction as child record(s) exits.");
			}
			setResponseXML(response, responseXML);
			forwardPath = null;
		}

		// This check is a separate if rather than an else-if. It still cannot overlap the branches
		// above, because Cmd can only equal one literal.
		if ("Topics".equals(command)) {
			String courseCategorySK = request
					.getParameter("courseCategorySK");
			String courseSk = request.getParameter("courseSK");
			String batchSk = request.getParameter("batchSK");
			String courseName = request.getParameter("courseName");
			request.getParameter("courseCode");
			String categoryDesc = request.getParameter("courseType");
			// setCategory's returned path is ignored. It is called only for its effect of storing
			// categorySK and categoryDescription in the session.
			setCategory(request, categoryDesc);
			String courseTypeSK = request.getParameter("courseTypeSK");
			request.getParameter("screenName");
			request.getSession().setAttribute("courseName", courseName);
			request.getSession().setAttribute("courseSK", courseSk);
			request.getSession().setAttribute("categoryDesc", categoryDesc);
			request.getSession().setAttribute("courseCategorySK",
					courseCategorySK);
			request.getSession().setAttribute("courseTypeSK", courseTypeSK);
			request.getSession().setAttribute("batchSK", batchSk);
			forwardPath = "Topics";
		}
		return forwardPath;
	}

	/**
	 * Runs CourseCategorySQL with the given category and stores the resulting key and description
	 * in the session. If the query returns no rows, empty strings are stored. It always returns
	 * "find".
	 */
	private String setCategory(HttpServletRequest request, String category)
			throws Exception {
		String forwardPath = null;
		String categorySK = "";
		String categoryDesc = "";
		HashMap<String, String> courseMap = new HashMap<String, String>();
		courseMap.put("category", category);
		ArrayList courseList = new ArrayList();
		courseList = QueryManager.executeQuery(
				"CourseCategorySQL", courseMap);
		for (int i = 0; i < courseList.size(); i++) {
			ArrayList deptRow = (ArrayList) courseList.get(i);
			// Each row is a list with the key at index 0 and the description at index 1. When
			// several rows match, the last row's values win.
			categorySK = (String) deptRow.get(0);
			categoryDesc = (String) deptRow.get(1);
		}
		request.getSession().setAttribute("categorySK", categorySK);
		request.getSession().setAttribute("categoryDescription", categoryDesc);
		forwardPath = "find";
		return forwardPath;
	}
}
