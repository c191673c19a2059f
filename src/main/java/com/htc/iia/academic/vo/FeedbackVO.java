/*
 * Describes one element of a feedback layout: its control type, label, description, indicator,
 * level and sequence numbers, and its structure key. Every value, including the numbers, is held
 * as a string, so sorting by level or sequence as text puts "10" before "9" unless the caller
 * converts first.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class FeedbackVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String controlType;

	private String description;

	private String feedbackStructureSK;

	private String id;

	private String indicator;

	private String label;

	/**
	 * Text, so "10".compareTo("9") is negative; convert both values before comparing them as
	 * numbers.
	 */
	private String levelNo;

	private String sequenceNo;

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFeedbackStructureSK() {
		return feedbackStructureSK;
	}

	public void setFeedbackStructureSK(String feedbackStructureSK) {
		this.feedbackStructureSK = feedbackStructureSK;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIndicator() {
		return indicator;
	}

	public void setIndicator(String indicator) {
		this.indicator = indicator;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLevelNo() {
		return levelNo;
	}

	public void setLevelNo(String levelNo) {
		this.levelNo = levelNo;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}
}
