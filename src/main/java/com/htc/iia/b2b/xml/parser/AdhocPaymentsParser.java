package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The XML parser class for the XMLElement of AdHoc Payments transaction.
 * 
 * <P>The structure of AdHoc Payments XMLElement like this:</P>
 * 
 * <PRE>
 * &lt;request&gt;
 * 		&lt;payment&gt;
 * 			&lt;traninfo&gt;
 * 				&lt;transactiontype&gt;BREC&lt;/transactiontype&gt;
 * 				&lt;instrumenttypesk&gt;105&lt;/instrumenttypesk&gt;
 *             &lt;partysk&gt;1192&lt;/partysk&gt;
 *             &lt;transactiondate&gt;2005/1/31&lt;/transactiondate&gt;
 *             &lt;documentdate&gt;2005/1/35&lt;/documentdate&gt;
 *             &lt;amount&gt;2.1&lt;/amount&gt;
 *             &lt;currencysk&gt;1&lt;/currencysk&gt;
 *             &lt;companyid&gt;001&lt;/companyid&lt;
 *             &lt;/traninfo&gt;
 * 			&lt;trandetail&gt;
 * 				&lt;description&gt;MyNotes&lt;/description&gt;
 * 				&lt;departmentsk&gt;912&lt;/departmentsk&gt;
 * 				&lt;transaction&gt;
 * 					&lt;account&gt;1964&lt;/account&gt;
 * 					&lt;amount&gt;1.0&lt;/amount&gt;
 * 				&lt;/transaction&gt;
 * 				&lt;transaction&gt;
 * 					&lt;account&gt;1964&lt;/account&gt;
 * 					&lt;amount&gt;1.1&lt;/amount&gt;
 * 				&lt;/transaction&gt;
 * 			&lt;/trandetail&gt;
 * 		&lt;/payment&gt;
 * &lt;request&gt;
 * </PRE>
 * @see B2BTransactionRequestVO
 * @see B2BXmlParser
 */
public class AdhocPaymentsParser extends B2BXmlParser {
    /**
     * The one shared instance that getInstance returns and parse hands to B2BParserUtil. It keeps
     * no per-request state, because parseRequest builds a new value object on every call.
     */
    private static final AdhocPaymentsParser adhocPaymentsParser = new AdhocPaymentsParser();

    /**
     * Gets the instance attribute of the AdhocPaymentsParser class.
     * 
     * @return The instance value
     */
    public static AdhocPaymentsParser getInstance() {
        return adhocPaymentsParser;
    }

    /**
     * This method parses the format of Request/Payment from the xml content for AdHoc Payments request.
     * 
     * @param xmlDocument
     *            the xml document for AdHoc Payments request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument) throws InvalidXMLException {
        try {
            // "payment" is the element under request that this parser handles. It must stay equal
            // to the tag name set in parseRequest.
            return B2BParserUtil.parse(xmlDocument, adhocPaymentsParser, "payment");
        } catch (Exception e) {
            // Every failure, checked or unchecked, has its stack trace printed and is then
            // rethrown wrapped in InvalidXMLException, so callers see a single exception type.
            e.printStackTrace();
            throw new InvalidXMLException(e);
        }
    }

    /**
     * Parse and get the value of each node from the request XMLDocument, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed (the Request/Payment element for AdHoc Payments request)
     * @return the B2BTransactionRequestVO instance with values from request XMLDocument
     * @throws Exception
     *             Exception
     */
    @Override
    public B2BTransactionRequestVO parseRequest(ElementWrapper element) throws Exception {
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();

        // Lookups go by tag name only, so the traninfo/trandetail grouping in the sample layout
        // does not decide which setter a value reaches. The name "amount" also occurs inside each
        // transaction, and getElementByTagName decides which occurrence is read.
        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));
        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));
        requestVO.setPartySK(getTagValue(element, "partysk"));
        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        requestVO.setAmount(getTagValue(element, "amount"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));

        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));
        requestVO.setDescription(getTagValue(element, "description"));

        requestVO.setDocumentDate(getTagValue(element, "documentdate"));
        requestVO.setCompanyID(getTagValue(element, "companyid"));
        // "user" is not in the sample layout but is read like every other field.
        requestVO.setUser(getTagValue(element, "user"));

        requestVO.setTagName("payment");

        // Account lines are attached last, after all header fields are set.
        B2BParserUtil.addTranAccount(element, requestVO);

        return requestVO;
    }
}
