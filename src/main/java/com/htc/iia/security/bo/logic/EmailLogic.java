/*
 * Sends one e-mail built from an EmailIB, then removes the attachment folder named after the
 * person ID. sendMail builds the map MailManager expects: recipients from getRecipient, the
 * subject, an HTML body and, when getAttachmentPath finds one, a file path. That path is joined
 * under a base folder chosen by the file's kind, and resolveAttachmentPath checks that it stays
 * inside. Base folders come from the servlet context or from a NotesEntityPathSQL lookup in
 * getpath.
 */
package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MailManager;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.security.ib.EmailIB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.servlet.ServletContext;

public class EmailLogic {

	/*
	 * static final variable
	 */
	static final Logger log = Logger.getInstance(EmailLogic.class);

	/**
	 * @param emailIBs
	 * @throws Exception
	 * 
	 * @description method is responsible for triggering the email
	 */
	@SuppressWarnings("unchecked")
	public static void sendMail(EntityManager entityManager, ArrayList<EmailIB> emailIBs) throws Exception {
		EmailIB emailIB = new EmailIB();
		// Only the first element is used; an empty list throws IndexOutOfBoundsException.
		emailIB = emailIBs.get(0);
		HashMap hMapMailData = new HashMap();

		/* MAIL.RECIPIENT */

		hMapMailData.put("MAIL.RECIPIENT", getRecipient(emailIB));

		/* MAIL.SUBJECT */
		hMapMailData.put("MAIL.SUBJECT", emailIB.getSubject());

		/* MAIL.BODY */
		MessageText message = new MessageText();
		message.setMessageType("html");
		message.setMessage(emailIB.getDescription());
		hMapMailData.put("MAIL.BODY", message);

		/* MAIL.ATTACHMENT */
		String path = getAttachmentPath(entityManager, emailIB);
		if (path != null) {
			hMapMailData.put("MAIL.ATTACHMENT", path);
		}

		MailManager.sendMail(hMapMailData);

		// Runs after every send that returns, whatever the mode; if sending throws, the exception
		// leaves the method first and nothing is deleted.
		deleteAttachment(entityManager, emailIB);
	}

	/**
	 * @param emailIB
	 * @return
	 * @throws Exception
	 * @description method is responsible for getting the recipient of email
	 */
	private static Recipient getRecipient(EmailIB emailIB) throws Exception {

		Recipient recipient = new Recipient();
		String mailIDs;
		if (!Utilities.isNull(emailIB.getTo())) {
			mailIDs = emailIB.getTo();
			String[] mailIDTo = mailIDs.split(";");
			for (String mailID : mailIDTo) {
				recipient.addRecipient(mailID.trim());
			}
		}

		if (!Utilities.isNull(emailIB.getCc())) {
			mailIDs = emailIB.getCc();
			String[] mailIDCc = mailIDs.split(";");
			for (String mailID : mailIDCc) {
				recipient.addCCRecipient(mailID.trim());
			}
		}
		return recipient;
	}

	/**
	 * @param emailIB
	 * @return String
	 * @throws Exception
	 * @description : getAttachmentPath method is responsible for getting
	 *              attachment path.
	 */
	private static String getAttachmentPath(EntityManager entityManager, EmailIB emailIB) throws Exception {
		if ("LPO".equals(emailIB.getMode())) {
			if (!Utilities.isNull(emailIB.getFileName())) {
				String fileName = emailIB.getFileName();
				// The name is expected as file:kind, and the part after the colon picks the base
				// folder; a name without a colon makes fileNames[1] throw
				// ArrayIndexOutOfBoundsException.
				String fileNames[] = fileName.split(":");
				String attachmentURL = "";
				if ("attachment".equals(fileNames[1])) {
					ServletContext context = DataInitializer.context;
					String path = context.getRealPath("/" + emailIB.getPersonID());
					attachmentURL = resolveAttachmentPath(path, fileNames[0]);
				} else if ("note".equals(fileNames[1])) {
					String path = getpath("NOTE_FILES");
					attachmentURL = resolveAttachmentPath(path, fileNames[0]);
				} else if ("inward".equals(fileNames[1])) {
					String path = getpath("CUR_INW_REGISTER");
					attachmentURL = resolveAttachmentPath(path, fileNames[0]);
				} else if ("thread".equals(fileNames[1])) {
					String path = getpath("THREAD_FILES");
					attachmentURL = resolveAttachmentPath(path, fileNames[0]);
				}
				// In LPO mode an unknown kind returns the empty string, not null, so sendMail
				// still adds it as the attachment.
				return attachmentURL;
			}
		}
			// Email mode resolves only files of kind attachment, under the person's folder in the
			// web application.
			if ("Email".equals(emailIB.getMode())) {
				if (!Utilities.isNull(emailIB.getFileName())) {
					String fileName = emailIB.getFileName();
					String fileNames[] = fileName.split(":");
					if ("attachment".equals(fileNames[1])) {
						ServletContext context = DataInitializer.context;
						String path = context.getRealPath("/" + emailIB.getPersonID());
						String attachmentURL = resolveAttachmentPath(path, fileNames[0]);
						return attachmentURL;
					}
				}
			}
		return null;
	}

	/**
	 * @param emailIB
	 * @description : deleteAttachment method is responsible for deleting
	 *              the attachment files of the person.
	 */
	private static void deleteAttachment(EntityManager entityManager, EmailIB emailIB) {

		try {
			ServletContext context = DataInitializer.context;
			String path = context.getRealPath("/" + emailIB.getPersonID());
			File dir = new File(path);
			// The listing is taken before the existence check but is used only once the folder is
			// known to exist.
			File[] files = dir.listFiles();
			if (dir.exists()) {
				for (File f : files) {
					if (f.exists()) {
						boolean b = f.delete();
						log.info("status : " + b);
					}
				}
				// The folder is removed last; File.delete fails on a non-empty folder, so it stays
				// if any file could not be deleted.
				boolean b = dir.delete();
				log.info("Status dir --" + b);
			} else
				log.info("No file to delete.");

		} catch (Exception e) {
			// Failures are only printed, so a cleanup problem does not turn a sent mail into an
			// error for the caller.
			e.printStackTrace();
		}
	}

	private static String resolveAttachmentPath(String path, String name) throws IOException {
		String attachmentURL = path + File.separator + name;
		// Both paths are made canonical so that .. segments and symbolic links are resolved before
		// the prefix check; for base /data/p1 the name ../x resolves to /data/x and is rejected.
		File base = new File(path + File.separator).getCanonicalFile();
		File file = new File(attachmentURL).getCanonicalFile();
		if (!file.toPath().startsWith(base.toPath())) {
			throw new IllegalArgumentException("Invalid attachment file name: " + name);
		}
		// The returned path is the plain joined form, not the canonical one.
		return attachmentURL;
	}

	private static String getpath(String entity) throws Exception {
		String path = "";
		try {
			@SuppressWarnings("unchecked")
			HashMap entityMap = new HashMap();
			entityMap.put("NotesEntity", entity);
			@SuppressWarnings("unchecked")
			ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL", entityMap);
			if (arrList != null && arrList.size() > 0) {
				// Takes column 1 of the first row as the folder; with no rows the result is the
				// empty string.
				path = (String) ((ArrayList) arrList.get(0)).get(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is rethrown after printing, so the failure still aborts the mail.
			throw e;
		}
		return path;
	}
}
