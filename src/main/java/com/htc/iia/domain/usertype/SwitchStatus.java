package com.htc.iia.domain.usertype;

/**
 * Hibernate user type that stores a Boolean property as "A" (active) or "I" (see StatusUtils).
 */
public class SwitchStatus extends SwitchType {

	protected String toCode(Boolean value) {
		return StatusUtils.getString(value);
	}

	protected Boolean toValue(String code) {
		return StatusUtils.getBoolean(code);
	}
}
