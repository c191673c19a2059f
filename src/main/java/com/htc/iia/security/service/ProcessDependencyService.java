/*
 * Final singleton facade that saves and reads process dependency details through a remote session
 * bean. Both operations look the bean up again on each call via getDependencySession, which turns
 * any lookup failure into an unchecked IllegalStateException rather than the declared
 * LookupException.
 */
package com.htc.iia.security.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.bo.ProcessDependencySession;
import com.htc.iia.security.db.ProcessDependencyDetails;

import java.util.ArrayList;

public final class ProcessDependencyService
{      
        /** Cached instance */

    private static ProcessDependencyService instance;
    /**
     * Private Constructor for the Singleton pattern
     */
    
    private ProcessDependencyService(){
        
    }   
    /**
     * Static Method to create the instance of the class.
     * @return
     */
    public static ProcessDependencyService getInstance(){
        if(null==instance){
            instance = new ProcessDependencyService();
        }
        return instance;
    }
    
    public ProcessDependencySession getDependencySession() throws LookupException{
        ProcessDependencySession processDependencySession = null;
        try{
        	processDependencySession = (ProcessDependencySession)ContextWrapper.
        								lookup("ebap/ProcessDependencySessionBean/remote");
        	
           }catch(Exception ex){
            // The trace is printed and the original exception is kept as the cause, so it stays
            // visible even though LookupException itself is never thrown from this method.
            ex.printStackTrace();
            throw new IllegalStateException("Lookup of ProcessDependencySession failed", ex);
        }
    
        return processDependencySession;
    }
    
    /**
     * The whole list goes to the bean in a single call.
     */
    public void saveProcessDependency(ArrayList<ProcessDependencyDetails> processDependency) throws Exception{
        
    	getDependencySession().saveProcessDependency(processDependency);
    }
    
    public ArrayList<ProcessDependencyDetails> getProcessDependencyDetails(Long processSK) throws Exception{
        
        return getDependencySession().getProcessDependencyDetails(processSK);
    }

}
