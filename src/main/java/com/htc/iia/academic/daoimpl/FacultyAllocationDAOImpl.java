/*
 * Reads and writes faculty-to-subject allocation records. Reads run named SQL through QueryManager
 * with a HashMap of parameters. Each result row is a positional list of column strings, copied
 * into a FacultyAllocation with a 1-based serial number. Writes go through the caller's
 * EntityManager. fetch picks between listing topics and listing allocated faculty. save either
 * merges an allocation or inserts it after a duplicate check. delete looks up matching keys by SQL
 * and removes each entity. saveSubject applies a per-item create, delete or update mode. Several
 * optional filters are passed as ready-made SQL clause text held in StringBuffer values rather
 * than as plain keys.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.FacultyAllocationDAO;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class FacultyAllocationDAOImpl implements FacultyAllocationDAO
{

    private final static Logger log = Logger.getInstance(FacultyAllocationDAOImpl.class);
    /**
     * Created on the first getInstance call and reused afterwards; the protected constructor also
     * lets subclasses and same-package code create instances.
     */
    private static FacultyAllocationDAOImpl instance;

    protected FacultyAllocationDAOImpl()
    {
    }

    public static FacultyAllocationDAOImpl getInstance()
    {
        if (instance == null)
        {
            instance = new FacultyAllocationDAOImpl();
        }
        return instance;
    }

    /**
     * A display of "Topics", in any letter case, lists the course topics; any other value returns
     * the allocated faculty from getFacultyList. display must not be null, because
     * equalsIgnoreCase is called on it.
     */
    public ArrayList<FacultyAllocation> fetch(EntityManager entityManager, FacultyAllocation allocation, String display) throws Exception
    {
        ArrayList<FacultyAllocation> aList = new ArrayList<FacultyAllocation>();
        if (display.equalsIgnoreCase("Topics"))
        {
            ArrayList topicDetails = null;
            HashMap hmap = new HashMap();
            // LONG_TERM allocations are filtered by semester as well and use a different query;
            // every other category filters only by course and batch. The check category must be
            // non-null.
            if (allocation.getCheckCategory().equalsIgnoreCase("LONG_TERM"))
            {
                hmap.put("courseSK", allocation.getCourseSK().toString());
                hmap.put("batchSK", allocation.getBatchSK().toString());
                hmap.put("semesterSK", allocation.getSemesterSk().toString());
                topicDetails = QueryManager.executeQuery("LongTermFacultyAllocationTopicsSQL", hmap);
            }
            else
            {
                hmap.put("courseSK", allocation.getCourseSK().toString());
                hmap.put("batchSK", allocation.getBatchSK().toString());
                topicDetails = QueryManager.executeQuery("FacultyAllocationTopicsSQL", hmap);
            }
            // Each row is expected to hold subject key, topic code and description in columns 0 to
            // 2; toString is called on each, so a null column throws.
            for (int i = 0; i < topicDetails.size(); i++)
            {
                ArrayList topicsRow = (ArrayList) topicDetails.get(i);
                String subjectSK = topicsRow.get(0).toString();
                String topicCode = topicsRow.get(1).toString();
                String topicDesc = topicsRow.get(2).toString();
                FacultyAllocation allocList = new FacultyAllocation();
                // Category, course, batch and course type are copied from the request rather than
                // read from the row. Serial numbers count from 1, so the third row gets "3".
                allocList.setCourseCategorySK(allocation.getCourseCategorySK());
                allocList.setCourseSK(allocation.getCourseSK());
                allocList.setBatchSK(allocation.getBatchSK());
                allocList.setSubjectSK(new Long(subjectSK));
                allocList.setTopicCode(topicCode);
                allocList.setTopicDesc(topicDesc);
                allocList.setCourseTypeSK(allocation.getCourseTypeSK());
                allocList.setSerialNumber(String.valueOf(i + 1));
                aList.add(allocList);
            }
        }
        else
        {
            aList = getFacultyList(allocation);
        }
        return aList;
    }

    /**
     * Keys are passed here as Long objects, while fetch passes them as strings. The semester
     * filter goes in as clause text under semesterSK; when there is no semester, an empty buffer
     * is passed.
     */
    private ArrayList<FacultyAllocation> getFacultyList(FacultyAllocation allocation) throws Exception
    {
        HashMap map = new HashMap();
        StringBuffer sb = new StringBuffer();
        ArrayList<FacultyAllocation> aList = new ArrayList<FacultyAllocation>();
        map.put("courseSK", allocation.getCourseSK());
        map.put("batchSK", allocation.getBatchSK());
        map.put("subjectSK", allocation.getSubjectSK());
        if (allocation.getSemesterSk() != null)
        {
            // For semester 12 the parameter becomes "and course_batch_sem_sk = 12".
            sb.append("and course_batch_sem_sk = " + allocation.getSemesterSk().toString());
        }
        map.put("semesterSK", sb);
        ArrayList otherDetails = QueryManager.executeQuery("SearchFacultyAllocatedSQL", map);
        for (int i = 0; i < otherDetails.size(); i++)
        {
            FacultyAllocation allocList = new FacultyAllocation();
            // Column layout: 0 allocation key, 1 category, 2 course, 3 course type, 4 batch, 5
            // subject, 6 topics, then 8 to 17 for company, the audit fields, department, person
            // key, person id, person name and department name. Column 7 is not read.
            allocList.setFacultySubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(0)));
            allocList.setCourseCategorySK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(1)));
            allocList.setCourseSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(2)));
            allocList.setCourseTypeSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(3)));
            allocList.setBatchSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(4)));
            allocList.setSubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(5)));
            allocList.setTopics((String) ((ArrayList) otherDetails.get(i)).get(6));
            allocList.setCompanyId((String) ((ArrayList) otherDetails.get(i)).get(8));
            allocList.setDateCreated(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(9)));
            allocList.setUserCreated((String) ((ArrayList) otherDetails.get(i)).get(10));
            allocList.setDateModified(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(11)));
            allocList.setUserModified((String) ((ArrayList) otherDetails.get(i)).get(12));
            allocList.setDeptSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(13)));
            allocList.setPrsSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(14)));
            allocList.setPersonId((String) ((ArrayList) otherDetails.get(i)).get(15));
            allocList.setPersonName((String) ((ArrayList) otherDetails.get(i)).get(16));
            allocList.setDeptName((String) ((ArrayList) otherDetails.get(i)).get(17));
            // An allocation counts as internal ("Y") when the row carries a person key in column
            // 14, and as external ("N") otherwise.
            if (allocList.getPrsSK() != null)
            {
                allocList.setIsInternalPerson("Y");
            }
            else
            {
                allocList.setIsInternalPerson("N");
            }
            allocList.setSerialNumber(String.valueOf(i + 1));
            aList.add(allocList);
        }
        return aList;
    }

    /**
     * Items that already have a key are merged. New items are inserted only when
     * FacultyAllocationCheckForInsertSQL counts no existing row with the same category, course,
     * batch, subject and person. The first duplicate throws and stops the loop, but earlier merges
     * and persists stay in the caller's EntityManager, so whether they are kept depends on the
     * caller's transaction.
     */
    public ArrayList<FacultyAllocation> save(EntityManager entityManager, ArrayList<FacultyAllocation> facultyAllocationList) throws Exception
    {
        ArrayList<FacultyAllocation> tempPfacultyList = new ArrayList<FacultyAllocation>();
        if (facultyAllocationList.size() > 0)
        {
            for (FacultyAllocation allocation : facultyAllocationList)
            {
                if (allocation.getFacultySubjectSK() != null)
                {
                    entityManager.merge(allocation);
                    tempPfacultyList.add(allocation);
                }
                else
                {
                    HashMap hparam = new HashMap();
                    hparam.put("categorySK", allocation.getCourseCategorySK().toString());
                    hparam.put("courseSK", allocation.getCourseSK().toString());
                    hparam.put("batchSK", allocation.getBatchSK().toString());
                    hparam.put("subjectSK", allocation.getSubjectSK().toString());
                    hparam.put("prsSK", allocation.getPrsSK());
                    ArrayList checkInsert = QueryManager.executeQuery("FacultyAllocationCheckForInsertSQL", hparam);
                    // The count sits in the first column of the first row; for example "0" becomes
                    // 0L, which leads to an insert.
                    ArrayList checkInsertRow = (ArrayList) checkInsert.get(0);
                    Long rowCount = new Long(checkInsertRow.get(0).toString());
                    if (rowCount == 0l)
                    {
                        // Clearing the modifier fields makes the new row carry only creation audit
                        // data.
                        allocation.setFacultySubjectSK(null);
                        allocation.setDateModified(null);
                        allocation.setUserModified(null);
                        entityManager.persist(allocation);
                        tempPfacultyList.add(allocation);
                    }
                    else
                    {
                        throw new Exception("Duplicate record found while saving the record");
                    }
                }
            }
        }
        return tempPfacultyList;
    }

    /**
     * Course and batch are required. The subject and allocation keys become filters only when they
     * are positive, since null is treated as 0. The semester is added whenever it is non-null.
     */
    public void delete(EntityManager entityManager, FacultyAllocation alloc) throws Exception
    {
        ArrayList<FacultyAllocation> aList = null;
        try
        {
            String facultySubSK = "", optionalCond = "";
            // For example, subject 5 with no allocation key and no semester gives the clause " and
            // subject_sk = 5".
            long subSK = alloc.getSubjectSK() != null ? alloc.getSubjectSK() : 0, facultyAllocSK = alloc.getFacultySubjectSK() != null ? alloc.getFacultySubjectSK() : 0;
            StringBuffer cond = new StringBuffer();
            ArrayList deleteDetails = new ArrayList();
            HashMap map = new HashMap();
            if (subSK > 0)
            {
                cond.append(" and subject_sk = " + alloc.getSubjectSK());
            }
            if (facultyAllocSK > 0)
            {
                cond.append(" and subject_allocation_sk = " + alloc.getFacultySubjectSK());
            }
            if (alloc.getSemesterSk() != null)
            {
                cond.append(" and course_batch_sem_sk = " + alloc.getSemesterSk());
            }
            map.put("courseSK", alloc.getCourseSK().toString());
            map.put("batchSK", alloc.getBatchSK().toString());
            map.put("optionalCond", cond);
            deleteDetails = QueryManager.executeQuery("DeleteFacultyGroupSQL", map);
            // The first column of each row is an allocation key. That entity is loaded and
            // removed, with a flush after every removal.
            for (int i = 0; i < deleteDetails.size(); i++)
            {
                ArrayList deptRow2 = (ArrayList) deleteDetails.get(i);
                facultySubSK = (String) deptRow2.get(0);
                FacultyAllocation group = entityManager.find(FacultyAllocation.class, Utilities.convertToLong(facultySubSK));
                entityManager.remove(group);
                entityManager.flush();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same column layout as getFacultyList, plus column 18 for the semester key. The
     * semester is required, and no EntityManager is used.
     */
    public ArrayList<FacultyAllocation> fetchLongtermFaculty(FacultyAllocation allocation) throws Exception
    {
        ArrayList<FacultyAllocation> aList = new ArrayList<FacultyAllocation>();
        try
        {
            HashMap<String, String> map = new HashMap<>();
            map.put("courseSK", allocation.getCourseSK().toString());
            map.put("batchSK", allocation.getBatchSK().toString());
            map.put("semesterSK", allocation.getSemesterSk().toString());
            ArrayList otherDetails = QueryManager.executeQuery("SearchFacultyAllocatedForSemesterSQL", map);
            for (int i = 0; i < otherDetails.size(); i++)
            {
                FacultyAllocation allocList = new FacultyAllocation();
                allocList.setFacultySubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(0)));
                allocList.setCourseCategorySK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(1)));
                allocList.setCourseSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(2)));
                allocList.setCourseTypeSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(3)));
                allocList.setBatchSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(4)));
                allocList.setSubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(5)));
                allocList.setTopics((String) ((ArrayList) otherDetails.get(i)).get(6));
                allocList.setCompanyId((String) ((ArrayList) otherDetails.get(i)).get(8));
                allocList.setDateCreated(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(9)));
                allocList.setUserCreated((String) ((ArrayList) otherDetails.get(i)).get(10));
                allocList.setDateModified(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(11)));
                allocList.setUserModified((String) ((ArrayList) otherDetails.get(i)).get(12));
                allocList.setDeptSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(13)));
                allocList.setPrsSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(14)));
                allocList.setPersonId((String) ((ArrayList) otherDetails.get(i)).get(15));
                allocList.setPersonName((String) ((ArrayList) otherDetails.get(i)).get(16));
                allocList.setDeptName((String) ((ArrayList) otherDetails.get(i)).get(17));
                allocList.setSemesterSk(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(18)));
                if (allocList.getPrsSK() != null)
                {
                    allocList.setIsInternalPerson("Y");
                }
                else
                {
                    allocList.setIsInternalPerson("N");
                }
                allocList.setSerialNumber(String.valueOf(i + 1));
                aList.add(allocList);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return aList;
    }

    /**
     * Batch and course type go in as clause text under BatchSK and CourseTypeSK, so both must be
     * non-null. Columns 5, 7, 10 and 11 are not read.
     */
    public ArrayList<FacultyAllocation> fetchCategorywiseSubject(EntityManager entityManager, FacultyAllocation allocation) throws Exception
    {
        ArrayList<FacultyAllocation> aList = new ArrayList<FacultyAllocation>();
        try
        {
            HashMap map = new HashMap();
            StringBuffer sb = new StringBuffer();
            StringBuffer sb1 = new StringBuffer();
            // For batch 3 this gives "and alloc.batch_sk = 3".
            sb.append("and alloc.batch_sk = " + allocation.getBatchSK().toString());
            sb1.append("and alloc.course_type_sk=" + allocation.getCourseTypeSK().toString());
            map.put("courseSK", allocation.getCourseSK().toString());
            map.put("categorySK", allocation.getCourseCategorySK().toString());
            map.put("CourseTypeSK", sb1);
            map.put("BatchSK", sb);
            ArrayList otherDetails = QueryManager.executeQuery("TopicSelectionSQL", map);
            for (int i = 0; i < otherDetails.size(); i++)
            {
                FacultyAllocation allocList = new FacultyAllocation();
                allocList.setFacultySubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(0)));
                allocList.setSubjectSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(1)));
                allocList.setTopicCode((String) ((ArrayList) otherDetails.get(i)).get(2));
                allocList.setTopicDesc((String) ((ArrayList) otherDetails.get(i)).get(3));
                allocList.setCourseCategorySK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(4)));
                allocList.setCourseSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(6)));
                allocList.setCourseTypeSK(Utilities.convertToLong((String) ((ArrayList) otherDetails.get(i)).get(8)));
                allocList.setRemarks((String) ((ArrayList) otherDetails.get(i)).get(9));
                allocList.setCompanyId((String) ((ArrayList) otherDetails.get(i)).get(12));
                allocList.setDateCreated(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(13)));
                allocList.setUserCreated((String) ((ArrayList) otherDetails.get(i)).get(14));
                allocList.setDateModified(Utilities.getTimeStamp((String) ((ArrayList) otherDetails.get(i)).get(15)));
                allocList.setUserModified((String) ((ArrayList) otherDetails.get(i)).get(16));
                allocList.setSerialNumber(String.valueOf(i + 1));
                aList.add(allocList);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return aList;
    }

    /**
     * Each item is handled by its own mode; a mode other than create, delete or update is skipped.
     * The returned list holds the created and updated items but not the deleted ones.
     */
    public ArrayList<FacultyAllocation> saveSubject(EntityManager entityManager, ArrayList<FacultyAllocation> facultyAllocationList, String values) throws Exception
    {
        ArrayList<FacultyAllocation> tempPfacultyList = new ArrayList<FacultyAllocation>();
        if (facultyAllocationList.size() > 0)
        {

            for (FacultyAllocation allocation : facultyAllocationList)
            {
                String mode = allocation.getMode();
                if ("create".equals(mode))
                {
                    entityManager.persist(allocation);
                    // Flushing after each item makes a constraint error surface at the item that
                    // caused it.
                    entityManager.flush();
                    tempPfacultyList.add(allocation);
                }
                // The key is unboxed for the comparison, so a delete item must carry a non-null
                // key. A key with no stored row throws "No topics to save".
                if ("delete".equals(mode) && allocation.getFacultySubjectSK() > 0)
                {
                    FacultyAllocation group = entityManager.find(FacultyAllocation.class, allocation.getFacultySubjectSK());
                    if (group != null)
                    {
                        entityManager.remove(group);
                        entityManager.flush();
                    }
                    else
                    {
                        throw new Exception("No topics to save");
                    }
                }
                // When the incoming item has a batch but the stored row has none, a new row is
                // inserted and the stored row is left as it is. For example, a stored row with a
                // null batch and an incoming batch of 7 yields a new row. Otherwise the item is
                // merged over the stored row.
                if ("update".equals(mode))
                {
                    if (allocation.getBatchSK() != null)
                    {
                        FacultyAllocation group = entityManager.find(FacultyAllocation.class, allocation.getFacultySubjectSK());
                        if (group.getBatchSK() == null)
                        {
                            allocation.setFacultySubjectSK(null);
                            entityManager.persist(allocation);
                            entityManager.flush();
                            tempPfacultyList.add(allocation);
                        }
                        else
                        {
                            entityManager.merge(allocation);
                            entityManager.flush();
                            tempPfacultyList.add(allocation);
                        }
                    }
                    else
                    {
                        entityManager.merge(allocation);
                        entityManager.flush();
                        tempPfacultyList.add(allocation);
                    }
                }
            }
        }
        return tempPfacultyList;
    }
}
