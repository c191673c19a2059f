/*
 * Stateless EJB implementing StudentConversionSession. Each method passes its arguments, with the
 * injected EntityManager placed first, to the matching static StudentConversionLogic method and
 * returns the result directly. No exception is caught, so failures reach the caller unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.StudentConversionLogic;
import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.rmi.RemoteException;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StudentConversionSessionBean implements StudentConversionSession{
	
	private static final long serialVersionUID = 8780536496574670217L;
	private static Logger log = Logger.getInstance(StudentConversionSessionBean.class);
	@PersistenceContext(unitName = "postgresDataSource")
	private  EntityManager entityManager;
	
	@Override
	public StudentConversion save(StudentConversion studentConversion,UserProfile userProfile)throws RemoteException,Exception{
		
		return StudentConversionLogic.save(entityManager,studentConversion,userProfile);
		
	}
	
	@Override
	public StudentConversion fetchStudentConversion(long studentConversionSk)throws Exception{
		
		return StudentConversionLogic.fetchStudentConversion(entityManager,studentConversionSk);
	}

	/**
	 * This method and fetchStudentConversion both take a long key but call separate logic methods,
	 * and StudentConversionLogic decides which record each key selects.
	 */
	@Override
	public StudentConversion fetchConversion(long conversionSk) throws Exception {
		 return StudentConversionLogic.fetchConversion(entityManager,conversionSk);
	}

}
