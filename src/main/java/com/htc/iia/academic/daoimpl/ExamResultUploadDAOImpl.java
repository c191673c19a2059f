/*
 * Stores and removes exam result upload records (headers, details and error log rows) through JPA,
 * using an EntityManager supplied by the caller, so transactions and commits belong to the caller.
 * The save methods insert only entities that have no surrogate key yet. updateExamResultDetail
 * chooses between insert and merge by the key and stamps the audit fields. deleteErrorLogDetail
 * clears every error log row that matches a five-key filter before a new upload records its
 * errors.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.ExamResultUploadDAO;
import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ExamResultUploadDAOImpl implements ExamResultUploadDAO
{
    static final Logger log = Logger.getInstance(ExamResultUploadDAOImpl.class);
    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static ExamResultUploadDAOImpl instance;

    /**
     * Private, so instances are obtained only through getInstance.
     */
    private ExamResultUploadDAOImpl()
    {
    }

    public static ExamResultUploadDAO getInstance()
    {
        if (instance == null)
        {
            synchronized (ExamResultUploadDAOImpl.class)
            {
                instance = new ExamResultUploadDAOImpl();
            }
        }
        return instance;
    }

    public ExamResultDetail saveExamResultDetail(EntityManager entityManager, ExamResultDetail examResultDetail) throws Exception
    {
        // Only an entity without a key is persisted; one that already has a key is returned
        // untouched, and changes made to it are not written by this method.
        if (examResultDetail.getExamResultDetailSK() == null)
        {
            entityManager.persist(examResultDetail);
        }
        return examResultDetail;
    }

    public ExamResultHeader saveExamResultHeader(EntityManager entityManager, ExamResultHeader examResultHeader) throws Exception
    {
        // Same rule as for details: a header that already has a key is returned without being
        // merged.
        if (examResultHeader.getExamResultHeaderSK() == null)
        {
            entityManager.persist(examResultHeader);
        }
        return examResultHeader;
    }

    public ExamResultDetail fetchExamResultDetail(EntityManager entityManager, Long detailSK, UserProfile userProfile) throws Exception
    {
        ExamResultDetail examResultDetail = null;
        // A null key returns null without touching the database; find also returns null when no
        // row has that key.
        if (detailSK != null)
        {
            examResultDetail = entityManager.find(ExamResultDetail.class, detailSK);
        }
        return examResultDetail;
    }

    public ExamResultDetail updateExamResultDetail(EntityManager entityManager, ExamResultDetail examResultDetail, UserProfile userProfile) throws Exception
    {
        // A present key marks an existing row, so only the modifier fields are stamped; merge
        // returns a managed copy, but this method returns the argument itself.
        if (examResultDetail.getExamResultDetailSK() != null)
        {
            examResultDetail.setUserModified(userProfile.getUserName());
            examResultDetail.setDateModified(Utilities.now());
            entityManager.merge(examResultDetail);
        }
        else
        {
            // No key yet, so this is an insert and only the creator fields are set.
            examResultDetail.setUserCreated(userProfile.getUserName());
            examResultDetail.setDateCreated(Utilities.now());
            entityManager.persist(examResultDetail);
        }
        return examResultDetail;
    }

    public void deleteExamResultDetail(EntityManager entityManager, Long detailSK) throws Exception
    {
        ExamResultDetail examResultDetail = null;
        // A null key makes the delete a no-op.
        if (detailSK != null)
        {
            examResultDetail = entityManager.find(ExamResultDetail.class, detailSK);
            entityManager.remove(examResultDetail);
        }
    }

    public void deleteExamResultHeader(EntityManager entityManager, Long headerSK) throws Exception
    {
        ExamResultHeader examResultHeader = null;
        if (headerSK != null)
        {
            examResultHeader = entityManager.find(ExamResultHeader.class, headerSK);
            entityManager.remove(examResultHeader);
        }
    }

    public ExamResultErrorLog saveErrorLog(EntityManager entityManager, ExamResultErrorLog errorLog) throws Exception
    {
        if (errorLog.getErrorLogSK() == null)
        {
            entityManager.persist(errorLog);
            // Flushing sends the insert at once, so database errors surface here instead of at
            // commit.
            entityManager.flush();
        }
        return errorLog;
    }

    public void deleteErrorLogDetail(EntityManager entityManager, Long categorySK, Long courseTypeSK, Long courseSK, Long batchSK, Long semSK) throws Exception
    {
        // The semester key is bound under the name batchSemSK, which is what the named query
        // expects.
        Query errorLogQuery = entityManager.createNamedQuery("fetchExamResultErrorDetail");
        errorLogQuery.setParameter("categorySK", categorySK);
        errorLogQuery.setParameter("courseTypeSK", courseTypeSK);
        errorLogQuery.setParameter("courseSK", courseSK);
        errorLogQuery.setParameter("batchSK", batchSK);
        errorLogQuery.setParameter("batchSemSK", semSK);
        ArrayList<ExamResultErrorLog> errorLogList = (ArrayList<ExamResultErrorLog>) errorLogQuery.getResultList();
        // With no matching rows nothing is removed and no flush is done.
        if (errorLogList.size() > 0)
        {
            for (ExamResultErrorLog errorLog : errorLogList)
            {
                entityManager.remove(errorLog);
            }
            entityManager.flush();
        }
        log.debug("*********** Removed Error***************");
    }
}
