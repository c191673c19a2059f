/*
 * Stores each EmailLog that arrives on queue/emailLogQueue in the database. The container calls
 * onMessage for each message, and any failure is rethrown so the container sees it.
 */
package com.htc.iia.co.workflow.bo.mdb;

import com.htc.iia.co.db.EmailLog;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
		@ActivationConfigProperty(propertyName = "destination", propertyValue = "queue/emailLogQueue")})

public class EmailLogQueueReceiver implements MessageListener {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext ctx = null;

	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	public void onMessage(Message msg) {
		try {
			// Messages that are not ObjectMessage are dropped with no action or log.
			if (msg instanceof ObjectMessage) {
				ObjectMessage om = (ObjectMessage) msg;
				Serializable ser = om.getObject();
				EmailLog emailLog = (EmailLog)ser;
				// wait briefly before persisting the email log
				Thread.sleep(2000L);
				entityManager.persist(emailLog);
				// Flushing here makes insert errors appear inside the try, so they reach the catch
				// and are rethrown instead of showing up later at commit.
				entityManager.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

}
