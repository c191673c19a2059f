/*
 * Takes YearEndProcessorIB beans from queue/myQueue and passes them, with the injected entity
 * manager, to YearEndProcessingLogic for pre-year-end or year-end closing, chosen by the bean's
 * command. Unlike the email receivers, a failure marks the container transaction for rollback and
 * is rethrown as a runtime exception.
 */
package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.efin.logic.YearEndProcessingLogic;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@MessageDriven (activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationType", 
										   propertyValue = "javax.jms.Queue"),
		@ActivationConfigProperty(propertyName = "destination", 
										   propertyValue = "queue/myQueue") })
public class YearEndProceesorQueueReceiver implements MessageListener {

	@PersistenceContext(unitName="postgresDataSource") private EntityManager entityManager;
	// Used only on failure, to mark the delivery's transaction for rollback.
	private MessageDrivenContext ctx;

	@Resource
	private void setSessionContext( MessageDrivenContext ctx ) {
		this.ctx = ctx;
	}

	/**
	 * Default constructor. 
	 */
	public YearEndProceesorQueueReceiver() {
	}
    /**
     * @see MessageListener#onMessage(Message)
     */
	public void onMessage( Message msg ) {
		try {
			if ( msg instanceof ObjectMessage ) {
				ObjectMessage om = (ObjectMessage)msg;
				YearEndProcessorIB infoBean = (YearEndProcessorIB)om.getObject();
				String command = infoBean.getCommand();
				// Commands are lowercase and matched exactly; a null or any other command does no
				// work.
				if ("preyearendclose".equals(command)) {
					YearEndProcessingLogic.processPreYearEnd(entityManager, infoBean);
				} else if ("yearendclose".equals(command)) {
					YearEndProcessingLogic.processYearEnd(entityManager, infoBean);
				}
			}
		}catch(Exception exception){
			exception.printStackTrace();
		    // This undoes the database work that the logic call made through entityManager in this
		    // transaction.
		    ctx.setRollbackOnly();
			// Only the message text is carried over, so the original stack trace survives only in
			// the printed output above.
			throw new RuntimeException(exception.getMessage());
		}
	}
}
