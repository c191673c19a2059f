package com.htc.iia.framework.mail;

import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.junit.Test;

/** Received mail as the inbox reader hands it on: its attachment. */
public class MessageProcessorTest {

	/** A mail whose attached file is followed by a text part keeps the file. */
	@Test
	public void anAttachmentBeforeATextPartIsKept() throws Exception {
		Session session = Session.getInstance(new Properties());
		MimeMessage sent = new MimeMessage(session);
		sent.setFrom("Sender <sender@localhost>");
		sent.setSubject("Scan");
		MimeBodyPart file = new MimeBodyPart();
		file.setDataHandler(new DataHandler(new ByteArrayDataSource(new byte[] { 1, 2, 3 }, "application/octet-stream")));
		file.setFileName("scan.bin");
		MimeBodyPart text = new MimeBodyPart();
		text.setText("See the scan");
		sent.setContent(new MimeMultipart(file, text));
		sent.saveChanges();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		sent.writeTo(bytes);

		// what processMessage keeps as the mail's attachment
		assertNotNull(MessageProcessor.getInstance().handlePart(new MimeMessage(session, new ByteArrayInputStream(bytes.toByteArray()))));
	}
}
