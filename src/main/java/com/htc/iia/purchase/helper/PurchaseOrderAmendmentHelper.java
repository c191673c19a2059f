package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.form.PurchaseOrderAmendmentForm;
import com.htc.iia.purchase.parsers.DeliveryScheduleParserForAmendment;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseOrderAmendmentHelper {
	
	private static final Logger log = Logger.getInstance(PurchaseOrderAmendmentHelper.class);
	
	/**
	 * Fills the given header in place instead of returning a new one; the purchase order key, net
	 * value, document type, amended-by and amendment count must hold numeric text or the parsing
	 * calls throw NumberFormatException.
	 */
	public static void toDomainObject(PurchaseOrderAmendmentForm amendmentForm ,DocumentHeaderTemp documentHeaderTemp , UserProfile userProfile, PurchaseProcessStatusEnum purchaseProcessStatusEnum) throws Exception {
		
		
		documentHeaderTemp.setDocumentHeaderNumberSK(new Long(amendmentForm.getPurchaseOrderNumberSK()));
		documentHeaderTemp.setDocumentNumber(amendmentForm.getPurchaseOrderNumber());
		documentHeaderTemp.setAmendmentDate(Utilities.getTimeStamp(amendmentForm.getAmendmentDate()));	
		documentHeaderTemp.setCompanyID(new Long(userProfile.getCompanyID()));
		documentHeaderTemp.setUserCreated(userProfile.getUserName());
		documentHeaderTemp.setDateCreated(Utilities.now());
		documentHeaderTemp.setUserModified(userProfile.getUserName());
		documentHeaderTemp.setDateModified(Utilities.now());
		documentHeaderTemp.setDocumentStatus("Active");
		// The same status enum is written as both status and process status, so both report the
		// stage the caller passes in.
		documentHeaderTemp.setStatus(purchaseProcessStatusEnum);
		documentHeaderTemp.setProcessStatus(purchaseProcessStatusEnum);
		documentHeaderTemp.setDocumentTypeSK(Long.valueOf(amendmentForm.getDocumentTypeSK()));
		documentHeaderTemp.setRemarks(amendmentForm.getReasonForChange());
		documentHeaderTemp.setNetValue(new BigDecimal(amendmentForm.getNetValue()));
		documentHeaderTemp.setAmendmentType(amendmentForm.getPurchaseAuthorizedTo());
		documentHeaderTemp.setAmendedBy(Long.valueOf(amendmentForm.getAmendedBy()));
		// The amendment count becomes the numeric amendment number, while the form's amendment
		// number text is stored as the amended PO number.
		documentHeaderTemp.setAmendmentNumber(Long.valueOf(amendmentForm.getAmendmentCount()));
		documentHeaderTemp.setAmendedPONbr(amendmentForm.getAmendmentNumber());
		documentHeaderTemp.setUserModifiedSK(userProfile.getPrsSK());
	}
	
	
	public static ArrayList<DocumentDetailTemp> toDomainObjectForMaterialDetails(HashMap<String, String> otherParameters, UserProfile userProfile, String xmlString) throws Exception {


		// The XML goes through the escape conversion before parsing, and the parameter map is
		// filled before the parser reads it.
		xmlString = Utilities.convertToEscapes(xmlString);

		getOtherParameters(otherParameters, userProfile);

		ArrayList<DocumentDetailTemp> documentDetailsList = DeliveryScheduleParserForAmendment.parse(xmlString, otherParameters);
		// The parsed list is turned back into XML only so it can be logged at info level; the list
		// returned is the parser's own.
		String xmlData = XMLGenerationUtil.toXML(documentDetailsList);
		log.info("detail :"+xmlData);

		return documentDetailsList;
	}

	/**
	 * Changes and returns the caller's own map, so the company, user and time entries overwrite
	 * any the caller set under the same keys; the time is stored as its text form.
	 */
	private static HashMap<String, String> getOtherParameters(HashMap<String, String> otherParameters, UserProfile userprofile) {

		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());

		return otherParameters;
	}

	/**
	 * Only the amendment date, shown as today's display date, and the raising user's full name are
	 * set on the form.
	 */
	public static void toFormBeanForMap(HashMap<String, String> defaultValuesMap,PurchaseOrderAmendmentForm form,UserProfile userProfile){

		form.setAmendmentDate(Utilities.getDisplayDate(Utilities.now()));
		form.setRaisedBy(userProfile.getPrsFullName());
		
	}
	
	public static ArrayList<DocumentPriceTemp> toDomainObjectForOthercost(HashMap<String, String> otherParameters, UserProfile userProfile, HashMap<String, String> XMLMapping, String XMLString) throws Exception {

		getOtherParameters(otherParameters, userProfile);

		// The caller supplies the XML-to-field mapping, and the rows become price records, with
		// the filled parameter map passed to the mapper as well.
		ArrayList documentPriceTempList = DOMToVO.createValuable(XMLString, DocumentPriceTemp.class.getName(),XMLMapping, otherParameters);

		String xmlContents = XMLGenerationUtil.toXML(documentPriceTempList);

		log.debug("xmlContents  setFinanceTransaction::::" + xmlContents);

		return documentPriceTempList;
	}
	
	
	public static ArrayList<DocumentAttributeValueTemp> toDomainObjectForAdditionalInfo(HashMap<String, String> otherParameters, UserProfile userProfile, HashMap<String, String> XMLMapping, String XMLString) throws Exception {

		getOtherParameters(otherParameters, userProfile);

		// Same flow as the other-cost converter, except that the rows become attribute value
		// records.
		ArrayList documentPriceTempList = DOMToVO.createValuable(XMLString, DocumentAttributeValueTemp.class.getName(),XMLMapping, otherParameters);

		String xmlContents = XMLGenerationUtil.toXML(documentPriceTempList);

		log.debug("xmlContents  setFinanceTransaction::::" + xmlContents);

		return documentPriceTempList;
	}
	
	
	/**
	 * Each list element must be a list of at least nine strings in a fixed order: value key,
	 * attribute key, description, old value, new value, header key, creating user, creation date
	 * and temp key; a null entry is written as an empty element.
	 */
	public static String buildDocumentAttributeValueXMLString(ArrayList<Object> documentAttributeValueList)throws Exception {
	    StringBuffer xmlString = new StringBuffer();
	    
		xmlString.append("<?xml version=\"1.0\"?><ROOT>");
		 for(int i=0 ;i<documentAttributeValueList.size();i++){
			  ArrayList<String> documentAttributeValue = (ArrayList<String>) documentAttributeValueList.get(i);
			  
			  // Row ids start at 1, so a two-entry list yields ROW id="1" and ROW id="2".
			  xmlString.append("<ROW id=" + "\"" + (i + 1) + "\"" + ">");
			  if(documentAttributeValue.get(0) != null){
				  xmlString.append("<documentAttributeValueSK>" + documentAttributeValue.get(0) + "</documentAttributeValueSK>");
			  }
			  else{
				  xmlString.append("<documentAttributeValueSK></documentAttributeValueSK>");
			  }
			  if(documentAttributeValue.get(1) != null){
				  xmlString.append("<documentAttributeSK>" + documentAttributeValue.get(1) + "</documentAttributeSK>");
			  }else{
				  xmlString.append("<documentAttributeSK></documentAttributeSK>");
			  }
			  if(documentAttributeValue.get(2) != null){
				  // Only description, old value and new value are escaped as free text; keys, user
				  // and date are written as they stand.
				  xmlString.append("<documentAttributeDescription>" + escapeXmlText(documentAttributeValue.get(2)) + "</documentAttributeDescription>");
			  }else{
				  xmlString.append("<documentAttributeDescription></documentAttributeDescription>");
			  }
			  if(documentAttributeValue.get(3) != null){
				  xmlString.append("<oldValue>" + escapeXmlText(documentAttributeValue.get(3)) + "</oldValue>");	  
			  }else{
				  xmlString.append("<oldValue></oldValue>");
			  }
			  if(documentAttributeValue.get(4) != null){
				  xmlString.append("<newValue>" + escapeXmlText(documentAttributeValue.get(4)) + "</newValue>");	  
			  }
			  else{
				  xmlString.append("<newValue></newValue>");	  
			  }
			  if(documentAttributeValue.get(5) != null){
				  xmlString.append("<headerSK>" + documentAttributeValue.get(5) + "</headerSK>");	  
			  }
			  else{
				  xmlString.append("<headerSK></headerSK>");	  
			  }
			  if(documentAttributeValue.get(6) != null){
				  xmlString.append("<userCreated>" + documentAttributeValue.get(6) + "</userCreated>");	  
			  }
			  else{
				  xmlString.append("<userCreated></userCreated>");	  
			  }
			  if(documentAttributeValue.get(7) != null){
				  xmlString.append("<dateCreated>" + documentAttributeValue.get(7) + "</dateCreated>");	  
			  }
			  else{
				  xmlString.append("<dateCreated></dateCreated>");	  
			  }
			  if(documentAttributeValue.get(8) != null){
				  xmlString.append("<documentAttributeValueTempSK>" + documentAttributeValue.get(8) + "</documentAttributeValueTempSK>");	  
			  }else{
				  xmlString.append("<documentAttributeValueTempSK></documentAttributeValueTempSK>");	  
			  }
			  xmlString.append("</ROW>");
		 }
		xmlString.append("</ROOT>");
		return xmlString.toString();
	}
	
	/**
	 * Replacing & first matters: "a<b" becomes "a&lt;b", whereas replacing < first and then &
	 * would give "a&amp;lt;b". Quotes are not replaced, since the output goes only into element
	 * text here.
	 */
	private static String escapeXmlText(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * Looks up the logged-in person by key; if a row is found, its first four columns are read as
	 * party, department, role and person keys, and a null column leaves the matching field unset.
	 * With no row, only the fields taken from the header below are filled.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(DocumentHeaderTemp documentHeaderTemp,String loginPersonSK)throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", loginPersonSK);
		ArrayList personDetails =  QueryManager.executeQuery(PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if(personDetails.size()>0){
			ArrayList<String> columns = (ArrayList<String>) personDetails.get(0);
			if(columns.get(0) != null){
				workflowRequestVO.setOwnerPartySK(Long.valueOf(columns.get(0)));	
			}
			if(columns.get(1) != null){
				workflowRequestVO.setDepartmentSK(Long.valueOf(columns.get(1)));	
			}
			if(columns.get(2) != null){
				workflowRequestVO.setRoleSK(Long.valueOf(columns.get(2)));	
			}
			workflowRequestVO.setPersonSK(Utilities.convertToLong((columns.get(3))));
		}
		
		
		workflowRequestVO.setDocumentSK(documentHeaderTemp.getDocumentHeaderNumberSK());
		workflowRequestVO.setAmount(documentHeaderTemp.getNetValue().doubleValue());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeaderTemp.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeaderTemp.getDateCreated());
		workflowRequestVO.setStatus(documentHeaderTemp.getStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeaderTemp.getUserCreated());
		// The header's creator serves both as the creating user and as the acting user of the
		// request.
		workflowRequestVO.setUser(documentHeaderTemp.getUserCreated());
		
		return workflowRequestVO; 
		
	}
	
	
}
