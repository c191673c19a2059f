/*
 * Remote business interface for student conversions: save one on behalf of a UserProfile, or read
 * one by a primitive long key, which cannot be null.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.co.security.login.UserProfile;

import java.rmi.RemoteException;

import javax.ejb.Remote;

@Remote
public interface StudentConversionSession {
	
	public StudentConversion save(StudentConversion studentConversion,UserProfile userProfile)throws RemoteException,Exception;

	public StudentConversion fetchStudentConversion(long studentConversionSk)throws Exception;

	public StudentConversion fetchConversion(long conversionSk)throws Exception;

}
