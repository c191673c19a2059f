package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The XML parser class for the XMLElement of Voucher transaction.
 * 
 * <P>The structure of Voucher XMLElement like this:</P>
 * 
 * <PRE>
 * &lt;request&gt;
 * 		&lt;voucher&gt;
 * 			&lt;traninfo&gt;
 * 				&lt;transactiontype&gt;CVCH&lt;/transactiontype&gt;
 * 				&lt;instrumenttypesk&gt;105&lt;/instrumenttypesk&gt;
 *             &lt;transactiondate&gt;2005/1/34&lt;/transactiondate&gt;
 *             &lt;amount&gt;12.1&lt;/amount&gt;
 *             &lt;description&gt;MyCVCH&lt;/description&gt;
 *             &lt;companyid&gt;001&lt;/companyid&lt;
 *             &lt;/traninfo&gt;
 * 			&lt;trandetail&gt;
 * 				&lt;transaction&gt;
 * 					&lt;account&gt;1192&lt;/account&gt;
 * 					&lt;amount&gt;-0.1&lt;/amount&gt;
 * 					&lt;notes&gt;exnotes&lt;/notes&gt;
 * 					&lt;departmentsk&gt;912&lt;/departmentsk&gt;
 * 				&lt;/transaction&gt;
 * 			&lt;/trandetail&gt;
 * 		&lt;/voucher&gt;
 * &lt;request&gt;
 * </PRE>
 * @see B2BTransactionRequestVO
 * @see B2BXmlParser
 */
public class VoucherRequestParser extends B2BXmlParser {

    /**
     * Eager singleton. The private constructor leaves getInstance as the only access.
     */
    private final static VoucherRequestParser parser = new VoucherRequestParser();

    /**
     * Constructor for the VoucherRequestParser object
     */
    private VoucherRequestParser() {
    }

    /**
     * Gets the singleton instance of VoucherRequestParser.
     * 
     * @return the instance of VoucherRequestParser
     */
    public static VoucherRequestParser getInstance() {
        return parser;
    }

    /**
     * This method parses the format of Request/Voucher from the xml content for Voucher request.
     * 
     * @param xmlDocument
     *            the xml document for Voucher request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // "voucher" must match the tag name set in parseRequest. Any exception is wrapped in
            // InvalidXMLException.
            return (B2BParserUtil.parse(xmlDocument, parser, "voucher"));
        } catch (Exception e) {
            throw new InvalidXMLException(e);
        }
    }

    /**
     * Parse and get the value of each node from the request element, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed (the Request/Voucher element for Voucher request)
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
        // No partysk, currencysk or departmentsk is read at header level. In the sample layout,
        // departmentsk and notes sit inside each transaction.
        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));

        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        // The sample has amount 12.1 in traninfo and -0.1 in a transaction. Which of them is read
        // depends on getElementByTagName.
        requestVO.setAmount(getTagValue(element, "amount"));
        // description sits in traninfo here, not in trandetail as in the other layouts. The lookup
        // by name finds it either way.
        requestVO.setDescription(getTagValue(element, "description"));

        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));
        requestVO.setTagName("voucher");

        // Transaction lines are attached after the header fields.
        B2BParserUtil.addTranAccount(element, requestVO);

        return (requestVO);
    }
}
