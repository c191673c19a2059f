package com.htc.iia.framework.mail;

/**
 * A mail read from the inbox: its sender, subject and attachments.
 */
public class Mail {

	private String sender;

	private String subject;

	private MessageAttachment[] attachments;

	public String getSender() {
		return sender;
	}

	public String getSubject() {
		return subject;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setAttachments(MessageAttachment[] attachments) {
		this.attachments = attachments;
	}
}
