/*
 * Loads the job vacancy with key 250, empties its quota list, merges and flushes that change,
 * reloads the vacancy from a cleared persistence context and removes it, all in one transaction.
 * Nothing is committed: the finally block rolls the transaction back while it is still active, so
 * the database rows survive a pass or a failure.
 */
package com.htc.iia.hrms.dao.test;

import com.bm.testsuite.PoJoFixture;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.SpecialQuota;
import com.htc.iia.hrms.db.VacancyQuota;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;

public class VacancyTest extends PoJoFixture {
    private static final Class<?>[] USED_ENTITIES = { JobVacancy.class,
            VacancyQuota.class, SpecialQuota.class };

    /**
     * Default constructor.
     */
    public VacancyTest() {
        super(USED_ENTITIES);
    }

    /**
     * Integration test that needs a database. It runs inside a transaction
     * and rolls back its changes at the end.
     */
    @SuppressWarnings("deprecation")
    public void testToWriteComplexObjectGraph() {
        EntityManager em = getEntityManager();
        EntityTransaction tx = em.getTransaction();

        try {
            tx.begin();

            // A missing row makes find return null, and the next call then throws, which the catch
            // block turns into a test failure.
            JobVacancy jobVacancy = em.find(JobVacancy.class, new Long(250));

            List<VacancyQuota> vacancyQuotaList = jobVacancy
                    .getVacancyQuotaList();

            // Removes every entry: the index goes back to 0 after each removal.
            for (int count = 0; count < vacancyQuotaList.size(); count--, count++) {
                // The decrement and increment cancel, so count stays 0: each pass removes the
                // first element and prints " Count 0" until the list is empty.
                vacancyQuotaList.remove(count);
                System.out.println(" Count " + count);
            }
            jobVacancy.setVacancyQuotaList(vacancyQuotaList);
            em.merge(jobVacancy);
            em.flush();
            // Clearing detaches every managed entity, so the next find reads the flushed database
            // state instead of the cached instance.
            em.clear();
            jobVacancy = em.find(JobVacancy.class, new Long(250));
            em.remove(jobVacancy);
        } catch (Exception exception) {
            exception.printStackTrace();
            this.fail(" Test case failed due to the following reasons"
                    + exception.getMessage());
        } finally {
            if (tx.isActive()) {
                tx.rollback();
            }
        }
    }
}
