// Stands in for the citypicker library's DistrictBean: one name from the picker's data, printed as that name.
package com.lljjcoder.bean;

/**
 * Holds only a name, given back by toString; the library's bean also has getName, getId and their
 * setters.
 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
