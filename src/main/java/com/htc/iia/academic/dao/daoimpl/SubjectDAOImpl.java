/*
 * Stores and removes subject headers and their split-up detail rows through a caller-supplied
 * EntityManager. DeleteMarksDetails removes the split-up rows returned by the
 * fetchSubjectSplitUpDetails query before it removes the header itself. SaveMarksDetails inserts
 * or merges each split-up row according to its key, and saveSubjectHeader persists or merges the
 * header. None of these methods commits, which is left to the caller's transaction.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.SubjectDAO;
import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class SubjectDAOImpl implements SubjectDAO{

	private static final Logger log = Logger
			.getInstance(SubjectDAOImpl.class);

	private static SubjectDAOImpl instance;

	protected SubjectDAOImpl() {
		// DO NOTHING
	}

	/**
	 * Method to get Singleton Instance of this class
	 */
	public static SubjectDAOImpl getInstance() {
		if (instance == null)
			instance = new SubjectDAOImpl();
		return instance;
	}
	@Override
	public void DeleteMarksDetails(EntityManager entityManager, String subjectSK)throws Exception{
		log.info("++++++++++++++++++++&&deleteFeeDetail&&&&&&&&&&&&&&&DAO IMPL ++++");

		// The child rows are fetched and removed first, so the header is removed only after its
		// split-up rows.
		Query temporaryResult = entityManager
		.createNamedQuery("fetchSubjectSplitUpDetails");
		temporaryResult.setParameter("SubjectSK", Utilities.convertToLong(subjectSK));
		ArrayList<SubjectSplitUpDetails> temporarySubDetails = (ArrayList<SubjectSplitUpDetails>) temporaryResult
		.getResultList();

		for (SubjectSplitUpDetails subSplit : temporarySubDetails) {
			entityManager.remove(subSplit);
		}

		log.info("++++++++++++++++++++&&deleteFeeDetail&&&&&&&&&&&&&&&DAO IMPL child deleted ++++");

		SubjectHeader subjectHeader = new SubjectHeader();
		// The SubjectHeader created on the line above is replaced by the result of find, so the
		// loaded entity is the one removed.
		subjectHeader = entityManager.find(SubjectHeader.class, Utilities.convertToLong(subjectSK));
		entityManager.remove(subjectHeader);

	}
	@Override
	public ArrayList<SubjectSplitUpDetails> SaveMarksDetails(EntityManager entityManager,
	ArrayList<SubjectSplitUpDetails> subjectSplitUpDetailList,Long subjectSK){

		SubjectSplitUpDetails subjectSplitUpDetail;
		log.info("++++++++++++++++++++&&save SUBJECTSPLITUP Detail&&&&&&&&&&&&&&&DAO IMPL +++++++");
		ArrayList<SubjectSplitUpDetails> responseSubDetails=new ArrayList<SubjectSplitUpDetails>();

		for (Iterator<SubjectSplitUpDetails> iter = subjectSplitUpDetailList.iterator(); iter
				.hasNext();) {
			subjectSplitUpDetail = iter.next();
			log.info("++++++++++++++++++++&&saveSPLITUPDetail&&&&&&&&&&&&&&&DAO IMPL +++++++"+subjectSplitUpDetail.getSubjectSplitUpSk());
			// A key of 0 marks a new row. The key is set to null before persist, and flush sends
			// the insert at once, so the returned list holds the inserted row with the key the
			// insert assigned. A null key throws NullPointerException at this comparison.
			if(subjectSplitUpDetail.getSubjectSplitUpSk().equals(new Long(0))){
				subjectSplitUpDetail.setSubjectSplitUpSk(null);
				entityManager.persist(subjectSplitUpDetail);
				entityManager.flush();
			}

			else{
				// The managed copy that merge returns is not kept, so the list receives the
				// caller's object.
				entityManager.merge(subjectSplitUpDetail);
			}
			responseSubDetails.add(subjectSplitUpDetail);
		}
		return responseSubDetails;
	}
	@Override
	public SubjectHeader saveSubjectHeader(EntityManager entityManager,	SubjectHeader subjectHeader) throws Exception {
		log.info(	"****************************DAO IMPL SAVE HEADER*****************"+subjectHeader.getSubjectSk());

		// The two checks are not linked by else, so a header whose key is filled in during persist
		// also passes the second check.
		if(subjectHeader.getSubjectSk()==null)
			entityManager.persist(subjectHeader);

		if(subjectHeader.getSubjectSk()!=null)
			entityManager.merge(subjectHeader);
		return subjectHeader;
	}


}
