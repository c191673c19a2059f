/*
 * Builds HTML recruitment notification mails, sends each one to a single address, and records a
 * log entry for every mail sent. Each public send method does the same steps in order. It finds
 * the logged-in person and gathers recipient addresses: the admin group address list, plus
 * committee member rows at the screening and selection stages. It then fills a parameter map and
 * has MailUtility render the subject and body from a template category. Finally it calls the
 * inherited sendMail and then logMail with an EmailLog. Callers reach the methods through the
 * single instance returned by getInstance; candidate tables come from generateHTMLContent, and
 * text from the database passes through escapeHtml before it goes into HTML.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.util.MailManagerFactory;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.enums.VacancyTypeEnum;
import com.htc.iia.hrms.ib.RecruitmentIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * <b>Description:</b> This class sends mail during recruitment for the application process. Committee members
 * (for screening and selection) and the recruitment admin group mail IDs receive the mails.
 */

public class RecruitmentEmailManager extends MailManagerFactory {

	/**
	 * One logger shared by every instance; inside the send loops a local EmailLog variable with
	 * the same name hides it.
	 */
	private static Logger log = Logger.getInstance(RecruitmentEmailManager.class);

	/**
	 * Holds the instance handed out by getInstance; it stays null until the first call.
	 */
	public static RecruitmentEmailManager	recruitmentEmailManager;

	/**
	 * constructor
	 */
	private RecruitmentEmailManager ()
	{
	}

	/**
	 * <b><u>Method name</u>:</b> getInstance<br>
	 * <b>Description:</b> get the instance of RecruitmentEmailManager object<br>
	 * @return recruitmentEmailManager
	 */
	public static RecruitmentEmailManager getInstance ()
	{
		// A new instance is built only when none is held yet; a call that finds one already set
		// returns that same object.
		if(recruitmentEmailManager==null)
			synchronized (RecruitmentEmailManager.class) {
				recruitmentEmailManager = new RecruitmentEmailManager();
			}
		log.debug("Got RecruitmentEmailManager instance.");
		return recruitmentEmailManager;
	}

	/**
	 * <b><u>Method name</u>:</b> sendMailForCadidate<br>
	 * <b>Description:</b> Send Mail to Admin Person for each candidates.<br>
	 * @param recruitmentIB
	 * @param entityManager
	 * @throws Exception
	 */
	public void sendMailForCadidate (RecruitmentIB recruitmentIB,EntityManager entityManager) throws Exception
	{
		// Every failure is printed here and then passed on to the caller. A failure part way
		// through leaves the remaining recipients unmailed and the
		// mails already sent still logged.
		try {
			// documentNumber is filled from the candidate ID when the query gives one, otherwise
			// it stays "" in the log; recipientName is never changed here, so every log entry of
			// this method has an empty recipient name.
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			ArrayList<String> mailIDs = new ArrayList<String>();

			// Fails before any mail is sent if no undeleted employee matches the login user ID,
			// because getLoginPerson reads element 0 of the result.
			Employee loginPerson = getLoginPerson(recruitmentIB,entityManager);
			String loginPersonName = loginPerson.getPersonName();

			// An empty list (no group address configured for the company) means the loop never
			// runs and the method returns without sending or logging anything.
			mailIDs = RecruitmentEmailManager.getAdminMailIDs(recruitmentIB);

			for (int i=0;i < mailIDs.size();i++){
				//assign mail details
				mailID = mailIDs.get(i);
				// Fresh maps for each recipient, so parameters and content from one mail cannot
				// carry into the next.
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				HashMap paramsMap=new HashMap();
				paramsMap.put("documentSK", recruitmentIB.getDocumentSK());
				// The same detail query, with the same documentSK, is run again for each
				// recipient; only the first row of the result is used.
				ArrayList candidateLists=QueryManager.executeQuery("FetchCandidateDetailsSQL", paramsMap);

				// When no row comes back, no candidate parameters are set and the template is
				// filled with only the vacancy code, user and URL.
				if(candidateLists!=null && candidateLists.size()>0)
				{
					// Columns as read here: 0 candidate ID, 1 name, 2 date of birth, 3 mail ID, 4
					// to 9 address parts.
					ArrayList candidateDetail=(ArrayList) candidateLists.get(0);

					StringBuffer address = new StringBuffer();
					if(!Utilities.isNull((String)candidateDetail.get(0)))
					{
						// The escaped value goes into the HTML parameters, while documentNumber
						// keeps the raw text for the log record.
						emailParams.put("@paramCandidateID", escapeHtml((String)candidateDetail.get(0)));
						documentNumber = (String)candidateDetail.get(0);

					}

					if(!Utilities.isNull((String)candidateDetail.get(1)))
					{
						emailParams.put("@paramCandidateName", escapeHtml((String)candidateDetail.get(1)));
					}

					if(!Utilities.isNull((String)candidateDetail.get(2)))
					{
						emailParams.put("@paramDateOfBirth", escapeHtml((String)candidateDetail.get(2)));
					}

					if(!Utilities.isNull((String)candidateDetail.get(3)))
					{
						// A missing mail ID is replaced by a non-breaking space so the template
						// still gets a value for that placeholder.
						emailParams.put("@paramMailID", escapeHtml((String)candidateDetail.get(3)));
					}
					else
						emailParams.put("@paramMailID", "&nbsp;");

					// The address is joined from up to six parts: the first alone, parts 5 and 6
					// prefixed by ",<br>", parts 7 to 9 by ".<br>". For parts "12 Main St", null,
					// "Springfield", "North", null, null the result is "12 Main
					// St,<br>Springfield.<br>North". If part 4 is null but later parts are
					// present, the text begins with a separator.
					if(!Utilities.isNull((String)candidateDetail.get(4)))
					{
						address.append(escapeHtml((String)candidateDetail.get(4)));
					}

					if(!Utilities.isNull((String)candidateDetail.get(5)))
					{
						address.append(",").append("<br>").append(escapeHtml((String)candidateDetail.get(5)));
					}

					if(!Utilities.isNull((String)candidateDetail.get(6)))
					{
						address.append(",").append("<br>").append(escapeHtml((String)candidateDetail.get(6)));
					}

					if(!Utilities.isNull((String)candidateDetail.get(7)))
					{
						address.append(".").append("<br>").append(escapeHtml((String)candidateDetail.get(7)));
					}

					if(!Utilities.isNull((String)candidateDetail.get(8)))
					{
						address.append(".").append("<br>").append(escapeHtml((String)candidateDetail.get(8)));
					}

					if(!Utilities.isNull((String)candidateDetail.get(9)))
					{
						address.append(".").append("<br>").append(escapeHtml((String)candidateDetail.get(9)));
					}

					// With every address part null the buffer is empty and a non-breaking space is
					// used instead.
					if(!Utilities.isNull(address.toString()))
					{
						emailParams.put("@paramAddress", address.toString());
					}
					else
					{
						emailParams.put("@paramAddress", "&nbsp;");
					}
				}

				// The vacancy code here comes straight from the IB, while the other methods read
				// it from the JobVacancy entity.
				emailParams.put("@paramVacancyCode",recruitmentIB.getVacancyID());
				emailParams.put("@paramUser", loginPersonName);
				emailParams.put("@paramUrl", MailUtility.getUrl());				
				
				//set mail subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT","MAIL_FOR_APPLIED_CANDIDATE"));
				//set mail body							
				MessageText message=new MessageText();
				// The body is sent as HTML because the parameters already hold markup such as <br>
				// and &nbsp;.
				message.setMessageType("html");
				// Subject and body are rendered from the same template category, one from its
				// SUBJECT part and one from its MESSAGE part.
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE","MAIL_FOR_APPLIED_CANDIDATE");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// The log entry is written only after sendMail returns, so a mail whose send
				// throws leaves no log record and stops the loop.
				this.sendMail(emailContent);

				//save log details
				String subject = (String)emailContent.get("MAIL.SUBJECT");

				EmailLog log = new EmailLog();					
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// The process is stored in lower case, giving "mail_for_applied_candidate".
				log.setEmailProcess("MAIL_FOR_APPLIED_CANDIDATE".toLowerCase());
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("Group Mail");
				this.logMail(log);
			}//end for loop
		}catch (Exception e) {
			// The trace is printed and the same exception is passed on unchanged, so callers still
			// see the failure.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * <b><u>Method name</u>:</b> sendMailForStudentRegistration<br>
	 * <b>Description:</b> Send Mail to Admin person for Student registration<br>
	 * @param recruitmentIB
	 * @param entityManager
	 * @throws Exception
	 */
	public void sendMailForStudentRegistration(RecruitmentIB recruitmentIB,EntityManager entityManager) throws Exception
	{
		// Failures are caught below, printed and passed on to the caller.
		try {
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			ArrayList<String> mailIDs = new ArrayList<String>();

			// the registering user (a login name) is named from his party's person, or the party itself
			String loginPersonName = WorkflowDAOImpl.getInstance(entityManager).getPersonWithUserID(recruitmentIB.getLoginUserID());

			// The vacancy is loaded by its converted key; if no row exists, find gives null and
			// the next line throws before any mail is sent.
			JobVacancy vacancy = entityManager.find(JobVacancy.class, Utilities.convertToLong(recruitmentIB.getVacancySK()));
			// The vacancy's creator is written into the caller's IB, so the caller sees the change
			// after this method returns.
			recruitmentIB.setVacancyOwner(vacancy.getUserCreated());
			mailIDs = RecruitmentEmailManager.getAdminMailIDs(recruitmentIB);

			for (int i=0;i < mailIDs.size();i++){
				//assign mail details
				mailID = mailIDs.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);			

				HashMap paramsMap=new HashMap();
				paramsMap.put("documentSK", recruitmentIB.getDocumentSK());
				// The student query is read with the same column layout as the candidate query in
				// sendMailForCadidate.
				ArrayList studentLists=QueryManager.executeQuery("FetchStudentDetailsSQL", paramsMap);
				// The address buffer is created for every recipient even when no student row is
				// found, in which case no @paramAddress is set.
				StringBuffer address = new StringBuffer();
				if(studentLists!=null && studentLists.size()>0)
				{
					ArrayList studentDetail=(ArrayList) studentLists.get(0);
					if(!Utilities.isNull((String)studentDetail.get(0)))
					{
						emailParams.put("@paramCandidateID", escapeHtml((String)studentDetail.get(0)));
						documentNumber = (String)studentDetail.get(0);
					}
					if(!Utilities.isNull((String)studentDetail.get(1)))
					{
						emailParams.put("@paramCandidateName", escapeHtml((String)studentDetail.get(1)));
					}

					if(!Utilities.isNull((String)studentDetail.get(2)))
					{
						emailParams.put("@paramDateOfBirth", escapeHtml((String)studentDetail.get(2)));
					}

					if(!Utilities.isNull((String)studentDetail.get(3)))
					{
						emailParams.put("@paramMailID", escapeHtml((String)studentDetail.get(3)));
					}
					else
						emailParams.put("@paramMailID", "&nbsp;");
					if(!Utilities.isNull((String)studentDetail.get(4)))
					{
						address.append(escapeHtml((String)studentDetail.get(4)));
					}
					if(!Utilities.isNull((String)studentDetail.get(5)))
					{
						address.append(",").append("<br>").append(escapeHtml((String)studentDetail.get(5)));
					}
					if(!Utilities.isNull((String)studentDetail.get(6)))
					{
						address.append(",").append("<br>").append(escapeHtml((String)studentDetail.get(6)));
					}
					if(!Utilities.isNull((String)studentDetail.get(7)))
					{
						address.append(".").append("<br>").append(escapeHtml((String)studentDetail.get(7)));
					}
					if(!Utilities.isNull((String)studentDetail.get(8)))
					{
						address.append(".").append("<br>").append(escapeHtml((String)studentDetail.get(8)));
					}
					if(!Utilities.isNull((String)studentDetail.get(9)))
					{
						address.append(".").append("<br>").append(escapeHtml((String)studentDetail.get(9)));
					}
					if(!Utilities.isNull(address.toString()))
					{
						emailParams.put("@paramAddress", address.toString());
					}
					else
					{
						emailParams.put("@paramAddress", "&nbsp;");
					}
				}
				// For student registration the vacancy description, not its ID, fills the
				// vacancy-code placeholder.
				emailParams.put("@paramVacancyCode",vacancy.getDescription());
				emailParams.put("@paramUser", loginPersonName);
				emailParams.put("@paramUrl", MailUtility.getUrl());
				//set mail subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT","MAIL_FOR_STUDENT_REGISTRATION"));	
				//set mail body
				MessageText message=new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE","MAIL_FOR_STUDENT_REGISTRATION");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				this.sendMail(emailContent);
				//save log details
				String subject = (String)emailContent.get("MAIL.SUBJECT");

				EmailLog log = new EmailLog();				
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("MAIL_FOR_STUDENT_REGISTRATION".toLowerCase());
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("Group Mail");
				this.logMail(log);
			}//end for loop
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * <b><u>Method name</u>:</b> sendMailForCandidateScreening<br>
	 * <b>Description:</b> Group mail will be send to admin persons and Mail will send to Committee members.<br>
	 * @param recruitmentIB
	 * @param entityManager
	 * @throws Exception
	 */
	public void sendMailForCandidateScreening(RecruitmentIB recruitmentIB,EntityManager entityManager) throws Exception
	{
		try 
		{
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<Object>();
			ArrayList names = new ArrayList();
			ArrayList personReference = new ArrayList();

			// The login person's SK is later given as the raising person on committee alerts.
			Employee loginPerson = getLoginPerson(recruitmentIB,entityManager);
			String loginPersonName = loginPerson.getPersonName();
			Long loginPersonSK = loginPerson.getPersonSK();

			// Committee rows for this document and stage; each row is read by column: 0 person SK,
			// 2 name, 3 mail ID.
			ArrayList details = RecruitmentEmailManager.getCommitteeMailIDs(recruitmentIB);
			// Two recipient sets under fixed keys; HashMap iteration order is unspecified, so
			// whether committee or group mails go out first is not fixed.
			HashMap<String, List> mailDetails = new HashMap<String, List>();
			mailDetails.put("COMMITTEE",details);
			mailDetails.put("GROUP",RecruitmentEmailManager.getAdminMailIDs(recruitmentIB));

			JobVacancy vacancy = entityManager.find(JobVacancy.class, Utilities.convertToLong(recruitmentIB.getVacancySK()));

			// names and personReference are built from the same rows as the committee mail list,
			// so index i points to the same member in all three.
			names = RecruitmentEmailManager.getRecipientPersonName(details);
			personReference = RecruitmentEmailManager.getRecipientPersonSK(details);

			String categoryName="";
			String vacancyCode="";
			// The vacancy type picks both the template category and the vacancy code: CANDIDATE
			// uses the vacancy ID, and any other value, null included, uses the student category
			// and the vacancy description.
			if(VacancyTypeEnum.CANDIDATE.getCode().equals(recruitmentIB.getVacancyType()))
			{
				categoryName = "MAIL_FOR_CANDIDATE_SCREENING";
				vacancyCode=vacancy.getVacancyID();
			}else{
				categoryName = "MAIL_FOR_STUDENT_SCREENING";
				vacancyCode=vacancy.getDescription();
			}
			
			for(String key : mailDetails.keySet()){
				if(key.equals("COMMITTEE"))
				{
					// Committee addresses come from column 3 of the committee rows.
					mailIDs = RecruitmentEmailManager.getRecipientMailIDs(details);
				}else{
					// The group list is the admin address list stored in the map above.
					mailIDs = (ArrayList) mailDetails.get("GROUP");
				}

				for (int i=0;i < mailIDs.size();i++){
					//assign mail details
					mailID = (String)mailIDs.get(i);
					String htmlContent = null;

					// A new log object for each recipient; its remarks mark committee mails with
					// "" and group mails with "Group Mail".
					EmailLog log = new EmailLog();					
					if(key.equals("COMMITTEE"))
					{
						// Valid only for the committee set, whose index lines up with names and
						// personReference; group mails reset the name to "" and keep personSK from
						// an earlier committee pass.
						recipientName = (String)names.get(i);
						personSK = (String)personReference.get(i);
						log.setRemarks("");
					}else{
						recipientName = "";
						log.setRemarks("Group Mail");
					}

					HashMap<String, Object> emailParams = new HashMap<String, Object>();
					HashMap<String, Object> emailContent = new HashMap<String, Object>();
					Recipient recipient = new Recipient();
					recipient.addRecipient(mailID);
					emailContent.put("MAIL.RECIPIENT", recipient);

					if(key.equals("COMMITTEE"))
					{
						// Only committee mails carry an alert object and the raising person's SK
						// in the content map, under the keys SystemAlertIBs and RaisedPersonSK.
						SystemAlertIB systemAlertIB = new SystemAlertIB();
						systemAlertIB.setEmailID(mailID);
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
						emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
						emailContent.put("SystemAlertIBs", systemAlertIB);
					}

					// The candidate table is rebuilt, with a fresh query, for every recipient; the
					// IB does not change, so each recipient gets the same table.
					htmlContent = RecruitmentEmailManager.generateHTMLContent(recruitmentIB);

					emailParams.put("@paramTableContent", htmlContent);
					emailParams.put("@paramVacancyCode",vacancyCode);
					emailParams.put("@paramUser", loginPersonName);
					emailParams.put("@paramUrl", MailUtility.getUrl());					

					//set mail subject
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",categoryName));
					//set mail body
					MessageText message=new MessageText();
					message.setMessageType("html");
					String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",categoryName);
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					// A null table (no matching candidates) skips both send and log for this
					// recipient, even though subject and body were already rendered.
					if(!Utilities.isNull(htmlContent))
					{
						this.sendMail(emailContent);
						String subject = (String)emailContent.get("MAIL.SUBJECT");

						//save log details					
						log.setEmailId(mailID);
						log.setDateCreated(Utilities.now());
						// documentNumber is never filled in this method, so the log entry gets "".
						log.setEmailDocumentNumber(documentNumber);
						log.setEmailProcess(categoryName.toLowerCase());
						log.setEmailReciepientName(recipientName);
						log.setEmailSubject(subject);
						this.logMail(log);
					}
				}//end for loop
			}//end main loop
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * <b><u>Method name</u>:</b> sendMailForCandidateSelection<br>
	 * <b>Description:</b> Group mail will be send to admin persons and Mail will send to Committee members.<br>
	 * @param recruitmentIB
	 * @param entityManager
	 * @throws Exception
	 */
	public void sendMailForCandidateSelection(RecruitmentIB recruitmentIB,EntityManager entityManager) throws Exception
	{
		try {
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<Object>();
			ArrayList names = new ArrayList();
			ArrayList personReference = new ArrayList();

			Employee loginPerson = getLoginPerson(recruitmentIB,entityManager);
			String loginPersonName = loginPerson.getPersonName();
			Long loginPersonSK = loginPerson.getPersonSK();

			// Committee rows for this stage; getCommitteeMailIDs picks the committee by the stage
			// held in the IB.
			ArrayList details = RecruitmentEmailManager.getCommitteeMailIDs(recruitmentIB);
			HashMap<String, List> mailDetails = new HashMap<String, List>();
			mailDetails.put("COMMITTEE",details);
			mailDetails.put("GROUP",RecruitmentEmailManager.getAdminMailIDs(recruitmentIB));

			names = RecruitmentEmailManager.getRecipientPersonName(details);
			personReference = RecruitmentEmailManager.getRecipientPersonSK(details);
			
			// A vacancy that is not found makes the vacancy-code lookup below throw before any
			// mail is sent.
			JobVacancy vacancy = entityManager.find(JobVacancy.class, Utilities.convertToLong(recruitmentIB.getVacancySK()));
			String categoryName="";
			String vacancyCode="";
			// CANDIDATE picks the candidate selection template and vacancy ID; any other type
			// picks the student template and description.
			if(VacancyTypeEnum.CANDIDATE.getCode().equals(recruitmentIB.getVacancyType()))
			{
				categoryName = "MAIL_FOR_CANDIDATE_SELECTION";
				vacancyCode = vacancy.getVacancyID();
			}else{
				categoryName = "MAIL_FOR_STUDENT_SELECTION";
				vacancyCode = vacancy.getDescription();
			}
			
			// The iteration order between committee and group follows HashMap order, as in the
			// screening method.
			for(String key : mailDetails.keySet()){
				if(key.equals("COMMITTEE"))
				{
					mailIDs = RecruitmentEmailManager.getRecipientMailIDs(details);
				}else{
					mailIDs = (ArrayList) mailDetails.get("GROUP");
				}

				for (int i=0;i < mailIDs.size();i++){
					//assign mail details
					mailID = (String)mailIDs.get(i);
					String htmlContent = null;
					
					EmailLog log = new EmailLog();
					if(key.equals("COMMITTEE"))
					{
						// Index i lines up with the committee mail list because all three lists
						// come from the same rows.
						recipientName = (String)names.get(i);
						personSK = (String)personReference.get(i);
						log.setRemarks("");
					}else{
						recipientName = "";
						log.setRemarks("Group Mail");
					}

					HashMap<String, Object> emailParams = new HashMap<String, Object>();
					HashMap<String, Object> emailContent = new HashMap<String, Object>();
					Recipient recipient = new Recipient();
					recipient.addRecipient(mailID);
					emailContent.put("MAIL.RECIPIENT", recipient);		

					if(key.equals("COMMITTEE"))
					{
						// The alert object names the committee member this mail goes to, so each
						// member gets their own alert data.
						SystemAlertIB systemAlertIB = new SystemAlertIB();
						systemAlertIB.setEmailID(mailID);
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
						emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
						emailContent.put("SystemAlertIBs", systemAlertIB);
					}

					// Returns null when no candidate matches the IB's vacancy, stage and status,
					// which stops sending below.
					htmlContent = RecruitmentEmailManager.generateHTMLContent(recruitmentIB);

					emailParams.put("@paramTableContent", htmlContent);
					emailParams.put("@paramVacancyCode",vacancyCode);
					emailParams.put("@paramUser", loginPersonName);
					emailParams.put("@paramUrl", MailUtility.getUrl());					

					//set mail subject
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",categoryName));	
					//set mail body							
					MessageText message=new MessageText();
					message.setMessageType("html");
					String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",categoryName);
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					// Nothing is sent or logged for a recipient when the candidate table is null.
					if(!Utilities.isNull(htmlContent))
					{
						this.sendMail(emailContent);
						//save log details
						String subject = (String)emailContent.get("MAIL.SUBJECT");
												
						log.setEmailId(mailID);
						log.setDateCreated(Utilities.now());
						log.setEmailDocumentNumber(documentNumber);
						log.setEmailProcess(categoryName.toLowerCase());
						log.setEmailReciepientName(recipientName);
						log.setEmailSubject(subject);
						// Sets the same remark chosen when the log object was created, by the
						// current key.
						log.setRemarks(key.equals("COMMITTEE") ? "" : "Group Mail");
						this.logMail(log);
					}
				}//end for loop
			}//end main loop
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * <b><u>Method name</u>:</b> sendMailForCallLetterGeneration<br>
	 * <b>Description:</b> Mail will be send to admin persons.<br>
	 * @param recruitmentIB
	 * @param entityManager
	 * @throws Exception
	 */
	public void sendMailForCallLetterGeneration(RecruitmentIB recruitmentIB,EntityManager entityManager) throws Exception
	{
		try{
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			ArrayList<String> mailIDs = new ArrayList<String>();

			// The login person only supplies the display name for the @paramUser placeholder here.
			Employee loginPerson = getLoginPerson(recruitmentIB,entityManager);
			String loginPersonName = loginPerson.getPersonName();

			mailIDs = RecruitmentEmailManager.getAdminMailIDs(recruitmentIB);

			JobVacancy vacancy = entityManager.find(JobVacancy.class, Utilities.convertToLong(recruitmentIB.getVacancySK()));
			String categoryName = "";
			String vacancyCode="";
			// The call-letter template and vacancy code depend on the vacancy type, as in the
			// screening method.
			if(VacancyTypeEnum.CANDIDATE.getCode().equals(recruitmentIB.getVacancyType()))
			{
				categoryName = "MAIL_GENERATE_CALL_LETTER";
				vacancyCode = vacancy.getVacancyID();
			}else{
				categoryName = "MAIL_GENERATE_CALL_LETTER_STUDENT";
				vacancyCode = vacancy.getDescription();
			}
			
			for (int i=0;i < mailIDs.size();i++){
				//assign mail details
				mailID = mailIDs.get(i);
				String htmlContent = null;

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				// Same table for every admin recipient, since it depends only on the IB.
				htmlContent = RecruitmentEmailManager.generateHTMLContent(recruitmentIB);

				emailParams.put("@paramTableContent", htmlContent);
				emailParams.put("@paramVacancyCode", vacancyCode);
				emailParams.put("@paramUser", loginPersonName);
				emailParams.put("@paramUrl", MailUtility.getUrl());

				//set mail subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",categoryName));	
				//set mail body										
				MessageText message=new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",categoryName);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// No candidates means no call-letter mails and no log entries.
				if(!Utilities.isNull(htmlContent))
				{
					this.sendMail(emailContent);
					//save log details
					String subject = (String)emailContent.get("MAIL.SUBJECT");
					
					EmailLog log = new EmailLog();					
					log.setEmailId(mailID);
					log.setDateCreated(Utilities.now());
					log.setEmailDocumentNumber(documentNumber);
					log.setEmailProcess(categoryName.toLowerCase());
					log.setEmailReciepientName(recipientName);
					log.setEmailSubject(subject);
					// Remarks are empty here even though these mails go to group addresses, unlike
					// the "Group Mail" remark used by the other group sends.
					log.setRemarks("");
					this.logMail(log);
				}
			}//end for loop
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * <b><u>Method name</u>:</b> sendMailForOfferLetterGeneration<br>
	 * <b>Description:</b> Mail will be send to all admin persons.<br>
	 * @param recruitmentIB
	 * @param entityManager
	 * @throws Exception
	 */
	public void sendMailForOfferLetterGeneration(RecruitmentIB recruitmentIB,EntityManager entityManager) throws Exception
	{
		try {
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			ArrayList<String> mailIDs = new ArrayList<String>();

			Employee loginPerson = getLoginPerson(recruitmentIB,entityManager);
			String loginPersonName = loginPerson.getPersonName();

			// Only admin group addresses receive offer-letter mails; no committee is involved.
			mailIDs = RecruitmentEmailManager.getAdminMailIDs(recruitmentIB);

			JobVacancy vacancy = entityManager.find(JobVacancy.class, Utilities.convertToLong(recruitmentIB.getVacancySK()));
			String categoryName = "";
			String vacancyCode = "";
			// CANDIDATE picks the offer-letter template and vacancy ID; other types pick the
			// student template and description.
			if(VacancyTypeEnum.CANDIDATE.getCode().equals(recruitmentIB.getVacancyType()))
			{
				categoryName = "MAIL_GENERATE_OFFER_LETTER";
				vacancyCode = vacancy.getVacancyID();
			}else{
				categoryName = "MAIL_GENERATE_OFFER_LETTER_STUDENT";
				vacancyCode = vacancy.getDescription();
			}
			
			for (int i=0;i < mailIDs.size();i++){
				//assign mail details
				mailID = mailIDs.get(i);
				String htmlContent = null;

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				htmlContent = RecruitmentEmailManager.generateHTMLContent(recruitmentIB);

				emailParams.put("@paramTableContent", htmlContent);
				emailParams.put("@paramVacancyCode",vacancyCode);
				emailParams.put("@paramUser", loginPersonName);
				emailParams.put("@paramUrl", MailUtility.getUrl());

				//set mail subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",categoryName));	
				//set mail body										
				MessageText message=new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", categoryName);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// As with call letters, a null table skips both send and log.
				if(!Utilities.isNull(htmlContent))
				{
					this.sendMail(emailContent);
					//save log details
					String subject = (String)emailContent.get("MAIL.SUBJECT");
					
					EmailLog log = new EmailLog();					
					log.setEmailId(mailID);
					log.setDateCreated(Utilities.now());
					log.setEmailDocumentNumber(documentNumber);
					log.setEmailProcess(categoryName.toLowerCase());
					log.setEmailReciepientName(recipientName);
					log.setEmailSubject(subject);
					// Empty remarks, matching the call-letter method.
					log.setRemarks("");
					this.logMail(log);
				}
			}//end for loop
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * <b><u>Method name</u>:</b> generateHTMLContent<br>
	 * <b>Description:</b> Send details of candidates with html coding the message.<br>
	 * @param recruitmentIB
	 * @return content
	 * @throws Exception
	 */
	private static String generateHTMLContent(RecruitmentIB recruitmentIB) throws Exception 
	{
		// The query filters by vacancy, stage and candidate status taken from the IB.
		HashMap params=new HashMap();
		params.put("VacancySK", recruitmentIB.getVacancySK());
		params.put("VacancyStage", recruitmentIB.getStage());		
		params.put("candidateStatus",recruitmentIB.getCandidateStatus());		
		// Each row is read at columns 1 to 4 (ID, name, date of birth, mail ID); column 0 is not
		// used.
		ArrayList candidateList = QueryManager.executeQuery("FetchCandidatesForMailSQL", params);

		StringBuffer htmlContent = new StringBuffer();	
		htmlContent.append("<span style='padding-left:100px;width=100%'>");
		htmlContent.append("<table width='80%' border='1' bordercolor='black'>");
		htmlContent.append("<tr>");
		// Only the first header cell depends on the vacancy type; CANDIDATE gives "Candidate ID",
		// any other value "Student ID".
		if(VacancyTypeEnum.CANDIDATE.getCode().equals(recruitmentIB.getVacancyType()))
		{ 
			htmlContent.append("<td><b>").append("Candidate ID").append("</b></td>");
		}else{
			htmlContent.append("<td><b>").append("Student ID").append("</b></td>");
		}
		htmlContent.append("<td><b>").append("Name").append("</b></td>");
		htmlContent.append("<td><b>").append("Date Of Birth").append("</b></td>");
		htmlContent.append("<td><b>").append("Mail ID").append("</b></td>");
		htmlContent.append("</tr>");
		// On a null or empty result the header already built is dropped and null is returned,
		// which the callers read as "send nothing". Two rows give one header row and two data rows
		// in a closed table.
		if (candidateList!=null && candidateList.size()>0) 
		{
			for(int i=0; i<candidateList.size(); i++)
			{
				ArrayList candidate = (ArrayList)candidateList.get(i);				
				String candidateID = (String)candidate.get(1);
				String candidateName = (String)candidate.get(2);
				String dateOfBirth = (String)candidate.get(3);
				String mailID = (String)candidate.get(4);				

				htmlContent.append("<tr>");
				// escapeHtml passes null through, and StringBuffer.append of a null String writes
				// the text "null" into the cell.
				htmlContent.append("<td>").append(escapeHtml(candidateID)).append("</td>");
				htmlContent.append("<td>").append(escapeHtml(candidateName)).append("</td>");
				htmlContent.append("<td>").append(escapeHtml(dateOfBirth)).append("</td>");
				htmlContent.append("<td>").append(escapeHtml(mailID)).append("</td>");
				htmlContent.append("</tr>");
			}//end for loop
			htmlContent.append("</table>");
			htmlContent.append("</span>");

			String content = htmlContent.toString();

			return content;
		}else{
			return null;
		}
	}

	/**
	 * <b><u>Method name</u>:</b> escapeHtml<br>
	 * <b>Description:</b> Encode plain text for use inside the html mail content.<br>
	 * @param value
	 * @return encoded text
	 */
	private static String escapeHtml(String value)
	{
		// Null passes through unchanged. Otherwise the five HTML-special characters become
		// entities: "Tom & 'Jo'" becomes "Tom &amp; &#39;Jo&#39;".
		if(value == null)
			return null;
		// The length is only a starting capacity; the buffer grows when entities make the text
		// longer.
		StringBuilder encoded = new StringBuilder(value.length());
		for(int i=0;i<value.length();i++){
			char c = value.charAt(i);
			switch(c){
				// Each source character is handled once, so an ampersand produced by an entity is
				// never escaped a second time.
				case '&': encoded.append("&amp;"); break;
				case '<': encoded.append("&lt;"); break;
				case '>': encoded.append("&gt;"); break;
				case '"': encoded.append("&quot;"); break;
				case '\'': encoded.append("&#39;"); break;
				default: encoded.append(c);
			}
		}
		return encoded.toString();
	}

	/**
	 * <b><u>Method name</u>:</b> getRecipientMailIDs<br>
	 * <b>Description:</b> Get all Committee members mail ids<br>
	 * @param details
	 * @return mailIDs
	 * @throws Exception
	 */
	private static ArrayList getRecipientMailIDs(ArrayList details) throws Exception
	{
		// One entry per committee row, taken from column 3; null values are kept so the indexes
		// stay aligned with the other lists.
		ArrayList<String> mailIDs = new ArrayList<String>();

		for(int i=0;i<details.size();i++){
			ArrayList detail = (ArrayList)details.get(i);
			mailIDs.add((String)detail.get(3));
		}

		return mailIDs;
	}	

	/**
	 * <b><u>Method name</u>:</b> getRecipientPersonSK<br>
	 * <b>Description:</b> get all committee members person SKs<br>
	 * @param details
	 * @return mailIDs
	 * @throws Exception
	 */
	private static ArrayList getRecipientPersonSK(ArrayList details) throws Exception
	{
		// Despite its name the list holds column 0 of each row, the person SK used for alerts.
		ArrayList<String> mailIDs = new ArrayList<String>();

		for(int i=0;i<details.size();i++){
			ArrayList detail = (ArrayList)details.get(i);
			mailIDs.add((String)detail.get(0));
		}

		return mailIDs;
	}

	/**
	 * <b><u>Method name</u>:</b> getRecipientPersonName<br>
	 * <b>Description:</b> get Committee members name<br>
	 * @param details
	 * @return mailIDs
	 * @throws Exception
	 */
	private static ArrayList getRecipientPersonName(ArrayList details) throws Exception 
	{

		// Holds column 2 of each row, the member name, in the same order as the rows.
		ArrayList<String> mailIDs = new ArrayList<String>();

		for(int i=0;i<details.size();i++){
			ArrayList detail = (ArrayList)details.get(i);
			mailIDs.add((String)detail.get(2));
		}
		return mailIDs;
	}

	/**
	 * <b><u>Method name</u>:</b> getCommitteeMailIDs<br>
	 * <b>Description:</b> Get committee members details<br>
	 * @param recruitmentIB
	 * @return committeeMailIDs
	 * @throws Exception
	 */
	private static ArrayList<?> getCommitteeMailIDs(RecruitmentIB recruitmentIB) throws Exception 
	{
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Committee members are looked up by the document key.
		params.put("ObjectRef", recruitmentIB.getDocumentSK());

		// SCREENING sends "CSR" and SELECTION sends "CSEL" as ObjectID; any other stage adds no
		// ObjectID at all.
		if("SCREENING".equals(recruitmentIB.getStage()))
		{
			params.put("ObjectID", "CSR");
		}else if("SELECTION".equals(recruitmentIB.getStage())){
			params.put("ObjectID", "CSEL");
		}		

		// The rows are returned as the query gives them; the caller splits them into mail IDs,
		// names and person SKs.
		ArrayList<?> committeeMailIDs = QueryManager.executeQuery("FetchCommitteeMembersSQL", params);
		return committeeMailIDs;
	}

	/**
	 * <b><u>Method name</u>:</b> getAdminMailIDs<br>
	 * <b>Description:</b> Get the recruitment group mail IDs of the company<br>
	 * @param recruitmentIB
	 * @return mailList
	 * @throws Exception
	 */
	private static ArrayList<String> getAdminMailIDs(RecruitmentIB recruitmentIB) throws Exception
	{
		ArrayList<String> mailList = new ArrayList<String>();

		// The group address is looked up by module "HRMS", process "RECRUITMENT" and the IB's
		// company.
		String groupMailID = ProjectParameterLogic.getGroupEmailIDByProcess("HRMS", "RECRUITMENT",recruitmentIB.getCompanyID());
		if(!Utilities.isNull(groupMailID))
		{
			// Several addresses are separated by ";": "a;b" gives two entries. Spaces are not
			// trimmed, and an empty piece between two separators is kept as "".
			String[] mailIDs = groupMailID.split(";");
			for(String mailID:mailIDs)
			{
				mailList.add(mailID);
			}	
		}			
		return mailList;
	}

	/**
	 * <b><u>Method name</u>:</b> getLoginPerson<br>
	 * <b>Description:</b> get login person details<br>
	 * @param recruitmentIB
	 * @param entityManager
	 * @return employee
	 * @throws Exception
	 */
	private static Employee getLoginPerson(RecruitmentIB recruitmentIB,EntityManager entityManager) throws Exception
	{
		// Looks up the login user through the named query, matching only records whose delete flag
		// is false.
		Query fetchEmployee = entityManager.createNamedQuery("findByEmployeeID");
		fetchEmployee.setParameter("employeeID", recruitmentIB.getLoginUserID());
		fetchEmployee.setParameter("isDelete", false);
		ArrayList<Employee> employeeList = (ArrayList<Employee>) fetchEmployee.getResultList();
		// The first match is used; an empty result throws IndexOutOfBoundsException, which stops
		// the calling send method before any mail.
		Employee employee = employeeList.get(0);
		return employee;
	}
}//end of class
