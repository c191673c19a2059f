package com.htc.iia.accommodation.helper;

import com.htc.iia.accommodation.constants.AccommodationConstants;
import com.htc.iia.accommodation.constants.WorkOrderCertificationConstants;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.form.WorkOrderResponseForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class WorkOrderResponseHelper {

	/**
	 * One logger shared by every static method of the class.
	 */
	static Logger log = Logger.getInstance(WorkOrderResponseHelper.class);

/* This method converts the indentForm to indentDocumentHeader for Header details*/

	public static IndentDocumentHeader toDomainObjectForDocumentHeader(WorkOrderResponseForm workOrderResponseForm, UserProfile userProfile) throws Exception {



		// Each optional form field is copied only when Utilities.isNull reports it present, so
		// absent fields stay at the header's own defaults rather than being overwritten.
		IndentDocumentHeader indentDocumentHeader = new IndentDocumentHeader();

		if (!Utilities.isNull(workOrderResponseForm.getResponseDate())) {

			indentDocumentHeader.setDocumentDate(Utilities.getTimeStamp(workOrderResponseForm.getResponseDate()));

		}

		if (!Utilities.isNull(workOrderResponseForm.getPriceValidDate())) {

			indentDocumentHeader.setValidToDate(Utilities.getTimeStamp(workOrderResponseForm.getPriceValidDate()));

		}

		if(!Utilities.isNull(workOrderResponseForm.getRequestNumberSK())) {

			// The request number SK goes into documentHeaderSkRef, not documentHeaderSK. The
			// header's own SK is set only in loadDefaultValuesForDocumentHeader, when a response
			// number SK exists.
			indentDocumentHeader.setDocumentHeaderSkRef(Utilities.convertToLong(workOrderResponseForm.getRequestNumberSK()));
		}


		if (!Utilities.isNull(workOrderResponseForm.getDescription())) {

			indentDocumentHeader.setDescription(workOrderResponseForm.getDescription());

		}


		if(!Utilities.isNull(workOrderResponseForm.getRequestedBySK())) {

			// requestedBySK is stored as salesPersonSK, which buildWorkflowRequestVO later uses as
			// the key for its person lookup.
			indentDocumentHeader.setSalesPersonSK(Utilities.convertToLong(workOrderResponseForm.getRequestedBySK()));
		}

		if(!Utilities.isNull(workOrderResponseForm.getDepartmentSK())) {

			indentDocumentHeader.setDepartmentSK(Utilities.convertToLong(workOrderResponseForm.getDepartmentSK()));
		}

		if(!Utilities.isNull(workOrderResponseForm.getContractorSK())) {

			// The contractor SK is stored as the header's partySK.
			indentDocumentHeader.setPartySK(Utilities.convertToLong(workOrderResponseForm.getContractorSK()));
		}

		if (!Utilities.isNull(workOrderResponseForm.getCompletionDate())) {

			// The completion date is stored as the header's required date.
			indentDocumentHeader.setRequiredDate(Utilities.getTimeStamp(workOrderResponseForm.getCompletionDate()));

		}

		if (!Utilities.isNull(workOrderResponseForm.getRemarks())) {

			indentDocumentHeader.setRemarks(workOrderResponseForm.getRemarks());

		}

		// The command picks the status: "save" gives DRAFT and "submit" gives SUBMITTED. Calling
		// equals on the literal tolerates a null command, but any other command leaves the status
		// unset, and buildWorkflowRequestVO calls getStatus().getCode() on it.
		if("save".equals(workOrderResponseForm.getCommand())){
		indentDocumentHeader.setStatus(AccommodationProcessStatusEnum.DRAFT);
		    }
		else if("submit".equals(workOrderResponseForm.getCommand())){
		indentDocumentHeader.setStatus(AccommodationProcessStatusEnum.SUBMITTED);
		}

		// Each money string is unformatted, parsed to a Double and wrapped with
		// BigDecimal.valueOf. For example, a value that parses to 1250.5 becomes BigDecimal
		// 1250.5, and a blank field becomes zero, so the three totals are never null.
		if(!Utilities.isNull(workOrderResponseForm.getTotalNetValue()))

			indentDocumentHeader.setNetValue(BigDecimal.valueOf(Utilities.convertToDouble(Utilities.unFormatMoney(workOrderResponseForm.getTotalNetValue(),"")).doubleValue()));
		else

			indentDocumentHeader.setNetValue(new BigDecimal(0.0));

		if(!Utilities.isNull(workOrderResponseForm.getTotalAmount()))
			indentDocumentHeader.setTotalValue(BigDecimal.valueOf(Utilities.convertToDouble(Utilities.unFormatMoney(workOrderResponseForm.getTotalAmount(),"")).doubleValue()));

		else

			indentDocumentHeader.setTotalValue(new BigDecimal(0.0));
		
		if(!Utilities.isNull(workOrderResponseForm.getTotalOtherCost()))
			indentDocumentHeader.setOtherCost(BigDecimal.valueOf(Utilities.convertToDouble(Utilities.unFormatMoney(workOrderResponseForm.getTotalOtherCost(),"")).doubleValue()));
		else
			indentDocumentHeader.setOtherCost(new BigDecimal(0.0));

		// These literal flags are set on every header built here, whatever the command.
		indentDocumentHeader.setDocumentStatus("Active");
		indentDocumentHeader.setPartyType("Employee");
		indentDocumentHeader.setIsSettled("N");
		indentDocumentHeader.setCombinePoFlag("Y");
		indentDocumentHeader.setApprovedFlag("N");
	    indentDocumentHeader.setLoginPersonSK(Long.valueOf(userProfile.getPrsSK()));
	    // This must run after the field copies: it adds audit fields and company, and for an
	    // existing response also the SK, number and document type.
	    loadDefaultValuesForDocumentHeader(workOrderResponseForm,indentDocumentHeader,userProfile);

			return indentDocumentHeader;
	}


	public static void toFormBeanForMap(HashMap<String,String> initialValues,WorkOrderResponseForm workOrderResponseForm,UserProfile userProfile){

		// Prefills the form from the logged-in user and the department entries of the map. A
		// missing "departmentSK" or "departmentDescription" key sets that form field to null.
		String initializedDepartmentSK =initialValues.get("departmentSK");
	    String initializedDepartmentDesc=initialValues.get("departmentDescription");
	    workOrderResponseForm.setRequestBy(userProfile.getPrsFullName());
	    workOrderResponseForm.setRequestedBySK(userProfile.getPartySK());
	    workOrderResponseForm.setDepartmentSK(initializedDepartmentSK);
	    workOrderResponseForm.setDepartment(initializedDepartmentDesc);
	}

	/** Returns the DocumentDetail list from the indentForm passed **/

	public static ArrayList<IndentDocumentDetail> toDomainObjectForDocumentDetails(WorkOrderResponseForm indentForm,UserProfile userProfile) throws Exception {

		// These audit values are handed to DOMToVO so that every parsed row gets the same company,
		// user and timestamp.
		HashMap<String,String> otherParameters = getOtherParameters(userProfile);

		ArrayList<IndentDocumentDetail> indentDocumentDetailsList= new ArrayList<IndentDocumentDetail>();

			log.debug("Generated XML ::::::::: "+indentForm.getJobXML());

		// The job XML is parsed row by row into IndentDocumentDetail objects using the work order
		// response mapping. The cast assumes DOMToVO returns an ArrayList.
		indentDocumentDetailsList = (ArrayList<IndentDocumentDetail>) DOMToVO.createValuable(indentForm.getJobXML(), AccommodationConstants.className.get("IndentDocumentDetail"), AccommodationConstants.WorkOrderResponseHashMap, otherParameters);

		for (Iterator iterator = indentDocumentDetailsList.iterator(); iterator.hasNext();) {

			IndentDocumentDetail indentDocumentDetail = (IndentDocumentDetail) iterator.next();

			// Rows whose detail SK is 0 are marked "create", and other rows keep whatever mode the
			// parse gave them. A row with a null SK throws NullPointerException at longValue.
			if(indentDocumentDetail.getDocumentDetailSK().longValue()==0L)
			{
				indentDocumentDetail.setMode("create");
			}


		}

		log.debug("Setted DocumentDetail domain objects. ");


		return indentDocumentDetailsList;

	}

	/**
	 * Builds a fresh map on each call holding companyID, userModified and dateModified. The date
	 * is stored as the toString of Utilities.now().
	 */
	private static HashMap<String,String> getOtherParameters(UserProfile userprofile) {

		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID",userprofile.getCompanyID());
		 otherParameters.put("userModified",userprofile.getUserName());
		 otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}



		public static ArrayList<IndentDocumentParty> populateSupplierDetail(WorkOrderResponseForm indentForm, UserProfile userProfile) throws Exception {

			// Returns null, not an empty list, when the form has no supplier XML, so callers must
			// check for null.
			ArrayList<IndentDocumentParty> documentPartyList=null;

			if(!Utilities.isNull(indentForm.getSupplierXML()))

			{

				// The form holds only row fragments, so they are wrapped in an XML declaration and
				// a ROOT element before parsing.
				String supplierXML = "<?xml version=\"1.0\"?><ROOT>"+indentForm.getSupplierXML()+"</ROOT>";

				log.info("------------------- In Helper Supplier xml is"+supplierXML);

				HashMap<String, String> otherParameters = getOtherParameters(userProfile);

				 documentPartyList = DOMToVO.createValuable(supplierXML,AccommodationConstants.className.get("DocumentParty"),
						AccommodationConstants.documentPartyHashMap,otherParameters);
			}
			return  documentPartyList;

		}


	public static WorkflowRequestVO buildWorkflowRequestVO(IndentDocumentHeader workOrderResponseDocumentHeader) throws Exception {

		// Fills owner, department, role and person from the first row of a person query keyed by
		// the header's salesPersonSK; a null salesPersonSK throws NullPointerException at
		// toString. The remaining fields are copied straight from the header, so it should be
		// fully built, with SK and status set.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		HashMap<String, String> map = new HashMap<String, String>();

		map.put("businessPartnerSK",workOrderResponseDocumentHeader.getSalesPersonSK().toString());

		ArrayList documentResults = QueryManager.executeQuery(AccommodationConstants.SQL_NAME_PERSON_DETAILS_FOR_WORK_ORDER, map);

		// An empty result leaves owner, department, role and person unset, and only the first row
		// is ever read.
		if(documentResults.size() > 0){

			ArrayList rowColumnList = (ArrayList) documentResults.get(0);

			if(rowColumnList.get(0) != null){

				// Columns 0 to 2 are parsed only when non-null, whereas column 3 always goes
				// through Utilities.convertToLong.
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) rowColumnList.get(0)));

			}

			if(rowColumnList.get(1) != null){

				workflowRequestVO.setDepartmentSK(Long.valueOf((String) rowColumnList.get(1)));

			}

			if(rowColumnList.get(2) != null){

				workflowRequestVO.setRoleSK(Long.valueOf((String) rowColumnList.get(2)));

			}

			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) rowColumnList.get(3)));

		}

		workflowRequestVO.setCode("WORK_ORDER_RESPONSE");

		workflowRequestVO.setDocumentSubTypeCode(workOrderResponseDocumentHeader.getDocumentClassificationCode());

		workflowRequestVO.setDocumentSK(workOrderResponseDocumentHeader.getDocumentHeaderSK());

		workflowRequestVO.setAmount(workOrderResponseDocumentHeader.getNetValue().doubleValue());

		workflowRequestVO.setCompanyID(String.valueOf(workOrderResponseDocumentHeader.getCompanyId()));

		workflowRequestVO.setDateCreated(workOrderResponseDocumentHeader.getDateCreated());

		workflowRequestVO.setStatus(workOrderResponseDocumentHeader.getStatus().getCode());

		workflowRequestVO.setUserCreated(workOrderResponseDocumentHeader.getUserCreated());

		// Both user and userCreated take the header's creator.
		workflowRequestVO.setUser(workOrderResponseDocumentHeader.getUserCreated());

		return workflowRequestVO;

	}

	public static void loadDefaultValuesForDocumentHeader(WorkOrderResponseForm requestForm,IndentDocumentHeader documentHeader,UserProfile userProfile) throws Exception {

		// No response number SK means a new response: creator and creation time come from the
		// session and the modified fields are cleared. Otherwise creator and creation date come
		// from the form's display date, number, SK and type come from the form, and the current
		// user becomes modifier.
		if(Utilities.isNull(requestForm.getResponseNumberSK())) {

			  documentHeader.setUserCreated(userProfile.getUserName());
			  documentHeader.setDateCreated(Utilities.now());
			  documentHeader.setCompanyId(new Long(userProfile.getCompanyID()));
			  documentHeader.setUserModified(null);
			  documentHeader.setDateModified(null);

		}
		else {

			  documentHeader.setUserCreated(requestForm.getUserCreated());
			  documentHeader.setDateCreated(Utilities.getTimestampFromDispDate(requestForm.getDateCreated()));
			  documentHeader.setDocumentNumber(requestForm.getResponseNumber());
			  documentHeader.setCompanyId(new Long(userProfile.getCompanyID()));
			  documentHeader.setUserModified(userProfile.getUserName());
			  documentHeader.setDateModified(Utilities.now());
			  documentHeader.setDocumentHeaderSK(Utilities.convertToLong(requestForm.getResponseNumberSK()));
			  // new Long throws NumberFormatException when documentTypeSK is null or not numeric,
			  // so an existing response must carry it.
			  documentHeader.setDocumentTypeSK(new Long(requestForm.getDocumentTypeSK()));
		}

		log.debug("************ In Helper class set the command attributes in domain attributes of header");


	}

//to generate xml statement from Addition info form

	public static ArrayList<AccommodationDocumentAttributeValue> getAdditionalInfoXML(WorkOrderResponseForm workOrderResponseForm, UserProfile userProfile) throws Exception {

		// Parses the additional information XML into attribute values, then stamps each row by its
		// mode. "create" rows get company, creator, time and header SK. Other rows get modified
		// stamps if a creator exists, or creator stamps if it is empty. A row with a null mode
		// throws NullPointerException.
		ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList = new ArrayList<AccommodationDocumentAttributeValue>();

		String xmlSource = workOrderResponseForm.getAdditionalInformationXML();
		log.info("xmlSource=="+xmlSource);
		documentAttributeValueList = (ArrayList<AccommodationDocumentAttributeValue>) DOMToVO.createValuable(xmlSource,
		 		"com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue",
		 		AccommodationConstants.getAdditionalInfoXMLMapping());
		log.info("After domtoVO%%");

		for (int i = 0; i < documentAttributeValueList.size(); i++) {

		 			AccommodationDocumentAttributeValue documentAttributeValue = documentAttributeValueList.get(i);

					if(documentAttributeValue.getMode().equals("create")){
					  documentAttributeValue.setCompanyID(userProfile.getCompanyID());
		 			  documentAttributeValue.setUserCreated(userProfile.getUserName());
		 			  documentAttributeValue.setDateCreated(Utilities.now());
		 			 // Both branches take the header SK from requestNumberSK, not
		 			 // responseNumberSK, and new Long fails with NumberFormatException if it is
		 			 // absent.
		 			 documentAttributeValue.setDocumentHeaderSK(new Long(workOrderResponseForm.getRequestNumberSK()));
		 			}else{
		 			if(documentAttributeValue.getUserCreated()!= null && documentAttributeValue.getUserCreated().length()>0)
		 			 {
		 			  documentAttributeValue.setUserModified(userProfile.getUserName());
		 			  documentAttributeValue.setDateModified(Utilities.now());
		 			}else
		 			 {
		 			 documentAttributeValue.setUserCreated(userProfile.getUserName());
		 			  documentAttributeValue.setDateCreated(Utilities.now());
		 			   }
		 			  documentAttributeValue.setDocumentHeaderSK(new Long(workOrderResponseForm.getRequestNumberSK()));
		 			documentAttributeValue.setCompanyID(userProfile.getCompanyID());
		 			}
		 		}

		return documentAttributeValueList;

	}

//to build xml String from domain objects

	public static String buildDocumentAttributeValueXMLString(Collection<AccommodationDocumentAttributeValue> documentAttributeValueList)
	  			throws Exception {

		// An empty collection returns "" with no ROOT element at all. Otherwise each item becomes
		// a ROW numbered from 1; for example, two items give ROW id="1" and ROW id="2".
		StringBuffer xmlString = new StringBuffer("");
				if (!documentAttributeValueList.isEmpty()) {
				int i = 0;
				Iterator<AccommodationDocumentAttributeValue> itrDocumentAttributeValue = documentAttributeValueList.iterator();

				xmlString.append("<?xml version=\"1.0\"?><ROOT>");
				while (itrDocumentAttributeValue.hasNext()) {
				AccommodationDocumentAttributeValue documentAttributeValue = itrDocumentAttributeValue.next();
				// Sets mode "update" on the caller's own objects, so the collection is changed as
				// a side effect of building the string.
				documentAttributeValue.setMode("update");
				xmlString.append("<ROW id=\"" + (i + 1) + "\">");

				// Every null field is written as an empty element, so each ROW always has the same
				// eight child elements.
				if(documentAttributeValue.getDocumentAttributeValueSK() != null)
					xmlString.append("<documentAttributeValueSK>" + documentAttributeValue.getDocumentAttributeValueSK() + "</documentAttributeValueSK>");
					else
					xmlString.append("<documentAttributeValueSK></documentAttributeValueSK>");

					if(documentAttributeValue.getDocumentAttributeSk() != null)
					xmlString.append("<documentAttributeSk>" + documentAttributeValue.getDocumentAttributeSk() + "</documentAttributeSk>");
					else
				xmlString.append("<documentAttributeSk></documentAttributeSk>");

				// Only description and value pass through Utilities.convertEscapes. The SKs, user
				// and date are appended as raw toString text.
				if(documentAttributeValue.getAttributeDescription() != null)
				xmlString.append("<attributeDescription>" + Utilities.convertEscapes(String.valueOf(documentAttributeValue.getAttributeDescription())) + "</attributeDescription>");
				else
				xmlString.append("<attributeDescription></attributeDescription>");

				if(documentAttributeValue.getValue() != null)
				xmlString.append("<value>" + Utilities.convertEscapes(String.valueOf(documentAttributeValue.getValue())) + "</value>");
				else
				xmlString.append("<value></value>");

				if(documentAttributeValue.getDocumentHeaderSK() != null)
				xmlString.append("<documentHeaderSK>" + documentAttributeValue.getDocumentHeaderSK() + "</documentHeaderSK>");
				else
				xmlString.append("<documentHeaderSK></documentHeaderSK>");

				if(documentAttributeValue.getUserCreated() != null)
				xmlString.append("<userCreated>" + documentAttributeValue.getUserCreated() + "</userCreated>");
				else
				xmlString.append("<userCreated></userCreated>");

				if(documentAttributeValue.getDateCreated() != null)
				xmlString.append("<dateCreated>" + documentAttributeValue.getDateCreated() + "</dateCreated>");
				else
				xmlString.append("<dateCreated></dateCreated>");

				xmlString.append("<mode>" + documentAttributeValue.getMode() + "</mode>");
				xmlString.append("</ROW>");
				i++;
				}
				xmlString.append("</ROOT>");
				}
				return xmlString.toString();
			}

	/**
	 * Parses the otherCostXML argument, not a form field, into DocumentPrice rows using the
	 * certification mapping. "create" rows get company, creator and time, with the modified fields
	 * cleared. Other rows always get company and modifier stamps.
	 */
	public static ArrayList<DocumentPrice> getOtherCostVOFromXML(WorkOrderResponseForm workOrderCertificationForm,
			UserProfile userProfile, String otherCostXML) throws Exception {
		ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();

		String xmlSource = otherCostXML;
		log.info(xmlSource);

		documentPriceList = (ArrayList<DocumentPrice>) DOMToVO.createValuable(xmlSource, "com.htc.iia.purchase.stores.co.db.DocumentPrice",
				WorkOrderCertificationConstants.getOtherCostForResponseXMLMapping());
		
		for (int i = 0; i < documentPriceList.size(); i++) {


			DocumentPrice documentPrice = documentPriceList.get(i);

			if(documentPrice.getMode().equals("create")){
				documentPrice.setCompanyID(userProfile.getCompanyID());
	 			documentPrice.setUserCreated(userProfile.getUserName());
	 			documentPrice.setDateCreated(Utilities.now());
	 			documentPrice.setUserModified(null);
	 			documentPrice.setDateModified(null);
			}
			else{
				log.info(" When update documentPrice.getUserCreated()%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%" + documentPrice.getUserCreated());
				log.info(" When update documentPrice.getUserCreated()%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%" + (documentPrice.getUserCreated() == null ? 0 : documentPrice.getUserCreated().trim().length()));


				documentPrice.setCompanyID(userProfile.getCompanyID());
				documentPrice.setUserModified(userProfile.getUserName());
	 			documentPrice.setDateModified(Utilities.now());
	 			// For non-create rows, the creator and creation time are filled in when the
	 			// creator is null, blank after trimming, or when the creation date is missing. A
	 			// row with a creator and a date keeps both.
	 			if(documentPrice.getUserCreated() == null){
	 				documentPrice.setUserCreated(userProfile.getUserName());
	 				documentPrice.setDateCreated(Utilities.now());
	 			}
	 			else if(documentPrice.getUserCreated().trim().length() <= 0){
	 				log.info("userProfile.getUserName()="+userProfile.getUserName());
	 				documentPrice.setUserCreated(userProfile.getUserName());
		 			documentPrice.setDateCreated(Utilities.now());
		 		}else if(documentPrice.getDateCreated() == null){

		 			documentPrice.setUserCreated(userProfile.getUserName());
		 			documentPrice.setDateCreated(Utilities.now());
		 		}
	 			log.info("userProfile.getUserName()END $$$$$$$$$$$$"+userProfile.getUserName());
			}
		}

		return documentPriceList;

	}




}
