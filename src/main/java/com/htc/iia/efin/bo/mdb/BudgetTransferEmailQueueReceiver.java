/*
 * Reads BudgetTransfer objects from queue/budgetTransferEmailQueue and picks a MailManager send
 * method by the transfer's process name. Errors of any kind are printed inside onMessage and not
 * passed on, so a failed message is not retried.
 */
package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.util.MailManager;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@MessageDriven (activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationType", 
										   propertyValue = "javax.jms.Queue"),
		@ActivationConfigProperty(propertyName = "destination", 
										   propertyValue = "queue/budgetTransferEmailQueue") })
public class BudgetTransferEmailQueueReceiver implements MessageListener {
	@PersistenceContext(unitName="postgresDataSource") private EntityManager entityManager;
	private SessionContext ctx;

	@Resource
	private void setSessionContext( SessionContext ctx ) {
		this.ctx = ctx;
	}

	/**
	 * Default constructor. 
	 */
	public BudgetTransferEmailQueueReceiver() {
	}
    /**
     * @see MessageListener#onMessage(Message)
     */
	public void onMessage( Message msg ) {
		try {
			// Messages that are not object messages fall through and are dropped silently.
			if ( msg instanceof ObjectMessage ) {
				ObjectMessage om = (ObjectMessage)msg;
				// A wrong payload class or a null payload throws here or on the next line and
				// lands in the catch.
				BudgetTransfer budgetTransfer = (BudgetTransfer)om.getObject();
				String command = budgetTransfer.getProcessName();
				MailManager instance = MailManager.getInstance();
				// Names are matched exactly and constant first, so a null or unknown process name
				// sends nothing.
				if ( "BUDGET_TRANSFER_APPROVAL".equals( command ) ){
					instance.sendMailForBudgetTransferApproval(budgetTransfer);
				} else if ( "BUDGET_TRANSFER_OWNER".equals( command ) ){
					instance.sendMailForBudgetTransferOwner(budgetTransfer);
				}else if ( "BUDGET_TRANSFER_ON_HOLD_OWNER".equals( command ) ){
					instance.sendMailForBudgetTransferOwner(budgetTransfer);
				}
			}
		}catch(Exception exception){
			// Printed only, so a mail failure leaves no trace except the stack trace output.
			exception.printStackTrace();
		}
	}
}
