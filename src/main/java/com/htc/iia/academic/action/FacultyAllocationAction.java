package com.htc.iia.academic.action;

import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.academic.form.FacultyAllocationForm;
import com.htc.iia.academic.helper.FacultyAllocationHelper;
import com.htc.iia.academic.service.FacultyAllocationService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action behind the faculty allocation screen. Open forwards to "success". Every other
 * command writes XML to the response and returns an empty or null forward path.
 */
public class FacultyAllocationAction extends BaseAction
{
	private static final Logger log = Logger
			.getInstance(FacultyAllocationAction.class);

	/**
	 * Handles requests from the faculty allocation screen.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 * @return ActionForward Instance describing where and how control should be
	 *         forwarded, or null if the response has already been completed
	 * @exception Exception
	 *                if business logic throws an exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		String forwardPath = null;

		String command = request.getParameter("Cmd");

		FacultyAllocationForm facultyAllocationForm = (FacultyAllocationForm) form;

		try
		{
			// A missing Cmd goes through ExceptionHandler instead of yielding a null forward.
			if(Utilities.isNull(command))
			{
				throw new Exception("Missing command from request.");
			}

			forwardPath = processCommand(request, response,
					facultyAllocationForm, command);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Parses the command in request and delegates further processing.
	 * 
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are processing
	 * @param roomMaintenanceForm
	 *            the faculty allocation form
	 * @param command
	 *            the command to process
	 * @return ActionForward Instance describing where and how control should be
	 *         forwarded, or null if the response has been completed
	 * @exception Exception
	 *                if business logic throws an exception
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response,
			FacultyAllocationForm roomMaintenanceForm, String command)
			throws Exception
	{
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		// The fetch commands leave this as an empty string rather than null.
		String forwardPath = "";

		// Every command, Open included, needs a user profile in the session.
		if(userProfile == null)
		{
			throw new Exception("Session expired.");
		}

		if("Open".equals(command))
		{
			forwardPath = "success";
		}
		else if("Find".equals(command))
		{
			forwardPath = processSearch(request, response, userProfile,
					roomMaintenanceForm);
		}
		else if("Save".equals(command))
		{
			forwardPath = processSave(request, response, userProfile,
					roomMaintenanceForm);
		}
		else if("Delete".equals(command))
		{
			forwardPath = processDelete(request, response, userProfile,
					roomMaintenanceForm);
		}
		else if(command.equals("fetchBatch"))
		{
			Long courseSK = Utilities.convertToLong(request
					.getParameter("courseSk"));
			fetchBatch(courseSK, response);
		}
		else if(command.equals("fetchSemester"))
		{
			Long batchSK = Utilities.convertToLong(request
					.getParameter("batchSK"));
			
			fetchSemester(batchSK, response);
		}
		else if(command.equals("fetchBatchDate"))
		{
			// This command reads "BatchSK", while fetchSemester reads "batchSK". Servlet parameter
			// names are case-sensitive.
			Long batchSK = Utilities.convertToLong(request
					.getParameter("BatchSK"));
		
			fetchBatchDate(batchSK, response);
		}
		return forwardPath;
	}

	/**
	 * Writes the semesters of one batch as XML, without escaping.
	 */
	@SuppressWarnings("unchecked")
	private void fetchSemester(Long batchSK, HttpServletResponse response)
			throws Exception
	{
		
		HashMap params = new HashMap();
		
		String responseXML = null;
		
		
		params.put("batchSK", batchSK );
		
		
		ArrayList term = QueryManager
				.executeQuery("fetchFacultyAllocationSemesterSQL", params);
		
		
		// Only prints the rows; it does not change the output.
		for (int i = 0; i < term.size(); i++)
		{
			System.out
					.println(">>>>>>i>>>>>>>>>>" + term.get(i).toString());
		}
		responseXML = XMLGenerationUtil.toXML(term);
		
		log.info(responseXML);
		setResponseXML(response, responseXML);
		
		
	}

	@SuppressWarnings("unchecked")
	public void fetchBatch(Long courseSK, HttpServletResponse response)
			throws Exception
	{
		HashMap params = new HashMap();

		String responseXML = null;

		params.put("courseSK", courseSK);
		ArrayList batch = QueryManager
				.executeQuery("BatchDropDownSQL", params);
		
		
		for (int i = 0; i < batch.size(); i++)
		{
			System.out
					.println(">>>>>>i>>>>>>>>>>" + batch.get(i).toString());
		}

		responseXML = XMLGenerationUtil.toXML(batch);
		
		log.info(responseXML);
		setResponseXML(response, responseXML);
	}

	/**
	 * Works out which semester is current for a batch from its start date and a fixed
	 * four-semester plan, and returns that semester's SK.
	 */
	@SuppressWarnings("unchecked")
	public void fetchBatchDate(Long batchSK, HttpServletResponse response)
			throws Exception
	{
		FacultyAllocation facul = new FacultyAllocation();
		Timestamp addDates[] = new Timestamp[4];
		HashMap params = new HashMap();
		HashMap semesterMap = new HashMap();
		String responseXML = null;
		String startDate = "";
		String endDate = "";
		String semCode = "";
		String semID = "";
		String semDuration = "";
		
		int value = 0;
		
		params.put("BatchSK", batchSK);
		ArrayList batch = QueryManager.executeQuery("FetchBatchDateSQL",
				params);

		// If several rows come back, the last row's start date wins.
		for (int i = 0; i < batch.size(); i++)
		{
			System.out
					.println(">>>>>>i>>>>>>>>>>" + batch.get(i).toString());

			ArrayList deptRow = (ArrayList) batch.get(i);
			startDate = (String) deptRow.get(2);
			endDate = (String) deptRow.get(3);
		}
		
		HashMap map = new HashMap();
		map.put("CourseType", "M.TECH");

		// The semester list is always fetched for course type "M.TECH", whatever the batch.
		ArrayList sem = QueryManager.executeQuery("SemesterForLongTermSQL",
				map);

		// semesterMap is keyed by row index 0..n-1. semDuration keeps the last row's value, so
		// every semester is taken to last that many months.
		for (int i = 0; i < sem.size(); i++)
		{
			ArrayList deptRow = (ArrayList) sem.get(i);
			semCode = (String) deptRow.get(1);
			semDuration = (String) deptRow.get(2);
			
			semesterMap.put(i, semCode);
		}
		
		// Start dates of the four semesters, each one semester duration apart
		Timestamp ts = null;
		addDates[0] = Utilities.getTimeStamp(startDate);
		ts = Utilities.getTimeStamp(startDate);

		// Example: start S and duration 6 give start dates S, S+6, S+12 and S+18 months.
		for (int i = 1; i <= 3; i++)
		{
			ts = Utilities.addMonths(ts, (Utilities.convertToLong(
					semDuration).intValue()));
			addDates[i] = ts;
		}

		// Semester i is chosen when today falls between start date i and start date i+1, and the
		// fourth when today is after the last start date. A lookup returns null when the query
		// gave fewer rows than that index.
		if(Utilities.isDateBetween(Utilities.getDateFromTimestamp(Utilities
				.now()), Utilities.getDateFromTimestamp(addDates[0]),
				Utilities.getDateFromTimestamp(addDates[1])))
		{
			semID = (String) semesterMap.get(0);
		}
		else if(Utilities.isDateBetween(Utilities.getDateFromTimestamp(Utilities
				.now()), Utilities.getDateFromTimestamp(addDates[1]),
				Utilities.getDateFromTimestamp(addDates[2])))
		{
			semID = (String) semesterMap.get(1);

		}
		else if(Utilities.isDateBetween(Utilities.getDateFromTimestamp(Utilities
				.now()), Utilities.getDateFromTimestamp(addDates[2]),
				Utilities.getDateFromTimestamp(addDates[3])))
		{
			semID = (String) semesterMap.get(2);

		}
		else if(Utilities.now().after(addDates[3]))
		{
			semID = (String) semesterMap.get(3);

		}
		else
		{
			// Reached mostly when today precedes the first start date. semID then stays empty
			// unless now equals a start timestamp exactly.
			if(Utilities.now().equals(addDates[0]))
			{
				 semID = (String) semesterMap.get(0);
			}
			else if(Utilities.now().equals(addDates[1]))
			{
				semID = (String) semesterMap.get(1);
			}
			else if(Utilities.now().equals(addDates[2]))
			{
				 semID = (String) semesterMap.get(2);

			}
			else if(Utilities.now().equals(addDates[3]))
			{
				 semID = (String) semesterMap.get(3);

			}
		}
		
		HashMap fetchSemesterSK = new HashMap();
		
		fetchSemesterSK.put("Semester", semID);
		
		ArrayList getSemesterSK = QueryManager.executeQuery("fetchSemesterSQL",
				fetchSemesterSK);

		// If several SKs match the code, the last one is kept. If none match, the result has no
		// semester SK.
		for (int i = 0; i < getSemesterSK.size(); i++)
		{

			ArrayList deptRow = (ArrayList) getSemesterSK.get(i);
			String semesterSK = (String) deptRow.get(0);
			facul.setSemesterSk(Utilities.convertToLong(
					semesterSK));

		}
		responseXML = XMLGenerationUtil.toXML(facul);

		log.info(responseXML + "------------------------->>>>>");

		setResponseXML(response, responseXML);
	}

	/**
	 * Handles search event on the faculty allocation screen.
	 * 
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are processing
	 * @param userProfile
	 *            The UserProfile instance for authenticated user
	 * @param allocationForm
	 *            the faculty allocation form
	 * @return ActionForward Instance describing where and how control should be
	 *         forwarded, or null if the response has been completed
	 * @exception Exception
	 *                if business logic throws an exception
	 */
	@SuppressWarnings("unchecked")
	private String processSearch(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			FacultyAllocationForm allocationForm) throws Exception
	{
		String responseXML = null;
		String forwardPath = null;
		try
		{
			FacultyAllocation allocation = new FacultyAllocation();

			// Absent parameters become "" before conversion to Long.
			String courseSk = request.getParameter("courseSK") != null ? request
					.getParameter("courseSK")
					: "";
			String courseTypeSK = request.getParameter("courseTypeSK") != null ? request
					.getParameter("courseTypeSK")
					: "";

			String batchSk = request.getParameter("batchSK") != null ? request
					.getParameter("batchSK")
					: "";

			String SubjectSk = request.getParameter("subjectSK") != null ? request
					.getParameter("subjectSK")
					: "";
			String display = request.getParameter("display") != null ? request
					.getParameter("display")
					: "";
			String category = request.getParameter("category") != null ? request
					.getParameter("category")
					: "";

			allocation.setCourseSK(Utilities.convertToLong(courseSk));
			allocation.setBatchSK(Utilities.convertToLong(batchSk));
			allocation.setSubjectSK(Utilities
					.convertToLong(SubjectSk));

			allocation.setCourseTypeSK(Utilities
					.convertToLong(courseTypeSK));

			// The semester filter applies only when category is LONG_TERM and the course type code
			// is M.TECH, matched case-insensitively.
			if(category.equals("LONG_TERM"))
			{
				String courseTypecode = request.getParameter("courseTypeCode") != null ? request
						.getParameter("courseTypeCode")
						: "";
				String semesterSK = request.getParameter("semesterSK") != null ? request
						.getParameter("semesterSK")
						: "";
				if(courseTypecode.equalsIgnoreCase("M.TECH"))
				{
					allocation.setSemesterSk(Utilities
							.convertToLong(semesterSK));
				}

			}
			// The category stored on the criteria comes from the form, while the check above uses
			// the request parameter.
			allocation.setCheckCategory(allocationForm.getCategory());

			log.info("Inside");

			ArrayList<FacultyAllocation> allocationList = getService()
					.fetch(allocation, display);

			responseXML = XMLGenerationUtil.toXML(allocationList);
			responseXML = Utilities.convertToEscapes(responseXML);
			responseXML = responseXML.replaceAll("&", "amp;");
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		catch(Exception exception)
		{
			// Failures are logged and the exception message is sent back as the response XML.
			exception.printStackTrace();
			String exceptionMsg = null;
			exceptionMsg = (exception.getMessage());
			log.info("Exception Message=====>" + exceptionMsg);

			responseXML = prepareResponseXML(exceptionMsg != null ? exceptionMsg
					: exception.toString());
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);

		}

		return forwardPath;
	}

	/**
	 * Handles save event on the faculty allocation screen.
	 * 
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are processing
	 * @param userProfile
	 *            The UserProfile instance for authenticated user
	 * @param facultyAllocationForm
	 *            the faculty allocation form
	 * @return ActionForward Instance describing where and how control should be
	 *         forwarded, or null if the response has been completed
	 * @exception Exception
	 *                if business logic throws an exception
	 */
	private String processSave(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			FacultyAllocationForm facultyAllocationForm) throws Exception
	{
		String responseXML = null;
		String forwardPath = null;

		try
		{
			String categoryCode = request.getParameter("categoryCode") != null ? request
					.getParameter("categoryCode")
					: "";
			String courseSk = request.getParameter("courseSK") != null ? request
					.getParameter("courseSK")
					: "";
			String courseTypeSK = request.getParameter("courseTypeSK") != null ? request
					.getParameter("courseTypeSK")
					: "";

			String batchSk = request.getParameter("batchSK") != null ? request
					.getParameter("batchSK")
					: "";

			String SubjectSk = request.getParameter("subjectSK") != null ? request
					.getParameter("subjectSK")
					: "";
			String semesterSK = request.getParameter("semesterSK") != null ? request
					.getParameter("semesterSK")
					: "";

			String facultyXML = request.getParameter("facultyXML") != null ? request
					.getParameter("facultyXML")
					: "";

			ArrayList<FacultyAllocation> facultyAllocatedList = new ArrayList<FacultyAllocation>();

			// The helper builds the list to save from the request values and the faculty XML.
			facultyAllocatedList = FacultyAllocationHelper.toDomainObject(categoryCode,
					courseSk, courseTypeSK, batchSk, SubjectSk, semesterSK,
					facultyXML, facultyAllocatedList, userProfile);

			// The saved list the service returns is echoed back to the client.
			facultyAllocatedList = getService()
					.save(facultyAllocatedList);

			responseXML = XMLGenerationUtil.toXML(facultyAllocatedList);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();

			// This exact message produces the duplicate record XML. Any other failure sends its
			// own exception message back as the response XML.
			if(("Duplicate record found while saving the record").equals(exception
					.getMessage()))
			{
				log.fatal("Record already exists.");

				responseXML = this
						.prepareResponseXML("Duplicate record found while saving the record");
			}
			else
			{
				responseXML = this.prepareResponseXML(exception.getMessage() != null ? exception
						.getMessage() : exception.toString());
			}
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);

			log.info("responseXML for search\n" + responseXML);

		}

		return forwardPath;
	}

	/**
	 * Handles delete event: removes a topic or a faculty allocation.
	 */
	private String processDelete(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			FacultyAllocationForm alloctionForm) throws Exception
	{

		String responseXML = null;
		String forwardPath = null;

		try
		{
			String categoryCode = request.getParameter("categoryCode") != null ? request
					.getParameter("categoryCode")
					: "";

			String courseSk = request.getParameter("courseSK") != null ? request
					.getParameter("courseSK")
					: "";

			String batchSk = request.getParameter("batchSK") != null ? request
					.getParameter("batchSK")
					: "";
			String semesterSK = request.getParameter("semesterSK") != null ? request
					.getParameter("semesterSK")
					: "";
			String SubjectSk = request.getParameter("subjectSK") != null ? request
					.getParameter("subjectSK")
					: "";
			String subjectAllocationSK = request
					.getParameter("subjectAllocationSK") != null ? request
					.getParameter("subjectAllocationSK")
					: "";
			String deleteItem = request.getParameter("deleteItem") != null ? request
					.getParameter("deleteItem")
					: "";

			FacultyAllocation allocation = new FacultyAllocation();

			allocation.setCourseSK(Utilities.convertToLong(courseSk));

			// The raw parameter is checked so that an absent semesterSK is not set. Only LONG_TERM
			// deletes, matched case-insensitively, carry a semester.
			if(categoryCode.equalsIgnoreCase("LONG_TERM")
					&& request.getParameter("semesterSK") != null)
			{
				allocation.setSemesterSk(Utilities.convertToLong(semesterSK));
			}

			allocation.setBatchSK(Utilities.convertToLong(batchSk));

			// "topic" narrows the criteria by subject and "faculty" by allocation SK. Any other
			// value leaves only course, batch and perhaps semester on the criteria passed to
			// delete.
			if(deleteItem.equalsIgnoreCase("topic"))
			{
				allocation.setSubjectSK(Utilities.convertToLong(SubjectSk));
			}

			if(deleteItem.equalsIgnoreCase("faculty"))
			{
				allocation.setFacultySubjectSK(Utilities
						.convertToLong(subjectAllocationSK));
			}

			getService().delete(allocation);

			responseXML = prepareResponseXML("Transaction completed successfully");

			responseXML = Utilities.convertToEscapes(responseXML);

			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		catch(Exception exception)
		{
			// The exception message is sent back to the client as the response XML. It may be
			// null.
			String exceptionMsg = null;
			exceptionMsg = (exception.getMessage());

			responseXML = prepareResponseXML(exceptionMsg);

			responseXML = Utilities.convertToEscapes(responseXML);

			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}

		return forwardPath;
	}

	/**
	 * Returns the single instance of the service.
	 * 
	 * @return FacultyAllocationService instance
	 * @exception Exception
	 *                if there is a problem finding the instance
	 */
	private FacultyAllocationService getService() throws Exception
	{
		return FacultyAllocationService.getInstance();
	}
}
