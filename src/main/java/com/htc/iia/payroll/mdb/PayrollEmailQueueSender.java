/*
 * Puts a payroll email request on the queue that PayrollEmailQueueReceiver listens to. The
 * connection factory and the queue are both found through ContextWrapper. The request goes out as
 * an object message in a non-transacted, auto-acknowledge session.
 */
package com.htc.iia.payroll.mdb;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.ib.PayrollEmailIB;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

public class PayrollEmailQueueSender {

	public static void sendQueueMessage(PayrollEmailIB emailIB)
			throws Exception {
		QueueConnectionFactory factory = (QueueConnectionFactory) ContextWrapper
				.lookup("XAConnectionFactory");
		QueueConnection con = factory.createQueueConnection();
		try {
		QueueSession session = con.createQueueSession(false,
				QueueSession.AUTO_ACKNOWLEDGE);
		// This queue name matches the receiver's destination.
		Queue queue = (Queue) ContextWrapper.lookup("queue/payrollEmailQueue");
		QueueSender sender = session.createSender(queue);
		ObjectMessage msg = session.createObjectMessage();
		msg.setObject(emailIB);
		sender.send(msg);
		} finally {
		// The connection is closed in finally, so it is released even when the lookup or the send
		// fails. Closing it also closes its session and sender.
		con.close();
		}
	}
}
