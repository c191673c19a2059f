/*
 * Concrete XSLTBaseHandler whose processRequest and processView bodies are empty, so it does no
 * request work and adds nothing to the document. It keeps the inherited document and connection
 * accessors unchanged.
 */
package com.htc.iia.framework.xslt.handlers;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XSLTTestHandler extends XSLTBaseHandler {

  public XSLTTestHandler(){
  }
  
  /* (non-Javadoc)
   * @see XSLTBaseHandler#processRequest(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  public void processRequest(HttpServletRequest request,HttpServletResponse response) {
  }

  /* (non-Javadoc)
   * @see XSLTBaseHandler#processView(org.w3c.dom.Document, org.w3c.dom.Element)
   */
  public void processView(Document doc, Element root) {
  }
}
