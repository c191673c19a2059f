/*
 * Forwards project setup operations to a remote session bean. A private constructor and lazy
 * getInstance give callers one shared object. Each method looks up the session again before
 * delegating. Two methods write a debug log line first.
 */
package com.htc.iia.components.service;

import com.htc.iia.components.bo.ProjectSetupSession;
import com.htc.iia.efin.db.Project;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class ProjectSetupService 
{
     /**
      * Static, so one logger is shared by every caller of the service.
      */
     static final Logger log = Logger.getInstance(ProjectSetupService.class);
     public static ProjectSetupService instance;
      
      private ProjectSetupService(){ }
 
     public static ProjectSetupService  getInstance()
     {
         if(instance == null)
                instance = new  ProjectSetupService();
         return instance;
     }
    
     /**
      * A failed lookup throws LookupException, and no session method runs.
      */
     private ProjectSetupSession getProjectSetupSession() throws LookupException 
     {
         ProjectSetupSession session = (ProjectSetupSession)(ContextWrapper.lookup("ebap/ProjectSetupSessionBean/remote"));
        return session;
     }
    
    /*
     *  This method will save the GL assignment details of the project.
     *  @parameter Project vo
     *  @return saved Project
     */ 
    
    public Project saveProjectGLassignmentDetails(Project projectVO)throws Exception
    {
        log.debug("inside service layer");
        // The saved Project comes from the session's return value, not from the argument passed
        // in.
        return getProjectSetupSession().saveProjectGLassignmentDetails(projectVO);
    }
    
    /*
     *  This method will fetch the project details.
     *  @parameter projectSK, companyID
     *  @return list of project details
     */ 
    
    public ArrayList fetchProjectDetails(String projectSK, String companyID) throws Exception
    {
        log.debug("inside search");
        // Takes both keys as Strings and returns a raw ArrayList, so callers must cast the
        // elements.
        return getProjectSetupSession().fetchProjectDetails(projectSK, companyID);
    }
    
    public Project fetchAccountHead(String projectSK,String companyID) throws Exception
    {
        // Uses the same String keys as fetchProjectDetails but returns a single Project.
        return getProjectSetupSession().fetchAccountHead(projectSK,companyID);
    } 
    public void deleteProject(Long projectSK) throws Exception
        {
            // Unlike the fetch methods, this takes the project key as a Long.
            getProjectSetupSession().deleteProject(projectSK);
        }
 
  }
