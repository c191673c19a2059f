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
public class ContingencyAdvanceParser extends B2BXmlParser {

    /**
     * The shared instance that parse hands to B2BParserUtil. It holds no per-request state.
     */
    private static final ContingencyAdvanceParser contingencyAdvanceParser = new ContingencyAdvanceParser();

    /**
     * Gets the instance attribute of the ContingencyAdvanceParser class.
     * 
     * @return The instance value
     */
    public static ContingencyAdvanceParser getInstance() {
        return contingencyAdvanceParser;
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
            // "contingent" must match the tag name set in parseRequest. Failures are printed and
            // then wrapped in InvalidXMLException.
            return (B2BParserUtil.parse(xmlDocument, contingencyAdvanceParser, "contingent"));
        } catch (Exception e) {
            e.printStackTrace();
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
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();

        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));
        // transactiontype and trantype are separate tags that fill separate fields.
        requestVO.setTranType(getTagValue(element, "trantype"));

        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));
        requestVO.setPartySK(getTagValue(element, "partysk"));

        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        requestVO.setAmount(getTagValue(element, "amount"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));

        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));
        requestVO.setDescription(getTagValue(element, "description"));

        requestVO.setDocumentDate(getTagValue(element, "documentdate"));

        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));

        // XML tag names are case-sensitive. These mixed-case names must appear exactly as written,
        // unlike the "documentnumber" used by other parsers.
        requestVO.setDocumentNO(getTagValue(element, "documentNumber"));
        requestVO.setGlAccountSK(getTagValue(element, "glAccountSK"));

        requestVO.setTagName("contingent");

        B2BParserUtil.addTranAccount(element, requestVO);

        return requestVO;
    }

}
