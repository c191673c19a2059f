/*
 * Declares template and payment-term operations keyed by organisational unit, administration unit
 * and template codes. Every method returns a String or Boolean and takes no EntityManager.
 */
package com.htc.iia.purchase.dao;

import java.util.HashMap;

public interface TemplateDAO {

              /**
               * One of two overloads. This one takes a unit code, the other a unit key plus an
               * administration unit code.
               */
              public String fetchPaymentDetails(String organUnitCode) throws Exception;

              public String fetchPaymentDetails(Long organUnitSK, String administrationUnitCode) throws Exception;

              public String fetchAmendedPaymentTerms(Long organUnitSK, String administrationUnitCode,
	                String documentTemplateCode) throws Exception;

              /**
               * Takes a raw HashMap, so neither its key types nor its value types are fixed by the
               * contract.
               */
              public String savePaymentTerms(Long termSk, String paymentTermValue, String pttValue,
	                HashMap financeTransactionIdSplit) throws Exception;

              public String modifyTemplateContent(Long organUnitSK, String documentTemplateCode, HashMap dataMap)
	                throws Exception;

              public String fetchTemplateHistory(String templateCode, Long tenderSk, Long tenderVersionNumber)
	                throws Exception;

              public Boolean isTemplateExits(Long administrationUnit, String administrationUnitCode,
	                Long documentContractSK) throws Exception;

}
