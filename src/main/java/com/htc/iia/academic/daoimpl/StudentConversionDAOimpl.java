/*
 * Saves and looks up a student's conversion record through an EntityManager passed in by the
 * caller, from one lazily built instance. Save picks persist or merge by whether the conversion
 * key is set and flushes at once. Both lookups run a named query that must match at most one row,
 * and return a blank StudentConversion when none does.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.StudentConversionDAO;
import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class StudentConversionDAOimpl implements StudentConversionDAO {
	final static Logger log = Logger.getInstance(StudentConversionDAOimpl.class);

	private static StudentConversionDAOimpl instance;

	private StudentConversionDAOimpl() {
	} 
	
	public static StudentConversionDAO getInstance() {
		if (instance == null) {
			synchronized (StudentConversionDAOimpl.class) {
				instance = new StudentConversionDAOimpl();
			}
		}
		return instance;
	}

	@Override
	public StudentConversion save(EntityManager em, StudentConversion studentConversion) throws Exception {
		if(studentConversion.getConversionSK()==null){
			em.persist(studentConversion);
		}
		else {
			em.merge(studentConversion);
		}
		// Flushing sends the insert or update now, so database errors surface inside this call.
		em.flush();
		return studentConversion;
	}

	@Override
	public StudentConversion fetchStudentConversion(EntityManager em, long studentSK) throws Exception {
		StudentConversion conversion;
		
		Query query=em.createNamedQuery("getConversionDetails");
		query.setParameter("student_sk", studentSK);
		try{
			conversion=(StudentConversion)query.getSingleResult();
		}
		catch (NoResultException e) {
			conversion=new StudentConversion();
		}
		return conversion;
	}

	@Override
	public StudentConversion fetchConversion(EntityManager em, long conversionSK) throws Exception {
		StudentConversion conversion;
		
		// Same no-row rule as above, keyed by the conversion key instead of the student key.
		Query query=em.createNamedQuery("getConversionDetailsbySK");
		query.setParameter("conversionSK", conversionSK);
		try{
			conversion=(StudentConversion)query.getSingleResult();
		}
		catch (NoResultException e) {
			conversion=new StudentConversion();
		}
		return conversion;
	}
}
