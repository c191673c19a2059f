package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class BulkReassignForm extends ActionForm{
	/**
	 * This fixes the serialized form version. Changing it makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID=1;
	
	/**
	 * hdnReassignXML is stored as one unparsed String, and nothing here checks its content.
	 */
	private String hdnReassignXML;
	/**
	 * The int keys default to 0, so an unset value reads as 0 and cannot be told apart from a
	 * missing one. Struts' default conversion also yields 0 for a blank or non-numeric parameter.
	 */
	private int hdnEmpSK;
	private int hdnFileSK;
	/**
	 * txtFromDate and txtToDate are plain strings. Nothing here checks their format or that one
	 * comes before the other.
	 */
	private String txtFromDate;
	private String txtToDate;
	private int hdnDeptSK;
	private String txtDeptName;
	private String fileCabinet;
	private int hdnSectionSK;
	private String txtSectionName;
	
	/**
	 * @return Returns the fileCabinet.
	 */
	public String getFileCabinet() {
		return fileCabinet;
	}
	/**
	 * @param fileCabinet The fileCabinet to set.
	 */
	public void setFileCabinet(String fileCabinet) {
		this.fileCabinet = fileCabinet;
	}
	/**
	 * @return Returns the hdnDeptSK.
	 */
	public int getHdnDeptSK() {
		return hdnDeptSK;
	}
	/**
	 * @param hdnDeptSK The hdnDeptSK to set.
	 */
	public void setHdnDeptSK(int hdnDeptSK) {
		this.hdnDeptSK = hdnDeptSK;
	}
	/**
	 * @return Returns the hdnEmpSK.
	 */
	public int getHdnEmpSK() {
		return hdnEmpSK;
	}
	/**
	 * @param hdnEmpSK The hdnEmpSK to set.
	 */
	public void setHdnEmpSK(int hdnEmpSK) {
		this.hdnEmpSK = hdnEmpSK;
	}
	/**
	 * @return Returns the hdnFileSK.
	 */
	public int getHdnFileSK() {
		return hdnFileSK;
	}
	/**
	 * @param hdnFileSK The hdnFileSK to set.
	 */
	public void setHdnFileSK(int hdnFileSK) {
		this.hdnFileSK = hdnFileSK;
	}
	/**
	 * @return Returns the hdnReassignXML.
	 */
	public String getHdnReassignXML() {
		return hdnReassignXML;
	}
	/**
	 * @param hdnReassignXML The hdnReassignXML to set.
	 */
	public void setHdnReassignXML(String hdnReassignXML) {
		this.hdnReassignXML = hdnReassignXML;
	}
	/**
	 * @return Returns the txtDeptName.
	 */
	public String getTxtDeptName() {
		return txtDeptName;
	}
	/**
	 * @param txtDeptName The txtDeptName to set.
	 */
	public void setTxtDeptName(String txtDeptName) {
		this.txtDeptName = txtDeptName;
	}
	/**
	 * @return Returns the txtFromDate.
	 */
	public String getTxtFromDate() {
		return txtFromDate;
	}
	/**
	 * @param txtFromDate The txtFromDate to set.
	 */
	public void setTxtFromDate(String txtFromDate) {
		this.txtFromDate = txtFromDate;
	}
	/**
	 * @return Returns the txtToDate.
	 */
	public String getTxtToDate() {
		return txtToDate;
	}
	/**
	 * @param txtToDate The txtToDate to set.
	 */
	public void setTxtToDate(String txtToDate) {
		this.txtToDate = txtToDate;
	}
	/**
	 * @return Returns the hdnSectionSK.
	 */
	public int getHdnSectionSK() {
		return hdnSectionSK;
	}
	/**
	 * @param hdnSectionSK The hdnSectionSK to set.
	 */
	public void setHdnSectionSK(int hdnSectionSK) {
		this.hdnSectionSK = hdnSectionSK;
	}
	/**
	 * @return Returns the txtSectionName.
	 */
	public String getTxtSectionName() {
		return txtSectionName;
	}
	/**
	 * @param txtSectionName The txtSectionName to set.
	 */
	public void setTxtSectionName(String txtSectionName) {
		this.txtSectionName = txtSectionName;
	}
}
