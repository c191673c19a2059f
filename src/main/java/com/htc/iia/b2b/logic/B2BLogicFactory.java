/*
 * Picks the singleton B2BLogic handler for a request by exact, case-sensitive match on its tag
 * name. For example, "advance-settlement" goes to ContingencyPurchaseLogic and "contingent" goes
 * to ContingencyAdvanceLogic. An unrecognised tag returns null, which the caller must handle.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;

/**
 * Factory for creating objects of B2BLogic
 * 
 */
public class B2BLogicFactory {

	/**
   * A factory helper method to get the Logic class required to process this object type
   *
   * @param requestVO
   * @return
   */
  public static B2BLogic getLogic(B2BTransactionRequestVO requestVO) throws Exception
  { 
   // A null tag name throws NullPointerException at the first equals call.
   String tagName = requestVO.getTagName();  

   if (tagName.equals("invoice")) { 
     return InvoiceLogic.getInstance(); 
   }  else if (tagName.equals("tender-receipt")) { 
     return TenderRequestLogic.getInstance();  
   } else if (tagName.equals("security-deposit")) { 
    return SecurityDepositLogic.getInstance();  
   } else if (tagName.equals("advance-settlement")) { 
    return ContingencyPurchaseLogic.getInstance();  
   } else if (tagName.equals("security-deposit-return")) { 
    return TenderAnalysisLogic.getInstance();
  } else if (tagName.equals("payment")) { 
     return AdhocPaymentsLogic.getInstance();      
  } else if (tagName.equals("salarypayment")) { 
	     return PayrollLogic.getInstance();    
  } else if (tagName.equals("assets")) { 
	     return AssetsRequestLogic.getInstance();    
  } else if (tagName.equals("voucher")) { 
	     return VoucherRequestLogic.getInstance();    
  } else if (tagName.equals("contingent")) {
	return ContingencyAdvanceLogic.getInstance();  
 }
 else{
		 
    return null;   
  }       
  } 
}
