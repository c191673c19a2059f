package com.htc.iia.co.workflow.constants;

/**
 * This class contains references to all workflow related Sequences
 * 
 */

public class WorkflowSequenceConstants {

    /**
     * Database sequence names used verbatim. They must match the sequence objects in the schema.
     */
    public static final String SEQ_WORKFLOW_DEFINITIONS_SQ = "work_flow_definitions_seq";

    public static final String SEQ_WORKFLOW_OBJECTS_SQ = "work_flow_path_definitions_seq";

    public static final String SEQ_WORKFLOW_TRANSACTIONS_SQ = "work_flow_transactions_seq";

}
