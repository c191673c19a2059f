/*
 * Stateless session bean that exposes general-ledger report structure operations by handing each
 * call straight to static methods of GLReportStructureLogic. Most methods pass along the
 * container-injected EntityManager, so the logic's reads and writes run inside the container
 * transaction opened for that call. fetchGLRptStructureSKByDescription is given no EntityManager.
 * The bean keeps no per-call state and catches nothing, so any exception from the logic reaches
 * the caller unchanged.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLReportStructure;
import com.htc.iia.efin.db.ReportStructure;
import com.htc.iia.efin.logic.GLReportStructureLogic;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GLReportStructureSessionBean implements GLReportStructureSession, Serializable {

    static final Logger log = Logger.getInstance(GLReportStructureSessionBean.class);
    private static final long serialVersionUID = 0;

    /**
     * Injected by the container for the named persistence unit; every delegating method hands this
     * same instance to the logic layer.
     */
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    public GLReportStructureSessionBean() {
    }

    /**
     * Header and both line lists go down in one call, so all writes the logic makes share the one
     * container transaction; callers should keep the returned ReportStructure.
     */
    public ReportStructure save(ReportStructure reportStructure, ArrayList<GLReportStructure> glTypeList,
            ArrayList<GLReportStructure> glAccountList) throws Exception {
        return GLReportStructureLogic.save(reportStructure, glTypeList, glAccountList, this.entityManager);
    }

    public ReportStructure deleteGLReportStructure(ReportStructure reportStructure,
            ArrayList<GLReportStructure> glTypeList, ArrayList<GLReportStructure> glAccountList) throws Exception {
        return GLReportStructureLogic
            .deleteGLReportStructure(reportStructure, glTypeList, glAccountList, this.entityManager);
    }

    public ArrayList fetchReportStructure(String reportStructureSK, UserProfile userProfile) throws Exception {
        return GLReportStructureLogic.fetchReportStructure(reportStructureSK, userProfile, this.entityManager);
    }

    public ArrayList fetchGLAccount(String reportStructureSK, UserProfile userProfile) throws Exception {
        return GLReportStructureLogic.fetchGLAccount(reportStructureSK, userProfile, this.entityManager);
    }

    public ReportStructure saveGlRptStructure(ReportStructure reportStructureVO) throws Exception {
        return GLReportStructureLogic.saveGlRptStructure(reportStructureVO, this.entityManager);
    }

    /**
     * Unlike its siblings this lookup receives no EntityManager, only a string-keyed criteria map.
     */
    public String fetchGLRptStructureSKByDescription(HashMap<String, Object> rptStructureMap) throws Exception {
        return GLReportStructureLogic.fetchGLRptStructureSKByDescription(rptStructureMap);
    }

    /**
     * DuplicateRecordFoundException is declared next to Exception and is passed on uncaught.
     */
    public ArrayList fetchGLHead(String reportStructureSK, UserProfile userProfile) throws DuplicateRecordFoundException,
            Exception {
        return GLReportStructureLogic.fetchGLHead(reportStructureSK, userProfile, this.entityManager);
    }
}
