package com.htc.iia.security.user.vo;

public class RoleVO implements java.io.Serializable {
}
