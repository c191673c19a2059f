/*
 * Static helpers that turn a B2B request XML document into value objects. parse finds the root's
 * "request" element and hands each child with the given tag to the caller parser's parseRequest,
 * collecting the results in one B2BRequestWrapperVO. The remaining helpers read the "account"
 * children of one transaction element into account VOs and build a numbered error text.
 */
package com.htc.iia.b2b.xml.util;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BRequestWrapperVO;
import com.htc.iia.b2b.vo.request.B2BTranAccountRequestVO;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.parser.B2BXmlParser;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class B2BParserUtil {

   /**
    * Looks only one level below the document root for the "request" element, and returns whatever
    * getElementByTagName yields for it.
    */
   public static ElementWrapper getRequestElement(DocumentWrapper xmlDocument)
         throws Exception {

      ElementWrapper rootElement = xmlDocument.getDocumentElement();
      ElementWrapper requestElement = rootElement
            .getElementByTagName("request");
      return requestElement;
   }

   /**
    * Each "account" element under the given element becomes one account VO, appended to requestVO
    * in document order. The element parameter is reused as the loop variable only after the
    * collection has been fetched.
    */
   public static void addTranAccount(ElementWrapper element,
         B2BTransactionRequestVO requestVO) throws Exception {

      Collection<ElementWrapper> transAccCollection = element.getElementsByTagName("account");
      for (Iterator<ElementWrapper> it = transAccCollection.iterator(); it
            .hasNext();) {
         element = it.next();
         B2BTranAccountRequestVO tranAccount = parseTranAccount(element);
         requestVO.addTranAccount(tranAccount);
      }
   }

   public static B2BTranAccountRequestVO parseTranAccount(ElementWrapper element)
         throws Exception {

      B2BTranAccountRequestVO tranAccountVO = new B2BTranAccountRequestVO();
      // Each of the four child tags is read through getTagValue and stored as a string.
      tranAccountVO.setGlAccountSK(getTagValue(element, "glaccountsk"));
      tranAccountVO.setBankAccountSK(getTagValue(element, "bankaccountsk"));
      tranAccountVO.setDrcrType(getTagValue(element, "drcrtype"));
      tranAccountVO.setAmountLocal(getTagValue(element, "amount"));
      return tranAccountVO;
   }

   private static String getTagValue(ElementWrapper element, String tagName)
         throws Exception {

      return element.getElementByTagName(tagName).getElementValue();
   }

   /**
    * Numbers the errors from 1, each on a new line; for ["a", "b"] the result is "Invalid XML Data
    * :\n1) a\n2) b". An empty list yields the header alone.
    */
   public static String getErrorMessage(ArrayList<String> arrListErrors) {

      StringBuffer sb = new StringBuffer("Invalid XML Data :");
      for (int i = 0; i < arrListErrors.size(); i++) {
         sb.append("\n" + (i + 1) + ") " + arrListErrors.get(i));
      }
      return sb.toString();

   }

   public static B2BData parse(DocumentWrapper xmlDocument,
         B2BXmlParser caller, String tagName) throws InvalidXMLException {

      try {

         ElementWrapper requestElement = getRequestElement(xmlDocument);
         ArrayList<String> arrListErrors = new ArrayList<String>();
         B2BRequestWrapperVO result = new B2BRequestWrapperVO();
         ElementWrapper element;
         B2BTransactionRequestVO request;

         // The order of the wrapper's documents follows the order of the matching elements.
         for (Iterator<ElementWrapper> it = requestElement
               .getElementsByTagName(tagName).iterator(); it.hasNext();) {
            element = it.next();
            request = caller.parseRequest(element);
            if (arrListErrors.size() > 0)
               throw new Exception(B2BParserUtil.getErrorMessage(arrListErrors));
            result.addDocument(request);
         }

         return result;
      }

      catch (Exception e) {
         // Every failure inside the try, including from getRequestElement and parseRequest,
         // reaches the caller as an InvalidXMLException wrapping the cause.
         throw new InvalidXMLException(e);
      }

   }
}
