package com.htc.iia.security.db;

public class RoleSecurityRoles implements java.io.Serializable {
}
