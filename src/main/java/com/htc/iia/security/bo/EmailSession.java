package com.htc.iia.security.bo;

import com.htc.iia.security.ib.EmailIB;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * This interface has the mail sending and get project parameter functionalities.
 */
@Remote
public interface EmailSession 
{

	/**
	 * 
	 * @param eIBLst ArrayList of mails to send
	 * @throws Exception Exception
	 */
	public void sendMail(ArrayList<EmailIB> eIBLst) throws Exception;
	
	/**
	 * This will return the value of the project parameter
	 * @return string value
	 * @param pCode String project parameter code
	 * @throws Exception Exception
	 */
	public String getPath(String pCode) throws Exception;
}
