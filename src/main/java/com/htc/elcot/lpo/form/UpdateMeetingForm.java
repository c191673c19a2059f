package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

@SuppressWarnings("serial")
public class UpdateMeetingForm extends ActionForm {
	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * A Long, so the text parameter is converted on binding; blank or non-numeric input gives a
	 * default such as 0 or null, not an error.
	 */
	private Long referenceSK;

	/**
	 * @return the referenceSK
	 */
	public Long getReferenceSK() {
		return referenceSK;
	}

	/**
	 * @param referenceSK
	 *            the referenceSK to set
	 */
	public void setReferenceSK(Long referenceSK) {
		this.referenceSK = referenceSK;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
