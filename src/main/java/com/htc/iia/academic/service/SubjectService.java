/*
 * Passes subject mark split-up details and deletions through to a remote subject session bean,
 * keeping no state besides one lazily created shared instance; every call fetches the bean anew
 * through getSubjectSession.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.SubjectSession;
import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class SubjectService {

	public static SubjectService instance=null;
	protected SubjectService(){}
	
	public static SubjectService getInstance()
	{
		if(instance==null){
			instance=new SubjectService();
		}
		return instance;
	}
	private SubjectSession getSubjectSession() throws LookupException 
	{
		SubjectSession session= (SubjectSession) ContextWrapper.lookup("ebap/SubjectSessionBean/remote");
		return session;
	}
	
	
	public SubjectHeader SaveMarksDetails(ArrayList<SubjectSplitUpDetails> subjectSplitUpDetails,SubjectHeader subjectHeader ) throws Exception 
	{
		return getSubjectSession().SaveMarksDetails(subjectSplitUpDetails, subjectHeader);
	}
	
	/**
	 * The subject key arrives as a String and is handed to the bean unchanged; any lookup or bean
	 * failure propagates to the caller.
	 */
	public void DeleteMarksDetails(String subjectSK) throws LookupException,Exception
	{
		getSubjectSession().DeleteMarksDetails(subjectSK);
	}
	
}
