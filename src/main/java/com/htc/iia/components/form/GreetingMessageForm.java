package com.htc.iia.components.form;

import org.apache.struts.action.ActionForm;

/**
 * Form of the greeting message screen.
 */
public class GreetingMessageForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String greetingMessageSK;
	private String title;
	private String description;
	private String personSK;
	private String userCreated;
	private String dateCreated;

	/**
	 * @return the greetingMessageSK
	 */
	public String getGreetingMessageSK() {
		return greetingMessageSK;
	}

	/**
	 * @param greetingMessageSK the greetingMessageSK to set
	 */
	public void setGreetingMessageSK(String greetingMessageSK) {
		this.greetingMessageSK = greetingMessageSK;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the personSK
	 */
	public String getPersonSK() {
		return personSK;
	}

	/**
	 * @param personSK the personSK to set
	 */
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

}
