package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The role a new account is created with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRole {
    private RoleType role;

    public RoleType getRole() { return role; }
    public void setRole(RoleType role) { this.role = role; }
}
