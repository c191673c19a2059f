/*
 * Struts form bean for one request. Struts fills cmd and sourcexml through these setters from
 * request parameters of the same names, and the action reads them back through the getters.
 */
package com.htc.iia.assets.form;

import org.apache.struts.action.ActionForm;

public class AssetClassAccountActionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String cmd;

	private String sourcexml;

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public String getSourcexml() {
		return sourcexml;
	}

	public void setSourcexml(String sourcexml) {
		this.sourcexml = sourcexml;
	}
}
