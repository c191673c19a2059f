/*
 * Holds the names of three database sequences, for notes, note entity values and project
 * parameters, as string constants.
 */
package com.htc.iia.components.constants;

public class SequenceConstants {

	//Notes-Related SequenceObjects
	public static final String SEQ_NOTES_ENTITY_VALUE = "notes_entity_value_sq";
	
	public static final String SEQ_NOTES = "notes_sq";

	public static final String SEQ_PROJECT_PARAMETERS = "project_parameters_sq";
	
	
}
