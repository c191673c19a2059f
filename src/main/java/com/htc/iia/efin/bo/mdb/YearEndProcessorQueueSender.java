/*
 * Queues one YearEndProcessorIB on queue/myQueue, where YearEndProceesorQueueReceiver runs the
 * year-end step named by its command. Lookup, connection and send failures all propagate to the
 * caller, and the connection is closed once it has been created.
 */
package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.framework.naming.ContextWrapper;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class YearEndProcessorQueueSender {
	 
	public static void sendQueueMessage( YearEndProcessorIB yearEndProcessingIB ) throws Exception {
		QueueConnectionFactory factory = (QueueConnectionFactory)ContextWrapper.lookup("XAConnectionFactory");
		QueueConnection con = factory.createQueueConnection();
		try {
		QueueSession session = con.createQueueSession( false, // no need for transaction 
													   Session.AUTO_ACKNOWLEDGE );
		// This name must match the destination in the receiver's activation config, or the bean is
		// queued but never processed.
		Queue que = (Queue)ContextWrapper.lookup("queue/myQueue");
		QueueSender sender = session.createSender(que);
		ObjectMessage msg = session.createObjectMessage();
		msg.setObject(yearEndProcessingIB);
		sender.send(msg);
		} finally {
			// This also closes the session and sender, and it runs even if setting the object or
			// sending fails.
			con.close();
		}
	}
}
