package com.htc.iia.security.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.bo.EmailSession;
import com.htc.iia.security.ib.EmailIB;

import java.util.ArrayList;

/**
 * <p>Title:Email Service</p>
 * <p>Description: This is the Entry point to the Business Layer to Send E-Mail
 * </p>
 */


public class EmailService {

		
	private static EmailService emailService;		
		
	

	private EmailService(){
		
	}
	
	public static EmailService getInstance(){
		if(emailService==null){
		  emailService = new EmailService();
		}
		return emailService;
	}
	
	/**
	 * This method is used to get the session Bean . 
	 * @return
	 * @throws LookupException
	 */
	private EmailSession getEmailSession() throws LookupException{
	    EmailSession emailSession = (EmailSession)ContextWrapper.lookup("ebap/EmailSessionBean/remote");
	    return emailSession;
	  }
	
	/**
	 * This method is used to call the sendMail method in object layer.
	 * @param emailIBs
	 * @throws Exception
	 */
	public void sendMail(ArrayList <EmailIB> emailIBs) throws Exception{
		getEmailSession().sendMail(emailIBs);
	}
	
	 /**
	   * <p>
	   * The method is used to get path of pdf attached in mail
	   * </p>
	   * @param projectParameterCode
	   * @return
	   * @throws Exception
	   */
	 public String getPath(String projectParameterCode) throws Exception{
		 EmailSession emailSession = getEmailSession();
		 String path = emailSession.getPath(projectParameterCode);
		 return path;
	 }
    
}
