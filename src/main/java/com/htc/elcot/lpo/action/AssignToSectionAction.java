/*
 * Serves the assign-to-section screen, dispatching on Cmd. Some commands load a selected or paged
 * record together with its attachments and section list, or assign the record. Others stream an
 * attachment or write XML straight to the response for employee and department lookups. Commands
 * that write the response themselves return null, and any exception from processCommand is turned
 * by execute into the page prepared by ExceptionHandler. The attachment names cached in the
 * session by a load are the list that downloadFile later indexes into.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.AssignedSectionForm;
import com.htc.elcot.lpo.helper.AssignedSectionHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.AssignedSectionService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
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

public class AssignToSectionAction extends BaseAction {

	private static final Logger log = Logger.getInstance(AssignedCurrentsAction.class);

	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		final String command = request.getParameter("Cmd") != null ? request.getParameter("Cmd") : "";
		String forwardPath = null;
		final AssignedSectionForm assignedSectionForm = (AssignedSectionForm) form;
		try {
			forwardPath = processCommand(assignedSectionForm, request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// For download, fetchEmployees and fetchDepartment, forwardPath is null and is passed on
		// to findForward as it is.
		return mapping.findForward(forwardPath);
	}

	private String processCommand(final AssignedSectionForm assignedSectionForm, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		final String command = request.getParameter("Cmd");
		// An absent Cmd skips all handling and still forwards to success; it does not raise an
		// exception.
		if (!Utilities.isNull(command)) {
			final HttpSession session = request.getSession(true);
			final UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
			if ("download".equals(command)) {
				downloadFile(request, response, assignedSectionForm);
				return null;
			} else if ("fetchEmployees".equals(command)) {
				// The section key comes from the request and the logged-in person's key from the
				// session profile. Both are converted to Long before the lookup.
				final Long sectionSK = Utilities.convertToLong(request.getParameter("sectionSK"));
				fetchEmployees(Utilities.convertToLong(userProfile.getPrsSK()), sectionSK, response);
				return null;
			} else if ("send".equals(command)) {
				return assignToSection(assignedSectionForm, userProfile, request);
			} else if("Find".equals(command)||"Edit".equals(command)){
				final String selectedData = (String) session.getAttribute("SelectedName");
				// The selection is consumed on read, so a second Find or Edit without a new
				// selection leaves the form attribute unset.
				session.removeAttribute("SelectedName");
				if (!Utilities.isNull(selectedData)) {
					AssignedSectionHelper.convertSelectedValueToFormBean(selectedData, assignedSectionForm);
					final ArrayList filesList = InwardRegisterService.getInstance().getAttachedFilesDetails(assignedSectionForm.getCoordinationItemSK(), "CUR_INW_REGISTER");
					final ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
					final String currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
					assignedSectionForm.setCurrentFolderPath(currentFolderPath);
					request.getSession().setAttribute("AttachedFileNamesList", currentList);
					// The department's sections are stored in the session as escaped XML under
					// DeptList, keyed by the department of the loaded record.
					request.getSession().setAttribute("DeptList", fetchSection(Utilities.convertToLong(assignedSectionForm.getDepartmentSK())));
					request.setAttribute("assignedSectionForm", assignedSectionForm);					
				}
			}
			else if("Last".equals(command)||"PgUp".equals(command)||"PgDown".equals(command)||"First".equals(command)){
				// Paging reads the record from the Data request attribute. DeptList is not
				// refreshed here, so it keeps the value from the last Find or Edit.
				StringList selectedData = (StringList) request.getAttribute("Data");
				AssignedSectionHelper.convertSelectedValueToFormBean(selectedData, assignedSectionForm);
				final ArrayList filesList = InwardRegisterService.getInstance().getAttachedFilesDetails(assignedSectionForm.getCoordinationItemSK(), "CUR_INW_REGISTER");
				final ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
				final String currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
				assignedSectionForm.setCurrentFolderPath(currentFolderPath);
				request.getSession().setAttribute("AttachedFileNamesList", currentList);
				request.setAttribute("assignedSectionForm", assignedSectionForm);		
			}
			else if ("fetchDepartment".equals(command)) {
				fetchLoginPersonDepartment(request, response);
				return null;
			}
			
		}
		return "success";
	}

	private String assignToSection(final AssignedSectionForm assignedSectionForm, final UserProfile userProfile, final HttpServletRequest request) throws Exception {
		try {
			// The conversion sits inside the try, so a failure in conversion or in the assignment
			// only sets the generic message and never reaches the error page.
			final CoordinationItem coordinationItem = AssignedSectionHelper.toDomainObject(assignedSectionForm, userProfile);
			AssignedSectionService.getInstance().assignToSection(coordinationItem, userProfile.getPrsSK());
			// A Return status reports the current as returned; any other status reports a
			// completed assignment.
			if ("Return".equals(assignedSectionForm.getStatus())) {
				request.setAttribute("message", "Current returned successfully.");
			} else {
				request.setAttribute("message", "Assignment completed successfully.");
			}
		} catch (Exception exception) {
			request.setAttribute("message", "Unable to perform the transaction.");
		}
		return "Find";
	}

	/**
	 * Downloads the selected attached file
	 * 
	 * @param request
	 * @param response
	 * @param assignedSectionForm
	 */
	private void downloadFile(final HttpServletRequest request, final HttpServletResponse response, final AssignedSectionForm assignedSectionForm) throws Exception {
		try {
			// index must be an integer within the cached name list, or parseInt or get throws.
			final int selectedFileIndex = Integer.parseInt(request.getParameter("index"));
			final ArrayList<String> fileslist = (ArrayList<String>) request.getSession().getAttribute("AttachedFileNamesList");
			final String fileName = fileslist.get(selectedFileIndex);
			final String parentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
			final String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath, fileName);
			LPOHelper.downloadFile(response, fileName, fileNamePath);
		} catch (Exception exception) {
			// Failures are printed but not rethrown, so the request ends without a file and
			// processCommand still returns null.
			exception.printStackTrace();
		}

	}

	private void fetchEmployees(final Long loggedinPrsSK, final Long sectionSK, final HttpServletResponse response) throws Exception {
		String responseXML = null;
		// The employee rows for the section, looked up for the logged-in person, are serialized to
		// XML and written with the inherited setResponseXML. Exceptions propagate to execute.
		final ArrayList employee = AssignedSectionService.getInstance().fetchEmployees(loggedinPrsSK, sectionSK);
		responseXML = XMLGenerationUtil.toXML(employee);
		setResponseXML(response, responseXML);
	}
	
	
	public String fetchSection(final Long departmentSK) throws Exception {		
		// The key departmentSK must match the parameter name that the InwardSectionSQL query
		// expects.
		final HashMap params = new HashMap();
		params.put("departmentSK", departmentSK);
		String responseXML = null;
		final ArrayList sections = QueryManager.executeQuery("InwardSectionSQL", params);
		// Unlike the XML that is written directly to the response, this string goes through
		// convertEscapes before it is returned.
		return Utilities.convertEscapes(XMLGenerationUtil.toXML(sections));		
	}
	
	public void fetchLoginPersonDepartment(final HttpServletRequest request, final HttpServletResponse response) throws Exception {		
		final String empSK = request.getParameter("empSK");
		final String rPersons = request.getParameter("reportingPersons");
		String responseXML = null;
		final HashMap params = new HashMap();
		// empSK is passed on as the raw request string, null if the parameter is missing, without
		// conversion.
		params.put("empSK", empSK);
		// Only the presence of reportingPersons matters, not its value. For example,
		// reportingPersons=yes or even an empty value selects the reporting-persons query instead
		// of the section lookup.
		if(rPersons == null){			
			final ArrayList sections = QueryManager.executeQuery("fetchLoginDepartmentSectionSQL", params);
			if(sections.size() > 0 && sections != null){
				responseXML = XMLGenerationUtil.toXML(sections); 
			}else {
				// No sections for the login person; fall back to the department
				final ArrayList depts = QueryManager.executeQuery("fetchLoginPersonDepartmentSQL", params);
				responseXML = XMLGenerationUtil.toXML(depts);
			}
		}
		else{
			final ArrayList reportingDepts = QueryManager.executeQuery("fetchReportingPersonsToLoginPersonsSQL", params);
			responseXML = XMLGenerationUtil.toXML(reportingDepts);	
		}		
		// Each branch fills responseXML before it is written, so exactly one query's result is
		// sent.
		setResponseXML(response, responseXML);	
	}

}
