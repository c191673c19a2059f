/*
 * Puts one WorkflowEmailIB on queue/workflowEmailQueue as an ObjectMessage. Each call opens its
 * own JMS connection and closes it before returning.
 */
package com.htc.iia.co.workflow.bo.mdb;

import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.naming.ContextWrapper;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class WorkflowEmailQueueSender {

	public static void sendQueueMessage(WorkflowEmailIB workflowEmailIB) throws Exception{

		QueueConnectionFactory factory = (QueueConnectionFactory) ContextWrapper.lookup("XAConnectionFactory");
		QueueConnection con = factory.createQueueConnection();
		try {
		QueueSession session = con.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
		Queue queue = (Queue) ContextWrapper.lookup("queue/workflowEmailQueue");
		QueueSender sender = session.createSender(queue);		
		ObjectMessage msg = session.createObjectMessage();
		// setObject takes a Serializable, so WorkflowEmailIB must implement Serializable for this
		// line to compile.
		msg.setObject(workflowEmailIB);	
		sender.send(msg);
		} finally {
		// Released in finally so a failed lookup or send does not leave the connection open.
		con.close();
		}
	}
}
