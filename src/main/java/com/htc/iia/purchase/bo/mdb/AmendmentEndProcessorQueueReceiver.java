/*
 * Listens on queue/purchaseQueue and, for an AMENDMENT_DONE object message, deletes the temporary
 * table records of the amendment named in the payload. A rejected amendment is cleaned up only
 * after a ten-second pause. Messages that are not ObjectMessages, or that carry another message
 * text, are ignored. Any failure marks the transaction for rollback and is rethrown.
 */
package com.htc.iia.purchase.bo.mdb;

import com.htc.iia.purchase.bo.logic.TemporaryTableCleanUpLogic;
import com.htc.iia.purchase.ib.AmendmentEndProcessingIB;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@MessageDriven(activationConfig =
{@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
    @ActivationConfigProperty(propertyName = "destination", propertyValue = "queue/purchaseQueue")})
public class AmendmentEndProcessorQueueReceiver implements MessageListener
{

    // The container-managed entity manager for postgresDataSource is handed to the cleanup logic.
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    private SessionContext ctx;

    // The container injects the session context, which is used only to mark rollback on failure.
    @Resource
    private void setSessionContext (SessionContext ctx)
    {
        this.ctx = ctx;
    }

    public void onMessage (Message msg)
    {
        try
        {
            if (msg instanceof ObjectMessage)
            {
                ObjectMessage om = (ObjectMessage)msg;
                // The cast expects an AmendmentEndProcessingIB; any other payload throws and takes
                // the rollback path below.
                AmendmentEndProcessingIB amendmentEndProcessingIB = (AmendmentEndProcessingIB)om.getObject();
                if ("AMENDMENT_DONE".equals(amendmentEndProcessingIB.getMessage()))
                {
                    // A rejected amendment's rows are its only record: they go once its mails have read them (the workflow mail
                    // receiver reads a document five seconds after its submit or rejection queued the mail)
                    if ("Rejected".equals(amendmentEndProcessingIB.getDocumentStatus()))
                    {
                        // 10000 ms is twice the five-second mail delay, which leaves a margin
                        // before the rows are removed.
                        Thread.sleep(10000L);
                    }
                    TemporaryTableCleanUpLogic.deleteTemporaryTableRecordsForAmendment(entityManager, amendmentEndProcessingIB.getDocumentHeaderSK(), amendmentEndProcessingIB.getStatus(), amendmentEndProcessingIB.getDocumentStatus());
                }
            }
        }
        catch (Exception exception)
        {
            // Marks the container transaction for rollback, then rethrows as a RuntimeException
            // that carries only the original message text, not its cause.
            exception.printStackTrace();
            ctx.setRollbackOnly();
            throw new RuntimeException(exception.getMessage());
        }
    }
}
