/*
 * Picks the parser singleton for an incoming B2B document from its interface type, read through
 * B2BXmlParser.getInterfaceType. The type string must match one of the listed values exactly, case
 * included, and an unrecognised type yields null, so callers must check the result before parsing.
 */
package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.framework.xml.DocumentWrapper;

public class XMLParserFactory {

   public static B2BXmlParser getParser(DocumentWrapper document)
         throws InvalidXMLException {

      String docType = B2BXmlParser.getInterfaceType(document);

      // Several types share a parser: both "tender-receipt" and "receipt" return the
      // TenderRequestParser instance.
      if (docType.equals("invoice"))
         return InvoiceRequestParser.getInstance();
      else if (docType.equals("tender-receipt"))
         return TenderRequestParser.getInstance();
      else if (docType.equals("security-deposit"))
         return SecurityDepositParser.getInstance();
      else if (docType.equals("advance-settlement"))
         return ContingencyPurchaseParser.getInstance();
      else if (docType.equals("security-deposit-return"))
         return TenderAnalysisParser.getInstance();
      else if (docType.equals("payment"))
         return AdhocPaymentsParser.getInstance();
      else if (docType.equals("salarypayment"))
         return PayrollParser.getInstance();
      else if (docType.equals("assets"))
         return AssetsRequestParser.getInstance();
      else if(docType.equals("receipt"))
    	  return TenderRequestParser.getInstance();
      else if(docType.equals("voucher"))
    	  return VoucherRequestParser.getInstance();
      else if(docType.equals("contingent"))
    	  return ContingencyAdvanceParser.getInstance();
      // Reached only when no listed type matched.
      return null;
   }
}
