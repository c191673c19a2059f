package com.htc.iia.framework.xml;

import com.htc.iia.framework.exception.XMLAdaptationException;

/**
 * 
 * <br>
 * Definition: This Interface specifies the behavior for mapping XML Elements to
 *  a Java Object Hierarchy
 *
 */
public interface XMLToOOAdapter {

	/**
	 * Implementations map the document onto their own objects and report failures as
	 * XMLAdaptationException.
	 */
	public void createAdaptation(DocumentWrapper pDoc)
			throws XMLAdaptationException;
}
