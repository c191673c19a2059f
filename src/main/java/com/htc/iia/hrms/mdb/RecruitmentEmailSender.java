/*
 * Publishes one RecruitmentIB as an ObjectMessage onto queue/recruitmentEmailQueue, where
 * RecruitmentEmailReceiver picks it up. Each call opens a new connection and closes it in the
 * finally block, even when the lookup or the send throws.
 */
package com.htc.iia.hrms.mdb;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.ib.RecruitmentIB;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

public class RecruitmentEmailSender {

	public static void sendQueueMessage(RecruitmentIB recruitmentIB) throws Exception{
		QueueConnectionFactory factory =(QueueConnectionFactory) ContextWrapper.lookup("XAConnectionFactory");
        // The connection is never started, because JMS needs that only for receiving, not for
        // sending.
        QueueConnection con = factory.createQueueConnection();
        try {
        QueueSession session  = con.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
        
        Queue queue = (Queue) ContextWrapper.lookup("queue/recruitmentEmailQueue");
        QueueSender sender = session.createSender(queue);
        ObjectMessage msg = session.createObjectMessage();
        msg.setObject(recruitmentIB);
        
        sender.send(msg);
        } finally {
        con.close();
        }
	}
}
