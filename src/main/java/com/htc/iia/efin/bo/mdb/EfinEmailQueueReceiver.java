/*
 * Consumes Transaction objects from queue/emailQueue and sends the workflow email that matches the
 * transaction's process name, covering approval, cheque printing, cash section, posting, posting
 * completion, cancellation and on-hold cases. Each message is delayed, its command is logged to
 * standard output, and then it goes to one MailManager method. Every failure is printed and
 * swallowed, so a message is never retried.
 */
package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.db.Transaction;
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
										   propertyValue = "queue/emailQueue") })
public class EfinEmailQueueReceiver implements MessageListener {
	@PersistenceContext(unitName="postgresDataSource") private EntityManager entityManager;
	private SessionContext ctx;

	@Resource
	private void setSessionContext( SessionContext ctx ) {
		this.ctx = ctx;
	}

	/**
	 * Default constructor. 
	 */
	public EfinEmailQueueReceiver() {
	}
    /**
     * @see MessageListener#onMessage(Message)
     */
	public void onMessage( Message msg ) {
		try {
			if ( msg instanceof ObjectMessage ) {
				ObjectMessage om = (ObjectMessage)msg;
				// A payload that is not a Transaction throws ClassCastException, and a null
				// payload fails on the next line; both are caught below.
				Transaction transaction = (Transaction)om.getObject();
				String command = transaction.getProcessName();
				MailManager instance = MailManager.getInstance();
				// Every message waits five seconds before any mail is sent, holding this bean
				// instance for that time; an interrupt ends in the catch without sending.
				Thread.sleep(5000);
				System.out.println(" Efin mail command ---- > "+command);
				// A null process name or one outside these seven names sends nothing.
				if ( "APPROVAL".equals( command ) ){
					instance.sendMailForApproval(transaction);
				} else if ( "PRINT_CHEQUE".equals( command ) ){
					// The cheque-printing and cash-section mails also receive the transaction's
					// account lines.
					instance.sendMailForPrintingCheque(transaction,transaction.getTransactionAccounts());
				} else if ( "CASH_SECTION".equals( command ) ){
					instance.sendMailToCashSection(transaction,transaction.getTransactionAccounts());
				} else if ( "POSTING".equals( command ) ){
					instance.sendMailForPosting(transaction);
				} else if ( "POSTING_COMPLETED".equals( command ) ){
					instance.sendMailAfterPosting(transaction);
				} else if ( "CANCEL_TRANSACTION".equals( command ) ){
					instance.sendMailAfterCancelling(transaction);
				} else if ( "ON_HOLD_TRANSACTION".equals( command ) ){
					instance.sendMailToOwnerForOnHoldTransaction(transaction);
				}
			}
		}catch(Exception exception){
			// Printed and not rethrown, so the container treats the message as done.
			exception.printStackTrace();
		}
	}
}
