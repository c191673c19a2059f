package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The XML parser class for the XMLElement of Tender Request transaction.
 * 
 * <P>The structure of Tender Request XMLElement like this:</P>
 * 
 * <PRE>
 * &lt;request&gt;
 * 		&lt;receipt&gt;
 * 			&lt;traninfo&gt;
 * 				&lt;transactiontype&gt;ORECEIPT&lt;/transactiontype&gt;
 * 				&lt;instrumenttypesk&gt;108&lt;/instrumenttypesk&gt;
 *             &lt;instrumentnumber&gt;B2039&lt;/instrumentnumber&gt;
 *             &lt;transactiondate&gt;2005/3/14&lt;/transactiondate&gt;
 *             &lt;documentdate&gt;&lt;/documentdate&gt;
 *             &lt;amount&gt;68.8&lt;/amount&gt;
 *             &lt;currencysk&gt;1&lt;/currencysk&gt;
 *             &lt;companyid&gt;001&lt;/companyid&lt;
 *             &lt;instrumentdate&gt;&lt;/instrumentdate&gt;
 * 				&lt;draweebank&gt;&lt;/draweebank&gt;
 * 				&lt;partyname&gt;&lt;/partyname&gt;
 * 				&lt;departmentsk&gt;&lt;/departmentsk&gt;
 * 			&lt;/traninfo&gt;
 * 			&lt;trandetail&gt;
 * 				&lt;description&gt;MyNotes&lt;/description&gt;
 * 				&lt;transaction&gt;
 * 					&lt;account&gt;1964&lt;/account&gt;
 * 					&lt;amount&gt;1.0&lt;/amount&gt;
 * 				&lt;/transaction&gt;
 * 			&lt;/trandetail&gt;
 * 		&lt;/receipt&gt;
 * &lt;request&gt;
 * </PRE>
 * @see B2BTransactionRequestVO
 * @see B2BXmlParser
 */
public class TenderRequestParser extends B2BXmlParser {
    /**
     * Eager singleton. The private constructor leaves getInstance as the only access.
     */
    private final static TenderRequestParser requestParser = new TenderRequestParser();

    /**
     * Constructor for the TenderRequestParser object
     */
    private TenderRequestParser() {
    }

    /**
     * Gets the singleton instance of TenderRequestParser.
     * 
     * @return the instance of TenderRequestParser
     */
    public static TenderRequestParser getInstance() {
        return requestParser;
    }

    /**
     * This method parses the format of Request/Receipt from the xml content for Tender Request request.
     * 
     * @param xmlDocument
     *            the xml document for Tender Request request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // The element looked up is "receipt". parseRequest records the tag name
            // "tender-receipt" instead.
            return (B2BParserUtil.parse(xmlDocument, requestParser, "receipt"));
        } catch (Exception e) {
            throw new InvalidXMLException(e);
        }
    }

    /**
     * Parse and get the value of each node from the request XMLDocument, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed (the Request/Receipt element for Tender Request request)
     * @return the B2BTransactionRequestVO instance with values from request XMLDocument
     * @throws Exception
     *             Exception
     */
    @Override
    public B2BTransactionRequestVO parseRequest(ElementWrapper element)
            throws Exception {
        // A new value object per call keeps the shared parser stateless. partysk is not read, only
        // partyname.
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();
        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));

        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        // The sample leaves documentdate, instrumentdate, draweebank, partyname and departmentsk
        // empty. They are still looked up, and the value object receives whatever getElementValue
        // returns for them.
        requestVO.setDocumentDate(getTagValue(element, "documentdate"));
        requestVO.setAmount(getTagValue(element, "amount"));
        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));
        // This layout uses "instrumentnumber". SecurityDepositParser fills the same field from
        // "instrumentno".
        requestVO.setInstrumentTypeNO(getTagValue(element, "instrumentnumber"));
        requestVO.setInstrumentTypeDate(getTagValue(element, "instrumentdate"));
        requestVO.setDraweeBank(getTagValue(element, "draweebank"));
        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));
        requestVO.setPartyName(getTagValue(element, "partyname"));
        requestVO.setDescription(getTagValue(element, "description"));

        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));
        // This differs from the "receipt" element name passed in parse.
        requestVO.setTagName("tender-receipt");

        // Transaction lines are attached after the header fields.
        B2BParserUtil.addTranAccount(element, requestVO);

        return (requestVO);
    }
}
