package com.htc.iia.b2b;

import com.htc.iia.b2b.logic.executor.B2BRequestExecutor;
import com.htc.iia.b2b.validation.B2BMetaDataValidator;
import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.response.B2BResponse;
import com.htc.iia.b2b.vo.response.B2BStatusVO;
import com.htc.iia.b2b.xml.generator.B2BXmlGenerator;
import com.htc.iia.b2b.xml.generator.XMLGenerationFactory;
import com.htc.iia.b2b.xml.parser.B2BXmlParser;
import com.htc.iia.b2b.xml.parser.XMLParserFactory;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;

import java.io.ByteArrayInputStream;

import org.xml.sax.InputSource;

/**
 * Entry point for B2B requests. It validates the request XML, executes it, and always returns the
 * response as an XML string.
 */
public class B2BInterfaceManager {

	/**
	 * Validates the request XML and, if valid, executes it; otherwise returns a
	 * failure status XML holding the validation errors.
	 * 
	 * @param xmlString
	 * @return result XML
	 */
	public static String execute(String xmlString) throws Exception {
		// getBytes uses the platform default charset. The in-memory stream lets the same bytes be
		// read a second time after validation.
		ByteArrayInputStream bais = new ByteArrayInputStream(xmlString.getBytes());
		InputSource in = new InputSource(bais);	
		DocumentWrapper resultDoc = null;		
		// The error text returned by validation decides the branch: when Utilities.isNull holds
		// for it, the request is executed; otherwise the errors are reported.
		String errors = B2BMetaDataValidator.validate(in);
				
		if (Utilities.isNull(errors)) {
			DocumentFactoryWrapper documentFactory = DocumentFactoryWrapper.getInstance();
			DocumentBuilderWrapper documentBuilder = documentFactory.newDocumentBuilder();
			// The stream was consumed by validation, read it again from the start
			bais.reset();

			DocumentWrapper requestDoc = documentBuilder.parse(bais);				
			resultDoc = B2BInterfaceManager.execute(requestDoc);
			
		} else {
			B2BStatusVO response = new B2BStatusVO();
			// The whole request is reported as one failed record, so the record ID is always 1 on
			// this path.
			response.setRecordID(1);			
			response.setStatus("Failed");
			response.setRecordMessage(errors);

			B2BXmlGenerator generator = XMLGenerationFactory.getGenerator(response);
			resultDoc = generator.generateXml(response);
		}
		// Both branches assign resultDoc, so it is set by the time it is turned into a string
		// here.
		return resultDoc.toXmlString();
	}

	/**
	 * Parses the request document into a B2BRequest, executes it through
	 * B2BRequestExecutor and generates the response XML. On any failure a
	 * failure status XML is returned instead.
	 * 
	 * @return DocumentWrapper
	 */
	public static DocumentWrapper execute(DocumentWrapper document) throws Exception {
		DocumentWrapper resultDoc = null;
		B2BResponse response = null;
		B2BRequest request = null;
		B2BXmlParser parser = null;
		try{
			parser = XMLParserFactory.getParser(document);
			// If the parser returns something other than a B2BRequest, the cast throws and the
			// catch below turns it into a Failed status.
			request = (B2BRequest) parser.parse(document);
			response = B2BRequestExecutor.getInstance().executeRequest(request);
			
			// Generate XML from the B2B Response
			B2BXmlGenerator generator = XMLGenerationFactory.getGenerator(response);
			
			// Pass the response to the XML Generator
			resultDoc = generator.generateXml(response);

		} catch (Exception e) {
			
			// Any exception from parsing, execution or response generation ends here and becomes a
			// Failed status with record ID 1.
			B2BStatusVO response1 = new B2BStatusVO();
			response1.setRecordID(1);
			response1.setStatus("Failed");
			// The message is prefixed with two spaces. A null message becomes the text "  null".
			response1.setRecordMessage("  "+e.getMessage());

			B2BXmlGenerator generator = XMLGenerationFactory.getGenerator(response1);
			// An exception thrown while generating this failure XML is not caught here and
			// propagates to the caller.
			resultDoc = generator.generateXml(response1);
		}
		return resultDoc;
	}

}
