package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.constants.TenderResponseConstants;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.form.TenderResponseForm;
import com.htc.iia.purchase.service.TenderResponseService;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * Stateless holder of static conversion methods; it is never used through an instance, and
 * Serializable only matters if it is kept in a serialized context.
 */
public class TenderResponseHelper 
	implements Serializable {

	/**
	 * For Serialization
	 */
	private static final long serialVersionUID = -8882279283608996577L;
	
	/**
	 * Logger Instance
	 */
	private static final Logger log = Logger.getInstance(TenderResponseHelper.class);
	
	/**
	 * toDomainObjectForDocumentHeader - method for TenderResponseForm to DocumentHeader transformation.
	 * @param tenderResponseForm
	 * @param userProfile
	 * @param command
	 * @return
	 * @throws Exception
	 */
	public static DocumentHeader toDomainObjectForDocumentHeader(TenderResponseForm tenderResponseForm,
			UserProfile userProfile,
			String command) throws Exception {
		// Starts from an empty header, so any field the branches below skip keeps the
		// DocumentHeader default.
		DocumentHeader documentHeader = new DocumentHeader();
		
		documentHeader.setRemarks(tenderResponseForm.getRemarks());
		
		// A blank surrogate key means a new response: the header key stays null and no document
		// number is copied. A non-blank key must parse as a long, or new Long throws
		// NumberFormatException.
		if (tenderResponseForm.getTenderResponseNumberSK()!=null && tenderResponseForm.getTenderResponseNumberSK().length()>0) {
			documentHeader.setDocumentHeaderNumberSK(new Long(tenderResponseForm.getTenderResponseNumberSK()));
			documentHeader.setDocumentNumber(tenderResponseForm.getTenderResponseNumber());
		} else {
			documentHeader.setDocumentHeaderNumberSK(null);
		}
		// The total is copied only when present. The same string is reused as the foreign amount
		// below when an exchange rate is also given.
		if (tenderResponseForm.getTotalAmount()!=null && tenderResponseForm.getTotalAmount().length()>0) {
			documentHeader.setNetValue(new BigDecimal(tenderResponseForm.getTotalAmount()));
		}
		if (tenderResponseForm.getCurrencyType()!=null && tenderResponseForm.getCurrencyType().length()>0) {
			// The currency value is an underscore-joined string whose first part is the numeric
			// key. For example "5_X" gives currencySK 5; a first part that is not a number throws
			// NumberFormatException.
			String[] currencyType = tenderResponseForm.getCurrencyType().split("_");
			String currencySK = currencyType[0];
			log.info("currencySK=== " + currencySK);
			documentHeader.setCurrencySK(new Long(currencySK));
			documentHeader.setBaseCurrency("Y");
		} else {
			documentHeader.setForeignCurrencySK(null);
		}
		// Runs after the currency block, so when both currency and exchange rate are filled,
		// baseCurrency ends as "N" and the total is also stored as the foreign amount.
		if (tenderResponseForm.getExchangeRate()!=null && tenderResponseForm.getExchangeRate().length()>0) {
			documentHeader.setExchangeRate(new Float(tenderResponseForm.getExchangeRate()));
			if (tenderResponseForm.getTotalAmount()!=null && tenderResponseForm.getTotalAmount().length()>0) {
				documentHeader.setForeignCurrencyAmount(new BigDecimal(tenderResponseForm.getTotalAmount()));
			}
			documentHeader.setBaseCurrency("N");
		}				
		
		// These conversions have no blank checks. A null or non-numeric company ID, tender request
		// key or party key throws here, and the two dates go through the display-date parser.
		documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
		documentHeader.setDocumentHeaderNumberSKReference(new Long(tenderResponseForm.getTenderRequestHeaderSK()));
		documentHeader.setDocumentDate(Utilities.getTimestampFromDispDate(tenderResponseForm.getTenderResponseDate()));
		documentHeader.setTitle(tenderResponseForm.getTenderTitle());
		documentHeader.setValidToDate(Utilities.getTimestampFromDispDate(tenderResponseForm.getPriceValidUntilDate()));
		documentHeader.setPartySK(new Long(tenderResponseForm.getPartySK()));	
		
		// Only "Save" and "Submit" set a status (draft and submitted). Any other command leaves
		// the status at the DocumentHeader default, and buildWorkflowRequestVO later calls
		// getStatus().getCode().
		if("Save".equals(command)){
			documentHeader.setStatus(PurchaseProcessStatusEnum.DRAFT);
		}else if("Submit".equals(command)){
			documentHeader.setStatus(PurchaseProcessStatusEnum.SUBMITTED);
		}
		
		// Sets the quotation number only when Utilities.isNull says it is present, so an existing
		// value on the header is not cleared.
		if (!Utilities.isNull(tenderResponseForm.getQuotationNumber())) {
			documentHeader.setQuotationNumber(tenderResponseForm.getQuotationNumber());
		}
	
		documentHeader.setPartySK(new Long(tenderResponseForm.getPartySK()));
		log.info("tenderResponseForm.getPartySK()==" + tenderResponseForm.getPartySK());
		// The login person key goes through Long.valueOf, which throws on a null or non-numeric
		// profile value.
		documentHeader.setLoginPersonSK(Long.valueOf(userProfile.getPrsSK()));
		
		// The defaults pass runs last, so its values override the company ID and reference key set
		// above; both come from the same sources, so the result is the same.
		documentHeader = loadDefaultValuesForDocumentHeader(tenderResponseForm, documentHeader, userProfile);
		
		return documentHeader;
	}
	/**
	 * toDomainObject - method for XML to DocumentDetail transformation.
	 * @param xmlData
	 * @param profile
	 * @param totalAmount
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<DocumentDetail> toDomainObject(String xmlData,UserProfile profile, String totalAmount) throws Exception {
		// Holds whatever DOMToVO returns; nothing is added or stamped afterwards.
		ArrayList<DocumentDetail> documentDetailList = null;
		
		// DOMToVO reflects the XML rows into DocumentDetail instances by class name, using the
		// tender response field mapping. The result is cast to ArrayList, so it must be that type.
		// The profile and total arguments are not read.
		documentDetailList = (ArrayList<DocumentDetail>)DOMToVO.createValuable(xmlData, "com.htc.iia.purchase.stores.co.db.DocumentDetail", TenderResponseConstants.getTenderResponseXMLMapping());
		
		return documentDetailList;
	}
	
	/**
	 * getOtherParameters - From Basic UserProfile getting required details.
	 * @param userProfile
	 * @return
	 */
	public static HashMap<String, String> getOtherParameters(UserProfile userProfile) {
		// Builds the audit values that callers pass along with XML. Created and modified get the
		// same user, and each date comes from its own Utilities.now() call, formatted as a date
		// string.
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userCreated", userProfile.getUserName());				
		otherMapParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));				
		otherMapParams.put("userModified", userProfile.getUserName());				
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		return otherMapParams;
	}
	
	/**
	 * loadDefaultValuesForDocumentHeader - method for loading required default values into document header object.
	 * @param tenderResponseForm
	 * @param documentHeader
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static DocumentHeader loadDefaultValuesForDocumentHeader(TenderResponseForm tenderResponseForm,
			DocumentHeader documentHeader,UserProfile userProfile)throws Exception {
		
		// A blank response number means the header is new. It gets created-by and created-date
		// stamps now and null modified fields. An existing header keeps the creator and creation
		// time carried on the form and gets modified stamps now.
		if (Utilities.isNull(tenderResponseForm.getTenderResponseNumber())) {
			documentHeader.setUserCreated(userProfile.getUserName());
			documentHeader.setDateCreated(Utilities.now());
			documentHeader.setCompanyID(new Long(userProfile.getCompanyID()));
			
			documentHeader.setUserModified(null);
			documentHeader.setDateModified(null);
			
		} else {
			documentHeader.setUserCreated(tenderResponseForm.getDocumentHeaderUserCreated());
			// The creation timestamp is parsed back from the form string with
			// Utilities.getTimeStamp, so the stored creation time survives edits.
			documentHeader.setDateCreated(Utilities.getTimeStamp(tenderResponseForm.getDocumentHeaderDateCreated()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
		}
		
		// Makes a service call on each header build to find the document type key; the returned
		// DocumentType must not be null.
		DocumentType documentType = TenderResponseService.getInstance().fetchDocumentType();
		documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
		// Fixed defaults for every tender response header: active, supplier party, not settled,
		// not approved, combine purchase order set.
		documentHeader.setDocumentStatus("Active");
		documentHeader.setPartyType("Supplier");
		documentHeader.setSettled(false);
		documentHeader.setCombinePurchaseOrder(true);
		documentHeader.setApproved(false);
		// userModifiedSK is the key buildWorkflowRequestVO uses later to look up the person, so it
		// is set for new and existing headers alike.
		documentHeader.setUserModifiedSK(userProfile.getPrsSK());
		documentHeader.setDocumentHeaderNumberSKReference(new Long(tenderResponseForm.getTenderRequestHeaderSK()));
		return documentHeader;
	}
	
	/**
	 * buildDocumentPriceXMLString method is used to build the DocumentPrice XML.
	 * @param documentPriceList
	 * @param request
	 * @return
	 * @throws Exception
	 */
    public static String buildDocumentPriceXMLString(Collection<DocumentPrice> documentPriceList, HttpServletRequest request) throws Exception{
        // Builds the other-cost grid XML. An empty collection gives an empty string with no ROOT
        // element, and a null collection throws NullPointerException.
        StringBuffer xmlString = new StringBuffer();
        if(!(documentPriceList.isEmpty())){
        	// Running totals over the rows. Category "A" rows add their net value and amount, "S"
        	// rows subtract them, and other categories leave the totals unchanged.
        	double totalAmount = 0.0;
        	double toatalForeignAmount = 0.0;
            int index = 0;
            DocumentPrice documentPrice = null;
            Iterator<DocumentPrice> itrDocumentPrice = documentPriceList.iterator();
            xmlString.append("<?xml version=\"1.0\"?><ROOT>");
            while(itrDocumentPrice.hasNext()){
                documentPrice = itrDocumentPrice.next();
                // Each row starts as "update" and drops to "create" below when it has no
                // DocumentPrice key, so the page can tell stored rows from new ones.
                documentPrice.setMode("update");
                // Row ids are 1-based: the first row is id="1" because index starts at 0.
                xmlString.append("<ROW id=\"" + (index+1) + "\">");
                
                if(documentPrice.getPriceTypeDescription() != null){
                	// The price category is the second underscore-separated part of the
                	// description, so the description must contain an underscore; otherwise
                	// value[1] throws ArrayIndexOutOfBoundsException.
                	String [] value = documentPrice.getPriceTypeDescription().split("_");
                	 String priceCategory = value[1];
                	 if(priceCategory.equals("A")){
                		 if(documentPrice.getNetValue() != null){
                		  // For example, an "A" row with net 100 and amount 80, then an "S" row
                		  // with net 30 and amount 24, gives totalAmount 70 and
                		  // toatalForeignAmount 56.
                		  totalAmount=totalAmount+ documentPrice.getNetValue().doubleValue();
                		 }
                		 
                		 if(documentPrice.getAmount() != null){
                		  toatalForeignAmount=toatalForeignAmount+ documentPrice.getAmount().doubleValue();
                		 }
                		 
                	 }else if(priceCategory.equals("S")){
                		 if(documentPrice.getNetValue() != null){
                		  totalAmount=totalAmount- documentPrice.getNetValue().doubleValue();
                		 }
                		 
                		 if(documentPrice.getAmount() != null){
                		  toatalForeignAmount=toatalForeignAmount- documentPrice.getAmount().doubleValue();
                		 }
                		 
                	 }

                	 // The request attributes are rewritten after every row that has a
                	 // description, so they end up holding the totals after the last such row. If
                	 // no row has a description, they are not set.
                	 request.setAttribute("totalAmount",totalAmount);
                	 request.setAttribute("toatalForeignAmount",toatalForeignAmount);
                
                }
                
                if(documentPrice.getDocumentPriceSK() != null){
                	xmlString.append("<documentPriceSK>" + documentPrice.getDocumentPriceSK() + "</documentPriceSK>");
                }else{
                	xmlString.append("<documentPriceSK></documentPriceSK>");
                	documentPrice.setMode("create");
                }
                
                xmlString.append("<priceTypeSK>" + documentPrice.getPriceTypeSK() + "</priceTypeSK>");
                
                // The description is written unescaped, unlike remarks, so it goes into the XML as
                // it is.
                xmlString.append("<priceTypeDescription>" + documentPrice.getPriceTypeDescription() + "</priceTypeDescription>");
                
                 if(documentPrice.getPercentage() != null){
                xmlString.append("<percentage>" + Utilities.displayMoney(documentPrice.getPercentage()) + "</percentage>"); 
                 }else{
                 // A missing percentage, net value or amount is written as 0.00, so the page
                 // always gets a number in those elements.
                 xmlString.append("<percentage>0.00</percentage>");
                 }
                 
                 // The amount element carries getNetValue and the netValue element carries
                 // getAmount. Any change here has to match the reading side's field mapping.
                 if(documentPrice.getNetValue() != null){
                xmlString.append("<amount>" + Utilities.displayMoney(documentPrice.getNetValue().doubleValue()) + "</amount>"); 
                 }else{
                 xmlString.append("<amount>0.00</amount>");
                 }
                 
                 if(documentPrice.getAmount() != null){
                xmlString.append("<netValue>" + Utilities.displayMoney(documentPrice.getAmount().doubleValue()) + "</netValue>"); 
                 }else{
                 xmlString.append("<netValue>0.00</netValue>");
                 }
                 
                 if(documentPrice.getRemarks() != null){
                // Remarks are free text and go through escapeXml so markup characters cannot break
                // the row.
                xmlString.append("<remarks>" + escapeXml(documentPrice.getRemarks()) + "</remarks>"); 
                 }else{
                 xmlString.append("<remarks></remarks>");
                 }
                 
                 if(documentPrice.getDocumentHeaderNumberSK() != null){
                xmlString.append("<documentHeaderNumberSK>" + documentPrice.getDocumentHeaderNumberSK() + "</documentHeaderNumberSK>"); 
                 }else{
                 xmlString.append("<documentHeaderNumberSK></documentHeaderNumberSK>");
                 }
                 
                 if(documentPrice.getUserCreated() != null){
                xmlString.append("<userCreated>" + documentPrice.getUserCreated() + "</userCreated>"); 
                 }else{
                 xmlString.append("<userCreated></userCreated>");
                 }
                 
                 if(documentPrice.getDateCreated() != null){
                xmlString.append("<dateCreated>" + documentPrice.getDateCreated() + "</dateCreated>");
                 }else{
                 xmlString.append("<dateCreated></dateCreated>");
                 }
                 
                // Written after the key check, so it shows the final mode: "create" for rows
                // without a key, "update" otherwise.
                xmlString.append("<mode>" + documentPrice.getMode() + "</mode>");
                
                if(documentPrice.getDocumentTypeSK() != null){
                xmlString.append("<documentTypeSK>" + documentPrice.getDocumentTypeSK() + "</documentTypeSK>"); 
                 }else{
                 xmlString.append("<documentTypeSK></documentTypeSK>");
                 }
                 
                xmlString.append("</ROW>");
                index++;
            }//end of while
            xmlString.append("</ROOT>");
        }
        return xmlString.toString();
    }
    
    /**
     * Same ROOT/ROW layout as the price builder, for additional-information attributes. Every row
     * is marked "update", whether or not it has a key, and an empty collection gives an empty
     * string.
     */
    public static String buildDocumentAttributeValueXMLString(Collection<DocumentAttributeValue> documentAttributeValueList) throws Exception{
        StringBuffer xmlString = new StringBuffer();
        if(!(documentAttributeValueList.isEmpty())){
            int index = 0;
            DocumentAttributeValue documentAttributeValue = null;
            Iterator<DocumentAttributeValue> itrDocumentAttributeValue = documentAttributeValueList.iterator();
            xmlString.append("<?xml version=\"1.0\"?><ROOT>");
            while(itrDocumentAttributeValue.hasNext()){
                documentAttributeValue = itrDocumentAttributeValue.next();
                documentAttributeValue.setMode("update");
                xmlString.append("<ROW id=\"" + (index+1) + "\">");
                
                if(documentAttributeValue.getDocumentAttributeValueSK() != null){
                	xmlString.append("<documentAttributeValueSK>" + documentAttributeValue.getDocumentAttributeValueSK() + "</documentAttributeValueSK>");
                }else{
                	xmlString.append("<documentAttributeValueSK></documentAttributeValueSK>");
                }
                
                if(documentAttributeValue.getDocumentAttributeSk() != null){
                	xmlString.append("<documentAttributeSk>" + documentAttributeValue.getDocumentAttributeSk() + "</documentAttributeSk>");
                }else{
                	xmlString.append("<documentAttributeSk></documentAttributeSk>");
                }
                
                if(documentAttributeValue.getAttributeDescription() != null){
                	xmlString.append("<attributeDescription>" + escapeXml(documentAttributeValue.getAttributeDescription()) + "</attributeDescription>");
                }else{
                	xmlString.append("<attributeDescription></attributeDescription>");
                }
                if(documentAttributeValue.getValue() != null){
                	// The value is converted with String.valueOf before escaping, so it can be of
                	// any type; the description is escaped as well.
                	xmlString.append("<value>" + escapeXml(String.valueOf(documentAttributeValue.getValue())) + "</value>");
                }else{
                	xmlString.append("<value></value>");
                }
                
                if(documentAttributeValue.getDocumentHeaderSK() != null){
                	xmlString.append("<documentHeaderSK>" + documentAttributeValue.getDocumentHeaderSK() + "</documentHeaderSK>");
                }else{
                	xmlString.append("<documentHeaderSK></documentHeaderSK>");
                }
                
                if(documentAttributeValue.getUserCreated() != null){
                	xmlString.append("<userCreated>" + documentAttributeValue.getUserCreated() + "</userCreated>");
                }else{
                	xmlString.append("<userCreated></userCreated>");
                }
                
                if(documentAttributeValue.getDateCreated() != null){
                	xmlString.append("<dateCreated>" + documentAttributeValue.getDateCreated() + "</dateCreated>");
                }else{
                	xmlString.append("<dateCreated></dateCreated>");
                }
                
               // The mode is always "update" here, because this builder, unlike the price builder,
               // never switches rows to "create".
               xmlString.append("<mode>" + documentAttributeValue.getMode() + "</mode>");
                
                xmlString.append("</ROW>");
                index++;
            }//end of while
            xmlString.append("</ROOT>");
        }
        return xmlString.toString();
    }   
    
    /**
     * "&" is replaced first so that the ampersands added by the later entity replacements are not
     * escaped again. For example "a<b" becomes "a&lt;b", not "a&amp;lt;b". A null value throws, so
     * callers check for null first.
     */
    private static String escapeXml(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
    
    /**
     * Parses the other-cost grid XML from the form into DocumentPrice rows and stamps each one by
     * its mode. Every row needs a non-null mode, and the form's response key and document type key
     * must be numeric, or the calls below throw.
     */
    public static ArrayList<DocumentPrice> getOtherCostVOFromXML(TenderResponseForm tenderResponseForm, UserProfile userProfile)throws Exception {
        ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
        
        String xmlSource = tenderResponseForm.getOtherCostXML();
        
        // The new list made above is replaced by the parsed result; the XML must match the
        // other-cost mapping.
        documentPriceList = (ArrayList<DocumentPrice>)DOMToVO.createValuable(xmlSource, "com.htc.iia.purchase.stores.co.db.DocumentPrice", TenderResponseConstants.getOtherCostXMLMapping());
        DocumentPrice documentPrice = null;
        for(int i=0; i<documentPriceList.size(); i++){
        	documentPrice = documentPriceList.get(i);
        	
        	// New rows get full creation stamps and null modified fields, and are attached to the
        	// form's response header and document type.
        	if(documentPrice.getMode().equals("create")){
	        	documentPrice.setCompanyID(userProfile.getCompanyID());
	        	documentPrice.setUserCreated(userProfile.getUserName());
	        	
	        	documentPrice.setDateCreated(Utilities.now());
	        	documentPrice.setDocumentHeaderNumberSK(new Long(tenderResponseForm.getTenderResponseNumberSK()));
	        	
	        	documentPrice.setDocumentTypeSK(new Long(tenderResponseForm.getDocumentTypeSK()));
	        	
	        	documentPrice.setUserModified(null);
	    		documentPrice.setDateModified(null);
        	}else{
        		log.info(" When update documentPrice.getUserCreated()%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%"+ documentPrice.getUserCreated());
        		if(documentPrice.getUserCreated() != null){
        			log.info(" When update documentPrice.getUserCreated()%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%"+ documentPrice.getUserCreated().trim().length());
        		}
        		documentPrice.setCompanyID(userProfile.getCompanyID());
        		
        		// Updated rows always get modified stamps. The creator is kept unless the parsed
        		// creator is null or blank or the creation date is missing; in those cases both
        		// creator and creation date are replaced with the current user and time.
        		documentPrice.setUserModified(userProfile.getUserName());
	    		documentPrice.setDateModified(Utilities.now());
        		
        		if(documentPrice.getUserCreated() == null ){
            		documentPrice.setUserCreated(userProfile.getUserName());
    	        	documentPrice.setDateCreated(Utilities.now());
            	}else if(documentPrice.getUserCreated().trim().length()<=0){
            		log.info("userProfile.getUserName()=" + userProfile.getUserName());
            		documentPrice.setUserCreated(userProfile.getUserName());
    	        	documentPrice.setDateCreated(Utilities.now());
            	}else if(documentPrice.getDateCreated() == null){
            		documentPrice.setUserCreated(userProfile.getUserName());
    	        	documentPrice.setDateCreated(Utilities.now());
            	}
	        	// Updated rows are also attached again to the form's header and type keys, so rows
	        	// parsed without those keys still save against the right document.
	        	documentPrice.setDocumentHeaderNumberSK(new Long(tenderResponseForm.getTenderResponseNumberSK()));
	        	documentPrice.setDocumentTypeSK(new Long(tenderResponseForm.getDocumentTypeSK()));
        	
	    		log.info("userProfile.getUserName()END $$$$$$$$$$$$"+userProfile.getUserName());
        	}
        }
        
        
        return documentPriceList;    
    }
    
    
    /**
     * Parses the additional-information XML into DocumentAttributeValue rows and stamps each one
     * by its mode. As with other costs, each row needs a mode and the response key must be
     * numeric.
     */
    public static ArrayList<DocumentAttributeValue> getAdditionalInfoXML(TenderResponseForm tenderResponseForm, UserProfile userProfile)throws Exception {
        ArrayList<DocumentAttributeValue> documentAttributeValueList = new ArrayList<DocumentAttributeValue>();
        
        String xmlSource = tenderResponseForm.getAdditionalInformationXML();
        log.info("xmlSource=="+xmlSource);
        // The attribute mapping must match the XML built by buildDocumentAttributeValueXMLString.
        documentAttributeValueList = (ArrayList<DocumentAttributeValue>)DOMToVO.createValuable(xmlSource, "com.htc.iia.purchase.db.DocumentAttributeValue", TenderResponseConstants.getAdditionalInfoXMLMapping());
        log.info("After domtoVO%%");
        DocumentAttributeValue documentAttributeValue = null;
        for(int i=0; i<documentAttributeValueList.size(); i++){
        	documentAttributeValue = documentAttributeValueList.get(i);
        	
        	// New rows get company, creator, creation time and the response header key. Unlike the
        	// price rows, no document type key is set here.
        	if(documentAttributeValue.getMode().equals("create")){
        	documentAttributeValue.setCompanyID(userProfile.getCompanyID());
        	documentAttributeValue.setUserCreated(userProfile.getUserName());
        	
        	documentAttributeValue.setDateCreated(Utilities.now());
        	documentAttributeValue.setDocumentHeaderSK(new Long(tenderResponseForm.getTenderResponseNumberSK()));
        	}else{
        		// For non-create rows, a non-empty creator means the row was stored before, so
        		// only modified stamps are added. An empty or missing creator gets creation stamps
        		// instead, and the modified fields are left as parsed.
        		if(documentAttributeValue.getUserCreated() != null && documentAttributeValue.getUserCreated().length()>0 ){
        			documentAttributeValue.setUserModified(userProfile.getUserName());
                	documentAttributeValue.setDateModified(Utilities.now());
        		}else{
        			documentAttributeValue.setUserCreated(userProfile.getUserName());
        			documentAttributeValue.setDateCreated(Utilities.now());
        		}
	        	documentAttributeValue.setDocumentHeaderSK(new Long(tenderResponseForm.getTenderResponseNumberSK()));
	        	documentAttributeValue.setCompanyID(userProfile.getCompanyID());
	        
        	}
        }
        
        return documentAttributeValueList;    
    }
    
    /**
     * Builds the workflow request for a tender response from an already-filled header. The owner,
     * department, role and person are looked up from the header's userModifiedSK.
     */
    public static WorkflowRequestVO buildWorkflowRequestVO(DocumentHeader documentHeader) throws Exception{
        log.debug("buildWorkflowRequestVO called in tender response helper");
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        //get ownerPartySK, departmentSK, roleSK and personSK from person SK.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("personSK", documentHeader.getUserModifiedSK());
        // Only the first result row is used, and its first four columns are read in order as owner
        // party, department, role and person keys. Each is cast to String, so the query must
        // return string columns.
        ArrayList personDetails = QueryManager.executeQuery(PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);
        if(personDetails.size() > 0){
            ArrayList columns = (ArrayList)personDetails.get(0);
            // The first three columns are copied only when not null; otherwise the request keeps
            // its default for that field. The person column goes to Utilities.convertToLong with
            // no null check.
            if(columns.get(0) != null){
                workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
            }
            if(columns.get(1) != null){
                workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
            }
            if(columns.get(2) != null){
                workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
            }
            workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
        }
        
        // Fixed code that tags this request as a tender response for the workflow.
        workflowRequestVO.setCode("TENDERRESPONSE");
        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
        if(documentHeader.getNetValue() != null){
            workflowRequestVO.setAmount(documentHeader.getNetValue().doubleValue());
        }
        
        
        workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
         
        workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
        workflowRequestVO.setStatus(documentHeader.getStatus().getCode());
        workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
        // The header's creator is used both as the workflow's created-by and as its acting user.
        workflowRequestVO.setUser(documentHeader.getUserCreated());
         return workflowRequestVO;
    }
    
}//End of TenderResponseHelper.java
