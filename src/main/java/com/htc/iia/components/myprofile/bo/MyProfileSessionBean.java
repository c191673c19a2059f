/*
 * Stateless session bean serving the remote profile interface: it passes each call, with its
 * container-managed EntityManager for the "postgresDataSource" unit, to the static methods of
 * MyProfileLogic, which do the actual reading and saving.
 */
package com.htc.iia.components.myprofile.bo;

import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.db.MyProfileAttributeValue;
import com.htc.iia.components.myprofile.bo.logic.MyProfileLogic;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class MyProfileSessionBean implements MyProfileSession {
    // Handle to the Logger.
    static final Logger log = Logger.getInstance(MyProfileSessionBean.class);

    // Entity manager variable used for fetching data through JPA
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    private SessionContext sessionContext;

    @Resource
    private void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    @Override
    public ArrayList<MyProfileAttribute> fetchAttributes(String userCode, Long companyID)
            throws Exception {

        // Exceptions from the logic layer, such as a failed user lookup, propagate unchanged to
        // the remote caller.
        return MyProfileLogic.fetchAttributes(entityManager, userCode, companyID);
    }

    @Override
    public void saveAttributeValue(ArrayList<MyProfileAttributeValue> myProfileAttributeValue,
            String partySK) throws Exception {
        MyProfileLogic.saveAttributeValue(entityManager, myProfileAttributeValue, partySK);
    }

    @Override
    public String fetchDocumentTypeSK(String code) throws Exception {

        // The SK is returned just as the logic layer yields it.
        String docuemntTypeSK = MyProfileLogic.fetchDocumentTypeSK(entityManager, code);
        return docuemntTypeSK;
    }
}
