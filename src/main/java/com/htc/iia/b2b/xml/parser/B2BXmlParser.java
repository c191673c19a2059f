package com.htc.iia.b2b.xml.parser;

import com.htc.iia.b2b.exception.InvalidXMLException;
import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.util.Collection;

/**
 * The base class of XML parser.
 * 
 * <P>There are two method provides by the base class, the method parse(DocumentWrapper) parses the XMLDocument of Response and
 * parseRequest(ElementWrapper) parses the XMLElement of Request</P>
 * 
 * 
 * @see B2BTransactionRequestVO
 * @see B2BData
 */
public abstract class B2BXmlParser {

    /**
     * This method parses the xml document
     * 
     * @param document
     *            the xml document
     * @return the instance of B2BData
     * @throws InvalidXMLException
     *             InvalidXMLException
     */
    public abstract B2BData parse(DocumentWrapper document)
            throws InvalidXMLException;

    /**
     * This method parses the XML Element and gets the B2BTransactionRequestVO instance.
     * 
     * @param element
     *            the XML element
     * @return the instance of B2BTransactionRequestVO
     * @throws Exception
     *             Exception
     */
    public abstract B2BTransactionRequestVO parseRequest(ElementWrapper element)
            throws Exception;

    /**
     * Gets the interfaceType of b2bMessage.
     * 
     * @param document
     *            the xml document
     * @return the interface Type String representing value
     */
    static String getInterfaceType(DocumentWrapper document) {
        // The interface type is the tag name of the first element child of response or request.
        // For example, it is "payment" for an AdHoc Payments request.
        ElementWrapper docElement;
        ElementWrapper element;
        Collection list;
        String interfaceType = "";

        try {
            docElement = document.getDocumentElement();

            list = docElement.getElementsByTagName("response");

            // response is checked first, so a document holding both elements is typed by its
            // response.
            if (list.size() > 0) {
                element = docElement.getElementByTagName("response");
                interfaceType = getFirstChildName(element);
            } else {
                list = docElement.getElementsByTagName("request");

                if (list.size() > 0) {
                    element = docElement.getElementByTagName("request");
                    interfaceType = getFirstChildName(element);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return interfaceType;
    }

    /**
     * Gets the first child name from the specified element.
     * 
     * @param element
     *            the element object
     * @return the first child name String representing value
     */
    private static String getFirstChildName(ElementWrapper element) {
        // Returns "" when the element has no element children. Only the first child counts, and
        // later siblings are ignored.
        String result = "";
        Collection children = element.getElementChildrenElements();

        if (children.size() > 0) {
            ElementWrapper firstChild = (ElementWrapper) children.iterator()
                                                                 .next();
            result = firstChild.getTagName();
        }

        return result;
    }

    /**
     * Gets the element value from the sub-element by the tag name
     * 
     * @param element
     *            the element object
     * @param tagName
     *            the tag name String value
     * @return the String representing value
     * @throws Exception
     *             Exception
     */
    protected String getTagValue(ElementWrapper element, String tagName)
            throws Exception {
        // The result is whatever getElementByTagName yields for the name. Its handling of an
        // absent tag decides whether callers get an exception or a failure on the chained call.
        return element.getElementByTagName(tagName).getElementValue();
    }
}
