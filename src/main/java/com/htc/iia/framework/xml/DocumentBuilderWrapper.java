package com.htc.iia.framework.xml;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.exception.XMLDocumentException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

/**
 *
 * Document builder that decrypts its input before parsing it.
 *
 */
public class DocumentBuilderWrapper extends SimpleDocumentBuilder {
    	
	/**
	 * Package-private, so instances come from DocumentFactoryWrapper.newDocumentBuilder().
	 */
	DocumentBuilderWrapper(DocumentBuilder pBuilder) {
		super(pBuilder);
	}
	
	public DocumentWrapper newDocument(){
		return super.newDocument();	
	}
	/**
	 * Description: This method decrypts the passed in file and parses the xml, if an exception is thrown it is
	 * wrapped in a XMLDocumentException
	 */
	public DocumentWrapper parse(File pFile) throws XMLDocumentException{
		
		DocumentWrapper dmsDoc = null;
		Document doc = null;
		try {
			
			// try to decrypt
			String decrypted = CryptoTools.getInstance().decryptFile(pFile.getAbsolutePath());
			// The decrypted text is re-encoded with the platform default charset, so the encoding
			// named in the XML declaration has to match that charset.
			doc = builder.parse(new ByteArrayInputStream(decrypted.getBytes()));
			
			dmsDoc = new DocumentWrapper(doc);	
			return dmsDoc;
		} catch (Exception e){
			// Failures from both decryption and parsing surface as one XMLDocumentException with
			// the cause attached.
			throw  new XMLDocumentException("Unable to create an XML Document from file: " + pFile.toString(),e);
		}
	}
	/**
	 * Description: This method decrypts the passed in stream and parses the xml, if an exception is thrown it is
	 * wrapped in a XMLDocumentException
	 */
	public DocumentWrapper parse(InputStream pStream) throws XMLDocumentException{
		
		DocumentWrapper dmsDoc = null;
		Document doc = null;
		try {
			// decrypt the file
			String decrypted = CryptoTools.getInstance().decryptFile(pStream);
			doc = builder.parse(new ByteArrayInputStream(decrypted.getBytes()));
			
			dmsDoc = new DocumentWrapper(doc);	
			return dmsDoc;
		} catch (Exception e){
			throw  new XMLDocumentException("Unable to create an XML Document from file: " + pStream.toString(),e);
		}
	}
	
	 
}
