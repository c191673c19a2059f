package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.form.TenderResponseAmendmentForm;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.math.BigDecimal;
import java.util.HashMap;

public class TenderResponseAmendmentHelper {
		 private static final Logger log = Logger.getInstance(TenderResponseAmendmentHelper.class);
		 /**
		  * The response SK, document type SK, amended-by SK, amendment number and total are parsed
		  * without isNull checks, so a blank or non-numeric value throws. The same enum is used
		  * for both status and processStatus, and the document status is always "Active".
		  */
		 public static void toDomainObject(TenderResponseAmendmentForm tenderResponseAmendmentForm, DocumentHeaderTemp documentHeaderTemp, UserProfile userProfile,PurchaseProcessStatusEnum purchaseProcessStatusEnum)throws Exception
		    {
		        
		        
		    	documentHeaderTemp.setDocumentHeaderNumberSK(new Long(tenderResponseAmendmentForm.getTenderResponseNumberSK()));
		    	documentHeaderTemp.setDocumentNumber(tenderResponseAmendmentForm.getTenderResponseNumber());
		        documentHeaderTemp.setDocumentDate(Utilities.getTimeStamp(tenderResponseAmendmentForm.getAmendmentDate()));
		        documentHeaderTemp.setDateCreated(Utilities.now());
		        documentHeaderTemp.setCompanyID(new Long(userProfile.getCompanyID()));
		        documentHeaderTemp.setUserModified(userProfile.getUserName());
		        documentHeaderTemp.setDateModified(Utilities.now());
		        documentHeaderTemp.setUserCreated(userProfile.getUserName());
		        documentHeaderTemp.setDateCreated(Utilities.now());
		        documentHeaderTemp.setDocumentStatus("Active");
		        documentHeaderTemp.setStatus(purchaseProcessStatusEnum);
		        documentHeaderTemp.setProcessStatus(purchaseProcessStatusEnum);
		        documentHeaderTemp.setDocumentTypeSK(new Long(tenderResponseAmendmentForm.getDocumentTypeSK()));
		        documentHeaderTemp.setRemarks(tenderResponseAmendmentForm.getReasonForChange());
		       log.info("tenderResponseAmendmentForm.getAmendedBySK()=="+tenderResponseAmendmentForm.getAmendedBySK());
		        documentHeaderTemp.setAmendedBy(new Long(tenderResponseAmendmentForm.getAmendedBySK()));
		        documentHeaderTemp.setAmendmentDate(Utilities.getTimeStamp(tenderResponseAmendmentForm.getAmendmentDate()));
		    	// The amended price-valid-until date becomes the header's validToDate.
		    	documentHeaderTemp.setValidToDate(Utilities.getTimeStamp(tenderResponseAmendmentForm.getAmendedPriceValidUntilDate()));
		    	documentHeaderTemp.setNetValue(new BigDecimal(tenderResponseAmendmentForm.getTotalAmount()));
		    	documentHeaderTemp.setAmendmentNumber(new Long(tenderResponseAmendmentForm.getAmendmentNumber()));
		    	documentHeaderTemp.setUserModifiedSK(userProfile.getPrsSK());
		       

		    }
		 
		 /**
		  * Only the profile and the current date are applied to the form, so the result is the
		  * same whatever the map holds.
		  */
		 public static void toFormBeanForMap( HashMap<String,String> defaultValuesMap, TenderResponseAmendmentForm form, UserProfile userProfile)
		    {
		       
			 String businessPartnerSK=defaultValuesMap.get("businessPartnerSK");
		      
		       
			 form.setAmendmentDate(Utilities.getDisplayDate(Utilities.now()));
		       
		       
			 form.setAmendedBy(userProfile.getPrsFullName());
		       
			 form.setAmendedBySK(userProfile.getPrsSK());
		        

		       
		    }
		 
}
