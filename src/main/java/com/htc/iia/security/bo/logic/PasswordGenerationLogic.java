package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.util.RandomCodeGenerator;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.forgotpassword.action.MailManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/*
 *
 * description class generates the random password and sends to the mails.
 *
 */
public class PasswordGenerationLogic 
{
	/*
	 * static final value 
	 */
	private static final Logger log = Logger.getInstance(PasswordGenerationLogic.class);

	/**
	 * @description method is used to generates the password to the user or employee and sends to the mails of them.
	 * @throws Exception
	 */
	public static void generatePassword(EntityManager manager, ArrayList<Party> parties) throws Exception 
	{
		for(Party party :parties)
		{
			log.debug(" party sk ---- > "+party.getPartySK());
			Party partyFromDB = manager.find(Party.class, party.getPartySK());
			String  password= generateRandomPassword(partyFromDB.getName());
			String  defaultEncryptPassword = CryptoTools.getInstance().encrypt(password);
			log.debug(" User Name ---- > "+partyFromDB.getName());
			partyFromDB.setPassword(defaultEncryptPassword);
			manager.merge(partyFromDB);
			if(!Utilities.isNull(partyFromDB.getEmailID())){
				sendEmail(partyFromDB, password);
			}
		}
	}
	
	/**
	 * @description method is responsible for generating random password for the user/employee
	 * @param userID
	 * @return String
	 */
	private static String generateRandomPassword(String userID)
	{
		/*
		 * Declaring the variable
		 */
		String randomPassword="";
		try
		{
			randomPassword = RandomCodeGenerator.generateRandomCode(8);
			log.info(" Password generated");
		}
		
		catch(Exception exception)
		{
			exception.printStackTrace();
			randomPassword ="123Welcome";
		}
		return randomPassword;
	}
	
	/**
	 * @description method is responsible for sending mail to user/employee
	 * 
	 * @param party
	 * @param newPassword
	 */
	public static void sendEmail(Party party, String newPassword) 
	{
		HashMap<String, String> hMapParam = new HashMap<String, String>();
		HashMap<String, Object> hMapEmailData = new HashMap<String, Object>();

		String name = party.getName();
		String password = newPassword;
		String email = party.getEmailID();

		try 
		{

			Recipient recipient = new Recipient();
			recipient.addRecipient(email);
			hMapEmailData.put("MAIL.RECIPIENT", recipient);

			hMapParam.put("@paramUserName", name);
			hMapParam.put("@paramPassword", password);
			hMapParam.put("@paramUrl", MailUtility.getUrl());
			hMapEmailData.put("MAIL.SUBJECT", MailUtility.parseMailData(hMapParam, "SUBJECT","CHANGE_PASSWORD"));

			MessageText message = new MessageText();
			message.setMessageType("html");

			String strMessage = MailUtility.parseMailData(hMapParam,"MESSAGE", "CHANGE_PASSWORD");
			message.setMessage(strMessage);
			hMapEmailData.put("MAIL.BODY", message);

			MailManager.sendMail(hMapEmailData);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			throw new RuntimeException("Password mail could not be sent", exception);
		}
	}
}
