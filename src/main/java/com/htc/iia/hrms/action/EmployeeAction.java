/*
 * Serves an employee master screen for a Struts front end. execute hands each request to
 * processCommand, which picks a handler from the command and, for Find and Save, a second level
 * from the tab name. Most handlers read or write through the EmployeeService singleton, turn the
 * result into XML with EmployeeMasterHelper or XMLGenerationUtil, pass it to setResponseXML and
 * return a null forward path; only Open returns "success". Save handlers receive a fresh Employee
 * from processSave, copy header fields onto it, save, then reload the employee by SK and add it to
 * the reply. The session supplies the userProfile used for audit fields and the admin check, and
 * it receives the resulting admin flag.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Award;
import com.htc.iia.co.db.DependentPerson;
import com.htc.iia.co.db.DeputationDetail;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTraining;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.HometownDeclaration;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PersonDependency;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.AchievementVO;
import com.htc.iia.co.vo.EmployeeVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.EmployeeConstants;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.form.EmployeeForm;
import com.htc.iia.hrms.helper.EmployeeMasterHelper;
import com.htc.iia.hrms.service.EmployeeService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The only field is the static logger, so request data moves only through method parameters and
 * the request, response and session objects.
 */
public class EmployeeAction extends BaseAction {

	static final Logger log = Logger.getInstance(EmployeeAction.class);

	/**
	 * Struts entry point that casts the form to EmployeeForm and lets processCommand do the work.
	 */
	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
			final HttpServletResponse response) throws Exception {
		String forwardPath = null;

		final EmployeeForm employeeForm = (EmployeeForm) form;
		// Passing true creates a session if none exists, so later getAttribute and setAttribute
		// calls always have a session to use.
		final HttpSession session = request.getSession(true);

		// An exception that a handler does not catch itself lands here. It is printed and logged
		// as fatal, and ExceptionHandler builds the forward, so the normal findForward below is
		// skipped.
		try {
			forwardPath = processCommand(employeeForm, request, response, session);
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method of EmployeeAction: ", exception);
			ActionForward forward = ExceptionHandler.prepareException(request, mapping, exception);
			return forward;
		}
		// forwardPath is "success" only for Open. Every other command leaves it null, so the
		// lookup is made with null and the result travels in the XML already set on the response.
		return (mapping.findForward(forwardPath));
	}

	/**
	 * Dispatches on the command string and returns the forward name chosen by the handler, which
	 * is null for every command except Open.
	 */
	private String processCommand(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			HttpSession session) throws Exception {
		String forwardPath = null;
		// A non-empty Cmd request parameter takes precedence over the command carried by the form.
		// For example, a request with Cmd=Find is handled as Find whatever the form holds.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? form.getCommand()
				: request.getParameter("Cmd");
		// Read without a null check, so a session without this attribute gives a null profile to
		// the handlers.
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		log.info("Command: " + command);
		// A command matching none of the branches below writes nothing and returns null.
		if (!Utilities.isNull(command)) {
			if ("Open".equals(command)) {
				forwardPath = processOpen(request, userProfile);
			} else if ("Find".equals(command)) {
				forwardPath = processSearch(form, request, response, userProfile);
			} else if ("Save".equals(command)) {
				forwardPath = processSave(form, request, response, userProfile);
			} else if ("Delete".equals(command)) {
				forwardPath = processDelete(form, request, response, userProfile);
			} else if ("nomineeDetails".equals(command)) {
				// Shares fetchNominees with the Nominee tab of Find, but writes the XML here
				// because no search handler is involved.
				String responseXML = fetchNominees(form, response);
				setResponseXML(response, responseXML);
			} else if ("servicePeriod".equals(command)) {
				forwardPath = fetchSuperAnnuationDate(request, response);

			} else if ("probationPeriod".equals(command)) {
				forwardPath = fetchIncrementAndAssessmentDate(request, response);

			} else if ("toolTip".equals(command)) {
				forwardPath = fetchTooltip(request, response);

			} else if ("timeBound".equals(command)) {
				forwardPath = fetchTimeBound(request, response);

			} else if ("FetchDependentPhotoPath".equals(command)) {
				forwardPath = fetchDependentPhotoPath(request, response);
			}

		} else {
			log.fatal("Command is null from the request");
		}
		return forwardPath;
	}

	/**
	 * Puts the requested employeeSK on the request unchanged and sets the admin flag in the
	 * session before the page at "success" is shown.
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String employeeSK = request.getParameter("employeeSK");
		request.setAttribute("employeeSK", employeeSK);
		checkAccessbility(request, userProfile);
		return "success";
	}

	/**
	 * Loads the data for one tab of the employee screen and sends it as XML. It always returns
	 * null because the reply is written directly.
	 */
	private String processSearch(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String forwardPath = null;
		Long employeeSK = null;
		String responseXML = "";
		// A non-null tab name on the form wins even when it is blank. The tabName request
		// parameter is used only when the form value is null.
		String tabName = form.getTabName() != null ? form.getTabName() : request.getParameter("tabName");

		log.info("TabName: " + tabName);

		if (!Utilities.isNull(form.getEmployeeSK())) {
			// A non-numeric SK makes the Long constructor throw NumberFormatException, which is
			// not caught here and so reaches execute's handler.
			employeeSK = new Long(form.getEmployeeSK());
			if ("Personal".equals(tabName)) {
				EmployeeVO employeeVO = EmployeeService.getEmployeeService().findEmployeeDetails(employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForEmployeeVO(employeeVO);
			} else if ("Job".equals(tabName)) {
				Employee employee = EmployeeService.getEmployeeService().findByEmployeeID(employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForEmployee(employee);
			} else if ("Qualification".equals(tabName)) {
				ArrayList<Qualification> qualifications = EmployeeService.getEmployeeService()
						.findQualificationsByEmployeeID(employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForQualification(qualifications);
			} else if ("Family".equals(tabName)) {
				ArrayList<PersonDependency> personDependencies = EmployeeService.getEmployeeService()
						.fetchDependenciesByEmployeeID(employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForFamily(personDependencies);
			} else if ("Others".equals(tabName)) {
				// Raw list. The employee loaded next is appended after the registration details,
				// so toFormBeanForOthers receives mixed element types, with the Employee last.
				ArrayList registrationNumberDetails = EmployeeService.getEmployeeService()
						.fetchOtherDetailsByEmployeeID(employeeSK);
				Employee tmpEmployee = EmployeeService.getEmployeeService()
						.findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
				registrationNumberDetails.add(tmpEmployee);
				responseXML = EmployeeMasterHelper.toFormBeanForOthers(registrationNumberDetails);
			} else if ("Experience".equals(tabName)) {
				ArrayList<Experience> experiences = EmployeeService.getEmployeeService()
						.fetchExperiencesByEmployeeID(employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForExperience(experiences);
			} else if ("Achievement".equals(tabName)) {
				AchievementVO achievement = EmployeeService.getEmployeeService().fetchAchievementsByEmployeeID(
						employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForAchivements(achievement);
			} else if ("Nominee".equals(tabName)) {
				// Filters by the nomination type on the form as well as the employee SK.
				responseXML = fetchNominees(form, response);
			} else if ("Training".equals(tabName)) {
				ArrayList<EmployeeTraining> trainngs = EmployeeService.getEmployeeService()
						.fetchTrainingsByEmployeeID(employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForTraining(trainngs);
			} else if ("Declaration".equals(tabName)) {
				ArrayList<HometownDeclaration> declarations = EmployeeService.getEmployeeService()
						.fetchDeclarationsByEmployeeID(employeeSK);
				responseXML = EmployeeMasterHelper.toFormBeanForHometownDeclaration(declarations);
			}
		} else {
			// Without an SK no tab is loaded and only this message is sent. A known SK with an
			// unknown tab name instead sends the empty string set above.
			responseXML = prepareResponseXML("Employee SK is NULL");
		}
		log.debug("Response XML:" + responseXML);
		setResponseXML(response, responseXML);
		return forwardPath;
	}

	/**
	 * Routes a save to the handler for the tab and sends whatever XML that handler returns. An
	 * unknown tab sends an empty string.
	 */
	private String processSave(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String forwardPath = null;
		String tabName = form.getTabName() != null ? form.getTabName() : request.getParameter("tabName");
		String responseXML = "";
		log.info("TabName: " + tabName);
		// A new Employee is passed to every handler. The Personal and Job handlers may replace it
		// with the stored record, while the others only copy header fields onto it.
		Employee employee = new Employee();

		if ("Personal".equals(tabName)) {
			responseXML = savePersonalInformation(form, request, response, employee, userProfile);
		} else if ("Job".equals(tabName)) {
			responseXML = saveJobInformation(form, request, response, employee, userProfile);
		} else if ("Qualification".equals(tabName)) {
			responseXML = saveQualifications(form, request, response, employee, userProfile);
		} else if ("Family".equals(tabName)) {
			responseXML = saveFamilyDetails(form, request, response, employee, userProfile);
		} else if ("Others".equals(tabName)) {
			responseXML = saveOtherInformation(form, request, response, employee, userProfile);
		} else if ("Experience".equals(tabName)) {
			responseXML = saveExperienceDetails(form, request, response, employee, userProfile);
		} else if ("Achievement".equals(tabName)) {
			responseXML = saveAchievementDetails(form, request, response, employee, userProfile);
		} else if ("Nominee".equals(tabName)) {
			responseXML = saveNomineeDetails(form, request, response, employee, userProfile);
		} else if ("Training".equals(tabName)) {
			responseXML = saveTrainingDetails(form, request, response, employee, userProfile);
		} else if ("Declaration".equals(tabName)) {
			responseXML = saveDeclarationDetails(form, request, response, employee, userProfile);
		}
		log.debug(responseXML);
		setResponseXML(response, responseXML);
		return forwardPath;
	}

	/**
	 * Inserts or updates the personal and business-partner data in a single EmployeeVO save and
	 * returns the saved VO as XML.
	 */
	private String savePersonalInformation(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		try {
			EmployeeVO employeeVO = new EmployeeVO();
			BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();

			if (!Utilities.isNull(form.getEmployeeSK())) {
				// With an SK present, the stored record is updated. Without one, the blank
				// Employee from processSave is filled in and saved as a new employee.
				employee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
			}
			// Both helpers must run before save, because the VO built next carries the employee
			// and the business partner together.
			EmployeeMasterHelper.toDomainObjectForPersonal(form, employee, userProfile);
			EmployeeMasterHelper.toDomainObjectForBusinessPartner(form, businessPartnerVO, userProfile);
			employeeVO.setEmployee(employee);
			employeeVO.setBusinessPartnerVO(businessPartnerVO);
			employeeVO = EmployeeService.getEmployeeService().save(employeeVO);

			return XMLGenerationUtil.toXML(employeeVO);

		} catch (Exception e) {
			// Matches the exception message exactly, so a different wording falls through to the
			// generic message. Every exception is caught, so execute's error forward is never
			// reached from this method.
			if ("Please enter a valid code and ensure that it is not duplicated".equals(e.getMessage())) {
				log.fatal("Exception occured while saving personal info." + e.getMessage());
				return prepareResponseXML("Employee ID already exists. Please select other employee ID.");
			} else {
				log.fatal("Exception occured while saving personal info." + e.getMessage());
				return prepareResponseXML("Unable to complete the transaction.");
			}

		}
	}

	/**
	 * Saves job data together with the person's organisation role and a new career history entry,
	 * and returns the employee as XML.
	 */
	private String saveJobInformation(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {

		try {
			OrganizationPersonRole organizationPersonRole = new OrganizationPersonRole();
			DeputationDetail deputationDetail = new DeputationDetail();
			CareerHistory careerHistory = new CareerHistory();

			// The existing role and deputation are reused only when the stored employee has them.
			// Otherwise the new, empty objects created above are filled by the helpers.
			if (!Utilities.isNull(form.getEmployeeSK())) {
				employee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
				if (employee.getOrganizationPersonRole() != null) {
					organizationPersonRole = employee.getOrganizationPersonRole();
				}
				if (employee.getDeputationDetail() != null) {
					deputationDetail = employee.getDeputationDetail();
				}
			}
			EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
			EmployeeMasterHelper.toDomainObjectForJob(form, employee, deputationDetail, organizationPersonRole,
					userProfile);
			// careerHistory is always a new object, so each job save hands a fresh history entry
			// to the service.
			EmployeeMasterHelper.toDomainObjectForCareerHistory(form, employee, organizationPersonRole, careerHistory,
					userProfile);
			employee = EmployeeService.getEmployeeService().saveJobInformation(employee, organizationPersonRole,
					careerHistory);
			// These changes are made after saveJobInformation returns, so in this method they
			// affect the returned employee and its XML. Any value other than "true", ignoring
			// case, counts as not time bound.
			if (!"true".equalsIgnoreCase(form.getEmployeeTimeBound())) {
				employee.setDeputationDetail(null);
				employee.setServiceTypeID(form.getServiceTypeID());
				employee.setTimeBound(Boolean.FALSE);
			}

		} catch (Exception exception) {
			// Only this exact message is passed through to the client. Every other exception
			// becomes the generic failure message.
			if ("Designation already exists as your secondary designation.".equals(exception.getMessage())) {
				return prepareResponseXML("Designation already exists as your secondary designation.");
			}
			return prepareResponseXML("Unable to complete the transaction.");
		}
		return XMLGenerationUtil.toXML(employee);
	}

	/**
	 * Converts the form rows to qualifications, saves them for the header employee and returns the
	 * saved list with the reloaded employee appended. There is no try block, so failures go to
	 * execute's handler.
	 */
	@SuppressWarnings("unchecked")
	private String saveQualifications(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		ArrayList qualifications = EmployeeMasterHelper.toDomainObjectForQualification(form, userProfile);
		EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
		qualifications = EmployeeService.getEmployeeService().saveQualifications(qualifications, employee);
		// Long.valueOf throws NumberFormatException when the SK is null or not numeric, after the
		// save above has already run.
		Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
		qualifications.add(tmpEmployee);
		return XMLGenerationUtil.toXML(qualifications);
	}

	/**
	 * Same flow as saveQualifications for family dependencies. Only ChildRecordFoundException is
	 * turned into a message, and any other exception propagates to execute.
	 */
	@SuppressWarnings("unchecked")
	private String saveFamilyDetails(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		try {
			ArrayList personDependencies = EmployeeMasterHelper.toDomainObjectForFamily(form, userProfile);
			EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
			personDependencies = EmployeeService.getEmployeeService().saveFamilyDetails(personDependencies, employee);
			Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(
					Long.valueOf(form.getEmployeeSK()));
			personDependencies.add(tmpEmployee);
			return XMLGenerationUtil.toXML(personDependencies);
		} catch (ChildRecordFoundException childRecordFoundException) {
			log.fatal("Exception occured while saving family details." + childRecordFoundException.getMessage());
			return prepareResponseXML("Unable to complete the transaction as child record found.");
		}

	}

	/**
	 * The helper receives the employee before the header fields are copied onto it, so it sees the
	 * blank Employee from processSave.
	 */
	@SuppressWarnings("unchecked")
	private String saveOtherInformation(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		ArrayList registrationNumbers = EmployeeMasterHelper.toDomainObjectForOtherDetails(form, employee, userProfile);
		EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
		registrationNumbers = EmployeeService.getEmployeeService().saveOtherDetails(registrationNumbers, employee);
		Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
		registrationNumbers.add(tmpEmployee);
		return XMLGenerationUtil.toXML(registrationNumbers);
	}

	/**
	 * Saves the experience rows from the form and returns them with the reloaded employee as the
	 * last element.
	 */
	@SuppressWarnings("unchecked")
	private String saveExperienceDetails(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		ArrayList experiences = EmployeeMasterHelper.toDomainObjectForExperience(form, employee, userProfile);
		EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
		experiences = EmployeeService.getEmployeeService().saveExperiences(experiences, employee);
		Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
		experiences.add(tmpEmployee);
		return XMLGenerationUtil.toXML(experiences);

	}

	/**
	 * Builds publications and awards separately but saves them in one call. The reloaded employee
	 * is set on the returned AchievementVO instead of being appended to a list.
	 */
	private String saveAchievementDetails(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {

		ArrayList<PersonPublication> personPublications = EmployeeMasterHelper.toDomainObjectForPublications(form,
				userProfile);
		ArrayList<Award> awards = EmployeeMasterHelper.toDomainObjectForAwards(form, userProfile);
		EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
		AchievementVO achievement = EmployeeService.getEmployeeService().saveAchievements(personPublications, awards,
				employee);
		Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
		achievement.setEmployee(tmpEmployee);
		log.debug("After saving achievements in action. ");
		return XMLGenerationUtil.toXML(achievement);
	}

	/**
	 * Nominees are built by their own helper but stored through the same saveFamilyDetails service
	 * call as family dependencies.
	 */
	@SuppressWarnings("unchecked")
	private String saveNomineeDetails(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		try {
			ArrayList personDependencies = EmployeeMasterHelper.toDomainObjectForNominee(form, userProfile);
			EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
			personDependencies = EmployeeService.getEmployeeService().saveFamilyDetails(personDependencies, employee);
			Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(
					Long.valueOf(form.getEmployeeSK()));
			personDependencies.add(tmpEmployee);
			return XMLGenerationUtil.toXML(personDependencies);
		} catch (ChildRecordFoundException childRecordFoundException) {
			log.fatal("Exception occured while saving nominee details." + childRecordFoundException.getMessage());
			return prepareResponseXML("Unable to complete the transaction as child record found.");
		}
	}

	/**
	 * Saves training rows and returns the service result list, typed raw so the reloaded Employee
	 * can be appended to it.
	 */
	@SuppressWarnings("unchecked")
	private String saveTrainingDetails(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		ArrayList<EmployeeTraining> trainings = EmployeeMasterHelper
				.toDomainObjectForTraining(form, employee, userProfile);
		EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
		ArrayList trainingList = EmployeeService.getEmployeeService().saveTrainings(trainings, employee);
		Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
		trainingList.add(tmpEmployee);
		log.debug("Saved Training details in action.");
		return XMLGenerationUtil.toXML(trainingList);
	}

	/**
	 * Saves hometown declarations and returns them, followed by the reloaded employee.
	 */
	@SuppressWarnings("unchecked")
	private String saveDeclarationDetails(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			Employee employee, UserProfile userProfile) throws Exception {
		ArrayList declarations = EmployeeMasterHelper.toDomainObjectForHometownDeclaration(form, userProfile);
		EmployeeMasterHelper.toDomainObjectForPersonalHeader(form, employee, userProfile);
		declarations = EmployeeService.getEmployeeService().saveHometownDeclarations(declarations, employee);
		Employee tmpEmployee = EmployeeService.getEmployeeService().findByEmployeeID(Long.valueOf(form.getEmployeeSK()));
		declarations.add(tmpEmployee);
		log.debug("Saved HometownDeclaration details in action.");
		return XMLGenerationUtil.toXML(declarations);
	}

	/**
	 * Deletes by SK and always returns null after writing a status message.
	 */
	private String processDelete(EmployeeForm form, HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String forwardPath = null;
		try {
			// Only the SK and the audit fields are set, so the service receives a minimal Employee
			// rather than a loaded record.
			Employee employee = new Employee();

			if (!Utilities.isNull(form.getEmployeeSK())) {
				employee.setPersonSK(Long.valueOf(form.getEmployeeSK()));
				employee.setUserModified(userProfile.getUserName());
				employee.setDateModified(Utilities.now());
				EmployeeService.getEmployeeService().delete(employee);
				setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
			} else {
				setResponseXML(response, prepareResponseXML("Unable to complete the transaction."));
			}
			return forwardPath;
		} catch (ChildRecordFoundException childRecordFoundException) {
			log
					.fatal("Exception occured while deleting employee details."
							+ childRecordFoundException.getMessage());
			setResponseXML(response, prepareResponseXML("Unable to complete the transaction as child record found."));
			return forwardPath;
		}
	}

	/**
	 * Converts both form values with Utilities.convertToLong and renders the nominees with the
	 * same helper as the Family tab, so both tabs produce the same XML shape.
	 */
	@SuppressWarnings("unchecked")
	private String fetchNominees(EmployeeForm form, HttpServletResponse response) throws Exception {
		Long employeeSK = Utilities.convertToLong(form.getEmployeeSK());
		Long nominationTypeSK = Utilities.convertToLong(form.getNominationType());
		ArrayList<PersonDependency> personDependencies = EmployeeService.getEmployeeService()
				.fetchNomineesByEmployeeID(employeeSK, nominationTypeSK);
		String responseXML = EmployeeMasterHelper.toFormBeanForFamily(personDependencies);
		log.debug("Response:" + responseXML);
		return responseXML;
	}

	/**
	 * Asks the service whether the user's PMA role counts as administrator, then stores the answer
	 * in the session as the string "TRUE" or "FALSE".
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String admin = null;
		Boolean isAdmin = null;

		// The Boolean result is unboxed by the if below.
		isAdmin = EmployeeService.getEmployeeService().isAdministrator(
				EmployeeConstants.FORM_PARAM_VALUE_CHECK_ADMIN, userProfile.getPmaRole());

		if (isAdmin) {
			admin = "TRUE";
		} else {
			admin = "FALSE";
		}
		// Stored under the same constant that is passed to isAdministrator, so pages read the flag
		// with that key.
		request.getSession().setAttribute(EmployeeConstants.FORM_PARAM_VALUE_CHECK_ADMIN, admin);
	}

	/**
	 * Computes the superannuation date from the cadre and date of birth. If either parameter is
	 * missing, nothing is written to the response.
	 */
	private String fetchSuperAnnuationDate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		final String cadre = request.getParameter("cadreSK");
		final String dateOfBirth = request.getParameter("dateOfBirth");
		if (!Utilities.isNull(cadre) && !Utilities.isNull(dateOfBirth)) {
			String superAnnuationDate = EmployeeService.getEmployeeService().fetchServicePeriodByCadreSK(
					Utilities.convertToLong(cadre), dateOfBirth);
			if (!Utilities.isNull(superAnnuationDate)) {
				setResponseXML(response, prepareResponseXML(superAnnuationDate));
			} else {
				// An empty result is sent as the literal text "NULL", so the client can tell an
				// empty result from a missing reply.
				setResponseXML(response, prepareResponseXML("NULL"));
			}
		}
		return forwardPath;
	}

	/**
	 * Derives probation-related dates from the service type and date of joining. Unlike
	 * fetchSuperAnnuationDate, the service result is sent without an empty check.
	 */
	private String fetchIncrementAndAssessmentDate(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		final String serviceTypeSK = request.getParameter("serviceTypeSK");
		final String dateOfJoin = request.getParameter("dateOfJoin");
		if (!Utilities.isNull(serviceTypeSK) && !Utilities.isNull(dateOfJoin)) {
			String resultDates = EmployeeService.getEmployeeService().fetchProbationPeriodByServiceType(
					Utilities.convertToLong(serviceTypeSK), dateOfJoin);
			setResponseXML(response, prepareResponseXML(resultDates));
		}
		return forwardPath;
	}

	/**
	 * Sends the employee's tooltip strings as an XML list. Nothing is written when employeeSK is
	 * missing.
	 */
	private String fetchTooltip(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		final String employeeSK = request.getParameter("employeeSK");
		if (!Utilities.isNull(employeeSK)) {
			ArrayList<String> result = EmployeeService.getEmployeeService().fetchEmployeeTooltipDetails(
					Utilities.convertToLong(employeeSK));
			String responseXML = XMLGenerationUtil.toXML(result);
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

	/**
	 * Looks up the time-bound setting for a service type and wraps the result with
	 * prepareResponseXML.
	 */
	private String fetchTimeBound(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		final String serviceTypeSK = request.getParameter("serviceTypeSK");
		if (!Utilities.isNull(serviceTypeSK)) {
			String result = EmployeeService.getEmployeeService().getTimeBoundByServiceTypeSK(
					Utilities.convertToLong(serviceTypeSK));
			String responseXML = prepareResponseXML(result);
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

	/**
	 * Loads the dependent by SK and serialises the returned DependentPerson whole. Nothing is
	 * written when dependentSK is missing.
	 */
	private String fetchDependentPhotoPath(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		final String dependentSK = request.getParameter("dependentSK");
		if (!Utilities.isNull(dependentSK)) {
			DependentPerson depPerson = EmployeeService.getEmployeeService().fetchDependentPhotoPath(
					Utilities.convertToLong(dependentSK));
			String responseXML = XMLGenerationUtil.toXML(depPerson);
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

}
