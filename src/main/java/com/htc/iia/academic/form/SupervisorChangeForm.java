/*
 * Struts form bean with three string properties, supervisorSk, batchSK and xmlData, filled from
 * same-named request parameters and passed on unparsed.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class SupervisorChangeForm extends ActionForm {
private static final long serialVersionUID = 1L;
private String supervisorSk;
private String xmlData;
private String batchSK;

public String getSupervisorSk() {
	return supervisorSk;
}
public void setSupervisorSk(String supervisorSk) {
	this.supervisorSk = supervisorSk;
}
public String getXmlData() {
	return xmlData;
}
public void setXmlData(String xmlData) {
	this.xmlData = xmlData;
}
public String getBatchSK() {
	return batchSK;
}
public void setBatchSK(String batchSK) {
	this.batchSK = batchSK;
}

}
