package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The XML parser class for the XMLElement of Invoice Request transaction.
 * 
 * <P>The structure of Invoice Request XMLElement like this:</P>
 * 
 * <PRE>
 * &lt;request&gt;
 * 		&lt;invoice&gt;
 * 			&lt;invoicenumber&gt;12121&lt;/invoicenumber&gt;
 * 			&lt;invoicedate&gt;2005/1/31&lt;/invoicedate&gt;
 * 			&lt;transactiondate&gt;2005/1/31&lt;/transactiondate&gt;
 * 			&lt;companyid&gt;001&lt;/companyid&lt;
 * 			&lt;traninfo&gt;
 * 				&lt;transactiontype&gt;SINV&lt;/transactiontype&gt;
 * 				&lt;instrumenttypesk&gt;101&lt;/instrumenttypesk&gt;
 * 				&lt;partysk&gt;12&lt;/partysk&gt;
 * 				&lt;currencysk&gt;1&lt;/currencysk&gt;
 * 				&lt;documentnumber&gt;12333&lt;/documentnumber&gt;
 * 				&lt;documentdate&gt;2005/1/31&lt;/documentdate&gt;
 * 				&lt;amount&gt;2.1&lt;/amount&gt;
 * 			&lt;/traninfo&gt;
 * 			&lt;trandetail&gt;
 * 				&lt;description&gt;MyNotes&lt;/description&gt;
 * 				&lt;departmentsk&gt;912&lt;/departmentsk&gt;
 * 				&lt;transaction&gt;
 * 					&lt;account&gt;1964&lt;/account&gt;
 * 					&lt;amount&gt;1.1&lt;/amount&gt;
 * 				&lt;/transaction&gt;
 * 			&lt;trandetail&gt;
 * 		&lt;/invoice&gt;
 * &lt;request&gt;
 * </PRE>
 * @see B2BTransactionRequestVO
 * @see B2BXmlParser
 */
public class InvoiceRequestParser extends B2BXmlParser {

    /**
     * Eager singleton. The private constructor leaves getInstance as the only access.
     */
    private final static InvoiceRequestParser parser = new InvoiceRequestParser();

    /**
     * Constructor for the InvoiceRequestParser object
     */
    private InvoiceRequestParser() {
    }

    /**
     * Gets the singleton instance of InvoiceRequestParser.
     * 
     * @return the instance of InvoiceRequestParser
     */
    public static InvoiceRequestParser getInstance() {
        return parser;
    }

    /**
     * This method parses the format of Request/Invoice from the xml content for Invoice request.
     * 
     * @param xmlDocument
     *            the xml document for Invoice request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // "invoice" must match the tag name set in parseRequest. Any exception is wrapped in
            // InvalidXMLException.
            return (B2BParserUtil.parse(xmlDocument, parser, "invoice"));
        } catch (Exception e) {
            throw new InvalidXMLException(e);
        }

    }

    /**
     * Parse and get the value of each node from the request XMLDocument, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed (the Request/Invoice element for Invoice request)
     * @return the B2BTransactionRequestVO instance with values from request XMLDocument
     * @throws Exception
     *             Exception
     */
    @Override
    public B2BTransactionRequestVO parseRequest(ElementWrapper element)
            throws Exception {
        // A new value object per call keeps the shared parser stateless.
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();

        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));
        // The invoice number fills the transaction number. The invoice date fills the transaction
        // date, and the transactiondate tag of the sample layout is never read.
        requestVO.setTransactionNO(getTagValue(element, "invoicenumber"));
        requestVO.setTransactionDate(getTagValue(element, "invoicedate"));
        // "amount" appears in traninfo and in every transaction of the sample. Which occurrence is
        // read depends on getElementByTagName.
        requestVO.setAmount(getTagValue(element, "amount"));
        // documentnumber and documentdate come from traninfo, separate from the invoice number and
        // invoice date above.
        requestVO.setDocumentNO(getTagValue(element, "documentnumber"));
        requestVO.setDocumentDate(getTagValue(element, "documentdate"));

        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));

        requestVO.setPartySK(getTagValue(element, "partysk"));

        // departmentsk and description sit under trandetail in the sample. The lookup ignores that
        // nesting.
        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));
        requestVO.setDescription(getTagValue(element, "description"));

        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));

        // Must match the element name used in parse.
        requestVO.setTagName("invoice");

        // Account lines under trandetail are attached after the header fields.
        B2BParserUtil.addTranAccount(element, requestVO);

        return (requestVO);
    }
}
