package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.constants.PurchaseConstants;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.form.IndentForm;
import com.htc.iia.purchase.parsers.DeliverScheduleParser;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * @Purpose : This IndentHelper class is used to populate data to and from the
 *          domain objects to the value objects.
 * 
 * @Description : This class is used to update values between domain objects and
 *              Presentation Layer Objects (ValueObjects).
 * 
 * @Input : This method need the form object. Form object has data from user.
 * 
 * @Output : This method will return the Domain object. This has the same data
 *         of the form object.
 * 
 * @Methods Added : 1.toDomainObjectForDocumentHeader
 *                2.loadDefaultValuesForDocumentHeader
 *                3.toDomainObjectForDocumentDetails
 *                4.getOtherParametersForDynamicTable 5.toFormBeanForMap
 *                6.populateSupplierDetail 7.buildWorkflowRequestVO
 */

public class IndentHelper {
	/**
	 * Logger.
	 */
	static final Logger log = Logger.getInstance(IndentHelper.class);

	/**
	 * 
	 * @Input : IndentForm, HttpServletRequest and UserProfile objects.
	 * 
	 * @Output : Domain object.
	 * 
	 * @Description : This method will return the Domain object. This domain
	 *              object is loaded with data from the value object i.e. form
	 *              object. This method calls local method
	 *              "loadDefaultValuesForDocumentHeader"
	 * 
	 * @return DocumentHeader. This is a domain object.
	 * 
	 */
	public static DocumentHeader toDomainObjectForDocumentHeader(
			IndentForm indentForm, HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		DocumentHeader documentHeader = new DocumentHeader();
		
		if (!Utilities.isNull(indentForm.getDepartmentSK()))
			documentHeader.setDepartmentSK(new Long(indentForm.getDepartmentSK()));

		log.debug("....................... The department SK is" + indentForm.getDepartmentSK());
		if (!Utilities.isNull(indentForm.getProjectSK())) {
			documentHeader
					.setProjectSK(new Long(indentForm.getProjectSK()));
		}
		if (!Utilities.isNull(indentForm.getSpecificPurpose()))
			documentHeader.setRemarks(indentForm.getSpecificPurpose());
		if (!Utilities.isNull(indentForm.getTransportMode()))
			documentHeader
					.setServiceClassSK(new Long(indentForm.getTransportMode()));
		if (!Utilities.isNull(indentForm.getDescription()))
			documentHeader.setDescription(indentForm.getDescription());
		
		documentHeader.setDocumentDate(Utilities
				.getTimestampFromDispDate(indentForm.getIndentRaisedDate()));
		  if(!Utilities.isNull(indentForm.getBudgetCodeSk()))
          {
			   documentHeader.setBudgetCodeSK(new Long(indentForm.getBudgetCodeSk()));
          }
		//Status follows the command
		if ("save".equals(indentForm.getCommand())) {
			documentHeader.setStatus(PurchaseProcessStatusEnum.DRAFT);
		} else if ("submit".equals(indentForm.getCommand())) {
			documentHeader.setStatus(PurchaseProcessStatusEnum.SUBMITTED);
		}
		if(!Utilities.isNull(indentForm.getBudgetAssignSK()))

		{
			documentHeader
			.setBudgetAssignSK(new Long(indentForm.getBudgetAssignSK()));
		}

		if (!Utilities.isNull(indentForm.getForeignAmount()))
			
			documentHeader.setForeignCurrencyAmount(BigDecimal.valueOf(Double
					.valueOf(Utilities.unFormatMoney(indentForm
							.getForeignAmount(), "")).doubleValue()));
		if (!Utilities.isNull(indentForm.getExchangeRate()))
			documentHeader
					.setExchangeRate(new Float(indentForm.getExchangeRate()));
		if("N".equals(indentForm.getBaseCurrency())&&!Utilities.isNull(indentForm.getTotalAmount())){
			BigDecimal totalAmount=new BigDecimal(Utilities
					.unFormatMoney(indentForm.getTotalAmount(), ""));
		
		if (!Utilities.isNull(indentForm.getExchangeRate())){
			BigDecimal excangeRate=new BigDecimal(indentForm.getExchangeRate());
			BigDecimal foreignAmount=totalAmount.divide(excangeRate, MathContext.DECIMAL64);
			log.info("............... Before setting to data base"+foreignAmount);
			documentHeader.setForeignCurrencyAmount(foreignAmount);
		}
			}

		if(indentForm.getProprietaryFlag()!=null && indentForm.getProprietaryFlag().equals("Y"))
		{						
			documentHeader.setProprietaryFlag(true);
		}
		else
		{
			documentHeader.setProprietaryFlag(false);
		}
		
		documentHeader.setDocumentStatus("Active");
		documentHeader.setPartyType("Employee");
		documentHeader.setSettled(false);
		documentHeader.setCombinePurchaseOrder(true);
		documentHeader.setApproved(false);
		documentHeader.setDocumentHeaderNumberSKReference(null);
		log.debug("............Before  setPartySK...................."+indentForm.getRequesterSK());
		documentHeader.setPartySK(new Long(indentForm.getRequesterSK()));
		
		if (!Utilities.isNull(indentForm.getRequisitionFor()))
			documentHeader.setDocumentClassificationSK(new Long(indentForm
					.getRequisitionFor()));

		if (!Utilities.isNull(indentForm.getFieldStation()))
			documentHeader.setLocationSK(new Long(indentForm.getFieldStation()));

		if (!Utilities.isNull(indentForm.getCurrencyType()))
			documentHeader.setCurrencySK(new Long(indentForm.getCurrencyType()));

		if (!Utilities.isNull(indentForm.getTotalAmount()))
			documentHeader.setNetValue(new BigDecimal(Utilities
					.unFormatMoney(indentForm.getTotalAmount(), "")));
		else
			documentHeader.setNetValue(new BigDecimal(0.0));

		documentHeader.setLoginPersonSK(Long.valueOf(userProfile.getPrsSK())); // PersonID
		loadDefaultValuesForDocumentHeader(indentForm, documentHeader,
				userProfile);
		return documentHeader;
	}

	/**
	 * @Input : IndentForm,DocumentHeader and UserProfile Objects.
	 * 
	 * @Output : loads default values into the Domain object DocumentHeader.
	 * 
	 * @Description : loads default values into the Domain object DocumentHeader.
	 */

	public static void loadDefaultValuesForDocumentHeader(
			IndentForm indentForm, DocumentHeader documentHeader,
			UserProfile userProfile) throws Exception {
		if (Utilities.isNull(indentForm.getDocumentHeaderNumberSK())) {
			documentHeader.setUserCreated(userProfile.getUserName());
			documentHeader.setDateCreated(Utilities.now());
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
			documentHeader.setUserModified(null);
			documentHeader.setDateModified(null);
		} else {

			documentHeader.setUserCreated(indentForm
					.getDocumentHeaderUserCreated());
			documentHeader.setDateCreated(Utilities
					.getTimestampFromDispDate(indentForm
							.getDocumentHeaderDateCreated()));

			documentHeader.setDocumentNumber(indentForm
					.getIndentNumber());
			
			documentHeader.setCompanyID(new Long(indentForm.getCompanyID()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
			documentHeader.setDocumentHeaderNumberSK(Utilities
					.convertToLong(indentForm.getDocumentHeaderNumberSK()));
			documentHeader.setDocumentTypeSK(new Long(indentForm
					.getDocumentTypeSK()));
		}
		log
				.debug("************ In Helper class set the command attributes in domain attributes of header");

	}

	/**
	 * @Input : indentForm and userProfile objects.
	 * 
	 * @Output : Returns an arraylist of DocumentDetail Domain objects after
	 *         extracting the XML details against each added item.
	 * 
	 * @Description : This method will return the array list of DocumentDetails.
	 *              These details are XML details got in the form object. User
	 *              can add any number of items for indent.
	 * 
	 * @return ArrayList. The Array list contains domain object DocumentDetail.
	 * 
	 */

	public static ArrayList<DocumentDetail> toDomainObjectForDocumentDetails(
			IndentForm indentForm, UserProfile userProfile) throws Exception {
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(
				indentForm, userProfile);

		ArrayList<DocumentDetail> documentDetails = new ArrayList<DocumentDetail>();
	
		log.debug("Generated XML ::::::::: " + indentForm.getMaterialXML());
		documentDetails = DeliverScheduleParser
				.parse(indentForm.getMaterialXML(), otherParameters);
		log.debug("Setted DocumentDetail domain objects. ");

		return documentDetails;
	}

	/**
	 * This method will return the HashMap contains data of UserProfile.
	 * 
	 * @param userprofile
	 * @return company id, user name and modification time keyed by column name
	 */

	private static HashMap<String, String> getOtherParametersForDynamicTable(
			IndentForm indentForm, UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;

	}
	
	public static void toFormBeanForMap(
			HashMap<String, String> defaultValuesMap, IndentForm form,
			UserProfile userProfile) {
		String departmentSK = defaultValuesMap.get("departmentSK");
		String departmentCode = defaultValuesMap.get("departmentCode");
		String departmentDescription = defaultValuesMap
				.get("departmentDescription");
		String fieldStationSk = defaultValuesMap.get("fieldStationSk");

		form.setRequester(userProfile.getPrsFullName());
		form.setRequesterSK(userProfile.getPrsSK());
		
		

		form.setFieldStation(fieldStationSk);
		form.setDepartmentSK(departmentSK);
		form.setDepartmentCode(departmentCode);
		form.setDepartmentDescription(departmentDescription);

	}
	
	/**
    * This method builds the DocumentParty objects from the supplier XML of the Indent Request form.
    * @param indentForm the indent form holding the supplier XML
    * @return the DocumentParty list, or null when there is no supplier XML
    */
    public static ArrayList<DocumentParty> populateSupplierDetail(IndentForm indentForm,UserProfile userProfile)throws Exception {
    	ArrayList<DocumentParty>	documentPartyList = null;
    	
    	if(!Utilities.isNull(indentForm.getSupplierXML()))
    	{
    		String supplierXML="<?xml version=\"1.0\"?><ROOT>" + indentForm.getSupplierXML() + "</ROOT>";
    		log.info("------------------- In Helper Supplier xml is" +supplierXML);
    		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(indentForm, userProfile);
    		documentPartyList = (ArrayList<DocumentParty>) DOMToVO
    		                    .createValuable(
    		                    		supplierXML,
    		                            "com.htc.iia.purchase.db.DocumentParty",
    		                            PurchaseConstants.
    		                            documentPartyHashMap,
    		                            otherParameters);
    		          
    		
    	}
    	return documentPartyList;
      }

	/**
	    * This method is used to build the Indent Request WorkflowRequestVO. Values like the sub document type,
	    * person, amount, etc. are set for skip level and role based work flow.
	    * 
	    * @param documentHeader
	    *            the indent header
	    * @return the filled WorkflowRequestVO
	    */
	   public static WorkflowRequestVO buildWorkflowRequestVO(DocumentHeader documentHeader) throws Exception {
		   WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("personSK", documentHeader.getPartySK().toString());
			ArrayList personDetails = QueryManager.executeQuery(
					PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);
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
					workflowRequestVO.setRoleSK(Long.valueOf((String) columns
							.get(2)));
				}
				workflowRequestVO.setPersonSK(Utilities
						.convertToLong((String) columns.get(3)));
			}
			workflowRequestVO.setCode("INDENT");
			workflowRequestVO.setDocumentSubTypeCode(documentHeader
					.getDocumentClassificationCode());
			workflowRequestVO.setDocumentSK(documentHeader
					.getDocumentHeaderNumberSK());
			workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
			workflowRequestVO.setAmount(documentHeader.getNetValue()
					.doubleValue());

			workflowRequestVO.setCompanyID((String
					.valueOf(documentHeader.getCompanyID())));
			workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
			workflowRequestVO.setStatus(documentHeader.getStatus().getCode());
			workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
			workflowRequestVO.setUser(documentHeader.getUserCreated());

			return workflowRequestVO;
		}

}
