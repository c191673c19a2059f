/*
 * Declares the remote project-setup operations: saving GL account assignments, fetching project
 * details or account heads, and deleting a project.
 */
package com.htc.iia.components.bo;

import com.htc.iia.efin.db.Project;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface ProjectSetupSession {
	
	/**
	 * This function is used to Save Project GL Account Details.
	 */
	public Project saveProjectGLassignmentDetails(Project project) throws Exception;
	
	/**
	 * The project key is a String here, but deleteProject takes a Long.
	 */
	public ArrayList fetchProjectDetails(String projectSK,String companyID) throws Exception;
	
	public Project fetchAccountHead(String projectSK,String companyID) throws Exception;
	
	public void deleteProject(Long projectSK) throws Exception;
}
