/*
 * Client-side facade for profile operations: each public method looks up the remote profile
 * session bean by its JNDI name and forwards the call with the same arguments, returning what the
 * bean returns. The service holds only its shared instance, so no bean reference is kept between
 * calls.
 */
package com.htc.iia.components.myprofile.service;

import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.db.MyProfileAttributeValue;
import com.htc.iia.components.myprofile.bo.MyProfileSession;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class MyProfileService {
	
	private static MyProfileService myProfileService = null;
	
	/**
	 * To avoid construction 
	 *
	 */
	private MyProfileService()
	{
		
	}
	
	/**
	 * This is to create a singleton 
	 * @return 
	 */
	public static MyProfileService getInstance()
	{
		// Lazily creates the instance on first use; both branches return the same stored object.
		if (myProfileService==null)
		{
			myProfileService=new MyProfileService();
			return myProfileService;
		}
		return myProfileService;
	}
	
	/**
	 * Lookup into Bean
	 * @return
	 */
	public MyProfileSession getMyProfileSession() throws Exception
	{
		// A fresh lookup runs on every call, and the result is cast to the session interface.
		MyProfileSession myProfileSession = (MyProfileSession) 
		ContextWrapper.lookup("ebap/MyProfileSessionBean/remote");
		return myProfileSession;
	}
	public ArrayList<MyProfileAttribute> fetchEmployeeProfile(String userCode, Long companyID) 
	throws Exception
	{
		return getMyProfileSession().fetchAttributes(userCode,companyID);
	}
	public void saveAttributeValue(ArrayList<MyProfileAttributeValue> myProfileAttributeValue
			,String partySK)throws Exception
	{
	   getMyProfileSession().saveAttributeValue(myProfileAttributeValue,partySK);
	}
	
	public String fetchDocumentTypeSK(String code)
	throws Exception
	{
	 String documentTypeSk=getMyProfileSession().fetchDocumentTypeSK(code);
	
	return documentTypeSk;
	}

}
