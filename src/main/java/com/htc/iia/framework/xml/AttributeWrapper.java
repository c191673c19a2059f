package com.htc.iia.framework.xml;

import java.io.Serializable;

import org.w3c.dom.Attr;

/**
 * Description: This class is a wrapper class around the org.w3c.dom.Attr package, as ElementWrapper
 * is around the element.
 */
public class AttributeWrapper implements Serializable {

	private Attr attribute;

	/* package */	AttributeWrapper(Attr pAttr){
		attribute = pAttr;
	}

	/**
	 * Returns the wrapped DOM attribute.
	 */
	public Attr getWrappedAttribute(){
		return attribute;
	}
}
