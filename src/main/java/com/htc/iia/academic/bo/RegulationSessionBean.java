/*
 * Stateless bean for regulation records that forwards save, search, delete and semester lookups to
 * static RegulationLogic methods with the container-injected entity manager. Results come back
 * unchanged. Its shape matches PhdRegulationSessionBean, but it calls RegulationLogic and adds the
 * course-semester query.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.academic.logic.RegulationLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RegulationSessionBean implements RegulationSession {

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    private SessionContext sctx;

    @Resource
    private void setSessionContext(SessionContext sessionContext) {
        // Only container injection assigns sctx.
        sctx = sessionContext;
    }

    /**
     * <p>
     * This method is used to save the regulation details.
     * </p>
     *
     * @param rHeader
     */

    @Override
    public RegulationHeader save(RegulationHeader rHeader, ArrayList<RegulationDetail> regulationDetailList) throws Exception {
        // The header and its detail list go to the logic layer together, in a single invocation
        // within the method's container-managed transaction.
        return RegulationLogic.save(entityManager, rHeader, regulationDetailList);
    }

    /**
     * <p>
     * This method is for search the regulation details
     * </p>
     *
     * @param rHeader
     * @return RegulationHeader
     * @throws Exception
     */

    @Override
    public RegulationHeader search(RegulationHeader rHeader) throws Exception {
        return RegulationLogic.search(entityManager, rHeader);
    }

    @Override
    public void delete(String regulationHeaderSK) throws Exception {
        // The header key is a String and goes to RegulationLogic unchanged.
        RegulationLogic.delete(entityManager, regulationHeaderSK);
    }

    @Override
    public ArrayList<CourseSemester> getRegulationSemesterDetails(Long courseSK, Long courseTypeSK) throws Exception {
        // The interface names this a regulation semester lookup, but it calls
        // RegulationLogic.getCourseSemesterDetails with the course key and the course type key.
        return RegulationLogic.getCourseSemesterDetails(entityManager, courseSK, courseTypeSK);
    }

}
