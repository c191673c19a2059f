/*
 * Stateless bean that carries out the GLTypeSession contract by delegating each call to a static
 * method of GLTypeLogic. Three of the four methods first write a debug log line. save and
 * deleteGLType hand over the injected EntityManager, while the two lookups pass none. No exception
 * is caught, so failures reach the caller as thrown.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.logic.GLTypeLogic;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The Stateless class GLTypeSessionBean provides an interface to implement Enterprise Java Bean.
 */
@Stateless
public class GLTypeSessionBean implements GLTypeSession, Serializable {

    // /////////////
    // / Constants
    // /////////////

    static final Logger log = Logger.getInstance(GLTypeSessionBean.class);
    private static final long serialVersionUID = 0;

    // ////////////////
    // / Data Members
    // ////////////////

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    // /////////////////
    // / Public Methods
    // /////////////////

    public GLType save(GLType gltype) throws Exception {
        log.debug("***********************>>>>>> Inside session bean");

        // The GLType returned by the logic layer is what the caller receives, so callers should
        // use it instead of the object they passed in.
        return GLTypeLogic.save(gltype, entityManager);
    }

    public ArrayList fetchGLTypesInformation(String companySK) throws Exception {
        log.debug("****************************************************** Inside Session bean fetchgltypesIndicator metheod");

        // Only the company key goes down; the logic gets no EntityManager for this read.
        return GLTypeLogic.fetchGLTypesInformation(companySK);
    }

    public GLType deleteGLType(Long companyInfoPK, UserProfile userProfile) throws Exception {
        log.debug("****************************************************** Inside session bean delete metheod");

        // GLTypeLogic takes the EntityManager between the key and the user profile, an order that
        // differs from this method's own parameters.
        return GLTypeLogic.deleteGLType(companyInfoPK, entityManager, userProfile);
    }

    public String fetchGLTypeSKByDescription(HashMap<String, Object> glTypeMap) throws Exception {

        return GLTypeLogic.fetchGLTypeSKByDescription(glTypeMap);
    }

}
