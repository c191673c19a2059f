package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The XML parser class for the XMLElement of Assets transaction.
 * 
 * <P>The structure of Assets XMLElement like this:</P>
 * 
 * <PRE>
 * &nbsp;&nbsp;&lt;request&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&lt;assets&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&lt;traninfo&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;transactiontype&gt;APUR&lt;/transactiontype&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;instrumenttypesk&gt;101&lt;/instrumenttypesk&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;partysk&gt;0&lt;/partysk&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;transactiondate&gt;2005/1/31&lt;/transactiondate&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;documentdate&gt;2005/1/35&lt;/documentdate&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;amount&gt;2.1&lt;/amount&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;currencysk&gt;1&lt;/currencysk&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;companyid&gt;001&lt;/companyid&lt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;/traninfo&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;trandetail&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;description&gt;MyNotes&lt;/description&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;departmentsk&gt;912&lt;/departmentsk&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;transaction&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;account&gt;1964&lt;/account&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;amount&gt;1.0&lt;/amount&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;/transaction&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;transaction&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;account&gt;1964&lt;/account&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;amount&gt;1.1&lt;/amount&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;/transaction&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;/trandetail&gt;
 * &nbsp;&nbsp;&nbsp;&nbsp;&lt;/assets&gt;
 * &nbsp;&nbsp;&lt;/request&gt;
 * </PRE>
 * @see B2BTransactionRequestVO
 * @see B2BXmlParser
 */
public class AssetsRequestParser extends B2BXmlParser {

    /**
     * Eager singleton. With the private constructor, getInstance is the only way to obtain the
     * parser.
     */
    private final static AssetsRequestParser parser = new AssetsRequestParser();

    /**
     * Constructor for the AssetsRequestParser object
     */
    private AssetsRequestParser() {
    }

    /**
     * Gets the singleton instance of AssetsRequestParser.
     * 
     * @return the instance of AssetsRequestParser
     */
    public static AssetsRequestParser getInstance() {
        return parser;
    }

    /**
     * This method parses the format of Request/Assets from the xml content for Assets request.
     * 
     * @param xmlDocument
     *            the xml document for Assets request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // "assets" names the element under request. It must match the tag name set in
            // parseRequest.
            return (B2BParserUtil.parse(xmlDocument, parser, "assets"));
        } catch (Exception e) {
            // Any exception is wrapped in InvalidXMLException without being printed.
            throw new InvalidXMLException(e);
        }

    }

    /**
     * Parse and get the value of each node from the request XMLDocument, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed (the Request/Assets element for AssetEntry request)
     * @return the B2BTransactionRequestVO instance with values from request XMLDocument
     * @throws Exception
     *             Exception
     */
    @Override
    public B2BTransactionRequestVO parseRequest(ElementWrapper element)
            throws Exception {
        // A new value object per call keeps the shared parser free of request state.
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();

        // partysk from the sample layout is never read here, so the value object keeps its own
        // default for the party.
        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));
        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));

        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        requestVO.setAmount(getTagValue(element, "amount"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));

        requestVO.setDescription(getTagValue(element, "description"));
        // documentnumber is read even though the sample layout does not show it, as are user and
        // companyid.
        requestVO.setDocumentNO(getTagValue(element, "documentnumber"));
        requestVO.setDocumentDate(getTagValue(element, "documentdate"));

        // departmentsk sits under trandetail in the sample. Only the tag name matters for the
        // lookup.
        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));

        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));

        // Records which request kind produced this value object. It must agree with the name
        // passed in parse.
        requestVO.setTagName("assets");

        // Transaction lines are added after the header fields.
        B2BParserUtil.addTranAccount(element, requestVO);

        return (requestVO);
    }
}
