package com.htc.iia.framework.mail;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * The first mails a fresh host sends at once all go out. The host's JavaMail is the one pom.xml puts in TomEE's lib
 * (ebap.javamail); each round loads it anew with the application, as a fresh host does, and sends its first mails from
 * several threads at once.
 */
public class MailManagerTest {

	/** One mail through MailManager, as the mail jobs send it. */
	public static class Send implements Callable<Void> {
		public Void call() throws Exception {
			Recipient recipient = new Recipient();
			recipient.addRecipient("first@localhost");
			MessageText body = new MessageText();
			body.setMessage("The first mails");
			HashMap<String, Object> mail = new HashMap<String, Object>();
			mail.put("MAIL.RECIPIENT", recipient);
			mail.put("MAIL.SUBJECT", "First");
			mail.put("MAIL.BODY", body);
			MailManager.sendMail(mail);
			return null;
		}
	}

	/** A recipient list with a blank address among others, as a group without one member's address gives. */
	@Test
	public void aBlankRecipientDoesNotStopTheMailToTheOthers() throws Exception {
		Host.start();
		SecuritySupport.mailServer();
		int mails = SecuritySupport.mailsTaken("others@localhost");
		Recipient recipient = new Recipient();
		recipient.addRecipient("");
		recipient.addRecipient("others@localhost");
		MessageText body = new MessageText();
		body.setMessage("To the others");
		HashMap<String, Object> mail = new HashMap<String, Object>();
		mail.put("MAIL.RECIPIENT", recipient);
		mail.put("MAIL.SUBJECT", "Others");
		mail.put("MAIL.BODY", body);
		MailManager.sendMail(mail);
		assertEquals(mails + 1, SecuritySupport.mailsTaken("others@localhost"));
	}

	@Test
	public void theFirstMailsSentAtOnceAllGoOut() throws Exception {
		Host.start();
		SecuritySupport.mailServer();
		List<URL> jars = new ArrayList<URL>();
		jars.add(new File(System.getProperty("ebap.javamail")).toURI().toURL());
		for (String entry : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator)) {
			if (!entry.contains("javamail") && !entry.contains("javax.mail")) {
				jars.add(new File(entry).toURI().toURL());
			}
		}
		int mails = SecuritySupport.mailsTaken("first@localhost");
		for (int round = 0; round < 5; round++) {
			final ClassLoader host = new URLClassLoader(jars.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
			@SuppressWarnings("unchecked")
			Callable<Void> send = (Callable<Void>) host.loadClass(Send.class.getName()).getDeclaredConstructor().newInstance();
			ExecutorService senders = Executors.newFixedThreadPool(8, job -> {
				Thread thread = new Thread(job);
				thread.setContextClassLoader(host);
				return thread;
			});
			for (Future<Void> sent : senders.invokeAll(Collections.nCopies(8, send))) {
				sent.get();
			}
			senders.shutdown();
		}
		assertEquals(mails + 40, SecuritySupport.mailsTaken("first@localhost"));
	}
}
