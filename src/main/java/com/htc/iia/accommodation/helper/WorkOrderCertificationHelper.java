package com.htc.iia.accommodation.helper;

import com.htc.iia.accommodation.constants.AccommodationConstants;
import com.htc.iia.accommodation.constants.WorkOrderCertificationConstants;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.form.WorkOrderCertificationForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class WorkOrderCertificationHelper {
	static Logger log = Logger.getInstance(WorkOrderCertificationHelper.class);

	/**
	 * Missing map keys leave the department fields null. The raised-by fields take the person's
	 * name and key, while bpSK takes the party key, which later becomes the header's sales-person
	 * key.
	 */
	public static void toFormBeanForMap(final HashMap<String, String> defaultValuesMap, final WorkOrderCertificationForm certificationForm, final UserProfile userProfile) {
		String departmentSK = "";
		String departmentDescription = "";
		departmentSK = defaultValuesMap.get("departmentSK");
		departmentDescription = defaultValuesMap.get("departmentDescription");
		certificationForm.setTxtRaisedBy(userProfile.getPrsFullName());
		certificationForm.setHndRaisedBy(userProfile.getPrsSK());
		certificationForm.setTxtDepartment(departmentDescription);
		certificationForm.setHndDepartment(departmentSK);
		certificationForm.setBpSK(userProfile.getPartySK());

	}

	public static WorkflowRequestVO buildWorkflowRequestVO(final IndentDocumentHeader documentHeader) throws Exception {
		WorkflowRequestVO worflowRequestVO=new WorkflowRequestVO();
		final HashMap<String, String> hashMap = new HashMap<String, String>();
		// The header's sales-person key must be non-null, since toString is called on it; it is
		// passed to the query under the name businessPartnerSK.
		hashMap.put("businessPartnerSK", documentHeader.getSalesPersonSK().toString());

		final ArrayList personDetails = QueryManager.executeQuery(AccommodationConstants.SQL_NAME_PERSON_DETAILS_FOR_WORK_ORDER,hashMap);
		// Only the first returned row is read, and its columns are taken by position: owner party,
		// department, role and person. With no rows, these four stay unset on the request.
		if(personDetails.size()>0){
			ArrayList columns = (ArrayList)personDetails.get(0);
			// The first three columns are set only when non-null and must hold numeric text, since
			// Long.valueOf throws on anything else.
			if(columns.get(0) != null)
				worflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));

			if(columns.get(1) != null)
				worflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));

			if(columns.get(2) != null)
				worflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			worflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));

		}
		worflowRequestVO.setCode("WORK_ORDER_CERTIFICATION");
		//setting code(token variable)
		worflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode()); //setting documetSubTypeCode(token variable)
		worflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		worflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyId()));
		worflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		// Status must already be set, which the header builder does only for the save and submit
		// commands.
		worflowRequestVO.setStatus(documentHeader.getStatus().getCode());
		worflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		// Both the creating user and the acting user of the request are the document's creator.
		worflowRequestVO.setUser(documentHeader.getUserCreated());

		return worflowRequestVO;
	}

	public static IndentDocumentHeader toDomainObjectForDocumentHeader(final WorkOrderCertificationForm requestForm, final UserProfile userProfile) throws Exception {
		final IndentDocumentHeader documentHeader = new IndentDocumentHeader();
		if(!Utilities.isNull(requestForm.getTxtCertificateDate())){
			documentHeader.setDocumentDate(Utilities.getTimeStamp( requestForm.getTxtCertificateDate()));
		}
		if (!Utilities.isNull(requestForm.getHndWorkOrderResponseNumber())){
			documentHeader.setDocumentHeaderSkRef(Utilities.convertToLong(requestForm.getHndWorkOrderResponseNumber()));
		}
		if (!Utilities.isNull(requestForm.getTxtTitle())){
			documentHeader.setTitle(requestForm.getTxtTitle());
		}

		if(!Utilities.isNull(requestForm.getHndContractorSK())){
			documentHeader.setPartySK(Utilities.convertToLong(requestForm.getHndContractorSK()));
		}

		if(!Utilities.isNull(requestForm.getHndRaisedBy())){
			// The check is on the raised-by field, but the value stored is bpSK, which
			// toFormBeanForMap fills from the user's party key.
			documentHeader.setSalesPersonSK(Utilities.convertToLong(requestForm.getBpSK ()));
		}
		if(!Utilities.isNull(requestForm.getHndCertifiedBy())){
			documentHeader.setCertifiedBY(Utilities.convertToLong(requestForm.getHndCertifiedBy()));
		}
		if(!Utilities.isNull(requestForm.getHndDepartment())){
			documentHeader.setDepartmentSK(Utilities.convertToLong(requestForm.getHndDepartment()));
		}
		if(!Utilities.isNull(requestForm.getTxtNetWorkOrderValue())){
			// Money fields are parsed straight into BigDecimal with no unformatting, so 1000.50
			// parses but 1,000 throws NumberFormatException.
			documentHeader.setNetValue(new BigDecimal(requestForm.getTxtNetWorkOrderValue()));		}

		if(!Utilities.isNull(requestForm.getTxtadvanceAmount())){
			documentHeader.setAdvanceAmt(new BigDecimal(requestForm.getTxtadvanceAmount()));		}

		if(!Utilities.isNull(requestForm.getTxtContractCategorySK())){
			documentHeader.setContractorCategorySK(Utilities.convertToLong(requestForm.getTxtContractCategorySK()));
		}
		if(!Utilities.isNull(requestForm.getTxtRemark())){
			documentHeader.setRemarks(requestForm.getTxtRemark());
		}


		// Only the save and submit commands set a status, DRAFT or SUBMITTED; any other command
		// leaves it unset.
		if ("save".equals(requestForm.getCommand())){
			documentHeader.setStatus(AccommodationProcessStatusEnum.DRAFT);

		}else if("submit".equals(requestForm.getCommand())){
			documentHeader.setStatus(AccommodationProcessStatusEnum.SUBMITTED);

		}
		documentHeader.setDocumentStatus("Active");
		documentHeader.setPartyType("Employee");
		documentHeader.setIsSettled("N");
		documentHeader.setCombinePoFlag("Y");
		documentHeader.setApprovedFlag("N");
		loadDefaultValuesForDocumentHeader(requestForm, documentHeader, userProfile);

		return documentHeader;
	}

	/**
	 * The hidden certificate-number field holds the document key: empty means a new document,
	 * otherwise the value becomes the header's key for the update.
	 */
	public static void loadDefaultValuesForDocumentHeader(final WorkOrderCertificationForm requestForm, final IndentDocumentHeader documentHeader, final UserProfile userProfile) throws Exception {
		if (Utilities.isNull(requestForm.getHndCertificateNumber())) {
			// If document number is null, then document was earlier
			// non existant. So create a new one.
			documentHeader.setUserCreated(userProfile.getUserName());
			documentHeader.setDateCreated(Utilities.now());
			documentHeader.setCompanyId(new Long(userProfile.getCompanyID()));
			documentHeader.setUserModified(null);
			documentHeader.setDateModified(null);
		} else {
			// Document is an existing one. So update the modified by and
			// date modified to the current user.
			documentHeader.setUserCreated(requestForm.getUserCreated());
			// The creation date comes back in display format, so it is parsed with the
			// display-date converter rather than the plain timestamp one used for the certificate
			// date.
			documentHeader.setDateCreated(Utilities.getTimestampFromDispDate(requestForm.getDateCreated()));
			documentHeader.setDocumentNumber(requestForm.getTxtCertificateNumber());
			documentHeader.setCompanyId(new Long(userProfile.getCompanyID()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
			documentHeader.setDocumentHeaderSK(Utilities.convertToLong(requestForm.getHndCertificateNumber()));
			// The document type key must be numeric text; new Long throws on empty or non-numeric
			// input, and the same holds for the company ID above.
			documentHeader.setDocumentTypeSK(new Long(requestForm.getDocumentTypeSK()));
		}


		log.debug("************ In Helper class set the command attributes in domain attributes of header");
	}

	/**
	 * Builds the document detail objects from the job XML of the form.
	 *
	 * @param indentForm
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<IndentDocumentDetail> toDomainObjectForDocumentDetails(final WorkOrderCertificationForm indentForm, final UserProfile userProfile) throws Exception {
		 HashMap<String, String> otherParameters = getOtherParameters(userProfile);
		ArrayList<IndentDocumentDetail> documentDetails=new ArrayList<IndentDocumentDetail>();

	log.debug("Generated XML ::::::::: "+indentForm.getJobXML());
	// The parser receives the job XML, the detail class name and field mapping looked up in the
	// constants, and the profile values from getOtherParameters.
	documentDetails= DOMToVO.createValuable(indentForm.getJobXML(), AccommodationConstants.className.get("IndentDocumentDetail"), AccommodationConstants.IndentDetailHashMap, otherParameters);
	for(IndentDocumentDetail indentDocumentDetail : documentDetails){
		// A key of 0 marks a row not yet stored, which is flagged with mode create; other rows
		// keep the mode the parser gave them. A row with no key fails on the unboxing.
		if(indentDocumentDetail.getDocumentDetailSK().longValue() == 0){
			indentDocumentDetail.setMode("create");
		}
	}

	log.debug("Setted DocumentDetail domain objects. ");
	return documentDetails;

}

	@SuppressWarnings("unchecked")
	private static HashMap<String, String> getOtherParameters(final UserProfile userprofile){
		HashMap<String, String> otherParameters = new HashMap();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		// The modification time is stored as the text of the current time, since the map holds
		// only strings.
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}

	/**
	 * Builds the document party objects from the supplier XML of the form.
	 *
	 * @param indentForm
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */

	public static ArrayList<IndentDocumentParty> populateSupplierDetail(final WorkOrderCertificationForm indentForm, final UserProfile userProfile) throws Exception {
		ArrayList<IndentDocumentParty> documentPartyList = null;
		if(!Utilities.isNull(indentForm.getSupplierXML())){
			// The form holds only the row elements, so they are wrapped in an XML declaration and
			// a ROOT element to make one parseable document.
			final String supplierXML = "<?xml version=\"1.0\"?><ROOT>"+indentForm.getSupplierXML()+"</ROOT>";
			log.info("------------------- In Helper Supplier xml is"+supplierXML);
			HashMap<String, String> otherParameters = getOtherParameters(userProfile);
			documentPartyList = DOMToVO.createValuable(supplierXML, AccommodationConstants.className.get("DocumentParty"), AccommodationConstants.documentPartyHashMap, otherParameters);
		}
	// Returns null, not an empty list, when the form has no supplier XML, so callers must check
	// for null.
	return documentPartyList;
	}

	public static ArrayList<DocumentPrice> getOtherCostVOFromXML(final WorkOrderCertificationForm workOrderCertificationForm,final UserProfile userProfile,final String otherCostXML) throws Exception{

		ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
		String xmlSource="";

		xmlSource = otherCostXML;
		log.info(xmlSource);
		// Rows are parsed from the XML passed in into DocumentPrice objects using the other-cost
		// mapping.
		documentPriceList = DOMToVO.createValuable(xmlSource,"com.htc.iia.purchase.stores.co.db.DocumentPrice", WorkOrderCertificationConstants.getOtherCostXMLMapping());

		for(int i=0;i<documentPriceList.size();i++){
			DocumentPrice documentPrice =  documentPriceList.get(i);

			// Every row must carry a mode, since equals is called on it; create rows get fresh
			// audit fields, and every other mode is handled as an update.
			if (documentPrice.getMode ().equals ("create")){
				documentPrice.setCompanyID(userProfile.getCompanyID());
				documentPrice.setUserCreated(userProfile.getUserName());
				documentPrice.setDateCreated(Utilities.now());
				documentPrice.setUserModified(null);
				documentPrice.setDateModified(null);
			}else{
				log.info(" When update documentPrice.getUserCreated()%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%"+documentPrice.getUserCreated());
				log.info(" When update documentPrice.getUserCreated()%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%"+(documentPrice.getUserCreated()==null ? 0 : documentPrice.getUserCreated().trim().length()));
				documentPrice.setCompanyID(userProfile.getCompanyID());

				documentPrice.setUserModified(userProfile.getUserName());
				documentPrice.setDateModified(Utilities.now());
				// An updated row whose creator is null or blank, or whose creation date is null,
				// gets the current user and time for both. For example, a creator of two spaces
				// trims to length 0 and is refilled, and a row with a creator but no creation date
				// has its creator replaced as well.
				if(documentPrice.getUserCreated()==null){
					documentPrice.setUserCreated(userProfile.getUserName());
					documentPrice.setDateCreated(Utilities.now());
				}
				else if(documentPrice.getUserCreated().trim().length()<=0){
					log.info("userProfile.getUserName()="+userProfile.getUserName());
					documentPrice.setUserCreated(userProfile.getUserName());
					documentPrice.setDateCreated(Utilities.now());
				}else if(documentPrice.getDateCreated()==null){
					documentPrice.setUserCreated(userProfile.getUserName());
					documentPrice.setDateCreated(Utilities.now());
				}
				log.info("userProfile.getUserName()END $$$$$$$$$$$$"+userProfile.getUserName());
			}
		}

		return documentPriceList;

	}
}
