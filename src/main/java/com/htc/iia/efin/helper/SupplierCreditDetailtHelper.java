package com.htc.iia.efin.helper;

import com.htc.iia.efin.constants.SupplierInquiryConstants;
import com.htc.iia.efin.ib.CreditIB;
import com.htc.iia.efin.ib.SupplierInquiryIB;
import com.htc.iia.efin.service.SupplierInquiryService;
import com.htc.iia.framework.util.FormToValueObject;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Helper to do the processing for Supplier Credit Details. 
 */
public class SupplierCreditDetailtHelper {
	
	/**
	 * Method to process details. 
	 * @param request
	 * @return
	 * @throws Exception
	 */
    public static SupplierInquiryIB processDetails(HttpServletRequest request) throws Exception {
        
        // Request values are copied into the IB through the field mappings.
        SupplierInquiryIB supplierInquiryIB = new SupplierInquiryIB(); 
        try{
	        HashMap<String, String> supplierMappings= SupplierInquiryConstants.getFieldMappings();
	        FormToValueObject.setValues(request, supplierInquiryIB, supplierMappings);
	        // Stored on the request before the service call, so the page has it even if the credit
	        // lookup throws.
	        request.setAttribute("SupplierInquiry", supplierInquiryIB); 

            HashMap<String, Long> supplierInfo = new HashMap<String, Long>();
	        supplierInfo.put("supplierSK", new Long(supplierInquiryIB.getSupplierSK()));
	        SupplierInquiryService po = getSupplierInquiryService(); 
	        
	        /* 
	         * Pass the supplier inquiry information to the service
	         * and get back the credit detail.
	         */
	    	 CreditIB creditIB = po.getCreditDetails(supplierInquiryIB);   	 
	        /* 
	         * Add credit details attribute to the request.
	         */
	        request.setAttribute("Credit", creditIB);
	        
        }catch(Exception e){
        	// The trace is printed and the same exception is rethrown, so callers still see the
        	// original.
        	e.printStackTrace();
        	throw e;
        }
        return supplierInquiryIB;
    }
    
    private static SupplierInquiryService getSupplierInquiryService()
    {
        return SupplierInquiryService.getInstance();
    }
    
   
}
