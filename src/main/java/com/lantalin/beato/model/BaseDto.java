package com.lantalin.beato.model;

/**
 * A named item; items sort by name.
 */
public abstract class BaseDto implements Comparable<BaseDto> {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
