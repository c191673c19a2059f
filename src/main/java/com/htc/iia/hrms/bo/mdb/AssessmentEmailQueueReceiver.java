/*
 * Message-driven bean on queue/assessmentEmailQueue. It takes the list of AssessmentIB that
 * AssessmentEmailQueueSender publishes and uses the screen name of the first element to pick which
 * AssessmentMailManager mail to send.
 */
package com.htc.iia.hrms.bo.mdb;

import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.util.AssessmentMailManager;

import java.util.ArrayList;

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
		@ActivationConfigProperty(propertyName = "destination", propertyValue = "queue/assessmentEmailQueue")
})
public class AssessmentEmailQueueReceiver implements MessageListener{
	
	// Every mail call gets this container-injected EntityManager from the postgresDataSource unit.
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext ctx;
	
	 @Resource
	   private void setSessionContext (SessionContext ctx) {
	      this.ctx = ctx;
	   }
	
	public void onMessage (Message msg) {
        try {
            // A message of any other type is ignored without logging.
            if (msg instanceof ObjectMessage) {
                ObjectMessage om = (ObjectMessage) msg;
                @SuppressWarnings("unchecked")
				ArrayList<AssessmentIB> assessmentDetails = (ArrayList<AssessmentIB>) om.getObject();
                // Only the first element decides the branch, and an empty list throws
                // IndexOutOfBoundsException, which is caught below.
                String screenName = assessmentDetails.get(0).getScreenName();
                // Each message is held for five seconds before mailing, which blocks this listener
                // instance for that time.
                Thread.sleep(5000);                
                // Initiation and DIRECTOR mails get the whole list, while the other branches get
                // only the first element. A screen name that matches no branch sends nothing.
                if("ASSMNT_INIT".equals(screenName)){
                	AssessmentMailManager.getInstance().sendMailForAssessmentInitiation(entityManager, assessmentDetails);
                }else if("SELF_ASSESSMENT".equals(screenName)){
                	AssessmentMailManager.getInstance().sendMailForSelfAssessment(entityManager, assessmentDetails.get(0));
                }else if("SELF_T_ASSMNT".equals(screenName)){
                	System.out.println("inside");
                	AssessmentMailManager.getInstance().sendMailForConfidentialReportTechnical(entityManager, assessmentDetails.get(0));
                }else if("SELF_NT_ASSMNT".equals(screenName)){
                	AssessmentMailManager.getInstance().sendMailForConfidentialReportNonTechnical(entityManager, assessmentDetails.get(0));
                }else if("HOD_ASSESSMENT".equals(screenName)){
                	AssessmentMailManager.getInstance().sendMailForHODRecommendation(entityManager, assessmentDetails.get(0));
                }else if("DIRECTOR".equals(screenName)){
                	AssessmentMailManager.getInstance().sendMailForDirectorApproval(entityManager, assessmentDetails);
                }
            }
            	
            } catch (Exception e) {
             // Exceptions are printed and swallowed, so onMessage returns normally and the failure
             // does not reach the container.
             e.printStackTrace();
        }
    }
}
