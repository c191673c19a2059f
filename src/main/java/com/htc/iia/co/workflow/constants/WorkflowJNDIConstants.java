package com.htc.iia.co.workflow.constants;

/**
 * 
 * This class contains references to all workflow related JNDI names
 * 
 */
public class WorkflowJNDIConstants {

    /**
     * Remote JNDI names. Each must match the name under which its session bean is bound, or the
     * lookup fails.
     */
    public static final String JNDI_WORKFLOW_SESSION_SB = "ebap/WorkflowSessionBean/remote";

    public static final String JNDI_ROLEREASSIGNMENT_SB = "ebap/RoleReassignmentSessionBean/remote";

    public static final String JNDI_WORKFLOWDEFINITIONS_SB = "ebap/WorkflowDefinitionSessionBean/remote";

}
