/*
 * Handles the organization-structure screens as a Struts action that picks a handler from the
 * "Cmd" request parameter. The handlers cover organization nodes and their field stations,
 * employee assignment, reporting-to links and sanctioned strength. Every command needs a
 * "userProfile" in the session. Save, delete and lookup handlers write XML straight to the
 * response with the inherited setResponseXML and return a null forward. The others fill the form
 * or request attributes and return a forward name for the view. The "orgsSK" session attribute is
 * set by save and delete, and "SelectedName" is read once by the reporting-to view.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.db.OrganizationStructureSite;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.logic.EmployeeConversion;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;
import com.htc.iia.hrms.form.OrganizationStructureForm;
import com.htc.iia.hrms.helper.OrganizationStructureHelper;
import com.htc.iia.hrms.service.OrganizationStructureService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Holds no state of its own, so each request's data lives only in the form, the request and the
 * session.
 */
public class OrganizationStructureAction extends BaseAction {

	private static final Logger log = Logger.getInstance(OrganizationStructureAction.class);
	
	/**
	 * Gets the forward by passing "Cmd" to processCommand, then turns any failure into either an
	 * XML message or a forward to "showReportingTo". When the handler wrote XML itself, or an
	 * exception was turned into XML, forwardPath stays null.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		String message = null;
		String command = request.getParameter("Cmd");
		OrganizationStructureForm organizationStructureForm = (OrganizationStructureForm) form;

		try {

			// A missing command throws here, and the generic catch below writes its message as
			// XML.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}

			forwardPath = processCommand(request, response, command, organizationStructureForm);

		} catch (ChildRecordFoundException exception) {
			log.fatal(exception.getMessage());
			message = "Child Record found while deleting the parent record ";
			setResponseXML(response, prepareResponseXML(message));

		} catch (DuplicateRecordFoundException exception) {
			log.fatal(exception.getMessage());
			message = "Duplicate record found while saving the record";
			setResponseXML(response, prepareResponseXML(message));
		} catch (Exception exception) {
			log.fatal(exception.getMessage());
			message = exception.getMessage();
			
			// The two status-rule messages are written here as XML. The guard further down skips
			// them so they are not written twice.
			if("Parent record status is inactive cannot make the current record staus as active.".equals(message)) {
				setResponseXML(response, prepareResponseXML(message));
			}
			if("Child record status is active cannot make parent record status as inactive.".equals(message)) {
				setResponseXML(response, prepareResponseXML(message));
			}
			
			// The same child-record and duplicate texts arriving as a plain Exception go to the
			// reporting-to page as a request message instead of XML, returning before the stack
			// trace is printed.
			if ("Child Record found while deleting the parent record ".equals(message)) {
				request.setAttribute("message", message);
				forwardPath = "showReportingTo";
				return mapping.findForward(forwardPath);
			}
			if ("Duplicate record found while saving the record".equals(message)) {
				request.setAttribute("message", message);
				forwardPath = "showReportingTo";
				return mapping.findForward(forwardPath);
			}
			// Every other message is written as XML, with "Unable to process the request" used
			// when the exception has no message.
			if(!"Parent record status is inactive cannot make the current record staus as active.".equals(message)
					&& !"Child record status is active cannot make parent record status as inactive.".equals(message)) {
				setResponseXML(response, prepareResponseXML(message != null ? message : "Unable to process the request"));
			}
			exception.printStackTrace();
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Checks the session profile and then runs at most one handler for the command. An unknown
	 * command returns null.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command, OrganizationStructureForm organizationStructureForm) throws Exception {
		
		String forwardPath = null;
		Long orgsSk = null;
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");

		// This message reaches execute's generic catch and is written as XML.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		
		if("init".equals(command)) {
			// orgs_sk must be present. "-1" returns "success" without loading anything,
			// "EGoverance" maps to key 0, and any other value must parse as a Long.
			if(request.getParameter("orgs_sk").toString().equals("-1")) {
				return "success";	
			} else {
				if(request.getParameter("orgs_sk").toString().equals("EGoverance")) {
					orgsSk = new Long(0);
				} else {
					orgsSk = Long.valueOf(request.getParameter("orgs_sk"));
				}
				forwardPath = fetchOrganizationStructureDetails(organizationStructureForm, orgsSk);
			}
		} else if("save".equals(command)) {
			saveOrganizationStructureDetails(request, response, organizationStructureForm, userProfile);
		} else if("delete".equals(command)) {
			deleteOrganizationStructureDetails(request, response, organizationStructureForm, userProfile);			
		} else if("showEmployee".equals(command)) {
			forwardPath = showEmployee(request, organizationStructureForm, userProfile);
		} else if("saveEmployee".equals(command)) {
			saveEmployee(response, organizationStructureForm, userProfile);
		} else if("Find".equals(command) || "Edit".equals(command)
				|| "Last".equals(command) || "PgUp".equals(command)
				|| "PgDown".equals(command) || "First".equals(command)) {
			forwardPath = showRepotingTo(request, organizationStructureForm, command);
		} else if("saveReportingTo".equals(command)) {
			forwardPath = saveReportingTo(request, organizationStructureForm, userProfile);
		} else if("deleteReportingTo".equals(command)) {
			forwardPath = deleteReportingTo(request, organizationStructureForm);
		} else if("FindNode".equals(command)) {
			String description = request.getParameter("description");
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("Description", new StringBuffer(description));
			String generalLedgerSK = OrganizationStructureService.getInstance().fetchOrgSKByDescription(params);
			String xmlContents = prepareResponseXML(generalLedgerSK);
			setResponseXML(response, xmlContents);
			return null;
		} else if ("sanctionedStrength".equals(command)) {
			forwardPath = "sanctionedStrength";
		}
		// This starts a second if-chain. The sanctioned command names match no branch above, so
		// forwardPath is still null when it is set here.
		if("sanctionedonLoad".equals(command)){
			forwardPath=processSanctionedFind(request, response, organizationStructureForm, userProfile);
		}	
		else if("sanctionedSave".equals(command)){
			forwardPath = processSanctionedStrengthSave(request, response, organizationStructureForm, userProfile);
		}
		return forwardPath;
	}

	/**
	 * Loads the node by key, builds XML from its field-station list through the helper and copies
	 * the node into the form. It always returns "success".
	 */
	private String fetchOrganizationStructureDetails(OrganizationStructureForm organizationStructureForm, Long orgsSK) throws Exception {
		
		OrganizationStructure organizationStructure = OrganizationStructureService.getInstance().findOrganizationStructureByID(orgsSK);
		List<OrganizationStructureSite> fieldStation = organizationStructure.getOrganizationStructureSite();
		String organizationStructureSiteXML = OrganizationStructureHelper.buildXMLString(fieldStation);
		OrganizationStructureHelper.toFormBean(organizationStructureForm, organizationStructure);
		// Set after toFormBean, so the form ends up holding the site XML built above.
		organizationStructureForm.setOrganizationStructureSiteXML(organizationStructureSiteXML);

		return "success";
	}

	/**
	 * Builds a new domain object from the form, saves it, records the saved key in the session as
	 * "orgsSK" and writes the saved object as XML.
	 */
	private void saveOrganizationStructureDetails(HttpServletRequest request, HttpServletResponse response, 
			OrganizationStructureForm organizationStructureForm, UserProfile userProfile) throws Exception
	{
		OrganizationStructure organizationStructure = null;

		// "No_Field_station" in the site XML means the node has no sites. Otherwise the sites are
		// built from the form before the form fields are copied.
		if ("No_Field_station".equals(organizationStructureForm.getOrganizationStructureSiteXML())) {
			organizationStructure = new OrganizationStructure();
			OrganizationStructureHelper.toDomainObject(organizationStructureForm, organizationStructure, userProfile);
			organizationStructure = OrganizationStructureService.getInstance().save(organizationStructure);
		} else {
			organizationStructure = new OrganizationStructure();
			organizationStructure.setOrganizationStructureSite(OrganizationStructureHelper.getFieldStation(organizationStructureForm, userProfile));
			OrganizationStructureHelper.toDomainObject(organizationStructureForm, organizationStructure, userProfile);
			organizationStructure = OrganizationStructureService.getInstance().save(organizationStructure);
		}

		request.getSession().setAttribute("orgsSK", organizationStructure.getOrganizationSK());
		String responseXML = XMLGenerationUtil.toXML(organizationStructure);
		setResponseXML(response, responseXML);
	}

	/**
	 * Deletes only when the form carries an organization key. Otherwise organizationStructure
	 * stays null and null is passed to toXML.
	 */
	private void deleteOrganizationStructureDetails(HttpServletRequest request, HttpServletResponse response, 
			OrganizationStructureForm organizationStructureForm, UserProfile userProfile) throws Exception
	{
		OrganizationStructure organizationStructure = null;

		if (!Utilities.isNull(organizationStructureForm.getOrganizationSK())) {
			if ("No_Field_station".equals(organizationStructureForm.getOrganizationStructureSiteXML())) {
				organizationStructure = new OrganizationStructure();
				OrganizationStructureHelper.toDomainObject(organizationStructureForm, organizationStructure, userProfile);
				// The reference key is read into the session before delete is called.
				request.getSession().setAttribute("orgsSK", organizationStructure.getOrganizationReferenceSK());
				organizationStructure = OrganizationStructureService.getInstance().delete(organizationStructure);
			} else {
				organizationStructure = new OrganizationStructure();
				organizationStructure.setOrganizationStructureSite(OrganizationStructureHelper.getFieldStation(organizationStructureForm, userProfile));
				OrganizationStructureHelper.toDomainObject(organizationStructureForm, organizationStructure, userProfile);
				request.getSession().setAttribute("orgsSK", organizationStructure.getOrganizationReferenceSK());
				organizationStructure = OrganizationStructureService.getInstance().delete(organizationStructure);
			}
		}

		String responseXML = XMLGenerationUtil.toXML(organizationStructure);
		setResponseXML(response, responseXML);
	}

	/**
	 * Copies SiteSK and OrganizationSK from the request into the form and then parses them. A
	 * missing or non-numeric value makes new Long throw NumberFormatException. It returns the
	 * employee list as XML in the form.
	 */
	private String showEmployee(HttpServletRequest request, OrganizationStructureForm organizationStructureForm, 
			UserProfile userProfile) throws Exception 
	{
		organizationStructureForm.setSiteSK(request.getParameter("SiteSK"));
		organizationStructureForm.setOrganizationSK(request.getParameter("OrganizationSK"));

		String companyID = userProfile.getCompanyID();
		Long siteSK = new Long(organizationStructureForm.getSiteSK());
		Long organizationSK = new Long(organizationStructureForm.getOrganizationSK());

		ArrayList<EmployeeConversion> employeeList = OrganizationStructureService.getInstance().findEmployees(organizationSK, siteSK, companyID);
		String employeeXML = XMLGenerationUtil.toXML(employeeList);
		organizationStructureForm.setEmployeeXML(employeeXML);

		return "showEmployee";
	}

	/**
	 * The helper builds the person-role list from the form. The service saves it and returns the
	 * employee list, which is written back as XML.
	 */
	private void saveEmployee(HttpServletResponse response, OrganizationStructureForm organizationStructureForm,
			UserProfile userProfile) throws Exception {
		ArrayList<OrganizationPersonRole> list = OrganizationStructureHelper.getOrganizationPersonRoleList(organizationStructureForm, userProfile);
		ArrayList<EmployeeConversion> employeeList = OrganizationStructureService.getInstance().saveOrganizationPersonRole(list);
		String responseXML = XMLGenerationUtil.toXML(employeeList);
		setResponseXML(response, responseXML);
	}

	/**
	 * Fills a role and a reporting person from the same form and saves both in one service call.
	 * It then returns "Find", which the caller passes on as the forward name.
	 */
	private String saveReportingTo(HttpServletRequest request, OrganizationStructureForm organizationStructureForm,
			UserProfile userProfile) throws Exception {
		
		OrganizationRole organizationRole = new OrganizationRole();
		ReportingPerson reportingPerson = new ReportingPerson();
		OrganizationStructureHelper.toOrganizationRoleDomainObject(organizationStructureForm, organizationRole, userProfile);
		OrganizationStructureHelper.toReportingPersonDomainObject(organizationStructureForm, reportingPerson, userProfile);
		OrganizationStructureService.getInstance().saveReportingPerson(organizationRole, reportingPerson, userProfile);
		request.setAttribute("message", "Transaction completed successfully.");
		
		return "Find";
	}

	/**
	 * Both keys must be numeric strings, or Long.valueOf throws NumberFormatException before
	 * anything is deleted.
	 */
	private String deleteReportingTo(HttpServletRequest request,
			OrganizationStructureForm organizationStructureForm)
			throws Exception {
		
		Long organizationRoleSK = Long.valueOf(organizationStructureForm.getOrganizationRoleSK());
		Long reportingToSK = Long.valueOf(organizationStructureForm.getReportingPersonSK());
		OrganizationStructureService.getInstance().deleteReportingPerson(organizationRoleSK, reportingToSK);
		request.setAttribute("message", "Transaction completed successfully.");
		
		return "Find";
	}

	
	/**
	 * Fills the reporting-to fields of the form for the view and always returns "showReportingTo".
	 */
	public String showRepotingTo(HttpServletRequest request, OrganizationStructureForm organizationStructureForm, String command)
	{
		String fieldStationName = request.getParameter("fieldStation");
		String organizationName = request.getParameter("organizationLabel");
		organizationStructureForm.setSiteSK(request.getParameter("SiteSK"));
		organizationStructureForm.setOrganizationSK(request.getParameter("OrganizationSK"));
		organizationStructureForm.setOrganizationStructureSiteSK(request.getParameter("OrgStructSiteSK"));
		HttpSession httpSession = request.getSession();
		// The selection is removed right after it is read, so it fills the form on one request
		// only.
		String selectedData = (String)httpSession.getAttribute("SelectedName");
		httpSession.removeAttribute("SelectedName");
		
		if("Find".equals(command) || "Edit".equals(command)) {
			if (!Utilities.isNull(selectedData)) {
				// The selection is a comma-separated record with at least ten fields. Positions 0
				// to 4, 8 and 9 are used and positions 5 to 7 are skipped. With fewer fields the
				// array access throws.
				String [] data = selectedData.split(",");
				organizationStructureForm.setReportingPersonSK(data[0]);
				organizationStructureForm.setOrganizationRoleSK(data[1]);
				organizationStructureForm.setDesignation(data[2]);
				organizationStructureForm.setReportingTo(data[3]);
				organizationStructureForm.setReportingType(data[8]);
				organizationStructureForm.setRoleSK(data[4]);
				organizationStructureForm.setReportingToSK(data[9]);
			} else {
				// With no selection, every reporting-to field is cleared so values from an earlier
				// record don't show.
				organizationStructureForm.setReportingPersonSK(null);
				organizationStructureForm.setOrganizationRoleSK(null);
				organizationStructureForm.setDesignation(null);
				organizationStructureForm.setReportingTo(null);
				organizationStructureForm.setReportingType(null);
				organizationStructureForm.setRoleSK(null);
				organizationStructureForm.setReportingToSK(null);
			}
			request.setAttribute("organizationStructureForm", organizationStructureForm);
		} else if("Last".equals(command) || "PgUp".equals(command) 
				|| "PgDown".equals(command) || "First".equals(command)) {
			// Navigation commands need a StringList set as the "Data" request attribute. Row 0 is
			// read using the same column positions as the session record.
			StringList details = (StringList)request.getAttribute("Data");
			ArrayList data = details.getRow(0);
			organizationStructureForm.setReportingPersonSK(data.get(0).toString());
			organizationStructureForm.setOrganizationRoleSK(data.get(1).toString());
			organizationStructureForm.setDesignation(data.get(2).toString());
			organizationStructureForm.setReportingTo(data.get(3).toString());
			organizationStructureForm.setReportingType(data.get(8).toString());
			organizationStructureForm.setRoleSK(data.get(4).toString());
			organizationStructureForm.setReportingToSK(data.get(9).toString());
			request.setAttribute("organizationStructureForm", organizationStructureForm);
		}
		// The field-station and organization labels are passed back for every command.
		request.setAttribute("fieldStation", fieldStationName);
		request.setAttribute("organizationLabel", organizationName);
		
		return "showReportingTo";
	}
	/**
	 * Catches its own exceptions and writes the message as XML, so save failures never reach
	 * execute's catch blocks. It always returns null.
	 */
	private String processSanctionedStrengthSave(HttpServletRequest request,HttpServletResponse response,
			OrganizationStructureForm form, UserProfile profile)throws Exception {
				String forwardPath = null;
				String responseXML = null;
				try {
					ArrayList<SanctionStrength> details = new ArrayList();
					ArrayList<SanctionStrength> sanctionedStrength = OrganizationStructureHelper.toDomainObjectForSanctionedStrength(form,profile);
					details=OrganizationStructureService.getInstance().saveSanctionedStrength(sanctionedStrength);
					responseXML = XMLGenerationUtil.toXML(details);
				} catch (Exception exception) {
					log.fatal("Exception occured while saving personal info."+ exception.getMessage());
					responseXML = prepareResponseXML(exception.getMessage());
				}
				log.info(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}

	/**
	 * Loads the sanctioned-strength rows for the user's company and writes them as XML. Exceptions
	 * propagate to execute, and the method returns null.
	 */
	private String processSanctionedFind(HttpServletRequest request,
			HttpServletResponse response, OrganizationStructureForm form,
			UserProfile profile) throws Exception{
				String forwardPath = null;
				String responseXML = null;
				String companyID =profile.getCompanyID();
				ArrayList<SanctionStrength> details =OrganizationStructureService.getInstance().findDetails(companyID);				
				responseXML = XMLGenerationUtil.toXML(details);
				log.info(responseXML);
				setResponseXML(response, responseXML);
				return forwardPath;
			}

}
