/*
 * Handles the contractor registration screen. processCommand dispatches on Cmd only when a user
 * profile is in the session. "Open" loads configurable field definitions into the session and
 * forwards to "success". "Find", "Save" and "Delete" write an XML reply to the response themselves
 * and return a null forward key. Save stores the contractor as a business partner first, then its
 * dynamic fields, up to five dynamic tables and its specializations, all tied to that saved
 * partner, and serializes the combined VO. Failures in Save and Delete become message XML, while a
 * failure in Find reaches ExceptionHandler through execute.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.academic.helper.AcademicStudentRegistrationHelper;
import com.htc.iia.academic.service.AcademicStudentRegistrationService;
import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.accommodation.form.ContractorRegistrationForm;
import com.htc.iia.accommodation.helper.ContractorRegistrationHelper;
import com.htc.iia.accommodation.service.ContractorRegistrationService;
import com.htc.iia.accommodation.vo.ContractorRegistrationVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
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

public class ContractorRegistrationAction extends BaseAction {

	static final Logger log = Logger.getInstance(ContractorRegistrationAction.class);

	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwarKey = null;
		ActionForward actionForward = null;
		ContractorRegistrationForm supplierForm = (ContractorRegistrationForm) actionForm;
		HttpSession session = request.getSession(true);
		try {
			// prepare result style for later usage
			forwarKey = processCommand(supplierForm, request, response, session);

		} catch (Exception ex) {
			log.fatal("Exception occured in the execute method of ContractorRegistrationAction:", ex);
			return ExceptionHandler.prepareException(request, actionMapping, ex);
		}
		actionForward = actionMapping.findForward(forwarKey);
		return actionForward;
	}

	private String processCommand(ContractorRegistrationForm supplierForm, HttpServletRequest request,
			HttpServletResponse response, HttpSession session) throws Exception {

		String forwardKey = null;
		String command = request.getParameter("Cmd");

		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");

		// Without both a command and a profile, no branch runs and the null key goes to
		// findForward.
		if (!Utilities.isNull(command) && userProfile != null) {
			// if command is equal to open
			if ("Open".equals(command)) {
				forwardKey = processOpen(supplierForm, request, response, userProfile);
			}
			// Start process of search contractor details based on contractor id.
			else if ("Find".equals(command)) {

				forwardKey = processSearch(supplierForm, request, response, userProfile);
			}


			else if ("Save".equals(command)) {
				forwardKey = processSave(supplierForm, request, response, userProfile);
			}
			//Start Process of delete contractor details based on contractor id.
			else if ("Delete".equals(command))
			{
				forwardKey = processDelete(supplierForm, request, response, userProfile);
			}
		}
		return forwardKey;

	}

	private String processOpen(ContractorRegistrationForm actionForm, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {

		String forwardKey = "success";

		// The query name travels inside the parameter map along with the company ID; the academic
		// registration service reads the field definitions it selects.
		HashMap paramMap = new HashMap();
		paramMap.put("companyID", userProfile.getCompanyID());
		paramMap.put("QueryName", "fetchFieldNamesForContractorRegistrationSQL");

		ArrayList<AcademicStudentRegistrationVO> listvo = new ArrayList<AcademicStudentRegistrationVO>();
		listvo = AcademicStudentRegistrationService.getInstance().getFieldNames(paramMap);

		ArrayList<?> dynamicList = new ArrayList<AcademicStudentRegistrationDynamicVO>();

		// Dynamic field names are derived only when definitions exist; otherwise an empty list is
		// stored, so the session attribute is still replaced.
		if (listvo.size() > 0) {
			dynamicList = AcademicStudentRegistrationService.getInstance().getDynamicFieldNames(listvo);
		}

		// Both lists go into the session rather than the request, so they stay available to later
		// requests on this screen.
		request.getSession().setAttribute("FieldNames", listvo);

		request.getSession().setAttribute("DynamicFieldNames", dynamicList);

		return forwardKey;
	}

	private String processSave(ContractorRegistrationForm contractorForm, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
		String forwardKey = null;

		String permanentEmployeeXML = null;
		String personDetailsXML = null;
		String workForceXML = null;
		String workShopXML = null;
		String workExperienceXML = null;

		String contractorXML = null;
		String xml = null;

		try {
			// Map the business partner details Vo.
			String partnerType = "CONTRACTOR";
			BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
			// The form is mapped into a business partner of type CONTRACTOR. Saving it first
			// yields contractorVO, and every later save attaches to its business partner.
			ContractorRegistrationHelper.toDomainObjectForBusinessPartner(
					contractorForm, businessPartnerVO, userProfile, partnerType);
			// Service call to save the contractor details.
			ContractorRegistrationVO contractorVO = ContractorRegistrationService.getContractorService().save(
					businessPartnerVO);
			// This list is reused for each dynamic table: each section clears it and replaces it
			// with the rows it has just parsed.
			ArrayList<AcademicStudentRegistrationDynamicVO> acdmcStudentList = new ArrayList<AcademicStudentRegistrationDynamicVO>();
			ArrayList<ContractorRegDetails> contractor = new ArrayList<ContractorRegDetails>();

			// Read the contractor dynamic field details.
			if (contractorForm.getContractorXML() != null) {

				contractor = ContractorRegistrationHelper.getDynamicFieldDetails(contractorForm.getContractorXML());
			}
			
			//Start of code to save the permanant Employees,Contractor Details for Person Details,Work Force,Work Shop and Work Experience.

			if ((contractorForm.getPermanentEmployeeXML() != null) || (contractorForm.getPersonDetailsXML() != null)
					|| (contractorForm.getWorkExperienceXML() != null) || (contractorForm.getWorkForceXML() != null)
					|| (contractorForm.getWorkShopXML() != null)) {
				// Each of the five tables follows the same rule: non-empty XML is parsed into
				// rows, and the service is called only when at least one row results, so that
				// table's returned XML otherwise stays null.
				if (!Utilities.isNull(contractorForm.getPermanentEmployeeXML())) {
					acdmcStudentList.clear();
					acdmcStudentList = AcademicStudentRegistrationHelper
							.getDynamicFieldDetailsForDynamicTable(contractorForm.getPermanentEmployeeXML());

					if (acdmcStudentList.size() > 0) {
						// Service call to save the contractor dynamic details.
						permanentEmployeeXML = ContractorRegistrationService.getContractorService()
								.saveDynamicFieldsForDynamicTable(contractorVO.getBusinessPartnerVO(),
										acdmcStudentList, userProfile);
					}
				}

				// saving dynamic fields for person details.
				if (!Utilities.isNull(contractorForm.getPersonDetailsXML())) {
					acdmcStudentList.clear();
					acdmcStudentList = AcademicStudentRegistrationHelper
							.getDynamicFieldDetailsForDynamicTable(contractorForm.getPersonDetailsXML());

					if (acdmcStudentList.size() > 0) {
						// Service call to save the contractor dynamic details.
						personDetailsXML = ContractorRegistrationService.getContractorService()
								.saveDynamicFieldsForDynamicTable(contractorVO.getBusinessPartnerVO(),
										acdmcStudentList, userProfile);
					}
				}

				if (!Utilities.isNull(contractorForm.getWorkForceXML())) {
					acdmcStudentList.clear();
					acdmcStudentList = AcademicStudentRegistrationHelper
							.getDynamicFieldDetailsForDynamicTable(contractorForm.getWorkForceXML());

					if (acdmcStudentList.size() > 0) {
						// Service call to save the contractor dynamic details.
						workForceXML = ContractorRegistrationService.getContractorService()
								.saveDynamicFieldsForDynamicTable(contractorVO.getBusinessPartnerVO(),
										acdmcStudentList, userProfile);
					}
				}

				if (!Utilities.isNull(contractorForm.getWorkShopXML())) {
					acdmcStudentList.clear();
					acdmcStudentList = AcademicStudentRegistrationHelper
							.getDynamicFieldDetailsForDynamicTable(contractorForm.getWorkShopXML());

					if (acdmcStudentList.size() > 0) {
						// Service call to save the contractor dynamic details.
						workShopXML = ContractorRegistrationService.getContractorService()
								.saveDynamicFieldsForDynamicTable(contractorVO.getBusinessPartnerVO(),
										acdmcStudentList, userProfile);
					}
				}

				if (!Utilities.isNull(contractorForm.getWorkExperienceXML())) {
					acdmcStudentList.clear();
					acdmcStudentList = AcademicStudentRegistrationHelper
							.getDynamicFieldDetailsForDynamicTable(contractorForm.getWorkExperienceXML());

					if (acdmcStudentList.size() > 0) {
						// Service call to save the contractor dynamic details.
						workExperienceXML = ContractorRegistrationService.getContractorService()
								.saveDynamicFieldsForDynamicTable(contractorVO.getBusinessPartnerVO(),
										acdmcStudentList, userProfile);
					}
				}
			}
		
			//End of code to save the permanant Employees,Contractor Details for Person Details,Work Force,Work Shop and Work Experience.
			
			// Service call to save the contractor dynamic details.
			contractorXML = ContractorRegistrationService.getContractorService().saveDynamicFields(
					contractorVO.getBusinessPartnerVO(), contractor, userProfile);
			// Helper call to format the xml.
			contractorXML = Utilities.removeApprovalProlog(contractorXML);
			// The record parameter is required; when it is missing, the String constructor throws
			// a NullPointerException, which the catch below reports as an incomplete transaction.
			String id = new String(request.getParameter("record"));

			// call for specialization
			ArrayList<ContractorSpecialization> contractorSpecList = new ArrayList<ContractorSpecialization>();
			// Specializations are built from the form against the saved contractor, then saved
			// with the record value as id.
			contractorSpecList = ContractorRegistrationHelper.toDomainObject(
					contractorForm, contractorSpecList, userProfile, contractorVO);
			// Service call to save the specializations.
			contractorSpecList = ContractorRegistrationService.getContractorService().saveSpecialization(
					contractorSpecList, id);

			// Helper call to format the xml.
			xml = XMLGenerationUtil.toXML(contractorSpecList);
			// Each nested fragment goes through removeApprovalProlog before being set on
			// contractorVO, which is then serialized as a whole.
			xml = Utilities.removeApprovalProlog(xml);
			contractorVO.setSpecializationXML(xml);
			//Setting the xml to the VO Object.
			
			if (permanentEmployeeXML != null) {
				permanentEmployeeXML = Utilities.removeApprovalProlog(permanentEmployeeXML);
				contractorVO.setPermanentEmployeeXML(permanentEmployeeXML);
			}

			if (personDetailsXML != null) {
				personDetailsXML = Utilities.removeApprovalProlog(personDetailsXML);
				contractorVO.setPersonDetailsXML(personDetailsXML);
			}

			if (workForceXML != null) {
				workForceXML = Utilities.removeApprovalProlog(workForceXML);
				contractorVO.setWorkForceXML(workForceXML);
			}

			if (workShopXML != null) {
				workShopXML = Utilities.removeApprovalProlog(workShopXML);
				contractorVO.setWorkShopXML(workShopXML);
			}

			if (workExperienceXML != null) {
				workExperienceXML = Utilities.removeApprovalProlog(workExperienceXML);
				contractorVO.setWorkExperienceXML(workExperienceXML);
			}

			contractorVO.setContractorXML(contractorXML);

			// Helper call to format the xml.
			xml = XMLGenerationUtil.toXML(contractorVO);
			// The serialized VO is escaped and written as the response body; since processSave
			// returns no forward, this XML is the whole reply.
			xml = Utilities.convertToEscapes(xml);
			setResponseXML(response, xml);

		} catch (Exception ex) {
			ex.printStackTrace();
			// A failure carrying exactly this message is reported as a duplicate contractor id,
			// and any other exception gets the generic reply, so this match depends on the text
			// staying identical.
			if ("Please enter a valid code and ensure that it is not duplicated".equals(ex.getMessage())) {
				setResponseXML(response, prepareResponseXML("Unable to save the record as the duplicate Contractor id exists."));
			} else {
				setResponseXML(response, prepareResponseXML("Unable to complete the transaction."));

			}
		}

		return forwardKey;
	}

	private String processSearch(ContractorRegistrationForm supplierForm, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
		String forwardKey = null;
		String companyID = userProfile.getCompanyID();
        // masterCount is optional. When present it is also stored on the form, and it is passed to
        // getContractor either way.
        String masterCount = request.getParameter("masterCount");
		
		String xml = null;

		if (!Utilities.isNull(masterCount)) {
			supplierForm.setDynamicTableSK(masterCount);
		}

		// Find has no try block, so a conversion or service failure reaches execute and
		// ExceptionHandler instead of an XML message.
		Long supplierSK = Utilities.convertToLong(supplierForm.getBusinessPartnerSK());
		/** Method call to service for getting the details. */
		ContractorRegistrationVO supplierVO = ContractorRegistrationService.getContractorService().getContractor(
				supplierSK, masterCount, companyID);
		// Helper call to format the xml.
		xml = XMLGenerationUtil.toXML(supplierVO);
		xml = Utilities.convertToEscapes(xml);
		setResponseXML(response, xml);
		return forwardKey;
	}

	private String processDelete(ContractorRegistrationForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {

		String forwardKey = null;
		String xml = "";
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		try {
			// The partner is identified by SK and type, and the modifying user and time are
			// recorded with the delete.
			businessPartnerVO.setBusinessPartnerSK(Utilities.convertToLong(form.getBusinessPartnerSK()));
			businessPartnerVO.setBusinessPartnerType("CONTRACTOR");
			businessPartnerVO.setUserModified(userProfile.getUserName());
			businessPartnerVO.setDateModified(Utilities.now());
			businessPartnerVO.setCompanyID(userProfile.getCompanyID());
			// companySK is parsed from the company ID string; a non-numeric ID throws here and
			// ends in the generic failure message.
			businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
			// A false result is reported as a child record blocking the delete. The XML is written
			// after the try whether the delete succeeded, was refused or threw.
			boolean info = ContractorRegistrationService.getContractorService().delete(businessPartnerVO);
			/** Setting information into xml to send the response back to client. */
			if (info) {
				xml = prepareResponseXML("Label.TransactionCompleted");
			} else {
				xml = prepareResponseXML("Unable to complete the transaction as child record found.");
			}
		} catch (Exception e) {
			log.fatal("Exception occured in the processDelete method of ContractorRegistrationAction:", e);
			xml = prepareResponseXML("Unable to complete the transaction.");
		}
		setResponseXML(response, xml);
		return forwardKey;
	}

}
