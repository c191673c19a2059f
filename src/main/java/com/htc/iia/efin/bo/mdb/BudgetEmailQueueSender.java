package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.naming.ContextWrapper;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

/**
 * Posts a GLBudgetAssignment to the queue read by BudgetEmailQueueReceiver; the queue name must
 * match that receiver's destination.
 */
public class BudgetEmailQueueSender {

	public static void sendQueueMessage( GLBudgetAssignment glBudgetAssignment ) throws Exception {
		try {
			QueueConnectionFactory factory = (QueueConnectionFactory)ContextWrapper.lookup("XAConnectionFactory");
			QueueConnection con = factory.createQueueConnection();
			try {
			// The session is not transacted, so the send takes effect at once and is not tied to a
			// caller transaction.
			QueueSession session = con.createQueueSession( false, // no need for transaction 
														   Session.AUTO_ACKNOWLEDGE );
			Queue queue = (Queue)ContextWrapper.lookup("queue/yearlyBudgetEmailQueue");
			QueueSender sender = session.createSender(queue);
			ObjectMessage msg = session.createObjectMessage();
			// A failure setting or sending the message is printed and passed on to the caller,
			// so the caller can tell the mail was not queued.
			try {
				msg.setObject(glBudgetAssignment);
				sender.send(msg);
			} catch (Exception exception) {
				exception.printStackTrace();
				throw exception;
			}
			} finally {
			con.close();
			}
			
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
			
	}

}
