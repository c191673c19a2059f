package com.htc.iia.components.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.dao.ProjectParameterDAO;
import com.htc.iia.components.dao.impl.ProjectParameterDAOImpl;
import com.htc.iia.components.db.ProjectParameter;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * <class-description>
 * 
 *  This class controls the flow for all Project Parameter operations
 * 
 */
public class ProjectParameterLogic {
    
    /**
     * <method-description>
     * 
     * method for contains Parameter
     * 
     * @param code(String)
     * @param value(String)
     * @param entityManager(EntityManager)
     * @return Boolean
     */
    public static Boolean containsParameter(String code,String value,EntityManager entityManager){
        
        // One of three containsParameter overloads, all of which differ only in the second and
        // third arguments. This one checks a plain value, and the result comes straight from the
        // DAO.
        return getProjectParameterDAO().containsParameter(code, value, entityManager);
    }
    
    /**
     * <method-description>
     * 
     * method for get Parameters
     * 
     * @param code(String)
     * @param entityManager(EntityManager)
     * @return String
     */
    public static String getParameters(String code,EntityManager entityManager){
        return getProjectParameterDAO().getParameters(code, entityManager);
    }
    
    
    /**
     * <method-description>
     * 
     * method for interface entry
     * 
     * @return ProjectParameterDAO
     */
    private static ProjectParameterDAO getProjectParameterDAO(){
        // Every method in this class goes through the DAO singleton returned here.
        return   ProjectParameterDAOImpl.getInstance();
    }
    
/**
 * <method-description>
 * 
 * method for contains Parameter
 * 
 * @param code(String)
 * @param roles(ArrayList<Role>)
 * @param entityManager(EntityManager)
 * @return Boolean
 */
    public static Boolean containsParameter(String code,ArrayList<Role> roles,EntityManager entityManager){
        // Role-list variant, which CoordinationItemLogic.fetchRoles calls once for each role name.
        return getProjectParameterDAO().containsParameter(code, roles, entityManager);
        
    }
    
    /**
     * <method-description>
     * 
     * method for get Project Parameter
     * 
     * @param code(String)
     * @param entityManager(EntityManager)
     * @return ProjectParameter
     */
    public static ProjectParameter getProjectParameter(String code,EntityManager entityManager){
        return getProjectParameterDAO().getProjectParameter(code, entityManager);
    }
    
    /**
     * 
     * method for get Group Email id By Process
     * 
     * @param screen(String)
     * @param code(String)
     * @param companyID(String)
     * @return String
     * @throws Exception
     */
    public static String  getGroupEmailIDByProcess(String screen ,String code,String companyID)throws Exception {
        // Takes no entity manager, so the DAO gets its data without the caller's persistence
        // context.
        return getProjectParameterDAO().getGroupEmailIDByProcess( screen , code, companyID);
    }
    
    
    
    /**
     * <method-description>
     * 
     * method for get contains Parameter
     * 
     * @param code(String)
     * @param projectParameterList(ArrayList<Role>)
     * @param query(String)
     * @return Boolean
     */
    public static Boolean containsParameter(String code,ArrayList<Role> projectParameterList,String query){
        // Takes a query string in place of an entity manager.
        return getProjectParameterDAO().containsParameter(code, projectParameterList, query);
    }
    
    /**
     * <method-description>
     * 
     * method for save
     * 
     * @param projectParameter(ProjectParameter)
     * @param entityManager(EntityManager)
     * @return ProjectParameter
     * @throws Exception
     */
    public static ProjectParameter save(ProjectParameter projectParameter,
            EntityManager entityManager)throws Exception {
        // The caller's entity manager owns the transaction; nothing is committed here.
        return getProjectParameterDAO().save(projectParameter,entityManager);
    }
    
    /**
     * <method-description>
     * 
     * method for delete
     * 
     * @param projectParameter(ProjectParameter)
     * @param entityManager(EntityManager)
     * @throws Exception
     */
    public static void delete(ProjectParameter projectParameter,
            EntityManager entityManager)throws Exception {
        // As with save, the delete runs in the caller's transaction.
        getProjectParameterDAO().delete(projectParameter,entityManager);
    }
}
