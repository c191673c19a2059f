package com.htc.iia.efin.logic;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.dao.GLReportStructureDAO;
import com.htc.iia.efin.dao.impl.GLReportStructureDAOImpl;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * The Class GLReportStructureLogic.
 */
public class GLReportStructureLogic {
    
    /** The Constant log. */
    private static final Logger log = Logger.getInstance(GLTypeLogic.class);
    
    /**
     * Gets the gL report structure dao.
     * 
     * @return the gL report structure dao
     */
    private static GLReportStructureDAO getGLReportStructureDAO() {
        return GLReportStructureDAOImpl.getInstance();
    }
    
    /**
     * Save.
     * 
     * @param glstruc the glstruc
     * @param glDetailList the gl detail list
     * @param glHeadDetailList the gl head detail list
     * @param entityManager the entity manager
     * 
     * @return the report structure
     * 
     * @throws Exception the exception
     */
    public static ReportStructure save(ReportStructure glstruc, ArrayList<GLReportStructure> glDetailList, ArrayList<GLReportStructure> glHeadDetailList, EntityManager entityManager)
            throws Exception {
        return getGLReportStructureDAO().save(glstruc, glDetailList, glHeadDetailList, entityManager);
    }
    
    /**
     * Delete gl report structure.
     * 
     * @param glstruc the glstruc
     * @param glDetailList the gl detail list
     * @param glHeadDetailList the gl head detail list
     * @param entityManager the entity manager
     * 
     * @return the report structure
     * 
     * @throws Exception the exception
     */
    public static ReportStructure deleteGLReportStructure(ReportStructure glstruc, ArrayList<GLReportStructure> glDetailList, ArrayList<GLReportStructure> glHeadDetailList, EntityManager entityManager)
            throws Exception {
        return getGLReportStructureDAO().deleteGLReportStructure(glstruc, glDetailList, glHeadDetailList, entityManager);
    }
    
    /**
     * Fetch report structure.
     * 
     * @param rptStructSK the rpt struct sk
     * @param user the user
     * @param entityManager the entity manager
     * 
     * @return the array list
     * 
     * @throws Exception the exception
     */
    public static ArrayList fetchReportStructure(String rptStructSK, UserProfile user, EntityManager entityManager) throws Exception {
        return getGLReportStructureDAO().fetchReportStructure(rptStructSK, user, entityManager);
    }
    
    /**
     * Fetch GL account.
     * 
     * @param reportStructureSk the report structure sk
     * @param userProfile the user profile
     * @param entityManager the entity manager
     * 
     * @return the array list
     * 
     * @throws Exception the exception
     */
    public static ArrayList fetchGLAccount(String reportStructureSk, UserProfile userProfile, EntityManager entityManager) throws Exception {
        return getGLReportStructureDAO().fetchGLAccount(reportStructureSk, userProfile, entityManager);
    }
    
    /**
     * Save gl rpt structure.
     * 
     * @param glstruc the glstruc
     * @param entityManager the entity manager
     * 
     * @return the report structure
     * 
     * @throws Exception the exception
     */
    public static ReportStructure saveGlRptStructure(ReportStructure glstruc, EntityManager entityManager) throws Exception {
        return getGLReportStructureDAO().saveGlRptStructure(glstruc, entityManager);
    }
    
    /**
     * Fetch gl rpt structure sk by description.
     * 
     * @param paramsMap the params map
     * 
     * @return the string
     * 
     * @throws Exception the exception
     */
    public static String fetchGLRptStructureSKByDescription(HashMap<String, Object> paramsMap) throws Exception {
        return getGLReportStructureDAO().fetchGLRptStructureSKByDescription(paramsMap);
    }
    
    /**
     * Fetch gl head.
     * 
     * @param reportStructureSk the report structure sk
     * @param userProfile the user profile
     * @param entityManager the entity manager
     * 
     * @return the array list
     * 
     * @throws DuplicateRecordFoundException the duplicate record found exception
     * @throws Exception the exception
     */
    public static ArrayList fetchGLHead(String reportStructureSk, UserProfile userProfile, EntityManager entityManager) throws DuplicateRecordFoundException, Exception {
        return getGLReportStructureDAO().fetchGLHead(reportStructureSk, userProfile, entityManager);
    }
}
