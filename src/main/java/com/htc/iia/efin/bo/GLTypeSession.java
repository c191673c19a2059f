/*
 * Remote contract for maintaining GL types, implemented by GLTypeSessionBean; its arguments and
 * results cross the remote boundary by value and so must be serializable.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface GLTypeSession {

    public GLType save(GLType gltype) throws Exception;

    public ArrayList fetchGLTypesInformation(String comapanySk) throws Exception;

    public GLType deleteGLType(Long compenyInfoPK, UserProfile userProfile) throws Exception;

    public String fetchGLTypeSKByDescription(HashMap<String, Object> compInfoMap) throws Exception;
}
