package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The XML parser class for the XMLElement of Salary Payment transaction.
 */
public class PayrollParser extends B2BXmlParser {

    /**
     * The shared instance that parse hands to B2BParserUtil. It holds no per-request state.
     */
    private final static PayrollParser parser = new PayrollParser();

    /**
     * Gets the instance attribute of the PayrollParser class
     * 
     * @return The instance value
     */
    public static PayrollParser getInstance() {
        return parser;
    }

    /**
     * This method parses the format of Request/SalaryPayment from the xml content.
     * 
     * @param xmlDocument
     *            the xml document for Salary Payment request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // "salarypayment" must match the tag name set in parseRequest. Failures are wrapped in
            // InvalidXMLException.
            return (B2BParserUtil.parse(xmlDocument, parser, "salarypayment"));
        } catch (Exception e) {
            throw new InvalidXMLException(e);
        }
    }

    /**
     * Parse and get the value of each node from the request element, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed
     * @return the B2BTransactionRequestVO instance with values from the request element
     * @throws Exception
     *             Exception
     */
    @Override
    public B2BTransactionRequestVO parseRequest(ElementWrapper element)
            throws Exception {
        // A new value object per call keeps the shared parser stateless.
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();

        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));
        // trantype fills a field separate from transactiontype, and both are read.
        requestVO.setTranType(getTagValue(element, "trantype"));
        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));

        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));
        requestVO.setPartySK(getTagValue(element, "partysk"));

        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        requestVO.setDocumentDate(getTagValue(element, "documentdate"));

        requestVO.setAmount(getTagValue(element, "amount"));
        requestVO.setDescription(getTagValue(element, "description"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));

        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));

        // Must match the element name used in parse.
        requestVO.setTagName("salarypayment");

        // Transaction lines are attached after all header fields are set.
        B2BParserUtil.addTranAccount(element, requestVO);

        return (requestVO);
    }
}
