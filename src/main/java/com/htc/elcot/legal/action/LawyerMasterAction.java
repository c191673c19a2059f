/*
 * Struts action for lawyer records, which are stored as business partners of type "LAWYER".
 * processCommand dispatches Open, Find, Save, Delete and init when a UserProfile is in the
 * session. Find, Save and Delete write XML to the response and return null, and each also stores a
 * lawyer key in the session under lawyer_sk. Save and Delete catch every exception and turn it
 * into a message reply, so their failures never reach the base ExceptionHandler. Find and init do
 * not catch, so their failures do. init fills the form and forwards to "finish" instead.
 */
package com.htc.elcot.legal.action;

import com.htc.elcot.legal.form.LawyerMasterForm;
import com.htc.elcot.legal.helper.LawyerMasterHelper;
import com.htc.elcot.legal.service.LawyerMasterService;
import com.htc.elcot.legal.vo.LawyerMasterVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * Lawyer master struts action class.
 */
public class LawyerMasterAction extends LegalCaseBaseAction {
	/**
	 * Session key set after each successful Find, Save and Delete.
	 */
	private static final String SESSION_ATTR_LAWYER_SK = "lawyer_sk";
	/**
	 * Struts action forward.
	 */
	private static final String ACTION_FORWARD_FINISH = "finish";
	private static final Logger LOG = Logger.getInstance(LawyerMasterAction.class);

	/**
	 * @return LOG
	 */
	protected Logger getLog() {
		return LOG;
	}

	/**
	 * The method will process the command needs to be executed.
	 * 
	 * @param request
	 *            {@link HttpServletRequest}
	 * @param response
	 *            {@link HttpServletResponse}
	 * @param command
	 *            <code>String</code>
	 * @param actionForm
	 *            {@link ActionForm}
	 * @return String
	 */
	protected String processCommand(final HttpServletRequest request, final HttpServletResponse response,
			final String command, final ActionForm actionForm) throws Exception {
		String forwardPath = null;
		UserProfile profile = getUserProfile(request);
		LawyerMasterForm form = (LawyerMasterForm) actionForm;
		// Unknown commands and a missing profile both leave forwardPath null.
		if (profile != null) {
			if ("Open".equals(command)) {
				forwardPath = "success";
			} else if ("Find".equals(command)) {
				forwardPath = processSearch(form, request, response,profile);
			} else if ("Save".equals(command)) {
				forwardPath = processSave(form, request, response,profile);
			} else if ("Delete".equals(command)) {
				forwardPath = processDelete(form, request, response,profile);
			} else if ("init".equals(command)) {
				forwardPath = processFormSearch(form, request, response,profile);
			}
		}
		return forwardPath;
	}

	/**
	 * This method will delete the lawyers
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String processDelete(LawyerMasterForm form, HttpServletRequest request, HttpServletResponse response,final UserProfile profile)
			throws Exception {
		BusinessPartnerVO vo = new BusinessPartnerVO();
		try {
			// The key comes from the form; the values below mark the record as a lawyer and stamp
			// it with the modifying user, the time and the company.
			vo.setBusinessPartnerSK(Utilities.convertToLong(form.getBusinessPartnerSK()));
			vo.setBusinessPartnerType("LAWYER");
			vo.setUserModified(profile.getUserName());
			vo.setDateModified(Utilities.now());
			vo.setCompanyID(profile.getCompanyID());
			// The company ID String is parsed into the SK. A non-numeric ID throws here, and the
			// catch below turns that into the generic failure reply.
			vo.setCompanySK(new Long(profile.getCompanyID()));

			/* For finding Reference Structure */

			String companyID = profile.getCompanyID();
			Long lawyerSK = vo.getBusinessPartnerSK();

			// The existing record is loaded first so its partner reference can be copied onto the
			// delete request. If getLawyer returns null, the next line fails and the failure is
			// reported as the generic message.
			LawyerMasterVO lawyerMastersVO = LawyerMasterService.getLawyerService().getLawyer(lawyerSK, companyID);

			vo.setBusinessPartnerSKReference((lawyerMastersVO.getBusinessPartnerVO().getBusinessPartnerSKReference()));

			LawyerMasterVO lawyerMasterVO = LawyerMasterService.getLawyerService().delete(vo, profile.getCompanyID());
			// The session keeps the lawyer SK returned by the delete, not the business-partner SK
			// taken from the form.
			request.getSession().setAttribute(SESSION_ATTR_LAWYER_SK, lawyerMasterVO.getLawyerSK());

			setResponseXML(response, XMLGenerationUtil.toXML(lawyerMasterVO));
			createAuditLog(getAuditString(lawyerMasterVO, COMMAND_DELETE, profile));
		} catch (Exception e) {
			e.printStackTrace();
			// Only the child-record message is passed through as it is; every other failure,
			// including the parsing failure above, becomes the generic message.
			if ("Unable to complete the transaction as child record found.".equals(e.getMessage())) {
				setResponseXML(response, prepareResponseXML("Unable to complete the transaction as child record found."));
			} else {
				setResponseXML(response, prepareResponseXML("Unable to complete the transaction."));
			}
		}
		return null;
	}

	/**
	 * This method will load the lawyers details
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String processFormSearch(final LawyerMasterForm form, final HttpServletRequest request,
			final HttpServletResponse response,final UserProfile profile) throws Exception {
		String companyID = profile.getCompanyID();
		// The form's business-partner SK is used when Utilities.isNull says it is present;
		// otherwise the selected-lawyer key is used.
		Long lawyerSK = !Utilities.isNull(form.getBusinessPartnerSK()) ? Utilities.convertToLong(form
				.getBusinessPartnerSK()) : form.getLawyer_sel_sk();

		LawyerMasterVO lawyerMasterVO = LawyerMasterService.getLawyerService().getLawyer(lawyerSK, companyID);
		// The VO and its nested business partner are copied into the form, so the "finish" page
		// renders from the form rather than from XML.
		LawyerMasterHelper.toFormBean(form, lawyerMasterVO, lawyerMasterVO.getBusinessPartnerVO());
		createAuditLog(getAuditString(lawyerMasterVO, COMMAND_SEARCH, profile));
		return ACTION_FORWARD_FINISH;
	}

	/**
	 * This method will save the lawyers details.
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 * @return
	 */
	private String processSave(final LawyerMasterForm form, final HttpServletRequest request,
			final HttpServletResponse response, final UserProfile profile) throws Exception {
		// Never reassigned, so Save always gives processCommand a null forward and the response
		// written below stands.
		final String forwardPath = null;
		try {
			final String businessPartnerType = "LAWYER";
			BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
			LawyerMasterHelper.toDomainObjectForBusinessPartner(form, businessPartnerVO, profile, businessPartnerType);
			final LawyerMasterVO lawyerMasterVO = LawyerMasterService.getLawyerService().save(businessPartnerVO);
			// The key is taken from the saved business partner returned by the service, not from
			// the form.
			request.getSession().setAttribute(SESSION_ATTR_LAWYER_SK,
					lawyerMasterVO.getBusinessPartnerVO().getBusinessPartnerSK());
			setResponseXML(response, XMLGenerationUtil.toXML(lawyerMasterVO));
			createAuditLog(getAuditString(lawyerMasterVO, COMMAND_CREATE, profile));
		} catch (Exception e) {
			e.printStackTrace();
			// The service's duplicate-code message is reworded as a duplicate advocate ID for the
			// client.
			if ("Please enter a valid code and ensure that it is not duplicated".equals(e.getMessage())) {
				setResponseXML(response, prepareResponseXML("Unable to save the record as the duplicate advocate id exists."));
			} else if ("A parent node cannot be made inactive when even one of the child nodes is active. Similarly when the parent node is inactive, making any of the child nodes active must not be possible.".equals(e
					.getMessage())) {
				setResponseXML(
						response,
						prepareResponseXML("A parent node cannot be made inactive when even one of the child nodes is active. Similarly when the parent node is inactive, making any of the child nodes active must not be possible."));
			} else {
				setResponseXML(response, prepareResponseXML("Unable to complete the transaction."));
			}
		}
		return forwardPath;
	}

	/**
	 * search lawyer Master Details.
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private String processSearch(final LawyerMasterForm form, final HttpServletRequest request,
			final HttpServletResponse response, final UserProfile profile) throws Exception {
		final String forwardPath = null;
		final String companyID = profile.getCompanyID();
		// The key is converted from the form's String; this method has no catch, so a failed
		// lookup propagates to the base execute.
		final Long lawyerSK = Utilities.convertToLong(form.getBusinessPartnerSK());
		final LawyerMasterVO lawyerMasterVO = LawyerMasterService.getLawyerService().getLawyer(lawyerSK, companyID);
		// The requested key is stored only after getLawyer returns without throwing.
		request.getSession().setAttribute(SESSION_ATTR_LAWYER_SK, lawyerSK);
		setResponseXML(response, XMLGenerationUtil.toXML(lawyerMasterVO));
		createAuditLog(getAuditString(lawyerMasterVO, COMMAND_SEARCH, profile));
		return forwardPath;
	}
}
