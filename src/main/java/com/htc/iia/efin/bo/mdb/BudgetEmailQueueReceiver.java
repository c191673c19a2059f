/*
 * Takes GLBudgetAssignment objects from queue/yearlyBudgetEmailQueue and has MailManager send the
 * yearly budget email named by the assignment's process name. Each message is handled alone, and a
 * failure is printed and never rethrown, so onMessage always returns normally.
 */
package com.htc.iia.efin.bo.mdb;

import com.htc.iia.efin.db.GLBudgetAssignment;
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

/**
 * Message-Driven Bean implementation class for: BudgetEmailQueueReceiver
 */
@MessageDriven (activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationType", 
										   propertyValue = "javax.jms.Queue"),
		@ActivationConfigProperty(propertyName = "destination", 
										   propertyValue = "queue/yearlyBudgetEmailQueue") })
public class BudgetEmailQueueReceiver implements MessageListener {

	@PersistenceContext(unitName="postgresDataSource") private EntityManager entityManager;
	private SessionContext ctx;

	@Resource
	private void setSessionContext( SessionContext ctx ) {
		this.ctx = ctx;
	}

	/**
	 * Default constructor. 
	 */
	public BudgetEmailQueueReceiver() {
	}
    /**
     * @see MessageListener#onMessage(Message)
     */
	public void onMessage( Message msg ) {
		try {
			// Any other message type is ignored without a log line.
			if ( msg instanceof ObjectMessage ) {
				ObjectMessage om = (ObjectMessage)msg;
				// A payload of another class throws ClassCastException, and a null payload makes
				// the next line throw; both end in the catch below.
				GLBudgetAssignment glBudgetAssignment = (GLBudgetAssignment)om.getObject();
				String command = glBudgetAssignment.getProcessName();
				MailManager instance = MailManager.getInstance();
				// The constant is compared first, so a null process name matches nothing, and a
				// name outside these four branches sends no mail.
				if ( "YEARLY_BUDGET_ESTIMATE_APPROVAL".equals( command ) ){
					instance.sendMailForYearlyBudgetEstimateApproval(glBudgetAssignment);
				}else if ( "YEARLY_BUDGET_REVISED_ESTIMATE_APPROVAL".equals( command ) ){
					instance.sendMailForYearlyBudgetRevisedEstimateApproval(glBudgetAssignment);
				}else if ( "YEARLY_BUDGET_OWNER".equals( command ) ){
					instance.sendMailForBudgetOwner(glBudgetAssignment);
				}else if ( "YEARLY_BUDGET_OWNER_ON_HOLD_MAIL".equals( command ) ){
					instance.sendMailForOnHoldBudgetOwner(glBudgetAssignment);
				}
			}
		}catch(Exception exception){
			// Because nothing is rethrown, the container sees normal completion and does not
			// redeliver the message after a mail failure.
			exception.printStackTrace();
		}
	}
}
