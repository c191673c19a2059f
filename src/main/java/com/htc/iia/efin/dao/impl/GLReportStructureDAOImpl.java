package com.htc.iia.efin.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.dao.GLReportStructureDAO;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationException;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Implementation class for CRUD operations on glReportStructure
 */

public class GLReportStructureDAOImpl implements GLReportStructureDAO {
  @SuppressWarnings("unused")
  private static final Logger log            = Logger.getInstance(GLReportStructureDAOImpl.class);

  public EntityManager        entityManager;

  public static GLReportStructureDAOImpl instance;

  private GLReportStructureDAOImpl() {

  }

  /**
   * Creates the shared instance on the first call and returns that same instance on every later
   * call.
   */
  public static GLReportStructureDAOImpl getInstance() {
    if (instance == null) {
      instance = new GLReportStructureDAOImpl();
    }
    return instance;
  }

  /**
   * This method is used to persist the ReportStructure object to database
   * 
   * @param glReport (ReportStructure)
   * @return A object of ReportStructure
   * @throws DuplicateRecordFoundException in the case the given object already exists in the
   *           database.
   */
  @Override
  public ReportStructure save(ReportStructure glReport, ArrayList<GLReportStructure> glDetailList,
      ArrayList<GLReportStructure> glHeadDetailList, EntityManager entityManager) throws DuplicateRecordFoundException,
        Exception {

    // Any exception thrown in this block is printed and passed on to the caller.
    try {

      // A null key marks a new node. It gets the next sequence number under its parent, and the
      // parent is flagged as a non-leaf before the insert.
      if (glReport.getReportStructureSK() == null) {
        Long levelNumber = glReport.getLevelNumber();
        Long reportStructureRefSK = glReport.getReportStructureRefSK();
        // If the highest stored sequence under this parent and level is "4", the new node gets 5.
        // With none stored it gets 1. If the query returns no rows, the value stays null.
        Long seqNumber = getSequenceNumber(levelNumber, reportStructureRefSK);
        glReport.setSequenceNumber(seqNumber);

        // This also sets the parent's leaf flag to false, so the referenced parent must exist. The
        // returned value is always true.
        Boolean leafIndicator = setParentLeafIndicator(reportStructureRefSK, entityManager);
        // A newly added node therefore always starts as a leaf.
        glReport.setLeafIndicator(new Boolean(leafIndicator));

        entityManager.persist(glReport);
        // The node is flushed before its detail and head rows are saved, because created rows copy
        // its ReportStructureSK.
        entityManager.flush();
      }
      else {
        // On update the stored leaf flag is read back and kept, so the flag sent with the object
        // has no effect.
        Boolean leafIndicator = setParentLeafIndicate(glReport.getReportStructureSK(), entityManager);
        glReport.setLeafIndicator(new Boolean(leafIndicator));
        entityManager.merge(glReport);
        entityManager.flush();
      }
      // Detail rows and head rows are processed after the node itself, each list by its own mode
      // rules.
      ArrayList<GLReportStructure> glReportDetails = saveGLReportDeatils(entityManager, glReport, glDetailList);
      saveGLHeads(entityManager, glReport, glHeadDetailList);
      glReport.setGlReportStructures(glReportDetails);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw e;
    }

    return glReport;
  }

  /**
   * This method deletes an GL_Report_Structure from the database.
   * 
   * @param glReport (ReportStructure)
   * @return the parent Report Structure Object
   * @throws DuplicateRecordFoundException in the case the given object already exists in the
   *           database.
   */

  @Override
  public ReportStructure deleteGLReportStructure(ReportStructure glReport, ArrayList<GLReportStructure> glDetailList,
      ArrayList<GLReportStructure> glHeadDetailList, EntityManager entityManager) throws DuplicateRecordFoundException,
        Exception {
    // The parent key is read before removal, since the parent's leaf flag is recomputed once this
    // node is gone.
    Long reportRef = glReport.getReportStructureRefSK();

    // Detail and head rows carry this node's key, so they are removed and flushed before the node
    // is.
    if (!glDetailList.isEmpty()) {
      deleteGLDetails(glDetailList, entityManager);
    }
    if (!glHeadDetailList.isEmpty()) {
      deleteGLDetails(glHeadDetailList, entityManager);
    }
    entityManager.remove(entityManager.find(ReportStructure.class, glReport.getReportStructureSK()));
    glReport = entityManager.find(ReportStructure.class, reportRef);
    // The parent is a leaf while the leaf check query returns zero or one row.
    Boolean leafIndicator = checkLeafIndicator(reportRef);
    glReport.setLeafIndicator(new Boolean(leafIndicator));
    // The merged parent is returned, not the removed node.
    glReport = entityManager.merge(glReport);
    return glReport;
  }

  /**
   * This method deletes the given GLReportStructure detail rows from the database.
   * 
   * @param glDetailList (ArrayList of GLReportStructure)
   * @param entityManager (EntityManager)
   */

  private void deleteGLDetails(ArrayList<GLReportStructure> glDetailList, EntityManager entityManager) {
    GLReportStructure glDeatil = null;
    for (int count = 0; count < glDetailList.size(); count++) {
      glDeatil = glDetailList.get(count);
      // Each row is found again by key so that the managed instance is removed. Every key in the
      // list must exist.
      entityManager.remove(entityManager.find(GLReportStructure.class, glDeatil.getGlReportStructureSK()));
    }
    entityManager.flush();
  }

  /**
   * This Method is used to make entries in Report_Structure_GLSL table having report structure Id
   * and SL Account Id
   * 
   * @param entityManager (EntityManager)
   * @param glReport (ReportStructure)
   * @param glDetailList (ArrayList of GLReportStructure)
   * @return the processed list of GLReportStructure objects
   */

  private ArrayList<GLReportStructure> saveGLReportDeatils(EntityManager entityManager, ReportStructure glReport,
      ArrayList<GLReportStructure> glDetailList) {
    // This is the same list the caller passed in. Entries are changed in place and the same list
    // is returned.
    ArrayList<GLReportStructure> glReportDetails = glDetailList;

    for (GLReportStructure glReportDetail : glReportDetails) {
      String mode = glReportDetail.getMode();
      // A sub ledger key of 0 means none and is stored as null. The key must not be null here.
      if (glReportDetail.getSubLedgerSK() == 0) {
        glReportDetail.setSubLedgerSK(null);
      }
      // The mode checks are case sensitive: "Delete" is capitalised, while "create" and "update"
      // are lower case. Any other mode leaves the row untouched.
      if ("Delete".equals(mode)) {
        GLReportStructure glList = entityManager.find(GLReportStructure.class, glReportDetail.getGlReportStructureSK());
        entityManager.remove(glList);
        entityManager.flush();
      }
      else if ((glReportDetail.getGlReportStructureSK() == 0) && "create".equals(mode)) {
        glReportDetail.setGlReportStructureSK(null);
        glReportDetail.setReportStructureSK(glReport.getReportStructureSK());
        // The incoming modified user and date become the created ones, and the modified fields are
        // cleared.
        glReportDetail.setDateCreated(glReportDetail.getDateModified());
        glReportDetail.setUserCreated(glReportDetail.getUserModified());
        glReportDetail.setDateModified(null);
        glReportDetail.setUserModified(null);
        entityManager.persist(glReportDetail);
        entityManager.flush();
      }
      else if (("update".equals(mode)) && (glReportDetail.getReportStructureSK() > 0)) {
        HashMap hMapParams = new HashMap();
        ArrayList userValue = new ArrayList();
        hMapParams.put("reportStructureRef", glReportDetail.getReportStructureSK());
        try {
          userValue = QueryManager.executeQuery("GLSLAccountUserDetailsSQL", hMapParams);
          if (userValue.size() > 0) {
            ArrayList userValues = (ArrayList) userValue.get(0);
            if (userValues.size() > 0) {
              String  dateCtr = (String)userValues.get(1);
              glReportDetail.setDateCreated(Utilities.getTimeStamp(dateCtr));
              glReportDetail.setUserCreated((String) userValues.get(0));
            }
          }
          entityManager.merge(glReportDetail);
          entityManager.flush();
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    }

    return glReportDetails;
  }

  /**
   * This Method is used to get the sequence Number
   * 
   * @param levelNumber
   * @param reportStructureRefSK
   * @return the next sequence number
   * @throws Exception
   */
  private Long getSequenceNumber(Long levelNumber, Long reportStructureRefSK) throws Exception {
    HashMap hMapParams = new HashMap();
    hMapParams.put("levelNo", levelNumber);
    Long seqNumber = null;
    hMapParams.put("reportStructureSkRef", reportStructureRefSK);
    ArrayList resultQuery = QueryManager.executeQuery("FetchReportStructureSequenceSQL", hMapParams);
    // Returns null when the query yields no rows.
    if (resultQuery.size() > 0) {
      ArrayList row = (ArrayList) resultQuery.get(0);
      if (row.get(0) == null) {
        seqNumber = 1L;
      }
      else {
        // The stored maximum arrives as a decimal string that must fit an int. For example, "7"
        // gives 8.
        seqNumber = (long) (Integer.parseInt((String) row.get(0)) + 1);
      }
    }
    return seqNumber;
  }

  /**
   * This method finds and returns GL_Report_Structure information.
   * 
   * @param reportStructureSk
   * @return ArrayList of result rows
   * @throws DuplicateRecordFoundException in the case the given object already exists in the
   *           database.
   */
  @Override
  public ArrayList fetchReportStructure(String reportStructureSk, UserProfile userProfile,
      EntityManager entityManager) throws DuplicateRecordFoundException, Exception {
    HashMap hMapParams = new HashMap();
    String CompanyId = userProfile.getCompanyID();
    ArrayList resultQuery = new ArrayList();
    hMapParams.put("reportStructureRef", reportStructureSk);
    hMapParams.put("companyID", CompanyId);
    resultQuery = QueryManager.executeQuery("GLReportStructureViewSQL", hMapParams);
    return resultQuery;
  }

  /**
   * This Method is used to fetch the GLAccount information
   * 
   * @param reportStructureSk
   * @param userProfile
   * @param entityManager
   * @return ArrayList
   * @throws DuplicateRecordFoundException
   * @throws Exception
   */
  @Override
  public ArrayList fetchGLAccount(String reportStructureSk, UserProfile userProfile, EntityManager entityManager)
      throws DuplicateRecordFoundException, Exception {
    HashMap hMapParams = new HashMap();
    String CompanyId = userProfile.getCompanyID();
    ArrayList resultQueryGL = new ArrayList();
    hMapParams.put("reportStructureRef", reportStructureSk);
    hMapParams.put("companyID", CompanyId);
    resultQueryGL = QueryManager.executeQuery("GLSLAccountDetailsSQL", hMapParams);
    return resultQueryGL;
  }

  /**
   * setting the parent leaf_indicator as 'N' if any sub nodes added to it.
   * 
   * @param glReportrefSK
   * @param entityManager
   * @return boolean
   * @throws Exception
   */
  public Boolean setParentLeafIndicator(Long glReportrefSK, EntityManager entityManager) throws Exception {

    // The parent must exist. It is always flagged as a non-leaf, and true is always returned.
    ReportStructure glReport = entityManager.find(ReportStructure.class, glReportrefSK);
    glReport.setLeafIndicator(new Boolean(false));
    entityManager.merge(glReport);
    return true;
  }

  /**
   * This method returns the current LeafIndicator of the stored ReportStructure, so that it is
   * kept on update
   * 
   * @param reportStructureSK
   * @param entityManager
   * @return Boolean
   */

  private Boolean setParentLeafIndicate(Long reportStructureSK, EntityManager entityManager) {
    // Only reads the stored flag. Nothing is changed.
    ReportStructure glReport = entityManager.find(ReportStructure.class, reportStructureSK);
    return glReport.getLeafIndicator();
  }

  /**
   * Checks whether the given node is a leaf, i.e. the leaf check query returns at most one row
   * 
   * @param glReportrefSK
   * @return Boolean
   * @throws Exception
   */
  public Boolean checkLeafIndicator(Long glReportrefSK) throws Exception {
    Boolean leaf = new Boolean(true);
    HashMap hMap = new HashMap();
    hMap.put("reportStructureRef", glReportrefSK);
    ArrayList row = QueryManager.executeQuery("GLReportLeafCheckListSQL", hMap);
    // Two or more rows make the node a non-leaf.
    if (row.size() > 1) {
      leaf = new Boolean(false);
    }
    return leaf;
  }

  /**
   * This method saves the ReportStructure object
   * 
   * @param glReport (ReportStructure)
   * @param entityManager (EntityManager)
   * @return ReportStructure Object
   */

  @Override
  public ReportStructure saveGlRptStructure(ReportStructure glReport, EntityManager entityManager)
      throws DuplicateRecordFoundException, Exception {

    entityManager.persist(glReport);
    entityManager.flush();
    return glReport;
  }

  /**
   * To fetch GL Report Structure Sk By Description
   * 
   * @param params
   * @return String
   * @throws Exception
   */

  @Override
  public String fetchGLRptStructureSKByDescription(HashMap<String, Object> params) throws Exception {
    System.out.println("***** Calling DAO Imple method *****");
    ArrayList<?> rows = QueryManager.executeQuery("FetchGLReportStructureSKByDescriptionSQL", params);
    // An empty string means no structure matched the description.
    if (rows.size() > 0) {
      ArrayList<?> row = (ArrayList) rows.get(0);
      return (String) row.get(0);
    }
    else
      return "";
  }

  /**
   * This Method is used to fetch the GLAccountHead information
   * 
   * @param reportStructureSk
   * @param userProfile
   * @param entityManager
   * @return ArrayList
   * @throws DuplicateRecordFoundException
   * @throws Exception
   */
  @Override
  public ArrayList fetchGLHead(String reportStructureSk, UserProfile userProfile, EntityManager entityManager)
      throws DuplicateRecordFoundException, Exception {
    HashMap hMapParams = new HashMap();
    String CompanyId = userProfile.getCompanyID();
    ArrayList resultQueryGL = new ArrayList();
    hMapParams.put("reportStructureRef", reportStructureSk);
    hMapParams.put("companyID", CompanyId);
    resultQueryGL = QueryManager.executeQuery("GLAccountHeadSQL", hMapParams);
    return resultQueryGL;
  }

  /**
   * This Method is used to make entries in Report_Structure_GL table having GL Account Head SK
   * 
   * @param entityManager
   * @param glReport
   * @param glHeads
   * @return the processed list of GLReportStructure objects
   */
  private ArrayList<GLReportStructure> saveGLHeads(EntityManager entityManager, ReportStructure glReport,
      ArrayList<GLReportStructure> glHeads) {
    try {
      // The whole head list is printed to standard output as XML. If XML generation fails, only
      // the stack trace is printed.
      System.out.println("heads in dao impl----------" + XMLGenerationUtil.toXML(glHeads));
    }
    catch (XMLGenerationException e1) {
      e1.printStackTrace();
    }
    for (GLReportStructure glHead : glHeads) {
      String mode = glHead.getMode();
      System.out.println("mode-->" + mode);
      // Head rows never keep a GL account or sub ledger key. Both are cleared before any mode
      // handling.
      glHead.setGlAccountSK(null);
      glHead.setSubLedgerSK(null);
      if ("Delete".equals(mode)) {
        GLReportStructure glList = entityManager.find(GLReportStructure.class, glHead.getGlReportStructureSK());
        entityManager.remove(glList);
        entityManager.flush();
      }
      else if ((glHead.getGlReportStructureSK() == 0) && "create".equals(mode)) {
        glHead.setGlReportStructureSK(null);
        glHead.setReportStructureSK(glReport.getReportStructureSK());
        glHead.setDateCreated(glHead.getDateModified());
        glHead.setUserCreated(glHead.getUserModified());
        glHead.setDateModified(null);
        glHead.setUserModified(null);
        entityManager.persist(glHead);
        entityManager.flush();
      }
      else if (("update".equals(mode)) && (glHead.getReportStructureSK() > 0)) {
        HashMap hMapParams = new HashMap();
        ArrayList userValue = new ArrayList();
        hMapParams.put("reportStructureRef", glHead.getReportStructureSK());
        try {
          userValue = QueryManager.executeQuery("GLSLAccountUserDetailsSQL", hMapParams);
          if (userValue.size() > 0) {
            ArrayList userValues = (ArrayList) userValue.get(0);
            if (userValues.size() > 0) {
              String dateCtr = (String) userValues.get(1);
              glHead.setDateCreated(Utilities.getTimeStamp(dateCtr));
              glHead.setUserCreated((String) userValues.get(0));
            }
          }
          entityManager.merge(glHead);
          entityManager.flush();
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    }

    return glHeads;
  }

}
