/*
 * Saves a student's semester subject selection as one header and its detail rows, through a
 * caller-supplied EntityManager. saveSubjectSelectionHeader persists a header that has no key and
 * merges one that has a key. saveSubjectSelectionDetail then inserts or merges each detail row and
 * returns the rows in input order.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.SubjectSelectionDAO;
import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class SubjectSelectionDAOImpl implements SubjectSelectionDAO{

	private static final Logger log = Logger
			.getInstance(SubjectSelectionDAOImpl.class);

	private static SubjectSelectionDAOImpl instance;

	protected SubjectSelectionDAOImpl() {
		// DO NOTHING
	}

	/**
	 * Method to get Singleton Instance of this class
	 */
	public static SubjectSelectionDAOImpl getInstance() {
		if (instance == null)
			instance = new SubjectSelectionDAOImpl();
		return instance;
	}

	@Override
	public StudentSemesterHeader saveSubjectSelectionHeader(
			EntityManager entityManager,
			StudentSemesterHeader studentSemesterHeader) throws Exception {
		log.info(	"****************************DAO IMPL SAVE HEADER*****************"+studentSemesterHeader.getStudSemHeaderSk());

		// Only a null key means a new header, and any non-null key, including 0, goes to merge.
		if(studentSemesterHeader.getStudSemHeaderSk()==null){
			entityManager.persist(studentSemesterHeader);
		}
		else if(studentSemesterHeader.getStudSemHeaderSk()!=null){
			entityManager.merge(studentSemesterHeader);
		}
		return studentSemesterHeader;
	}

	@Override
	public ArrayList<StudentSemesterDetail> saveSubjectSelectionDetail(
			EntityManager entityManager,
			ArrayList<StudentSemesterDetail> studentSemesterDetails,
			Long studentSemesterHeaderSK) throws Exception {
		StudentSemesterDetail studentSemesterDetail;
		log.info("++++++++++++++++++++&&save SUBJECTSelection Detail&&&&&&&&&&&&&&&DAO IMPL +++++++");
		ArrayList<StudentSemesterDetail> responseSubDetails=new ArrayList<StudentSemesterDetail>();

		for (Iterator<StudentSemesterDetail> iter = studentSemesterDetails.iterator(); iter
				.hasNext();) {
			studentSemesterDetail = iter.next();
			log.info("++++++++++++++++++++&&saveSPLITUPDetail&&&&&&&&&&&&&&&DAO IMPL +++++++"+studentSemesterDetail.getStudSemDetailSk());
			// A detail key of 0 marks a new row. It is set to null so the insert supplies the key,
			// and flush sends the insert immediately. A null key throws NullPointerException at
			// this comparison.
			if(studentSemesterDetail.getStudSemDetailSk().equals(new Long(0))){
				studentSemesterDetail.setStudSemDetailSk(null);
				entityManager.persist(studentSemesterDetail);
				entityManager.flush();
			}

			else{
				// The merged copy is not kept, so the returned list holds the objects that were
				// passed in.
				entityManager.merge(studentSemesterDetail);
			}
			responseSubDetails.add(studentSemesterDetail);
		}
		return responseSubDetails;
	}
}
