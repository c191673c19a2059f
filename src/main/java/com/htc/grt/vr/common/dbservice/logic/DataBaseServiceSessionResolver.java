package com.htc.grt.vr.common.dbservice.logic;

import com.htc.iia.framework.exception.LookupException;

import java.rmi.RemoteException;

/**
 * A resolver class for DataBase Service instances
 */

public class DataBaseServiceSessionResolver {

    /**
     * Returns the DataBase Service bean; no lookup is done, so this always
     * returns null.
     * 
     * @return null
     */
    public static DataBaseService getDatabaseServiceBean() throws RemoteException, LookupException, Exception {

        // Callers must handle a null result. This body never throws any of the declared
        // exceptions.
        return null;

    }
}
