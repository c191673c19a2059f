/*
 * Forwards student conversion records to a remote session, for saving with the acting user's
 * profile and for fetching by student key or by conversion key. The shared instance comes from
 * getInstance. Each call looks the session up again before delegating, so no conversion data is
 * kept here.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.StudentConversionSession;
import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.rmi.RemoteException;

public class StudentConversionService {

private static StudentConversionService instance;
	

	private StudentConversionService(){

	}
	
	/**
	 * Creates the instance without locking on the first call; later calls return the same object.
	 */
	public static StudentConversionService getInstance()
	{
		if(instance == null)
		{
			instance= new StudentConversionService();
		}
		return instance;
	}
	
	private StudentConversionSession getStudentConversionSession() throws LookupException{
	  
		StudentConversionSession session = (StudentConversionSession)ContextWrapper.lookup("ebap/StudentConversionSessionBean/remote");
		return session;
		
	}
	
	 /**
	  * The user profile goes to the session along with the record, and the saved conversion the
	  * session returns is passed back.
	  */
	 public StudentConversion save(StudentConversion conversion,UserProfile userProfile) throws RemoteException,LookupException,Exception{
		  
		  StudentConversionSession session = this.getStudentConversionSession();
		  
		  return session.save(conversion,userProfile);
	  }
	 
	 /**
	  * Takes a primitive long, so a null key cannot be passed; this fetch is by student, while
	  * fetchConversion below uses the conversion's own key.
	  */
	 public StudentConversion fetchStudentConversion(long studentSK) throws LookupException,Exception
	 {
		 StudentConversionSession studSession = this.getStudentConversionSession();
		 return studSession.fetchStudentConversion(studentSK);
	 }
	 
	 public StudentConversion fetchConversion(long conversionSK) throws LookupException,Exception{
		 StudentConversionSession session = this.getStudentConversionSession();
		 
		 return session.fetchConversion(conversionSK);
	 }
	
}
