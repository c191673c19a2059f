/*
 * Sends an AmendmentEndProcessingIB as an ObjectMessage to queue/purchaseQueue, which
 * AmendmentEndProcessorQueueReceiver consumes. It opens a new connection on every call and closes
 * it when the call ends.
 */
package com.htc.iia.purchase.bo.mdb;

import com.htc.iia.purchase.ib.AmendmentEndProcessingIB;

import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;

public class AmendmentEndProcessorQueueSender
{
    public static void sendQueueMessage (AmendmentEndProcessingIB amendmentEndProcessingIB) throws Exception
    {
        javax.jms.QueueConnectionFactory factory = null;
        // The factory and the queue are both looked up by name through ContextWrapper.
        factory = (QueueConnectionFactory)com.htc.iia.framework.naming.ContextWrapper.lookup("XAConnectionFactory");
        javax.jms.QueueConnection con = factory.createQueueConnection();
        try {
        // The session is not transacted and uses auto-acknowledge, so the send does not wait on a
        // session commit.
        javax.jms.QueueSession session = con.createQueueSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
        javax.jms.Queue que = (Queue)com.htc.iia.framework.naming.ContextWrapper.lookup("queue/purchaseQueue");
        javax.jms.QueueSender sender = session.createSender(que);
        javax.jms.ObjectMessage msg = session.createObjectMessage();
        msg.setObject(amendmentEndProcessingIB);
        sender.send(msg);
        } finally {
        // Runs on failure as well, and closing the connection also closes the session and the
        // sender created from it.
        con.close();
        }
    }

}
