package com.htc.iia.framework.xslt;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.avalon.framework.logger.ConsoleLogger;
import org.apache.fop.apps.Driver;
import org.apache.fop.apps.Options;
import org.apache.fop.messaging.MessageHandler;
import org.xml.sax.InputSource;

/**
 *
 * <br>
 * Definition: Transforms XMl by applying xslt stylsheets
 * The xml can be specified by :
 * 1. InputStream with transformXML(Input Stream, String) method (#1)
 * 2. String with transformXML(String, String) method (#2)
 * Both of the above methods take the xslt property name (url-mapping name in the
 * XSLTProperties file)
 * 
 * The second parameter is the property name 
 */
public class XSLTransformer {

	final static Logger log = Logger.getInstance (XSLTransformer.class);


	/**
	 * Created at class load; a failure leaves the class unusable. The three fields below have no
	 * initializers because one would overwrite the values this constructor sets.
	 */
	private static XSLTransformer instance = new XSLTransformer();
	private static DocumentFactoryWrapper xmlFactory;
	private static DocumentBuilderWrapper xmlBuilder;
	private static TransformerFactory tfactory;

    private XSLTransformer(){
		try{
			xmlFactory = DocumentFactoryWrapper.getInstance();
	        // This builder decrypts before parsing, so transformXML expects encrypted input.
	        xmlBuilder = xmlFactory.newDocumentBuilder();
	        tfactory = TransformerFactory.newInstance();
		} catch (Exception e){
			e.printStackTrace();
			ExceptionHandler.logError(e);
			throw new RuntimeException("Unable to load  XML transformer ");
		}
	}


    //#2
    /**
	 * This method XSL transforms a given xml string and returns a ByteArrayOutputStream 
	 * Transformation is done using resp xslt, specified by the name in the xslt property file
	 * @ strXML  - xml string to be transformed
	 * @ xslPropertyName - xsl property name
	 */
	public static ByteArrayOutputStream transformXML(String strXML, String xslPropertyName) throws Exception{
		ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
		// Encoded with the platform default charset; strXML must be the encrypted form.
		ByteArrayInputStream inputBuffer = new ByteArrayInputStream(strXML.getBytes());
		outputBuffer = transformXML(inputBuffer, xslPropertyName); 
		return outputBuffer;
	}
    
    //#1
	/**
	 * This method XSL transforms a given input and returns a ByteArrayOutputStream (in case if pdf needs 
	 * to be returned, ByteArrayOutputStream's toByteArray method can be used to create the pdf
	 * Transformation is done using resp xslt, specified by the name in the xslt property file
	 * @ input - InputStream object
	 * @ xslPropertyName - xsl property name
	 */
	public static ByteArrayOutputStream transformXML(InputStream input, String xslPropertyName) throws Exception{
		ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();

        DocumentWrapper document = xmlBuilder.parse(input);
        // Throws ListException for an unknown name. The result is null when that stylesheet was
        // not found at load time.
        Templates templates = XSLPropertiesAdapter.getTranslet(xslPropertyName);
        // Templates is compiled once at load; each call gets its own Transformer.
        Transformer transformer = templates.newTransformer();
        DOMSource domsource = new DOMSource(document.getWrappedDocument());
        StreamResult result = new StreamResult(outputBuffer);
        transformer.transform(domsource, result);

        String fopPostProcess = XSLPropertiesAdapter.getFOPPostProcess(xslPropertyName);
        // Only "true", in any case, runs FOP. Otherwise the raw XSLT output is returned.
        if (!Utilities.isNull(fopPostProcess) && fopPostProcess.equalsIgnoreCase("true")){

	        String contentType = XSLPropertiesAdapter.getContentType(xslPropertyName);

	        // The XSLT output becomes FOP's input, so it has to be XSL-FO.
	        ByteArrayInputStream inputBuffer = new ByteArrayInputStream(outputBuffer.toByteArray());
		   // 8096 is only the initial capacity; the buffer grows as needed.
		   ByteArrayOutputStream outputFOPBuffer = new ByteArrayOutputStream(8096);

	        InputStream fopOtionsInputStream = PropertyLoader.getResourceStream("/conf/config.xml");
			try {
				// Only the constructor's reading of /conf/config.xml is used; the object is not kept.
				new Options(fopOtionsInputStream);
			} finally {
				if (fopOtionsInputStream != null) {
					fopOtionsInputStream.close();
				}
			}

			Driver driver = new Driver(new InputSource(inputBuffer), outputFOPBuffer);

			org.apache.avalon.framework.logger.Logger logger = new ConsoleLogger(ConsoleLogger.LEVEL_INFO);
			// Sets FOP's static screen logger on every call.
			MessageHandler.setScreenLogger(logger);
			driver.setLogger(logger);

		    // The content type must match exactly, including case and any "; charset=UTF-8"
		    // suffix. Any other value chooses no renderer here.
		    if (contentType.equals("application/pdf")){
				driver.setRenderer(Driver.RENDER_PDF);
			}else if (contentType.equals("text/xml; charset=UTF-8")){
				driver.setRenderer(Driver.RENDER_XML);
	        }else if (contentType.equals("text/html; charset=UTF-8")){
				// The HTML content type selects the plain-text renderer.
				driver.setRenderer(Driver.RENDER_TXT);
	        }else if (contentType.equals("application/svg")) {
			    driver.setRenderer(Driver.RENDER_SVG);
			}

	        driver.run();

			// The FOP output replaces the XSLT output in the result.
			outputBuffer = outputFOPBuffer;
	    }
        return outputBuffer;
	}

}
