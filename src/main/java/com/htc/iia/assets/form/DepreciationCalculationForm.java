package com.htc.iia.assets.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean holding the selection for a depreciation run. All fields are raw request text,
 * and there is no validate() override.
 */
public class DepreciationCalculationForm extends ActionForm {

	/**
	 * Changing this value breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 7778507956407320378L;

	/**
	 * The period bounds are stored as entered. Nothing here checks their format or that the start
	 * does not fall after txtTo.
	 */
	private String txtPeriodFrom;
	private String txtTo;
	private String txtBook;
	private String txtAssetClass;
	private String txtAsset;
	/**
	 * The hdn fields are set independently of their txt counterparts; this class does not keep the
	 * two in step.
	 */
	private String hdnBook;
	private String hdnAssetClass;
	private String hdnAsset;
	private String hdnMethod;

	/**
	 * @return the txtPeriodFrom
	 */
	public String getTxtPeriodFrom() {
		return txtPeriodFrom;
	}

	/**
	 * @param txtPeriodFrom
	 *            the txtPeriodFrom to set
	 */
	public void setTxtPeriodFrom(String txtPeriodFrom) {
		this.txtPeriodFrom = txtPeriodFrom;
	}

	/**
	 * @return the txtTo
	 */
	public String getTxtTo() {
		return txtTo;
	}

	/**
	 * @param txtTo
	 *            the txtTo to set
	 */
	public void setTxtTo(String txtTo) {
		this.txtTo = txtTo;
	}

	/**
	 * @return the txtBook
	 */
	public String getTxtBook() {
		return txtBook;
	}

	/**
	 * @param txtBook
	 *            the txtBook to set
	 */
	public void setTxtBook(String txtBook) {
		this.txtBook = txtBook;
	}

	/**
	 * @return the txtAssetClass
	 */
	public String getTxtAssetClass() {
		return txtAssetClass;
	}

	/**
	 * @param txtAssetClass
	 *            the txtAssetClass to set
	 */
	public void setTxtAssetClass(String txtAssetClass) {
		this.txtAssetClass = txtAssetClass;
	}

	/**
	 * @return the txtAsset
	 */
	public String getTxtAsset() {
		return txtAsset;
	}

	/**
	 * @param txtAsset
	 *            the txtAsset to set
	 */
	public void setTxtAsset(String txtAsset) {
		this.txtAsset = txtAsset;
	}

	/**
	 * @return the hdnBook
	 */
	public String getHdnBook() {
		return hdnBook;
	}

	/**
	 * @param hdnBook
	 *            the hdnBook to set
	 */
	public void setHdnBook(String hdnBook) {
		this.hdnBook = hdnBook;
	}

	/**
	 * @return the hdnAssetClass
	 */
	public String getHdnAssetClass() {
		return hdnAssetClass;
	}

	/**
	 * @param hdnAssetClass
	 *            the hdnAssetClass to set
	 */
	public void setHdnAssetClass(String hdnAssetClass) {
		this.hdnAssetClass = hdnAssetClass;
	}

	/**
	 * @return the hdnAsset
	 */
	public String getHdnAsset() {
		return hdnAsset;
	}

	/**
	 * @param hdnAsset
	 *            the hdnAsset to set
	 */
	public void setHdnAsset(String hdnAsset) {
		this.hdnAsset = hdnAsset;
	}

	/**
	 * @return the hdnMethod
	 */
	public String getHdnMethod() {
		return hdnMethod;
	}

	/**
	 * @param hdnMethod
	 *            the hdnMethod to set
	 */
	public void setHdnMethod(String hdnMethod) {
		this.hdnMethod = hdnMethod;
	}
	
}
