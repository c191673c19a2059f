/*
 * Puts one BudgetTransfer on queue/budgetTransferEmailQueue as an object message for
 * BudgetTransferEmailQueueReceiver to mail out. Each call looks up the factory and queue, opens
 * its own connection and closes it before returning.
 */
package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.framework.naming.ContextWrapper;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class BudgetTransferEmailQueueSender {
	public static void sendQueueMessage( BudgetTransfer budgetTransfer ) throws Exception {
		try {
			QueueConnectionFactory factory = (QueueConnectionFactory)ContextWrapper.lookup("XAConnectionFactory");
			QueueConnection con = factory.createQueueConnection();
			try {
			// The session is non-transacted, so the send is not held back for a commit on this
			// session.
			QueueSession session = con.createQueueSession( false, // no need for transaction 
														   Session.AUTO_ACKNOWLEDGE );
			Queue queue = (Queue)ContextWrapper.lookup("queue/budgetTransferEmailQueue");
			QueueSender sender = session.createSender(queue);
			ObjectMessage msg = session.createObjectMessage();
			msg.setObject(budgetTransfer);
			sender.send(msg);
			} finally {
				// Closing the connection also closes its session and sender, and this runs even
				// when the queue lookup or the send fails.
				con.close();
			}
			
		} catch (RuntimeException e) {
			// Only runtime exceptions are caught and printed here; checked JMS and naming
			// exceptions still reach the caller.
			e.printStackTrace();
		}
	}
}
