package com.htc.iia.framework.xslt.handlers;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XSLTBaseHandler Base class for XSLT handlers. Holds the XML document and a database connection.
 */
public abstract class XSLTBaseHandler {
  
  private Document  document;
  private Connection conn;

  /**
   * This method will be overridden in children to do the server-side work for a request.
   * 
   * @param request HttpServletRequest 
   * @param response HttpServletResponse
   */
  abstract public void processRequest(HttpServletRequest request, HttpServletResponse response);

  /**
   * This method will be overridden in children to produce the view from the document.
   * 
   * @param doc Document 
   * @param root Element
   */
  abstract public void processView(Document doc, Element root);

  /**
   * @return Returns the document.
   */
  public Document getDocument() {
    return document;
  }

  /**
   * @param document The document to set.
   */
  public void setDocument(Document document) {
    this.document = document;
  }
  
  /**
   * seter for dataconnection
   * @param conn Connection
   */
  public void setConnection(Connection conn){this.conn = conn;}
  
  /**
   * getter for dataconnection
   * @return Connection
   */
  public Connection getConnection(){return this.conn;} 
}
