package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.util.Iterator;

/**
 * The XML parser class for the XMLElement of Tender Analysis transaction.
 * 
 * <P>The structure of Tender Analysis XMLElement like this:</P>
 * 
 * <PRE>
 * &lt;request&gt;
 * 		&lt;security-deposit-return&gt;
 * 			&lt;tendernumber&gt;111&lt;/tendernumber&gt;
 * 			&lt;transactiontype&gt;222&lt;/transactiontype&gt;
 *          &lt;departmentsk&gt;222&lt;/departmentsk&gt;
 *          &lt;user&gt;222&lt;/user&lt;
 *          &lt;companyid&gt;222&lt;/companyid&lt;
 * 			&lt;party&gt;
 * 				&lt;partysk&gt;2210&lt;/partysk&gt;
 * 				&lt;partysk&gt;2211&lt;/partysk&gt;
 * 			&lt;/party&gt;
 * 		&lt;/security-deposit-return&gt;
 * &lt;request&gt;
 * </PRE>
 * @see B2BTransactionRequestVO
 * @see B2BXmlParser
 */
public class TenderAnalysisParser extends B2BXmlParser {
    /**
     * Eager singleton. The private constructor leaves getInstance as the only access.
     */
    private final static TenderAnalysisParser parser = new TenderAnalysisParser();

    /**
     * Constructor for the TenderAnalysisParser object
     */
    private TenderAnalysisParser() {
    }

    /**
     * Gets the singleton instance of TenderAnalysisParser.
     * 
     * @return the instance of TenderAnalysisParser
     */
    public static TenderAnalysisParser getInstance() {
        return parser;
    }

    /**
     * This method parses the format of Request/Tender Analysis from the xml content for Tender Analysis request.
     * 
     * @param xmlDocument
     *            the xml document for Tender Analysis request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // The element is "security-deposit-return", the same name set in parseRequest.
            return (B2BParserUtil.parse(xmlDocument, parser,
                    "security-deposit-return"));
        } catch (Exception e) {
            throw new InvalidXMLException(e);
        }
    }

    /**
     * Parse and get the value of each node from the request XMLDocument, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed (the Request/Security Deposit Return element for Tender Analysis request)
     * @return the B2BTransactionRequestVO instance with values from request XMLDocument
     * @throws Exception
     *             Exception
     */
    @Override
    public B2BTransactionRequestVO parseRequest(ElementWrapper element)
            throws Exception {
        // Only these header tags are read. There are no amount, date or currency fields in this
        // layout.
        B2BTransactionRequestVO requestVO = new B2BTransactionRequestVO();

        // The tender number fills the transaction number.
        requestVO.setTransactionNO(getTagValue(element, "tendernumber"));
        requestVO.setTranTypeCode(getTagValue(element, "transactiontype"));
        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));
        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));
        requestVO.setTagName("security-deposit-return");

        // Party SKs come from the party element, replacing the shared addTranAccount step used by
        // the other parsers.
        addPartyAccount(element, requestVO);

        return (requestVO);
    }

    /**
     * Joins the values of all children of the party element, each followed by "@separator", and stores them as the
     * party SK of the request.
     * 
     * @param element
     *            the request element containing the party element
     * @param requestVO
     *            the request object to fill
     * @throws Exception
     *             Exception
     */
    private void addPartyAccount(ElementWrapper element,
            B2BTransactionRequestVO requestVO) throws Exception {
        ElementWrapper elementWrapper;
        // Example: children 2210 and 2211 give "2210@separator2211@separator". Every value,
        // including the last, is followed by the separator.
        StringBuffer partySK = new StringBuffer();
        // Every element child of party is taken, whatever its tag name, in document order.
        Iterator it = element.getElementByTagName("party")
                             .getElementChildrenElements().iterator();

        while (it.hasNext()) {
            elementWrapper = (ElementWrapper) it.next();

            // If a child's value is null, string concatenation appends the text "null".
            partySK.append(elementWrapper.getElementValue() + "@separator");
        }

        // With no children under party, the party SK is set to "".
        requestVO.setPartySK(partySK.toString());
    }
}
