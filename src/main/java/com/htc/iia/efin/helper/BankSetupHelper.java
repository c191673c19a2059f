/*
 * Builds a BusinessPartnerVO for a bank from the setup form and the request. getBankDetails copies
 * form fields through a field mapping, then setUserInformation adds audit data, fixed flags and
 * branch dependencies parsed from the "sourcexml" parameter. getVoFromXML looks up the BRANCH
 * dependency type key with a query and stamps it on each parsed BpDependencyVO. setSupplierDetails
 * separately wraps party, bank name and BSR number in a BankParameter under
 * BankConstants.PARAM_KEY.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BpDependencyVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BankConstants;
import com.htc.iia.components.form.BankParameter;
import com.htc.iia.efin.constants.BankSetupConstants;
import com.htc.iia.efin.form.BankSetupForm;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class BankSetupHelper {

	/**
	 * This function is to convert XML to VO
	 * @param source
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static ArrayList getVoFromXML(String source,String companyID) throws Exception {

		ArrayList GLVOList = new ArrayList();
		// An instance is needed because getDependencyTypeSk is not static. The lookup runs before
		// the XML is parsed, so a missing type throws before any parsing.
		BankSetupHelper bankSetupHelper = new BankSetupHelper();
		HashMap dependencyDetailsMapping = BankSetupConstants.getBankSetupFormToVoDependencyFieldMapping();
		String dependencyTypeSK = bankSetupHelper.getDependencyTypeSk(new Long(companyID), "BRANCH");
		GLVOList = DOMToVO.createValuable(source,"com.htc.iia.components.businesspartner.vo.BpDependencyVO", dependencyDetailsMapping);
		Iterator itrArrayList = GLVOList.iterator();
		while (itrArrayList.hasNext()) {
			BpDependencyVO vo = (BpDependencyVO) itrArrayList.next();
			// An empty key leaves each dependency's type unset.
			if (!dependencyTypeSK.equals("")) {
				vo.setDependencyTypeSk(new Long(dependencyTypeSK));
			}
		}
		return GLVOList;
	}
	
	/**
	 * To get the DependencyTypeSK for the given dependency type
	 * @return
	 * @throws Exception
	 */
	public String getDependencyTypeSk(Long CompanyID, String dependencyType)
			throws Exception {

		HashMap params = new HashMap();
		ArrayList arr = null;
		ArrayList dependencyTypeSK = null;

		try {
			params.put("CompanyID", CompanyID);
			params.put("dependencyType", dependencyType);

			// Returns the first column of the first row. A null result and any query failure both
			// end in the same generic exception, and the original cause is not kept.
			arr = QueryManager.executeQuery("DependencyTypeSKSQL", params);
			if (arr != null) {
				dependencyTypeSK = (ArrayList) arr.get(0);
				return dependencyTypeSK.get(0).toString();
			}
		} catch (Exception e) {
			throw new Exception ("Dependency type not available");
		}

		throw new Exception ("Dependency type not available");

	}
	
	public void setUserInformation(BusinessPartnerVO businessPartnerVO,
			UserProfile userProfile, HttpServletRequest request)
			throws Exception {
		ArrayList arrayListValue = new ArrayList();
		// Without "sourcexml" the dependencies stay an empty list.
		if (request.getParameter("sourcexml") != null) {
			arrayListValue = getVoFromXML(request.getParameter("sourcexml"),userProfile.getCompanyID());
		}
		businessPartnerVO.setMode(request.getParameter("command"));
		businessPartnerVO.setDependencies(arrayListValue);
		businessPartnerVO.setUserCreated(userProfile.getUserName());
		businessPartnerVO.setDateCreated(Utilities.now());
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		// The company ID must parse as a long.
		businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
		businessPartnerVO.setBusinessPartnerType("BANK");
		businessPartnerVO.setBpPRSORG("O");
		businessPartnerVO.setMaintenanceAllowed("A");
		businessPartnerVO.setApproved("A");
		businessPartnerVO.setDeleteFlag("N");
		businessPartnerVO.setTemplateFlag("Y");
	}
	
	public BusinessPartnerVO getBankDetails(HttpServletRequest request, BankSetupForm bankSetupForm, UserProfile userProfile) throws Exception {
			
			BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
			convertToValueObject(bankSetupForm, businessPartnerVO);
			setUserInformation(businessPartnerVO, userProfile, request);
			return businessPartnerVO;
				
	}
	
	public static void convertToValueObject(BankSetupForm bankSetupForm, BusinessPartnerVO businessPartnerVO) throws Exception{
		HashMap key = BankSetupConstants.getBankSetupFormToVoMappingFieldMapping();
		BeanUtil.copyProperties(businessPartnerVO, bankSetupForm, key);
	}	
	
	/**
	 * This is to build the bank parameters from the form
	 */
	public HashMap setSupplierDetails(BankSetupForm form,UserProfile userProfile) throws Exception {

		HashMap hMapBankDetail = new HashMap();
		
		BankParameter bankParameter = new BankParameter();
		bankParameter.setPartySK(form.getPartySK());
		bankParameter.setBankName(form.getBankName());
		// The BSR number goes into the account number field.
		bankParameter.setAccountNumber(form.getBSRNumber());
					
		// Create params to be passed to Bank Module
		hMapBankDetail.put(BankConstants.PARAM_KEY, bankParameter);

		return hMapBankDetail;
	}		
	
}
