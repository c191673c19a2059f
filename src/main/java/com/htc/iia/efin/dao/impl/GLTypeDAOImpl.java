package com.htc.iia.efin.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.dao.GLTypeDAO;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implementation class for CRUD operations on GLType
 */

public class GLTypeDAOImpl implements GLTypeDAO {
  @SuppressWarnings("unused")
  private static final Logger log            = Logger.getInstance(GLTypeDAOImpl.class);

  public EntityManager        entityManager;

  public static GLTypeDAOImpl instance;

  private GLTypeDAOImpl() {

  }

  /**
   * Creates the shared instance on the first call and returns that same instance on every later
   * call.
   */
  public static GLTypeDAOImpl getInstance() {
    if (instance == null) {
      instance = new GLTypeDAOImpl();
    }
    return instance;
  }

  /**
   * This method is used to persist the GLType object to database
   * 
   * @param glType (GLType)
   * @return A object of GLType
   * @throws DuplicateRecordFoundException in the case the given object already exists in the
   *           database.
   */
  @Override
  public GLType save(GLType glType, EntityManager entityManager) throws DuplicateRecordFoundException, Exception {

    Long glTypeSk = glType.getGlTypeSK();
    Long glRefSk = glType.getGlTypeSKRef();
    // The parent's head is copied onto the type on both create and update, so glTypeSKRef must
    // name an existing type.
    String glTypeHead = getGLTypeHead(glRefSk, entityManager);
    glType.setGlTypeHead(glTypeHead);
    if (glType.getGlTypeSK() == null) {
      Long levelNumber = glType.getLevelNumber();
      Long seqNumber = getSequenceNumber(levelNumber, glRefSk);
      glType.setSequenceNumber(seqNumber);
      // The parent becomes a non-leaf and records the creating user as its modifier. The new type
      // itself starts as a leaf.
      Boolean leafIndicator = setParentLeafIndicator(glRefSk, entityManager, glType.getUserCreated());
      glType.setLeafIndicator(new Boolean(leafIndicator));

      entityManager.persist(glType);
    }
    else {

      String status = glType.getStatus();

      // Any status other than "A", including null, counts as deactivation. It is refused while any
      // GL account of this type has status "A".
      if (!"A".equals(status)) {
        boolean isStatusActive = false;

        Query query = entityManager.createNamedQuery("GLAccountsByGLTypeSKSQL");
        query.setParameter("glTypeSk", glTypeSk);

        ArrayList<GLAccount> glAccounts = (ArrayList<GLAccount>) query.getResultList();

        for (GLAccount glAccount : glAccounts) {
          if ("A".equals(glAccount.getStatus())) {
            isStatusActive = true;
            break;
          }
        }
        if (isStatusActive) {
          throw new Exception("Active GL account exists and hence the GL type can not be deactivated.");
        }
        else {
          saveGLType(entityManager, glType);
        }
      }
      else {
        saveGLType(entityManager, glType);
      }
    }
    // Reloaded so the caller gets the state as stored.
    glType = entityManager.find(GLType.class, glType.getGlTypeSK());
    return glType;
  }

  /**
   * The sequence number and leaf flag come from the stored row, which overrides incoming values.
   * Column 1 equal to "Y" means leaf. With no row, the sequence number becomes null.
   */
  private void saveGLType(EntityManager entityManager, GLType glType) throws Exception {
    Long glTypeSk = glType.getGlTypeSK();
    Long seqNumber = null;
    HashMap<String, String> hMapParams = new HashMap<String, String>();
    hMapParams.put("glTypeSk", String.valueOf(glTypeSk));
    ArrayList<?> rows = QueryManager.executeQuery("FetchSequenceNumber", hMapParams);
    if (rows.size() > 0) {
      ArrayList<?> row = (ArrayList) rows.get(0);
      if (row.size() > 0) {
        seqNumber = (long) Integer.parseInt((String) row.get(0));
        if (row.get(1).toString().equals("Y")) {
          glType.setLeafIndicator(true);
        }
        else {
          glType.setLeafIndicator(false);
        }
      }
    }
    glType.setSequenceNumber(seqNumber);
    entityManager.merge(glType);
    entityManager.flush();
  }

  private String getGLTypeHead(Long glRefSk, EntityManager entityManager) {
    GLType glType = entityManager.find(GLType.class, glRefSk);
    String glTypeHead = glType.getGlTypeHead();
    return glTypeHead;
  }

  private Boolean setParentLeafIndicator(Long glRefSk, EntityManager entityManager, String userName) {
    GLType glType = entityManager.find(GLType.class, glRefSk);
    glType.setDateModified(Utilities.now());
    glType.setUserModified(userName);
    glType.setLeafIndicator(new Boolean(false));
    entityManager.merge(glType);
    return true;
  }

  /**
   * This method deletes an GL Type from the database.
   * 
   * @param glTypeSK (Long)
   * @param entityManager
   * @return the parent GLType object
   * @throws DuplicateRecordFoundException in the case the given object already exists in the
   *           database.
   */
  @Override
  public GLType deleteGLType(Long glTypeSK, EntityManager entityManager, UserProfile userProfile)
      throws DuplicateRecordFoundException, Exception {
    log.debug("****************************************************** Inside DAO Impl delete metheod");

    GLType glType = entityManager.find(GLType.class, glTypeSK);
    // The parent key is kept before removal so the parent's leaf flag can be recomputed
    // afterwards.
    Long localGLRefSK = glType.getGlTypeSKRef();
    entityManager.remove(glType);
    entityManager.flush();
    
    glType = entityManager.find(GLType.class, localGLRefSK);
    glType.setUserModified(userProfile.getUserName());
    glType.setDateModified(Utilities.now());
    // The parent turns back into a leaf only when the child query returns no rows.
    Boolean leafIndicator = getLeafIndicator(localGLRefSK);
    glType.setLeafIndicator(new Boolean(leafIndicator));
    glType = entityManager.merge(glType);
    return glType;
  }

  /**
   * This method is used to get the next sequence number for a new GLType under the given parent
   * 
   * @param levelNumber
   * @param glRefSk
   * @return a Long value
   * @throws Exception if the query fails
   */
  public Long getSequenceNumber(Long levelNumber, Long glRefSk) throws Exception {
    log.debug("****************************************************** Inside getSeqNo metheod");
    HashMap hMapParams = new HashMap();
    hMapParams.put("level_number", String.valueOf(levelNumber));
    hMapParams.put("glTypeSKRef", String.valueOf(glRefSk));

    Long seqNumber = null;
    ArrayList rows = QueryManager.executeQuery("FetchSequenceInfoSQL", hMapParams);
    // Returns null when the query yields no rows or an empty row.
    if (rows.size() > 0) {
      ArrayList row = (ArrayList) rows.get(0);
      if (row.size() > 0) {
        if (row.get(0) == null) {
          seqNumber = 1L;
        }
        else {
          // For example, a stored maximum of "3" gives 4.
          seqNumber = (long) (Integer.parseInt((String) row.get(0)) + 1);
        }
      }
    }
    return seqNumber;

  }

  /**
   * This method is used to get the leaf indicator of the specified GLType object
   * 
   * @param glRefSk (Long)
   * @return A boolean value reflecting the leaf indicator of a GLType
   * @throws Exception if the query fails
   */
  public Boolean getLeafIndicator(Long glRefSk) throws Exception {
    log.debug("****************************************************** Inside getLeafIndicator metheod");
    Boolean leafIndicator = new Boolean(true);
    HashMap hMap = new HashMap();
    hMap.put("glTypeSKRef", glRefSk);
    ArrayList queryResult = QueryManager.executeQuery("FindByGLTypeSKRefSQL", hMap);
    if (queryResult.size() >= 1) {
      leafIndicator = new Boolean(false);
    }
    return leafIndicator;
  }

  /**
   * This method finds and returns the GLType tree information for the given node
   * 
   * @param glTypeSK (String)
   * @return ArrayList of result rows, empty if the query fails
   * @throws DuplicateRecordFoundException
   */
  @Override
  public ArrayList fetchGLTypesInformation(String glTypeSK) throws DuplicateRecordFoundException {
    log.debug("****************************************************** Inside DAO Impl fetchgltypesIndicator metheod");
    HashMap hMapParams = new HashMap();
    ArrayList rows = new ArrayList();
    // Any failure, including a key that is not numeric, returns an empty list.
    try {
      // the key is inserted into the SQL text, so only a numeric value is accepted
      Long glTypeKey = Long.valueOf(glTypeSK.trim());
      hMapParams.put("glTypeRef", new StringBuffer(" AND fgt.gl_type_sk = " + glTypeKey));
      rows = QueryManager.executeQuery("GLTypesTreeSQL", hMapParams);

    }
    catch (Exception e) {

    }
    return rows;
  }
  
  /**
   * To fetch GL Type Sk By Description
   * @throws Exception 
   */
  
  @Override
  public String fetchGLTypeSKByDescription(
          HashMap<String, Object> params) throws Exception {
      System.out.println("***** Calling  fetchGLTypeSKByDescription DAO Imple method *****");
      ArrayList<?> rows = QueryManager.executeQuery("FetchGLTypeSKByDescriptionSQL", params);
      if (rows.size() > 0) {
          ArrayList<?> row = (ArrayList<?>) rows.get(0);
          // An empty string means no type matched the description.
          return (String) row.get(0);
      } else
          return "";
  }

}
