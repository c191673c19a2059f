package com.htc.iia.efin.helper;

import com.htc.iia.efin.constants.SupplierPaymentConstants;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.FormToValueObject;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * This class helper class for Supplier Payment.
 */
public class SupplierPaymentHelper {
    
    /**
     * Build ib from xml.
     * 
     * @param xmlData the xml data
     * 
     * @return the array list
     * 
     * @throws Exception the exception
     */
    public static ArrayList<?> buildIBFromXML(String xmlData) throws Exception {
        // Each element is built as a SettlementIB using the DOM method mappings from
        // SupplierPaymentConstants.
        ArrayList<?> settlementInfo = DOMToVO.createValuable(xmlData,
                "com.htc.iia.efin.ib.SettlementIB", SupplierPaymentConstants
                        .getDOMMethods());
        return (settlementInfo);
    }
    
    /**
     * Build ib from request.
     * 
     * @param request the request
     * @param settlementIB the settlement ib
     * 
     * @throws Exception the exception
     */
    public static void buildIBFromRequest(HttpServletRequest request, SettlementIB settlementIB)
        throws Exception {
         // Fills the given IB in place from request parameters.
         FormToValueObject.setValues(request, settlementIB,
                 SupplierPaymentConstants.getRequestMethods());        
        
     }
    
    /**
     * Convert to string.
     * 
     * @param obj the obj
     * 
     * @return the string
     * 
     * @throws Exception the exception
     */
    public static String convertToString(Object obj) throws Exception {
        // Null maps to an empty string rather than "null".
        if(obj != null) { 
          return obj.toString();
              }
      return "";
    }
}
