/*
 * Hands out XML document builders from one eagerly created shared instance. Each builder request
 * configures a new DocumentBuilderFactory so that it does not resolve external general or
 * parameter entities or load external DTDs. The resulting DocumentBuilder is then wrapped either
 * in a DocumentBuilderWrapper, whose parse methods decrypt their input first, or in a
 * SimpleDocumentBuilder for plain XML. Every call returns a fresh builder, so callers do not share
 * one.
 */
package com.htc.iia.framework.xml;

import com.htc.iia.framework.exception.XMLDocumentException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

 /**
 * Description: A utility wrapper around the org.w3c.dom package.
 * This class acts as a factory for getting at the document builders.
 */
public final class DocumentFactoryWrapper {
	
	private static DocumentFactoryWrapper factory = new DocumentFactoryWrapper();
	
	private DocumentFactoryWrapper(){
		
	}
	
	public static DocumentFactoryWrapper getInstance(){
		return factory;
	}

	
	
	public DocumentBuilderWrapper newDocumentBuilder() throws XMLDocumentException{
		
		DocumentBuilderWrapper dmsBuilder = null;
		try {
			// The local DocumentBuilderFactory shadows the static singleton field of the same
			// name; the singleton is not touched here.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			dmsBuilder = new DocumentBuilderWrapper(builder);
			return dmsBuilder;		
		} catch (Exception e){
			// Any failure, including a parser that rejects one of the feature names, surfaces as
			// an XMLDocumentException with the cause attached.
			throw new XMLDocumentException("Unable to create the xml document builder",e);		
		}
	}	
	
	public SimpleDocumentBuilder newSimpleDocumentBuilder() throws XMLDocumentException{
		
		SimpleDocumentBuilder dmsBuilder = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			dmsBuilder = new SimpleDocumentBuilder(builder);
			return dmsBuilder;		
		} catch (Exception e){
			throw new XMLDocumentException("Unable to create the xml document builder",e);		
		}
	}


}
