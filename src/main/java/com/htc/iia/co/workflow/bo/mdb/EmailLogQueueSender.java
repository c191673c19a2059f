/*
 * Puts one EmailLog on queue/emailLogQueue, the queue EmailLogQueueReceiver listens on, using a
 * new JMS connection for each call.
 */
package com.htc.iia.co.workflow.bo.mdb;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.framework.naming.ContextWrapper;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class EmailLogQueueSender {

	public static void sendQueueMessage(EmailLog emailLog) throws Exception{

		QueueConnectionFactory factory = (QueueConnectionFactory) ContextWrapper.lookup("XAConnectionFactory");
		QueueConnection con = factory.createQueueConnection();
		try {
		// The session is not transacted and acknowledges automatically, so no session commit is
		// needed for the send.
		QueueSession session = con.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
		Queue queue = (Queue) ContextWrapper.lookup("queue/emailLogQueue");
		QueueSender sender = session.createSender(queue);		
		ObjectMessage msg = session.createObjectMessage();
		msg.setObject(emailLog);	
		sender.send(msg);
		} finally {
		// Closing the connection in finally also closes its session and sender, even when the
		// lookup or send fails.
		con.close();
		}
	}
}
