/*
 * Builds an XML response document from a B2BStatusVO through the framework's document and element
 * wrappers. generateXml first gets the interface root with a response child from
 * createResponseDocument, and finds that response node again with getResponseElement. It then
 * hangs a transactionstatus element under response that holds the batch status, a description, and
 * one interface-response element per document result from createResponse. The protected creators
 * are layered, with createResponseDocument building on createInterfaceDocument. Any failure,
 * including an input of the wrong type, is rethrown wrapped in a plain Exception.
 */
package com.htc.iia.b2b.xml.generator;

import com.htc.iia.b2b.vo.B2BData;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.b2b.vo.response.B2BStatusVO;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.util.Iterator;

public class B2BXmlGenerator
{
  public DocumentWrapper generateXml(B2BData data)
    throws Exception
  {
    B2BStatusVO response;
    try
    {
      // The cast is unchecked: a B2BData that is not a B2BStatusVO throws ClassCastException, and
      // the catch below wraps it.
      response = (B2BStatusVO)data;

      DocumentWrapper document = createResponseDocument();

      // The skeleton built just above has exactly one response element under the root, so the
      // lookup by tag name finds that node.
      ElementWrapper responseElement = getResponseElement(document);
      // The resulting path is interface, then response, then transactionstatus, then status, then
      // statusResponse holding the batch status.
      ElementWrapper jsElement = document.createElement("transactionstatus");
      responseElement.appendElement(jsElement);

      ElementWrapper staustElement = document.createElement("status");
      jsElement.appendElement(staustElement);

      ElementWrapper element = document.createElement("statusResponse");
      String status = response.getStatus();
      element.setElementNodeValue(status, document);
      staustElement.appendElement(element);

      // description is a direct child of transactionstatus, alongside status rather than inside
      // it.
      element = document.createElement("description");
      element.setElementNodeValue(response.getRecordMessage(), document);
      jsElement.appendElement(element);

      // Each result becomes an interface-response element appended after description, in list
      // order. An empty list yields only status and description.
      Iterator it = response.getDocuments().iterator();
      while (it.hasNext()) {
        B2BResponseVO responseVO = (B2BResponseVO)it.next();
        element = createResponse(responseVO, document);
        jsElement.appendElement(element);
      }

      return document;
    }
    catch (Exception e) {
      // Every failure surfaces as a plain Exception with the original as its cause, so callers
      // cannot catch the specific type directly.
      throw new Exception(e);
    }
  }

  /**
   * Produces one interface-response element whose children are recID, recordsk, recStatus and
   * recMessage, in that order. recID is the int turned into text, so an unset ID of 0 becomes "0".
   */
  private ElementWrapper createResponse(B2BResponseVO responseVO, DocumentWrapper document) throws Exception
  {
    ElementWrapper result = document.createElement("interface-response");

    ElementWrapper element = document.createElement("recID");
    element.setElementNodeValue(String.valueOf(responseVO.getRecordID()), document);
    result.appendElement(element);

    element = document.createElement("recordsk");
    element.setElementNodeValue(responseVO.getRecordSK(), document);
    result.appendElement(element);

    element = document.createElement("recStatus");
    String status = responseVO.getStatus();
    element.setElementNodeValue(status, document);
    result.appendElement(element);

    element = document.createElement("recMessage");
    element.setElementNodeValue(responseVO.getRecordMessage(), document);
    result.appendElement(element);

    return result;
  }

  protected DocumentWrapper createInterfaceDocument()
    throws Exception
  {
    DocumentFactoryWrapper documentFactory = DocumentFactoryWrapper.getInstance();
    DocumentBuilderWrapper documentBuilder = documentFactory.newDocumentBuilder();
    DocumentWrapper document = documentBuilder.newDocument();

    // Every other node of the response is added under this interface root.
    ElementWrapper rootElement = document.createElement("interface");
    document.setRootElement(rootElement);

    return document;
  }

  protected DocumentWrapper createResponseDocument()
    throws Exception
  {
    // The root must be set before response can be appended to it, and getResponseElement later
    // finds response under that root.
    DocumentWrapper document = createInterfaceDocument();
    ElementWrapper responseElement = document.createElement("response");
    ElementWrapper rootElement = document.getDocumentElement();
    rootElement.appendElement(responseElement);

    return document;
  }

  protected ElementWrapper getResponseElement(DocumentWrapper document)
    throws Exception
  {
    ElementWrapper rootElement = document.getDocumentElement();
    ElementWrapper responseElement = rootElement.getElementByTagName("response");

    return responseElement;
  }
}
