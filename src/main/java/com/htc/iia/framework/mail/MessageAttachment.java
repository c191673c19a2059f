package com.htc.iia.framework.mail;

import java.io.InputStream;

/**
 * An attachment of a mail read from the inbox: its content type and the stream of its content,
 * which can be read while the folder of the mail is open.
 */
public class MessageAttachment {

	private String contentType;

	private InputStream in;

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setIn(InputStream in) {
		this.in = in;
	}
}
