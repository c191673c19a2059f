package com.htc.iia.security.bo.mdb;

import com.htc.iia.framework.naming.ContextWrapper;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

/**
 * This is the class to send the BatchProcess primaryKey to the Queue.
 */
public class ProcessExecutionQueueSender {

	/**
	 * This method is to send the BatchProcess primaryKey to the queue.
	 * 
	 * @param processSK
	 *            the process sk
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public static void sendQueueMessage(String processSK) throws Exception {
		QueueConnectionFactory factory = (QueueConnectionFactory) ContextWrapper
				.lookup("XAConnectionFactory");
		QueueConnection con = factory.createQueueConnection();
		try {

		QueueSession session = con.createQueueSession(false,
				QueueSession.AUTO_ACKNOWLEDGE);
		Queue queue = (Queue) ContextWrapper
				.lookup("queue/processQueue");
		QueueSender sender = session.createSender(queue);
		TextMessage msg = session.createTextMessage();
		msg.setText(processSK);
		sender.send(msg);
		} finally {
		con.close();
		}
	}

}
