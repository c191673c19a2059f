/*
 * Turns a tender evaluation form into persistence objects: it copies header fields from the form,
 * and builds detail and price lists from the form's XML through DOMToVO using mappings from
 * TenderEvaluationConstants. Every method is static and stamps company, user and time values from
 * the given UserProfile. getOtherParameters builds the map of those values that both detail
 * converters pass to DOMToVO. The only shared state is the logger.
 */
package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.TenderEvaluationConstants;
import com.htc.iia.purchase.form.TenderEvaluationForm;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class TenderEvaluationHelper implements Serializable
{
	private static final long serialVersionUID = 0l;
	private static final Logger		log			= Logger.getInstance(TenderEvaluationHelper.class);
	

	/**
	 * Overwrites the given header in place. Net value, foreign amount and currency are set only
	 * when the form value is not null, so an earlier header value survives a blank field. A
	 * non-numeric amount makes the BigDecimal constructor throw NumberFormatException, which
	 * reaches the caller.
	 */
	public static void toDomainObject(UserProfile userProfile,DocumentHeader documentHeader,TenderEvaluationForm tenderEvaluationForm)throws Exception{
		documentHeader.setDocumentHeaderNumberSK(Utilities.convertToLong(tenderEvaluationForm.getTenderResponseNumberSK()));
	    documentHeader.setDocumentHeaderNumberSKReference(Utilities.convertToLong(tenderEvaluationForm.getEvaluationHeaderSK()));
	    if (!Utilities.isNull(tenderEvaluationForm.getNetValue())){
	    	documentHeader.setNetValue(new BigDecimal(tenderEvaluationForm.getNetValue()));
	    }	    
	    if (!Utilities.isNull(tenderEvaluationForm.getTotalForeignAmount())){
	    	documentHeader.setForeignCurrencyAmount(new BigDecimal(tenderEvaluationForm.getTotalForeignAmount()));
	    }	    
	    documentHeader.setDocumentStageTypeSK(Utilities.convertToLong(tenderEvaluationForm.getDocumentStageTypeSK()));
	    documentHeader.setDependencyTypeSK(Utilities.convertToLong(tenderEvaluationForm.getDocumentDependencyTypeSK())); 
	    documentHeader.setDocumentTypeSK(Utilities.convertToLong(tenderEvaluationForm.getDocumentType()));
		documentHeader.setSelected(tenderEvaluationForm.getSelected());
		if (!Utilities.isNull(tenderEvaluationForm.getCurrencyTypeSK())){
	    	documentHeader.setCurrencySK(Utilities.convertToLong(tenderEvaluationForm.getCurrencyTypeSK()));
	    }
	    // Unlike the amounts above, a blank exchange amount clears the rate to null, so no earlier
	    // rate stays on the header.
	    if (!Utilities.isNull(tenderEvaluationForm.getExchangeAmount())){
	    	documentHeader.setExchangeRate(Float.valueOf(tenderEvaluationForm.getExchangeAmount()));
	    }
	    else{
	    	documentHeader.setExchangeRate(null);
	    }			
	    
	    // Only modification audit is set here; creation fields on the header are left untouched.
	    documentHeader.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
	    documentHeader.setUserModified(userProfile.getUserName());
	    documentHeader.setDateModified(Utilities.now());
	    
	    log.info("tenderEvaluationForm.getBaseCurrency()----->"+tenderEvaluationForm.getBaseCurrency());		
	    documentHeader.setBaseCurrency(tenderEvaluationForm.getBaseCurrency());
	}
	
	/**
	 * Exceptions from DOMToVO reach the caller here, unlike in the commercial variant below.
	 */
	public static ArrayList<DocumentDetail> toDomainForTechnicalEvaluation(String  xmlData, UserProfile userProfile,TenderEvaluationForm tenderEvaluationForm) throws Exception{
		ArrayList<DocumentDetail> arrayList = null;		
        arrayList = (ArrayList<DocumentDetail>) DOMToVO.createValuable(xmlData,"com.htc.iia.purchase.stores.co.db.DocumentDetail", TenderEvaluationConstants.getTenderEvaluationXMLMapping(),getOtherParameters(userProfile, tenderEvaluationForm));
		return arrayList;
		}
	
	/**
	 * Any parse failure is caught, logged and printed, and the method then returns null rather
	 * than a list, so callers must check for null.
	 */
	public static ArrayList<DocumentDetail> toDomainForCommercialEvaluation(String  xmlData, UserProfile userProfile,TenderEvaluationForm tenderEvaluationForm) throws Exception{
		
		log.info("inside toDomainForCommercialEvaluation ");
		ArrayList<DocumentDetail> arrayList = null;	
		try{
				arrayList = (ArrayList<DocumentDetail>) DOMToVO.createValuable(xmlData,"com.htc.iia.purchase.stores.co.db.DocumentDetail", TenderEvaluationConstants.getCommercialEvaluationXMLMapping(),getOtherParameters(userProfile, tenderEvaluationForm));
			}	
			catch(Exception e){
				
				log.info("Exception occurred while converting form DOMToVO");
				e.printStackTrace();
			}
		return arrayList;
	}
	
	public static HashMap<String, String> getOtherParameters(UserProfile userProfile,TenderEvaluationForm tenderEvaluationForm) {
		
		HashMap<String, String> otherMapParams = new HashMap<String, String>();	
		otherMapParams.put("companyID",userProfile.getCompanyID());
		otherMapParams.put("userCreated",userProfile.getUserName());
		otherMapParams.put("dateCreated",Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("userModified",userProfile.getUserName());
		otherMapParams.put("dateModified",Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("documentHeaderNumberSK",tenderEvaluationForm.getTenderResponseNumberSK());
		
		 	
		return otherMapParams;
		
	}
	
	public static ArrayList<DocumentPrice> getOtherCostVOFromXML(TenderEvaluationForm tenderEvaluationForm,UserProfile userProfile)throws Exception{
		
		ArrayList<DocumentPrice> docPriceList = new ArrayList<DocumentPrice>();
		
		String xmlSource = tenderEvaluationForm.getOtherCostXML();
		
		// No extra-parameter map is passed here; the loop below fills in audit and header fields.
		// The empty list made above is replaced by this result.
		docPriceList =  (ArrayList<DocumentPrice>)DOMToVO.createValuable(xmlSource, "com.htc.iia.purchase.stores.co.db.DocumentPrice", TenderEvaluationConstants.getOtherCostXMLMapping() );
		for (int i=0; i<docPriceList.size(); i++){
			DocumentPrice docPriceVO = docPriceList.get(i);
			// Each parsed price needs a non-null mode, because getMode().equals would throw
			// NullPointerException otherwise. Only the exact text "create" counts as new; any
			// other mode is handled as an update.
			if ( docPriceVO.getMode().equals("create"))	{
				docPriceVO.setCompanyID(userProfile.getCompanyID());
				docPriceVO.setUserCreated(userProfile.getUserName());
				docPriceVO.setDateCreated(Utilities.now());
				// new Long throws NumberFormatException if the tender response number is not
				// numeric text.
				docPriceVO.setDocumentHeaderNumberSK(new Long(tenderEvaluationForm.getTenderResponseNumberSK()));
				docPriceVO.setUserModified(null);
				docPriceVO.setDateModified(null);
			}else {
				docPriceVO.setCompanyID(userProfile.getCompanyID());
				docPriceVO.setUserModified(userProfile.getUserName());
				docPriceVO.setDateModified(Utilities.now());
				// An updated row with no creation date gets the current user and time as its
				// creation audit.
				if(docPriceVO.getDateCreated() == null)	{
					docPriceVO.setUserCreated(userProfile.getUserName());
					docPriceVO.setDateCreated(Utilities.now());
				}
				docPriceVO.setDocumentHeaderNumberSK(new Long(tenderEvaluationForm.getTenderResponseNumberSK()));
			}
		}
		return docPriceList;
	}
}
