/*
 * Loads named XSLT mappings once from an XML resource and serves them through static lookups.
 * Creating the single instance at class load parses the resource with the decrypting builder and
 * walks each url-mapping element. Under each element's name attribute it stores a list of six
 * positions: url, content type, stylesheet path, FOP post-process flag, compiled Templates and
 * handler class. The getters read those positions by index, so the order in which createAdaptation
 * fills the list is the contract they rely on. Any load failure becomes a RuntimeException during
 * class initialization.
 */
package com.htc.iia.framework.xslt;

import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.exception.XMLAdaptationException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.MissingResourceException;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

/**
 *
 * <br>
 * Description: Adapter object for the Style sheets for transformation
 */
public class XSLPropertiesAdapter  {

	/**
	 * Declared before instance so that the logger already exists when the constructor, run from
	 * the next static initializer, writes to it.
	 */
	final static Logger log = Logger.getInstance (XSLPropertiesAdapter.class);

	private static XSLPropertiesAdapter instance = new XSLPropertiesAdapter();


	private static final String EFIN = "/xslproperties/EfinXSLTProperties.xml";

	public static final  int URL = 0;
	public static final  int CONTENT_TYPE = 1;
	public static final  int STYLE_SHEET = 2;
	public static final  int FOP_POST_PROCESS = 3;
	public static final  int COMPILED_SOURCE = 4;
	public static final int HANDLER_CLASS = 5;


	/**
	 * Static yet assigned inside the constructor; because it has no initializer, static
	 * initialization, which reaches this field after instance is created, does not reset the
	 * filled map. Keys are mapping names and values are the six-entry lists.
	 */
	private static HashMap stylesheets; //Hash map of ArrayList s
	private TransformerFactory tFactory;


    private XSLPropertiesAdapter(){
		stylesheets = new HashMap();
		try{

			DocumentFactoryWrapper xmlFactory = DocumentFactoryWrapper.getInstance();
			DocumentBuilderWrapper xmlBuilder = xmlFactory.newDocumentBuilder();
			// Must be set before LoadResource, since compileTranslet uses it for every mapping.
			tFactory = TransformerFactory.newInstance();
            
			//Load the Resources for the Properties file
			LoadResource(xmlBuilder, EFIN);
			log.debug(" Lodaded all XSL the Properties File");
		} catch (Exception e) {
			e.printStackTrace();
			ExceptionHandler.logError(e);
			throw new RuntimeException("Unable to load xsl properties from the xml repository");
		}
	}


    /*
    * Load the XML Resource from the given name
    */
    private void LoadResource(DocumentBuilderWrapper xmlBuilder, String resourceName) throws Exception{

	    // The finally block closes the stream whether parsing succeeds or fails; the null check
	    // covers a resource that was not found.
	    InputStream input = PropertyLoader.getResourceStream(resourceName);
        try {
            DocumentWrapper doc = xmlBuilder.parse(input);
            createAdaptation(doc);
        } finally {
            if (input != null) {
                input.close();
            }
        }

    }

	/**
	 * Creates a xslproperties object from the root element
	 */
	public void createAdaptation(DocumentWrapper pDoc) throws XMLAdaptationException{
		try {
			ElementWrapper element = pDoc.getDocumentElement();
			// Matches url-mapping elements at any depth below the root, not only direct children.
			ArrayList elms = element.getElementsByTagName("url-mapping");

			ElementWrapper prop;
	        for (int i = 0; i < elms.size(); i++){
				ArrayList listValues = new ArrayList();
				ElementWrapper elm = (ElementWrapper) elms.get(i);
				String name = elm.getAttribute("name");
				//URL
				String url = "";
				// Each child lookup sits in its own try, so a missing child throws
				// NoSuchElementException and leaves that field as an empty string rather than
				// skipping the whole mapping.
				try {
					 prop = elm.getElementByTagName("url");
					 url = prop.getElementValue();
				 } catch (Exception e) {
				 }
				 //STYLE_SHEET;
				 String stylesheet = "";
				try {
					 prop = elm.getElementByTagName("xsl-stylesheet");
					 stylesheet = prop.getElementValue();
				 } catch (Exception e) {
				 }
				 //CONTENT_TYPE
				String contentType = "";
				try {
					 prop = elm.getElementByTagName("content-type");
					 contentType = prop.getElementValue();
				 } catch (Exception e) {
					 e.printStackTrace();
				 }
				 //FOP_POST_PROCESS
				String fopPostProcess = "";
				try {
					 prop = elm.getElementByTagName("fop-post-process");
					 fopPostProcess = prop.getElementValue();
				 } catch (Exception e) {
					 e.printStackTrace();
				 }
				 String handlerClass = "";
				 try {
						 prop = elm.getElementByTagName("handler-class");
						 handlerClass = prop.getElementValue();
					 } catch (Exception e) {
						 e.printStackTrace();
					 }

				/* Map
				 * URL	-0 -url
				 * CONTENT_TYPE-1 -content-type
				 * STYLE_SHEET - 2 -xsl-stylesheet
				 * FOP_POST_PROCESS - - 3 -fop-post-process
				 * COMPILED_SOURCE = 4
				 * HANDLER_CLASS = 5
				 */
				listValues.add(url);
				listValues.add(contentType);
				listValues.add(stylesheet);
				listValues.add(fopPostProcess);

				//Compile the translet
				compileTranslet(stylesheet, listValues);

				// Added after compileTranslet so that it lands at HANDLER_CLASS, index 5.
				listValues.add(handlerClass);

				// The check runs after compilation, so a duplicate name still compiles its
				// stylesheet before failing. The exception is rewrapped by the outer catch, and
				// mappings stored earlier stay in the map.
				if (stylesheets.containsKey(name)){
					throw new XMLAdaptationException("A XSL Property Already exists with the following name: " + name + " - Check the " + element.getTagName() + " XSLTProperties xml file and resolve the name clash" );
				}

				stylesheets.put(name, listValues);

			}

		} catch (Exception e){
			e.printStackTrace();
			throw new XMLAdaptationException("Unable to adapt an xml Document",e);
		}
	}




	public static String getURL(String xslName) throws ListException {

		 // Each getter checks the key first, so an unknown name raises ListException instead of
		 // reaching a null list. For example, a mapping named report with content-type
		 // application/pdf makes getContentType return application/pdf, read from index 1.
		 if (!stylesheets.containsKey(xslName))
			throw new ListException("Error getting URL  with xslName=" + xslName  );
		//index 0 for url
		ArrayList values = (ArrayList)stylesheets.get(xslName);
		String title = (String)values.get(0);
		return title;
	}
	public static String getContentType(String xslName) throws ListException {

		 if (!stylesheets.containsKey(xslName))
			throw new ListException("Error getting ContentType with xslName=" + xslName  );
		//index 1 for contentType
		ArrayList values = (ArrayList)stylesheets.get(xslName);
		String title = (String)values.get(1);
		return title;
	}

	public static String getStyleSheet(String xslName) throws ListException {

		 if (!stylesheets.containsKey(xslName))
			throw new ListException("Error getting Style Sheet with xslName=" + xslName  );
		//index 2 for StyleSheet
		ArrayList values = (ArrayList)stylesheets.get(xslName);
		String title = (String)values.get(2);
		return title;
	}


	public static String getFOPPostProcess(String xslName) throws ListException {

		 if (!stylesheets.containsKey(xslName))
			throw new ListException("Error getting FOPPostProcess with xslName=" + xslName  );
		//index 3 for FOPPostProcess
		ArrayList values = (ArrayList)stylesheets.get(xslName);
		String title = (String)values.get(3);
		return title;
	}

	public static Templates getTranslet(String xslName) throws ListException {

		 if (!stylesheets.containsKey(xslName))
			throw new ListException("Error getting Translet with xslName=" + xslName  );
		//index 4 for Translet
		ArrayList values = (ArrayList)stylesheets.get(xslName);
		// May return null when the stylesheet resource was not found at load time, since
		// compileTranslet stores null at this index.
		Templates templates = (Templates)values.get(4);
		return templates;
	}

	public static String getHandler(String xslName) throws ListException {

		 if (!stylesheets.containsKey(xslName))
			throw new ListException("Error getting Handler with xslName=" + xslName  );


		ArrayList values = (ArrayList)stylesheets.get(xslName);
		String handler = (String)values.get(5);
		return handler;
	}



	/**
	 * Resolves the stylesheet through PropertyLoader first, falls back to the context class
	 * loader, then compiles it into reusable Templates.
	 */
	private synchronized void compileTranslet(String stylesheet, ArrayList listValues) throws Exception {
		if (stylesheet != null){
			try {
	            InputStream xslInputStream = PropertyLoader.getResourceStream(stylesheet);
				if (xslInputStream == null) {
					try {
						ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
						xslInputStream = classLoader.getResourceAsStream(stylesheet);
					} catch (MissingResourceException ex) {
					}
				}

				// A missing stylesheet is logged and tolerated; a stylesheet that fails to compile
				// is rethrown and aborts the whole load.
				if (xslInputStream == null){
					log.info("*** Non Fatal error loading xsl resource: " + stylesheet);
					// keep the handler class at its index
					listValues.add(null);
				} else {
					long startTime = System.currentTimeMillis();
					Templates translet = tFactory.newTemplates(new StreamSource(xslInputStream));
					listValues.add(translet);
					log.info("Compiled translet for " + stylesheet + " in: " + (System.currentTimeMillis() - startTime) + " milliseconds.");
					xslInputStream.close();
				}
			} catch (Exception e) {
				log.error("Failed Compiling Translet: " + stylesheet, e);
				throw new Exception("Failed Compiling Translet: " + stylesheet, e);
			}
		}
	}

}
