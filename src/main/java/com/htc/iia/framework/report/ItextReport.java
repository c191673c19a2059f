package com.htc.iia.framework.report;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import com.htc.iia.framework.report.exception.ReportException;

/**
 * Implemented by report controllers that build their document in code with iText. ReportServlet
 * sends the returned stream to the browser as a PDF.
 */
public interface ItextReport {

	/**
	 * Writes the report built from the request into the given stream and returns the stream
	 * holding the document.
	 */
	public ByteArrayOutputStream getByteStreamContents(HttpServletRequest request,
			ByteArrayOutputStream byteArrayOutputStream, ServletContext context) throws ReportException;
}
