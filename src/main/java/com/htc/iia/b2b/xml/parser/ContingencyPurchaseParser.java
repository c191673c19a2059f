package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The class is used to parse Contingency Debtor Payment data.
 */
public class ContingencyPurchaseParser extends B2BXmlParser {

    /**
     * Eager singleton. The private constructor leaves getInstance as the only access.
     */
    private static final ContingencyPurchaseParser parser = new ContingencyPurchaseParser();

    /**
     * Constructor for the ContingencyPurchaseParser object.
     */
    private ContingencyPurchaseParser() {
    }

    /**
     * Gets the instance attribute of the ContingencyPurchaseParser class.
     * 
     * @return The instance value
     */
    public static ContingencyPurchaseParser getInstance() {
        return parser;
    }

    /**
     * Parse XML to B2BData.
     * 
     * @param xmlDocument
     *            the xml document
     * @return the parsed b2b data
     * @throws InvalidXMLException
     *             . if error occurs during parse process.
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // The element looked up is "advance-settlement", not a name derived from the class. It
            // must match the tag name set in parseRequest.
            return (B2BParserUtil.parse(xmlDocument, parser,
                    "advance-settlement"));
        } catch (Exception e) {
            throw new InvalidXMLException(e);
        }
    }

    /**
     * Extract request value from XML document, and set to B2BData.
     * 
     * @param element
     *            request xml element
     * @return the parsed request object
     * @throws Exception
     *             Exception
     */
    @Override
    public B2BTransactionRequestVO parseRequest(ElementWrapper element)
            throws Exception {
        // A new value object per call keeps the shared parser stateless.
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();

        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));
        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        requestVO.setDocumentNO(getTagValue(element, "documentnumber"));
        requestVO.setDocumentDate(getTagValue(element, "documentdate"));
        requestVO.setAmount(getTagValue(element, "amount"));

        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));

        requestVO.setPartySK(getTagValue(element, "partysk"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));

        // partyname and periodsk are read in addition to partysk. All three are fetched by tag
        // name alone.
        requestVO.setPartyName(getTagValue(element, "partyname"));

        requestVO.setPeriodSK(getTagValue(element, "periodsk"));
        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));

        requestVO.setDescription(getTagValue(element, "description"));

        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));

        // Must match the element name used in parse.
        requestVO.setTagName("advance-settlement");

        B2BParserUtil.addTranAccount(element, requestVO);

        return requestVO;
    }

}
