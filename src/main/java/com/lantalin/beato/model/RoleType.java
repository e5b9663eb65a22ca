/*
 * Lists user roles as enum constants; toString returns name(), so each role's text is exactly its
 * identifier, e.g. PUBLIC_USER gives "PUBLIC_USER", and renaming a constant changes that text.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum RoleType implements BeatoModel {
  DOCTOR,
  ADMIN,
  PUBLIC_USER,
  USER,
  EDUCATOR,
  OPERATIONS,
  TECHNICIAN,
  PHARMACIST,
  CALLCENTER,
  RETINOPARTNER,
  CREATIVE,
  ACCOUNTS,
  CIGNA,
  SALESMANAGER,
  HOD,
  REPORTING,
  LOGISTICS,
  LABMGMT,
    CCARE,
    INSUBDU,
    INSUVERIFIER,
    INSUQA,
    INSUTRANSCRIBER,
    INSUADMIN,
  OFFLINE_USER,
  CLINICUSER,
  CLINICDESK;

  @Override
  public String toString() {
    return name();
  }
}
