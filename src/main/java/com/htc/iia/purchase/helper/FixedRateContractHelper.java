package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.FixedRateContractConstants;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.form.FixedRateContractForm;
import com.htc.iia.purchase.service.FixedRateContractService;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Purpose		        : This FixedeRateContractHelper class is used to populate the data to and from the 
 * domain objects to the value objects.
 * 		                  
 * @Description         : This class is used to update values between the Domain objects and Presentation Layer Objects (ValueObjects)
 * @Input  		        : This method need the form object, which has data from user
 * @Output 		         :This method will return the Domain object, which has the same data of the form object
 * 
 * @Methods Added       : 1.toDomainObjectForDocumentHeader
 * 		                  2.loadDefaultValuesForDocumentHeader
 * 		                  3.toDomainObjectForDocumentDetails
 * 		                  4.getOtherParametersForDynamicTable 
 * 		                  5.buildWorkflowRequestVO 
 */
public class FixedRateContractHelper {
	/**
	 * Logger.
	 */
	static final Logger log = Logger.getInstance(FixedRateContractHelper.class);

	/**
	  * @Input  : form,UserProfile and command from the presentation layer form
	  * @Output : domain object from the form object (value objects)  
	  * @Description : This method will return the domain object DocumentHeader. This domain object is loaded with 
	  * data from the value object i.e. form object.  
	  * @return DocumentHeader. This is a domain object.
	  */
	public static DocumentHeader toDomainObjectForDocumentHeader(
			FixedRateContractForm fixedRateContractForm,
			UserProfile userProfile, String command) throws Exception {
		DocumentHeader documentHeader = new DocumentHeader();
		documentHeader
				.setLocationSK(new Long(fixedRateContractForm.getFieldStation()));
		if (fixedRateContractForm.getRemarks() != null
				&& !"".equals(fixedRateContractForm.getRemarks())) {
			documentHeader.setRemarks(fixedRateContractForm.getRemarks());
		}
		if (fixedRateContractForm.getTitle() != null
				&& !"".equals(fixedRateContractForm.getTitle())) {
			documentHeader.setTitle(fixedRateContractForm.getTitle());
		}
		if (fixedRateContractForm.getExchangeRate() != null
				&& !"".equals(fixedRateContractForm.getExchangeRate())) {
			documentHeader.setExchangeRate(new Float(fixedRateContractForm
					.getExchangeRate()));
		}
		if (fixedRateContractForm.getCurrencyType() != null
				&& !"".equals(fixedRateContractForm.getCurrencyType())) {
			documentHeader.setCurrencySK(new Long(fixedRateContractForm
					.getCurrencyType()));
		}
		documentHeader.setValidFromDate(Utilities
				.getTimestampFromDispDate(fixedRateContractForm.getFromDate()));
		documentHeader.setValidToDate(Utilities
				.getTimestampFromDispDate(fixedRateContractForm.getToDate()));
		documentHeader.setPartySK(new Long(fixedRateContractForm.getPartySK()));
		documentHeader.setPartyType(fixedRateContractForm.getBusinessPartnerType());
		if ("save".equals(command)) {
			documentHeader.setStatus(PurchaseProcessStatusEnum.DRAFT);
		} else if ("submit".equals(command)) {
			documentHeader.setStatus(PurchaseProcessStatusEnum.SUBMITTED);
		} else if ("cancel".equals(command)) {
			documentHeader.setStatus(PurchaseProcessStatusEnum.CANCELLED);
		}
		loadDefaultValuesForDocumentHeader(fixedRateContractForm, documentHeader,
				userProfile);
		return documentHeader;
	}

	/**
	  * @Input : form,userProfile and documentHeader domain Object
	  * @Output : default values for documentHeader Domain object
	  * @Description : default values for documentHeader Domain object
	  * 
	  */

	public static void loadDefaultValuesForDocumentHeader(
			FixedRateContractForm fixedRateContractForm,
			DocumentHeader documentHeader, UserProfile userProfile)
			throws Exception {
		if (Utilities.isNull(fixedRateContractForm.getDocumentHeaderNumberSK())) {
			documentHeader.setUserCreated(userProfile.getUserName());
			documentHeader.setDateCreated(Utilities.now());
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
			documentHeader.setUserModified(null);
			documentHeader.setDateModified(null);
			documentHeader.setDocumentDate(Utilities.now());

		} else {
			documentHeader.setUserCreated(fixedRateContractForm
					.getDocumentHeaderUserCreated());
			documentHeader.setDateCreated(Utilities
					.getTimeStamp(fixedRateContractForm
							.getDocumentHeaderDateCreated()));
			documentHeader.setCompanyID(new Long(fixedRateContractForm
					.getCompanyID()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
			documentHeader.setDocumentHeaderNumberSK(Utilities
					.convertToLong(fixedRateContractForm
							.getDocumentHeaderNumberSK()));
			documentHeader.setDocumentDate(Utilities
					.getTimeStamp(fixedRateContractForm.getDocumentDate()));
			documentHeader
					.setDocumentNumber(fixedRateContractForm.getContractNumber());
		}
		DocumentType documentType = FixedRateContractService.getInstance()
				.fetchDocumentType();
		documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
		documentHeader.setDocumentStatus("Active");
		documentHeader.setSettled(false);
		documentHeader.setCombinePurchaseOrder(false);
		documentHeader.setApproved(false);
		documentHeader.setDocumentHeaderNumberSKReference(new Long(fixedRateContractForm.getTenderResponseNumberSK()));
		documentHeader.setUserModifiedSK(userProfile.getPrsSK());
	}

	/**
	  * @ Input : form and userProfile Objects
	  * @ Output : Array of domain object DocumentDetail
	  * @ Description : This method will return the array list of DocumentDetails. These details are XML details got in 
	  * the form object.
	  * User can add any number of items for fixedrateContractRequest.
	  * @return ArrayList. The array list contains domain objects of DocumentDetail.
	  */
	public static ArrayList<DocumentDetail> toDomainObjectForDocumentDetails(
			FixedRateContractForm form, UserProfile userProfile)
			throws Exception {
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(
				form, userProfile);
		log.info("in helper before setting detail entity");
		ArrayList<DocumentDetail> documentDetails = new ArrayList<DocumentDetail>();
        try {
            documentDetails = (ArrayList<DocumentDetail>) DOMToVO
                    .createValuable(
                    		form.getMaterialXML(),
                            "com.htc.iia.purchase.stores.co.db.DocumentDetail",
                            FixedRateContractConstants.getDocumentDetailXMLMapping(),
                            otherParameters);
            log.info("After setting detail entity");
            return documentDetails;
        } catch (Exception exp) {
            throw new Exception(exp.getLocalizedMessage());
        }
	}

	/**
	 * This method will return the hashmap contains userProfile details.
	 * 
	 * @param userprofile
	 * @return company id, user name and modification time keyed by column name
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(
			FixedRateContractForm form, UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}
	
	
	/**
     *  This method is used to build the Fixed Rate Contract WorkflowRequestVO. Values like the
     * person, department and role are set for skip level and role based work flow.
     *
     * @param documentHeader
     *            the contract header.
     * @return the filled WorkflowRequestVO
     */
    public static WorkflowRequestVO buildWorkflowRequestVO(DocumentHeader documentHeader) throws Exception {
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("personSK", documentHeader.getUserModifiedSK());
        ArrayList personDetails = QueryManager.executeQuery(PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS,
				hashMap);
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long
						.valueOf((String) columns.get(0)));
			}
			if (columns.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long
						.valueOf((String) columns.get(1)));
			}
			if (columns.get(2) != null) {
				workflowRequestVO.setRoleSK(Long
						.valueOf((String) columns.get(2)));
			}
			workflowRequestVO.setPersonSK(Utilities
					.convertToLong((String) columns.get(3)));
		}
        workflowRequestVO.setCode("FIXEDRATECONTRACT");
        
        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		
		workflowRequestVO.setCompanyID((String
				.valueOf(documentHeader.getCompanyID())));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		workflowRequestVO.setStatus(documentHeader.getStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		workflowRequestVO.setUser(documentHeader.getUserCreated());

        
        return workflowRequestVO;
    }
}
