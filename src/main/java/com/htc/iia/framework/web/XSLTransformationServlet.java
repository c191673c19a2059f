/*
 * Answers each request by asking a handler class, looked up by the request's XSL property, to fill
 * an XML document, then transforms that XML with XSL and writes the resulting bytes as the
 * response. init builds the shared document builder once, and GET requests are passed to doPost.
 * Within doPost the steps run in a fixed order: create the "View" root, give the handler its
 * connection and document, call processRequest and then processView, serialize, transform, and
 * write. The database connection opened for the request is closed in finally.
 */
package com.htc.iia.framework.web;

import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xslt.XSLPropertiesAdapter;
import com.htc.iia.framework.xslt.XSLTConstants;
import com.htc.iia.framework.xslt.XSLTransformer;
import com.htc.iia.framework.xslt.handlers.XSLTBaseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionServlet;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XSLTransformationServlet extends ActionServlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These static fields are shared by all requests and set only in init, so doPost relies on
	 * init having run first.
	 */
	private static DocumentFactoryWrapper xmlFactory;
	private static DocumentBuilderWrapper xmlBuilder;
	
	@Override
	public void init() throws ServletException {
		try {
			xmlFactory = DocumentFactoryWrapper.getInstance();
			xmlBuilder = xmlFactory.newDocumentBuilder();
		}catch (Exception e) {
			e.printStackTrace();
			ExceptionHandler.logError(e);
			// Throwing here stops the servlet from starting when the XML builder cannot be
			// created.
			throw new RuntimeException("Unable to load  XML transformer ");
		}
	}
	
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException{
		doPost(request,response);
	}
	
	public void doPost(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException{
		Connection conn=null;
		try{
		    // This one parameter selects both the handler class and the XSL transform that formats
		    // its output.
		    String strXslProperty = request.getParameter(XSLTConstants.XSL_PROPERTY);
		    conn=DBManager.getConnection();
		    
		    DocumentWrapper doc=xmlBuilder.newDocument();
			Document document = doc.getWrappedDocument();
	       	Element root = document.createElement("View");
			document.appendChild(root);	
		    String handlerName=XSLPropertiesAdapter.getHandler(strXslProperty);
		    
		    // Reflective creation needs a public no-argument constructor; an unknown class name
		    // lands in the catch below as a ServletException.
		    XSLTBaseHandler handler=(XSLTBaseHandler) Class.forName(handlerName).newInstance();
		   
		    handler.setConnection(conn); 
		    handler.setDocument(document);
		    handler.processRequest(request, response);
		    handler.processView(document,root);
	       DocumentWrapper wrapper=new DocumentWrapper(document);
	       String strXMLData=wrapper.toXmlString();
	       ByteArrayOutputStream buffer = XSLTransformer.transformXML(strXMLData, strXslProperty);
	       byte[] content = buffer.toByteArray();
	       // The content length is set from the finished byte array before any bytes are written.
	       response.setContentLength(content.length);
	  	   response.getOutputStream().write(content);
	       response.getOutputStream().flush();
		}catch(Exception exception)	{	
			exception.printStackTrace();
			// The stack trace is printed above, while the ServletException carries only the
			// original message.
			throw new ServletException(
			" XSL Transformation threw an Exception " + exception.getMessage());
	    }finally {
			// Closing here runs on success and on failure, and a failed close is only logged, so
			// it cannot replace an exception thrown earlier.
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					ExceptionHandler.logError(e);
				}
			}
	    }	
	}
}
