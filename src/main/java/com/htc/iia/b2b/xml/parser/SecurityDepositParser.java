package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.xml.util.B2BParserUtil;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

/**
 * The XML parser class for the XMLElement of Security Deposit transaction.
 * 
 * <P>The structure of Security Deposit XMLElement like this:</P>
 * 
 * <PRE>
 * &lt;request&gt;
 * 		&lt;security-deposit&gt;
 * 			&lt;traninfo&gt;
 * 				&lt;transactiontype&gt;CDEP&lt;/transactiontype&gt;
 * 				&lt;transactiondate&gt;2005/3/2&lt;/transactiondate&gt;
 * 				&lt;documentnumber&gt;22314&lt;/documentnumber&gt;
 * 				&lt;documentdate&gt;2005/1/31&lt;/documentdate&gt;
 * 				&lt;amount&gt;2.1&lt;/amount&gt;
 * 				&lt;instrumenttypesk&gt;105&lt;/instrumenttypesk&gt;
 * 				&lt;instrumentno&gt;22314&lt;/instrumentno&gt;
 * 				&lt;instrumentdate&gt;2005/1/31&lt;/instrumentdate&gt;
 * 				&lt;draweebank&gt;cityb&lt;/draweebank&gt;
 * 				&lt;departmentsk&gt;934&lt;/departmentsk&gt;
 * 				&lt;currencysk&gt;1&lt;/currencysk&gt;
 * 				&lt;partysk&gt;14&lt;/partysk&gt;
 * 			&lt;/traninfo&gt;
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
 * 			&lt;bank&gt;
 * 				&lt;bankaccount&gt;1964&lt;/bankaccount&gt;
 * 				&lt;amount&gt;12.2&lt;/amount&gt;
 * 			&lt;/bank&gt;
 * 		&lt;/security-deposit&gt;
 * &lt;request&gt;
 * </PRE>
 * @see B2BTransactionRequestVO
 * @see B2BXmlParser
 */
public class SecurityDepositParser extends B2BXmlParser {

    /**
     * Eager singleton. The private constructor leaves getInstance as the only access.
     */
    private final static SecurityDepositParser requestParser = new SecurityDepositParser();

    /**
     * Constructor for the SecurityDepositParser object
     */
    private SecurityDepositParser() {
    }

    /**
     * Gets the instance attribute of the SecurityDepositParser class
     * 
     * @return The instance value
     */
    public static SecurityDepositParser getInstance() {
        return requestParser;
    }

    /**
     * This method parses the format of Request/Security Deposit from the xml content.
     * 
     * @param xmlDocument
     *            the xml document for Security Deposit request
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    @Override
    public B2BData parse(DocumentWrapper xmlDocument)
            throws InvalidXMLException {
        try {
            // "security-deposit" must match the tag name set in parseRequest. Any exception is
            // wrapped in InvalidXMLException.
            return (B2BParserUtil.parse(xmlDocument, requestParser,
                    "security-deposit"));
        } catch (Exception e) {
            throw new InvalidXMLException(e);
        }
    }

    /**
     * Parse and get the value of each node from the request element, and store the values in B2BTransactionRequestVO
     * instance.
     * 
     * @param element
     *            element that will be parsed (the Request/Security Deposit element)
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
        requestVO.setTransactionDate(getTagValue(element, "transactiondate"));
        requestVO.setDocumentNO(getTagValue(element, "documentnumber"));
        requestVO.setDocumentDate(getTagValue(element, "documentdate"));

        // "amount" occurs in traninfo, in each transaction, and in the bank block of the sample.
        // Which one is read depends on getElementByTagName.
        requestVO.setAmount(getTagValue(element, "amount"));
        requestVO.setInstrumentTypeSK(getTagValue(element, "instrumenttypesk"));
        // This layout names the instrument number "instrumentno". TenderRequestParser fills the
        // same field from "instrumentnumber".
        requestVO.setInstrumentTypeNO(getTagValue(element, "instrumentno"));
        requestVO.setInstrumentTypeDate(getTagValue(element, "instrumentdate"));
        requestVO.setDraweeBank(getTagValue(element, "draweebank"));
        // The sample has departmentsk both in traninfo (934) and in trandetail (912). This single
        // lookup yields only one of them.
        requestVO.setDepartmentSK(getTagValue(element, "departmentsk"));
        requestVO.setCurrencySK(getTagValue(element, "currencysk"));
        requestVO.setPartySK(getTagValue(element, "partysk"));

        requestVO.setDescription(getTagValue(element, "description"));
        // companyid and user are read even though the sample layout does not show them.
        requestVO.setCompanyID(getTagValue(element, "companyid"));
        requestVO.setUser(getTagValue(element, "user"));

        requestVO.setTagName("security-deposit");

        // Transaction lines are attached last. The bank block of the sample is not read by this
        // method.
        B2BParserUtil.addTranAccount(element, requestVO);

        return (requestVO);
    }
}
