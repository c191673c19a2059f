/*
 * Struts form bean that declares no properties of its own, so no request fields bind to it.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

public class ConsolidatedRentCollectionForm extends ActionForm {
	
	private static final long serialVersionUID = -8787022162416821939L;

}
