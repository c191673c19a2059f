package com.htc.iia.framework.mail;

import java.io.Serializable;

/**
 * The body of a mail and its type: "html" sends it as HTML, any other type as plain text.
 */
public class MessageText implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message = "";

	private String messageType = "text";

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
}
