/*
 * Converts a submitted sales-document form into persistence objects, and fills a new form with
 * default values. The objects it builds are the document header, other-cost price rows, budget
 * assignments, delivery-schedule detail rows, a payment finance transaction, and a workflow
 * request built from a saved header. Each public method takes the form, or an XML grid string from
 * it, together with the logged-in user's profile, which supplies the company, user name and person
 * keys stamped as audit values. Grid XML becomes lists through DOMToVO.createValuable or
 * DeliveryScheduleParserForPO, with a map of extra parameters merged into every row. The only
 * state shared between calls is the static logger.
 */
package com.htc.iia.purchase.helper;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.constants.SalesDocumentConstants;
import com.htc.iia.purchase.constants.WorkOrderConstants;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.purchase.parsers.DeliveryScheduleParserForPO;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class SalesDocumentHelper {

	private static final Logger log = Logger
			.getInstance(SalesDocumentHelper.class);

	/**
	 * @param salesDocumentForm
	 * @param documentHeader
	 * @param userProfile
	 * @param command
	 * @param status
	 * @throws Exception
	 */
	public static void toDomainObject(SalesDocumentForm salesDocumentForm,
			DocumentHeader documentHeader, UserProfile userProfile,
			String command, PurchaseProcessStatusEnum status) throws Exception {

		// A header key on the form marks an existing document, so its original creator and
		// creation date are carried over from the form. Without a key, the header is treated as
		// new and stamped with the current user and time.
		if (!Utilities.isNull(salesDocumentForm.getDocumentHeaderSK())) {			

			documentHeader.setDocumentHeaderNumberSK(new Long(salesDocumentForm
					.getDocumentHeaderSK()));
			documentHeader.setUserCreated(salesDocumentForm.getUserCreated());
			documentHeader.setDateCreated(Utilities
					.getTimeStamp(salesDocumentForm.getDateCreated()));
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
			// documentStatus is a record flag set to "Active" in both branches; it is separate
			// from the workflow status set by setStatus.
			documentHeader.setDocumentStatus("Active");
			documentHeader.setDocumentDate(Utilities.getTimeStamp(salesDocumentForm
					.getDocumentDate()));					
			
			if (!Utilities.isNull(salesDocumentForm.getAdvancePaid())) {
				documentHeader.setAdvancePaid(new BigDecimal(salesDocumentForm
						.getAdvancePaid()));
			}
			// A SUBMITTED request always wins. Otherwise, a form whose stored status code maps to
			// APPROVED keeps APPROVED rather than taking the passed status. For example, re-saving
			// an approved document with any non-submitted status leaves it APPROVED.
			if (PurchaseProcessStatusEnum.SUBMITTED.getCode().equals(status.getCode())) {
				documentHeader.setStatus(status);
			} else if (PurchaseProcessStatusEnum.APPROVED.getCode().equals(PurchaseProcessStatusEnum.fromCode(salesDocumentForm.getStatus()).getCode())){
				documentHeader.setStatus(PurchaseProcessStatusEnum.APPROVED);
			}else {
				documentHeader.setStatus(status);
			}

		}else {
			
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
			documentHeader.setUserCreated(userProfile.getUserName());
			documentHeader.setDateCreated(Utilities.now());
			documentHeader.setDocumentStatus("Active");
			// For a new document this provisional date is replaced at the later document-date step
			// whenever the form carries a date.
			documentHeader.setDocumentDate(Utilities.now());
			documentHeader.setStatus(status);
		}
		
		// fields common to new and existing documents
		documentHeader.setTitle(salesDocumentForm.getTitle());
		documentHeader.setPartyType(salesDocumentForm.getPartyType());
		documentHeader.setRemarks(salesDocumentForm.getRemarks());
		// Every conversion resets settled to false, whether the document is new or existing.
		documentHeader.setSettled(false);
		documentHeader.setDocumentNumber(salesDocumentForm.getDocumentNumber());

		// new Float, and the other numeric parses in this method, throw NumberFormatException when
		// a present value is not numeric. The whole conversion then fails part-way, leaving the
		// header partly filled.
		if (!Utilities.isNull(salesDocumentForm.getExchangeRate())) {
			documentHeader.setExchangeRate(new Float(salesDocumentForm
					.getExchangeRate()));
		}

		// orderBase records the basis code, and the basis decides which key becomes the reference.
		// RFT takes the tender response key; FRC takes the contract key and, when present, also
		// the response header key. Any other code sets only orderBase.
		if (!Utilities.isNull(salesDocumentForm.getSalesDocumentBasedOn())) {

			String baseOn = salesDocumentForm.getSalesDocumentBasedOn();
			documentHeader.setOrderBase(salesDocumentForm
					.getSalesDocumentBasedOn());
			// RFT indicates based on TENDER
			if ("RFT".equals(baseOn)) {
				if (!Utilities.isNull(salesDocumentForm.getTenderResponseSK())) {					
					log.info("RFT");
					// The reference is set only when the key is present; otherwise the header
					// keeps whatever reference it already held.
					documentHeader.setDocumentHeaderNumberSKReference(new Long(salesDocumentForm
							.getTenderResponseSK()));
				}

			}

			// FRC indicates based on CONTRACT
			else if ("FRC".equals(baseOn)) {
				if (!Utilities.isNull(salesDocumentForm.getContractSK())) {
					log.info("FRC");
					documentHeader.setDocumentHeaderNumberSKReference(new Long(salesDocumentForm
							.getContractSK()));
					// In the contract case this stores the tender response SK, when present, as
					// well as the contract SK. Long.valueOf throws NumberFormatException on a null or
					// non-numeric value.
					if (!Utilities.isNull(salesDocumentForm.getTenderResponseSK())) {
						documentHeader.setResponseHeaderSK(Long.valueOf(salesDocumentForm
								.getTenderResponseSK()));
					}
				}
			}
		}
		// The page opened from its menu link has no type key; the order's save gives the header its
		// type (PurchaseOrderLogic, WorkOrderLogic).
		if (!Utilities.isNull(salesDocumentForm.getDocumentTypeSK())) {
			documentHeader.setDocumentTypeSK(new Long(salesDocumentForm
					.getDocumentTypeSK()));
		}

		if (!Utilities.isNull(salesDocumentForm.getNetValue())) {
			documentHeader.setNetValue(new BigDecimal(salesDocumentForm
					.getNetValue()));
		}

		if (!Utilities.isNull(salesDocumentForm.getAdvanceAmount())) {
			documentHeader.setAdvanceAmount(new BigDecimal(salesDocumentForm
					.getAdvanceAmount()));
		}

		if (!Utilities.isNull(salesDocumentForm.getPartySK())) {
			documentHeader.setPartySK(new Long(salesDocumentForm.getPartySK()));
		}
		if (!Utilities.isNull(salesDocumentForm.getSalesPersonSK())) {
			documentHeader.setSalesPersonSK(new Long(salesDocumentForm
					.getSalesPersonSK()));
		}

		// Dispatch mode, payment mode and payment currency arrive as numeric key strings and are
		// stored as service-class, instrument-type and currency keys.
		if (!Utilities.isNull(salesDocumentForm.getDispatchMode())) {
			documentHeader.setServiceClassSK(new Long(salesDocumentForm
					.getDispatchMode()));
		}

		// This form date overrides the date set in either branch above, including the current time
		// given to new documents.
		if (!Utilities.isNull(salesDocumentForm.getDocumentDate())) {
			documentHeader.setDocumentDate(Utilities
					.getTimeStamp(salesDocumentForm.getDocumentDate()));
		}

		if (!Utilities.isNull(salesDocumentForm.getFieldStationSK())) {
			documentHeader.setLocationSK(new Long(salesDocumentForm
					.getFieldStationSK()));
		}

		if (!Utilities.isNull(salesDocumentForm
				.getDocumentClassificationSK())) {
			documentHeader.setDocumentClassificationSK(new Long(salesDocumentForm
					.getDocumentClassificationSK()));
		}

		if (!Utilities.isNull(salesDocumentForm.getDepartmentSK())) {
			documentHeader.setDepartmentSK(new Long(salesDocumentForm
					.getDepartmentSK()));
		}

		if (!Utilities.isNull(salesDocumentForm.getPaymentMode())) {
			documentHeader.setInstrumentTypeSK(new Long(salesDocumentForm
					.getPaymentMode()));
		}

		if (!Utilities.isNull(salesDocumentForm.getPaymentCurrency())) {
			documentHeader.setCurrencySK(new Long(salesDocumentForm
					.getPaymentCurrency()));
		}

		if (!Utilities.isNull(salesDocumentForm.getProjectSK())) {
			documentHeader.setProjectSK(new Long(salesDocumentForm
					.getProjectSK()));
		}

		if (!Utilities.isNull(salesDocumentForm.getStoreCodeSK())) {
			documentHeader.setStorageLocationSK(new Long(salesDocumentForm
					.getStoreCodeSK()));
		}

		if (!Utilities.isNull(userProfile.getCompanyID())) {
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
		}
		
		if(!Utilities.isNull(salesDocumentForm.getSecurityDepositType())){
			documentHeader.setSecurityDepositTypeSK(new Long(salesDocumentForm.getSecurityDepositType()));
		}
		
		if(!Utilities.isNull(salesDocumentForm.getSecurityDepositAmount())){
			documentHeader.setSecurityDeposit(new BigDecimal(salesDocumentForm.getSecurityDepositAmount()));
		}		
		
		if(!Utilities.isNull(salesDocumentForm.getSecurityDepositRemarks())){
			documentHeader.setSecurityDepositInfo(salesDocumentForm.getSecurityDepositRemarks());
		}
		
		if(!Utilities.isNull(salesDocumentForm.getBaseCurrency())){
			documentHeader.setBaseCurrency(salesDocumentForm.getBaseCurrency());
		}
		
		// Long.valueOf throws NumberFormatException if the profile has no numeric person key, so a
		// profile without one cannot save a header.
		documentHeader.setLoginPersonSK(Long.valueOf(userProfile.getPrsSK()));
		
		// The header is serialized to XML only for the log line below; the result is not returned.
		String theXml = XMLGenerationUtil.toXML(documentHeader);
		log.info("Helper SalesDocument :" + theXml);

	}

	/**
	 * @param purchaseRequestForm
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<DocumentPrice> toDomainObjectForOtherCost(
			SalesDocumentForm purchaseRequestForm, UserProfile userProfile)
			throws Exception {

		// The extra parameters (user, modification time, company and, when present, the type and
		// header keys) are merged into every DocumentPrice row.
		// WorkOrderConstants.otherCostHashMap gives the column mapping used for the grid.
		HashMap<String, String> othersHashMap = getOtherParametersForOtherCost(
				purchaseRequestForm, userProfile);
		ArrayList<DocumentPrice> documentPrice = DOMToVO.createValuable(
				purchaseRequestForm.getOtherCostXML(),
				"com.htc.iia.purchase.stores.co.db.DocumentPrice",
				WorkOrderConstants.otherCostHashMap, othersHashMap);

		return documentPrice;
	}

	/**
	 * Fills the caller's transaction in place and returns that same object. Optional form values
	 * are copied only when present, so values already on the transaction survive when the form
	 * lacks them.
	 */
	public static BapFinanceTransaction toDomainObjectPaymentDetails(
			SalesDocumentForm salesDocumentForm,
			BapFinanceTransaction financeTransaction, UserProfile userProfile)
			throws Exception {

		if(!Utilities.isNull(salesDocumentForm.getDocumentType()))
		financeTransaction.setTranObject(salesDocumentForm.getDocumentType());
		
		if(!Utilities.isNull(salesDocumentForm.getDocumentHeaderSK()))
		financeTransaction.setObjectRef(Long.valueOf(salesDocumentForm.getDocumentHeaderSK()));
		
		if(!Utilities.isNull(salesDocumentForm.getAdvanceAmount()))
		financeTransaction.setAmount(new BigDecimal(salesDocumentForm.getAdvanceAmount()));
	
		if(!Utilities.isNull(salesDocumentForm.getDepartmentSK()))
		financeTransaction.setOrganisationSK(Long.valueOf(salesDocumentForm.getDepartmentSK()));
	
		if(!Utilities.isNull(salesDocumentForm.getFieldStationSK()))
		financeTransaction.setSiteSK(Long.valueOf(salesDocumentForm.getFieldStationSK()));
	
		if(!Utilities.isNull(salesDocumentForm.getPaymentMode()))
		financeTransaction.setPaymentMode(salesDocumentForm.getPaymentMode());
		

		// Setting the default values
		financeTransaction.setCompanyId(userProfile.getCompanyID());
		// The advance goes into amount while transactionAmount starts at zero. Transaction,
		// instrument and creation dates all take the current time.
		financeTransaction.setTransactionAmount(new BigDecimal(0));
		financeTransaction.setTransactionDate(Utilities.now());
		financeTransaction.setUsageType("PAYMENT");
		financeTransaction.setInstrumentDate(Utilities.now());
		financeTransaction.setUserCreated(userProfile.getUserName());
		financeTransaction.setDateCreated(Utilities.now());

		// The payment mode is stored twice: as text through setPaymentMode above, and parsed here
		// into the instrument-type key, which throws if the mode is not numeric.
		if (!Utilities.isNull(salesDocumentForm.getPaymentMode()))
			financeTransaction.setInstrumentTypeSK(new Long(salesDocumentForm
					.getPaymentMode()));

		return financeTransaction;
	}

	/**
	 * dateModified is the full Timestamp text, with time of day. The type and header keys are
	 * added only when the form carries them, so rows of a new document get no header key from this
	 * map.
	 */
	private static HashMap<String, String> getOtherParametersForOtherCost(
			SalesDocumentForm salesDocumentForm, UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		otherParameters.put("companyID", userProfile.getCompanyID());

		if (!Utilities.isNull(salesDocumentForm.getDocumentTypeSK()))
			otherParameters.put("documentTypeSK", salesDocumentForm
					.getDocumentTypeSK());
		if (!Utilities.isNull(salesDocumentForm.getDocumentHeaderSK()))
			otherParameters.put("documentHeaderNumberSK", salesDocumentForm
					.getDocumentHeaderSK());

		return otherParameters;
	}

	/**
	 * The caller's map is changed in place: company, user and modification time are added to it,
	 * replacing any entries already under those keys, before it is handed to the parser.
	 */
	public static ArrayList<DocumentDetail> toDomainObjectForMaterialDetails(
			HashMap<String, String> otherParameters, UserProfile userProfile,
			String XMLString) throws Exception {

		// The grid string is escaped before parsing, and the escaped form is what the parser
		// receives.
		XMLString = Utilities.convertToEscapes(XMLString);
		getOtherParameters(otherParameters, userProfile);
		ArrayList<DocumentDetail> documentDetailsList = DeliveryScheduleParserForPO
				.parse(XMLString, otherParameters);
		String detailXml = XMLGenerationUtil.toXML(documentDetailsList);
		log.info("detail :" + detailXml);
		return documentDetailsList;
	}

	private static HashMap<String, String> getOtherParameters(
			HashMap<String, String> otherParameters, UserProfile userprofile) {
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}

	/**
	 * Prefills a new form from defaultValuesMap plus the profile. A key missing from the map sets
	 * the matching form field to null. The field station is read under "fieldStationSk", with a
	 * lower-case k, unlike the other keys.
	 */
	public static void toFormBeanForMap(
			HashMap<String, String> defaultValuesMap,
			SalesDocumentForm salesDocumentForm, UserProfile userProfile) {
		String departmentSK = defaultValuesMap.get("departmentSK");
		String departmentDescription = defaultValuesMap
				.get("departmentDescription");
		String fieldStationSk = defaultValuesMap.get("fieldStationSk");
		String businessPartnerSK = defaultValuesMap.get("businessPartnerSK");

		salesDocumentForm.setDocumentDate(Utilities.getDisplayDate(Utilities
				.now()));
		salesDocumentForm.setFieldStationSK(fieldStationSk);
		salesDocumentForm.setRaisedBy(userProfile.getPrsFullName());
		
		System.out.println("userProfile.getPrimaryRole()--------------["  + userProfile.getPrimaryRole());
		
		// The primary role value itself is stored in isPurchaseAdmin; no comparison is made here.
		salesDocumentForm.setIsPurchaseAdmin(userProfile.getPrimaryRole());
		
		salesDocumentForm.setDepartmentSK(departmentSK);
		salesDocumentForm.setDepartment(departmentDescription);
		salesDocumentForm.setSalesPersonSK(businessPartnerSK);
	}

	/**
	 * Builds the WorkflowRequestVO for the given document header.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(
			DocumentHeader documentHeader) throws Exception {

		log.info("buildWorkflowRequestVO called in sales helper");

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		HashMap<String, String> personDetailsMap = new HashMap<String, String>();
		personDetailsMap.put("bpPartySK", documentHeader.getUserModifiedSK());

		// Looks up the person behind the header's userModifiedSK. Only the first result row is
		// used, and its first four columns are read as strings in the order owner party,
		// department, role, person. With no rows, those four fields stay unset on the request.
		ArrayList employeeDetails = QueryManager
				.executeQuery(
						PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS_BY_BUSINESS_PARTNER_SK,
						personDetailsMap);

		// Create a WorkFlowRequestVO object and set appropriate values to it.
		if (employeeDetails.size() > 0) {

			// Columns 0–2 are parsed only when non-null; the person key goes through
			// Utilities.convertToLong without a null check here.
			ArrayList detailsData = (ArrayList) employeeDetails.get(0);

			// Owner PartySK
			if (detailsData.get(0) != null)
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) detailsData
						.get(0)));

			// Department Sk
			if (detailsData.get(1) != null)
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) detailsData
						.get(1)));

			// Role SK
			if (detailsData.get(2) != null)
				workflowRequestVO.setRoleSK(Long.valueOf((String) detailsData.get(2)));

			// Person SK
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) detailsData
					.get(3)));
		}

		workflowRequestVO.setDocumentSubTypeCode(documentHeader
				.getDocumentClassificationCode());


		// set other attributes of vo
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
	
		// Net value is optional; when present it is converted to a double, so very large or highly
		// precise amounts can lose precision in the request.
		if (documentHeader.getNetValue() != null) {
			workflowRequestVO
					.setAmount(documentHeader.getNetValue().doubleValue());
		}
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader
				.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		// getStatus() must be non-null, because its code is read directly.
		workflowRequestVO.setStatus(documentHeader.getStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		// Both the request's user and its creator are the header's creator, not the last modifier
		// used for the person lookup.
		workflowRequestVO.setUser(documentHeader.getUserCreated());

		return workflowRequestVO;
	}
	
	/**
	 * Parses the budget grid, then prepares each row for saving. A row whose key is null or 0 is
	 * treated as new: the key is nulled, creation is stamped with the user's full name rather than
	 * user name, and modification fields are cleared. For example, a row with key 0 becomes a new
	 * row with a null key.
	 */
	public static ArrayList<DocumentBudgetAssignment> toDomainObjectForBudgetDetails(
			SalesDocumentForm purchaseRequestForm, UserProfile userProfile)
			throws Exception {

		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(
				purchaseRequestForm, userProfile);
		
		log.info("Generated XML ::::::::: "+purchaseRequestForm.getBudgetDetailsXML());

		ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = DOMToVO
				.createValuable(purchaseRequestForm.getBudgetDetailsXML(),
						"com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment",
						SalesDocumentConstants.budgetDetails,
						otherParameters);
		
		log.info("Setted DocumentBudgetAssignment domain objects. ");
		log.info(XMLGenerationUtil.toXML(documentBudgetAssignments));
		// cross checking the pkProperty
		for (DocumentBudgetAssignment documentBudgetAssignmentVO : documentBudgetAssignments) {
			if (documentBudgetAssignmentVO.getDocumentBudgetAssignmentSK() == null
					|| documentBudgetAssignmentVO
							.getDocumentBudgetAssignmentSK().compareTo(
									new Long(0)) == 0) {
				documentBudgetAssignmentVO
						.setDocumentBudgetAssignmentSK(null);
				documentBudgetAssignmentVO.setUserCreated(userProfile
						.getPrsFullName());
				documentBudgetAssignmentVO.setDateCreated(Utilities.now());
				documentBudgetAssignmentVO.setUserModified(null);
				documentBudgetAssignmentVO.setDateModified(null);
				log.info("inside for");
			}
			log.info("company ID" + Utilities.convertToLong(userProfile.getCompanyID()));
			// Company is filled from the profile only when the parsed row has none, so a company
			// supplied through the parameters or the grid is kept.
			if (documentBudgetAssignmentVO.getCompanyID() == null) {
				documentBudgetAssignmentVO.setCompanyID(Utilities
						.convertToLong(userProfile.getCompanyID()));
			}

		}
		return documentBudgetAssignments;
	}	

	/**
	 * Unlike the other parameter maps in this helper, dateModified here is a date without time of
	 * day.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(
			SalesDocumentForm salesDocumentForm, UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities
				.getCurrentDateWithoutTime().toString());
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;
	}	

}
