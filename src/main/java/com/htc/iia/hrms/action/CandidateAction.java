package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.EmployeeConstants;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.form.CandidateForm;
import com.htc.iia.hrms.helper.CandidateHelper;
import com.htc.iia.hrms.service.CandidateService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <pre>
 * This acts as an action class which is used for carrying out all the
 * actions related to Candidate
 * </pre>
 */
public class CandidateAction extends BaseAction {
	
	/**
	 * Creating an instance of <code>Logger</code>
	 */
	private static Logger log = Logger.getInstance(CandidateAction.class);

	/**
	 * <pre>
	 * This method is executed when user initiates an action like 'OPEN', 'FIND'
	 * 'SAVE' and 'DELETE' which are specified as part of request params.
	 * </pre>
	 * 
	 * @param mapping
	 *            is of type <code>ActionMapping</code>
	 * @param form
	 *            is of type <code>ActionForm</code>
	 * @param request
	 *            is of type <code>HttpServletRequest</code>
	 * @param response
	 *            is of type <code>HttpServletResponse</code>
	 * @return ActionForward
	 */
	@Override
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		String forwardPath = null;
		CandidateForm candidateForm = (CandidateForm) form;

		try {
			forwardPath = processCommand(candidateForm, request, response);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	

	/**
	 * This method is used to process all the actions of candidate
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param request
	 *            is of type <code>HttpServletRequest</code>
	 * @param response
	 *            is of type <code>HttpServletResponse</code>
	 * @return String
	 * @throws Exception
	 */
	private String processCommand(CandidateForm candidateForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		String forwardPath = null;
		String command = request.getParameter("Cmd");

		log.debug("Command: " + command);
		HttpSession session = request.getSession(true);
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");

		if (!Utilities.isNull(command)) {
			
			if ("Save".equals(command)) {		
				
				processTabForSave(candidateForm, request, response, userProfile);
				
			} else if ("Find".equals(command)) {
				
				forwardPath = processTabForSearch(candidateForm, request, response, userProfile);
				
			} else if ("Open".equals(command)) {
				checkAccessbility(request,userProfile);
				forwardPath = "success";
			} 
			else if ("makeEmployee".equals(command)) {
				
				forwardPath = makeEmployee(candidateForm, request, response, userProfile);
				
			} else if ("delete".equals(command)) {
				
				forwardPath = processTabForDelete(candidateForm, request, response, userProfile);
				
			} else if ("load".equals(command)) {
		
				String personSK = request.getParameter("personSK");
				
			    forwardPath = processLoadCandidate(request,personSK);
				
			} else if ("FetchCandidatePhotoPath".equals(command)) {
		
				String personSK = request.getParameter("personSK");
				
			    processLoadCandidatePhotoPath(personSK,response);
				
			}
		}
		return forwardPath;
	}

	/**
	 * This method is used for the tabs save action pages
	 * 
	 * Saving all the details entered by the user
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param request
	 *            is of type <code>HttpServletRequest</code>
	 * @param response
	 *            is of type <code>HttpServletResponse</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 * @throws Exception
	 */
	private void processTabForSave(CandidateForm candidateForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
		
		String tabName = null;
		String responseXML = "";
		Employee employee = null;
		Candidate candidate = null;
		BusinessPartnerVO businessPartnerVO = null;
		VacancyCandidate vacancyCandidate = null;
		CandidateService candidateService = null;
		tabName = candidateForm.getTabName() != null ? candidateForm.getTabName(): request.getParameter("tabName");
		log.debug("TabName: " + tabName);

		// Transferring data from client to the domain objects
		candidateService = CandidateService.getInstance();
		employee = new Employee();
		candidate = new Candidate();
		vacancyCandidate = new VacancyCandidate(); 
		CandidateHelper.toDomainObjectForEmployee(candidateForm, employee, userProfile);
		CandidateHelper.toDomainObjectForCandidate(candidateForm, candidate, employee, userProfile);
		CandidateHelper.toDomainObjectForVacancyCandidate(candidateForm, vacancyCandidate, userProfile);
		candidate.setEmployee(employee);
		
		// Performing the save actions for the particular tabs
		if ("contactDetails".equals(tabName)) {
			responseXML = processSaveForCandidateDetails(candidateForm, candidate, businessPartnerVO, vacancyCandidate,candidateService, userProfile);
			log.debug(responseXML);
		} else if ("qualification".equals(tabName)) {
			responseXML = processSaveForQualifications(candidateForm, candidate,vacancyCandidate, userProfile, candidateService);
			log.debug(responseXML);
		} else if ("experienceDetails".equals(tabName)) {
			responseXML = processSaveForExperiences(candidateForm, candidate,vacancyCandidate,  userProfile, candidateService);
			log.debug(responseXML);
		} else if ("publications".equals(tabName)) {
			responseXML = processSaveForPublications(candidateForm, candidate,vacancyCandidate, userProfile, candidateService);
			log.debug(responseXML);
		}
		setResponseXML(response, responseXML);
	}

	/**
	 * This method is used to save the candidate details
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param candidate
	 *            is of type <code>Candidate</code>
	 * @param businessPartnerVO
	 *            is of type <code>BusinessPartnerVO</code>
	 * @param vacancyCandidate
	 *            is of type <code>VacancyCandidate</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 * @throws Exception
	 * @return String
	 */
	private String processSaveForCandidateDetails(CandidateForm candidateForm, Candidate candidate, BusinessPartnerVO businessPartnerVO, VacancyCandidate vacancyCandidate, CandidateService candidateService, UserProfile userProfile) throws Exception {
		businessPartnerVO = new BusinessPartnerVO();
		CandidateHelper.toDomainObjectForContactDetails(candidateForm, businessPartnerVO, userProfile);
		candidate.setBusinessPartnerVO(businessPartnerVO);

		try {
			candidate = candidateService.saveCandidate(candidate, vacancyCandidate);
		} catch (Exception exception) {
			if("Please enter a valid code and ensure that it is not duplicated".equals(exception.getMessage())){
			
				log.fatal("Please enter a valid code and ensure that it is not duplicated");
				return prepareResponseXML("Please enter a valid code and ensure that it is not duplicated");
			} else
			{
				log.fatal("Exception occured while saving candidate details."+ exception.getMessage());
				return prepareResponseXML("Unable to complete the transaction.");
			}
			
		}
		return XMLGenerationUtil.toXML(candidate);
	}

	/**
	 * This method is used to save the qualification details
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param candidate
	 *            is of type <code>Candidate</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 * @throws Exception
	 * @return String
	 */
	private String processSaveForQualifications(CandidateForm candidateForm, Candidate candidate, VacancyCandidate vacancyCandidate, UserProfile userProfile, CandidateService candidateService) throws Exception {
		
		ArrayList<Qualification> qualifications = null;
		
		try{
			qualifications = CandidateHelper.toDomainObjectForQualification(candidateForm, userProfile);
			candidate.setQualifications(qualifications);
			candidate = candidateService.saveQualifications(candidate, vacancyCandidate);
		}catch (Exception exception) {
			log.fatal("Exception occured while saving qualification details."+ exception.getMessage());
			return prepareResponseXML("Unable to complete the transaction.");
		}
		
		return XMLGenerationUtil.toXML(candidate);
	}

	/**
	 * This method is used to save experience details
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param candidate
	 *            is of type <code>Candidate</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 * @throws Exception
	 * @return String
	 */
	private String processSaveForExperiences(CandidateForm candidateForm, Candidate candidate, VacancyCandidate vacancyCandidate, UserProfile userProfile, CandidateService candidateService) throws Exception {
		
		ArrayList<Experience> experiences = null;
		
		try{
			experiences = CandidateHelper.toDomainObjectForExperience(candidateForm, userProfile);
			candidate.setExperiences(experiences);
			candidate = candidateService.saveExperiences(candidate, vacancyCandidate);
		}catch(Exception exception){
			log.fatal("Exception occured while saving experience details."+ exception.getMessage());
			return prepareResponseXML("Unable to complete the transaction.");
		}
		
		return XMLGenerationUtil.toXML(candidate);
	}

	/**
	 * This method is used to save publication details
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param candidate
	 *            is of type <code>Candidate</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 */
	private String processSaveForPublications(CandidateForm candidateForm, Candidate candidate, VacancyCandidate vacancyCandidate, UserProfile userProfile, CandidateService candidateService) throws Exception {
		
		ArrayList<PersonPublication> personPublications = null;
		
		try{
			personPublications = CandidateHelper.toDomainObjectForPublications(candidateForm, userProfile);
			candidate.setPersonPublications(personPublications);
			candidate = candidateService.savePublications(candidate, vacancyCandidate);
		}catch(Exception exception){
			log.fatal("Exception occured while saving publication details."+ exception.getMessage());
			return prepareResponseXML("Unable to complete the transaction.");
		}
		
		return XMLGenerationUtil.toXML(candidate);
	}

	/**
	 * This method is used for searching the entered details against the criteria
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param request
	 *            is of type <code>HttpServletRequest</code>
	 * @param response
	 *            is of type <code>HttpServletResponse</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 * @throws Exception
	 * @return String
	 */
	private String processTabForSearch(CandidateForm candidateForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
		
		Long personSK = null;
		String responseXML = "";
		String tabName = null;
		CandidateService candidateService = null;
		Candidate candidate = new Candidate();
		tabName = candidateForm.getTabName() != null ? candidateForm.getTabName() : request.getParameter("tabName");
		candidateService = CandidateService.getInstance();
		log.debug("Tab name on search: " +tabName);
		
		
		if (!Utilities.isNull(candidateForm.getPersonSK())) {
			personSK = new Long(candidateForm.getPersonSK());
			
			// Fetching of the particular tab details
			if("contactDetails".equals(tabName)){
				candidate = candidateService.fetchCandidateDetails(personSK);
				responseXML = XMLGenerationUtil.toXML(candidate);
				log.debug("Candidate details:" +responseXML);
			} else if("qualification".equals(tabName)){
				candidate = candidateService.fetchQualifications(personSK);
				responseXML = XMLGenerationUtil.toXML(candidate);
				log.debug("Candidate qualification details:" +responseXML);
			}else if("experienceDetails".equals(tabName)){
				candidate = candidateService.fetchExperiences(personSK);
				responseXML = XMLGenerationUtil.toXML(candidate);
				log.debug("Candidate experience details:" +responseXML);
			}else if("publications".equals(tabName)){
				candidate = candidateService.fetchPublications(personSK);
				responseXML = XMLGenerationUtil.toXML(candidate);
				log.debug("Candidate publication details:" +responseXML);
			}
		}
		setResponseXML(response, responseXML);
		return null;
	}
	
	/**
	 * This method is used to load candidate details
	 * 
	 * @param request
	 *            is of type <code>HttpServletRequest</code>
	 * @param personSK
	 *            is of type <code>String</code>
	 * @throws Exception
	 * @return String
	 */
	
	private String processLoadCandidate(HttpServletRequest request,String personSK) throws Exception{
		
	
		String responseXML = "";
		String forwardPath = "";
		CandidateService candidateService = null;
		Candidate candidate = new Candidate();
		
		candidateService = CandidateService.getInstance();
		
		// Fetching candidate details
		candidate = candidateService.fetchCandidateDetails(new Long(personSK));
		responseXML = XMLGenerationUtil.toXML(candidate);
		request.setAttribute("candidateXML", responseXML);
		forwardPath = "success";
		
		return forwardPath;
	}
	
	/**
	 * Writes the candidate's photo path, as XML, to the response
	 */
private String processLoadCandidatePhotoPath(String personSK ,HttpServletResponse response) throws Exception{
		
	
		String responseXML = "";
		CandidateService candidateService = null;
		
		candidateService = CandidateService.getInstance();
		
		Employee employee = candidateService.fetchCandidatePhotoPath(Utilities.convertToLong(personSK));
		responseXML = XMLGenerationUtil.toXML(employee);
		setResponseXML(response, responseXML);
		return null;
	}

	
	/**
	 * This method is used for doing make employee pprocessing
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param response
	 *            is of type <code>HttpServletResponse</code>
	 * @throws Exception
	 */
	private String makeEmployee(CandidateForm candidateForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
		
		log.debug("Processing make employee in action");
		Employee employee = new Employee();
		String responseXML = null;
		CandidateService candidateService = null;
		
		responseXML = processMakeEmployee(candidateForm, userProfile, candidateService, employee);
		setResponseXML(response, responseXML);
		return null;
	}

	/**
	 * This method is used for doing make employee pprocessing
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 * @param candidateService
	 *            is of type <code>CandidateService</code>
	 * @param employee
	 *            is of type <code>Employee</code>
	 * @throws Exception
	 * @return String
	 */
	private String processMakeEmployee(CandidateForm candidateForm, UserProfile userProfile, CandidateService candidateService, Employee employee) throws Exception {
		
		try {
			
			CandidateHelper.toDomainObjectForMakeEmployee(candidateForm, employee, userProfile);
			candidateService = CandidateService.getInstance();
			employee = candidateService.makeEmployee(employee);
			
		} catch (Exception exception) {
			if("Please enter a valid code and ensure that it is not duplicated".equals(exception.getMessage())){
				
				log.fatal("Please enter a valid code and ensure that it is not duplicated");
				return prepareResponseXML("Please enter a valid code and ensure that it is not duplicated");
			} else
			{
				log.fatal("Exception occured while saving candidate details."+ exception.getMessage());
				return prepareResponseXML("Unable to complete the transaction.");
			}
		}
		
		return XMLGenerationUtil.toXML(employee);
	}

	/**
	 * This method is used to delete the details entered
	 * 
	 * @param candidateForm
	 *            is of type <code>CandidateForm</code>
	 * @param request
	 *            is of type <code>HttpServletRequest</code>
	 * @param response
	 *            is of type <code>HttpServletResponse</code>
	 * @param userProfile
	 *            is of type <code>UserProfile</code>
	 * @throws Exception
	 * @return String
	 */
	private String processTabForDelete(CandidateForm candidateForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
		
		CandidateService.getInstance().delete(Long.valueOf(candidateForm.getPersonSK()));
		setResponseXML(response, prepareResponseXML("Candidate deleted"));
		return null;
	}
	public void checkAccessbility(HttpServletRequest request,UserProfile profile) throws Exception{
		CandidateService service = CandidateService.getInstance();
		Boolean candidateAdmin = service.isCandidateAdminstrator(EmployeeConstants.FORM_PARAM_VALUE_CHECK_ADMIN, profile.getPmaRole());
		request.getSession().setAttribute(EmployeeConstants.FORM_PARAM_VALUE_CHECK_ADMIN, candidateAdmin);
		}

}
