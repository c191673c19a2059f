/*
 * Sends one Transaction as an object message to queue/emailQueue, where EfinEmailQueueReceiver
 * turns it into a workflow email. Nothing is caught here, so lookup, connection and send failures
 * all reach the caller.
 */
package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.db.Transaction;
import com.htc.iia.framework.naming.ContextWrapper;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class EfinEmailQueueSender {
	public static void sendQueueMessage( Transaction transaction ) throws Exception {
		QueueConnectionFactory factory = (QueueConnectionFactory)ContextWrapper.lookup("XAConnectionFactory");
		QueueConnection con = factory.createQueueConnection();
		try {
		// Non-transacted, auto-acknowledge session, so the send is not held back for a commit on
		// this session.
		QueueSession session = con.createQueueSession( false, // no need for transaction 
													   Session.AUTO_ACKNOWLEDGE );
		Queue queue = (Queue)ContextWrapper.lookup("queue/emailQueue");
		QueueSender sender = session.createSender(queue);
		ObjectMessage msg = session.createObjectMessage();
		msg.setObject(transaction);
		sender.send(msg);
		} finally {
		// Closing the connection also closes the session and sender, and it runs whether or not
		// the send succeeded.
		con.close();
		}
	}

}
