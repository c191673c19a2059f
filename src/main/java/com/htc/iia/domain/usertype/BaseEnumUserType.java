/*
 * Converts between a VARCHAR column and the BaseEnum constants of the one enum class passed to the
 * constructor. Reading looks the stored code up in BaseEnum's registry, and writing stores the
 * constant's code. A null column and a null value map to each other. Because constants are treated
 * as immutable, copying, caching and merging all hand back the same instance.
 */
package com.htc.iia.domain.usertype;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * Hibernate user type that stores a BaseEnum constant as its code in a VARCHAR column.
 * Subclasses only name the enum class.
 */
public class BaseEnumUserType implements UserType {

	private static final int[] SQL_TYPES = { Types.VARCHAR };

	private final Class enumClass;

	public BaseEnumUserType(Class enumClass) {
		this.enumClass = enumClass;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

	public Class returnedClass() {
		return enumClass;
	}

	public boolean equals(Object x, Object y) throws HibernateException {
		return x == y || (x != null && x.equals(y));
	}

	public int hashCode(Object x) throws HibernateException {
		return x.hashCode();
	}

	public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner)
			throws HibernateException, SQLException {
		String code = rs.getString(names[0]);
		// A code that is not registered under enumClass also comes back as null, so an unknown
		// stored code reads as an empty property instead of raising an error.
		return code == null ? null : BaseEnum.getEnum(enumClass, code);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session)
			throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			st.setString(index, ((BaseEnum) value).getCode());
		}
	}

	public Object deepCopy(Object value) throws HibernateException {
		// Constants are shared and never change, so no copy is made; isMutable returning false
		// matches this.
		return value;
	}

	public boolean isMutable() {
		return false;
	}

	public Serializable disassemble(Object value) throws HibernateException {
		return (Serializable) value;
	}

	public Object assemble(Serializable cached, Object owner) throws HibernateException {
		return cached;
	}

	public Object replace(Object original, Object target, Object owner) throws HibernateException {
		return original;
	}
}
