/*
 * Stateless bean that implements batch operations by forwarding each call, with the injected
 * entity manager, to the static methods of BatchLogic. Only save guards against failure. It flags
 * the container transaction for rollback and rethrows a new Exception that carries just the
 * message, so the original exception type and stack trace do not reach the caller. The other
 * methods return the logic's results unchanged and let exceptions propagate.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.logic.BatchLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BatchSessionBean implements
		BatchSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.sctx = ctx;
	}

	@Override
	public OtcBatch save(OtcBatch otcBatch) throws Exception {
		try {
			otcBatch=BatchLogic.save(entityManager,otcBatch);
			return otcBatch;
		} catch(Exception e) {
	        // A checked Exception does not roll back the transaction by default, hence the
	        // explicit flag before the rethrow.
	        sctx.setRollbackOnly();
			throw new Exception(e.getMessage());
		 }
	 }

	@Override
	public void saveHistory(BatchHistory batchHistory) throws Exception {

		BatchLogic.saveHistory(entityManager,batchHistory);
	}

	@Override
	public OtcBatch fetchByID(Long batchsk) throws Exception {

		return BatchLogic.fetchByID(entityManager,batchsk);
	}


	@Override
	public ArrayList<CourseBatchSemester> getCourseBatchSemesterByBatchSk(Long batchSk)throws Exception{
		return BatchLogic.getCourseBatchSemesterByBatchSk(entityManager, batchSk);
	}


	@Override
	public ArrayList<CourseSemester> getCourseSemesterByCourseSk(Long courseDetailsSk) throws Exception {
		return BatchLogic.getCourseSemesterByCourseSk(entityManager, courseDetailsSk);
	}

	@Override
	public void saveCourseBatchSemester(ArrayList<CourseBatchSemester> courseBatchSemesterList) throws Exception {
		BatchLogic.saveCourseBatchSemester(entityManager, courseBatchSemesterList);
	}
}
