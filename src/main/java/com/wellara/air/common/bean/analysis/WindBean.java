package com.wellara.air.common.bean.analysis;

/**
 * One spoke of a wind radar: its label, the direction or force code it collects, and the share
 * of readings with that code.
 */
public class WindBean {

    private String name;
    private String type;
    private float value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
