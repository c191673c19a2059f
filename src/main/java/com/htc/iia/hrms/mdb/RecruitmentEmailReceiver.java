/*
 * Consumes recruitment email requests from the JMS queue that RecruitmentEmailSender writes to,
 * and hands each one to RecruitmentEmailManager. The container calls onMessage once per message,
 * and the RecruitmentIB payload's screen name picks which of six mail methods runs. Each mail
 * method is given the injected persistence context. Any exception is printed and wrapped in an
 * EJBException.
 */
package com.htc.iia.hrms.mdb;

import com.htc.iia.hrms.bo.logic.RecruitmentEmailManager;
import com.htc.iia.hrms.ib.RecruitmentIB;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJBException;
import javax.ejb.MessageDriven;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
		@ActivationConfigProperty(propertyName = "destination", propertyValue ="queue/recruitmentEmailQueue")

})

public class RecruitmentEmailReceiver implements MessageListener{

	// Injected per bean instance and passed to every manager call, so the mail methods work
	// against the postgresDataSource unit.
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext ctx;
	@Resource 
	private void setSessionContext(SessionContext ctx) { 
		this.ctx = ctx; 
	}
	
	public void onMessage(Message msg) {
		try {
				// Messages of any other JMS type skip every branch and are consumed with nothing
				// sent.
				if (msg instanceof ObjectMessage) {
					ObjectMessage om = (ObjectMessage)msg;
					RecruitmentIB recruitmentIB = (RecruitmentIB)om.getObject();
					
					// Every message waits two seconds before its mail call. An interruption here
					// also ends in the catch block below.
					Thread.sleep(2000);  			
					
					// Screen names are compared exactly, so "candidate" or a null name matches no
					// branch. A message with an unlisted name is dropped with no mail and no
					// error.
					if("CANDIDATE".equals(recruitmentIB.getScreenName())){
						RecruitmentEmailManager.getInstance().sendMailForCadidate(recruitmentIB, entityManager);
	    		    }
	    		    else if("STUDENT".equals(recruitmentIB.getScreenName())){
	    	    		RecruitmentEmailManager.getInstance().sendMailForStudentRegistration(recruitmentIB, entityManager);
	    		    }
	    		    else if("CANDIDATE_SCREENING".equals(recruitmentIB.getScreenName())){
	    		    	RecruitmentEmailManager.getInstance().sendMailForCandidateScreening(recruitmentIB, entityManager);
	    		    }								
	    		    else if("CANDIDATE_SELECTION".equals(recruitmentIB.getScreenName())){
	    		    	RecruitmentEmailManager.getInstance().sendMailForCandidateSelection(recruitmentIB, entityManager);
	    		    }	
	    		    else if("GENERATE_CALL_LETTER".equals(recruitmentIB.getScreenName())){
	    		    	RecruitmentEmailManager.getInstance().sendMailForCallLetterGeneration(recruitmentIB, entityManager);
	    		    }
	    		    else if("GENERATE_OFFER_LETTER".equals(recruitmentIB.getScreenName())){
	    		    	RecruitmentEmailManager.getInstance().sendMailForOfferLetterGeneration(recruitmentIB, entityManager);
	    		    }
				}
		} catch (Exception e) {
			// Every failure, including a payload that is not a RecruitmentIB, is printed here and
			// rethrown so the container rolls back and redelivers the message.
			e.printStackTrace();
			throw new EJBException(e);
		}
		
	}

}
