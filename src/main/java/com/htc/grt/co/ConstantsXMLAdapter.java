package com.htc.grt.co;

import com.htc.iia.framework.exception.XMLAdaptationException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;
import com.htc.iia.framework.xml.XMLToOOAdapter;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.StringTokenizer;

/** 
 * This class is used to access parse the XML of all constants in the system and prepare the object oriented
 * reflection.
 * 
 * @see com.htc.grt.co.ConstantContext
 * @see com.htc.grt.co.ConstantsManager
 * 
 */
public class ConstantsXMLAdapter implements XMLToOOAdapter {

	/*
	 * Static class variables
	 */
	private static Logger log = Logger.getInstance(ConstantsXMLAdapter.class);

	/*
	 * Private internal variables 
	 */
	private ConstantContext rootContext = new ConstantContext("root");
    
    
    /**
     * Both files are loaded into the same root, the admin file first and then the report file.
     */
    private static final String REPORTSADMIN = "/constants/AdminConstants.xml";
    private static final String REPORTS = "/constants/ReportConstants.xml";
     /*
     * Constructor that loads the admin and report constant files and adapts them into the root context
     */
    ConstantsXMLAdapter()
        throws Exception {
        
        InputStream repAdminIn = null;
        InputStream reportsIn = null;
        try {
            
            // Both streams are opened and both documents parsed before anything is adapted, so a
            // parse error in either file stops the load before any constant is added.
            repAdminIn = PropertyLoader.getResourceStream(REPORTSADMIN);
            reportsIn = PropertyLoader.getResourceStream(REPORTS);
            DocumentFactoryWrapper xmlFactory = DocumentFactoryWrapper.getInstance();
            DocumentBuilderWrapper xmlBuilder = xmlFactory.newDocumentBuilder();
            DocumentWrapper repAdminDoc = xmlBuilder.parse(repAdminIn);
            DocumentWrapper reportsDoc = xmlBuilder.parse(reportsIn);
            
            // Both documents share rootContext. Contexts with the same name merge, and a key
            // defined under the same context in both files throws as a duplicate.
            this.createAdaptation(repAdminDoc);
          
            this.createAdaptation(reportsDoc);
            
        } catch (Exception e) {
            
            e.printStackTrace();
            throw new Exception("Unable to build constant from the xml files", e);
        } finally {
            try {
                if (repAdminIn != null) repAdminIn.close();
            } finally {
                if (reportsIn != null) reportsIn.close();
            }
        }
    }


	/* (non-Javadoc)
	 * @see com.htc.iia.framework.xml.XMLToOOAdapter#createAdaptation(com.htc.iia.framework.xml.DocumentWrapper)
	 */
	public void createAdaptation(DocumentWrapper pDoc) 
	throws XMLAdaptationException {
	    
		try {
		    
		    //	 Get the root element of the document
		        ElementWrapper element = pDoc.getDocumentElement();  
		    
		    // Now that we have the element wrapper of the root let's grab all its elements for parsing
		        ArrayList elms = element.getElementChildrenElements();
		        
		    // We will now loop through each of the cat element objects and adapt each into objects
		    log.debug("Found <"+elms.size()+"> constant elements to process");
		    // Children of the document element attach straight to the root context. The document
		    // element's own tag is never a context and never appears in lookup paths.
		    for (int i = 0; i < elms.size(); i++) {
                ElementWrapper elm = (ElementWrapper)elms.get(i);
                
                // Now that we have the element lets process it
                this.processElement(elm, rootContext);
            }
	        
	    } catch (Exception e) {
	        e.printStackTrace();
	        throw new XMLAdaptationException("Unable to adapt the xml Document for constants", e);
	    }		
	}
    
    
    /**
     * This is a private method that uses the new class knowledge about the parent constant context
     * 
     * @param ElementWrapper pElm - wrapper to extract knowledge of the element/tree
     * @param ConstantContext pCntx - knowledge of what context it is designated to
     */
     private void processElement(ElementWrapper pElm, ConstantContext pCntx) throws Exception {
        
        // Firstly, lets get the children of this constant
        ArrayList elms = pElm.getElementChildrenElements();
        
        log.debug("Found <"+elms.size()+"> sub constant elements to process");
        
        // Lets first understand if this is a key element
        if (pElm.getTagName().equals("key")) {
            
            // A key's name comes from its name attribute. Child elements under a key element are
            // not walked.
            String name = pElm.getAttribute("name");
            
            Object realValue = this.buildValue(pElm);
            pCntx.addKeyPair(name, realValue);
            
        // Sub context
        } else if (elms.size() > 0) {
            
            // Any non-key element with child elements becomes a context named by its tag. A
            // non-key element with no child elements is dropped without a warning, so lookups
            // through it fail.
            String name = pElm.getTagName();
            ConstantContext subCntx = pCntx.addSubContext(name);
            
            // We will now loop through each of the cat element objects and adapt each into objects
            for (int i = 0; i < elms.size(); i++) {
                ElementWrapper nextElm = (ElementWrapper)elms.get(i);
                
                // Now that we have the element lets process it
                this.processElement(nextElm, subCntx);
            }
        }
    }
     
     
     /**
      * This method takes the xml element and using the type, build the real
      * instance of the value this element represents to be kept in the context.
      * 
      * @param ElementWrapper pElm - the handle of the element for parsing
      * @return Object - the object created by the input parameters
      */
      private Object buildValue(ElementWrapper pElm) throws Exception {
          
          Object value = null;
          // A missing type, an empty type or java.lang.String all keep the value attribute as a
          // String.
          String type = pElm.getAttribute("type");
          
          // Any of these types are a String so we will just return that
          if ((type == null) || (type.equals("")) || (type.equals("java.lang.String"))) {
              
              value = pElm.getAttribute("value");
              return value;
          
          // We have a collection, let's go collect the values from this XML element and generate a good collection
          } else if (type.equals("Collection")) {
              
              ArrayList col = new ArrayList();
              // A Collection value is read from the element text, not from the value attribute.
              // Only the ends are trimmed: "a, b,c" gives ["a", " b", "c"], and empty items
              // between commas are skipped.
              String values = pElm.getElementValue().trim();
              StringTokenizer tokens = new StringTokenizer(values, ",");
              String token = null;
              
              // Loop through all the tokens and put them into an array list
              while (tokens.hasMoreTokens()) {
                  token = tokens.nextToken();
                  col.add(token);
              }
              return col;
              
          } else {
              
              // Lets build a new value instance through the type's String constructor
              Class newType = Class.forName(type);
              // Any other type must be a fully qualified class name with a one-String constructor.
              // For example, java.lang.Integer with value "42" builds Integer 42. A missing class
              // or constructor fails the whole load.
              Constructor cons = newType.getDeclaredConstructor(new Class [] { String.class });
              
              return cons.newInstance(new Object[] { pElm.getAttribute("value") });
          }
      }
     
     
	
	/**
	 * The constructed root context is returned in order for the ConstantsManager utility class to set its
	 * instance. 
	 * 
	 * @return ConstantContext
	 */
	ConstantContext getConstructedRootContext() {
	    
		return rootContext;
	}

}
