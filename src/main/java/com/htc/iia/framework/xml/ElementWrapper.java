package com.htc.iia.framework.xml;

import com.htc.iia.framework.exception.NoSuchElementException;
import com.htc.iia.framework.exception.XMLDocumentException;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * <br>
 * <br>
 * Description: This class is a wrapper class around the org.w3c.dom.Element package, it also creates custom functions for
 * apps in navigating and building xml nodes.
 *
 */
public class ElementWrapper implements Serializable {
	
	private Element element;
	
	/* package */	ElementWrapper(Element pElm){
		element = pElm;
	}
	
	/**
	 * Writes only this element's subtree, through a transformer with no stylesheet.
	 */
	public void outputElementTree(OutputStream pOut) throws XMLDocumentException{
		
		
		try {
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();
					
			DOMSource source = new DOMSource(element);
			StreamResult result = new StreamResult(pOut);
		
			transformer.transform(source, result);
			
		} catch (Exception e){
			throw new XMLDocumentException("Unable to output the XML Element Tree",e);
		}
	}

	
	/**
	 * Description: returns the tag's name in the passed in element
	 **/
	public String getTagName(){
		return element.getTagName();
	}
	
	/** Description: This method finds an element's attribute by Name
	 **/
	public String getAttribute(String pName){
		return  element.getAttribute(pName);	
	}
	
	/** Description: This method finds the descendant elements that match the passed in tag name, the results are returned as
	  * ElementWrapper's, if nothing is found the list is empty.
	 **/	

	public ArrayList<ElementWrapper> getElementsByTagName(String pName) throws NoSuchElementException{
		ArrayList<ElementWrapper> elms = new ArrayList<>();
		
		// Matches descendants at any depth in document order, not only direct children.
		NodeList list = element.getElementsByTagName(pName);
		for (int i = 0; i < list.getLength(); i++){

			Node node = list.item(i);
			// getElementsByTagName yields only Element nodes, so the cast holds.
			Element curElm = (Element) node;
			ElementWrapper dmsCurElem = new ElementWrapper(curElm);			
			elms.add(dmsCurElem);												
			
		}
		return elms;
	}
	
	/* This method returns any elements that are children nodes of the current element.  */
	public ArrayList getElementChildrenElements(){
		
		ArrayList children = new ArrayList();
		NodeList list = element.getChildNodes();
		for (int i = 0; i < list.getLength(); i++){
			Node node = list.item(i);
			// Skips text, comments and the whitespace between tags.
			if (node.getNodeType() == Node.ELEMENT_NODE){
				ElementWrapper elm = new ElementWrapper((Element)node);
				children.add(elm);			
			}			
		}
		return children;
	}
	
	/** This method finds an element by tag name in the child collections of the current element. If there is no child element with the
	 *  name the method throws a NoSuchElementException
	 **/	
	public ElementWrapper getElementByTagName(String pName) throws NoSuchElementException{
	
		
		
		// Searches all descendants, so a deeper match earlier in document order wins over a later
		// direct child.
		NodeList list = this.element.getElementsByTagName(pName);
		// getLength is never negative; this is the empty case.
		if (list.getLength() <= 0){
			throw new NoSuchElementException("No Child element found by the name of: " + pName + ", in current element: " + this.getTagName());
		}
		
		Node node = list.item(0);
		Element elm = (Element) node;
		
		ElementWrapper element = new ElementWrapper(elm);
		return element;
		
		
	}
	
	/**
	 * Retrieves the value of an elements first child nodes
	 **/
	public String getElementValue(){
		// Only the first child is read: text split around a comment gives just its first part, and
		// an element as first child gives null.
		if (element.hasChildNodes()){
			return element.getFirstChild().getNodeValue();	
		}
		return "";
	}

	
	public Element getWrappedElement(){
		return this.element;
	}
	
	public void appendElement(ElementWrapper pElm) throws XMLDocumentException{
		// Appending a node that is already in the tree moves it.
		element.appendChild(pElm.getWrappedElement());
	}
	
	/**
	 * Returns the attribute this one replaced by name, or null when there was none.
	 */
	public AttributeWrapper setAttributeNode(AttributeWrapper pNewAttr) throws XMLDocumentException{
		Attr attribute = element.setAttributeNode(pNewAttr.getWrappedAttribute());
		if (attribute == null)
			return null;
		return new AttributeWrapper(attribute);
	}

	/**
 	*  Description: This method appends a text node with the given value, created by the owner document.
	**/
	public void setElementNodeValue(String pValue, DocumentWrapper pDoc){
		Document doc = pDoc.getWrappedDocument();
		// pDoc must own this element. Text is appended rather than replacing existing text, so
		// repeated calls concatenate.
		Node value = doc.createTextNode(pValue);
		element.appendChild(value);
		
	}
	
	public ArrayList getAttributes() {
		ArrayList attrs = new ArrayList();
		
		NamedNodeMap nodeMap = element.getAttributes();
		for (int i = 0; i < nodeMap.getLength(); i++){
			Node node = nodeMap.item(i);
			// An attribute map holds only Attr nodes, so this check always passes.
			if (node.getNodeType() == Node.ATTRIBUTE_NODE){
				Attr domAttr = (Attr) node;
				AttributeWrapper attr = new AttributeWrapper(domAttr);
				attrs.add(attr);			
			}						
		}
		return attrs;
	}
}
