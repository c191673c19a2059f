/*
 * Serves project-setup requests from a stateless bean that passes each call to static
 * ProjectSetupLogic methods with the injected entity manager. The save and delete operations catch
 * any exception, mark the container transaction for rollback through the injected SessionContext,
 * and rethrow. The fetch operations pass straight through.
 */
package com.htc.iia.components.bo;

import com.htc.iia.components.bo.logic.ProjectSetupLogic;
import com.htc.iia.efin.db.Project;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ProjectSetupSessionBean implements ProjectSetupSession, Serializable {
	private static final long serialVersionUID = 0L;
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sctx;
	
	/**
	 * The container calls this setter to supply the context that save and delete need in order to
	 * mark rollback.
	 */
	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}
	 
	@Override
	public Project saveProjectGLassignmentDetails(Project project) throws Exception {
		try {
			// The helper's returned Project replaces the argument, so callers get whatever
			// instance the helper hands back.
			project = ProjectSetupLogic.saveProjectGLassignmentDetails(project, entityManager);
		} catch (Exception exception) {
			// Marking rollback before rethrowing makes the transaction roll back even for checked
			// exceptions, which on their own would not undo the work.
			sctx.setRollbackOnly();
			throw exception;
		}
		
		return project;
	}
	 	
	@Override
	public ArrayList fetchProjectDetails(String projectSK,String companyID) throws Exception {
		return ProjectSetupLogic.fetchProjectDetails(projectSK, companyID, entityManager);
	}
	
	@Override
	public Project fetchAccountHead(String projectSK,String companyID) throws Exception {
		return ProjectSetupLogic.fetchAccountHead(projectSK, companyID, entityManager);
	}

	@Override
	public void deleteProject(Long projectSK) throws Exception{
		try {
			// The entity manager comes first here, but second in the save and fetch helpers.
			ProjectSetupLogic.deleteProject(entityManager, projectSK);
		} catch (Exception exception) {
			sctx.setRollbackOnly();
			throw exception;
		}
	}
}
