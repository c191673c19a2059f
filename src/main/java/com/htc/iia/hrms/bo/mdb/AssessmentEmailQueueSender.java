/*
 * Publishes a list of AssessmentIB as one ObjectMessage to queue/assessmentEmailQueue, where
 * AssessmentEmailQueueReceiver picks it up and sends the matching mail.
 */
package com.htc.iia.hrms.bo.mdb;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.ib.AssessmentIB;

import java.util.ArrayList;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class AssessmentEmailQueueSender {
	public static void sendQueueMessage(ArrayList<AssessmentIB> assessmentDetails) throws Exception{
		QueueConnectionFactory queueConnectionFactory = (QueueConnectionFactory) ContextWrapper
				.lookup("XAConnectionFactory");		
		// The connection is opened before the try, so the finally block always has a connection to
		// close. Closing it also closes the session and sender made from it.
		QueueConnection queueConnection = queueConnectionFactory.createQueueConnection();		
		try {
		// The session is not transacted and uses automatic acknowledgement, so the send does not
		// wait on any commit.
		QueueSession session = queueConnection.createQueueSession(false,Session.AUTO_ACKNOWLEDGE);
		Queue queue = (Queue) ContextWrapper.lookup("queue/assessmentEmailQueue");		
		QueueSender sender = session.createSender(queue);		  
		ObjectMessage msg = session.createObjectMessage();
		// The list is serialized into the message, so every AssessmentIB in it must be
		// Serializable.
		msg.setObject(assessmentDetails);
		sender.send(msg);
		} finally {
		queueConnection.close();
		}
	}
}
