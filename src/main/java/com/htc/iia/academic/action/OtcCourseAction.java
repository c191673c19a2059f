/*
 * Struts action that handles the OTC course screen, choosing its work from the request's Cmd
 * parameter. execute hands the command to processCommand, which saves the form into the session
 * and requires a userProfile session attribute before it branches. Save turns the form into a
 * course and a batch and passes both to OtcCourseService. The search and paging commands first
 * look up a category row and put its key and description in the session, then restore any
 * selection the session holds. Delete looks up the course's batch key before asking the service to
 * delete both.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.academic.form.OtccourseForm;
import com.htc.iia.academic.helper.OtcCourseHelper;
import com.htc.iia.academic.service.OtcCourseService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OtcCourseAction extends BaseAction {

	private static final Logger log = Logger.getInstance(OtcCourseAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			String forwardPath = null;
		
		String command = request.getParameter("Cmd");
		OtccourseForm otccourseForm = (OtccourseForm) form;
		try {
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, response, command,
						otccourseForm);
			} else {
				// Throwing here sends a missing command down the same catch path as any other
				// failure, so the user sees the message instead of a null forward.
				throw new Exception("Missing command from request.");
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			// The exception text goes into the Message attribute and the user is sent to the Find
			// forward, whichever step failed.
			request.setAttribute("Message", exception.getMessage());
			forwardPath ="Find";
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, String command, OtccourseForm otccourseForm)
			throws Exception {
		String forwardPath = null;
		HttpSession session = request.getSession(true);
		// The form is stored in the session before the session check below, so this happens even
		// when the request then fails with "Session expired."
		request.getSession().setAttribute("otccourseForm", otccourseForm);
		
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// Every command, Open included, needs a logged-in profile in the session.
		if (userProfile == null) {
			throw new Exception("Session expired.");
		}

		if ("Open".equals(command)) {
			forwardPath = "success";
		} else if ("Save".equals(command)) {
			forwardPath = processSave(otccourseForm, request, response, userProfile);
		} else if ("Find".equals(command) || "Edit".equals(command)
				|| "Last".equals(command) || "PgUp".equals(command)
				|| "PgDown".equals(command) || "First".equals(command)) {
			
			String otcCategorySk ="";
			String otccourseDesc = "";
			
			HashMap<String, String>courseMapForOtc =new HashMap<String,String>();
			String category=request.getParameter("category");
			courseMapForOtc.put("category", category);
			// The category value from the request is bound under the key "category" for the named
			// query; each returned row holds the category key in column 0 and the description in
			// column 1.
			ArrayList courseListForOtc =QueryManager.executeQuery("CourseCategorySQL",courseMapForOtc);
			// Only the last row's values survive the loop; with no rows both session attributes
			// are set to empty strings.
			for (int i = 0; i < courseListForOtc.size(); i++) {
				ArrayList deptRow2 = (ArrayList) courseListForOtc.get(i);
				otcCategorySk =(String)deptRow2.get(0);
				otccourseDesc =(String)deptRow2.get(1);
			}
			request.getSession().setAttribute("otcCategorySk",otcCategorySk);
			request.getSession().setAttribute("otccourseDesc",otccourseDesc);
			forwardPath = search(otccourseForm, request, session, userProfile);
		} else if ("Delete".equals(command)) {
			forwardPath = delete(otccourseForm, request);
		}
		return forwardPath;
	}

	private String processSave(OtccourseForm otccourseForm,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {

		String forwardPath = null;
		String responseXML = "";
		try {
			OtcBatch batch = new OtcBatch();
			OtcCourse otcCourse = new OtcCourse();
			// The course is built from the form first and the batch second; saveBatch receives
			// both and its returned batch replaces the local one.
			otcCourse = OtcCourseHelper.toDomainObject(otccourseForm, otcCourse,
					userProfile);
			batch = OtcCourseHelper.toDomainObject(otccourseForm, batch, userProfile);
			batch = OtcCourseService.getInstance().saveBatch(batch, otcCourse);
			request.setAttribute("otccourseForm",otccourseForm);
			// The XML of the course is only written to the log and is not sent to the client.
			responseXML = XMLGenerationUtil.toXML(otcCourse);
			log.info("------------------>" + responseXML);
			request.setAttribute("Message", "Transaction completed successfully");

		} catch (Exception e) {
			log.fatal("------>" + e.getMessage() + "------>");
			e.printStackTrace();
			request.setAttribute("Message",
			"Transaction Failed : Reason : Unable to save the record : " + e.getMessage());
			// Success and failure both return "find"; only the Message attribute tells the page
			// which one happened.
			forwardPath ="find";
			return forwardPath;
		}
		forwardPath ="find";
		return forwardPath;

	}

	private String search(OtccourseForm otccourseForm, HttpServletRequest request,
			HttpSession session, UserProfile userProfile) {
		String forwardPath = null;
		try {
			// SelectedName is read once and then removed, so a later search does not reuse the
			// same selection.
			String selectedData = (String) session
					.getAttribute("SelectedName");
			session.removeAttribute("SelectedName");
			// Preselect keeps any value already set earlier in this request and otherwise defaults
			// to 1.
			request.setAttribute("Preselect", (request.getAttribute("Preselect") != null) ? (Integer) request
					.getAttribute("Preselect")
					: new Integer(1));
			if (!Utilities.isNull(selectedData)) {
				otccourseForm = OtcCourseHelper
				.convertSelectedValueToFormBean(selectedData,
						otccourseForm);
				request.setAttribute("otccourseForm", otccourseForm);
			} else {
				// With no selection pending, the form attribute is cleared so the page shows no
				// prefilled course.
				request.setAttribute("otccourseForm", null);
			}
		} catch (Exception exception) {
			request.setAttribute("otccourseForm", otccourseForm);
			log.fatal("Exception occured while searching: "
					+ exception.getMessage());
			exception.printStackTrace();
			buildMessage(request, "errorMessage", exception.getMessage());
			forwardPath ="success";
			return forwardPath;
		}
		forwardPath ="success";
		return forwardPath;
	}

	private void buildMessage(HttpServletRequest request, String attributeName,
			String message) {
		request.setAttribute(attributeName, message);

	}

	private String delete(OtccourseForm otccourseForm, HttpServletRequest request)
			throws Exception {
		String batchSK = null;
		String forwardPath = "";
		HashMap<String, String> map = new HashMap<String, String>();
		// The course key from the form is bound as "Param" for BatchSQL; column 0 of each row is
		// read as a batch key, the last row wins, and batchSK stays null when no row matches.
		map.put("Param", otccourseForm.getCourseSk());
		ArrayList list = QueryManager.executeQuery("BatchSQL", map);
		if (!list.isEmpty()) {
			for (int i = 0; i < list.size(); i++) {
				ArrayList deptRow2 = (ArrayList) list.get(i);
				batchSK = (String) deptRow2.get(0);
			}
		}
		OtcBatch batch = new OtcBatch();
		if (!Utilities.isNull(batchSK)) {
			batch.setBatchSK(Long.valueOf(batchSK));
		}
		try {
			// Any failure in here, including a course key that does not parse as a long, lands in
			// the catch and is reported as a child-record error.
			OtcCourseService.getInstance().delete(
					new Long(otccourseForm.getCourseSk()),
					Utilities.convertToLong(batchSK));
		} catch (Exception exception) {
			log.fatal("Exception occured while processing delete. "
					+ exception.getMessage());
			buildMessage(request, "errorMessage", exception.getMessage());
			request.setAttribute("Message",
			"Unable to complete the transaction as child record(s) exits");
			forwardPath ="find";
			return forwardPath;
		}
		request.setAttribute("Message", "Transaction completed successfully");
		forwardPath ="find";
		return forwardPath;
	}

}
