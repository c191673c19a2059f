/*
 * Handles a Struts request that maintains a single bank record, dispatching on the "command"
 * parameter to save, find, edit or delete it through BankSetupService. Each step builds a
 * BusinessPartnerVO from the BankSetupForm, calls the service, copies the result back into the
 * form and publishes it in the session under BUSINESSPARTNERVO, BPDEPENDENCY and BSRNUMBER for the
 * page. The private steps rethrow their failures to execute, which turns them into Message and
 * MessageValue request attributes; every path ends on the "success" forward.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BankConstants;
import com.htc.iia.components.form.BankParameter;
import com.htc.iia.efin.constants.BankSetupConstants;
import com.htc.iia.efin.form.BankSetupForm;
import com.htc.iia.efin.helper.BankSetupHelper;
import com.htc.iia.efin.service.BankSetupService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BankSetupAction extends Action {
	private static final Logger log = Logger.getInstance(BankSetupAction.class);

	public BankSetupAction() {
	}

	/**
	 * Dispatch is case-insensitive, so "save" and "SAVE" both reach the save branch; a command
	 * matching none of the four branches does no work and still forwards to success.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		BankSetupForm bankSetupForm = (BankSetupForm) form;
		// The profile is read once and handed to each step; fetch takes the company from the form,
		// while delete takes it from this profile.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {
			String command = request.getParameter("command");
			log.debug("command------> :::" + command);
			if (command.equalsIgnoreCase("Save")) {
				saveBankInfo(request, bankSetupForm, userProfile);
				request.setAttribute("Message", "Label.TransactionCompleted");
			} else if (command.equalsIgnoreCase("Find")) {
				fetchBankInfo(request, bankSetupForm, userProfile);
			} else if (command.equalsIgnoreCase("Delete")) {
				deleteBankInfo(request, bankSetupForm, userProfile);
				// After a delete the form is reset, and an empty dependency list replaces the null
				// that deleteBankInfo left in the session, so the page shows no stale record or
				// dependencies.
				bankSetupForm.reset(mapping, request);
				ArrayList arrClearDependency = new ArrayList();
				request.getSession().setAttribute("BPDEPENDENCY", arrClearDependency);
				request.setAttribute("Message", "Label.DeletedSuccessfully");
			} else if (command.equalsIgnoreCase("Edit")) {
				// Edit re-reads the stored record the same way Find does but also sets the
				// completion message.
				fetchBankInfo(request, bankSetupForm, userProfile);
				request.setAttribute("Message", "Label.TransactionCompleted");
			}
		} catch (Exception exception) {
			// MessageValue defaults to the exception text, and the checks below overwrite it for
			// known cases; any message containing "bp_uk" is reported as a duplicate bank code.
			request.setAttribute("Message", "Label.TransactionError");
			request.setAttribute("MessageValue", exception.getLocalizedMessage());
			if (exception.getMessage() != null && exception.getMessage().indexOf("bp_uk") != -1) {
				request.setAttribute("MessageValue", "Unable to save the record as the duplicate bank code exists");
			} else if ("Dependency type not available".equals(exception.getLocalizedMessage())) {
				request.setAttribute("MessageValue", "Dependency type not available");
			} else if ("Unable to Delete the Bank Information as child records exist".equals(exception.getLocalizedMessage())) {
				// When a delete is refused because child records exist, the record is fetched
				// again so the form keeps showing it; a failure in that reload is only printed, so
				// the child-record message below still stands.
				try {
					fetchBankInfo(request, bankSetupForm, userProfile);
				} catch (Exception e) {
					e.printStackTrace();
				}
				request.setAttribute("MessageValue", "Unable to Delete the Bank Information as child records exist");
			}
		}
		return mapping.findForward("success");
	}

	/**
	 * Builds the VO from the request and form via BankSetupHelper, attaches the supplier map as
	 * its other parameters, saves it, then refreshes the form and session from the VO the service
	 * returns.
	 */
	private void saveBankInfo(HttpServletRequest request, BankSetupForm bankSetupForm, UserProfile userProfile) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		BankSetupHelper bankSetupHelper = new BankSetupHelper();
		try {
			businessPartnerVO = bankSetupHelper.getBankDetails(request, bankSetupForm, userProfile);
			HashMap hMapBankDetail = bankSetupHelper.setSupplierDetails(bankSetupForm, userProfile);
			businessPartnerVO.setOtherParameters(hMapBankDetail);
			// Copying into the form before the save means the form already holds the submitted
			// values if save throws.
			convertToFormBean(businessPartnerVO, bankSetupForm);
			businessPartnerVO = BankSetupService.getInstance().save(businessPartnerVO);
			convertToFormBean(businessPartnerVO, bankSetupForm);
			request.getSession().setAttribute("BUSINESSPARTNERVO", businessPartnerVO);
			request.getSession().setAttribute("BPDEPENDENCY", businessPartnerVO.getDependencies());
			HashMap hMapOtherParameter = businessPartnerVO.getOtherParameters();
			// The account number comes from the BankParameter stored under BankConstants.PARAM_KEY
			// and is published as BSRNUMBER.
			BankParameter otherParameter = (BankParameter) hMapOtherParameter.get(BankConstants.PARAM_KEY);
			String accountNumber = otherParameter.getAccountNumber();
			request.getSession().setAttribute("BSRNUMBER", accountNumber);
		} catch (Exception exception) {
			exception.printStackTrace();
			// Before rethrowing, the submitted branch XML is kept in the form so the error is
			// reported by execute with the rows still present.
			exceptionData(request, bankSetupForm);
			throw exception;
		}
	}

	/**
	 * Looks the bank up by the key fields copied from the form, always as type BANK in the form's
	 * company; the company ID must parse as a long, since Long.valueOf throws
	 * NumberFormatException otherwise.
	 */
	private void fetchBankInfo(HttpServletRequest request, BankSetupForm bankSetupForm, UserProfile userProfile) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		BankSetupHelper.convertToValueObject(bankSetupForm, businessPartnerVO);
		businessPartnerVO.setBusinessPartnerType("BANK");
		businessPartnerVO.setCompanyID(bankSetupForm.getCompanyID());
		businessPartnerVO.setCompanySK(Long.valueOf(bankSetupForm.getCompanyID()));
		BusinessPartnerVO businessPartnerReturnVO = BankSetupService.getInstance().fetchBank(businessPartnerVO);
		convertToFormBean(businessPartnerReturnVO, bankSetupForm);
		request.getSession().setAttribute("BUSINESSPARTNERVO", businessPartnerReturnVO);
		request.getSession().setAttribute("BPDEPENDENCY", businessPartnerReturnVO.getDependencies());
		HashMap otherParams = businessPartnerReturnVO.getOtherParameters();
		BankParameter bankParameter = (BankParameter) otherParams.get(BankConstants.PARAM_KEY);
		String accountNumber = bankParameter.getAccountNumber();
		request.getSession().setAttribute("BSRNUMBER", accountNumber);
	}

	/**
	 * Deletes the bank within the logged-in user's company; a false result from the service
	 * becomes an exception whose message execute matches exactly, so the two texts must stay
	 * identical.
	 */
	private void deleteBankInfo(HttpServletRequest request, BankSetupForm bankSetupForm, UserProfile userProfile) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		BankSetupHelper.convertToValueObject(bankSetupForm, businessPartnerVO);
		businessPartnerVO.setBusinessPartnerType("BANK");
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		businessPartnerVO.setCompanySK(new Long(businessPartnerVO.getCompanyID()));
		try {
			boolean isDeleted = BankSetupService.getInstance().deleteBank(businessPartnerVO);
			if (!isDeleted)
				throw new Exception("Unable to Delete the Bank Information as child records exist");
			BusinessPartnerVO businessPartnerNewVO = new BusinessPartnerVO();
			// A blank VO is copied in to clear the form and session after a successful delete.
			setValuesToFormBean(request, bankSetupForm, businessPartnerNewVO);
		} catch (Exception exception) {
			exceptionData(request, bankSetupForm);
			throw exception;
		}
	}

	/**
	 * Setting BPDEPENDENCY to null removes that session attribute, and BSRNUMBER becomes an empty
	 * string.
	 */
	private void setValuesToFormBean(HttpServletRequest request, BankSetupForm bankSetupForm, BusinessPartnerVO businessPartnerVO) throws Exception {
		convertToFormBean(businessPartnerVO, bankSetupForm);
		request.getSession().setAttribute("BUSINESSPARTNERVO", businessPartnerVO);
		request.getSession().setAttribute("BPDEPENDENCY", null);
		request.getSession().setAttribute("BSRNUMBER", "");
	}

	/**
	 * Copies VO fields into the form using the field-name mapping supplied by BankSetupConstants.
	 */
	private void convertToFormBean(BusinessPartnerVO businessPartnerVO, BankSetupForm bankSetupForm) throws Exception {
		BeanUtil.copyProperties(bankSetupForm, businessPartnerVO, BankSetupConstants.getBankSetupVoToFormMappingFieldMapping());
	}

	/**
	 * Acts only when the request carries sourcexml: every "Delete" in it is replaced with
	 * "update", and the result becomes the form's branch details, with the exception data flag set
	 * to "Exception".
	 */
	private void exceptionData(HttpServletRequest request, BankSetupForm bankSetupForm) throws Exception {
		if (request.getParameter("sourcexml") != null) {
			String xmlData = request.getParameter("sourcexml");
			xmlData = xmlData.replaceAll("Delete", "update");
			bankSetupForm.setExceptionData("Exception");
			bankSetupForm.setBranchDetails(xmlData);
		}
	}
}
