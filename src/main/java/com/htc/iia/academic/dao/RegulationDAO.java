/*
 * Has the same save, fetchHeaderByID, search and delete signatures as PhdRegulationDAO, plus a
 * read of CourseSemester rows for a course id and a regulation header id.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface RegulationDAO {
	
	/**
	 * Both ids are boxed Long, so the types allow null.
	 */
	public ArrayList<CourseSemester> getCourseSemesterDetails(EntityManager entityManager,Long courseId,Long regulationheaderId)throws Exception;
	public RegulationHeader save(EntityManager entityManager, RegulationHeader uiRegulationHeader, ArrayList<RegulationDetail> regulationDetailArray) throws Exception;
	/**
	 * Here the EntityManager is the second parameter, after the id.
	 */
	public RegulationHeader fetchHeaderByID(Long headerID, EntityManager entityManager) throws Exception;
	public RegulationHeader search(EntityManager entityManager, RegulationHeader uiRegulationSearchHeader) throws Exception;
	public void delete(EntityManager entityManager,String arrHeaderID) throws Exception;
}
