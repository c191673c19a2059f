package com.htc.iia.domain.usertype;

/**
 * Hibernate user type that stores a Boolean property as "ACTIVE" or "INACTIVE" (see ActiveUtils).
 */
public class ActiveSwitch extends SwitchType {

	protected String toCode(Boolean value) {
		return ActiveUtils.getString(value);
	}

	protected Boolean toValue(String code) {
		return ActiveUtils.getBoolean(code);
	}
}
